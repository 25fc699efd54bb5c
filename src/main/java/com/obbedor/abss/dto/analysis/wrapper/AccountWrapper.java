/*
 * Concrete wrapper that passes a source account name, a target account name and a tag to
 * AccountWrapperBase, adding no state.
 */
package com.obbedor.abss.dto.analysis.wrapper;

import com.obbedor.abss.dto.analysis.wrapper.base.AccountWrapperBase;

public class AccountWrapper  extends AccountWrapperBase{

    private static final long serialVersionUID = 1L;

    public AccountWrapper(String accountFromName, String accountToName, String tag){
        super(accountFromName, accountToName, tag);
    }
}
