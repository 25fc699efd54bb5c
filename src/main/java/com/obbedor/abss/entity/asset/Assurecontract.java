/*
 * Stores one guarantee contract attached to a loan contract: identifiers, guarantee type, dates,
 * amount, credit quota references, registration data, guarantor details and audit fields. The
 * contractid column is the writable link to Loancontract, which is mapped read-only on that same
 * column. The contract is the parent of three child lists (collateral items, sponsors and security
 * deposits), each mapped by the child's assurecontract field, so children are attached by setting
 * that field on the child and never by editing these lists. An optional Fieldextended row is found
 * by matching this contract's id against that table's bissinessid column.
 */
package com.obbedor.abss.entity.asset;

import com.obbedor.abss.entity.system.basicinfo.Fieldextended;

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

/**
 * 担保合同基本信息(表金融资产合同担保关系)
 */
@Entity
public class Assurecontract implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Drawn from the same ID_GENERATOR counter row as Assurecollateral and Assetyieldcurve. This
	 * id is also the key that the child rows and the Fieldextended row are matched against.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE, generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR", table="ID_GENERATOR",
	pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
	private Long id;
	/**
	 * Written directly as the join column. The loancontract association reads through this column
	 * and never writes it.
	 */
	private Long contractid;   //合同标识
	private String contractno;   //合同号
	private String assurecontractno;   //担保合同号
	private String loantype;   //贷款种类
	private String assuretypecode;   //担保分类代码
	private String assuretypename;   //担保分类名称
	private String ismargineqcontract;   //是否保证金质押合同
	/**
	 * vdate and mdate are stored as dates only. Nothing in this class checks that mdate falls
	 * after vdate.
	 */
	@Temporal(TemporalType.DATE)
	private Date vdate;        //生效日期
	@Temporal(TemporalType.DATE)
	private Date mdate;        //到期日期
	@Temporal(TemporalType.DATE)
	private Date assurecontractdate;        //担保合同签订日期
	private String ccy;   //币种
	/**
	 * Held as BigDecimal so that amounts are kept exactly rather than as binary floating point. No
	 * scale is declared here.
	 */
	private BigDecimal assureamount;   //担保金额
	private String creditappno;   //授信申请号
	private String thirdquotaid;   //第三方授信额度标识
	private String thirdquotano;   //第三方授信额度编号
	private String thirdquotatype;   //授信额度类型
	private String contractstatus;   //合同状态
	private String registrant;   //登记人
	private String register;   //登记机构
	@Temporal(TemporalType.DATE)
	private Date registrationdate;        //登记日期
	@Temporal(TemporalType.DATE)
	private Date datadate;        //数据日期
	private String datasource;    //数据来源
	private String headorg;     //所属总行
	private String effectflag;  //生效标志
	private String creatorid; //创建用户标识
	/**
	 * Creation and modification times are DATE columns here, so the time of day is not kept.
	 */
	@Temporal(TemporalType.DATE)
	private Date createdtime;         //创建时间
	private String lastmodifierid;   // 最后修改用户标识
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;   //最后修改时间

	/**
	 * Guarantor details sit as flat String columns on the contract, apart from the
	 * assuresponsorList rows. Nothing in this class keeps the two in step.
	 */
	private String isguarantee;   //是否有保人
	private String guaranteename;   //保人姓名
	private String guaranteecode;   //保人证件号码
	private String guaranteenature;   //保人证件性质
	private String guaranteegrade;   //保人住所地行政区划等级

	public Long getId() {
		return id;
	}
	
	public void setId(Long id) {
		this.id = id;
	}
	
	public Long getContractid() {
		return contractid;
	}
	
	/**
	 * Use this setter, not setLoancontract, to relink the guarantee to another loan contract.
	 */
	public void setContractid(Long contractid) {
		this.contractid = contractid;
	}
	
	public String getContractno() {
		return contractno;
	}
	
	public void setContractno(String contractno) {
		this.contractno = contractno;
	}
	
	public String getAssurecontractno() {
		return assurecontractno;
	}
	
	public void setAssurecontractno(String assurecontractno) {
		this.assurecontractno = assurecontractno;
	}
	
	public String getLoantype() {
		return loantype;
	}
	
	public void setLoantype(String loantype) {
		this.loantype = loantype;
	}
	
	public String getAssuretypecode() {
		return assuretypecode;
	}
	
	public void setAssuretypecode(String assuretypecode) {
		this.assuretypecode = assuretypecode;
	}
	
	public String getAssuretypename() {
		return assuretypename;
	}
	
	public void setAssuretypename(String assuretypename) {
		this.assuretypename = assuretypename;
	}
	
	public String getIsmargineqcontract() {
		return ismargineqcontract;
	}
	
	public void setIsmargineqcontract(String ismargineqcontract) {
		this.ismargineqcontract = ismargineqcontract;
	}
	
	public Date getVdate() {
		return vdate;
	}
	
	public void setVdate(Date vdate) {
		this.vdate = vdate;
	}
	
	public Date getMdate() {
		return mdate;
	}
	
	public void setMdate(Date mdate) {
		this.mdate = mdate;
	}
	
	public Date getAssurecontractdate() {
		return assurecontractdate;
	}

	public void setAssurecontractdate(Date assurecontractdate) {
		this.assurecontractdate = assurecontractdate;
	}

	public String getCcy() {
		return ccy;
	}
	
	public void setCcy(String ccy) {
		this.ccy = ccy;
	}
	
	public BigDecimal getAssureamount() {
		return assureamount;
	}
	
	public void setAssureamount(BigDecimal assureamount) {
		this.assureamount = assureamount;
	}
	
	public String getCreditappno() {
		return creditappno;
	}
	
	public void setCreditappno(String creditappno) {
		this.creditappno = creditappno;
	}
	
	public String getThirdquotaid() {
		return thirdquotaid;
	}
	
	public void setThirdquotaid(String thirdquotaid) {
		this.thirdquotaid = thirdquotaid;
	}
	
	public String getThirdquotano() {
		return thirdquotano;
	}
	
	public void setThirdquotano(String thirdquotano) {
		this.thirdquotano = thirdquotano;
	}
	
	public String getThirdquotatype() {
		return thirdquotatype;
	}
	
	public void setThirdquotatype(String thirdquotatype) {
		this.thirdquotatype = thirdquotatype;
	}
	
	public String getContractstatus() {
		return contractstatus;
	}
	
	public void setContractstatus(String contractstatus) {
		this.contractstatus = contractstatus;
	}
	
	public String getRegistrant() {
		return registrant;
	}
	
	public void setRegistrant(String registrant) {
		this.registrant = registrant;
	}
	
	public String getRegister() {
		return register;
	}

	public void setRegister(String register) {
		this.register = register;
	}

	public Date getRegistrationdate() {
		return registrationdate;
	}

	public void setRegistrationdate(Date registrationdate) {
		this.registrationdate = registrationdate;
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

	public String getIsguarantee() {
		return isguarantee;
	}

	public void setIsguarantee(String isguarantee) {
		this.isguarantee = isguarantee;
	}

	public String getGuaranteename() {
		return guaranteename;
	}

	public void setGuaranteename(String guaranteename) {
		this.guaranteename = guaranteename;
	}

	public String getGuaranteecode() {
		return guaranteecode;
	}

	public void setGuaranteecode(String guaranteecode) {
		this.guaranteecode = guaranteecode;
	}

	public String getGuaranteenature() {
		return guaranteenature;
	}

	public void setGuaranteenature(String guaranteenature) {
		this.guaranteenature = guaranteenature;
	}

	public String getGuaranteegrade() {
		return guaranteegrade;
	}

	public void setGuaranteegrade(String guaranteegrade) {
		this.guaranteegrade = guaranteegrade;
	}

	/**
	 * Read-only: the related loan is found by matching contractid against Loancontract's id, and
	 * an object set here is not saved. No fetch type is given, so it loads eagerly by JPA default.
	 */
	@ManyToOne
	@JoinColumn(name="contractid", referencedColumnName="id", insertable=false, updatable=false)
	public Loancontract loancontract;

	public Loancontract getLoancontract() {
		return loancontract;
	}

	/**
	 * Does not update contractid, so the two can disagree until the entity is reloaded.
	 */
	public void setLoancontract(Loancontract loancontract) {
		this.loancontract = loancontract;
	}

	/**
	 * Inverse side: the foreign key lives on each Assurecollateral and is written from its
	 * assurecontract field, so adding to or removing from this list changes nothing in the
	 * database. No fetch type is given, so under JPA's default this collection loads lazily on
	 * first access.
	 */
	@OneToMany(mappedBy="assurecontract")
	public List<Assurecollateral> assurecollateralList;

	public List<Assurecollateral> getAssurecollateralList() {
		return assurecollateralList;
	}

	/**
	 * Replacing the whole list writes nothing either. The child rows keep whichever contract their
	 * own assurecontract field names.
	 */
	public void setAssurecollateralList(List<Assurecollateral> assurecollateralList) {
		this.assurecollateralList = assurecollateralList;
	}

	/**
	 * Uses the same inverse mapping as the collateral list. Each Assuresponsor carries the link in
	 * its own assurecontract field.
	 */
	@OneToMany(mappedBy="assurecontract")
	public List<Assuresponsor> assuresponsorList;

	public List<Assuresponsor> getAssuresponsorList() {
		return assuresponsorList;
	}

	public void setAssuresponsorList(List<Assuresponsor> assuresponsorList) {
		this.assuresponsorList = assuresponsorList;
	}

	/**
	 * Security deposits follow the same rule: attach one by setting its assurecontract and
	 * persisting the deposit.
	 */
	@OneToMany(mappedBy="assurecontract")
	public List<Assuresecuritydeposit> assuresecuritydepositList;

	public List<Assuresecuritydeposit> getAssuresecuritydepositList() {
		return assuresecuritydepositList;
	}

	public void setAssuresecuritydepositList(List<Assuresecuritydeposit> assuresecuritydepositList) {
		this.assuresecuritydepositList = assuresecuritydepositList;
	}

	/**
	 * The join runs in reverse of a usual foreign key: this entity's own id column is matched
	 * against bissinessid in the Fieldextended table. Insert and update are both off, so the
	 * association is read-only and never alters this contract's id. Being an optional one-to-one,
	 * it stays null when no row matches.
	 */
	@OneToOne
	@JoinColumn(name = "id", referencedColumnName = "bissinessid", insertable = false, updatable = false)
	public Fieldextended fieldextended;

	public Fieldextended getFieldextended() {
		return fieldextended;
	}

	/**
	 * Setting an object here saves nothing. The link exists only where a Fieldextended row's
	 * bissinessid equals this contract's id.
	 */
	public void setFieldextended(Fieldextended fieldextended) {
		this.fieldextended = fieldextended;
	}
}
