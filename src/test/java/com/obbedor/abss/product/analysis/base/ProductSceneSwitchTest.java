/*
 * Checks how ProductseriousdelinquencyManager and ProducteventManager pick the payment scene for a
 * period or a date. The tests build three scenes ranked 1 to 3 that share one map. 违约前 carries the
 * delinquency setting (terms and rate), and 加速清偿 carries the trigger 资产严重拖欠率. Results are compared
 * with assertSame, so each test shows whether a manager hands back the trigger scene or the
 * current scene object unchanged. The delinquency tests also read the per-period rates that the
 * manager writes back into the dto list.
 */
package com.obbedor.abss.product.analysis.base;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.obbedor.abss.dto.SceneInfoDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.ProductseriousdelinquencyDto;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Producteventassumption;
import com.obbedor.abss.entity.Productseriousdelinquency;
import com.obbedor.abss.entity.productallot.Productscenesinfo;
import com.obbedor.dict.enumeration.ProductTriggerConditionsTypeEnum;

/** Scene switch on serious delinquency and on product events. */
public class ProductSceneSwitchTest {

	/** 违约前 (1, the delinquency setting: terms and rate), 加速清偿 (2, trigger 资产严重拖欠率), 违约后 (3), sharing one map. */
	static Map<String, SceneInfoDto> scenes(Integer termscount, String rate) {
		// Each scene holds this same map, so a manager given only the current scene can reach the
		// others by name. LinkedHashMap keeps the rank order 1, 2, 3.
		Map<String, SceneInfoDto> map = new LinkedHashMap<>();
		String[] names = { "违约前", "加速清偿", "违约后" };
		for (int i = 0; i < names.length; i++) {
			SceneInfoDto s = new SceneInfoDto(names[i], i + 1, false);
			s.setScenesMap(map);
			map.put(names[i], s);
		}
		Productseriousdelinquency setting = new Productseriousdelinquency();
		setting.setTermscount(termscount);
		setting.setDelinquencyrate(new BigDecimal(rate));
		Productscenesinfo info = new Productscenesinfo();
		info.setProductseriousdelinquency(setting);
		// Only 违约前 carries the delinquency setting, and only 加速清偿 carries the trigger condition.
		map.get("违约前").setScene(info);
		map.get("加速清偿").putTriggerConditions(ProductTriggerConditionsTypeEnum.资产严重拖欠率.toCode());
		return map;
	}

	/** Period i (from 1): seriously delinquent balance / pool balance. */
	static List<ProductseriousdelinquencyDto> delinquency(String... balances) {
		List<ProductseriousdelinquencyDto> list = new ArrayList<>();
		for (int i = 0; i < balances.length; i++) {
			// "10/100" splits into a delinquent balance of 10 and a pool balance of 100. The
			// period index counts from 1.
			String[] x = balances[i].split("/");
			ProductseriousdelinquencyDto dto = new ProductseriousdelinquencyDto();
			dto.setIndex(i + 1);
			dto.setSeriousdelinquencybalance(new BigDecimal(x[0]));
			dto.setPortfolioBalance(new BigDecimal(x[1]));
			list.add(dto);
		}
		return list;
	}

	/**
	 * Only the index is set, because the manager compares it with termscount.
	 */
	static ProductCashflowDto row(int index) {
		ProductCashflowDto row = new ProductCashflowDto();
		row.setIndex(index);
		return row;
	}

	static SceneInfoDto check(Map<String, SceneInfoDto> scenes, List<ProductseriousdelinquencyDto> list, int index, String current) {
		// The product is empty. The delinquency list is injected directly; a null list stands for
		// no data.
		ProductseriousdelinquencyManager m = new ProductseriousdelinquencyManager(new Assetsecuritizationproduct());
		m.setProductseriousdelinquencyDtoList(list);
		return m.getPaymentOrderType(row(index), scenes.get(current));
	}

	@Test
	public void j11SeriousDelinquencyAboveRateSwitchesScene() {
		// periods 1-3: (10 + 30 + 0) / (100 + 200 + 100) = 0.10 > 0.09 (the mean of the rates, 0.083, would not be);
		// period 4 lies past termscount 3 and is left out.
		Map<String, SceneInfoDto> scenes = scenes(3, "0.09");
		// The per-period rates are 0.10, 0.15 and 0. The switch uses the ratio of the sums, 40 /
		// 400 = 0.10, which is above 0.09, while the mean of the rates, 0.25 / 3 ≈ 0.083, is not.
		List<ProductseriousdelinquencyDto> list = delinquency("10/100", "30/200", "0/100", "999/1000");
		assertSame(scenes.get("加速清偿"), check(scenes, list, 3, "违约前"));
		// Period 2's rate, 30 / 200 = 0.15, is written back into its dto.
		assertEquals(0, new BigDecimal("0.15").compareTo(list.get(1).getDelinquencyrate()));
		// Period 4 lies beyond termscount 3, so its rate is never computed.
		assertNull(list.get(3).getDelinquencyrate());
	}

