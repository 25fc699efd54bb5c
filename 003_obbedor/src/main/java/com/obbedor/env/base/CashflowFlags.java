/*
 * Holder of six boolean switches read by cashflow calculation; intDivide and hundredpayAccountType
 * start true, the other four false. CashflowConfigManager.init sets five of them from a map and
 * leaves intDivide at its default.
 */
package com.obbedor.env.base;

public final class CashflowFlags
{
	/** 
	 * 是否截位计算利息，默认初始设置为是
	 */
	private boolean intDivide = true;
	
	/** 是否计划百付 */
	private boolean planHundredpay;
	
	/** 是否百付账户类型，默认为是 */
	private boolean hundredpayAccountType = true;
	
	/** 是否 档位利息按 额度优先原则减免 */
	private boolean bracketIntPri;
	
	/** 是否 重新计算档位利息按 额度优先产生 */
	private boolean reCalcBracketIntPri;
	
	/** 是否计算期间费用明细 */
	private boolean feeBracketDetails;
	
	private boolean isIntDivide()
	{
		return intDivide;
	}
	private void setIntDivide(boolean isIntDivide)
	{
		this.intDivide = isIntDivide;
	}
	
	public final boolean isPlanHundredpay()
	{
		return planHundredpay;
	}
	public final void setPlanHundredpay(boolean isPlanHundredpay)
	{
		this.planHundredpay = isPlanHundredpay;
	}
	public final boolean isHundredpayAccountType()
	{
		return hundredpayAccountType;
	}
	public final void setHundredpayAccountType(boolean isHundredpayAccountType)
	{
		this.hundredpayAccountType = isHundredpayAccountType;
	}
	public final boolean isBracketIntPri()
	{
		return bracketIntPri;
	}
	public final void setBracketIntPri(boolean bracketIntPri)
	{
		this.bracketIntPri = bracketIntPri;
	}
	public final boolean isReCalcBracketIntPri()
	{
		return reCalcBracketIntPri;
	}
	public final void setReCalcBracketIntPri(boolean reCalcBracketIntPri)
	{
		this.reCalcBracketIntPri = reCalcBracketIntPri;
	}
	/** 后续计算是否产生 档位减免利息明细 */
	public final boolean isBracketIntPriCalcEnabled()
	{
		// True only when feeBracketDetails and bracketIntPri are on and reCalcBracketIntPri is
		// off. For example, all three set to true gives false.
		return ((this.feeBracketDetails) && (//打开费用明细开关
				(!this.reCalcBracketIntPri) &&  //非重新计算档位利息额度优先
				this.bracketIntPri //档位利息减免额度优先
				));
	}
	
	public final void setFeeBracketDetails(boolean feeBracketDetails)
	{
		this.feeBracketDetails = feeBracketDetails;
	}
	    
}
