/*
 * Holds one risk-index setting per row as a JPA entity: the product it applies to, an index type,
 * an enable flag, a control mode, and a threshold with ceiling and floor bounds. It also carries
 * workflow fields for a process instance and creator and modifier audit fields. The linked product
 * is joined on its product code rather than its id and is read-only through this entity. The
 * stored link therefore depends on the productcode field alone. Ids come from the same
 * ID_GENERATOR counter row as the other entities.
 */
package com.obbedor.abss.entity.risk;

import com.obbedor.abss.entity.Assetsecuritizationproduct;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 
 * 风控指标
 */
@Entity
public class Riskindexsettings implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Draws from the same ID_GENERATOR row with pkColumnValue ID as the other entities, so ids are
	 * unique across all of them.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private BigDecimal id;
	/**
	 * The same productcode column is also mapped by the assetsecuritizationproduct join below,
	 * which is read-only: only this field writes the column.
	 */
	private String productcode;
	private BigDecimal secondaryyield;
	private String remark;
	/**
	 * The process fields are plain columns; nothing in this class sets them or keeps them in step
	 * with each other.
	 */
	private String preprocinstid;
	private String procinstid;
	private String procstatus;
	private BigDecimal procstamp;
	private BigDecimal revisionno;
	private BigDecimal historyno;
	private String effectflag;
	private String creatorid;
	/**
	 * Date only: createdtime and lastmodifiedtime keep the day but no time of day.
	 */
	@Temporal(TemporalType.DATE)
	private Date createdtime;
	private String lastmodifierid;
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;
	
	private String productname;
	private String indextype;
	/**
	 * A free string, so no allowed values are checked here.
	 */
	private String enable;
	private String controlmode;
	/**
	 * The three thresholds are independent columns. Nothing here checks that floorthreshold does
	 * not exceed ceilingthreshold, or that threshold lies between them.
	 */
	private BigDecimal threshold;
	private BigDecimal ceilingthreshold;
	private BigDecimal floorthreshold;
	public String getProductname() {
		return productname;
	}
	public void setProductname(String productname) {
		this.productname = productname;
	}
	public String getIndextype() {
		return indextype;
	}
	public void setIndextype(String indextype) {
		this.indextype = indextype;
	}
	public String getEnable() {
		return enable;
	}
	public void setEnable(String enable) {
		this.enable = enable;
	}
	public String getControlmode() {
		return controlmode;
	}
	public void setControlmode(String controlmode) {
		this.controlmode = controlmode;
	}
	public BigDecimal getThreshold() {
		return threshold;
	}
	public void setThreshold(BigDecimal threshold) {
		this.threshold = threshold;
	}
	public BigDecimal getCeilingthreshold() {
		return ceilingthreshold;
	}
	public void setCeilingthreshold(BigDecimal ceilingthreshold) {
		this.ceilingthreshold = ceilingthreshold;
	}
	public BigDecimal getFloorthreshold() {
		return floorthreshold;
	}
	public void setFloorthreshold(BigDecimal floorthreshold) {
		this.floorthreshold = floorthreshold;
	}
	/**
	 * Joined on the product's productcode column rather than its primary key, so the join expects
	 * at most one product per code. A one-to-one relation is fetched eagerly by default, so the
	 * product is read along with each setting.
	 */
	@OneToOne
	@JoinColumn(name="productcode" ,referencedColumnName="productcode",insertable=false,updatable=false)
	private Assetsecuritizationproduct assetsecuritizationproduct;
	
	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}
	/**
	 * The product shares the productcode column, which only the productcode field writes; set
	 * that field too, or the product set here is not stored.
	 */
	public void setAssetsecuritizationproduct(Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}
	public BigDecimal getId() {
		return id;
	}
	public void setId(BigDecimal id) {
		this.id = id;
	}	
	public String getProductcode() {
		return productcode;
	}
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}
	public BigDecimal getSecondaryyield() {
		return secondaryyield;
	}
	public void setSecondaryyield(BigDecimal secondaryyield) {
		this.secondaryyield = secondaryyield;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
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
	public BigDecimal getProcstamp() {
		return procstamp;
	}
	public void setProcstamp(BigDecimal procstamp) {
		this.procstamp = procstamp;
	}
	public BigDecimal getRevisionno() {
		return revisionno;
	}
	public void setRevisionno(BigDecimal revisionno) {
		this.revisionno = revisionno;
	}
	public BigDecimal getHistoryno() {
		return historyno;
	}
	public void setHistoryno(BigDecimal historyno) {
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
	
}
