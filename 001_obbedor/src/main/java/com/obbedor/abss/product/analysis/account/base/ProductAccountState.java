/*
 * Holds a product's three balances (profit, principal and additional) and whether the product uses
 * one account or two. putIncome credits profit and principal from a cashflow and raises each cash
 * event's payable. addAccountAmount credits one balance chosen by AccountType. snapshot copies the
 * three balances into an AccountTopBalanceGroup and revert reads them back, so snapshot must run
 * before revert for a rollback to mean anything. doSettled zeroes all three balances.
 */
package com.obbedor.abss.product.analysis.account.base;

import com.obbedor.abss.dto.analysis.AccountManageType;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.base.AccountType;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.product.analysis.account.AccountTopBalanceGroup;

import java.math.BigDecimal;

/**
 * 产品账户状态
 */
public class ProductAccountState {

    String accountName = "流入";
    BigDecimal profitBalance = BigDecimal.ZERO; //收益账户
    BigDecimal principalBalance = BigDecimal.ZERO;//本金账户
    BigDecimal additionalBalance = BigDecimal.ZERO; //增信账户

    boolean dualAccount;
    /**
     * This group is the shared state between snapshot, which writes it, and revert, which reads
     * it.
     */
    AccountTopBalanceGroup accountTopBalanceGroup = new AccountTopBalanceGroup(null);

    public ProductAccountState(Assetsecuritizationproduct product)
    {
        // The flag is false only when the parsed type is 单账户; any other parsed value sets it true.
        AccountManageType type;
        if ((type= AccountManageType.parse(product.getAccmanagetype()))== AccountManageType.单账户){
            dualAccount = false;
        }else{
            dualAccount = true;
        }
    }

    public AccountTopBalanceGroup getAccountTopBalanceGroup() {
        return accountTopBalanceGroup;
    }

    public boolean isDualAccount() {
        return dualAccount;
    }

    /**
     * Sets the flag to the argument passed.
     */
    public void setDualAccount(boolean isFZH) {
        this.dualAccount = isFZH;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public BigDecimal getProfitBalance() {
        return profitBalance;
    }

    public void setProfitBalance(BigDecimal profitBalance) {
        this.profitBalance = profitBalance;
    }

    public BigDecimal getPrincipalBalance() {
        return principalBalance;
    }

    public void setPrincipalBalance(BigDecimal principalBalance) {
        this.principalBalance = principalBalance;
    }

    public BigDecimal getAdditionalBalance() {
        return additionalBalance;
    }

    public void setAdditionalBalance(BigDecimal additionalBalance) {
        this.additionalBalance = additionalBalance;
    }

    /**
     * additionalBalance is left out: principal 100 and profit 20 give 120, whatever the additional
     * balance is.
     */
    public BigDecimal getPrincipalAndProfit() {
        return  principalBalance.add(profitBalance);
    }

    public void snapshot()
    {
        // The group is cleared first so that it holds only the three balances copied next, not
        // those of an earlier snapshot.
        accountTopBalanceGroup.clearBalance();
        accountTopBalanceGroup.addToAccount(AccountType.收益账户,profitBalance);
        accountTopBalanceGroup.addToAccount(AccountType.本金账户,principalBalance);
        accountTopBalanceGroup.addToAccount(AccountType.增信账户,additionalBalance);
    }

    public void revert() {
        // Each field takes the value stored at the last snapshot, which drops every change made
        // since then.
        this.profitBalance = accountTopBalanceGroup.getProfitAccountBalance().getBalance();
        this.principalBalance = accountTopBalanceGroup.getPrincipalAccountBalance().getBalance();
        this.additionalBalance = accountTopBalanceGroup.getAdditionalAccountBalance().getBalance();
    }

    public void putIncome(ProductCashflowDto cashflowDto) {
        profitBalance = profitBalance.add(cashflowDto.getProfitamount());
        principalBalance = principalBalance.add(cashflowDto.getPrincipalamount());

        // Each event's payable grows by its own payamounttotal. additionalBalance is not touched.
        for (CashEventWapper cashevent:cashflowDto.casheventList) {
            cashevent.addPayable(cashevent.getPayamounttotal());
        }

    }

    public void addAccountAmount(AccountType accountType, BigDecimal amount) {
        if (accountType == AccountType.收益账户){
            profitBalance = profitBalance.add(amount);
        }else if (accountType == AccountType.本金账户){
            principalBalance = principalBalance.add(amount);
        }else{
            additionalBalance = additionalBalance.add(amount);
        }
    }

    public void doSettled(){
        // Only the live balances are zeroed. The snapshot group, dualAccount and accountName stay
        // as they are, so a later revert brings back the values saved at the last snapshot.
        profitBalance = BigDecimal.ZERO;
        principalBalance = BigDecimal.ZERO;
        additionalBalance = BigDecimal.ZERO;
    }

}
