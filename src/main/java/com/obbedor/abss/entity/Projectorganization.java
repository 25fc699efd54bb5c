/*
 * Persists the organizations that fill each role for one project, keyed by a string projectid,
 * with each role held as a text value alongside fund-account details and audit fields. The id is
 * an Integer drawn from the same generator row that the other entities use for Long ids. The audit
 * times are mapped as DATE here, so only the day is kept. A read-only one-to-one link resolves
 * another Projectorganization row through the projectid column.
 */
package com.obbedor.abss.entity;

import java.io.Serializable;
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

@Entity
public class Projectorganization implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * This id is an Integer, while the other entities sharing the ID_GENERATOR row use Long; the
	 * values come from that single shared counter.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK", valueColumnName="VALUE",pkColumnValue="ID")
	private Integer id ;
	/**
	 * Plain text key of the project. It is also the join column of the projectorganization link
	 * below, and this field is the only mapping that writes that column.
	 */
	private String projectid;
	private String sponsordept;
	private String sponsordepttype;
	private String trusteedept;
	private String registrationdept;
	private String payagentdept;
	private String funddept;
	private String backupfunddept;
	private String loanservicerdept;
	private String backuploandept;
	private String mleadunderwriter;
	private String joinleadunderwriter;
	private String accounttaxadviser;
	private String legaladviser;
	private String funddeptpaycode;
	private String funddeptaccountname;
	private String funddeptpayname;
	private String hostingaccountcode;
	private String xgzxcs;
	private String fsremark;
	
	private String effectflag;
	private String creatorid;
	
	/**
	 * Mapped as DATE rather than TIMESTAMP, so any time of day set on createdtime or
	 * lastmodifiedtime is dropped when saved. Comparing these fields against the TIMESTAMP audit
	 * fields of the other entities mixes precisions.
	 */
	@Temporal(TemporalType.DATE)
	private Date createdtime;
	
	private String lastmodifierid;
	
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;
	

	/**
	 * Joins on projectid in both the owning row and the target row, so it loads a
	 * Projectorganization whose projectid equals this one's. insertable=false and updatable=false
	 * stop the provider from writing projectid through this link, because the projectid field
	 * already maps that column; to change the link, change projectid. It is a public field with no
	 * accessors, so callers read it directly.
	 */
	@OneToOne
	@JoinColumn(name="projectid",referencedColumnName="projectid",insertable=false,updatable=false)
	public Projectorganization projectorganization;
	
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getProjectid() {
		return projectid;
	}
	public void setProjectid(String projectid) {
		this.projectid = projectid;
	}
	
	public String getSponsordept() {
		return sponsordept;
	}
	public void setSponsordept(String sponsordept) {
		this.sponsordept = sponsordept;
	}
	public String getSponsordepttype() {
		return sponsordepttype;
	}
	public void setSponsordepttype(String sponsordepttype) {
		this.sponsordepttype = sponsordepttype;
	}
	public String getTrusteedept() {
		return trusteedept;
	}
	public void setTrusteedept(String trusteedept) {
		this.trusteedept = trusteedept;
	}
	public String getRegistrationdept() {
		return registrationdept;
	}
	public void setRegistrationdept(String registrationdept) {
		this.registrationdept = registrationdept;
	}
	public String getPayagentdept() {
		return payagentdept;
	}
	public void setPayagentdept(String payagentdept) {
		this.payagentdept = payagentdept;
	}
	public String getFunddept() {
		return funddept;
	}
	public void setFunddept(String funddept) {
		this.funddept = funddept;
	}
	public String getBackupfunddept() {
		return backupfunddept;
	}
	public void setBackupfunddept(String backupfunddept) {
		this.backupfunddept = backupfunddept;
	}
	public String getLoanservicerdept() {
		return loanservicerdept;
	}
	public void setLoanservicerdept(String loanservicerdept) {
		this.loanservicerdept = loanservicerdept;
	}
	public String getBackuploandept() {
		return backuploandept;
	}
	public void setBackuploandept(String backuploandept) {
		this.backuploandept = backuploandept;
	}
	public String getMleadunderwriter() {
		return mleadunderwriter;
	}
	public void setMleadunderwriter(String mleadunderwriter) {
		this.mleadunderwriter = mleadunderwriter;
	}
	public String getJoinleadunderwriter() {
		return joinleadunderwriter;
	}
	public void setJoinleadunderwriter(String joinleadunderwriter) {
		this.joinleadunderwriter = joinleadunderwriter;
	}
	public String getAccounttaxadviser() {
		return accounttaxadviser;
	}
	public void setAccounttaxadviser(String accounttaxadviser) {
		this.accounttaxadviser = accounttaxadviser;
	}
	public String getLegaladviser() {
		return legaladviser;
	}
	public void setLegaladviser(String legaladviser) {
		this.legaladviser = legaladviser;
	}
	/**
	 * Fund-account details for the fund department are stored as free text, and this class applies
	 * no format check to them.
	 */
	public String getFunddeptpaycode() {
		return funddeptpaycode;
	}
	public void setFunddeptpaycode(String funddeptpaycode) {
		this.funddeptpaycode = funddeptpaycode;
	}
	public String getFunddeptaccountname() {
		return funddeptaccountname;
	}
	public void setFunddeptaccountname(String funddeptaccountname) {
		this.funddeptaccountname = funddeptaccountname;
	}
	public String getFunddeptpayname() {
		return funddeptpayname;
	}
	public void setFunddeptpayname(String funddeptpayname) {
		this.funddeptpayname = funddeptpayname;
	}
	public String getHostingaccountcode() {
		return hostingaccountcode;
	}
	public void setHostingaccountcode(String hostingaccountcode) {
		this.hostingaccountcode = hostingaccountcode;
	}
	public String getXgzxcs() {
		return xgzxcs;
	}
	public void setXgzxcs(String xgzxcs) {
		this.xgzxcs = xgzxcs;
	}
	public String getFsremark() {
		return fsremark;
	}
	public void setFsremark(String fsremark) {
		this.fsremark = fsremark;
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
	/**
	 * Returns the stored Date as it is; after a reload it carries only the day, because of the
	 * DATE mapping.
	 */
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