	@Test
	public void seriousDelinquencyLeavesTheSceneUnchanged() {
		Map<String, SceneInfoDto> scenes = scenes(3, "0.09");
		List<ProductseriousdelinquencyDto> list = delinquency("10/100", "30/200", "0/100");
		// another period than termscount
		assertSame(scenes.get("违约前"), check(scenes, list, 2, "违约前"));
		// the trigger scene does not rank above the current one
		assertSame(scenes.get("违约后"), check(scenes, list, 3, "违约后"));
		// no delinquency data
		assertSame(scenes.get("违约前"), check(scenes, null, 3, "违约前"));
		// 0.10 does not exceed 0.10
		Map<String, SceneInfoDto> equal = scenes(3, "0.10");
		// 40 / 400 = 0.10 equals the setting of 0.10. The comparison is strict, so there is no
		// switch.
		assertSame(equal.get("违约前"), check(equal, list, 3, "违约前"));
	}

	@Test
	public void seriousDelinquencyWithZeroPoolBalances() {
		// period 2 is paid down (0/0): its rate is 0 and the summed ratio 10 / 100 = 0.10 > 0.09 still switches
		Map<String, SceneInfoDto> scenes = scenes(2, "0.09");
		// A 0/0 period gets rate 0 instead of failing. The sum ratio is (10 + 0) / (100 + 0) =
		// 0.10.
		List<ProductseriousdelinquencyDto> list = delinquency("10/100", "0/0");
		assertSame(scenes.get("加速清偿"), check(scenes, list, 2, "违约前"));
		assertEquals(0, BigDecimal.ZERO.compareTo(list.get(1).getDelinquencyrate()));
		// every period up to termscount is 0/0: no ratio, the scene stays
		Map<String, SceneInfoDto> one = scenes(1, "0.09");
		// With every pool balance zero there is no ratio to compare, and the current scene comes
		// back.
		assertSame(one.get("违约前"), check(one, delinquency("0/0"), 1, "违约前"));
	}

	@Test
	public void seriousDelinquencyAtAPeriodAbove127() {
		// 200 periods each at 1/10 give 200 / 2000 = 0.10 > 0.05. Both the row index and
		// termscount are 200, above 127.
		String[] balances = new String[200];
		Arrays.fill(balances, "1/10");
		Map<String, SceneInfoDto> scenes = scenes(200, "0.05");
		assertSame(scenes.get("加速清偿"), check(scenes, delinquency(balances), 200, "违约前"));
	}

	@Test
	public void eventOnTheDateSwitchesToTheMappedScene() {
		java.util.Date day = ProductSceneAnalysisTest.d("2021-03-10");
		Assetsecuritizationproduct p = new Assetsecuritizationproduct();
		Producteventassumption e = new Producteventassumption();
		e.setCalcdate(day);
		e.setEventtype("违约后");
		Producteventassumption e2 = new Producteventassumption();
		e2.setCalcdate(day);
		e2.setEventtype("加速清偿");
		// Two events fall on the same calculation date, mapped to scenes by their eventtype names.
		p.setProducteventassumptionList(Arrays.asList(e, e2));
		Map<String, SceneInfoDto> scenes = scenes(3, "0.09");
		ProducteventManager m = new ProducteventManager(p);
		// both events fall on the day: the higher-ranked 违约后 wins
		assertSame(scenes.get("违约后"), m.getPaymentOrderType(day, scenes.get("违约前")));
		// No event on 2021-03-11, so the current scene is returned unchanged.
		assertSame(scenes.get("违约前"), m.getPaymentOrderType(ProductSceneAnalysisTest.d("2021-03-11"), scenes.get("违约前")));
		// no event assumptions at all
		ProducteventManager none = new ProducteventManager(new Assetsecuritizationproduct());
		assertSame(scenes.get("违约前"), none.getPaymentOrderType(day, scenes.get("违约前")));
	}
}
