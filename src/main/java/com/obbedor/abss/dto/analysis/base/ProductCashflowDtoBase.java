/*
 * Holds one cash flow record of a securitization product analysis and sums its cash events into
 * profit, principal and total amounts. doSumCashamountStep1 splits casheventList by cash type, and
 * doSumCashamountStep2 adds reinvestment, adjustment and earnings entries. doCashamountStep2 then
 * rounds the results. Records link to neighbours through preCashflowDto and nextCashflowDto;
 * walking that chain past same-direction records finds the adjacent group of the other direction,
 * which supplies earlier balances and totals. The account lists feed balance totals and lazy
 * defaults, trigger checks hand off to ProductSceneAnalysis and keep boolean flags, and the nested
 * comparator orders records by date and direction.
 */
package com.obbedor.abss.dto.analysis.base;

import com.obbedor.abss.dto.SceneInfoDto;
import com.obbedor.abss.dto.account.AccountFromActionDto;
import com.obbedor.abss.dto.account.AccountManagerDto;
import com.obbedor.abss.dto.analysis.CashDirection;
import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.dto.analysis.ProductCashAdjustDetailDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AccountsTransferWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityInferiorProfitWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.InferiorProfitFeescheuleWrapper;
import com.obbedor.abss.dto.analysis.wrapper.LadderFeescheuleWrapper;
import com.obbedor.abss.dto.analysis.wrapper.ProfitBorrowedFromPrinAccountWapper;
import com.obbedor.abss.dto.analysis.wrapper.ReimburseAccountWapper;
import com.obbedor.abss.dto.analysis.wrapper.ReimbursePrinAccountWapper;
import com.obbedor.abss.dto.analysis.wrapper.ReinvestmentProfitWrapper;
import com.obbedor.abss.dto.analysis.wrapper.base.MobilityReserveAccountWrapper;
import com.obbedor.abss.dto.analysis.wrapper.base.PrincipalReserveAccountWrapper;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.product.analysis.account.AccountBalanceGroup;
import com.obbedor.abss.product.analysis.base.ProductSceneAnalysis;
import com.obbedor.dict.enumeration.ProductTriggerConditionsTypeEnum;
import com.obbedor.dict.enumeration.TrustAccountTypeEnum;
import com.obbedor.dict.enumeration.TrustCollectionAccountEnum;
import com.obbedor.dict.enumeration.WhetherEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 现金流请求参数对象
 */
public class ProductCashflowDtoBase implements Serializable {

    /**
     * Sorts records by happendate ascending. Both records must have non-null getHappendate and, on
     * equal dates, non-null getCashdirection, or compare throws NullPointerException.
     */
    public static class ProductCashflowDtoComparator implements Comparator<ProductCashflowDto> {

        @Override
        public int compare(ProductCashflowDto o1, ProductCashflowDto o2) {
            if (o1.getHappendate().equals(o2.getHappendate())) {
                // On the same date the operands are swapped, so the larger cashdirection value
                // sorts first: with directions 1 and 2 on one day, the record with 2 comes before
                // the record with 1.
                return o2.getCashdirection().compareTo(o1.getCashdirection());
            } else {
                return o1.getHappendate().compareTo(o2.getHappendate());
            }
        }

    }

    /**
     * Labels returned by getCashdirectionname; nothing else in the class reads them.
     */
    private static final String 收入 = "收入";
    private static final String 支出 = "支出";

    private static final long serialVersionUID = 1L;

    //序号
    private Integer index;
    //起算日
    private Date imputationDate;
    //兑付日，兑息日
    private Date happendate;
    //上一个兑付日
    private Date preHappendate;

    //划付日
    private Date transferdate;
    //兑付日
    private Date paydate;

    //现金流方向
    private Integer cashdirection;
    //真实金额：收入时为正，支出时为负
    private BigDecimal totalIncome;
    //交易金额（绝对值）
    private BigDecimal cashamount;

    //收益金额（绝对值）
    private BigDecimal profitamount;

    //本金金额（绝对值）
    private BigDecimal principalamount;

    //票息
    private BigDecimal couponamount;

    //兑付类型名称
    private String typename;

    //初始化本金余额
    private BigDecimal phaseBeginPortfolioBalance = null;

    //初始化本金余额，含优先档
    private BigDecimal vdatePhaseBeginPortfolioBalance = null;

    //初始化固定利率债券余额
    private BigDecimal vdatePhaseBeginFixedPortfolioBalance = null;
    //未偿本金（摊销）
    private BigDecimal idatePhaseBeginFixedPortfolioBalance = null;

    //期末本金余额(第一次设置值则为当期，划付日前的现金流，第二次设置值则为当期，划付日后，即划付日当天的现金流)
    private BigDecimal phaseEndPortfolioBalance = null;

    //保存入账前，分队信息
    private Map<Long, BigDecimal> feeBaseAmtOfPrepayprincipalMap = new HashMap<>();

    //保存税种，分队信息
    private Map<Long, Map<String, BigDecimal>> feeBaseAmtOfZZSMap = new HashMap<>();

    //提前还款本金的本息
    private BigDecimal prepayprincipalPR;

    /**
     * Plain value held for callers through setPreAbsIntPrin and getPreAbsIntPrin; no method here
     * reads it.
     */
    private BigDecimal preAbsIntPrin;

    //未偿本金的本息
    private BigDecimal principalPR;

    /**
     * Plain value set and read only through its accessors; no calculation here uses it.
     */
    private BigDecimal assetprepayamounttotal;

    //上一笔现金流后的账户余额
    private AccountBalanceGroup preAccountBalanceGroup;

    //账户余额
    private AccountBalanceGroup accountBalanceGroup = null;

    //产品未享受正常派息违约
    protected boolean violatetreaty = false;

    //是否发生加速清偿事件
    protected boolean acceleratedDischarge = false;

    //法定到期日，优先档A本金未偿清
    protected boolean pramdatehasprin = false;

    //法定到期日，优先档利息未偿清
    protected boolean prmdatehasint = false;

    /**
     * Set by doCalcBail from checkNotPayPRInt for the 优先A档利息未偿清 trigger; it stays false when that
     * trigger is absent.
     */
    protected boolean pramdatehasint = false;

