/*
 * Keeps one process-wide CashflowManager built from a map of named boolean switches. getInstance
 * returns the shared subclass instance. init replaces the manager with a fresh one filled from the
 * map, and initSelf replaces it with one holding all defaults. reInit builds it from the
 * special-rules entry of a parameter map, but only while no manager exists yet. Until one of these
 * runs, getCashflowManager returns null.
 */
package com.obbedor.env.base;

import com.obbedor.abss.dto.eum.ParamsConstant;
import com.obbedor.env.EnvConfigCashflowManager;

import java.util.Map;

public class EnvConfigCashflowManagerBase {
	
	private static EnvConfigCashflowManager instance = new EnvConfigCashflowManager();
	private CashflowManager cashflowManager;

	public static EnvConfigCashflowManager getInstance() {
		return instance;
	}

	public void init(Map<String, Boolean> map) {

		// A new object on each call, so keys absent from the map fall back to false rather than to
		// earlier values.
		cashflowManager = new CashflowManager();
		cashflowManager.setPlanHundredpay(getValue(map,
				ParamsConstant.ISPLANHUNDREDPAY));
		cashflowManager.setHundredpayAccountType(getValue(map,
				ParamsConstant.ISHUNDREDPAYACCOUNTTYPE));
		cashflowManager.setBracketIntPri(getValue(map,
				ParamsConstant.BRACKETINTPRI));
		cashflowManager.setReCaclBracketIntPri(getValue(map,
				ParamsConstant.RECACLBRACKETINTPRI));
		cashflowManager.setFeeBracketDetails(getValue(map,
				ParamsConstant.FEEBRACKETDETAILS));

	}

	/**
	 * 尚未初始化时从参数中的特殊规则恢复配置
	 * 
	 * @param allParamsMap
	 */
	@SuppressWarnings("unchecked")
	public void reInit(Map<String, Object> allParamsMap) {
		// Checks the shared instance, not this object, so a manager that is already initialised is
		// left untouched.
		if (EnvConfigCashflowManager.getInstance().getCashflowManager() == null) {
			if (allParamsMap != null
					&& allParamsMap.get(ParamsConstant.SPECIALRULES) != null) {
				// The unchecked cast assumes the special-rules entry is a Map of String to
				// Boolean; another type fails only when a value is read.
				EnvConfigCashflowManager.getInstance().init(
						(Map<String, Boolean>) allParamsMap
								.get(ParamsConstant.SPECIALRULES));
			}
		}
	}

	/**
	 * A missing key gives false; a key present with a null value fails when it is unboxed to
	 * boolean.
	 */
	private boolean getValue(Map<String, Boolean> map, String key) {
		if (map.containsKey(key)) {
			return map.get(key);
		}
		return false;
	}

	public void initSelf() {
		cashflowManager = new CashflowManager();
	}

	public CashflowManager getCashflowManager() {
		return cashflowManager;
	}
	
}
