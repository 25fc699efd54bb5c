/*
 * Keeps one account's figures for a period: a starting balance and three growable lists of
 * outgoing-side, incoming-side and payment entries, which callers fill through the add methods.
 * The sum methods walk these lists on each call, so their results reflect every entry added so
 * far. getPreTotalBalance combines the balance with both totals.
 */
package com.obbedor.abss.dto.account;

import com.obbedor.abss.dto.eum.Constant;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AccountManagerDto
{
	private String accountName; //当前账户名称
	private String accountType;//账户类型
	/**
	 * Starts at zero so the balance sums work before setAccountBalance is ever called.
	 */
	private BigDecimal accountBalance=BigDecimal.ZERO; //账户原始余额
	private String transferDescription; //转账描述
	private List<AccountFromActionDto> AccountFromDtoList;
	private List<AccountToActionDto> AccountToDtoList;
	private List<AccountToPayment> paymentDtoList;
	
	/**
	 * Lists are created here so the add and sum methods never meet a null list.
	 */
	public AccountManagerDto(String accountName,String accountType)
	{
		this.accountName=accountName;
		this.accountType=accountType;
		AccountFromDtoList=new ArrayList<AccountFromActionDto>();
		AccountToDtoList=new ArrayList<AccountToActionDto>();
		paymentDtoList=new ArrayList<AccountToPayment>();
	}
	
	public String getAccountName() {
		return accountName;
	}

	public String getAccountType() {
		return accountType;
	}

	public BigDecimal getAccountBalance() {
		// setScale(2) with no rounding mode turns 5 into 5.00 but throws ArithmeticException if
		// nonzero digits sit past two decimal places.
		return accountBalance.setScale(2);
	}

	public void setAccountBalance(BigDecimal accountBalance) {
		this.accountBalance = accountBalance;
	}

	/**
	 * Returns the live list, so changes made through it change later sums.
	 */
	public List<AccountFromActionDto> getAccountFromDtoList() {
		return AccountFromDtoList;
	}

	/**
	 * Appends to the existing entries rather than replacing them; calling twice with the same list
	 * counts its entries twice.
	 */
	public void addAccountFromDtoList(List<AccountFromActionDto> accountFromDtoList) {
		AccountFromDtoList.addAll(accountFromDtoList);
	}

	public List<AccountToActionDto> getAccountToDtoList() {
		return AccountToDtoList;
	}

	public void addAccountToDtoList(List<AccountToActionDto> accountToDtoList) {
		AccountToDtoList.addAll(accountToDtoList);
	}
	
	public List<AccountToPayment> getPaymentDtoList() {
		return paymentDtoList;
	}
	
	public void addPaymentDtoList(List<AccountToPayment> paymentDtoList) {
		this.paymentDtoList.addAll(paymentDtoList);
	}
	
	public String getTransferDescription() {
		return transferDescription;
	}

	public void setTransferDescription(String transferDescription) {
		this.transferDescription = transferDescription;
	}

	/**
	 * @param fromAccountName 产生资金的账户名称
	 * @return 尚未完成的转账金额
	 */
	public BigDecimal getFromAmount(String fromAccountName,String action)
	{
		BigDecimal totalAmount = BigDecimal.ZERO;
		for(AccountFromActionDto dto :AccountFromDtoList)
		{
			// The action string must match the type's toString exactly; a null account name throws
			// NullPointerException.
			if(fromAccountName.equals(dto.getAccountFromName()) && action.equals(dto.getType().toString()))
			{
				totalAmount = totalAmount.add(dto.getAmount());
			}
		}
		return totalAmount;
	}
	
	/**
	 * @return 本期应转入资金总额
	 */
	public BigDecimal getTotalFromAmount()
	{
		BigDecimal totalAmount = BigDecimal.ZERO;
		for(AccountFromActionDto dto :AccountFromDtoList)
		{
			totalAmount = totalAmount.add(dto.getAmount());
		}
		return totalAmount;
	}
	
	public BigDecimal getToAmount(String toAccountName,String action)
	{
		BigDecimal totalAmount = BigDecimal.ZERO;
		for(AccountToActionDto dto :AccountToDtoList)
		{
			if(toAccountName.equals(dto.getAccountToName()) && action.equals(dto.getType().toString()))
			{
				totalAmount = totalAmount.add(dto.getAmount());
			}
		}
		return totalAmount;
	}
	
	/**
	 * @return 本期完成的转账资金总额
	 */
	public BigDecimal getTotalToAmount()
	{
		BigDecimal totalAmount = BigDecimal.ZERO;
		for(AccountToActionDto dto :AccountToDtoList)
		{
			totalAmount = totalAmount.add(dto.getAmount());
		}
		
		// Payments count toward the incoming total only, never toward the outgoing one.
		for(AccountToPayment dto :paymentDtoList)
		{
			totalAmount = totalAmount.add(dto.getAmount()); //按支付项的加个类目资金转入
		}
		
		return totalAmount;
	}
	
	/**
	 * @return 上期应转入本期剩余的转账资金
	 */
	public BigDecimal getPreTotalBalance()
	{
		BigDecimal pretotalbalance=BigDecimal.ZERO;
		for(AccountFromActionDto dto :AccountFromDtoList)
		{
			// Only outgoing entries whose description equals this constant are added back.
			if(Constant.CONSTANT_6_1.equals(dto.getTransferDescription()))
				pretotalbalance=pretotalbalance.add(dto.getAmount());
		}
		// Example: balance 100, incoming 50, outgoing 30 with 10 matching gives 10 + 100 + 50 − 30
		// = 130.00, so matching entries net to zero.
		return pretotalbalance.add(accountBalance.add(getTotalToAmount().subtract(getTotalFromAmount()))).setScale(2);
	}
}
