/*
 * Stores one report row of per-period figures for a securitized asset: principal flows, unit
 * amounts, balances, the period's rate, interest payable and paid, and the product tranche code.
 * Each row belongs to an Incomesubaccount through incomeid. The row carries that key for writing
 * and a read-only association for reading. Every getter and setter only reads or writes its own
 * field, so any relation between the figures holds only if the code that fills the row keeps it.
 */
package com.obbedor.abss.entity.productallot;

import com.obbedor.contrast.FieldIdLabel;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;

@Entity
public class Producttrustallotreport implements Serializable {
	
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE",pkColumnValue = "ID")
	@FieldIdLabel("交易ID")
	private Long   id;
	/**
	 * Maps the same "incomeid" column as the incomesubaccount join, which is read-only, so this
	 * field is the one that writes the column.
	 */
	private Long   incomeid;                    //收益ID
	private String assetcode;                   //资产编码
	private String assetname;                   //标的资产名称
	private BigDecimal   securityfinanceamount;          //证券化融资额（元）
	private BigDecimal   securityphasebeginamount;       //证券化期初余额（元）
	private BigDecimal   depositamount;                  //缴存金额（元）
	private BigDecimal   inflowprincipalamount;          //回流本金额（元）
	private BigDecimal   payprincipalamount;             //兑付本金额（元）
	/**
	 * The per-unit figures sit beside the total amounts. The entity never derives one from the
	 * other, so each must be filled separately.
	 */
	private BigDecimal   phasebeginbalanceunit;          //期初未偿还单位金额（元）
	private BigDecimal   payableunit;                    //期间应付单位金额（元）
	private BigDecimal   turnnextprincipalunit;          //期间转入本金的单位金额（元）
	private BigDecimal   turnnextprincipalamount;        //期间转入极差准备金的本金额（元）
	private BigDecimal   principalloseamount;            //期间本金损失额（元）
	private BigDecimal   securityphaseendbalance;        //证券化期末余额（元）
	private BigDecimal   phaseendbalanceunit;            //期末未偿还单位金额（元）
	/**
	 * Free-text description of the rate, stored apart from nowrate. Nothing keeps the two in step.
	 */
	private String   ratecommet;                //利率文字说明
	/**
	 * Going by its label this is a percentage, so 4.5 means 4.5%, not 0.045.
	 */
	private BigDecimal   nowrate;                        //当期利率（%）
	private BigDecimal   payableinterestamount;          //期间应付利息额（元）
	private BigDecimal   payinterestamount;              //期间兑付利息额（元）
	private BigDecimal   payableinterestunit;            //期间应付单位利息（元）
	/**
	 * Stored as given: nothing adds payprincipalamount and payinterestamount. With 100 and 5 set,
	 * this reads 105 only if the caller set 105.
	 */
	private BigDecimal   payamounttotal;                 //期间兑付本息合计（元）
	private BigDecimal   phaseendunpayinteresttotal;     //期末本期未付利息合计（元）
	
	/**
	 * A plain String with no enum lookup, unlike the code fields in Producttrustaccountrule.
	 */
	private String   securitygradecode;                  //证券化产品档次
	
	/**
	 * Read-only: changes to incomesubaccount are not written. To move the row to another income
	 * sub-account, set incomeid. The field is also public, so code can read or replace it without
	 * the accessors.
	 */
	@ManyToOne
	@JoinColumn(name = "incomeid", insertable = false, updatable = false)
	public Incomesubaccount incomesubaccount;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getIncomeid() {
		return incomeid;
	}

	public void setIncomeid(Long incomeid) {
		this.incomeid = incomeid;
	}

	public String getAssetcode() {
		return assetcode;
	}

	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	public String getAssetname() {
		return assetname;
	}

	public void setAssetname(String assetname) {
		this.assetname = assetname;
	}

	public BigDecimal getSecurityfinanceamount() {
		return securityfinanceamount;
	}

	public void setSecurityfinanceamount(BigDecimal securityfinanceamount) {
		this.securityfinanceamount = securityfinanceamount;
	}

	public BigDecimal getSecurityphasebeginamount() {
		return securityphasebeginamount;
	}

	public void setSecurityphasebeginamount(BigDecimal securityphasebeginamount) {
		this.securityphasebeginamount = securityphasebeginamount;
	}

	public BigDecimal getDepositamount() {
		return depositamount;
	}

