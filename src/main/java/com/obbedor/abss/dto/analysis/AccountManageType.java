/*
 * Two account-management modes, each mapped to a one-letter code by toCode.
 */
package com.obbedor.abss.dto.analysis;

import java.io.Serializable;

public enum AccountManageType implements Serializable {

	单账户 {
		@Override
		public String toCode() {
			return SingleAccount;
		}
	},
	双账户 {
		@Override
		public String toCode() {
			return DoubleAccount;
		}
	};
	
	private static String SingleAccount = "S";
	private static String DoubleAccount = "D";
	
	public abstract String toCode();
	/**
	 * Compares codes exactly, so parse("S") gives 单账户, while parse("s"), parse(null) or any
	 * unknown code returns null.
	 */
	public static AccountManageType parse(String code){
		for(AccountManageType item:AccountManageType.values()){
			if(item.toCode().equals(code))
				return item;
		}
		
		return null;
	}

}