    //正常现金流，交易时的兑付模式
    private String preOutflowPaymentPattern;

    //分账户后，当期模式
    private String outflowPaymentPattern;

    /**
     * 无论正常模式，受托模式，一旦划付而产生的现金流，
     * 都保存到此对象，以便正常派息后，再回过头来处理异常情况
     */
    protected ProductCashflowDto inflowCashflowDto;

    /**
     * 如果存在正常派息流的产品，产生的现金流，
     * 如果有收入现金也为正，支出则为负
     */
    private ProductCashflowDto outflowCashflowDto;

    //上一个支付流的引用
    private ProductCashflowDto lastOutCashflowDto;

    //正常派息后年化内插计算的费用
    private List<ProductCashAdjustDetailDto> productCashAdjustDetailDtoList = new ArrayList<>();

    //此现金流是否来源于多个账户
    private boolean isAccounts;

    //是否为模拟现金流
    private boolean isTemp;

    //债券树用：上一个付现的时候的本金
    private BigDecimal lastPayPrin;
    //债券树用：上一个付现的时候的回报率
    private BigDecimal lastPayReturn;

    /**
     * 优先级，是否易变
     */
    private boolean isPriorityChanged;

    //某些优先级在子流中不可前行
    //<资产id,<Assetbackedsecurity.id:AssetbackedsecurityAmortization.amortization_type>>
    private Map<String, Map<String, Integer>> specialPriorityMap;

    //对付对息的子流细明，在测压的时候使用
    private Map<Long, Map<String, BigDecimal>> duiFuDuiXiDetailsMap;

    //一些特殊的业务需求的参数
    private Map<String, Object> cashflowresultMap;

    //续作产品收益分账户留存的收益
    private BigDecimal profitFloor = BigDecimal.ZERO;

    //触发条件
    private String triggerCondition;

    //收支明细部分。-----------------------------

    /**
     * 现金流现金事件，一般只会存在
     * 一档本息，二档本息，参考产品权益
     * 一个期末交易
     * 4个事件
     */
    public List<CashEventWapper> casheventList;

    /**
     * 投资收益
     * 期初或有就最大本金保本，没有就为0
     */
    public ReinvestmentProfitWrapper reinvestmentprofitCashEvent;

    public BigDecimal getLastPayReturn() {
        return lastPayReturn;
    }

    public void setLastPayReturn(BigDecimal lastPayReturn) {
        this.lastPayReturn = lastPayReturn;
    }

    public boolean isTemp() {
        return isTemp;
    }

    public void setTemp(boolean isTemp) {
        this.isTemp = isTemp;
    }

    public boolean isAccounts() {
        return isAccounts;
    }

    public void setAccounts(boolean isAccounts) {
        this.isAccounts = isAccounts;
    }

    public void setViolatetreaty(boolean violatetreaty) {
        this.violatetreaty = violatetreaty;
    }

    public boolean isViolatetreaty() {
        return violatetreaty;
    }

    /**
     * A second put for the same fee id replaces the earlier amount rather than adding to it.
     */
    public void putPrepayprincipal(Long feeId, BigDecimal prepayprincipal) {
        feeBaseAmtOfPrepayprincipalMap.put(feeId, prepayprincipal);
    }

    public BigDecimal getPrepayprincipal(Long feeId) {
        // Unknown fee ids give zero instead of null. A fee id that was put with a null amount
        // passes containsKey and still returns null.
        if (!feeBaseAmtOfPrepayprincipalMap.containsKey(feeId)) {
            return BigDecimal.ZERO;
        }
        return feeBaseAmtOfPrepayprincipalMap.get(feeId);
    }

    /**
     * Returns null when no map was stored for the fee id, unlike getPrepayprincipal, which falls
     * back to zero.
     */
    public Map<String, BigDecimal> getFeeBaseAmtOfZZSMap(Long feeId) {
        return feeBaseAmtOfZZSMap.get(feeId);
    }

    /**
     * Stores the given inner map object under the fee id, so later changes the caller makes to
     * that map show here.
     */
    public void putFeeBaseAmtOfZZSMap(Long feeId, Map<String, BigDecimal> feeBaseAmtOfZZSMap) {
        this.feeBaseAmtOfZZSMap.put(feeId, feeBaseAmtOfZZSMap);
    }

    /**
     * Replaces the whole outer map, and later putFeeBaseAmtOfZZSMap calls write into the caller's
     * map.
     */
    public void setFeeBaseAmtOfZZSMap(Map<Long, Map<String, BigDecimal>> feeBaseAmtOfZZSMap) {
        this.feeBaseAmtOfZZSMap = feeBaseAmtOfZZSMap;
    }

    public BigDecimal getPrepayprincipalPR() {
        return prepayprincipalPR;
    }

    public void setPrepayprincipalPR(BigDecimal prepayprincipalPR) {
        this.prepayprincipalPR = prepayprincipalPR;
    }

    public BigDecimal getPrincipalPR() {
        return principalPR;
    }

    public void setPrincipalPR(BigDecimal principalPR) {
        this.principalPR = principalPR;
    }

    /**
     * The parameter name says outflowPaymentPattern, but the value goes into
     * preOutflowPaymentPattern.
     */
    public void setPreOutflowPaymentPattern(String outflowPaymentPattern) {
        this.preOutflowPaymentPattern = outflowPaymentPattern;
    }

    public String getPreOutflowPaymentPattern() {
        return preOutflowPaymentPattern;
    }

    public void setOutflowPaymentPattern(String outflowPaymentPattern) {
        this.outflowPaymentPattern = outflowPaymentPattern;
    }

    public String getOutflowPaymentPattern() {
        return outflowPaymentPattern;
    }

    public void setAcceleratedDischarge(boolean acceleratedDischarge) {
        this.acceleratedDischarge = acceleratedDischarge;
    }

    public boolean isAcceleratedDischarge() {
        return acceleratedDischarge;
    }

    public Date getImputationDate() {
        return imputationDate;
    }

    public void setImputationDate(Date imputationDate) {
        this.imputationDate = imputationDate;
    }