	public void setDepositamount(BigDecimal depositamount) {
		this.depositamount = depositamount;
	}

	public BigDecimal getInflowprincipalamount() {
		return inflowprincipalamount;
	}

	public void setInflowprincipalamount(BigDecimal inflowprincipalamount) {
		this.inflowprincipalamount = inflowprincipalamount;
	}

	public BigDecimal getPayprincipalamount() {
		return payprincipalamount;
	}

	public void setPayprincipalamount(BigDecimal payprincipalamount) {
		this.payprincipalamount = payprincipalamount;
	}

	public BigDecimal getPhasebeginbalanceunit() {
		return phasebeginbalanceunit;
	}

	public void setPhasebeginbalanceunit(BigDecimal phasebeginbalanceunit) {
		this.phasebeginbalanceunit = phasebeginbalanceunit;
	}

	public BigDecimal getPayableunit() {
		return payableunit;
	}

	public void setPayableunit(BigDecimal payableunit) {
		this.payableunit = payableunit;
	}

	public BigDecimal getTurnnextprincipalunit() {
		return turnnextprincipalunit;
	}

	public void setTurnnextprincipalunit(BigDecimal turnnextprincipalunit) {
		this.turnnextprincipalunit = turnnextprincipalunit;
	}

	public BigDecimal getTurnnextprincipalamount() {
		return turnnextprincipalamount;
	}

	public void setTurnnextprincipalamount(BigDecimal turnnextprincipalamount) {
		this.turnnextprincipalamount = turnnextprincipalamount;
	}

	public BigDecimal getPrincipalloseamount() {
		return principalloseamount;
	}

	public void setPrincipalloseamount(BigDecimal principalloseamount) {
		this.principalloseamount = principalloseamount;
	}

	public BigDecimal getSecurityphaseendbalance() {
		return securityphaseendbalance;
	}

	public void setSecurityphaseendbalance(BigDecimal securityphaseendbalance) {
		this.securityphaseendbalance = securityphaseendbalance;
	}

	public BigDecimal getPhaseendbalanceunit() {
		return phaseendbalanceunit;
	}

	public void setPhaseendbalanceunit(BigDecimal phaseendbalanceunit) {
		this.phaseendbalanceunit = phaseendbalanceunit;
	}

	public String getRatecommet() {
		return ratecommet;
	}

	public void setRatecommet(String ratecommet) {
		this.ratecommet = ratecommet;
	}

	public BigDecimal getNowrate() {
		return nowrate;
	}

	public void setNowrate(BigDecimal nowrate) {
		this.nowrate = nowrate;
	}

	public BigDecimal getPayableinterestamount() {
		return payableinterestamount;
	}

	public void setPayableinterestamount(BigDecimal payableinterestamount) {
		this.payableinterestamount = payableinterestamount;
	}

	public BigDecimal getPayinterestamount() {
		return payinterestamount;
	}

	public void setPayinterestamount(BigDecimal payinterestamount) {
		this.payinterestamount = payinterestamount;
	}

	public BigDecimal getPayableinterestunit() {
		return payableinterestunit;
	}

	public void setPayableinterestunit(BigDecimal payableinterestunit) {
		this.payableinterestunit = payableinterestunit;
	}

	public BigDecimal getPayamounttotal() {
		return payamounttotal;
	}

	public void setPayamounttotal(BigDecimal payamounttotal) {
		this.payamounttotal = payamounttotal;
	}

	public BigDecimal getPhaseendunpayinteresttotal() {
		return phaseendunpayinteresttotal;
	}

	public void setPhaseendunpayinteresttotal(BigDecimal phaseendunpayinteresttotal) {
		this.phaseendunpayinteresttotal = phaseendunpayinteresttotal;
	}

	public String getSecuritygradecode() {
		return securitygradecode;
	}

	public void setSecuritygradecode(String securitygradecode) {
		this.securitygradecode = securitygradecode;
	}

	/**
	 * Returns whatever the provider loaded or a caller put in. It is not refreshed in memory when
	 * incomeid changes.
	 */
	public Incomesubaccount getIncomesubaccount() {
		return incomesubaccount;
	}

	/**
	 * Changes only the in-memory link. The stored incomeid stays as it was until setIncomeid is
	 * called.
	 */
	public void setIncomesubaccount(Incomesubaccount incomesubaccount) {
		this.incomesubaccount = incomesubaccount;
	}

	
	
}
