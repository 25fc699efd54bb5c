/*
 * Maps one row of the TRUSTSERVICEREPORT table as a JPA entity: a report header holding a report
 * number, a report date, a product code and name, and two more dates. Alongside the header it
 * carries many one-to-many lists of detail rows, each of which points back to this report. Every
 * list is the inverse side of its relation, so the detail rows, not this entity, decide which
 * report they belong to. A new instance has a null id until persisting assigns one from a counter
 * row in the ID_GENERATOR table.
 */
package com.obbedor.abss.entity.reportbackups;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the TRUSTSERVICEREPORT database table.
 * 
 */
@Entity
@Table(name = "TRUSTSERVICEREPORT")
public class Trustservicereport implements Serializable {
	/**
	 * Kept at 1, so Java serialization treats instances written before compatible field changes as
	 * the same class version.
	 */
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;

	/**
	 * Report number held as an exact decimal, separate from the generated row key in id.
	 */
	private BigDecimal reportid;

	/**
	 * Mapped as a date only, so any time of day on the value is dropped when saved.
	 */
	@Temporal(TemporalType.DATE)
	private Date reportdate;

	private String productcode;

	private String productname;

	/**
	 * Date only, like reportdate, so no time of day is kept.
	 */
	@Temporal(TemporalType.DATE)
	private Date thevdatestrday;

	/**
	 * Date only, so no time of day is kept.
	 */
	@Temporal(TemporalType.DATE)
	private Date themdatestrday;

	/**
	 * Inverse side of the relation: each Servicekvinfo row holds the trustservicereport reference
	 * that stores the link. Adding a row to this list without setting that reference on the row
	 * leaves it unlinked in the database. One-to-many lists load lazily by default, so read them
	 * while the entity is still managed.
	 */
	@OneToMany(mappedBy="trustservicereport")
	public List<Servicekvinfo> servicekvinfolist;

	/**
	 * As with every list here, replacing it through its setter or the public field does not change
	 * which rows reference this report. Only the rows' own trustservicereport references do that.
	 */
	@OneToMany(mappedBy="trustservicereport")
	public List<Assetpoolcreditinfo> assetpoolcreditinfolist;

	@OneToMany(mappedBy="trustservicereport")
	public List<Assetpooldisposalinfo> assetpooldisposalinfolist;

	@OneToMany(mappedBy="trustservicereport")
	public List<Assetpoolfeatureamountinfo> assetpoolfeatureamountinfolist;

	@OneToMany(mappedBy="trustservicereport")
	public List<Assetpoolfeatureinfo> assetpoolfeatureinfolist;

	@OneToMany(mappedBy="trustservicereport")
	public List<Assetpoolfeeinfo> assetpoolfeeinfolist;

	@OneToMany(mappedBy="trustservicereport")
	public List<Assetpoolimpmattersinfo> assetpoolimpmattersinfolist;

	@OneToMany(mappedBy="trustservicereport")
	public List<Assetpoolloandefaultinfo> assetpoolloandefaultinfolist;

	@OneToMany(mappedBy="trustservicereport")
	public List<Assetpoolwylinfo> assetpoolwylinfolist;

	@OneToMany(mappedBy="trustservicereport")
	public List<Productcashpositioninfo> productcashpositioninfolist;

	@OneToMany(mappedBy="trustservicereport")
	public List<Securitiesdfinfo> securitiesdfinfolist;

	@OneToMany(mappedBy="trustservicereport")
	public List<Securitiesinfo> securitiesinfolist;

	@OneToMany(mappedBy="trustservicereport")
	public List<Serviceinfo> serviceinfolist;

	// 资产池贷款类型信息表
	@OneToMany(mappedBy="trustservicereport")
	public List<Assetpoolloantypeinfo> assetpoolloantypeinfolist;

	// 回收金额信息
	@OneToMany(mappedBy="trustservicereport")
	public List<Assetpoolrecoveryinfo> assetpoolrecoveryinfolist;

	// 对账信息
	@OneToMany(mappedBy="trustservicereport")
	public List<AccountcheckInfo> accountcheckinfolist;

	// 违约比例
	@OneToMany(mappedBy="trustservicereport")
	public List<AccBreachDefaultRatioInfo> accbreachdefaultratioinfos;


	/**
	 * Returns the field itself, not a copy, so changes made through the returned list reach this
	 * entity directly.
	 */
	public List<AccBreachDefaultRatioInfo> getAccbreachdefaultratioinfos() {
		return accbreachdefaultratioinfos;
	}

	public void setAccbreachdefaultratioinfos(List<AccBreachDefaultRatioInfo> accbreachdefaultratioinfos) {
		this.accbreachdefaultratioinfos = accbreachdefaultratioinfos;
	}

	public List<Assetpoolloantypeinfo> getAssetpoolloantypeinfolist() {
		return assetpoolloantypeinfolist;
	}

	public void setAssetpoolloantypeinfolist(
			List<Assetpoolloantypeinfo> assetpoolloantypeinfolist) {
		this.assetpoolloantypeinfolist = assetpoolloantypeinfolist;
	}

	public List<Assetpoolrecoveryinfo> getAssetpoolrecoveryinfolist() {
		return assetpoolrecoveryinfolist;
	}

	public void setAssetpoolrecoveryinfolist(
			List<Assetpoolrecoveryinfo> assetpoolrecoveryinfolist) {
		this.assetpoolrecoveryinfolist = assetpoolrecoveryinfolist;
	}


	public List<Servicekvinfo> getServicekvinfolist() {
		return servicekvinfolist;
	}

	public void setServicekvinfolist(List<Servicekvinfo> servicekvinfolist) {
		this.servicekvinfolist = servicekvinfolist;
	}

