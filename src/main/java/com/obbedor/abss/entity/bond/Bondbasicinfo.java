/*
 * Persists one bond's terms as a JPA entity: codes and names, issue amount and price, currency and
 * day-count codes, coupon and floating-rate settings such as reset cycle, cap, floor, spread,
 * factor and initial rate, key dates, redemption and put-back terms, and credit enhancement text.
 * Nearly every member is a plain getter and setter pair with no checks, so any value, null
 * included, is stored as given. The bond reaches a rate configuration through a read-only
 * one-to-one join, and reaches interest schedules, return schedules and yield curves through three
 * inverse one-to-many lists, each owned by the bondbasicinfo field of the other entity. As a
 * dictionary item it reports bondcode as its code and bondabbreviation as its name.
 */
package com.obbedor.abss.entity.bond;

import com.obbedor.abss.entity.Assetrateconfig;
import com.obbedor.abss.entity.asset.Assetinterestschedule;
import com.obbedor.abss.entity.asset.Assetreturnschedule;
import com.obbedor.abss.entity.asset.Assetyieldcurve;
import com.obbedor.dict.reference.RefDictionaryItem;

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

@Entity
public class Bondbasicinfo implements Serializable, RefDictionaryItem{

	private static final Long serialVersionUID = 1L;

	/**
	 * The provider fills this key on persist from the ID_GENERATOR table, using the row whose PK
	 * column holds ID and advancing its VALUE column, so any other entity declaring the same
	 * generator settings draws from the same counter.
	 */
	@Id
    @GeneratedValue(strategy=GenerationType.TABLE,generator = "ID_GENERATOR" )
    @TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName = "PK" , valueColumnName ="VALUE" , pkColumnValue = "ID")
	/** 编号*/
	private Long id;
	
	/** 债券代码*/
	private String bondcode;
	
    /** 证券代码*/
	private String bondacronym;
    
    /** 证券简称*/
	private String bondabbreviation;
    
    /** 利率类型code*/
	private String interestrulecode;
    
    /** 利率重置周期单位*/
	private String rateresetcycleunit;
	
    /** 利率重置周期数字*/
	private String rateresetcyclenumber;
    
    /** 基准收益曲线code*/
	private String baseyieldcurvecode;
    
    /** 首次重置日期*/
    @Temporal(TemporalType.DATE)
	private Date firstresetdate;
    
    /** 利率基准默认天数*/
	private BigDecimal ratevaluedays;
	
    /** 利率封顶*/
	private BigDecimal ratetop;
	
    /** 利率封底*/
	private BigDecimal ratebottom;
	
    /** 基差/利差*/
	private BigDecimal basespread;
	
    /** 利率系数*/
	private BigDecimal ratefactor;
	
    /** 初始利率*/
	private BigDecimal Initialrate;

	/** 遇非交易顺延回收日，是否需要调整到上一月的最后一个交易日（Y-是N-否）*/
	private String lonelydaysadjust;
    
    /** 债券分类code*/
	private String bondtype;
    
    /** 发行对象类型code*/
	private String bondissue;
    
    /** 是否可转让（Y-是N-否）*/
	private String bondnegotiable;
    
    /** 每张单位*/
	private BigDecimal bondunit;
    
    /** 计息周期数*/
	private String bondman;
    
    /** 发行金额（元）*/
	private BigDecimal bondamount;
    
    /** 发行价格*/
	private BigDecimal issueprice;
    
    /** 币种code*/
	private String ccy;
    
    /** 计息基准code*/
	private String basis;
    
    /** 期限*/
	private String timelimit;
    
    /** 票面利率*/
	private BigDecimal nominalrate;
    
    /** 起息日*/
    @Temporal(TemporalType.DATE)
	private Date valuedate;
    
    /** 到期日*/
    @Temporal(TemporalType.DATE)
	private Date maturitydate;
    
    /** 利息分派-息票品种*/
	private String couponvariety;
    
    /** 利息分派-利率类型*/
	private String ratetype;
    
    /** 利息分派-托管行*/
	private String custodian;
    
    /** 利息分派-债评(主体/债项)*/
	private String debtrating;
    
    /** 利息分派-债评机构*/
	private String debtratingagency;
    
    /** 起息分派-利息分派*/
	private String interestdistribution;
    
    /** 利息分派-年/时*/
	private String yearstime;
    
    /** 利息分派-业务规则code*/
	private String businessrule;
    
    /** 利息分派-利息还款结算方式code*/
	private String calculateway;
    
    /** 利息分派-首个付息日*/
    @Temporal(TemporalType.DATE)
	private Date firstpaymentdate;
	
    /** 修订起始日天数*/
	private BigDecimal revisionno;
    
    /** 是否可赎回（Y-是N-否）*/
	private String whetherredeemed;
    
    /** 赎回起始日*/
    @Temporal(TemporalType.DATE)
	private Date redeemeddate;
    
    /** 赎回规定*/
	private String redeemedprovision;
    
    /** 是否可回售（Y-是N-否）*/
	private String backsale;
    
    /** 回售起始日*/
    @Temporal(TemporalType.DATE)
	private Date backdate;
    
    /** 回售规定*/
	private String backprovision;
    
    /** 信用降级措施*/
	private String methodscredit;
    
    /** 增信措施-担保人*/
	private String guarantor;
    
    /** 增信措施-质押物*/
	private String pledgedgoods;
    
    /** 增信措施-抵押物*/
	private String gagegoods;
    
    /** 备注*/
	private String remark;
	
	/** 纪念日规则编号*/
	private String bandrepayrule;

	/** 纪念日名称*/
	private String bandrepayname;

	/** 频率*/
	private String frequency;

	/** 频率类型*/
	private String frequencytype;

	/** 利息计算天数基础*/
	private String calculationbasis;

	/** 利息承担规则*/
	private String interestbearrule;

	/** 服务费承担规则*/
	private String servicebearrule;
    /** 回款规则*/
	
	private String returnrulecode;
	/** 付息日编号*/
    @Temporal(TemporalType.DATE)
	private Date paymentdate;
	
	/** 利息分派-利息还款计划code*/
	private String interestrepayment;
	
	/** 预留字段1*/
	private String hade2;
	
	/** 预留字段2*/
	private String hade1;

	/**
	 * Mapped like the other unannotated fields, as a nullable column named after the field; in
	 * this class only getHade and setHade read or write it.
	 */
	private String hade;

    /**
     * Joins this row's id column to the assetid column of Assetrateconfig; with insertable and
     * updatable false, setAssetrateconfig changes only the in-memory reference and writes nothing,
     * so the link exists only when an Assetrateconfig row carries this bond's id in assetid. No
     * fetch type is given, so JPA's one-to-one default, eager, loads it along with the bond.
     */
    @OneToOne
    @JoinColumn(name = "id", referencedColumnName="assetid", insertable=false, updatable=false)
	private Assetrateconfig assetrateconfig;
	
	/** 明细表*/
    @OneToMany(mappedBy="bondbasicinfo")
    public List<Assetinterestschedule> assetinterestscheduleList;
    
    /**
     * This is the inverse side. The foreign key is written only by the assetbasicinfo field of
     * Assetreturnschedule. Adding or removing items here writes nothing to the database; set each
     * schedule's assetbasicinfo instead. No cascade is declared, so schedules are saved and deleted
     * separately.
     */
    @OneToMany(mappedBy="bondbasicinfo")
    public List<Assetreturnschedule> assetreturnscheduleList;
    
    /**
     * This is the inverse side, like the other two lists. Only the assetid field of
     * Assetyieldcurve decides which curves belong to this bond when the data is reloaded.
     */
    @OneToMany(mappedBy="bondbasicinfo")
    public List<Assetyieldcurve> assetyieldcurveList;
	
	/**
	 * Holds the same value that toCode returns, so changing bondcode also changes the code this
	 * bond shows as a dictionary item.
	 */
	public String getBondcode() {
		return bondcode;
	}

	public void setBondcode(String bondcode) {
		this.bondcode = bondcode;
	}
	
    public String getBondacronym() {
        return bondacronym ;
	}
    
    public void setBondacronym(String bondacronym) {
        this.bondacronym = bondacronym;
    }
    
    /**
     * Backs toName, so a null abbreviation gives a null display name.
     */
    public String getBondabbreviation() {
        return bondabbreviation;
	}
    
    public void setBondabbreviation(String bondabbreviation) {
        this.bondabbreviation =  bondabbreviation;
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
    
    /**
     * Held as a String, so no numeric range is enforced and any text, including null, is stored.
     */
    public String getBondman() {
        return bondman;
	}
    
    public void setBondman(String bondman) {
        this.bondman = bondman;
    }
    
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
     * Returns the stored Date object itself, so calling setTime on the result changes this
     * entity's value as well.
     */
    public Date getValuedate() {
        return valuedate;
	}
    
    /**
     * The field is mapped with TemporalType.DATE, so only the calendar day reaches the database,
     * and any time of day set here is gone after a reload.
     */
    public void setValuedate(Date valuedate) {
        this.valuedate = valuedate;
    }
    
    /**
     * Nothing in this class checks that maturitydate falls after valuedate; either may be null,
     * and they may be in any order.
     */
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
    
    public String getHade() {
        return hade;
	}
    
    public void setHade(String hade) {
        this.hade = hade;
    }
    
    /**
     * Stays null on a new instance until the provider persists it and assigns a value from
     * ID_GENERATOR.
     */
    public Long getId() {
        return id;
	}
    
    public void setId(Long id) {
        this.id = id;
    }
    
    /**
     * Any string is accepted here, not only Y or N, and nothing in this class compares it, so
     * callers should not treat it as a boolean.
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
    
    /**
     * Set independently of backdate and backprovision; changing this flag neither sets nor clears
     * those two fields.
     */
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

	/**
	 * Stored as text alongside frequencytype; the two are set separately and nothing here checks
	 * that they agree.
	 */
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
	
	/**
	 * Mapped with TemporalType.DATE like the other date fields, and the Date returned is the
	 * stored object, not a copy.
	 */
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
	public String getHade2() {
		return hade2;
	}

	public void setHade2(String hade2) {
		this.hade2 = hade2;
	}

	public String getHade1() {
		return hade1;
	}

	public void setHade1(String hade1) {
		this.hade1 = hade1;
	}
	
	/**
	 * The unit and rateresetcyclenumber are kept as two separate Strings, and this class neither
	 * combines nor validates them.
	 */
	public String getRateresetcycleunit() {
		return rateresetcycleunit;
	}

	public void setRateresetcycleunit(String rateresetcycleunit) {
		this.rateresetcycleunit = rateresetcycleunit;
	}

	public String getRateresetcyclenumber() {
		return rateresetcyclenumber;
	}

	public void setRateresetcyclenumber(String rateresetcyclenumber) {
		this.rateresetcyclenumber = rateresetcyclenumber;
	}

	public String getBaseyieldcurvecode() {
		return baseyieldcurvecode;
	}

	public void setBaseyieldcurvecode(String baseyieldcurvecode) {
		this.baseyieldcurvecode = baseyieldcurvecode;
	}

	public Date getFirstresetdate() {
		return firstresetdate;
	}

	public void setFirstresetdate(Date firstresetdate) {
		this.firstresetdate = firstresetdate;
	}

	public BigDecimal getRatevaluedays() {
		return ratevaluedays;
	}

	public void setRatevaluedays(BigDecimal ratevaluedays) {
		this.ratevaluedays = ratevaluedays;
	}

	/**
	 * No check keeps ratebottom at or below ratetop; both are stored as given and either may be
	 * null.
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

	public BigDecimal getBasespread() {
		return basespread;
	}

	public void setBasespread(BigDecimal basespread) {
		this.basespread = basespread;
	}

	public BigDecimal getRatefactor() {
		return ratefactor;
	}

	public void setRatefactor(BigDecimal ratefactor) {
		this.ratefactor = ratefactor;
	}

	public BigDecimal getInitialrate() {
		return Initialrate;
	}

	/**
	 * Assigns without this because the parameter initialrate differs from the field Initialrate
	 * only in case.
	 */
	public void setInitialrate(BigDecimal initialrate) {
		Initialrate = initialrate;
	}
	
	/**
	 * Holds whatever the read-only join loaded, or null when no Assetrateconfig row has a matching
	 * assetid.
	 */
	public Assetrateconfig getAssetrateconfig() {
		return assetrateconfig;
	}

	public void setAssetrateconfig(Assetrateconfig assetrateconfig) {
		this.assetrateconfig = assetrateconfig;
	}

	/**
	 * Returns the list held by the entity, which JPA loads lazily by default for one-to-many, so
	 * it may not be readable once the entity is detached.
	 */
	public List<Assetyieldcurve> getAssetyieldcurveList() {
		return assetyieldcurveList;
	}

	/**
	 * Replaces the reference only; because this is the inverse side, each curve's stored link
	 * comes from its own bondbasicinfo field, not from this list.
	 */
	public void setAssetyieldcurveList(List<Assetyieldcurve> assetyieldcurveList) {
		this.assetyieldcurveList = assetyieldcurveList;
	}

	public String getReturnrulecode() {
		return returnrulecode;
	}

	public void setReturnrulecode(String returnrulecode) {
		this.returnrulecode = returnrulecode;
	}

	public String getInterestrulecode() {
		return interestrulecode;
	}

	public void setInterestrulecode(String interestrulecode) {
		this.interestrulecode = interestrulecode;
	}  
	
	/**
	 * This returns the live list, not a copy. Changes to it are not written unless each
	 * Assetreturnschedule's own assetbasicinfo is set as well.
	 */
	public List<Assetreturnschedule> getAssetreturnscheduleList() {
		// The mappedBy value makes the bondbasicinfo field on each Assetreturnschedule the owning
		// side, so that field alone decides which rows come back in this list.
		return assetreturnscheduleList;
	}

	public void setAssetreturnscheduleList(
			List<Assetreturnschedule> assetreturnscheduleList) {
		// Swapping the list adds or deletes no rows, since the mapping declares no cascade and no
		// orphan removal.
		this.assetreturnscheduleList = assetreturnscheduleList;
	}

	public String getLonelydaysadjust() {
		return lonelydaysadjust;
	}

	public void setLonelydaysadjust(String lonelydaysadjust) {
		this.lonelydaysadjust = lonelydaysadjust;
	}

	@Override
	public String toCode() {
		// Uses bondcode as the dictionary code, not the generated id, so two bonds with the same
		// bondcode give the same code; the result is null when bondcode is unset.
		return bondcode;
	}

	@Override
	public String toName() {
		// Uses the abbreviation as the display name, not bondacronym; the result is null when it
		// is unset.
		return bondabbreviation;
	}

	/**
	 * This returns the live list, not a copy. Membership is stored only through each
	 * Assetinterestschedule's assetbasicinfo field.
	 */
	public List<Assetinterestschedule> getAssetinterestscheduleList() {
		// Uses the same inverse mapping as the other lists: the bondbasicinfo field on each
		// Assetinterestschedule decides membership.
		return assetinterestscheduleList;
	}

	public void setAssetinterestscheduleList(
			List<Assetinterestschedule> assetinterestscheduleList) {
		// Replaces the in-memory reference without touching any stored schedule rows.
		this.assetinterestscheduleList = assetinterestscheduleList;
	}	
	
}
