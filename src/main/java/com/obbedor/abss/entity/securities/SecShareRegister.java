/*
 * Records one investor's holding in a product's security: issued amount, publish price, invested
 * amount and proportion, plus who created and last changed the row and on which day. Unlike the
 * other two entities here, it has no product association and implements no process or trade
 * interface. Every method just reads or writes one field.
 */
package com.obbedor.abss.entity.securities;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;

/**
 * @ClassName: SecShareRegister.java
 * @Description: 证券份额
 */
@Entity
@Table(name="SECSHAREREGISTER")
public class SecShareRegister implements Serializable{
	private static final long serialVersionUID = 1L;

	/**
	 * Ids come from the same ID_GENERATOR row keyed ID as the other entities here, so they share
	 * one counter and do not collide with theirs. The id stays null until the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private Long id;
	
	private String productcode;
	
	private String securitiescode;
	
	private String securitiesname;
	
	/**
	 * The amounts and the price are stored exactly as given, with no scale or sign check in this
	 * class.
	 */
	private BigDecimal binningamount;
	
	private BigDecimal publishprice;
	
	private String investortype;
	
	private String investorname;
	
	private BigDecimal investamount;
	
	/**
	 * The proportion is stored as given. Nothing here derives it from investamount and
	 * binningamount or checks its range.
	 */
	private BigDecimal proportion;
	
	private String addflg;
	
	private String creatorid;
	
	/**
	 * The DATE mapping keeps only the day of creation and of last change, and the time part is
	 * lost on write.
	 */
	@Temporal(javax.persistence.TemporalType.DATE)
	private Date createdtime;
	
	private String lastmodifierid;
	
	@Temporal(javax.persistence.TemporalType.DATE)
	private Date lastmodifiedtime;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getProductcode() {
		return productcode;
	}
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}
	public String getSecuritiescode() {
		return securitiescode;
	}
	public void setSecuritiescode(String securitiescode) {
		this.securitiescode = securitiescode;
	}
	public String getSecuritiesname() {
		return securitiesname;
	}
	public void setSecuritiesname(String securitiesname) {
		this.securitiesname = securitiesname;
	}
	public BigDecimal getBinningamount() {
		return binningamount;
	}
	public void setBinningamount(BigDecimal binningamount) {
		this.binningamount = binningamount;
	}
	public BigDecimal getPublishprice() {
		return publishprice;
	}
	public void setPublishprice(BigDecimal publishprice) {
		this.publishprice = publishprice;
	}
	public String getInvestortype() {
		return investortype;
	}
	public void setInvestortype(String investortype) {
		this.investortype = investortype;
	}
	public String getInvestorname() {
		return investorname;
	}
	public void setInvestorname(String investorname) {
		this.investorname = investorname;
	}
	public BigDecimal getInvestamount() {
		return investamount;
	}
	public void setInvestamount(BigDecimal investamount) {
		this.investamount = investamount;
	}
	public BigDecimal getProportion() {
		return proportion;
	}
	public void setProportion(BigDecimal proportion) {
		this.proportion = proportion;
	}
	public String getAddflg() {
		return addflg;
	}
	public void setAddflg(String addflg) {
		this.addflg = addflg;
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
