/*
 * Accumulates how much one payment item drew from the profit account and from the principal
 * account. ProductOutflowResultBase creates one instance per cash event, sets its item type and
 * code, and then calls the two add methods once for each matching account payment.
 */
package com.obbedor.abss.dto.analysis.base;

import com.obbedor.dict.enumeration.AllotObjTypeEnum;

import java.io.Serializable;
import java.math.BigDecimal;

public class ProductAccountPaymentDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private String itemCode;

	private AllotObjTypeEnum paymentItemType;

	/**
	 * Starts at zero so the first add needs no null check; with no setter, these totals change
	 * only through the add methods.
	 */
	private BigDecimal profitAccountPaymentAmount = BigDecimal.ZERO;

	private BigDecimal principalAccountPaymentAmount = BigDecimal.ZERO;

	public AllotObjTypeEnum getPaymentItemType() {
		return paymentItemType;
	}

	public void setPaymentItemType(AllotObjTypeEnum paymentItemType) {
		this.paymentItemType = paymentItemType;
	}

	/**
	 * 设置项目编号
	 * */
	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	/**
	 * 获取项目编号
	 * */
	public String getItemCode() {
		return itemCode;
	}

	

	/**
	 * 累加收益账户付款金额
	 * */
	public void addProfitAccountPaymentAmount(BigDecimal profitAccountPaymentAmount) {
		// BigDecimal is immutable, so the sum is reassigned to the field; a null argument makes
		// add throw NullPointerException.
		this.profitAccountPaymentAmount = this.profitAccountPaymentAmount
				.add(profitAccountPaymentAmount);
	}

	/**
	 * 获取收益账户付款金额
	 * */
	public BigDecimal getProfitAccountPaymentAmount() {
		return profitAccountPaymentAmount;
	}
	/**
	 * 累加本金账户付款金额
	 * */
	public void addPrincipalAccountPaymentAmount(BigDecimal principalAccountPaymentAmount) {
		this.principalAccountPaymentAmount = this.principalAccountPaymentAmount
				.add(principalAccountPaymentAmount);
	}	/**
	 * 获取本金账户付款金额
	 * */
	public BigDecimal getPrincipalAccountPaymentAmount() {
		return principalAccountPaymentAmount;
	}
}
