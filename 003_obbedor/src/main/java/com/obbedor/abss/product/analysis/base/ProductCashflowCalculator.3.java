package com.obbedor.abss.product.analysis.base;
import com.obbedor.abss.dto.SceneInfoDto;
import com.obbedor.abss.dto.analysis.CashDirection;
import com.obbedor.abss.dto.analysis.ProductCashAdjustDetailDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.base.AssetbackedsecurityWrapper;
import com.obbedor.abss.dto.eum.Constant;
import com.obbedor.abss.dto.eum.ConstantNum;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetdefaultdisposaltrust;
import com.obbedor.abss.entity.Assetportfoliostructure;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Calculatedateschedule;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.Feeschedule;
import com.obbedor.abss.entity.asset.Absreturnschedule;
import com.obbedor.abss.entity.asset.Assetbasicinfo;
import com.obbedor.abss.entity.asset.Assetreturnschedule;
import com.obbedor.abss.product.analysis.account.base.ProductTrustAccountManager;
import com.obbedor.abss.product.analysis.equation.ProductInfoEquation;
import com.obbedor.abss.product.analysis.prioritymanager.ProductPriorityManager;
import com.obbedor.abss.product.analysis.util.AbsScheduleHelper;
import com.obbedor.dict.enumeration.BracketTypeEnum;
import com.obbedor.dict.enumeration.FeeCalcNumTypeEnum;
import com.obbedor.dict.enumeration.FeeDaysCalcTypeEnum;
import com.obbedor.env.base.RepaymentRuleCache;
import com.obbedor.exception.CashFlowException;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 产品级现金流计算器
 */
public class ProductCashflowCalculator {

    // ==================== 场景变量 ====================
    private SceneInfoDto sceneInfo = null;

    // ==================== 计算参数 ====================
    private Map<String, Object> params = null;

    // ==================== 产品 ====================
    private Assetsecuritizationproduct product = null;

    // ===== 劣后费用计算器 =====
    private InferiorFeeCalculator inferiorFeeCalculator;

    // ==================== 会计账户管理器 ====================
    ProductTrustAccountManager accountManager = null;
    // ==================== 调整明细列表 ====================
    private List<ProductCashAdjustDetailDto> adjustDetailList = null;
    // ===== 优先级管理器 =====
    private ProductPriorityManager priorityManager2;

    // ===== 补差管理器 =====
    private ProductReimburseCalculator assetDataManager = null;

    // ==================== 证券包装类列表 ====================
    private List<AssetbackedsecurityWrapper> assetWrappers = null;

    // ==================== 劣后阶梯费用计算器 ====================
    private InferiorLadderFeeCalculator ladderFeeCalculator = null;

    // ==================== 费用管理器 ====================
    private Map<Long, FeeCashflowAllocator> feeManagerMap = null;

    // ==================== 计息管理器 ====================
    private Map<String, SecurityInterestAllocator> assetCalculators = null;

    // ==================== 还本管理器 ====================
    private Map<String, SecurityPrincipalAllocator> assetRecorders = null;


    // ==================== 证券余额 ====================
    private Map<String, BigDecimal> assetBalanceMap = null;
    // 结转到下一期的票息金额
    private BigDecimal carryOverAmount = BigDecimal.ZERO;

    // ==================== 优先档本金 ====================
    private BigDecimal principalBalance;

    // ==================== 还款管理器 ====================
    SecurityRepaymentManager repaymentManager = null;

    // ==================== 储备金计算器 ====================
    private RequiredReserveCalculator reserveManager = null;

    // ===== 场景判断器（决定当期使用哪套场景）=====
    private ProductEventScenes datePatternCalculator = null;

    // ==================== 严重违约检查器 ====================
    private SeriousDelinquencyChecker cashflowPatternCalculator = null;

    // ==================== 费用计划与资产金额 ====================
    List<Feeschedule> feeScheduleList = null;
    Map<String, BigDecimal> assetAmountMap = null;
    private boolean hasDefaultDisposal = false;

    /** 是否按费用计划分配费用 */
    private boolean cashflowFlagV;

