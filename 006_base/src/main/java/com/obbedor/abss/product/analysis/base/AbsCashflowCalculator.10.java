package com.obbedor.abss.product.analysis.base;

import com.obbedor.Constant;
import com.obbedor.DateUtil;
import com.obbedor.abss.dto.SceneInfoDto;
import com.obbedor.abss.dto.analysis.ProductCashAdjustDetailDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.Imputationschedule;
import com.obbedor.abss.entity.Projectsubject;
import com.obbedor.abss.entity.asset.Absinterestschedule;
import com.obbedor.abss.entity.asset.Absreturnschedule;
import com.obbedor.abss.product.analysis.account.base.AccountManager;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.priority.base.PriorityGroup;
import com.obbedor.abss.product.analysis.prioritymanager.PriorityManager;
import com.obbedor.abss.product.analysis.util.CashflowDateUtil;
import com.obbedor.dict.enumeration.BracketTypeEnum;
import com.obbedor.dict.enumeration.PaybackTypeEnum;
import com.obbedor.dict.enumeration.WhetherEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Logger;

public class AbsCashflowCalculator {

	private static Logger logger = Logger.getLogger(AbsCashflowCalculator.class);

	//产品现金流调整
	private List<ProductCashAdjustDetailDto> cashAdjustDetails = null;

	//场景信息
	private SceneInfoDto sceneInfo;

	//产品初始化参数
	private ProductCashflowDto cashflowDto = null;

	//产品信息
	private Assetsecuritizationproduct product = null;

	//账户管理器
	private AccountManager accountManager = null;

	/**
	 * A subordinate tranche cannot be paid while senior principal is unpaid, when the security
	 * type is one of the listed codes. In every other case it returns true.
	 */
	private boolean isPayableForSubordinate(CashEventWapper absReturnWrapper) {
		boolean finishSenPrinPay = isSeniorPrincipalRepaid(Boolean.TRUE);
		//优先档未结束
		if(!finishSenPrinPay){
			Assetbackedsecurity assetbackedsecurity = (Assetbackedsecurity)absReturnWrapper.getTargetParentObject();
			Projectsubject projectsubject = product.getProjectsubject();
			if(BracketTypeEnum.次级档.toCode().equals(assetbackedsecurity.getBracket())
					&& ("00".equals(projectsubject.getSecuritytype()) || "01".equals(projectsubject.getSecuritytype())
					|| "02".equals(projectsubject.getSecuritytype()) || "03".equals(projectsubject.getSecuritytype())
					|| "04".equals(projectsubject.getSecuritytype()) || "05".equals(projectsubject.getSecuritytype())
					|| "06".equals(projectsubject.getSecuritytype()) || "10".equals(projectsubject.getSecuritytype()))){
				return false;
			}
		}
		return true;
	}

