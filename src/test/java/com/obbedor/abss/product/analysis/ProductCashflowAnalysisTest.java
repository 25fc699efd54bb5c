package com.obbedor.abss.product.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.obbedor.PortfolioCashflowCalculator;
import com.obbedor.abss.dto.account.AccountManagerDto;
import com.obbedor.abss.dto.analysis.ProductAssetPrepayDto;
import com.obbedor.abss.dto.analysis.ProductCashAdjustDetailDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.ProductOutflowResult;
import com.obbedor.abss.dto.analysis.base.ProductAccountPaymentDto;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.LadderFeescheuleWrapper;
import com.obbedor.abss.dto.analysis.wrapper.ReinvestmentProfitWrapper;
import com.obbedor.abss.dto.eum.ParamsConstant;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetdefaultdisposaltrust;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Calculatedateschedule;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.Feeschedule;
import com.obbedor.abss.entity.Producteventassumption;
import com.obbedor.abss.entity.Productsceneinfo;
import com.obbedor.abss.entity.Projectsetting;
import com.obbedor.abss.entity.asset.Absreturnschedule;
import com.obbedor.abss.entity.asset.Assetreturnschedule;
import com.obbedor.abss.entity.asset.Assetyieldcurve;
import com.obbedor.abss.entity.productallot.Productpaymentorder;
import com.obbedor.abss.entity.productallot.Productscenesinfo;
import com.obbedor.abss.entity.productallot.Producttrustaccount;
import com.obbedor.abss.entity.productallot.Producttrustaccountrule;
import com.obbedor.abss.product.analysis.util.BeanUtil;
import com.obbedor.dict.enumeration.AllotObjTypeEnum;
import com.obbedor.dict.enumeration.CountingRetentionMethodEnum;
import com.obbedor.dict.enumeration.FeeCalcNumTypeEnum;
import com.obbedor.dict.enumeration.HundredpaymentEnum;
import com.obbedor.dict.enumeration.InterestBaseTypeEnum;
import com.obbedor.dict.enumeration.PaymentOrderTypeEnum;
import com.obbedor.dict.enumeration.ProductPaymentOrderTypeEnum;
import com.obbedor.dict.enumeration.ProjectSettingKeyEnum;
import com.obbedor.dict.enumeration.TrustCollectionAccountEnum;
import com.obbedor.dict.enumeration.WhetherEnum;
import com.obbedor.env.EnvConfigCashflowManager;
import com.obbedor.env.base.InitProjectsetting;
import com.obbedor.example.CashflowExample;
import com.obbedor.exception.CashFlowException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * The full waterfall and the reinvestment income on the example product (CashflowExample): quarterly pay
 * dates 2024-04-01 .. 2025-01-01, each collection one day before; pool 250,000 principal per quarter, interest 20,000/15,000/10,000/5,000.
 * Rows alternate inflow (even index) / outflow (odd index).
 */
public class ProductCashflowAnalysisTest {

	@Before
	public void setUp() {
		// Every test starts from the initialised environment. feeBasesProrateAssetInterestByDays
		// changes a project setting and restores it itself.
		EnvConfigCashflowManager.getInstance().initSelf();
	}

	/** Paid amount of the event with this target and type in a row. */
	private static BigDecimal paid(ProductCashflowDto row, String target, String type) {
		// Returns the first matching event, or null when there is none.
		// templateModeDropsUnmarkedFee relies on that null.
		for (CashEventWapper ce : row.getCasheventList())
			if (target.equals(ce.getTargetname()) && type.equals(ce.getTypename()))
				return ce.getPayable();
		return null;
	}

	private static void assertAmount(String expected, BigDecimal actual) {
		// Scale is ignored, so "200000" matches 200000.00. A null actual value fails with an
		// exception rather than an assertion message.
		assertEquals(0, new BigDecimal(expected).compareTo(actual));
	}

