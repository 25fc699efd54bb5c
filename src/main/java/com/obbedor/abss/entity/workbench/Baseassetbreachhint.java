/*
 * Maps one row of the BASEASSETBREACHHINT table as a JPA entity recording an overdue count for one
 * underlying asset under a contract, with organisation, asset type, reminder date and audit
 * fields. Unlike the other hint entities it has no productcode and no product relation, so this
 * class cannot tie a breach hint to a product. It still implements the IHintEntity accessors for
 * id, item type, organisation and effect flag, and it draws ids from the shared ID_GENERATOR row.
 */
package com.obbedor.abss.entity.workbench;

import com.obbedor.contrast.FieldLabel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = Baseassetbreachhint.TABLE)
public class Baseassetbreachhint implements IHintEntity,Serializable {

    private static final long serialVersionUID = 1L;

    public static final String TABLE = "BASEASSETBREACHHINT";

    /*
     * 主键
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
    private Long id;
    /**
     * Item type and organisation are the grouping values exposed through IHintEntity; neither is
     * validated here.
     */
    private String itemtype;
    private String orgid;
    //合同编号
    private String contractno;
    //底层资产
    private String assetcode;
    //逾期次数
    private BigDecimal ovcount;

    /**
     * FieldLabel gives each audit field its quoted label; effectflag is a plain string whose
     * allowed values this class does not enforce.
     */
    @FieldLabel("有效标志")
    private String effectflag;
    @FieldLabel("创建者")
    private String creatorid;
    /**
     * Stored as DATE, so creation and update times keep the day only.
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

    public String getAssettype() {
        return assettype;
    }

    public void setAssettype(String assettype) {
        this.assettype = assettype;
    }

    public Date getHintdate() {
        // Returns the stored Date itself, so mutating the result changes the entity.
        return hintdate;
    }

    public void setHintdate(Date hintdate) {
        this.hintdate = hintdate;
    }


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
     * Overdue count is kept as a BigDecimal, so nothing here restricts it to whole or non-negative
     * numbers.
     */
    public BigDecimal getOvcount() {
        return ovcount;
    }

    public void setOvCount(BigDecimal ovcount) {
        this.ovcount = ovcount;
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
