package com.obbedor.abss.product.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.obbedor.abss.dto.account.AccountManagerDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.eum.ParamsConstant;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.product.analysis.util.ProductDataMapper;
import com.obbedor.dict.enumeration.ProductPaymentOrderTypeEnum;
import com.obbedor.dict.enumeration.TrustCollectionAccountEnum;
import com.obbedor.env.EnvConfigCashflowManager;
import com.obbedor.example.CashflowExample;
import com.obbedor.exception.CashFlowException;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * Period by period on the example product (CashflowExample): payment periods from given account balances instead of the pool
 * schedules. 收益分账户 pays the fee and both interests and passes its remainder to 本金分账户, which pays principal.
 * Pay dates 2024-04-01/07-01/10-01/2025-01-01 (91, 91, 92, 92 days); senior 5%, subordinate 10%, A/365.
 */
public class ProductCashflowPeriodTest {

	/**
	 * The account code is also the account name matched in the results and in the map's
	 * accountname.
	 */
	private static final String INCOME = TrustCollectionAccountEnum.收益分账户.toCode();
	private static final String PRINCIPAL = TrustCollectionAccountEnum.本金分账户.toCode();

	@Before
	public void setUp() {
		// Runs before every test, so each analysis starts from the same environment configuration.
		EnvConfigCashflowManager.getInstance().initSelf();
	}

	@Test
	public void onePeriod() throws Exception {
		Map<String, Object> params = period(null, "15000", "250000");
		params.put(ParamsConstant.PREACCOUNTBALANCEMAP, accounts("1000", "0"));
		params.put(ParamsConstant.PREBRACKEDSBALANCEMAP, securities("600000", "200000"));
		ProductCashflowDto row = new ProductCashflowAnalysis(CashflowExample.buildProduct(), Arrays.asList(params))
				.toProductCashflowOneResultList(null).get(0);
		// senior interest on the given balance: 600,000 x 5% x 91 / 365; subordinate 200,000 x 10% x 91 / 365
		assertAmount("249.32", paid(row, "受托管理费", "产品税费"));
		assertAmount("7479.45", paid(row, "优先A档", "分档付息"));
		assertAmount("4986.30", paid(row, "次级档", "分档付息"));
		assertAmount("200000", paid(row, "优先A档", "分档还本"));
		// 1,000 + 15,000 - 249.32 - 7,479.45 - 4,986.30 = 3,284.93 moves on; 250,000 + 3,284.93 - 200,000 stays
		assertAmount("0", balance(row, INCOME));
		assertAmount("53284.93", balance(row, PRINCIPAL));
	}