	@Test
	public void fullWaterfall() throws Exception {
		ProductOutflowResult result = new ProductCashflowAnalysis(CashflowExample.buildProduct()).toProductOutflowResult();
		List<ProductCashflowDto> out = result.getProductOutflowDtoList();
		assertEquals(4, out.size());
		// senior interest = balance x 5% x days / 365: 800,000 x 91 days, 600,000 x 91, 400,000 x 92, 200,000 x 92
		String[] seniorInt = { "9972.60", "7479.45", "5041.10", "2520.55" };
		// fee = 1,000,000 x 0.1% x days / 365 over each schedule row (91, 91, 92, 92 days)
		String[] fee = { "249.32", "249.32", "252.05", "252.05" };
		BigDecimal seniorPrin = BigDecimal.ZERO;
		BigDecimal paidTotal = BigDecimal.ZERO;
		for (int i = 0; i < 4; i++) {
			ProductCashflowDto row = out.get(i);
			assertAmount(seniorInt[i], paid(row, "优先A档", "分档付息"));
			assertAmount(fee[i], paid(row, "受托管理费", "产品税费"));
			// fixed amortisation: the planned 200,000, never more than the security's amount
			assertAmount("200000", paid(row, "优先A档", "分档还本"));
			seniorPrin = seniorPrin.add(paid(row, "优先A档", "分档还本"));
			for (CashEventWapper ce : row.getCasheventList())
				paidTotal = paidTotal.add(ce.getPayable());
		}
		assertAmount("800000", seniorPrin);
		ProductCashflowDto last = out.get(3);
		assertAmount("200000", paid(last, "次级档", "分档还本"));
		// Q3 income 10,000 - 252.05 - 5,041.10 leaves 4,706.85 of the 5,041.10 subordinate interest
		assertAmount("4706.85", paid(out.get(2), "次级档", "分档付息"));
		// every unit collected is paid out: 1,000,000 principal + 50,000 interest; the rest is excess to the subordinate
		assertAmount("1050000", paidTotal);
		assertAmount("7076.71", paid(last, "次级档", "次级超额收益"));
		// per-account detail of the first payment: interest from 收益分账户, principal from 本金分账户
		List<ProductAccountPaymentDto> details = result.getAccountPaymentDetails(out.get(0).getHappendate());
		// Indices 1 and 3 are the senior interest and senior principal payments in this product's
		// order. They shift if the payment order changes.
		assertAmount("9972.60", details.get(1).getProfitAccountPaymentAmount());
		assertAmount("200000", details.get(3).getPrincipalAccountPaymentAmount());
		// the same run as maps: 4 inflow + 4 outflow rows, the first outflow pays 215,208.22
		List<Map<String, Object>> maps = new ProductCashflowAnalysis(CashflowExample.buildProduct()).toProductCashflowResultMap();
		// The map rows interleave inflow and outflow, so index 1 is the first outflow. 9,972.60 +
		// 249.32 + 200,000 + 4,986.30 subordinate interest = 215,208.22.
		assertEquals(8, maps.size());
		assertAmount("215208.22", (BigDecimal) maps.get(1).get("cashamount"));
	}

	@Test
	public void adjustmentsDefaultsPrepayments() throws Exception {
		ProductCashAdjustDetailDto adjust = new ProductCashAdjustDetailDto();
		adjust.setImputationdate(CashflowExample.collectionDate(1));
		adjust.setAdjustAccount(TrustCollectionAccountEnum.本金分账户.toCode());
		adjust.setAdjustType("调整");
		adjust.setAdjustamount(new BigDecimal("10000"));
		Assetdefaultdisposaltrust defaulted = new Assetdefaultdisposaltrust();
		defaulted.setAssetcode("L002");
		defaulted.setDefaultdate(CashflowExample.collectionDate(2));
		defaulted.setDefaultdatebalance(new BigDecimal("100000"));
		ProductAssetPrepayDto prepay = new ProductAssetPrepayDto();
		prepay.setImputationdate(CashflowExample.collectionDate(2));
		prepay.setPrepayprinamount(new BigDecimal("50000"));
		ProductCashflowAnalysis analysis = new ProductCashflowAnalysis(CashflowExample.buildProduct(),
				Arrays.asList(adjust), Arrays.asList(defaulted), Arrays.asList(prepay));
		// The 100,000 defaulted balance counts in the 400,000 pool balance asserted below only
		// when this flag is on.
		analysis.setIncludeDefault(true);
		List<ProductCashflowDto> list = analysis.toProductCashflow();
		// the 10,000 adjustment joins the first collection's principal and ends as subordinate excess
		assertAmount("260000", list.get(0).getPrincipalamount());
		// The 7,076.71 excess of the plain run + 10,000.
		assertAmount("17076.71", paid(list.get(7), "次级档", "次级超额收益"));
		// pool 1,000,000 - 2 x 250,000 collected - 100,000 defaulted
		assertAmount("400000", list.get(2).getPhaseEndPortfolioBalance());
		// prepayments are cumulative from their imputation date on
		assertAmount("0", list.get(0).getAssetprepayamounttotal());
		// Index 4 is the inflow row after the prepayment's own. The 50,000 is still there because
		// the total carries forward.
		assertAmount("50000", list.get(4).getAssetprepayamounttotal());
	}

