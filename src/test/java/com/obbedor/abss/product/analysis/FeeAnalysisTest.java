/*
 * Tests how FeeAnalysis fills each fee schedule row's amount. The cases are a rate on the
 * product's finance amount or on a given principal, a fixed amount, accrual split at rate resets,
 * and a rate applied to the product income found before a row's pay date. fee() turns n dates into
 * n - 1 back-to-back rows. The income-based tests load the environment config and build the
 * example product first.
 */
package com.obbedor.abss.product.analysis;

import static org.junit.Assert.*;

import com.obbedor.PortfolioCashflowCalculator;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.Feeschedule;
import com.obbedor.abss.entity.asset.Assetyieldcurve;
import com.obbedor.dict.enumeration.FeeCalcNumTypeEnum;
import com.obbedor.dict.enumeration.FeeCalcTypeEnum;
import com.obbedor.env.EnvConfigCashflowManager;
import com.obbedor.example.CashflowExample;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

import org.junit.Test;

/**
 * 费用计划金额
 */
public class FeeAnalysisTest {

	/**
	 * Parses date strings such as 2024-01-01 with the calculator's converter.
	 */
	private static Date d(String s) {
		return PortfolioCashflowCalculator.convertStringToDate(s);
	}

	/** 一个费用，计划行 [start, end)，支付日 = end */
	private static Feebasicinfo fee(FeeCalcNumTypeEnum feenum, String feetype, String... dates) {
		Feebasicinfo fee = new Feebasicinfo();
		fee.setFeenum(feenum.toCode());
		fee.setFeetype(feetype);
		// Every fee starts with rate 0.01, basis A/360, amt 1 and a fixed fee of 800, and each
		// test overrides only what it needs.
		fee.setFeerate(new BigDecimal("0.01"));
		fee.setBasis("A/360");
		fee.setAmt(BigDecimal.ONE);
		fee.setFixedfee(new BigDecimal("800"));
		fee.feescheduleList = new ArrayList<Feeschedule>();
		// Each row spans one date to the next and pays on its end date; with fewer than two dates
		// no rows are added.
		for (int i = 0; i + 1 < dates.length; i++) {
			Feeschedule fs = new Feeschedule();
			fs.setStartdate(d(dates[i]));
			fs.setEnddate(d(dates[i + 1]));
			fs.setPaydate(d(dates[i + 1]));
			// The back-link lets code that starts from a row reach its fee.
			fs.feebasicinfo = fee;
			fee.feescheduleList.add(fs);
		}
		return fee;
	}

	@Test
	public void initialSizeFees() {
		Assetsecuritizationproduct product = new Assetsecuritizationproduct();
		// The finance amount of 1,000,000 is the base for an 初始规模 rate fee.
		product.setFinanceamount(new BigDecimal("1000000"));
		// 2024-01-01 → 03-31 共 90 天：1,000,000 × 0.01 × 90 / 360 = 2500.00；04-01 → 06-30 共 90 天，同样 2500.00
		Feebasicinfo rate = fee(FeeCalcNumTypeEnum.初始规模, FeeCalcTypeEnum.费率.toCode(), "2024-01-01", "2024-03-31", "2024-06-29");
		FeeAnalysis.calcFeeInterest(rate, product);
		assertEquals(new BigDecimal("2500.00"), rate.feescheduleList.get(0).getFeeamt());
		assertEquals(new BigDecimal("2500.00"), rate.feescheduleList.get(1).getFeeamt());
		// 非费率：每行固定费用
		Feebasicinfo fixed = fee(FeeCalcNumTypeEnum.初始规模, "fixed", "2024-01-01", "2024-03-31");
		FeeAnalysis.calcFeeInterest(fixed, product);
		assertEquals(new BigDecimal("800"), fixed.feescheduleList.get(0).getFeeamt());
		// 未设 amt：基数为 0
		rate.setAmt(null);
		FeeAnalysis.calcFeeInterest(rate, product);
		assertEquals(0, BigDecimal.ZERO.compareTo(rate.feescheduleList.get(0).getFeeamt()));
	}