	public List<Assetpoolcreditinfo> getAssetpoolcreditinfolist() {
		return assetpoolcreditinfolist;
	}

	public void setAssetpoolcreditinfolist(List<Assetpoolcreditinfo> assetpoolcreditinfolist) {
		this.assetpoolcreditinfolist = assetpoolcreditinfolist;
	}

	public List<Assetpooldisposalinfo> getAssetpooldisposalinfolist() {
		return assetpooldisposalinfolist;
	}

	public void setAssetpooldisposalinfolist(List<Assetpooldisposalinfo> assetpooldisposalinfolist) {
		this.assetpooldisposalinfolist = assetpooldisposalinfolist;
	}

	public List<Assetpoolfeatureamountinfo> getAssetpoolfeatureamountinfolist() {
		return assetpoolfeatureamountinfolist;
	}

	public void setAssetpoolfeatureamountinfolist(List<Assetpoolfeatureamountinfo> assetpoolfeatureamountinfolist) {
		this.assetpoolfeatureamountinfolist = assetpoolfeatureamountinfolist;
	}

	public List<Assetpoolfeatureinfo> getAssetpoolfeatureinfolist() {
		return assetpoolfeatureinfolist;
	}

	public void setAssetpoolfeatureinfolist(List<Assetpoolfeatureinfo> assetpoolfeatureinfolist) {
		this.assetpoolfeatureinfolist = assetpoolfeatureinfolist;
	}

	public List<Assetpoolfeeinfo> getAssetpoolfeeinfolist() {
		return assetpoolfeeinfolist;
	}

	public void setAssetpoolfeeinfolist(List<Assetpoolfeeinfo> assetpoolfeeinfolist) {
		this.assetpoolfeeinfolist = assetpoolfeeinfolist;
	}

	public List<Assetpoolimpmattersinfo> getAssetpoolimpmattersinfolist() {
		return assetpoolimpmattersinfolist;
	}

	public void setAssetpoolimpmattersinfolist(List<Assetpoolimpmattersinfo> assetpoolimpmattersinfolist) {
		this.assetpoolimpmattersinfolist = assetpoolimpmattersinfolist;
	}

	public List<Assetpoolloandefaultinfo> getAssetpoolloandefaultinfolist() {
		return assetpoolloandefaultinfolist;
	}

	public void setAssetpoolloandefaultinfolist(List<Assetpoolloandefaultinfo> assetpoolloandefaultinfolist) {
		this.assetpoolloandefaultinfolist = assetpoolloandefaultinfolist;
	}

	public List<Assetpoolwylinfo> getAssetpoolwylinfolist() {
		return assetpoolwylinfolist;
	}

	public void setAssetpoolwylinfolist(List<Assetpoolwylinfo> assetpoolwylinfolist) {
		this.assetpoolwylinfolist = assetpoolwylinfolist;
	}

	public List<Productcashpositioninfo> getProductcashpositioninfolist() {
		return productcashpositioninfolist;
	}

	public void setProductcashpositioninfolist(List<Productcashpositioninfo> productcashpositioninfolist) {
		this.productcashpositioninfolist = productcashpositioninfolist;
	}

	public List<Securitiesdfinfo> getSecuritiesdfinfolist() {
		return securitiesdfinfolist;
	}

	public void setSecuritiesdfinfolist(List<Securitiesdfinfo> securitiesdfinfolist) {
		this.securitiesdfinfolist = securitiesdfinfolist;
	}

	public List<Securitiesinfo> getSecuritiesinfolist() {
		return securitiesinfolist;
	}

	public void setSecuritiesinfolist(List<Securitiesinfo> securitiesinfolist) {
		this.securitiesinfolist = securitiesinfolist;
	}

	public List<Serviceinfo> getServiceinfolist() {
		return serviceinfolist;
	}

	public void setServiceinfolist(List<Serviceinfo> serviceinfolist) {
		this.serviceinfolist = serviceinfolist;
	}

	/**
	 * Null on a new instance until persisting assigns it. Setting an id by hand on a new instance
	 * bypasses the generator.
	 */
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Column(name = "REPORTID", precision = 22, scale = 0)
	public BigDecimal getReportid() {
		return this.reportid;
	}

	public void setReportid(BigDecimal reportid) {
		this.reportid = reportid;
	}

	@Temporal(TemporalType.DATE)
	@Column(name = "REPORTDATE", length = 7)
	public Date getReportdate() {
		return this.reportdate;
	}

	public void setReportdate(Date reportdate) {
		this.reportdate = reportdate;
	}

	@Column(name = "PRODUCTCODE", length = 32)
	public String getProductcode() {
		return this.productcode;
	}

	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	@Column(name = "PRODUCTNAME", length = 32)
	public String getProductname() {
		return this.productname;
	}

	public void setProductname(String productname) {
		this.productname = productname;
	}

	@Temporal(TemporalType.DATE)
	@Column(name = "THEVDATESTRDAY", length = 7)
	public Date getThevdatestrday() {
		return this.thevdatestrday;
	}

	public void setThevdatestrday(Date thevdatestrday) {
		this.thevdatestrday = thevdatestrday;
	}

	@Temporal(TemporalType.DATE)
	@Column(name = "THEMDATESTRDAY", length = 7)
	public Date getThemdatestrday() {
		return this.themdatestrday;
	}

	public void setThemdatestrday(Date themdatestrday) {
		this.themdatestrday = themdatestrday;
	}

	public List<AccountcheckInfo> getAccountcheckinfolist() {
		return accountcheckinfolist;
	}

	public void setAccountcheckinfolist(List<AccountcheckInfo> accountcheckinfolist) {
		this.accountcheckinfolist = accountcheckinfolist;
	}
}