    public Date getHappendate() {
        return happendate;
    }

    public void setHappendate(Date happendate) {
        this.happendate = happendate;
    }

    public Integer getCashdirection() {
        return cashdirection;
    }

    public void setCashdirection(Integer cashdirection) {
        this.cashdirection = cashdirection;
    }

    public BigDecimal getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(BigDecimal totalIncome) {
        this.totalIncome = totalIncome;
    }

    public BigDecimal getCashamount() {
        return cashamount;
    }

    public void setCashamount(BigDecimal cashamount) {
        this.cashamount = cashamount;
    }

    public BigDecimal getProfitamount() {
        // When no sum has been set yet, it falls back to the from-action amounts of the first
        // account named 收益分账户 and caches that value. After doSumCashamountStep1 has run, the field
        // is no longer null and this branch is skipped.
        if (profitamount == null) {
            profitamount = getFromListAmtByAccount(TrustCollectionAccountEnum.收益分账户.toCode());
        }
        return profitamount;
    }

    public void setProfitamount(BigDecimal profitamount) {
        this.profitamount = profitamount;
    }

    public BigDecimal getPrincipalamount() {
        // Same lazy fallback as getProfitamount, but it reads the account named 本金分账户; the result
        // is cached in the field.
        if (null == (this.principalamount)) {
            this.principalamount = this.getFromListAmtByAccount(TrustCollectionAccountEnum.本金分账户.toCode());
        }
        return principalamount;
    }

    public void setPrincipalamount(BigDecimal principalamount) {
        this.principalamount = principalamount;
    }

    /**
     * Ignores its argument, because the name is always derived from cashdirection.
     */
    public void setCashdirectionname(String cashdirectionname) {
    }

