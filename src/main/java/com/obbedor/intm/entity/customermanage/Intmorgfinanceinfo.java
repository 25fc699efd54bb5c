/*
 * Holds one financial statement snapshot for a corporate customer: a report type, a report date
 * and balance-sheet, income and cash-flow amounts as BigDecimal. Each row is tied to its customer
 * by pid, which carries that customer's primary key id. The orgcustinfo association reads the same
 * column to load the customer but never writes it. Amounts are stored exactly as set, with nothing
 * here deriving or cross-checking one from another.
 */
package com.obbedor.intm.entity.customermanage;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Intmorgfinanceinfo implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * The id comes from the generator row shared with both customer entities, so consecutive
	 * finance rows need not get consecutive ids.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR", table="ID_GENERATOR",
	pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
	private Long id;//主键ID
	
	/**
	 * The same pid column is also mapped by the orgcustinfo association below. Only this plain
	 * field writes it; the association is read-only.
	 */
	private Long pid;//主表ID

	private String financetype;// 报表类型

	/**
	 * Only the day is stored, so two statements of one type dated on the same day cannot be told
	 * apart by this field.
	 */
	@Temporal(TemporalType.DATE)
	private Date reportdate;// 报表日期

	private BigDecimal totalasset;// 总资产

	private BigDecimal totaldebt;// 总负债

	/**
	 * This is not checked against totalasset minus totaldebt. Any value the caller sets is kept.
	 */
	private BigDecimal ownerright;// 所有者权益

	/**
	 * This is stored as given, not computed. With totaldebt 60 and totalasset 100, nothing here
	 * sets 0.6 or 60, so the caller's value and scale stand.
	 */
	private BigDecimal debtrate;// 资产负债率

	private BigDecimal businessincome;// 营业收入

	private BigDecimal profit;// 利润总额

	private BigDecimal runcashflow;// 经营现金流

	private BigDecimal financingcashflow;// 融资现金流

	private BigDecimal investcashflow;// 投资现金流

	/**
	 * This is not derived from the running, financing and investing cash flows above.
	 */
	private BigDecimal termendcash;// 期末现金流

	private String remark;// 备注

	private String creatorid;// 创建人

	/**
	 * Only the day is kept, and the time of creation is dropped.
	 */
	@Temporal(TemporalType.DATE)
	private Date createdtime;// 创建时间

	private String lastmodifierid;// 最后修改人

	/**
	 * Only the day is kept, so several edits in one day are not ordered by this field.
	 */
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;// 最后修改时间
	
	/**
	 * This is the owning side of Intmorgcustinfo.financeinfoLst. Setting pid, not this field or the
	 * list, decides which customer the row belongs to.
	 */
	@ManyToOne
	@JoinColumn(name="pid",insertable=false,updatable=false)
	public Intmorgcustinfo orgcustinfo;//对公客户信息

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getPid() {
		return pid;
	}

	/**
	 * Pass the customer's id, not its custid, because the join column defaults to the customer's
	 * primary key. For a customer with id 42 and custid C001, pid must be 42.
	 */
	public void setPid(Long pid) {
		this.pid = pid;
	}

	public String getFinancetype() {
		return financetype;
	}

	public void setFinancetype(String financetype) {
		this.financetype = financetype;
	}

	public Date getReportdate() {
		return reportdate;
	}

	public void setReportdate(Date reportdate) {
		this.reportdate = reportdate;
	}

	public BigDecimal getTotalasset() {
		return totalasset;
	}

	public void setTotalasset(BigDecimal totalasset) {
		this.totalasset = totalasset;
	}

	public BigDecimal getTotaldebt() {
		return totaldebt;
	}

	public void setTotaldebt(BigDecimal totaldebt) {
		this.totaldebt = totaldebt;
	}

	public BigDecimal getOwnerright() {
		return ownerright;
	}

	public void setOwnerright(BigDecimal ownerright) {
		this.ownerright = ownerright;
	}

	public BigDecimal getDebtrate() {
		return debtrate;
	}

	public void setDebtrate(BigDecimal debtrate) {
		this.debtrate = debtrate;
	}

	public BigDecimal getBusinessincome() {
		return businessincome;
	}

	public void setBusinessincome(BigDecimal businessincome) {
		this.businessincome = businessincome;
	}

	public BigDecimal getProfit() {
		return profit;
	}

	public void setProfit(BigDecimal profit) {
		this.profit = profit;
	}

	public BigDecimal getRuncashflow() {
		return runcashflow;
	}

	public void setRuncashflow(BigDecimal runcashflow) {
		this.runcashflow = runcashflow;
	}

	public BigDecimal getFinancingcashflow() {
		return financingcashflow;
	}

	public void setFinancingcashflow(BigDecimal financingcashflow) {
		this.financingcashflow = financingcashflow;
	}

	public BigDecimal getInvestcashflow() {
		return investcashflow;
	}

	public void setInvestcashflow(BigDecimal investcashflow) {
		this.investcashflow = investcashflow;
	}

	public BigDecimal getTermendcash() {
		return termendcash;
	}

	public void setTermendcash(BigDecimal termendcash) {
		this.termendcash = termendcash;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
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

	public Intmorgcustinfo getOrgcustinfo() {
		return orgcustinfo;
	}

	/**
	 * This changes only the in-memory object. Until the entity is reloaded, orgcustinfo and pid
	 * can disagree if only one of them is changed.
	 */
	public void setOrgcustinfo(Intmorgcustinfo orgcustinfo) {
		this.orgcustinfo = orgcustinfo;
	}
}
