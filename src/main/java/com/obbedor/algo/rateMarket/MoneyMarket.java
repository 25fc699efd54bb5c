package com.obbedor.algo.rateMarket;

import com.obbedor.algo.basicUtil.BasisDays;
import com.obbedor.dict.enumeration.RateTimeTypeEnum;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/**
 * 货币市场计息：单位名义本金的应计利息（小数，不是百分数）
 */
public class MoneyMarket {

	/**
	 * 按计息基准计提 [start, end) 的利息
	 * @param start 起息日 yyyy-MM-dd
	 * @param end 到息日 yyyy-MM-dd（不含）
	 * @param end2 估值日；调用方都传 end，计提只到 end
	 * @param resetDates 利率重置日（升序）
	 * @param rates 各重置日起适用的年利率
	 * @param basis 计息基准，如 "A/365"
	 * @param intType 计息方式，调用方都传 "S"（单利）
	 * @return 单位名义本金的应计利息
	 */
	public static double accureirByPaperIr(String start, String end, String end2, String[] resetDates, double[] rates, String basis, String intType) {
		// Each segment divides its days by the basis year. For example, 90 days at 0.04 on "A/360"
		// gives 0.01.
		return accure(start, end, resetDates, rates, intType, BasisDays.calBasisDays(basis), null, 0);
	}

	/**
	 * 按固定天数计提：天数 × 收益率 / 年天数
	 */
	public static double accureirByPaperIr(int days, double yield, String basis) {
		// For example, 90 days at 0.04 on "A/360" gives 0.01.
		return days * yield / BasisDays.calBasisDays(basis);
	}

	/**
	 * 按季利率或月利率计提 [start, end) 的利息
	 * @param payDate 兑付日 yyyy-MM-dd
	 * @param rateTimeType 利率时间类型：季利率或月利率
	 */
	public static double accureirByRateTimeType(String start, String end, String payDate, String end2, String[] resetDates, double[] rates, String intType, String rateTimeType) {
		// The rate is quoted per quarter or per month. Periods of that length are laid back from
		// the pay date, and each day accrues the rate over the actual days of its period, so a
		// whole quarter ending on the pay date accrues the quarterly rate exactly.
		int months = RateTimeTypeEnum.季利率.toCode().equals(rateTimeType) ? 3 : 1;
		return accure(start, end, resetDates, rates, intType, 0, LocalDate.parse(payDate), months);
	}

	/**
	 * [start, end) 按重置日（及 anchor 起的利率期）分段计提；anchor 为空时每段除以 yearDays
	 */
	private static double accure(String start, String end, String[] resetDates, double[] rates, String intType, double yearDays, LocalDate anchor, int months) {
		LocalDate from = LocalDate.parse(start);
		LocalDate to = LocalDate.parse(end);
		double simple = 0;
		// An empty or reversed range returns 0. resetDates must be ascending, and rates must hold
		// at least one entry, one per reset date.
		while (from.isBefore(to)) {
			// Rate i applies from resetDates[i] until the next reset. Days before the first reset
			// take the first rate.
			int i = 0;
			while (i + 1 < resetDates.length && !LocalDate.parse(resetDates[i + 1]).isAfter(from))
				i++;
			LocalDate next = to;
			if (i + 1 < resetDates.length && LocalDate.parse(resetDates[i + 1]).isBefore(next))
				next = LocalDate.parse(resetDates[i + 1]);
			double periodDays = yearDays;
			if (anchor != null) {
				// The rate period [ps, pe) holding from, on the grid anchor + k × months.
				long k = Math.floorDiv(ChronoUnit.MONTHS.between(anchor, from), months);
				LocalDate ps = anchor.plusMonths(k * months);
				while (ps.isAfter(from))
					ps = anchor.plusMonths(--k * months);
				LocalDate pe = anchor.plusMonths((k + 1) * months);
				while (!pe.isAfter(from)) {
					ps = pe;
					pe = anchor.plusMonths((++k + 1) * months);
				}
				periodDays = ChronoUnit.DAYS.between(ps, pe);
				if (pe.isBefore(next))
					next = pe;
			}
			// For example, a 92-day quarter at 0.03 accrues 0.03 × 46 / 92 = 0.015 over 46 days.
			double part = ChronoUnit.DAYS.between(from, next) / periodDays;
			simple += rates[i] * part;
			from = next;
		}
		return simple;
	}
}
