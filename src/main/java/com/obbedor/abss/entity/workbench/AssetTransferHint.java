/*
 * Maps one row of the ASSETTRANSFERHINT table as a JPA entity for an asset transfer reminder. It
 * holds the product, organisation and asset type, the value and maturity dates, the transferred
 * principal and transfer date, the reminder date and audit fields. It differs from the payment and
 * recovery hints in that productcode also carries a SyncFilterLabel marker. Storage goes through
 * the annotated fields rather than the accessors, and the related product is joined read-only on
 * productcode.
 */
package com.obbedor.abss.entity.workbench;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.contrast.FieldLabel;
import com.obbedor.contrast.SyncFilterLabel;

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

@Entity
@Table(name = AssetTransferHint.TABLE)
public class AssetTransferHint implements IHintEntity,Serializable {

    /**
     * Fixed at 1; altering it breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = 1L;

    public static final String TABLE = "ASSETTRANSFERHINT";
    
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
    @SyncFilterLabel("productcode")
    private String productcode;

    /**组织ID*/
    private String orgid;
    /**资产类型**/
    private String assettype;
    /**起息日**/
    @Temporal(TemporalType.DATE)
    private Date vdate;
    /**兑付日**/
    @Temporal(TemporalType.DATE)
    private Date mdate;
    /**转让资产本金**/
    private BigDecimal transferbalance;
    /**转让日期**/
    @Temporal(TemporalType.DATE)
    private Date transferdate;
    /**提示日期**/
    @Temporal(TemporalType.DATE)
    private Date hintdate;

    /**
     * FieldLabel attaches the quoted label to each audit field; the flag, creator and updater are
     * free strings, with no values enforced here.
     */
    @FieldLabel("有效标志")
    private String effectflag;
    @FieldLabel("创建者")
    private String creatorid;
    @FieldLabel("创建时间")
    @Temporal(TemporalType.DATE)
    private Date createdtime;
    @FieldLabel("更新者")
    private String lastmodifierid;
    /**
     * Only the date is persisted for lastmodifiedtime and createdtime, so two updates on the same
     * day store identical values.
     */
    @FieldLabel("更新时间")
    @Temporal(TemporalType.DATE)
    private Date lastmodifiedtime;

    /**
     * Joined on productcode with insert and update disabled, so the product reference is filled
     * when loading and ignored when saving.
     */
    @OneToOne
    @JoinColumn(name = "productcode",referencedColumnName = "productcode",insertable = false,updatable = false)
    public Assetsecuritizationproduct product;


    public BigDecimal getTransferbalance() {
        return transferbalance;
    }

    /**
     * Transferred principal is a BigDecimal, which avoids binary floating-point rounding of the
     * amount.
     */
    public void setTransferbalance(BigDecimal transferbalance) {
        this.transferbalance = transferbalance;
    }

    public Date getTransferdate() {
        return transferdate;
    }

    public void setTransferdate(Date transferdate) {
        this.transferdate = transferdate;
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

    /**
     * This field decides both the stored productcode and, on the next load, which product the join
     * returns.
     */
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

    /**
     * Returns the stored Date instance, not a copy.
     */
    public Date getLastmodifiedtime() {
        return lastmodifiedtime;
    }

    public void setLastmodifiedtime(Date lastmodifiedtime) {
        this.lastmodifiedtime = lastmodifiedtime;
    }
}
