/*
 * Holds one persisted row of a repayment schedule for an asset. The row carries dates, amounts,
 * plan counters, tax fields, overdue and collection states, and five many-to-one links that all
 * resolve through the same assetid column. Only the assetbasicinfo link writes that column; the
 * plain assetid field and the other four links are read-only views of it. The copy method turns a
 * schedule into a new Hisassetreturnschedule object by property copy. Ids come from the same
 * ID_GENERATOR row as Assetpaym.
 */
package com.obbedor.abss.entity.asset;

import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.asset.history.Hisassetreturnschedule;
import com.obbedor.abss.entity.bond.Bondbasicinfo;
import com.obbedor.abss.entity.productmanage.ProductSecurityinfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.seasar.framework.beans.util.Beans;

/**
 * The Class Assetreturnschedule.
 */
@Entity
public class Assetreturnschedule implements Serializable{

	/**
	 * 类说明： 资产回款计划表
	 */
    private static final long serialVersionUID = 1L;
	
    /* 业务主键 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private Long id ;
	/**
	 * Because this field is neither insertable nor updatable, calling setAssetid changes only the
	 * object in memory. The stored column is set from assetbasicinfo, and this field shows that
	 * column's value once the row is read back.
	 */
	@Column(name="assetid", insertable=false, updatable=false)
	private Long assetid ;
	private String assetcode ;
  /**
   * The return and pay dates are mapped as DATE, so any time of day is dropped when saved.
   */
  @Temporal(TemporalType.DATE)
  private Date returndate ;
  @Temporal(TemporalType.DATE)
  private Date paydate ;
  /**
   * Nothing in this class derives payamounttotal from payamount; each is set on its own by
   * callers.
   */
  private BigDecimal payamount ;
  private BigDecimal payamounttotal ;
  @Temporal(TemporalType.DATE)
  private Date datadate ;
  private String datasource ;
  private String headorg ;
  private String effectflag ;
  private String creatorid ;
  /**
   * Unlike the day-only dates above, the audit times are TIMESTAMP, so they keep the time of day.
   */
  @Temporal(TemporalType.TIMESTAMP)
  private Date createdtime ;
  private String lastmodifierid ;
  @Temporal(TemporalType.TIMESTAMP)
  private Date lastmodifiedtime ;
  
  private String repaymentstate ;//还款方式
  private BigDecimal oweintinterest ;//欠内部利息
  private BigDecimal oweoutinterest ;//欠外部利息
  private BigDecimal repayterm ;//还款期数
  private BigDecimal schedterm ;//计划期数
  private BigDecimal ininte ;//回款利息
  private BigDecimal outinte ;//外部利息
  private Long currentplan ;//当前计划
  private Long totalplan ;//总计划计划
  
  private BigDecimal financingamount ;//本期结算金额
  
  private String taxtype ;//回款计划 计算 结果【税率 含税金额 不含税金额】 对应 保存基础数据 开票类型
  private BigDecimal principaltaxratio ;//委托人税率
  private BigDecimal principaltax ;//委托人税额
  private String principalinvoicenature ;//产品性质

  private String isfirstpay; //是否第一次回款
  
  /**
   * All five relations join on the same assetid column that the plain assetid field also maps.
   * The assetbasicinfo relation alone writes it, and the other relations hold no key of
   * their own.
   */
  @ManyToOne
  @JoinColumn(name="assetid")
  public Assetbasicinfo assetbasicinfo ;
  
  /**
   * Each read-only link loads the entity of its type whose primary key equals assetid. Setting one
   * of these links changes nothing in the row.
   */
  @ManyToOne
  @JoinColumn(name="assetid", insertable=false, updatable=false)
  public Bondbasicinfo bondbasicinfo ;
  
  /**
   * Read-only link through the same assetid value, like the bond link above.
   */
  @ManyToOne
  @JoinColumn(name="assetid", insertable=false, updatable=false)
  public Assetbackedsecurity assetbackedsecurity;
  
  /**
   * Read-only link through assetid, like the links above.
   */
  @ManyToOne
  @JoinColumn(name="assetid", insertable=false, updatable=false)
  public Assetsecuritizationproduct assetsecuritizationproduct;
  
  /**
   * Read-only link through assetid, like the links above.
   */
  @ManyToOne
  @JoinColumn(name="assetid", insertable=false, updatable=false)
  public ProductSecurityinfo productsecurityinfo ;
  
  /**
   * The state is a plain String, and this class does not limit it to the values listed in the
   * comment.
   */
  private String overduestatus ;//资产逾期状态 OVERDUE_NONE OVERDUE_ONE OVERDUE_TWO OVERDUE_THREE订单是否逾期标识(某一条收款计划逾期即算    资产逾期)
  private String collectionstatus ;//资产催收状态 NOT_COLLECT COLLECT COLLECT_FINISH
  
  private BigDecimal spreadratio;//点差
  
