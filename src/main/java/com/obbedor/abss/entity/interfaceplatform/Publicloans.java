/*
 * Persistent loan record carrying customer and contract identifiers, currency, start and maturity
 * dates, term counts, contract and remaining amounts, rates, and a set of string classification
 * codes. Its fields line up by name and type with Publicloanssetting, which holds from/to bounds
 * for the dates, loan years, contract amount, initial rate and mortgage rate found here. The class
 * only stores and returns values, with no validation or derivation between fields.
 */
package com.obbedor.abss.entity.interfaceplatform;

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
public class Publicloans implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Draws from the same ID_GENERATOR row keyed ID as the other entities shown, so loan ids share
	 * one sequence with them.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(
			name="ID_GENERATOR",
			table="ID_GENERATOR",
			pkColumnName="PK",
			valueColumnName="VALUE",
			pkColumnValue="ID"
	)
	private Long id;
	private String systemsource;
	private String custid;
	private String custname;
	private String contractno;
	private String assetcode;
	private String ccy;
	/**
	 * DATE keeps only the calendar day, so a Date carrying a time of day comes back from the
	 * database with that time dropped.
	 */
	@Temporal(TemporalType.DATE)
	private Date valuedate;
	@Temporal(TemporalType.DATE)
	private Date maturitydate;
	/**
	 * Integer rather than int, so an unknown count can be stored as null; callers that unbox it
	 * must allow for that.
	 */
	private Integer loanyears;
	private Integer aging;
	private Integer reterm;
	/**
	 * Amounts and rates use BigDecimal so decimal figures are kept exactly. remainamount is not
	 * derived from contractamount here and can be set to any value, including one above it.
	 */
	private BigDecimal contractamount;
	private BigDecimal remainamount;
	private BigDecimal initialrate;
	private String interestrepayway;
	/**
	 * Unlike initialrate and mortgagerate, this field has no from/to pair in Publicloanssetting.
	 */
	private BigDecimal ratefloatingrange;
	private String rateadjustmentmode;
	private String incometype;
	private String repaymenttype;
	private String guaranteeway;
	private String loantype;
	private String fivecategory;
	private String rating;
	private String tradetype;
	/**
	 * Has the matching bounds mortgageratefrom and mortgagerateto in Publicloanssetting.
	 */
	private BigDecimal mortgagerate;
	private String assetsubtype;
	/**
	 * agenorg and branch are plain strings with the same names and types as in Publicloanssetting,
	 * and agenorg also as in Assetfilterrule.
	 */
	private String agenorg;
	private String branch;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getSystemsource() {
		return systemsource;
	}
	public void setSystemsource(String systemsource) {
		this.systemsource = systemsource;
	}
	public String getCustid() {
		return custid;
	}
	public void setCustid(String custid) {
		this.custid = custid;
	}
	public String getCustname() {
		return custname;
	}
	public void setCustname(String custname) {
		this.custname = custname;
	}
	public String getContractno() {
		return contractno;
	}
	public void setContractno(String contractno) {
		this.contractno = contractno;
	}
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
	public String getCcy() {
		return ccy;
	}
	public void setCcy(String ccy) {
		this.ccy = ccy;
	}
	/**
	 * Returns the held Date object itself, so a caller that changes it changes this entity's value
	 * too.
	 */
	public Date getValuedate() {
		return valuedate;
	}
	public void setValuedate(Date valuedate) {
		this.valuedate = valuedate;
	}
	public Date getMaturitydate() {
		return maturitydate;
	}
	public void setMaturitydate(Date maturitydate) {
		this.maturitydate = maturitydate;
	}
	public Integer getLoanyears() {
		return loanyears;
	}
	public void setLoanyears(Integer loanyears) {
		this.loanyears = loanyears;
	}
	public Integer getAging() {
		return aging;
	}
	public void setAging(Integer aging) {
		this.aging = aging;
	}
	public Integer getReterm() {
		return reterm;
	}
	public void setReterm(Integer reterm) {
		this.reterm = reterm;
	}
	public BigDecimal getContractamount() {
		return contractamount;
	}
	public void setContractamount(BigDecimal contractamount) {
		this.contractamount = contractamount;
	}
	public BigDecimal getRemainamount() {
		return remainamount;
	}
	public void setRemainamount(BigDecimal remainamount) {
		this.remainamount = remainamount;
	}
	public BigDecimal getInitialrate() {
		return initialrate;
	}
	public void setInitialrate(BigDecimal initialrate) {
		this.initialrate = initialrate;
	}
	public String getInterestrepayway() {
		return interestrepayway;
	}
	public void setInterestrepayway(String interestrepayway) {
		this.interestrepayway = interestrepayway;
	}
	public BigDecimal getRatefloatingrange() {
		return ratefloatingrange;
	}
	public void setRatefloatingrange(BigDecimal ratefloatingrange) {
		this.ratefloatingrange = ratefloatingrange;
	}
	public String getRateadjustmentmode() {
		return rateadjustmentmode;
	}
	public void setRateadjustmentmode(String rateadjustmentmode) {
		this.rateadjustmentmode = rateadjustmentmode;
	}
	public String getIncometype() {
		return incometype;
	}
	public void setIncometype(String incometype) {
		this.incometype = incometype;
	}
	public String getRepaymenttype() {
		return repaymenttype;
	}
	public void setRepaymenttype(String repaymenttype) {
		this.repaymenttype = repaymenttype;
	}
	public String getGuaranteeway() {
		return guaranteeway;
	}
	public void setGuaranteeway(String guaranteeway) {
		this.guaranteeway = guaranteeway;
	}
	public String getLoantype() {
		return loantype;
	}
	public void setLoantype(String loantype) {
		this.loantype = loantype;
	}
	public String getFivecategory() {
		return fivecategory;
	}
	public void setFivecategory(String fivecategory) {
		this.fivecategory = fivecategory;
	}
	public String getRating() {
		return rating;
	}
	public void setRating(String rating) {
		this.rating = rating;
	}
	public String getTradetype() {
		return tradetype;
	}
	public void setTradetype(String tradetype) {
		this.tradetype = tradetype;
	}
	public BigDecimal getMortgagerate() {
		return mortgagerate;
	}
	public void setMortgagerate(BigDecimal mortgagerate) {
		this.mortgagerate = mortgagerate;
	}
	public String getAssetsubtype() {
		return assetsubtype;
	}
	public void setAssetsubtype(String assetsubtype) {
		this.assetsubtype = assetsubtype;
	}
	public String getAgenorg() {
		return agenorg;
	}
	public void setAgenorg(String agenorg) {
		this.agenorg = agenorg;
	}
	public String getBranch() {
		return branch;
	}
	public void setBranch(String branch) {
		this.branch = branch;
	}
}
