/*
 * Splits each period's balance into a tiered fee and the remaining subordinated profit, using
 * tiers with a lower bound, an optional upper bound and a fee rate, positioned against profit
 * accumulated in earlier periods. doInferiorLadderFee computes and remembers one period's result
 * without touching the accumulated sum; cleanLastInferiorLadderFeeDto then adds that result's
 * profit into it. Call them in that order once per period: the stored result is not cleared, so a
 * second clean call adds the same profit again.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.dto.analysis.base.InferiorLadderFeeDto;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.productmanage.Feefloatsetting;

import java.math.BigDecimal;
import java.util.Date;

public class InferiorLadderFeeManager {
    private Feebasicinfo feebasicinfo;
    public void setFeebasicinfo(Feebasicinfo feebasicinfo){this.feebasicinfo = feebasicinfo;}
    public Feebasicinfo getFeebasicinfo() {return feebasicinfo;}

    private BigDecimal inferiorProfitSum = BigDecimal.ZERO;
    private InferiorLadderFeeDto lastInferiorLadderFeeDto = null;

    public InferiorLadderFeeDto doInferiorLadderFee(Date happendate, BigDecimal totalBalance){
        InferiorLadderFeeDto inferiorLadderFeeDto = new InferiorLadderFeeDto();
        inferiorLadderFeeDto.setHappendate(happendate);
        inferiorLadderFeeDto.setTotalBalance(totalBalance);
        lastInferiorLadderFeeDto = inferiorLadderFeeDto;
        // With no fee configuration the whole balance is profit and the fee is zero; the result is
        // still stored, so the clean step counts it.
        if(feebasicinfo == null) {
            inferiorLadderFeeDto.setInferiorProfitAmount(totalBalance);
            inferiorLadderFeeDto.setLadderFeeAmount(BigDecimal.ZERO);
            return inferiorLadderFeeDto;
        }

        BigDecimal inferiorProfitAmountSum = BigDecimal.ZERO;//劣后收益总金额
        BigDecimal ladderFeeAmountSum = BigDecimal.ZERO;//阶梯管理费总金额

        BigDecimal lastInferorProfitSum = inferiorProfitSum;//截止上一期的累计劣后收益
        BigDecimal remainBalance = totalBalance;

        for(Feefloatsetting feefloatsetting : feebasicinfo.getFeefloatsettingList()){
            BigDecimal tempAmtto = feefloatsetting.getAmtto();
            if(tempAmtto == null){
                // A null upper bound is replaced by a fixed large ceiling so the tier is
                // open-ended.
                tempAmtto = BigDecimal.valueOf(999999999999L);
            }
            // Compares against the sum at the start of the call, not the running value, so tiers
            // wholly below the earlier cumulative profit are skipped.
            if(inferiorProfitSum.compareTo(tempAmtto) > 0 ) continue;
            // Tiers are consumed in list order. Example: tiers 0–1000 at 0.1 and 1000–open at 0.2,
            // prior sum 900, balance 500: first tier base 100, fee 10.00, running sum 990,
            // remaining 400; second tier base 400, fee 80.00. Fee 90, profit 410.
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
            // A negative base means the running sum already passed this tier's slice, so it adds
            // nothing.
            if(baseAmt.compareTo(BigDecimal.ZERO) < 0) continue;

            // Each tier's fee is rounded half-up to two decimals separately.
            BigDecimal ladderDealAmt = baseAmt.multiply(feefloatsetting.getFeescale()).setScale(2,BigDecimal.ROUND_HALF_UP);

            BigDecimal inferiorProfitAmt = baseAmt.subtract(ladderDealAmt);

            ladderFeeAmountSum = ladderFeeAmountSum.add(ladderDealAmt);

            remainBalance = remainBalance.subtract(baseAmt);

            lastInferorProfitSum = lastInferorProfitSum.add(inferiorProfitAmt);
        }

        // Profit is taken as balance minus fees, so rounding residue stays with profit.
        inferiorProfitAmountSum = totalBalance.subtract(ladderFeeAmountSum);
        inferiorLadderFeeDto.setInferiorProfitAmount(inferiorProfitAmountSum);
        inferiorLadderFeeDto.setLadderFeeAmount(ladderFeeAmountSum);

        return inferiorLadderFeeDto;
    }

    public void cleanLastInferiorLadderFeeDto(){
        if(lastInferiorLadderFeeDto!=null){
            inferiorProfitSum = inferiorProfitSum.add(lastInferiorLadderFeeDto.getInferiorProfitAmount());
        }
    }
}
