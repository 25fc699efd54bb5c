/*
 * Maps one persisted asset pool record to a JPA entity. The record holds identity and naming
 * strings, plan, issue and maturity dates, BigDecimal amounts and averages, approval-process
 * fields and audit stamps. Every field is read and written through plain getters and setters, with
 * no validation or derived values. Hisversioninfo joins on the hisversionid column to reach this
 * row. historyno is the JPA version column that is checked on each update. Through
 * RefDictionaryItem the record also exposes portfoliocode and portfolioname as a code and name
 * pair.
 */
package com.obbedor.abss.entity.assetpool;

import com.obbedor.contrast.FieldLabel;
import com.obbedor.dict.reference.RefDictionaryItem;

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
public class Hisassetportfolio implements Serializable,RefDictionaryItem {
	private static final long serialVersionUID = 1L;

	/**
	 * Ids come from the row whose PK column holds ID in the ID_GENERATOR table.
	 * Hisassetportfolioimutationint, Hisassetportfolioimutationprin, Hisassetportfoliostructure
	 * and Hisversioninfo declare the same table and row, so all of them draw from one shared
	 * counter and an id is unique across them. The provider reserves blocks of values (JPA's
	 * default allocation size is 50), so ids are not contiguous and gaps after a restart are
	 * normal.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(
		name = "ID_GENERATOR", 
		table = "ID_GENERATOR", 
		pkColumnName = "PK", 
		valueColumnName = "VALUE", 
		pkColumnValue = "ID")
	private Long id;

	@FieldLabel("资产池代码")
	private String portfoliocode;

	private String portfolioname;

	/**
	 * TemporalType.DATE keeps only the calendar day: a Date set to 14:30 on some day reads back as
	 * midnight of that day after a reload. Compare these date fields by day, not by exact instant.
	 */
	@Temporal(TemporalType.DATE)
	private Date packetdate;

	@Temporal(TemporalType.DATE)
	private Date intpacketdate;
	/**
	 * No scale or rounding is applied to any amount here. BigDecimal.equals treats 100.0 and
	 * 100.00 as different, so comparisons of these amounts need compareTo.
	 */
	private BigDecimal portfolioamounttotal;
	
	@FieldLabel("计划规模(元)")
	private BigDecimal planpackagescale;
	
	@Temporal(TemporalType.DATE)
	private Date planpackagedate;
	
	@Temporal(TemporalType.DATE)
	private Date plantransferdate;
	
	private String remark;

	/**
	 * Integer rather than int, so a NULL column loads as null, and unboxing it in arithmetic
	 * throws NullPointerException.
	 */
	private Integer portfolioincnt;
	
	@FieldLabel("累计合同金额(元)")
	private BigDecimal portfolioinsum;
	
	@FieldLabel("资产包状态")
	private String portfoliostatus;

	private String portfoliokind;
	
	private String princollectionaccount;
	
	private String prinoutaccount;
	
	private String intcollectionaccount;

	private String systemid;
	
	private String ccy;
	
	private String projectid;
	
	private String assetstype;
	
	@FieldLabel("计划发行日期")
	@Temporal(TemporalType.DATE)
	private Date planissuedate;
	
	@FieldLabel("发行日期")
	@Temporal(TemporalType.DATE)
	private Date issuedate;				//发行日期
	
	@FieldLabel("法定到期日")
    @Temporal(TemporalType.DATE)
	private Date maturitydate;          //法定到期日
	
	private BigDecimal intamtnopay;		//应付息金额
	
	private BigDecimal averagerate;     //平均费率
	
	private BigDecimal averagereterm;   //平均剩余期限
	
	private BigDecimal averageterm;     //加权平均期限
	
	private BigDecimal averageaging;    //平均账龄
	
	private String preprocinstid;		//提交前流程ID
	
	private String procinstid;			//流程ID
	
	private String procstatus;			//审批状态
	
	private Integer procstamp;
	
	private Integer revisionno;				//审批通过后修订号
	
	/**
	 * As the JPA version column, the provider sets it on insert and increments it on each update,
	 * with the old value in the update's WHERE clause. If another transaction changed the row
	 * first, the update matches nothing and an OptimisticLockException is raised.
	 */
	@Version
	private Integer historyno;			//历史记录版本号
	
	private String effectflag;			//生效状态
	
	private String creatorid;			//新增人
	
	/**
	 * Unlike packetdate and the plan, issue and maturity dates, these audit and process times use
	 * TIMESTAMP and keep the time of day. Two changes made on the same day can therefore still be
	 * ordered by them.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;			//新增时间
	
	private String lastmodifierid;		//修改人
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;		//修改时间
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date effdate;				//启用流程时间
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date revdate;				//修订流程时间
	
	/**
	 * Hisversioninfo's one-to-one join matches this column against its own id. This class has no
	 * mapped reference back, so the link exists only by storing that id here. Nothing in this
	 * mapping checks that such a version row exists.
	 */
	private Long hisversionid;

	@Transient
	private String reason;       //申请原因
	
	private String agenorg;
	
	private String cashflowmodel;

	public String getCashflowmodel() {
		return cashflowmodel;
	}

