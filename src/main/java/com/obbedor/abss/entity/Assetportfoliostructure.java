/*
 * Holds one asset's place in a portfolio together with its workflow state, as a JPA entity that
 * implements IProcessEntity so workflow code can read and set its process fields through the
 * overridden accessors. Scalar keys tie it to other tables: portfolioid to Assetportfolio and
 * Assetsecuritizationproduct, portfoliocode to Assetbranch, procinstid to the runtime task and
 * identity-link rows, and assetcode to the asset info, repayment and change rows. Every
 * association except assetbasicinfo is read-only. The audit list is the inverse side, filled from
 * ActAudit's assetportfoliostructure field.
 */
package com.obbedor.abss.entity;

import com.obbedor.abss.entity.asset.Assetbasicinfo;
import com.obbedor.abss.entity.asset.Assetbasicinrepay;
import com.obbedor.abss.entity.monitor.Assetchangeinfo;
import com.obbedor.abss.entity.process.ActAudit;
import com.obbedor.abss.entity.process.ActRuIdentityLink;
import com.obbedor.abss.entity.process.ActRuTask;
import com.obbedor.abss.entity.process.IProcessEntity;
import com.obbedor.abss.entity.productsurvey.Assetbranch;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;

@Entity
public class Assetportfoliostructure implements Serializable,Cloneable,IProcessEntity
{
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(generator = "ID_GENERATOR", strategy = GenerationType.TABLE)
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/**
	 * This is the only writable mapping of the portfolioid column, because the assetportfolio and
	 * assetsecuritizationproduct joins on it are read-only; moving this row to another portfolio
	 * means setting this value.
	 */
	private Long portfolioid;
	private String portfoliocode;
	/**
	 * Read-only here, because the assetcode column is written through the assetbasicinfo join. A
	 * value set with setAssetcode is therefore not saved, and reloading the row brings back the
	 * stored code.
	 */
	@Column(name = "assetcode", insertable = false, updatable = false)
	private String assetcode;
	@Temporal(TemporalType.DATE)
	private Date packetdate;//基础资产起算日         
				 									
	@Temporal(TemporalType.DATE)
	private Date intpacketdate;//基础资产最新一期利息递延后的起算日 
	
	private BigDecimal assetshare;
	private String assetstatus;
	private String assetopinion;
	private String assetremark;
	
		/* 流程相关字段 *******开始*******/
		private String preprocinstid;
	    /**
	     * Joins actrutask and actruidentitylink on their PROC_INST_ID_ column; while it is null,
	     * neither link resolves to a row.
	     */
	    private String procinstid;
	    private String procstatus;//构造、发布、驳回、审核中、抽回、审核通过
	    
	    private Integer procstamp;
	    private Integer revisionno;
	    /**
	     * Optimistic-lock version: the JPA provider increments it on each update and rejects an
	     * update whose value no longer matches the stored row, so keep the value read with the
	     * entity when merging.
	     */
	    @Version
		private Integer historyno;
	    private String effectflag;
	    private String processflag;
	    private String creatorid;
	    
	    /**
	     * TIMESTAMP keeps the time of day, unlike the DATE-typed packetdate and intpacketdate,
	     * which store the day only.
	     */
	    @Temporal(TemporalType.TIMESTAMP)
	    private Date createdtime;
	    private String lastmodifierid;
	    
	    @Temporal(TemporalType.TIMESTAMP)
	    private Date lastmodifiedtime;
	    
	    private String assetdetailstatus;//个资状态
	    
	    @Temporal(TemporalType.TIMESTAMP)
	    private Date effdate;
	    @Temporal(TemporalType.TIMESTAMP)
	    private Date revdate;
	    private String adjuststatus;//资产调整状态：正常、待调整、调整中、待确认
	    
	    private String transrightscode;//本期转让价款至信管账户分割单编码
	    
	    private String filterstatus;//入池申报筛选状态
	    private String filterorg;//入池申报筛选机构
	    private String commitorg;//入池申报提交机构
		
	    private BigDecimal packetbalance;//计算redis缓存时使用：原始余额
	    private String isfromcycle;//计算redis缓存时使用：是否使用循环购买的资产
		    
	    /* 流程相关字段 *******结束*******/
	
		
		@ManyToOne
		@JoinColumn(name="portfolioid",insertable=false,updatable=false)
		public Assetportfolio assetportfolio;
		/**
		 * Unlike assetportfolio, which joins portfolioid to that entity's primary key, this join
		 * matches the portfolioid column of the product table.
		 */
		@ManyToOne
		@JoinColumn(name="portfolioid",referencedColumnName="portfolioid",insertable=false,updatable=false)
		public Assetsecuritizationproduct assetsecuritizationproduct;
		
