/*
 * Records one audit entry for a step in a process instance: the reason, the action type, who last
 * modified it and when, and the task and process instance ids it belongs to. The procinstid column
 * is the hub. Every association field joins that one column to the procinstid column of a
 * different business table, so one entry can reach the trade, redemption, product or other record
 * started under the same process instance. Only the procinstid field writes that column, and the
 * association fields only read through it. All getters and setters are plain field accessors with
 * no checks.
 */
package com.obbedor.abss.entity.process;

import com.obbedor.abss.entity.Assetportfoliostructure;
import com.obbedor.abss.entity.Assetrecoverytotal;
import com.obbedor.abss.entity.Assetrecoverytrusttotal;
import com.obbedor.abss.entity.Assetreplace;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.assetbeforehand.Assetbeforehandstructure;
import com.obbedor.abss.entity.assetclearancerepo.Assetclearancerepo;
import com.obbedor.abss.entity.assetclearancerepo.Assetclearancerepotrust;
import com.obbedor.abss.entity.assetredemption.Assetredemption;
import com.obbedor.abss.entity.assetredemption.Assetredemptiontrust;
import com.obbedor.abss.entity.assetredemptionup.Assetredemptionup;
import com.obbedor.abss.entity.assetrelease.Assetrelease;
import com.obbedor.abss.entity.assettrade.Assettrade;
import com.obbedor.abss.entity.assettrade.Assettradetrust;
import com.obbedor.abss.entity.assettrade.Distribution;
import com.obbedor.abss.entity.duediligence.DueDiligenceSample;
import com.obbedor.abss.entity.productallot.Incomesubaccount;
import com.obbedor.abss.entity.productallot.Productfundstransfer;
import com.obbedor.abss.entity.productmanage.Allotservicefeehead;
import com.obbedor.abss.entity.productmanage.Transferfee;
import com.obbedor.abss.entity.receivablesPayment.Receivablespayment;
import com.obbedor.abss.entity.receivablesTransfer.Receivablestransfer;
import com.obbedor.abss.entity.secsubscription.Secsubscription;
import com.obbedor.abss.entity.securities.SecuritiesTrade;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the ACT_AUDIT database table.
 * 
 */
