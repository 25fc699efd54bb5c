/*
 * Maps one outcome row of a data import as a JPA entity, one row per imported asset line. It holds
 * the asset code, a success or failure code, the import time, batch and row numbers, an
 * existing-record flag, a remark, plus data-source, validity and audit fields. A clone method
 * builds a new instance with its fields copied from this one, so a filled-in result can serve as a
 * template for the next row.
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

import org.seasar.framework.beans.util.Beans;

/**
 * 数据导入结果
 */
@Entity
public class Assetimportresult implements Serializable{
	private static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE, generator="ID_GENERATOR")
    @TableGenerator(name="ID_GENERATOR", table="ID_GENERATOR", pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
	private Long id;//KEY ,自增长,不用设置
	private String assetcode;//资产标识代码
	/**
	 * The code is "0" for success and "1" for failure, stored as a String, so a comparison must
	 * use the string "0" and not a number.
	 */
	private String importresult;//导入是否成功:0-成功,1-失败
	@Temporal(TemporalType.TIMESTAMP)
	private Date importtime;//导入日期
	/**
	 * Integer allows null, so a result saved without a batch has no batch number, not zero.
	 */
	private Integer importbatch;//批次号
	private String remark;//备注
	/**
	 * This is the broad asset class of the imported row, separate from any finer type held on
	 * other entities.
	 */
	private String assetclassify;//资产大类
	@Temporal(TemporalType.DATE)
    private Date datadate;//数据日期
	private String datasource;//数据来源
	private String headorg;//法人机构代码
	private String effectflag;//生效标志--0：有效；1：无效
	private String creatorid;//建立人员ID
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;//建立日期
	private String lastmodifierid;//最后修改人员ID
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;//最后修改日期
	/**
	 * The coding runs the other way from a yes-true habit: "0" means the record already exists and
	 * "1" means it does not.
	 */
	private String isexisted;//是否已存在:0-是 1-否
	/**
	 * Together with importbatch, this locates the source line, for example batch 3, row 17, when a
	 * failure is reported.
	 */
	private Integer importrownum;//导入行号
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
	public String getImportresult() {
		return importresult;
	}
	public void setImportresult(String importresult) {
		this.importresult = importresult;
	}
	public Date getImporttime() {
		return importtime;
	}
	public void setImporttime(Date importtime) {
		this.importtime = importtime;
	}
	public Integer getImportbatch() {
		return importbatch;
	}
	public void setImportbatch(Integer importbatch) {
		this.importbatch = importbatch;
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
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getAssetclassify() {
		return assetclassify;
	}
	public void setAssetclassify(String assetclassify) {
		this.assetclassify = assetclassify;
	}
	public String getIsexisted() {
		return isexisted;
	}
	public void setIsexisted(String isexisted) {
		this.isexisted = isexisted;
	}
	public Integer getImportrownum() {
		return importrownum;
	}
	public void setImportrownum(Integer importrownum) {
		this.importrownum = importrownum;
	}
	/**
	 * This builds a new object and fills it with Seasar's Beans.copy, which copies property values
	 * by name. The id is a property too, so the copy starts with this row's id unless the caller
	 * changes it. It does not call super.clone, so the class needs no Cloneable marker.
	 */
	public Assetimportresult clone(){
		Assetimportresult b = new Assetimportresult();
		Beans.copy(this, b).execute();
		return b;
	}
}