	/**
	 * 获取证券可用的剩余本金
	 * @param absReturnWrapper
	 * @param priorityManager
	 * @return
	 */
	private BigDecimal getAvailableSurplusNominal(AssetbackedsecurityreturnWrapper absReturnWrapper, PriorityManager priorityManager) {
		boolean isAllIn = false;
		boolean finishSenPrinPay = isSeniorPrincipalRepaid(Boolean.TRUE);
		//优先档未结束时，次级档为零
		if(!finishSenPrinPay){
			Assetbackedsecurity assetbackedsecurity = (Assetbackedsecurity)absReturnWrapper.getTargetParentObject();
			Projectsubject projectsubject = product.getProjectsubject();
			if(BracketTypeEnum.次级档.toCode().equals(assetbackedsecurity.getBracket())
					&& ("00".equals(projectsubject.getSecuritytype()) || "01".equals(projectsubject.getSecuritytype())
					|| "02".equals(projectsubject.getSecuritytype()) || "03".equals(projectsubject.getSecuritytype())
					|| "04".equals(projectsubject.getSecuritytype()) || "05".equals(projectsubject.getSecuritytype())
					|| "06".equals(projectsubject.getSecuritytype()) || "10".equals(projectsubject.getSecuritytype()))){
				isAllIn =  false;
			}else{
				isAllIn =  true;
			}
		}else{
			isAllIn =  true;
		}

		if(!isAllIn){
			return BigDecimal.ZERO;
		}

		PriorityManager priorityM = priorityManager;
		AssetbackedsecurityreturnWrapper wrapper = absReturnWrapper;
		AbsCashflowCalculator ac = this;
		boolean nonperformance = true;

		if(!(Constant.ASSET_POOL_ISCYCLE_0.equals(ac.product.projectsubject.getIscycle())
				&& ac.sceneInfo.findSceneOfNoBreach().equals(priorityM.getCurrentScene()))) {
		}else{
			AssetbackedsecurityreturnWrapper wrapper2 = wrapper;
			if(PaybackTypeEnum.固定摊还.toCode().equals(wrapper2.getTargetParentObject().getPaybacktype())){
			}else{
				List<Date> cycleDates = CashflowDateUtil.getCycleDates(ac.product);
				// The first and last cycle dates bound the period. An empty list would throw here.
				Date startDate = cycleDates != null ? (Date)cycleDates.get(0) : null;//存续期首日
				Date endDate = cycleDates != null ? (Date)cycleDates.get(cycleDates.size() - 1) : null;//存续期末日

				if(endDate==null || startDate == null){
				}else if(wrapper2.getPaydate().compareTo(startDate)>=0 && wrapper2.getPaydate().compareTo(endDate)<=0){
					nonperformance = false;
				}
			}
		}

		//存续期内非固定摊还且未到期的，本金暂不偿付
		if (!nonperformance && !absReturnWrapper.isMaturity()) {
			return BigDecimal.ZERO;
		}
		return absReturnWrapper.getSurplusNominal();
	}

	/**
	 * 获取所投标的收款现金可用的资金数额，就是和优先级动作合计所占用的资金后剩余的资金
	 * @param absReturnWrapper
	 * @param priorityManager
	 * @return
	 */
	private BigDecimal calcRemainingSurplus(AssetbackedsecurityreturnWrapper absReturnWrapper, PriorityManager priorityManager) {

		BigDecimal totalAmount = getAvailableSurplusNominal(absReturnWrapper, priorityManager);
			//剩余金额
			BigDecimal remainingAmount = totalAmount;
			for(ProductPriorityAction action : absReturnWrapper.getProductPriorityActionList()) {
				BigDecimal amount = action.getSelfShouldPayamount();
				remainingAmount = remainingAmount.subtract(amount);
			}
			if(remainingAmount.compareTo(BigDecimal.ZERO) < 0) {
				remainingAmount = BigDecimal.ZERO;
			}

			return remainingAmount;
	}

	/**
	 * 未发行的证券，将其当期应付金额置为0
	 */
	private static void zeroUnissuedAmounts(PriorityGroup group) {

		for (ProductPriorityAction action : group.getActions()) {
			CashEventWapper obj = action.getCashEvent();
			if(obj instanceof AssetbackedsecurityreturnWrapper){//摊还

				Assetbackedsecurity assetbackedsecurity =
						(Assetbackedsecurity) obj.getTargetParentObject();

				if(WhetherEnum.否.toCode().equals(assetbackedsecurity.getIssue())){
					Absreturnschedule returnSchedule = (Absreturnschedule)obj.getTargetObject();
					returnSchedule.setPayamounttotal(BigDecimal.ZERO); //当期应收金额应该是0
					action.setShouldPayamount(BigDecimal.ZERO);//当期应支付金额
					action.getCashEvent().setShouldPaymentAmount(BigDecimal.ZERO);//当期应收金额
				}

			}else if (obj instanceof AssetbackedsecurityinterestWrapper){//付息

				Assetbackedsecurity security = (Assetbackedsecurity) obj.getTargetParentObject();

				if(WhetherEnum.否.toCode().equals(security.getIssue())) {
					Absinterestschedule interestSchedule = (Absinterestschedule)obj.getTargetObject();
					interestSchedule.setPayamounttotal(BigDecimal.ZERO); //当期应收金额应该是0, 就是那个应该付息总额
					action.setShouldPayamount(BigDecimal.ZERO);//当期应支付金额
					action.getCashEvent().setShouldPaymentAmount(BigDecimal.ZERO);//当期应收金额
				}
			}

		}
	}

