package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AccountWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AccountsTransferWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.CustomizedCashWrapper;
import com.obbedor.abss.dto.analysis.wrapper.FeescheduleWrapper;
import com.obbedor.abss.dto.analysis.wrapper.PaymentCashEventWapperBase;
import com.obbedor.abss.dto.analysis.wrapper.ProfitBorrowedFromPrinAccountWapper;
import com.obbedor.abss.dto.analysis.wrapper.ReimbursePrinAccountWapper;
import com.obbedor.abss.dto.analysis.wrapper.base.FlaggedCashEvent;
import com.obbedor.abss.dto.analysis.wrapper.base.MobilityReserveCashEventBase;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Calculatedateschedule;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.asset.Absreturnschedule;
import com.obbedor.abss.product.analysis.account.base.AccountBalanceCalculator;
import com.obbedor.abss.product.analysis.account.base.ProductTrustAccountManager;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.priority.base.FeeCeilingDispatcher;
import com.obbedor.abss.product.analysis.priority.base.PriorityGroup;
import com.obbedor.abss.product.analysis.priority.base.RetrospectPriority;
import com.obbedor.abss.product.analysis.prioritymanager.ProductPriorityManager;
import com.obbedor.PortfolioCashflowCalculator;
import com.obbedor.algo.basicUtil.BasisDays;
import com.obbedor.dict.enumeration.BasisEnum;
import com.obbedor.dict.enumeration.BracketTypeEnum;
import com.obbedor.dict.enumeration.PaybackTypeEnum;
import com.obbedor.dict.enumeration.RequiredreservesettingEnum;
import com.obbedor.dict.enumeration.WhetherEnum;
import com.obbedor.env.base.ProjectSettings;
import com.obbedor.env.base.RepaymentRuleCache;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 优先级付款计算器 - 按优先级组分配各现金流事件的应付金额
 */
public class PriorityPaymentCalculator {

    private BigDecimal currentReserveBalance = BigDecimal.ZERO; //当前预留金余额
    private BigDecimal nextPaymentAmount = BigDecimal.ZERO;//下期偿付金额
    private ProductCashflowDto cashflow = null;             // 产品现金流
    private Assetsecuritizationproduct product = null; //产品
    private ProductTrustAccountManager accountBook = null;//账目管理器
    private ProductReimburseCalculator principalAccountHelper = null; //归还本金帮助类
    private Map<Long, FeeCashflowAllocator> normFeeRetrospectManagers; // key=费用计划表ID，value=费用现金流分配管理器
    private Map<String, SecurityInterestAllocator> absRetrospectIntManagerMap; // key=ABS编码，value=ABS现金流分配对象
    private RequiredReserveCalculator reserveSetting = null;
    private boolean calcOutflagEnabled;      // 是否启用流出计算标志(是否百页券)
    public boolean bracketCheckEnabled;            // 是否启用档次检查
    private boolean floorEnabled;       // 是否按次级档可用收益折算次级利率
    private BigDecimal extraProfit; // 其他最次级档收入
    private BigDecimal deductedProfit; // 扣除的最次级档收入
    private static int[] bracketOrdinals;

