/*
 * Builds tranches, interest and principal wrappers and payment rows by hand, then checks which
 * trigger conditions ProductSceneAnalysis and the row's doCalc methods raise for a SceneInfoDto.
 * The helpers share fixed dates: every tranche matures on 2023-01-01 like the product, interest is
 * paid on 2021-03-10, and the pool of 1000 carries three dated defaults. Each test runs a check on
 * one row and asserts two things: the boolean result, and what the scene is left holding
 * (isTriggerScene, getTriggerCondition). Since a scene can be triggered only once, a fresh scene
 * is usually built for each check.
 */
package com.obbedor.abss.product.analysis.base;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

import com.obbedor.abss.dto.SceneInfoDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.base.AssetbackedsecurityWrapper;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetdefaultdisposaltrust;
import com.obbedor.abss.entity.Assetportfolio;
import com.obbedor.abss.entity.Assetsdefaultrateset;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.asset.Absinterestschedule;
import com.obbedor.abss.entity.asset.Absreturnschedule;
import com.obbedor.abss.entity.productallot.Productscenesinfo;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.priority.base.AbsPaymentPriority;
import com.obbedor.dict.enumeration.BracketLevelEnum;
import com.obbedor.dict.enumeration.BracketTypeEnum;
import com.obbedor.dict.enumeration.PaybackTypeEnum;
import com.obbedor.dict.enumeration.ProductTriggerConditionsTypeEnum;

/** Default / accelerated-repayment triggers of one outflow row. */
public class ProductSceneAnalysisTest {

	/**
	 * Parses yyyy-MM-dd in the default time zone with SimpleDateFormat's lenient default. A
	 * malformed string is rethrown unchecked, so the helpers and field-like expressions need no
	 * throws clause.
	 */
	static Date d(String s) {
		try {
			return new SimpleDateFormat("yyyy-MM-dd").parse(s);
		} catch (ParseException e) {
			// The message carries the rejected text so a typo in a test date is easy to find.
			throw new IllegalArgumentException(s);
		}
	}

	/**
	 * The name is the bracket code followed by the level code, or the bracket code alone when
	 * level is null, as for the subordinate tranche. Maturity is always 2023-01-01, the product's
	 * legal maturity, so legal-maturity checks on rows of that day see both dates equal.
	 */
	static Assetbackedsecurity abs(BracketTypeEnum bracket, BracketLevelEnum level, String finance) {
		Assetbackedsecurity a = new Assetbackedsecurity();
		a.setAssetname(bracket.toCode() + (level == null ? "" : level.toCode()));
		a.setBracket(bracket.toCode());
		a.setBracketlevel(level == null ? null : level.toCode());
		a.setFinanceamount(new BigDecimal(finance));
		a.setMaturitydate(d("2023-01-01"));
		return a;
	}

	/** Interest due / paid at the given priority, paid on 2021-03-10. */
	static AssetbackedsecurityinterestWrapper interest(Assetbackedsecurity a, String due, String paid, int priority) {
		// The schedule's back-reference to its tranche is set before wrapping. Due goes to
		// payamounttotal and paid goes to the wrapper's payable, so the shortfall is due minus
		// paid, e.g. 100 - 90 = 10.
		Absinterestschedule s = new Absinterestschedule();
		s.assetbackedsecurity = a;
		s.setPaydate(d("2021-03-10"));
		s.setPayamounttotal(new BigDecimal(due));
		AssetbackedsecurityinterestWrapper w = new AssetbackedsecurityinterestWrapper(s, new AssetbackedsecurityWrapper(a));
		w.setPriority(priority);
		w.setPayable(new BigDecimal(paid));
		return w;
	}

	/**
	 * Paydate and returndate are both the given day. Unlike interest, no priority is set on the
	 * principal wrapper.
	 */
	static AssetbackedsecurityreturnWrapper principal(Assetbackedsecurity a, Date returndate, String due, String paid) {
		Absreturnschedule s = new Absreturnschedule();
		s.assetbackedsecurity = a;
		s.setPaydate(returndate);
		s.setReturndate(returndate);
		s.setPayamounttotal(new BigDecimal(due));
		AssetbackedsecurityreturnWrapper w = new AssetbackedsecurityreturnWrapper(s, new AssetbackedsecurityWrapper(a));
		w.setPayable(new BigDecimal(paid));
		return w;
	}

	/**
	 * The imputation date equals the happen date. The events are copied into an ArrayList, so the
	 * row gets a growable list rather than the fixed-size view of Arrays.asList.
	 */
	static ProductCashflowDto row(Date happendate, CashEventWapper... events) {
		ProductCashflowDto row = new ProductCashflowDto();
		row.setHappendate(happendate);
		row.setImputationDate(happendate);
		row.casheventList = new ArrayList<>(Arrays.asList(events));
		return row;
	}

