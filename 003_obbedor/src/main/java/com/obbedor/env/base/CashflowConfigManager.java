/*
 * Builds a CashflowFlags object from a map of named boolean switches and exposes it to cashflow
 * calculation. init reads five keys from the map, and initSelf replaces the flags with a default
 * object. reInit acts only when the shared EnvConfigCashflowManager instance has no flags yet: it
 * then initialises that instance from the special-rules entry of a parameter map.
 */
package com.obbedor.env.base;

import com.obbedor.abss.dto.eum.ParamsConstant;
import com.obbedor.env.EnvConfigCashflowManager;

import java.util.Map;

public class CashflowConfigManager {
	private static EnvConfigCashflowManager instance = new EnvConfigCashflowManager();

	public static EnvConfigCashflowManager getInstance() {
		return instance;
	}

	// 相关变量
	private CashflowFlags cashflowFlags;
	
	public void init(Map<String, Boolean> map) {
		cashflowFlags = new CashflowFlags();
		cashflowFlags.setPlanHundredpay(readFlag(map, ParamsConstant.ISPLANHUNDREDPAY));
		cashflowFlags.setHundredpayAccountType(readFlag(map, ParamsConstant.ISHUNDREDPAYACCOUNTTYPE));
		cashflowFlags.setBracketIntPri(readFlag(map, ParamsConstant.BRACKETINTPRI));
		cashflowFlags.setReCalcBracketIntPri(readFlag(map, ParamsConstant.RECACLBRACKETINTPRI));
		cashflowFlags.setFeeBracketDetails(readFlag(map, ParamsConstant.FEEBRACKETDETAILS));
	}
	
	public void reInit(Map<String, Object> allParamsMap) {
		if (EnvConfigCashflowManager.getInstance().getCashflowManager() == null) {
			if (allParamsMap != null && allParamsMap.get(ParamsConstant.SPECIALRULES) != null) {
				EnvConfigCashflowManager.getInstance().init((Map<String, Boolean>) allParamsMap.get(ParamsConstant.SPECIALRULES));
			}
		}
	}

	private static boolean readFlag(Map<String, Boolean> map, String key) {
		if (map.containsKey(key)) {
			// A key that is absent reads as false, which replaces the true default that
			// CashflowFlags gives hundredpayAccountType.
			return map.get(key);
		}

		return false;
	}

	public void initSelf() {
		cashflowFlags = new CashflowFlags();
	}
	
	public CashflowFlags getCashflowManager() {
		return cashflowFlags;
	}


}
