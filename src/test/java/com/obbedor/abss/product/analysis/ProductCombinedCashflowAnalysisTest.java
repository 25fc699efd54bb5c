package com.obbedor.abss.product.analysis;

import static org.junit.Assert.*;

import com.obbedor.PortfolioCashflowCalculator;
import com.obbedor.abss.dto.analysis.DefaultYearDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.ProductCombinedCashFlowDto;
import com.obbedor.abss.dto.analysis.RmbsRate;
import com.obbedor.abss.entity.Assetportfolio;
import com.obbedor.abss.entity.Assetportfoliostructure;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Importantdates;
import com.obbedor.abss.entity.Projectsetting;
import com.obbedor.abss.entity.Projectsubject;
import com.obbedor.abss.entity.asset.Assetbasicinfo;
import com.obbedor.abss.entity.asset.Assetinterestschedule;
import com.obbedor.abss.entity.asset.Assetreturnschedule;
import com.obbedor.abss.entity.productmanage.Transferrules;
import com.obbedor.dict.enumeration.ProjectSettingKeyEnum;
import com.obbedor.env.base.InitProjectsetting;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/**
 * The stress test on a pool of 10000 packed 2020-01-01 (value date 2020-01-01, maturity
 * 2022-01-01, transfer cycle 1 month), inflow rows 2020-02-01/03-01/04-01 of principal 1000 and
 * interest 50/45/40.
 */
public class ProductCombinedCashflowAnalysisTest {

	static Date d(String s) {
		return PortfolioCashflowCalculator.convertStringToDate(s);
	}

	static BigDecimal b(String s) {
		return new BigDecimal(s);
	}

	static void eq(String expected, BigDecimal actual) {
		// compareTo ignores scale, so "310.00" matches 310; the message shows both values.
		assertEquals(expected + " <> " + actual, 0, b(expected).compareTo(actual));
	}

	static Projectsetting setting(ProjectSettingKeyEnum key, String val) {
		Projectsetting ps = new Projectsetting();
		ps.setSettingkey(key.toCode());
		ps.setSettingval(val);
		return ps;
	}

	/**
	 * Each product starts with two empty structures; getProductByPressure leaves exactly one.
	 */
	static Assetsecuritizationproduct product(String pool) {
		Assetsecuritizationproduct p = new Assetsecuritizationproduct();
		p.projectsubject = new Projectsubject();
		// With 利息区间配置 0 and 本金区间配置 2, interest schedules pay on the row date and principal
		// schedules 2 days later.
		p.projectsubject.projectsettingList = Arrays.asList(setting(ProjectSettingKeyEnum.利息区间配置, "0"),
				setting(ProjectSettingKeyEnum.本金区间配置, "2"));
		p.assetportfolio = new Assetportfolio();
		p.assetportfolio.setPortfolioamounttotal(b(pool));
		p.assetportfolio.setPacketdate(d("2020-01-01"));
		p.assetportfolio.setPortfolioname("POOL");
		p.assetportfolio.assetportfoliostructureList = new ArrayList<>();
		for (int i = 0; i < 2; i++) {
			Assetportfoliostructure s = new Assetportfoliostructure();
			s.assetbasicinfo = new Assetbasicinfo();
			p.assetportfolio.assetportfoliostructureList.add(s);
		}
		p.setValuedate(d("2020-01-01"));
		p.setMaturitydate(d("2022-01-01"));
		// Prepayment days count from the initial date: 50 days to 2020-01-20 in rmbsStressedPool.
		p.setInitialdate(d("2019-12-01"));
		p.setTransferrules(new Transferrules());
		p.getTransferrules().setTransfercyclenumber(1L);
		return p;
	}

	static ProductCashflowDto row(String date, String principal, String coupon) {
		ProductCashflowDto r = new ProductCashflowDto();
		r.setCashdirection(1);
		r.setHappendate(d(date));
		r.setPrincipalamount(b(principal));
		r.setCouponamount(b(coupon));
		return r;
	}

	static List<ProductCashflowDto> rows() {
		ProductCashflowDto out = row("2020-02-15", "0", "0");
		out.setCashdirection(-1); // outflow rows are skipped
		// Four rows in, four rows out: the outflow row is dropped and an opening row at the value
		// date comes first.
		return Arrays.asList(row("2020-02-01", "1000", "50"), out, row("2020-03-01", "1000", "45"), row("2020-04-01", "1000", "40"));
	}

	static List<DefaultYearDto> years(int year, String rate) {
		DefaultYearDto y = new DefaultYearDto();
		y.setYears(year);
		y.setDefaultrate(b(rate));
		return Arrays.asList(y);
	}

	@After
	public void defaults() { // 本金区间配置 back to 0 for other tests
		Assetsecuritizationproduct p = product("0");
		p.projectsubject.projectsettingList = Arrays.asList(setting(ProjectSettingKeyEnum.本金区间配置, "0"));
		// init applies this product's settings and undoes the 本金区间配置 2 that product() sets.
		InitProjectsetting.init(p);
	}

