/*
 * Maps one detail row of a trust-side asset clearance to the database through JPA. It has the same
 * amount, audit and link columns as Assetclearancerepodetail, but no product or contract columns
 * of its own. It links read-only by tradeid to an Assetclearancerepotrust header and by assetcode
 * to Assetbasicinfo. Its ITradeFlowEntity view takes both the date and the product code from the
 * header, so both calls need the header set. Equality and hashing use assetcode alone.
 */
package com.obbedor.abss.entity.assetclearancerepo;

import com.obbedor.abss.entity.asset.Assetbasicinfo;
import com.obbedor.abss.entity.assettrade.ITradeFlowEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
public class Assetclearancerepodetailtrust implements Serializable, ITradeFlowEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Uses the same ID_GENERATOR row ('ID') as Assetclearancerepodetail, so ids for both entities
	 * come from one shared counter.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")

	private Long id;
	private String tradeid;
	private String assetcode;
    /**
     * Only the day part of dealdate is stored, and any time component is lost on save.
     */
    @Temporal(TemporalType.DATE)
	private Date dealdate;
	private BigDecimal dealshare;
	private BigDecimal remainamount;
	private BigDecimal cleanprice;
	private BigDecimal payableinterest;
	private BigDecimal payablepiamount;
	private BigDecimal receivedinterest;
	private BigDecimal receivedpiamount;
	private String agenorg;
	private String effectflag;
	private String creatorid;
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date createdtime;
	private String lastmodifierid;
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date lastmodifiedtime;
	/**
	 * Not persisted, so after a reload reason is null and must be set again in memory if it is
	 * needed.
	 */
	@Transient
	private String reason;
	/**
	 * Joined on tradeid, which is also mapped by the tradeid field; only that field writes it.
	 */
	@ManyToOne
	@JoinColumn(name = "tradeid", referencedColumnName = "tradeid", insertable = false, updatable = false)
	public Assetclearancerepotrust assetclearancerepotrust;
	/**
	 * Read-only join on assetcode. To change the linked asset, set the assetcode field, because
	 * assigning another Assetbasicinfo object is not written to the column.
	 */
	@OneToOne
	@JoinColumn(name = "assetcode", referencedColumnName = "assetcode", insertable = false, updatable = false)
	private Assetbasicinfo assetbasicinfo;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getTradeid() {
		return tradeid;
	}

	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}

	public String getAssetcode() {
		return assetcode;
	}

	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	public BigDecimal getRemainamount() {
		return remainamount;
	}

	public void setRemainamount(BigDecimal remainamount) {
		this.remainamount = remainamount;
	}

	public BigDecimal getCleanprice() {
		return cleanprice;
	}

	public void setCleanprice(BigDecimal cleanprice) {
		this.cleanprice = cleanprice;
	}

	public BigDecimal getReceivedinterest() {
		return receivedinterest;
	}

	public void setReceivedinterest(BigDecimal receivedinterest) {
		this.receivedinterest = receivedinterest;
	}

	public BigDecimal getReceivedpiamount() {
		return receivedpiamount;
	}

	public void setReceivedpiamount(BigDecimal receivedpiamount) {
		this.receivedpiamount = receivedpiamount;
	}

	public String getAgenorg() {
		return agenorg;
	}

	public void setAgenorg(String agenorg) {
		this.agenorg = agenorg;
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

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

    public void setDealdate(Date dealdate) {
        this.dealdate = dealdate;
    }

    public Date getDealdate() {
        return dealdate;
    }

    public void setDealshare(BigDecimal dealshare) {
        this.dealshare = dealshare;
    }

    public BigDecimal getDealshare() {
        return dealshare;
    }

    public void setPayableinterest(BigDecimal payableinterest) {
        this.payableinterest = payableinterest;
    }

    public BigDecimal getPayableinterest() {
        return payableinterest;
    }

    public void setPayablepiamount(BigDecimal payablepiamount) {
        this.payablepiamount = payablepiamount;
    }

    public BigDecimal getPayablepiamount() {
        return payablepiamount;
    }

    public void setAssetbasicinfo(Assetbasicinfo assetbasicinfo) {
        this.assetbasicinfo = assetbasicinfo;
    }

    public Assetbasicinfo getAssetbasicinfo() {
        return assetbasicinfo;
    }

	public Assetclearancerepotrust getAssetclearancerepotrust() {
		return assetclearancerepotrust;
	}

	public void setAssetclearancerepotrust(Assetclearancerepotrust assetclearancerepotrust) {
		this.assetclearancerepotrust = assetclearancerepotrust;
	}

	/**
	 * Returns the header's deal date and ignores this row's own dealdate. If
	 * assetclearancerepotrust is null, this throws NullPointerException.
	 */
	@Override
	public Date getCdate() {
		return this.assetclearancerepotrust.getDealdate();
	}

	/**
	 * Reports receivedinterest as the interest amount, leaving payableinterest out of the trade
	 * flow.
	 */
	@Override
	public BigDecimal getInterestamount() {
		return this.receivedinterest;
	}

	/**
	 * Reports remainamount as the principal. The received and payable principal fields are not
	 * used here.
	 */
	@Override
	public BigDecimal getPrincipalamount() {
		return this.remainamount;
	}

	/**
	 * This class has no productcode column, so the value is read from the header on each call. If
	 * the header is null, this throws NullPointerException.
	 */
	@Override
	public String getProductcode() {
		return this.assetclearancerepotrust.getProductcode();
	}

	/**
	 * Compares assetcode only, and two null codes count as equal. Rows for asset A1 under
	 * different trades are equal even when their ids differ.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Assetclearancerepodetailtrust other = (Assetclearancerepodetailtrust) obj;
		if (assetcode == null) {
			if (other.assetcode != null)
				return false;
		} else if (!assetcode.equals(other.assetcode))
			return false;
		return true;
	}

	/**
	 * Returns 0 for a null assetcode and otherwise the string's hash, matching equals. Changing
	 * assetcode while the object sits in a HashSet or HashMap leaves it under its old hash.
	 */
	@Override
	public int hashCode() {
		return assetcode == null ? 0 : assetcode.hashCode();
	}

	
	
	
}
