/*
 * Maps one asset clearance detail row to the database through JPA, one row per asset under a
 * trade. The row links by tradeid to its Assetclearancerepo header and by assetcode to that
 * asset's Assetbasicinfo. Both links are read-only, so only the plain tradeid and assetcode fields
 * write those columns. Through ITradeFlowEntity the row exposes a date, an interest amount, a
 * principal amount and a product code. The date comes from the header and the rest from this row's
 * own columns. Equality and hashing use assetcode alone.
 */
package com.obbedor.abss.entity.assetclearancerepo;

import com.obbedor.abss.entity.asset.Assetbasicinfo;
import com.obbedor.abss.entity.assettrade.ITradeFlowEntity;
import com.obbedor.contrast.FieldLabel;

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

/**
 * JPA persists every field except reason, including the extra descriptive columns near the end,
 * such as tradecode, contractno and launchvalue.
 */
@Entity
public class Assetclearancerepodetail implements Serializable, ITradeFlowEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Ids are drawn from the ID_GENERATOR table, from the row whose PK is 'ID', using its VALUE
	 * column. Assetclearancerepodetailtrust names the same row, so the two entities share one
	 * counter.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")

	private Long id;
	private String tradeid;
	private String assetcode;
    /**
     * The DATE type keeps only the day, so any time of day set on dealdate is dropped on save. By
     * contrast, createdtime and lastmodifiedtime keep full timestamps.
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
	 * Transient, so reason is never saved or loaded. It is null on every instance read from the
	 * database and lasts only as long as this object.
	 */
	@Transient
	private String reason;
	/**
	 * Read-only join on tradeid, where many detail rows can share one header. To move a row to
	 * another header, set the tradeid field, because assigning a different Assetclearancerepo
	 * object is not written to the column.
	 */
	@ManyToOne
	@JoinColumn(name = "tradeid", referencedColumnName = "tradeid", insertable = false, updatable = false)
	public Assetclearancerepo assetclearancerepo;
	/**
	 * Joined on assetcode, the same column as the assetcode field, which alone writes it.
	 */
	@OneToOne
	@JoinColumn(name = "assetcode", referencedColumnName = "assetcode", insertable = false, updatable = false)
	private Assetbasicinfo assetbasicinfo;
	private String tradecode;
	@FieldLabel("贷款合同编号")
	private String contractno;
	@FieldLabel("资产类型")
	private String assetmaintype;
	private String productname;
	/**
	 * productcode is this row's own column and is the value getProductcode returns.
	 * Assetclearancerepodetailtrust instead reads its product code from its header.
	 */
	private String productcode;
	private BigDecimal bankinterest;
	private BigDecimal launchvalue;
	
	
	public BigDecimal getLaunchvalue() {
		return launchvalue;
	}

	public void setLaunchvalue(BigDecimal launchvalue) {
		this.launchvalue = launchvalue;
	}

	public BigDecimal getBankinterest() {
		return bankinterest;
	}

	public void setBankinterest(BigDecimal bankinterest) {
		this.bankinterest = bankinterest;
	}

	/**
	 * The setter's only reader is the getProductcode override further down.
	 */
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	public String getContractno() {
		return contractno;
	}

	public void setContractno(String contractno) {
		this.contractno = contractno;
	}

	public String getProductname() {
		return productname;
	}

	public void setProductname(String productname) {
		this.productname = productname;
	}

	public String getTradecode() {
		return tradecode;
	}

	public void setTradecode(String tradecode) {
		this.tradecode = tradecode;
	}

	public String getAssetmaintype() {
		return assetmaintype;
	}

	public void setAssetmaintype(String assetmaintype) {
		this.assetmaintype = assetmaintype;
	}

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

	public Assetclearancerepo getAssetclearancerepo() {
		return assetclearancerepo;
	}

	public void setAssetclearancerepo(Assetclearancerepo assetclearancerepo) {
		this.assetclearancerepo = assetclearancerepo;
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

	/**
	 * Returns the header's deal date, not this row's own dealdate field. If assetclearancerepo is
	 * null (not loaded or never set), this throws NullPointerException. A row whose own dealdate
	 * is null still returns the header's date.
	 */
	@Override
	public Date getCdate() {
		return this.assetclearancerepo.getDealdate();
	}

	/**
	 * The trade flow sees the received interest here, while payableinterest is not reported.
	 */
	@Override
	public BigDecimal getInterestamount() {
		return this.receivedinterest;
	}

	/**
	 * The principal reported is remainamount, not receivedpiamount or payablepiamount.
	 */
	@Override
	public BigDecimal getPrincipalamount() {
		return this.remainamount;
	}

	@Override
	public String getProductcode() {
		return this.productcode;
	}

	/**
	 * Two details are equal when their assetcode values match, including when both are null. id
	 * and tradeid are ignored, so rows for asset A1 under trades T1 and T2 compare equal, and a
	 * HashSet keeps only one of them.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Assetclearancerepodetail other = (Assetclearancerepodetail) obj;
		if (assetcode == null) {
			if (other.assetcode != null)
				return false;
		} else if (!assetcode.equals(other.assetcode))
			return false;
		return true;
	}

	/**
	 * Agrees with equals: a null assetcode hashes to 0, and any other value uses String.hashCode,
	 * so equal details always share a hash. If assetcode changes while the object sits in a
	 * hash-based collection, the object stays filed under its old hash.
	 */
	@Override
	public int hashCode() {
		return assetcode == null ? 0 : assetcode.hashCode();
	}

	
	
	
}
