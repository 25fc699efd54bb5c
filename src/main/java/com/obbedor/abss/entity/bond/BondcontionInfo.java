/*
 * Holds one bond's details as a plain serializable object: identity and issue terms, rates and key
 * dates, redemption and put terms, credit enhancement, and one installment row. The contract-term
 * fields repeat those of Bondotherinfo, and the installment fields repeat those of Bondrepayinfo,
 * without their id and hade columns, so one instance can carry a bond together with one row of
 * each. Every accessor reads or writes its field directly, with no checks, conversions or derived
 * values, and no setter depends on another having been called first.
 */
package com.obbedor.abss.entity.bond;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Temporal;

public class BondcontionInfo implements Serializable{
	/**
	 * Fixed at 1 so Java serialization accepts streams written before fields were added or
	 * removed; a field missing from an older stream comes back null after deserialization.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The accessors follow JavaBean get/set naming, so bean-based binding and copying tools can
	 * match them to the field names; each setter accepts null and keeps whatever it is given.
	 */
	public String getBondcode() {
		return bondcode;
	}
	public void setBondcode(String bondcode) {
		this.bondcode = bondcode;
	}
	public String getBondacronym() {
		return bondacronym;
	}
	public void setBondacronym(String bondacronym) {
		this.bondacronym = bondacronym;
	}
	public String getBondabbreviation() {
		return bondabbreviation;
	}
	public void setBondabbreviation(String bondabbreviation) {
		this.bondabbreviation = bondabbreviation;
	}
	public String getBondtype() {
		return bondtype;
	}
	public void setBondtype(String bondtype) {
		this.bondtype = bondtype;
	}
	public String getBondissue() {
		return bondissue;
	}
	public void setBondissue(String bondissue) {
		this.bondissue = bondissue;
	}
	public String getBondnegotiable() {
		return bondnegotiable;
	}
	public void setBondnegotiable(String bondnegotiable) {
		this.bondnegotiable = bondnegotiable;
	}
	public BigDecimal getBondunit() {
		return bondunit;
	}
	public void setBondunit(BigDecimal bondunit) {
		this.bondunit = bondunit;
	}
	public String getBondman() {
		return bondman;
	}
	public void setBondman(String bondman) {
		this.bondman = bondman;
	}
	/**
	 * BigDecimal keeps the scale it was built with: new BigDecimal("100.0") and new
	 * BigDecimal("100.00") are not equals(), but compareTo() returns 0 for them, so compare
	 * amounts such as this one with compareTo.
	 */
	public BigDecimal getBondamount() {
		return bondamount;
	}
	public void setBondamount(BigDecimal bondamount) {
		this.bondamount = bondamount;
	}
	public BigDecimal getIssueprice() {
		return issueprice;
	}
	public void setIssueprice(BigDecimal issueprice) {
		this.issueprice = issueprice;
	}
	public String getCcy() {
		return ccy;
	}
	public void setCcy(String ccy) {
		this.ccy = ccy;
	}
	public String getBasis() {
		return basis;
	}
	public void setBasis(String basis) {
		this.basis = basis;
	}
	public String getTimelimit() {
		return timelimit;
	}
	public void setTimelimit(String timelimit) {
		this.timelimit = timelimit;
	}
	public BigDecimal getNominalrate() {
		return nominalrate;
	}
	public void setNominalrate(BigDecimal nominalrate) {
		this.nominalrate = nominalrate;
	}
	/**
	 * The Date is stored and returned as the same reference, not a copy, so changing the caller's
	 * Date object afterwards also changes this object's valuedate.
	 */
	public Date getValuedate() {
		return valuedate;
	}
	public void setValuedate(Date valuedate) {
		this.valuedate = valuedate;
	}
	public Date getMaturitydate() {
		return maturitydate;
	}
	public void setMaturitydate(Date maturitydate) {
		this.maturitydate = maturitydate;
	}
	public String getCouponvariety() {
		return couponvariety;
	}
	public void setCouponvariety(String couponvariety) {
		this.couponvariety = couponvariety;
	}
	public String getRatetype() {
		return ratetype;
	}
	public void setRatetype(String ratetype) {
		this.ratetype = ratetype;
	}
	public String getCustodian() {
		return custodian;
	}
	public void setCustodian(String custodian) {
		this.custodian = custodian;
	}
	public String getDebtrating() {
		return debtrating;
	}
	public void setDebtrating(String debtrating) {
		this.debtrating = debtrating;
	}
	public String getDebtratingagency() {
		return debtratingagency;
	}
	public void setDebtratingagency(String debtratingagency) {
		this.debtratingagency = debtratingagency;
	}
	public String getInterestdistribution() {
		return interestdistribution;
	}
	public void setInterestdistribution(String interestdistribution) {
		this.interestdistribution = interestdistribution;
	}
	public String getYearstime() {
		return yearstime;
	}
	public void setYearstime(String yearstime) {
		this.yearstime = yearstime;
	}
	public String getBusinessrule() {
		return businessrule;
	}
	public void setBusinessrule(String businessrule) {
		this.businessrule = businessrule;
	}
	public String getCalculateway() {
		return calculateway;
	}
	public void setCalculateway(String calculateway) {
		this.calculateway = calculateway;
	}
	public Date getFirstpaymentdate() {
		return firstpaymentdate;
	}
	public void setFirstpaymentdate(Date firstpaymentdate) {
		this.firstpaymentdate = firstpaymentdate;
	}
	public BigDecimal getRevisionno() {
		return revisionno;
	}
	public void setRevisionno(BigDecimal revisionno) {
		this.revisionno = revisionno;
	}
	/**
	 * The accessors from here through getRemark mirror the fields of Bondotherinfo one for one;
	 * keep the names and types of both classes in step when either one changes.
	 */
	public String getWhetherredeemed() {
		return whetherredeemed;
	}
	public void setWhetherredeemed(String whetherredeemed) {
		this.whetherredeemed = whetherredeemed;
	}
	public Date getRedeemeddate() {
		return redeemeddate;
	}
	public void setRedeemeddate(Date redeemeddate) {
		this.redeemeddate = redeemeddate;
	}
	public String getRedeemedprovision() {
		return redeemedprovision;
	}
	public void setRedeemedprovision(String redeemedprovision) {
		this.redeemedprovision = redeemedprovision;
	}
	public String getBacksale() {
		return backsale;
	}
	public void setBacksale(String backsale) {
		this.backsale = backsale;
	}
	public Date getBackdate() {
		return backdate;
	}
	public void setBackdate(Date backdate) {
		this.backdate = backdate;
	}
	public String getBackprovision() {
		return backprovision;
	}
	public void setBackprovision(String backprovision) {
		this.backprovision = backprovision;
	}
	public String getMethodscredit() {
		return methodscredit;
	}
	public void setMethodscredit(String methodscredit) {
		this.methodscredit = methodscredit;
	}
	public String getGuarantor() {
		return guarantor;
	}
	public void setGuarantor(String guarantor) {
		this.guarantor = guarantor;
	}
	public String getPledgedgoods() {
		return pledgedgoods;
	}
	public void setPledgedgoods(String pledgedgoods) {
		this.pledgedgoods = pledgedgoods;
	}
	public String getGagegoods() {
		return gagegoods;
	}
	public void setGagegoods(String gagegoods) {
		this.gagegoods = gagegoods;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	/**
	 * From here to the end, the accessors mirror the fields of Bondrepayinfo, so an instance holds
	 * a single installment row alongside the bond fields.
	 */
	public BigDecimal getBandid() {
		return bandid;
	}
	public void setBandid(BigDecimal bandid) {
		this.bandid = bandid;
	}
	public String getBandrepayrule() {
		return bandrepayrule;
	}
	public void setBandrepayrule(String bandrepayrule) {
		this.bandrepayrule = bandrepayrule;
	}
	public String getBandrepayname() {
		return bandrepayname;
	}
	public void setBandrepayname(String bandrepayname) {
		this.bandrepayname = bandrepayname;
	}
	public String getFrequency() {
		return frequency;
	}
	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}
	public String getFrequencytype() {
		return frequencytype;
	}
	public void setFrequencytype(String frequencytype) {
		this.frequencytype = frequencytype;
	}
	public String getCalculationbasis() {
		return calculationbasis;
	}
	public void setCalculationbasis(String calculationbasis) {
		this.calculationbasis = calculationbasis;
	}
	public String getInterestbearrule() {
		return interestbearrule;
	}
	public void setInterestbearrule(String interestbearrule) {
		this.interestbearrule = interestbearrule;
	}
	public String getServicebearrule() {
		return servicebearrule;
	}
	public void setServicebearrule(String servicebearrule) {
		this.servicebearrule = servicebearrule;
	}
	public Date getPaymentdate() {
		return paymentdate;
	}
	public void setPaymentdate(Date paymentdate) {
		this.paymentdate = paymentdate;
	}
	public String getInterestrepayment() {
		return interestrepayment;
	}
	public void setInterestrepayment(String interestrepayment) {
		this.interestrepayment = interestrepayment;
	}
	/**
	 * The fields sit below the accessors, which has no effect on behavior; each getter returns
	 * null until its setter has been called.
	 */
	private String bondcode;//债券代码
	private String bondacronym;//债券简称
	private String bondabbreviation;//债券简称
	private String bondtype;//债券类型
	private String bondissue;//发行人
	private String bondnegotiable;//债券浮动类型
	private BigDecimal bondunit;//浮动基准利率代码
	private String bondman;//债券经办人
	private BigDecimal bondamount;// 债券面值
	private BigDecimal issueprice;// 发行价格
	private String ccy;// 币种
	private String basis;// 计息基础
	@Temporal(javax.persistence.TemporalType.DATE)
	private String timelimit;// 发行期限
	/**
	 * This value is held with whatever scale the caller supplies; nothing here rounds it or fixes
	 * whether it is a fraction or a percentage.
	 */
	private BigDecimal nominalrate;// 票面利率
	
