/*
 * Tests the EnvConfigCashflowManager singleton, which builds a CashflowManager from a map of
 * switches, and the defaults of InitSystemsetting. Both hold process-wide state. The @After hook
 * therefore restores the switches with initSelf, and the settings test writes SH1_0 back to Y when
 * it ends.
 */
package com.obbedor.env;

import static org.junit.Assert.*;

import com.obbedor.abss.dto.eum.ParamsConstant;
import com.obbedor.env.base.CashflowManager;
import com.obbedor.env.base.InitSystemsettingBase;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/**
 * 计算开关，系统设置默认值
 */
public class EnvConfigTest {

	/**
	 * Always requests FEEBRACKETDETAILS, so the result shows how the other two switches gate it;
	 * any key left out of the map reads as false.
	 */
	private static CashflowManager init(boolean bracketIntPri, boolean reCacl) {
		Map<String, Boolean> map = new HashMap<String, Boolean>();
		map.put(ParamsConstant.FEEBRACKETDETAILS, true);
		map.put(ParamsConstant.BRACKETINTPRI, bracketIntPri);
		map.put(ParamsConstant.RECACLBRACKETINTPRI, reCacl);
		EnvConfigCashflowManager.getInstance().init(map);
		return EnvConfigCashflowManager.getInstance().getCashflowManager();
	}

	/**
	 * Without this, the switch map left by one test would still be in effect in the next.
	 */
	@After
	public void restoreDefaults() {
		EnvConfigCashflowManager.getInstance().initSelf();
	}

	@Test
	public void calculationSwitches() {
		CashflowManager cm = init(true, false);
		assertTrue(cm.isBracketIntPri());
		assertTrue(cm.isFeeBracketDetails());
		// 缺省的键为 false；initSelf 则用默认值（百分比兑付账户类型为 true）
		assertFalse(cm.isHundredpayAccountType());
		EnvConfigCashflowManager.getInstance().initSelf();
		assertTrue(EnvConfigCashflowManager.getInstance().getCashflowManager().isHundredpayAccountType());
		// 费用分档明细只在启用分档且不重算时生效
		assertFalse(init(true, true).isFeeBracketDetails());
		assertFalse(init(false, false).isFeeBracketDetails());
		// 已有配置时 reInit 不替换
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(ParamsConstant.SPECIALRULES, new HashMap<String, Boolean>());
		CashflowManager before = EnvConfigCashflowManager.getInstance().getCashflowManager();
		EnvConfigCashflowManager.getInstance().reInit(params);
		assertSame(before, EnvConfigCashflowManager.getInstance().getCashflowManager());
	}

	@Test
	public void systemSettingDefaults() throws Exception {
		// 首次读取前的覆盖：其余默认值仍在
		Field settings = InitSystemsettingBase.class.getDeclaredField("systemSettingMap");
		settings.setAccessible(true);
		((Map<?, ?>) settings.get(null)).clear();
		InitSystemsetting.getInstance().setAttribute("SH1_0", "N");
		Map<String, String> attributes = InitSystemsetting.getInstance().getAttributes();
		// After the override the map holds 15 entries, and SZ1_3_2 shows that a default remains
		// untouched.
		assertEquals(15, attributes.size());
		assertEquals("N", attributes.get("SH1_0"));
		assertEquals("TRUNCATION", attributes.get("SZ1_3_2"));
		InitSystemsetting.getInstance().setAttribute("SH1_0", "Y");
	}
}
