package com.obbedor.util;

import static org.junit.Assert.*;

import com.obbedor.PortfolioCashflowCalculator;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import org.junit.Test;

/** The month and day gaps as the stress test reads them (ProductCombinedCashflowAnalysis). */
public class DateUtilsTest {

	static Date d(String s) {
		return PortfolioCashflowCalculator.convertStringToDate(s);
	}

	@Test
	public void signsAndRounding() {
		// days are signed d2 - d1 (the year fractions take abs)
		assertEquals(0, BigDecimal.valueOf(60).compareTo(DateUtils.getBetweenDayNumberBig(d("2020-01-01"), d("2020-03-01"))));
		assertEquals(0, BigDecimal.valueOf(-60).compareTo(DateUtils.getBetweenDayNumberBig(d("2020-03-01"), d("2020-01-01"))));
		// months with a fraction, signed: 2020-01-15..2020-03-01 = 1 + 15/29 = 1.517, rounded half up to 2
		BigDecimal m = DateUtils.getBetweenMountNumberBig(d("2020-01-15"), d("2020-03-01"));
		assertEquals(0, new BigDecimal("1.517").compareTo(m.setScale(3, RoundingMode.HALF_UP)));
		assertEquals(0, m.negate().compareTo(DateUtils.getBetweenMountNumberBig(d("2020-03-01"), d("2020-01-15"))));
		// At scale 0, 1.517 rounds half up to 2.
		assertEquals(0, BigDecimal.valueOf(2).compareTo(m.setScale(0, RoundingMode.HALF_UP)));
		// month ends step a whole month: 2020-01-31..2020-02-29 = 1
		assertEquals(0, BigDecimal.ONE.compareTo(DateUtils.getBetweenMountNumberBig(d("2020-01-31"), d("2020-02-29"))));
		// whole months are unsigned and cut down: 30 days after the value date is still "< 1"
		assertEquals(0, DateUtils.getBetweenMountNumber(d("2020-01-31"), d("2020-01-01")));
		// Argument order does not matter: both orders give 2.
		assertEquals(2, DateUtils.getBetweenMountNumber(d("2020-03-01"), d("2020-01-01")));
		assertEquals(2, DateUtils.getBetweenMountNumber(d("2020-01-01"), d("2020-03-01")));
		// the recovery date: months added, time of day dropped, clipped to the month end
		assertEquals(d("2020-02-29"), PortfolioCashflowCalculator.addMonthDate(new Date(d("2020-01-31").getTime() + 37800000L), 1));
	}
}
