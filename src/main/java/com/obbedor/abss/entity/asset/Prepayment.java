/*
 * A JPA entity holding one prepayment row for an asset code and date. The row carries principal
 * and interest amounts, a dispose state and an effect flag stored as free strings, and audit
 * fields for who created and last changed it. Persistence assigns the id from a shared table
 * generator, and every other field is set and read through plain accessors with no checks or
 * defaults.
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
public class Prepayment implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Ids come from the ID_GENERATOR table's row keyed "ID", the same row the other entities here
	 * use, so ids in this table skip values handed to others; the Integer type caps them at
	 * 2147483647.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Integer id;
	private String assetcode;
	/**
	 * TemporalType.DATE keeps only the calendar day, so a value set at 14:30 reads back at
	 * midnight after a reload; the two audit dates below behave the same way.
	 */
	@Temporal(TemporalType.DATE)
	private Date rdate;
	/**
	 * BigDecimal equals also compares scale, so 2.0 and 2.00 count as different amounts, while
	 * compareTo treats them as equal.
	 */
	private BigDecimal payprincipalamt;
	private BigDecimal payinterestamt;
	private String disposestate;
	private String effectflag;
	private String creatorid;
	@Temporal(TemporalType.DATE)
	private Date createdtime;
	private String lastmodifierid;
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

	public Date getRdate() {
		return rdate;
	}

	public void setRdate(Date rdate) {
		this.rdate = rdate;
	}
	
	public BigDecimal getPayprincipalamt() {
		return payprincipalamt;
	}

	public void setPayprincipalamt(BigDecimal payprincipalamt) {
		this.payprincipalamt = payprincipalamt;
	}

	public BigDecimal getPayinterestamt() {
		return payinterestamt;
	}

	public void setPayinterestamt(BigDecimal payinterestamt) {
		this.payinterestamt = payinterestamt;
	}

	public String getDisposestate() {
		return disposestate;
	}

	public void setDisposestate(String disposestate) {
		this.disposestate = disposestate;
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
