/*
 * Maps one database row per payment-schedule change for an asset as a JPA entity. It holds the
 * change and data dates, the asset code and type, the data source, three string flags and a
 * remark, with a plain getter and setter for each. No relation to another entity is mapped, so it
 * is joined to other asset data only through the asset code string.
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
 * 支付信息中变更信息还款日程
 */
@Entity
public class Assetchangepaymentschedule implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The key is drawn from the ID_GENERATOR table row whose PK is "ID" when the row is persisted.
	 * The other entities below use the same table and row, so their keys come from one shared
	 * counter.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE, generator="ID_GENERATOR")
    @TableGenerator(name="ID_GENERATOR", table="ID_GENERATOR", pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
	private Long id;//KEY ,自增长,不用设置
	/**
	 * TemporalType.DATE keeps only the calendar day, so any time of day set here is lost after a
	 * save and reload.
	 */
	@Temporal(TemporalType.DATE)
	private Date cdate;//变更日期
	private String disposestate;//变更事由
	/**
	 * This is stored separately from cdate, so the two dates can differ.
	 */
	@Temporal(TemporalType.DATE)
    private Date disposedate;//变更日期
	private String assetmaintype;//资产细分类型
	private String assetcode;//资产标识代码
	@Temporal(TemporalType.DATE)
    private Date datadate;//数据日期
	private String datasource;//数据来源
	/**
	 * These three flags are free strings, and nothing in this class checks their values.
	 */
	private String isreturn;//是否调整预期收益率的标志
	private String isinterest;//是否调整付息的标志
	private String isyield;//是否调整收益率的标志
	private String remark;//备注
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Date getCdate() {
		return cdate;
	}
	public void setCdate(Date cdate) {
		this.cdate = cdate;
	}
	public String getDisposestate() {
		return disposestate;
	}
	public void setDisposestate(String disposestate) {
		this.disposestate = disposestate;
	}
	public Date getDisposedate() {
		return disposedate;
	}
	public void setDisposedate(Date disposedate) {
		this.disposedate = disposedate;
	}
	public String getAssetmaintype() {
		return assetmaintype;
	}
	public void setAssetmaintype(String assetmaintype) {
		this.assetmaintype = assetmaintype;
	}
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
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
	public String getIsreturn() {
		return isreturn;
	}
	public void setIsreturn(String isreturn) {
		this.isreturn = isreturn;
	}
	public String getIsinterest() {
		return isinterest;
	}
	public void setIsinterest(String isinterest) {
		this.isinterest = isinterest;
	}
	public String getIsyield() {
		return isyield;
	}
	public void setIsyield(String isyield) {
		this.isyield = isyield;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
}