	/**
	 * TemporalType.DATE marks these as day-only values, so a Date at 14:30 counts as that day with
	 * no time. No setter checks that maturitydate comes after valuedate, so any such rule has to
	 * be enforced by the caller.
	 */
	@Temporal(javax.persistence.TemporalType.DATE)
	private Date valuedate;// 起息日
	@Temporal(javax.persistence.TemporalType.DATE)
	private Date maturitydate;// 到期日
	private String couponvariety;// 付息性质
	private String ratetype;// 利率类型
	private String custodian;// 托管人
	private String debtrating;// 债券评级
	private String debtratingagency;// 评级机构
	private String interestdistribution;// 付息分布
	/**
	 * yearstime is a plain String set by callers; it is not computed from maturitydate here and
	 * does not change as time passes.
	 */
	private String yearstime;// 剩余时间
	private String businessrule;// 工作日规则
	private String calculateway;// 计息方式
	private Date firstpaymentdate;// 付息日
	private BigDecimal revisionno;// 调标期数
	// 契约条款
	private String whetherredeemed;// 是否提前赎回
	/**
	 * The redemption and put terms are independent fields: nothing ties redeemeddate or
	 * redeemedprovision to whetherredeemed, or backdate and backprovision to backsale, so any of
	 * them can be set whatever the flag holds.
	 */
	@Temporal(javax.persistence.TemporalType.DATE)
	private Date redeemeddate;// 赎回期间
	private String redeemedprovision;// 赎回年限
	private String backsale;// 是否回售
	@Temporal(javax.persistence.TemporalType.DATE)
	private Date backdate;// 回售期间
	private String backprovision;// 回售年限
	
	/**
	 * The credit enhancement details are all free text; gagegoods is a String, so nothing here
	 * treats its value as a number.
	 */
	private String methodscredit;// 增信方式
	private String guarantor;// 增信担保机构
	private String pledgedgoods;// 质押商品
	private String gagegoods;// 质押品价值
	private String remark;// 备注
	
	
	//分期情况
	private BigDecimal bandid;//序号
	/**
	 * The installment fields are kept as text: frequency and frequencytype are Strings, so any
	 * parsing into counts or ratios is left to callers, and a non-numeric value is stored as is.
	 */
	private String bandrepayrule;//分期还款规则
	private String bandrepayname;//分期名称
	private String frequency;//期数
	private String frequencytype;//比例
	private String calculationbasis;//计算基础
	private String interestbearrule;//付息承担方
	private String servicebearrule;
	@Temporal(javax.persistence.TemporalType.DATE)
	private Date paymentdate;//兑付日
	/**
	 * interestrepayment is a String while paymentdate beside it is a Date; no conversion links the
	 * two, so each is set and read on its own.
	 */
	private String  interestrepayment;//利息兑付日

	
	
	
	
}