	/**
	 * Every scene built here is 违约后 at rank 3. With no arguments it registers no trigger
	 * condition, which suits checkNotPayPRInt, where the condition is passed in.
	 */
	static SceneInfoDto scene(ProductTriggerConditionsTypeEnum... conditions) {
		SceneInfoDto s = new SceneInfoDto("违约后", 3, true);
		for (ProductTriggerConditionsTypeEnum c : conditions)
			s.putTriggerConditions(c.toCode());
		return s;
	}

	/** Pool 1000 from 2020-01-01, legal maturity 2023-01-01; defaults of 40 (2020-06-01), 20 (2021-02-01), 500 (2021-06-01). */
	static Assetsecuritizationproduct product() {
		// Value date 2020-01-01 is the start from which the cumulative default test counts years.
		// The three defaults are summed by date there.
		Assetsecuritizationproduct p = new Assetsecuritizationproduct();
		p.setValuedate(d("2020-01-01"));
		p.setMaturitydate(d("2023-01-01"));
		Assetportfolio pf = new Assetportfolio();
		pf.setPortfolioamounttotal(new BigDecimal("1000"));
		p.setAssetportfolio(pf);
		p.setAssetdefaultdisposallist(new ArrayList<Assetdefaultdisposaltrust>());
		String[][] defaults = { { "2020-06-01", "40" }, { "2021-02-01", "20" }, { "2021-06-01", "500" } };
		for (String[] x : defaults) {
			Assetdefaultdisposaltrust t = new Assetdefaultdisposaltrust();
			t.setDefaultdate(d(x[0]));
			t.setDefaultdatebalance(new BigDecimal(x[1]));
			p.getAssetdefaultdisposallist().add(t);
		}
		return p;
	}

	/**
	 * 100 - 90 = 10 short on the priority-1 senior tranche. The subordinate tranche's shortfall of
	 * 20 is irrelevant to this condition.
	 */
	@Test
	public void j10SeniorInterestShortfallTriggersDefault() {
		// Senior A (priority 1) is due 100 and paid 90: short 10 > 1 at the top senior priority.
		Assetbackedsecurity a = abs(BracketTypeEnum.优先档, BracketLevelEnum.优先A, "1000");
		Assetbackedsecurity sub = abs(BracketTypeEnum.次级档, null, "200");
		ProductCashflowDto row = row(d("2021-03-10"), interest(a, "100", "90", 1), interest(sub, "20", "0", 3));
		SceneInfoDto scene = scene(ProductTriggerConditionsTypeEnum.当前最高级别的优先档利息未偿清);
		// doCalcViolatetreaty marks both the row and the scene, and records which condition fired.
		row.doCalcViolatetreaty(product(), scene);
		assertTrue(row.isViolatetreaty());
		assertTrue(scene.isTriggerScene());
		assertEquals(ProductTriggerConditionsTypeEnum.当前最高级别的优先档利息未偿清.toCode(), scene.getTriggerCondition());
	}

	@Test
	public void interestShortfallCountsOnlyAboveOneAtTheTopSeniorPriority() {
		ProductTriggerConditionsTypeEnum c = ProductTriggerConditionsTypeEnum.当前最高级别的优先档利息未偿清;
		Assetbackedsecurity a = abs(BracketTypeEnum.优先档, BracketLevelEnum.优先A, "1000");
		Assetbackedsecurity b = abs(BracketTypeEnum.优先档, BracketLevelEnum.优先B, "500");
		Assetbackedsecurity sub = abs(BracketTypeEnum.次级档, null, "200");
		// short by exactly 1: tolerated
		ProductCashflowDto row = row(d("2021-03-10"), interest(a, "100", "99", 1));
		// 100 - 99 = 1 is not above the tolerance of 1, so no breach.
		assertFalse(new ProductSceneAnalysis(row, product()).checkProductBreach(scene(c)));
		// the junior senior tranche (priority 2) and the subordinate tranche are short, the top one is paid
		row = row(d("2021-03-10"), interest(a, "100", "100", 1), interest(b, "50", "10", 2), interest(sub, "20", "0", 3));
		SceneInfoDto s = scene(c);
		assertFalse(new ProductSceneAnalysis(row, product()).checkProductBreach(s));
		assertFalse(s.isTriggerScene());
	}

