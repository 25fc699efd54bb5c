package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.dto.analysis.CashOutType;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AccountWrapper;
import com.obbedor.abss.dto.analysis.wrapper.base.AssetbackedsecurityWrapper;
import com.obbedor.abss.dto.analysis.wrapper.base.MobilityReserveCashEventBase;
import com.obbedor.abss.entity.Absprepayreserve;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.product.analysis.account.base.AccountBalanceCalculator;
import com.obbedor.abss.product.analysis.account.base.AccountManager;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.dict.enumeration.BracketTypeEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.apache.log4j.Logger;

import static com.obbedor.abss.dto.analysis.CashOutType.储备转出;
import static com.obbedor.dict.enumeration.RequiredreservesettingEnum.下N期优先级证券应付利息;
import static com.obbedor.dict.enumeration.RequiredreservesettingEnum.下N期证券应付利息;
import static com.obbedor.dict.enumeration.RequiredreservesettingEnum.从设置计算日按下期兑付金额转存;
import static com.obbedor.dict.enumeration.RequiredreservesettingEnum.从设置计算日逐期转存;
import static java.math.BigDecimal.ONE;
import static java.math.BigDecimal.ZERO;

/**
 * 付款优先级的基础计算逻辑
 */
public class PriorityPaymentCalculator {

    private static Logger logger = Logger.getLogger(PriorityPaymentCalculator.class);

    private BigDecimal currentReserveBalance = ZERO;
    private BigDecimal nextPaymentAmount = ZERO;
    private BigDecimal interestReserveAmount = ZERO;
    private ProductCashflowDto cashflow = null;
    private Assetsecuritizationproduct product = null;
    private List<AssetbackedsecurityWrapper> assetWrappers = null;
    private RequiredReserveCalculator reserveSetting = null;
    private static int[] switchMapping;

    //优先档证券剩余面额是否均已兑付完毕
    private boolean isSeniorPrincipalPaidOff(boolean isContainTheDate) {
        boolean hasPrinFlag = true;
        // Only senior tranches are checked. If there are none, the result is true.
        for (AssetbackedsecurityWrapper absw : assetWrappers) {
            Assetbackedsecurity abs = absw.getAssetbackedsecurity();
            if (!BracketTypeEnum.优先档.toCode().equals(abs.getBracket())) {
                continue;
            }
            BigDecimal surplusNominal;
            // The flag chooses whether principal paid on the happen date itself still counts as
            // outstanding.
            if (isContainTheDate) {
                surplusNominal = absw.getSurplusNominalContainPaydate(cashflow.getHappendate());
            } else {
                surplusNominal = absw.getSurplusNominal(cashflow.getHappendate());
            }
            // Any senior tranche with remaining nominal above zero ends the scan with false.
            if (surplusNominal.compareTo(ZERO) > 0) {
                hasPrinFlag = false;
                break;
            }
        }
        return hasPrinFlag;
    }

    private void applyMobilityReserve(ProductPriorityAction action) {

        MobilityReserveCashEventBase reserveWrapper = cashflow.getMobilityReserveAccountWrapper();
        // Without a mobility reserve account for this cashflow there is nothing to accrue.
        if (reserveWrapper == null) return;

        //若是未开启流动性储备功能,则不需要累加
        if (reserveSetting.isReserveEnabled(cashflow)) {
            BigDecimal rate = reserveSetting.getMultiplyingrate();
            BigDecimal shouledReserveAmount = ZERO;

            // Only the two transfer rules are handled here. The interest-based rules leave the
            // target at zero.
            if (从设置计算日逐期转存.toCode().equals(reserveSetting.getRequiredreserverule())) {
                shouledReserveAmount = rate.multiply(currentReserveBalance).setScale(2, RoundingMode.HALF_UP);
            } else if (从设置计算日按下期兑付金额转存.toCode().equals(reserveSetting.getRequiredreserverule())) {
                //计算日晚于上一期发生日时，按全额转存
                if (cashflow.getPreHappendate() != null && reserveSetting.getCalcDate().compareTo(cashflow.getPreHappendate()) > 0) {
                    rate = ONE;
                }
                shouledReserveAmount = rate.multiply(nextPaymentAmount).setScale(2, RoundingMode.HALF_UP);
            }
            AccountBalanceCalculator calc = null;

            BigDecimal reservedAmount = calc.pullReserve(action, shouledReserveAmount);
            reserveWrapper.setPayamounttotal(reservedAmount);
            reserveSetting.setMobilityReserveBalance(reservedAmount);
        }
    }

    //按储备规则从付款账户转入，补足收款账户的储备金
    public final void settleStoredReserve(AccountWrapper accountWrapper
            , AccountManager paymentaccount
            , AccountManager collectionaccount, CashOutType type) {

        if (reserveSetting.isReserveEnabled(cashflow)) {
            ProductPriorityAction action = (ProductPriorityAction) accountWrapper.getProductPriorityActionList().get(0);
            String paymentname = action.getProductPaymentPriority().getPaymentorder().getPaymentname();

            BigDecimal shouldPayment = calcShouldReserveAmount();
            logger.info("计算日：" + cashflow.getHappendate() + "; 储备金：" + shouldPayment);

            BigDecimal balance = collectionaccount.getPayableAmount(null);
            BigDecimal payable = ZERO;

            // Only the shortfall is pulled. With a target of 1000 and a balance of 300, 700 is
            // requested. If the balance already covers the target, nothing moves.
            if (shouldPayment.compareTo(balance) > 0) {
                payable = paymentaccount.subtractAccountAmount(collectionaccount.getAccountName()
                        , 储备转出
                        , shouldPayment.subtract(balance)
                        , paymentname);
            }

            // The payment account may release less than requested, so only the amount it actually
            // gave is credited to the collection account.
            if (payable.compareTo(ZERO) > 0) {
                collectionaccount.addAccountAmount(paymentaccount.getAccountName(), type, payable, paymentname);
            }

            // The recorded amount is the collection account's full balance after the top-up, not
            // just the amount moved in this period.
            payable = collectionaccount.getPayableAmount(null);

            accountWrapper.setPayamounttotal(payable);
            //根据账户结转后的实际余额，来增加已付金额
            action.addPayable(payable);

            // The carried reserve balance is updated so later periods measure their shortfall
            // against it.
            reserveSetting.setMobilityReserveBalance(payable);

        }

    }

