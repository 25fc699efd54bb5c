/*
 * Maps one stored date-calculation rule per row as a JPA entity. The rule's parameters (counts,
 * units, month-end and workday rules, fixed and maturity dates, inclusion flags) are plain columns
 * with getters and setters and no logic that derives one from another. Each rule is tied to a
 * product through productid, and the provider uses the same column to load a read-only product
 * association. The class also acts as a dictionary item whose code and display name are both
 * datename.
 */
package com.obbedor.abss.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 基础数据-重要日期公式设置
 *
 */
@Entity
public class Importantdaterule implements Serializable,com.obbedor.dict.reference.RefDictionaryItem{
	private static final long serialVersionUID = 1L;
	/**
	 * The id comes from the row keyed "ID" in table ID_GENERATOR, which every entity in these
	 * files also uses. Ids are therefore drawn from one counter shared across entity types, so
	 * they are unique across all those tables and not just within this one, and they are not
	 * consecutive per table.
	 */
	@Id @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@javax.persistence.TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
    private Long id; 
	/**
	 * productid is the only writable mapping of the productid column. The association below reads
	 * the same column, so the product link in the database changes only when this value changes
	 * and the row is saved.
	 */
	private Long productid;
	private String datename;
	private String ascalcdate;
	private String calcmethod;
	/**
	 * TemporalType.DATE stores only the calendar date. Any time of day set on firstfixedday,
	 * maturitydate, createdtime or lastmodifiedtime is not kept when the row is saved.
	 */
	@Temporal(TemporalType.DATE)
	private java.util.Date firstfixedday;
	private Integer calcnumber;
	private String calcunit;
	@Temporal(TemporalType.DATE)
	private java.util.Date maturitydate;
	private String monthendrule;
	private String workdayrule;
	private String containtrustenddate;
	private String containmaturitydate;
	private String dcevent;
	private String calcdatename;
	private Long ndays;
	private String datetype;
	private String mmonth;
	private String nweekday;
	private Long nweeknum;
	private Long ndaysafterrepayment;
	private String generatedatelist;
	private String creatorid;
	/**
	 * The audit times here are mapped as DATE, unlike the TIMESTAMP audit columns of
	 * Importantdatesetting and Iratingclassification. Two edits made on the same day cannot be
	 * ordered by these fields.
	 */
	@Temporal(TemporalType.DATE)
	private java.util.Date createdtime;
	private String lastmodifierid;
	@Temporal(TemporalType.DATE)
	private java.util.Date lastmodifiedtime;
	private String alias;
    /**
     * With insertable and updatable false, the provider never writes productid from this
     * association. It only loads the product whose key equals productid.
     */
    @ManyToOne
    @JoinColumn(name="productid", insertable=false, updatable=false)
    public Assetsecuritizationproduct assetsecuritizationproduct;
    
    
	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}
	/**
	 * Replacing the product object changes only the in-memory link. productid keeps its old value,
	 * so the stored link is unchanged unless setProductid is also called with the new product's
	 * key.
	 */
	public void setAssetsecuritizationproduct(
			Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}
    
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getProductid() {
		return productid;
	}
	public void setProductid(Long productid) {
		this.productid = productid;
	}
	public String getDatename() {
		return datename;
	}
	public void setDatename(String datename) {
		this.datename = datename;
	}
	public String getAscalcdate() {
		return ascalcdate;
	}
	public void setAscalcdate(String ascalcdate) {
		this.ascalcdate = ascalcdate;
	}
	public String getCalcmethod() {
		return calcmethod;
	}
	public void setCalcmethod(String calcmethod) {
		this.calcmethod = calcmethod;
	}
	public java.util.Date getFirstfixedday() {
		return firstfixedday;
	}
	public void setFirstfixedday(java.util.Date firstfixedday) {
		this.firstfixedday = firstfixedday;
	}
	public Integer getCalcnumber() {
		return calcnumber;
	}
	public void setCalcnumber(Integer calcnumber) {
		this.calcnumber = calcnumber;
	}
	public String getCalcunit() {
		return calcunit;
	}
	public void setCalcunit(String calcunit) {
		this.calcunit = calcunit;
	}
	public java.util.Date getMaturitydate() {
		return maturitydate;
	}
	public void setMaturitydate(java.util.Date maturitydate) {
		this.maturitydate = maturitydate;
	}
	public String getMonthendrule() {
		return monthendrule;
	}
	public void setMonthendrule(String monthendrule) {
		this.monthendrule = monthendrule;
	}
	public String getWorkdayrule() {
		return workdayrule;
	}
	public void setWorkdayrule(String workdayrule) {
		this.workdayrule = workdayrule;
	}
	public String getContaintrustenddate() {
		return containtrustenddate;
	}
	public void setContaintrustenddate(String containtrustenddate) {
		this.containtrustenddate = containtrustenddate;
	}
	public String getContainmaturitydate() {
		return containmaturitydate;
	}
	public void setContainmaturitydate(String containmaturitydate) {
		this.containmaturitydate = containmaturitydate;
	}
	public String getDcevent() {
		return dcevent;
	}
	public void setDcevent(String dcevent) {
		this.dcevent = dcevent;
	}

	public String getCalcdatename() {
		return calcdatename;
	}
	public void setCalcdatename(String calcdatename) {
		this.calcdatename = calcdatename;
	}
	public Long getNdays() {
		return ndays;
	}
	public void setNdays(Long ndays) {
		this.ndays = ndays;
	}
	public String getDatetype() {
		return datetype;
	}
	public void setDatetype(String datetype) {
		this.datetype = datetype;
	}
	public String getMmonth() {
		return mmonth;
	}
	public void setMmonth(String mmonth) {
		this.mmonth = mmonth;
	}
	public String getNweekday() {
		return nweekday;
	}
	public void setNweekday(String nweekday) {
		this.nweekday = nweekday;
	}
	public Long getNweeknum() {
		return nweeknum;
	}
	public void setNweeknum(Long nweeknum) {
		this.nweeknum = nweeknum;
	}
	public Long getNdaysafterrepayment() {
		return ndaysafterrepayment;
	}
	public void setNdaysafterrepayment(Long ndaysafterrepayment) {
		this.ndaysafterrepayment = ndaysafterrepayment;
	}
	public String getGeneratedatelist() {
		return generatedatelist;
	}
	public void setGeneratedatelist(String generatedatelist) {
		this.generatedatelist = generatedatelist;
	}
    public String getCreatorid() {
		return creatorid;
	}
	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}
	public java.util.Date getCreatedtime() {
		return createdtime;
	}
	public void setCreatedtime(java.util.Date createdtime) {
		this.createdtime = createdtime;
	}
	public String getLastmodifierid() {
		return lastmodifierid;
	}
	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}
	public java.util.Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}
	public void setLastmodifiedtime(java.util.Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}
	public String getAlias() {
		return alias;
	}
	public void setAlias(String alias) {
		this.alias = alias;
	}
	/**
	 * Supplies datename as the dictionary code. A rule with a null datename yields null here and
	 * in toName, and two rules sharing a datename give the same code.
	 */
	@Override
	public String toCode() {
		return datename;
	}
	/**
	 * Returns the same datename as toCode, so looking an item up by name or by code gives the same
	 * string.
	 */
	@Override
	public String toName() {
		return datename;
	}
}
