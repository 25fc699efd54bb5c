/*
 * A JPA entity for one holding row in table SecPosition. Only seven fields are persisted: id,
 * prodcode, assetcode, positiondate, orgid, remainprint and positionshare. Every other field is
 * marked transient, so it is empty after a load until a caller fills it. Those include names, a
 * date string, paid amounts, investment figures, totals, risk values, grade labels and terms.
 * Unlike Secinterestreturn there is no association, so product data must be looked up separately.
 * The methods only get or set fields.
 */
package com.obbedor.abss.entity.bond;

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
import javax.persistence.Transient;

/**
 * 证券持仓实体表
 */
@Entity
@Table(name = "SecPosition")
public class Secposition implements Serializable{
	/**
	 * With the UID fixed at 1, a serialized instance read after fields change still deserializes:
	 * missing fields come back null instead of failing.
	 */
	private static final long serialVersionUID = 1L;
	/**持仓ID*/
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK",valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long 		id;
	/** 产品代码*/
	private 	String 	prodcode;
	/** 产品名称*/
	@Transient
	private 	String 	prodname;
	/** 资产方代码*/
	private 	String 	assetcode;
	/** 资产方名称*/
	@Transient
	private 	String 	assetname;
	/** 持仓日*/
	@Temporal(value = TemporalType.DATE)
	private 	Date 	positiondate;
	/** 持仓日-String格式*/
	@Transient
	private 	String 	positionDateStr;
	/** 机构ID*/
	private 	String 	orgid;
	/** 付息比例*/
	private 	BigDecimal 	remainprint;
	/** 转让份额*/
	private 	BigDecimal 	positionshare;
	/** 已支付本金*/
	@Transient
	private 	BigDecimal	 	alreadyprint;
	/** 已支付利息*/
	@Transient
	private 	BigDecimal	 	alreadycoupon;
	/**投资金额*/
	@Transient
	private     BigDecimal venturecapitalAmt;
	/**投资本金*/
	@Transient
	private     BigDecimal orgventurecapitalAmt;
	/**实际总比例*/
	@Transient
	private     Double initproportion;
	/**实际总份额*/
	@Transient
	private     BigDecimal inittotal;
	/**实际总剩余份额*/
	@Transient
	private     BigDecimal totalremain;
	/**首次份额*/
	@Transient
	private     BigDecimal initposition;
	/**风险资本*/
	@Transient
	private Long venturecapital;
	/**风险权重*/
	@Transient
	private Long riskweight;
	/**所属档级*/
	@Transient
	private String bracketlevel;
	/**档级备注*/
	@Transient
	private String graderemark;
	/**运作期限*/
	@Transient
	private String period;
	/**剩余期限*/
	@Transient
	private Long remaindays;
	/**所属档次*/
	@Transient
	private String bracket;
	
	
	/**
	 * id shares the ID_GENERATOR table row keyed 'ID' with Secinterestreturn, so both entities
	 * draw ids from one counter, and gaps in either table's ids are expected.
	 */
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getProdcode() {
		return prodcode;
	}
	public void setProdcode(String prodcode) {
		this.prodcode = prodcode;
	}
	/**
	 * Transient and with no join to a product, so this stays null on loaded rows until a caller
	 * sets it. assetname behaves the same way.
	 */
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
	/**
	 * Stored as TemporalType.DATE, so only the day survives a save and reload. Two positions set
	 * at different times on the same day read back with equal dates.
	 */
	public Date getPositiondate() {
		return positiondate;
	}
	public void setPositiondate(Date positiondate) {
		this.positiondate = positiondate;
	}
	public String getOrgid() {
		return orgid;
	}
	public void setOrgid(String orgid) {
		this.orgid = orgid;
	}
	/**
	 * Persisted, like positionshare; both are BigDecimal, may be null and are stored with whatever
	 * scale the caller gives.
	 */
	public BigDecimal getRemainprint() {
		return remainprint;
	}
	public void setRemainprint(BigDecimal remainprint) {
		this.remainprint = remainprint;
	}
	public BigDecimal getPositionshare() {
		return positionshare;
	}
	public void setPositionshare(BigDecimal positionshare) {
		this.positionshare = positionshare;
	}
	public Long getVenturecapital() {
		return venturecapital;
	}
	public void setVenturecapital(Long venturecapital) {
		this.venturecapital = venturecapital;
	}
	/**
	 * Transient, as is alreadycoupon: it is never read from or written to SecPosition, so any
	 * value must be computed and set by the caller each time the entity is loaded.
	 */
	public BigDecimal getAlreadyprint() {
		return alreadyprint;
	}
	public void setAlreadyprint(BigDecimal alreadyprint) {
		this.alreadyprint = alreadyprint;
	}
	public BigDecimal getAlreadycoupon() {
		return alreadycoupon;
	}
	public void setAlreadycoupon(BigDecimal alreadycoupon) {
		this.alreadycoupon = alreadycoupon;
	}
	public BigDecimal getVenturecapitalAmt() {
		return venturecapitalAmt;
	}
	public void setVenturecapitalAmt(BigDecimal venturecapitalAmt) {
		this.venturecapitalAmt = venturecapitalAmt;
	}
	