	@Test
	public void stressedPoolAndProduct() {
		Assetsecuritizationproduct p = product("10000");
		ProductCombinedCashflowAnalysis a = new ProductCombinedCashflowAnalysis(p);
		// No stress: the pool pays the input rows.
		List<ProductCombinedCashFlowDto> l = a.getCombinedCashFlowList(rows(), years(1, "0"), b("0"), b("0"), b("0"), b("0"));
		assertEquals(4, l.size());
		assertEquals(d("2020-01-01"), l.get(0).getHappenDate());
		eq("45", l.get(2).getCurrentPaidInterest());
		eq("1000", l.get(2).getCurrentPaidPrincipal());
		// 10000 less three scheduled principals of 1000.
		eq("7000", l.get(3).getFinalPrincipalTotalBalance());

		// Default rate 0.5, year-1 rate 0.73, recovery 40% one month later:
		// row1 breach 10000x0.5x0.73x31/365 = 310.00, interest (10000-310)x50/10000 = 48.45,
		//   principal 9690x1000/10000 = 969.00, final 10000-310-969 = 8721.00
		// row2 breach 0.73x29/365 -> 290.00, interest (8721-290)x45/9000 = 42.16, principal
		//   8431x1000/9000 = 936.78, final 7494.22, recovery 0.4x310 = 124.00
		// row3 breach 310.00, principal 7184.22x1000/8000 = 898.03, final 6286.19, recovery 116.00
		l = a.getCombinedCashFlowList(rows(), years(1, "0.73"), b("0"), b("0.5"), b("0.4"), b("1"));
		eq("1", l.get(1).getMonthNum());
		eq("310.00", l.get(1).getBreachAmt());
		eq("48.45", l.get(1).getCurrentPaidInterest());
		// This is the interest lost to the breach: 310 x 50 / 10000 = 1.55, which with 48.45 makes
		// the scheduled 50.
		eq("1.55", l.get(1).getBreachInterest());
		eq("969.00", l.get(1).getCurrentPaidPrincipal());
		eq("8721.00", l.get(1).getFinalPrincipalTotalBalance());
		eq("290.00", l.get(2).getBreachAmt());
		eq("42.16", l.get(2).getCurrentPaidInterest());
		eq("936.78", l.get(2).getCurrentPaidPrincipal());
		eq("124.00", l.get(2).getRecoverAmt());
		eq("898.03", l.get(3).getCurrentPaidPrincipal());
		eq("6286.19", l.get(3).getFinalPrincipalTotalBalance());
		// 0.4 x 290, the previous row's breach.
		eq("116.00", l.get(3).getRecoverAmt());

		// The product keeps one structure whose schedules are the stressed rows: interest paid on
		// the row date (利息区间配置 0), principal plus recovery two days later (本金区间配置 2).
		assertSame(p, a.getProductByPressure(l));
		assertEquals(1, p.assetportfolio.assetportfoliostructureList.size());
		Assetbasicinfo abi = p.assetportfolio.assetportfoliostructureList.get(0).assetbasicinfo;
		assertEquals("POOL", abi.getAssetcode());
		List<Assetinterestschedule> is = abi.getAssetinterestscheduleList();
		List<Assetreturnschedule> rs = abi.getAssetreturnscheduleList();
		assertEquals(3, is.size());
		assertEquals(d("2020-02-01"), is.get(1).getStartdate());
		assertEquals(d("2020-04-01"), is.get(2).getPaydate());
		eq("42.16", is.get(1).getPayamounttotal());
		// This is the scheduled balance before row 3, 10000 - 2000, not the stressed 7494.22; it
		// is also the 8000 divisor of the principal share.
		eq("8000", is.get(2).getBasenominal());
		// The row date 2020-03-01 plus the 2 days of 本金区间配置.
		assertEquals(d("2020-03-03"), rs.get(1).getPaydate());
		eq("1060.78", rs.get(1).getPayamounttotal()); // 936.78 + 124.00
	}

