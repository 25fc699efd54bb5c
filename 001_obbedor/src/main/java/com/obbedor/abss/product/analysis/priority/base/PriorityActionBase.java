/*
 * Represents one step of the payment waterfall, pairing a priority entry with the cash-event
 * wrapper it pays. The constructor builds the display name from the wrapper's target name plus the
 * priority suffix. The object then records the amount paid and the account transfers and payments
 * used, and the paid amount and account records are also passed on to the wrapper. addPayable
 * takes effect once until setProcessed(false) clears the flag, while setPayable overwrites at any
 * time.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.dto.account.AccountTopDto;
import com.obbedor.abss.dto.analysis.wrapper.base.AbstractProductWrapper;
import com.obbedor.abss.product.analysis.account.base.AccountAmount;
import com.obbedor.abss.product.analysis.priority.AccountsTransferAction;
import com.obbedor.abss.product.analysis.priority.ProductPriority;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PriorityActionBase implements Serializable {

	private static final long serialVersionUID = 1L;
	
	public String getActionname() {
		return actionName;
	}
	
	public String getTargetname() {
		return cashEvent.getTargetname();
	}
	
	/**
	 * A null suffix becomes an empty string so callers can concatenate the result directly.
	 */
	public String getSuffix() {
		if(productPriority.getSuffix()==null)
			return "";
		return productPriority.getSuffix();
	}
	
	private ProductPriority productPriority = null;//产品优先级对象
	
	protected AbstractProductWrapper cashEvent = null;
	
	private BigDecimal payable = null;//应支付金额
	
	private BigDecimal shouldPayamount = null;//应付款业务金额

	private BigDecimal availableReserveAmount = null;//可付款预留款金额

	/**
	 * The first addPayable sets this flag so that later calls are ignored; setProcessed(false)
	 * allows one more.
	 */
	private boolean processed = false;//处理标志
	
	private List<AccountsTransferAction> transferActions = new ArrayList<AccountsTransferAction>();//账户转账动作列表
	
	private List<AccountAmount> accountPayments = new ArrayList<AccountAmount>();//账户抵用及支付动作列表
	
	/**
	 * Only the first entry of this list receives the paid amount, through setAmtOfAccountDto.
	 */
	private List<AccountTopDto> accountsPayments = new ArrayList<AccountTopDto>();//多账户抵用及支付动作列表
	
	private String actionName;
	/**
	 * 自定义支出名
	 */
	private String customTargetName;
	/**
	 * 自定义优先级后缀
	 */
	private String customSuffix;
	/**
	 * 产品自定义优先级规则id
	 */
	private Long ruleId;

	/**
	 * @param productPriority 产品优先级对象
	 * @param cashEvent 包装对象
	 */
	public PriorityActionBase(ProductPriority productPriority
			, AbstractProductWrapper cashEvent) {
		this.productPriority = productPriority;
		this.cashEvent = cashEvent;
		// The wrapper must be non-null, or this throws NullPointerException. Its priority is set
		// from the entry here, and resetPriority keeps the two matched later.
		this.cashEvent.setPriority(productPriority.getPriority());
		StringBuilder sb = new StringBuilder();
		
		sb.append(this.cashEvent.getTargetname());
		//拼接优先级类别的后缀
		if(productPriority.getSuffix()!=null)
			sb.append(productPriority.getSuffix());
		
		actionName = sb.toString();
	}
	
	public AbstractProductWrapper getCashEvent() {
		return cashEvent;
	}
	
	public ProductPriority getProductPaymentPriority() {
		return this.productPriority;
	}
	
	public Integer getPriority() {
		return this.productPriority.getPriority();
	}
	
	public String getField() {
		return this.productPriority.getField();
	}
	
	/**
	 * The first call stores the amount, passes it to the wrapper and copies it to the first
	 * multi-account record. Repeated calls do nothing, so the wrapper is not given the same
	 * action's amount twice.
	 */
	public void addPayable(BigDecimal amt) {
		if(!processed){
			this.payable = amt;
			this.cashEvent.addPayable(amt);
			processed = true;
			setAmtOfAccountDto(payable);
		}
	}
	
	/**
	 * Unlike addPayable, this neither checks nor sets the processed flag, and it does not pass the
	 * amount to the wrapper.
	 */
	public void setPayable(BigDecimal amt) {
		this.payable = amt;
		setAmtOfAccountDto(payable);
	}
	
	public BigDecimal getPayable() {
		return this.payable;
	}
	
	public void setProcessed(boolean processed) {
		this.processed = processed;
	}
	
	public boolean isProcessed() {
		return this.processed;
	}
	
	/**
	 * 添加账户转账动作
	 * @param accountsTransferAction 账户转账对象
	 */
	public void addTransferAction(AccountsTransferAction accountsTransferAction) {
		this.transferActions.add(accountsTransferAction);
	}
	
	public List<AccountsTransferAction> getTransferActionList() {
		return this.transferActions;
	}
	
	/**
	 * 增加账户抵用及支付动作-单账户
	 * @param accountPayment
	 */
	public void addAccountPayment(AccountAmount accountPayment) {
		this.accountPayments.add(accountPayment);
		this.cashEvent.addAccountPayment(accountPayment);
	}
	
	/**
	 * 账户动作封装-多账户使用
	 * @param accountTopDto
	 */
	public void addAccountsPayment(AccountTopDto accountTopDto) {
		// A null record is ignored rather than added to the list or the wrapper.
		if(accountTopDto!=null){
			this.accountsPayments.add(accountTopDto);
			this.cashEvent.addAccountsManager(accountTopDto.getTarget());
		}
	}
	
	public List<AccountTopDto> getAccountsPaymentList() {
		return this.accountsPayments;
	}
	
	/**
	 * 将金额设置至第一个账户
	 * @param actualAmount
	 */
	private void setAmtOfAccountDto(BigDecimal actualAmount) {
		// With no multi-account record there is nowhere to copy the amount, so it is kept only in
		// payable.
		if(accountsPayments == null || accountsPayments.size() ==0)return;
		accountsPayments.get(0).setActualamount(actualAmount);
	}
	
	/**
	 * @return 应付款业务金额
	 */
	public BigDecimal getShouldPayamount() {
		// Until a value is set, the wrapper's total payment amount serves as the amount due.
		// FeeCeilingDispatcher replaces it with a pro rata share.
		if(shouldPayamount==null){
			return cashEvent.getPayamounttotal();
		}else{
			return shouldPayamount;
		}
	}

	/**
	 * 设置应付款业务金额
	 * @param shouldPayamount
	 */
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
	 * 重设优先级，同时更新包装对象中的优先级
	 * @param priority
	 */
	public void resetPriority(Integer priority) {
		// Both the priority entry and the wrapper are updated so their priority numbers do not
		// diverge.
		this.productPriority.setPriority(priority);;
		this.cashEvent.setPriority(priority);
	}

	public String getCustomTargetName() {
		// Falls back to the wrapper's target name when no custom name was set.
		if(customTargetName == null){
			return cashEvent.getTargetname();
		}else{
			return customTargetName;
		}
		
	}

	public void setCustomTargetName(String customTargetName) {
		this.customTargetName = customTargetName;
	}

	/**
	 * Falls back to the priority's suffix, which, unlike getSuffix, is returned as is and so can
	 * be null.
	 */
	public String getCustomSuffix() {
		if(customSuffix == null){
			return productPriority.getSuffix();
		}else{
			return customSuffix;
		}
	}

	public void setCustomSuffix(String customSuffix) {
		this.customSuffix = customSuffix;
	}

	public Long getRuleId() {
		return ruleId;
	}

	public void setRuleId(Long ruleId) {
		this.ruleId = ruleId;
	}
}
