/*
 * Maps one payment line of a funds transfer to a table through JPA. A line holds payable, paid and
 * allocated amounts, a balance, a code, type and name, and several status strings. Each row
 * belongs to one Productfundstransfer through the fundstransferid column, which the
 * productfundstransfer association writes. A Feeschedule is read by the row's dcode. Apart from
 * the trade id, every accessor reads or writes its field with no checks, so null amounts and
 * statuses pass through unchanged.
 */
package com.obbedor.abss.entity.productallot;

import com.obbedor.abss.entity.Feeschedule;
import com.obbedor.abss.entity.accounting.ITradeEntity;
import com.obbedor.contrast.FieldIdLabel;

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
import javax.persistence.Transient;

@Entity
public class Paymentdetails implements Serializable,ITradeEntity{
	private static final long serialVersionUID = 1L;
	/**
	 * The id comes from the ID_GENERATOR table's row keyed ID, the same row the other entities in
	 * this package name, so their ids are drawn from one shared counter. The provider assigns the
	 * id on persist, so it is null on a new object until then.
	 */
	@Id
	@GeneratedValue(strategy =  GenerationType.TABLE,generator= "ID_GENERATOR" )
	@TableGenerator(name= "ID_GENERATOR", table= "ID_GENERATOR", pkColumnName= "PK", valueColumnName= "VALUE", pkColumnValue= "ID")
	@FieldIdLabel("交易ID")
	private Long id;
	/**
	 * Holds the same column as the productfundstransfer join below; it is read-only here, so
	 * only the join sets the stored value.
	 */
	@Column(name = "fundstransferid", insertable = false, updatable = false)
	private Long fundstransferid;
	/**
	 * Amounts are BigDecimal, which avoids binary rounding. Nothing here checks them for null or
	 * sign, or ties payable, paid, allocated and balance amounts to one another.
	 */
	private BigDecimal payableamount;
	private BigDecimal paidamount;
	private BigDecimal allocationcost;

	private String dcode;
	
	private String dtype;
	
	private String dname;
	//科目类型
	private String accounttype;
	
	private BigDecimal balanceamount;
	
	private String isadjust;
	
	private String paymentstatus;
	
	private String feetypecode;
	
	private BigDecimal securitybeginbalance;
	
	private String feetype;
	
	private String tradeid;
	
	private String paystatus;
	
	/**
	 * This is a primitive long, so a new instance holds 0 rather than null until setRuleid is
	 * called.
	 */
	private long ruleid;
	
	private String isretained;
	
	/**
	 * secid is not persisted, so it is lost whenever the row is reloaded and must be set again by
	 * whoever needs it.
	 */
	@Transient
	private Long secid;
	
	/**
	 * This is the owning side of the link to the transfer, and setting this object is what stores
	 * fundstransferid. Productfundstransfer.paymentdetailsList only mirrors it, so adding a detail
	 * to that list alone links nothing.
	 */
	@ManyToOne
	@JoinColumn(name = "fundstransferid")
	public  Productfundstransfer  productfundstransfer;

	/**
	 * This is a read-only lookup keyed on dcode. Pointing it at another Feeschedule leaves the
	 * stored dcode as it was, so change dcode to move the link.
	 */
	@ManyToOne
	@JoinColumn(name = "dcode" ,referencedColumnName = "", insertable = false, updatable = false)
	public  Feeschedule feeschedule;

	public long getRuleid() {
		return ruleid;
	}

	public void setRuleid(long ruleid) {
		this.ruleid = ruleid;
	}

	public String getIsretained() {
		return isretained;
	}

	public void setIsretained(String isretained) {
		this.isretained = isretained;
	}

	public Long getSecid() {
		return secid;
	}

	public void setSecid(Long secid) {
		this.secid = secid;
	}

	public String getPaystatus() {
		return paystatus;
	}

	public void setPaystatus(String paystatus) {
		this.paystatus = paystatus;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getFundstransferid() {
		return fundstransferid;
	}

	/**
	 * This changes only the in-memory value. An id set here and never matched by the
	 * productfundstransfer object is not what the database keeps.
	 */
	public void setFundstransferid(Long fundstransferid) {
		this.fundstransferid = fundstransferid;
	}

	public BigDecimal getAllocationcost() {
		return allocationcost;
	}

	public void setAllocationcost(BigDecimal allocationcost) {
		this.allocationcost = allocationcost;
	}

	public void setPayableamount(BigDecimal payableamount) {
		this.payableamount = payableamount;
	}

	public BigDecimal getPayableamount() {
		return payableamount;
	}

	public void setPaidamount(BigDecimal paidamount) {
		this.paidamount = paidamount;
	}

	public BigDecimal getPaidamount() {
		return paidamount;
	}

	public void setDcode(String dcode) {
		this.dcode = dcode;
	}

	public String getDcode() {
		return dcode;
	}

	public void setDtype(String dtype) {
		this.dtype = dtype;
	}

	public String getDtype() {
		return dtype;
	}

	public void setDname(String dname) {
		this.dname = dname;
	}

	public String getDname() {
		return dname;
	}
	public String getAccounttype() {
		return accounttype;
	}

	public void setAccounttype(String accounttype) {
		this.accounttype = accounttype;
	}

	public BigDecimal getBalanceamount() {
		return balanceamount;
	}

	public void setBalanceamount(BigDecimal balanceamount) {
		this.balanceamount = balanceamount;
	}

	public String getIsadjust() {
		return isadjust;
	}

	public void setIsadjust(String isadjust) {
		this.isadjust = isadjust;
	}

	/**
	 * These two methods fulfil the ITradeEntity contract, so code that handles trade entities
	 * through that interface reads and writes this row's trade id here.
	 */
	@Override
	public String getTradeid() {
		 
		return tradeid;
	}

	@Override
	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}

	public String getPaymentstatus() {
		return paymentstatus;
	}

	public void setPaymentstatus(String paymentstatus) {
		this.paymentstatus = paymentstatus;
	}

	public BigDecimal getSecuritybeginbalance() {
		return securitybeginbalance;
	}

	public void setSecuritybeginbalance(BigDecimal securitybeginbalance) {
		this.securitybeginbalance = securitybeginbalance;
	}

	public String getFeetypecode() {
		return feetypecode;
	}

	public void setFeetypecode(String feetypecode) {
		this.feetypecode = feetypecode;
	}

	public String getFeetype() {
		return feetype;
	}

	public void setFeetype(String feetype) {
		this.feetype = feetype;
	}

	@Override
	public Date getEffdate() {
		return null;
	}

	@Override
	public String getProductcode() {
		return null;
	}

	@Override
	public Date getRevdate() {
		return null;
	}

	@Override
	public void setEffdate(Date effdate) {
		
	}

	@Override
	public void setProductcode(String productcode) {
		
	}

	@Override
	public void setRevdate(Date revdate) {
		
	}

}
