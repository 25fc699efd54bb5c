/*
 * Maps one lawsuit record for a customer to a JPA entity row. The row holds the parties, the
 * filing and trial dates, the court, cause, subject, progress, trial result and enforcement, who
 * entered it, and the common audit columns. Unlike the rating, manager and bad-record entities, it
 * maps no association to the customer object. The only link is the custid number, so lookups by
 * customer must filter on that column. Ids come from the shared table generator, and the accessors
 * read and write fields.
 */
package com.obbedor.abss.entity.cust.publiccust.history;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 诉讼记录表
 */
@SuppressWarnings("serial")
@Entity
public class Hispublawsuitinfo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Shares the row 'ID' of table ID_GENERATOR with the other entities here, so an id is unique
	 * across all of them. The provider assigns it on persist.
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
	
	/**
	 * A bare key with no mapped relation, so loading a lawsuit never loads the customer; callers
	 * look the customer up by this value.
	 */
	private Long custid; // 客户id
	
	private String plaintiff; // 原告
	
	private String defendant; // 被告
	
	private String thirdper; // 第三人
	
	/**
	 * Stored as a date only, so any time of day is dropped.
	 */
	@Temporal(TemporalType.DATE)
	private Date ssrq; //诉讼日期
	
	private String slfy; //受理法院
	
	private String ssyy; //诉讼原由
	
	private String ssbd; //诉讼标的
	
	private String ssjyfx; // 诉讼进展
	
	private String slgcjy; //诉讼关联交易
	
	@Temporal(TemporalType.DATE)
	private Date sprq; //审判日期
	
	private String spjg; //审判结果
	
	/**
	 * The setter accepts any string, including null; no check restricts this field to the two
	 * values named in the comment.
	 */
	private String sfzs; //涉及支撑类  是，否
	
	private String executesitu; //执行情况
	
	private String enterper;
	
	/**
	 * Date-only, like the other non-audit dates here, while createdtime and lastmodifiedtime keep
	 * the time of day.
	 */
	@Temporal(TemporalType.DATE)
	private Date enterdate;
	
	@Temporal(TemporalType.DATE)
	private Date datadate; // 数据提取日期
	
	private String datasource; // 数据来源
	
	private String headorg; // 所属机构
	
	private String effectflag; // 有效标志
	
	private String creatorid; // 创建人
	
	/**
	 * TIMESTAMP, so the full creation instant is kept.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime; // 创建时间
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime; // 最后更新时间
	
	private String lastmodifierid; //最后更新人

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getCustid() {
		return custid;
	}

	public void setCustid(Long custid) {
		this.custid = custid;
	}

	public String getPlaintiff() {
		return plaintiff;
	}

	public void setPlaintiff(String plaintiff) {
		this.plaintiff = plaintiff;
	}

	public String getDefendant() {
		return defendant;
	}

	public void setDefendant(String defendant) {
		this.defendant = defendant;
	}

	public Date getSsrq() {
		return ssrq;
	}

	/**
	 * Stores the caller's Date reference rather than a copy, so later changes to that object show
	 * up in this entity.
	 */
	public void setSsrq(Date ssrq) {
		this.ssrq = ssrq;
	}

	public String getSlfy() {
		return slfy;
	}

	public void setSlfy(String slfy) {
		this.slfy = slfy;
	}

	public String getSsyy() {
		return ssyy;
	}

	public void setSsyy(String ssyy) {
		this.ssyy = ssyy;
	}

	public String getSsbd() {
		return ssbd;
	}

	public void setSsbd(String ssbd) {
		this.ssbd = ssbd;
	}

	public String getSsjyfx() {
		return ssjyfx;
	}

	public void setSsjyfx(String ssjyfx) {
		this.ssjyfx = ssjyfx;
	}

	public String getSlgcjy() {
		return slgcjy;
	}

	public void setSlgcjy(String slgcjy) {
		this.slgcjy = slgcjy;
	}

	public Date getSprq() {
		return sprq;
	}

	public void setSprq(Date sprq) {
		this.sprq = sprq;
	}

	public String getSpjg() {
		return spjg;
	}

	public void setSpjg(String spjg) {
		this.spjg = spjg;
	}

	public String getSfzs() {
		return sfzs;
	}

	public void setSfzs(String sfzs) {
		this.sfzs = sfzs;
	}

	public String getExecutesitu() {
		return executesitu;
	}

	public void setExecutesitu(String executesitu) {
		this.executesitu = executesitu;
	}

	public String getDatasource() {
		return datasource;
	}

	public void setDatasource(String datasource) {
		this.datasource = datasource;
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

	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}
	
	/**
	 * These accessors come last, but the mapping is by field, so where they sit in the class has
	 * no effect on the stored columns.
	 */
	public String getThirdper() {
		return thirdper;
	}

	public void setThirdper(String thirdper) {
		this.thirdper = thirdper;
	}
	
}
