/*
 * Holds a trade type and bond category attached to a clearing path as a JPA entity, with a
 * validity flag and day-only audit dates. clearid carries the path's id, and Clearingpath reads
 * this row back through its read-only one-to-one join on that column.
 */
package com.obbedor.abss.entity.clearing.clearingpath;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Clearingpathtradetype {

    /**
     * Uses the shared ID_GENERATOR row, so this id is distinct from the path id that clearid
     * refers to.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
    private Long id;
    // 路径编号
    private Long clearid;
    //交易类型
    private String tradetype;
    //债券类别
    private String assettype;
    //是否有效
    private String effectflag;
    //创建人编号
    private String creatorid;
    //创建时间
    @Temporal(TemporalType.DATE)
    private Date createdtime;
    //最后修改人编号
    private String lastmodifierid;
    //最后修改时间
    @Temporal(TemporalType.DATE)
    private Date lastmodifiedtime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getClearid() {
        return clearid;
    }

    /**
     * clearid is the only place the link to a path is stored, so it must be set to the saved
     * path's id before this row is persisted. A null value leaves the path without this row, and a
     * stale value attaches it to whichever path now has that id.
     */
    public void setClearid(Long clearid) {
        this.clearid = clearid;
    }

    public String getTradetype() {
        return tradetype;
    }

    public void setTradetype(String tradetype) {
        this.tradetype = tradetype;
    }

    public String getAssettype() {
        return assettype;
    }

    public void setAssettype(String assettype) {
        this.assettype = assettype;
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
