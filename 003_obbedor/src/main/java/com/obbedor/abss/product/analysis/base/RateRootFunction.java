/*
 * Supplies a one-dimensional function for root finding over a trial rate y. Each evaluation sets
 * every fee schedule's amount from y, reruns the outflow scenario on the shared calculator and
 * rebuilds the accounts list. It then returns y minus the bracket repayment as a share of the
 * balance. The run on outflowCalculator sits between snapshot and revert.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.entity.Feeschedule;
import com.obbedor.financial.math.function.Function1D;

import java.math.BigDecimal;
import java.math.RoundingMode;

final class RateRootFunction extends Function1D<Double, Double> {

	private ProductCashflowCalculator calculator;

	private final PriorityPaymentCalculator outflowCalculator;
	private final BigDecimal balance;

	private final ProductCashflowDto cashflowDto;

	RateRootFunction(ProductCashflowCalculator calculator, PriorityPaymentCalculator outflowCalculator, BigDecimal balance, ProductCashflowDto cashflowDto) {
		this.calculator = calculator;
		this.outflowCalculator = outflowCalculator;
		this.balance = balance;
		this.cashflowDto = cashflowDto;
	}

	// Returns the difference between the trial rate and the resulting repayment share of the balance
	public Double evaluate(Double y) {

		outflowCalculator.snapshot();
		// This is the same repaymentManager reference, not a copy.
		SecurityRepaymentManager securityRepaymentManagerClone = this.calculator.repaymentManager;
		for (Feeschedule cycleFee:this.calculator.feeScheduleList) {
			// Fee is y × balance × fee rate, rounded half-up to cents. For example, y 0.05,
			// balance 1000 and rate 0.01 give 0.50.
			BigDecimal feeAmt = BigDecimal.valueOf(y.doubleValue()).multiply(balance).multiply(cycleFee.feebasicinfo.getFeerate())
					.setScale(2, RoundingMode.HALF_UP);
			cycleFee.setFeeamt(feeAmt);
		}
		calculator.basePaymentPattern = ProductCashflowCalculator.applyOutflowScenario(calculator, calculator.basePaymentPattern, outflowCalculator, securityRepaymentManagerClone, false);
		cashflowDto.setAccountsDtoList(calculator.accountManager.buildAccountsDtoList());

		// A zero balance makes this divide throw ArithmeticException.
		BigDecimal percent = outflowCalculator.getProductCashflowDto().getBracketRepaymentSum().divide(balance, 15,
				BigDecimal.ROUND_HALF_UP);

		double y1;
		// Asset interest and principal are collected here only when y exactly equals the double
		// value of the share.
		if((y1 = y.doubleValue()) - percent.doubleValue() == 0D) {
			ProductCashflowCalculator.collectAssetInterestPrincipal(calculator, outflowCalculator.getProductCashflowDto(), calculator.assetAmountMap);
			ProductCashflowCalculator.setReinvestFlag(calculator, true);
		}

		if(!calculator.reinvestFlag)
			ProductCashflowCalculator.collectAssetInterestPrincipal(calculator, outflowCalculator.getProductCashflowDto(), calculator.assetAmountMap);
		outflowCalculator.revert();

		return y1 - percent.doubleValue();
	}
}