	@Test
	public void reinvestmentIncome() throws Exception {
		Assetsecuritizationproduct product = CashflowExample.buildProduct();
		product.setReinvestmentyield(new BigDecimal("0.02"));
		List<ReinvestmentProfitWrapper> profits = new ProductCashflowAnalysis(product).doCalcReinvestmentProfit();
		// (interest + principal) x 2% x 1 day (collection to pay date) / 365: 270,000, 265,000, 260,000, 255,000
		String[] expected = { "14.79", "14.52", "14.25", "13.97" };
		assertEquals(4, profits.size());
		for (int i = 0; i < 4; i++)
			assertAmount(expected[i], profits.get(i).getPayamounttotal());
		// folded into the waterfall: the first collection carries its reinvestment income
		product = CashflowExample.buildProduct();
		product.setReinvestmentyield(new BigDecimal("0.02"));
		ProductCashflowAnalysis analysis = new ProductCashflowAnalysis(product);
		analysis.setReinvest(true);
		// 270,000 collected + 14.79 reinvestment income.
		assertAmount("270014.79", analysis.toProductCashflow().get(0).getCashamount());
		// without a yield every row is zero
		for (ReinvestmentProfitWrapper profit : new ProductCashflowAnalysis(CashflowExample.buildProduct()).doCalcReinvestmentProfit())
			assertAmount("0", profit.getPayamounttotal());
	}

