/*
 * Concrete account-balance type that pairs an AccountType with a BigDecimal balance; all behaviour
 * comes from AccountBalanceBase.
 */
package com.obbedor.abss.product.analysis.account;

import com.obbedor.abss.dto.analysis.base.AccountType;
import com.obbedor.abss.product.analysis.account.base.AccountBalanceBase;

import java.math.BigDecimal;

/**
 * @category 资产证券化产品各个账户余额类
 *
 */
public class AccountBalance extends AccountBalanceBase {
  public AccountBalance(AccountType accountType, BigDecimal balance) {
    super(accountType, balance);
  }
}
