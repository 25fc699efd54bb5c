/*
 * Maps the legal-person details attached to a public customer's history record. Hispubbasicinfo
 * joins its id to this row's custid through a read-only one-to-one, so custid here is the only
 * place the link is stored. Ids come from the same ID_GENERATOR counter row as the other history
 * entities.
 */
package com.obbedor.abss.entity.cust.publiccust.history;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Hispubcreditlegal implements Serializable{
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",
		table="ID_GENERATOR",
		pkColumnName="PK",
		valueColumnName="VALUE",
		pkColumnValue="ID"
	)
	private Long id;
	
	/**
	 * A plain Long column with no relationship mapping. It must equal a Hispubbasicinfo id for
	 * that customer's hispubcreditlegal field to find this row. A null leaves the row unreachable
	 * from any customer.
	 */
	private Long custid;
	
	private String legalname;
	
	private String legalsex;
	
	/**
	 * Integer rather than int, so an unknown age is stored as null instead of 0.
	 */
	private Integer legalage;
	
	private String legaledu;
	
	private String cardtype;
	
	private String custno;
	
	private String cardcountry;
	
	/**
	 * Stored as a date only; the time of day is dropped on write.
	 */
	@Temporal(TemporalType.DATE)
	private Date datadate;
	
	private String datasource;
	
	private String headorg;
	
	private String effectflag;
	
	private String creatorid;
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	
	private String lastmodifierid;

	public String getLegalname() {
		return legalname;
	}

	public void setLegalname(String legalname) {
		this.legalname = legalname;
	}

	public String getLegalsex() {
		return legalsex;
	}

	public void setLegalsex(String legalsex) {
		this.legalsex = legalsex;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getLegalage() {
		return legalage;
	}

	public void setLegalage(Integer legalage) {
		this.legalage = legalage;
	}

	public String getLegaledu() {
		return legaledu;
	}

	public void setLegaledu(String legaledu) {
		this.legaledu = legaledu;
	}

	public String getCardtype() {
		return cardtype;
	}

	public void setCardtype(String cardtype) {
		this.cardtype = cardtype;
	}

	public String getCustno() {
		return custno;
	}

	public void setCustno(String custno) {
		this.custno = custno;
	}

	public String getCardcountry() {
		return cardcountry;
	}

	public void setCardcountry(String cardcountry) {
		this.cardcountry = cardcountry;
	}

	public Long getCustid() {
		return custid;
	}

	/**
	 * The column is writable, so a changed value moves this row to another customer on the next
	 * flush, and that customer's one-to-one then loads it.
	 */
	public void setCustid(Long custid) {
		this.custid = custid;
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

	public Date getCreatedtime() {
		return createdtime;
	}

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
}
