/*
 * Holds one row of the SecinterestAllot table as a JPA entity, mixing stored columns with six
 * @Transient fields that callers fill for display and that are never written or read back. The id
 * comes from the same ID_GENERATOR counter row that SaSecdeal uses. Every method is a plain getter
 * or setter with no checks, so amounts, proportions and totals are stored exactly as callers set
 * them.
 */
package com.obbedor.abss.entity.bond;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * 债券利息分配实体类
 * 
 */
@Entity
@Table(name = "SecinterestAllot")
public class SecinterestAllot implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	
	private Long incomeid;
	
	private String prodcode;
	
	@Transient
	private String prodname;
	
	private String assetcode;
	
	@Transient
	private String assetname;
	
	private String orgid;
	
	@Transient
	private String orgname;
	
	private String calculationtype;
	
	private BigDecimal allotamt;
	
	/**
	 * proportion and allotamt are set independently and nothing here derives one from the other,
	 * so a caller splitting an amount must set both; a proportion of 0.25 on 1000 yields an
	 * allotamt of 250 only if the caller stores 250.
	 */
	private BigDecimal proportion;
	
	private Integer cnt;
	BigDecimal orgsum; //机构的合计数
	/**
	 * allotdate and the other DATE-typed fields below keep only the day and drop any time of day
	 * set on the Date.
	 */
	@Temporal(TemporalType.DATE)
	private Date allotdate;
	
	@Transient
	private String registerorg;
	
	private String preprocinstid;
	
	private String procinstid;
	
	private String procstatus;
	
	/**
	 * procstamp, revisionno and historyno are Integer, so they hold at most 2147483647 and load as
	 * null when the column is empty; unboxing a null into an int throws NullPointerException.
	 */
	private Integer procstamp;
	
	private Integer revisionno;
	
	private Integer historyno;
	
	private String effectflag;
	
	private String creatorid;
	
	@Temporal(TemporalType.DATE)
	private Date createdtime;
	
	private String lastmodifierid;
	
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;
	
	@Temporal(TemporalType.DATE)
	private Date effdate;
	
	@Temporal(TemporalType.DATE)
	private Date revdate;
	
	@Transient
	private String reason;
	
	@Transient
	private String businesstype;
	
	@OneToOne
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getIncomeid() {
		return incomeid;
	}

	public void setIncomeid(Long incomeid) {
		this.incomeid = incomeid;
	}

	public String getProdcode() {
		return prodcode;
	}

	public void setProdcode(String prodcode) {
		this.prodcode = prodcode;
	}

	public String getProdname() {
		return prodname;
	}

	public void setProdname(String prodname) {
		this.prodname = prodname;
	}

	public String getAssetcode() {
		return assetcode;
	}

	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	public String getAssetname() {
		return assetname;
	}

	public void setAssetname(String assetname) {
		this.assetname = assetname;
	}

	public String getOrgid() {
		return orgid;
	}

	public void setOrgid(String orgid) {
		this.orgid = orgid;
	}

	public void setCalculationtype(String calculationtype) {
		this.calculationtype = calculationtype;
	}

	public String getCalculationtype() {
		return calculationtype;
	}

	public BigDecimal getAllotamt() {
		return allotamt;
	}

	public void setAllotamt(BigDecimal allotamt) {
		this.allotamt = allotamt;
	}

	public BigDecimal getProportion() {
		return proportion;
	}

	public void setProportion(BigDecimal proportion) {
		this.proportion = proportion;
	}

	public Date getAllotdate() {
		return allotdate;
	}

	public void setAllotdate(Date allotdate) {
		this.allotdate = allotdate;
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

	public String getBusinesstype() {
		return businesstype;
	}

	public void setBusinesstype(String businesstype) {
		this.businesstype = businesstype;
	}

	public String getRegisterorg() {
		return registerorg;
	}

	public void setRegisterorg(String registerorg) {
		this.registerorg = registerorg;
	}

	public String getOrgname() {
		return orgname;
	}

	public void setOrgname(String orgname) {
		this.orgname = orgname;
	}

	public Integer getCnt() {
		return cnt;
	}

	public void setCnt(Integer cnt) {
		this.cnt = cnt;
	}

	/**
	 * Returns whatever was last set or loaded; no method sums allotamt into it, so it stays null
	 * until a caller or a stored row supplies a value.
	 */
	public BigDecimal getOrgsum() {
		return orgsum;
	}

	public void setOrgsum(BigDecimal orgsum) {
		this.orgsum = orgsum;
	}

}
