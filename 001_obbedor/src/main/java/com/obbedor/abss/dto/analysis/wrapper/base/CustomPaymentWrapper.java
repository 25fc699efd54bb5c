/*
 * Models a user-defined outgoing payment (direction -1) whose amount is whatever
 * shouldPaymentAmount holds. It carries a fixed target name, action id and pay date, and has no
 * target objects. Setting payable also pushes the same amount onto every priority action attached
 * to the wrapper.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.dto.analysis.wrapper.PaymentCashEventWapperBase;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;

import java.math.BigDecimal;
import java.util.Date;

public class CustomPaymentWrapper extends PaymentCashEventWapperBase{

    private static final long serialVersionUID = 1L;

    public static final String TypeName = "自定义支出";

    private String targetName;

    private Date payDate;

    private Long actionId;

    public Date getPaydate() {
        return payDate;
    }

    /**
     * A null amount reads as zero; for example, a wrapper built with a null amount reports a total
     * of 0.
     */
    public BigDecimal getPayamounttotal() {
        if(shouldPaymentAmount!=null){
            return shouldPaymentAmount;
        }else{
            return BigDecimal.ZERO;
        }
    }

    public String getTypename() {
        return TypeName;
    }

    public Integer getCashdirection() {
        return -1;
    }

    public CustomPaymentWrapper(String targetName, Long actionId, Date payDate, BigDecimal shouldPaymentAmount) {
        this.targetName = targetName;
        this.actionId = actionId;
        this.payDate = payDate;
        this.shouldPaymentAmount = shouldPaymentAmount;
    }

    /**
     * super.setPayable ignores null, while the loop forwards amt unchanged to each action, null
     * included.
     */
    @Override
    public void setPayable(BigDecimal amt) {
        super.setPayable(amt);
        for(ProductPriorityAction a :getProductPriorityActionList()){
            a.setPayable(amt);
        }
    }

    public String getTargetname() {
        return targetName;
    }

    public CashType getCashtype() {
        return CashType.自定义支出;
    }

    @Override
    public void setShouldPaymentAmount(BigDecimal shouldPaymentAmount) {
        this.shouldPaymentAmount = shouldPaymentAmount;
    }

    /**
     * Returns the raw field, so an unset amount stays null here even though getPayamounttotal
     * reports zero.
     */
    @Override
    public BigDecimal getShouldPaymentAmount() {
        return this.shouldPaymentAmount;
    }

    /**
     * Only the base reset runs, so shouldPaymentAmount, the name, the date and the action id all
     * survive it.
     */
    @Override
    public void reset(){
        super.reset();
    }

    public Object getTargetObject() {
        return null;
    }

    public Object getTargetParentObject() {
        return null;
    }

    public Long getActionId() {
        return actionId;
    }

    public void setActionId(Long actionId) {
        this.actionId = actionId;
    }
}