	@Test
	public void principalRateFee() {
		// 期初本金 500,000 × 0.01 × 90 / 360 = 1250.00
		Feebasicinfo fee = fee(FeeCalcNumTypeEnum.初始规模, FeeCalcTypeEnum.费率.toCode(), "2024-01-01", "2024-03-31");
		// Feenum principal replaces 初始规模, so the base is amt 500,000 and an empty product is
		// enough.
		fee.setFeenum("principal");
		fee.setAmt(new BigDecimal("500000"));
		FeeAnalysis.calcFeeInterest(fee, new Assetsecuritizationproduct());
		assertEquals(new BigDecimal("1250.00"), fee.feescheduleList.get(0).getFeeamt());
	}

	@Test
	public void accrualSplitAtReset() {
		// 1,000,000 × (0.05 × 31 + 0.06 × 60) / 365 = 14109.589 → 14109.59
		BigDecimal accrue = FeeAnalysis.calcAccure("A/365", new BigDecimal("1000000"), d("2024-01-01"), d("2024-04-01"),
				new String[] { "2024-01-01", "2024-02-01" }, new double[] { 0.05, 0.06 });
		assertEquals(new BigDecimal("14109.59"), accrue);
	}

	@Test
	public void interestFeesFromProductIncome() throws Exception {
		// 示例产品的收入：2024-03-31 利息 20,000，06-30 15,000，09-30 10,000，...；每个计划行取支付日前最后一笔收入，即本期收入。
		// 费率曲线 01-01 起 1%，04-01 起 2%：20,000 × 0.01 = 200，15,000 × 0.02 = 300，10,000 × 0.02 = 200
		EnvConfigCashflowManager.getInstance().initSelf();
		Assetsecuritizationproduct product = CashflowExample.buildProduct();
		Feebasicinfo fee = fee(FeeCalcNumTypeEnum.利息收入, FeeCalcTypeEnum.费率.toCode(), "2024-01-01", "2024-04-01", "2024-07-01", "2024-10-01");
		fee.assetyieldcurveList = new ArrayList<Assetyieldcurve>();
		// Each rate holds from its effective date on: 1% from 01-01 and 2% from 04-01.
		for (String[] point : new String[][] { { "2024-01-01", "0.01" }, { "2024-04-01", "0.02" } }) {
			Assetyieldcurve curve = new Assetyieldcurve();
			curve.setEffectivedate(d(point[0]));
			curve.setRate(new BigDecimal(point[1]));
			fee.assetyieldcurveList.add(curve);
		}
		FeeAnalysis analysis = new FeeAnalysis(product, fee);
		// The second row pays on 2024-07-01, so its income is the one dated 2024-06-30.
		assertEquals(d("2024-06-30"), analysis.getIncomes(fee.feescheduleList.get(1)).getHappendate());
		FeeAnalysis.calcFeeInterest(fee, product);
		assertEquals(0, new BigDecimal("200").compareTo(fee.feescheduleList.get(0).getFeeamt()));
		assertEquals(0, new BigDecimal("300").compareTo(fee.feescheduleList.get(1).getFeeamt()));
		assertEquals(0, new BigDecimal("200").compareTo(fee.feescheduleList.get(2).getFeeamt()));
	}

	@Test
	public void rerunDropsTheEarlierIncome() throws Exception {
		// 支付日 04-01 的计划行取 03-31 的收入；支付日改为 03-01（早于第一笔收入）后重算，该行没有收入
		EnvConfigCashflowManager.getInstance().initSelf();
		Assetsecuritizationproduct product = CashflowExample.buildProduct();
		Feebasicinfo fee = fee(FeeCalcNumTypeEnum.利息收入, FeeCalcTypeEnum.费率.toCode(), "2024-01-01", "2024-04-01");
		assertEquals(d("2024-03-31"), new FeeAnalysis(product, fee).getIncomes(fee.feescheduleList.get(0)).getHappendate());
		// A new FeeAnalysis is built after the pay date changes. getIncomes returns null when no
		// income falls before 03-01.
		fee.feescheduleList.get(0).setPaydate(d("2024-03-01"));
		assertNull(new FeeAnalysis(product, fee).getIncomes(fee.feescheduleList.get(0)));
	}
}
