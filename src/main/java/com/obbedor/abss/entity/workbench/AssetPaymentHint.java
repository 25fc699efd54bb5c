/*
 * Maps one row of the ASSETPAYMENTHINT table as a JPA entity describing a principal repayment
 * reminder. It holds the product, organisation and asset type, the value and maturity dates, the
 * repaid principal with its date, the reminder date and audit fields. Because @Id is placed on a
 * field, the persistence provider reads and writes the fields directly, so the getters and setters
 * serve only application code. The id comes from the ID_GENERATOR table, and the linked product is
 * fetched through the productcode column, which only the productcode field writes.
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

@Entity
@Table(name = AssetPaymentHint.TABLE)
public class AssetPaymentHint implements IHintEntity,Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    public static final String TABLE = "ASSETPAYMENTHINT";
    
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
    /**起息日**/
    @Temporal(TemporalType.DATE)
    private Date vdate;
    /**兑付日**/
    @Temporal(TemporalType.DATE)
    private Date mdate;
    /**偿还本金**/
    private BigDecimal paymentbalance;
    /**偿还日期**/
    @Temporal(TemporalType.DATE)
    private Date paymentdate;

    /**提示日期**/
    @Temporal(TemporalType.DATE)
    private Date hintdate;

    @FieldLabel("有效标志")
    private String effectflag;
    @FieldLabel("创建者")
    private String creatorid;
    /**
     * TemporalType.DATE keeps only the calendar date, so any time of day set on this field is not
     * stored; the same holds for lastmodifiedtime and the business dates above.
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
     * This link is read-only: the join column is neither insertable nor updatable, so assigning
     * another product writes nothing, and only setProductcode changes which product row this hint
     * points to.
     */
    @OneToOne
    @JoinColumn(name = "productcode",referencedColumnName = "productcode",insertable = false,updatable = false)
    public Assetsecuritizationproduct product;


    public BigDecimal getPaymentbalance() {
        return paymentbalance;
    }

    public void setPaymentbalance(BigDecimal paymentbalance) {
        this.paymentbalance = paymentbalance;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it alters this entity's
     * state.
     */
    public Date getPaymentdate() {
        return paymentdate;
    }

    public void setPaymentdate(Date paymentdate) {
        this.paymentdate = paymentdate;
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
