/*
 * A JPA entity that holds one payment row of a product: planned and actual pay dates with coupon,
 * principal and total amounts, plus confirmation, allocation, workflow, versioning and audit
 * fields. Each persisted field maps to the column of the same name in table Secinterestreturn.
 * reason and businesstype are transient, so they live only in memory. The prodcode column is also
 * the key of a read-only many-to-one link to Assetsecuritizationproduct. Every method just reads
 * or writes one field; nothing here validates or computes a value.
 */
package com.obbedor.abss.entity.bond;

import com.obbedor.abss.entity.Assetsecuritizationproduct;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * 产品兑付实体表
 */
@Entity
@Table(name="Secinterestreturn")
public class Secinterestreturn  implements Serializable  {
	/**
	 * Because this UID stays at 1 while fields change, Java serialization still accepts older
	 * streams: fields they lack are left at their defaults (null for these wrapper types), and
	 * fields they carry that are gone here are dropped.
	 */
	private static final long serialVersionUID = 1L;
	/**付息ID主健*/
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR", table="ID_GENERATOR", pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
	private Long		id;
	/**交易ID*/
	private String		tradeid;
	/**底层产品代码*/
	private String		prodcode;
	/**底层产品名称*/
	private String		prodname;
	/**资产方代码*/
	private String		assetcode;
	/**资产方名称*/
	private String		assetname;
	/**期次*/
	private Long		prodno;
	/**计划兑付日*/
	@Temporal(TemporalType.DATE)
	private Date		planpaydate;
	/**计划付息金额*/
	private BigDecimal 	plancouponamt;
	/**计划还本金额*/
	private BigDecimal 	planprintamt;
	/**实际兑付日期*/
	@Temporal(TemporalType.DATE)
	private Date		actpaydate;
	/**实际付息金额*/
	private BigDecimal 	actcouponamt;
	/**实际还本金额*/
	private BigDecimal 	actprinamt;
	/**实际兑付金额*/
	private BigDecimal 	actpayamt;
	/**计划确认状态*/
	private String		confirmstatus;
	/**分配状态*/
	private String		allotstatus;
	/**机构ID*/
	private String		orgid;
	/**产品类型*/
	private String		sectype;
	/**流程实例ID*/
	private String		preprocinstid;
	/**当前流程节点*/
	private String		procinstid;
	/**流程状态*/
	private String		procstatus;
	/**流程时间戳*/
	private Integer		procstamp;
	/**修改版本号*/
	private Integer		revisionno;
	/**历史版本号*/
	private Integer		historyno;
	/**生效标志*/
	private String		effectflag;
	/**创建人*/
	private String		creatorid;
	/**创建时间*/
	@Temporal(TemporalType.DATE)
	private Date		createdtime;
	/**修改人*/
	private String		lastmodifierid;
	/**修改时间*/
	@Temporal(TemporalType.DATE)
	private Date		lastmodifiedtime;
	/**生效日期*/
	@Temporal(TemporalType.DATE)
	private Date		effdate;
	/**失效日期*/
	@Temporal(TemporalType.DATE)
	private Date		revdate;
	
	//不参与数据库映射
	@Transient
	private String		reason;
	/**
	 * Transient like reason: JPA never writes it or loads it, so it is null on every entity read
	 * from the database until a caller sets it.
	 */
	@Transient
	private String		businesstype;
	
	/**
	 * The product is found by matching this row's prodcode column to the product's productcode.
	 * Changing prodcode changes which product is loaded. ManyToOne fetches eagerly by default, so
	 * loading a row also loads its product.
	 */
	@ManyToOne
	@JoinColumn(name="prodcode",referencedColumnName="productcode",insertable=false,updatable=false)
	private Assetsecuritizationproduct assetsecuritizationproduct;
	
