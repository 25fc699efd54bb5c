/*
 * Tracks the running balance of one trust account and records its money movements as three lists:
 * inflows from other accounts, transfers out to other accounts, and payments made to priority
 * actions. snapshot copies the balance and lists, and revert restores them. doSettled clears the
 * records but keeps the balance, while doClose also zeroes it. Payments capped or found to be zero
 * interact with the shared ConstantNum counter.
 */
package com.obbedor.abss.product.analysis.account;

import com.obbedor.abss.dto.account.AccountFromActionDto;
import com.obbedor.abss.dto.account.AccountToActionDto;
import com.obbedor.abss.dto.account.AccountToPayment;
import com.obbedor.abss.dto.analysis.CashOutType;
import com.obbedor.abss.dto.eum.ConstantNum;
import com.obbedor.abss.entity.productallot.Producttrustaccount;
import com.obbedor.abss.product.analysis.account.base.AccountsInterfaceManager;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @category 账户资金管理实现类
 *
 */
public class AccountsManager implements AccountsInterfaceManager {

    private Producttrustaccount account;
    private String accountName;
    private String accountType;

    /**
     * Starts at the account's initial amount when that is non-null and nonzero, otherwise zero.
     */
    private BigDecimal accountBalance = BigDecimal.ZERO;
    /**
     * Saved state for revert. The snapshot lists hold the same DTO objects as the live lists, not
     * copies of them.
     */
    private BigDecimal accountSnapshotBalance = BigDecimal.ZERO;

    private List<AccountFromActionDto> AccountFromDtoList;
    private List<AccountToActionDto> AccountToDtoList;
    private List<AccountToPayment> paymentDtoList;

    private List<AccountFromActionDto> AccountSnapshotFromDtoList;
    private List<AccountToActionDto> AccountSnapshotToDtoList;
    private List<AccountToPayment> paymentSnapshotDtoList;

    public AccountsManager(Producttrustaccount account) {
        this.account = account;
        this.accountName = this.account.getAccountname();
        this.accountType = this.account.getAccounttype();

        if ((this.account.getInitialamount() != null) && (this.account.getInitialamount().compareTo(BigDecimal.ZERO) != 0)) {
            this.accountBalance = this.account.getInitialamount();
        }

        AccountFromDtoList = new ArrayList<>();
        AccountToDtoList = new ArrayList<>();
        paymentDtoList = new ArrayList<>();

        AccountSnapshotFromDtoList = new ArrayList<>();
        AccountSnapshotToDtoList = new ArrayList<>();
        paymentSnapshotDtoList = new ArrayList<>();
    }

    @Override
    public BigDecimal pullOutflow(ProductPriorityAction action, BigDecimal amount) {
        //如果应付金额大于账户内的金额，按照账户金额进行处理
        if (amount.compareTo(accountBalance) > 0) {
            amount = accountBalance;
        }

        //从账户金额中减去
        deductAccount(action, amount);

        action.addPayable(amount);
        return amount;
    }

    /**
     * 账户金额减去操作
     *
     * @param action
     * @param amount
     */
    private void deductAccount(ProductPriorityAction action, BigDecimal amount) {
        accountBalance = accountBalance.subtract(amount);
        // The payment record is attached to the action even when the amount is zero, but only
        // nonzero payments are kept in this account's list.
        AccountToPayment accountPayment = new AccountToPayment(this, accountName, action.getActionname(), amount);
        action.addAccountsPayment(accountPayment);
        if (amount.compareTo(BigDecimal.ZERO) != 0) {
            paymentDtoList.add(accountPayment);
        } else {
            // The only place in this class that touches the shared ConstantNum counter; it steps
            // the counter back by one.
            ConstantNum.revertPreNum();
        }
    }

    @Override
    public BigDecimal getPayableAmount(ProductPriorityAction action) {
        // Gives the whole balance regardless of which action asks.
        return accountBalance;
    }

    /**
     * @category 账户金额的增加
     */
    @Override
    public void addAccountAmount(String accountFromName, CashOutType cashType, BigDecimal amount, String transferDescription) {
        // A null amount changes nothing.
        if (amount == null) {
            return;
        }
        //金额记录的生成
        if (amount.compareTo(BigDecimal.ZERO) != 0) {
            AccountFromActionDto fromAccount = new AccountFromActionDto(this, accountFromName, cashType, amount, transferDescription);
            AccountFromDtoList.add(fromAccount);
        }
        accountBalance = accountBalance.add(amount);
    }

