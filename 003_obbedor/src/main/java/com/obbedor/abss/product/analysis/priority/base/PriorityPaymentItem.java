/*
 * Pairs one priority entry with the cash event it pays and tracks what was actually paid against
 * it. The constructor stamps the priority onto the cash event and builds the action name.
 * addPayable then records the paid amount once, forwards it to the cash event and copies it onto
 * the first entry of accountsPaymentList, so accounts should be added before the amount is set.
 * Transfer actions and account payments are kept locally; account payments are also forwarded to
 * the cash event.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.dto.account.AccountTopDto;
import com.obbedor.abss.dto.analysis.wrapper.base.CashEventWithActions;
import com.obbedor.abss.product.analysis.account.base.AccountTypeAmount;
import com.obbedor.abss.product.analysis.priority.AccountsTransferAction;
import com.obbedor.abss.product.analysis.priority.ProductPriority;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: (最小收款项)
 */
public class PriorityPaymentItem implements Serializable {
	// --------CONSTANTS-------------------------------------------------------
	private static final long serialVersionUID = 1L;
	
	// --------MEMBERS---------------------------------------------------------
	/**
	 * 收款对象优先级接口
	 */
	private ProductPriority productPriority = null;
	
	/**
	 * 应收的现金事件
	 */
	protected CashEventWithActions cashEvent = null;
	
	/**
	 * 已收款金额
	 */
	private BigDecimal payable = null;
	
	/**
	 * 当前收款项应收金额，剩余的部分留给下一个收款项使用
	 */
	private BigDecimal selfShouldPayamount = null;
	
	/**
	 * 可用备用金
	 */
	private BigDecimal availableReserveAmount = null;
	
	/**
	 * 已处理标识
	 */
	private boolean processed = false;

	/**
	 * 账户间调拨中间行动
	 */
	private List<AccountsTransferAction> transferActionList = new ArrayList<AccountsTransferAction>();
	
	/**
	 * 支付账户，意味着用那些自定义账户发生了资金变动
	 */
	private List<AccountTypeAmount> accountPaymentList = new ArrayList<AccountTypeAmount>();

	/**
	 * 支付账户列表
	 */
	private List<AccountTopDto> accountsPaymentList = new ArrayList<AccountTopDto>();

	/**
	 * Built once in the constructor from the event's target name and the priority suffix, so it
	 * does not follow later changes to either.
	 */
	private String actionName;

	/**
	 * Optional override for the display name; when null, getCustomTargetName falls back to the
	 * cash event's target name.
	 */
	private String customTargetName;

	/**
	 * Optional override for the suffix; when null, getCustomSuffix falls back to the priority
	 * entry's suffix, which may itself be null.
	 */
	private String customSuffix;

	// 匹配的规则ID
	private Long ruleId;
	
	// --------PROPERTIES------------------------------------------------------
	public String getActionname()
	{
		return actionName;
	}
	
	public String getTargetname()
	{
		// Reads through to the cash event on each call, so it reflects later renames, unlike
		// actionName.
		return cashEvent.getTargetname();
	}

	public String getSuffix() {
		// Maps a null suffix to an empty string, whereas getCustomSuffix passes null through.
		if(productPriority.getSuffix() == null)
			return "";
		else
			return productPriority.getSuffix();
	}

	// --------FUNCTIONS-------------------------------------------------------
	/**
	 * 构造函数
	 * 
	 * @param productPriority 费用优先级
	 * @param cashEvent       现金事件
	 */
	public PriorityPaymentItem(ProductPriority productPriority,
			CashEventWithActions cashEvent)
	{
		this.productPriority = productPriority;
		this.cashEvent = cashEvent;
		// Copies the priority onto the cash event at construction; resetPriority later keeps the
		// two in step.
		this.cashEvent.setPriority(this.productPriority.getPriority());
		StringBuilder sbActionName = new StringBuilder();
		sbActionName.append(this.cashEvent.getTargetname());
		// Example: target name A with suffix (X) gives A(X), and a null suffix leaves just A.
		if(this.productPriority.getSuffix() != null)
			sbActionName.append(this.productPriority.getSuffix());
		this.actionName = sbActionName.toString();
	}
	
	/**
	 * 获取现金事件的属性
	 * 
	 * @return
	 */
	public CashEventWithActions getCashEvent()
	{
		return this.cashEvent;
	}

	/**
	 * 获取产品收款优先级
	 * 
	 * @return
	 */
	public ProductPriority getProductPaymentPriority()
	{
		return productPriority;
	}
	
	/**
	 * 优先级值
	 * 
	 * @return
	 */
	public Integer getPriority()
	{
		return this.productPriority.getPriority();
	}
	
	/**
	 * 获取优先级字段
	 * 
	 * @return
	 */
	public String getField()
	{
		return this.productPriority.getField();
	}
	
