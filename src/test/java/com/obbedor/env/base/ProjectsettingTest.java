/*
 * Drives the static InitProjectsetting and SystemsettingUtil from hand-built products. product()
 * attaches one Projectsetting per key/value pair to the product's projectsubject.
 * InitProjectsetting.init reads these into static flags and day offsets.
 * SystemsettingUtil.initRules registers rounding rules under the product id as a string until
 * deleteRules removes them. The tests check the parsed values, the defaults for absent or null
 * keys, that a second product does not inherit values from the first, and the fallback of unset
 * rules.
 */
package com.obbedor.env.base;

import static org.junit.Assert.*;

import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.Projectsetting;
import com.obbedor.abss.entity.Projectsubject;
import com.obbedor.dict.enumeration.CountingRetentionMethodEnum;
import com.obbedor.dict.enumeration.IntervalCalcWayEnum;
import com.obbedor.dict.enumeration.ProjectSettingKeyEnum;
import com.obbedor.dict.enumeration.WhetherEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;

/**
 * 项目设置，兑付规则
 */
public class ProjectsettingTest {

	/** 产品及其项目设置：键、值交替 */
	private static Assetsecuritizationproduct product(long id, String... keyvals) {
		Assetsecuritizationproduct product = new Assetsecuritizationproduct();
		product.setId(id);
		product.projectsubject = new Projectsubject();
		product.projectsubject.projectsettingList = new ArrayList<Projectsetting>();
		// Steps by two, with keyvals[i] the key and keyvals[i + 1] its value, so keyvals must have
		// even length or the last read goes past the end of the array.
		for (int i = 0; i < keyvals.length; i += 2) {
			Projectsetting ps = new Projectsetting();
			ps.setSettingkey(keyvals[i]);
			ps.setSettingval(keyvals[i + 1]);
			product.projectsubject.projectsettingList.add(ps);
		}
		return product;
	}

	/** 设置是静态的：还原为默认值，免得影响后面的产品 */
	@After
	public void restoreDefaults() {
		// These are the values that nextProductStartsFromTheDefaults expects for a product with no
		// settings: interest divided yes, every day offset 0, fee configuration no.
		InitProjectsetting.init(product(1, ProjectSettingKeyEnum.利息权益划分.toCode(), WhetherEnum.是.toCode(),
				ProjectSettingKeyEnum.划分权益含封包日后n日的还款.toCode(), "0", ProjectSettingKeyEnum.利息区间配置.toCode(), "0",
				ProjectSettingKeyEnum.本金区间配置.toCode(), "0", ProjectSettingKeyEnum.费用配置.toCode(), WhetherEnum.否.toCode()));
	}

	@Test
	public void projectSettings() {
		// Each key gets a value other than its default, so each getter below proves that its key
		// was read.
		InitProjectsetting.init(product(1, ProjectSettingKeyEnum.利息权益划分.toCode(), WhetherEnum.否.toCode(),
				ProjectSettingKeyEnum.划分权益含封包日后n日的还款.toCode(), "3", ProjectSettingKeyEnum.利息区间配置.toCode(), "5",
				ProjectSettingKeyEnum.本金区间配置.toCode(), "7", ProjectSettingKeyEnum.费用配置.toCode(), WhetherEnum.是.toCode()));
		assertFalse(InitProjectsetting.isIntDivide());
		assertEquals(3, InitProjectsetting.getIntDivideDay());
		assertEquals(5, InitProjectsetting.getIntday());
		assertEquals(7, InitProjectsetting.getRetday());
		// 费用未设区间方式时用项目的费用配置；证券未设时为否
		Feebasicinfo fee = new Feebasicinfo();
		assertTrue(InitProjectsetting.isContainedate(fee));
		// An interval calc way set on the fee itself overrides the project fee configuration.
		fee.setIntervalcalcway("算头不算尾");
		assertFalse(InitProjectsetting.isContainedate(fee));
		Assetbackedsecurity abs = new Assetbackedsecurity();
		assertFalse(InitProjectsetting.isContainedate(abs));
		abs.setIntervalcalcway(IntervalCalcWayEnum.算头算尾.toCode());
		assertTrue(InitProjectsetting.isContainedate(abs));
	}

	@Test
	public void emptySettingKeepsTheLaterOnes() {
		// A null value for the first key does not stop parsing; the interest interval key after it
		// still gives 5.
		InitProjectsetting.init(product(1, ProjectSettingKeyEnum.划分权益含封包日后n日的还款.toCode(), null,
				ProjectSettingKeyEnum.利息区间配置.toCode(), "5"));
		assertEquals(5, InitProjectsetting.getIntday());
	}

	@Test
	public void nextProductStartsFromTheDefaults() {
		// The first product moves two settings away from their defaults, which the second init
		// must undo.
		InitProjectsetting.init(product(1, ProjectSettingKeyEnum.利息权益划分.toCode(), WhetherEnum.否.toCode(),
				ProjectSettingKeyEnum.利息区间配置.toCode(), "5"));
		// 第二个产品没有这两个键：取默认值，不沿用第一个产品的
		InitProjectsetting.init(product(2));
		assertTrue(InitProjectsetting.isIntDivide());
		assertEquals(0, InitProjectsetting.getIntday());
	}

	@Test
	public void paymentRoundingRules() {
		// The value of 兑付规则 is the code of 兑付规则2, which selects that rule set. Each rule is a
		// triple separated by 、, and the asserts below read the rounding mode DOWN and the 4
		// digits from the second and third parts of the principal rule.
		Assetsecuritizationproduct product = product(78, ProjectSettingKeyEnum.兑付规则.toCode(), ProjectSettingKeyEnum.兑付规则2.toCode(),
				ProjectSettingKeyEnum.兑付规则2税前本息_本金.toCode(), "1、" + CountingRetentionMethodEnum.舍去.toCode() + "、4",
				ProjectSettingKeyEnum.兑付规则2特殊利息.toCode(), "1、3、2");
		// Rules are stored under the product id as a string, so the lookups below use "78".
		SystemsettingUtil.initRules(product);
		assertTrue(SystemsettingUtil.isPrinInt("78"));
		assertEquals(new BigDecimal("100"), SystemsettingUtil.getUnitsForPrinInt("78", true));
		assertEquals(RoundingMode.DOWN, SystemsettingUtil.getMoldForPrinInt("78", true));
		assertEquals(4, SystemsettingUtil.getDigitsForPrinInt("78", true));
		// 未设的利息规则取默认：HALF_UP、2 位
		assertEquals(RoundingMode.HALF_UP, SystemsettingUtil.getMoldForPrinInt("78", false));
		assertEquals(2, SystemsettingUtil.getDigitsForPrinInt("78", false));
		assertEquals(0, new BigDecimal("1000").compareTo(SystemsettingUtil.getLimitForSpecialInt("78")));
		Feebasicinfo fee = new Feebasicinfo();
		fee.setCarrymode(CountingRetentionMethodEnum.舍去.toCode());
		assertEquals(RoundingMode.DOWN, SystemsettingUtil.getCarryMode(fee));
		fee.setCarrymode(CountingRetentionMethodEnum.四舍五入.toCode());
		assertEquals(RoundingMode.HALF_UP, SystemsettingUtil.getCarryMode(fee));
		// After deleteRules the product has no rules, and isPrinInt throws NullPointerException
		// instead of returning false; the empty catch is the expected path.
		SystemsettingUtil.deleteRules(product);
		try {
			SystemsettingUtil.isPrinInt("78");
			fail();
		} catch (NullPointerException e) {
		}
	}
}
