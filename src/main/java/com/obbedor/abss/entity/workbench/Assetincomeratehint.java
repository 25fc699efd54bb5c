/*
 * Maps one row of the ASSETINCOMERATEHINT table as a JPA entity. It pairs a boundary income rate
 * with the latest actual income rate for one underlying asset under a contract and product,
 * together with the reminder date, asset type and audit fields. Unlike the date-based hints it
 * holds no payment dates or amounts, only the two rates. The @Override markers show which
 * accessors come from IHintEntity or its supertypes: id, item type, organisation and effect flag.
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
@Table(name = Assetincomeratehint.TABLE)
public class Assetincomeratehint implements IHintEntity,Serializable {

    private static final long serialVersionUID = 1L;

    public static final String TABLE = "ASSETINCOMERATEHINT";

    /*
     * 主键
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
    private Long id;
    /**
     * Item type carries no annotation and maps to a column named itemtype; its values are not
     * checked here.
     */
    private String itemtype;


    /**
     * Also the join key for product; this field, not the relation, is what gets written to the
     * column.
     */
    private String productcode;

    /**
     * Organisation id is one of the accessors overridden from IHintEntity, so it stays part of the
     * shared hint contract.
     */
    private String orgid;
    //合同编号
    private String contractno;
    //底层资产
    private String assetcode;
    //边界收益率
    private BigDecimal boundaryincomerate;
    //最新实际收益率
    private BigDecimal actincomerate;

    @FieldLabel("有效标志")
    private String effectflag;
    @FieldLabel("创建者")
    private String creatorid;
    /**
     * The DATE mapping drops the time of day from the creation and update timestamps.
     */
    @FieldLabel("创建时间")
    @Temporal(TemporalType.DATE)
    private Date createdtime;
    @FieldLabel("更新者")
    private String lastmodifierid;
    @FieldLabel("更新时间")
    @Temporal(TemporalType.DATE)
    private Date lastmodifiedtime;
    //提示日期
    @Temporal(TemporalType.DATE)
    private Date hintdate;

    //资产类型
    private String assettype;

    /**
     * Insert and update are disabled on this join, so product is populated on load and never
     * saved; relinking means setting productcode.
     */
    @OneToOne
    @JoinColumn(name = "productcode",referencedColumnName = "productcode",insertable = false,updatable = false)
    public Assetsecuritizationproduct product;

    public String getAssettype() {
        return assettype;
    }

    public void setAssettype(String assettype) {
        this.assettype = assettype;
    }

    public Date getHintdate() {
        return hintdate;
    }

    /**
     * Hint date is a DATE-only column, so the time of day of the Date passed in is lost on save.
     */
    public void setHintdate(Date hintdate) {
        this.hintdate = hintdate;
    }


    /**
     * Overrides the IHintEntity accessor, so renaming this method or the other overridden
     * accessors stops the class compiling against that interface.
     */
    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String getItemtype() {
        return itemtype;
    }

    @Override
    public void setItemtype(String itemtype) {
        this.itemtype = itemtype;
    }

    public String getProductcode() {
        return productcode;
    }

    public void setProductcode(String productcode) {
        this.productcode = productcode;
    }

    @Override
    public String getOrgid() {
        return orgid;
    }

    @Override
    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public String getContractno() {
        return contractno;
    }

    public void setContractno(String contractno) {
        this.contractno = contractno;
    }

    public String getAssetcode() {
        return assetcode;
    }

    public void setAssetcode(String assetcode) {
        this.assetcode = assetcode;
    }

    /**
     * Both rates are BigDecimal, whose equals also compares scale, so 5.0 and 5.00 differ under
     * equals but are equal under compareTo.
     */
    public BigDecimal getBoundaryincomerate() {
        return boundaryincomerate;
    }

    public void setBoundaryincomerate(BigDecimal boundaryincomerate) {
        this.boundaryincomerate = boundaryincomerate;
    }

    public BigDecimal getActincomerate() {
        return actincomerate;
    }

    public void setActincomerate(BigDecimal actincomerate) {
        this.actincomerate = actincomerate;
    }

    @Override
    public String getEffectflag() {
        return effectflag;
    }

    @Override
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