    public String getCashdirectionname() {
        // cashdirection is unboxed for the int comparison, so a null direction throws
        // NullPointerException. Any value other than 流入 yields 支出.
        if (this.cashdirection == CashDirection.流入.intValue()) {
            return 收入;
        }
        return 支出;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getTypename() {
        return typename;
    }

    //投资收益分录
    public List<ReinvestmentProfitWrapper> reinvestmentEarningsCashEventList = new ArrayList<>();


    /**
     * 计算现金明细总数，根据现金事件与现金调节事件计算
     */
    public void doSumCashamount() {
        // Step 2 adds to the profitamount that step 1 resets, so the order matters. Calling step 2
        // alone on a fresh record throws NullPointerException because profitamount is still null.
        doSumCashamountStep1();
        doSumCashamountStep2();
    }

    /**
     * casheventList must be set first; a null list throws NullPointerException in the loop.
     */
    public void doSumCashamountStep1() {
        //收益明细分录
        this.profitamount = BigDecimal.ZERO;
        //本金明细分录
        this.principalamount = BigDecimal.ZERO;
        for (CashEventWapper cashEvent : casheventList) {
            // Only events of type 收益 count as profit, and every other cash type is added to
            // principal. A null payamounttotal counts as zero on either side.
            if (cashEvent.getCashtype() == CashType.收益) {
                BigDecimal profit = cashEvent.getPayamounttotal() == null ? BigDecimal.ZERO : cashEvent.getPayamounttotal();
                this.profitamount = this.profitamount.add(profit);
            } else {
                BigDecimal principal = cashEvent.getPayamounttotal() == null ? BigDecimal.ZERO : cashEvent.getPayamounttotal();
                this.principalamount = this.principalamount.add(principal);
            }
        }
        // Coupon is fixed here from cash-event profit alone, before step 2 adds reinvestment,
        // adjustment and earnings amounts, so couponamount can be lower than the final
        // profitamount.
        this.couponamount = this.profitamount;//现金票息分录
    }

    public void doSumCashamountStep2() {
        //投资收益分录,保存剩余投资收益
        if (reinvestmentprofitCashEvent != null) {
            // Unlike step 1, there is no null guard here; a null payamounttotal on this event, an
            // adjustment or an earnings entry throws NullPointerException.
            BigDecimal reinvestmentprofit = reinvestmentprofitCashEvent.getPayamounttotal();
            this.profitamount = profitamount.add(reinvestmentprofit);
        }
        //实际总收入  收益现金明细+投资收益分录+现金调节事件分录
        //加入调节项
        for (ProductCashAdjustDetailDto adjustDetailDto : this.productCashAdjustDetailDtoList) {
            profitamount = profitamount.add(adjustDetailDto.getAdjustamount());
        }
        for (ReinvestmentProfitWrapper rew : reinvestmentEarningsCashEventList) {
            profitamount = profitamount.add(rew.getPayamounttotal());
        }
        // Example: a 收益 event of 100 and a principal event of 500, with reinvestment 5, adjustment
        // -2 and earnings 3, give profit 106, coupon 100, principal 500 and cashamount 606.
        this.cashamount = this.principalamount.add(this.profitamount);
    }

    /**
     * 本金调节
     */
    public void addPrincipalamount(BigDecimal adjustamount) {
        // Works on the fields directly rather than the lazy getters, so principalamount and
        // profitamount must already be non-null. cashamount is recomputed so it stays equal to
        // principal plus profit.
        this.principalamount = this.principalamount.add(adjustamount);
        this.cashamount = this.principalamount.add(this.profitamount);
    }

    /**
     * 判断是否发生违约事件
     */
    public void doCalcViolatetreaty(Assetsecuritizationproduct product, SceneInfoDto sceneInfoDto) {
        // Runs the breach check only when the scene has one of the two triggers. Otherwise
        // violatetreaty keeps whatever value it already had.
        if (!(sceneInfoDto.containTriggerConditions(ProductTriggerConditionsTypeEnum.当前最高级别的优先档利息未偿清.toCode()) ||
                sceneInfoDto.containTriggerConditions(ProductTriggerConditionsTypeEnum.法定到期日优先档本金未偿清.toCode()))) {
            return;
        }
        // The analysis is built over this record and the product, and the boolean it returns
        // becomes the flag.
        ProductSceneAnalysis productSceneAnalysis = new ProductSceneAnalysis(this, product);
        this.violatetreaty = productSceneAnalysis.checkProductBreach(sceneInfoDto);
    }

    public void doCalcBail(Assetsecuritizationproduct product, SceneInfoDto sceneInfoDto) {
        // Checks each of the three triggers separately. A flag whose trigger is absent is left
        // unchanged, not reset to false.
        if (sceneInfoDto.containTriggerConditions(ProductTriggerConditionsTypeEnum.优先A档利息未偿清.toCode()) ||
                sceneInfoDto.containTriggerConditions(ProductTriggerConditionsTypeEnum.优先A档本金未偿清.toCode()) || sceneInfoDto.containTriggerConditions(ProductTriggerConditionsTypeEnum.优先档利息未偿清.toCode())) {
            ProductSceneAnalysis productSceneAnalysis = new ProductSceneAnalysis(this, product);
            if (sceneInfoDto.containTriggerConditions(ProductTriggerConditionsTypeEnum.优先A档本金未偿清.toCode())) {
                this.pramdatehasprin = productSceneAnalysis.checkLevelAIsMdateHasPrin(sceneInfoDto);
            }
            if (sceneInfoDto.containTriggerConditions(ProductTriggerConditionsTypeEnum.优先A档利息未偿清.toCode())) {
                // The A-tranche and all-senior interest checks share checkNotPayPRInt and differ
                // only in the trigger enum passed in.
                this.pramdatehasint = productSceneAnalysis.checkNotPayPRInt(sceneInfoDto, ProductTriggerConditionsTypeEnum.优先A档利息未偿清);
            }
            if (sceneInfoDto.containTriggerConditions(ProductTriggerConditionsTypeEnum.优先档利息未偿清.toCode())) {
                this.prmdatehasint = productSceneAnalysis.checkNotPayPRInt(sceneInfoDto, ProductTriggerConditionsTypeEnum.优先档利息未偿清);
            }
        }
    }

    /**
     * 判断是否触发加速清偿事件
     */
    public void doCalcAcceleratedDischarge(Assetsecuritizationproduct product, SceneInfoDto sceneInfoDto) {
        // The speed-pay check runs when either trigger is present; with neither,
        // acceleratedDischarge keeps its earlier value.
        if (!sceneInfoDto.containTriggerConditions(ProductTriggerConditionsTypeEnum.优先档本金未偿清.toCode()) && !sceneInfoDto.containTriggerConditions(ProductTriggerConditionsTypeEnum.资产累计违约率.toCode())) {
            return;
        }
        ProductSceneAnalysis productSceneAnalysis = new ProductSceneAnalysis(this, product);
        this.acceleratedDischarge = productSceneAnalysis.checkProductSpeedpay(sceneInfoDto);
    }

    public List<CashEventWapper> getCasheventList() {
        return casheventList;
    }

    //调节计算及产品目标比调整之后
    public List<CashEventWapper> getActualCasheventList() {
        // With nothing to add, the same list object is returned, so a caller that changes it
        // changes casheventList.
        if (reinvestmentprofitCashEvent == null && reinvestmentEarningsCashEventList.size() == 0) {
            return casheventList;
        }
        // Builds a new list in a fixed order: cash events first, then earnings entries, and the
        // single reinvestment profit event last.
        List<CashEventWapper> list = new ArrayList<>();
        list.addAll(casheventList);
        list.addAll(reinvestmentEarningsCashEventList);

        if (reinvestmentprofitCashEvent != null) {
            list.add(reinvestmentprofitCashEvent);
        }
        return list;
    }

    public void setAccountBalanceGroup(AccountBalanceGroup accountBalanceGroup) {
        this.accountBalanceGroup = accountBalanceGroup;
    }

    public AccountBalanceGroup getAccountBalanceGroup() {
        // Built once from the current profit, principal and reserve balances of accountsDtoList
        // and then cached. Later account changes are not reflected unless the group is set again,
        // for example to null.
        if (accountBalanceGroup == null) {
            accountBalanceGroup = new AccountBalanceGroup(getProfitbalance(), getPrincipalbalance(), getReservebalance(), accountsDtoList);
        }
        return accountBalanceGroup;
    }

    /**
     * 取出实时现金流段中的优先A档本息，优先B档本息
     */
    public BigDecimal getBracketRepaymentSum() {
        Assetbackedsecurity assetBacked = null;
        BigDecimal sum = BigDecimal.ZERO;
        for (CashEventWapper cashEvent : casheventList) {
            // Only interest and return wrappers count, and their parent object is cast to
            // Assetbackedsecurity. Tranches whose issue code equals the 否 code are skipped, and
            // getPayable of the rest is summed.
            if (cashEvent instanceof AssetbackedsecurityinterestWrapper || cashEvent instanceof AssetbackedsecurityreturnWrapper) {
                assetBacked = (Assetbackedsecurity) cashEvent.getTargetParentObject();
                if (WhetherEnum.否.toCode().equals(assetBacked.getIssue())) {
                    continue;
                }
                sum = sum.add(cashEvent.getPayable());
            }
        }
        return sum;
    }

    /**
     * 分配事件
     */
    private ProfitBorrowedFromPrinAccountWapper profitBorrowedFromPrinAccountWapper = null;//本金垫付收益账户
    /**
     * The wrappers from here on are plain holders, set and read by the allocation steps through
     * their accessors.
     */
    private AccountsTransferWrapper profit2PrinAccountsTransferWrapper = null;
    private ReimbursePrinAccountWapper reimbursePrinAccountWapper = null;//归还本金分账户垫付款
    private PrincipalReserveAccountWrapper principalreserveAccountWrapper = null;//从本金分账户转入->流动性储备账户
    private MobilityReserveAccountWrapper mobilityreserveAccountWrapper = null;//流动性储备账户->本金分账户转入
    private AssetbackedsecurityInferiorProfitWrapper assetbackedsecurityInferiorProfitWrapper = null;
    private LadderFeescheuleWrapper ladderFeescheuleWrapper = null;
    private InferiorProfitFeescheuleWrapper inferiorProfitFeescheuleWrapper = null;
    /**
     * Both balances are null until set or until their getters compute them from the reimburse
     * lists and cache them.
     */
    private BigDecimal phaseBeginReimbursePrinAmountBalance = null;
    private BigDecimal phaseEndReimbursePrinAmountBalance = null;

    /**
     * preCashflowDto and nextCashflowDto form a chain of records, and nowCashflowDtoList is the
     * group that getPreCashflowDtoList and getNextCashflowDtoList return from the first record of
     * the other direction.
     */
    public List<ProductCashflowDto> nowCashflowDtoList;
    public ProductCashflowDto preCashflowDto;
    public ProductCashflowDto nextCashflowDto;

    //信贷资产余额（期末、期初），按信贷资产余额计费时使用
    public BigDecimal xinDaiBalance;
    public BigDecimal preXinDaiBalance;
    //信托财产余额（期末、期初），按信托财产余额计费时使用
    public BigDecimal xinTuoBalance;
    public BigDecimal preXinTuoBalance;

    public void setInflowCashflowDto(ProductCashflowDto inflowCashflowDto) {
        this.inflowCashflowDto = inflowCashflowDto;
    }

    /**
     * Plain getter of inflowCashflowDto despite the suffix.
     */
    public ProductCashflowDto getInflowCashflowDto2() {
        return inflowCashflowDto;
    }

    public void setOutflowCashflowDto(ProductCashflowDto outflowCashflowDto) {
        this.outflowCashflowDto = outflowCashflowDto;
    }

    public ProductCashflowDto getOutflowCashflowDto() {
        return outflowCashflowDto;
    }

    //支出流上一个引用
    public ProductCashflowDto getLastOutCashflowDto() {

        // If the immediately previous record exists and is not a 流入 record, it is taken as the
        // last outflow.
        if (preCashflowDto != null && preCashflowDto.getCashdirection() != CashDirection.流入.intValue()) {
            lastOutCashflowDto = preCashflowDto;
        } else {
            // Otherwise it steps back to the nearest group of the other direction and takes the
            // record before that group's first element.
            List<ProductCashflowDto> preList = getPreCashflowDtoList();
            if (preList != null && preList.size() != 0) {
                lastOutCashflowDto = preList.get(0).preCashflowDto;
            }
        }
        // When neither path finds a record, the value from the last call or from
        // setLastOutCashflowDto is returned unchanged.
        return lastOutCashflowDto;
    }

    public void setLastOutCashflowDto(ProductCashflowDto lastOutCashflowDto) {
        this.lastOutCashflowDto = lastOutCashflowDto;
    }


    public void setProfitBorrowedFromPrinAccountWapper(ProfitBorrowedFromPrinAccountWapper profitBorrowedFromPrinAccountWapper) {
        this.profitBorrowedFromPrinAccountWapper = profitBorrowedFromPrinAccountWapper;
    }

    public ProfitBorrowedFromPrinAccountWapper getProfitBorrowedFromPrinAccountWapper() {
        return profitBorrowedFromPrinAccountWapper;
    }

    public void setProfit2PrinAccountsTransferWrapper(AccountsTransferWrapper profit2PrinAccountsTransferWrapper) {
        this.profit2PrinAccountsTransferWrapper = profit2PrinAccountsTransferWrapper;
    }

    public AccountsTransferWrapper getProfit2PrinAccountsTransferWrapper() {
        return profit2PrinAccountsTransferWrapper;
    }

    public void setPreAccountBalanceGroup(AccountBalanceGroup preAccountBalanceGroup) {
        this.preAccountBalanceGroup = preAccountBalanceGroup;
    }

    public AccountBalanceGroup getPreAccountBalanceGroup() {
        // Computed once. It uses the balance group of the last record in the previous
        // other-direction group, or an all-zero group with no accounts when there is no such
        // group.
        if (preAccountBalanceGroup == null) {
            List<ProductCashflowDto> preList = getPreCashflowDtoList();
            if (preList != null && preList.size() != 0) {
                preAccountBalanceGroup = preList.get(preList.size() - 1).getAccountBalanceGroup();
            } else {
                preAccountBalanceGroup = new AccountBalanceGroup(BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, null);
            }
        }
        return preAccountBalanceGroup;
    }

    public void setPhaseBeginPortfolioBalance(BigDecimal phaseBeginPortfolioBalance) {
        this.phaseBeginPortfolioBalance = phaseBeginPortfolioBalance;
    }

    public BigDecimal getPhaseBeginPortfolioBalance() {
        return phaseBeginPortfolioBalance;
    }

    public void setPhaseEndPortfolioBalance(BigDecimal phaseEndPortfolioBalance) {
        this.phaseEndPortfolioBalance = phaseEndPortfolioBalance;
    }

    public BigDecimal getPhaseEndPortfolioBalance() {
        return phaseEndPortfolioBalance;
    }

    public void setProductCashAdjustDetailDtoList(List<ProductCashAdjustDetailDto> productCashAdjustDetailDtoList) {
        this.productCashAdjustDetailDtoList = productCashAdjustDetailDtoList;
    }

    public List<ProductCashAdjustDetailDto> getProductCashAdjustDetailDtoList() {
        return productCashAdjustDetailDtoList;
    }

    public void setCouponamount(BigDecimal couponamount) {
        this.couponamount = couponamount;
    }

    public BigDecimal getCouponamount() {
        return couponamount;
    }

    public void setReimbursePrinAccountWapper(ReimbursePrinAccountWapper reimbursePrinAccountWapper) {
        this.reimbursePrinAccountWapper = reimbursePrinAccountWapper;
    }

    public ReimbursePrinAccountWapper getReimbursePrinAccountWapper() {
        return reimbursePrinAccountWapper;
    }

    public void setAssetbackedsecurityInferiorProfitWrapper(AssetbackedsecurityInferiorProfitWrapper assetbackedsecurityInferiorProfitWrapper) {
        this.assetbackedsecurityInferiorProfitWrapper = assetbackedsecurityInferiorProfitWrapper;
    }

    public AssetbackedsecurityInferiorProfitWrapper getAssetbackedsecurityInferiorProfitWrapper() {
        return assetbackedsecurityInferiorProfitWrapper;
    }

    public void setLadderFeescheuleWrapper(LadderFeescheuleWrapper ladderFeescheuleWrapper) {
        this.ladderFeescheuleWrapper = ladderFeescheuleWrapper;
    }

    public LadderFeescheuleWrapper getLadderFeescheuleWrapper() {
        return ladderFeescheuleWrapper;
    }

    public InferiorProfitFeescheuleWrapper getInferiorProfitFeescheuleWrapper() {
        return inferiorProfitFeescheuleWrapper;
    }

    public void setInferiorProfitFeescheuleWrapper(InferiorProfitFeescheuleWrapper inferiorProfitFeescheuleWrapper) {
        this.inferiorProfitFeescheuleWrapper = inferiorProfitFeescheuleWrapper;
    }


    public void setPhaseBeginReimbursePrinAmountBalance(BigDecimal phaseBeginReimbursePrinAmountBalance) {
        this.phaseBeginReimbursePrinAmountBalance = phaseBeginReimbursePrinAmountBalance;
    }

    public BigDecimal getPhaseBeginReimbursePrinAmountBalance() {
        if (phaseBeginReimbursePrinAmountBalance == null) {
            // Takes the reimbursement from 收益分账户 to 本金分账户 in phaseBeginReimburseList and caches
            // it. Wrappers added afterwards are not picked up unless the field is set back to
            // null.
            phaseBeginReimbursePrinAmountBalance = getPhaseBeginReimburse(TrustCollectionAccountEnum.收益分账户.toCode(), TrustCollectionAccountEnum.本金分账户.toCode());
        }
        return phaseBeginReimbursePrinAmountBalance;
    }

    public void setPhaseEndReimbursePrinAmountBalance(BigDecimal phaseEndReimbursePrinAmountBalance) {
        this.phaseEndReimbursePrinAmountBalance = phaseEndReimbursePrinAmountBalance;
    }

    public BigDecimal getPhaseEndReimbursePrinAmountBalance() {
        // Same lazy lookup as the begin balance, but over phaseEndReimburseList.
        if (phaseEndReimbursePrinAmountBalance == null) {
            phaseEndReimbursePrinAmountBalance = getPhaseEndReimburse(TrustCollectionAccountEnum.收益分账户.toCode(), TrustCollectionAccountEnum.本金分账户.toCode());
        }
        return phaseEndReimbursePrinAmountBalance;
    }

    public void setPrincipalReserveAccountWrapper(PrincipalReserveAccountWrapper principalreserveAccountWrapper) {
        this.principalreserveAccountWrapper = principalreserveAccountWrapper;
    }

    public PrincipalReserveAccountWrapper getPrincipalReserveAccountWrapper() {
        return this.principalreserveAccountWrapper;
    }

    public void setAssetprepayamounttotal(BigDecimal assetprepayamounttotal) {
        this.assetprepayamounttotal = assetprepayamounttotal;
    }

    public BigDecimal getAssetprepayamounttotal() {
        return assetprepayamounttotal;
    }

    public void setMobilityReserveAccountWrapper(MobilityReserveAccountWrapper mobilityreserveAccountWrapper) {
        this.mobilityreserveAccountWrapper = mobilityreserveAccountWrapper;
    }

    public MobilityReserveAccountWrapper getMobilityReserveAccountWrapper() {
        return this.mobilityreserveAccountWrapper;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public Integer getIndex() {
        return index;
    }

    public void setPreHappendate(Date preHappendate) {
        this.preHappendate = preHappendate;
    }

    public Date getPreHappendate() {
        return preHappendate;
    }

    public Date getTransferdate() {
        return transferdate;
    }

    public void setTransferdate(Date transferdate) {
        this.transferdate = transferdate;
    }

    public Date getPaydate() {
        return paydate;
    }

    public void setPaydate(Date paydate) {
        this.paydate = paydate;
    }

    public void setPreAbsIntPrin(BigDecimal preAbsIntPrin) {
        this.preAbsIntPrin = preAbsIntPrin;
    }

    public BigDecimal getPreAbsIntPrin() {
        return preAbsIntPrin;
    }

    public BigDecimal getVdatePhaseBeginPortfolioBalance() {
        return vdatePhaseBeginPortfolioBalance;
    }

    public void setVdatePhaseBeginPortfolioBalance(
            BigDecimal vdatePhaseBeginPortfolioBalance) {
        this.vdatePhaseBeginPortfolioBalance = vdatePhaseBeginPortfolioBalance;
    }

    public BigDecimal getVdatePhaseBeginFixedPortfolioBalance() {
        return vdatePhaseBeginFixedPortfolioBalance;
    }

    public void setVdatePhaseBeginFixedPortfolioBalance(BigDecimal vdatePhaseBeginFixedPortfolioBalance) {
        this.vdatePhaseBeginFixedPortfolioBalance = vdatePhaseBeginFixedPortfolioBalance;
    }

    public BigDecimal getIdatePhaseBeginFixedPortfolioBalance() {
        return idatePhaseBeginFixedPortfolioBalance;
    }

    public void setIdatePhaseBeginFixedPortfolioBalance(BigDecimal idatePhaseBeginFixedPortfolioBalance) {
        this.idatePhaseBeginFixedPortfolioBalance = idatePhaseBeginFixedPortfolioBalance;
    }

    /**
     * 现金明细金额保留两位小数（四舍五入）
     */
    public void doCashamountStep2() {
        // Rounds half up to two places, for example 12.345 to 12.35 and 12.344 to 12.34.
        // couponamount is not rounded, and any of the three fields being null throws
        // NullPointerException.
        this.cashamount = this.cashamount.setScale(2, RoundingMode.HALF_UP);
        this.profitamount = this.profitamount.setScale(2, RoundingMode.HALF_UP);
        this.principalamount = this.principalamount.setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal getProfitFloor() {
        return profitFloor;
    }

    public void setProfitFloor(BigDecimal profitFloor) {
        this.profitFloor = profitFloor;
    }

    //取首个收入
    public ProductCashflowDto getFirstOfInCashflowDtos() {
        // Null when there is no previous other-direction group or that group is empty.
        List<ProductCashflowDto> preList = getPreCashflowDtoList();
        if (preList == null || preList.size() == 0) {
            return null;
        }
        return preList.get(0);
    }

    //取最后一个收入
    public ProductCashflowDto getLastOfInCashflowDtos() {
        // Same lookup as getFirstOfInCashflowDtos, but returns the group's last element.
        List<ProductCashflowDto> preList = getPreCashflowDtoList();
        if (preList == null || preList.size() == 0) {
            return null;
        }
        return preList.get(preList.size() - 1);
    }

    //获取上一次的入流
    public List<ProductCashflowDto> getPreCashflowDtoList() {
        // Steps back while the earlier record's direction compares equal to this one's with ==,
        // and stops at the first record that differs. Example: this outflow, its previous outflow,
        // then an inflow X gives X.nowCashflowDtoList.
        ProductCashflowDto tmp = this.preCashflowDto;
        while (tmp != null && tmp.getCashdirection() == this.getCashdirection()) {
            tmp = tmp.preCashflowDto;
        }
        // Null when the chain runs out before a record of another direction is found.
        return tmp == null ? null : tmp.nowCashflowDtoList;
    }


    //获取下一次的入流
    public List<ProductCashflowDto> getNextCashflowDtoList() {
        // Mirror of getPreCashflowDtoList, walking forward through nextCashflowDto instead.
        ProductCashflowDto tmp = this.nextCashflowDto;
        while (tmp != null && tmp.getCashdirection() == this.getCashdirection()) {//方向与当前相同则继续向后移
            tmp = tmp.nextCashflowDto;
        }
        return tmp == null ? null : tmp.nowCashflowDtoList;
    }

    //获取前一次入流的汇总收益
    public BigDecimal getTotalProfitOfPreInDtos() {
        // Sums over the previous other-direction group, and gives zero when there is none.
        // getProfitamount on each record may first fill that record's profit lazily from its
        // accounts.
        BigDecimal totalProfit = BigDecimal.ZERO;
        List<ProductCashflowDto> preInList = getPreCashflowDtoList();
        if (preInList == null) {
            return totalProfit;
        }
        for (ProductCashflowDto dto : preInList) {
            totalProfit = totalProfit.add(dto.getProfitamount());
        }
        return totalProfit;
    }

    //获取前一次入流的汇总票息
    public BigDecimal getTotalCouponOfPreInDtos() {
        BigDecimal totalCoupon = BigDecimal.ZERO;
        List<ProductCashflowDto> preInList = getPreCashflowDtoList();
        if (preInList == null) {
            return totalCoupon;
        }
        for (ProductCashflowDto dto : preInList) {
            // getCouponamount has no fallback, so a record in the group whose coupon was never set
            // throws NullPointerException.
            totalCoupon = totalCoupon.add(dto.getCouponamount());
        }
        return totalCoupon;
    }

    //获取前一次入流的汇总本金
    public BigDecimal getTotalPrincipalOfPreInDtos() {
        BigDecimal totalPrincipal = BigDecimal.ZERO;
        List<ProductCashflowDto> preInList = getPreCashflowDtoList();
        if (preInList == null) {
            return totalPrincipal;
        }
        for (ProductCashflowDto dto : preInList) {
            totalPrincipal = totalPrincipal.add(dto.getPrincipalamount());
        }
        return totalPrincipal;
    }

    //获取前一次入流的汇总流入流出
    public BigDecimal getTotalCashOfPreInDtos() {
        BigDecimal totalCash = BigDecimal.ZERO;
        List<ProductCashflowDto> preInList = getPreCashflowDtoList();
        if (preInList == null) {
            return totalCash;
        }
        for (ProductCashflowDto dto : preInList) {
            // Adds the group's cashamount values, which each hold principal plus profit once that
            // record's sums have run.
            totalCash = totalCash.add(dto.getCashamount());
        }
        return totalCash;
    }

    public boolean isPriorityChanged() {
        return isPriorityChanged;
    }

    public void setPriorityChanged(boolean isPriorityChanged) {
        this.isPriorityChanged = isPriorityChanged;
    }

    public Map<String, Map<String, Integer>> getSpecialPriorityMap() {
        // Never returns null; the map is created on first access and then shared by later callers.
        if (specialPriorityMap == null) {
            specialPriorityMap = new HashMap<>();
        }
        return specialPriorityMap;
    }

    /**
     * Holds account wrappers added one at a time; clearAccountWapperList empties it in place
     * rather than replacing it.
     */
    private List<CashEventWapper> accountWapperList = new ArrayList<CashEventWapper>();

    public List<CashEventWapper> getAccountWapperList() {
        return accountWapperList;
    }

    public void addAccountWapperList(CashEventWapper accountWapper) {
        this.accountWapperList.add(accountWapper);
    }

    public void clearAccountWapperList() {
        this.accountWapperList.clear();
    }

    /**
     * Source lists for getPhaseBeginReimburse and getPhaseEndReimburse, filled through the add
     * methods.
     */
    private List<ReimburseAccountWapper> phaseBeginReimburseList = new ArrayList<ReimburseAccountWapper>();
    private List<ReimburseAccountWapper> phaseEndReimburseList = new ArrayList<ReimburseAccountWapper>();

    public List<ReimburseAccountWapper> getPhaseBeginReimburseList() {
        return phaseBeginReimburseList;
    }

    public void addPhaseBeginReimburseList(ReimburseAccountWapper phaseBeginReimburse) {
        this.phaseBeginReimburseList.add(phaseBeginReimburse);
    }

    public List<ReimburseAccountWapper> getPhaseEndReimburseList() {
        return phaseEndReimburseList;
    }

    public void addPhaseEndReimburseList(ReimburseAccountWapper phaseEndReimburse) {
        this.phaseEndReimburseList.add(phaseEndReimburse);
    }

    /**
     * accountsDtoList feeds the balance getters, the lazy profit and principal amounts and
     * getAccountBalanceGroup. accountsDtoOfInList feeds only the getIn balance getters.
     */
    private List<AccountManagerDto> accountsDtoList = new ArrayList<>();
    private List<AccountManagerDto> accountsDtoOfInList = new ArrayList<>();

    public List<AccountManagerDto> getAccountsDtoOfInList() {
        return accountsDtoOfInList;
    }

    public void setAccountsDtoOfInList(List<AccountManagerDto> accountsDtoOfInList) {
        this.accountsDtoOfInList = accountsDtoOfInList;
    }

    public List<AccountManagerDto> getAccountsDtoList() {
        return accountsDtoList;
    }

    public void setAccountsDtoList(List<AccountManagerDto> accountsDtoList) {
        this.accountsDtoList = accountsDtoList;
    }

    public BigDecimal getTotalbalance() {
        BigDecimal total = BigDecimal.ZERO;
        for (AccountManagerDto acct : accountsDtoList) {
            total = total.add(acct.getAccountBalance());
        }
        return total;
    }

    /**
     * Only the first account named 收益分账户 counts, because the loop breaks there; a second account
     * with that name is ignored.
     */
    public BigDecimal getProfitbalance() {
        BigDecimal total = BigDecimal.ZERO;
        for (AccountManagerDto acct : accountsDtoList) {
            if (TrustCollectionAccountEnum.收益分账户.toCode().equals(acct.getAccountName())) {
                total = total.add(acct.getAccountBalance());
                break;
            }
        }
        return total;
    }

    public BigDecimal getPrincipalbalance() {
        BigDecimal total = BigDecimal.ZERO;
        for (AccountManagerDto acct : accountsDtoList) {
            if (TrustCollectionAccountEnum.本金分账户.toCode().equals(acct.getAccountName())) {
                total = total.add(acct.getAccountBalance());
                break;
            }
        }
        return total;
    }

    public BigDecimal getReservebalance() {
        BigDecimal total = BigDecimal.ZERO;
        for (AccountManagerDto acct : accountsDtoList) {
            // Unlike the profit and principal getters, this one sums every account whose type is
            // 储备金账户, matching by type rather than name.
            if (TrustAccountTypeEnum.储备金账户.toCode().equals(acct.getAccountType())) {
                total = total.add(acct.getAccountBalance());
            }
        }
        return total;
    }

    /**
     * The getIn totals repeat the same four rules over accountsDtoOfInList instead of
     * accountsDtoList.
     */
    public BigDecimal getInTotalbalance() {
        BigDecimal total = BigDecimal.ZERO;
        for (AccountManagerDto acct : accountsDtoOfInList) {
            total = total.add(acct.getAccountBalance());
        }
        return total;
    }

    public BigDecimal getInProfitbalance() {
        BigDecimal total = BigDecimal.ZERO;
        for (AccountManagerDto acct : accountsDtoOfInList) {
            if (TrustCollectionAccountEnum.收益分账户.toCode().equals(acct.getAccountName())) {
                total = total.add(acct.getAccountBalance());
                break;
            }
        }
        return total;
    }

    public BigDecimal getInPrincipalbalance() {
        BigDecimal total = BigDecimal.ZERO;
        for (AccountManagerDto acct : accountsDtoOfInList) {
            if (TrustCollectionAccountEnum.本金分账户.toCode().equals(acct.getAccountName())) {
                total = total.add(acct.getAccountBalance());
                break;
            }
        }
        return total;
    }

    public BigDecimal getInReservebalance() {
        BigDecimal total = BigDecimal.ZERO;
        for (AccountManagerDto acct : accountsDtoOfInList) {
            if (TrustAccountTypeEnum.储备金账户.toCode().equals(acct.getAccountType())) {
                total = total.add(acct.getAccountBalance());
            }
        }
        return total;
    }

    /**
     * Sums the from-action amounts of the first account with this name and returns at once. It
     * gives zero when no account matches, and a null account name throws NullPointerException.
     */
    private BigDecimal getFromListAmtByAccount(String accountName) {
        BigDecimal total = BigDecimal.ZERO;
        for (AccountManagerDto acct : accountsDtoList) {
            if (acct.getAccountName().equals(accountName)) {
                for (AccountFromActionDto dto : acct.getAccountFromDtoList()) {
                    total = total.add(dto.getAmount());
                }
                return total;
            }
        }
        return total;
    }

    public BigDecimal getPhaseBeginReimburse(String source, String target) {
        BigDecimal payamounttotal = BigDecimal.ZERO;
        if (phaseBeginReimburseList != null) {
            for (ReimburseAccountWapper wapper : phaseBeginReimburseList) {
                // Assigns instead of adding, so the last matching wrapper wins. With two matches
                // of 10 and 30, the result is 30, not 40.
                if (wapper.getSourceAccount().equals(source) && wapper.getTargetAccount().equals(target)) {
                    payamounttotal = wapper.getPayamounttotal();
                }
            }
            return payamounttotal;
        }
        return payamounttotal;
    }

    /**
     * Same last-match-wins lookup over phaseEndReimburseList.
     */
    public BigDecimal getPhaseEndReimburse(String source, String target) {
        BigDecimal payamounttotal = BigDecimal.ZERO;
        if (phaseEndReimburseList != null) {
            for (ReimburseAccountWapper wapper : phaseEndReimburseList) {
                if (wapper.getSourceAccount().equals(source) && wapper.getTargetAccount().equals(target)) {
                    payamounttotal = wapper.getPayamounttotal();
                }
            }
            return payamounttotal;
        }
        return payamounttotal;
    }

    /**
     * Returns null until a map is set; unlike getSpecialPriorityMap, no empty map is created.
     */
    public Map<Long, Map<String, BigDecimal>> getDuiFuDuiXiDetailsMap() {
        return duiFuDuiXiDetailsMap;
    }

    public void setDuiFuDuiXiDetailsMap(Map<Long, Map<String, BigDecimal>> duiFuDuiXiDetailsMap) {
        this.duiFuDuiXiDetailsMap = duiFuDuiXiDetailsMap;
    }

    /**
     * Returns null until a map is set by setCashflowresultMap.
     */
    public Map<String, Object> getCashflowresultMap() {
        return cashflowresultMap;
    }

    public void setCashflowresultMap(Map<String, Object> cashflowresultMap) {
        this.cashflowresultMap = cashflowresultMap;
    }

    public String getTriggerCondition() {
        return triggerCondition;
    }

    public void setTriggerCondition(String triggerCondition) {
        this.triggerCondition = triggerCondition;
    }


}
