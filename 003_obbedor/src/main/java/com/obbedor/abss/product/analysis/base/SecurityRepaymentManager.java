/*
 * Rounds each eligible security's principal repayment down to whole multiples of a per-security
 * unit amount, and moves the cut-off remainders back into a trust collection account. Call
 * setProductId and setHundredPaymentMode first, because the eligibility checks and the rounding
 * rules read productId and the skip flag. prepareUnitParams stores unit, ratio, rounding mode and
 * scale on a return wrapper, and calcAllocationAmt then reads them from it. allocateHundredPayment
 * goes through the cash events, trims each payable, keeps each remainder per security code in
 * remainPieces, and then adds the remainders up and transfers the total in one call.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.eum.Constant;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.product.analysis.account.base.ProductTrustAccountManager;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.dict.enumeration.BracketTypeEnum;
import com.obbedor.dict.enumeration.HundredpaymentEnum;
import com.obbedor.dict.enumeration.TrustCollectionAccountEnum;
import com.obbedor.env.EnvConfigCashflowManager;
import com.obbedor.env.base.RepaymentRuleCache;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;

/**
 * 分档百元兑付更新计提本金
 */
public final class SecurityRepaymentManager {

    /**
     * Remainders keyed by security code. They are filled during one allocateHundredPayment pass
     * and reset to zero at its end, so no amount carries over to the next call.
     */
    private HashMap<String, SecurityRemainPiece> remainPieces = new HashMap<>();
    private String productId;

    private String hundredPaymentType;
    /**
     * Only ever set to true, so once set it stays set for this instance, even if
     * setHundredPaymentMode is called again with another mode.
     */
    private boolean skipHundredPayment;
    
    private BigDecimal hundredUnit = BigDecimal.valueOf(100);

    private boolean splitAccount;
    
    /**
     * splitAccount comes from the environment's cashflow configuration. It decides which
     * sub-account the remainders are taken from at the end of allocateHundredPayment.
     */
    public SecurityRepaymentManager(){
    	this.splitAccount = EnvConfigCashflowManager.getInstance().getCashflowManager().isSplitAccount();
    }
    
