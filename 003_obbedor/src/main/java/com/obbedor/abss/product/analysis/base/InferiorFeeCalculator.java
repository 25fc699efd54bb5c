/*
 * Splits one period's balance into a ladder fee and the remaining inferior profit, using the
 * tiered fee-float settings held in a Feebasicinfo. calculateInferiorFee walks the tiers against a
 * running profit sum that starts from the total kept by earlier periods, and it remembers its
 * result. accumulateInferiorFee then adds that result's inferior profit to the kept total, so
 * callers calculate first and accumulate once per period afterwards. With no settings, the whole
 * balance counts as inferior profit.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.dto.analysis.base.InferiorProfitFeeAmounts;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.productmanage.Feefloatsetting;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

public final class InferiorFeeCalculator {
	private Feebasicinfo feebasicinfo;

	public final void setFeebasicinfo(Feebasicinfo feebasicinfo) {
		this.feebasicinfo = feebasicinfo;
	}

	public final Feebasicinfo getFeebasicinfo() {
		return feebasicinfo;
	}

	/**
	 * Only accumulateInferiorFee changes this total; calculateInferiorFee reads it but never
	 * writes it.
	 */
	private BigDecimal accumulatedInferiorProfit = BigDecimal.ZERO;// 累计劣后收益分配
	/**
	 * Set before the early return, so accumulateInferiorFee also works after a call that had no
	 * settings.
	 */
	private InferiorProfitFeeAmounts lastInferiorFeeDto = null;

	public final InferiorProfitFeeAmounts calculateInferiorFee(Date happendate,BigDecimal totalBalance) {
		InferiorProfitFeeAmounts inferiorFeeDto = new InferiorProfitFeeAmounts();
		inferiorFeeDto.setHappendate(happendate);
		inferiorFeeDto.setTotalBalance(totalBalance);
		lastInferiorFeeDto = inferiorFeeDto;

		// A null Feebasicinfo, a null list and an empty list all take this path and charge no fee.
		if (feebasicinfo == null || feebasicinfo.getFeefloatsettingList() == null || feebasicinfo.getFeefloatsettingList().size() == 0) {// 没有设置，劣后收益全部提取
			inferiorFeeDto.setInferiorProfitFeeAmount(totalBalance);
			inferiorFeeDto.setLadderFeeAmount(BigDecimal.ZERO);
			return inferiorFeeDto;
		}
		
		
		BigDecimal lastInferorProfitAmt = BigDecimal.ZERO;
		BigDecimal ladderFeeAmountSum = BigDecimal.ZERO;
		// The running sum moves forward tier by tier within one call, starting from the total kept
		// by earlier periods.
		BigDecimal lastInferorProfitSum = accumulatedInferiorProfit;// 已计提劣后收益累计
		BigDecimal remainBalance = totalBalance;// 余额（待提劣后收益）
		
		for (Feefloatsetting feefloatsettings : feebasicinfo.getFeefloatsettingList()) {
			BigDecimal tempAmtto = feefloatsettings.getAmtto();
			if (tempAmtto == null) {
				// A missing upper bound makes the tier open-ended by using a very large cap.
				tempAmtto = BigDecimal.valueOf(999999999999L);
			}

			// The tier is skipped only when the total from earlier periods is already above its
			// upper bound; the running sum for this call is not checked here.
			if (accumulatedInferiorProfit.compareTo(tempAmtto) <= 0) // 累计劣后收益在阈值范围内
			{
				BigDecimal currentInferiorProfitSum = lastInferorProfitSum.add(remainBalance);
				// Example: tiers [0,100] at 0.1 and [100,open] at 0.2, earlier total 80, balance
				// 50. Tier 1 gives volume 130, capped at width 100, so base = 100+0-80 = 20, fee
				// 2.00, profit 18, remaining 30, sum 98. Tier 2 gives volume 98+30-100 = 28, so
				// base = 28+100-98 = 30, fee 6.00. Fees total 8.
				BigDecimal volume = currentInferiorProfitSum.subtract(feefloatsettings.getAmtfrom());// 本次阶梯量
				if (volume.compareTo(BigDecimal.ZERO) >= 0) {
					BigDecimal width = tempAmtto.subtract(feefloatsettings.getAmtfrom());
					BigDecimal dealAmount = volume.compareTo(width) > 0 ? width: volume;
					BigDecimal baseAmt = dealAmount.add(feefloatsettings.getAmtfrom()).subtract(lastInferorProfitSum);
					// A negative base means the tier lies wholly below the profit already counted,
					// so it adds no fee.
					if (baseAmt.compareTo(BigDecimal.ZERO) >= 0) {
						// Each tier's fee is rounded to 2 decimals, half up, before it is summed.
						BigDecimal ladderDealAmt = baseAmt.multiply(feefloatsettings.getFeescale()).setScale(2, RoundingMode.HALF_UP);
						BigDecimal inferiorProfitAmt = baseAmt.subtract(ladderDealAmt);
						ladderFeeAmountSum = ladderFeeAmountSum.add(ladderDealAmt);
						remainBalance = remainBalance.subtract(baseAmt);
						lastInferorProfitAmt = inferiorProfitAmt;
						lastInferorProfitSum = lastInferorProfitSum.add(lastInferorProfitAmt);
					}
				}
			}
		}
		// The profit is taken as balance minus fees, so fee and profit always add back to the
		// balance.
		BigDecimal inferiorProfitAmountSum = totalBalance.subtract(ladderFeeAmountSum);
		inferiorFeeDto.setInferiorProfitFeeAmount(inferiorProfitAmountSum);
		inferiorFeeDto.setLadderFeeAmount(ladderFeeAmountSum);

		return inferiorFeeDto;
	}

	/**
	 * Each call adds the last result again, so calling it twice after one calculation counts that
	 * period twice.
	 */
	public final void accumulateInferiorFee() {
		if (lastInferiorFeeDto != null) {
			accumulatedInferiorProfit = accumulatedInferiorProfit.add(lastInferiorFeeDto.getInferiorProfitFeeAmount());
		}
	}
	
}