	/**
	 * 设置应收、剩余预留给下一个收款项的金额
	 * @param amt
	 */
	public void addPayable(BigDecimal amt)
	{
		// Guarded by processed, so the amount reaches the cash event only once until
		// setProcessed(false) is called. Example: addPayable(100) followed by addPayable(50) keeps
		// 100 and passes only 100 to the event.
		if(!this.processed)
		{
			this.payable = amt;
			cashEvent.addPayable(amt);
			this.processed = true;
			setAmtOfAccountDto(this.payable);
		}
	}

	/**
	 * 设置应收、剩余预留给下一个收款项的金额
	 * @param amt
	 */
	public void setPayable(BigDecimal amt)
	{
		// Unlike addPayable, this overwrites the amount on every call, ignores processed and
		// leaves the cash event untouched.
		this.payable = amt;
		setAmtOfAccountDto(this.payable);
	}

	public BigDecimal getPayable()
	{
		return this.payable;
	}
	
	public void setProcessed(boolean processed)
	{
		this.processed = processed;
	}
	
	public boolean isProcessed()
	{
		return this.processed;
	}
	

	/**
	 * 添加中间行动
	 * @param accountsTransferAction
	 */
	public void addTransferAction(AccountsTransferAction accountsTransferAction)
	{
		transferActionList.add(accountsTransferAction);
	}
	
	/**
	 * 获取中间行动列表
	 */
	public List<AccountsTransferAction> getTransferActionList()
	{
		return transferActionList;
	}
	
	/**
	 * 添加支付账户，如果当前是状态更改型的收款项，则该账户有费用到达
	 * 否则，该账户有费用发生
	 * 
	 * @param accountPayment
	 */
	public void addAccountPayment(AccountTypeAmount accountPayment)
	{
		accountPaymentList.add(accountPayment);
		// Also recorded on the cash event, so the event gathers accounts from every item built on
		// it.
		this.cashEvent.addAccountPayment(accountPayment);
	}

	public void addAccountsPayment(AccountTopDto accountTopDto) {
		// A null account is skipped. Otherwise the account is kept locally and its target is
		// registered with the cash event.
		if(accountTopDto!=null) {
			accountsPaymentList.add(accountTopDto);
			this.cashEvent.addAccountsManager(accountTopDto.getTarget());
		}
	}

	public List<AccountTopDto> getAccountsPaymentList() {
		return accountsPaymentList;
	}

	private void setAmtOfAccountDto(BigDecimal actualAmount) {
		// Only the first account receives the amount; when the list is empty, nothing is recorded.
		if(accountsPaymentList != null && accountsPaymentList.size() != 0) {
			AccountTopDto accountTopDto = accountsPaymentList.get(0);
			accountTopDto.setActualamount(actualAmount);
		}
	}
	
	/**
	 * 获取所有应该支付的金额
	 * @return
	 */
	public BigDecimal getShouldPayamount()
	{
		// Falls back from the item's own share to the cash event's total, and finally to zero.
		// Example: with no own share and an event total of 80, the result is 80.
		BigDecimal tmp = this.selfShouldPayamount;
		if (tmp == null)
		{
			tmp = this.cashEvent.getPayamounttotal();
		}
		if (tmp == null)
		{
			tmp = BigDecimal.ZERO;
		}
		return tmp;
	}
	
	/**
	 * 获取当前收款项应该支付的金额
	 * 
	 * @return
	 */
	public BigDecimal getSelfShouldPayamount()
	{
		// Unlike getShouldPayamount, this does not fall back to the event total; an unset share
		// reads as zero.
		if (selfShouldPayamount == null)
		{
			return BigDecimal.ZERO;
		}
		return this.selfShouldPayamount;
	}
	
	/**
	 * 设置当前收款项的应该支付的金额
	 * 
	 * @param shouldPayamount
	 */
	public void setShouldPayamount(BigDecimal shouldPayamount)
	{
		this.selfShouldPayamount = shouldPayamount;
	}
	
	/**
	 * 设置可用备用金
	 * 
	 * @param availableReserveAmount 可用备用金
	 */
	public void setAvailableReserveAmount(BigDecimal availableReserveAmount) {
		this.availableReserveAmount = availableReserveAmount;
	}

	/**
	 * 获取可用备用金
	 * 
	 * @return
	 */
	public BigDecimal getAvailableReserveAmount() {
		return this.availableReserveAmount;
	}
	
	/**
	 * 重设优先级
	 * 
	 * @param priority
	 */
	public void resetPriority(Integer priority)
	{
		// Changes the shared priority entry itself, so any other item built on the same entry also
		// sees the new value.
		this.productPriority.setPriority(priority);
		this.cashEvent.setPriority(priority);
	}

	public String getCustomTargetName() {
		if(customTargetName == null) {
			return cashEvent.getTargetname();
		}
		return customTargetName;
	}

	public void setCustomTargetName(String customTargetName) {
		this.customTargetName = customTargetName;
	}

	public String getCustomSuffix() {
		if(customSuffix==null) {
			return productPriority.getSuffix();
		}
		return customSuffix;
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