    /** 是否存在按信托设立日计算的期初资产余额费用 */
    private boolean calcFlagY = false;

    /**
     * 记录证券余额
     */
    private void recordSecurityBalance(ProductCashflowDto cashflowDto) {
        // No fees, or an empty fee list, records nothing.
        if (product.feebasicinfoList == null || product.feebasicinfoList.size() <= 0) return;
        for (Feebasicinfo fee : product.feebasicinfoList) {
            if (FeeCalcNumTypeEnum.期初证券余额.toCode().equals(fee.getFeenum())) {
                Feebasicinfo sf = fee;
                ProductCashflowDto cf = cashflowDto;
                ProductCashflowCalculator pm = this;
                BigDecimal sumAmount = BigDecimal.ZERO;
                Date tmpDate = cf.getHappendate();
                // With no selected brackets, every security is summed. Otherwise the list is split
                // on ";" and matched by id; an id with no match adds nothing, and a repeated id is
                // counted twice.
                if (sf.getSelectedbrackets() != null) {
                    String[] objectCodes = sf.getSelectedbrackets().split(";");
                    for (String code : objectCodes) {
                        for (AssetbackedsecurityWrapper aw : pm.assetWrappers) {
                            if (aw.getAssetbackedsecurity().getId().toString().equals(code)) {
                                sumAmount = sumAmount.add(aw.getSurplusNominal(tmpDate));
                                break;
                            }
                        }
                    }
                } else {
                    for (AssetbackedsecurityWrapper aw : pm.assetWrappers) {
                        sumAmount = sumAmount.add(aw.getSurplusNominal(tmpDate));
                    }
                }
                cf.putPrepayprincipal(sf.getId(), sumAmount);
            }
        }
    }

    /**
     * 记录费用对应的债券面值总额
     */
    private void recordFeePrepayPrincipal(ProductCashflowDto dto, Feebasicinfo fee) {
        BigDecimal prinBalanceTotal = BigDecimal.ZERO;
        Date paydate = dto.getHappendate();
        if (fee.getSelectedbrackets() != null) {
            String[] ids = fee.getSelectedbrackets().split(";");
            for (String id : ids) {
                for (AssetbackedsecurityWrapper absWrapper : assetWrappers) {
                    if (absWrapper.getAssetbackedsecurity().getId().toString().equals(id)) {
                        prinBalanceTotal = prinBalanceTotal.add(absWrapper.getSurplusNominal(paydate));
                        break;
                    }
                }
            }
        } else {
            for (AssetbackedsecurityWrapper absWrapper : assetWrappers) {
                prinBalanceTotal = prinBalanceTotal.add(absWrapper.getSurplusNominal(paydate));
            }
        }
        dto.putPrepayprincipal(fee.getId(), prinBalanceTotal);
    }

    /**
     * 获取当前兑付日的优先档剩余本金
     */
    private BigDecimal getPriorityPrincipalBalance(Date paydate) {
        BigDecimal prinBalanceTotal = BigDecimal.ZERO;
        for (AssetbackedsecurityWrapper absWrapper : assetWrappers) {
            if (BracketTypeEnum.优先档.toCode().equals(absWrapper.getAssetbackedsecurity().getBracket())) {
                BigDecimal prinBalance = absWrapper.getSurplusNominal(paydate);
                prinBalanceTotal = prinBalanceTotal.add(prinBalance);
            }
        }
        return prinBalanceTotal;
    }

    /**
     * 获取优先档原始财务规模
     */
    private BigDecimal getPriorityFinanceAmount() {
        BigDecimal prinTotal = BigDecimal.ZERO;
        for (Assetbackedsecurity abs : product.assetbackedsecurityList) {
            if (BracketTypeEnum.优先档.toCode().equals(abs.getBracket())) {
                BigDecimal prin = abs.getFinanceamount();
                prinTotal = prinTotal.add(prin);
            }
        }
        return prinTotal;
    }

