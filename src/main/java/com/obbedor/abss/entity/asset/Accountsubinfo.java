/*
 * Holds one customer's set of financial figures as a JPA entity, keyed by a generated id and
 * linked to a customer only through the plain custid and custcode values. Every amount is a
 * BigDecimal column that callers fill through setters. No method adds, checks or derives one
 * figure from another, so totals are kept only as given. Audit fields for creator, modifier and
 * their times are likewise set only from outside. Because the id annotation sits on a field, the
 * persistence provider reads and writes fields directly, and the getters and setters serve
 * application code.
 */
package com.obbedor.abss.entity.asset;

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

/**
 * With no table or column annotations, the provider applies JPA defaults: the table name comes
 * from the entity name Accountsubinfo, and each persistent field maps to a column of the same
 * name, so renaming a field also changes the column it expects.
 */
@Entity
public class Accountsubinfo implements Serializable{

	/**
	 * Fixed so that Java serialization treats the class as the same version after fields are added
	 * or removed; changing this value makes earlier serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The TABLE strategy keeps the next id in the ID_GENERATOR table, in the VALUE column of the
	 * row whose PK column holds ID. With the JPA default allocation size of 50, the provider
	 * reserves a block of 50 ids per table update, so after a restart the next id may jump ahead
	 * and ids can have gaps. The id stays null on a new instance until the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR", table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE", pkColumnValue="ID")
	private Long id;
	
	/**
	 * A plain Long column rather than a relationship, so no foreign key or join is declared here
	 * and nothing in this class checks what it points to.
	 */
	private Long custid;
	/**
	 * Each BigDecimal amount starts as null, not zero, and stays null in the row if never set;
	 * code that sums these values must handle null before calling add. Compare amounts with
	 * compareTo, since equals also checks scale: new BigDecimal("1.0").equals(new
	 * BigDecimal("1.00")) is false.
	 */
	private BigDecimal monetaryfund;
	private BigDecimal tradefinaassets;
	private BigDecimal noterec;
	private BigDecimal accountsrec;
	private BigDecimal advancepay;
	private BigDecimal otherrec;
	private BigDecimal stock;
	private BigDecimal assetsccount;
	private BigDecimal longterminve;
	private BigDecimal fixedassets;
	private BigDecimal consproject;
	private BigDecimal intanassets;
	/**
	 * Stored exactly as set; the setter does not recompute it from the fields above, so a caller
	 * that changes one component must update this total itself to keep them in agreement.
	 */
	private BigDecimal totalassets;
	private BigDecimal shortloan;
	private BigDecimal tranfina;
	private BigDecimal notespay;
	private BigDecimal accountspay;
	private BigDecimal payinadv;
	private BigDecimal oneliabilities;
	private BigDecimal shorttermpayablebond;
	private BigDecimal currenttotal;
	private BigDecimal longtermloan;
	private BigDecimal payablebond;
	private BigDecimal longtermpayable;
	private BigDecimal liabilitiestotal;
	private BigDecimal ownersequitytotal;
	private BigDecimal incometotal;
	private BigDecimal operatecost;
	private BigDecimal sellingexpenses;
	private BigDecimal managementexpenses;
	private BigDecimal financialexpenses;
	private BigDecimal netinvestmentincome;
	private BigDecimal netexchangegain;
	private BigDecimal operateincome;
	private BigDecimal outbusinessexpenses;
	private BigDecimal grossprofit;
	private BigDecimal netprofit;
	private BigDecimal operateacttotal;
	private BigDecimal operateactflows;
	
	private BigDecimal assetsdepreciation;
	private BigDecimal intangibleassetsamort;
	private BigDecimal longtermprepaidamort;
	private BigDecimal interestexpense;
	private BigDecimal capitalizedexpense;
	
	/**
	 * Free-form String; this class places no limit on its values, so any meaning given to
	 * particular flag values lives in the code that reads it.
	 */
	private String effectflag;
	private String creatorid;
	
	/**
	 * TIMESTAMP keeps both the date and the time of day in the column; with DATE the time part
	 * would be dropped on save.
	 */
	@Temporal(value=TemporalType.TIMESTAMP)
	private Date createdtime;
	
