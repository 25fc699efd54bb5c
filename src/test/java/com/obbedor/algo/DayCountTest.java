/*
 * Checks day-count bases and accrued rate fractions against hand-computed expressions: year
 * lengths per basis code, money-market accrual split at reset dates, accrual from a day count,
 * quarterly and monthly rate types pro-rated by days, and an actual/actual accrual per hundred of
 * face.
 */
package com.obbedor.algo;

import static org.junit.Assert.*;

import com.obbedor.algo.basicUtil.BasisDays;
import com.obbedor.algo.rateMarket.MoneyMarket;
import com.obbedor.algo.sec.FlSec;
import com.obbedor.dict.enumeration.BasisEnum;
import com.obbedor.dict.enumeration.RateTimeTypeEnum;

import org.junit.Test;

/**
 * 计息基准与计提：BasisDays、MoneyMarket、FlSec
 */
public class DayCountTest {

	/**
	 * A one-day difference shifts these results by about 1e-4, so any day-count mismatch fails at
	 * this tolerance.
	 */
	private static final double EPS = 1e-12;

	@Test
	public void basisDays() {
		assertEquals(365, BasisDays.calBasisDays("A/365"), 0);
		assertEquals(360, BasisDays.calBasisDays("A/360"), 0);
		assertEquals(365, BasisDays.calBasisDays(BasisEnum.AccrualAccrual.toCode()), 0);
		// A null basis code gives 365, the same as A/365.
		assertEquals(365, BasisDays.calBasisDays(null), 0);
	}

	@Test
	public void moneyMarketAccrualSplitAtReset() {
		// [01-01, 04-01)：0.05 × 31 天 + 0.06 × 60 天（2024 年 2 月 29 天），/ 360
		String[] resets = { "2024-01-01", "2024-02-01" };
		// In these cases rates[i] applies from resets[i] until the next reset date.
		double[] rates = { 0.05, 0.06 };
		assertEquals((0.05 * 31 + 0.06 * 60) / 360, MoneyMarket.accureirByPaperIr("2024-01-01", "2024-04-01", "2024-04-01", resets, rates, "A/360", "S"), EPS);
		// 重置日早于起息日：整段用第二个利率，0.06 × 30 / 365
		assertEquals(0.06 * 30 / 365, MoneyMarket.accureirByPaperIr("2024-03-01", "2024-03-31", "2024-03-31", resets, rates, "A/365", "S"), EPS);
		// 按天数：73 × 0.05 / 365 = 0.01
		assertEquals(0.01, MoneyMarket.accureirByPaperIr(73, 0.05, "A/365"), EPS);
	}

	@Test
	public void quarterlyAndMonthlyRates() {
		// The single reset falls on the start date, so one rate covers the whole period.
		String[] reset = { "2024-01-01" };
		// 整季（兑付日 04-01 往前一季）得季利率 0.03；半段 46 天 / 该季 91 天
		assertEquals(0.03, MoneyMarket.accureirByRateTimeType("2024-01-01", "2024-04-01", "2024-04-01", "2024-04-01", reset, new double[] { 0.03 }, "S", RateTimeTypeEnum.季利率.toCode()), EPS);
		// The period 2024-01-01 to 2024-02-16 is 31 + 15 = 46 days, and the quarter ending
		// 2024-04-01 is 31 + 29 + 31 = 91 days.
		assertEquals(0.03 * 46 / 91, MoneyMarket.accureirByRateTimeType("2024-01-01", "2024-02-16", "2024-04-01", "2024-02-16", reset, new double[] { 0.03 }, "S", RateTimeTypeEnum.季利率.toCode()), EPS);
		// 两个整月，第二个月重置为 0.02：0.01 + 0.02
		assertEquals(0.03, MoneyMarket.accureirByRateTimeType("2024-01-15", "2024-03-15", "2024-03-15", "2024-03-15", new String[] { "2024-01-15", "2024-02-15" },
				new double[] { 0.01, 0.02 }, "S", RateTimeTypeEnum.月利率.toCode()), EPS);
	}

	/**
	 * The accrual year 2024-01-01 to 2025-01-01 gives the 366-day denominator, and 2024-01-01 to
	 * 2024-04-01 is 31 + 29 + 31 = 91 days.
	 */
	@Test
	public void actualActualPerHundred() {
		// 计息年度 2024 有 366 天：100 × 0.05 × 91 / 366
		assertEquals(100 * 0.05 * 91 / 366, FlSec.accureirByPaperIrForSche("2024-01-01", "2025-01-01", "2024-01-01", "2024-04-01", "2024-04-01",
				new String[] { "2024-01-01" }, new double[] { 0.05 }, 4, BasisEnum.AccrualAccrual.toCode(), "D"), EPS);
	}
}