    /**
     * 获取当期结束后的债券余额
     */
    private BigDecimal getResidualPrincipal(Date paydate) {
        BigDecimal residualPrincipal = BigDecimal.ZERO;
        for (AssetbackedsecurityWrapper wrapper : assetWrappers) {
            BigDecimal surplusNominal = wrapper.getAfterReturnNominal(paydate);
            residualPrincipal = residualPrincipal.add(surplusNominal);
        }
        return residualPrincipal;
    }

    /**
     * 获取证券在指定日期前还本后的余额
     */
    private static BigDecimal getResidualFinanceAmount(Date trustenddate, Assetbackedsecurity abs) {
        BigDecimal residualPrincipal = abs.getFinanceamount();
        for (Absreturnschedule ret : abs.assetreturnscheduleList) {
            // Only returns dated strictly before the given date are deducted; a null amount counts
            // as zero.
            if (ret.getReturndate().compareTo(trustenddate) < 0) {
                residualPrincipal = residualPrincipal.subtract(
                        ret.getPayamounttotal() == null ? BigDecimal.ZERO : ret.getPayamounttotal());
            }
        }
        return residualPrincipal;
    }

    /**
     * 累加支付日不早于指定日期的费用计划金额
     */
    private static BigDecimal getRemainFeeAmount(Date trustenddate, Feebasicinfo feeinfo) {
        BigDecimal remainFeeamt = BigDecimal.ZERO;
        for (Feeschedule feeschedule : feeinfo.feescheduleList) {
            // Schedules on or after the given date are included; a null fee amount counts as zero.
            if (feeschedule.getPaydate().compareTo(trustenddate) >= 0) {
                remainFeeamt = remainFeeamt.add(
                        feeschedule.getFeeamt() == null ? BigDecimal.ZERO : feeschedule.getFeeamt());
            }
        }
        return remainFeeamt;
    }

    /**
     * 初始化变量 + 计算现金流
     */
    public void initVariablesAndCalcCashflowOut(List<ProductCashflowDto> cashflowList) throws CashFlowException {
        initManagers();
        calcCashflow(cashflowList);
        // Trust-end schedule rows are removed only after the calculation, because they are used
        // while it runs.
        removeTrustEndSchedule();
    }