		/**
		 * Both this link and actruidentitylink are read-only one-to-one joins on the same
		 * procinstid, so each loads the row that shares this process instance id.
		 */
		@OneToOne
		@JoinColumn(name = "procinstid", referencedColumnName = "PROC_INST_ID_", insertable = false, updatable = false)
		public ActRuTask actrutask;
		
		@OneToOne
		@JoinColumn(name = "procinstid", referencedColumnName = "PROC_INST_ID_", insertable = false, updatable = false)
		public ActRuIdentityLink actruidentitylink;
		
		/**
		 * The audit list is owned by ActAudit's procinstid field; adding to this list
		 * alone is not saved.
		 */
		@OneToMany(mappedBy = "assetportfoliostructure")
		public List<ActAudit> actauditlist;
		
		/**
		 * Resolved by portfoliocode, not by portfolioid, so this link depends on portfoliocode
		 * being filled in; the portfolioid joins above do not feed it.
		 */
		@ManyToOne
		@JoinColumn(name="portfoliocode",referencedColumnName="portfoliocode",insertable=false,updatable=false)
		public Assetbranch assetbranch;
		
		/**
		 * Private and read-only, unlike the public joins around it, so other code reaches it only
		 * through its accessors.
		 */
		@OneToOne
		@JoinColumn(name = "assetcode", referencedColumnName = "assetcode", insertable = false, updatable = false)
		private Assetchangeinfo assetchangeinfo;//资产变化信息
	
		/**
		 * This join leaves insertable and updatable on, which makes it the owner of the assetcode
		 * column: the assetcode of the linked Assetbasicinfo is what gets stored.
		 */
		@OneToOne
		@JoinColumn(name = "assetcode", referencedColumnName = "assetcode")
		public Assetbasicinfo assetbasicinfo;
		
		@OneToOne
		@JoinColumn(name = "assetcode", referencedColumnName = "assetcode", insertable = false, updatable = false)
		public Assetbasicinrepay  assetbasicinrepay	;
		/**
		 * Transient, like actionresult and reason below: these carry workflow input or outcome for
		 * one call and are lost when the entity is saved and reloaded.
		 */
		@Transient
		private String businesstype;
		@Transient
		private String actionresult;
		
		public List<ActAudit> getActauditlist() {
			return actauditlist;
		}
		public void setActauditlist(List<ActAudit> actauditlist) {
			this.actauditlist = actauditlist;
		}

