/*
 * Loads a product fee table from an XML file into a ProductFeeConfig and computes the issue fee of
 * an asset-backed security from it. One shared instance is created when the class loads, and init
 * must run on it before calcAbsIssueFee reads the table. init walks each configured term band and
 * reads two ladder tiers per band. calcAbsIssueFee picks a band by term in years, applies both
 * tiers to the financed amount, clamps the result to the band's minimum and maximum, then applies
 * the subordinated discount.
 */
package com.obbedor.config.productfee.base;

import com.obbedor.PortfolioCashflowCalculator;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.config.productfee.ProductFeeConfigManager;
import com.obbedor.dict.enumeration.BracketTypeEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.HierarchicalConfiguration;
import org.apache.commons.configuration.XMLConfiguration;
import org.apache.commons.configuration.tree.ConfigurationNode;

/**
 * @Description: 产品费用远置管理类
 **/
public class ProductFeeConfigManagerBase {
	
	/**
	 * 远置文件全路径
	 */
	private static String CONFIG_FILENAME = "com/obbedor/config/productfee/ProductFeeConfig.xml";
	
	/**
	 * 实例对象
	 */
	private static ProductFeeConfigManager instance = new ProductFeeConfigManager();
	
	/**
	 * 取得实例对象
	 */
	public static ProductFeeConfigManager getInstance() {
		return instance;
	}
	
	public ProductFeeConfig getProductFeeConfig() {
		return this.productFeeConfig;
	}
	
	/**
	 * XML配置对象
	 */
	private XMLConfiguration xmlConfig = null;
	
	/**
	 * 远置内容类
	 */
	private ProductFeeConfig productFeeConfig;
	
