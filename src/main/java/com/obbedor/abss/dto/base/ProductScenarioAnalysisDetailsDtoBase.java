package com.obbedor.abss.dto.base;

import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.eum.MonteCarloType;
import com.obbedor.abss.entity.Assetsecuritizationproduct;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

/**
 * Carries one product's scenario-analysis result: the product and its cash flows, the underlying
 * asset pool, a prepayment probability, labels and Monte Carlo statistics. The mean, variance and
 * confidence bounds are kept only as display strings. Each of their setters takes a BigDecimal
 * plus a MonteCarloType and stores the text that ConvertMonteCarlo produces, so the raw number is
 * not kept.
 */
public class ProductScenarioAnalysisDetailsDtoBase implements Serializable{

    private static final long serialVersionUID = 1L;
	private Assetsecuritizationproduct product; //产品
	private List<ProductCashflowDto> arrCashflow; //现金流
	private BigDecimal prepaymentProbability;
	private String typeName;    //参数或计算值的名称
	private String indicatorName; //计算指标的名称
	private String meanValue; //平均值
	private String varianceValue;   //方差值
	private String lowerCLValue;    //置信下限
	private String upperCLValue;    //置信上限
	private Object backed; //底层资产包
	public List<BigDecimal> lstMonteCarlo ;
	/**
	 * Shared by all instances, and DecimalFormat is not thread-safe, hence the synchronized blocks
	 * around each use.
	 */
	private static final DecimalFormat DF = new DecimalFormat("#,##0.00");
	
	public Assetsecuritizationproduct getProduct() {
		return product;
	}
	public void setProduct(Assetsecuritizationproduct product) {
		this.product = product;
	}
	public List<ProductCashflowDto> getArrCashflow() {
		return arrCashflow;
	}
	public void setArrCashflow(List<ProductCashflowDto> arrCashflow) {
		this.arrCashflow = arrCashflow;
	}
	public BigDecimal getPrepaymentProbability() {
		return prepaymentProbability;
	}
	public void setPrepaymentProbability(BigDecimal prepaymentProbability) {
		this.prepaymentProbability = prepaymentProbability;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}
	public String getIndicatorName() {
		return indicatorName;
	}
	public void setIndicatorName(String indicatorName) {
		this.indicatorName = indicatorName;
	}
	public String getMeanValue() {
		return meanValue;
	}
	public void setMeanValue(BigDecimal meanValue,MonteCarloType monteCarloType) {
		this.meanValue = ConvertMonteCarlo(meanValue,monteCarloType);
	}
	public String getVarianceValue() {
		return varianceValue;
	}
	public void setVarianceValue(BigDecimal varianceValue,MonteCarloType monteCarloType) {
		this.varianceValue = ConvertMonteCarlo(varianceValue,monteCarloType);
	}
	public String getLowerCLValue() {
		return lowerCLValue;
	}
	public void setLowerCLValue(BigDecimal lowerCLValue,MonteCarloType monteCarloType) {
		this.lowerCLValue = ConvertMonteCarlo(lowerCLValue,monteCarloType);
	}
	public String getUpperCLValue() {
		return upperCLValue;
	}
	public void setUpperCLValue(BigDecimal upperCLValue,MonteCarloType monteCarloType) {
		this.upperCLValue = ConvertMonteCarlo(upperCLValue,monteCarloType);
	}

	public Object getBacked() {
		return backed;
	}

	public void setBacked(Object backed) {
		this.backed = backed;
	}

	/**
	 * Picks rounding and layout by type, always rounding half up. A null type throws
	 * NullPointerException, and so does a null value for any listed type. Any type not listed
	 * yields an empty string.
	 */
	private String ConvertMonteCarlo(BigDecimal monteCarloValue,MonteCarloType monteCarloType){
	    String tempValue = "";
	    switch (monteCarloType){
            //本息总额
            case AsstPrincipalTotal :
                // Amount totals get two decimals with thousands grouping; for example 1234567.891
                // becomes "1,234,567.89".
                synchronized (DF) { tempValue =  DF.format(monteCarloValue.setScale(2,BigDecimal.ROUND_HALF_UP)); }
                break;
            case AsstInterestTotal :
                synchronized (DF) { tempValue =  DF.format(monteCarloValue.setScale(2,BigDecimal.ROUND_HALF_UP)); }
                break;
            //现金流计算结果类
            case WeightedTerm :
                // Plain two-decimal text without grouping; for example 3.456 becomes "3.46".
                tempValue =  monteCarloValue.setScale(2,BigDecimal.ROUND_HALF_UP)+"";
                break;
            case PrincipalCoverageRate :
                // Ratios are shown as percentages: multiplied by 100, set to four decimals and
                // given a "%" suffix, so 0.012345 becomes "1.2345%".
                tempValue =  monteCarloValue.multiply(new BigDecimal(100)).setScale(4,BigDecimal.ROUND_HALF_UP)+"%";
                break;
            //现金流计算结果 年为单，加权年限
            case WeightedTermC :
                // Same as WeightedTerm but with four decimals; for example 2.5 becomes "2.5000".
                tempValue =  monteCarloValue.setScale(4,BigDecimal.ROUND_HALF_UP)+"";
                break;
            case BracketCouponRate :
                // Formatted the same way as PrincipalCoverageRate.
                tempValue =  monteCarloValue.multiply(new BigDecimal(100)).setScale(4,BigDecimal.ROUND_HALF_UP)+"%";
                break;
            default :
                tempValue =  "";
        }
        return tempValue;
    }
}