	/**
	 * Template mode (issupporttemp "Y") with two scenes: collections on the pay dates, pass-through tranches (no
	 * planned principal), a TGF fee (in template mode it accrues on the pool balance), and 违约后 with its own
	 * payment orders (each tranche's principal right after its interest) and account rules, triggered on 2024-10-01.
	 */
	@Test
	public void templateModeTwoScenes() throws Exception {
		Assetsecuritizationproduct product = templateProduct();
		product.feebasicinfoList.get(0).setFeetypecode("TGF");
		String after = ProductPaymentOrderTypeEnum.违约后.toCode();
		// One row per existing order, in the example's order: fee, senior, subordinate, transfer.
		// Each security takes two positions, interest then principal; the others take one.
		Integer[][] psorders = { { 1, null }, { 2, 3 }, { 4, 5 }, { 6, null } };
		for (int i = 0; i < 4; i++) {
			Productpaymentorder before = product.productpaymentorderList.get(i), order = new Productpaymentorder();
			order.setOrdertype(after);
			// the transfer order points at the 违约后 copy of the transfer rule (id + 10)
			order.setItemid(before.getItemid() + (i == 3 ? 10 : 0));
			order.setPaymentordertype(before.getPaymentordertype());
			order.setPsorder1(psorders[i][0]);
			order.setPsorder2(psorders[i][1]);
			product.productpaymentorderList.add(order);
		}
		// Only the first three rules are copied. The ids are offset by 10 to match the transfer
		// order's itemid above.
		for (int i = 0; i < 3; i++) {
			Producttrustaccountrule before = product.producttrustaccountruleList.get(i), rule = new Producttrustaccountrule();
			rule.setId(before.getId() + 10);
			rule.setHappenscene(after);
			rule.setCollectionaccount(before.getCollectionaccount());
			rule.setPaymentaccount(before.getPaymentaccount());
			rule.setAccountaction(before.getAccountaction());
			rule.setAmtcalway(before.getAmtcalway());
			rule.setPaymentids(before.getPaymentids());
			product.producttrustaccountruleList.add(rule);
		}
		Productscenesinfo scene = new Productscenesinfo();
		scene.setScenename(after);
		scene.setScenepriority(2);
		scene.setIscombineaccount(WhetherEnum.否.toCode());
		scene.setIsused(WhetherEnum.是.toCode());
		product.productscenesinfoList.add(scene);
		product.productsceneinfoList = new ArrayList<Productsceneinfo>();
		for (String name : new String[] { ProductPaymentOrderTypeEnum.违约前.toCode(), after }) {
			Productsceneinfo row = new Productsceneinfo();
			row.setScenetype(name);
			product.productsceneinfoList.add(row);
		}
		Producteventassumption event = new Producteventassumption();
		event.setEventtype(after);
		// PAY_DATES[3] is 2024-10-01, so the third outflow (index 5) is the first run under 违约后.
		event.setCalcdate(CashflowExample.PAY_DATES[3]);
		product.setProducteventassumptionList(new ArrayList<Producteventassumption>(Arrays.asList(event)));

		List<ProductCashflowDto> list = new ProductCashflowAnalysis(product).toProductCashflow();
		// inflow and outflow on each pay date, in date order
		assertEquals(8, list.size());
		for (int i = 0; i < 8; i++) {
			// Direction 1 is inflow and -1 is outflow. Rows use PAY_DATES[1..4] because
			// collections here fall on the pay dates.
			assertEquals(i % 2 == 0 ? 1 : -1, list.get(i).getCashdirection().intValue());
			assertEquals(CashflowExample.PAY_DATES[i / 2 + 1], list.get(i).getHappendate());
		}
		ProductCashflowDto q1 = list.get(1);
		assertEquals("违约前", q1.getOutflowPaymentPattern());
		// fee 1,000,000 x 0.1% x 91 / 365; interest 800,000 x 5% x 91 / 365 and 200,000 x 10% x 91 / 365
		assertAmount("249.32", paid(q1, "受托管理费", "产品税费"));
		assertAmount("9972.60", paid(q1, "优先A档", "分档付息"));
		assertAmount("4986.30", paid(q1, "次级档", "分档付息"));
		// pass-through: the senior takes all that is left of 270,000 (the rest of the income is transferred in)
		assertAmount("254791.78", paid(q1, "优先A档", "分档还本"));
		// 违约后 pays senior principal before the transfer: only the 250,000 collected principal
		ProductCashflowDto q3 = list.get(5);
		assertEquals(after, q3.getOutflowPaymentPattern());
		assertAmount("250000", paid(q3, "优先A档", "分档还本"));
		// the senior's last 42,177.94, interest 42,177.94 x 5% x 92 / 365
		ProductCashflowDto q4 = list.get(7);
		assertAmount("42177.94", paid(q4, "优先A档", "分档还本"));
		assertAmount("531.56", paid(q4, "优先A档", "分档付息"));
		assertAmount("200000", paid(q4, "次级档", "分档还本"));
	}

	/** Template mode works on a copy: a fee marked other than "Y" must leave the copy too (it pays 249.32 if kept). */
	@Test
	public void templateModeDropsUnmarkedFee() throws Exception {
		Assetsecuritizationproduct product = templateProduct();
		product.feebasicinfoList.get(0).setFeetypecode("TGF");
		product.feebasicinfoList.get(0).setFeemark("N");
		ProductCashflowDto q1 = new ProductCashflowAnalysis(product).toProductCashflow().get(1);
		// assertEquals with null means the fee has no event at all, not an event of zero.
		assertEquals(null, paid(q1, "受托管理费", "产品税费"));
	}

