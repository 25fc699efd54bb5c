package com.obbedor.algo.sec;

import com.obbedor.algo.rateMarket.MoneyMarket;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/**
 * 债券计息
 */
public class FlSec {

	/**
	 * 实际/实际计提 [start, end) 的利息，按每百元面值
	 * @param yearStart 计息年度起始日 yyyy-MM-dd（起息日的周年日，不晚于 start）
	 * @param yearEnd 计息年度结束日 yyyy-MM-dd
	 * @param start 起息日
	 * @param end 到息日（不含）
	 * @param end2 估值日；调用方都传 end
	 * @param resetDates 利率重置日（升序）
	 * @param rates 各重置日起适用的年利率
	 * @param freq 每年付息次数
	 * @param basis 计息基准（实际/实际）
	 * @param flag 调用方都传 "D"
	 * @return 每百元面值的应计利息
	 */
	public static double accureirByPaperIrForSche(String yearStart, String yearEnd, String start, String end, String end2, String[] resetDates, double[] rates, int freq, String basis, String flag) {
		// Actual/actual: the days accrued are divided by the actual days of the coupon year, i.e.
		// the simple money-market accrual on an "A/<days of that year>" basis, times 100. A
		// period running past yearEnd keeps this year's length. freq and flag do not enter: the
		// coupon year already fixes the day basis.
		long yearDays = ChronoUnit.DAYS.between(LocalDate.parse(yearStart), LocalDate.parse(yearEnd));
		// For example, yearStart 2024-01-01 and yearEnd 2025-01-01 give 366 days, so 183 days at
		// 0.05 accrue 100 × 0.05 × 183 / 366 = 2.5.
		return 100 * MoneyMarket.accureirByPaperIr(start, end, end2, resetDates, rates, "A/" + yearDays, "S");
	}
}