	/**
	 * 计费信息手续费中带增值税的计算
	 *
	 * @param rule            费用基本信息详情
	 * @param couponRate      费率
	 * @param feeBaseAmount   手续费计算基数
	 */
	private BigDecimal calcFeeWithTax(Feebasicinfo rule, double[] couponRate, BigDecimal feeBaseAmount) {
		// The fee is increased by its value-added tax rate: fee × (1 + tax). For example, 100 at a
		// 0.06 tax gives 106.
		BigDecimal fee = BigDecimal.ZERO;
		fee = calcFeeAmount(rule, couponRate, feeBaseAmount);
		return fee.add(fee.multiply(rule.getAddedvaluetaxadd()));
	}

	/**
	 * Formula 01 is base × rate. Formula 02 is base × rate / (1 + rate), rounded to 12 places; for
	 * example, 106 at 0.06 gives 6. Any other formula returns null.
	 */
	private static BigDecimal calcFeeAmount(Feebasicinfo rule, double[] baseRate, BigDecimal feeBaseAmount) {
		BigDecimal feeAmount = null;
		if("01".equals(rule.getFormula())){//公式 -- 1、计算基数*费率 ，2、计算基数/（1+费率）*费率
			BigDecimal fee = feeBaseAmount;
			feeAmount = fee.multiply(BigDecimal.valueOf(baseRate[0]));
		}else if("02".equals(rule.getFormula())) {
			BigDecimal fee = feeBaseAmount;
			feeAmount = fee.multiply(BigDecimal.valueOf(baseRate[0])).divide(BigDecimal.valueOf(1 + baseRate[0]),
					12, RoundingMode.HALF_UP);
		}
		return feeAmount;
	}

