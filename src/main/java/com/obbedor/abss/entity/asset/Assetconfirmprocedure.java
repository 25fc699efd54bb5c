/*
 * Maps one step of an asset confirmation flow to a JPA entity. Each row points to a master flow
 * row through portfolioid and to an earlier step through parentid. It records the confirming
 * organisation, a status code, an operation-type code, a validity flag and audit fields. All links
 * are plain Long or String values, not mapped relations, so loading the linked rows takes separate
 * queries.
 */
package com.obbedor.abss.entity.asset;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 确认流转流程
 */
@Entity
public class Assetconfirmprocedure implements Serializable{
	private static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE, generator="ID_GENERATOR")
    @TableGenerator(name="ID_GENERATOR", table="ID_GENERATOR", pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
	private Long id;//KEY ,自增长,不用设置
	private Long portfolioid;//流转流程主表主键值
	private String confirmorg;//法人机构代码
	/**
	 * The codes are stored as a one-character String, not an enum, so a new code needs no schema
	 * change and gets no type checking.
	 */
	private String confirmstatus;//确认流转状态--0：确认；1：不确认；2：待确认
	private String confirmcomment;//确认意见
	/**
	 * This points back into the same kind of record as a plain number, which lets steps form a
	 * chain. Walking the chain means looking up each parentid in turn.
	 */
	private Long parentid;//上级ID--ID为算法递增ID
	private String assetcode;//资产标识代码
	private String operationtype;//上送行为类型--0：新增/入库；1：调整；2：导入；3：时点复制；4：出库
	/**
	 * Rows marked invalid are not deleted by this class, so queries must filter on this flag
	 * themselves.
	 */
	private String effectflag;//生效标志--0：有效；1：无效
	private String creatorid;//建立人员ID
	/**
	 * TIMESTAMP keeps the time of day here, unlike the DATE-only fields in the other asset
	 * entities.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;//建立日期
	private String lastmodifierid;//最后修改人员ID
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;//最后修改日期
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getPortfolioid() {
		return portfolioid;
	}
	public void setPortfolioid(Long portfolioid) {
		this.portfolioid = portfolioid;
	}
	public String getConfirmorg() {
		return confirmorg;
	}
	public void setConfirmorg(String confirmorg) {
		this.confirmorg = confirmorg;
	}
	public String getConfirmstatus() {
		return confirmstatus;
	}
	public void setConfirmstatus(String confirmstatus) {
		this.confirmstatus = confirmstatus;
	}
	public String getConfirmcomment() {
		return confirmcomment;
	}
	public void setConfirmcomment(String confirmcomment) {
		this.confirmcomment = confirmcomment;
	}
	public Long getParentid() {
		return parentid;
	}
	public void setParentid(Long parentid) {
		this.parentid = parentid;
	}
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
	public String getOperationtype() {
		return operationtype;
	}
	public void setOperationtype(String operationtype) {
		this.operationtype = operationtype;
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
