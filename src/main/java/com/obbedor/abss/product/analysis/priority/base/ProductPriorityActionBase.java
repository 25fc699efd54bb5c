/*
 * Pairs one priority rule with one cash-event wrapper and records what is paid under that rule.
 * The constructor copies the rule's priority into the event and fixes the action name as the
 * event's target name plus the rule's suffix. addPayable records an amount once and passes it to
 * the event. setPayable overwrites the amount without that guard. Account payments and top-level
 * account DTOs are kept in local lists and also handed to the event, so the event and this action
 * share that state. resetPriority keeps rule and event priority in step.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.dto.account.AccountTopDto;
import com.obbedor.abss.dto.analysis.wrapper.base.PaymentCashEventWapperBase2;
import com.obbedor.abss.product.analysis.account.base.AccountAmount;
import com.obbedor.abss.product.analysis.priority.AccountsTransferAction;
import com.obbedor.abss.product.analysis.priority.ProductPriority;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ProductPriorityActionBase implements Serializable {

	public String getActionname() {
		return actionname;
	}
	
	public String getTargetname(){
		return paymentCashEvent.getTargetname();
	}
	
	/**
	 * Returns an empty string instead of null when the rule has no suffix; getCustomSuffix, by
	 * contrast, can return null.
	 */
	public String getSuffix() { 
		if(productPriority.getSuffix() == null){
			return "";
		}else{
			return productPriority.getSuffix();
		}
	}

	private static final long serialVersionUID = 1L;

	private ProductPriority productPriority = null;

	protected PaymentCashEventWapperBase2 paymentCashEvent = null;

	private BigDecimal payable = null;

	//此亦为应付的金额，记录下原始应付
	private BigDecimal shouldPayamount = null;
	
	private BigDecimal availableReserveAmount = null;

	/**
	 * Guards addPayable so that only its first call takes effect; setProcessed(false) opens it
	 * again.
	 */
	private boolean processed = false;

	private List<AccountsTransferAction> transferActionList = new ArrayList<AccountsTransferAction>();

	private List<AccountAmount> accountPaymentList = new ArrayList<AccountAmount>();

	private List<AccountTopDto> AccountTopDtoList = new ArrayList<AccountTopDto>();

	private String actionname; 
	
	private String customTargetName;
	private String customSuffix;
	
	/**
	 * Both arguments must be non-null, since each is dereferenced here. The event's priority is
	 * overwritten with the rule's. Example: target name "A" with suffix "(x)" gives actionname
	 * "A(x)", and a null suffix gives "A". The name is fixed now, so later custom names do not
	 * change it.
	 */
	public ProductPriorityActionBase(ProductPriority productPriority,
			PaymentCashEventWapperBase2 cashEvent) {
		this.productPriority = productPriority;
		this.paymentCashEvent = cashEvent;

		this.paymentCashEvent.setPriority(productPriority.getPriority());

		StringBuilder sb = new StringBuilder();
		sb.append(paymentCashEvent.getTargetname());
		if (this.productPriority.getSuffix() != null)
			sb.append(this.productPriority.getSuffix());

		actionname = sb.toString();
	}

	public PaymentCashEventWapperBase2 getCashEvent() {
		return paymentCashEvent;
	}

	public ProductPriority getProductPaymentPriority() {
		return productPriority;
	}

	public Integer getPriority() {
		return productPriority.getPriority();
	}

	public String getField() {
		return productPriority.getField();
	}

	/**
	 * Example: addPayable(100) followed by addPayable(50) leaves payable at 100, and only 100
	 * reaches the event, until setProcessed(false) is called.
	 */
	public void addPayable(BigDecimal amt) {
		if (processed == false) {
			payable = amt;
			paymentCashEvent.addPayable(amt);
			processed = true;
			setAmtOfAccountDto(payable);
		}
	}

	/**
	 * Replaces payable without checking or setting processed and without calling the event.
	 */
	public void setPayable(BigDecimal amt) {
		payable = amt;
		setAmtOfAccountDto(payable);
	}

	public BigDecimal getPayable() {
		return payable;
	}

	public void setProcessed(boolean b) {
		processed = b;
	}

	public boolean isProcessed() {
		return processed;
	}

	public void addTransferAction(AccountsTransferAction accountsTransferAction) {
		transferActionList.add(accountsTransferAction);
	}

	public List<AccountsTransferAction> getTransferActionList() {
		return transferActionList;
	}

	/**
	 * Each payment is stored here and also given to the event.
	 */
	public void addAccountPayment(AccountAmount accountPayment) {
		accountPaymentList.add(accountPayment);
		paymentCashEvent.addAccountPayment(accountPayment);
	}

	/**
	 * A null DTO is ignored; otherwise the event receives the DTO's target.
	 */
	public void addAccountsPayment(AccountTopDto accountTopDto) {
		if (accountTopDto != null) {
			AccountTopDtoList.add(accountTopDto);
			paymentCashEvent.addAccountsManager(accountTopDto.getTarget());
		}
	}

	public List<AccountTopDto> getAccountsPaymentList() {
		return AccountTopDtoList;
	}

	/**
	 * Only the first DTO in the list receives the amount; with an empty list nothing happens.
	 */
	private void setAmtOfAccountDto(BigDecimal actualAmount) {
		if (AccountTopDtoList != null && AccountTopDtoList.size() != 0) {
			AccountTopDtoList.get(0).setActualamount(actualAmount);
		}
	}

	//应付金额，未设置时取现金事件的应付总额
	public BigDecimal getShouldPayamount() {
		// If the event total is also null, zero is returned, so the result is never null.
		BigDecimal tmp = shouldPayamount;
		if(tmp == null){
			tmp  = paymentCashEvent.getPayamounttotal();
			if(tmp ==null){
				tmp = BigDecimal.ZERO;
			}
		}
		return tmp;
	}
	
	/**
	 * Unlike getShouldPayamount, this never falls back to the event's total; an unset value gives
	 * zero.
	 */
	public BigDecimal getSelfShouldPayamount() {
		if(shouldPayamount == null)
			return BigDecimal.ZERO;
		else
			return shouldPayamount;
	}

	public void setShouldPayamount(BigDecimal shouldPayamount) {
		this.shouldPayamount = shouldPayamount;
	}

	public void setAvailableReserveAmount(BigDecimal availableReserveAmount) {
		this.availableReserveAmount = availableReserveAmount;
	}

	public BigDecimal getAvailableReserveAmount() {
		return availableReserveAmount;
	}
	
	/**
	 * Both the rule and the event are updated, so their priorities stay equal.
	 */
	public void resetPriority(Integer newPriortiy){
		productPriority.setPriority(newPriortiy);
		paymentCashEvent.setPriority(newPriortiy);
	}

	public String getCustomTargetName() {
		if(customTargetName == null)
			return paymentCashEvent.getTargetname();
		else
			return customTargetName;
	}

	public void setCustomTargetName(String customTargetName) {
		this.customTargetName = customTargetName;
	}

	/**
	 * Falls back to the rule's raw suffix, which may be null.
	 */
	public String getCustomSuffix() {
		if(customSuffix == null)
			return productPriority.getSuffix();
		else
			return customSuffix;
	}

	public void setCustomSuffix(String customSuffix) {
		this.customSuffix = customSuffix;
	}

	private Long ruleId;

	public Long getRuleId() {
		return ruleId;
	}

	public void setRuleId(Long ruleId) {
		this.ruleId = ruleId;
	}

}
