/*
 * Maps a JPA entity row that holds the following for one portfolio: an operation type, an
 * effective and an end date, current and previous process-instance ids, a status string, integer
 * stamp, revision and history counters, and creator and modifier audit fields. It implements
 * IProcessEntity, so code working through that interface can read and set these process values.
 * businesstype and reason are carried only in memory and are never stored. portfolioid writes the
 * foreign key, while assetportfolio gives a read-only view of the same portfolio row.
 */
package com.obbedor.abss.entity.assetpool;

import com.obbedor.abss.entity.Assetportfolio;
import com.obbedor.abss.entity.process.IProcessEntity;

import java.io.Serializable;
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
import javax.persistence.Transient;

/**
 * The persistent class for the asset pool process status records.
 * 
 */
@Entity
public class Assetpoolprocessstatus implements Serializable,IProcessEntity {
	private static final long serialVersionUID = 1;

    /**
     * Uses the same ID_GENERATOR row as Assetpoolfoliosnapshot, so ids in both tables come from
     * one counter.
     */
    @Id
    @GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
    @TableGenerator(name="ID_GENERATOR", table="ID_GENERATOR", pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
	private Long id;

	private String operationtype;		//操作类型

	/**
	 * This field is mapped to the same "portfolioid" column as the assetportfolio association. Only
	 * this field writes the column; the association is read-only.
	 */
	private Long portfolioid;			//资产包ID
	
	/**
	 * effdate and revdate are stored at day precision, so any time of day set on them is lost on
	 * reload.
	 */
	@Temporal(TemporalType.DATE)
    private Date effdate;				//资产包变动生效日期
    
    @Temporal(TemporalType.DATE)
    private Date revdate;				//资产包变动失效日期

	private String preprocinstid;		//前一流程实例ID

	private String procinstid;			//流程实例ID

	private String procstatus;		//审批阶段

	private Integer procstamp;			//审批戳记

	private Integer revisionno;			//记录版本号

	private Integer historyno;			//历史记录标志

	private String creatorid;				//记录创建者ID

	/**
	 * createdtime and lastmodifiedtime also use TemporalType.DATE, so only the calendar day is
	 * stored and the time of day reads back as midnight.
	 */
	@Temporal(TemporalType.DATE)
	private Date createdtime;				//记录创建时间

	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;		//记录最后更新时间

	private String lastmodifierid;		//记录最后更新操作用户的ID

	private String effectflag;			//生效标志
	
	/**
	 * Because the field is transient, the reason lives only on this instance. An instance loaded
	 * from the database has it null until it is set.
	 */
	@Transient
    private String reason;				//驳回理由
    
    private String processflag;			//业务超期驳回标识

	@ManyToOne
	@JoinColumn(name="portfolioid", insertable=false, updatable=false)
	public Assetportfolio assetportfolio;
	
	/**
	 * JPA creates instances through this no-argument constructor when loading rows. Every field
	 * starts null.
	 */
	public Assetpoolprocessstatus() {
	}

	/**
	 * Transient like reason, so businesstype must be set on each instance before callers of the
	 * interface read it.
	 */
	@Transient
    private String businesstype;
	
    @Override
    public String getBusinesstype() {
    	return businesstype;
    }

    @Override
    public void setBusinesstype(String businesstype) {
    	this.businesstype = businesstype;
    }
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getOperationtype() {
		return operationtype;
	}

	public void setOperationtype(String operationtype) {
		this.operationtype = operationtype;
	}

	public Long getPortfolioid() {
		return portfolioid;
	}

	public void setPortfolioid(Long portfolioid) {
		this.portfolioid = portfolioid;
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

	public Integer getRevisionno() {
		return revisionno;
	}

	public Integer getHistoryno() {
		return historyno;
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

	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	public String getLastmodifierid() {
		return lastmodifierid;
	}

	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	/**
	 * Always returns null, because the matching setter discards its argument and no action result
	 * is held on this entity.
	 */
	@Override
	public String getActionResult() {
		return null;
	}

	@Override
	public void setActionResult(String actionresult) {
		
	}

	@Override
	public String getReason() {
	return reason;
	}
	
	@Override
	public void setReason(String reason) {
	this.reason = reason;
	}
	
	@Override
	public String getProcessflag() {
	return this.processflag;
	}
	
	@Override
	public void setProcessflag(String processflag) {
	this.processflag = processflag;
	}

	/**
	 * The setters for procstamp, revisionno and historyno are IProcessEntity overrides, while
	 * their getters above are plain methods. Each setter stores the value as given, null included.
	 */
	@Override
	public void setProcstamp(Integer procstamp) {
		this.procstamp = procstamp;
	}

	@Override
	public void setRevisionno(Integer revisionno) {
		this.revisionno = revisionno;
	}

	@Override
	public void setHistoryno(Integer historyno) {
		this.historyno = historyno;
	}
    
}
