/*
 * Splits each period's balance into a tiered ladder fee and the remaining subordinated fee amount,
 * with tier positions measured against amounts accumulated over earlier periods. doInferiorToFee
 * computes and stores one period's split; cleanLastInferiorToFeeDto adds the stored amount to the
 * accumulated sum, which the next period's tiering starts from. The stored result is never
 * cleared, so each clean call adds it again.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.dto.analysis.base.InferiorToFeeDto;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.productmanage.Feefloatsetting;

import java.math.BigDecimal;
import java.util.Date;

public class InferiorProfitFeeManager {
    private Feebasicinfo feebasicinfo;
    public void setFeebasicinfo(Feebasicinfo feebasicinfo){this.feebasicinfo = feebasicinfo;}
    public Feebasicinfo getFeebasicinfo() {return feebasicinfo;}

    private BigDecimal inferiorProfitFeeSum = BigDecimal.ZERO;
    private InferiorToFeeDto inferiorToFeeDto = null;

    public InferiorToFeeDto doInferiorToFee(Date happendate, BigDecimal totalBalance){
        InferiorToFeeDto inferiorFeeDto = new InferiorToFeeDto();
        inferiorFeeDto.setHappendate(happendate);
        inferiorFeeDto.setTotalBalance(totalBalance);
        inferiorToFeeDto = inferiorFeeDto;

        // A missing configuration, a null tier list or an empty one all yield zero fee with the
        // full balance as the amount.
        if(feebasicinfo == null || feebasicinfo.getFeefloatsettingList() == null || feebasicinfo.getFeefloatsettingList().size()==0) {
            inferiorFeeDto.setInferiorProfitFeeAmount(totalBalance);
            inferiorFeeDto.setLadderFeeAmount(BigDecimal.ZERO);
            return inferiorFeeDto;
        }

        BigDecimal inferiorProfitAmountSum = BigDecimal.ZERO;//劣后费用总金额
        BigDecimal ladderFeeAmountSum = BigDecimal.ZERO;//阶梯管理费总金额

        BigDecimal lastInferorProfitSum = inferiorProfitFeeSum;//截止上一期的累计劣后收益
        BigDecimal remainBalance = totalBalance;

        for(Feefloatsetting feefloatsetting : feebasicinfo.getFeefloatsettingList()){
            BigDecimal tempAmtto = feefloatsetting.getAmtto();
            if(tempAmtto == null){
                // A null upper bound becomes a fixed large ceiling, making the tier open-ended.
                tempAmtto = BigDecimal.valueOf(999999999999L);
            }
            // Uses the accumulated sum from before this call, so tiers ending below it are
            // skipped.
            if(inferiorProfitFeeSum.compareTo(tempAmtto) > 0 ) continue;
            // Example: single tier 0–500 at 0.05, sum 0, balance 800: volume 800 is capped to
            // width 500, base 500, fee 25.00, remaining 300. With no further tier the remaining
            // 300 carries no fee: total fee 25, amount 775.
            BigDecimal currentInferiorProfitSum = lastInferorProfitSum.add(remainBalance);
            BigDecimal volume = currentInferiorProfitSum.subtract(feefloatsetting.getAmtfrom());
            if(volume.compareTo(BigDecimal.ZERO) < 0) continue;
            BigDecimal width = tempAmtto.subtract(feefloatsetting.getAmtfrom());
            BigDecimal dealAmount = null;
            if(volume.compareTo(width) > 0){
                dealAmount = width;
            }else{
                dealAmount = volume;
            }
            BigDecimal baseAmt = dealAmount.add(feefloatsetting.getAmtfrom()).subtract(lastInferorProfitSum);
            // Skips a tier whose slice the running sum has already passed.
            if(baseAmt.compareTo(BigDecimal.ZERO) < 0) continue;
            // Rounded half-up to two decimals per tier; the final amount is balance minus fees,
            // absorbing rounding.
            BigDecimal ladderDealAmt = baseAmt.multiply(feefloatsetting.getFeescale()).setScale(2,BigDecimal.ROUND_HALF_UP);
            BigDecimal inferiorProfitAmt = baseAmt.subtract(ladderDealAmt);

            ladderFeeAmountSum = ladderFeeAmountSum.add(ladderDealAmt);
            remainBalance = remainBalance.subtract(baseAmt);
            lastInferorProfitSum = lastInferorProfitSum.add(inferiorProfitAmt);
        }
        inferiorProfitAmountSum = totalBalance.subtract(ladderFeeAmountSum);
        inferiorFeeDto.setInferiorProfitFeeAmount(inferiorProfitAmountSum);
        inferiorFeeDto.setLadderFeeAmount(ladderFeeAmountSum);
        return inferiorFeeDto;
    }

    public void cleanLastInferiorToFeeDto(){
        if(inferiorToFeeDto !=null){
            inferiorProfitFeeSum = inferiorProfitFeeSum.add(inferiorToFeeDto.getInferiorProfitFeeAmount());
        }
    }
}