	@Test
	public void periodByPeriod() throws Exception {
		List<Map<String, Object>> paramsList = new ArrayList<Map<String, Object>>();
		String[] interest = { "20000", "15000", "10000", "5000" };
		for (int i = 1; i <= 4; i++) {
			// Period 1 has no date, as in onePeriod; periods 2 to 4 take PAY_DATES[2] to
			// PAY_DATES[4].
			Map<String, Object> params = period(i == 1 ? null : CashflowExample.PAY_DATES[i], interest[i - 1], "250000");
			// The pool returns 250,000 every period, which gives the phase-end pool balances
			// checked below.
			params.put(ParamsConstant.THERETURNAMT, new BigDecimal("250000"));
			paramsList.add(params);
		}
		// Only period 1 gets opening security and pool balances; later periods must take them from
		// the previous result.
		paramsList.get(0).put(ParamsConstant.PREBRACKEDSBALANCEMAP, securities("800000", "200000"));
		paramsList.get(0).put(ParamsConstant.PREPHASEENDPORTFOLIOBALANCE, new BigDecimal("1000000"));
		List<ProductCashflowDto> out = new ProductCashflowAnalysis(CashflowExample.buildProduct(), paramsList)
				.toProductCashflowOneByOneResultList();
		assertEquals(4, out.size());
		// the senior balance paid down in one period is the base of the next: 800,000, 600,000, 400,000, 200,000
		String[] seniorInt = { "9972.60", "7479.45", "5041.10", "2520.55" };
		// what 本金分账户 keeps (250,000 + the income remainder - 200,000) opens the next period
		String[] principalKept = { "54791.78", "107076.71", "157076.71", "0" };
		// Period 1 is given no PREACCOUNTBALANCEMAP, so its opening balances count as zero.
		BigDecimal opening = BigDecimal.ZERO;
		for (int i = 0; i < 4; i++) {
			ProductCashflowDto row = out.get(i);
			assertAmount(seniorInt[i], paid(row, "优先A档", "分档付息"));
			// Period 3's 10,000 does not cover 5,041.10 of each interest plus the fee, so nothing
			// moves on and 本金分账户 grows by exactly 250,000 - 200,000 = 50,000.
			assertAmount(principalKept[i], balance(row, PRINCIPAL));
			// pool balance 1,000,000 less 250,000 returned per period, carried from period to period
			assertAmount(String.valueOf(750000 - 250000 * i), row.getPhaseEndPortfolioBalance());
			// nothing is paid that was not there: paid + closing balances = opening balances + income
			BigDecimal paidTotal = BigDecimal.ZERO;
			for (CashEventWapper ce : row.getCasheventList())
				paidTotal = paidTotal.add(ce.getPayable());
			BigDecimal closing = balance(row, INCOME).add(balance(row, PRINCIPAL));
			assertAmount(opening.add(row.getTotalIncome()).toPlainString(), paidTotal.add(closing));
			// the closing balances are handed on as the next period's opening balances
			Map<?, ?> next = (Map<?, ?>) row.getCashflowresultMap().get(ParamsConstant.PREACCOUNTBALANCEMAP);
			assertAmount(principalKept[i], (BigDecimal) next.get(PRINCIPAL));
			// so is what the securities still owe, the next 期初证券余额: the senior after its 200,000 and the
			// 次级档, which repays nothing until the last period, at 200,000: 800,000, 600,000, 400,000, 0
			BigDecimal owed = BigDecimal.ZERO;
			// This sums over both securities, so only the total owed is checked, not how it
			// splits.
			for (Object b : ((Map<?, ?>) row.getCashflowresultMap().get(ParamsConstant.PREBRACKEDSBALANCEMAP)).values())
				owed = owed.add((BigDecimal) b);
			assertAmount(String.valueOf(i < 3 ? 800000 - 200000 * i : 0), owed);
			// The closing total becomes the next period's opening, as the carried
			// PREACCOUNTBALANCEMAP does.
			opening = closing;
		}
		// last period: subordinate principal, and the excess 157,076.71 + 250,000 - 200,000 - 200,000
		assertAmount("200000", paid(out.get(3), "次级档", "分档还本"));
		assertAmount("7076.71", paid(out.get(3), "次级档", "次级超额收益"));
	}

	@Test
	public void productAsMap() throws Exception {
		Map<String, Object> map = productMap(CashflowExample.buildProduct());
		Map<String, Object> scene = new HashMap<String, Object>();
		// Without these scene entries the constructor throws, as the last case in errors shows for
		// a bare product map.
		scene.put(ParamsConstant.SCENENAME, ProductPaymentOrderTypeEnum.违约前.toCode());
		scene.put(ParamsConstant.SCENEPRIORITY, 1);
		scene.put(ParamsConstant.SCENECOMBINEACCOUNT, false);
		map.put(ParamsConstant.SCENESLIST, Arrays.asList(scene));
		map.put(ParamsConstant.PREBRACKEDSBALANCEMAP, securities("800000", "200000"));
		// With no PREACCOUNTBALANCEMAP this is period 1 of periodByPeriod, so 本金分账户 ends at
		// 250,000 + 4,791.78 - 200,000.
		map.put(ParamsConstant.THEACCOUNTBALANCEMAP, accounts("20000", "250000"));
		List<Map<String, Object>> result = new ProductCashflowAnalysis(map).toProductCashflowOneResultMap(map);
		// the first period as in the full waterfall: 800,000 x 5% x 91 / 365; 20,000 - 249.32 - 9,972.60 - 4,986.30 = 4,791.78 moves on
		Map<String, Object> seniorInt = list(result.get(0).get("casheventwapperlist")).get(1);
		assertEquals("优先A档分档付息", "" + seniorInt.get("dname") + seniorInt.get("dtype"));
		assertAmount("9972.60", (BigDecimal) seniorInt.get("paidamount"));
		Map<String, Object> principal = list(result.get(0).get("accountlist")).get(1);
		assertEquals(PRINCIPAL, principal.get("accountname"));
		assertAmount("54791.78", (BigDecimal) principal.get("accountbalance"));
	}

