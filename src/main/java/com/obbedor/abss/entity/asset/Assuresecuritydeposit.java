/*
 * Maps one database row per amount-and-account record tied to an Assurecontract, as a JPA entity
 * whose plain fields hold the columns and whose accessors read and write them. A many-to-one link
 * loads the related Assurecontract through the same assurecontractid column that the scalar field
 * holds. Only the scalar field writes that column, so code that moves a record to another contract
 * sets the id, while loading fills in the object. The primary key comes from a row in a shared
 * generator table. The creation, modification and data dates keep only the calendar day.
 */
package com.obbedor.abss.entity.asset;

import java.io.Serializable;
import java.math.BigDecimal;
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

@Entity 
public class Assuresecuritydeposit implements Serializable { 
	private static final long serialVersionUID = 1L; 
    
	/**
	 * Ids are taken from the ID_GENERATOR table row whose PK column is ID; the other entities in
	 * this package declare the same row, so they all advance one shared counter rather than each
	 * having its own.
	 */
	@Id 
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR",
        pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/**
	 * Written to the assurecontractid column on insert and update; the assurecontract association
	 * below reads the same column but never writes it, so re-linking a record means changing this
	 * value.
	 */
	private Long assurecontractid;
	private String assurecontractno;
	private String contracttypeid;
	private String account;
	private String yesornothirdparty;
	private String accountpartytypeid;
	private String accountpartyid;
	private String accountpartycode;
	/**
	 * Kept as BigDecimal so the amount is held and stored without binary floating-point rounding;
	 * it stays null until set.
	 */
	private BigDecimal bailamount;
	private String ccy;
	/**
	 * TemporalType.DATE keeps only the calendar day, so any time of day carried by the Date is
	 * dropped when the row is stored.
	 */
	@Temporal(TemporalType.DATE)
	private Date datadate;
	private String datasource;
	private String headorg;
	private String effectflag;
	private String creatorid;
	/**
	 * Also day precision, so two records created on the same day cannot be ordered by this column.
	 */
	@Temporal(TemporalType.DATE)
	private Date createdtime;
	private String lastmodifierid;
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getAssurecontractid() {
		return assurecontractid;
	}
	public void setAssurecontractid(Long assurecontractid) {
		this.assurecontractid = assurecontractid;
	}
	public String getAssurecontractno() {
		return assurecontractno;
	}
	public void setAssurecontractno(String assurecontractno) {
		this.assurecontractno = assurecontractno;
	}
	public String getContracttypeid() {
		return contracttypeid;
	}
	public void setContracttypeid(String contracttypeid) {
		this.contracttypeid = contracttypeid;
	}
	public String getAccount() {
		return account;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	public String getYesornothirdparty() {
		return yesornothirdparty;
	}
	public void setYesornothirdparty(String yesornothirdparty) {
		this.yesornothirdparty = yesornothirdparty;
	}
	public String getAccountpartytypeid() {
		return accountpartytypeid;
	}
	public void setAccountpartytypeid(String accountpartytypeid) {
		this.accountpartytypeid = accountpartytypeid;
	}
	public String getAccountpartyid() {
		return accountpartyid;
	}
	public void setAccountpartyid(String accountpartyid) {
		this.accountpartyid = accountpartyid;
	}
	public String getAccountpartycode() {
		return accountpartycode;
	}
	public void setAccountpartycode(String accountpartycode) {
		this.accountpartycode = accountpartycode;
	}
	public BigDecimal getBailamount() {
		return bailamount;
	}
	public void setBailamount(BigDecimal bailamount) {
		this.bailamount = bailamount;
	}
	public String getCcy() {
		return ccy;
	}
	public void setCcy(String ccy) {
		this.ccy = ccy;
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
	 * Many-to-one loads eagerly by default, so reading a record also fetches its Assurecontract by
	 * that contract's id column; insertable and updatable are false so the column is not mapped
	 * twice for writing.
	 */
	@ManyToOne
	@JoinColumn(name="assurecontractid",referencedColumnName="id",insertable=false,updatable=false)
	public Assurecontract assurecontract;
	/**
	 * Returns whatever was loaded or last set; changing assurecontractid in memory does not
	 * refresh this object until the entity is read again.
	 */
	public Assurecontract getAssurecontract() {
		return assurecontract;
	}
	public void setAssurecontract(Assurecontract assurecontract) {
		this.assurecontract = assurecontract;
	}
	
}