	@Test
	public void seniorPrincipalOutstandingAtLegalMaturity() {
		ProductTriggerConditionsTypeEnum c = ProductTriggerConditionsTypeEnum.法定到期日优先档本金未偿清;
		Assetbackedsecurity a = abs(BracketTypeEnum.优先档, BracketLevelEnum.优先A, "1000");
		// 1000 issued, 900 repaid on the maturity date: 100 outstanding
		ProductCashflowDto row = row(d("2023-01-01"), principal(a, d("2023-01-01"), "1000", "900"));
		SceneInfoDto s = scene(c);
		assertTrue(new ProductSceneAnalysis(row, product()).checkProductBreach(s));
		assertEquals(c.toCode(), s.getTriggerCondition());
		// the same shortfall one day before the legal maturity
		Assetbackedsecurity a2 = abs(BracketTypeEnum.优先档, BracketLevelEnum.优先A, "1000");
		// The same 100 shortfall on a row dated 2022-12-31 does not count, because the check
		// applies only on the legal maturity date itself.
		row = row(d("2022-12-31"), principal(a2, d("2022-12-31"), "1000", "900"));
		assertFalse(new ProductSceneAnalysis(row, product()).checkProductBreach(scene(c)));
		// fully repaid at maturity
		Assetbackedsecurity a3 = abs(BracketTypeEnum.优先档, BracketLevelEnum.优先A, "1000");
		row = row(d("2023-01-01"), principal(a3, d("2023-01-01"), "1000", "1000"));
		assertFalse(new ProductSceneAnalysis(row, product()).checkProductBreach(scene(c)));
	}

	/**
	 * Defaults up to the row date are 2020-06-01 (40) and 2021-02-01 (20). The 500 of 2021-06-01
	 * falls after 2021-03-01 and is not counted.
	 */
	@Test
	public void cumulativeDefaultRateUsesTheYearBand() {
		// 2020-01-01 to 2021-03-01 is 425 days: 425/365 = 1.16 -> year 2. Defaults up to then: 40 + 20 = 60,
		// 60 / 1000 = 0.06 > 0.05 (band 1-2]; the band (0-1] (0.10) would not trigger.
		Productscenesinfo info = new Productscenesinfo();
		// A null start year opens the first band below, so the bands are (0,1] at 0.10 and (1,2]
		// at 0.05. Year 2 picks the second band.
		info.setAssetsdefaultratesetlist(Arrays.asList(band(null, 1L, "0.10"), band(1L, 2L, "0.05")));
		SceneInfoDto s = scene(ProductTriggerConditionsTypeEnum.资产累计违约率);
		s.setScene(info);
		ProductCashflowDto row = row(d("2021-03-01"));
		// doCalcAcceleratedDischarge sets the row flag when the cumulative rate exceeds the band
		// rate.
		row.doCalcAcceleratedDischarge(product(), s);
		assertTrue(row.isAcceleratedDischarge());
		assertEquals(ProductTriggerConditionsTypeEnum.资产累计违约率.toCode(), s.getTriggerCondition());
		// 0.07 for year 2: 0.06 does not exceed it
		info.setAssetsdefaultratesetlist(Arrays.asList(band(null, 1L, "0.01"), band(1L, null, "0.07")));
		s = scene(ProductTriggerConditionsTypeEnum.资产累计违约率);
		s.setScene(info);
		// The event-less row from the first check is reused, since only its date matters to this
		// condition.
		assertFalse(new ProductSceneAnalysis(row, product()).checkProductSpeedpay(s));
		// no rate bands on the scene
		s.setScene(null);
		assertFalse(new ProductSceneAnalysis(row, product()).checkProductSpeedpay(s));
	}

	/**
	 * Either bound may be null, which leaves that side of the band open.
	 */
	static Assetsdefaultrateset band(Long start, Long end, String rate) {
		Assetsdefaultrateset r = new Assetsdefaultrateset();
		r.setStartyear(start);
		r.setEndyear(end);
		r.setDefaultrate(new BigDecimal(rate));
		return r;
	}

