/*
 * JPA entity for a bond valuation record: code and name, valuation date, period, prices, accrued
 * interest, yields, durations, convexities, their weighted averages and settlement-day figures.
 * Every field is a plain value set from outside, and no accessor computes, rounds or cross-checks
 * another. Relations such as full price equalling net price plus accrued interest are therefore
 * not enforced here. Unlike the assettrade entities, it does not implement Serializable.
 */
package com.obbedor.abss.entity.basicinfo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Secvaluation {
    /**
     * The id is a BigDecimal while the other entities here use Long, yet it draws from the same
     * shared ID_GENERATOR "ID" counter row. Code that compares it with Long ids has to convert,
     * for example with longValue().
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName="VALUE",pkColumnValue="ID")
    private BigDecimal id;
    /**
     * secid and secname are independent strings, and nothing keeps the name in step with the code.
     */
    private String secid;  //债券代码
    private String secname;  //债券简称
    /**
     * TemporalType.DATE keeps only the calendar date: a value of 2 PM on some day is stored and
     * read back as midnight of that day. Comparisons against a full timestamp therefore need
     * truncation first.
     */
    @Temporal(TemporalType.DATE)
    private Date valuationdate; //估值日期
    /**
     * currentlacepid and currentplacename are set separately, and this class never checks that the
     * name belongs to the id.
     */
    private String currentlacepid;  //当期期次
    private String currentplacename;  //当期期次名称
    /**
     * The value is stored as a BigDecimal with whatever scale the caller supplies; no unit
     * conversion happens here.
     */
    private BigDecimal claimperiod;  //计息期
    /**
     * dayvaluationfull, dayinterest and price are three separate columns, and this class never
     * derives one from another. A caller that updates one has to update the others to keep them
     * consistent.
     */
    private BigDecimal dayvaluationfull;  //估值净价
    private BigDecimal dayinterest;  //应计利息
    private BigDecimal price;  //全价
    /**
     * yield, modifiedduration, convexity and basicvalue are stored exactly as given, and none of
     * the weighted-average fields below is computed from them.
     */
    private BigDecimal yield;  //到期收益率
    private BigDecimal modifiedduration;  //修正久期
    private BigDecimal convexity;  //凸性
    private BigDecimal basicvalue;  //基点价值
    /**
     * interestduration and interestconvexity carry the same labels as rateduration and
     * rateconvexity further down, yet they are distinct columns with separate accessors. Writing
     * one pair leaves the other untouched.
     */
    private BigDecimal interestduration;  //利率久期
    private BigDecimal interestconvexity;  //利率凸性
    /**
     * The weighted-average group parallels the single-value fields above. Any weighting happens
     * outside this class, which only holds the results.
     */
    private BigDecimal weightavgfull;  //加权均价（全价）
    private BigDecimal weightavgprice;  //加权均价（净价）
    private BigDecimal weightavgyield;  //加权到期收益率
    private BigDecimal weightavgduration;  //加权修正久期
    private BigDecimal weightavgconvexity;  //加权凸性
    private BigDecimal weightavgbasicvalue;  //加权基点价值
    private BigDecimal weightavginterestduration;  //加权利率久期
    private BigDecimal weightavginterestconvexity;  //加权利率凸性
    /**
     * A free-text field among numeric ones; this class applies no length or content check.
     */
    private String reliability;  //估值可靠性分析
    /**
     * This is a second duration and convexity pair. The weighted pair below likewise shares its
     * labels with weightavginterestduration and weightavginterestconvexity, so code must choose
     * the intended column by name.
     */
    private BigDecimal rateduration;  //利率久期
    private BigDecimal rateconvexity;  //利率凸性
    private BigDecimal weightavgrateduration;  //加权利率久期
    private BigDecimal weightavgrateconvexity;  //加权利率凸性
    /**
     * The settlement-day full valuation price, receivable interest and remaining principal are
     * stored independently of the daily figures above.
     */
    private BigDecimal finalvaluationfull;  //清偿日估值全价
    private BigDecimal finainterest;  //清偿日应收利息
    private BigDecimal residualprincipal;  //清偿日剩余本金
    private BigDecimal cfdyield;  //现金流贴现收益率
    /**
     * yieldcurve is kept as a String and is neither parsed nor checked against cfdyield here.
     */
    private String yieldcurve;  //收益率曲线


    /**
     * A new instance returns null here until the provider assigns an id on persist, unless setId
     * was called first.
     */
    public BigDecimal getId() {
        return id;
    }

    public void setId(BigDecimal id) {
        this.id = id;
    }

    public String getSecid() {
        return secid;
    }

    public void setSecid(String secid) {
        this.secid = secid;
    }

    public String getSecname() {
        return secname;
    }

    public void setSecname(String secname) {
        this.secname = secname;
    }

    public Date getValuationdate() {
        return valuationdate;
    }

    /**
     * The setter keeps the caller's Date reference, so later changes to that object show up here.
     * The time part is dropped only when the value is written to the database.
     */
    public void setValuationdate(Date valuationdate) {
        this.valuationdate = valuationdate;
    }

    public String getCurrentlacepid() {
        return currentlacepid;
    }

    public void setCurrentlacepid(String currentlacepid) {
        this.currentlacepid = currentlacepid;
    }

    public String getCurrentplacename() {
        return currentplacename;
    }

    public void setCurrentplacename(String currentplacename) {
        this.currentplacename = currentplacename;
    }

    public BigDecimal getClaimperiod() {
        return claimperiod;
    }

    public void setClaimperiod(BigDecimal claimperiod) {
        this.claimperiod = claimperiod;
    }

    public BigDecimal getDayvaluationfull() {
        return dayvaluationfull;
    }

    public void setDayvaluationfull(BigDecimal dayvaluationfull) {
        this.dayvaluationfull = dayvaluationfull;
    }

    public BigDecimal getDayinterest() {
        return dayinterest;
    }

    public void setDayinterest(BigDecimal dayinterest) {
        this.dayinterest = dayinterest;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getYield() {
        return yield;
    }

    public void setYield(BigDecimal yield) {
        this.yield = yield;
    }

    public BigDecimal getModifiedduration() {
        return modifiedduration;
    }

    public void setModifiedduration(BigDecimal modifiedduration) {
        this.modifiedduration = modifiedduration;
    }

    public BigDecimal getConvexity() {
        return convexity;
    }

    public void setConvexity(BigDecimal convexity) {
        this.convexity = convexity;
    }

    public BigDecimal getBasicvalue() {
        return basicvalue;
    }

    public void setBasicvalue(BigDecimal basicvalue) {
        this.basicvalue = basicvalue;
    }

    public BigDecimal getInterestduration() {
        return interestduration;
    }

    public void setInterestduration(BigDecimal interestduration) {
        this.interestduration = interestduration;
    }

    public BigDecimal getInterestconvexity() {
        return interestconvexity;
    }

    public void setInterestconvexity(BigDecimal interestconvexity) {
        this.interestconvexity = interestconvexity;
    }

    public BigDecimal getWeightavgfull() {
        return weightavgfull;
    }

    public void setWeightavgfull(BigDecimal weightavgfull) {
        this.weightavgfull = weightavgfull;
    }

    public BigDecimal getWeightavgprice() {
        return weightavgprice;
    }

    public void setWeightavgprice(BigDecimal weightavgprice) {
        this.weightavgprice = weightavgprice;
    }

    public BigDecimal getWeightavgyield() {
        return weightavgyield;
    }

    public void setWeightavgyield(BigDecimal weightavgyield) {
        this.weightavgyield = weightavgyield;
    }

    public BigDecimal getWeightavgduration() {
        return weightavgduration;
    }

    public void setWeightavgduration(BigDecimal weightavgduration) {
        this.weightavgduration = weightavgduration;
    }

    public BigDecimal getWeightavgconvexity() {
        return weightavgconvexity;
    }

    public void setWeightavgconvexity(BigDecimal weightavgconvexity) {
        this.weightavgconvexity = weightavgconvexity;
    }

    public BigDecimal getWeightavgbasicvalue() {
        return weightavgbasicvalue;
    }

    public void setWeightavgbasicvalue(BigDecimal weightavgbasicvalue) {
        this.weightavgbasicvalue = weightavgbasicvalue;
    }

    public BigDecimal getWeightavginterestduration() {
        return weightavginterestduration;
    }

    public void setWeightavginterestduration(BigDecimal weightavginterestduration) {
        this.weightavginterestduration = weightavginterestduration;
    }

    public BigDecimal getWeightavginterestconvexity() {
        return weightavginterestconvexity;
    }

    public void setWeightavginterestconvexity(BigDecimal weightavginterestconvexity) {
        this.weightavginterestconvexity = weightavginterestconvexity;
    }

    public String getReliability() {
        return reliability;
    }

    public void setReliability(String reliability) {
        this.reliability = reliability;
    }

    public BigDecimal getRateduration() {
        return rateduration;
    }

    public void setRateduration(BigDecimal rateduration) {
        this.rateduration = rateduration;
    }

    public BigDecimal getRateconvexity() {
        return rateconvexity;
    }

    public void setRateconvexity(BigDecimal rateconvexity) {
        this.rateconvexity = rateconvexity;
    }

    public BigDecimal getWeightavgrateduration() {
        return weightavgrateduration;
    }

    public void setWeightavgrateduration(BigDecimal weightavgrateduration) {
        this.weightavgrateduration = weightavgrateduration;
    }

    public BigDecimal getWeightavgrateconvexity() {
        return weightavgrateconvexity;
    }

    public void setWeightavgrateconvexity(BigDecimal weightavgrateconvexity) {
        this.weightavgrateconvexity = weightavgrateconvexity;
    }

    public BigDecimal getFinalvaluationfull() {
        return finalvaluationfull;
    }

    public void setFinalvaluationfull(BigDecimal finalvaluationfull) {
        this.finalvaluationfull = finalvaluationfull;
    }

    public BigDecimal getFinainterest() {
        return finainterest;
    }

    public void setFinainterest(BigDecimal finainterest) {
        this.finainterest = finainterest;
    }

    public BigDecimal getResidualprincipal() {
        return residualprincipal;
    }

    public void setResidualprincipal(BigDecimal residualprincipal) {
        this.residualprincipal = residualprincipal;
    }

    public BigDecimal getCfdyield() {
        return cfdyield;
    }

    public void setCfdyield(BigDecimal cfdyield) {
        this.cfdyield = cfdyield;
    }

    public String getYieldcurve() {
        return yieldcurve;
    }

    public void setYieldcurve(String yieldcurve) {
        this.yieldcurve = yieldcurve;
    }
}
