/*
 * Maps one credit position in a public customer's history: amounts, term, dates, status, and the
 * limit and application it belongs to. Each position points to its Hispubbasicinfo through a
 * many-to-one on custid, which is the only mapping that writes that column. The custid field
 * mirrors the column read-only, and the parent's hispubcreditpositionList is the inverse of the
 * reference. Ids come from the shared ID_GENERATOR counter row.
 */
package com.obbedor.abss.entity.cust.publiccust.history;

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

@Entity
public class Hispubcreditposition implements Serializable{
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",
		table="ID_GENERATOR",
		pkColumnName="PK",
		valueColumnName="VALUE",
		pkColumnValue="ID"
	)
	private Long id;
	
	/**
	 * The custid column is also the join column of hispubbasicinfo below. Both map the same
	 * column; this field is read-only and the column is written from the referenced customer.
	 */
	@Column(name="custid", insertable=false, updatable=false)
	private Long custid;
	
	/**
	 * All amounts here are BigDecimal, so values keep their exact scale, and a missing amount
	 * stays null rather than becoming zero.
	 */
	private BigDecimal positionamount;
	
	private String positiontype;
	
	/**
	 * vdate, effectdate and mdate are stored as dates only; any time of day is dropped on write.
	 */
	@Temporal(TemporalType.DATE)
	private Date vdate;
	
	@Temporal(TemporalType.DATE)
	private Date effectdate;
	
	@Temporal(TemporalType.DATE)
	private Date mdate;
	
	private BigDecimal remainamount;
	
	private String revvind;
	
	private String remark;
	
	/**
	 * Holds only the number; the unit lives separately in termunit, so 12 with one unit and 12
	 * with another are different terms.
	 */
	private Integer term;
	
	private String termunit;
	
	private BigDecimal occupyamount;
	
	private BigDecimal bespokeamount;
	
	private String status;
	
	private String ccy;
	
	private String useorg;
	
	private String limitid;  //额度编号
	
	private String appcode; //申请编号
	
	private String applytype; //申请类型

	@Temporal(TemporalType.DATE)
	private Date datadate;
	
	private String datasource;
	
	private String headorg;
	
	private String effectflag;
	
	private String creatorid;
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	
	private String lastmodifierid;
	
	/**
	 * Owning side of the link. Its join column has no insertable or updatable limits, so the
	 * referenced customer's id is what gets written to custid on insert or update, and null writes
	 * a null custid. Many-to-one is fetched eagerly by the JPA default, which in turn loads the
	 * customer's eager one-to-one relations.
	 */
	@ManyToOne
	@JoinColumn(name="custid")
	public Hispubbasicinfo hispubbasicinfo;

	public BigDecimal getPositionamount() {
		return positionamount;
	}

	public void setPositionamount(BigDecimal positionamount) {
		this.positionamount = positionamount;
	}

	public String getPositiontype() {
		return positiontype;
	}

	public void setPositiontype(String positiontype) {
		this.positiontype = positiontype;
	}

	public Date getVdate() {
		return vdate;
	}

	public void setVdate(Date vdate) {
		this.vdate = vdate;
	}

	public Date getEffectdate() {
		return effectdate;
	}

	public void setEffectdate(Date effectdate) {
		this.effectdate = effectdate;
	}

	public Date getMdate() {
		return mdate;
	}

	public void setMdate(Date mdate) {
		this.mdate = mdate;
	}

	public BigDecimal getRemainamount() {
		return remainamount;
	}

	public void setRemainamount(BigDecimal remainamount) {
		this.remainamount = remainamount;
	}

	public String getRevvind() {
		return revvind;
	}

	public void setRevvind(String revvind) {
		this.revvind = revvind;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getTerm() {
		return term;
	}

	public void setTerm(Integer term) {
		this.term = term;
	}

	public String getTermunit() {
		return termunit;
	}

	public void setTermunit(String termunit) {
		this.termunit = termunit;
	}

	public BigDecimal getOccupyamount() {
		return occupyamount;
	}

	public void setOccupyamount(BigDecimal occupyamount) {
		this.occupyamount = occupyamount;
	}

	public BigDecimal getBespokeamount() {
		return bespokeamount;
	}

	public void setBespokeamount(BigDecimal bespokeamount) {
		this.bespokeamount = bespokeamount;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getCcy() {
		return ccy;
	}

	public void setCcy(String ccy) {
		this.ccy = ccy;
	}

	public String getUseorg() {
		return useorg;
	}

	public void setUseorg(String useorg) {
		this.useorg = useorg;
	}

	/**
	 * Reflects the column as last loaded. After hispubbasicinfo is changed, it may not show the
	 * new customer until the entity is reloaded.
	 */
	public Long getCustid() {
		return custid;
	}

	/**
	 * Alters only the in-memory value; the column mapping is read-only, so the value is never
	 * persisted. To move a position to another customer, set hispubbasicinfo.
	 */
	public void setCustid(Long custid) {
		this.custid = custid;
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

	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	public String getLimitid() {
		return limitid;
	}

	public void setLimitid(String limitid) {
		this.limitid = limitid;
	}

	public String getAppcode() {
		return appcode;
	}

	public void setAppcode(String appcode) {
		this.appcode = appcode;
	}

	public String getApplytype() {
		return applytype;
	}

	public void setApplytype(String applytype) {
		this.applytype = applytype;
	}

}
