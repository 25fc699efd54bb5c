/*
 * Maps one stored row of interest-rate and repayment rules for an asset as a JPA entity, with
 * plain getters and setters and no logic of its own. Its id comes from a table-backed counter that
 * it shares with UuidAssetyieldcurve. The assetid field holds the foreign key as an ordinary
 * column, and assetbasicinfo reads the linked UuidAssetbasicinfo over that same column without
 * ever writing it. Rate terms, reset, repayment and interest schedules, stage counts, the
 * pranayama settings and audit fields sit side by side. The persistence provider reads and writes
 * the fields, so the one order that matters is to set assetid before persisting when a link is
 * wanted.
 */
package com.obbedor.abss.entity.asset.uuid;

import com.obbedor.contrast.FieldLabel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class UuidAssetrule1 implements Serializable {
    /**
     * Fixed at 1, so adding or removing fields leaves the declared serial version unchanged; older
     * serialized instances still deserialize, with any added fields left null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The id is taken from the VALUE column of the ID_GENERATOR table row whose PK is ID.
     * UuidAssetyieldcurve declares the same generator with the same settings, so both entities
     * draw ids from one counter; keep the two declarations identical.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator="ID_GENERATOR")
    @TableGenerator(name="ID_GENERATOR", table="ID_GENERATOR", pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
    private String id;
    
    /**
     * This field writes the assetid column that the read-only assetbasicinfo join below reads. Set
     * it to the linked asset's id so the two stay consistent.
     */
    private String assetid;

    /**
     * Nothing in this class derives assetcode from assetid or from the join; it changes only
     * through its setter.
     */
    private String assetcode;
    
    /**
     * With interestrepayway, this is one of only two fields here that carry a FieldLabel value.
     */
    @FieldLabel("利率类型")
    private String ratetype;
    
    /**
     * Rates, spreads, factors, caps and irr are BigDecimal, so their decimal digits are stored
     * without binary floating-point rounding; null leaves the column empty.
     */
    private BigDecimal initialrate;
    
    private String baseyieldcurvecode;
    
    private String ratespreadtype;
    
    private BigDecimal ratefactor;
    
    private BigDecimal basespread;
    
    /**
     * TemporalType.DATE keeps only the calendar date, so any time of day in the Date passed to the
     * setter is dropped when the row is written.
     */
    @Temporal(TemporalType.DATE)
    private Date firstresetdate;
    
    /**
     * Integer rather than int, so an unset count persists as NULL instead of 0; code that unboxes
     * these values must handle null.
     */
    private Integer ratevaluedays;
    
    /**
     * The setters store values as given; the entity does not check that ratebottom is at most
     * ratetop, or that initialrate lies between them.
     */
    private BigDecimal ratetop;
    
    private BigDecimal ratebottom;
    
    private String rateadjustingway;
    
    private Integer rateresetcyclenumber;
    
    private String rateresetcycleunit;
    
    private Integer rateresetmonth;
    
    private Integer rateresetday;

    private String ratebase;
    
    private String paytype;
    
    @FieldLabel("利息偿还方式")
    private String interestrepayway;
    
    @Temporal(TemporalType.DATE)
    private Date firstreturndate;
    
    private Integer returncyclenumber;
    
    private String returncycleunit;
    
    @Temporal(TemporalType.DATE)
    private Date firstinterestdate;
    
    private Integer interestcyclenumber;
    
    private String interestcycleunit;
    
    private String basis;
    
    private String reckonmethod;
    
    private String interestcalcrule;
    
    private String interestpayrule;
    
    private String lonelydaysadjust;
    
    private String prininterest;
    
    @Temporal(TemporalType.DATE)
    private Date payday;
    
    
    private Integer rstagesnumbe;
    
    
    private Integer rstagescyclenumber;
    
    private String rstagescycleunit;
    
    
    @Temporal(TemporalType.DATE)
    private Date datadate;
    
    private String datasource;
    
    private String headorg;
 
    private String effectflag; // 有效标志
 
    private String creatorid;
 
    /**
     * TIMESTAMP keeps the time of day, unlike the DATE fields above. This class sets neither
     * createdtime nor lastmodifiedtime itself and declares no lifecycle callback.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdtime; // 创建日期
 
    private String lastmodifierid; // 最后修改人员
 
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastmodifiedtime; // 最后修改时间
    
    
    /**
     * The flags here are Strings, so their accepted values are whatever writers store; the entity
     * does not restrict them.
     */
    private String ispranayama;//是否存在压款日

    private String pranayamachannel;//压款渠道
    
    private String pranayamatype;//压款费用类型
    
    private BigDecimal irr;
    
    private String isfirstpaypranayama;//第一期利息是否算压款日
    
    private String pranayamareplytype;//申请压款费用回复类型
    
    private String payfrequency;//付息频率
    
    /**
     * Mapped as TIMESTAMP, adjuststartdate and ratestartdate keep the time of day, unlike
     * firstresetdate and the other schedule dates, which are stored as dates only.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date adjuststartdate;//利率调整起始日期
 
    @Temporal(TemporalType.TIMESTAMP)
    private Date ratestartdate;//计息起始日
    
    /**
     * The join matches assetid against UuidAssetbasicinfo's id column. Because insertable and
     * updatable are false, changing this reference alone never changes the stored assetid, and
     * after a reload the link follows assetid. The field is public, so it can also be assigned
     * directly, with the same read-only effect.
     */
    @OneToOne
    @JoinColumn(name = "assetid", referencedColumnName = "id", insertable = false, updatable = false)
    public UuidAssetbasicinfo assetbasicinfo;

	/**
	 * Null on a new instance until persist assigns a value from the table generator, unless setId
	 * was called first.
	 */
	public String getId() {
		return id;
	}

	/**
	 * Leave this unset on new rows: the id is meant to come from the generator on persist, and a
	 * hand-set id can make the provider treat the instance as already stored.
	 */
	public void setId(String id) {
		this.id = id;
	}

	public String getAssetid() {
		return assetid;
	}

	/**
	 * This is the only write path for the stored link. To make assetbasicinfo match in memory, set
	 * that as well or reload the entity.
	 */
	public void setAssetid(String assetid) {
		this.assetid = assetid;
	}

	public String getAssetcode() {
		return assetcode;
	}

	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	public String getRatetype() {
		return ratetype;
	}

	public void setRatetype(String ratetype) {
		this.ratetype = ratetype;
	}

	/**
	 * Returns the stored BigDecimal directly; BigDecimal is immutable, so callers cannot change
	 * this entity through it.
	 */
	public BigDecimal getInitialrate() {
		return initialrate;
	}

	public void setInitialrate(BigDecimal initialrate) {
		this.initialrate = initialrate;
	}

	public String getBaseyieldcurvecode() {
		return baseyieldcurvecode;
	}

	public void setBaseyieldcurvecode(String baseyieldcurvecode) {
		this.baseyieldcurvecode = baseyieldcurvecode;
	}

	public String getRatespreadtype() {
		return ratespreadtype;
	}

	public void setRatespreadtype(String ratespreadtype) {
		this.ratespreadtype = ratespreadtype;
	}

	public BigDecimal getRatefactor() {
		return ratefactor;
	}

	public void setRatefactor(BigDecimal ratefactor) {
		this.ratefactor = ratefactor;
	}

	public BigDecimal getBasespread() {
		return basespread;
	}

	public void setBasespread(BigDecimal basespread) {
		this.basespread = basespread;
	}

	/**
	 * Returns the stored Date object itself, not a copy; Date is mutable, so calling its setters
	 * changes this entity's value too, and the same holds for the other Date getters.
	 */
	public Date getFirstresetdate() {
		return firstresetdate;
	}

	public void setFirstresetdate(Date firstresetdate) {
		this.firstresetdate = firstresetdate;
	}

	public BigDecimal getRatetop() {
		return ratetop;
	}

	/**
	 * Accepts null and any scale; no comparison against ratebottom happens here.
	 */
	public void setRatetop(BigDecimal ratetop) {
		this.ratetop = ratetop;
	}

	public BigDecimal getRatebottom() {
		return ratebottom;
	}

	public void setRatebottom(BigDecimal ratebottom) {
		this.ratebottom = ratebottom;
	}

	public String getRateadjustingway() {
		return rateadjustingway;
	}

	public void setRateadjustingway(String rateadjustingway) {
		this.rateadjustingway = rateadjustingway;
	}


	public String getRateresetcycleunit() {
		return rateresetcycleunit;
	}

	public void setRateresetcycleunit(String rateresetcycleunit) {
		this.rateresetcycleunit = rateresetcycleunit;
	}



	public String getRatebase() {
		return ratebase;
	}

	public void setRatebase(String ratebase) {
		this.ratebase = ratebase;
	}

	public String getPaytype() {
		return paytype;
	}

	public void setPaytype(String paytype) {
		this.paytype = paytype;
	}

	public String getInterestrepayway() {
		return interestrepayway;
	}

	public void setInterestrepayway(String interestrepayway) {
		this.interestrepayway = interestrepayway;
	}

	/**
	 * Same Date behaviour as getFirstresetdate: the caller receives the stored object, not a copy.
	 */
	public Date getFirstreturndate() {
		return firstreturndate;
	}

	public void setFirstreturndate(Date firstreturndate) {
		this.firstreturndate = firstreturndate;
	}

	public String getReturncycleunit() {
		return returncycleunit;
	}

	public void setReturncycleunit(String returncycleunit) {
		this.returncycleunit = returncycleunit;
	}

	public Date getFirstinterestdate() {
		return firstinterestdate;
	}

	public void setFirstinterestdate(Date firstinterestdate) {
		this.firstinterestdate = firstinterestdate;
	}


	public String getInterestcycleunit() {
		return interestcycleunit;
	}

	public void setInterestcycleunit(String interestcycleunit) {
		this.interestcycleunit = interestcycleunit;
	}

	public String getBasis() {
		return basis;
	}

	public void setBasis(String basis) {
		this.basis = basis;
	}

	public String getReckonmethod() {
		return reckonmethod;
	}

	public void setReckonmethod(String reckonmethod) {
		this.reckonmethod = reckonmethod;
	}

	public String getInterestcalcrule() {
		return interestcalcrule;
	}

	public void setInterestcalcrule(String interestcalcrule) {
		this.interestcalcrule = interestcalcrule;
	}

	public String getInterestpayrule() {
		return interestpayrule;
	}

	public void setInterestpayrule(String interestpayrule) {
		this.interestpayrule = interestpayrule;
	}

	public String getLonelydaysadjust() {
		return lonelydaysadjust;
	}

	public void setLonelydaysadjust(String lonelydaysadjust) {
		this.lonelydaysadjust = lonelydaysadjust;
	}

	public String getPrininterest() {
		return prininterest;
	}

	public void setPrininterest(String prininterest) {
		this.prininterest = prininterest;
	}



	public String getRstagescycleunit() {
		return rstagescycleunit;
	}

	public void setRstagescycleunit(String rstagescycleunit) {
		this.rstagescycleunit = rstagescycleunit;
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

	/**
	 * effectflag is a free-form String; the entity does not limit its values or act on it.
	 */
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



	/**
	 * Null when assetid is null. On a new instance that has not been reloaded, this returns only
	 * what setAssetbasicinfo stored.
	 */
	public UuidAssetbasicinfo getAssetbasicinfo() {
		return assetbasicinfo;
	}

	/**
	 * Changes only the in-memory reference. Because the join column is read-only, persist and
	 * merge take assetid from the assetid field, not from this object, so call setAssetid with the
	 * same id.
	 */
	public void setAssetbasicinfo(UuidAssetbasicinfo assetbasicinfo) {
		this.assetbasicinfo = assetbasicinfo;
	}

	/**
	 * May return null; unboxing the result to int without a check throws NullPointerException, and
	 * the same applies to the other Integer getters.
	 */
	public Integer getRatevaluedays() {
		return ratevaluedays;
	}

	public void setRatevaluedays(Integer ratevaluedays) {
		this.ratevaluedays = ratevaluedays;
	}

	public Integer getRateresetcyclenumber() {
		return rateresetcyclenumber;
	}

	public void setRateresetcyclenumber(Integer rateresetcyclenumber) {
		this.rateresetcyclenumber = rateresetcyclenumber;
	}

	public Integer getRateresetmonth() {
		return rateresetmonth;
	}

	public void setRateresetmonth(Integer rateresetmonth) {
		this.rateresetmonth = rateresetmonth;
	}

	public Integer getRateresetday() {
		return rateresetday;
	}

	public void setRateresetday(Integer rateresetday) {
		this.rateresetday = rateresetday;
	}

	public Integer getReturncyclenumber() {
		return returncyclenumber;
	}

	public void setReturncyclenumber(Integer returncyclenumber) {
		this.returncyclenumber = returncyclenumber;
	}

	public Integer getInterestcyclenumber() {
		return interestcyclenumber;
	}

	public void setInterestcyclenumber(Integer interestcyclenumber) {
		this.interestcyclenumber = interestcyclenumber;
	}

	public Date getPayday() {
		return payday;
	}

	public void setPayday(Date payday) {
		this.payday = payday;
	}

	/**
	 * Property-based tools see this property as rstagesnumbe, following the field's spelling.
	 */
	public Integer getRstagesnumbe() {
		return rstagesnumbe;
	}

	public void setRstagesnumbe(Integer rstagesnumbe) {
		this.rstagesnumbe = rstagesnumbe;
	}

	public Integer getRstagescyclenumber() {
		return rstagescyclenumber;
	}

	public void setRstagescyclenumber(Integer rstagescyclenumber) {
		this.rstagescyclenumber = rstagescyclenumber;
	}

	public String getIspranayama() {
		return ispranayama;
	}

	public void setIspranayama(String ispranayama) {
		this.ispranayama = ispranayama;
	}

	public String getPranayamachannel() {
		return pranayamachannel;
	}

	public void setPranayamachannel(String pranayamachannel) {
		this.pranayamachannel = pranayamachannel;
	}

	public String getPranayamatype() {
		return pranayamatype;
	}

	public void setPranayamatype(String pranayamatype) {
		this.pranayamatype = pranayamatype;
	}

	/**
	 * Returns whatever was last set or loaded; nothing in this class computes irr from the rate or
	 * schedule fields.
	 */
	public BigDecimal getIrr() {
		return irr;
	}

	public void setIrr(BigDecimal irr) {
		this.irr = irr;
	}

	public String getIsfirstpaypranayama() {
		return isfirstpaypranayama;
	}

	public void setIsfirstpaypranayama(String isfirstpaypranayama) {
		this.isfirstpaypranayama = isfirstpaypranayama;
	}

	public String getPranayamareplytype() {
		return pranayamareplytype;
	}

	public void setPranayamareplytype(String pranayamareplytype) {
		this.pranayamareplytype = pranayamareplytype;
	}

	public String getPayfrequency() {
		return payfrequency;
	}

	public void setPayfrequency(String payfrequency) {
		this.payfrequency = payfrequency;
	}

	public Date getAdjuststartdate() {
		return adjuststartdate;
	}

	public void setAdjuststartdate(Date adjuststartdate) {
		this.adjuststartdate = adjuststartdate;
	}

	/**
	 * The value may carry a time of day, because of the TIMESTAMP mapping; compare it with the
	 * DATE fields by calendar day only.
	 */
	public Date getRatestartdate() {
		return ratestartdate;
	}

	public void setRatestartdate(Date ratestartdate) {
		this.ratestartdate = ratestartdate;
	}
    
    
    

}
