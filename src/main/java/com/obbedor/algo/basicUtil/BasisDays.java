package com.obbedor.algo.basicUtil;

/**
 * 计息基准的年天数
 */
public class BasisDays {

	/**
	 * 计息基准对应的一年天数
	 * @param basis 计息基准，如 "A/365"、"A/360"、"A/A"
	 * @return 年天数
	 */
	public static double calBasisDays(String basis) {
		// The year length is the number after the slash: "A/365" gives 365, "A/360" and
		// "30/360" give 360, "A/366" gives 366.
		if (basis != null && basis.indexOf('/') >= 0) {
			// The text after the first slash is trimmed and must be all digits. "A/A" fails this
			// and falls through to 365.
			String days = basis.substring(basis.indexOf('/') + 1).trim();
			if (days.matches("\\d+"))
				return Double.parseDouble(days);
		}
		// Actual/actual ("A/A") has no fixed year here, and a null or unknown basis has none
		// either: both take 365 days, the year the callers use for actual/actual.
		return 365;
	}
}
