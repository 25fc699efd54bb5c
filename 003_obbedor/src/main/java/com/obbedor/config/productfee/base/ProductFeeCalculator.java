/*
 * Computes the issue-and-registration fee of an asset-backed security from tiered rates read out
 * of an XML file. init must run first: it parses the file into a SubordinatedFeeConfig of term
 * ranges, each with two amount ladders and minimum and maximum fees. calcAbsIssueFee then picks
 * the range matching the security's term and charges each ladder on its share of the financing
 * amount. It clamps the total to the range's bounds and discounts subordinated tranches.
 */
package com.obbedor.config.productfee.base;

import com.obbedor.PortfolioCashflowCalculator;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.config.productfee.ProductFeeConfigManager;
import com.obbedor.dict.enumeration.BracketTypeEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.HierarchicalConfiguration;
import org.apache.commons.configuration.XMLConfiguration;

public class ProductFeeCalculator {
    private static String configPath = "com/obbedor/config/productfee/ProductFeeConfig.xml";
	private static ProductFeeConfigManager manager=new ProductFeeConfigManager();

	private SubordinatedFeeConfig productFeeConfig;

	public static ProductFeeConfigManager getInstance() {
		return manager;
	}

	public SubordinatedFeeConfig getProductFeeConfig() {
		return productFeeConfig;
	}
	
	private XMLConfiguration xmlConfiguration = null;
    public void init()
    {
	    try
	    {
	    	xmlConfiguration = new XMLConfiguration(configPath);
	    	productFeeConfig = new SubordinatedFeeConfig();
	    	
	        BigDecimal discountrate = xmlConfiguration.getBigDecimal("issueregfee.subordinatedsecurity.discountrate");
	        productFeeConfig.setSubordinatedDiscountRate(discountrate);
	        
	        HierarchicalConfiguration lineConfig = (HierarchicalConfiguration) xmlConfiguration.subset("issueregfee.securityfeeratelist");
	        String prefixPattern = "issueregfee.securityfeeratelist.securityfeerate(%s)";
	        int i=0;
	        // Children are numbered in document order, so index i addresses the same
	        // securityfeerate entry the loop is visiting; the loop only uses the count of
	        // children.
	        for(Object config : lineConfig.getRootNode().getChildren())
	        {
	            String prefix = String.format(prefixPattern, i++);
	            
	            SecurityFeeRate securityFeeRate = new SecurityFeeRate();
	            
	            BigDecimal termfrom = getBigDecimal(prefix+".termfrom");
	            BigDecimal termto = getBigDecimal(prefix+".termto");
	            
	            BigDecimal minfeeamount = getBigDecimal(prefix+".minfeeamount");
	            BigDecimal maxfeeamount = getBigDecimal(prefix+".maxfeeamount");
	            
	            securityFeeRate.setTermFrom(termfrom);
	            securityFeeRate.setTermTo(termto);
	            securityFeeRate.setMinFeeAmount(minfeeamount);
	            securityFeeRate.setMaxFeeAmount(maxfeeamount);
	            
	            productFeeConfig.getSecurityFeeRateList().add(securityFeeRate);
	            
	            String prefixfeerateladderPattern = prefix+".feerateladderlist.feerateladder(%s)";
	            // Exactly two ladders are read per term range, matching the two tiers
	            // calcAbsIssueFee charges; further ladders in the file are not read.
	            for(int j=0;j<2;j++)
	            {
	                String prefixfeerateladder = String.format(prefixfeerateladderPattern, j);
	                BigDecimal financingamountfrom = getBigDecimal(prefixfeerateladder+".financingamountfrom");
	                BigDecimal financingamountto = getBigDecimal(prefixfeerateladder+".financingamountto");
	                // 配置中的费率为万分比
	                BigDecimal feerate = getBigDecimal(prefixfeerateladder+".feerate").divide(BigDecimal.valueOf(10000L), 8, RoundingMode.HALF_UP);
	                
	                FeeRateLadder feeRateLadder = new FeeRateLadder();
	                feeRateLadder.setFinancingAmountFrom(financingamountfrom);
	                feeRateLadder.setFinancingAmountTo(financingamountto);
	                feeRateLadder.setFeerate(feerate);
	                securityFeeRate.getFeeRateLadderList().add(feeRateLadder);
	            }
	        }
	    }
	    catch (ConfigurationException e)
	    {
	        // Only the trace is printed. If the file cannot be loaded, productFeeConfig keeps its
	        // earlier value, which is null before any successful init, and calcAbsIssueFee then
	        // fails on it.
	        e.printStackTrace();
	    }
    }
    /**
     * Returned for empty config values, so an open bound such as a missing term end or maximum fee
     * compares above any realistic amount.
     */
    private static final BigDecimal maxDecimal = BigDecimal.valueOf(Double.MAX_VALUE);
    /** 读取配置数值，空值视为无上限 */
    private BigDecimal getBigDecimal(String path)
    {
        String strValue = xmlConfiguration.getString(path);
        if(strValue.length() == 0)
        {
            return maxDecimal;
        }
        return new BigDecimal(strValue);
    }
    