    private BigDecimal calcShouldReserveAmount() {

        BigDecimal shouldPayment;
        //按计算规则进行储备转存
        BigDecimal shouledReserveAmount = ZERO;

        BigDecimal rate = reserveSetting.getMultiplyingrate();
        // Each rule multiplies a different base by the rate and rounds half-up to cents. For
        // example, 0.5 × 1234.565 = 617.2825 gives 617.28. Any other rule code yields zero.
        if (从设置计算日逐期转存.toCode().equals(reserveSetting.getRequiredreserverule())) {
            shouledReserveAmount = rate.multiply(currentReserveBalance).setScale(2, RoundingMode.HALF_UP);
        } else if (从设置计算日按下期兑付金额转存.toCode().equals(reserveSetting.getRequiredreserverule())) {
            //计算日晚于上一期发生日时，按全额转存
            if (cashflow.getPreHappendate() != null && reserveSetting.getCalcDate().compareTo(cashflow.getPreHappendate()) > 0) {
                rate = ONE;
            }
            shouledReserveAmount = rate.multiply(nextPaymentAmount).setScale(2, RoundingMode.HALF_UP);
        } else if (下N期证券应付利息.toCode().equals(reserveSetting.getRequiredreserverule())
                || 下N期优先级证券应付利息.toCode().equals(reserveSetting.getRequiredreserverule())) {
            // Both next-N-period interest rules share the same interest base, so they differ only
            // in how that base was accumulated.
            shouledReserveAmount = rate.multiply(interestReserveAmount).setScale(2, RoundingMode.HALF_UP);
        }

        shouldPayment = shouledReserveAmount;
        return shouldPayment;
    }

    private static void doNothing() {
    }

    private void transferPrepayReserve(AccountWrapper accountWrapper
            , AccountManager paymentaccount, AccountManager collectionaccount) {

        for (AssetbackedsecurityWrapper absWrapper : assetWrappers) {

            Assetbackedsecurity assetbackedsecurity = absWrapper.getAssetbackedsecurity();
            int prepayreserveSize = 0;

            if (assetbackedsecurity.getAbsprepayreserveList() != null) {
                prepayreserveSize = assetbackedsecurity.getAbsprepayreserveList().size();
            }
            //仅处理设有提前还款储备且未到期的证券
            if (prepayreserveSize == 0 || !assetbackedsecurity.getMaturitydate().after(cashflow.getHappendate())) {
                continue;
            }

            BigDecimal shouldReserveAmount = ZERO;
            BigDecimal assetPrepayTotal = ZERO;
            if (cashflow.getLastOfInCashflowDtos() != null) {
                //明细提前还款汇总本金
                assetPrepayTotal = cashflow.getLastOfInCashflowDtos().getAssetprepayamounttotal();
            }
            //提前还款率
            BigDecimal assetPrepayRate = assetPrepayTotal.divide(product.getAssetportfolio().getPortfolioamounttotal(), 6, RoundingMode.HALF_UP);

            //获取提前还款储备金
            Absprepayreserve absprepayreserve = null;
            // The first tier whose threshold is at least the actual rate wins, so tiers must be
            // ordered by ascending threshold. With thresholds 0.1 and 0.2 and a rate of 0.15, the
            // 0.2 tier is picked.
            for (Absprepayreserve itor : (List<Absprepayreserve>) (List) assetbackedsecurity.getAbsprepayreserveList()) {
                BigDecimal prepaytotalrate = itor.getPrepaytotalrate();
                // A tier with no threshold is treated as 100% and so matches any rate, acting as
                // the catch-all tier.
                if (prepaytotalrate == null) prepaytotalrate = ONE;
                if (prepaytotalrate.compareTo(assetPrepayRate) >= 0) {
                    absprepayreserve = itor;
                    break;
                }
            }

            if (absprepayreserve != null) {
                shouldReserveAmount = absprepayreserve.getReserveamount();
            }

            if (shouldReserveAmount.compareTo(ZERO) > 0) {

                BigDecimal prinBalance = paymentaccount.getPayableAmount(null);
                BigDecimal reserveAmt = shouldReserveAmount;

                //若是余额小于预留储备的，则按实际余额来转入
                if (shouldReserveAmount.compareTo(prinBalance) > 0) {
                    reserveAmt = prinBalance;
                }

                ProductPriorityAction action = (ProductPriorityAction) accountWrapper.getProductPriorityActionList().get(0);
                String paymentname = action.getProductPaymentPriority().getPaymentorder().getPaymentname();

                paymentaccount.subtractAccountAmount(collectionaccount.getAccountName()
                        , CashOutType.转账
                        , reserveAmt
                        , paymentname);

                collectionaccount.addAccountAmount(paymentaccount.getAccountName(), CashOutType.转账, reserveAmt, paymentname);
                accountWrapper.setPayamounttotal(reserveAmt);
                action.addPayable(reserveAmt);
                //计算预留金额
                absWrapper.setReservedAmount(reserveAmt);
                // Only the first eligible security is processed. The method returns after it
                // whether or not a reserve was moved.
                return;
            }
            return;
        }
    }
}