	/**
	 * 新增信贷利息计算
	 * @param startDate
	 * @param happenDate
	 * @param baseRate
	 * @return
	 */
	private BigDecimal calcNewLoanInterest(Date startDate, Date happenDate, BigDecimal baseRate) {
		// Collects principal adjustments dated in [startDate, happenDate), adds happenDate and the
		// imputation dates in (startDate, happenDate], and sums interest as balance × rate × days
		// / 360 for each stretch up to the next date. Interest stays zero when there are no cash
		// adjustments.
		Date lastDate = startDate;
		Map<Date, BigDecimal> adjustMap = new TreeMap<Date, BigDecimal>();
		BigDecimal total = BigDecimal.ZERO;
		BigDecimal interAmount = total;
		total = cashflowDto.preXinDaiBalance;
		if(total == null){
			total = BigDecimal.ZERO;
		}
		BigDecimal preXinDaiBalance = total;
		if(cashAdjustDetails == null || cashAdjustDetails.size() == 0){//产品无现金流调整
			return interAmount;
		}
		//按日期汇总本金调整金额
		for(ProductCashAdjustDetailDto adjustDetailDto : cashAdjustDetails){
			Date adjustDate = adjustDetailDto.getImputationdate();
			if(!"本金".equals(adjustDetailDto.getAdjustType())){
				continue;
			}else{
				if(adjustDate.compareTo(lastDate) >=0 && adjustDate.compareTo(happenDate)<0){//区间内的调整
					if(adjustMap.containsKey(adjustDate)){
						BigDecimal adjustAmount = adjustMap.get(adjustDate);
						adjustAmount = adjustAmount.add(adjustDetailDto.getAdjustamount());
						adjustMap.put(adjustDate,adjustAmount);
					}else{
						adjustMap.put(adjustDate,adjustDetailDto.getAdjustamount());
					}
				}
			}
		}

		//结束日没有调整时补0
		if (!adjustMap.containsKey(happenDate)) {
			adjustMap.put(happenDate,BigDecimal.ZERO);
		}
		//将收息日期加到adjustMap中,并设为-1,让其在后面的循环中忽略掉
		for(Imputationschedule schedule : (List<Imputationschedule>) (List) this.product.imputationscheduleList){
			if(schedule.getImputationdate().after(startDate) && !schedule.getImputationdate().after(happenDate)
					&& !adjustMap.containsKey(schedule.getImputationdate())){
				adjustMap.put(schedule.getImputationdate(),BigDecimal.ONE.negate());
			}
		}

		//如果是季度日，合并前两个日期的调整
		String dateType = getDateType(startDate);
		if(com.obbedor.abss.dto.eum.Constant.JIDU_DATE.equals(dateType)){
			// This merges the first two dates in TreeMap order into the earliest one. Because
			// happenDate is always present, the first entry always exists, but secondEntry is null
			// when the map holds only one date.
			int count = 1;
			Iterator<Map.Entry<Date, BigDecimal>> iterator = adjustMap.entrySet().iterator();
			Map.Entry<Date, BigDecimal> firstEntry = null;
			Map.Entry<Date, BigDecimal> secondEntry = null;
			while(iterator.hasNext()){
				Map.Entry<Date, BigDecimal> entry = (Map.Entry<Date, BigDecimal>)iterator.next();
				if(count == 1){//第一个
					firstEntry = entry;
				}
				if(count == 2){//第二个
					secondEntry = entry;
					break;
				}
				count++;
			}

			adjustMap.put(firstEntry.getKey(), firstEntry.getValue().add(secondEntry.getValue()));
			adjustMap.remove(secondEntry.getKey());
		}

		// Entries valued -1 only mark imputation dates; they add no stretch and do not reduce the
		// balance. A real adjustment of exactly -1 would be skipped in the same way.
		for (Map.Entry<Date, BigDecimal> entry : adjustMap.entrySet()) {
			//值为-1的是收息日，跳过
			if(entry.getValue().compareTo(BigDecimal.ONE.negate())!=0){
				Date currentDate = entry.getKey();
				//找到下一个调整日期
				Date nextDate = findNextDate(adjustMap, currentDate);
				//找到上一个调整日期
				lastDate = findPrecedingAdjustDate(adjustMap, currentDate);

				if (nextDate != null) {
					int days = DateUtil.getBetweenDayNumber(lastDate,nextDate);
					// The running balance is reduced before the stretch is priced. For example, a
					// balance of 100, an adjustment of 20, a rate of 0.036 and 30 days give 80 ×
					// 0.036 × 30 / 360 = 0.24.
					total = total.subtract(entry.getValue());
					BigDecimal tmpInterest = total.multiply(baseRate).multiply(BigDecimal.valueOf(days)).divide(BigDecimal.valueOf(360),12,RoundingMode.HALF_UP);

					interAmount = interAmount.add(tmpInterest);
					logger.info(lastDate + "：" + tmpInterest);
				}
				// This is tracked apart from total so that the last date, which has no next date,
				// still reduces the stored balance.
				preXinDaiBalance = preXinDaiBalance.subtract(entry.getValue());
			}
		}
		//信贷余额不为负
		if(preXinDaiBalance.compareTo(BigDecimal.ZERO)<0){
			preXinDaiBalance = BigDecimal.ZERO;
		}
		cashflowDto.xinDaiBalance = preXinDaiBalance;
		return interAmount;
	}

	/**
	 * 根据日期查找上一期调整日
	 * @param adjustMap
	 * @param currentDate
	 * @return
	 */
	private static Date findPrecedingAdjustDate(Map<Date, BigDecimal> adjustMap, Date currentDate) {
		Map.Entry<Date, BigDecimal> currentEntry = null;
		for (Map.Entry<Date, BigDecimal> entry : adjustMap.entrySet()) {
			Date date = entry.getKey();
			if (date.before(currentDate)) {
				currentEntry = entry;
			}
		}
		if(currentEntry != null && currentEntry.getValue().compareTo(BigDecimal.ONE.negate()) ==0){
			return currentEntry.getKey();
		}
		return currentDate;
	}

