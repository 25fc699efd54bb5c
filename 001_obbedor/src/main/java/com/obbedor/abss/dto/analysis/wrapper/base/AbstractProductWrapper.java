/*
 * Extends the event wrapper with three lists a product-level event collects: account payments,
 * account managers and priority actions. Items are appended one at a time, and each getter returns
 * its list by reference, so callers see later additions.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.product.analysis.account.base.AccountAmount;
import com.obbedor.abss.product.analysis.account.base.AccountsManagerContract;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品级别对象包装
 */
public abstract class AbstractProductWrapper extends AbstractCashEventWrapper {

    private static final long serialVersionUID = 1L;

    private List<ProductPriorityAction> productPriorityActions = new ArrayList<ProductPriorityAction>();

    private List<AccountAmount> accountPayments = new ArrayList<AccountAmount>();

    private List<AccountsManagerContract> accountsManagers = new ArrayList<AccountsManagerContract>();

    public AbstractProductWrapper() {

    }

    public void addAccountPayment(AccountAmount accountPayment) {
        accountPayments.add(accountPayment);
    }

    public List<AccountAmount> getAccountPaymentList() {
        return accountPayments;
    }

    public void addAccountsManager(AccountsManagerContract account) {
        accountsManagers.add(account);
    }

    public List<AccountsManagerContract> getAccountsManagerList() {
        return accountsManagers;
    }

    public void addProductPriorityAction(ProductPriorityAction productPriorityAction) {
        this.productPriorityActions.add(productPriorityAction);
    }

    public List<ProductPriorityAction> getProductPriorityActionList() {
        return productPriorityActions;
    }

    /**
     * Payments and priority actions get fresh lists, so lists fetched earlier keep their old
     * items. The account-manager list is cleared in place, so any held reference sees it empty.
     * super.reset() zeroes payable and clears priority.
     */
    public void reset() {
        super.reset();
        accountPayments = new ArrayList<AccountAmount>();
        productPriorityActions = new ArrayList<ProductPriorityAction>();
        accountsManagers.clear();
    }

}
