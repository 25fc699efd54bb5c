/*
 * Declares what a named, typed account offers to the priority-action analysis. It can save and
 * roll back its state through snapshot and revert. It adds and subtracts amounts tagged with a
 * counterpart account name, cash type and description, and pays out to a ProductPriorityAction. It
 * can be settled and closed. It exposes its from, to and payment records and its balances.
 */
package com.obbedor.abss.product.analysis.account.base;

import com.obbedor.abss.dto.account.AccountFromActionDto;
import com.obbedor.abss.dto.account.AccountToActionDto;
import com.obbedor.abss.dto.account.AccountToPayment;
import com.obbedor.abss.dto.analysis.CashOutType;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;

import java.math.BigDecimal;
import java.util.List;

public interface AccountsManagerContract {
    String getAccountName() ;

    String getAccountType() ;

    void snapshot();

    void revert();

    BigDecimal getPayableAmount(ProductPriorityAction action);

    void addAccountAmount( String accountFromName, CashOutType cashType, BigDecimal amount, String transferDescription);

    /**
     * Unlike addAccountAmount, subtraction hands back a BigDecimal, so callers receive an amount
     * from it.
     */
    BigDecimal subtractAccountAmount( String accountToName, CashOutType cashType, BigDecimal amount, String transferDescription);

    /**
     * 走钱
     * 流出
     */
    BigDecimal pullOutflow(ProductPriorityAction action, BigDecimal amount);

    void doSettled();

    void doClose();

    List<AccountFromActionDto> getAccountFromDtoList() ;

    List<AccountToActionDto> getAccountToDtoList() ;

    List<AccountToPayment> getPaymentDtoList() ;

    BigDecimal getFromAmount( String fromAccountName, CashOutType type);

    /**
     * This overload takes no account name, so it asks for the from-amount by cash type alone.
     */
    BigDecimal getFromAmount(CashOutType type);

    BigDecimal getPreTotalBalance();


    void setBalance(BigDecimal amount);
}
