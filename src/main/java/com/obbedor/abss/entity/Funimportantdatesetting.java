/*
 * Holds one contract record as a JPA entity. The record carries contract numbers, the borrower,
 * amounts, guarantee details, start, end and signing dates, third-party account data, credit
 * enhancement data, registration data and audit fields. The class has no logic of its own: each
 * private field maps to a column and has a plain getter and setter pair. Whatever code loads or
 * saves the record decides which fields are filled and in what order.
 */
package com.obbedor.abss.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Funimportantdatesetting implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
    @TableGenerator(name="ID_GENERATOR",
      table="ID_GENERATOR",
      pkColumnName="PK",
      valueColumnName="VALUE",
      pkColumnValue="ID")
	private Long id;//系统ID
	
	private String withoutcontractno;//非标投资合同编号
	private String loancontractno;//贷款合同编号 
	private String guaranteecontractno;//担保合同编号
	private String tenant;//借款人 
	/**
	 * BigDecimal keeps amounts exact in decimal. No scale or rounding is set here, so the stored
	 * precision comes from the column definition.
	 */
	private BigDecimal contractmoney;//合同金额
	private String guaranteeway;//担保方式
	private String contracttypeflag;//合同类型标志
	private String contracttypename;//合同类型名称 
	/**
	 * Stored as a String, not a boolean, so the values that mean yes and no are whatever the
	 * callers write.
	 */
	private String issame;//是否同一合同
	
	/**
	 * TemporalType.DATE keeps only the calendar date, so any time of day set on startdate, enddate
	 * or signdate is dropped when the row is stored.
	 */
	@Temporal(TemporalType.DATE)
	private Date startdate;//起始日
	@Temporal(TemporalType.DATE)
	private Date enddate;//到期日 
	@Temporal(TemporalType.DATE)
	private Date signdate;//签署日
	private String currency;//币种
	
	private BigDecimal guaranteemoney;//担保金额
	private String creditgrantingno;//债权授信标的编号
	/**
	 * The three third-party account fields are independent String columns, and nothing here links
	 * the flag to the number or the type.
	 */
	private String thirdamountflag;//第三方账户关联标志
	private String thirdamountno;//第三方账户编号
	private String thirdamounttype;//第三方账户类型
	private String signstate;//合同签署状态
	private String clientname;//客户名称
	private String underwriter;//承销商
	private String addcreditmeasure;//增信措施
	private String addcredittype;//增信措施类型
	private String addcreditfrom;//增信扩信来源
	private String registrant;//登记人
	private String registerorg;//登记机构
	/**
	 * Unlike the three DATE fields above, TIMESTAMP keeps the time of day, so registertime records
	 * when registration happened.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date registertime;//登记时间
	
	/**
	 * Nothing in this class fills the audit fields from here on, so the saving code must set the
	 * ids and times itself.
	 */
	private String orgid;//机构ID 
	private String effectflag;//有效标志 
	private String creatorid;//创建人ID 
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;//创建时间
	private String lastmodifierid;//最后修改人ID 
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;//最后修改时间
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getWithoutcontractno() {
		return withoutcontractno;
	}
	public void setWithoutcontractno(String withoutcontractno) {
		this.withoutcontractno = withoutcontractno;
	}
	public String getLoancontractno() {
		return loancontractno;
	}
	public void setLoancontractno(String loancontractno) {
		this.loancontractno = loancontractno;
	}
	
	public String getGuaranteecontractno() {
		return guaranteecontractno;
	}
	public void setGuaranteecontractno(String guaranteecontractno) {
		this.guaranteecontractno = guaranteecontractno;
	}
	public String getTenant() {
		return tenant;
	}
	public void setTenant(String tenant) {
		this.tenant = tenant;
	}
	public BigDecimal getContractmoney() {
		return contractmoney;
	}
	public void setContractmoney(BigDecimal contractmoney) {
		this.contractmoney = contractmoney;
	}
	public String getGuaranteeway() {
		return guaranteeway;
	}
	public void setGuaranteeway(String guaranteeway) {
		this.guaranteeway = guaranteeway;
	}
	public String getContracttypeflag() {
		return contracttypeflag;
	}
	public void setContracttypeflag(String contracttypeflag) {
		this.contracttypeflag = contracttypeflag;
	}
	public String getContracttypename() {
		return contracttypename;
	}
	public void setContracttypename(String contracttypename) {
		this.contracttypename = contracttypename;
	}
	public String getIssame() {
		return issame;
	}
	public void setIssame(String issame) {
		this.issame = issame;
	}
	public Date getStartdate() {
		return startdate;
	}
	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}
	public Date getEnddate() {
		return enddate;
	}
	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}
	public Date getSigndate() {
		return signdate;
	}
	public void setSigndate(Date signdate) {
		this.signdate = signdate;
	}
	public String getCurrency() {
		return currency;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	public BigDecimal getGuaranteemoney() {
		return guaranteemoney;
	}
	public void setGuaranteemoney(BigDecimal guaranteemoney) {
		this.guaranteemoney = guaranteemoney;
	}
	public String getCreditgrantingno() {
		return creditgrantingno;
	}
	public void setCreditgrantingno(String creditgrantingno) {
		this.creditgrantingno = creditgrantingno;
	}
	public String getThirdamountflag() {
		return thirdamountflag;
	}
	public void setThirdamountflag(String thirdamountflag) {
		this.thirdamountflag = thirdamountflag;
	}
	public String getThirdamountno() {
		return thirdamountno;
	}
	public void setThirdamountno(String thirdamountno) {
		this.thirdamountno = thirdamountno;
	}
	public String getThirdamounttype() {
		return thirdamounttype;
	}
	public void setThirdamounttype(String thirdamounttype) {
		this.thirdamounttype = thirdamounttype;
	}
	public String getSignstate() {
		return signstate;
	}
	public void setSignstate(String signstate) {
		this.signstate = signstate;
	}
	public String getClientname() {
		return clientname;
	}
	public void setClientname(String clientname) {
		this.clientname = clientname;
	}
	public String getUnderwriter() {
		return underwriter;
	}
	public void setUnderwriter(String underwriter) {
		this.underwriter = underwriter;
	}
	public String getAddcreditmeasure() {
		return addcreditmeasure;
	}
	public void setAddcreditmeasure(String addcreditmeasure) {
		this.addcreditmeasure = addcreditmeasure;
	}
	public String getAddcredittype() {
		return addcredittype;
	}
	public void setAddcredittype(String addcredittype) {
		this.addcredittype = addcredittype;
	}
	
	public String getAddcreditfrom() {
		return addcreditfrom;
	}
	public void setAddcreditfrom(String addcreditfrom) {
		this.addcreditfrom = addcreditfrom;
	}
	public String getRegistrant() {
		return registrant;
	}
	public void setRegistrant(String registrant) {
		this.registrant = registrant;
	}
	public String getRegisterorg() {
		return registerorg;
	}
	public void setRegisterorg(String registerorg) {
		this.registerorg = registerorg;
	}
	public Date getRegistertime() {
		return registertime;
	}
	public void setRegistertime(Date registertime) {
		this.registertime = registertime;
	}
	public String getOrgid() {
		return orgid;
	}
	public void setOrgid(String orgid) {
		this.orgid = orgid;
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
	 * This method is static, so it is neither a bean property nor a mapped field. It returns the
	 * serialization version constant, 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	
}
