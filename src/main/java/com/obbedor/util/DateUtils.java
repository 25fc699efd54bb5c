package com.obbedor.util;

import com.obbedor.PortfolioCashflowCalculator;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

/**
 * 压力测试用的日期工具
 */
public class DateUtils {

	/**
	 * 两个日期之间相差的天数 d2 - d1，带符号
	 */
	public static BigDecimal getBetweenDayNumberBig(Date d1, Date d2) {
		return BigDecimal.valueOf(PortfolioCashflowCalculator.getBetweenDayNumber(d1, d2));
	}

	/**
	 * 两个日期之间相差的整月数，不带符号
	 */
	public static int getBetweenMountNumber(Date d1, Date d2) {
		// Unsigned: callers pass (happen date, value date) with the happen date later and test
		// "< 1" for "less than one month after the value date".
		return getBetweenMountNumberBig(d1, d2).abs().intValue();
	}

	/**
	 * 两个日期之间相差的月数 d2 - d1，带符号，含不足一月的小数
	 */
	public static BigDecimal getBetweenMountNumberBig(Date d1, Date d2) {
		// A null date throws NullPointerException here.
		if (d2.before(d1))
			return getBetweenMountNumberBig(d2, d1).negate();
		// Whole calendar months from d1, plus the days left over the actual days of the next
		// month. For example, 2020-01-15 to 2020-03-01 is 1 + 15/29 months.
		int months = 0;
		while (!PortfolioCashflowCalculator.addMonthDate(d1, months + 1).after(d2))
			months++;
		Date from = PortfolioCashflowCalculator.addMonthDate(d1, months);
		BigDecimal days = getBetweenDayNumberBig(from, d2);
		BigDecimal monthDays = getBetweenDayNumberBig(from, PortfolioCashflowCalculator.addMonthDate(d1, months + 1));
		// The loop leaves the next month date after d2, so monthDays is a positive count. Rounding
		// to 20 places half up gives 15/29 as 0.51724137931034482759.
		return BigDecimal.valueOf(months).add(days.divide(monthDays, 20, RoundingMode.HALF_UP));
	}
}
