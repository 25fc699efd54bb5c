/*
 * Maps one adverse record of a customer to a JPA entity row. The row holds the occurrence date,
 * description, company, event type, information source, two flag fields, who entered it and when,
 * plus the common audit columns. custid is the writable customer key, and hispubbasicinfo is a
 * read-only association over the same column. Ids come from the shared table generator, and the
 * accessors read and write fields directly.
 */
package com.obbedor.abss.entity.cust.publiccust.history;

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

/**
 * 不良记录表
 */
@SuppressWarnings("serial")
@Entity
public class Hispubremarkinfo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Shares the 'ID' row of ID_GENERATOR with the other entities, so ids are unique across all of
	 * them; the id is filled on persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", 
	    table = "ID_GENERATOR" , 
	    pkColumnName = "PK" , 
	    valueColumnName = "VALUE",
	    pkColumnValue = "ID"
	)
	private Long id;
	
	private Long custid; // 客户id
	
	/**
	 * Date-only, so any time of day is dropped on save.
	 */
	@Temporal(TemporalType.DATE)
	private Date occurdate; //发生日期
	
	private String remarkinfo; //不良记录说明
	
	private String publiccomp; //主要公司名称
	
	private String eventtype; // 事件类型
	
	private String infosource;//信息来源
	
	/**
	 * iswarn and isreal are strings, not booleans, so any value, including null, is stored as
	 * given; readers and writers must agree on the encoding.
	 */
	private String iswarn; // 是否有预警
	
	private String isreal; // 是有有实授时间
	
	private String enterper; // 录入人
	
	/**
	 * Mapped as DATE, so only the day of entry is kept; createdtime carries the full timestamp.
	 */
	@Temporal(TemporalType.DATE)
	private Date enterdate; // 录入时间
	
	/**
	 * Also date-only, so two updates on the same day store the same value.
	 */
	@Temporal(TemporalType.DATE)
	private Date datadate; // 数据更新时间
	
	private String datasource; // 数据来源
	
	private String headorg; // 所属机构
	
	private String effectflag; // 有效标志
	
	private String creatorid; // 创建人
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime; // 创建时间
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime; // 最后更新时间
	
	private String lastmodifierid; //最后更新人
	
	/**
	 * Read-only: insertable and updatable are false, so assigning this field never changes custid
	 * in the table.
	 */
	@ManyToOne
	@JoinColumn(name="custid", insertable=false, updatable=false)
	public Hispubbasicinfo hispubbasicinfo;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getCustid() {
		return custid;
	}

	/**
	 * Sets the stored customer key; the loaded hispubbasicinfo is not updated by this call.
	 */
	public void setCustid(Long custid) {
		this.custid = custid;
	}

	public Date getOccurdate() {
		return occurdate;
	}

	public void setOccurdate(Date occurdate) {
		this.occurdate = occurdate;
	}

	public String getRemarkinfo() {
		return remarkinfo;
	}

	public void setRemarkinfo(String remarkinfo) {
		this.remarkinfo = remarkinfo;
	}

	public String getPubliccomp() {
		return publiccomp;
	}

	public void setPubliccomp(String publiccomp) {
		this.publiccomp = publiccomp;
	}

	public String getEventtype() {
		return eventtype;
	}

	public void setEventtype(String eventtype) {
		this.eventtype = eventtype;
	}

	public String getInfosource() {
		return infosource;
	}

	public void setInfosource(String infosource) {
		this.infosource = infosource;
	}

	public String getIswarn() {
		return iswarn;
	}

	public void setIswarn(String iswarn) {
		this.iswarn = iswarn;
	}

	public String getIsreal() {
		return isreal;
	}

	public void setIsreal(String isreal) {
		this.isreal = isreal;
	}

	public String getEnterper() {
		return enterper;
	}

	public void setEnterper(String enterper) {
		this.enterper = enterper;
	}

	public Date getEnterdate() {
		return enterdate;
	}

	public void setEnterdate(Date enterdate) {
		this.enterdate = enterdate;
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

	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	public String getLastmodifierid() {
		return lastmodifierid;
	}

	/**
	 * Nothing in this class sets lastmodifierid or lastmodifiedtime automatically, so callers must
	 * fill both on each update.
	 */
	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}
	
}
