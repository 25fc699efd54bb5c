/*
 * JPA entity holding an asset's account position as of a date-only cdate. It covers the customer,
 * currency, classification, loan and contract details, amounts and balances, key dates, rate and
 * repayment terms, and aging and remaining-term figures. cdatefrom and cdateto are transient, so
 * they carry a date range in memory only and are never stored. The customer and product are
 * reached through read-only associations joined on custno and productcode, which remain the only
 * writable links. Fields labelled as reserved are mapped like any other column.
 */
package com.obbedor.abss.entity.position;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.cust.publiccust.Pubbasicinfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * 资产账信息
 */

@Entity
public class Assetposition implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Draws ids from the shared ID_GENERATOR row keyed "ID", the same counter the monitor entities
	 * use.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id; // ID
	@Temporal(TemporalType.DATE)
	private Date cdate; //年月日,以日为单位
	@Transient
	@Temporal(TemporalType.DATE)
	private Date cdatefrom;
	/**
	 * End of the in-memory range paired with cdatefrom. An entity freshly loaded from the database
	 * has both null, since neither field is initialised.
	 */
	@Transient
	@Temporal(TemporalType.DATE)
	private Date cdateto;
	private String assetstate; //资产状态
	private String custno; //客户编号
	private String ccy; //币种
	private String fiveclass; //五级分类
	private String loantype; //贷款类型
	private String contractuse; //合同用途
	private String productcode; //所属产品
	private String assetcode; //资产编号
	/**
	 * financeamount, balanceamount, packetbalanceamount and originalvalue are independent columns.
	 * Nothing in this class derives one from another, so each must be set when the row is built.
	 */
	private BigDecimal financeamount; //融资金额
	private BigDecimal balanceamount; //余额
	@Temporal(TemporalType.DATE)
	private Date valuedate; //起息日
	/**
	 * The spelling fisrtpostday is shared by the field, column and accessor names, so renaming the
	 * field also renames the mapped column.
	 */
	@Temporal(TemporalType.DATE)
	private Date fisrtpostday; //首期还款日
	@Temporal(TemporalType.DATE)
	private Date maturitydate; //到期日
	/**
	 * An Integer day number rather than a date, unlike payday below.
	 */
	private Integer duepayday; //合同还款日
	private String ratetype; //利率类型
	private BigDecimal nowrate; //当前利率
	private BigDecimal assetaging; //当前账龄
	private BigDecimal assetreterm; //当前剩余期限
	private BigDecimal rate; //利率
	private String paytype; //合同还款方式
	private Integer installmentnum; //分期数
	/**
	 * This and the following five fields are labelled reserved, yet they are still mapped columns,
	 * read and written like the rest.
	 */
	private Integer remainderday; //当前期还款日 保留
	@Temporal(TemporalType.DATE)
	private Date payday; //当前合同还款日 保留
	private String basis; //利率计算基础 保留
	private String interestrepayway; //利率还款方式 保留
	private Integer curter; //当前期次 保留
	private Integer existencedays; //存续天数 保留
	/**
	 * Unlabelled BigDecimal column; nothing here sets its precision or scale.
	 */
	private BigDecimal yearincome;
	@Temporal(TemporalType.DATE)
	private Date birthday; //生日
	private BigDecimal packetbalanceamount; //包余额
	private BigDecimal originalvalue; //融资金额原值
	private String tradetype; //交易类型
	private String area; //行业
	private String accorg; //账册机构
	private String selorg; //开户机构
	private String contractno; //合同号


	/**
	 * Joins this row's custno to Pubbasicinfo's custcode, not its primary key. The link is
	 * read-only, so custno must be set to change the customer.
	 */
	@ManyToOne
	@JoinColumn(name="custno",referencedColumnName="custcode",insertable=false,updatable=false)
	public Pubbasicinfo pubbasicinfo; //客户实体

	/**
	 * Looked up by productcode and read-only like the customer link. One-to-one also fetches
	 * eagerly by JPA default, so the product loads with the position.
	 */
	@OneToOne
	@JoinColumn(name="productcode",referencedColumnName="productcode",insertable=false,updatable=false)
	private Assetsecuritizationproduct assetsecuritizationproduct; //资产证券化产品

	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}

	public void setAssetsecuritizationproduct(Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}

	/**
	 * The lowercase p still yields the JavaBeans property name pubbasicinfo.
	 */
	public Pubbasicinfo getpubbasicinfo() {
		return pubbasicinfo;
	}

	/**
	 * Sets only the loaded reference; the join column is not writable, so the stored custno is
	 * unchanged.
	 */
	public void setpubbasicinfo(Pubbasicinfo pubbasicinfo) {
		this.pubbasicinfo = pubbasicinfo;
	}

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

	public String getAssetstate() {
		return assetstate;
	}

	public void setAssetstate(String assetstate) {
		this.assetstate = assetstate;
	}

	public String getCustno() {
		return custno;
	}

	public void setCustno(String custno) {
		this.custno = custno;
	}

	public String getCcy() {
		return ccy;
	}

	public void setCcy(String ccy) {
		this.ccy = ccy;
	}

	public String getFiveclass() {
		return fiveclass;
	}

	public void setFiveclass(String fiveclass) {
		this.fiveclass = fiveclass;
	}

	public String getLoantype() {
		return loantype;
	}

	public void setLoantype(String loantype) {
		this.loantype = loantype;
	}

	public String getContractuse() {
		return contractuse;
	}

	public void setContractuse(String contractuse) {
		this.contractuse = contractuse;
	}

	public String getProductcode() {
		return productcode;
	}

	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	public String getAssetcode() {
		return assetcode;
	}

	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	public BigDecimal getFinanceamount() {
		return financeamount;
	}

	public void setFinanceamount(BigDecimal financeamount) {
		this.financeamount = financeamount;
	}

	public BigDecimal getBalanceamount() {
		return balanceamount;
	}

	public void setBalanceamount(BigDecimal balanceamount) {
		this.balanceamount = balanceamount;
	}

	public Date getValuedate() {
		return valuedate;
	}

	public void setValuedate(Date valuedate) {
		this.valuedate = valuedate;
	}

	public Date getFisrtpostday() {
		return fisrtpostday;
	}

	public void setFisrtpostday(Date fisrtpostday) {
		this.fisrtpostday = fisrtpostday;
	}

	public Date getMaturitydate() {
		return maturitydate;
	}

	public void setMaturitydate(Date maturitydate) {
		this.maturitydate = maturitydate;
	}

	public Integer getDuepayday() {
		return duepayday;
	}

	public void setDuepayday(Integer duepayday) {
		this.duepayday = duepayday;
	}

	public String getRatetype() {
		return ratetype;
	}

	public void setRatetype(String ratetype) {
		this.ratetype = ratetype;
	}

	public BigDecimal getNowrate() {
		return nowrate;
	}

	public void setNowrate(BigDecimal nowrate) {
		this.nowrate = nowrate;
	}

	public BigDecimal getAssetaging() {
		return assetaging;
	}

	public void setAssetaging(BigDecimal assetaging) {
		this.assetaging = assetaging;
	}

	public BigDecimal getAssetreterm() {
		return assetreterm;
	}

	public void setAssetreterm(BigDecimal assetreterm) {
		this.assetreterm = assetreterm;
	}

	public BigDecimal getRate() {
		return rate;
	}

	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}

	public String getPaytype() {
		return paytype;
	}

	public void setPaytype(String paytype) {
		this.paytype = paytype;
	}

	public Integer getInstallmentnum() {
		return installmentnum;
	}

	public void setInstallmentnum(Integer installmentnum) {
		this.installmentnum = installmentnum;
	}

	public Integer getRemainderday() {
		return remainderday;
	}

	public void setRemainderday(Integer remainderday) {
		this.remainderday = remainderday;
	}

	public Date getPayday() {
		return payday;
	}

	public void setPayday(Date payday) {
		this.payday = payday;
	}

	public String getBasis() {
		return basis;
	}

	public void setBasis(String basis) {
		this.basis = basis;
	}

	public String getInterestrepayway() {
		return interestrepayway;
	}

	public void setInterestrepayway(String interestrepayway) {
		this.interestrepayway = interestrepayway;
	}

	public Integer getCurter() {
		return curter;
	}

	public void setCurter(Integer curter) {
		this.curter = curter;
	}

	public Integer getExistencedays() {
		return existencedays;
	}

	public void setExistencedays(Integer existencedays) {
		this.existencedays = existencedays;
	}

	/**
	 * Holds the value only for this object; after persisting and reloading it reads null.
	 */
	public Date getCdatefrom() {
		return cdatefrom;
	}

	public void setCdatefrom(Date cdatefrom) {
		this.cdatefrom = cdatefrom;
	}

	public Date getCdateto() {
		return cdateto;
	}

	public void setCdateto(Date cdateto) {
		this.cdateto = cdateto;
	}

	public BigDecimal getYearincome() {
		return yearincome;
	}

	public void setYearincome(BigDecimal yearincome) {
		this.yearincome = yearincome;
	}

	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public BigDecimal getPacketbalanceamount() {
		return packetbalanceamount;
	}

	public void setPacketbalanceamount(BigDecimal packetbalanceamount) {
		this.packetbalanceamount = packetbalanceamount;
	}

	public BigDecimal getOriginalvalue() {
		return originalvalue;
	}

	public void setOriginalvalue(BigDecimal originalvalue) {
		this.originalvalue = originalvalue;
	}

	public String getTradetype() {
		return tradetype;
	}

	public void setTradetype(String tradetype) {
		this.tradetype = tradetype;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getAccorg() {
		return accorg;
	}

	public void setAccorg(String accorg) {
		this.accorg = accorg;
	}

	public String getSelorg() {
		return selorg;
	}

	public void setSelorg(String selorg) {
		this.selorg = selorg;
	}

	public String getContractno() {
		return contractno;
	}

	public void setContractno(String contractno) {
		this.contractno = contractno;
	}
}