	/**
	 * 初始化
	 */
	public void init() {
		try {
			// If loading fails, the exception is only printed and productFeeConfig keeps its
			// earlier value, which is null if init never succeeded. Building a fresh
			// ProductFeeConfig on each run stops repeated init calls from stacking bands.
			xmlConfig = new XMLConfiguration(CONFIG_FILENAME);
			productFeeConfig = new ProductFeeConfig();
			
			// 次级折扣
			BigDecimal discountrate = xmlConfig.getBigDecimal("issueregfee.subordinatedsecurity.discountrate");
			productFeeConfig.setSubordinateddiscountrate(discountrate);
			
			// 获取费率列表
			HierarchicalConfiguration lineConfig = (HierarchicalConfiguration) xmlConfig
					.subset("issueregfee.securityfeeratelist");
			String prefixPattern = "issueregfee.securityfeeratelist.securityfeerate(%s)";
			
			// 循环费率数组
			int i = 0;
			// The number of child nodes sets how many bands are read. i addresses the same child
			// by position in the full key path, as securityfeerate(0), securityfeerate(1) and so
			// on.
			for (ConfigurationNode node : lineConfig.getRootNode().getChildren()) {
				String prefix = String.format(prefixPattern, i);
				SecurityFeeRate securityFeeRate = new SecurityFeeRate();
				
				// 期限从
				BigDecimal termfrom = getBigDecimal(prefix + ".termfrom");
				
				// 期限至
				BigDecimal termto = getBigDecimal(prefix + ".termto");
				
				// 最小值
				BigDecimal minfeeamount = getBigDecimal(prefix + ".minfeeamount");
				
				// 最大值
				BigDecimal maxfeeamount = getBigDecimal(prefix + ".maxfeeamount");
				
				securityFeeRate.setTermfrom(termfrom);
				securityFeeRate.setTermto(termto);
				securityFeeRate.setMinfeeamount(minfeeamount);
				securityFeeRate.setMaxfeeamount(maxfeeamount);
				this.productFeeConfig.getSecurityFeeRateList().add(securityFeeRate);
				
				// 循环费率条
				String prefixfeerateladderPattern = prefix + ".feerateladderlist.feerateladder(%s)";
				// Exactly two tiers are read per band, matching the two tiers, index 0 and 1, that
				// calcAbsIssueFee uses.
				for (int j = 0; j < 2; j++) {
					String prefixfeerateladder = String.format(prefixfeerateladderPattern, j);
					
					// 金额从
					BigDecimal financingamountfrom = getBigDecimal(prefixfeerateladder + ".financingamountfrom");
					
					// 金额至
					BigDecimal financingamountto = getBigDecimal(prefixfeerateladder + ".financingamountto");
					
					// 费率万分之
					BigDecimal feerateW = getBigDecimal(prefixfeerateladder + ".feerate");
					
					// 费率
					BigDecimal feerate = feerateW.divide(BigDecimal.valueOf(10000), 8,
					java.math.BigDecimal.ROUND_HALF_UP);
					
					FeeRateLadder feeRateLadder = new FeeRateLadder();
					feeRateLadder.setFinancingamountfrom(financingamountfrom);
					feeRateLadder.setFinancingamountto(financingamountto);
					feeRateLadder.setFeerate(feerate);
					securityFeeRate.getFeeRateLadderList().add(feeRateLadder);
				}
				
				i++;
			}
			
		} catch (ConfigurationException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 最大金额
	 */
	private final static BigDecimal MaxValue = BigDecimal.valueOf(Double.MAX_VALUE);
	
	/**
	 * @param path 路径
	 */
	private BigDecimal getBigDecimal(String path) {
		// A blank value means no limit and returns the Double.MAX_VALUE amount, so a blank upper
		// term or amount bound accepts any value.
		String strValue = xmlConfig.getString(path);
		if (strValue.length() == 0) {
			return MaxValue;
		}
		
		BigDecimal value = new BigDecimal(strValue);
		return value;
	}
	
	/**
	 * @param abs ABS产品类
	 */
	public BigDecimal calcAbsIssueFee(Assetbackedsecurity abs) {
		// Term in years at two decimals, rounded half up: 730 days gives 2.00 and 500 days gives
		// 1.37.
		int days = PortfolioCashflowCalculator.getBetweenDayNumber(abs.getValuedate(), abs.getMaturitydate());
		BigDecimal y = BigDecimal.valueOf(days).divide(BigDecimal.valueOf(365), 2,
		java.math.BigDecimal.ROUND_HALF_UP);
		
		SecurityFeeRate fecurityFeeRate = null;
		// The configured bands must cover y. A band matches when termfrom < y <= termto, and if
		// several match, the last one in list order wins.
		for (SecurityFeeRate item : productFeeConfig.getSecurityFeeRateList()) {
			if (item.getTermfrom().compareTo(y) < 0 && item.getTermto().compareTo(y) >= 0) {
				fecurityFeeRate = item;
			}
		}
		
		BigDecimal feeAmt = BigDecimal.ZERO;
		BigDecimal financeamount = abs.getFinanceamount();
		
		FeeRateLadder rate1 = fecurityFeeRate.getFeeRateLadderList().get(0);
		BigDecimal feeBaseAmt1 = financeamount;
		
		// 上限值
		BigDecimal amount = rate1.getFinancingamountto().multiply(BigDecimal.valueOf(100000000));
		
		if (financeamount.compareTo(amount) > 0) {
			feeBaseAmt1 = amount;
		} else {
			feeBaseAmt1 = financeamount;
		}
		
		// 一档费用
		BigDecimal feeAmt1 = feeBaseAmt1.multiply(rate1.getFeerate()).setScale(12, RoundingMode.HALF_UP);
		feeAmt = feeAmt1;
		
		// The first tier takes the financed amount up to the cap and the second tier takes only
		// the part above it. Example: with 1,500,000,000 financed, a first-tier bound of 10 at
		// rate 0.0003 and a second-tier rate of 0.0002, the cap is 1,000,000,000 and its fee is
		// 300,000. The remaining 500,000,000 adds 100,000, for 400,000 before clamping.
		FeeRateLadder rate2 = fecurityFeeRate.getFeeRateLadderList().get(1);
		BigDecimal feeBaseAmt2 = financeamount.subtract(feeBaseAmt1);
		if (feeBaseAmt2.compareTo(BigDecimal.ZERO) > 0) {
			BigDecimal feeAmt2 = feeBaseAmt2.multiply(rate2.getFeerate()).setScale(12, RoundingMode.HALF_UP);
			feeAmt = feeAmt.add(feeAmt2);
		}
		
		// The band's floor is applied before its ceiling, and a blank ceiling leaves the fee
		// uncapped.
		if (feeAmt.compareTo(fecurityFeeRate.getMinfeeamount()) < 0) {
			feeAmt = fecurityFeeRate.getMinfeeamount();
		}
		if (feeAmt.compareTo(fecurityFeeRate.getMaxfeeamount()) > 0) {
			feeAmt = fecurityFeeRate.getMaxfeeamount();
		}
		
		// The discount is applied after clamping, so the discounted fee is not checked against the
		// band limits again.
		if (BracketTypeEnum.次级档.toCode().equals(abs.getBracket())) {
			BigDecimal discount = productFeeConfig.getSubordinateddiscountrate();
			feeAmt = feeAmt.multiply(discount).setScale(12, RoundingMode.HALF_UP);
		}
		
		return feeAmt;
	}
}
