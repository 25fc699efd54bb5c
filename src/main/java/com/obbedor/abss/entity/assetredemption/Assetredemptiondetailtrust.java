/*
 * Maps one detail row of a redemption to a table. The row is linked to its header
 * Assetredemptiontrust through the shared tradeid and to Assetbasicinfo through assetcode; both
 * joins are read-only. As an ITradeFlowEntity it reports received interest as the interest amount
 * and remaining amount as the principal amount, and it takes its date and product code from the
 * loaded header. Equality and hashing use assetcode alone, so a header must be attached before any
 * of the ITradeFlowEntity getters that read it are called.
 */
package com.obbedor.abss.entity.assetredemption;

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
public class Assetredemptiondetailtrust implements Serializable,ITradeFlowEntity  {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The key comes from the ID_GENERATOR table row keyed "ID". Assetredemptiontrust declares the
	 * same table and row, so header and detail ids are drawn from one counter.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	 
	private String tradeid; 
	
	private String assetcode;
	
	/**
	 * DATE mapping keeps only the calendar day; any time of day set here is not stored. The
	 * trade-flow date comes from the header's dealdate, not from this field.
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
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	
	private String lastmodifierid;
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	
	/**
	 * Not persisted, so the value is lost when the row is reloaded.
	 */
	@Transient
	private String reason;
	
	/**
	 * Joins on the tradeid business key. Only the detail's own tradeid field writes the column.
	 */
	@ManyToOne
	@JoinColumn(name = "tradeid",referencedColumnName = "tradeid",insertable = false,updatable = false)
	public Assetredemptiontrust assetredemptiontrust;
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
	
	@Override 
	public String getTradeid() {
		return tradeid;
	}

	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}

	@Override
	public String getAssetcode() {
		return assetcode;
	}

	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	public Date getDealdate() {
		return dealdate;
	}

	public void setDealdate(Date dealdate) {
		this.dealdate = dealdate;
	}
 
	public BigDecimal getDealshare() {
		return dealshare;
	}

	public void setDealshare(BigDecimal dealshare) {
		this.dealshare = dealshare;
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

	public BigDecimal getPayableinterest() {
		return payableinterest;
	}

	public void setPayableinterest(BigDecimal payableinterest) {
		this.payableinterest = payableinterest;
	}

	public BigDecimal getPayablepiamount() {
		return payablepiamount;
	}

	public void setPayablepiamount(BigDecimal payablepiamount) {
		this.payablepiamount = payablepiamount;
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

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}
	
	/**
	 * Joined by assetcode with insertable and updatable off, so setAssetbasicinfo changes only the
	 * object in memory. To point the row at another asset, set assetcode.
	 */
	@OneToOne
	@JoinColumn(name = "assetcode",referencedColumnName = "assetcode",insertable = false,updatable = false)
	private Assetbasicinfo assetbasicinfo;
	
	
	/**
	 * @param assetbasicinfo the assetbasicinfo to set
	 */
	public void setAssetbasicinfo(Assetbasicinfo assetbasicinfo) {
		this.assetbasicinfo = assetbasicinfo;
	}

	/**
	 * @return the assetbasicinfo
	 */
	public Assetbasicinfo getAssetbasicinfo() {
		return assetbasicinfo;
	}
	

	public Assetredemptiontrust getAssetredemptiontrust() {
		return assetredemptiontrust;
	}

	public void setAssetredemptiontrust(Assetredemptiontrust assetredemptiontrust) {
		this.assetredemptiontrust = assetredemptiontrust;
	}
	
	/**
	 * Returns the header's dealdate rather than this row's own dealdate. If no header is attached,
	 * because tradeid is unset or no header matches it, this throws NullPointerException.
	 */
	@Override
	public Date getCdate() { 
		return assetredemptiontrust.getDealdate();
	}
	
	/**
	 * Interest for the trade flow is the received interest, not payableinterest.
	 */
	@Override
	public BigDecimal getInterestamount() {
		return receivedinterest;
	}
	 
	/**
	 * Principal for the trade flow is the remaining amount, not receivedpiamount or
	 * payablepiamount.
	 */
	@Override
	public BigDecimal getPrincipalamount() {
		return remainamount;
	}


	/**
	 * Delegates to the header, since this row has no product code of its own. It fails the same
	 * way as getCdate when no header is attached.
	 */
	@Override
	public String getProductcode() { 
		return assetredemptiontrust.getProductcode();
	}
	
	
	/**
	 * Equality looks only at assetcode and ignores id, tradeid and all amounts. For example, two
	 * details with assetcode "A1" under different trades are equal, so a HashSet keeps only one of
	 * them. Two rows with null assetcode are also equal. Because getClass must match exactly, an
	 * instance of a subclass never equals this class.
	 */
	@Override
	public boolean equals(Object obj) {
		if(this == obj)
			return true;
		
		if(obj == null) 
			return false;
	
		if(getClass() != obj.getClass())
			return false;
		
		Assetredemptiondetailtrust other =  (Assetredemptiondetailtrust)obj;
		
		if(assetcode == null){ 
			if(other.assetcode != null) {
				return false;
			}
		}else if(!assetcode.equals(other.assetcode)){
			return false;
		}
		
		return true;		
	}
	
	/**
	 * Kept consistent with equals: a null assetcode hashes to 0, and any other value uses the
	 * string's hash.
	 */
	@Override
	public int hashCode() {
		return assetcode == null ? 0 : assetcode.hashCode();
	}
}