    @Override
    public BigDecimal subtractAccountAmount(String accountToName, CashOutType cashType, BigDecimal amount, String transferDescription) {
        // Capped at the balance. For example, a balance of 200 and a request of 350 returns 200
        // and leaves the balance at zero.
        if (accountBalance.compareTo(amount) < 0) {
            amount = accountBalance;
            accountBalance = BigDecimal.ZERO;
        } else {
            accountBalance = accountBalance.subtract(amount);
        }
        if (amount.compareTo(BigDecimal.ZERO) != 0) {
            AccountToActionDto toAccount = new AccountToActionDto(this, cashType, amount, accountToName, transferDescription);
            AccountToDtoList.add(toAccount);
        }
        return amount;
    }

    @Override
    public void revert() {
        // Before any snapshot this sets the balance to zero and empties the lists, so the initial
        // amount is lost.
        accountBalance = accountSnapshotBalance;
        AccountFromDtoList.clear();
        AccountToDtoList.clear();
        paymentDtoList.clear();

        AccountFromDtoList.addAll(AccountSnapshotFromDtoList);
        AccountToDtoList.addAll(AccountSnapshotToDtoList);
        paymentDtoList.addAll(paymentSnapshotDtoList);
    }

    @Override
    public void snapshot() {
        accountSnapshotBalance = accountBalance;
        // Clearing and then copying makes later adds to the live lists invisible to the snapshot.
        AccountSnapshotFromDtoList.clear();
        AccountSnapshotToDtoList.clear();
        paymentSnapshotDtoList.clear();

        AccountSnapshotFromDtoList.addAll(AccountFromDtoList);
        AccountSnapshotToDtoList.addAll(AccountToDtoList);
        paymentSnapshotDtoList.addAll(paymentDtoList);
    }

    /**
     * @category 账户结算后的清空，清空资金来源、资金去向及支付记录，不清空账户资金余额
     */
    @Override
    public void doSettled() {
        AccountFromDtoList.clear();
        AccountToDtoList.clear();
        paymentDtoList.clear();
    }

    @Override
    public void doClose() {
        // The snapshot is untouched, so revert can still bring back the pre-close state.
        accountBalance = BigDecimal.ZERO;
        AccountFromDtoList.clear();
        AccountToDtoList.clear();
        paymentDtoList.clear();
    }

    @Override
    public List<AccountFromActionDto> getAccountFromDtoList() {
        return AccountFromDtoList;
    }

    @Override
    public List<AccountToActionDto> getAccountToDtoList() {
        return AccountToDtoList;
    }

    @Override
    public List<AccountToPayment> getPaymentDtoList() {
        return paymentDtoList;
    }

    @Override
    public String getAccountName() {
        return accountName;
    }

    @Override
    public String getAccountType() {
        return accountType;
    }

    @Override
    public BigDecimal getFromAmount(String fromAccountName, CashOutType type) {
        BigDecimal total = BigDecimal.ZERO;
        for (AccountFromActionDto dto : AccountFromDtoList) {
            // fromAccountName must be non-null because equals is called on it; types are compared
            // by identity.
            if (fromAccountName.equals(dto.getAccountFromName())) {
                if (type == dto.getType()) {
                    total = total.add(dto.getAmount());
                }
            }
        }
        return total;
    }

    @Override
    public BigDecimal getFromAmount(CashOutType type) {
        BigDecimal total = BigDecimal.ZERO;
        for (AccountFromActionDto dto : AccountFromDtoList) {
            if (type == dto.getType()) {
                total = total.add(dto.getAmount());
            }
        }
        return total;
    }

    public BigDecimal getToAmount(String toAccountName, CashOutType type) {
        BigDecimal total = BigDecimal.ZERO;
        for (AccountToActionDto dto : AccountToDtoList) {
            if (toAccountName.equals(dto.getAccountToName())) {
                if (type == dto.getType()) {
                    total = total.add(dto.getAmount());
                }

            }
        }
        return total;
    }

    @Override
    public BigDecimal getPreTotalBalance() {
        // Undoes the recorded movements to give the balance before them. For example, start at
        // 1000 with an inflow of 200, a transfer of 150 and a payment of 300: the balance is 750,
        // and 750 + 450 − 200 = 1000.
        return accountBalance.add(getTotalToAmount().subtract(getTotalFromAmount()));
    }

    public BigDecimal getTotalFromAmount() {
        BigDecimal total = BigDecimal.ZERO;
        for (AccountFromActionDto dto : AccountFromDtoList) {
            total = total.add(dto.getAmount());
        }
        return total;
    }

    public BigDecimal getTotalToAmount() {
        BigDecimal total = BigDecimal.ZERO;
        for (AccountToActionDto dto : AccountToDtoList) {
            total = total.add(dto.getAmount());
        }
        // Payments to actions count as outflows here alongside transfers.
        for (AccountToPayment dto : paymentDtoList) {
            total = total.add(dto.getAmount());
        }
        return total;
    }

    @Override
    public void setBalance(BigDecimal balance) {
        if (balance == null) {
            return;
        }
        // Adds to the balance rather than replacing it, and records no movement.
        accountBalance = accountBalance.add(balance);
    }
}
