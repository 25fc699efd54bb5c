/*
 * Maps one fee definition of a product: code, name, amount, value and maturity dates, rate or
 * fixed fee, cycle settings, calculation and pay rule text, and an account. It points read-only to
 * its Productinfo through productid and lists its Feeschedule rows through the inverse side of
 * their mapping. No @Table is given, so the table name comes from the entity name ProductFeeinfo.
 * clone produces a shallow field-by-field copy through Object.clone.
 */
package com.obbedor.abss.entity.productmanage;

import com.obbedor.abss.entity.Feeschedule;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 
 * 产品费用信息
 *
 */
@Entity
public class ProductFeeinfo implements Serializable, Cloneable{
	
	private static final long serialVersionUID = 1L;

	/**
	 * Ids are drawn from the ID_GENERATOR counter row keyed ID, shared with the other
	 * productmanage entities declared with the same generator.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE,generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR",table = "ID_GENERATOR",
	pkColumnName = "PK",valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	private Long productid;
	private String feecode;
	private String feename;
	private String feenum;
	private BigDecimal amt;
	/**
	 * valuedate, maturitydate and firstfeedate are all mapped as DATE, so only the calendar date
	 * is kept and any time of day is dropped on save.
	 */
	@Temporal(value=TemporalType.DATE)
	private Date valuedate;
	@Temporal(value=TemporalType.DATE)
	private Date maturitydate;
	private String feetype;
	/**
	 * feerate and fixedfee are both kept. Nothing here makes them exclusive or chooses between
	 * them, so the selection must happen wherever fees are calculated.
	 */
	private BigDecimal feerate;
	private BigDecimal fixedfee;
	/**
	 * feecyclenumber is an Integer and feecycleunit a String. Both are stored as given with no
	 * check on range or allowed units, and a null feecyclenumber throws on unboxing.
	 */
	private Integer feecyclenumber;
	private String feecycleunit;
	private String reckonmethod;
	@Temporal(value=TemporalType.DATE)
	private Date firstfeedate;
	private String basis;
	private String lonelydaysadjust;
	private String feecalcrule;
	private String feepayrule;
	private String feeaccount;
	
    /**
     * Joined on the productid column, which is also mapped by the productid field. Only the field
     * writes it.
     */
    @ManyToOne
    @JoinColumn(name="productid",insertable=false,updatable=false) 
    public Productinfo productinfo;
	
	/**
	 * The inverse side of the read-only productfeeinfo association in Feeschedule. Adding to this
	 * list alone does not link a schedule; the Feeschedule's feebasicinfo must be set.
	 */
	@OneToMany(mappedBy="productfeeinfo")
	public List<Feeschedule> feescheduleList;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	
	public void setFeecode(String feecode) {
		this.feecode = feecode;
	}
	public String getFeecode() {
		return feecode;
	}
	public String getFeename() {
		return feename;
	}
	public void setFeename(String feename) {
		this.feename = feename;
	}
	public String getFeenum() {
		return feenum;
	}
	public void setFeenum(String feenum) {
		this.feenum = feenum;
	}
	public BigDecimal getAmt() {
		return amt;
	}
	public void setAmt(BigDecimal amt) {
		this.amt = amt;
	}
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
	public String getFeetype() {
		return feetype;
	}
	public void setFeetype(String feetype) {
		this.feetype = feetype;
	}
	public BigDecimal getFeerate() {
		return feerate;
	}
	public void setFeerate(BigDecimal feerate) {
		this.feerate = feerate;
	}
	public BigDecimal getFixedfee() {
		return fixedfee;
	}
	public void setFixedfee(BigDecimal fixedfee) {
		this.fixedfee = fixedfee;
	}
	public Integer getFeecyclenumber() {
		return feecyclenumber;
	}
	public void setFeecyclenumber(Integer feecyclenumber) {
		this.feecyclenumber = feecyclenumber;
	}
	public String getFeecycleunit() {
		return feecycleunit;
	}
	public void setFeecycleunit(String feecycleunit) {
		this.feecycleunit = feecycleunit;
	}
	public String getReckonmethod() {
		return reckonmethod;
	}
	public void setReckonmethod(String reckonmethod) {
		this.reckonmethod = reckonmethod;
	}
	public Date getFirstfeedate() {
		return firstfeedate;
	}
	public void setFirstfeedate(Date firstfeedate) {
		this.firstfeedate = firstfeedate;
	}
	public String getBasis() {
		return basis;
	}
	public void setBasis(String basis) {
		this.basis = basis;
	}
	public String getLonelydaysadjust() {
		return lonelydaysadjust;
	}
	public void setLonelydaysadjust(String lonelydaysadjust) {
		this.lonelydaysadjust = lonelydaysadjust;
	}
	public String getFeecalcrule() {
		return feecalcrule;
	}
	public void setFeecalcrule(String feecalcrule) {
		this.feecalcrule = feecalcrule;
	}
	public String getFeepayrule() {
		return feepayrule;
	}
	public void setFeepayrule(String feepayrule) {
		this.feepayrule = feepayrule;
	}
	/**
	 * Setting productid changes the saved product link. The loaded productinfo reference keeps the
	 * old product until the entity is reloaded.
	 */
	public void setProductid(Long productid) {
		this.productid = productid;
	}
	public Long getProductid() {
		return productid;
	}
	public void setFeeaccount(String feeaccount) {
		this.feeaccount = feeaccount;
	}
	public String getFeeaccount() {
		return feeaccount;
	}
	
	/**
	 * Object.clone copies every field by reference, including id, productinfo and feescheduleList.
	 * The copy therefore shares the same list and Productinfo objects and carries the same id, so
	 * saving it as a new row needs id cleared first.
	 */
	@Override
	public Object clone() {
		ProductFeeinfo pfi = null;
		try {
			// The class implements Cloneable, so super.clone does not throw here. If the catch
			// were ever reached, it only prints the trace and the method returns null.
			pfi = (ProductFeeinfo)super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		// The return type stays Object, so callers must cast the result to ProductFeeinfo.
		return pfi;
	}
}
