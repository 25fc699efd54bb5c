package com.obbedor.abss.product.analysis.base;
import com.obbedor.PortfolioCashflowCalculator;
import com.obbedor.abss.dto.SceneInfoDto;
import com.obbedor.abss.dto.analysis.CashDirection;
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
import com.obbedor.abss.dto.analysis.wrapper.base.AssetbackedsecurityWrapper;
import com.obbedor.abss.dto.analysis.wrapper.base.FlaggedCashEvent;
import com.obbedor.abss.dto.analysis.wrapper.base.MobilityReserveCashEventBase;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Calculatedateschedule;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.asset.Absreturnschedule;
import com.obbedor.abss.product.analysis.account.base.AccountBook;
import com.obbedor.abss.product.analysis.account.base.AccountBookHelper;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.priority.base.FeeCeilingDispatcher;
import com.obbedor.abss.product.analysis.priority.base.PriorityGroup;
import com.obbedor.abss.product.analysis.priority.base.RetrospectPriority;
import com.obbedor.abss.product.analysis.prioritymanager.ProductPriorityManager;
import com.obbedor.algo.basicUtil.BasisDays;
import com.obbedor.dict.enumeration.BasisEnum;
import com.obbedor.dict.enumeration.BracketTypeEnum;
import com.obbedor.dict.enumeration.PaybackTypeEnum;
import com.obbedor.dict.enumeration.RequiredreservesettingEnum;
import com.obbedor.dict.enumeration.WhetherEnum;
import com.obbedor.env.base.RepaymentRuleCache;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 证券产品现金流按优先级分组（{@link PriorityGroup}）进行拨付的计算
 */
public class PriorityPaymentCalculator {

    private static int[] bracketOrdinals;

    /** 场景信息 DTO */
    private SceneInfoDto sceneInfo;

    /** 当期现金流的优先级分组 */
    private List<PriorityGroup> priorityGroups;
    /**
     * 流动性储备逐期转存的基数
     */
    private BigDecimal currentReserveBalance = BigDecimal.ZERO;
    /**
     * 下期兑付的优先档利息与费用应付总额，用于流动性储备按下期兑付金额转存
     */
    private BigDecimal nextPaymentAmount = BigDecimal.ZERO;

    /**
     * 下N期证券应付利息
     */
    private BigDecimal interestReserveAmount = BigDecimal.ZERO;

    //模型的所有现金流
    private List<ProductCashflowDto> cashflows = null;
    //当期现金流
    private ProductCashflowDto cashflow = null;

    //产品
    private Assetsecuritizationproduct product = null;
    private List<AssetbackedsecurityWrapper> assetWrappers = null;

    /**
     * 计量账户簿记员，负责账户金额的扣款与流水创建。
     */
    private AccountBook accountBook = null;

    /** 本金账户相关的金额计算 */
    private ProductReimburseCalculator principalAccountHelper = null;

    //普通费用的可检索的追溯簿记
    private Map<Long, FeeCashflowAllocator> normFeeRetrospectManagers;
    //利息的可检索的追溯簿记
    private Map<String, SecurityInterestAllocator> absRetrospectIntManagerMap;
    //本金的可检索的追溯簿记
    private Map<String, SecurityPrincipalAllocator> absRetrospectPrinManagers = null;
    /**
     * 流动性储备配置
     */
    private MobilityReserveSetting reserveSetting = null;

    private boolean calcOutflagEnabled;

    // 次级档利息是否以可分配收益为上限
    private boolean floorEnabled;
    // 次级档可分配收益的加项
    private BigDecimal extraProfit;
    // 次级档可分配收益的减项
    private BigDecimal deductedProfit;

