/*
 * Maps one interest period of an asset's schedule as a JPA entity: start, end and payment dates,
 * the interest due and running total, the fee base, tax figures and audit columns. Many rows can
 * point at the same base asset record through assetid. copyAssetinterestschedule turns a row into
 * a history record by copying same-named properties into a new Hisassetinterestschedule. Apart
 * from that copy, each method only reads or writes one field.
 */
package com.obbedor.abss.entity.asset.uuid;

import com.obbedor.abss.entity.asset.history.Hisassetinterestschedule;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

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

/**
 * 利息明细
 */
@Entity
public class UuidAssetinterestschedule implements Serializable{

private static final long serialVersionUID = 1L;


	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private String id ; //R 内部主键
	private String assetid ; //R 资产基础信息主表内部主键
	private String assetcode ; //R 资产代码
	/**
	 * All three schedule dates are DATE-mapped, so only the calendar day survives a save; nothing
	 * here checks that startdate precedes enddate or where paydate falls.
	 */
	@Temporal(value = TemporalType.DATE)
	private Date startdate ; //R 计息起始日
	@Temporal(value = TemporalType.DATE)
	private Date enddate ; //R 计息到期日
	@Temporal(value = TemporalType.DATE)
	private Date paydate ; //R 付款日
	private BigDecimal payamount ; //O 应付息
	/**
	 * Stored as its own column, not summed from earlier rows: for periods paying 50 and 60, the
	 * second row holds 110 only if the writer stored 110.
	 */
	private BigDecimal payamounttotal ; //O 累计利息支付
	private BigDecimal basenominal ; //O 费用基数
	@Temporal(value = TemporalType.DATE)
	private Date datadate ; //R 数据日期
	private String datasource ; //R 数据源
	private String headorg ; //R 总机构
	private String effectflag ; //R 有效性
	private String creatorid ; //R 创建人
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date createdtime ; //R 创建时间
	private String lastmodifierid ; //R最后修改人
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date lastmodifiedtime ; //R 最后修改时间
	/**
	 * Many-to-one with the join column marked neither insertable nor updatable, so this
	 * association is filled on load from assetid and ignored on save; re-pointing a row means
	 * changing assetid.
	 */
	@ManyToOne
	@JoinColumn(name="assetid", insertable=false, updatable=false)
	public UuidAssetbasicinfo assetbasicinfo ; //O 资产基础信息主表
	/**
	 * Rate and tax amount are independent columns; no code here derives interestitax from
	 * interesttaxratio and payamount.
	 */
	private BigDecimal interesttaxratio; //O 计息期限应缴增值税利息税费税率
	private BigDecimal interestitax; //O 计息期限应缴纳增值税利息税费
	private String interestinvoicenature; //O 计息期限应缴发票性质
	private String  packettype;		//O 证券产品相关性
	


	/**
	 * copy to Hisassetinterestschedule
	 * @param assetinterestschedule
	 */
	public Hisassetinterestschedule copyAssetinterestschedule(UuidAssetinterestschedule assetinterestschedule){
		// Ignores the receiver's own fields and copies only from the argument, so calling it on
		// any instance gives the same result. Seasar Beans.copy matches properties by name at run
		// time, so a property renamed here or in the history class silently stops being copied
		// with no compile error. The returned object is not persisted by this method.
		Hisassetinterestschedule assetinterestschedulecopy = new Hisassetinterestschedule();
		Beans.copy(assetinterestschedule, assetinterestschedulecopy).execute();
		 return assetinterestschedulecopy;
	}
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getAssetid() {
		return assetid;
	}
	public void setAssetid(String assetid) {
		this.assetid = assetid;
	}
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
	public Date getStartdate() {
		return startdate;
	}
	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}
	public Date getEnddate() {
		return enddate;
	}
	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}
	public Date getPaydate() {
		return paydate;
	}
	public void setPaydate(Date paydate) {
		this.paydate = paydate;
	}
	public BigDecimal getPayamount() {
		return payamount;
	}
	public void setPayamount(BigDecimal payamount) {
		this.payamount = payamount;
	}
	public BigDecimal getPayamounttotal() {
		return payamounttotal;
	}
	public void setPayamounttotal(BigDecimal payamounttotal) {
		this.payamounttotal = payamounttotal;
	}
	public BigDecimal getBasenominal() {
		return basenominal;
	}
	public void setBasenominal(BigDecimal basenominal) {
		this.basenominal = basenominal;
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
	public UuidAssetbasicinfo getAssetbasicinfo() {
		return assetbasicinfo;
	}
	public void setAssetbasicinfo(UuidAssetbasicinfo assetbasicinfo) {
		this.assetbasicinfo = assetbasicinfo;
	}
	public BigDecimal getInteresttaxratio() {
		return interesttaxratio;
	}
	public void setInteresttaxratio(BigDecimal interesttaxratio) {
		this.interesttaxratio = interesttaxratio;
	}
	public BigDecimal getInterestitax() {
		return interestitax;
	}
	public void setInterestitax(BigDecimal interestitax) {
		this.interestitax = interestitax;
	}
	public String getInterestinvoicenature() {
		return interestinvoicenature;
	}
	public void setInterestinvoicenature(String interestinvoicenature) {
		this.interestinvoicenature = interestinvoicenature;
	}
	public String getPackettype() {
		return packettype;
	}
	public void setPackettype(String packettype) {
		this.packettype = packettype;
	}

	
	
	
}
