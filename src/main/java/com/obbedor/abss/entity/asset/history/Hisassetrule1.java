/*
 * Holds one asset's historical interest-rate and repayment-timing settings as a JPA entity: rate
 * type and initial rate, spread and limit values, reset, repayment and accrual cycles each split
 * into a count and a unit field, staging counts, the ispranayama group and audit columns. Each
 * field, the two relations included, has a plain getter and setter with no logic. The row reaches
 * its Hisassetbasicinfo through a read-only one-to-one on assetid, and lists
 * Hisassetspreadsconfig1 rows through a one-to-many whose foreign key the child side owns. Ids
 * come from the same generator row as Hisassetreturnschedule.
 */
package com.obbedor.abss.entity.asset.history;

import com.obbedor.contrast.FieldLabel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 历史资产-利率参考说明实体对象
 *
 */
@Entity
public class Hisassetrule1 implements
		Serializable {

	/**
	 * Fixed serial version; change it only when a field change should stop earlier serialized
	 * instances from being read back.
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * Uses the same ID_GENERATOR table and ID row as Hisassetreturnschedule, so ids of the two
	 * entities come from one shared counter.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	
	/**
	 * 资产ID
	 */
	private Long assetid;
	
	/**
	 * 资产code
	 */
	private String assetcode;
	
	/**
	 * 利率类型
	 */
	@FieldLabel("利率类型")
	private String ratetype; 
	
	/**
	 * 初始利率
	 */
	private java.math.BigDecimal initialrate;
	
	/**
	 * 基准收益率曲线代码
	 */
	private String baseyieldcurvecode;
	
	/**
	 * 利差变化方式
	 */
	private String ratespreadtype;
	
	/**
	 * 利率调整系数/百分比
	 */
	private java.math.BigDecimal ratefactor;
	
	/**
	 * 基准利差(BP)
	 */
	private java.math.BigDecimal basespread;
	
	/**
	 * 初始利率重设日期
	 */
	@Temporal(TemporalType.DATE)
	private java.util.Date firstresetdate;
	
	/**
	 * 利率变化取值天数
	 */
	private Integer ratevaluedays;
	
	/**
	 * 利率变化上限
	 */
	private java.math.BigDecimal ratetop;
	
	/**
	 * 利率变化下限
	 */
	private java.math.BigDecimal ratebottom;
	
	/**
	 * 利率调整方式
	 */
	private String rateadjustingway;
	
	/**
	 * 利率重设周期
	 */
	private Integer rateresetcyclenumber;
	
	/**
	 * 利率调整单位
	 */
	private String rateresetcycleunit;
	
	/**
	 * 利率重设节点-月
	 */
	private Integer rateresetmonth;
	
	/**
	 * 利率重设节点-日
	 */
	private Integer rateresetday;
	
	/**
	 * 利率基准日
	 */
	private String ratebase;
	
	/**
	 * 利率惯例
	 */
	private String paytype;
	
	/**
	 * 内部利息偿还方式
	 */
	@FieldLabel("利息偿还方式")
	private String interestrepayway;
	
	/**
	 * 首次还款日
	 */
	@Temporal(TemporalType.DATE)
	private java.util.Date firstreturndate;
	
	/**
	 * 还款周期
	 */
	private Integer returncyclenumber;
	
	/**
	 * 还款周期单位
	 */
	private String returncycleunit;
	
	/**
	 * 首次记息日
	 */
	@Temporal(TemporalType.DATE)
	private java.util.Date firstinterestdate;
	
	/**
	 * 记息周期
	 */
	private Integer interestcyclenumber;
	
	/**
	 * 记息单位
	 */
	private String interestcycleunit;
	
	/**
	 * 计息基础
	 */
	private String basis;
	
	/**
	 * 计息天数方式
	 */
	private String reckonmethod;
	
	/**
	 * 内部利息计算规则
	 */
	private String interestcalcrule;
	
	/**
	 * 计息账户
	 */
	private String interestpayrule;
	
	/**
	 * 借据节点日期调整规则
	 */
	private String lonelydaysadjust;
	
	/**
	 * 本金利息偿还规则
	 */
	private String prininterest;
	
	/**
	 * 首次付息日
	 */
	@Temporal(TemporalType.DATE)
	private java.util.Date payday;
	
	/**
	 * 分段个数
	 */
	private Integer rstagesnumbe;
	
	/**
	 * 分段周期
	 */
	private Integer rstagescyclenumber;
	
	/**
	 * 分段周期单位
	 */
	private String rstagescycleunit;
	
	/**
	 * 数据生成日期
	 */
	@Temporal(TemporalType.DATE)
	private java.util.Date datadate;
	
	/**
	 * 数据来源
	 */
	private String datasource;
	
	/**
	 * 所属总部
	 */
	private String headorg;
	
	/**
	 * 是否生效
	 */
	private String effectflag;
	
	/**
	 * 创建人
	 */
	private String creatorid;
	
	/**
	 * 创建时间
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date createdtime;
	
	/**
	 * 最后修改人
	 */
	private String lastmodifierid;
	
	/**
	 * 最后修改时间
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date lastmodifiedtime;
	/**
	 * 是否展期
	 */
	private String ispranayama;
	
	/**
	 * 展期渠道
	 */
	private String pranayamachannel;
	
	/**
	 * 展期类型
	 */
	private String pranayamatype;
	
	/**
	 * irr
	 */
	private java.math.BigDecimal irr;

	/**
	 * 首期期供是否显示
	 */
	private String isfirstpaypranayama;

	/**
	 * 展期回复类型
	 */
	private String pranayamareplytype;

	/**
	 * 付息频率
	 */
	private String payfrequency;

	/**
	 * 调整起始日期
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date adjuststartdate;

	/**
	 * 利率起算日
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date ratestartdate;

	/**
	 * The relation maps the column assetid, which the plain assetid field maps as well. The
	 * relation is read-only; only assetid is written to the column.
	 */
	@OneToOne
	@JoinColumn(name="assetid",referencedColumnName="id",insertable=false,updatable=false)
	public Hisassetbasicinfo hisassetbasicinfo;

	//一个利率参考对应多个利差配置
	@OneToMany(mappedBy = "assetrule1")
	public List<Hisassetspreadsconfig1> assetspreadsconfig1list;

	/**
	 * Null on a new instance until the provider fills it from the table generator on persist.
	 */
	public Long getId() {
		return id;
	}


	public void setId(Long id) {
		this.id = id;
	}


	public Long getAssetid() {
		return assetid;
	}


	/**
	 * This setter is the only way the assetid column changes; the hisassetbasicinfo relation is
	 * not written on insert or update.
	 */
	public void setAssetid(Long assetid) {
		this.assetid = assetid;
	}


	public String getAssetcode() {
		return assetcode;
	}


	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}


	/**
	 * Only this field and interestrepayway carry a FieldLabel annotation; the label sits on the
	 * field, so renaming the getter does not detach it.
	 */
	public String getRatetype() {
		return ratetype;
	}


	public void setRatetype(String ratetype) {
		this.ratetype = ratetype;
	}


	/**
	 * Null when unset. BigDecimal.equals also compares scale, so 4.50 and 4.5 are unequal; use
	 * compareTo when testing whether a rate changed.
	 */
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


	public String getRatespreadtype() {
		return ratespreadtype;
	}


	public void setRatespreadtype(String ratespreadtype) {
		this.ratespreadtype = ratespreadtype;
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


	/**
	 * No conversion or scaling happens here: 25 passed in stays 25, so every caller must use the
	 * same unit that readers of this column expect.
	 */
	public void setBasespread(BigDecimal basespread) {
		this.basespread = basespread;
	}


	/**
	 * Returns the stored Date itself, so mutating it changes this entity; TemporalType.DATE keeps
	 * only the day when saved.
	 */
	public Date getFirstresetdate() {
		return firstresetdate;
	}


	public void setFirstresetdate(Date firstresetdate) {
		this.firstresetdate = firstresetdate;
	}


	/**
	 * No code here keeps ratebottom at or below ratetop, and either may be null, so readers must
	 * handle a missing or inverted pair.
	 */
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


	public String getRateadjustingway() {
		return rateadjustingway;
	}


	public void setRateadjustingway(String rateadjustingway) {
		this.rateadjustingway = rateadjustingway;
	}



	public String getRateresetcycleunit() {
		return rateresetcycleunit;
	}


	public void setRateresetcycleunit(String rateresetcycleunit) {
		this.rateresetcycleunit = rateresetcycleunit;
	}


	public String getRatebase() {
		return ratebase;
	}


	public void setRatebase(String ratebase) {
		this.ratebase = ratebase;
	}


	public String getPaytype() {
		return paytype;
	}


	public void setPaytype(String paytype) {
		this.paytype = paytype;
	}


	public String getInterestrepayway() {
		return interestrepayway;
	}


	public void setInterestrepayway(String interestrepayway) {
		this.interestrepayway = interestrepayway;
	}


	public Date getFirstreturndate() {
		return firstreturndate;
	}


	public void setFirstreturndate(Date firstreturndate) {
		this.firstreturndate = firstreturndate;
	}


	public String getReturncycleunit() {
		return returncycleunit;
	}


	public void setReturncycleunit(String returncycleunit) {
		this.returncycleunit = returncycleunit;
	}


	public Date getFirstinterestdate() {
		return firstinterestdate;
	}


	public void setFirstinterestdate(Date firstinterestdate) {
		this.firstinterestdate = firstinterestdate;
	}


	public String getInterestcycleunit() {
		return interestcycleunit;
	}


	public void setInterestcycleunit(String interestcycleunit) {
		this.interestcycleunit = interestcycleunit;
	}


	public String getBasis() {
		return basis;
	}


	public void setBasis(String basis) {
		this.basis = basis;
	}


	public String getReckonmethod() {
		return reckonmethod;
	}


	public void setReckonmethod(String reckonmethod) {
		this.reckonmethod = reckonmethod;
	}


	public String getInterestcalcrule() {
		return interestcalcrule;
	}


	public void setInterestcalcrule(String interestcalcrule) {
		this.interestcalcrule = interestcalcrule;
	}


	public String getInterestpayrule() {
		return interestpayrule;
	}


	public void setInterestpayrule(String interestpayrule) {
		this.interestpayrule = interestpayrule;
	}


	public String getLonelydaysadjust() {
		return lonelydaysadjust;
	}


	public void setLonelydaysadjust(String lonelydaysadjust) {
		this.lonelydaysadjust = lonelydaysadjust;
	}


	public String getPrininterest() {
		return prininterest;
	}


	public void setPrininterest(String prininterest) {
		this.prininterest = prininterest;
	}


	public String getRstagescycleunit() {
		return rstagescycleunit;
	}


	public void setRstagescycleunit(String rstagescycleunit) {
		this.rstagescycleunit = rstagescycleunit;
	}


	/**
	 * Here datadate is mapped with TemporalType.DATE, so its time of day is lost on save, while
	 * Hisassetreturnschedule maps its datadate as TIMESTAMP and keeps it.
	 */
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


	/**
	 * Integer wrapper, so null means unset; unboxing a null into an int throws
	 * NullPointerException.
	 */
	public Integer getRatevaluedays() {
		return ratevaluedays;
	}


	public void setRatevaluedays(Integer ratevaluedays) {
		this.ratevaluedays = ratevaluedays;
	}


	/**
	 * The reset period is this count read together with rateresetcycleunit; setting one leaves the
	 * other unchanged, so both must be updated together when the period changes.
	 */
	public Integer getRateresetcyclenumber() {
		return rateresetcyclenumber;
	}


	public void setRateresetcyclenumber(Integer rateresetcyclenumber) {
		this.rateresetcyclenumber = rateresetcyclenumber;
	}


	/**
	 * No range check: a month of 2 with rateresetday 31 is stored as given, so any calendar
	 * validation belongs to the caller.
	 */
	public Integer getRateresetmonth() {
		return rateresetmonth;
	}


	public void setRateresetmonth(Integer rateresetmonth) {
		this.rateresetmonth = rateresetmonth;
	}


	public Integer getRateresetday() {
		return rateresetday;
	}


	public void setRateresetday(Integer rateresetday) {
		this.rateresetday = rateresetday;
	}


	/**
	 * The repayment period is this count read together with returncycleunit; a null count leaves
	 * the period undefined even when the unit is set.
	 */
	public Integer getReturncyclenumber() {
		return returncyclenumber;
	}


	public void setReturncyclenumber(Integer returncyclenumber) {
		this.returncyclenumber = returncyclenumber;
	}


	/**
	 * The accrual period pairs this count with interestcycleunit, in the same way as the repayment
	 * and reset cycles.
	 */
	public Integer getInterestcyclenumber() {
		return interestcyclenumber;
	}


	public void setInterestcyclenumber(Integer interestcyclenumber) {
		this.interestcyclenumber = interestcyclenumber;
	}


	public Date getPayday() {
		return payday;
	}


	public void setPayday(Date payday) {
		this.payday = payday;
	}


	/**
	 * Stores the count as given; nothing ties it to rstagescyclenumber or rstagescycleunit, so all
	 * three must be set together.
	 */
	public Integer getRstagesnumbe() {
		return rstagesnumbe;
	}


	public void setRstagesnumbe(Integer rstagesnumbe) {
		this.rstagesnumbe = rstagesnumbe;
	}


	public Integer getRstagescyclenumber() {
		return rstagescyclenumber;
	}


	public void setRstagescyclenumber(Integer rstagescyclenumber) {
		this.rstagescyclenumber = rstagescyclenumber;
	}


	/**
	 * Filled by the provider from the row whose id equals assetid; on a new, unsaved instance it
	 * stays null unless set by hand.
	 */
	public Hisassetbasicinfo getHisassetbasicinfo() {
		return hisassetbasicinfo;
	}


	/**
	 * Assigning a different object here does not change the saved assetid, because the join column
	 * is neither insertable nor updatable; call setAssetid to move the link.
	 */
	public void setHisassetbasicinfo(Hisassetbasicinfo hisassetbasicinfo) {
		this.hisassetbasicinfo = hisassetbasicinfo;
	}


	/**
	 * Null on an instance built with new, since the field has no initializer; for a loaded row the
	 * provider fills it from the Hisassetspreadsconfig1 rows whose assetrule1 points here.
	 */
	public List<Hisassetspreadsconfig1> getAssetspreadsconfig1list() {
		return assetspreadsconfig1list;
	}


	/**
	 * The list is the inverse side of mappedBy, so replacing it does not change any stored link;
	 * each Hisassetspreadsconfig1 must have its assetrule1 set for the link to be saved.
	 */
	public void setAssetspreadsconfig1list(List<Hisassetspreadsconfig1> assetspreadsconfig1list) {
		this.assetspreadsconfig1list = assetspreadsconfig1list;
	}


	public String getIspranayama() {
		return ispranayama;
	}


	public void setIspranayama(String ispranayama) {
		this.ispranayama = ispranayama;
	}


	public String getPranayamachannel() {
		return pranayamachannel;
	}


	public void setPranayamachannel(String pranayamachannel) {
		this.pranayamachannel = pranayamachannel;
	}


	public String getPranayamatype() {
		return pranayamatype;
	}


	public void setPranayamatype(String pranayamatype) {
		this.pranayamatype = pranayamatype;
	}


	/**
	 * Null when unset; compare values with compareTo rather than equals, because equals also
	 * checks scale.
	 */
	public BigDecimal getIrr() {
		return irr;
	}


	public void setIrr(BigDecimal irr) {
		this.irr = irr;
	}


	public String getIsfirstpaypranayama() {
		return isfirstpaypranayama;
	}


	public void setIsfirstpaypranayama(String isfirstpaypranayama) {
		this.isfirstpaypranayama = isfirstpaypranayama;
	}


	public String getPranayamareplytype() {
		return pranayamareplytype;
	}


	public void setPranayamareplytype(String pranayamareplytype) {
		this.pranayamareplytype = pranayamareplytype;
	}


	public String getPayfrequency() {
		return payfrequency;
	}


	public void setPayfrequency(String payfrequency) {
		this.payfrequency = payfrequency;
	}


	/**
	 * Mapped with TIMESTAMP, so unlike firstresetdate and the other DATE fields its time of day
	 * survives a save.
	 */
	public Date getAdjuststartdate() {
		return adjuststartdate;
	}


	public void setAdjuststartdate(Date adjuststartdate) {
		this.adjuststartdate = adjuststartdate;
	}


	public Date getRatestartdate() {
		return ratestartdate;
	}


	/**
	 * Keeps the caller's Date instance, so mutating that object after the call also changes this
	 * entity.
	 */
	public void setRatestartdate(Date ratestartdate) {
		this.ratestartdate = ratestartdate;
	}
}
