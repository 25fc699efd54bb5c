/*
 * Stores one scheduled cash-flow row of an asset, with a repayment date, principal and interest
 * amounts, a total amount and a repayment type. The row is tied to its asset only by the assetcode
 * string, not by a JPA association. Its id comes from the same ID_GENERATOR row that the other
 * entities here use. Each accessor passes its value straight through, with no checks and no
 * derived values.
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

@Entity
public class Assetcashflow implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Null until persisted. Because other entities draw from the same counter, successive ids in
	 * this table can skip the numbers they take.
	 */
	@Id  
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")  
	@TableGenerator(name = "ID_GENERATOR",  
	    table = "ID_GENERATOR",  
	    pkColumnName = "PK",  
	    valueColumnName = "VALUE",  
	    pkColumnValue = "ID")
	private Integer id;
	/**
	 * This is the only link to the asset. It is a plain column with no association, so finding the
	 * cash flows of one asset means querying by this code.
	 */
	private String assetcode;
	/**
	 * Held as a decimal number, not a Date. The calendar date of the payment is kept in repaydate.
	 */
	private BigDecimal returndate;
	@Temporal(TemporalType.DATE)
	private Date repaydate;
	private BigDecimal capital;
	private BigDecimal interest;
	/**
	 * Stored as given, not computed from capital and interest. It stays unchanged when either of
	 * them is set.
	 */
	private BigDecimal renttotalamount;
	private String repaymenttype;
	private String effectflag;
	@Temporal(TemporalType.DATE)
	private Date datadate;
	private String datasource;
	private String headorg;
	private String creatorid;
	/**
	 * Mapped as DATE here, so the time of day is dropped on store. The field of the same name in
	 * Assetbasicinrepay keeps its time as a TIMESTAMP.
	 */
	@Temporal(TemporalType.DATE)
	private Date createdtime;
	private String lastmodifierid;
	/**
	 * Also DATE-mapped. Two edits made on the same day store the same lastmodifiedtime, so this
	 * field cannot order them.
	 */
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;
		
	public Integer getId() {
		return id;
	}
	
	public void setId(Integer id) {
		this.id = id;
	}
	
	public String getAssetcode() {
		return assetcode;
	}
	
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
	
	public BigDecimal getReturndate() {
		return returndate;
	}
	
	public void setReturndate(BigDecimal returndate) {
		this.returndate = returndate;
	}
	
	public Date getRepaydate() {
		return repaydate;
	}
	
	public void setRepaydate(Date repaydate) {
		this.repaydate = repaydate;
	}
	
	public BigDecimal getCapital() {
		return capital;
	}
	
	public void setCapital(BigDecimal capital) {
		this.capital = capital;
	}
	
	public BigDecimal getInterest() {
		return interest;
	}
	
	public void setInterest(BigDecimal interest) {
		this.interest = interest;
	}
	
	public BigDecimal getRenttotalamount() {
		return renttotalamount;
	}
	
	public void setRenttotalamount(BigDecimal renttotalamount) {
		this.renttotalamount = renttotalamount;
	}
	
	public String getRepaymenttype() {
		return repaymenttype;
	}
	
	public void setRepaymenttype(String repaymenttype) {
		this.repaymenttype = repaymenttype;
	}
	
	public String getEffectflag() {
		return effectflag;
	}
	
	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}
	
	public Date getDatadate() {
		return datadate;
	}
	
	public void setDatadate(Date datadate) {
		this.datadate = datadate;
	}
	
	public String getDatasource() {
		return datasource;
	}
	
	public void setDatasource(String datasource) {
		this.datasource = datasource;
	}
	
	public String getHeadorg() {
		return headorg;
	}
	
	public void setHeadorg(String headorg) {
		this.headorg = headorg;
	}
	
	public String getCreatorid() {
		return creatorid;
	}
	
	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}
	
	public Date getCreatedtime() {
		return createdtime;
	}
	
	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}
	
	public String getLastmodifierid() {
		return lastmodifierid;
	}
	
	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}
	
	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}
	
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}
	
	
}
