package com.obbedor.abss.entity.asset;

import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.bond.Bondbasicinfo;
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
 * One row of the interest, repayment and day-count settings for an asset. It is keyed by its own
 * generated id and linked to the asset through assetid. The child spread rows hang off it through
 * assetspreadsconfig1list.
 */
@Entity
public class Assetrule1 implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The table generator takes ids from the single ID_GENERATOR row whose PK is "ID". Assetrule2
	 * and Assetspreadsconfig1 declare the same generator, so all three entities draw from one
	 * shared counter. Changing the table or pkColumnValue here alone would let these ids collide
	 * with those entities.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;	
	
	/**
	 * The assetid column is mapped twice: by this plain field, and as the join column of the three
	 * one-to-one associations below. Keep this value and the attached associated object pointing
	 * at the same row.
	 */
	private Long assetid;
	
	private String assetcode;
	
	/**
	 * The code "0" (staged rate) is what gives meaning to the rstages fields and the spread child
	 * rows. Under "1" or "2" those fields are expected to stay empty.
	 */
	@FieldLabel(value = "利率类型")  // 1-固定利率 2-浮动利率 0-分阶段
	private String ratetype;
	
	private BigDecimal initialrate;
	
	private String baseyieldcurvecode; 
	private String ratespreadtype;
	
	private BigDecimal ratefactor;
	
	private BigDecimal basespread;
	
	@Temporal(TemporalType.DATE)
	private Date firstresetdate;
	
	private Integer ratevaluedays; //利率重定期天
	private BigDecimal ratetop; //利率上限
	private BigDecimal ratebottom; //利率下限
	private String rateadjustingway; // 1-调息日调整 2-起息日调整
	private Integer rateresetcyclenumber; //利率重定周期数
	private String rateresetcycleunit; //利率重定周期单位
	private Integer rateresetmonth; //利率重定月
	private Integer rateresetday; //利率重定日
	private String ratebase; // 利率基础 1-按固定利率 2-按央行利率
	
	/**
	 * Null carries the same meaning as "0", so readers must treat a missing value as the default
	 * and not as an error.
	 */
	private String paytype; // 0或NULL-还款时计息（到账） 1-发放时计息
	
	/**
	 * The "n" code means the value is a month count rather than a fixed code. Any code outside 0
	 * to 7 has to be read as a number of months.
	 */
	@FieldLabel(value = "利息偿还方式")
	private String interestrepayway; //  0-贴现 1-到期一次性还本付息 2-按月付息，到期还本 3-按季付息，到期还本 4-按半年付息，到期还本 5-按年付息，到期还本 6-等额本息(按月) 7-等额本金(按月) n-按n个月付息，到期还本付息
	@Temporal(TemporalType.DATE)
	private Date firstreturndate;
	
	private Integer returncyclenumber; //偿还周期数
	private String  returncycleunit; //偿还周期单位
	@Temporal(TemporalType.DATE)
	private Date firstinterestdate; //下一调息日
	
	private Integer interestcyclenumber; //调息周期数
	private String interestcycleunit; // 调息周期单位
	
	private String basis;  //1-实际天数/365 2-实际天数/360 30日/月 3-30日/360
	
	private String reckonmethod; //推算方式 1-计息日向前推算至起息日 2-计息日向后推算至起息日
	
	/**
	 * Null is equivalent to "0" here as well. That matters when comparing or defaulting the value.
	 */
	private  String interestcalcrule;// 0或NULL-前含后不含 1-前含后含 2-前不含后含 3-前不含后不含
	
	/**
	 * This follows the same 0 to 3 scheme as interestcalcrule, with null read as "0". It applies
	 * to repayment dates rather than to accrual.
	 */
	private String interestpayrule; //0或NULL-前含后不含 1-前含后含 2-前不含后含 3-前不含后不含（利息偿还日规则）
	
	private String lonelydaysadjust; //1-调前一个工作日 2-调后一个工作日 3-调下一期日（起息日规则）
	
	private String prininterest; //1-本息 0-本
	
	@Temporal(TemporalType.DATE)
	private Date payday; 
	
	/**
	 * This count should match the number of staged rate rows held for this rule. Like the next two
	 * fields, it is filled only when ratetype is "0".
	 */
	private Integer rstagesnumbe; //分阶段利率子表条数 利率为分阶段时才输入
	private Integer rstagescyclenumber; //分阶段周期数 同上
	private String rstagescycleunit;   //分阶段周期单位 同上
	
	@Temporal(TemporalType.DATE)
	private Date datadate; 

	private String datasource; 
	private String headorg; 
	private String effectflag; 
	private String creatorid; 
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime; 
	private String lastmodifierid; 
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime; 
	
	//预计现金流内部收益率
	private String ispranayama;
	private String pranayamachannel;
	private String pranayamatype;
	private BigDecimal irr;
	private String isfirstpaypranayama;
	private String pranayamareplytype;
	private String payfrequency;
	
	/**
	 * Unlike the DATE columns above, this field and ratestartdate are mapped as TIMESTAMP, so any
	 * time of day is kept.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date adjuststartdate;
	@Temporal(TemporalType.TIMESTAMP)
	private Date ratestartdate;
	
	/**
	 * This association, bondbasicinfo and assetbackedsecurity all join on the same assetid column.
	 * Each resolves assetid against a different table's id, so a value that is valid for one type
	 * need not exist in the others.
	 */
	@OneToOne
    @JoinColumn(name ="assetid",referencedColumnName ="id", insertable = false, updatable = false )
	public Assetbasicinfo assetbasicinfo;
	
	 @OneToOne
	 @JoinColumn(name = "assetid", referencedColumnName = "id", insertable = false, updatable = false) 
	 private Bondbasicinfo bondbasicinfo;

	 @OneToOne
	 @JoinColumn(name = "assetid", referencedColumnName = "id", insertable = false, updatable = false) 
	 private Assetbackedsecurity assetbackedsecurity;
	 
	 /**
	  * This side is inverse because of mappedBy. The link is stored only through
	  * Assetspreadsconfig1.assetrule1, so adding a child to this list without setting that field
	  * persists no relation.
	  */
	 @OneToMany(mappedBy ="assetrule1")
	public List<Assetspreadsconfig1> assetspreadsconfig1list;
	 
	 

	/**
	 * @return id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * @param id 要设置的 id
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @return assetid
	 */
	public Long getAssetid() {
		return assetid;
	}

	/**
	 * @param assetid 要设置的 assetid
	 */
	public void setAssetid(Long assetid) {
		this.assetid = assetid;
	}

	/**
	 * @return assetcode
	 */
	public String getAssetcode() {
		return assetcode;
	}

	/**
	 * @param assetcode 要设置的 assetcode
	 */
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	/**
	 * @return ratetype
	 */
	public String getRatetype() {
		return ratetype;
	}

	/**
	 * @param ratetype 要设置的 ratetype
	 */
	public void setRatetype(String ratetype) {
		this.ratetype = ratetype;
	}

	/**
	 * @return baseyieldcurvecode
	 */
	public String getBaseyieldcurvecode() {
		return baseyieldcurvecode;
	}

	/**
	 * @param baseyieldcurvecode 要设置的 baseyieldcurvecode
	 */
	public void setBaseyieldcurvecode(String baseyieldcurvecode) {
		this.baseyieldcurvecode = baseyieldcurvecode;
	}

	/**
	 * @return ratespreadtype
	 */
	public String getRatespreadtype() {
		return ratespreadtype;
	}

	/**
	 * @param ratespreadtype 要设置的 ratespreadtype
	 */
	public void setRatespreadtype(String ratespreadtype) {
		this.ratespreadtype = ratespreadtype;
	}

	/**
	 * @return ratefactor
	 */
	public BigDecimal getRatefactor() {
		return ratefactor;
	}

	/**
	 * @param ratefactor 要设置的 ratefactor
	 */
	public void setRatefactor(BigDecimal ratefactor) {
		this.ratefactor = ratefactor;
	}

	/**
	 * @return basespread
	 */
	public BigDecimal getBasespread() {
		return basespread;
	}

	/**
	 * @param basespread 要设置的 basespread
	 */
	public void setBasespread(BigDecimal basespread) {
		this.basespread = basespread;
	}

	/**
	 * @return firstresetdate
	 */
	public Date getFirstresetdate() {
		return firstresetdate;
	}

	/**
	 * @param firstresetdate 要设置的 firstresetdate
	 */
	public void setFirstresetdate(Date firstresetdate) {
		this.firstresetdate = firstresetdate;
	}

	/**
	 * @return ratetop
	 */
	public BigDecimal getRatetop() {
		return ratetop;
	}

	/**
	 * @param ratetop 要设置的 ratetop
	 */
	public void setRatetop(BigDecimal ratetop) {
		this.ratetop = ratetop;
	}

	/**
	 * @return ratebottom
	 */
	public BigDecimal getRatebottom() {
		return ratebottom;
	}

	/**
	 * @param ratebottom 要设置的 ratebottom
	 */
	public void setRatebottom(BigDecimal ratebottom) {
		this.ratebottom = ratebottom;
	}

	/**
	 * @return rateadjustingway
	 */
	public String getRateadjustingway() {
		return rateadjustingway;
	}

	/**
	 * @param rateadjustingway 要设置的 rateadjustingway
	 */
	public void setRateadjustingway(String rateadjustingway) {
		this.rateadjustingway = rateadjustingway;
	}

	/**
	 * @return rateresetcycleunit
	 */
	public String getRateresetcycleunit() {
		return rateresetcycleunit;
	}

	/**
	 * @param rateresetcycleunit 要设置的 rateresetcycleunit
	 */
	public void setRateresetcycleunit(String rateresetcycleunit) {
		this.rateresetcycleunit = rateresetcycleunit;
	}

	/**
	 * @return ratebase
	 */
	public String getRatebase() {
		return ratebase;
	}

	/**
	 * @param ratebase 要设置的 ratebase
	 */
	public void setRatebase(String ratebase) {
		this.ratebase = ratebase;
	}

	/**
	 * @return paytype
	 */
	public String getPaytype() {
		return paytype;
	}

	/**
	 * @param paytype 要设置的 paytype
	 */
	public void setPaytype(String paytype) {
		this.paytype = paytype;
	}

	/**
	 * @return interestrepayway
	 */
	public String getInterestrepayway() {
		return interestrepayway;
	}

	/**
	 * @param interestrepayway 要设置的 interestrepayway
	 */
	public void setInterestrepayway(String interestrepayway) {
		this.interestrepayway = interestrepayway;
	}

	/**
	 * @return firstreturndate
	 */
	public Date getFirstreturndate() {
		return firstreturndate;
	}

	/**
	 * @param firstreturndate 要设置的 firstreturndate
	 */
	public void setFirstreturndate(Date firstreturndate) {
		this.firstreturndate = firstreturndate;
	}

	/**
	 * @return returncycleunit
	 */
	public String getReturncycleunit() {
		return returncycleunit;
	}

	/**
	 * @param returncycleunit 要设置的 returncycleunit
	 */
	public void setReturncycleunit(String returncycleunit) {
		this.returncycleunit = returncycleunit;
	}

	/**
	 * @return firstinterestdate
	 */
	public Date getFirstinterestdate() {
		return firstinterestdate;
	}

	/**
	 * @param firstinterestdate 要设置的 firstinterestdate
	 */
	public void setFirstinterestdate(Date firstinterestdate) {
		this.firstinterestdate = firstinterestdate;
	}

	/**
	 * @return interestcycleunit
	 */
	public String getInterestcycleunit() {
		return interestcycleunit;
	}

	/**
	 * @param interestcycleunit 要设置的 interestcycleunit
	 */
	public void setInterestcycleunit(String interestcycleunit) {
		this.interestcycleunit = interestcycleunit;
	}

	/**
	 * @return basis
	 */
	public String getBasis() {
		return basis;
	}

	/**
	 * @param basis 要设置的 basis
	 */
	public void setBasis(String basis) {
		this.basis = basis;
	}

	/**
	 * @return reckonmethod
	 */
	public String getReckonmethod() {
		return reckonmethod;
	}

	/**
	 * @param reckonmethod 要设置的 reckonmethod
	 */
	public void setReckonmethod(String reckonmethod) {
		this.reckonmethod = reckonmethod;
	}

	/**
	 * @return interestcalcrule
	 */
	public String getInterestcalcrule() {
		return interestcalcrule;
	}

	/**
	 * @param interestcalcrule 要设置的 interestcalcrule
	 */
	public void setInterestcalcrule(String interestcalcrule) {
		this.interestcalcrule = interestcalcrule;
	}

	/**
	 * @return interestpayrule
	 */
	public String getInterestpayrule() {
		return interestpayrule;
	}

	/**
	 * @param interestpayrule 要设置的 interestpayrule
	 */
	public void setInterestpayrule(String interestpayrule) {
		this.interestpayrule = interestpayrule;
	}

	/**
	 * @return lonelydaysadjust
	 */
	public String getLonelydaysadjust() {
		return lonelydaysadjust;
	}

	/**
	 * @param lonelydaysadjust 要设置的 lonelydaysadjust
	 */
	public void setLonelydaysadjust(String lonelydaysadjust) {
		this.lonelydaysadjust = lonelydaysadjust;
	}

	/**
	 * @return prininterest
	 */
	public String getPrininterest() {
		return prininterest;
	}

	/**
	 * @param prininterest 要设置的 prininterest
	 */
	public void setPrininterest(String prininterest) {
		this.prininterest = prininterest;
	}

	/**
	 * @return rstagescycleunit
	 */
	public String getRstagescycleunit() {
		return rstagescycleunit;
	}

	/**
	 * @param rstagescycleunit 要设置的 rstagescycleunit
	 */
	public void setRstagescycleunit(String rstagescycleunit) {
		this.rstagescycleunit = rstagescycleunit;
	}

	/**
	 * @return datadate
	 */
	public Date getDatadate() {
		return datadate;
	}

	/**
	 * @param datadate 要设置的 datadate
	 */
	public void setDatadate(Date datadate) {
		this.datadate = datadate;
	}

	/**
	 * @return datasource
	 */
	public String getDatasource() {
		return datasource;
	}

	/**
	 * @param datasource 要设置的 datasource
	 */
	public void setDatasource(String datasource) {
		this.datasource = datasource;
	}

	/**
	 * @return headorg
	 */
	public String getHeadorg() {
		return headorg;
	}

	/**
	 * @param headorg 要设置的 headorg
	 */
	public void setHeadorg(String headorg) {
		this.headorg = headorg;
	}

	/**
	 * @return effectflag
	 */
	public String getEffectflag() {
		return effectflag;
	}

	/**
	 * @param effectflag 要设置的 effectflag
	 */
	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}

	/**
	 * @return creatorid
	 */
	public String getCreatorid() {
		return creatorid;
	}

	/**
	 * @param creatorid 要设置的 creatorid
	 */
	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}

	/**
	 * @return createdtime
	 */
	public Date getCreatedtime() {
		return createdtime;
	}

	/**
	 * @param createdtime 要设置的 createdtime
	 */
	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}

	/**
	 * @return lastmodifierid
	 */
	public String getLastmodifierid() {
		return lastmodifierid;
	}

	/**
	 * @param lastmodifierid 要设置的 lastmodifierid
	 */
	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	/**
	 * @return lastmodifiedtime
	 */
	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	/**
	 * @param lastmodifiedtime 要设置的 lastmodifiedtime
	 */
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	/**
	 * @return assetbasicinfo
	 */
	public Assetbasicinfo getAssetbasicinfo() {
		return assetbasicinfo;
	}

	/**
	 * @param assetbasicinfo 要设置的 assetbasicinfo
	 */
	public void setAssetbasicinfo(Assetbasicinfo assetbasicinfo) {
		this.assetbasicinfo = assetbasicinfo;
	}

	/**
	 * @return assetspreadsconfig1list
	 */
	public List<Assetspreadsconfig1> getAssetspreadsconfig1list() {
		return assetspreadsconfig1list;
	}

	/**
	 * @param assetspreadsconfig1list 要设置的 assetspreadsconfig1list
	 */
	public void setAssetspreadsconfig1list(List<Assetspreadsconfig1> assetspreadsconfig1list) {
		this.assetspreadsconfig1list = assetspreadsconfig1list;
	}

	/**
	 * @return ratevaluedays
	 */
	public Integer getRatevaluedays() {
		return ratevaluedays;
	}

	/**
	 * @param ratevaluedays 要设置的 ratevaluedays
	 */
	public void setRatevaluedays(Integer ratevaluedays) {
		this.ratevaluedays = ratevaluedays;
	}

	/**
	 * @return rateresetcyclenumber
	 */
	public Integer getRateresetcyclenumber() {
		return rateresetcyclenumber;
	}

	/**
	 * @param rateresetcyclenumber 要设置的 rateresetcyclenumber
	 */
	public void setRateresetcyclenumber(Integer rateresetcyclenumber) {
		this.rateresetcyclenumber = rateresetcyclenumber;
	}

	/**
	 * @return rateresetmonth
	 */
	public Integer getRateresetmonth() {
		return rateresetmonth;
	}

	/**
	 * @param rateresetmonth 要设置的 rateresetmonth
	 */
	public void setRateresetmonth(Integer rateresetmonth) {
		this.rateresetmonth = rateresetmonth;
	}

	/**
	 * @return rateresetday
	 */
	public Integer getRateresetday() {
		return rateresetday;
	}

	/**
	 * @param rateresetday 要设置的 rateresetday
	 */
	public void setRateresetday(Integer rateresetday) {
		this.rateresetday = rateresetday;
	}

	/**
	 * @return returncyclenumber
	 */
	public Integer getReturncyclenumber() {
		return returncyclenumber;
	}

	/**
	 * @param returncyclenumber 要设置的 returncyclenumber
	 */
	public void setReturncyclenumber(Integer returncyclenumber) {
		this.returncyclenumber = returncyclenumber;
	}

	/**
	 * @return interestcyclenumber
	 */
	public Integer getInterestcyclenumber() {
		return interestcyclenumber;
	}

	/**
	 * @param interestcyclenumber 要设置的 interestcyclenumber
	 */
	public void setInterestcyclenumber(Integer interestcyclenumber) {
		this.interestcyclenumber = interestcyclenumber;
	}

	/**
	 * @return payday
	 */
	public Date getPayday() {
		return payday;
	}

	/**
	 * @param payday 要设置的 payday
	 */
	public void setPayday(Date payday) {
		this.payday = payday;
	}

	/**
	 * @return rstagesnumbe
	 */
	public Integer getRstagesnumbe() {
		return rstagesnumbe;
	}

	/**
	 * @param rstagesnumbe 要设置的 rstagesnumbe
	 */
	public void setRstagesnumbe(Integer rstagesnumbe) {
		this.rstagesnumbe = rstagesnumbe;
	}

	/**
	 * @return rstagescyclenumber
	 */
	public Integer getRstagescyclenumber() {
		return rstagescyclenumber;
	}

	/**
	 * @param rstagescyclenumber 要设置的 rstagescyclenumber
	 */
	public void setRstagescyclenumber(Integer rstagescyclenumber) {
		this.rstagescyclenumber = rstagescyclenumber;
	}

	/**
	 * @return bondbasicinfo
	 */
	public Bondbasicinfo getBondbasicinfo() {
		return bondbasicinfo;
	}

	/**
	 * @param bondbasicinfo 要设置的 bondbasicinfo
	 */
	public void setBondbasicinfo(Bondbasicinfo bondbasicinfo) {
		this.bondbasicinfo = bondbasicinfo;
	}

	/**
	 * @return assetbackedsecurity
	 */
	public Assetbackedsecurity getAssetbackedsecurity() {
		return assetbackedsecurity;
	}

	/**
	 * @param assetbackedsecurity 要设置的 assetbackedsecurity
	 */
	public void setAssetbackedsecurity(Assetbackedsecurity assetbackedsecurity) {
		this.assetbackedsecurity = assetbackedsecurity;
	}

	/**
	 * @return initialrate
	 */
	public BigDecimal getInitialrate() {
		return initialrate;
	}

	/**
	 * @param initialrate 要设置的 initialrate
	 */
	public void setInitialrate(BigDecimal initialrate) {
		this.initialrate = initialrate;
	}

	/**
	 * @return ispranayama
	 */
	public String getIspranayama() {
		return ispranayama;
	}

	/**
	 * @param ispranayama 要设置的 ispranayama
	 */
	public void setIspranayama(String ispranayama) {
		this.ispranayama = ispranayama;
	}

	/**
	 * @return pranayamachannel
	 */
	public String getPranayamachannel() {
		return pranayamachannel;
	}

	/**
	 * @param pranayamachannel 要设置的 pranayamachannel
	 */
	public void setPranayamachannel(String pranayamachannel) {
		this.pranayamachannel = pranayamachannel;
	}

	/**
	 * @return pranayamatype
	 */
	public String getPranayamatype() {
		return pranayamatype;
	}

	/**
	 * @param pranayamatype 要设置的 pranayamatype
	 */
	public void setPranayamatype(String pranayamatype) {
		this.pranayamatype = pranayamatype;
	}

	/**
	 * @return irr
	 */
	public BigDecimal getIrr() {
		return irr;
	}

	/**
	 * @param irr 要设置的 irr
	 */
	public void setIrr(BigDecimal irr) {
		this.irr = irr;
	}

	/**
	 * @return isfirstpaypranayama
	 */
	public String getIsfirstpaypranayama() {
		return isfirstpaypranayama;
	}

	/**
	 * @param isfirstpaypranayama 要设置的 isfirstpaypranayama
	 */
	public void setIsfirstpaypranayama(String isfirstpaypranayama) {
		this.isfirstpaypranayama = isfirstpaypranayama;
	}

	/**
	 * @return pranayamareplytype
	 */
	public String getPranayamareplytype() {
		return pranayamareplytype;
	}

	/**
	 * @param pranayamareplytype 要设置的 pranayamareplytype
	 */
	public void setPranayamareplytype(String pranayamareplytype) {
		this.pranayamareplytype = pranayamareplytype;
	}

	public String getPayfrequency() {
		return payfrequency;
	}

	public void setPayfrequency(String payfrequency) {
		this.payfrequency = payfrequency;
	}

	public Date getAdjuststartdate() {
		return adjuststartdate;
	}

	public void setAdjuststartdate(Date adjuststartdate) {
		this.adjuststartdate = adjuststartdate;
	}

	public Date getRatestartdate() {
		return ratestartdate;
	}

	public void setRatestartdate(Date ratestartdate) {
		this.ratestartdate = ratestartdate;
	}
}
