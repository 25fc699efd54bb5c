package com.obbedor.abss.product.analysis.base;
import com.obbedor.DateUtil;
import com.obbedor.abss.dto.analysis.ProductCashAdjustDetailDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.FeescheduleWrapper;
import com.obbedor.abss.dto.analysis.wrapper.base.AssetbackedsecurityWrapper;
import com.obbedor.abss.dto.analysis.wrapper.base.CashEventBaseWrapper;
import com.obbedor.abss.entity.AssetPacketAmt;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetreturnbalanceschedule;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.Feeschedule;
import com.obbedor.abss.entity.Imputationschedule;
import com.obbedor.abss.entity.Outfloorschedule;
import com.obbedor.abss.product.analysis.account.base.PrincipalAccount;
import com.obbedor.abss.product.analysis.account.base.ProfitAccount;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.priority.base.PriorityGroup;
import com.obbedor.algo.basicUtil.BasisDays;
import com.obbedor.dict.enumeration.BasisEnum;
import com.obbedor.dict.enumeration.BracketTypeEnum;
import com.obbedor.dict.enumeration.FeeCalcNumTypeEnum;
import com.obbedor.dict.enumeration.PayRuleEnum;
import com.obbedor.dict.enumeration.PaybackTypeEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class AbsCashflowCalculator {

	private List<ProductCashAdjustDetailDto> cashAdjustDetails = null;
	private ProductCashflowDto cashflowDto = null;
	private Assetsecuritizationproduct product = null;
	private List<AssetbackedsecurityWrapper> absWrappers = null;
	
	private ProfitAccount profitAccount = null;//收益账户
	private PrincipalAccount principalAccount = null;
	private CashflowSupport cashflowSupport = null;
	private Map<Long, PriorityEntry> priorityEntryMap;
	private String basisCode;

	private boolean initialOutfloorFlag;//当期是否有需支付的底价
	private BigDecimal floorFeePayable;
	private BigDecimal floorFeeAmount;
	
	/**
	 * 找到优先级最高的证券利息事件，若其不是当前证券，返回该证券的剩余面额
	 * 
	 * @return
	 */
	private BigDecimal calcSurplusNominal(AssetbackedsecurityinterestWrapper absInterestWrapper) 
	{
		Assetbackedsecurity sec = absInterestWrapper.getTargetParentObject();
		Integer minPriority = Integer.MAX_VALUE;
		Assetbackedsecurity abs = null;
		for(CashEventWapper wapper:cashflowDto.getCasheventList())
		{
			// A smaller number means a higher priority. On ties the earlier event wins because the
			// comparison is strict.
			if(wapper instanceof AssetbackedsecurityinterestWrapper && wapper.getPriority()!=null && wapper.getPriority().compareTo(minPriority)<0)
			{
				minPriority = wapper.getPriority();
				abs = (Assetbackedsecurity)wapper.getTargetParentObject();
			}
		}
		
		BigDecimal surplusNominal = BigDecimal.ZERO;
		// Returns zero when the current security itself holds the top-priority interest event, or
		// when no interest event has a priority. If codes repeat in absWrappers, the last match
		// wins.
		if(abs != null && !sec.getAssetcode().equals(abs.getAssetcode())){
			for(AssetbackedsecurityWrapper wrapper : absWrappers){
				AssetbackedsecurityWrapper absWrapper = wrapper;
				if(absWrapper.getAssetbackedsecurity().getAssetcode().equals(abs.getAssetcode())){
					surplusNominal = absWrapper.getSurplusNominal(cashflowDto.getHappendate());
				}
			}
			return surplusNominal;
		}else{
			return surplusNominal;
		}
	}
	/**
	 * 处理服务费。通过资产回款计划表做服务收取，按照两表的重叠时间计算收取的服务费。
	 * */
	private BigDecimal calcFeeByReturnSchedule(Feebasicinfo feebasicinfo,Feeschedule feeschedule,String[] resetDate,double[] couponRate)
	{
		BigDecimal feeAmtTotal = BigDecimal.ZERO;
		List<Assetreturnbalanceschedule> balanceScheduleList = product.assetreturnbalanceschedulelist;
		if(balanceScheduleList == null || balanceScheduleList.size() ==0){
			return feeAmtTotal;
		}
		/*如果回款计划表存在，则按回款计划表来算*/
		String feeBasis = feebasicinfo.getBasis();
		Integer cycleNumber = feebasicinfo.getFeecyclenumber();
		String cycleUnit=feebasicinfo.getFeecycleunit();
		Date valuedate = feebasicinfo.getValuedate();
		String rateTimeType = feebasicinfo.getRatetermunit();
		BigDecimal zeroAmount = BigDecimal.ZERO;
		
		Date sdate = feeschedule.getStartdate();
		Date edate = com.obbedor.env.base.EnvSettings.isEndDateInclusive() ? DateUtil.addDate(feeschedule.getEnddate(), 1) : feeschedule.getEnddate();
		Date pdate = feeschedule.getPaydate();
		Date predate = null;
		boolean isExitReturn = false;//费用收取期间有没有回款计划
		BigDecimal exitAmount = BigDecimal.ZERO;
		
		RoundingMode carryMode = com.obbedor.env.base.RoundingSettings.getFeeRoundingMode(feebasicinfo);
		
		int len = balanceScheduleList.size();
		
		for(int i=0 ;i<len;i++){
			Assetreturnbalanceschedule assetreturnschedule = balanceScheduleList.get(i);
			Date rdate = assetreturnschedule.getPaydate();
			// A return date counts as inside the fee period when sdate <= rdate <= edate, with
			// both ends inclusive. When end dates are inclusive, edate was already moved one day
			// later.
			if(sdate.compareTo(rdate) <= 0 && edate.compareTo(rdate) >=0){
				isExitReturn = true;
				BigDecimal assetbalance = assetreturnschedule.getPrepaybalance();
				if(predate == null){
					predate = feeschedule.getStartdate();
				}
				// The last in-period return date is reached either at the end of the list or when
				// the next return falls after edate. In that case a second accrual runs from rdate
				// to edate on the balance left after this repayment.
				if(i==len-1 || (i<len-1 && balanceScheduleList.get(i+1).getPaydate().compareTo(edate)>0)){
					BigDecimal feeAmt = calcAccrual(feeBasis,assetbalance,predate,rdate,pdate,resetDate,couponRate,cycleNumber,cycleUnit,valuedate,rateTimeType,carryMode);
					feeAmtTotal = feeAmtTotal.add(feeAmt);
					feeAmt = calcAccrual(feeBasis,assetbalance.subtract(assetreturnschedule.getPayamounttotal()),rdate,edate,pdate,resetDate,couponRate,cycleNumber,cycleUnit,valuedate,rateTimeType,carryMode);
					feeAmtTotal = feeAmtTotal.add(feeAmt);
				}else{
					BigDecimal feeAmt = calcAccrual(feeBasis,assetbalance,predate,rdate,pdate,resetDate,couponRate,cycleNumber,cycleUnit,valuedate,rateTimeType,carryMode);
					feeAmtTotal = feeAmtTotal.add(feeAmt);
				}
				// The next in-period segment starts at this return date, so consecutive segments
				// share their boundary days.
				predate = assetreturnschedule.getPaydate();
			}else if(edate.compareTo(rdate)<0){
				// On the last fee period with no return inside it, nothing is charged and zero is
				// returned.
				if(!isExitReturn && !isLastFeeEndDate(feebasicinfo,edate)){
					//费用期间内没有回款且不是最后一期时，按下一笔回款前的余额计算整期费用
					BigDecimal assetbalance = assetreturnschedule.getPrepaybalance();
					BigDecimal feeAmt = calcAccrual(feeBasis,assetbalance,sdate,edate,pdate,resetDate,couponRate,cycleNumber,cycleUnit,valuedate,rateTimeType,carryMode);
					feeAmtTotal = feeAmtTotal.add(feeAmt);
				}
				return feeAmtTotal;
			}
		}
		// Reached only when every return date is on or before edate. The result then holds only
		// the in-period segments, or zero if none fell inside.
		return feeAmtTotal;
	}
	//判断是否为最后一期费用的结束日
	private static boolean isLastFeeEndDate(Feebasicinfo feebasicinfo,Date edate){
		List<Feeschedule> feelist = feebasicinfo.feescheduleList;
		// Expects a non-empty feescheduleList. It compares edate against the raw end date of the
		// last schedule, so edate is not adjusted for inclusive end dates here.
		if(edate.compareTo(feelist.get(feelist.size()-1).getEnddate())==0){
			return true;
		}else{
			return false;
		}
	}
	/**
	 * 处理服务费。通过资产组合信息做服务收取。
	 * */
	private BigDecimal calcFeeByPacketAmt(Feebasicinfo feebasicinfo,Feeschedule feeschedule,String[] resetDate,double[] couponRate){
		BigDecimal feeAmtTotal = BigDecimal.ZERO;
		List<AssetPacketAmt> assetPacketAmtList = product.assetpacketamtList;
		if(assetPacketAmtList == null || assetPacketAmtList.size() ==0){
			return feeAmtTotal;
		}
		/*如果资产组合封包金额存在，则按封包金额来算*/
		String feeBasis = feebasicinfo.getBasis();
		Integer cycleNumber = feebasicinfo.getFeecyclenumber();
		String cycleUnit=feebasicinfo.getFeecycleunit();
		Date valuedate = feebasicinfo.getValuedate();
		String rateTimeType = feebasicinfo.getRatetermunit();
		BigDecimal zeroAmount = BigDecimal.ZERO;

		// Every packet amount accrues from its own packet date to the first imputation date, which
		// moves one day later when end dates are inclusive. imputationscheduleList must be
		// non-empty.
		Date firstCalculateDate = ((Imputationschedule) product.imputationscheduleList.get(0)).getImputationdate();
		// The first reset date is overwritten in the caller's array with the portfolio packet
		// date, so the change is visible after return.
		resetDate[0] = DateUtil.convertDateToString(product.assetportfolio.getPacketdate());
		if(com.obbedor.env.base.EnvSettings.isEndDateInclusive()){
			firstCalculateDate = DateUtil.addDate(firstCalculateDate, 1);
		}
		Date pdate = feeschedule.getPaydate();
		
		RoundingMode carryMode = com.obbedor.env.base.RoundingSettings.getFeeRoundingMode(feebasicinfo);
		
		int len = assetPacketAmtList.size();
		for(int i=0 ;i<len;i++){
			AssetPacketAmt assetPacketAmt = assetPacketAmtList.get(i);
			BigDecimal feeAmt = calcAccrual(feeBasis,assetPacketAmt.getPacketamt(),assetPacketAmt.getPacketdate(),firstCalculateDate,pdate,resetDate,couponRate,cycleNumber,cycleUnit,valuedate,rateTimeType,carryMode);
			feeAmtTotal = feeAmtTotal.add(feeAmt);
		}
		return feeAmtTotal;
	}
	
	/**
	 * 存在本金储备账户且没有固定摊还的证券在当期到期时返回true
	 */
	private boolean isFixedMaturityDue() {
		CashEventBaseWrapper reserveWrapper = cashflowDto.getPrincipalReserveAccountWrapper();
		if(reserveWrapper == null) {
			return false;
		}
		for(AssetbackedsecurityWrapper wrapper : absWrappers){
			AssetbackedsecurityWrapper absWrapper = wrapper;
			Assetbackedsecurity sec = absWrapper.getAssetbackedsecurity();
			// A single fixed-amortisation security maturing on the happen date makes the result
			// false, even if a reserve account exists.
			if(PaybackTypeEnum.固定摊还.toCode().equals(sec.getPaybacktype()) && sec.getMaturitydate().equals(cashflowDto.getHappendate())) {
				return false;
			}
		}
		return true;
	}
	
	/**设置计算精度相关数据*/
	private void setRoundingParams(AssetbackedsecurityinterestWrapper absInterestWrapper, BigDecimal financeAmt, BigDecimal accureAmt) 
	{
		// 当前默认的配置
		RoundingMode defaultMode = RoundingMode.DOWN;
		BigDecimal defaultUnits = BigDecimal.ONE;
		int digits;
		BigDecimal defaultUnit = BigDecimal.ONE;
		
		BigDecimal units;
		RoundingMode roundMode;
		BigDecimal unit;
		
		if(com.obbedor.env.base.RoundingSettings.isSimpleInterestBasis(basisCode)) 
		{
			// 未设兑付规则或兑付本息时的舍位配置
			if(absInterestWrapper.getPayRule() == null
					|| PayRuleEnum.兑付本息.toCode().equals(absInterestWrapper.getPayRule())) {
				units = com.obbedor.env.base.RoundingSettings.getRedemptionUnits(basisCode, false);
				roundMode = com.obbedor.env.base.RoundingSettings.getRedemptionRoundingMode(basisCode, false);
				digits = com.obbedor.env.base.RoundingSettings.getRedemptionDigits(basisCode, false);
				// The unit is the number of units in the finance amount, truncated to an integer.
				// For example, 1,000,050 / 100 gives 10000.
				unit = financeAmt.divide(units, 0, defaultMode);
			}
			else {
				units = com.obbedor.env.base.RoundingSettings.getInterestUnits(basisCode);
				roundMode = com.obbedor.env.base.RoundingSettings.getInterestRoundingMode(basisCode);
				digits = com.obbedor.env.base.RoundingSettings.getInterestDigits(basisCode);
				unit = financeAmt.divide(units, 0, defaultMode);
				if(com.obbedor.env.base.RoundingSettings.hasDigitsThreshold(basisCode)) 
				{
					// 每单位利息达到阈值时改用另一舍位位数
					BigDecimal interestRatio = BigDecimal.ZERO;
					// Per-unit interest is first rounded with the normal digits. If the result
					// reaches the threshold, the threshold digit count replaces it.
					interestRatio = accureAmt.divide(unit, digits, roundMode);
					if(interestRatio.compareTo(com.obbedor.env.base.RoundingSettings.getDigitsThreshold(basisCode)) >= 0) 
					{
						digits = com.obbedor.env.base.RoundingSettings.getThresholdDigits(basisCode);
					}
				}
			}
		}
		else {
			// 其他计息方式统一的舍位法
			units = com.obbedor.env.base.RoundingSettings.getCompoundUnits(basisCode);
			roundMode = com.obbedor.env.base.RoundingSettings.getCompoundRoundingMode(basisCode);
			digits = com.obbedor.env.base.RoundingSettings.getCompoundDigits(basisCode);
			unit = financeAmt.divide(units, 0, defaultMode);
		}
		
		// A finance amount smaller than one unit would make unit zero and break the later
		// division, so it falls back to one.
		if(BigDecimal.ZERO.compareTo(unit) == 0) 
		{
			unit = BigDecimal.ONE;
		}

		absInterestWrapper.setUnits(units);
		absInterestWrapper.setMode(roundMode);
		absInterestWrapper.setDigits(digits);
		absInterestWrapper.setUnit(unit);
	}

	
	/**精度舍位计息*/
	
	private static BigDecimal roundAccrueAmt(AssetbackedsecurityinterestWrapper absInterestWrapper, BigDecimal accureAmt)
	{
		BigDecimal zeroAmount = BigDecimal.ZERO;
		BigDecimal payable = zeroAmount;
		RoundingMode mode = absInterestWrapper.getMode();
		int digits = absInterestWrapper.getDigits();
		BigDecimal unit = absInterestWrapper.getUnit();
		//按每单位利息舍位后乘回单位数，再保留两位小数
		BigDecimal percent = accureAmt.divide(unit, digits, mode);
		payable = percent.multiply(unit).setScale(2, RoundingMode.HALF_UP);
		return payable;
	}
	
	/**需要舍位时，设置精度后对应付利息做舍位处理*/
	private BigDecimal applyRepaymentRounding(AssetbackedsecurityinterestWrapper absInterestWrapper, SecurityRepaymentManager securityRepaymentManager,
			BigDecimal financeAmt, BigDecimal accureAmt) 
	{
		BigDecimal payable = BigDecimal.ZERO;
		// This repeats the setRoundingParams logic inline and writes the same four values onto the
		// wrapper before rounding. The two copies must be kept in step.
		if(securityRepaymentManager.requiresRounding(absInterestWrapper)) 
		{
			// 当前默认的配置
			RoundingMode defaultMode = RoundingMode.DOWN;
			BigDecimal defaultUnits = BigDecimal.ONE;
			int digits;
			BigDecimal defaultUnit = BigDecimal.ONE;
			
			BigDecimal units;
			RoundingMode roundMode;
			BigDecimal unit;
			
			if(com.obbedor.env.base.RoundingSettings.isSimpleInterestBasis(basisCode)) 
			{
				// 未设兑付规则或兑付本息时的舍位配置
				if(absInterestWrapper.getPayRule() == null
						|| PayRuleEnum.兑付本息.toCode().equals(absInterestWrapper.getPayRule())) {
					units = com.obbedor.env.base.RoundingSettings.getRedemptionUnits(basisCode, false);
					roundMode = com.obbedor.env.base.RoundingSettings.getRedemptionRoundingMode(basisCode, false);
					digits = com.obbedor.env.base.RoundingSettings.getRedemptionDigits(basisCode, false);
					unit = financeAmt.divide(units, 0, defaultMode);
				}
				else {
					units = com.obbedor.env.base.RoundingSettings.getInterestUnits(basisCode);
					roundMode = com.obbedor.env.base.RoundingSettings.getInterestRoundingMode(basisCode);
					digits = com.obbedor.env.base.RoundingSettings.getInterestDigits(basisCode);
					unit = financeAmt.divide(units, 0, defaultMode);
					if(com.obbedor.env.base.RoundingSettings.hasDigitsThreshold(basisCode)) 
					{
						// 每单位利息达到阈值时改用另一舍位位数
						BigDecimal interestRatio = BigDecimal.ZERO;
						interestRatio = accureAmt.divide(unit, digits, roundMode);
						if(interestRatio.compareTo(com.obbedor.env.base.RoundingSettings.getDigitsThreshold(basisCode)) >= 0) 
						{
							digits = com.obbedor.env.base.RoundingSettings.getThresholdDigits(basisCode);
						}
					}
				}
			}
			else {
				// 其他计息方式统一的舍位法
				units = com.obbedor.env.base.RoundingSettings.getCompoundUnits(basisCode);
				roundMode = com.obbedor.env.base.RoundingSettings.getCompoundRoundingMode(basisCode);
				digits = com.obbedor.env.base.RoundingSettings.getCompoundDigits(basisCode);
				unit = financeAmt.divide(units, 0, defaultMode);
			}
			if(BigDecimal.ZERO.compareTo(unit) == 0) 
			{
				unit = BigDecimal.ONE;
			}
			
			absInterestWrapper.setUnits(units);
			absInterestWrapper.setMode(roundMode);
			absInterestWrapper.setDigits(digits);
			absInterestWrapper.setUnit(unit);
			
			payable = accureAmt;
			payable = AbsCashflowCalculator.roundAccrueAmt(absInterestWrapper, payable);
		}
		else {
			// When no rounding is required, the accrued amount passes through unchanged and the
			// wrapper's rounding fields are left as they were.
			payable = accureAmt;
		}		
		return payable;
	}
	
	/**检查当期发生日是否有需支付的底价*/
	private void checkOutfloorPayment()
	{
		// The flag is reset on every call, so a floor from a previous happen date cannot carry
		// over. Only a positive floor amount paid exactly on the happen date sets it.
		initialOutfloorFlag = false;
		ProfitAccount profitAccount = this.profitAccount;
		if(profitAccount.config.isFloorEnabled() && product.outfloorscheduleList != null
				&& product.outfloorscheduleList.size() > 0)
		{
			for(Object item : product.outfloorscheduleList)
			{
				Outfloorschedule outFloor = (Outfloorschedule) item;
				if(cashflowDto.getHappendate().compareTo(outFloor.getPaydate()) == 0 && outFloor.getFlooramount() != null
						&& outFloor.getFlooramount().compareTo(BigDecimal.ZERO) > 0)
				{
					initialOutfloorFlag = true;
					return;
				}
			}
		}
	}
	
	/**优先级组的首个事件是否为证券利息*/
	private static boolean isInterestGroup(PriorityGroup group)
	{
		// Expects at least one action in the group. Only the first action's event type is checked.
		if(((ProductPriorityAction) group.getActions().get(0)).getCashEvent() instanceof AssetbackedsecurityinterestWrapper)
		{
			return true;
		}
		return false;
	}
	
	/**计算底价相关费用：当期证券本息和计费的应付额及按费率折算的金额*/
	private void calcFloorFee(AssetbackedsecurityinterestWrapper interestWrapper)
	{
		if(initialOutfloorFlag)
		{
			floorFeePayable = BigDecimal.ZERO;
			BigDecimal feeRate = BigDecimal.ZERO;
			BigDecimal sumPayable = BigDecimal.ZERO;
			for(CashEventWapper event : cashflowDto.casheventList)
			{
				if(event instanceof FeescheduleWrapper)
				{
					FeescheduleWrapper feeWapper = (FeescheduleWrapper) event;
					if(FeeCalcNumTypeEnum.当期证券本息和.toCode().equals(feeWapper.getTargetParentObject().getFeenum()))
					{
						// If several fees use this count type, the last one in the event list wins
						// for both payable and rate.
						floorFeePayable = event.getPayable();
						feeRate = feeWapper.getTargetParentObject().getFeerate();
					}
					continue;
				}
				// 累加优先级高于当前利息事件的应付额
				if(event.getPriority().intValue() < interestWrapper.getPriority().intValue())
				{
					sumPayable = sumPayable.add(event.getPayable());
				}
			}
			// The rate applies to the sum of the account base amount, the profit floor, the
			// payables ranked ahead of this interest event and the floor fee payable itself.
			floorFeeAmount = profitAccount.getBaseAmount().add(cashflowDto.getProfitFloor()).add(sumPayable).add(floorFeePayable).multiply(feeRate);
		}
	}
	
	/**次级档利息：收益余额不足时按余额反算次级档利率及应付额*/
	private BigDecimal adjustInferiorPayable(ProductPriorityAction action, BigDecimal payable)
	{
		if(action.getCashEvent() instanceof AssetbackedsecurityinterestWrapper)
		{
			AssetbackedsecurityinterestWrapper wapper = (AssetbackedsecurityinterestWrapper) action.getCashEvent();
			if(BracketTypeEnum.次级档.toCode().equals(wapper.getTargetParentObject().getBracket()))
			{
				BigDecimal shouldPayable = action.getCashEvent().getPayamounttotal();
				calcFloorFee(wapper);
				// Available profit is the profit account plus the fee payable found by
				// calcFloorFee, minus the rate-based floor fee amount. This reads floorFeePayable
				// and floorFeeAmount, which are only refreshed when initialOutfloorFlag is true,
				// so checkOutfloorPayment must run first for the current happen date.
				BigDecimal profitBalance = profitAccount.getProfit().add(floorFeePayable).subtract(floorFeeAmount);
				// A negative balance is clamped to zero. The back-solved rate and payable then
				// come out as zero instead of negative.
				if(profitBalance.compareTo(BigDecimal.ZERO) < 0)
				{
					profitBalance = BigDecimal.ZERO;
				}
				// When the balance covers the full scheduled amount, the initial rate is kept and
				// payable is returned unchanged.
				if(profitBalance.compareTo(shouldPayable) >= 0)
				{
					wapper.setInferiorRate(wapper.getTargetParentObject().getAssetrateconfig().getInitialrate());
				}
				else
				{
					Date startdate = wapper.getAssetinterestschedule().getStartdate();
					Date enddate = wapper.getAssetinterestschedule().getEnddate();
					BigDecimal days = BigDecimal.valueOf(DateUtil.getBetweenDayNumber(startdate, enddate));
					BigDecimal base = BigDecimal.valueOf(365L);
					if(!BasisEnum.AccrualAccrual.toCode().equals(wapper.getTargetParentObject().getBasis()))
					{
						base = BigDecimal.valueOf(BasisDays.calBasisDays(wapper.getTargetParentObject().getBasis()));
					}
					// Back-solves the rate so that financeamount * days * rate / base equals the
					// available profit balance. For example, a balance of 1000, base 365,
					// financeamount 100000 and 73 days gives 365000 / 7300000 = 0.0500. The rate
					// is cut DOWN to 4 places, so the recomputed payable never exceeds the balance
					// through rate rounding.
					BigDecimal rate = profitBalance.multiply(base)
							.divide(wapper.getTargetParentObject().getFinanceamount().multiply(days), 4, RoundingMode.DOWN);
					payable = wapper.getTargetParentObject().getFinanceamount().multiply(days).multiply(rate)
							.divide(base, 2, RoundingMode.HALF_UP);
					wapper.setInferiorRate(rate);
				}
			}
		}
		return payable;
	}
	
}
