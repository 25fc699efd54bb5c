/*
 * Splits one period's balance into a ladder fee and inferior profit from tiered fee-float
 * settings, with the same tier walk as InferiorFeeCalculator. calculateInferiorLadderFee remembers
 * its result, and accumulateInferiorProfit adds that result's inferior profit to the total that
 * later periods start from. It returns early only when no Feebasicinfo is set; an empty settings
 * list runs no tiers, so the fee is zero.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.dto.analysis.base.InferiorProfitAmounts;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.productmanage.Feefloatsetting;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

public final class InferiorLadderFeeCalculator {
	private Feebasicinfo feebasicinfo;

	public final void setFeebasicinfo(Feebasicinfo feebasicinfo) {
		this.feebasicinfo = feebasicinfo;
	}

	public final Feebasicinfo getFeebasicinfo() {
		return feebasicinfo;
	}
	
	/**
	 * Grows only through accumulateInferiorProfit and seeds the running sum of each later
	 * calculation.
	 */
	private BigDecimal accumulatedInferiorProfit = BigDecimal.ZERO;//前面期数累计劣后收益分配
	private InferiorProfitAmounts lastLadderFeeDto = null;
	
	public final InferiorProfitAmounts calculateInferiorLadderFee(Date happendate,BigDecimal totalBalance) {
		InferiorProfitAmounts inferiorLadderFeeDto = new InferiorProfitAmounts();
		inferiorLadderFeeDto.setHappendate(happendate);
		inferiorLadderFeeDto.setTotalBalance(totalBalance);
		// Stored before any return, so accumulation also works for the no-settings result.
		lastLadderFeeDto = inferiorLadderFeeDto;

		if (feebasicinfo == null) {// 没有设置，劣后收益全部提取
			inferiorLadderFeeDto.setInferiorProfitAmount(totalBalance);
			inferiorLadderFeeDto.setLadderFeeAmount(BigDecimal.ZERO);
			return inferiorLadderFeeDto;
		}
		
		BigDecimal lastInferorProfitAmt = BigDecimal.ZERO;// 阶梯计算
		BigDecimal ladderFeeAmountSum = BigDecimal.ZERO;// 阶梯费用
		BigDecimal lastInferorProfitSum = accumulatedInferiorProfit;// 已计提劣后收益累计
		BigDecimal remainBalance = totalBalance;// 余额（待提劣后收益）

		for (Feefloatsetting feefloatsettings : feebasicinfo
				.getFeefloatsettingList()) {
			BigDecimal tempAmtto = feefloatsettings.getAmtto();
			if (tempAmtto == null) {
				tempAmtto = BigDecimal.valueOf(999999999999L);
			}

			// The tier is checked against the total from earlier periods, not against the sum as
			// it moves during this call.
			if (accumulatedInferiorProfit.compareTo(tempAmtto) <= 0) // 累计劣后收益在阈值范围内
			{
				BigDecimal currentInferiorProfitSum = lastInferorProfitSum.add(remainBalance);
				BigDecimal volume = currentInferiorProfitSum.subtract(feefloatsettings.getAmtfrom());// 本次阶梯量
				if (volume.compareTo(BigDecimal.ZERO) >= 0) {
					BigDecimal width = tempAmtto.subtract(feefloatsettings.getAmtfrom());
					BigDecimal dealAmount = volume.compareTo(width) > 0 ? width: volume;
					// Example: amtfrom 100, amtto 200, running sum 150, remaining 80 gives volume
					// 130, capped at width 100, so base = 100+100-150 = 50 is charged in this
					// tier.
					BigDecimal baseAmt = dealAmount.add(feefloatsettings.getAmtfrom()).subtract(lastInferorProfitSum);
					if (baseAmt.compareTo(BigDecimal.ZERO) >= 0) {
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
		// The profit is balance minus the rounded fees, so the two parts always sum to the
		// balance.
		BigDecimal inferiorProfitAmountSum = totalBalance.subtract(ladderFeeAmountSum);
		inferiorLadderFeeDto.setInferiorProfitAmount(inferiorProfitAmountSum);
		inferiorLadderFeeDto.setLadderFeeAmount(ladderFeeAmountSum);
		return inferiorLadderFeeDto;
	}
	
	/**
	 * There is no guard against repeats: each call adds the last calculated profit again.
	 */
	public final void accumulateInferiorProfit() {
		if (lastLadderFeeDto != null)
			accumulatedInferiorProfit = accumulatedInferiorProfit.add(lastLadderFeeDto.getInferiorProfitAmount());
	}
	
}
