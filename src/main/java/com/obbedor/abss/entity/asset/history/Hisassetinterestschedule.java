/*
 * Holds one history row of an asset's interest schedule (start, end and due dates, per-period and
 * cumulative amounts, base) as a JPA entity. It is keyed by a table-generated id shared with the
 * other history entities. It links many-to-one to Hisassetbasicinfo through assetid. copy() turns
 * a row into a new Assetinterestschedule by copying its properties.
 */
package com.obbedor.abss.entity.asset.history;

import com.obbedor.abss.entity.asset.Assetinterestschedule;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.seasar.framework.beans.util.Beans;

@Entity
public class Hisassetinterestschedule implements Serializable {
    /**
     * The fixed UID keeps older serialized forms readable after fields change; fields missing from
     * the stream get Java defaults.
     */
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
    private java.lang.Long id;
    /**
     * 业务编号 
     */
    private java.lang.Long assetid;
    /**
     * 借据号 
     */
    private String assetcode;
    /**
     * 起始日 
     */
    @Temporal(TemporalType.DATE)
    private java.util.Date startdate;
    /**
     * 截止日期
     */
    @Temporal(TemporalType.DATE)
    private java.util.Date enddate;
    /**
     * 到期日期
     */
    @Temporal(TemporalType.DATE)
    private java.util.Date paydate;
    /**
     * 当月应还利息 
     */
    private java.math.BigDecimal payamount;
    /**
     * 累计应还利息 
     */
    private java.math.BigDecimal payamounttotal;
    /**
     * 计息基数
     */
    private java.math.BigDecimal basenominal;
    /**
     * 数据日期
     */
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date datadate; 
    /**
     * 数据来源
     */
    private String datasource; 
    /**
     * 总行机构
     */
    private String headorg; 
    /**
     * 生效标志
     */
    private String effectflag;
    /**
     * 创建人
     */
    private String creatorid;
    /**
     * 创建时间
     */
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date createdtime; 
    /**
     * 最后修改人
     */
    private String lastmodifierid; 
    /**
     * 最后修改时间
     */
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date lastmodifiedtime; 
    /**
     * Creates a new Assetinterestschedule and copies this row's properties into it through
     * Seasar's Beans.copy. No copy options are given, so every readable property here, including
     * id, is offered to the target, and the target keeps whichever ones it can accept by name.
     * This entity is left unchanged, and the result is a separate object that is not attached to
     * any persistence context.
     */
    public Assetinterestschedule copy(){
    	Assetinterestschedule assetinterestschedule = new Assetinterestschedule();
    	Beans.copy(this, assetinterestschedule).execute();
    	return assetinterestschedule;
    }
    public java.lang.Long getId() {
        return id;
    }
    public void setId(java.lang.Long id) {
        this.id = id;
    }
    public java.lang.Long getAssetid() {
        return assetid;
    }
    public void setAssetid(java.lang.Long assetid) {
        this.assetid = assetid;
    }
    public String getAssetcode() {
        return assetcode;
    }
    public void setAssetcode(String assetcode) {
        this.assetcode = assetcode;
    }
    /**
     * The stored Date is returned as is, so mutating it alters this entity. Start, end and due
     * dates keep only the calendar day.
     */
    public java.util.Date getStartdate() {
        return startdate;
    }
    public void setStartdate(java.util.Date startdate) {
        this.startdate = startdate;
    }
    public java.util.Date getEnddate() {
        return enddate;
    }
    public void setEnddate(java.util.Date enddate) {
        this.enddate = enddate;
    }
    public java.util.Date getPaydate() {
        return paydate;
    }
    public void setPaydate(java.util.Date paydate) {
        this.paydate = paydate;
    }
    /**
     * Setting the period amount does not update payamounttotal. The cumulative value must be set
     * separately.
     */
    public java.math.BigDecimal getPayamount() {
        return payamount;
    }
    public void setPayamount(java.math.BigDecimal payamount) {
        this.payamount = payamount;
    }
    public java.math.BigDecimal getPayamounttotal() {
        return payamounttotal;
    }
    public void setPayamounttotal(java.math.BigDecimal payamounttotal) {
        this.payamounttotal = payamounttotal;
    }
    public java.math.BigDecimal getBasenominal() {
        return basenominal;
    }
    public void setBasenominal(java.math.BigDecimal basenominal) {
        this.basenominal = basenominal;
    }
    /**
     * The data date here is TIMESTAMP, so the time of day is kept, and two values on the same day
     * but at different times are not equal.
     */
    public java.util.Date getDatadate() {
        return datadate;
    }
    public void setDatadate(java.util.Date datadate) {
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
    @ManyToOne
    @JoinColumn(name="assetid",insertable=false,updatable=false)
    public Hisassetbasicinfo hisassetbasicinfo;	
	public Hisassetbasicinfo getHisassetbasicinfo() {
		return hisassetbasicinfo;
	}
	/**
	 * Assigning a different object here changes only the in-memory reference. The stored link
	 * follows assetid.
	 */
	public void setHisassetbasicinfo(Hisassetbasicinfo hisassetbasicinfo) {
		this.hisassetbasicinfo = hisassetbasicinfo;
	}

}
