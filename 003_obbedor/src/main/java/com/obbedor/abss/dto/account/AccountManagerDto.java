/*
 * Holds one account's name, type, a stored balance and three lists: source-side actions,
 * destination-side actions and payments. Callers fill the lists through the add methods, the sum
 * methods walk them adding each entry's two-decimal amount, and getPreTotalBalance combines those
 * sums with the stored balance. All lists start empty, so every sum is zero until something is
 * added.
 */
package com.obbedor.abss.dto.account;

import com.obbedor.abss.dto.eum.Constant;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AccountManagerDto {

	private String accountName;
	private String accountType;
	private String transferDescription;
	private BigDecimal accountBalance = BigDecimal.ZERO;
	
	private List<AccountFromActionDto> accountFromDtoList;
	private List<AccountToActionDto> accountToDtoList;
	private List<AccountToPayment> paymentDtoList;
	
	
	public AccountManagerDto(String accountName, String accountType) {
		super();
		this.accountName = accountName;
		this.accountType = accountType;
		accountFromDtoList =  new ArrayList<AccountFromActionDto>();
		accountToDtoList =  new ArrayList<AccountToActionDto>();
		paymentDtoList = new ArrayList<AccountToPayment>();
	}
	
	public String getAccountName() {
		return accountName;
	}
	public String getAccountType() {
		return accountType;
	}
	
	/**
	 * setScale(2) without a rounding mode pads, e.g. 7 becomes 7.00, but throws
	 * ArithmeticException if the balance has nonzero digits past two decimals.
	 */
	public BigDecimal getAccountBalance() {
		return accountBalance.setScale(2);
	}
	
	public void setAccountBalance(BigDecimal accountBalance) {
		this.accountBalance = accountBalance;
	}
	public List<AccountFromActionDto> getAccountFromDtoList() {
		return accountFromDtoList;
	}
	
	/**
	 * Copies every element of the argument into the owned list, which the getter returns live;
	 * duplicates are kept, so adding the same list twice doubles its sums.
	 */
	public void addAccountFromDtoList(List<AccountFromActionDto> accountFromDtoList) {
		this.accountFromDtoList.addAll(accountFromDtoList);
	}
	
	
	public List<AccountToActionDto> getAccountToDtoList() {
		return accountToDtoList;
	}
	
	public void addAccountToDtoList(List<AccountToActionDto> accountToDtoList) {
		this.accountToDtoList.addAll(accountToDtoList);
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
	 * Adds the amounts of source-side entries whose source name equals fromAccountName and whose
	 * type's toString equals action, returning zero when nothing matches; both arguments must be
	 * non-null, as must the type of any entry whose name matches.
	 */
	public BigDecimal getFromAmount(String fromAccountName,String action){
		
		BigDecimal amount = BigDecimal.ZERO;
		
		for (AccountFromActionDto accountFromActionDto : this.accountFromDtoList) {
			if(fromAccountName.equals(accountFromActionDto.getAccountFromName())
					&&action.equals(accountFromActionDto.getType().toString())){
				amount = amount.add(accountFromActionDto.getAmount());
			}
		}
		return amount;
	}
	
	public BigDecimal getTotalFromAmount(){
		
		BigDecimal amount = BigDecimal.ZERO;
		
		for (AccountFromActionDto accountFromActionDto : this.accountFromDtoList) {
			amount = amount.add(accountFromActionDto.getAmount());
		}
		return amount;
	}
	
	public BigDecimal getToAmount(String toAccountName,String action){
		
		BigDecimal amount = BigDecimal.ZERO;
		
		for (AccountToActionDto accountToActionDto : this.accountToDtoList) {
			if(toAccountName.equals(accountToActionDto.getAccountToName())
					&&action.equals(accountToActionDto.getType().toString())){
				amount = amount.add(accountToActionDto.getAmount());
			}
		}
		return amount;
	}
	
	/**
	 * Unlike getTotalFromAmount, this also counts every payment entry, so the to total covers
	 * destination-side actions and payments together.
	 */
	public BigDecimal getTotalToAmount(){
		
		BigDecimal amount = BigDecimal.ZERO;
		
		for (AccountToActionDto accountToActionDto : this.accountToDtoList) {
			amount = amount.add(accountToActionDto.getAmount());
		}
		for (AccountToPayment accountToPayment : this.paymentDtoList) {
			amount = amount.add(accountToPayment.getAmount());
		}
		return amount;
	}
	
	/**
	 * Example: balance 100, destination-side 30 plus payment 20 (to total 50), source-side 40
	 * described as Constant.CONSTANT_6_1 and 10 with another description (from total 50) gives 40
	 * + 100 + 50 − 50 = 140.00; described entries count again on top of the from total.
	 */
	public BigDecimal getPreTotalBalance(){
		BigDecimal balance = BigDecimal.ZERO;
		
		for (AccountFromActionDto accountFromActionDto : accountFromDtoList) {
			if(Constant.CONSTANT_6_1.equals(accountFromActionDto.getTransferDescription()))
				balance = balance.add(accountFromActionDto.getAmount());
		}
		
		balance = balance.add(accountBalance.add(getTotalToAmount().subtract(getTotalFromAmount())));
		
		return balance.setScale(2);
	}
}
