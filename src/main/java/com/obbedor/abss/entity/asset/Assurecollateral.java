/*
 * Stores one pledged or mortgaged collateral item under a guarantee contract: its identifiers,
 * owner identity, guarantee ratios, valuation, status, a set of document check flags and audit
 * fields. The row owns its link to Assurecontract. The assurecontractid column is written only
 * through the assurecontract association, and the plain assurecontractid field is a read-only copy
 * of that same column. Assurecontract lists these rows through a mappedBy collection, so a
 * collateral item is attached or moved by setting its assurecontract and persisting it. The id
 * comes from the same ID_GENERATOR counter row that Assetyieldcurve and Assurecontract use.
 */
package com.obbedor.abss.entity.asset;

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

/**
 * 抵质押担保基本信息
 */
@Entity
public class Assurecollateral implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Assigned by the table generator when the entity is persisted, so a new instance has a null
	 * id until then.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE, generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR", table="ID_GENERATOR",
	pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
	private Long id; //抵质物标识
	/**
	 * Read-only mirror of the join column that the assurecontract association writes. It is filled
	 * when the row is loaded, and setting it has no effect on what is stored.
	 */
	@Column(name="assurecontractid", insertable=false, updatable=false)
	private Long assurecontractid;   //担保合同标识
	/**
	 * Kept as a separate column from the id link. Nothing in this class keeps it in step with the
	 * linked contract's own assurecontractno.
	 */
	private String assurecontractno;   //担保合同号
	private String pledgeno;   //抵质押品编号
	private String pledgename;   //质押品名称
	private String pledgetype;   //质押品种类
	private String pledgeownerno;   //质押品所有人编号
	private String pledgeownername;   //质押品所有人名称
	private String pledgeownercardtype;  //质押品所有人证件类型
	private String pledgeownercardnum;  //质押品所有人证件号码
	private String pledgeownercardcoun;  //质押品所有人证件原产国
	private String pledgearea;   //质押品所在地
	/**
	 * Both ratios are free BigDecimal values. Nothing in this class checks that assurerate stays
	 * at or below hiassurerate.
	 */
	private BigDecimal assurerate;   //担保比率
	private BigDecimal hiassurerate;   //最高担保比率
	/**
	 * Held as a String flag, not a boolean. This class does not restrict which values it may hold.
	 */
	private String isallow;   //是否允许超提
	private BigDecimal originalvalue;   //原始价值
	private String evaluationmethod;   //最新评估方式
	private BigDecimal newappvalue;   //最新评估价值
	private String ccy;   //币种
	/**
	 * The appraisal date and its expiry are stored as dates only. Nothing here checks that the
	 * expiry falls after the appraisal date.
	 */
	@Temporal(TemporalType.DATE)
	private Date newappdate;  //最新评估日期
	@Temporal(TemporalType.DATE)
	private Date newappmdate;  // 最新评估失效日期
	private String pledgestate;   //质押品状态
	@Temporal(TemporalType.DATE)
	private Date datadate;        //数据日期
	private String datasource;    //数据来源
	private String headorg;     //所属总行
	private String effectflag;  //生效标志
	private String creatorid; //创建用户标识
	/**
	 * Unlike in Assetyieldcurve, the creation and modification times here are DATE columns, so
	 * only the day is stored and the time of day is lost.
	 */
	@Temporal(TemporalType.DATE)
	private Date createdtime;         //创建时间
	private String lastmodifierid;   // 最后修改用户标识
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;   //最后修改时间

	/**
	 * The fields from here down are further String texts and flags with no checks. Like every
	 * unannotated field, each maps to a column named after the field.
	 */
	private String carbrand;   //车牌号
	private String legal;   //权证归属
	private String ownership;   //所有权是否转移水印
	private String approve;   //是否有批示
	private String norisk;   //是否有保声
	private String pospledge;   //是否存在出质通知书水印
	private String liquiright;   //是否存在放弃优先受偿权
	private String notaryorg;   //是否有公正机构水印
	private String visaorg;   //是否有签章
	private String assessorg;   //是否评估机构水印


	public Long getId() {
		return id;
	}
	
	public void setId(Long id) {
		this.id = id;
	}
	
	public Long getAssurecontractid() {
		return assurecontractid;
	}
	
	/**
	 * Changing this value is not saved. To relink the collateral to another contract, call
	 * setAssurecontract instead.
	 */
	public void setAssurecontractid(Long assurecontractid) {
		this.assurecontractid = assurecontractid;
	}

	public String getAssurecontractno() {
		return assurecontractno;
	}

	public void setAssurecontractno(String assurecontractno) {
		this.assurecontractno = assurecontractno;
	}

	public String getPledgeno() {
		return pledgeno;
	}
	
	public void setPledgeno(String pledgeno) {
		this.pledgeno = pledgeno;
	}
	
	public String getPledgename() {
		return pledgename;
	}
	
	public void setPledgename(String pledgename) {
		this.pledgename = pledgename;
	}
	
	public String getPledgetype() {
		return pledgetype;
	}
	
	public void setPledgetype(String pledgetype) {
		this.pledgetype = pledgetype;
	}
	
	public String getPledgeownerno() {
		return pledgeownerno;
	}
	
	public void setPledgeownerno(String pledgeownerno) {
		this.pledgeownerno = pledgeownerno;
	}
	
	public String getPledgeownername() {
		return pledgeownername;
	}
	
	public void setPledgeownername(String pledgeownername) {
		this.pledgeownername = pledgeownername;
	}
	
	public String getPledgeownercardtype() {
		return pledgeownercardtype;
	}
	
	public void setPledgeownercardtype(String pledgeownercardtype) {
		this.pledgeownercardtype = pledgeownercardtype;
	}
	
	public String getPledgeownercardnum() {
		return pledgeownercardnum;
	}

	public void setPledgeownercardnum(String pledgeownercardnum) {
		this.pledgeownercardnum = pledgeownercardnum;
	}

	public String getPledgeownercardcoun() {
		return pledgeownercardcoun;
	}
	
	public void setPledgeownercardcoun(String pledgeownercardcoun) {
		this.pledgeownercardcoun = pledgeownercardcoun;
	}
	
	public String getPledgearea() {
		return pledgearea;
	}
	
	public void setPledgearea(String pledgearea) {
		this.pledgearea = pledgearea;
	}
	
	public BigDecimal getAssurerate() {
		return assurerate;
	}
	
	public void setAssurerate(BigDecimal assurerate) {
		this.assurerate = assurerate;
	}
	
	public BigDecimal getHiassurerate() {
		return hiassurerate;
	}
	
	public void setHiassurerate(BigDecimal hiassurerate) {
		this.hiassurerate = hiassurerate;
	}
	
	public String getIsallow() {
		return isallow;
	}
	
	public void setIsallow(String isallow) {
		this.isallow = isallow;
	}
	
	public BigDecimal getOriginalvalue() {
		return originalvalue;
	}
	
	public void setOriginalvalue(BigDecimal originalvalue) {
		this.originalvalue = originalvalue;
	}
	
	public String getEvaluationmethod() {
		return evaluationmethod;
	}
	
	public void setEvaluationmethod(String evaluationmethod) {
		this.evaluationmethod = evaluationmethod;
	}
	
	public BigDecimal getNewappvalue() {
		return newappvalue;
	}
	
	public void setNewappvalue(BigDecimal newappvalue) {
		this.newappvalue = newappvalue;
	}
	
	public String getCcy() {
		return ccy;
	}
	
	public void setCcy(String ccy) {
		this.ccy = ccy;
	}
	
	public Date getNewappdate() {
		return newappdate;
	}
	
	public void setNewappdate(Date newappdate) {
		this.newappdate = newappdate;
	}
	
	public Date getNewappmdate() {
		return newappmdate;
	}

	public void setNewappmdate(Date newappmdate) {
		this.newappmdate = newappmdate;
	}

	public String getPledgestate() {
		return pledgestate;
	}
	
	public void setPledgestate(String pledgestate) {
		this.pledgestate = pledgestate;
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
	
	/**
	 * This is the owning side of the link. On insert and update, the assurecontractid column is
	 * written from the referenced contract's id, and a null here leaves the column empty.
	 */
	@ManyToOne
	@JoinColumn(name="assurecontractid", referencedColumnName="id") 
	public Assurecontract assurecontract;

	/**
	 * Loaded from the assurecontractid column. No fetch type is given, so JPA's eager default for
	 * many-to-one applies.
	 */
	public Assurecontract getAssurecontract() {
		return assurecontract;
	}

	/**
	 * Setting the contract here does not add this collateral to that contract's in-memory
	 * assurecollateralList. The list shows the change only after it is loaded again.
	 */
	public void setAssurecontract(Assurecontract assurecontract) {
		this.assurecontract = assurecontract;
	}

	public String getCarbrand() {
		return carbrand;
	}

	public void setCarbrand(String carbrand) {
		this.carbrand = carbrand;
	}

	public String getLegal() {
		return legal;
	}

	public void setLegal(String legal) {
		this.legal = legal;
	}

	public String getOwnership() {
		return ownership;
	}

	public void setOwnership(String ownership) {
		this.ownership = ownership;
	}

	public String getApprove() {
		return approve;
	}

	public void setApprove(String approve) {
		this.approve = approve;
	}

	public String getNorisk() {
		return norisk;
	}

	public void setNorisk(String norisk) {
		this.norisk = norisk;
	}

	public String getPospledge() {
		return pospledge;
	}

	public void setPospledge(String pospledge) {
		this.pospledge = pospledge;
	}

	public String getLiquiright() {
		return liquiright;
	}

	public void setLiquiright(String liquiright) {
		this.liquiright = liquiright;
	}

	public String getNotaryorg() {
		return notaryorg;
	}

	public void setNotaryorg(String notaryorg) {
		this.notaryorg = notaryorg;
	}

	public String getVisaorg() {
		return visaorg;
	}

	public void setVisaorg(String visaorg) {
		this.visaorg = visaorg;
	}

	public String getAssessorg() {
		return assessorg;
	}

	public void setAssessorg(String assessorg) {
		this.assessorg = assessorg;
	}
}
