/*
 * Holds the interest-rate settings for one underlying asset as a JPA entity: rate type, initial
 * rate, curve code, factor, spread, reset cycle, first reset date, top and bottom rate, and
 * adjusting way. The asset is named by assetid, which its own comment says may be a bond or an
 * ABS. Three read-only one-to-one joins each match assetid against the id column of Bondbasicinfo,
 * Assetbackedsecurity and ProductSecurityinfo. No field here records which of the three tables the
 * id belongs to.
 */
package com.obbedor.abss.entity;

import com.obbedor.abss.entity.bond.Bondbasicinfo;
import com.obbedor.abss.entity.productmanage.ProductSecurityinfo;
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
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Assetrateconfig implements Serializable 
{
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(generator = "ID_GENERATOR", strategy = GenerationType.TABLE)
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/**
	 * No join writes this column, because the three associations below only read it; this setter
	 * alone decides which asset the configuration belongs to.
	 */
	private Long assetid;//基础资产id，可以是债券，也可以是ABS
	/**
	 * The label feeds the field comparison in com.obbedor.contrast.
	 */
	@FieldLabel(value="利率类型")
	private String ratetype;//利率类型
	/**
	 * initialrate, ratefactor and basespread are BigDecimal, so the rate values keep their exact
	 * decimal digits instead of picking up binary floating-point rounding.
	 */
	private BigDecimal initialrate;//初始利率
	private String baseyieldcurvecode;//基准收益曲线代码
	private BigDecimal ratefactor;//利率因子
	private BigDecimal basespread;//基本点差
	/**
	 * This count is meaningful only together with rateresetcycleunit, which gives the unit the
	 * count is measured in.
	 */
	private Integer rateresetcyclenumber;//利率调整周期
	private String rateresetcycleunit;//利率调整周期单位
	/**
	 * The DATE temporal type stores the day only, so any time part set on firstresetdate is
	 * dropped on save.
	 */
	@Temporal(TemporalType.DATE)
	private Date firstresetdate;
	private Integer ratevaluedays;
	private BigDecimal ratetop;
	private BigDecimal ratebottom;
	private String rateadjustingway;
	
	/**
	 * Kept apart from assetid, and no join here uses it, so the mapping does nothing to keep the
	 * code and the id consistent.
	 */
	private String assetcode;
	
	/**
	 * Read-only: setBondbasicinfo and setAssetbackedsecurity change only the loaded object and
	 * never the stored assetid.
	 */
	@OneToOne
	@JoinColumn(name="assetid",referencedColumnName="id",insertable=false,updatable=false)
	private Bondbasicinfo bondbasicinfo;
	@OneToOne
	@JoinColumn(name="assetid",referencedColumnName="id",insertable=false,updatable=false)
	private Assetbackedsecurity assetbackedsecurity;
	@OneToOne
	@JoinColumn(name="assetid",referencedColumnName="id",insertable=false,updatable=false)
	private ProductSecurityinfo productsecurityinfo;

	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getAssetid() {
		return assetid;
	}
	public void setAssetid(Long assetid) {
		this.assetid = assetid;
	}
	public String getRatetype() {
		return ratetype;
	}
	public void setRatetype(String ratetype) {
		this.ratetype = ratetype;
	}
	public BigDecimal getInitialrate() {
		return initialrate;
	}
	public void setInitialrate(BigDecimal initialrate) {
		this.initialrate = initialrate;
	}
	public String getBaseyieldcurvecode() {
		return baseyieldcurvecode;
	}
	public void setBaseyieldcurvecode(String baseyieldcurvecode) {
		this.baseyieldcurvecode = baseyieldcurvecode;
	}
	public BigDecimal getRatefactor() {
		return ratefactor;
	}
	public void setRatefactor(BigDecimal ratefactor) {
		this.ratefactor = ratefactor;
	}
	public BigDecimal getBasespread() {
		return basespread;
	}
	public void setBasespread(BigDecimal basespread) {
		this.basespread = basespread;
	}
	public Integer getRateresetcyclenumber() {
		return rateresetcyclenumber;
	}
	public void setRateresetcyclenumber(Integer rateresetcyclenumber) {
		this.rateresetcyclenumber = rateresetcyclenumber;
	}
	public String getRateresetcycleunit() {
		return rateresetcycleunit;
	}
	public void setRateresetcycleunit(String rateresetcycleunit) {
		this.rateresetcycleunit = rateresetcycleunit;
	}
	public Date getFirstresetdate() {
		return firstresetdate;
	}
	public void setFirstresetdate(Date firstresetdate) {
		this.firstresetdate = firstresetdate;
	}
	public Integer getRatevaluedays() {
		return ratevaluedays;
	}
	public void setRatevaluedays(Integer ratevaluedays) {
		this.ratevaluedays = ratevaluedays;
	}
	public BigDecimal getRatetop() {
		return ratetop;
	}
	public void setRatetop(BigDecimal ratetop) {
		this.ratetop = ratetop;
	}
	public BigDecimal getRatebottom() {
		return ratebottom;
	}
	public void setRatebottom(BigDecimal ratebottom) {
		this.ratebottom = ratebottom;
	}
	public void setAssetbackedsecurity(Assetbackedsecurity assetbackedsecurity) {
		this.assetbackedsecurity = assetbackedsecurity;
	}
	public Assetbackedsecurity getAssetbackedsecurity() {
		return assetbackedsecurity;
	}
	public Bondbasicinfo getBondbasicinfo() {
		return bondbasicinfo;
	}
	public void setBondbasicinfo(Bondbasicinfo bondbasicinfo) {
		this.bondbasicinfo = bondbasicinfo;
	}
	public String getRateadjustingway() {
		return rateadjustingway;
	}
	public void setRateadjustingway(String rateadjustingway) {
		this.rateadjustingway = rateadjustingway;
	}
}
