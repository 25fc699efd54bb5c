/*
 * Computes the issue registration fee of single securities through ProductFeeConfigManager and
 * checks the term band chosen by the year count, the tiered rate across the boundary, the minimum
 * and maximum clamp, and the subordinated discount applied after the clamp.
 */
package com.obbedor.config.productfee;

import static org.junit.Assert.*;

import com.obbedor.PortfolioCashflowCalculator;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.dict.enumeration.BracketTypeEnum;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * 发行登记服务费，按 ProductFeeConfig.xml：期限 (0,1] 年 0.5‱ / 0.25‱（10 亿为界）, 最低 1 万、最高 10 万；
 * (1,∞) 年 1‱ / 0.5‱, 最低 2 万、最高 20 万；次级档 × 0.5。
 */
public class ProductFeeConfigManagerTest {

	/**
	 * Calls init before each computation, so every case starts from an initialised singleton
	 * whatever order the tests run in.
	 */
	private static BigDecimal fee(String valuedate, String maturitydate, String amount, BracketTypeEnum bracket) {
		ProductFeeConfigManager.getInstance().init();
		Assetbackedsecurity abs = new Assetbackedsecurity();
		abs.setValuedate(PortfolioCashflowCalculator.convertStringToDate(valuedate));
		abs.setMaturitydate(PortfolioCashflowCalculator.convertStringToDate(maturitydate));
		abs.setFinanceamount(new BigDecimal(amount));
		abs.setBracket(bracket.toCode());
		return ProductFeeConfigManager.getInstance().calcAbsIssueFee(abs);
	}

	@Test
	public void subordinatedSecurityFeeOverTwoLadders() {
		// 730 天 = 2.00 年 → 第二档；15 亿：10 亿 × 0.0001 + 5 亿 × 0.00005 = 100000 + 25000 = 125000，次级 × 0.5 = 62500
		BigDecimal fee = fee("2024-01-01", "2026-01-01", "1500000000", BracketTypeEnum.次级档);
		// assertEquals on BigDecimal also compares scale, so the result must carry exactly 12
		// decimal places, unlike the compareTo checks below.
		assertEquals(new BigDecimal("62500.000000000000"), fee);
	}

	/**
	 * These checks use compareTo, which ignores scale, because only the clamped amount matters.
	 */
	@Test
	public void termBandsAndMinMaxClamp() {
		// 365 天 = 1.00 年，仍在 (0,1]：1 亿 × 0.00005 = 5000 < 最低 10000
		assertEquals(0, new BigDecimal("10000").compareTo(fee("2024-01-01", "2024-12-31", "100000000", BracketTypeEnum.优先档)));
		// 367 天 = 1.01 年 → 第二档：10 亿 × 0.0001 + 490 亿 × 0.00005 = 2550000 > 最高 200000
		assertEquals(0, new BigDecimal("200000").compareTo(fee("2024-01-01", "2025-01-02", "50000000000", BracketTypeEnum.优先档)));
		// 折扣在限额之后：最低 10000 × 0.5 = 5000
		assertEquals(0, new BigDecimal("5000").compareTo(fee("2024-01-01", "2024-07-01", "100000000", BracketTypeEnum.次级档)));
	}
}
