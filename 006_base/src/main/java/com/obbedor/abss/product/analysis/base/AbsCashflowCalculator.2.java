package com.obbedor.abss.product.analysis.base;
import com.obbedor.DateUtil;
import com.obbedor.abss.dto.SceneInfoDto;
import com.obbedor.abss.dto.analysis.CashDirection;
import com.obbedor.abss.dto.analysis.ProductCashAdjustDetailDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AccountWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AccountsTransferWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.CustomizedCashWrapper;
import com.obbedor.abss.dto.analysis.wrapper.FeescheduleWrapper;
import com.obbedor.abss.dto.analysis.wrapper.ProfitBorrowedFromPrinAccountWapper;
import com.obbedor.abss.dto.analysis.wrapper.ReimbursePrinAccountWapper;
import com.obbedor.abss.dto.analysis.wrapper.base.AssetbackedsecurityWrapper;
import com.obbedor.abss.dto.analysis.wrapper.base.CashEventBase;
import com.obbedor.abss.dto.analysis.wrapper.base.CashEventBaseWrapper;
import com.obbedor.abss.dto.analysis.wrapper.base.ReserveAccountWrapper2;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Calculatedateschedule;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.asset.Absreturnschedule;
import com.obbedor.abss.product.analysis.account.base.AccountManager;
import com.obbedor.abss.product.analysis.account.base.ReserveAccount;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.priority.base.BasePaymentPriority;
import com.obbedor.abss.product.analysis.priority.base.FeeCeilingGroup;
import com.obbedor.abss.product.analysis.priority.base.PriorityGroup;
import com.obbedor.abss.product.analysis.prioritymanager.PriorityManager;
import com.obbedor.algo.basicUtil.BasisDays;
import com.obbedor.dict.enumeration.BasisEnum;
import com.obbedor.dict.enumeration.BracketTypeEnum;
import com.obbedor.dict.enumeration.PaybackTypeEnum;
import com.obbedor.dict.enumeration.RequiredreservesettingEnum;
import com.obbedor.dict.enumeration.WhetherEnum;
import com.obbedor.env.base.FeeRoundingUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 现金流计算器，负责ABS产品的现金流计算
 */
public class AbsCashflowCalculator {

    private List<ProductCashAdjustDetailDto> cashAdjustDetails = null;

    private SceneInfoDto sceneInfo;

    private List<PriorityGroup> priorityGroups;

    //逐期转存时流动性储备的计算基数
    private BigDecimal accruedInterest = BigDecimal.ZERO;

    //计算日后首个流出现金流中优先档利息与费用之和，按下期兑付金额转存时使用
    private BigDecimal dueReserveBase = BigDecimal.ZERO;

    //下N期（优先级）证券应付利息之和
    private BigDecimal nextBondInterest = BigDecimal.ZERO;

    //现金流列表
    private List<ProductCashflowDto> cashflowDtos = null;

    //当前正在计算的现金流
    private ProductCashflowDto cashflowDto = null;

    private Assetsecuritizationproduct product = null;

    private List<AssetbackedsecurityWrapper> absWrappers = null;

    private AccountManager accountManager = null;

    private ReserveAccountManager accountCapital = null;

    private Map<Long, FeeCashflowAllocator> idToEntryMap;

    private Map<String, AbsRetrospectIntManager> absRetrospectMap;

    private Map<String, BracketConfig> bracketConfigs = null;

    private ReserveSetting reserveSetting = null;

    //固定摊还时是否对兑付金额进行调整
    private boolean accelerated;

    //是否计算次级档收益率
    private boolean inferiorProfitEnabled;

    private BigDecimal currentPeriodFee;

    // 计算次级收益时需扣除的金额
    private BigDecimal deductedProfit;

