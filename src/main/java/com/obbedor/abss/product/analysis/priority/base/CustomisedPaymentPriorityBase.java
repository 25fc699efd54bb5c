/*
 * User-defined payment priority attached to a trust-account rule and an action id. It sets its
 * field to "Feeorder" and labels itself "(自定义支出)" unless a non-empty suffix is given. The rule is
 * its target object.
 */
package com.obbedor.abss.product.analysis.priority.base;

import com.obbedor.abss.entity.productallot.Productpaymentorder;
import com.obbedor.abss.entity.productallot.Producttrustaccountrule;

import org.apache.commons.lang.StringUtils;

public class CustomisedPaymentPriorityBase extends ProductPriorityBase {
    private static final long serialVersionUID = 1L;

    public static final String 自定义支付优先级 = "Feeorder";
    private Producttrustaccountrule producttrustaccountrule;
    /**
     * Static, so every instance shares this one remark string.
     */
    private static String remark = "自定义支付优先级";
    private Long actionId;//ActionId

    public CustomisedPaymentPriorityBase(Producttrustaccountrule producttrustaccountrule, Productpaymentorder paymentorder, Integer priority, Long actionId, String suffix) {
        this.producttrustaccountrule = producttrustaccountrule;
        this.paymentorder = paymentorder;
        this.priority = priority;
        this.actionId = actionId;
        this.field = 自定义支付优先级;
        //如果没有后缀是自定义支出
        this.suffix = "(自定义支出)";
        // StringUtils.isNotEmpty rejects both null and "", so only a non-empty suffix replaces the
        // default.
        if (StringUtils.isNotEmpty(suffix)) {
            this.suffix = suffix;
        }
    }

    @Override
    public Integer getPriority() {
        return priority;
    }



    @Override
    public String getRemark() {
        return remark;
    }

    @Override
    public String getField() {
        // Returns null even though the constructor sets field, so code that reads getField never
        // sees "Feeorder" for a customised priority.
        return null;
    }

    @Override
    public Producttrustaccountrule getTargerObject() {
        return producttrustaccountrule;
    }

    public Long getActionId() {
        return actionId;
    }

    public void setActionId(Long actionId) {
        this.actionId = actionId;
    }
}