	@Test
	public void rmbsStressedPool() {
		// Rows each 20th from 2020-01-20 for 19 months, principal 100, interest 10; initial date
		// 2019-12-01, value date 2020-01-01. Year 1: breach 12%, prepay 10%, recovery 50%.
		Assetsecuritizationproduct p = product("10000");
		List<ProductCashflowDto> in = new ArrayList<>();
		for (int k = 0; k < 19; k++)
			in.add(row(PortfolioCashflowCalculator.convertDateToString(PortfolioCashflowCalculator.addMonthDate(d("2020-01-20"), k)), "100", "10"));
		RmbsRate r = new RmbsRate();
		r.setYears(1);
		r.setBreachYearRate(b("0.12"));
		r.setAdvancedReturnRate(b("0.1"));
		r.setBreachRecoveryRate(b("0.5"));
		List<ProductCombinedCashFlowDto> l = new ProductCombinedCashflowAnalysis(p).getRmbsCombinedCashFlowList(in, Arrays.asList(r), b("1"), b("0"));
		// 19 inflow rows plus the opening row at the value date.
		assertEquals(20, l.size());
		assertEquals(d("2020-01-01"), l.get(0).getHappenDate());
		// row1: month |2019-12-01..2020-01-20| = 1 + 19/31 -> 2; prepay 10000x(1-0.9^(50/365)) = 143.29;
		//   less than a month after the value date: breach 10000x0.12x19/365 = 62.47; principal
		//   (10000-143.29-62.47)x100/10000+143.29 = 241.23, final 10000-62.47-241.23 = 9696.30
		// row2: month 3, prepay 9696.30x(1-0.9^(1/12)) = 84.76, breach 10000x0.12/12 = 100.00
		eq("2", l.get(1).getMonthNum());
		eq("143.29", l.get(1).getAdvanceReturnPrinAmt());
		eq("62.47", l.get(1).getBreachAmt());
		eq("9696.30", l.get(1).getFinalPrincipalTotalBalance());
		eq("3", l.get(2).getMonthNum());
		eq("84.76", l.get(2).getAdvanceReturnPrinAmt());
		// A full month after the value date the breach is 0.12 / 12 of the pool total 10000, not
		// of the remaining 9696.30.
		eq("100.00", l.get(2).getBreachAmt());
		// recovery of row1's breach 18 months on (month 20, row 19): 0.5 x 62.47 = 31.24
		eq("20", l.get(19).getMonthNum());
		eq("31.24", l.get(19).getRecoverAmt());
	}

	/** Prepayment by days, the breach cap, the zero-pool branch and the rows without breach. */
	@Test
	public void stressRules() {
		Assetsecuritizationproduct p = product("10000");
		// prepay 10%/year over 31 days: 10000x(1-0.9^(31/365)) = 89.09; principal
		// (10000-89.09)x1000/10000+89.09 = 1080.18; interest is not reduced by prepayment
		List<ProductCombinedCashFlowDto> l = new ProductCombinedCashflowAnalysis(p).getCombinedCashFlowList(rows(), years(1, "0"), b("0.1"), b("0"), b("0"), b("0"));
		eq("89.09", l.get(1).getAdvanceReturnPrinAmt());
		eq("1080.18", l.get(1).getCurrentPaidPrincipal());
		eq("50", l.get(1).getCurrentPaidInterest());
		eq("8919.82", l.get(1).getFinalPrincipalTotalBalance());

		// A breach above the balance is capped at balance - prepayment and nothing is left.
		l = new ProductCombinedCashflowAnalysis(p).getCombinedCashFlowList(rows(), years(1, "100"), b("0.1"), b("1"), b("0"), b("0"));
		// Year rate 100 would breach far more; the breach is capped at 10000 - 89.09, so principal
		// is the prepayment alone.
		eq("9910.91", l.get(1).getBreachAmt());
		eq("89.09", l.get(1).getCurrentPaidPrincipal());
		eq("0", l.get(1).getFinalPrincipalTotalBalance());
		// Nothing is left to breach in row 2.
		eq("0", l.get(2).getBreachAmt());

		// A row before the value date carries no breach; the next counts from that row:
		// 2000x1x1x29/365 = 158.90. Once the pool's scheduled principal is used up, nothing is paid.
		p = product("2000");
		p.setValuedate(d("2020-02-15"));
		l = new ProductCombinedCashflowAnalysis(p).getCombinedCashFlowList(rows(), years(1, "1"), b("0"), b("1"), b("0"), b("0"));
		eq("0", l.get(1).getBreachAmt());
		// This is 29 days from the 2020-02-01 row, since February 2020 has 29 days.
		eq("158.90", l.get(2).getBreachAmt());
		// 841.10 = 1000 - 158.90.
		eq("841.10", l.get(2).getCurrentPaidPrincipal());
		eq("0", l.get(3).getCurrentPaidPrincipal());
		eq("0", l.get(3).getCurrentPaidInterest());
		// With the balance gone, the row's whole coupon of 40 is counted as breach interest.
		eq("40", l.get(3).getBreachInterest());
	}

	/** Without a transfer cycle number the cycle is the month gap between the 2nd and 3rd "计算日". */
	@Test
	public void cycleFromCalculationDates() {
		Assetsecuritizationproduct p = product("10000");
		// With no transfer rules, the cycle must come from the 计算日 dates.
		p.setTransferrules(null);
		p.importantdatesList = new ArrayList<>();
		for (String s : new String[] { "2020-07-31", "2020-01-31", "2020-04-30" }) {
			Importantdates i = new Importantdates();
			i.setDatename("计算日");
			i.setImportantdate(d(s));
			p.importantdatesList.add(i);
		}
		List<ProductCombinedCashFlowDto> l = new ProductCombinedCashflowAnalysis(p).getCombinedCashFlowList(rows(), Collections.<DefaultYearDto>emptyList(), b("0"), b("0"), b("0"), b("0"));
		// 2020-04-30 .. 2020-07-31: 3 whole months
		eq("1", l.get(1).getMonthNum());
		// Month numbers step by the 3-month cycle: 1, 4, 7.
		eq("4", l.get(2).getMonthNum());
		eq("7", l.get(3).getMonthNum());
	}
}