	@Test
	public void errors() throws Exception {
		try {
			new ProductCashflowAnalysis(CashflowExample.buildProduct(), new ArrayList<Map<String, Object>>());
			fail();
		} catch (CashFlowException e) {
			assertEquals("第二个参数必须有值！", e.getErrorCode());
		}
		try {
			// The single-argument constructor gets no period list, which the one-by-one run needs.
			new ProductCashflowAnalysis(CashflowExample.buildProduct()).toProductCashflowOneByOneResultList();
			fail();
		} catch (CashFlowException e) {
			assertEquals("缺少参数，不满足连续逐期兑付！", e.getErrorCode());
		}
		Assetsecuritizationproduct product = CashflowExample.buildProduct();
		// With every interest, return and fee schedule emptied there is no outflow item, and the
		// analysis throws even though a period is given.
		for (Assetbackedsecurity abs : product.assetbackedsecurityList) {
			abs.assetinterestscheduleList.clear();
			abs.assetreturnscheduleList.clear();
		}
		for (Feebasicinfo fee : product.feebasicinfoList)
			fee.feescheduleList.clear();
		try {
			new ProductCashflowAnalysis(product, Arrays.asList(period(null, "1", "1"))).toProductCashflowOneResultList(null);
			fail();
		} catch (CashFlowException e) {
			assertEquals("没有流出支付项，请检查！", e.getErrorCode());
		}
		// a product map that brings no scenes (the map carries the product's scenes only as scenesList)
		try {
			new ProductCashflowAnalysis(productMap(CashflowExample.buildProduct()));
			fail();
		} catch (CashFlowException e) {
			assertEquals("该产品缺少支付场景，请检查！", e.getErrorCode());
		}
	}

	/** One period's map: its pay date (null for the first) and the income collected into each account. */
	private static Map<String, Object> period(Date happenDate, String income, String principal) {
		Map<String, Object> params = new HashMap<String, Object>();
		// For the first period the date key is left out rather than mapped to null.
		if (happenDate != null)
			params.put(ParamsConstant.THEHAPPENDATE, happenDate);
		params.put(ParamsConstant.THEACCOUNTBALANCEMAP, accounts(income, principal));
		return params;
	}

	private static Map<String, BigDecimal> accounts(String income, String principal) {
		Map<String, BigDecimal> map = new HashMap<String, BigDecimal>();
		map.put(INCOME, new BigDecimal(income));
		map.put(PRINCIPAL, new BigDecimal(principal));
		return map;
	}

	/** Outstanding balance of each security before the period. */
	private static Map<Long, BigDecimal> securities(String senior, String subordinate) {
		Map<Long, BigDecimal> map = new HashMap<Long, BigDecimal>();
		map.put(CashflowExample.SENIOR_ID, new BigDecimal(senior));
		map.put(CashflowExample.SUBORDINATE_ID, new BigDecimal(subordinate));
		return map;
	}

	/** The product as the web application sends it: ProductDataMapper's own object-to-map direction. */
	@SuppressWarnings("unchecked")
	private static Map<String, Object> productMap(Assetsecuritizationproduct product) throws Exception {
		// This reflects on the private static productToMap, so renaming it or changing its
		// parameter fails here with NoSuchMethodException; invoke takes null because there is no
		// instance.
		Method toMap = ProductDataMapper.class.getDeclaredMethod("productToMap", Assetsecuritizationproduct.class);
		toMap.setAccessible(true);
		return (Map<String, Object>) toMap.invoke(null, product);
	}

	@SuppressWarnings("unchecked")
	private static List<Map<String, Object>> list(Object value) {
		return (List<Map<String, Object>>) value;
	}

	/**
	 * Matches on both target and type name; returns null when no cash event matches.
	 */
	private static BigDecimal paid(ProductCashflowDto row, String target, String type) {
		for (CashEventWapper ce : row.getCasheventList())
			if (target.equals(ce.getTargetname()) && type.equals(ce.getTypename()))
				return ce.getPayable();
		return null;
	}

	private static BigDecimal balance(ProductCashflowDto row, String account) {
		for (AccountManagerDto acct : row.getAccountsDtoList())
			if (account.equals(acct.getAccountName()))
				return acct.getAccountBalance();
		return null;
	}

	private static void assertAmount(String expected, BigDecimal actual) {
		// compareTo ignores scale, so "200000" matches 200000.00; a null from paid or balance
		// throws a NullPointerException instead of failing the assertion.
		assertEquals(0, new BigDecimal(expected).compareTo(actual));
	}
}
