/*
 * Concrete two-account manager built from a product; all behaviour is inherited from
 * DoubleAccountsManagerBase.
 */
package com.obbedor.abss.product.analysis.account;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.product.analysis.account.base.DoubleAccountsManagerBase;

/**
 * @category 双账户设计，可使用
 *
 */
public class DoubleAccountsManager extends DoubleAccountsManagerBase{

	public DoubleAccountsManager(Assetsecuritizationproduct product) {
        super(product);
    }
}