	/**
	 * 计算ABS发行登记费用
	 * 
	 * @return 发行登记费用
	 */
	public BigDecimal calcAbsIssueFee(Assetbackedsecurity abs) {
		int days = PortfolioCashflowCalculator.getBetweenDayNumber(abs.getValuedate(),
				abs.getMaturitydate());
		// The term is in years, rounded to two decimals: 730 days gives 2.00 and 500 days gives
		// 1.37.
		BigDecimal term = BigDecimal.valueOf(days).divide(BigDecimal.valueOf(365),2,RoundingMode.HALF_UP);

		//期限
		SecurityFeeRate securityFeeRate = null;
		List<SecurityFeeRate> termConfigList = productFeeConfig.getSecurityFeeRateList();
		// A range matches when termFrom < term <= termTo, and if several match, the last one in
		// list order wins. If none matches, securityFeeRate stays null and the ladder lookup below
		// throws NullPointerException.
		for (SecurityFeeRate item : termConfigList) {
			if (item.getTermFrom().compareTo(term) < 0 && item.getTermTo().compareTo(term) >= 0) {
				securityFeeRate = item;
			}
		}

		BigDecimal feeAmt = BigDecimal.ZERO;
		BigDecimal feeBaseAmt = BigDecimal.ZERO;

		BigDecimal financeamount = abs.getFinanceamount();  // 融资额
		FeeRateLadder ladder1 = securityFeeRate.getFeeRateLadderList().get(0);  // 第一档梯度
		FeeRateLadder ladder2 = securityFeeRate.getFeeRateLadderList().get(1);  // 第二档梯度

		// 计算 第一档梯度金额（上限以亿为单位，换算为元）
		BigDecimal amount =  ladder1.getFinancingAmountTo().multiply(BigDecimal.valueOf(100000000L)); // 第一档梯度上限
		if(financeamount.compareTo(amount) > 0){
			feeBaseAmt = amount;  // 融资额大于第一档上限，则第一档的计算基数为上限
		}else {
			feeBaseAmt = financeamount;  // 否则第一档的计算基数为融资额
		}
		// 计算第一档费用
		feeAmt = feeBaseAmt.multiply(ladder1.getFeerate()).setScale(12,RoundingMode.HALF_UP);

		// 计算 第二档的梯度金额（总金额减去第一档梯度金额）
		feeBaseAmt = financeamount.subtract(feeBaseAmt);
		// When the amount fits within tier one, the remainder is zero and tier two adds nothing.
		if(feeBaseAmt.compareTo(BigDecimal.ZERO)>0){
			BigDecimal tempAmt = feeBaseAmt.multiply(ladder2.getFeerate()).setScale(12,RoundingMode.HALF_UP);
			feeAmt = feeAmt.add(tempAmt); // 费用累加 总额 （第一档+第二档）
		}

		// 如果当前总费用小于最小费用
		if (feeAmt.compareTo(securityFeeRate.getMinFeeAmount()) < 0) {
			feeAmt = securityFeeRate.getMinFeeAmount();
		}
		// 如果当前总费用大于最大费用
		if (feeAmt.compareTo(securityFeeRate.getMaxFeeAmount()) > 0) {
			feeAmt = securityFeeRate.getMaxFeeAmount();
		}

		// 如果档位为【次级】，折价计算
		if (BracketTypeEnum.次级档.toCode().equals(abs.getBracket())) {
			BigDecimal discount = productFeeConfig.getSubordinatedDiscountRate();
			feeAmt = feeAmt.multiply(discount).setScale(12,RoundingMode.HALF_UP);
		}

		return feeAmt;
	}


}