    /**
     * 按组分配优先级动作的应付金额
     *
     * @param productPriorityManagerObj 产品优先级管理器
     * @param feeCeilingDispatcher      费用上限调度器
     * @param repaymentManager          还款管理器
     * @param group                     优先级组
     */
    private void distributeGroupPayments(ProductPriorityManager productPriorityManagerObj, FeeCeilingDispatcher feeCeilingDispatcher,
                                       SecurityRepaymentManager repaymentManager, PriorityGroup group) {
        BigDecimal payableGroup = BigDecimal.ZERO; //这个组的可付本金
        // 针对本金归还，每个组都需要进行单独的处理

        //处理归还本金 归还本金、实际支付不能超出兑付目标
        if (group.i().get(0).getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
            // The group's payable is taken from the first action. The code assumes the group is
            // non-empty and that its first action represents the whole group.
            payableGroup = accountBook.getPayableByAction(group.i().get(0));
            for (ProductPriorityAction action : group.i()) {

                if (action.getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
                    if (action.getProductPaymentPriority() instanceof RetrospectPriority) {
                        // Retrospect actions keep their preset amount; it is only deducted from
                        // the group's payable, which is floored at zero.
                        payableGroup = payableGroup.subtract(action.getShouldPayamount());
                        if (payableGroup.compareTo(BigDecimal.ZERO) < 0) {
                            payableGroup = BigDecimal.ZERO;
                        }
                        continue;
                    }

                    AssetbackedsecurityreturnWrapper returnWrapper = (AssetbackedsecurityreturnWrapper) action.getCashEvent();
                    Absreturnschedule absreturnschedule = returnWrapper.getTargetObject();
                    Assetbackedsecurity assetbackedsecurity = absreturnschedule.getAssetbackedsecurity();
                    String paytype = assetbackedsecurity.getPaybacktype();
                    BigDecimal maxPayamount = calcRemainingReturn(returnWrapper, productPriorityManagerObj);

                    if (PaybackTypeEnum.固定摊还.toCode().equals(paytype) && !group.getPriorityManager().isAcceleratedReturn()) {
                        BigDecimal payamount = absreturnschedule.getPayamounttotal();
                        //手动处理差额
                        //1、不是百页券不处理
                        //2、如果不需要归还，不处理
                        if (this.calcOutflagEnabled && repaymentManager.isReturnHundredPayment(returnWrapper)) {
                            //获取上期的分配差额
                            BigDecimal differBlance = BigDecimal.ZERO;
                            ProductCashflowDto lastCashflow = this.cashflow.getLastOutCashflowDto();
                            if(lastCashflow!=null) {
                                String assetCode = returnWrapper.getTargetParentObject().getAssetcode();
                                for (CashEventWapper wapper : lastCashflow.casheventList) {
                                    if (wapper instanceof AssetbackedsecurityreturnWrapper) {
                                        AssetbackedsecurityreturnWrapper lastReturnWrapper = (AssetbackedsecurityreturnWrapper) wapper;
                                        if (assetCode.equals(lastReturnWrapper.getTargetParentObject().getAssetcode())) {
                                            differBlance = lastReturnWrapper.getDifferAllocationAmt();
                                            break;
                                        }
                                    }
                                }
                            }
                            // The leftover from the previous outflow cashflow for the same asset
                            // code is carried into this period before splitting by unit. The new
                            // remainder is then stored on the wrapper for the next period.
                            payamount = payamount.add(differBlance);
                            BigDecimal averageAmt = repaymentManager.calcPayableByUnit(returnWrapper, payamount);
                            // Differ allocation = amount before unit rounding minus unit-rounded
                            // amount. Example: 1000.50 with a unit result of 1000.00 stores 0.50
                            // for the next period.
                            returnWrapper.setDifferAllocationAmt(payamount.subtract(averageAmt));
                            payamount = averageAmt;
                        }

                        // The fixed-amortization amount is capped by the remaining return computed
                        // for this security.
                        if (maxPayamount.compareTo(payamount) < 0) {
                            payamount = maxPayamount;
                        }
                        action.setShouldPayamount(payamount);
                        returnWrapper.setShouldPaymentAmount(payamount);
                        payableGroup = payableGroup.subtract(payamount);
                        if (payableGroup.compareTo(BigDecimal.ZERO) < 0) {
                            payableGroup = BigDecimal.ZERO;
                        }
                    }
                }
            }

            // Whatever payable is left after fixed-amortization allocation is spread over the
            // group by distributeSurplusBalance.
            distributeSurplusBalance(productPriorityManagerObj, group, null, payableGroup);

            //同一证券有多个动作时按证券汇总处理
            BigDecimal remainingPaymentAmount = payableGroup;
            payableGroup = BigDecimal.ZERO;
            List<ProductPriorityAction> actionSecurityLst = new ArrayList();
            List<ProductPriorityAction> actionLst = new ArrayList();
            for (Assetbackedsecurity assetbackedsecurity : this.product.getAssetbackedsecurityList()) {
                actionLst.clear();
                for (ProductPriorityAction action : group.i()) {
                    // Reference equality matches actions to the product's own security objects.
                    // Only securities with more than one action in this group are merged.
                    if (action.getCashEvent().getTargetParentObject() == assetbackedsecurity) {
                        actionLst.add(action);
                    }
                }
                if (actionLst.size() > 1) {
                    // payableGroup now accumulates amounts cut back by reduceOverAllocation. If
                    // anything was cut, the remaining amount is redistributed excluding those
                    // securities' actions.
                    payableGroup = payableGroup.add(reduceOverAllocation(productPriorityManagerObj, actionLst));
                    actionSecurityLst.addAll(actionLst);
                }
            }

            if (payableGroup.compareTo(BigDecimal.ZERO) > 0) {
                for (ProductPriorityAction action : actionSecurityLst) {
                    remainingPaymentAmount = remainingPaymentAmount.subtract(action.getShouldPayamount());
                }
                distributeSurplusBalance(productPriorityManagerObj, group, actionSecurityLst, remainingPaymentAmount);
            }

            //特殊处理循环池
            if (this.cashflow.isTemp() && "Y".equals(this.product.getIssupporttemp())) {
                List<Calculatedateschedule> calculatedatescheduleList = this.product.calculatedateschedule;
                BigDecimal cyclicPoolPayAmount = BigDecimal.ZERO;
                if (calculatedatescheduleList != null) {
                    for (Calculatedateschedule calculateDateSchedule : calculatedatescheduleList) {
                        if (calculateDateSchedule.getCalculatedate().equals(this.cashflow.getHappendate())) {
                            cyclicPoolPayAmount = cyclicPoolPayAmount.add(calculateDateSchedule.getPayprincipalamount());
                        }
                    }
                }
                for (ProductPriorityAction action : group.i()) {
                    if (action.getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
                        BigDecimal shouldPayAmount = BigDecimal.ZERO;
                        AssetbackedsecurityreturnWrapper returnWrapper = (AssetbackedsecurityreturnWrapper) action.getCashEvent();
                        BigDecimal maxPayamount = calcReturnSurplus(returnWrapper, productPriorityManagerObj);

                        if (cyclicPoolPayAmount.compareTo(maxPayamount) > 0) {
                            shouldPayAmount = maxPayamount;
                        } else {
                            shouldPayAmount = cyclicPoolPayAmount;
                        }
                        action.setShouldPayamount(shouldPayAmount);
                        // Return actions with a priority above the minimum are zeroed until the
                        // nominal amount is exhausted, so principal is repaid in priority order.
                        if (returnWrapper.getPriority().compareTo(minAbsReturnPriority()) > 0) {
                            if (!isNominalExhausted((PaymentCashEventWapperBase) returnWrapper)) {
                                action.setShouldPayamount(BigDecimal.ZERO);
                            }
                        }
                    }
                }
            }
        }

        BigDecimal payamounttotal = BigDecimal.ZERO; //组内应付总额（未按比例缩减前）
        //计算证券利息应付金额
        for (ProductPriorityAction action : group.i()) {
            if (action.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {
                if (action.getProductPaymentPriority() instanceof RetrospectPriority) {
                    // The retrospect unpaid interest balance is loaded only outside temp cashflows
                    // and when no payable is set yet. absRetrospectIntManagerMap must hold the
                    // asset code, or this fails with a null manager.
                    if (!this.cashflow.isTemp() && action.getPayable() == null) {
                        Assetbackedsecurity assetbackedsecurity = (Assetbackedsecurity) action.getCashEvent().getTargetParentObject();
                        SecurityInterestAllocator absRetrospectIntManager = this.absRetrospectIntManagerMap.get(assetbackedsecurity.getAssetcode());//获取ABS现金流分配管理器
                        BigDecimal payableBalance = absRetrospectIntManager.unpaidBalance;
                        action.setShouldPayamount(payableBalance);
                        action.getCashEvent().setShouldPaymentAmount(payableBalance);
                    }
                } else {
                    AssetbackedsecurityinterestWrapper absinterestWrapper = (AssetbackedsecurityinterestWrapper) action.getCashEvent();
                    calculateInterestPayable(absinterestWrapper, repaymentManager);
                }
            }
            // payamounttotal sums every action in the group, not just interest, so the ratio
            // covers all event types. Null amounts are skipped.
            BigDecimal payamount = action.getShouldPayamount();
            if (payamount != null) {
                payamounttotal = payamounttotal.add(payamount);
            }
        }

        //处理比例
        BigDecimal payableamount = accountBook.getPayableByAction(group.i().get(0));//可用收益（或者可付金额）
        BigDecimal averagePaymentPercent = BigDecimal.ONE; //支付比例,默认为1，应付总额超出可付金额时按比例缩减
        // Scale down only when the group owes more than can be paid and the total is nonzero. A
        // zero total skips the division, and the ratio stays 1 whenever funds are enough.
        if (payamounttotal.compareTo(payableamount) > 0 && BigDecimal.ZERO.compareTo(payamounttotal) != 0) {
            // Scale 15 with HALF_UP keeps the ratio precise before per-action amounts are rounded
            // to 2 places. Example: payable 600, total 800 gives 0.750000000000000, so an action
            // owing 200 is paid 150.00.
            averagePaymentPercent = payableamount.divide(payamounttotal, 15, BigDecimal.ROUND_HALF_UP);
        }

        //按事件类型分配
        for (ProductPriorityAction action : group.i()) {
            CashEventWapper wapper = action.getCashEvent();
            if (wapper instanceof FeescheduleWrapper) {//费用计划表
                if (!action.isProcessed()) {//是否已处理
                    //优先处理带有人工处理的费用
                    if (action.getCashEvent().getActionValueMap() != null && action.getCashEvent().getActionValueMap().get(action.getActionname()) != null) {
                        BigDecimal manualPay = (BigDecimal) action.getCashEvent().getActionValueMap().get(action.getActionname());
                        if (manualPay.compareTo(BigDecimal.ZERO) >= 0) {
                            accountBook.pullOutflowForRule(action, (BigDecimal) action.getCashEvent().getActionValueMap().get(action.getActionname()));
                            continue;
                        }
                    }

                    FeescheduleWrapper feescheduleWrapper = (FeescheduleWrapper) action.getCashEvent();
                    Feebasicinfo feebasicinfo = feescheduleWrapper.getFeeschedule().feebasicinfo;
                    String feeOrder = action.getProductPaymentPriority().getField();
                    RoundingMode ALGO_DECIMAL_DATATYPE_CARRY = RepaymentRuleCache.getCarryRoundingMode(feebasicinfo);
                    // Norm fees go through the ceiling dispatcher: "Feeorder" dispatches inside
                    // the limit, other fields outside. The ratio is passed along.
                    if (WhetherEnum.是.toCode().equals(feebasicinfo.getNorm())) {
                        if ("Feeorder".equals(feeOrder)) {
                            feeCeilingDispatcher.dispatchInsideLimit(this.accountBook, averagePaymentPercent);
                        } else {
                            feeCeilingDispatcher.dispatchOutsideLimit(this.accountBook, averagePaymentPercent);
                        }
                    } else {
                        // 收费百分比不为空
                        if (feebasicinfo.getInfeepersent() != null) {
                            // Fee amounts are scaled by the group ratio and rounded to 2 places
                            // using the fee's own carry rounding mode.
                            BigDecimal shouldPayAmount = action.getShouldPayamount().multiply(averagePaymentPercent).setScale(2, ALGO_DECIMAL_DATATYPE_CARRY);
                            this.accountBook.pullOutflowForRule(action, shouldPayAmount);
                        } else {
                            BigDecimal shouldPayAmount = action.getShouldPayamount().multiply(averagePaymentPercent).setScale(2, ALGO_DECIMAL_DATATYPE_CARRY);
                            this.accountBook.pullOutflowForRule(action, shouldPayAmount);
                        }
                    }
                }
            } else if (wapper instanceof AssetbackedsecurityinterestWrapper) {//证券利息
                if (action.getCashEvent().getActionValueMap() != null && action.getCashEvent().getActionValueMap().get(action.getActionname()) != null) {
                    BigDecimal manualPay = (BigDecimal) action.getCashEvent().getActionValueMap().get(action.getActionname());
                    if (manualPay.compareTo(BigDecimal.ZERO) >= 0) {
                        accountBook.pullOutflowForRule(action, (BigDecimal) action.getCashEvent().getActionValueMap().get(action.getActionname()));
                        continue;
                    }
                }

                BigDecimal payamount = BigDecimal.ZERO;
                if (action.getProductPaymentPriority() instanceof RetrospectPriority) {
                    payamount = action.getShouldPayamount().multiply(averagePaymentPercent).setScale(2, RoundingMode.HALF_UP);
                } else {
                    // Non-retrospect interest is scaled from the event's full payable total, not
                    // from the action's should-pay amount.
                    payamount = action.getCashEvent().getPayamounttotal().multiply(averagePaymentPercent).setScale(2, RoundingMode.HALF_UP);
                }

                /*
                   次级档按期初实收税后收益折算当期次级利率及应付利息
                 */
                if (floorEnabled) {
                    ProductPriorityAction tmpAction = action;
                    PriorityPaymentCalculator productPaymentProcessor = this;
                    if (tmpAction.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {
                        AssetbackedsecurityinterestWrapper interestWrapper = (AssetbackedsecurityinterestWrapper) tmpAction.getCashEvent();
                        if (BracketTypeEnum.次级档.toCode().equals(interestWrapper.getTargetParentObject().getBracket())) {
                            BigDecimal oldPayamount = action.getCashEvent().getPayamounttotal(); //原应支付金额
                            productPaymentProcessor.updateFeeCeiling(interestWrapper);
                            // The available amount is the account profit plus extraProfit minus
                            // deductedProfit. updateFeeCeiling runs first, so the amount is read
                            // after that update.
                            BigDecimal ceilingAmt = productPaymentProcessor.accountBook.getProfit().add(productPaymentProcessor.extraProfit).subtract(productPaymentProcessor.deductedProfit);//指定可用金额，即期初实收税后收益
                            // Clamped at zero so a negative available amount yields a zero rate
                            // rather than a negative one.
                            if (ceilingAmt.compareTo(BigDecimal.ZERO) < 0) {
                                ceilingAmt = BigDecimal.ZERO;
                            }
                            // If the available amount covers the original interest, the initial
                            // rate is kept and payamount stays the ratio-scaled amount.
                            if (ceilingAmt.compareTo(oldPayamount) >= 0) { //可用金额不小于原应支付金额，次级利率按最初起算利率计提
                                interestWrapper.setInferiorRate(interestWrapper.getTargetParentObject().getAssetrateconfig().getInitialrate());
                            } else {//次级利率重新折算：次级利率=次级档期初实收税后收益*年天数/（最初起算本金 * 时间（天））
                                BigDecimal days = BigDecimal.valueOf(PortfolioCashflowCalculator.getBetweenDayNumber(interestWrapper.getAssetinterestschedule().getStartdate(), interestWrapper.getAssetinterestschedule().getEnddate()));
                                BigDecimal yearDays = BigDecimal.valueOf(365);
                                // 365 is used only for the AccrualAccrual basis; other bases take
                                // their day count from BasisDays.
                                if (!BasisEnum.AccrualAccrual.toCode().equals(interestWrapper.getTargetParentObject().getBasis())) { //非"应计应出"时按计息基础取年天数
                                    yearDays = BigDecimal.valueOf(BasisDays.calBasisDays(interestWrapper.getTargetParentObject().getBasis()));
                                }
                                // The recomputed rate is truncated (DOWN) to 4 places, so the
                                // interest rebuilt from it never exceeds the available amount.
                                // Example: ceiling 30000, financeamount 1000000, 365 days,
                                // yearDays 365 gives a rate of 0.0300 and interest of 30000.00.
                                BigDecimal inferiorRate = ceilingAmt.multiply(yearDays).divide(interestWrapper.getTargetParentObject().getFinanceamount().multiply(days), 4, RoundingMode.DOWN);
                                // Interest is recomputed from the truncated rate rather than set
                                // to ceilingAmt, so the paid amount matches the reported inferior
                                // rate.
                                payamount = interestWrapper.getTargetParentObject().getFinanceamount().multiply(days).multiply(inferiorRate).divide(yearDays, 2, RoundingMode.HALF_UP);
                                interestWrapper.setInferiorRate(inferiorRate);
                            }
                        }
                    }
                }

                this.accountBook.pullOutflowForRule(action, payamount);
            } else if (wapper instanceof AssetbackedsecurityreturnWrapper) {//归还本金
                payReturnAction(action);
            } else if (wapper instanceof AccountsTransferWrapper) {//账户转账
                // 此处不处理
            } else if (wapper instanceof ProfitBorrowedFromPrinAccountWapper) // 从本金专户转入收益账户
            {
                // The principal-to-income amount is computed from the whole cashflow and added to
                // this action's payable; it does not go through pullOutflowForRule.
                BigDecimal profitBorrowedFromPrinBalance = ProductReimburseCalculator.sumPrincipalToIncomeTransfers(this.cashflow);
                ((ProfitBorrowedFromPrinAccountWapper) wapper).setPayamounttotal(profitBorrowedFromPrinBalance);

                action.addPayable(profitBorrowedFromPrinBalance);
            } else if (wapper instanceof ReimbursePrinAccountWapper) {
                BigDecimal reimbursePrinBalance = this.principalAccountHelper.calcReimburseAmount(this.cashflow);
                ((ReimbursePrinAccountWapper) wapper).setPayamounttotal(reimbursePrinBalance);
            } else if (wapper instanceof FlaggedCashEvent) {
                // 此处不处理
            } else if (wapper instanceof MobilityReserveCashEventBase) { //流动性准备金
                MobilityReserveCashEventBase mobilityReserveAccountWrapper = this.cashflow.getMobilityReserveAccountWrapper();
                if (mobilityReserveAccountWrapper != null && this.reserveSetting.isReserveEnabled(this.cashflow)) {
                    BigDecimal multiplyingRate = reserveSetting.getMultiplyingrate(); //所需预留金倍数
                    BigDecimal calculateReserveAmount = BigDecimal.ZERO;

                    // Per-period rule: reserve = multiplier × current reserve balance.
                    // Next-payment rule: reserve = multiplier × next payment amount.
                    if (RequiredreservesettingEnum.从设置计算日逐期转存.toCode().equals(this.reserveSetting.getRequiredreserverule())) {
                        calculateReserveAmount = multiplyingRate.multiply(this.currentReserveBalance).setScale(2, RoundingMode.HALF_UP);
                    } else if (RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode()
                            .equals(this.reserveSetting.getRequiredreserverule())) {

                        // 计算日晚于上一发生日时倍数取1
                        if (this.cashflow.getPreHappendate() != null && reserveSetting.getCalcDate().compareTo(this.cashflow.getPreHappendate()) > 0) {
                            multiplyingRate = BigDecimal.ONE;
                        }

                        calculateReserveAmount = multiplyingRate.multiply(this.nextPaymentAmount).setScale(2, RoundingMode.HALF_UP);
                    }

                    // pullReserve is reached through a static-typed cast of null, so it only works
                    // if pullReserve is a static method of AccountBalanceCalculator.
                    BigDecimal usedReserve = ((AccountBalanceCalculator) null).pullReserve(action, calculateReserveAmount);
                    mobilityReserveAccountWrapper.setPayamounttotal(usedReserve);
                    reserveSetting.setMobilityReserveBalance(usedReserve);
                }
            } else if (wapper instanceof CustomizedCashWrapper) {
                // A null or negative should-payment amount means nothing is pulled for customized
                // cash.
                if (action.getCashEvent().getShouldPaymentAmount() != null && action.getCashEvent().getShouldPaymentAmount().compareTo(BigDecimal.ZERO) >= 0) {
                    this.accountBook.pullOutflowForRule(action, action.getCashEvent().getShouldPaymentAmount());
                }
            } else if (wapper instanceof AccountWrapper) { // 账户余额留存
                this.accountBook.applyOutflowAction(this, action);
            }
        }
    }

    /**
     * 按事件的应支付金额出账
     * @param action 优先级动作
     */
    private void applyShouldPayment(ProductPriorityAction action) {
        if (action.getCashEvent().getShouldPaymentAmount() != null && action.getCashEvent().getShouldPaymentAmount().compareTo(BigDecimal.ZERO) >= 0) {
            this.accountBook.pullOutflowForRule(action, action.getCashEvent().getShouldPaymentAmount());
        }
    }


    /**
     * 是否允许支付
     */
    private boolean isPaymentAllowed(CashEventWapper eventWapper) {
        if(bracketCheckEnabled){
            Assetbackedsecurity assetbackedsecurity = (Assetbackedsecurity)(eventWapper).getTargetParentObject();
            // With bracket checking on, a subordinate bracket is refused payment when the project
            // withholds middle-tier income. The event's parent must be an Assetbackedsecurity, or
            // the cast fails.
            if(BracketTypeEnum.次级档.toCode().equals(assetbackedsecurity.getBracket()) && ProjectSettings.isWithholdMiddleTierIncome()){
                return false;
            }
        }
        return true;
    }
}