    /**
     * 计算现金流：逐期处理流入与流出
     */
    public void calcCashflow(List<ProductCashflowDto> cashflowList) throws CashFlowException {
        // 规则未加载时先加载
        if (!RepaymentRuleCache.hasRules(this.product)) {
            RepaymentRuleCache.loadRules(this.product);
        }
        ProductInfoEquation eq = new ProductInfoEquation(this.product);
        eq.match(cashflowList);
        SceneInfoDto curScene = sceneInfo.findSceneByName(sceneInfo.findSceneOfNoBreach());
        ProductCashflowDto lastIncomeDto = null;

        BigDecimal originalPortfolioAmount = this.product.getAssetportfolio().getPortfolioamounttotal();
        BigDecimal openPortfolioAmount = originalPortfolioAmount;

        // 判断是否有按信托设立日计算的费用
        ProductCashflowCalculator pm = this;
        BigDecimal originalPortfolioAmount_V = BigDecimal.ZERO;
        boolean isHaveTrustDate = false;

        // Any single qualifying fee switches on the trust-date balance path; calcFlagY
        // additionally makes temporary return schedules use the trust-date balance.
        for (Feebasicinfo feebasicinfo : pm.product.feebasicinfoList) {
            if (FeeCalcNumTypeEnum.期初资产余额.toCode().equals(feebasicinfo.getFeenum())
                    && FeeDaysCalcTypeEnum.信托设立日.toCode().equals(feebasicinfo.getFeedayscalctype())) {
                pm.calcFlagY = true;
                isHaveTrustDate = true;
            } else if (FeeCalcNumTypeEnum.信托设立日资产余额.toCode().equals(feebasicinfo.getFeenum())) {
                isHaveTrustDate = true;
            }
        }

        if (isHaveTrustDate) {
            // 起息日前已回收的本金从资产池余额中扣除
            BigDecimal originalPortfolioAmount1 = openPortfolioAmount;
            ProductCashflowCalculator pm1 = pm;
            BigDecimal tmpOriginalPortfolioAmount = BigDecimal.ZERO;

            BigDecimal payReturn = BigDecimal.ZERO;
            Date trustdate_tmp = pm1.product.assetportfolio.getPacketdate();

            for (Assetportfoliostructure aps : pm1.product.assetportfolio.assetportfoliostructureList) {
                Assetbasicinfo abs = aps.getAssetbasicinfo();
                if (trustdate_tmp.compareTo(abs.getMaturitydate()) < 0) {
                    for (Assetreturnschedule art : abs.assetreturnscheduleList) {
                        // Only returns paid strictly before the product value date count as
                        // already recovered; a payment on the value date itself stays in the pool.
                        if (pm1.product.getValuedate().compareTo(art.getPaydate()) > 0) {
                            payReturn = payReturn.add(art.getPayamounttotal());
                        }
                    }
                    // This is reassigned on every asset still alive at the packet date, and
                    // payReturn keeps accumulating across assets, so the final value is the
                    // opening amount minus all pre-value-date returns. If no asset matures after
                    // the packet date it stays zero.
                    tmpOriginalPortfolioAmount = originalPortfolioAmount1.subtract(payReturn);
                }
            }

            originalPortfolioAmount_V = tmpOriginalPortfolioAmount;
        }

        BigDecimal portfolioAmountTotal_E_balance = originalPortfolioAmount_V;
        BigDecimal portfolioAmountTotal = originalPortfolioAmount;
        BigDecimal portfolioAmountTotalV_tmp = originalPortfolioAmount_V;
        BigDecimal portfolioAmountTotal_E = originalPortfolioAmount;
        BigDecimal portfolioAmountTotal_E_end = originalPortfolioAmount;
        int inflowIdx = 0;
        int outflowIdx = 0;
        int outflowFixedIdx = 0;
        boolean isPerunit = this.product.projectsubject.getPerunit() != null;

        // 固定兑付日序号对应的期末资产余额
        Map<Integer, BigDecimal> lastpayreturnMap = new HashMap<>();
        // 流动性储备用现金流
        List<ProductCashflowDto> cashflowlist4MobilityReserve = null;

        Date previousDateNew = null;
        BigDecimal balanceNew = BigDecimal.ZERO;

        // Reserve cashflows are computed once, before the loop, and the same list is passed to
        // every period's priority calculation.
        cashflowlist4MobilityReserve = this.calcReserveCashflows(null);
        this.accountManager.setCurrentScene(curScene);

        for (ProductCashflowDto cashflowDto : cashflowList) {
            CashDirection cdc = CashDirection.parse(cashflowDto.getCashdirection());
            // ===== 入账现金流 =====
            if (cdc == CashDirection.流入) {
                // ConstantNum is cleared at each inflow and snapshotted at each outflow, so the
                // two must keep alternating in list order.
                ConstantNum.clean();
                // 区分临时兑付日
                if (inflowIdx < this.product.imputationscheduleList.size()) {
                    // Inflow and outflow keep separate indexes into the same imputation schedule,
                    // so the n-th inflow and n-th outflow read the same schedule row. Rows beyond
                    // the schedule are treated as fixed dates.
                    if (!"GD".equals(this.product.imputationscheduleList.get(inflowIdx).getIstemp())
                            && this.product.imputationscheduleList.get(inflowIdx).getIstemp() != null) {
                        cashflowDto.setTemp(true);
                    } else {
                        cashflowDto.setTemp(false);
                    }
                } else {
                    cashflowDto.setTemp(false);
                }

                // The index is incremented before being set, so period indexes are 1-based.
                inflowIdx += 1;
                cashflowDto.setIndex(inflowIdx);
                this.accountManager.putIncome(cashflowDto);
                lastIncomeDto = cashflowDto;
                // Balances are floored at zero before being taken as the period opening, so an
                // over-collection in an earlier period never yields a negative opening balance.
                if (portfolioAmountTotal.compareTo(BigDecimal.ZERO) < 0) portfolioAmountTotal = BigDecimal.ZERO;
                if (portfolioAmountTotalV_tmp.compareTo(BigDecimal.ZERO) < 0) portfolioAmountTotalV_tmp = BigDecimal.ZERO;

                // Opening balances for this period are captured before the principal subtraction
                // below; the outflow that follows reads these same values as its period figures.
                portfolioAmountTotal_E = portfolioAmountTotal;
                portfolioAmountTotal_E_balance = portfolioAmountTotalV_tmp;

                // The subtraction is assigned to both running balances, so the trust-date balance
                // is reset to the end balance each inflow instead of carrying its own trust-date
                // offset forward.
                portfolioAmountTotalV_tmp = portfolioAmountTotal = portfolioAmountTotal.subtract(cashflowDto.getPrincipalamount());

                // 处理违约处置
                if (hasDefaultDisposal && this.product.getAssetdefaultdisposallist() != null) {
                    for (Assetdefaultdisposaltrust asset : this.product.getAssetdefaultdisposallist()) {
                        // 违约日与当前兑付日相同时扣除违约日余额
                        if (asset.getDefaultdate().equals(cashflowDto.getHappendate())) {
                            // Only the default-date balance of disposals whose default date equals
                            // this payment date is removed, and only from the issue-date balance,
                            // not from the trust-date balance.
                            portfolioAmountTotal = portfolioAmountTotal.subtract(asset.getDefaultdatebalance());
                        }
                    }
                }

                // Defaults can push the end balance below zero; it is floored again so later fee
                // bases never go negative.
                if (portfolioAmountTotal.compareTo(BigDecimal.ZERO) < 0) portfolioAmountTotal = BigDecimal.ZERO;
                if (portfolioAmountTotalV_tmp.compareTo(BigDecimal.ZERO) < 0) portfolioAmountTotalV_tmp = BigDecimal.ZERO;
                portfolioAmountTotal_E_end = portfolioAmountTotal;

                cashflowDto.setPhaseBeginPortfolioBalance(portfolioAmountTotal_E);
                cashflowDto.setVdatePhaseBeginPortfolioBalance(portfolioAmountTotal_E_balance);
                cashflowDto.setPhaseEndPortfolioBalance(portfolioAmountTotal_E_end);

                // 支持临时兑付日时，按兑付日设置回款计划的兑付金额
                if ("Y".equals(this.product.getIssupporttemp()) && this.product.rDateList != null) {
                    for (Assetreturnschedule assetreturnschedule : this.product.rDateList) {
                        if (assetreturnschedule.getPaydate().compareTo(cashflowDto.getHappendate()) == 0) {
                            if (calcFlagY) {
                                assetreturnschedule.setPayamount(portfolioAmountTotal_E_balance);
                            } else {
                                assetreturnschedule.setPayamount(portfolioAmountTotal_E);
                            }
                        }
                    }
                }

                // 处理调整明细
                if (this.adjustDetailList != null) {
                    BigDecimal adjustamountSum = BigDecimal.ZERO;
                    for (ProductCashAdjustDetailDto pcadto : this.adjustDetailList) {
                        if (pcadto.getImputationdate().equals(cashflowDto.getHappendate())) {
                            this.accountManager.transferBetweenAccounts(pcadto.getAdjustAccount(),
                                    pcadto.getAdjustType(), pcadto.getAdjustamount(), Constant.CONSTANT_10);
                            adjustamountSum = adjustamountSum.add(pcadto.getAdjustamount());
                        }
                    }
                    // Adjustments dated on this inflow are moved between accounts and their sum is
                    // added to the inflow principal; this happens after the balances above are
                    // set, so adjustments do not reduce the portfolio balance.
                    cashflowDto.addPrincipalamount(adjustamountSum);
                }

                BigDecimal assetprepayamounttotal = this.sumPrepayUntil(cashflowDto.getHappendate());
                cashflowDto.setAssetprepayamounttotal(assetprepayamounttotal);

                // 分配流入资金
                this.accountManager.distributeIncome();
                cashflowDto.setAccountsDtoList(this.accountManager.getAccountManagerDtos());
                this.accountManager.productAccountHolder.doSettled();

                continue;
            }
            // ===== 出账现金流 =====
            ConstantNum.snapshot();
            // The first outflow uses its own date as the previous date, giving a zero-length first
            // period.
            cashflowDto.setPreHappendate(previousDateNew == null ? cashflowDto.getHappendate() : previousDateNew);
            previousDateNew = cashflowDto.getHappendate();
            cashflowDto.setPreAbsIntPrin(balanceNew);
            // 区分临时兑付日
            if (outflowIdx < this.product.imputationscheduleList.size()) {
                if ("GD".equals(this.product.imputationscheduleList.get(outflowIdx).getIstemp())
                        || this.product.imputationscheduleList.get(outflowIdx).getIstemp() == null) {
                    cashflowDto.setTemp(false);
                    outflowFixedIdx += 1;
                } else {
                    cashflowDto.setTemp(true);
                    // A temporary date that matches the maximum calculation date is treated as
                    // fixed, so interest and principal are still allocated on it.
                    if (AbsScheduleHelper.isMaxCalcDateMatch(this.product, cashflowDto)) {
                        cashflowDto.setTemp(false);
                    }
                }
            } else {
                cashflowDto.setTemp(false);
            }
            outflowIdx += 1;
            cashflowDto.setIndex(outflowIdx);
            cashflowDto.setPhaseBeginPortfolioBalance(portfolioAmountTotal_E);
            cashflowDto.setVdatePhaseBeginPortfolioBalance(portfolioAmountTotal_E_balance);
            cashflowDto.setPhaseEndPortfolioBalance(portfolioAmountTotal_E_end);
            cashflowDto.setVdatePhaseBeginFixedPortfolioBalance(originalPortfolioAmount_V);
            cashflowDto.setIdatePhaseBeginFixedPortfolioBalance(this.product.getAssetportfolio().getPortfolioamounttotal());

            // 关联上一笔流入并确定当期场景
            if (lastIncomeDto != null) {
                lastIncomeDto.setOutflowCashflowDto(cashflowDto);

                //查找最高优先级场景
                curScene = this.datePatternCalculator.findMaxPriorityScene(lastIncomeDto.getHappendate(), curScene);
                // 检查严重违约率
                curScene = this.cashflowPatternCalculator.checkSeriousDelinquencyRate(cashflowDto, curScene);

            }
            lastIncomeDto = null;

            // 记录证券余额
            recordSecurityBalance(cashflowDto);

            BigDecimal prepayprincipalPR = getPriorityPrincipalBalance(cashflowDto.getHappendate());
            cashflowDto.setPrepayprincipalPR(prepayprincipalPR);
            cashflowDto.setPrincipalPR(this.principalBalance);

            // 固定兑付日记录期末资产余额，上期回款取前一个固定兑付日的余额
            if (outflowIdx < this.product.imputationscheduleList.size() && ("GD".equals(this.product.imputationscheduleList.get(outflowIdx - 1).getIstemp())
                    || this.product.imputationscheduleList.get(outflowIdx - 1).getIstemp() == null)) {
                // This assumes an inflow was already attached to this outflow; if none was,
                // getLastOfInCashflowDtos would have no inflow to read.
                lastpayreturnMap.put(outflowFixedIdx, cashflowDto.getLastOfInCashflowDtos().getPhaseEndPortfolioBalance());
            }
            // The first fixed date has no earlier fixed balance, so the product finance amount is
            // used as the previous return base.
            if (outflowFixedIdx > 1) {
                cashflowDto.setLastPayReturn(lastpayreturnMap.get(outflowFixedIdx - 1));
            } else {
                cashflowDto.setLastPayReturn(this.product.getFinanceamount());
            }

            // 调用PriorityPaymentCalculator计算优先级分配
            PriorityPaymentCalculator outflowCalculator = new PriorityPaymentCalculator(cashflowDto, this.product, this.assetWrappers, this.accountManager, this.feeManagerMap, this.assetDataManager, this.reserveManager, cashflowlist4MobilityReserve, this.assetCalculators, this.assetRecorders, this.params);
            // Unpaid coupon carried from the previous outflow is passed in before allocation; the
            // remainder is read back after commit.
            outflowCalculator.setCouponAmount(this.carryOverAmount);
            // Retrospective interest managers are set only on fixed dates, matching the interest
            // and principal allocation being skipped on temporary dates.
            if (!cashflowDto.isTemp()) {
                outflowCalculator.setRetrospectIntManagers(this.assetCalculators);
            }
            curScene = this.allocateFeeAmounts(cashflowDto, outflowCalculator, curScene, portfolioAmountTotal_E_end);

            // ===== 统一处理场景转移 =====
            curScene = this.applyOutflowScenario(curScene, outflowCalculator, this.repaymentManager, true);


            // 兑付后的证券余额
            BigDecimal afterReturnTotal = getResidualPrincipal(cashflowDto.getHappendate());
            if ("Y".equals(this.product.getIssupporttemp()) && this.product.calculatedateschedule != null) {
                for (Calculatedateschedule calculatedateschedule : this.product.calculatedateschedule) {
                    // previousDateNew already holds this outflow's date here, since it was
                    // reassigned at the top of the outflow branch.
                    if (calculatedateschedule.getCalculatedate().compareTo(previousDateNew) == 0) {
                        calculatedateschedule.setPaymentamount(afterReturnTotal);
                    }
                }
            }


            // 累加劣层利润
            this.ladderFeeCalculator.accumulateInferiorProfit();
            // 累加劣层费用
            this.inferiorFeeCalculator.accumulateInferiorFee();
            // 补差
            this.assetDataManager.applyReimburseToCashflow(cashflowDto);
            // 遍历费用管理器，分配现金流
            for (FeeCashflowAllocator feeAllocator : this.feeManagerMap.values()) {
                feeAllocator.allocateCashflow(cashflowDto);
            }
            // 非临时兑付日才分配利息与本金
            if (!cashflowDto.isTemp()) {
                for (String code : this.assetCalculators.keySet()) {
                    SecurityInterestAllocator interestAllocator = this.assetCalculators.get(code);
                    interestAllocator.allocateInterest(code, cashflowDto);
                }
                for (String code : this.assetRecorders.keySet()) {
                    SecurityPrincipalAllocator principalAllocator = this.assetRecorders.get(code);
                    principalAllocator.allocatePrincipal(code, cashflowDto);
                }
            }
            if (isPerunit) {
                calcAbsUnitPayments(cashflowDto);
            }

            // Commit comes after all allocators have read the calculator state; the fee-plan
            // distribution and account settlement after it see the committed amounts.
            outflowCalculator.commit();

            if (cashflowFlagV) {
                // 按费用计划分配费用
                distributeFeeAmounts(feeScheduleList, cashflowDto, assetAmountMap);
            }

            cashflowDto.setAccountsDtoList(this.accountManager.getAccountManagerDtos());
            this.accountManager.doSettled();

            // 结转票息金额
            this.carryOverAmount = outflowCalculator.getCouponAmount();
            // On a temporary date with temporary-date support, coupons of the attached earlier
            // cashflows are added to the carry-over so they are paid on a later date.
            if ("Y".equals(this.product.getIssupporttemp()) && cashflowDto.isTemp() && cashflowDto.getPreCashflowDtoList() != null) {
                for (ProductCashflowDto pre : cashflowDto.getPreCashflowDtoList()) {
                    this.carryOverAmount = this.carryOverAmount.add(pre.getCouponamount());
                }
            }
            // Saved as the previous interest-plus-principal total for the next outflow.
            balanceNew = sumInterestPrincipal(cashflowDto);
        }

        // ===== 汇总流出现金事件并排序 =====
        for (ProductCashflowDto cashflowDto : cashflowList) {
            CashDirection cdc = CashDirection.parse(cashflowDto.getCashdirection());

            if (cdc == CashDirection.流出) {
                cashflowDto.doSumCashamount();
                Collections.sort(cashflowDto.casheventList, new CashEventPriorityComparator());
            }
        }

        // ===== 清理规则 =====
        if (ProductCashflowCalculator.this.isDeleteRules()) {
            RepaymentRuleCache.clearRules(this.product);
        }
    }

}