	/**
	 * id is null until the entity is persisted. The table generator then takes the next value from
	 * the ID_GENERATOR row keyed 'ID', the same row Secposition uses, so ids from the two tables
	 * never repeat each other.
	 */
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getTradeid() {
		return tradeid;
	}
	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}
	public String getProdcode() {
		return prodcode;
	}
	/**
	 * This only changes the stored column. The assetsecuritizationproduct already in memory stays
	 * the old one until the entity is reloaded, so code that sets prodcode should also set or
	 * refresh the product.
	 */
	public void setProdcode(String prodcode) {
		this.prodcode = prodcode;
	}
	public String getProdname() {
		return prodname;
	}
	public void setProdname(String prodname) {
		this.prodname = prodname;
	}
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
	public String getAssetname() {
		return assetname;
	}
	public void setAssetname(String assetname) {
		this.assetname = assetname;
	}
	public Long getProdno() {
		return prodno;
	}
	public void setProdno(Long prodno) {
		this.prodno = prodno;
	}
	/**
	 * TemporalType.DATE keeps only the calendar day, so any time of day set here is lost once the
	 * row is saved and read back.
	 */
	public Date getPlanpaydate() {
		return planpaydate;
	}
	public void setPlanpaydate(Date planpaydate) {
		this.planpaydate = planpaydate;
	}
	/**
	 * All amount fields are BigDecimal and may be null. No default or rounding is applied here, so
	 * the scale is whatever the caller passes in or the column returns.
	 */
	public BigDecimal getPlancouponamt() {
		return plancouponamt;
	}
	public void setPlancouponamt(BigDecimal plancouponamt) {
		this.plancouponamt = plancouponamt;
	}
	public BigDecimal getPlanprintamt() {
		return planprintamt;
	}
	public void setPlanprintamt(BigDecimal planprintamt) {
		this.planprintamt = planprintamt;
	}
	public Date getActpaydate() {
		return actpaydate;
	}
	public void setActpaydate(Date actpaydate) {
		this.actpaydate = actpaydate;
	}
	public BigDecimal getActcouponamt() {
		return actcouponamt;
	}
	public void setActcouponamt(BigDecimal actcouponamt) {
		this.actcouponamt = actcouponamt;
	}
	public BigDecimal getActprinamt() {
		return actprinamt;
	}
	public void setActprinamt(BigDecimal actprinamt) {
		this.actprinamt = actprinamt;
	}
	/**
	 * The total is stored as given. Nothing in this class derives it from actcouponamt and
	 * actprinamt, so callers that change either part must keep this value in step themselves.
	 */
	public BigDecimal getActpayamt() {
		return actpayamt;
	}
	public void setActpayamt(BigDecimal actpayamt) {
		this.actpayamt = actpayamt;
	}
	public String getConfirmstatus() {
		return confirmstatus;
	}
	public void setConfirmstatus(String confirmstatus) {
		this.confirmstatus = confirmstatus;
	}
	public String getAllotstatus() {
		return allotstatus;
	}
	public void setAllotstatus(String allotstatus) {
		this.allotstatus = allotstatus;
	}
	public String getOrgid() {
		return orgid;
	}
	public void setOrgid(String orgid) {
		this.orgid = orgid;
	}
	public String getSectype() {
		return sectype;
	}
	public void setSectype(String sectype) {
		this.sectype = sectype;
	}
	public String getPreprocinstid() {
		return preprocinstid;
	}
	public void setPreprocinstid(String preprocinstid) {
		this.preprocinstid = preprocinstid;
	}
	public String getProcinstid() {
		return procinstid;
	}
	public void setProcinstid(String procinstid) {
		this.procinstid = procinstid;
	}
	public String getProcstatus() {
		return procstatus;
	}
	public void setProcstatus(String procstatus) {
		this.procstatus = procstatus;
	}
	public Integer getProcstamp() {
		return procstamp;
	}
	public void setProcstamp(Integer procstamp) {
		this.procstamp = procstamp;
	}
	public Integer getRevisionno() {
		return revisionno;
	}
	public void setRevisionno(Integer revisionno) {
		this.revisionno = revisionno;
	}
	public Integer getHistoryno() {
		return historyno;
	}
	public void setHistoryno(Integer historyno) {
		this.historyno = historyno;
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
	/**
	 * Mapped as TemporalType.DATE, so a timestamp such as 14:35 on a given day is stored and
	 * reloaded as midnight of that day. The same holds for lastmodifiedtime.
	 */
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
	public Date getEffdate() {
		return effdate;
	}
	public void setEffdate(Date effdate) {
		this.effdate = effdate;
	}
	public Date getRevdate() {
		return revdate;
	}
	public void setRevdate(Date revdate) {
		this.revdate = revdate;
	}
	/**
	 * Not persisted, so a value set here is gone after a reload or a fresh query.
	 */
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public String getBusinesstype() {
		return businesstype;
	}
	public void setBusinesstype(String businesstype) {
		this.businesstype = businesstype;
	}
	/**
	 * ManyToOne loads eagerly, so this is filled whenever the row is read. It is null when
	 * prodcode is null or no product has a matching productcode.
	 */
	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}
	/**
	 * The join column is insertable=false and updatable=false, so the product set here is never
	 * written. Only the prodcode field decides the stored link, so keep the two consistent in
	 * memory.
	 */
	public void setAssetsecuritizationproduct(
			Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}
	
}