	/**
	 * 获取日期类型（季度日、月度日或临时日）
	 * @param happenDate
	 * @return
	 */
	private String getDateType(Date happenDate) {
		//月度日
		String dateType = com.obbedor.abss.dto.eum.Constant.YUEDU_1_DATE;
		if(happenDate == null){
			return dateType;
		}
		if(product.imputationscheduleList == null  || product.imputationscheduleList.size() == 0){
			return dateType;
		}
		Date dueDate = null;
		int count = 0;//该日为第几期
		for(Imputationschedule schedule : (List<Imputationschedule>) (List) product.imputationscheduleList){
			// This relies on imputationscheduleList being sorted by date ascending.
			if(schedule.getImputationdate().after(happenDate)){//只统计不晚于该日的收息日
				break;
			}
			count++;
			dueDate = schedule.getImputationdate();
		}
		if(happenDate.equals(dueDate)){
			count = count%3;
			if(count == 0){
				dateType = com.obbedor.abss.dto.eum.Constant.JIDU_DATE;//第三个月，季度日
			}else if(count == 1){
				dateType = com.obbedor.abss.dto.eum.Constant.YUEDU_1_DATE;
			}else if(count == 2){
				dateType = com.obbedor.abss.dto.eum.Constant.YUEDU_2_DATE;
			}
		}else{
			dateType = com.obbedor.abss.dto.eum.Constant.LINSHI_DATE;
		}
		return dateType;
	}

	/**
	 * 找到当期调整日的下一个调整日期
	 * @param adjustMap
	 * @param currentDate
	 * @return
	 */
	private static Date findNextDate(Map<Date, BigDecimal> adjustMap, Date currentDate) {

		for (Map.Entry<Date, BigDecimal> entry : adjustMap.entrySet()) {
			Date date = entry.getKey();
			if (date.compareTo(currentDate) > 0) {
				return date;
			}
		}
		return null;
	}

	/**
	 * 找到不早于当期调整日的第一个日期
	 * @param adjustMap
	 * @param currentDate
	 * @return
	 */
	private static Date findNextDateInclusive(Map<Date, BigDecimal> adjustMap, Date currentDate) {

		for (Map.Entry<Date, BigDecimal> entry : adjustMap.entrySet()) {
			Date key = entry.getKey();
			if (key.compareTo(currentDate) >= 0) {
				return key;
			}
		}
		return null;
	}