@Entity
@Table(name = "ACT_AUDIT")
public class ActAudit implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Shares the ID_GENERATOR counter row with the position entities, so audit ids interleave with
	 * theirs. The id stays null until the entry is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/**
	 * Free text with no length, empty or null check in this class.
	 */
	private String reason;

	/**
	 * Holds only an identifier string; no user entity is joined, so resolving the modifier needs a
	 * separate lookup.
	 */
	private String lastmodifierid;

	/**
	 * TIMESTAMP keeps the time of day, unlike the date-only columns of the position entities.
	 * Nothing here fills it in, so it stays null unless a caller sets it before saving.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;

	/**
	 * The single key that every association below joins on. To link an entry to a business record,
	 * for example an Assettrade, set this field to that record's procinstid. Calling setAssettrade
	 * alone changes nothing in the database, because each join column is marked insertable=false
	 * and updatable=false.
	 */
	private String procinstid;

	/**
	 * Plain string with no association, so the task it names is found by a separate query on this
	 * value.
	 */
	private String taskid;

	/**
	 * Any string is accepted; no set of allowed action types is enforced here.
	 */
	private String actiontype;

	// many-to-one association to Assettrade
	@ManyToOne
	@JoinColumn(name = "procinstid", referencedColumnName = "procinstid", insertable = false, updatable = false)
	private Assettrade assettrade;

	// Assetredemption
	@ManyToOne
	@JoinColumn(name = "procinstid", referencedColumnName = "procinstid", insertable = false, updatable = false)
	private Assetredemption assetredemption;
	
	/**
	 * Like every association in this class, this ManyToOne keeps JPA's default eager fetch.
	 * Loading one entry therefore also looks up the assetrelease table by procinstid, and with
	 * this many association fields each load reaches many tables.
	 */
	@ManyToOne
	@JoinColumn(name = "procinstid", referencedColumnName = "procinstid", insertable = false, updatable = false)
	private Assetrelease assetrelease;

	/**
	 * The join matches this entry's procinstid to the procinstid column of the target table, not
	 * to its primary key. As a ManyToOne, every audit entry of one process instance shares the
	 * same target row.
	 */
	@ManyToOne
	@JoinColumn(name = "procinstid", referencedColumnName = "procinstid", insertable = false, updatable = false)
	private Assetclearancerepo assetclearancerepo;

	@ManyToOne
	@JoinColumn(name = "procinstid", referencedColumnName = "procinstid", insertable = false, updatable = false)
	private Assetredemptiontrust assetredemptiontrust;

	@ManyToOne
	@JoinColumn(name = "procinstid", referencedColumnName = "procinstid", insertable = false, updatable = false)
	private Assetclearancerepotrust assetclearancerepotrust;

	/**
	 * The product here is found through procinstid, while Productassetposition reaches the same
	 * class through productcode. The two paths use different columns, so they need not yield the
	 * same product.
	 */
	@ManyToOne
	@JoinColumn(name = "procinstid", referencedColumnName = "procinstid", insertable = false, updatable = false)
	private Assetsecuritizationproduct assetsecuritizationproduct;

	@ManyToOne
	@JoinColumn(name = "procinstid", referencedColumnName = "procinstid", insertable = false, updatable = false)
	private Receivablestransfer receivablestransfer;

	@ManyToOne
	@JoinColumn(name = "procinstid", referencedColumnName = "procinstid", insertable = false, updatable = false)
	private Receivablespayment receivablespayment;

	@ManyToOne
	@JoinColumn(name = "procinstid", referencedColumnName = "procinstid", insertable = false, updatable = false)
	private Assetredemptionup assetredemptionup;

	@ManyToOne
	@JoinColumn(name = "procinstid", referencedColumnName = "procinstid", insertable = false, updatable = false)
	private Incomesubaccount incomesubaccount;

	@ManyToOne
	@JoinColumn(name = "procinstid", referencedColumnName = "procinstid", insertable = false, updatable = false)
	private Transferfee transferfee;

	@ManyToOne
	@JoinColumn(name = "procinstid", referencedColumnName = "procinstid", insertable = false, updatable = false)
	private Secsubscription secsubscription;

	/**
	 * Assetrecoverytotal and Assetrecoverytrusttotal are separate associations on one column, so
	 * an entry resolves each independently whenever its table holds the matching procinstid.
	 */
	@ManyToOne
	@JoinColumn(name = "procinstid", referencedColumnName = "procinstid", insertable = false, updatable = false)
	private Assetrecoverytotal assetrecoverytotal;

	@ManyToOne
	@JoinColumn(name = "procinstid", referencedColumnName = "procinstid", insertable = false, updatable = false)
	private Assetrecoverytrusttotal assetrecoverytrusttotal;

	@ManyToOne
	@JoinColumn(name = "procinstid", referencedColumnName = "procinstid", insertable = false, updatable = false)
	private Productfundstransfer productfundstransfer;

	// 资产组合结构化表
	@ManyToOne
	@JoinColumn(name = "procinstid", referencedColumnName = "procinstid", insertable = false, updatable = false)
	private Assetportfoliostructure assetportfoliostructure;

	// 实质预结构化中间表
	@ManyToOne
	@JoinColumn(name = "procinstid", referencedColumnName = "procinstid", insertable = false, updatable = false)
	private Assetbeforehandstructure assetbeforehandstructure;

	// 尽职调查抽样中间表
	@ManyToOne
	@JoinColumn(name = "procinstid", referencedColumnName = "procinstid", insertable = false, updatable = false)
	private DueDiligenceSample duediligencesample;
	
	/**
	 * Assettradetrust and Assettrade are joined through the same procinstid, so one entry may
	 * resolve both if both tables hold that value.
	 */
	@ManyToOne
	@JoinColumn(name = "procinstid", referencedColumnName = "procinstid", insertable = false, updatable = false)
	private Assettradetrust assettradetrust;

	@ManyToOne
	@JoinColumn(name = "procinstid", referencedColumnName = "procinstid", insertable = false, updatable = false)
	private Distribution distribution;
	
	@ManyToOne
	@JoinColumn(name = "procinstid", referencedColumnName = "procinstid", insertable = false, updatable = false)
	private Allotservicefeehead allotservicefeehead;
	
	@ManyToOne
	@JoinColumn(name = "procinstid", referencedColumnName = "procinstid", insertable = false, updatable = false)
	private Assetreplace assetreplace;
	
	public Assetreplace getAssetreplace() {
		return assetreplace;
	}
	/**
	 * Replacing this object only changes the in-memory graph. The saved link is still whatever
	 * procinstid holds, and after a reload this field again reflects that column.
	 */
	public void setAssetreplace(Assetreplace assetreplace) {
		this.assetreplace = assetreplace;
	}
	/**
	 * Declared after its neighbours' accessors but mapped the same way as the others: read-only,
	 * joined on procinstid.
	 */
	@ManyToOne
	@JoinColumn(name = "procinstid", referencedColumnName = "procinstid", insertable = false, updatable = false)
	private SecuritiesTrade securitiestrade;
	
	public SecuritiesTrade getSecuritiestrade() {
		return securitiestrade;
	}
	public void setSecuritiestrade(SecuritiesTrade securitiestrade) {
		this.securitiestrade = securitiestrade;
	}
	public Allotservicefeehead getAllotservicefeehead() {
		return allotservicefeehead;
	}
	public void setAllotservicefeehead(Allotservicefeehead allotservicefeehead) {
		this.allotservicefeehead = allotservicefeehead;
	}
	public Distribution getDistribution() {
		return distribution;
	}
	public void setDistribution(Distribution distribution) {
		this.distribution = distribution;
	}
	public Assettradetrust getAssettradetrust() {
		return assettradetrust;
	}
	public void setAssettradetrust(Assettradetrust assettradetrust) {
		this.assettradetrust = assettradetrust;
	}
	public DueDiligenceSample getDuediligencesample() {
		return duediligencesample;
	}

	public void setDuediligencesample(DueDiligenceSample duediligencesample) {
		this.duediligencesample = duediligencesample;
	}

	public Assetportfoliostructure getAssetportfoliostructure() {
		return assetportfoliostructure;
	}

	public void setAssetportfoliostructure(
			Assetportfoliostructure assetportfoliostructure) {
		this.assetportfoliostructure = assetportfoliostructure;
	}

	public Assetbeforehandstructure getAssetbeforehandstructure() {
		return assetbeforehandstructure;
	}

	public void setAssetbeforehandstructure(
			Assetbeforehandstructure assetbeforehandstructure) {
		this.assetbeforehandstructure = assetbeforehandstructure;
	}

	public Productfundstransfer getProductfundstransfer() {
		return productfundstransfer;
	}

	public void setProductfundstransfer(
			Productfundstransfer productfundstransfer) {
		this.productfundstransfer = productfundstransfer;
	}

	public Assettrade getAssettrade() {
		return assettrade;
	}

	public void setAssettrade(Assettrade assettrade) {
		this.assettrade = assettrade;
	}

	public Assetredemption getAssetredemption() {
		return assetredemption;
	}

	public void setAssetredemption(Assetredemption assetredemption) {
		this.assetredemption = assetredemption;
	}

	public Assetclearancerepo getAssetclearancerepo() {
		return assetclearancerepo;
	}

	public void setAssetclearancerepo(Assetclearancerepo assetclearancerepo) {
		this.assetclearancerepo = assetclearancerepo;
	}

	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}

	public void setAssetsecuritizationproduct(
			Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}

	public Receivablestransfer getReceivablestransfer() {
		return receivablestransfer;
	}

	public void setReceivablestransfer(Receivablestransfer receivablestransfer) {
		this.receivablestransfer = receivablestransfer;
	}

	public Receivablespayment getReceivablespayment() {
		return receivablespayment;
	}

	public void setReceivablespayment(Receivablespayment receivablespayment) {
		this.receivablespayment = receivablespayment;
	}

	public Assetredemptionup getAssetredemptionup() {
		return assetredemptionup;
	}

	public void setAssetredemptionup(Assetredemptionup assetredemptionup) {
		this.assetredemptionup = assetredemptionup;
	}

	public Incomesubaccount getIncomesubaccount() {
		return incomesubaccount;
	}

	public void setIncomesubaccount(Incomesubaccount incomesubaccount) {
		this.incomesubaccount = incomesubaccount;
	}

	public Transferfee getTransferfee() {
		return transferfee;
	}

	public void setTransferfee(Transferfee transferfee) {
		this.transferfee = transferfee;
	}

	public Secsubscription getSecsubscription() {
		return secsubscription;
	}

	public void setSecsubscription(Secsubscription secsubscription) {
		this.secsubscription = secsubscription;
	}

	public Assetrecoverytrusttotal getAssetrecoverytrusttotal() {
		return assetrecoverytrusttotal;
	}

	public void setAssetrecoverytrusttotal(
			Assetrecoverytrusttotal assetrecoverytrusttotal) {
		this.assetrecoverytrusttotal = assetrecoverytrusttotal;
	}

	public Assetrecoverytotal getAssetrecoverytotal() {
		return assetrecoverytotal;
	}

	public void setAssetrecoverytotal(Assetrecoverytotal assetrecoverytotal) {
		this.assetrecoverytotal = assetrecoverytotal;
	}

	/**
	 * JPA needs this no-argument constructor to create the entity before it fills the fields from
	 * a row.
	 */
	public ActAudit() {
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	/**
	 * Returns the stored id string as saved; null if no modifier was recorded.
	 */
	public String getLastmodifierid() {
		return this.lastmodifierid;
	}

	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	public Date getLastmodifiedtime() {
		return this.lastmodifiedtime;
	}

	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	/**
	 * Changing this value and saving retargets every association at once, and the new targets
	 * appear after the entry is reloaded.
	 */
	public String getProcinstid() {
		return this.procinstid;
	}

	public void setProcinstid(String procinstid) {
		this.procinstid = procinstid;
	}

	public String getTaskid() {
		return taskid;
	}

	public void setTaskid(String taskid) {
		this.taskid = taskid;
	}

	public Assetredemptiontrust getAssetredemptiontrust() {
		return assetredemptiontrust;
	}

	public void setAssetredemptiontrust(
			Assetredemptiontrust assetredemptiontrust) {
		this.assetredemptiontrust = assetredemptiontrust;
	}

	public Assetclearancerepotrust getAssetclearancerepotrust() {
		return assetclearancerepotrust;
	}

	public void setAssetclearancerepotrust(
			Assetclearancerepotrust assetclearancerepotrust) {
		this.assetclearancerepotrust = assetclearancerepotrust;
	}

	public String getActiontype() {
		return actiontype;
	}

	public void setActiontype(String actiontype) {
		this.actiontype = actiontype;
	}
	public Assetrelease getAssetrelease() {
		return assetrelease;
	}
	public void setAssetrelease(Assetrelease assetrelease) {
		this.assetrelease = assetrelease;
	}
	
	

}
