/*
 * Holds cash-flow behaviour switches as plain mutable booleans with defaults. Only the
 * fee-bracket-details getter combines flags instead of returning its own field.
 */
package com.obbedor.env.base;

public class CashflowManager
{
	/**
	 * Defaults apply until a setter runs; EnvConfigCashflowManagerBase.init never sets
	 * isIntDivide, so it stays true there.
	 */
	private boolean isIntDivide = true;
	private boolean isPlanHundredpay = false;
	private boolean isHundredpayAccountType = true;
	private boolean bracketIntPri = false;
	private boolean reCaclBracketIntPri = false;
	private boolean feeBracketDetails = false;

	/** 利息权益划分 */
	public boolean isIntDivide()
	{
		return isIntDivide;
	}

	public void setIntDivide(boolean isIntDivide)
	{
		this.isIntDivide = isIntDivide;
	}

	public boolean isPlanHundredpay()
	{
		return isPlanHundredpay;
	}

	public void setPlanHundredpay(boolean isPlanHundredpay)
	{
		this.isPlanHundredpay = isPlanHundredpay;
	}

	public boolean isHundredpayAccountType()
	{
		return isHundredpayAccountType;
	}

	public void setHundredpayAccountType(boolean isHundredpayAccountType)
	{
		this.isHundredpayAccountType = isHundredpayAccountType;
	}

	public boolean isBracketIntPri()
	{
		return bracketIntPri;
	}

	public void setBracketIntPri(boolean bracketIntPri)
	{
		this.bracketIntPri = bracketIntPri;
	}

	public boolean isReCaclBracketIntPri()
	{
		return reCaclBracketIntPri;
	}

	public void setReCaclBracketIntPri(boolean reCaclBracketIntPri)
	{
		this.reCaclBracketIntPri = reCaclBracketIntPri;
	}

	/**
	 * 产品生成费用费用划分明细；仅在启用分档利息本金区间配置且未启用重新计算分档本金利息时生效
	 */
	public boolean isFeeBracketDetails()
	{
		// Example: feeBracketDetails=true, bracketIntPri=true and reCaclBracketIntPri=false give
		// true; turning reCacl on gives false even though the stored field is still true.
		if (feeBracketDetails && !isReCaclBracketIntPri() && isBracketIntPri())
		{
			return true;
		}
		return false;
	}

	public void setFeeBracketDetails(boolean feeBracketDetails)
	{
		// Stores the raw flag; its effective value is decided at read time from the other two
		// flags.
		this.feeBracketDetails = feeBracketDetails;
	}
}
