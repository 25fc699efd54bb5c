/*
 * Holds the summary of one Monte Carlo run for a product: the product and its cashflow list, a
 * prepayment rate, an indicator name, and that indicator's mean, variance and confidence bounds.
 * The four statistics are stored as display strings. Each setter takes the raw BigDecimal and the
 * MonteCarloType and formats the value through formatValue, so the getters return text that is
 * already formatted.
 */
package com.obbedor.abss.dto.base;

import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.eum.MonteCarloType;
import com.obbedor.abss.entity.Assetsecuritizationproduct;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class MonteCarloResult implements Serializable {
	private static final long serialVersionUID = 1L;

	/// <summary>
	/// 产品
	/// </summary>	
	public Assetsecuritizationproduct getProduct() {
		return this.product;
	}
	public void setProduct(Assetsecuritizationproduct product) {
		this.product = product;
	}
	private Assetsecuritizationproduct product;

	public List<ProductCashflowDto> getArrCashflow() {
		return this.arrCashflow;
	};
	public void setArrCashflow(List<ProductCashflowDto> arrCashflow) {
		this.arrCashflow = arrCashflow;
	};

	private List<ProductCashflowDto> arrCashflow;

	/// <summary>
	/// 提前偿付率
	/// </summary>
	public BigDecimal getPrepaymentProbability() {
		return this.prepaymentProbability;
	}
	public void setPrepaymentProbability(BigDecimal prepaymentProbability) {
		this.prepaymentProbability = prepaymentProbability;
	}
	private BigDecimal prepaymentProbability;

	public String getTypeName() {
		return this.typeName;
	}
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}
	private String typeName;

	/// <summary>
	/// 计算指标类型名称，资产规模、本息覆盖率、预期加权期限
	/// </summary>
	public String getIndicatorName() {
		return this.indicatorName;
	}
	public void setIndicatorName(String indicatorName) {
		this.indicatorName = indicatorName;
	}
	private String indicatorName;

	/// <summary>
	/// 计算指标类型均值
	/// </summary>	
	public String getMeanValue() {
		return this.meanValue;
	}
	public void setMeanValue(BigDecimal meanValue, MonteCarloType monteCarloType) {
		this.meanValue = formatValue(meanValue, monteCarloType);
	}
	private String meanValue;

	/// <summary>
	/// 计算指标类型方差
	/// </summary>
	public String getVarianceValue() {
		return this.varianceValue;
	}
	public void setVarianceValue(BigDecimal varianceValue, MonteCarloType monteCarloType) {
		this.varianceValue = formatValue(varianceValue, monteCarloType);
	}
	private String varianceValue;

	/// <summary>
	/// 计算指标类型均值的置信区间下界
	/// </summary>
	public String getLowerCLValue() {
		return this.lowerCLValue;

	}
	public void setLowerCLValue(BigDecimal lowerCLValue, MonteCarloType monteCarloType) {
		this.lowerCLValue = formatValue(lowerCLValue, monteCarloType);
	}
	private String lowerCLValue;

	/// <summary>
	/// 计算指标类型均值的置信区间上界
	/// </summary>
	public String getUpperCLValue() {
		return this.upperCLValue;
	}	
	public void setUpperCLValue(BigDecimal upperCLValue, MonteCarloType monteCarloType) {
		this.upperCLValue = formatValue(upperCLValue, monteCarloType);
	}
	private String upperCLValue;

	public Object getBacked() {
		return this.backed;
	}
	public void setBacked(Object backed) {
		this.backed = backed;
	}
	private Object backed;

	/**
	 * Public field with no getter or setter; formatting never touches it.
	 */
	public List<BigDecimal> lstMonteCarlo;

	/// <summary>
	/// 模拟结果格式化
	/// </summary>

	private static final DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");

	/**
	 * Chooses the text format from the indicator type, and any type not listed gives an empty
	 * string. monteCarloValue must be non-null for every listed type.
	 */
	private static String formatValue(BigDecimal monteCarloValue, MonteCarloType monteCarloType) {
		String tempValue;
		switch (monteCarloType)
		{
		case AsstPrincipalTotal:
			// Example: 1234567.005 rounds half up to 1234567.01 and prints with grouping as
			// 1,234,567.01.
			synchronized (decimalFormat) { tempValue = decimalFormat.format(monteCarloValue.setScale(2, BigDecimal.ROUND_HALF_UP)); }
			break;
		case AsstInterestTotal:
			synchronized (decimalFormat) { tempValue = decimalFormat.format(monteCarloValue.setScale(2, BigDecimal.ROUND_HALF_UP)); }
			break;
		case WeightedTerm:
			// Plain text with two decimals and no grouping, so 3.456 becomes 3.46.
			tempValue = monteCarloValue.setScale(2, BigDecimal.ROUND_HALF_UP) + "";
			break;
		case PrincipalCoverageRate:
			// Ratios are shown as percentages: 0.123456 times 100 is 12.3456, kept to four places
			// and shown as 12.3456%.
			tempValue = monteCarloValue.multiply(new BigDecimal(100)).setScale(4, BigDecimal.ROUND_HALF_UP) + "%";
			break;
		case WeightedTermC:
			// Same as WeightedTerm but with four decimals, so 2.71828 becomes 2.7183.
			tempValue = monteCarloValue.setScale(4, BigDecimal.ROUND_HALF_UP) + "";
			break;
		case BracketCouponRate:
			tempValue = monteCarloValue.multiply(new BigDecimal(100)).setScale(4, BigDecimal.ROUND_HALF_UP) + "%";
			break;
		default:
			tempValue = "";
			break;
		}

		return tempValue;
	}
}