	/**
	 * Template mode, every period temporary (istemp "LS", 250,000 scheduled per date): the no-breach scene ranks
	 * the securities by its own orders (senior first), even when 违约后 orders ranking the subordinate first come
	 * earlier in the order list.
	 */
	@Test
	public void templateTempRowsRankByNoBreachOrders() throws Exception {
		Assetsecuritizationproduct product = templateProduct();
		product.calculatedateschedule = new ArrayList<Calculatedateschedule>();
		for (int i = 0; i < 4; i++) {
			// Every imputation row is temporary, and calculatedateschedule supplies 250,000
			// principal for each date.
			product.imputationscheduleList.get(i).setIstemp("LS");
			Calculatedateschedule c = new Calculatedateschedule();
			c.setCalculatedate(CashflowExample.PAY_DATES[i + 1]);
			c.setPayprincipalamount(new BigDecimal("250000"));
			product.calculatedateschedule.add(c);
		}
		Long[] ids = { CashflowExample.SUBORDINATE_ID, CashflowExample.SENIOR_ID };
		for (int k = 0; k < 2; k++) {
			Productpaymentorder order = new Productpaymentorder();
			order.setOrdertype(ProductPaymentOrderTypeEnum.违约后.toCode());
			order.setItemid(ids[k]);
			order.setPaymentordertype(PaymentOrderTypeEnum.支出.toCode());
			order.setPsorder1(2 + 2 * k);
			order.setPsorder2(3 + 2 * k);
			// Inserting at index k puts these 违约后 orders ahead of all others, with the subordinate
			// (positions 2/3) ranked before the senior (4/5).
			product.productpaymentorderList.add(k, order);
		}
		ProductCashflowDto q1 = new ProductCashflowAnalysis(product).toProductCashflow().get(1);
		assertEquals(true, q1.isTemp());
		assertAmount("250000", paid(q1, "优先A档", "分档还本"));
		// The senior takes all 250,000 under the 违约前 orders, so nothing is left for the
		// subordinate.
		assertAmount("0", paid(q1, "次级档", "分档还本"));
	}

	/**
	 * The example product in template mode: collections on the pay dates, pass-through tranches (not 固定摊还:
	 * template mode rebuilds the principal rows without amounts); the template copy (cloneAllOutflow) walks both
	 * lists of each fee, and a TGF fee the pool-balance rows.
	 */
	private static Assetsecuritizationproduct templateProduct() {
		Assetsecuritizationproduct product = CashflowExample.buildProduct();
		product.setIssupporttemp("Y");
		for (int i = 0; i < 4; i++)
			product.imputationscheduleList.get(i).setImputationdate(CashflowExample.PAY_DATES[i + 1]);
		for (Assetbackedsecurity abs : product.assetbackedsecurityList) {
			// With no payback type and no planned principal rows, the tranches are pass-through.
			abs.setPaybacktype(null);
			abs.assetreturnscheduleList = new ArrayList<Absreturnschedule>();
		}
		Feebasicinfo fee = product.feebasicinfoList.get(0);
		fee.assetyieldcurveList = new ArrayList<Assetyieldcurve>();
		fee.setProductpaymentorderList(new ArrayList<Productpaymentorder>());
		product.rDateList = new ArrayList<Assetreturnschedule>();
		return product;
	}

	/** Fee base (增值税基数) of the fee in the first outflow row of a full run. */
	private static Map<String, BigDecimal> firstFeeBase(Assetsecuritizationproduct product) throws Exception {
		List<ProductCashflowDto> out = new ProductCashflowAnalysis(product).toProductOutflowResult().getProductOutflowDtoList();
		return out.get(0).getFeeBaseAmtOfZZSMap(CashflowExample.FEE_ID);
	}