    /**
     * 按优先级执行本金与利息的资金分配。
     *
     * @param priorityManager          产品优先级配置
     * @param securityRepaymentManager 回售簿记员，管理回售资金分配及额度约束
     * @param calcOutflag              是否计算流动性储备的转存基数
     */
    private void allocatePriorityPayments(ProductPriorityManager priorityManager,
                                          SecurityRepaymentManager securityRepaymentManager,
                                          boolean calcOutflag) {
        //储备校验
        if (calcOutflag && reserveSetting.isMobilityReserve() && reserveSetting.isReserveEnabled(this.cashflow)) {
            // Only the first outflow period after the calculation date is used. Its
            // priority-bracket interest and all of its fee payables are added up, and the stored
            // next-payment amount is replaced by that total.
            if (RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode().equals(reserveSetting.getRequiredreserverule())) {
                Date calcDate = this.cashflow.getHappendate();
                BigDecimal nextAmount = BigDecimal.ZERO;
                if (this.cashflows != null && this.cashflows.size() > 0) {
                    // 取计算日之后的第一个流出现金流，累计其优先档利息与费用的应付
                    for (ProductCashflowDto dto : this.cashflows) {
                        if (CashDirection.parse(dto.getCashdirection()) == CashDirection.流入
                                || !dto.getHappendate().after(calcDate)) {
                            continue;
                        }
                        for (CashEventWapper event : dto.casheventList) {
                            if (event instanceof AssetbackedsecurityinterestWrapper) {
                                Assetbackedsecurity security = (Assetbackedsecurity) event.getTargetParentObject();
                                if (BracketTypeEnum.优先档.toCode().equals(security.getBracket())) {
                                    nextAmount = nextAmount.add(((AssetbackedsecurityinterestWrapper) event).getShouldPaymentAmount());
                                }
                                // An interest event of a non-priority bracket is skipped here. Fee
                                // events are counted whatever bracket they belong to.
                                continue;
                            }
                            if (event instanceof FeescheduleWrapper) {
                                nextAmount = nextAmount.add(((FeescheduleWrapper) event).getShouldPaymentAmount());
                            }
                        }
                        // Stop after the first qualifying outflow period even if it holds no
                        // matching events. The total then stays zero instead of moving on to a
                        // later period.
                        break;
                    }
                }
                this.nextPaymentAmount = nextAmount;
            } else if (RequiredreservesettingEnum.下N期证券应付利息.toCode().equals(reserveSetting.getRequiredreserverule())
                    || RequiredreservesettingEnum.下N期优先级证券应付利息.toCode().equals(reserveSetting.getRequiredreserverule())) {
                // 计算计算日之后N个流出期的应付利息
                Date calcDate = this.cashflow.getHappendate();
                BigDecimal interestAmount = BigDecimal.ZERO;
                if (this.cashflows != null && this.cashflows.size() > 0) {
                    // This counts down the number of outflow periods still to collect. If it
                    // starts at zero or below, the loop stops at the first outflow period and the
                    // amount stays zero.
                    int periods = reserveSetting.getReservePeriods();
                    for (ProductCashflowDto dto : this.cashflows) {
                        if (CashDirection.parse(dto.getCashdirection()) != CashDirection.流入) {
                            if (dto.getHappendate().after(calcDate) && periods > 0) {
                                for (CashEventWapper event : dto.casheventList) {
                                    if (event instanceof AssetbackedsecurityinterestWrapper) {
                                        Assetbackedsecurity security = (Assetbackedsecurity) event.getTargetParentObject();
                                        AssetbackedsecurityinterestWrapper interestEvent = (AssetbackedsecurityinterestWrapper) event;
                                        BigDecimal interest = null;
                                        // "All securities" takes every interest event. The
                                        // priority-only rule keeps just the priority-bracket
                                        // securities, and anything else leaves the interest null
                                        // and skips it.
                                        if (RequiredreservesettingEnum.下N期证券应付利息.toCode().equals(reserveSetting.getRequiredreserverule())) {
                                            interest = interestEvent.getShouldPaymentAmount();
                                        } else if (RequiredreservesettingEnum.下N期优先级证券应付利息.toCode().equals(reserveSetting.getRequiredreserverule())
                                                && BracketTypeEnum.优先档.toCode().equals(security.getBracket())) {
                                            interest = interestEvent.getShouldPaymentAmount();
                                        }
                                        if (interest != null) {
                                            interestAmount = interestAmount.add(interest);
                                        }
                                    }
                                }
                                // The countdown drops once per outflow period after the
                                // calculation date, whether or not that period had interest
                                // events.
                                periods--;
                            }
                            if (periods <= 0) {
                                break;
                            }
                        }
                    }
                }
                // This is replaced on every run of this branch. When the reserve check is off, the
                // value from the earlier period is kept.
                interestReserveAmount = interestAmount;
            }
        }

        // 触发合并账户先进行账户结转
        if (sceneInfo.isTriggerCombineAccount()) {
            // Accounts are combined before the ledgers are copied onto the cash flow, so the
            // opening balances already show the combined accounts.
            combineAccount();
        }

        // 补记期初余额
        this.cashflow.setAccounts(this.accountBook.ledger.getAccountLedgers());

        // 加速回售时补充剩余面值的回售事件及其利息事件
        if (priorityManager.isAcceleratedReturn()) {
            for (AssetbackedsecurityWrapper assetWrapper : this.assetWrappers) {
                AssetbackedsecurityreturnWrapper surplusReturnEvent = assetWrapper.doValidateSurplusNominal(this.cashflow.getHappendate());
                // An extra interest event is added only together with a surplus return event. Its
                // interest runs from the previous date to the current one.
                if (surplusReturnEvent != null) {
                    this.cashflow.casheventList.add(surplusReturnEvent);
                    AssetbackedsecurityinterestWrapper surplusInterestEvent = assetWrapper.doValidateSurplusInterest(this.cashflow.getPreHappendate(), this.cashflow.getHappendate());
                    if (surplusInterestEvent != null) {
                        this.cashflow.casheventList.add(surplusInterestEvent);
                    }
                }
            }
        }

        // 记录各回售事件在当期的剩余面值
        for (CashEventWapper assetReturn : this.cashflow.getCasheventList()) {
            if (assetReturn instanceof AssetbackedsecurityreturnWrapper) {
                AssetbackedsecurityreturnWrapper abssr = (AssetbackedsecurityreturnWrapper) assetReturn;
                AssetbackedsecurityWrapper asset = abssr.getAssetbackedsecurityWrapper();
                BigDecimal curSurplus = asset.getSurplusNominal(this.cashflow.getHappendate());
                abssr.setSurplusNominal(curSurplus);
            }
        }

        // 无现金流事件时跳过构建
        if (this.cashflow.casheventList.size() == 0) {
            // Leave before the groups are built. In that case priorityGroups still holds the
            // previous period's groups.
            return;
        }

        // 构建当期的优先级分组
        priorityGroups = priorityManager.buildPriorityGroups(this.cashflow, normFeeRetrospectManagers, absRetrospectIntManagerMap, absRetrospectPrinManagers);

        // The account book receives this period's groups before any group is paid.
        this.accountBook.setGroups(priorityGroups);

        // One fee-ceiling dispatcher is built per period and shared by every fee action in all the
        // groups.
        FeeCeilingDispatcher feeCeilingGroup = new FeeCeilingDispatcher(this.product.getFeeceiling(), this.priorityGroups);

        for (PriorityGroup group : priorityGroups) {
            // 账簿未处理的分组按以下流程拨付
            if (this.accountBook.executeGroupTransfer(group)) {
                continue;
            }

            // 回售分组：按可回售额度约束各回售事件的应付
            if (((ProductPriorityAction) group.getActions().get(0)).getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
                // 账户可用于该分组的金额
                BigDecimal surplus = accountBook.getPayableByAction((ProductPriorityAction) group.getActions().get(0));
                for (ProductPriorityAction discAction : group.getActions()) {
                    if (discAction.getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
                        // A retrospective return action keeps its own payable but still uses up
                        // the group's available amount. The remainder is floored at zero.
                        if (discAction.getProductPaymentPriority() instanceof RetrospectPriority) {
                            surplus = surplus.subtract(discAction.getShouldPayamount());
                            if (surplus.compareTo(BigDecimal.ZERO) < 0) {
                                surplus = BigDecimal.ZERO;
                            }
                            continue;
                        }
                        AssetbackedsecurityreturnWrapper wrapper = (AssetbackedsecurityreturnWrapper) discAction.getCashEvent();
                        Absreturnschedule returnSchedule = wrapper.getTargetObject();
                        Assetbackedsecurity security = returnSchedule.getAssetbackedsecurity();
                        String paybackType = security.getPaybacktype();
                        // 资产当前期的剩余可回售额度
                        BigDecimal remaining = calcRemainingReturn(wrapper, priorityManager);
                        // 固定摊还且非加速回售时，按计划回售额确定应付
                        if (PaybackTypeEnum.固定摊还.toCode().equals(paybackType) && !group.getPriorityManager().isAcceleratedReturn()) {
                            BigDecimal shouldPaymentAmount = returnSchedule.getPayamounttotal();
                            if (calcOutflagEnabled) {
                                if (securityRepaymentManager.isReturnHundredPayment(wrapper)) {
                                    // 上一流出期同一证券留下的差异金额
                                    BigDecimal differAllocationAmt = BigDecimal.ZERO;
                                    // The rounding difference is carried over from the same
                                    // security, matched by asset code, in the last outflow period.
                                    ProductCashflowDto lastCashflow = this.cashflow.getLastOutCashflowDto();
                                    if (lastCashflow != null) {
                                        String curAssetcode = wrapper.getTargetParentObject().getAssetcode();
                                        for (CashEventWapper cashEvent : lastCashflow.casheventList) {
                                            if (cashEvent instanceof AssetbackedsecurityreturnWrapper) {
                                                AssetbackedsecurityreturnWrapper lastEvent = (AssetbackedsecurityreturnWrapper) cashEvent;
                                                String assetCode = lastEvent.getTargetParentObject().getAssetcode();
                                                if (curAssetcode.equals(assetCode)) {
                                                    differAllocationAmt = lastEvent.getDifferAllocationAmt();
                                                    break;
                                                }
                                            }
                                        }
                                    }

                                    // Example: a scheduled 1000.00 plus a carried 37.50 gives
                                    // 1037.50. If calcPayableByUnit returns 1000.00, then 37.50 is
                                    // stored and carried to the next period.
                                    BigDecimal differAccumulate = shouldPaymentAmount.add(differAllocationAmt);
                                    shouldPaymentAmount = securityRepaymentManager.calcPayableByUnit(wrapper, differAccumulate);
                                    wrapper.setDifferAllocationAmt(differAccumulate.subtract(shouldPaymentAmount));
                                }
                            }

                            // The payable is capped at the security's remaining return quota.
                            if (remaining.compareTo(shouldPaymentAmount) < 0) {
                                shouldPaymentAmount = remaining;
                            }

                            discAction.setShouldPayamount(shouldPaymentAmount);
                            wrapper.setShouldPaymentAmount(shouldPaymentAmount);

                            // Once fixed returns are paid, what is left is kept for the other
                            // return actions, and it is never negative.
                            surplus = surplus.subtract(shouldPaymentAmount);
                            if (surplus.compareTo(BigDecimal.ZERO) < 0) {
                                surplus = BigDecimal.ZERO;
                            }
                        }
                    }
                }
                // The remaining amount is spread over the group's return actions.
                distributeSurplusBalance(priorityManager, group, null, surplus);

                // 同一证券在分组内有多个事件时，收回超额分配并重新分配剩余金额
                BigDecimal remainingSurplus = surplus;
                BigDecimal reducedTotal = BigDecimal.ZERO;
                List<ProductPriorityAction> events = new ArrayList<>();
                List<ProductPriorityAction> assetActions = new ArrayList<>();
                // Actions are matched to a security by object identity. Only securities with more
                // than one action in the group are checked for over-allocation.
                for (Assetbackedsecurity asset : (List<Assetbackedsecurity>) (List) this.product.getAssetbackedsecurityList()) {
                    assetActions.clear();
                    for (ProductPriorityAction discAction : group.getActions()) {
                        if (discAction.getCashEvent().getTargetParentObject() == asset) {
                            assetActions.add(discAction);
                        }
                    }
                    if (assetActions.size() > 1) {
                        reducedTotal = reducedTotal.add(reduceOverAllocation(priorityManager, assetActions));
                        events.addAll(assetActions);
                    }
                }

                // Only if something was taken back: subtract what those actions now hold and
                // redistribute the rest among them only.
                if (reducedTotal.compareTo(BigDecimal.ZERO) > 0) {
                    for (ProductPriorityAction discAction : events) {
                        remainingSurplus = remainingSurplus.subtract(discAction.getShouldPayamount());
                    }
                    distributeSurplusBalance(priorityManager, group, events, remainingSurplus);
                }

                // 临时现金流按计算日计划的兑付本金重新确定回售应付
                if (this.cashflow.isTemp() && "Y".equals(this.product.getIssupporttemp())) {
                    List<Calculatedateschedule> calculatedateschedules = this.product.calculatedateschedule;
                    BigDecimal sumDelayPrincipal = BigDecimal.ZERO;
                    if (calculatedateschedules != null) {
                        for (Calculatedateschedule schedule : calculatedateschedules) {
                            if (schedule.getCalculatedate().equals(this.cashflow.getHappendate())) {
                                sumDelayPrincipal = sumDelayPrincipal.add(schedule.getPayprincipalamount());
                            }
                        }
                    }
                    for (ProductPriorityAction discAction : group.getActions()) {
                        if (discAction.getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
                            BigDecimal finalPrincipalBalance = BigDecimal.ZERO;
                            AssetbackedsecurityreturnWrapper abssr = (AssetbackedsecurityreturnWrapper) discAction.getCashEvent();
                            BigDecimal curSurplus = calcReturnSurplus(abssr, priorityManager);
                            // Take the smaller of the planned principal and the remaining face
                            // value. Example: planned 500, remaining 300 gives 300.
                            finalPrincipalBalance = sumDelayPrincipal.compareTo(curSurplus) > 0 ? curSurplus : sumDelayPrincipal;
                            discAction.setShouldPayamount(finalPrincipalBalance);
                            // 优先级在首档之后且面值未兑付完毕的，不分配金额
                            AssetbackedsecurityreturnWrapper cashEvent = abssr;
                            // Any return whose priority is after the lowest return priority gets
                            // zero unless its face value is used up. This overrides the amount
                            // just set.
                            if (cashEvent.getPriority().compareTo(minAbsReturnPriority()) > 0) {
                                if (!isNominalExhausted((PaymentCashEventWapperBase) cashEvent)) {
                                    discAction.setShouldPayamount(BigDecimal.ZERO);
                                }
                            }
                        }
                    }

                }
            }
            // 汇总分组内各事件的应付，账户可付金额不足时按比例缩减
            BigDecimal safeAmountSum = BigDecimal.ZERO;
            for (ProductPriorityAction discAction : group.getActions()) {
                if (discAction.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {
                    if (discAction.getProductPaymentPriority() instanceof RetrospectPriority) {
                        // 非临时现金流且未登记应付时，取追溯簿记的未付金额
                        if (!this.cashflow.isTemp() && discAction.getPayable() == null) {
                            Assetbackedsecurity security = (Assetbackedsecurity) discAction.getCashEvent().getTargetParentObject();
                            SecurityInterestAllocator retroActiveAllocator = absRetrospectIntManagerMap.get(security.getAssetcode());
                            BigDecimal securityInterestSnapshot = retroActiveAllocator.unpaidBalance;
                            discAction.setShouldPayamount(securityInterestSnapshot);
                            discAction.getCashEvent().setShouldPaymentAmount(securityInterestSnapshot);
                        }
                    } else {
                        AssetbackedsecurityinterestWrapper interestEvent = (AssetbackedsecurityinterestWrapper) discAction.getCashEvent();
                        // 实际计息金额
                        calculateInterestPayable(interestEvent, securityRepaymentManager);
                    }
                }
                BigDecimal payableAmount = discAction.getShouldPayamount();
                if (payableAmount != null) {
                    safeAmountSum = safeAmountSum.add(payableAmount);
                }
            }
            // 账户可用于该分组的金额
            BigDecimal payableAmount = accountBook.getPayableByAction((ProductPriorityAction) group.getActions().get(0));
            BigDecimal rate = BigDecimal.ONE;
            // Scale down only when the sum is more than the available amount, and never when the
            // sum is zero, which avoids dividing by zero. Example: sum 200, available 150 gives a
            // rate of 0.75, and the rate never goes above 1.
            if (safeAmountSum.compareTo(payableAmount) > 0 && BigDecimal.ZERO.compareTo(safeAmountSum) != 0) {
                rate = payableAmount.divide(safeAmountSum, 15, RoundingMode.HALF_UP);
            }
            for (ProductPriorityAction discAction : group.getActions()) {
                if (discAction.getCashEvent() instanceof FeescheduleWrapper) {
                    // Fee actions already marked as processed, for example by the ceiling
                    // dispatcher, are not paid a second time.
                    if(discAction.isProcessed()) {
                        continue;
                    }
                    // A preset action value of zero or more is paid as it stands, without the
                    // rate. A negative value falls through to normal handling.
                    if (discAction.getCashEvent().getActionValueMap() != null && discAction.getCashEvent().getActionValueMap().get(discAction.getActionname()) != null && ((BigDecimal) discAction.getCashEvent().getActionValueMap().get(discAction.getActionname())).compareTo(BigDecimal.ZERO) >= 0) {
                        accountBook.pullOutflowForRule(discAction, (BigDecimal) discAction.getCashEvent().getActionValueMap().get(discAction.getActionname()));
                        continue;
                    }
                    FeescheduleWrapper feeEvent = (FeescheduleWrapper) discAction.getCashEvent();
                    BigDecimal shouldPayamount;
                    Feebasicinfo feeinfo = feeEvent.getFeeschedule().feebasicinfo;
                    // 优先级字段，用于判断费用处于围栏之内还是之外
                    String fieldName = discAction.getProductPaymentPriority().getField();
                    // 按费用基础规则的凑整方式调整金额
                    RoundingMode roundingMode = RepaymentRuleCache.getCarryRoundingMode(feeinfo);
                    if (WhetherEnum.是.toCode().equals(feeinfo.getNorm())) {
                        // The priority field decides whether a standard fee is paid inside or
                        // outside the fee ceiling.
                        if ("Feeorder".equals(fieldName)) {
                            feeCeilingGroup.dispatchInsideLimit(accountBook, rate);
                        } else {
                            feeCeilingGroup.dispatchOutsideLimit(accountBook, rate);
                        }
                    } else {
                        if(feeinfo.getInfeepersent() != null) {
                            // Non-standard fees are scaled by the rate and rounded to 2 places
                            // using the fee's own rounding mode.
                            shouldPayamount = discAction.getShouldPayamount().multiply(rate).setScale(2, roundingMode);
                            accountBook.pullOutflowForRule(discAction, shouldPayamount);
                        }else {
                            shouldPayamount = discAction.getShouldPayamount().multiply(rate).setScale(2, roundingMode);
                            accountBook.pullOutflowForRule(discAction, shouldPayamount);
                        }
                    }
                } else if (discAction.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {
                    if (discAction.getCashEvent().getActionValueMap() != null && discAction.getCashEvent().getActionValueMap().get(discAction.getActionname()) != null && ((BigDecimal) discAction.getCashEvent().getActionValueMap().get(discAction.getActionname())).compareTo(BigDecimal.ZERO) >= 0) {
                        accountBook.pullOutflowForRule(discAction, (BigDecimal) discAction.getCashEvent().getActionValueMap().get(discAction.getActionname()));
                        continue;
                    }

                    // 实际支付金额，按比例调整
                    BigDecimal payamount = BigDecimal.ZERO;
                    // Retrospective interest scales the recorded payable. Other interest scales
                    // the event's total payment amount.
                    if (discAction.getProductPaymentPriority() instanceof RetrospectPriority) {
                        payamount = discAction.getShouldPayamount().multiply(rate).setScale(2, RoundingMode.HALF_UP);
                    } else {
                        payamount = discAction.getCashEvent().getPayamounttotal().multiply(rate).setScale(2, RoundingMode.HALF_UP);
                    }

                    // 次级档利息以可分配收益为上限，并据此重算次级收益率
                    if (this.floorEnabled) {
                        if (discAction.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {
                            AssetbackedsecurityinterestWrapper interestEvent = (AssetbackedsecurityinterestWrapper) discAction.getCashEvent();
                            if (BracketTypeEnum.次级档.toCode().equals(interestEvent.getTargetParentObject().getBracket())) {
                                BigDecimal inferiorInterestPayment = discAction.getCashEvent().getPayamounttotal();
                                updateFeeCeiling(interestEvent);
                                // 可分配收益
                                BigDecimal floorProfit = accountBook.getProfit().add(extraProfit).subtract(deductedProfit);
                                if (floorProfit.compareTo(BigDecimal.ZERO) < 0) {
                                    floorProfit = BigDecimal.ZERO;
                                }
                                if (floorProfit.compareTo(inferiorInterestPayment) >= 0) {
                                    // 收益足够支付次级利息，次级收益率取初始利率
                                    interestEvent.setInferiorRate(interestEvent.getTargetParentObject().getAssetrateconfig().getInitialrate());
                                } else {
                                    BigDecimal days = BigDecimal.valueOf(PortfolioCashflowCalculator.getBetweenDayNumber(interestEvent.getAssetinterestschedule().getStartdate(), interestEvent.getAssetinterestschedule().getEnddate()));
                                    // 365 is used for the AccrualAccrual basis. Other bases take
                                    // their days from BasisDays.
                                    BigDecimal basisDaysValue = BigDecimal.valueOf(365L);
                                    if (!BasisEnum.AccrualAccrual.toCode().equals(interestEvent.getTargetParentObject().getBasis())) {
                                        basisDaysValue = BigDecimal.valueOf(BasisDays.calBasisDays(interestEvent.getTargetParentObject().getBasis()));
                                    }
                                    // The rate is rounded down to 4 places, so the recomputed
                                    // interest does not exceed the profit. Example: profit 5000,
                                    // basis 365, amount 1,000,000, days 182 gives 0.0100, and the
                                    // interest becomes 4986.30.
                                    BigDecimal calculatedRate = floorProfit.multiply(basisDaysValue).divide(interestEvent.getTargetParentObject().getFinanceamount().multiply(days), 4, RoundingMode.DOWN);
                                    // 按重算的收益率计算次级利息
                                    payamount = interestEvent.getTargetParentObject().getFinanceamount().multiply(days).multiply(calculatedRate).divide(basisDaysValue, 2, RoundingMode.HALF_UP);
                                    interestEvent.setInferiorRate(calculatedRate);
                                }
                            }
                        }
                    }

                    // The amount paid may be the subordinated amount limited by distributable
                    // profit rather than the scaled amount.
                    accountBook.pullOutflowForRule(discAction, payamount);
                } else if (discAction.getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {
                    payReturnAction(discAction);
                } else if (discAction.getCashEvent() instanceof AccountsTransferWrapper) {
                    // 账户转账，此处不处理
                } else if (discAction.getCashEvent() instanceof ProfitBorrowedFromPrinAccountWapper) {
                    BigDecimal payamount = ProductReimburseCalculator.sumPrincipalToIncomeTransfers(this.cashflow);
                    ((ProfitBorrowedFromPrinAccountWapper) discAction.getCashEvent()).setPayamounttotal(payamount);
                    discAction.addPayable(payamount);
                } else if (discAction.getCashEvent() instanceof ReimbursePrinAccountWapper) {
                    BigDecimal payableamount = this.principalAccountHelper.calcReimburseAmount(this.cashflow);
                    ((ReimbursePrinAccountWapper) discAction.getCashEvent()).setPayamounttotal(payableamount);
                } else if (discAction.getCashEvent() instanceof FlaggedCashEvent) {
                    //标记型，无需处理
                } else if (discAction.getCashEvent() instanceof MobilityReserveCashEventBase) {
                    //流动性储备转存
                    MobilityReserveCashEventBase abssr = this.cashflow.getMobilityReserveAccountWrapper();
                    if (abssr != null && reserveSetting.isReserveEnabled(this.cashflow)) {
                        BigDecimal calcRatio = reserveSetting.getMultiplyingrate();
                        //预期转存金额
                        BigDecimal shouldPayment = BigDecimal.ZERO;
                        if (RequiredreservesettingEnum.从设置计算日逐期转存.toCode().equals(reserveSetting.getRequiredreserverule())) {
                            // Period-by-period reserve: the multiplying rate times the current
                            // reserve base, rounded to 2 places. Example: 0.5 × 1000.00 gives
                            // 500.00.
                            shouldPayment = calcRatio.multiply(this.currentReserveBalance).setScale(2, RoundingMode.HALF_UP);
                        } else if (RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode().equals(reserveSetting.getRequiredreserverule())) {
                            // The ratio is forced to 1 when the reserve calculation date falls
                            // after the previous payment date.
                            if (this.cashflow.getPreHappendate() != null && reserveSetting.getCalcDate().compareTo(this.cashflow.getPreHappendate()) > 0) {
                                calcRatio = BigDecimal.ONE;
                            }
                            shouldPayment = calcRatio.multiply(this.nextPaymentAmount).setScale(2, RoundingMode.HALF_UP);
                        }
                        //实际转存金额
                        shouldPayment = ((AccountBookHelper) null).pullReserve(discAction, shouldPayment);
                        abssr.setPayamounttotal(shouldPayment);
                        //更新储备余额
                        reserveSetting.setMobilityReserveBalance(shouldPayment);
                    }
                } else if (discAction.getCashEvent() instanceof CustomizedCashWrapper) {
                    //自定义公式处理
                    if (discAction.getCashEvent().getShouldPaymentAmount() != null && discAction.getCashEvent().getShouldPaymentAmount().compareTo(BigDecimal.ZERO) >= 0) {
                        // Only a custom amount of zero or more is paid out. A null or negative
                        // amount pays nothing.
                        accountBook.pullOutflowForRule(discAction, discAction.getCashEvent().getShouldPaymentAmount());
                    }
                } else if (discAction.getCashEvent() instanceof AccountWrapper) {
                    accountBook.applyOutflowAction(this, discAction);
                }
            }
            // 重新计算应付金额
            sumPayableAmounts(group);
        }
    }

}
