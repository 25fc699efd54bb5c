/*
 * Maps one asset held in an asset pool as a JPA entity that also takes part in a workflow through
 * IProcessEntity. Only the scalar columns such as portfolioid, portfoliocode, assetcode and
 * procinstid are written. Every association below reads through one of them with insertable and
 * updatable set false. So to change which pool, branch, task or asset info loads, you change the
 * scalar and reload. The historyno version column guards concurrent updates, while reason,
 * businesstype and actionresult live only in memory on the instance.
 */
package com.obbedor.abss.entity.assetbeforehand;

import com.obbedor.abss.entity.asset.Assetbasicinfo;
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
public class Assetbeforehandstructure implements Serializable,Cloneable,IProcessEntity{

	private static final long serialVersionUID = 1L;

	/**
	 * Ids come from the row whose PK is "ID" in table ID_GENERATOR, the same row
	 * Assetclearancerepo uses, so the two entities draw from one counter. The provider reserves
	 * ids in blocks (50 by default in JPA), so gaps between ids are normal.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE, generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",
		table="ID_GENERATOR", pkColumnName="PK", 
		valueColumnName="VALUE", pkColumnValue="ID")
	private Long id;
	
	/**
	 * The same column is the join column of assetbeforehand below, which is read-only; only this
	 * value writes the column.
	 */
	private Long portfolioid;//资产池ID
	
	private String portfoliocode;//资产池编号
	
	private String assetcode;//资产编号
	
	/**
	 * DATE mapping drops the time of day, so 10:30 on a given day is stored and read back as
	 * midnight of that day. effdate and revdate below keep the time as TIMESTAMP.
	 */
	@Temporal(TemporalType.DATE)
	private Date packetdate;
	
	@Temporal(TemporalType.DATE)
	private Date intpacketdate;//最后分层日
	
	private BigDecimal assetshare;
	
	private String assetstatus;//资产的状态
	
	private String assetopinion;//最后审批意见
	
	private String assetremark;//处理结果
	
	private String preprocinstid;
	
	private String procinstid;
	
	private String procstatus;
	
	private Integer procstamp;
	
	private Integer revisionno;
	
	/**
	 * JPA compares and increments this value on each update. An update carrying an older value
	 * than the row fails with an OptimisticLockException.
	 */
	@Version
	private Integer historyno;
	
	private String effectflag;
	
	private String creatorid;
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	
	private String lastmodifierid;
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date effdate;
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date revdate;
	
	/**
	 * Not persisted: reason, businesstype and actionresult are null on every freshly loaded
	 * instance and only carry values between calls on the same object.
	 */
	@Transient
	private String reason;
	
	/**
	 * Loaded through portfolioid; setAssetbeforehand changes only the in-memory reference and
	 * writes nothing.
	 */
	@ManyToOne
	@JoinColumn(name="portfolioid",insertable=false,updatable=false)
	public Assetbeforehand assetbeforehand;
	
	/**
	 * The task here and the identity link below both join on the same procinstid value, so setting
	 * procinstid and reloading switches both together; preprocinstid is not joined to anything.
	 */
	@OneToOne
	@JoinColumn(name="procinstid",referencedColumnName="PROC_INST_ID_",insertable=false,updatable=false)
	public ActRuTask actrutask;

	@OneToOne
	@JoinColumn(name="procinstid",referencedColumnName="PROC_INST_ID_",insertable=false,updatable=false)
	public ActRuIdentityLink actruidentitylink;
	
	/**
	 * Inverse side of the audit relation. ActAudit's procinstid owns the key, so
	 * changing this list alone writes nothing.
	 */
	@OneToMany(mappedBy="assetbeforehandstructure")
	public List<ActAudit> actauditlist;
	
	/**
	 * Joined on portfoliocode rather than portfolioid, so the branch follows the code column while
	 * assetbeforehand follows the id column; both scalars must be set for both to load.
	 */
	@ManyToOne
	@JoinColumn(name="portfoliocode",referencedColumnName="portfoliocode",insertable=false,updatable=false)
	public Assetbranch assetbranch;
	
	/**
	 * Assetchangeinfo and Assetbasicinfo below both resolve through assetcode, so an asset with
	 * code A1 loads the change info and basic info rows whose assetcode is A1.
	 */
	@OneToOne
	@JoinColumn(name="assetcode",referencedColumnName="assetcode",insertable=false,updatable=false)
    private Assetchangeinfo assetchangeinfo; 

	@OneToOne
	@JoinColumn(name="assetcode",referencedColumnName="assetcode",insertable=false,updatable=false)
    public Assetbasicinfo assetbasicinfo;
	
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

	/**
	 * Null until the entity is persisted, when the table generator assigns it.
	 */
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

	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	public BigDecimal getAssetshare() {
		return assetshare;
	}

	public void setAssetshare(BigDecimal assetshare) {
		this.assetshare = assetshare;
	}

	public void setPortfolioid(Long portfolioid) {
		this.portfolioid = portfolioid;
	}

	public Long getPortfolioid() {
		return portfolioid;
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
	 * Overwriting the version before a merge makes JPA compare against the new value, so a number
	 * not read from the row turns a valid update into a lock failure.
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

	public Assetbasicinfo getAssetbasicinfo() {
		return assetbasicinfo;
	}

	public void setAssetbasicinfo(Assetbasicinfo assetbasicinfo) {
		this.assetbasicinfo = assetbasicinfo;
	}

	public Assetbeforehand getAssetbeforehand() {
		return assetbeforehand;
	}

	public void setAssetbeforehand(Assetbeforehand assetbeforehand) {
		this.assetbeforehand = assetbeforehand;
	}

	public Assetbranch getAssetbranch() {
		return assetbranch;
	}

	public void setAssetbranch(Assetbranch assetbranch) {
		this.assetbranch = assetbranch;
	}

	public void setAssetchangeinfo(Assetchangeinfo assetchangeinfo) {
		this.assetchangeinfo = assetchangeinfo;
	}

	public Assetchangeinfo getAssetchangeinfo() {
		return assetchangeinfo;
	}
	
	@Override
	public Date getEffdate() {
		return effdate;
	}

	@Override
	public void setEffdate(Date effdate) {
		this.effdate=effdate;
	}

	@Override
	public Date getRevdate() {
		return revdate;
	}

	@Override
	public void setRevdate(Date revdate) {
		this.revdate=revdate;
	}

	/**
	 * Returns only what was set on this instance; after loading from the database it is null until
	 * setReason is called.
	 */
	@Override
	public String getReason() {
		return reason;
	}

	@Override
	public void setReason(String reason) {
		this.reason=reason;
	}

	@Override
	public String getBusinesstype() {
		return businesstype;
	}

	@Override
	public void setBusinesstype(String businesstype) {
		this.businesstype=businesstype;		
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
	 * Holds the result of a workflow action in memory only, like reason.
	 */
	@Override
	public void setActionResult(String actionresult) {
		this.actionresult=actionresult;
	}

	@Override
	public String getActionResult() {
		return actionresult;
	}
	
	// 该实体不保存处理标志
	@Override
	public String getProcessflag() {
		return null;
	}

	/**
	 * Discards the argument, so getProcessflag keeps returning null whatever is passed.
	 */
	@Override
	public void setProcessflag(String processflag) {
	}
    
}