	@Test
	public void feeBasesProrateAssetInterestByDays() throws Exception {
		// interest not divided at the packet date: L001's period 2023-12-01 .. 2024-03-31 (121 days) starts 30 days
		// before the base start 2023-12-31, so 12,000 x 91 / 121 = 9,024.79 counts, plus L002's 8,000
		Assetsecuritizationproduct product = CashflowExample.buildProduct();
		// Project settings read by the run outlive this test. The finally re-initialises them from
		// a fresh example product even when the assertion fails.
		product.getProjectsubject().projectsettingList.get(0).setSettingval(WhetherEnum.否.toCode());
		product.feebasicinfoList.get(0).setInterestincome("Y");
		product.getAssetportfolio().assetportfoliostructureList.get(0).assetbasicinfo.assetinterestscheduleList.get(0)
				.setStartdate(PortfolioCashflowCalculator.convertStringToDate("2023-12-01"));
		try {
			BigDecimal base = firstFeeBase(product).get(ParamsConstant.ZZS_INT0);
			// The base comes back unrounded: 9,024.79 + 8,000 = 17,024.79.
			assertEquals(new BigDecimal("17024.79"), base.setScale(2, RoundingMode.HALF_UP));
		} finally {
			InitProjectsetting.init(CashflowExample.buildProduct());
		}
		// tax base over the fee row 2024-01-01 .. 2024-03-31: L001's period 2024-02-01 .. 2024-03-31 lies inside it
		// and counts once, 12,000 + L002's 8,000
		product = CashflowExample.buildProduct();
		Feebasicinfo fee = product.feebasicinfoList.get(0);
		fee.setInterestincome("Y");
		fee.setIsfortax(WhetherEnum.是.toCode());
		// The fee row now ends on the first collection date, so L001's interest period falls
		// inside it.
		fee.feescheduleList.get(0).setEnddate(CashflowExample.collectionDate(1));
		product.getAssetportfolio().assetportfoliostructureList.get(0).assetbasicinfo.assetinterestscheduleList.get(0)
				.setStartdate(PortfolioCashflowCalculator.convertStringToDate("2024-02-01"));
		assertAmount("20000", firstFeeBase(product).get(ParamsConstant.ZZS_INT1));
	}

	@Test
	public void cashflowFeeWithoutRateCurve() throws Exception {
		// no yield curve on the fee: its feerate 0.1% applies to the first period's 250,000 + 20,000
		Assetsecuritizationproduct product = CashflowExample.buildProduct();
		// The base is then the period cash total: (250,000 + 20,000) x 0.1% = 270.
		product.feebasicinfoList.get(0).setFeenum(FeeCalcNumTypeEnum.当期现金流合计.toCode());
		List<ProductCashflowDto> out = new ProductCashflowAnalysis(product).toProductOutflowResult().getProductOutflowDtoList();
		BigDecimal fee = null;
		for (CashEventWapper ce : out.get(0).getCasheventList())
			if ("受托管理费".equals(ce.getTargetname()))
				fee = ce.getPayamounttotal();
		// payamounttotal is the computed fee, read regardless of what was actually paid.
		assertAmount("270", fee);
	}

	/**
	 * Fee arrears (normfeeretrospect): the fee at 10% of 1,000,000 leaves 4,931.51 of Q1's 24,931.51 unpaid; Q2's
	 * income is raised to 30,000. A retrospective fee order (往期追溯支出) places the arrears at its own psorder1, here
	 * after both interests.
	 */
	@Test
	public void retrospectiveFeeOrderSetsTheArrearsPriority() throws Exception {
		Assetsecuritizationproduct product = CashflowExample.buildProduct();
		Feebasicinfo fee = product.feebasicinfoList.get(0);
		fee.setNormfeeretrospect(WhetherEnum.是.toCode());
		fee.setFeerate(new BigDecimal("0.1"));
		product.getAssetportfolio().assetportfoliostructureList.get(0).assetbasicinfo.assetinterestscheduleList.get(1)
				.setPayamounttotal(new BigDecimal("24000"));
		Productpaymentorder retrospect = new Productpaymentorder();
		retrospect.setProductid(CashflowExample.PRODUCT_ID);
		retrospect.setOrdertype(product.productpaymentorderList.get(0).getOrdertype());
		retrospect.setItemid(CashflowExample.FEE_ID);
		retrospect.setPaymentordertype(PaymentOrderTypeEnum.往期追溯支出.toCode());
		retrospect.setPsorder1(7);
		product.productpaymentorderList.add(retrospect);

		// Index 3 is the second outflow.
		ProductCashflowDto q2 = new ProductCashflowAnalysis(product).toProductCashflow().get(3);
		// 30,000: the fee's own 24,931.51 first, then the senior interest gets the 5,068.49 left; the arrears wait
		assertAmount("24931.51", paid(q2, "受托管理费", "产品税费"));
		// The fee is 1,000,000 x 10% x 91 / 365 = 24,931.51, and 30,000 - 24,931.51 = 5,068.49.
		assertAmount("5068.49", paid(q2, "优先A档", "分档付息"));
	}