	@Temporal(value=TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	
	/**
	 * Like creatorid and the two time fields, this is filled only through its setter; no callback
	 * or auditing annotation in this class sets it on insert or update.
	 */
	private String lastmodifierid;
	private String enternature;
	
	private BigDecimal inverealestate;
	
	/**
	 * Because mapping uses field access, the provider loads and stores id without calling this
	 * getter or setId, so logic added to any accessor here would not run when rows are read or
	 * written by the provider.
	 */
	public Long getId() {
		return id;
	}
	
	public void setId(Long id) {
		this.id = id;
	}
	
	public Long getCustid() {
		return custid;
	}
	public void setCustid(Long custid) {
		this.custid = custid;
	}
	public BigDecimal getCurrenttotal() {
		return currenttotal;
	}

	public void setCurrenttotal(BigDecimal currenttotal) {
		this.currenttotal = currenttotal;
	}

	public BigDecimal getLongtermloan() {
		return longtermloan;
	}

	public void setLongtermloan(BigDecimal longtermloan) {
		this.longtermloan = longtermloan;
	}

	public BigDecimal getPayablebond() {
		return payablebond;
	}

	public void setPayablebond(BigDecimal payablebond) {
		this.payablebond = payablebond;
	}

	public BigDecimal getLongtermpayable() {
		return longtermpayable;
	}

	public void setLongtermpayable(BigDecimal longtermpayable) {
		this.longtermpayable = longtermpayable;
	}

	public BigDecimal getLiabilitiestotal() {
		return liabilitiestotal;
	}

	public void setLiabilitiestotal(BigDecimal liabilitiestotal) {
		this.liabilitiestotal = liabilitiestotal;
	}

	public BigDecimal getOwnersequitytotal() {
		return ownersequitytotal;
	}

	public void setOwnersequitytotal(BigDecimal ownersequitytotal) {
		this.ownersequitytotal = ownersequitytotal;
	}

	public BigDecimal getIncometotal() {
		return incometotal;
	}

	public void setIncometotal(BigDecimal incometotal) {
		this.incometotal = incometotal;
	}

	public BigDecimal getOperatecost() {
		return operatecost;
	}

	public void setOperatecost(BigDecimal operatecost) {
		this.operatecost = operatecost;
	}

	public BigDecimal getSellingexpenses() {
		return sellingexpenses;
	}

	public void setSellingexpenses(BigDecimal sellingexpenses) {
		this.sellingexpenses = sellingexpenses;
	}

	public BigDecimal getManagementexpenses() {
		return managementexpenses;
	}

	public void setManagementexpenses(BigDecimal managementexpenses) {
		this.managementexpenses = managementexpenses;
	}

	public BigDecimal getFinancialexpenses() {
		return financialexpenses;
	}

	public void setFinancialexpenses(BigDecimal financialexpenses) {
		this.financialexpenses = financialexpenses;
	}

	public BigDecimal getNetinvestmentincome() {
		return netinvestmentincome;
	}

	public void setNetinvestmentincome(BigDecimal netinvestmentincome) {
		this.netinvestmentincome = netinvestmentincome;
	}

	public BigDecimal getNetexchangegain() {
		return netexchangegain;
	}

	public void setNetexchangegain(BigDecimal netexchangegain) {
		this.netexchangegain = netexchangegain;
	}

	public BigDecimal getOperateincome() {
		return operateincome;
	}

	public void setOperateincome(BigDecimal operateincome) {
		this.operateincome = operateincome;
	}

	public BigDecimal getOutbusinessexpenses() {
		return outbusinessexpenses;
	}

	public void setOutbusinessexpenses(BigDecimal outbusinessexpenses) {
		this.outbusinessexpenses = outbusinessexpenses;
	}

	public BigDecimal getGrossprofit() {
		return grossprofit;
	}

	public void setGrossprofit(BigDecimal grossprofit) {
		this.grossprofit = grossprofit;
	}

	public BigDecimal getNetprofit() {
		return netprofit;
	}

	public void setNetprofit(BigDecimal netprofit) {
		this.netprofit = netprofit;
	}


	public BigDecimal getMonetaryfund() {
		return monetaryfund;
	}
	
	public void setMonetaryfund(BigDecimal monetaryfund) {
		this.monetaryfund = monetaryfund;
	}
	
	public BigDecimal getTradefinaassets() {
		return tradefinaassets;
	}
	
	public void setTradefinaassets(BigDecimal tradefinaassets) {
		this.tradefinaassets = tradefinaassets;
	}
	
	public BigDecimal getNoterec() {
		return noterec;
	}
	
	public void setNoterec(BigDecimal noterec) {
		this.noterec = noterec;
	}
	
	public BigDecimal getAccountsrec() {
		return accountsrec;
	}
	
	public void setAccountsrec(BigDecimal accountsrec) {
		this.accountsrec = accountsrec;
	}
	
	public BigDecimal getAdvancepay() {
		return advancepay;
	}
	
	public void setAdvancepay(BigDecimal advancepay) {
		this.advancepay = advancepay;
	}
	
	public BigDecimal getOtherrec() {
		return otherrec;
	}
	
	public void setOtherrec(BigDecimal otherrec) {
		this.otherrec = otherrec;
	}
	
	public BigDecimal getStock() {
		return stock;
	}
	
	public void setStock(BigDecimal stock) {
		this.stock = stock;
	}
	
	public BigDecimal getAssetsccount() {
		return assetsccount;
	}
	
	public void setAssetsccount(BigDecimal assetsccount) {
		this.assetsccount = assetsccount;
	}
	
	public BigDecimal getLongterminve() {
		return longterminve;
	}
	
	public void setLongterminve(BigDecimal longterminve) {
		this.longterminve = longterminve;
	}
	
	public BigDecimal getFixedassets() {
		return fixedassets;
	}
	
	public void setFixedassets(BigDecimal fixedassets) {
		this.fixedassets = fixedassets;
	}
	
	public BigDecimal getConsproject() {
		return consproject;
	}
	
	public void setConsproject(BigDecimal consproject) {
		this.consproject = consproject;
	}
	
	public BigDecimal getIntanassets() {
		return intanassets;
	}
	
	public void setIntanassets(BigDecimal intanassets) {
		this.intanassets = intanassets;
	}
	
	public BigDecimal getTotalassets() {
		return totalassets;
	}
	
	public void setTotalassets(BigDecimal totalassets) {
		this.totalassets = totalassets;
	}
	
	public BigDecimal getShortloan() {
		return shortloan;
	}
	
	public void setShortloan(BigDecimal shortloan) {
		this.shortloan = shortloan;
	}

	public BigDecimal getTranfina() {
		return tranfina;
	}
	
	public void setTranfina(BigDecimal tranfina) {
		this.tranfina = tranfina;
	}
	public BigDecimal getNotespay() {
		return notespay;
	}
	
	public void setNotespay(BigDecimal notespay) {
		this.notespay = notespay;
	}
	
	public BigDecimal getAccountspay() {
		return accountspay;
	}
	
	public void setAccountspay(BigDecimal accountspay) {
		this.accountspay = accountspay;
	}
	
	public BigDecimal getPayinadv() {
		return payinadv;
	}
	
	public void setPayinadv(BigDecimal payinadv) {
		this.payinadv = payinadv;
	}
	
	public BigDecimal getOneliabilities() {
		return oneliabilities;
	}
	
	public void setOneliabilities(BigDecimal oneliabilities) {
		this.oneliabilities = oneliabilities;
	}
	
	public BigDecimal getShorttermpayablebond() {
		return shorttermpayablebond;
	}
	
	public void setShorttermpayablebond(BigDecimal shorttermpayablebond) {
		this.shorttermpayablebond = shorttermpayablebond;
	}
	
	public BigDecimal getOperateacttotal() {
		return operateacttotal;
	}
	
	public void setOperateacttotal(BigDecimal operateacttotal) {
		this.operateacttotal = operateacttotal;
	}
	
	public BigDecimal getOperateactflows() {
		return operateactflows;
	}
	
	public void setOperateactflows(BigDecimal operateactflows) {
		this.operateactflows = operateactflows;
	}

	public BigDecimal getAssetsdepreciation() {
		return assetsdepreciation;
	}

	public void setAssetsdepreciation(BigDecimal assetsdepreciation) {
		this.assetsdepreciation = assetsdepreciation;
	}

	public BigDecimal getIntangibleassetsamort() {
		return intangibleassetsamort;
	}

	public void setIntangibleassetsamort(BigDecimal intangibleassetsamort) {
		this.intangibleassetsamort = intangibleassetsamort;
	}

	public BigDecimal getLongtermprepaidamort() {
		return longtermprepaidamort;
	}

	public void setLongtermprepaidamort(BigDecimal longtermprepaidamort) {
		this.longtermprepaidamort = longtermprepaidamort;
	}

	public BigDecimal getInterestexpense() {
		return interestexpense;
	}

	public void setInterestexpense(BigDecimal interestexpense) {
		this.interestexpense = interestexpense;
	}

	public BigDecimal getCapitalizedexpense() {
		return capitalizedexpense;
	}

	public void setCapitalizedexpense(BigDecimal capitalizedexpense) {
		this.capitalizedexpense = capitalizedexpense;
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
	 * Returns the stored Date object itself, not a copy, so changing it through setTime alters
	 * this entity's field too.
	 */
	public Date getCreatedtime() {
		return createdtime;
	}

	/**
	 * Keeps the caller's Date reference; later changes the caller makes to that object also change
	 * this field.
	 */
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

	public String getEnternature() {
		return enternature;
	}

	public void setEnternature(String enternature) {
		this.enternature = enternature;
	}

	public BigDecimal getInverealestate() {
		return inverealestate;
	}

	public void setInverealestate(BigDecimal inverealestate) {
		this.inverealestate = inverealestate;
	}

	/**
	 * Declared after the accessors but still mapped to a column of the same name, since field
	 * position does not matter for persistence and it has no Transient marker.
	 */
	private String customertype;

	public String getCustomertype() {
		return customertype;
	}

	public void setCustomertype(String customertype) {
		this.customertype = customertype;
	}
	
	/**
	 * A String customer code kept alongside the Long custid; the two are separate columns and this
	 * class does not tie one to the other.
	 */
	private String custcode;

	public String getCustcode() {
		return custcode;
	}

	public void setCustcode(String custcode) {
		this.custcode = custcode;
	}
	
	
}