		public ActRuIdentityLink getActruidentitylink() {
			return actruidentitylink;
		}
		public void setActruidentitylink(ActRuIdentityLink actruidentitylink) {
			this.actruidentitylink = actruidentitylink;
		}
		public String getCommitorg() {
			return commitorg;
		}
		public void setCommitorg(String commitorg) {
			this.commitorg = commitorg;
		}
		public String getFilterorg() {
			return filterorg;
		}
		public void setFilterorg(String filterorg) {
			this.filterorg = filterorg;
		}
		public String getFilterstatus() {
			return filterstatus;
		}
		public void setFilterstatus(String filterstatus) {
			this.filterstatus = filterstatus;
		}
		public String getTransrightscode() {
			return transrightscode;
		}
		public void setTransrightscode(String transrightscode) {
			this.transrightscode = transrightscode;
		}
		public String getAdjuststatus() {
			return adjuststatus;
		}
		public void setAdjuststatus(String adjuststatus) {
			this.adjuststatus = adjuststatus;
		}
		@Override
		public Long getId() {
			return id;
		}
		public void setId(Long id) {
			this.id = id;
		}
		public String getPortfoliocode() {
			return portfoliocode;
		}
		public void setPortfoliocode(String portfoliocode) {
			this.portfoliocode = portfoliocode;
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
		public String getAssetcode() {
			return assetcode;
		}
		/**
		 * Changes only the in-memory value; the column is written from assetbasicinfo, so use
		 * setAssetbasicinfo to change what is saved.
		 */
		public void setAssetcode(String assetcode) {
			this.assetcode = assetcode;
		}
		public BigDecimal getAssetshare() {
			return assetshare;
		}
		public void setAssetshare(BigDecimal assetshare) {
			this.assetshare = assetshare;
		}

		public void setPortfolioid(Long portfolioid)
		{
			this.portfolioid = portfolioid;
		}
		
		public Long getPortfolioid()
		{
			return portfolioid;
		}
		@Override
		public String getPreprocinstid() {
			return preprocinstid;
		}
		@Override
		public void setPreprocinstid(String preprocinstid) {
			this.preprocinstid = preprocinstid;
		}
		@Override
		public String getProcinstid() {
			return procinstid;
		}
		@Override
		public void setProcinstid(String procinstid) {
			this.procinstid = procinstid;
		}
		@Override
		public String getProcstatus() {
			return procstatus;
		}
		@Override
		public void setProcstatus(String procstatus) {
			this.procstatus = procstatus;
		}
		@Override
		public Integer getProcstamp() {
			return procstamp;
		}
		@Override
		public void setProcstamp(Integer procstamp) {
			this.procstamp = procstamp;
		}
		@Override
		public Integer getRevisionno() {
			return revisionno;
		}
		@Override
		public void setRevisionno(Integer revisionno) {
			this.revisionno = revisionno;
		}
		@Override
		public Integer getHistoryno() {
			return historyno;
		}
		/**
		 * Overwriting the version changes which stored version the next update is checked against.
		 */
		@Override
		public void setHistoryno(Integer historyno) {
			this.historyno = historyno;
		}
		@Override
		public String getEffectflag() {
			return effectflag;
		}
		@Override
		public void setEffectflag(String effectflag) {
			this.effectflag = effectflag;
		}
		@Override
		public String getCreatorid() {
			return creatorid;
		}
		@Override
		public void setCreatorid(String creatorid) {
			this.creatorid = creatorid;
		}
		@Override
		public Date getCreatedtime() {
			return createdtime;
		}
		@Override
		public void setCreatedtime(Date createdtime) {
			this.createdtime = createdtime;
		}
		@Override
		public String getLastmodifierid() {
			return lastmodifierid;
		}
		@Override
		public void setLastmodifierid(String lastmodifierid) {
			this.lastmodifierid = lastmodifierid;
		}
		@Override
		public Date getLastmodifiedtime() {
			return lastmodifiedtime;
		}
		@Override
		public void setLastmodifiedtime(Date lastmodifiedtime) {
			this.lastmodifiedtime = lastmodifiedtime;
		}
		public Assetbasicinfo getAssetbasicinfo() {
			return assetbasicinfo;
		}
		/**
		 * Changes the stored assetcode on the next flush, because this join owns that column.
		 */
		public void setAssetbasicinfo(Assetbasicinfo assetbasicinfo) {
			this.assetbasicinfo = assetbasicinfo;
		}
		public Assetportfolio getAssetportfolio() {
			return assetportfolio;
		}
		public void setAssetportfolio(Assetportfolio assetportfolio) {
			this.assetportfolio = assetportfolio;
		}
		public Assetbranch getAssetbranch() {
			return assetbranch;
		}
		public void setAssetbranch(Assetbranch assetbranch) {
			this.assetbranch = assetbranch;
		}
		
		public void setAssetchangeinfo(Assetchangeinfo assetchangeinfo)
		{
			this.assetchangeinfo = assetchangeinfo;
		}
		
		public Assetchangeinfo getAssetchangeinfo()
		{
			return assetchangeinfo;
		}
		@Override
		public Date getEffdate() {
			return effdate;
		}
		@Override
		public void setEffdate(Date effdate) {
			this.effdate = effdate;
		}
		@Override
		public Date getRevdate() {
			return revdate;
		}
		@Override
		public void setRevdate(Date revdate) {
			this.revdate = revdate;
		}

		@Transient
		private String reason;
		@Override
		public String getReason() {
			return reason;
		}
		@Override
		public void setReason(String reason) {
			this.reason = reason;
		}
		@Override
		public String getBusinesstype() {
			return businesstype;
		}
		@Override
		public void setBusinesstype(String businesstype) {
			this.businesstype = businesstype;
		}
		public void setAssetopinion(String assetopinion) {
			this.assetopinion = assetopinion;
		}
		public String getAssetopinion() {
			return assetopinion;
		}
		public void setAssetstatus(String assetstatus) {
			this.assetstatus = assetstatus;
		}
		public String getAssetstatus() {
			return assetstatus;
		}
		public void setAssetremark(String assetremark) {
			this.assetremark = assetremark;
		}
		public String getAssetremark() {
			return assetremark;
		}
		/**
		 * The interface names the property actionResult while the field is actionresult; both
		 * accessors use the same transient field, which is never persisted.
		 */
		@Override
		public void setActionResult(String actionResult) {
			this.actionresult = actionResult;
		}
		@Override
		public String getActionResult() {
			return this.actionresult;
		}
		public String getAssetdetailstatus() {
			return assetdetailstatus;
		}
		public void setAssetdetailstatus(String assetdetailstatus) {
			this.assetdetailstatus = assetdetailstatus;
		}
		@Override
		public String getProcessflag() {
			return processflag;
		}
		@Override
		public void setProcessflag(String processflag) {
			this.processflag = processflag;
		}
		public BigDecimal getPacketbalance() {
			return packetbalance;
		}
		public void setPacketbalance(BigDecimal packetbalance) {
			this.packetbalance = packetbalance;
		}
		public String getIsfromcycle() {
			return isfromcycle;
		}
		public void setIsfromcycle(String isfromcycle) {
			this.isfromcycle = isfromcycle;
		}
}
