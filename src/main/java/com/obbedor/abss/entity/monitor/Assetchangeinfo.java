/*
 * JPA entity holding a per-asset snapshot of a loan: borrower, contract, dates, amounts, rate
 * terms, classification codes and disposal state, keyed by asset code. Its id comes from a
 * table-backed counter that the other two entities in this package also use. Two one-to-many lists
 * are owned by the schedule entities through their assetchangeinfo field. Two one-to-one links
 * read the matching portfolio-structure row and staging-structure row through the same assetcode
 * column, and both are read-only. All scalar state is plain field storage with no derivation or
 * validation in this class.
 */
package com.obbedor.abss.entity.monitor;

import com.obbedor.abss.entity.Assetportfoliostructure;
import com.obbedor.abss.entity.assetbeforehand.Assetbeforehandstructure;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Assetchangeinfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The provider takes ids from the VALUE column of the ID_GENERATOR table, in the row whose PK
	 * is "ID". Assetchangportfolio and Assetinpoolchange declare the same table and row, so the
	 * three entities draw from one shared counter and their ids do not collide with each other.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", 
		table = "ID_GENERATOR", 
		pkColumnName = "PK", valueColumnName = "VALUE", 
		pkColumnValue = "ID")
	private Long id;
	/**
	 * TemporalType.DATE keeps only the calendar day, so any time of day set on cdate, disposedate,
	 * valuedate or maturitydate is dropped when the row is stored.
	 */
	@Temporal(TemporalType.DATE)
	private Date cdate;//转化日期
	private String disposestate;//处置状态
	@Temporal(TemporalType.DATE)
	private Date disposedate;//处置完成日期
	private String custname;//借款人名称
	private String contractno;//合同编号
	private String assetcode;//资产编号
	private String ccy;//币种
	@Temporal(TemporalType.DATE)
	private Date valuedate;//放款日
	@Temporal(TemporalType.DATE)
	private Date maturitydate;//到期日
	/**
	 * The three year figures are stored exactly as supplied. Nothing here computes them from
	 * valuedate or maturitydate, so callers must keep them consistent with those dates.
	 */
	private BigDecimal loanyears;//借款期限:年
	private BigDecimal aging;//账龄:年
	private BigDecimal reyears;//贷款剩余年:年
	private BigDecimal contractamount;//贷款合同金额
	private BigDecimal contractreamount;//贷款合同余额
	private BigDecimal currentrate;//执行利率
	/**
	 * Coded fields such as interestbearing, settlementway and loantype are plain strings. The
	 * setters accept any value, so a code outside the listed ones is persisted unchanged.
	 */
	private String interestbearing;//起息方式:1-放款对日 2-预扣利息
	private BigDecimal ratefactor;//利率因子
	private String contractrateadjustment;//合同利率调整模式
	private String settlementway;//结息方式:1-按季结息 2-按月结息
	private String repaymentway;//还款方式
	private String securityway;//担保方式:抵押、质押、保证、信用
	/**
	 * Loantype holds a numeric combination code, while securityway holds the guarantee kind. The
	 * class does not cross-check the two.
	 */
	private String loantype;//贷款种类:1-信用 2-保证 3-质押 4-抵押 5-保证+抵押 6-信用+抵押 7-质押+抵押 8-质押+保证
	private String fivelevel;//五级分类
	private String customerratings;//客户评级
	private String tradecode;//行业代码
	private String mortgagerate;//按揭率:月
	private String loanoftype;//贷款形式:不良贷款，贷款形式编码：1－逾期贷款；2－呆滞贷款；3－呆帐贷款
	private String branch;//申报单位
	private String thebranch;//归属支行
	
	/**
	 * mappedBy makes each schedule row's assetchangeinfo field the owner of the foreign key.
	 * Adding an element to either list alone writes nothing; the schedule entity's own reference
	 * must be set and saved.
	 */
	@OneToMany(mappedBy="assetchangeinfo")
	public List<Assetinterestchangeschedule> assetinterestchangeschedulelist;
	@OneToMany(mappedBy="assetchangeinfo")
	public List<Assetreturnchangeschedule> assetreturnchangeschedulelist;

	/**
	 * Both one-to-one links map the same assetcode column. Because insertable and updatable are
	 * false on each, only the assetcode field writes that column, and assigning these objects
	 * never changes the stored code. Neither link has a getter or setter; callers use the public
	 * fields directly.
	 */
	@OneToOne
	@JoinColumn(name="assetcode",referencedColumnName="assetcode", insertable=false, updatable=false)
    public Assetportfoliostructure assetportfoliostructure;
	
	//按资产编号关联临时库中的该条入池资产
	@OneToOne
	@JoinColumn(name="assetcode", referencedColumnName="assetcode", insertable=false, updatable=false)
    public Assetbeforehandstructure assetbeforehandstructure;
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Date getCdate() {
		return cdate;
	}

	public void setCdate(Date cdate) {
		this.cdate = cdate;
	}

	public String getDisposestate() {
		return disposestate;
	}

	public void setDisposestate(String disposestate) {
		this.disposestate = disposestate;
	}

	public Date getDisposedate() {
		return disposedate;
	}

	public void setDisposedate(Date disposedate) {
		this.disposedate = disposedate;
	}

	public String getCustname() {
		return custname;
	}

	public void setCustname(String custname) {
		this.custname = custname;
	}

	public String getContractno() {
		return contractno;
	}

	public void setContractno(String contractno) {
		this.contractno = contractno;
	}

	public String getAssetcode() {
		return assetcode;
	}

	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	public String getCcy() {
		return ccy;
	}

	public void setCcy(String ccy) {
		this.ccy = ccy;
	}

	public Date getValuedate() {
		return valuedate;
	}

	public void setValuedate(Date valuedate) {
		this.valuedate = valuedate;
	}


	public Date getMaturitydate() {
		return maturitydate;
	}

	public void setMaturitydate(Date maturitydate) {
		this.maturitydate = maturitydate;
	}

	public BigDecimal getLoanyears() {
		return loanyears;
	}

	public void setLoanyears(BigDecimal loanyears) {
		this.loanyears = loanyears;
	}

	public BigDecimal getAging() {
		return aging;
	}

	public void setAging(BigDecimal aging) {
		this.aging = aging;
	}

	public BigDecimal getReyears() {
		return reyears;
	}

	public void setReyears(BigDecimal reyears) {
		this.reyears = reyears;
	}

	public BigDecimal getContractamount() {
		return contractamount;
	}

	public void setContractamount(BigDecimal contractamount) {
		this.contractamount = contractamount;
	}

	public BigDecimal getContractreamount() {
		return contractreamount;
	}

	public void setContractreamount(BigDecimal contractreamount) {
		this.contractreamount = contractreamount;
	}

	public BigDecimal getCurrentrate() {
		return currentrate;
	}

	public void setCurrentrate(BigDecimal currentrate) {
		this.currentrate = currentrate;
	}

	public String getInterestbearing() {
		return interestbearing;
	}

	public void setInterestbearing(String interestbearing) {
		this.interestbearing = interestbearing;
	}

	public BigDecimal getRatefactor() {
		return ratefactor;
	}

	public void setRatefactor(BigDecimal ratefactor) {
		this.ratefactor = ratefactor;
	}

	public String getContractrateadjustment() {
		return contractrateadjustment;
	}

	public void setContractrateadjustment(String contractrateadjustment) {
		this.contractrateadjustment = contractrateadjustment;
	}

	public String getSettlementway() {
		return settlementway;
	}

	public void setSettlementway(String settlementway) {
		this.settlementway = settlementway;
	}

	public String getRepaymentway() {
		return repaymentway;
	}

	public void setRepaymentway(String repaymentway) {
		this.repaymentway = repaymentway;
	}

	public String getSecurityway() {
		return securityway;
	}

	public void setSecurityway(String securityway) {
		this.securityway = securityway;
	}

	public String getLoantype() {
		return loantype;
	}

	public void setLoantype(String loantype) {
		this.loantype = loantype;
	}

	public String getFivelevel() {
		return fivelevel;
	}

	public void setFivelevel(String fivelevel) {
		this.fivelevel = fivelevel;
	}

	public String getCustomerratings() {
		return customerratings;
	}

	public void setCustomerratings(String customerratings) {
		this.customerratings = customerratings;
	}

	public String getTradecode() {
		return tradecode;
	}

	public void setTradecode(String tradecode) {
		this.tradecode = tradecode;
	}

	public String getMortgagerate() {
		return mortgagerate;
	}

	public void setMortgagerate(String mortgagerate) {
		this.mortgagerate = mortgagerate;
	}

	public String getLoanoftype() {
		return loanoftype;
	}

	public void setLoanoftype(String loanoftype) {
		this.loanoftype = loanoftype;
	}

	public String getBranch() {
		return branch;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

	public String getThebranch() {
		return thebranch;
	}

	public void setThebranch(String thebranch) {
		this.thebranch = thebranch;
	}

	public List<Assetinterestchangeschedule> getAssetinterestchangeschedulelist() {
		return assetinterestchangeschedulelist;
	}

	/**
	 * This setter replaces the list reference as a whole. Because the relation is mappedBy, the
	 * database link changes only when each schedule row's own assetchangeinfo is set.
	 */
	public void setAssetinterestchangeschedulelist(
			List<Assetinterestchangeschedule> assetinterestschedulelist) {
		this.assetinterestchangeschedulelist = assetinterestschedulelist;
	}

	public List<Assetreturnchangeschedule> getAssetreturnchangeschedulelist() {
		return assetreturnchangeschedulelist;
	}

	public void setAssetreturnchangeschedulelist(
			List<Assetreturnchangeschedule> assetreturnschedulelist) {
		this.assetreturnchangeschedulelist = assetreturnschedulelist;
	}
	
	
}
