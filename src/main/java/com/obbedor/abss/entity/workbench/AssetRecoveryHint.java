/*
 * Maps one row of the ASSETRECOVERYHINT table as a JPA entity recording a reminder that asset
 * principal has been recovered. It is keyed by product, organisation, asset type and asset code,
 * and carries the value and maturity dates, the recovered principal and recovery date, the
 * reminder date and audit fields. Because @Id is placed on a field, storage goes through the
 * fields rather than the accessors. Each id is taken from the row whose PK is ID in the
 * ID_GENERATOR table, the same row AssetPaymentHint and the other hint entities name, so they all
 * advance one counter and never receive the same id.
 */
package com.obbedor.abss.entity.workbench;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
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
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Implements IHintEntity alongside the other hint types, so code written against that interface
 * can handle payment, recovery, transfer, income-rate and breach hints alike.
 */
@Entity
@Table(name = AssetRecoveryHint.TABLE)
public class AssetRecoveryHint implements IHintEntity,Serializable {

    private static final long serialVersionUID = 1L;

    public static final String TABLE = "ASSETRECOVERYHINT";
    
    /*
     * 主键
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
    private Long id;
    /**
     * 明细类型
     */
    private String itemtype;
    /**
     * 产品编号
     */
    private String productcode;
    /**组织ID*/
    private String orgid;
    /**资产类型**/
    private String assettype;
    /**资产代号**/
    private String assetcode;
    /**起息日**/
    @Temporal(TemporalType.DATE)
    private Date vdate;
    /**兑付日**/
    @Temporal(TemporalType.DATE)
    private Date mdate;
    /**收回资产本金**/
    private BigDecimal recoverybalance;
    /**收回日**/
    @Temporal(TemporalType.DATE)
    private Date recoverydate;
    /**发提示日**/
    @Temporal(TemporalType.DATE)
    private Date hintdate;

    @FieldLabel("有效标志")
    private String effectflag;
    @FieldLabel("创建者")
    private String creatorid;
    /**
     * Only the date part of the creation and update times survives a save, because both use
     * TemporalType.DATE.
     */
    @FieldLabel("创建时间")
    @Temporal(TemporalType.DATE)
    private Date createdtime;
    @FieldLabel("更新者")
    private String lastmodifierid;
    @FieldLabel("更新时间")
    @Temporal(TemporalType.DATE)
    private Date lastmodifiedtime;

    /**
     * Loaded from the product whose productcode equals this row's productcode; the mapping never
     * writes the column, so productcode must stay set even when product is assigned.
     */
    @OneToOne
    @JoinColumn(name = "productcode",referencedColumnName = "productcode",insertable = false,updatable = false)
    public Assetsecuritizationproduct product;


    public String getAssetcode() {
        return assetcode;
    }

    /**
     * Asset code is the one identifier this hint has beyond product and asset type; it is stored
     * as given, with no format check.
     */
    public void setAssetcode(String assetcode) {
        this.assetcode = assetcode;
    }

    public Date getVdate() {
        return vdate;
    }

    public void setVdate(Date vdate) {
        this.vdate = vdate;
    }

    public Date getMdate() {
        return mdate;
    }

    public void setMdate(Date mdate) {
        this.mdate = mdate;
    }

    public BigDecimal getRecoverybalance() {
        return recoverybalance;
    }

    /**
     * Recovered principal is held as a BigDecimal, so the amount keeps its exact decimal digits in
     * memory.
     */
    public void setRecoverybalance(BigDecimal recoverybalance) {
        this.recoverybalance = recoverybalance;
    }

    public Date getRecoverydate() {
        return recoverydate;
    }

    public void setRecoverydate(Date recoverydate) {
        this.recoverydate = recoverydate;
    }

    public String getAssettype() {
        return assettype;
    }

    public void setAssettype(String assettype) {
        this.assettype = assettype;
    }

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getItemtype() {
        return itemtype;
    }

    public void setItemtype(String itemtype) {
        this.itemtype = itemtype;
    }

    public String getProductcode() {
        return productcode;
    }

    public void setProductcode(String productcode) {
        this.productcode = productcode;
    }

    public Date getHintdate() {
        return hintdate;
    }

    public void setHintdate(Date hintdate) {
        this.hintdate = hintdate;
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