	public Long getRiskweight() {
		return riskweight;
	}
	public void setRiskweight(Long riskweight) {
		this.riskweight = riskweight;
	}
	public String getBracketlevel() {
		return bracketlevel;
	}
	public void setBracketlevel(String bracketlevel) {
		this.bracketlevel = bracketlevel;
	}
	/**
	 * Kept separately from positiondate and never derived from it, so changing one leaves the
	 * other unchanged.
	 */
	public String getPositionDateStr() {
		return positionDateStr;
	}
	public void setPositionDateStr(String positionDateStr) {
		this.positionDateStr = positionDateStr;
	}
	public BigDecimal getOrgventurecapitalAmt() {
		return orgventurecapitalAmt;
	}
	public void setOrgventurecapitalAmt(BigDecimal orgventurecapitalAmt) {
		this.orgventurecapitalAmt = orgventurecapitalAmt;
	}
	/**
	 * Held as Double while the other amounts are BigDecimal, so using it with them needs an
	 * explicit conversion, and binary rounding can show up, for example 0.1 becomes
	 * 0.1000000000000000055511151231257827 when passed to new BigDecimal(double).
	 */
	public Double getInitproportion() {
		return initproportion;
	}
	public void setInitproportion(Double initproportion) {
		this.initproportion = initproportion;
	}
	public BigDecimal getInittotal() {
		return inittotal;
	}
	public void setInittotal(BigDecimal inittotal) {
		this.inittotal = inittotal;
	}
	public BigDecimal getInitposition() {
		return initposition;
	}
	public void setInitposition(BigDecimal initposition) {
		this.initposition = initposition;
	}
	/**
	 * Transient Long. Nothing here computes it from positiondate, so it holds only what a caller
	 * assigns.
	 */
	public Long getRemaindays() {
		return remaindays;
	}
	public void setRemaindays(Long remaindays) {
		this.remaindays = remaindays;
	}
	public String getPeriod() {
		return period;
	}
	public void setPeriod(String period) {
		this.period = period;
	}
	public String getGraderemark() {
		return graderemark;
	}
	public void setGraderemark(String graderemark) {
		this.graderemark = graderemark;
	}
	public BigDecimal getTotalremain() {
		return totalremain;
	}
	public void setTotalremain(BigDecimal totalremain) {
		this.totalremain = totalremain;
	}
	/**
	 * Transient, like every field from alreadyprint onward, so this and bracketlevel exist only in
	 * memory and are lost when the entity is reloaded.
	 */
	public String getBracket() {
		return bracket;
	}
	public void setBracket(String bracket) {
		this.bracket = bracket;
	}
	
}