	/**
	 * Senior principal paid in whole parts of 8,000 (800,000 / 100, 0 digits, 舍去), each quarter's 200,000 in two
	 * 100,000 rows: each row pays 96,000 and leaves 4,000. All 1,050,000 collected is paid out or left in the
	 * accounts, so both rows' remainders are booked back.
	 */
	@Test
	public void hundredPaymentRemaindersOfSeveralRowsAreAllBooked() throws Exception {
		Assetsecuritizationproduct p = CashflowExample.buildProduct();
		p.setHundredpayment(HundredpaymentEnum.优先档百元兑付.toCode());
		for (String[] kv : new String[][] { { ProjectSettingKeyEnum.兑付规则1是否启用本金.toCode(), WhetherEnum.是.toCode() },
				{ ProjectSettingKeyEnum.兑付规则1本金.toCode(), "1、" + CountingRetentionMethodEnum.舍去.toCode() + "、0" } }) {
			Projectsetting ps = new Projectsetting();
			ps.setSettingkey(kv[0]);
			ps.setSettingval(kv[1]);
			p.projectsubject.projectsettingList.add(ps);
		}
		Assetbackedsecurity senior = p.assetbackedsecurityList.get(0);
		List<Absreturnschedule> rows = new ArrayList<Absreturnschedule>();
		for (Absreturnschedule r : senior.assetreturnscheduleList) {
			for (int k = 0; k < 2; k++) {
				Absreturnschedule half = new Absreturnschedule();
				half.setReturndate(r.getReturndate());
				half.setPaydate(r.getPaydate());
				half.setPayamounttotal(new BigDecimal("100000"));
				half.assetbackedsecurity = senior;
				rows.add(half);
			}
		}
		// Eight 100,000 rows replace the four 200,000 rows, and each keeps its back-link to the
		// senior.
		senior.assetreturnscheduleList = rows;
		List<ProductCashflowDto> list = new ProductCashflowAnalysis(p).toProductCashflow();
		BigDecimal collected = BigDecimal.ZERO, paidOut = BigDecimal.ZERO, left = BigDecimal.ZERO;
		for (ProductCashflowDto row : list) {
			if (row.getCashdirection().intValue() == 1) {
				collected = collected.add(row.getCashamount());
				continue;
			}
			for (CashEventWapper ce : row.getCasheventList())
				paidOut = paidOut.add(ce.getPayable());
		}
		// What the last row's accounts still hold is what the waterfall left unpaid.
		for (AccountManagerDto acct : list.get(list.size() - 1).getAccountsDtoList())
			left = left.add(acct.getAccountBalance());
		assertAmount("1050000", collected);
		// Nothing may be lost: collected = paid out + left in the accounts.
		assertEquals(0, collected.compareTo(paidOut.add(left)));
	}

	/**
	 * 兑付规则2 with special interest on and an interest share of 1,000,000 (10,000 x 100), more than the
	 * subordinate's 200,000: its Q1 interest (no principal that quarter) is rounded as one share, 200,000 x 10% x
	 * 91 / 365.
	 */
	@Test
	public void specialInterestRuleWithSecuritySmallerThanOneShare() throws Exception {
		Assetsecuritizationproduct p = CashflowExample.buildProduct();
		p.setHundredpayment(HundredpaymentEnum.所有档百元兑付.toCode());
		for (String[] kv : new String[][] { { ProjectSettingKeyEnum.兑付规则.toCode(), ProjectSettingKeyEnum.兑付规则2.toCode() },
				{ ProjectSettingKeyEnum.兑付规则2是否启用特殊利息.toCode(), "Y" },
				{ ProjectSettingKeyEnum.兑付规则2税前利息.toCode(), "10000、" + CountingRetentionMethodEnum.舍去.toCode() + "、2" } }) {
			Projectsetting ps = new Projectsetting();
			ps.setSettingkey(kv[0]);
			ps.setSettingval(kv[1]);
			p.projectsubject.projectsettingList.add(ps);
		}
		// 200,000 x 10% x 91 / 365 = 4,986.30.
		assertAmount("4986.30", paid(new ProductCashflowAnalysis(p).toProductCashflow().get(1), "次级档", "分档付息"));
	}

