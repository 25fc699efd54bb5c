/*
 * Concrete group of account balances that adds nothing to AccountBalanceGroupBase. Its
 * constructors forward either one balance, or profit, principal and reserve balances together with
 * account records.
 */
package com.obbedor.abss.product.analysis.account;

import com.obbedor.abss.dto.account.AccountManagerDto;
import com.obbedor.abss.product.analysis.account.base.AccountBalanceGroupBase;

import java.math.BigDecimal;
import java.util.List;

/**
 * @category 各个账户余额的集合
 *
 */
public class AccountBalanceGroup extends AccountBalanceGroupBase{

    public AccountBalanceGroup(BigDecimal balance) {
        super(balance);
    }

    public AccountBalanceGroup(BigDecimal profitBalance, BigDecimal principalBalance, BigDecimal reserveBalance,
                               List<AccountManagerDto> accounts) {
        super(profitBalance, principalBalance, reserveBalance, accounts);
    }
}