	@Test
	public void seniorPrincipalShortBeforeMaturityAndLevelA() {
		// Fixed amortisation, not at maturity: 1,000,000.00 issued, 100,000.00 due, 96,000.00 paid.
		// Short 4,000.00 = 0.4% of the issue > 0.01%.
		Assetbackedsecurity a = abs(BracketTypeEnum.优先档, BracketLevelEnum.优先A, "1000000.00");
		// With fixed amortisation, a principal shortfall before maturity is checked against the
		// issue amount.
		a.setPaybacktype(PaybackTypeEnum.固定摊还.toCode());
		ProductCashflowDto row = row(d("2021-03-10"), principal(a, d("2021-03-10"), "100000.00", "96000.00"));
		SceneInfoDto s = scene(ProductTriggerConditionsTypeEnum.优先档本金未偿清);
		// 100,000.00 - 96,000.00 = 4,000.00, and 4,000 / 1,000,000 = 0.4%, well above 0.01%.
		assertTrue(new ProductSceneAnalysis(row, product()).checkProductSpeedpay(s));
		// the A-tranche check at its maturity: 1000 issued, 999 repaid
		Assetbackedsecurity a2 = abs(BracketTypeEnum.优先档, BracketLevelEnum.优先A, "1000");
		row = row(d("2023-01-01"), principal(a2, d("2023-01-01"), "1000", "999"));
		s = scene(ProductTriggerConditionsTypeEnum.优先A档本金未偿清);
		// A shortfall of 1 on the A tranche at maturity leaves the scene untriggered, so the same
		// scene can still be used by the next check.
		row.doCalcBail(product(), s);
		assertFalse(s.isTriggerScene());
		row = row(d("2023-01-01"), principal(abs(BracketTypeEnum.优先档, BracketLevelEnum.优先A, "1000"), d("2023-01-01"), "1000", "990"));
		// A shortfall of 10 at maturity on a new A tranche triggers the A-tranche check, on the
		// scene left untriggered above.
		assertTrue(new ProductSceneAnalysis(row, product()).checkLevelAIsMdateHasPrin(s));
	}

	@Test
	public void seniorPrincipalShortJustAboveOneBasisPoint() {
		// 1,000,000.00 issued, 100,000.00 due: short 100.40 = 0.01004% > 0.01%; short 100.00 = 0.01% is not above it
		Assetbackedsecurity a = abs(BracketTypeEnum.优先档, BracketLevelEnum.优先A, "1000000.00");
		a.setPaybacktype(PaybackTypeEnum.固定摊还.toCode());
		// 100,000.00 - 99,899.60 = 100.40, and 100.40 / 1,000,000.00 = 0.01004%, just above 0.01%.
		ProductCashflowDto row = row(d("2021-03-10"), principal(a, d("2021-03-10"), "100000.00", "99899.60"));
		assertTrue(new ProductSceneAnalysis(row, product()).checkProductSpeedpay(scene(ProductTriggerConditionsTypeEnum.优先档本金未偿清)));
		// A shortfall of exactly 100.00 is 0.01% of the issue. The comparison is strict, so it is
		// not above the limit.
		row = row(d("2021-03-10"), principal(a, d("2021-03-10"), "100000.00", "99900.00"));
		assertFalse(new ProductSceneAnalysis(row, product()).checkProductSpeedpay(scene(ProductTriggerConditionsTypeEnum.优先档本金未偿清)));
	}

	@Test
	public void unpaidSeniorInterestActionAndAlreadyTriggeredScenes() {
		Assetbackedsecurity a = abs(BracketTypeEnum.优先档, BracketLevelEnum.优先A, "1000");
		AssetbackedsecurityinterestWrapper w = interest(a, "30", "30", 1);
		// The action wraps w at tranche-interest priority 1. Its payable is what decides the
		// result: the wrapper's own paid amount stays 30 in both calls below.
		ProductPriorityAction action = new ProductPriorityAction(new AbsPaymentPriority(a, null, 1, AbsPaymentPriority.分档利息支付优先级), w);
		action.setPayable(new BigDecimal("30.00"));
		ProductCashflowDto row = row(d("2021-03-10"), w);
		ProductSceneAnalysis analysis = new ProductSceneAnalysis(row, product());
		// paid 30.00 of 30: settled
		assertFalse(analysis.checkNotPayPRInt(scene(), ProductTriggerConditionsTypeEnum.优先A档利息未偿清));
		action.setPayable(new BigDecimal("20.00"));
		SceneInfoDto s = scene();
		// With the action paying 20.00 of 30, the condition handed in is raised and recorded on
		// the scene.
		assertTrue(analysis.checkNotPayPRInt(s, ProductTriggerConditionsTypeEnum.优先档利息未偿清));
		assertEquals(ProductTriggerConditionsTypeEnum.优先档利息未偿清.toCode(), s.getTriggerCondition());
		// an already-triggered scene is left as it is by every check
		row = row(d("2023-01-01"), interest(a, "100", "0", 1), principal(a, d("2023-01-01"), "1000", "0"));
		analysis = new ProductSceneAnalysis(row, product());
		// Registers every trigger condition, so no check is skipped for lack of its condition.
		s = scene(ProductTriggerConditionsTypeEnum.values());
		// Already triggered: every check answers false and no trigger condition gets recorded.
		s.setTriggerScene(true);
		assertFalse(analysis.checkProductBreach(s));
		assertFalse(analysis.checkProductSpeedpay(s));
		assertFalse(analysis.checkLevelAIsMdateHasPrin(s));
		assertFalse(analysis.checkNotPayPRInt(s, ProductTriggerConditionsTypeEnum.优先A档利息未偿清));
		assertNull(s.getTriggerCondition());
	}
}
