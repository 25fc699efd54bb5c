/*
 * Caches repayment rule settings per product, parsed once from the product's project settings into
 * a flat string map keyed by product id. Static getters then turn those strings into BigDecimal
 * ratios, RoundingMode values and decimal scales for principal, interest, pre-tax and
 * special-interest amounts. loadRules must run for a product before any getter is called with its
 * id, because the getters look up the cached map without checking that it exists. Three-part
 * settings are split on "、" into ratio, rounding code and scale. Missing entries fall back to a
 * ratio of 100, HALF_UP rounding and a scale of 2.
 */
package com.obbedor.env.base;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.Projectsetting;
import com.obbedor.dict.enumeration.CountingRetentionMethodEnum;
import com.obbedor.dict.enumeration.ProjectSettingKeyEnum;
import com.obbedor.dict.enumeration.WhetherEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 专门处理兑付规则的类
 * 因为比较分散，所以封装一下调用
 */
public final class RepaymentRuleCache {

	/**
	 * The outer key is the product id as a string from getId().toString(). The inner map is keyed
	 * by the RULE constants below and holds raw setting text.
	 */
	private static Map<String, Map<String,String>> ruleCache = new HashMap<String, Map<String,String>>();
	
	private static BigDecimal HUNDRED = BigDecimal.valueOf(100);
	private static String YES_VALUE = "Y";
	
	/**
	 * Holds the raw value of the repayment rule selector, which isRule2 compares against the rule
	 * 2 code.
	 */
	private static String repaymentRuleKey = "RULE";
	
	/**
	 * Keys follow RULE<rule>_<item>_<field>. Field 0 is an enabled flag, 1 a ratio, 2 a rounding
	 * code and 3 a scale, except for special interest, where field 2 is a power-of-ten exponent.
	 */
	private static String principalEnabledKey = "RULE1_1_0";
	private static String principalRatioKey = "RULE1_1_1";
	private static String principalRoundingKey = "RULE1_1_2";
	private static String principalScaleKey = "RULE1_1_3";
	
	private static String interestEnabledKey = "RULE1_2_0";
	private static String interestRatioKey = "RULE1_2_1";
	private static String interestRoundingKey = "RULE1_2_2";
	private static String interestScaleKey = "RULE1_2_3";
	
	private static String taxedPrincipalRatioKey = "RULE2_1_1";
	private static String taxedPrincipalRoundingKey = "RULE2_1_2";
	private static String taxedPrincipalScaleKey = "RULE2_1_3";
	
	private static String taxedInterestRatioKey = "RULE2_2_1";
	private static String taxedInterestRoundingKey = "RULE2_2_2";
	private static String taxedInterestScaleKey = "RULE2_2_3";
	
	private static String preTaxInterestRatioKey = "RULE2_3_1";
	private static String preTaxInterestRoundingKey = "RULE2_3_2";
	private static String preTaxInterestScaleKey = "RULE2_3_3";
	
	private static String specialInterestEnabledKey = "RULE2_4_0";
	private static String specialInterestRatioKey = "RULE2_4_1";
	private static String specialInterestBaseKey = "RULE2_4_2";
	private static String specialInterestScaleKey = "RULE2_4_3";
	