	/**
	 * Adjustments of 10,000,000 or more take effect on their own date. Smaller ones are moved to
	 * the first imputation date not earlier than their date, and are dropped when no such date
	 * exists in the map.
	 */
	private BigDecimal calcNewTrustInterest(Date lastDate, Date happenDate, BigDecimal baseRate) {
		Map<Date, BigDecimal> adjustMap = new TreeMap<Date, BigDecimal>();
		Map<Date, BigDecimal> thousandMap = new TreeMap<Date, BigDecimal>();
		BigDecimal interAmount = BigDecimal.ZERO;
		BigDecimal total = cashflowDto.preXinTuoBalance;
		if (total == null) {
			total = BigDecimal.ZERO;
		}
		BigDecimal preXinTuoBalance = total;

		//将区间内的收息日期加到adjustMap中
		for(Imputationschedule schedule : (List<Imputationschedule>) (List) this.product.imputationscheduleList){
			if(schedule.getImputationdate().after(lastDate) && !schedule.getImputationdate().after(happenDate)){
				adjustMap.put(schedule.getImputationdate(),BigDecimal.ZERO);
			}

			if (schedule.getImputationdate().equals(lastDate)) {
				adjustMap.put(lastDate, BigDecimal.ZERO);
			}
		}
		// The return happens before thousandMap adds lastDate and happenDate, so xinTuoBalance is
		// left unchanged when there are no adjustments.
		if (cashAdjustDetails == null || cashAdjustDetails.size() == 0) {
			return interAmount;
		}
		//起始日和结束日都置为0
		thousandMap.put(lastDate, BigDecimal.ZERO);
		thousandMap.put(happenDate, BigDecimal.ZERO);
		//本金调整：1000万及以上按实际日期计入，不足1000万的计入不早于该日的第一个收息日
		for (ProductCashAdjustDetailDto adjustDetailDto : cashAdjustDetails) {
			Date adjustDate = adjustDetailDto.getImputationdate();
			if ("本金".equals(adjustDetailDto.getAdjustType())) {
				if (adjustDetailDto.getAdjustamount().compareTo(BigDecimal.valueOf(10000000)) >= 0 &&  adjustDate.compareTo(lastDate) >= 0 && adjustDate.compareTo(happenDate) < 0) {
					if (thousandMap.containsKey(adjustDate)) {
						BigDecimal adjustAmount = thousandMap.get(adjustDate);
						adjustAmount = adjustAmount.add(adjustDetailDto.getAdjustamount());
						thousandMap.put(adjustDate, adjustAmount);
					} else {
						thousandMap.put(adjustDate, adjustDetailDto.getAdjustamount());
					}
				}
				if (adjustDate.compareTo(lastDate) >= 0 && adjustDate.compareTo(happenDate) < 0 && adjustDetailDto.getAdjustamount().compareTo(BigDecimal.valueOf(10000000)) < 0) {
					// Only imputation dates are in adjustMap at this point, so small adjustments
					// land only on those dates.
					Date adjustDate_1 = findNextDateInclusive(adjustMap,adjustDate);
					if (adjustDate_1 != null){
						if (adjustMap.containsKey(adjustDate_1)) {
							BigDecimal adjustAmount = adjustMap.get(adjustDate_1);
							adjustAmount = adjustAmount.add(adjustDetailDto.getAdjustamount());
							adjustMap.put(adjustDate_1, adjustAmount);
						} else {
							adjustMap.put(adjustDate_1, adjustDetailDto.getAdjustamount());
						}
					}
				}
			}
		}
		// Large adjustments are merged in after the lookup, so a small adjustment is never moved
		// onto a large adjustment's date.
		for (Map.Entry<Date,BigDecimal> entrySets : thousandMap.entrySet()) {
			if (adjustMap.containsKey(entrySets.getKey())) {
				adjustMap.put(entrySets.getKey(),entrySets.getValue().add(adjustMap.get(entrySets.getKey())));
			} else {
				adjustMap.put(entrySets.getKey(),entrySets.getValue());
			}
		}
		for (Map.Entry<Date, BigDecimal> entry : adjustMap.entrySet()) {
			Date currentDate = entry.getKey();
			//找到下一个调整日期
			Date nextDate = findNextDate(adjustMap, currentDate);

			if (nextDate != null) {
				int days = DateUtil.getBetweenDayNumber(currentDate,nextDate);
				total = total.subtract(entry.getValue());
				// The balance used for interest is floored at zero for each stretch.
				// preXinTuoBalance is floored only at the end.
				if (total.compareTo(BigDecimal.ZERO) < 0) {
					total = BigDecimal.ZERO;
				}

				BigDecimal tmpInterest = total.multiply(baseRate).multiply(BigDecimal.valueOf(days)).divide(BigDecimal.valueOf(360),12,RoundingMode.HALF_UP);
				interAmount = interAmount.add(tmpInterest);
			}
			preXinTuoBalance = preXinTuoBalance.subtract(entry.getValue());
		}
		if(preXinTuoBalance.compareTo(BigDecimal.ZERO)<0){
			preXinTuoBalance = BigDecimal.ZERO;
		}
		cashflowDto.xinTuoBalance = preXinTuoBalance;
		return interAmount;
	}

	//获取现金流调整信息
	private List<ProductCashAdjustDetailDto> getProductCashAdjustDetailDtoList() {
		return cashAdjustDetails ;
	}

	/**
	 * 现金流调整
	 * @param productCashAdjustDetailDtoList
	 */
	public final void setProductCashAdjustDetailDtoList(
			List<ProductCashAdjustDetailDto> productCashAdjustDetailDtoList) {
		cashAdjustDetails = productCashAdjustDetailDtoList;
	}

}