	public void setCashflowmodel(String cashflowmodel) {
		this.cashflowmodel = cashflowmodel;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public BigDecimal getPlanpackagescale() {
		return planpackagescale;
	}

	public void setPlanpackagescale(BigDecimal planpackagescale) {
		this.planpackagescale = planpackagescale;
	}

	public Date getPlanpackagedate() {
		return planpackagedate;
	}

	public void setPlanpackagedate(Date planpackagedate) {
		this.planpackagedate = planpackagedate;
	}

	public Date getPlantransferdate() {
		return plantransferdate;
	}

	public void setPlantransferdate(Date plantransferdate) {
		this.plantransferdate = plantransferdate;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Integer getPortfolioincnt() {
		return portfolioincnt;
	}

	public void setPortfolioincnt(Integer portfolioincnt) {
		this.portfolioincnt = portfolioincnt;
	}

	public BigDecimal getPortfolioinsum() {
		return portfolioinsum;
	}

	public void setPortfolioinsum(BigDecimal portfolioinsum) {
		this.portfolioinsum = portfolioinsum;
	}

	public String getPortfoliostatus() {
		return portfoliostatus;
	}

	public void setPortfoliostatus(String portfoliostatus) {
		this.portfoliostatus = portfoliostatus;
	}
	
	public String getPrincollectionaccount() {
		return princollectionaccount;
	}

	public void setPrincollectionaccount(String princollectionaccount) {
		this.princollectionaccount = princollectionaccount;
	}

	public String getPrinoutaccount() {
		return prinoutaccount;
	}

	public void setPrinoutaccount(String prinoutaccount) {
		this.prinoutaccount = prinoutaccount;
	}

	public String getIntcollectionaccount() {
		return intcollectionaccount;
	}

	public void setIntcollectionaccount(String intcollectionaccount) {
		this.intcollectionaccount = intcollectionaccount;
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
	 * The value given here takes part in the version check. A detached copy carrying an older
	 * historyno fails with an optimistic lock error when merged.
	 */
	public void setHistoryno(Integer historyno) {
		this.historyno = historyno;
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

	public String getPortfoliocode() {
		return portfoliocode;
	}

	public void setPortfoliocode(String portfoliocode) {
		this.portfoliocode = portfoliocode;
	}

	public String getPortfolioname() {
		return portfolioname;
	}

	public void setPortfolioname(String portfolioname) {
		this.portfolioname = portfolioname;
	}

	public Date getPacketdate() {
		return packetdate;
	}

	public void setPacketdate(Date packetdate) {
		this.packetdate = packetdate;
	}

	public Date getIntpacketdate() {
		return intpacketdate;
	}

	public void setIntpacketdate(Date intpacketdate) {
		this.intpacketdate = intpacketdate;
	}
	
	public String getSystemid() {
		return systemid;
	}

	public void setSystemid(String systemid) {
		this.systemid = systemid;
	}
	
	public String getProjectid() {
		return projectid;
	}

	public void setProjectid(String projectid) {
		this.projectid = projectid;
	}
	
	public String getCcy() {
		return ccy;
	}

	public void setCcy(String ccy) {
		this.ccy = ccy;
	}
	
	public String getAssetstype() {
		return assetstype;
	}

	public void setAssetstype(String assetstype) {
		this.assetstype = assetstype;
	}
	
	public Date getIssuedate() {
		return issuedate;
	}

	public void setIssuedate(Date issuedate) {
		this.issuedate = issuedate;
	}

	public Date getMaturitydate() {
		return maturitydate;
	}

	public void setMaturitydate(Date maturitydate) {
		this.maturitydate = maturitydate;
	}

	public BigDecimal getIntamtnopay() {
		return intamtnopay;
	}

	public void setIntamtnopay(BigDecimal intamtnopay) {
		this.intamtnopay = intamtnopay;
	}

	public BigDecimal getAveragerate() {
		return averagerate;
	}

	public void setAveragerate(BigDecimal averagerate) {
		this.averagerate = averagerate;
	}

	public BigDecimal getAveragereterm() {
		return averagereterm;
	}

	public void setAveragereterm(BigDecimal averagereterm) {
		this.averagereterm = averagereterm;
	}

	public BigDecimal getAverageterm() {
		return averageterm;
	}

	public void setAverageterm(BigDecimal averageterm) {
		this.averageterm = averageterm;
	}

	public BigDecimal getAverageaging() {
		return averageaging;
	}

	public void setAverageaging(BigDecimal averageaging) {
		this.averageaging = averageaging;
	}

	/**
	 * Returns portfolioname unchanged, so the RefDictionaryItem name is null whenever no name was
	 * set, and it follows every call to setPortfolioname.
	 */
	@Override
	public String toName() {
		return portfolioname;
	}

	/**
	 * Returns portfoliocode unchanged, so the code is null until setPortfoliocode is called.
	 */
	@Override
	public String toCode() {
		return portfoliocode;
	}

	public void setPlanissuedate(Date planissuedate) {
		this.planissuedate = planissuedate;
	}

	public Date getPlanissuedate() {
		return planissuedate;
	}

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

	public String getAgenorg() {
		return agenorg;
	}

	public void setAgenorg(String agenorg) {
		this.agenorg = agenorg;
	}
	
	public void setPortfoliokind(String portfoliokind) {
		this.portfoliokind = portfoliokind;
	}

	public String getPortfoliokind() {
		return portfoliokind;
	}

	public Long getHisversionid() {
		return hisversionid;
	}

	public void setHisversionid(Long hisversionid) {
		this.hisversionid = hisversionid;
	}

	public void setPortfolioamounttotal(BigDecimal portfolioamounttotal) {
		this.portfolioamounttotal = portfolioamounttotal;
	}

	public BigDecimal getPortfolioamounttotal() {
		return portfolioamounttotal;
	}
}