    private String getProductId() {
        return productId;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    private String getHundredPaymentType() {
        return hundredPaymentType;
    }

    public final void setHundredPaymentMode(String hundredpayment, String isSupporttemp) {
        this.hundredPaymentType = hundredpayment;
        // Skips rounding when the mode is the no-payment code or when isSupporttemp is "Y". Any
        // other mode string is kept, and isSecurityHundredPayment interprets it later.
        if(HundredpaymentEnum.不进行百元兑付.toCode().equals(hundredpayment) || "Y".equals(isSupporttemp)){
            skipHundredPayment = true;
        }
    }

    /**
     * 实际现金流支付时，依托资金池结余金额，补回剩余未兑付本金
     * @param cashflowDto
     */
    public final void allocateHundredPayment(ProductCashflowDto cashflowDto, ProductTrustAccountManager accountManager) {
        if (skipHundredPayment) {
            return;
        }
        
        for (CashEventWapper event : cashflowDto.getCasheventList()) {
            CashEventWapper cashEvent = event;
            if (!(cashEvent instanceof AssetbackedsecurityreturnWrapper)) {
                continue;
            }
            AssetbackedsecurityreturnWrapper secReturn = (AssetbackedsecurityreturnWrapper) cashEvent;
            if (!isReturnHundredPayment(secReturn)) {
                continue;
            }
            // Unit parameters must be written onto the wrapper before calcAllocationAmt reads
            // them. They are also set on wrappers that the next check then skips.
            prepareUnitParams(secReturn);
            // 不支持特殊档计算
            if (secReturn.getActionValueMap() != null && !secReturn.getActionValueMap().isEmpty()) {
                continue;
            }
            
            String securitycode = secReturn.getTargetParentObject().getAssetcode();;

            SecurityRemainPiece remainPiece;
            // A later event with the same security code in this pass replaces the stored remainder
            // rather than adding to it.
            if (remainPieces.containsKey(securitycode)) {
                remainPiece = remainPieces.get(securitycode);
            } else {
                remainPiece = new SecurityRemainPiece(securitycode);
                remainPieces.put(securitycode, remainPiece);
            }
            BigDecimal payableAmt = secReturn.getPayable();
            // Example: payable 1234.56 with unit 100 gives an allocation of 1200.00. The remainder
            // of 34.56 is stored and the payable is lowered to 1200.00.
            BigDecimal allocationAmt = calcAllocationAmt(secReturn, payableAmt);
            BigDecimal newRemainPieceAmt = payableAmt.subtract(allocationAmt);
            remainPiece.setRemainAmount(newRemainPieceAmt);

            secReturn.setPayable(allocationAmt);
        }

        // 待分配金额汇总
        BigDecimal total = BigDecimal.ZERO;
        // Sums and clears every stored remainder. Pieces created in earlier calls are included,
        // but after their reset they add zero.
        for (SecurityRemainPiece remainPiece : remainPieces.values()) {
            total = total.add(remainPiece.getRemainAmount());
            remainPiece.setRemainAmount(BigDecimal.ZERO);
        }

        // 补回资金池
        if(splitAccount){
        	accountManager.transferBetweenAccounts(TrustCollectionAccountEnum.本金分账户.toCode(), Constant.CONSTANT_2, total, Constant.CONSTANT_2_1);
        }else{
        	accountManager.transferBetweenAccounts(TrustCollectionAccountEnum.收益分账户.toCode(), Constant.CONSTANT_2, total, Constant.CONSTANT_2_1);
        }
      
    }

    /**
     * Public entry that prepares the unit parameters on the wrapper and then rounds an arbitrary
     * amount with them. Unlike allocateHundredPayment, it does not change the wrapper's payable.
     */
    public final BigDecimal calcPayableByUnit(AssetbackedsecurityreturnWrapper secReturn, BigDecimal shouldPaymentAmount) {
        prepareUnitParams(secReturn);
        return calcAllocationAmt(secReturn, shouldPaymentAmount);
    }

    public final boolean isReturnHundredPayment(AssetbackedsecurityreturnWrapper secReturn) {
        boolean isHundredpay = isSecurityHundredPayment(secReturn.getTargetParentObject());
        // An eligible security stays eligible under rule 2. Otherwise it also needs principal
        // rounding enabled for the product.
        if(isHundredpay && !RepaymentRuleCache.isRule2(productId) && !RepaymentRuleCache.isPrincipalEnabled(productId)){
        	isHundredpay = false;
        }
        return isHundredpay;
    }

    public final boolean isInterestHundredPayment(AssetbackedsecurityinterestWrapper secInterest) {
    	boolean isHundredpay = isSecurityHundredPayment(secInterest.getTargetParentObject());
        // Same test as isReturnHundredPayment, but under the non-rule-2 path it checks the
        // interest flag instead of the principal flag.
        if(isHundredpay && !RepaymentRuleCache.isRule2(productId) && !RepaymentRuleCache.isInterestEnabled(productId)){
        	isHundredpay = false;
        }
        return isHundredpay;
    }
    
    public final boolean isSecurityHundredPayment(Assetbackedsecurity backed) {
    	if(skipHundredPayment){
    		return false;
    	}
        // In the senior-only mode every bracket except the subordinate one qualifies. In the
        // all-brackets mode every security qualifies. Any other mode qualifies none.
        if(HundredpaymentEnum.优先档百元兑付.toCode().equals(hundredPaymentType) && !BracketTypeEnum.次级档.toCode().equals(backed.getBracket())){
            return true;
        }
        else if (HundredpaymentEnum.所有档百元兑付.toCode().equals(hundredPaymentType)){
            return true;
        }
        return false;
    }
    
    private void prepareUnitParams(AssetbackedsecurityreturnWrapper secReturn) {
        BigDecimal financeAmt = secReturn.getTargetParentObject().getFinanceamount();
        RoundingMode mode = RoundingMode.DOWN;
        
        BigDecimal units = BigDecimal.ONE;
        int digits = 0;
        BigDecimal unit = BigDecimal.ZERO;
        // Both branches compute unit = financeAmt / ratio, truncated to an integer. For example,
        // 10,000,000 / 100,000 gives 100. The branches differ only in which cached ratio, rounding
        // mode and scale they use.
        if(RepaymentRuleCache.isRule2(productId)){
        	units = RepaymentRuleCache.getTaxedRatio(productId, true);
            mode = RepaymentRuleCache.getTaxedRounding(productId, true);
            digits = RepaymentRuleCache.getTaxedScale(productId, true);
            unit = financeAmt.divide(units, 0, RoundingMode.DOWN);
        }else{
        	units = RepaymentRuleCache.getPrincipalRatio(productId);
        	mode = RepaymentRuleCache.getPrincipalRounding(productId);
        	digits = RepaymentRuleCache.getPrincipalScale(productId);
        	unit = financeAmt.divide(units, 0, RoundingMode.DOWN);
        }
        
        // If financeAmt is smaller than the ratio, unit truncates to 0. Replacing it with 1 keeps
        // the division in calcAllocationAmt from dividing by zero.
        if (BigDecimal.ZERO.compareTo(unit) == 0) {
            unit = BigDecimal.ONE;
        }

        secReturn.setUnits(units);
        secReturn.setMode(mode);
        secReturn.setDigits(digits);
        secReturn.setUnit(unit);

    }

    private static BigDecimal calcAllocationAmt(AssetbackedsecurityreturnWrapper secReturn, BigDecimal payableAmt) {
        BigDecimal percent = BigDecimal.ZERO;
        BigDecimal allocationAmt = BigDecimal.ZERO;
        RoundingMode mode = secReturn.getMode();
        int digits = secReturn.getDigits();
        BigDecimal unit = secReturn.getUnit();
        // The payable is divided into a unit count at the cached scale and rounding mode, then
        // multiplied back to cents. With unit 100, scale 0 and HALF_UP, 1260 gives 13 units, which
        // is 1300.
        percent = payableAmt.divide(unit, digits, mode);
        allocationAmt = percent.multiply(unit).setScale(2, RoundingMode.HALF_UP);

        // 当试算金额小于四舍五入分配金额时 按直接舍去取值
        if (payableAmt.compareTo(allocationAmt) < 0) {
            percent = payableAmt.divide(unit, digits, RoundingMode.DOWN);
            allocationAmt = percent.multiply(unit).setScale(2, RoundingMode.HALF_UP);
        }
        return allocationAmt;
    }

    /**
     * 匹配兑付时，按档次信息兑付
     * @param action
     * @return
     */
    public final BigDecimal calcAmtByUnits(ProductPriorityAction action) {
        BigDecimal shouldPayamount = action.getShouldPayamount();
        if (shouldPayamount == null) {
            return shouldPayamount;
        }

        if (action.getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
            AssetbackedsecurityreturnWrapper returnWrapper = (AssetbackedsecurityreturnWrapper) action.getCashEvent();
            if (isReturnHundredPayment(returnWrapper)) {
                shouldPayamount = calcAllocationAmt(returnWrapper, shouldPayamount);
            }
        }
        return shouldPayamount;
    }

    /**
     * Deep copy: it copies the configuration fields and creates new remainder pieces, so changes
     * to the copy do not touch this instance's map.
     */
    private SecurityRepaymentManager copyAllocator() {
        SecurityRepaymentManager cloned = new SecurityRepaymentManager();
        cloned.productId = productId;
        cloned.hundredPaymentType = hundredPaymentType;
        cloned.skipHundredPayment = skipHundredPayment;
        cloned.splitAccount = splitAccount;
        cloned.remainPieces = new HashMap<>();
        for (SecurityRemainPiece item : remainPieces.values()) {
            cloned.remainPieces.put(item.getSecuritycode(), item.copy());
        }
        return cloned;
    }
    
    @Override
    public final Object clone() throws CloneNotSupportedException {
        SecurityRepaymentManager clone = new SecurityRepaymentManager();
        clone.productId = this.productId;
        clone.hundredPaymentType = this.hundredPaymentType;
        clone.skipHundredPayment = this.skipHundredPayment;
        clone.splitAccount = this.splitAccount;
        clone.remainPieces = new HashMap<>();
        for(SecurityRemainPiece item : this.remainPieces.values()){
            clone.remainPieces.put(item.getSecuritycode(), item.copy());
        }
        return clone;
    }
    
    /**
     * One security's uncovered remainder for the current allocation pass, starting at zero.
     */
    public static final class SecurityRemainPiece {
        /** 证券代码 */
        private String securitycode;
        private BigDecimal remainPiece = BigDecimal.ZERO;

        public SecurityRemainPiece(String securitycode) {
            this.securitycode = securitycode;
        }

        public final String getSecuritycode() {
            return securitycode;
        }

        public final BigDecimal getRemainAmount() {
            return remainPiece;
        }

        public final void setRemainAmount(BigDecimal remainAmount) {
            this.remainPiece = remainAmount;
        }

        /**
         * Sharing the BigDecimal reference between copies is harmless because BigDecimal is
         * immutable.
         */
        public final SecurityRemainPiece copy() {
            SecurityRemainPiece cloned = new SecurityRemainPiece(securitycode);
            cloned.remainPiece = this.remainPiece;
            return cloned;
        }
        
        @Override 
        public final Object clone() throws CloneNotSupportedException {
            return this.copy();
        }
        
    }

    
}