	public Long getCurrentplan() {
		return currentplan;
	}
	public void setCurrentplan(Long currentplan) {
		this.currentplan = currentplan;
	}
	public Long getTotalplan() {
		return totalplan;
	}
	public void setTotalplan(Long totalplan) {
		this.totalplan = totalplan;
	}
	public String getRepaymentstate() {
		return repaymentstate;
	}
	public void setRepaymentstate(String repaymentstate) {
		this.repaymentstate = repaymentstate;
	}
	public BigDecimal getOweintinterest() {
		return oweintinterest;
	}
	public void setOweintinterest(BigDecimal oweintinterest) {
		this.oweintinterest = oweintinterest;
	}
	public BigDecimal getOweoutinterest() {
		return oweoutinterest;
	}
	public void setOweoutinterest(BigDecimal oweoutinterest) {
		this.oweoutinterest = oweoutinterest;
	}
	public BigDecimal getRepayterm() {
		return repayterm;
	}
	public void setRepayterm(BigDecimal repayterm) {
		this.repayterm = repayterm;
	}
	public BigDecimal getSchedterm() {
		return schedterm;
	}
	public void setSchedterm(BigDecimal schedterm) {
		this.schedterm = schedterm;
	}
	public BigDecimal getIninte() {
		return ininte;
	}
	public void setIninte(BigDecimal ininte) {
		this.ininte = ininte;
	}
	public BigDecimal getOutinte() {
		return outinte;
	}
	public void setOutinte(BigDecimal outinte) {
		this.outinte = outinte;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getAssetid() {
		return assetid;
	}
	/**
	 * Because the column is read-only, this setter alone does not move the schedule to another
	 * asset; use setAssetbasicinfo for that.
	 */
	public void setAssetid(Long assetid) {
		this.assetid = assetid;
	}
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
	public Date getReturndate() {
		return returndate;
	}
	public void setReturndate(Date returndate) {
		this.returndate = returndate;
	}
	public Date getPaydate() {
		return paydate;
	}
	public void setPaydate(Date paydate) {
		this.paydate = paydate;
	}
	public BigDecimal getPayamount() {
		return payamount;
	}
	public void setPayamount(BigDecimal payamount) {
		this.payamount = payamount;
	}
	public BigDecimal getPayamounttotal() {
		return payamounttotal;
	}
	public void setPayamounttotal(BigDecimal payamounttotal) {
		this.payamounttotal = payamounttotal;
	}
	public Date getDatadate() {
		return datadate;
	}
	public void setDatadate(Date datadate) {
		this.datadate = datadate;
	}
	public String getDatasource() {
		return datasource;
	}
	public void setDatasource(String datasource) {
		this.datasource = datasource;
	}
	public String getHeadorg() {
		return headorg;
	}
	public void setHeadorg(String headorg) {
		this.headorg = headorg;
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
	public Assetbasicinfo getAssetbasicinfo() {
		return assetbasicinfo;
	}
	/**
	 * This is the setter whose value reaches the assetid column on insert or update, since its
	 * join column is the only writable mapping of that column.
	 */
	public void setAssetbasicinfo(Assetbasicinfo assetbasicinfo) {
		this.assetbasicinfo = assetbasicinfo;
	}
	public Bondbasicinfo getBondbasicinfo() {
		return bondbasicinfo;
	}
	/**
	 * Like the other non-basicinfo link setters, this changes only the in-memory reference,
	 * because the join column is read-only.
	 */
	public void setBondbasicinfo(Bondbasicinfo bondbasicinfo) {
		this.bondbasicinfo = bondbasicinfo;
	}	
	public Assetbackedsecurity getAssetbackedsecurity() {
		return assetbackedsecurity;
	}
	public void setAssetbackedsecurity(Assetbackedsecurity assetbackedsecurity) {
		this.assetbackedsecurity = assetbackedsecurity;
	}
	public ProductSecurityinfo getProductsecurityinfo() {
		return productsecurityinfo;
	}
	public void setProductsecurityinfo(ProductSecurityinfo productsecurityinfo) {
		this.productsecurityinfo = productsecurityinfo;
	}
	public BigDecimal getFinancingamount() {
		return financingamount;
	}
	public void setFinancingamount(BigDecimal financingamount) {
		this.financingamount = financingamount;
	}
	public String getTaxtype() {
		return taxtype;
	}
	public void setTaxtype(String taxtype) {
		this.taxtype = taxtype;
	}
	public BigDecimal getPrincipaltaxratio() {
		return principaltaxratio;
	}
	public void setPrincipaltaxratio(BigDecimal principaltaxratio) {
		this.principaltaxratio = principaltaxratio;
	}
	public BigDecimal getPrincipaltax() {
		return principaltax;
	}
	public void setPrincipaltax(BigDecimal principaltax) {
		this.principaltax = principaltax;
	}
	public String getPrincipalinvoicenature() {
		return principalinvoicenature;
	}
	public void setPrincipalinvoicenature(String principalinvoicenature) {
		this.principalinvoicenature = principalinvoicenature;
	}
	public String getOverduestatus() {
		return overduestatus;
	}
	public void setOverduestatus(String overduestatus) {
		this.overduestatus = overduestatus;
	}
	public String getCollectionstatus() {
		return collectionstatus;
	}
	public void setCollectionstatus(String collectionstatus) {
		this.collectionstatus = collectionstatus;
	}
	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}
	public void setAssetsecuritizationproduct(
			Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}

	public BigDecimal getSpreadratio() {
		return spreadratio;
	}
	public void setSpreadratio(BigDecimal spreadratio) {
		this.spreadratio = spreadratio;
	}
	public String getIsfirstpay() {
		return isfirstpay;
	}
	public void setIsfirstpay(String isfirstpay) {
		this.isfirstpay = isfirstpay;
	}

	/**
	 * Builds a new Hisassetreturnschedule and has Seasar's Beans.copy fill it from the argument's
	 * properties that share a name with it, then returns it. The method reads only its argument,
	 * not this instance, so any schedule object can copy any other. The result is a new object
	 * that has not been persisted; it becomes a history row only if a caller persists it.
	 */
	public  Hisassetreturnschedule copyAssetreturnschedule(Assetreturnschedule assetreturnschedule){
		Hisassetreturnschedule assetreturnschedulecopy = new Hisassetreturnschedule();
		Beans.copy(assetreturnschedule,assetreturnschedulecopy).execute();
		return assetreturnschedulecopy ;
	}
}
