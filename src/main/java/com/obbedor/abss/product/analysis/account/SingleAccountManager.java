/*
 * Adds nothing to SingleAccountManagerBase; all behaviour is inherited.
 */
package com.obbedor.abss.product.analysis.account;

import com.obbedor.abss.product.analysis.account.base.SingleAccountManagerBase;

public class SingleAccountManager extends SingleAccountManagerBase {

}