    /**
     * 执行一期现金流的优先级分配
     */
    private void allocateCashflow(PriorityManager priorityManager, SecurityRepaymentManager securityRepaymentManager, boolean shouldAllocate) {
        //流动性储备基数只在储备设置生效时计算
        if (shouldAllocate) {
            if (reserveSetting.isEnabled()) {
                if (reserveSetting.isEffective(cashflowDto)) {
                    //流动性转存  从设置计算日按下期兑付金额转存
                    if (RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode().equals(reserveSetting.getRequiredreserverule())) {
                        Date caclDate = cashflowDto.getHappendate();
                        BigDecimal lastBondPaymentAmount = BigDecimal.ZERO;
                        if (cashflowDtos != null && cashflowDtos.size() > 0) {
                            for (ProductCashflowDto cashflowDto1 : cashflowDtos) {
                                CashDirection cashDirection1 = CashDirection.parse(cashflowDto1.getCashdirection());
                                // Inflow periods are skipped, so only outflow periods add to the
                                // reserve base.
                                if (cashDirection1 == CashDirection.流入) {
                                    continue;
                                }
                                //如果非流入现金流并且是在计算日之后发生现金流
                                if (cashflowDto1.getHappendate().after(caclDate)) {
                                    //累加优先档证券利息及费用
                                    List<CashEventWapper> cashEventWappers = cashflowDto1.casheventList;
                                    for (CashEventWapper cashEventWapper : cashEventWappers) {
                                        if (cashEventWapper instanceof AssetbackedsecurityinterestWrapper) {
                                            Assetbackedsecurity security = (Assetbackedsecurity) cashEventWapper.getTargetParentObject();
                                            // Under this rule only senior-tranche interest counts.
                                            // Fee events count whatever their tranche.
                                            if (BracketTypeEnum.优先档.toCode().equals(security.getBracket())) {
                                                lastBondPaymentAmount = lastBondPaymentAmount.add(((AssetbackedsecurityinterestWrapper) cashEventWapper).getShouldPaymentAmount());
                                            }
                                        } else if (cashEventWapper instanceof FeescheduleWrapper) {
                                            lastBondPaymentAmount = lastBondPaymentAmount.add(((FeescheduleWrapper) cashEventWapper).getShouldPaymentAmount());
                                        }
                                    }
                                    // Only the first outflow after the calculation date is summed,
                                    // because the break comes after that one period whatever it
                                    // contained. Later periods never add to the due-reserve base.
                                    break;
                                }
                            }
                        }
                        // The base is replaced, not added to, on every call. With no later outflow
                        // it is reset to zero.
                        dueReserveBase = lastBondPaymentAmount;
                    } else if (RequiredreservesettingEnum.下N期证券应付利息.toCode().equals(reserveSetting.getRequiredreserverule())
                            || RequiredreservesettingEnum.下N期优先级证券应付利息.toCode().equals(reserveSetting.getRequiredreserverule())) {
                        Date caclDate = cashflowDto.getHappendate();
                        BigDecimal lastBondPaymentAmount = BigDecimal.ZERO;
                        if (cashflowDtos != null && cashflowDtos.size() > 0) {
                            //下N期利息塞入数量，为0时不再取利息
                            int reserveAccountPeriod = reserveSetting.getPeriodCount();
                            for (ProductCashflowDto cashflowDto1 : cashflowDtos) {
                                CashDirection cashDirection1 = CashDirection.parse(cashflowDto1.getCashdirection());
                                if (cashDirection1 == CashDirection.流入) {
                                    continue;
                                }
                                //如果非流入现金流并且是在计算日之后发生现金流
                                if (cashflowDto1.getHappendate().after(caclDate) && reserveAccountPeriod > 0) {
                                    //累加该期证券应付利息
                                    List<CashEventWapper> cashEventWappers = cashflowDto1.casheventList;
                                    // The period counter drops once per outflow after the
                                    // calculation date, even if that period has no interest
                                    // events. N therefore counts payment periods, not interest
                                    // amounts.
                                    reserveAccountPeriod--;
                                    for (CashEventWapper cashEventWapper : cashEventWappers) {
                                        if (cashEventWapper instanceof AssetbackedsecurityinterestWrapper) {
                                            Assetbackedsecurity security = (Assetbackedsecurity) cashEventWapper.getTargetParentObject();
                                            AssetbackedsecurityinterestWrapper interestWrapper = (AssetbackedsecurityinterestWrapper) cashEventWapper;
                                            BigDecimal nextInterest = null;
                                            // The all-securities rule takes every tranche's
                                            // interest. The senior-only rule below leaves
                                            // nextInterest null for other tranches, so they add
                                            // nothing.
                                            if (RequiredreservesettingEnum.下N期证券应付利息.toCode().equals(reserveSetting.getRequiredreserverule())) {
                                                nextInterest = interestWrapper.getShouldPaymentAmount();
                                            } else if (RequiredreservesettingEnum.下N期优先级证券应付利息.toCode().equals(reserveSetting.getRequiredreserverule())) {
                                                if (BracketTypeEnum.优先档.toCode().equals(security.getBracket())) {
                                                    nextInterest = interestWrapper.getShouldPaymentAmount();
                                                }
                                            }
                                            if (nextInterest != null) {
                                                lastBondPaymentAmount = lastBondPaymentAmount.add(nextInterest);
                                            }
                                        }
                                    }
                                }
                                // The loop stops as soon as N periods have been taken. A period
                                // count of zero or less from the setting leaves the base at zero,
                                // and the loop ends after the first outflow it checks.
                                if (reserveAccountPeriod <= 0) {
                                    break;
                                }
                            }
                        }
                        // The next-N interest base is also overwritten each time it is worked out.
                        // An empty cashflow list leaves it at zero.
                        nextBondInterest = lastBondPaymentAmount;
                    }
                }
            }
        }

        // The profit floor is settled before account balances are attached to this period.
        if (sceneInfo.isTriggerCombineAccount()) {
            settleProfitFloor();
        }
        cashflowDto.setAccounts(accountManager.accountHolder.getAccounts());

        BigDecimal returnSurlusAmount = BigDecimal.ZERO;
        //加速兑付时补充证券剩余本金及利息事件
        if (priorityManager.isAcceleratedReturn()) {
            for (AssetbackedsecurityWrapper security : absWrappers) {
                // In an accelerated return, any security with principal still outstanding gets a
                // return event for the remainder. Interest up to this date is added only when that
                // return event exists.
                AssetbackedsecurityreturnWrapper surplusBondReturnWapper = security.doValidateSurplusNominal(cashflowDto.getHappendate());
                if (surplusBondReturnWapper != null) {
                    cashflowDto.casheventList.add(surplusBondReturnWapper);
                    AssetbackedsecurityinterestWrapper surplusInterest = security.doValidateSurplusInterest(cashflowDto.getPreHappendate(), cashflowDto.getHappendate());
                    if (surplusInterest != null) {
                        cashflowDto.casheventList.add(surplusInterest);
                    }

                }
            }
        }
        //更新各证券兑付事件的剩余本金
        for (CashEventWapper cashEventWapper : cashflowDto.getCasheventList()) {
            if (cashEventWapper instanceof AssetbackedsecurityreturnWrapper) {
                AssetbackedsecurityreturnWrapper securityReturnWapper = (AssetbackedsecurityreturnWrapper) cashEventWapper;
                AssetbackedsecurityWrapper tate = securityReturnWapper.getAssetbackedsecurityWrapper();
                // Each return event has its remaining principal refreshed as of this period's date
                // before allocation. Later caps on principal repayment read this value.
                BigDecimal securitySurlusAmount = tate.getSurplusNominal(cashflowDto.getHappendate());
                securityReturnWapper.setSurplusNominal(securitySurlusAmount);
            }
        }
        // A period with no events returns here, before any priority groups are built. Account
        // balances have still been attached to the cashflow above.
        if (this.cashflowDto.casheventList.size() == 0) {
            return;
        }
        // Groups are rebuilt for every period from the current events. That is why the
        // acceleration events and remaining-principal updates above must come first.
        this.priorityGroups = priorityManager.buildPriorityGroups(this.cashflowDto, this.idToEntryMap, absRetrospectMap, bracketConfigs);
        accountManager.prepareGroups(this.priorityGroups);
        FeeCeilingGroup feeCeilingGroup = new FeeCeilingGroup(product.getFeeceiling(), this.priorityGroups);
        for (PriorityGroup priorityGroup : priorityGroups) {
            if (accountManager.isGroupSkipped(priorityGroup)) {
                continue;
            }
            BigDecimal returnCapital = BigDecimal.ZERO;
            //本金兑付组：兑付金额不超过证券剩余本金
            if (priorityGroup.getActions().get(0).getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
                BigDecimal leftFund = accountManager.getAvailableAmount(priorityGroup.getActions().get(0));
                returnCapital = leftFund;
                for (ProductPriorityAction action : priorityGroup.getActions()) {
                    if (action.getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
                        if (action.getProductPaymentPriority() instanceof BasePaymentPriority) {
                            // Base-priority principal actions keep their own due amount, and only
                            // reduce the funds left. The running fund is held at zero and never
                            // goes negative.
                            leftFund = leftFund.subtract(action.getShouldPayamount());
                            if (leftFund.compareTo(BigDecimal.ZERO) < 0) {
                                leftFund = BigDecimal.ZERO;
                            }
                            continue;
                        }
                        AssetbackedsecurityreturnWrapper returnWrapper = (AssetbackedsecurityreturnWrapper) action.getCashEvent();
                        Absreturnschedule absreturnschedule = returnWrapper.getTargetObject();
                        Assetbackedsecurity security = absreturnschedule.getAssetbackedsecurity();
                        String paybacktype = security.getPaybacktype();
                        BigDecimal surplusNominal = calcRemainingSurplus(returnWrapper, priorityManager);
                        // Only fixed-amortisation securities outside an accelerated return get
                        // scheduled-amount handling. The amount due is then capped by the
                        // remaining principal.
                        if (PaybackTypeEnum.固定摊还.toCode().equals(paybacktype) && !priorityGroup.getPriorityManager().isAcceleratedReturn()) {
                            BigDecimal bondShouldAccelerate = absreturnschedule.getPayamounttotal();
                            if (accelerated && securityRepaymentManager.needsAdjust(returnWrapper)) {
                                //取上一流出期同一证券结转的差额
                                BigDecimal differAllocationAmt = BigDecimal.ZERO;
                                ProductCashflowDto lastOutCashflowDto = this.cashflowDto.getLastOutCashflowDto();
                                if (lastOutCashflowDto != null) {
                                    String currentAssetcode = returnWrapper.getTargetParentObject().getAssetcode();
                                    for (CashEventWapper cashEvent : lastOutCashflowDto.casheventList) {
                                        if (cashEvent instanceof AssetbackedsecurityreturnWrapper) {
                                            AssetbackedsecurityreturnWrapper lastShouldPayWrapper = (AssetbackedsecurityreturnWrapper) cashEvent;
                                            if (currentAssetcode.equals(lastShouldPayWrapper.getTargetParentObject().getAssetcode())) {
                                                differAllocationAmt = lastShouldPayWrapper.getDifferAllocationAmt();
                                                break;
                                            }
                                        }
                                    }
                                }
                                // The carried-over difference from the same security's last
                                // outflow is added to this period's scheduled amount before it is
                                // adjusted. Whatever is not repaid now is carried to the next
                                // period. For example, 100 scheduled plus 20 carried gives a base
                                // of 120. If 110 is repaid, 10 is carried.
                                BigDecimal baseAmt = bondShouldAccelerate.add(differAllocationAmt);
                                BigDecimal actualRepayAmt = securityRepaymentManager.adjustRepayAmount(returnWrapper, baseAmt);
                                BigDecimal newDifferAllocationAmt = baseAmt.subtract(actualRepayAmt);
                                returnWrapper.setDifferAllocationAmt(newDifferAllocationAmt);
                                bondShouldAccelerate = actualRepayAmt;
                            }
                            // Repayment never goes over the principal still outstanding, even
                            // after the carried amount is added.
                            if (surplusNominal.compareTo(bondShouldAccelerate) < 0) {
                                bondShouldAccelerate = surplusNominal;
                            }
                            action.setShouldPayamount(bondShouldAccelerate);
                            returnWrapper.setShouldPaymentAmount(bondShouldAccelerate);
                            leftFund = leftFund.subtract(bondShouldAccelerate);
                            if (leftFund.compareTo(BigDecimal.ZERO) < 0) {
                                leftFund = BigDecimal.ZERO;
                            }
                        }

                    }

                }
                distributeGroup(priorityManager, priorityGroup, null, leftFund);
                BigDecimal origLeftFund = leftFund;
                BigDecimal totalCapital = BigDecimal.ZERO;
                List<ProductPriorityAction> relatedActionList = new ArrayList<>();
                List<ProductPriorityAction> tmpRelatedActionList = new ArrayList<>();
                // Actions are matched to securities by object identity, not by code. Only a
                // security with more than one return action in this group has its funds shared out
                // again.
                for (Assetbackedsecurity security : (List<Assetbackedsecurity>) (List) product.getAssetbackedsecurityList()) {
                    tmpRelatedActionList.clear();
                    for (ProductPriorityAction priorityAction : priorityGroup.getActions()) {
                        if (priorityAction.getCashEvent().getTargetParentObject() == security) {
                            tmpRelatedActionList.add(priorityAction);
                        }
                    }
                    //同一证券在本组有多个兑付动作时，重新分配剩余资金
                    if (tmpRelatedActionList.size() > 1) {
                        totalCapital = totalCapital.add(allocateReturnSurplus(priorityManager, tmpRelatedActionList));
                        relatedActionList.addAll(tmpRelatedActionList);
                    }
                }
                // The group is paid out again only when the re-allocation returned a positive
                // total. Before that, the funds left are reduced by the re-allocated actions'
                // amounts.
                if (totalCapital.compareTo(BigDecimal.ZERO) > 0) {
                    for (ProductPriorityAction priorityAction : relatedActionList) {
                        leftFund = leftFund.subtract(priorityAction.getShouldPayamount());
                    }
                    distributeGroup(priorityManager, priorityGroup, relatedActionList, leftFund);
                }
                // On a temporary payment date, principal due is the sum of the scheduled principal
                // for calculation dates that match this date exactly. Each return is capped by its
                // available remaining principal.
                if (cashflowDto.isTemp() && "Y".equals(product.getIssupporttemp())) {
                    List<Calculatedateschedule> calculatedateschedules = product.calculatedateschedule;
                    BigDecimal tempReturnPrincipal = BigDecimal.ZERO;
                    if (null != calculatedateschedules) {
                        for (Calculatedateschedule calculatedateschedule : calculatedateschedules) {
                            if (calculatedateschedule.getCalculatedate().equals(cashflowDto.getHappendate())) {
                                tempReturnPrincipal = tempReturnPrincipal.add(calculatedateschedule.getPayprincipalamount());
                            }
                        }
                    }
                    //临时兑付日按计算日计划本金兑付
                    for (ProductPriorityAction priorityAction : priorityGroup.getActions()) {
                        if (priorityAction.getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
                            BigDecimal shouldPayAmount = BigDecimal.ZERO;
                            AssetbackedsecurityreturnWrapper returnWrapper = (AssetbackedsecurityreturnWrapper) priorityAction.getCashEvent();
                            BigDecimal surplusNominal = getAvailableSurplusNominal(returnWrapper, priorityManager);
                            shouldPayAmount = tempReturnPrincipal.compareTo(surplusNominal) > 0 ? surplusNominal : tempReturnPrincipal;
                            priorityAction.setShouldPayamount(shouldPayAmount);
                            // On a temporary date, returns with a priority value above the minimum
                            // are set to zero unless their base principal is zero.
                            if (returnWrapper.getPriority().compareTo(findMinReturnPriority()) > 0) {
                                if (!isBaseNominalZero(returnWrapper)) {
                                    priorityAction.setShouldPayamount(BigDecimal.ZERO);
                                }
                            }
                        }
                    }
                }
            }

            // 执行优先级分配
            BigDecimal limitNominal = BigDecimal.ZERO;
            //累加每个优先级需付总金额
            for (ProductPriorityAction action : priorityGroup.getActions()) {
                if (action.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {
                    if (action.getProductPaymentPriority() instanceof BasePaymentPriority) {
                        // Base-priority interest with no payable set yet, on a non-temporary date,
                        // takes the look-back interest amount for its security code. The look-back
                        // manager must exist for that code.
                        if (!cashflowDto.isTemp() && action.getPayable() == null) {
                            AssetbackedsecurityinterestWrapper wrapper = (AssetbackedsecurityinterestWrapper) action.getCashEvent();
                            Assetbackedsecurity targetParentObject = (Assetbackedsecurity) wrapper.getTargetParentObject();
                            AbsRetrospectIntManager retrospectIntManager = absRetrospectMap.get(targetParentObject.getAssetcode());
                            BigDecimal shouldPayamount = retrospectIntManager.retrospectInterest;
                            action.setShouldPayamount(shouldPayamount);
                            action.getCashEvent().setShouldPaymentAmount(shouldPayamount);
                        }
                    } else {
                        applyInterestRepayment((AssetbackedsecurityinterestWrapper) action.getCashEvent(), securityRepaymentManager);
                    }
                }
                BigDecimal shouldPayamount = action.getShouldPayamount();
                // Actions with no amount due add nothing to the group total.
                if (shouldPayamount != null)
                    limitNominal = limitNominal.add(shouldPayamount);
            }
            //可用资金不足时按比例缩减
            BigDecimal accountNominal = accountManager.getAvailableAmount(priorityGroup.getActions().get(0));
            BigDecimal ratio = BigDecimal.ONE;
            // The group is scaled down only when it needs more than the account holds. The zero
            // check on limitNominal avoids dividing by zero when nothing is due, and in that case
            // the ratio stays at 1.
            if (limitNominal.compareTo(accountNominal) > 0 && BigDecimal.ZERO.compareTo(limitNominal) != 0) {
                // The ratio keeps 15 decimal places so later per-action amounts, rounded to 2
                // places, lose little precision. For example, 800 available against 1000 needed
                // gives 0.8, and every action in the group is paid 80 percent of its due amount.
                ratio = accountNominal.divide(limitNominal, 15, RoundingMode.HALF_UP);
            }

            //综合逻辑处理
            for (ProductPriorityAction action : priorityGroup.getActions()) {
                CashEventBase cashEventBase = action.getCashEvent();
                if (cashEventBase instanceof FeescheduleWrapper) {
                    if (!action.isProcessed()) {
                        // A preset action value of zero or more is paid as it stands, with no
                        // scaling. A negative or missing value falls through to the computed
                        // amount.
                        if (action.getCashEvent().getActionValueMap() != null && action.getCashEvent().getActionValueMap().get(action.getActionname()) != null
                                && action.getCashEvent().getActionValueMap().get(action.getActionname()).compareTo(BigDecimal.ZERO) >= 0) {
                            //已有预计算金额时直接以该金额进行分配
                            accountManager.pay(action, action.getCashEvent().getActionValueMap().get(action.getActionname()));
                        } else {
                            FeescheduleWrapper feescheduleWrapper = (FeescheduleWrapper) action.getCashEvent();
                            Feebasicinfo feebasicinfo = feescheduleWrapper.getFeeschedule().feebasicinfo;
                            String fieldName = action.getProductPaymentPriority().getField();
                            RoundingMode scale = FeeRoundingUtil.getRoundingMode(feebasicinfo);
                            // Standard fees are paid through the fee-ceiling group, either in
                            // order or in proportion, with the same shortfall ratio. Other fees
                            // are scaled by the ratio and rounded to 2 places using the fee's own
                            // rounding mode.
                            if (WhetherEnum.是.toCode().equals(feebasicinfo.getNorm())) {
                                //标准费用由费用上限组分配
                                if ("Feeorder".equals(fieldName)) {
                                    feeCeilingGroup.allocateInOrder(accountManager, ratio);
                                } else {
                                    feeCeilingGroup.allocateProportionally(accountManager, ratio);
                                }
                            } else {
                                if (feebasicinfo.getInfeepersent() != null) {
                                    BigDecimal tmpFee = action.getShouldPayamount().multiply(ratio).setScale(2, scale);
                                    accountManager.pay(action, tmpFee);
                                } else {
                                    BigDecimal tmpFee = action.getShouldPayamount().multiply(ratio).setScale(2, scale);
                                    accountManager.pay(action, tmpFee);
                                }
                            }
                        }
                    }
                } else if (cashEventBase instanceof AssetbackedsecurityinterestWrapper) {
                    if (action.getCashEvent().getActionValueMap() != null && action.getCashEvent().getActionValueMap().get(action.getActionname()) != null
                            && action.getCashEvent().getActionValueMap().get(action.getActionname()).compareTo(BigDecimal.ZERO) >= 0) {
                        accountManager.pay(action, action.getCashEvent().getActionValueMap().get(action.getActionname()));
                    } else {
                        BigDecimal allocateAmount = BigDecimal.ZERO;
                        if (action.getProductPaymentPriority() instanceof BasePaymentPriority) {
                            // Base-priority interest is scaled from the adjusted due amount. Other
                            // interest is scaled from the event's total payable, so the
                            // adjustments above do not apply to it.
                            allocateAmount = action.getShouldPayamount().multiply(ratio).setScale(2, RoundingMode.HALF_UP);
                        } else {
                            BigDecimal payamounttotal = action.getCashEvent().getPayamounttotal();
                            allocateAmount = payamounttotal.multiply(ratio).setScale(2, RoundingMode.HALF_UP);
                        }

                        if (inferiorProfitEnabled) {

                            if (action.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {
                                AssetbackedsecurityinterestWrapper security = (AssetbackedsecurityinterestWrapper) action.getCashEvent();
                                if (BracketTypeEnum.次级档.toCode().equals(security.getTargetParentObject().getBracket())) {
                                    BigDecimal shouldPayAmount = action.getCashEvent().getPayamounttotal();
                                    calcProfitFloorTotal(security);
                                    // Available subordinated profit is the account profit plus
                                    // this period's fee, less the deducted amount, and it is held
                                    // at zero or above.
                                    BigDecimal currentProfit = accountManager.getProfit().add(currentPeriodFee).subtract(deductedProfit);
                                    if (currentProfit.compareTo(BigDecimal.ZERO) < 0) {
                                        currentProfit = BigDecimal.ZERO;
                                    }
                                    //收益足以支付时取初始利率，否则按可分配收益反算次级利率
                                    if (currentProfit.compareTo(shouldPayAmount) >= 0) {
                                        security.setInferiorRate(security.getTargetParentObject().getAssetrateconfig().getInitialrate());
                                    } else {
                                        BigDecimal days = BigDecimal.valueOf(DateUtil.getBetweenDayNumber(security.getAssetinterestschedule().getStartdate(), security.getAssetinterestschedule().getEnddate()));

                                        // An actual/actual basis uses 365 days. Any other basis
                                        // takes its day count from the basis table.
                                        BigDecimal basis = BigDecimal.valueOf(365L);
                                        if (!BasisEnum.AccrualAccrual.toCode().equals(security.getTargetParentObject().getBasis())) {
                                            basis = BigDecimal.valueOf(BasisDays.calBasisDays(security.getTargetParentObject().getBasis()));
                                        }
                                        // Rounding the rate down means the rebuilt payment does
                                        // not go over the available profit, apart from 2-place
                                        // rounding.
                                        BigDecimal rate = currentProfit.multiply(basis).divide(security.getTargetParentObject().getFinanceamount().multiply(days), 4, RoundingMode.DOWN);
                                        allocateAmount = security.getTargetParentObject().getFinanceamount().multiply(days)
                                                .multiply(rate).divide(basis, 2, RoundingMode.HALF_UP);
                                        security.setInferiorRate(rate);
                                    }
                                }
                            }

                        }

                        accountManager.pay(action, allocateAmount);
                    }
                } else if (cashEventBase instanceof AssetbackedsecurityreturnWrapper) {
                    //返还
                    payReturnAction(action);
                } else if (cashEventBase instanceof AccountsTransferWrapper) {
                    //账户转移此处不处理
                } else if (cashEventBase instanceof ProfitBorrowedFromPrinAccountWapper) {
                    //利息垫付
                    BigDecimal amountWillBorrow = ReserveAccountManager.calcBorrowAmount(cashflowDto);
                    ((ProfitBorrowedFromPrinAccountWapper) cashEventBase).setPayamounttotal(amountWillBorrow);
                    // The amount borrowed is set as the event total and also added to the action's
                    // payable.
                    action.addPayable(amountWillBorrow);
                } else if (cashEventBase instanceof ReimbursePrinAccountWapper) {
                    //利息垫付归还
                    BigDecimal currentFunded = accountCapital.calcReimburseAmount(cashflowDto);
                    ((ReimbursePrinAccountWapper) cashEventBase).setPayamounttotal(currentFunded);
                } else if (cashEventBase instanceof CashEventBaseWrapper) {
                    //此类事件此处不处理
                } else if (cashEventBase instanceof ReserveAccountWrapper2) {
                    //流动性转存
                    ReserveAccountWrapper2 mobilityReserveAccountWrapper = cashflowDto.getMobilityReserveAccountWrapper();
                    if (mobilityReserveAccountWrapper != null) {
                        if (reserveSetting.isEffective(cashflowDto)) {
                            BigDecimal multiplyingrate = reserveSetting.getMultiplyingrate();
                            BigDecimal shouldTransfer = BigDecimal.ZERO;
                            if (RequiredreservesettingEnum.从设置计算日逐期转存.toCode().equals(reserveSetting.getRequiredreserverule())) {
                                // Period-by-period transfer multiplies the accrued-interest base
                                // by the setting's rate, rounded to 2 places.
                                shouldTransfer = multiplyingrate.multiply(accruedInterest).setScale(2, RoundingMode.HALF_UP);
                            } else if (RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode().equals(reserveSetting.getRequiredreserverule())) {
                                //计算日晚于上一期时按全额转存
                                if (cashflowDto.getPreHappendate() != null && reserveSetting.getCalculateStartDate().compareTo(cashflowDto.getPreHappendate()) > 0) {
                                    multiplyingrate = BigDecimal.ONE;
                                }
                                shouldTransfer = multiplyingrate.multiply(dueReserveBase).setScale(2, RoundingMode.HALF_UP);
                            }
                            ReserveAccount resAccount = null;
                            BigDecimal transfered = resAccount.pullReserve(action, shouldTransfer);
                            mobilityReserveAccountWrapper.setPayamounttotal(transfered);
                            reserveSetting.addTransferred(transfered);
                        }
                    }
                } else if (cashEventBase instanceof CustomizedCashWrapper) {
                    //自定义现金流按应付金额分配
                    if (action.getCashEvent().getShouldPaymentAmount() != null && action.getCashEvent().getShouldPaymentAmount().compareTo(BigDecimal.ZERO) >= 0) {
                        accountManager.pay(action, action.getCashEvent().getShouldPaymentAmount());
                    }
                } else if (cashEventBase instanceof AccountWrapper) {
                    //账户事件由账户管理器处理
                    accountManager.handleAccountAction(this, action);
                }
            }
            // Each group is settled before the next one is paid, so later groups see the balances
            // left by earlier ones.
            settleGroup(priorityGroup);
        }


    }


}