	/**
	 * Senior interest on the credit-asset balance, settlement dates on the pay dates: the last period starts on the
	 * third (a quarter date) and holds no other settlement date and no principal adjustment.
	 */
	@Test
	public void creditBalanceInterestInQuarterPeriodWithoutSettlementDates() throws Exception {
		Assetsecuritizationproduct product = CashflowExample.buildProduct();
		for (int i = 0; i < 4; i++)
			product.imputationscheduleList.get(i).setImputationdate(CashflowExample.PAY_DATES[i + 1]);
		product.assetbackedsecurityList.get(0).setInterestbasetype(InterestBaseTypeEnum.信贷资产余额.toCode());
		ProductCashAdjustDetailDto adjust = new ProductCashAdjustDetailDto();
		adjust.setImputationdate(CashflowExample.PAY_DATES[1]);
		adjust.setAdjustAccount(TrustCollectionAccountEnum.本金分账户.toCode());
		adjust.setAdjustType("调整");
		adjust.setAdjustamount(new BigDecimal("10000"));
		// Null lists mean no defaults and no prepayments.
		List<ProductCashflowDto> list = new ProductCashflowAnalysis(product, Arrays.asList(adjust), null, null).toProductCashflow();
		assertAmount("0", paid(list.get(7), "优先A档", "分档付息"));
	}

	@Test
	public void ladderFeeLabelledAsFloatingServiceFee() {
		Feebasicinfo fee = new Feebasicinfo();
		fee.setId(7L);
		fee.setFeecode("FD");
		fee.setFeename("浮动服务费");
		Feeschedule fs = new Feeschedule();
		fs.feebasicinfo = fee;
		fs.setFeeamt(new BigDecimal("100"));
		ProductCashflowDto dto = new ProductCashflowDto();
		dto.setCashdirection(1);
		dto.casheventList = new ArrayList<CashEventWapper>();
		// A ladder fee row with fee code "FD" must get the floating service fee type in the map.
		dto.casheventList.add(new LadderFeescheuleWrapper(fs));
		List<Map<String, Object>> result = BeanUtil.productCashflowDto2Map2(dto, null, null, null);
		Map<?, ?> row = (Map<?, ?>) ((List<?>) result.get(0).get("casheventwapperlist")).get(0);
		assertEquals(AllotObjTypeEnum.浮动贷款服务费.toCode(), row.get("dtype"));
	}

	@Test
	public void setUpErrors() throws Exception {
		Assetsecuritizationproduct product = CashflowExample.buildProduct();
		// Each case starts from a fresh product, so exactly one part of the setup is missing.
		product.producttrustaccountList = new ArrayList<Producttrustaccount>();
		assertError("账户未保存，请检查！", product);
		product = CashflowExample.buildProduct();
		product.productpaymentorderList = new ArrayList<Productpaymentorder>();
		assertError("产品支付顺序未设置。", product);
		product = CashflowExample.buildProduct();
		Assetbackedsecurity senior = product.assetbackedsecurityList.get(0);
		// The rule now names only the senior interest, so the fee payment has no rule.
		product.producttrustaccountruleList.get(0).setPaymentids(senior.getId() + "利息");
		assertError("支付项【受托管理费】未设置兑付规则，请检查！", product);
	}

	private static void assertError(String message, Assetsecuritizationproduct product) {
		try {
			new ProductCashflowAnalysis(product).toProductCashflow();
			fail("expected " + message);
		} catch (CashFlowException e) {
			// The error code carries the message text shown to the user.
			assertEquals(message, e.getErrorCode());
		}
	}
}
