/*
 * Enum of account management types, each mapped to a one-letter code by toCode, with parse mapping
 * a code back.
 */
package com.obbedor.abss.dto.analysis;

import java.io.Serializable;

public enum AccountManageType implements Serializable{
	
	单账户((byte)0) {
		@Override
		public String toCode() {
			return singleAccountCode;
		}
	},
	
	双账户((byte)0) {
		@Override
		public String toCode() {
			return doubleAccountCode;
		}
	};
	
	private static String singleAccountCode = "S";
	private static String doubleAccountCode = "D";
	
	AccountManageType(byte flag) {
	}
	
	public abstract String toCode();
	
	/**
	 * Returns null for an unknown or null code rather than throwing.
	 */
	public static AccountManageType parse(String code){
		for(AccountManageType item : values()){
			if(item.toCode().equals(code)){
				return item;
			}
		}
		return null;
	}
	
}
