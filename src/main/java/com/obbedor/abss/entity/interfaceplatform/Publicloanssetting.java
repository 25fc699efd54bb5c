/*
 * Persistent search template for loan records, identified by a name. It stores match values for
 * single fields and from/to bounds for the value date, maturity date, loan years, contract amount,
 * initial rate and mortgage rate. Every field uses the same name stem and type as the matching
 * field in Publicloans, except templatename, use and applyno, which that class lacks. The class
 * holds values only: no bound is checked against its partner and no setter rejects null.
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
public class Publicloanssetting implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Shares the ID_GENERATOR counter row keyed ID with the other entities shown, so template ids
	 * and loan ids come from one sequence.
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
	private String templatename;
	private String use;
	private String ccy;
	private String custid;
	private String custname;
	private String contractno;
	/**
	 * applyno has no counterpart field in Publicloans.
	 */
	private String applyno;
	private String assetcode;
	/**
	 * Each date bound is a DATE column, so only the day survives storage. A from value later than
	 * its to value is accepted as is, for example from the 10th of a month to the 5th.
	 */
	@Temporal(TemporalType.DATE)
	private Date valuedatefrom;
	@Temporal(TemporalType.DATE)
	private Date valuedateto;
	@Temporal(TemporalType.DATE)
	private Date maturitydatefrom;
	@Temporal(TemporalType.DATE)
	private Date maturitydateto;
	/**
	 * Integer bounds allow null, so one side of the loan-years range can stay unset while the
	 * other is given.
	 */
	private Integer loanyearsfrom;
	private Integer loanyearsto;
	/**
	 * BigDecimal bounds keep exact decimals; with contractamountfrom 100.00 and contractamountto
	 * 50.00, both are still stored unchanged, since nothing here compares them.
	 */
	private BigDecimal contractamountfrom;
	private BigDecimal contractamountto;
	private BigDecimal initialratefrom;
	private BigDecimal initialrateto;
	/**
	 * Same from/to pattern as the initial rate; the accessors for this pair come last in the
	 * class.
	 */
	private BigDecimal mortgageratefrom;
	private BigDecimal mortgagerateto;
	/**
	 * Single-valued fields, each holding one string that corresponds to the same-named field of
	 * Publicloans rather than a range.
	 */
	private String interestrepayway;
	private String repaymenttype;
	private String guaranteeway;
	private String fivecategory;
	private String tradetype;
	private String rating;
	private String assetsubtype;
	private String agenorg;
	private String branch;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getTemplatename() {
		return templatename;
	}
	public void setTemplatename(String templatename) {
		this.templatename = templatename;
	}
	public String getUse() {
		return use;
	}
	public void setUse(String use) {
		this.use = use;
	}
	public Date getValuedatefrom() {
		return valuedatefrom;
	}
	/**
	 * Stores the caller's Date object itself, so later changes to that object show through the
	 * getter too.
	 */
	public void setValuedatefrom(Date valuedatefrom) {
		this.valuedatefrom = valuedatefrom;
	}
	public Date getValuedateto() {
		return valuedateto;
	}
	public void setValuedateto(Date valuedateto) {
		this.valuedateto = valuedateto;
	}
	public Date getMaturitydatefrom() {
		return maturitydatefrom;
	}
	public void setMaturitydatefrom(Date maturitydatefrom) {
		this.maturitydatefrom = maturitydatefrom;
	}
	public Date getMaturitydateto() {
		return maturitydateto;
	}
	public void setMaturitydateto(Date maturitydateto) {
		this.maturitydateto = maturitydateto;
	}
	public Integer getLoanyearsfrom() {
		return loanyearsfrom;
	}
	public void setLoanyearsfrom(Integer loanyearsfrom) {
		this.loanyearsfrom = loanyearsfrom;
	}
	public Integer getLoanyearsto() {
		return loanyearsto;
	}
	public void setLoanyearsto(Integer loanyearsto) {
		this.loanyearsto = loanyearsto;
	}
	public BigDecimal getContractamountfrom() {
		return contractamountfrom;
	}
	/**
	 * Accepts any value, including a negative one or null, with no check against contractamountto.
	 */
	public void setContractamountfrom(BigDecimal contractamountfrom) {
		this.contractamountfrom = contractamountfrom;
	}
	public BigDecimal getContractamountto() {
		return contractamountto;
	}
	public void setContractamountto(BigDecimal contractamountto) {
		this.contractamountto = contractamountto;
	}
	public BigDecimal getInitialratefrom() {
		return initialratefrom;
	}
	public void setInitialratefrom(BigDecimal initialratefrom) {
		this.initialratefrom = initialratefrom;
	}
	public BigDecimal getInitialrateto() {
		return initialrateto;
	}
	public void setInitialrateto(BigDecimal initialrateto) {
		this.initialrateto = initialrateto;
	}
	public String getInterestrepayway() {
		return interestrepayway;
	}
	public void setInterestrepayway(String interestrepayway) {
		this.interestrepayway = interestrepayway;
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
	public String getFivecategory() {
		return fivecategory;
	}
	public void setFivecategory(String fivecategory) {
		this.fivecategory = fivecategory;
	}
	public String getTradetype() {
		return tradetype;
	}
	public void setTradetype(String tradetype) {
		this.tradetype = tradetype;
	}
	
	public String getRating() {
		return rating;
	}
	public void setRating(String rating) {
		this.rating = rating;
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
	public String getCcy() {
		return ccy;
	}
	public void setCcy(String ccy) {
		this.ccy = ccy;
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
	public String getApplyno() {
		return applyno;
	}
	public void setApplyno(String applyno) {
		this.applyno = applyno;
	}
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
	public BigDecimal getMortgageratefrom() {
		return mortgageratefrom;
	}
	public void setMortgageratefrom(BigDecimal mortgageratefrom) {
		this.mortgageratefrom = mortgageratefrom;
	}
	public BigDecimal getMortgagerateto() {
		return mortgagerateto;
	}
	public void setMortgagerateto(BigDecimal mortgagerateto) {
		this.mortgagerateto = mortgagerateto;
	}
}
