/*
 * Maps one value-added tax header row as a JPA entity. The row links by id to a voucher and a
 * payable-fee record, and holds flags for advance-paid tax and carry-forward, carried-in and
 * input-tax amounts, totals, and create and update audit data. Detail rows point back to a header
 * through their own many-to-one link. The header keeps them only in a transient list that JPA
 * neither saves nor loads, so code that needs the details must query and attach them itself.
 */
package com.obbedor.abss.entity.addedvaluetax;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * 增值税
 */
@Entity
public class Addedvaluetax implements Serializable {
	private static final long serialVersionUID = 1L;

	// columns START
	
	@Id
    @GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
    @TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private Long id;/**主键*/
	
	/**
	 * incoemid and feeid are plain Long columns with no JPA association, so the provider neither
	 * loads nor checks the records they refer to.
	 */
	private Long incoemid;/**凭证id*/
	private Long feeid;/**应交费用id*/
	/**
	 * Both flags are held as free strings; this class does not restrict their values.
	 */
	private String isdisbursementtax;/**是否垫付税*/
	private String isreturnnext;/**是否转下期*/
	private BigDecimal lasttax;/**上期转入税*/
	private BigDecimal lastinteresttax;/**上期转入附加税*/
	private BigDecimal inputtaxbalance;/**待抵扣进项税*/
	private BigDecimal inputtax;/**本期应抵扣进项税*/
	/**
	 * The totals are stored exactly as given. Nothing here sums them from the detail rows, so they
	 * match the details only if the writer keeps them so.
	 */
	private BigDecimal addedvaluetaxtotal;/**增值税合计*/
	private BigDecimal addedvaluetaxaddtotal;/**增值税附加税合计*/
	private BigDecimal disbursementtaxtotal;/**垫付增值税合计*/
	private String creatorid;/**创建人*/
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;/**创建时间*/
	private String lastmodifierid;/**最后更新人*/
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;/**最后更新时间*/
	
	@Transient
	public List<Addedvaluetaxdetail> addedvaluetaxdetaillist;
	
	public List<Addedvaluetaxdetail> getAddedvaluetaxdetaillist() {
		return addedvaluetaxdetaillist;
	}

	/**
	 * Stores the given list itself, not a copy, so later edits by the caller show through here.
	 */
	public void setAddedvaluetaxdetaillist(
			List<Addedvaluetaxdetail> addedvaluetaxdetaillist) {
		this.addedvaluetaxdetaillist = addedvaluetaxdetaillist;
	}
	// columns END

	public Long getId(){
		return this.id;
	}

	/**
	 * Ids come from the same ID_GENERATOR row, PK value ID, as the other entities mapped this way,
	 * so an id is unique across their tables.
	 */
	public void setId(Long value){
		this.id = value;
	}
	
	public Long getIncoemid(){
		return this.incoemid;
	}
	
	public void setIncoemid(Long value){
		this.incoemid = value;
	}
	
	public String getIsdisbursementtax(){
		return this.isdisbursementtax;
	}
	
	public void setIsdisbursementtax(String value){
		this.isdisbursementtax = value;
	}
	
	public String getIsreturnnext(){
		return this.isreturnnext;
	}
	
	public void setIsreturnnext(String value){
		this.isreturnnext = value;
	}
	
	public BigDecimal getLasttax(){
		return this.lasttax;
	}
	
	public void setLasttax(BigDecimal value){
		this.lasttax = value;
	}
	
	public BigDecimal getLastinteresttax(){
		return this.lastinteresttax;
	}
	
	public void setLastinteresttax(BigDecimal value){
		this.lastinteresttax = value;
	}
	
	public BigDecimal getInputtaxbalance(){
		return this.inputtaxbalance;
	}
	
	public void setInputtaxbalance(BigDecimal value){
		this.inputtaxbalance = value;
	}
	
	public BigDecimal getInputtax(){
		return this.inputtax;
	}
	
	public void setInputtax(BigDecimal value){
		this.inputtax = value;
	}
	
	public BigDecimal getAddedvaluetaxtotal(){
		return this.addedvaluetaxtotal;
	}
	
	public void setAddedvaluetaxtotal(BigDecimal value){
		this.addedvaluetaxtotal = value;
	}
	
	public BigDecimal getAddedvaluetaxaddtotal(){
		return this.addedvaluetaxaddtotal;
	}
	
	public void setAddedvaluetaxaddtotal(BigDecimal value){
		this.addedvaluetaxaddtotal = value;
	}
	
	public BigDecimal getDisbursementtaxtotal(){
		return this.disbursementtaxtotal;
	}
	
	public void setDisbursementtaxtotal(BigDecimal value){
		this.disbursementtaxtotal = value;
	}
	
	public String getCreatorid(){
		return this.creatorid;
	}
	
	public void setCreatorid(String value){
		this.creatorid = value;
	}
	
	public Date getCreatedtime(){
		return this.createdtime;
	}
	
	public void setCreatedtime(Date value){
		this.createdtime = value;
	}
	
	public String getLastmodifierid(){
		return this.lastmodifierid;
	}
	
	public void setLastmodifierid(String value){
		this.lastmodifierid = value;
	}
	
	public Date getLastmodifiedtime(){
		return this.lastmodifiedtime;
	}
	
	public void setLastmodifiedtime(Date value){
		this.lastmodifiedtime = value;
	}
	
	public Long getFeeid(){
		return this.feeid;
	}
	
	public void setFeeid(Long value){
		this.feeid = value;
	}
	
}