	public static void loadRules(Assetsecuritizationproduct product)
	{
		// A fresh map is built on every load, so reloading a product replaces its earlier rules
		// instead of merging with them.
		Map<String,String> rule = new HashMap<String, String>();
		List<Projectsetting> pslist = product.projectsubject.projectsettingList;
		if(pslist != null)
		{
			// For example, "1、1、2" yields ratio "1", rounding code "1" and scale "2". A value with
			// fewer than three parts throws ArrayIndexOutOfBoundsException while loading.
			String splitStr = "、";
			for(Projectsetting ps : pslist)
			{
				// Settings matching none of the branches are ignored. If the same key appears
				// twice, the later setting overwrites the earlier one.
				if(ProjectSettingKeyEnum.兑付规则.toCode().equals(ps.getSettingkey()))
				{
					rule.put(repaymentRuleKey, ps.getSettingval());
				}
				else if(ProjectSettingKeyEnum.兑付规则1是否启用本金.toCode().equals(ps.getSettingkey()))
				{
					rule.put(principalEnabledKey, ps.getSettingval());
				}
				else if(ProjectSettingKeyEnum.兑付规则1本金.toCode().equals(ps.getSettingkey()))
				{
					//1、1、2
					String[] vals = ps.getSettingval().split(splitStr);
					rule.put(principalRatioKey, vals[0]);
					rule.put(principalRoundingKey, vals[1]);
					rule.put(principalScaleKey, vals[2]);
				}
				else if(ProjectSettingKeyEnum.兑付规则1是否启用利息.toCode().equals(ps.getSettingkey()))
				{
					rule.put(interestEnabledKey, ps.getSettingval());
				}
				else if(ProjectSettingKeyEnum.兑付规则1利息.toCode().equals(ps.getSettingkey()))
				{
					//1、1、2
					String[] vals = ps.getSettingval().split(splitStr);
					rule.put(interestRatioKey, vals[0]);
					rule.put(interestRoundingKey, vals[1]);
					rule.put(interestScaleKey, vals[2]);
				}
				else if(ProjectSettingKeyEnum.兑付规则2税前本息_本金.toCode().equals(ps.getSettingkey()))
				{
					//1、1、2
					String[] vals = ps.getSettingval().split(splitStr);
					rule.put(taxedPrincipalRatioKey, vals[0]);
					rule.put(taxedPrincipalRoundingKey, vals[1]);
					rule.put(taxedPrincipalScaleKey, vals[2]);
				}
				else if(ProjectSettingKeyEnum.兑付规则2税前本息_利息.toCode().equals(ps.getSettingkey()))
				{
					//1、1、2
					String[] vals = ps.getSettingval().split(splitStr);
					rule.put(taxedInterestRatioKey, vals[0]);
					rule.put(taxedInterestRoundingKey, vals[1]);
					rule.put(taxedInterestScaleKey, vals[2]);
				}
				else if(ProjectSettingKeyEnum.兑付规则2税前利息.toCode().equals(ps.getSettingkey()))
				{
					//1、1、2
					String[] vals = ps.getSettingval().split(splitStr);
					rule.put(preTaxInterestRatioKey, vals[0]);
					rule.put(preTaxInterestRoundingKey, vals[1]);
					rule.put(preTaxInterestScaleKey, vals[2]);
				}
				else if(ProjectSettingKeyEnum.兑付规则2是否启用特殊利息.toCode().equals(ps.getSettingkey()))
				{
					rule.put(specialInterestEnabledKey, ps.getSettingval());
				}
				else if(ProjectSettingKeyEnum.兑付规则2特殊利息.toCode().equals(ps.getSettingkey()))
				{
					//1、1、2
					String[] vals = ps.getSettingval().split(splitStr);
					rule.put(specialInterestRatioKey, vals[0]);
					rule.put(specialInterestBaseKey, vals[1]);
					rule.put(specialInterestScaleKey, vals[2]);
				}
			}
		}
		
		// The map is stored even when pslist is null or nothing matched, so the getters then
		// return their defaults instead of failing.
		ruleCache.put(product.getId().toString(), rule);
	}
	
	public static boolean hasRules(Assetsecuritizationproduct product)
	{
		// Returns true after any loadRules call, even one that found no rule settings.
		return ruleCache.containsKey(product.getId().toString());
	}
	
	public static void clearRules(Assetsecuritizationproduct product)
	{
		// After removal, every getter called with this product's id throws NullPointerException
		// until loadRules runs again.
		ruleCache.remove(product.getId().toString());
	}
	
	private static Map<String,String> getRuleMap(String productId)
	{
		return ruleCache.get(productId);	
	}
	
	public static boolean isRule2(String productId)
	{
		// Rule 2 applies only when the stored selector equals the rule 2 code. A missing selector
		// counts as not rule 2.
		String value = ruleCache.get(productId).get(repaymentRuleKey);
		return ProjectSettingKeyEnum.兑付规则2.toCode().equals(value);
	}
	
	public static BigDecimal getTaxedRatio(String productId,boolean isPrinInt)
	{
		// isPrinInt true selects the principal part of the pre-tax principal-and-interest setting.
		// False selects its interest part.
		String strRatio = taxedPrincipalRatioKey;
		if(!isPrinInt)
			strRatio = taxedInterestRatioKey;
		String strValue = getRuleMap(productId).get(strRatio);
		if(strValue == null)	return HUNDRED;
		// The stored ratio is a fraction scaled to a percentage, so "0.5" becomes 50.0 and "1"
		// becomes 100, matching the default when the key is absent. Text that is not a number
		// throws NumberFormatException.
		return new BigDecimal(strValue).multiply(HUNDRED);
	}
	
	public static RoundingMode getTaxedRounding(String productId,boolean isPrinInt)
	{
		String strRounding = taxedPrincipalRoundingKey;
		if(!isPrinInt)
			strRounding = taxedInterestRoundingKey;
		String strValue = getRuleMap(productId).get(strRounding);
		return toRoundingMode(strValue);
	}
	
	public static int getTaxedScale(String productId,boolean isPrinInt)
	{
		String strScale = taxedPrincipalScaleKey;
		if(!isPrinInt)
			strScale = taxedInterestScaleKey;
		String strValue = getRuleMap(productId).get(strScale);
		// Defaults to two decimal places. Text that is not an integer throws
		// NumberFormatException.
		if(strValue == null)	return 2;
		return Integer.parseInt(strValue);
	}
	
	public static BigDecimal getPreTaxInterestRatio(String productId)
	{
		String strValue = getRuleMap(productId).get(preTaxInterestRatioKey);
		if(strValue == null)	return HUNDRED;
		// This reads the separate pre-tax interest rule, not the interest part of the pre-tax
		// principal-and-interest rule, and uses the same percentage scaling.
		return new BigDecimal(strValue).multiply(HUNDRED);
	}
	
