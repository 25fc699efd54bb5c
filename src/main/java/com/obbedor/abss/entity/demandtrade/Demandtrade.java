/*
 * Demandtrade is a JPA entity for one lending deal: currency, deal, value and maturity dates,
 * term, direction, amount, rate and its basis, the two trading parties, principal and income
 * balances, and links to a product and a customer code. Workflow and audit columns follow, with
 * timestamps for posting and reversal. It holds no business logic, so the term and the balances
 * are stored as given and are not derived from the dates or amounts. A version column gives
 * optimistic locking, so the persistence provider detects concurrent updates to the same row.
 */
package com.obbedor.abss.entity.demandtrade;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;

@Entity
public class Demandtrade implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * This uses the same ID_GENERATOR table and ID row as Cusdistribution, so both entities draw
	 * their ids from one counter.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private Long id;
	// 单据id
	private String tradeid;//单据id
	
	//币种
	private String ccy;
	
	//成交日期
	@Temporal(TemporalType.DATE)
	private Date dealdate;
	
	//起息日
	@Temporal(TemporalType.DATE)
	private Date vdate;
	
	//到期日
	@Temporal(TemporalType.DATE)
	private Date mdate;
	
	//期限
	private Integer term;
	
	//买卖方向
	private String ps;
	
	//拆借金额
	private BigDecimal dlamt;
	
	/**
	 * Lastamount is stored alongside dlamt with no rule tying the two together; the setters accept
	 * any value, including null.
	 */
	private BigDecimal lastamount;
		
	//委托方
	private String hometrader;
	
	//成交方
	private String countertrader;
	
	//成交利率
	private BigDecimal rate;
	
	//成交利率所依据的规则
	private String basis;

	//备注 remark
	private String remark;

	//单据状态
	private String effectflag;

	//单据创建人	
	private String creatorid;
	
	//创建时间
	@Temporal(TemporalType.DATE)
	private Date createdtime;
	
	//最后修改人
	private String lastmodifierid;
	
	//最后修改时间
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;
	
	//本金余额
	private BigDecimal principalbalances;
	//累计收息/付息
	private BigDecimal incomebalance;
	//产品编号
	private String productid;
	//客户编号
	private String countercode;
	
	
	/*以上为产品的数据字段--*/
	private String preprocinstid;
	/**
	 * These workflow columns are plain values stored as given; this class never sets them itself.
	 */
	private String procinstid;
	private String procstatus;
	private Integer procstamp;
	private Integer revisionno;
	/**
	 * As the version field, historyno is compared on each update and incremented by the provider;
	 * if another transaction changed the row first, the update fails with an optimistic lock
	 * exception.
	 */
	@Version
	private Integer historyno;
	
	//过账日期
	@Temporal(TemporalType.TIMESTAMP)
	private Date effdate;
	//冲正日期
	@Temporal(TemporalType.TIMESTAMP)
	private Date revdate;
	
	/**
	 * Not persisted: reason lives only in memory on this instance and is null on any entity loaded
	 * from the database.
	 */
	@Transient
	private String reason;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getTradeid() {
		return tradeid;
	}

	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}

	public String getCcy() {
		return ccy;
	}

	public void setCcy(String ccy) {
		this.ccy = ccy;
	}

	public Date getDealdate() {
		return dealdate;
	}

	public void setDealdate(Date dealdate) {
		this.dealdate = dealdate;
	}

	public Date getVdate() {
		return vdate;
	}

	public void setVdate(Date vdate) {
		this.vdate = vdate;
	}

	public Date getMdate() {
		return mdate;
	}

	public void setMdate(Date mdate) {
		this.mdate = mdate;
	}

	/**
	 * Term is stored independently of vdate and mdate and is never computed here, so it can
	 * disagree with the dates if only one side is changed.
	 */
	public Integer getTerm() {
		return term;
	}

	public void setTerm(Integer term) {
		this.term = term;
	}

	public String getPs() {
		return ps;
	}

	public void setPs(String ps) {
		this.ps = ps;
	}

	public BigDecimal getDlamt() {
		return dlamt;
	}

	/**
	 * Changing dlamt does not touch principalbalances or incomebalance; callers update the
	 * balances themselves.
	 */
	public void setDlamt(BigDecimal dlamt) {
		this.dlamt = dlamt;
	}

	public BigDecimal getLastamount() {
		return lastamount;
	}

	public void setLastamount(BigDecimal lastamount) {
		this.lastamount = lastamount;
	}

	public String getHometrader() {
		return hometrader;
	}

	public void setHometrader(String hometrader) {
		this.hometrader = hometrader;
	}

	public String getCountertrader() {
		return countertrader;
	}

	public void setCountertrader(String countertrader) {
		this.countertrader = countertrader;
	}

	public BigDecimal getRate() {
		return rate;
	}

	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getEffectflag() {
		return effectflag;
	}

	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}

	public String getCreatorid() {
		return creatorid;
	}

	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}

	public Date getCreatedtime() {
		return createdtime;
	}

	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}

	public String getLastmodifierid() {
		return lastmodifierid;
	}

	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	public String getBasis() {
		return basis;
	}

	public void setBasis(String basis) {
		this.basis = basis;
	}

	public BigDecimal getPrincipalbalances() {
		return principalbalances;
	}

	public void setPrincipalbalances(BigDecimal principalbalances) {
		this.principalbalances = principalbalances;
	}

	public BigDecimal getIncomebalance() {
		return incomebalance;
	}

	public void setIncomebalance(BigDecimal incomebalance) {
		this.incomebalance = incomebalance;
	}

	public String getProductid() {
		return productid;
	}

	public void setProductid(String productid) {
		this.productid = productid;
	}

	public String getCountercode() {
		return countercode;
	}

	public void setCountercode(String countercode) {
		this.countercode = countercode;
	}

	public String getPreprocinstid() {
		return preprocinstid;
	}

	public void setPreprocinstid(String preprocinstid) {
		this.preprocinstid = preprocinstid;
	}

	public String getProcinstid() {
		return procinstid;
	}

	public void setProcinstid(String procinstid) {
		this.procinstid = procinstid;
	}

	public String getProcstatus() {
		return procstatus;
	}

	public void setProcstatus(String procstatus) {
		this.procstatus = procstatus;
	}

	public Integer getProcstamp() {
		return procstamp;
	}

	public void setProcstamp(Integer procstamp) {
		this.procstamp = procstamp;
	}

	public Integer getRevisionno() {
		return revisionno;
	}

	public void setRevisionno(Integer revisionno) {
		this.revisionno = revisionno;
	}

	public Integer getHistoryno() {
		return historyno;
	}

	/**
	 * Setting this by hand on a detached copy changes the version the provider checks, so an
	 * outdated value makes the next merge fail.
	 */
	public void setHistoryno(Integer historyno) {
		this.historyno = historyno;
	}

	/**
	 * Effdate and revdate keep the full time of day, while dealdate, vdate and mdate keep only the
	 * date part.
	 */
	public Date getEffdate() {
		return effdate;
	}

	public void setEffdate(Date effdate) {
		this.effdate = effdate;
	}

	public Date getRevdate() {
		return revdate;
	}

	public void setRevdate(Date revdate) {
		this.revdate = revdate;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}
	
}
