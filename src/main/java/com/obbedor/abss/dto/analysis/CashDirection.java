/*
 * Sign of a cash flow: intValue gives 1 for 流入 and -1 for 流出.
 */
package com.obbedor.abss.dto.analysis;

import java.io.Serializable;

/**
 * 现金流方向
 *
 */
public enum CashDirection implements Serializable {

	流入{

		@Override
		public int intValue() {
			return 1;
		}	
	},
	流出{

		@Override
		public int intValue() {
			return -1;
		}	
	};
	
	public abstract int intValue();
	
	/**
	 * Only 1 maps to 流入; every other value, including 0, maps to 流出. format follows the same rule.
	 */
	public static CashDirection parse(int val){
		if(val == 1)
			return 流入;
		else
			return 流出;
	}
	
	public static String format(int val){
		if(val == 1)
			return "流入";
		else
			return "流出";
	}
}