	public static RoundingMode getPreTaxInterestRounding(String productId)
	{
		String strValue = getRuleMap(productId).get(preTaxInterestRoundingKey);
		return toRoundingMode(strValue);
	}
	
	public static int getPreTaxInterestScale(String productId)
	{
		String strValue = getRuleMap(productId).get(preTaxInterestScaleKey);
		if(strValue == null)	return 2;
		return Integer.parseInt(strValue);
	}
	
	public static boolean isSpecialInterestEnabled(String productId)
	{
		String value = ruleCache.get(productId).get(specialInterestEnabledKey);
		// Compares against the literal "Y", while the principal and interest flags compare against
		// the WhetherEnum code.
		return YES_VALUE.equals(value);
	}
	
	private static BigDecimal getSpecialInterestRatio(String productId)
	{
		String strValue = getRuleMap(productId).get(specialInterestRatioKey);
		if(strValue == null)	return HUNDRED;
		return new BigDecimal(strValue).multiply(HUNDRED);
	}
	
	public static BigDecimal getSpecialInterestBase(String productId)
	{
		String strValue = getRuleMap(productId).get(specialInterestBaseKey);
		// The stored value is an exponent of ten. For example, "3" gives 10^3 = 1000 and "4" gives
		// 10000. A missing value gives 100, the same as exponent 2. The result comes from a
		// double, so it carries the scale of that double's string form, such as 1000.0.
		double base = 100;
		if(strValue != null)
			base = Math.pow(10, Double.valueOf(strValue));
		return BigDecimal.valueOf(base);
	}

	public static int getSpecialInterestScale(String productId)
	{
		String strValue = getRuleMap(productId).get(specialInterestScaleKey);
		if(strValue == null)	return 2;
		return Integer.parseInt(strValue);
	}

	
	public static boolean isPrincipalEnabled(String productId)
	{
		String value = ruleCache.get(productId).get(principalEnabledKey);
		// Enabled only when the stored flag equals the WhetherEnum.是 code. A missing flag means
		// disabled.
		return WhetherEnum.是.toCode().equals(value);
	}
	
	public static boolean isInterestEnabled(String productId)
	{
		String value = ruleCache.get(productId).get(interestEnabledKey);
		return WhetherEnum.是.toCode().equals(value);
	}
	
	public static BigDecimal getPrincipalRatio(String productId)
	{
		String strValue = getRuleMap(productId).get(principalRatioKey);
		if(strValue == null)	return HUNDRED;
		// For example, a stored "0.8" gives 80.0, while a missing value gives 100.
		return new BigDecimal(strValue).multiply(HUNDRED);
	}
	
	public static RoundingMode getPrincipalRounding(String productId)
	{
		String strValue = getRuleMap(productId).get(principalRoundingKey);
		return toRoundingMode(strValue);
	}
	
	public static int getPrincipalScale(String productId)
	{
		String strValue = getRuleMap(productId).get(principalScaleKey);
		if(strValue == null)	return 2;
		return Integer.parseInt(strValue);
	}
	
	
	public static BigDecimal getInterestRatio(String productId)
	{
		String strValue = getRuleMap(productId).get(interestRatioKey);
		if(strValue == null)	return HUNDRED;
		// Uses the same percentage scaling as the principal ratio, so "1" gives 100.
		return new BigDecimal(strValue).multiply(HUNDRED);
	}
	
	public static RoundingMode getInterestRounding(String productId)
	{
		String strValue = getRuleMap(productId).get(interestRoundingKey);
		return toRoundingMode(strValue);
	}
	
	public static int getInterestScale(String productId)
	{
		String strValue = getRuleMap(productId).get(interestScaleKey);
		if(strValue == null)	return 2;
		return Integer.parseInt(strValue);
	}
	
	
	private static RoundingMode toRoundingMode(String strMold)
	{
		// HALF_UP covers null and any unrecognised code as well as the 四舍五入 code. Only the 舍去 code
		// yields DOWN, which truncates toward zero.
		RoundingMode mode = RoundingMode.HALF_UP;
		if(CountingRetentionMethodEnum.四舍五入.toCode().equals(strMold))
		{
			mode = RoundingMode.HALF_UP;
		}
		else if(CountingRetentionMethodEnum.舍去.toCode().equals(strMold))
		{
			mode = RoundingMode.DOWN;
		}
		return mode;
	}
	
	public static RoundingMode getCarryRoundingMode(Object obj)
	{
		String strMold = null;
		// A null argument or an object of another type leaves strMold null, which gives HALF_UP. A
		// fee's carry mode is read with the same retention-method codes as the repayment rules.
		if(obj != null && obj instanceof Feebasicinfo)
		{
			Feebasicinfo feeinfo = (Feebasicinfo) obj;
			strMold = feeinfo.getCarrymode();
		}
		return toRoundingMode(strMold);
	}
}
