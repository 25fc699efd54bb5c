/*
 * Priority that has only a number and a display name, which is stored as the remark; it refers to
 * no target object, so getTargerObject returns null.
 */
package com.obbedor.abss.product.analysis.priority.base;

public class AccountsTransferPriority extends ProductPriorityBase {
    private static final long serialVersionUID = 1L;

    public AccountsTransferPriority(Integer priority, String name) {
        this.priority = priority;
        this.remark = name;
    }

    @Override
    public Object getTargerObject() {
        return null;
    }
}
