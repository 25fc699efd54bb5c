/*
 * Concrete top-level balance group keyed by an AccountManageType; everything is inherited from
 * AccountTopBalanceGroupBase.
 */
package com.obbedor.abss.product.analysis.account;

import com.obbedor.abss.dto.analysis.AccountManageType;
import com.obbedor.abss.product.analysis.account.base.AccountTopBalanceGroupBase;

/**
 * @category 账户余额汇总的资金管理类
 *
 */
public class AccountTopBalanceGroup extends AccountTopBalanceGroupBase{
    public AccountTopBalanceGroup(AccountManageType accountManageType) {
        super(accountManageType);
    }
}
