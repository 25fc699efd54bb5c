/*
 * Builds a residual function for solving a fee rate. For a trial rate it sets every fee schedule's
 * amount and reruns the owner's outflow calculation. It then compares the trial rate with the
 * resulting bracket repayment taken as a share of the balance. The calculator is snapshotted
 * before and reverted after each evaluation. The owner's outflow result, collected cash flows and
 * solved state are still updated.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.entity.Feeschedule;
import com.obbedor.financial.math.function.Function1D;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Iterator;

final class FeeRateSolverFunction extends Function1D<Double, Double> {
    private final ProductCashflowAnalyzer owner;
    private final AbsCashflowCalculator outflowCalculator;
    private final BigDecimal balance;
    private final ProductCashflowDto cashflowDto;

    FeeRateSolverFunction(ProductCashflowAnalyzer owner, AbsCashflowCalculator outflowCalculator, BigDecimal balance, ProductCashflowDto cashflowDto) {
        this.owner = owner;
        this.outflowCalculator = outflowCalculator;
        this.balance = balance;
        this.cashflowDto = cashflowDto;
    }

    @Override
    public final Double evaluate(Double rate) {
        outflowCalculator.snapshot();
        // This is the owner's own instance; no copy is made here.
        SecurityRepaymentManager securityRepaymentManagerClone =owner.securityRepaymentManager;

        Feeschedule feeschedule;
        // The body only fetches the next schedule; the update clause then sets its fee to rate ×
        // balance × fee rate, rounded half-up to 2 decimals. For example, 0.02 × 1,000,000 × 1.5
        // gives 30000.00. An empty list changes no fees.
        for(Iterator iterator = owner.feeschedules.iterator(); iterator.hasNext(); feeschedule.setFeeamt(BigDecimal.valueOf(rate).multiply(this.balance).multiply(feeschedule.feebasicinfo.getFeerate()).setScale(2, RoundingMode.HALF_UP))) {
            feeschedule = (Feeschedule)iterator.next();
        }

        owner.outflowResult =owner.calculateOutflow(owner.outflowResult, this.outflowCalculator, securityRepaymentManagerClone, false);
        this.cashflowDto.setAccountsDtoList(this.owner.accountManager.getAccountsDtoList());//设置最新的账户和增量
        BigDecimal bracketRepaymentSum = this.outflowCalculator.getProductCashflowDto().getBracketRepaymentSum();
        // A zero balance makes this division throw ArithmeticException.
        BigDecimal percent = bracketRepaymentSum.divide(this.balance, 15, RoundingMode.HALF_UP);
        // Exact double equality: for example, a repayment of 20,000 on a balance of 1,000,000
        // gives 0.02, which only a trial rate of exactly 0.02 matches.
        if (rate - percent.doubleValue() == 0.0D) {
            owner.collectCashflow(outflowCalculator.getProductCashflowDto(),owner.collectedCashflows);
            owner.finishSolving(true);
        }

        if (!owner.solved) {
            owner.collectCashflow(outflowCalculator.getProductCashflowDto(),owner.collectedCashflows);
        }

        outflowCalculator.revert();//回滚状态
        // Zero when the trial rate equals the realised share; otherwise the sign shows which side
        // of it the rate lies.
        return rate - percent.doubleValue();
    }
}
