package com.obbedor.abss.product.analysis.base;

import com.obbedor.PortfolioCashflowCalculator;
import com.obbedor.abss.dto.SceneInfoDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.FeescheduleWrapper;
import com.obbedor.abss.dto.eum.ParamsConstant;
import com.obbedor.abss.entity.Assetportfoliostructure;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.Feeschedule;
import com.obbedor.abss.entity.asset.Assetinterestschedule;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.dict.enumeration.WhetherEnum;
import com.obbedor.env.base.RepaymentRuleCache;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductCashflowCalculator {

	private Map<String, SecurityPrincipalAllocator> assetRecorders = null;
	
	private Assetsecuritizationproduct product = null;
	private SceneInfoDto sceneInfo = null;
	
	HundredPaymentAllocator repaymentManager = null;
	
	private Map<String, Object> params = null;
	
	boolean reinvestFlag;
	
	private void applyFeeInterest(List<ProductCashflowDto> outList) {
		//准备数据
		/**
		 * 1、为每个计息的费用设置一个MAP，循环资产利息时按照日期将利息归入其中
		 * 2、同时记录每个费用的起始日期（封包日与费用最早开始日中较早者）
		 */
		Map<Long, Map<Date, BigDecimal>> allMap = new HashMap<Long, Map<Date, BigDecimal>>();
		Map<Long, Date> dateMap = new HashMap<Long, Date>();
		//开始日期
		Date beginDate = product.assetportfolio.getPacketdate();
		boolean interestfeeExist = false;
		for (Feebasicinfo fbi : product.feebasicinfoList) {
			if("Y".equals(fbi.getInterestincome())) {
				allMap.put(fbi.getId(), new HashMap<Date, BigDecimal>());
				Date begin = beginDate;
				for (Feeschedule fs : fbi.feescheduleList) {
					// A fee's accrual start is the earliest of the packet date and all its
					// schedule start dates.
					if(begin.after(fs.getStartdate())) {
						begin = fs.getStartdate();
					}
				}
				dateMap.put(fbi.getId(), begin);
				interestfeeExist = true;
			}
		}
		
		//计算利息
		if(interestfeeExist && params == null) {
			for (Map.Entry<Long, Map<Date, BigDecimal>> entry : allMap.entrySet()) {
				Date planbegin = dateMap.get(entry.getKey());
				Map<Date, BigDecimal> dateVal = entry.getValue();
				for (Assetportfoliostructure ast : product.getAssetportfolio().assetportfoliostructureList) {
					for (Assetinterestschedule as : ast.assetbasicinfo.assetinterestscheduleList) {
						BigDecimal val = as.getPayamounttotal();
						if(as.getStartdate().before(planbegin)) {
							// Interest of a schedule that starts before the fee's begin date is
							// scaled by the day share ahead of that date. Example: payamount 300,
							// 30-day period, begin date 10 days after its start gives 300 * 10/30
							// = 100. The ratio is rounded to 12 places before multiplying.
							val = val.multiply(BigDecimal.valueOf(PortfolioCashflowCalculator.getBetweenDayNumber(planbegin, as.getStartdate())).divide(BigDecimal.valueOf(PortfolioCashflowCalculator.getBetweenDayNumber(as.getEnddate(), as.getStartdate())), 12, RoundingMode.HALF_UP));
						}
						
						if(dateVal.containsKey(as.getEnddate())) {
							dateVal.put(as.getEnddate(), dateVal.get(as.getEnddate()).add(val));
						} else {
							dateVal.put(as.getEnddate(), val);
						}
					}
				}
			}
			
			//计算费
			for (ProductCashflowDto p : outList) {
				for (CashEventWapper ce : p.casheventList) {
					if(ce instanceof FeescheduleWrapper) {
						applyFeeBaseAmounts(outList, p, ce, allMap);
					}
				}
			}
		
		}
	}
	
	private void applyFeeBaseAmounts(List<ProductCashflowDto> outList, ProductCashflowDto p, CashEventWapper ce, Map<Long, Map<Date, BigDecimal>> allMap) {
		
		Feebasicinfo fk = (Feebasicinfo) ce.getTargetParentObject();
		//当前费用是否需要计提利息
		if(!"Y".equals(fk.getInterestincome())) {
			return;
		}
		// Present only because applyFeeInterest created a map for every interest-bearing fee; a
		// fee outside product.feebasicinfoList would give null here.
		Map<Date, BigDecimal> dateAmtMap = allMap.get(fk.getId());
		boolean isfortax = WhetherEnum.是.toCode().equals(fk.getIsfortax());
		Map<String, BigDecimal> feeBaseAmtOfZHSMap = new HashMap<String, BigDecimal>();
		Feeschedule fs = (Feeschedule) ce.getTargetObject();
		
		BigDecimal int0 = BigDecimal.ZERO;
		
		Date beginDate = fs.getStartdate();
		//分派金额（费用期间内）
		for (Map.Entry<Date, BigDecimal> map : dateAmtMap.entrySet()) {
			// Interest dated by asset end date counts when it falls on or after the schedule start
			// and strictly before its end, so an amount dated on the end date goes to the next
			// schedule.
			if(map.getKey().compareTo(fs.getStartdate()) >= 0 && map.getKey().compareTo(fs.getEnddate()) < 0) {
				int0 = int0.add(map.getValue());
				// For tax-relevant fees, beginDate moves to the latest assigned interest date, so
				// ZZS_INT1 covers only interest after the last assignment.
				if(isfortax && beginDate.compareTo(map.getKey()) < 0) {
					beginDate = map.getKey();
				}
			}
		}

		feeBaseAmtOfZHSMap.put(ParamsConstant.ZZS_INT0, int0);

		//最后一次分派日至费用结束日之间的利息
		if(isfortax) {
			feeBaseAmtOfZHSMap.put(ParamsConstant.ZZS_INT1, sumInterestBetween(beginDate, fs.getEnddate()));
			
			//如果不是第一期，还需要取上一期的int1作为本期的pre_int1
			feeBaseAmtOfZHSMap.put(ParamsConstant.ZZS_PRE_INT1, getPrecedingInt1(outList, p, fk));
		}
		
		p.putFeeBaseAmtOfZZSMap(fk.getId(), feeBaseAmtOfZHSMap);
	}

	private static BigDecimal getPrecedingInt1(List<ProductCashflowDto> outList, ProductCashflowDto p, Feebasicinfo fk) {
		BigDecimal int1 = BigDecimal.ZERO;
		// Walks backwards from this period and takes the nearest earlier period that holds base
		// amounts for this fee; the first such period yields zero.
		int beginNo = outList.indexOf(p);
		for (int i = beginNo - 1; i >= 0; i--) {
			if(outList.get(i).getFeeBaseAmtOfZZSMap(fk.getId()) != null) {
				int1 = (BigDecimal) outList.get(i).getFeeBaseAmtOfZZSMap(fk.getId()).get(ParamsConstant.ZZS_INT1);
				break;
			}
		}
		// The earlier map may lack ZZS_INT1 when that fee was not tax-relevant, so null is treated
		// as zero.
		if(int1 == null) {
			int1 = BigDecimal.ZERO;
		}
		return int1;
	}
	
	/**
	 * 
	 * @param beginDate	开始日期，包括这一天及其之后
	 * @param endDate	结束日期，不包括这一天
	 * @return 区间内各资产利息按天数折算后的合计
	 */
	private BigDecimal sumInterestBetween(Date beginDate, Date endDate) {
		BigDecimal sum = BigDecimal.ZERO;
		for (Assetportfoliostructure ast : product.assetportfolio.assetportfoliostructureList) {
			BigDecimal temp = BigDecimal.ZERO;
			for (Assetinterestschedule as : ast.assetbasicinfo.assetinterestscheduleList) {
				// Skips schedules that end on or before beginDate or start on or after endDate;
				// touching at a boundary contributes nothing.
				if(as.getEnddate().compareTo(beginDate) <= 0 || as.getStartdate().compareTo(endDate) >= 0) {
					continue;
				}
				
				int numWithin = 0;
				// Schedule straddling beginDate counts only days from beginDate to its end, and
				// one straddling endDate only days from its start to endDate. Example: 30-day
				// schedule, 12 days after beginDate, payamount 300 gives 120.
				if(as.getStartdate().compareTo(beginDate) < 0 && as.getEnddate().compareTo(beginDate) > 0) {
					numWithin = PortfolioCashflowCalculator.getBetweenDayNumber(as.getEnddate(), beginDate);
				} else if(as.getStartdate().compareTo(endDate) < 0 && as.getEnddate().compareTo(endDate) > 0){
					numWithin = PortfolioCashflowCalculator.getBetweenDayNumber(endDate, as.getStartdate());
				} else {
					// This branch uses the full requested span, which equals the schedule's days
					// only when the span lies inside it.
					numWithin = PortfolioCashflowCalculator.getBetweenDayNumber(endDate, beginDate);
				}
				temp = temp.add(as.getPayamounttotal().multiply(BigDecimal.valueOf(numWithin).divide(BigDecimal.valueOf(PortfolioCashflowCalculator.getBetweenDayNumber(as.getEnddate(), as.getStartdate())), 12, RoundingMode.HALF_UP)));
			}
			sum = sum.add(temp);
		}
		return sum;
	}
	
	/**
	 * Same proration as sumInterestBetween, but over one given schedule list instead of the whole
	 * portfolio.
	 */
	private static BigDecimal sumInterestInPeriod(List<Assetinterestschedule> vs, Date beginDate, Date endDate) {
		BigDecimal sum = BigDecimal.ZERO;
		for (Assetinterestschedule as : vs) {
			if(as.getEnddate().compareTo(beginDate) <= 0 || as.getStartdate().compareTo(endDate) >= 0) {
				continue;
			}
			
			int numWithin = 0;
			if(as.getStartdate().compareTo(beginDate) < 0 && as.getEnddate().compareTo(beginDate) > 0) {
				numWithin = PortfolioCashflowCalculator.getBetweenDayNumber(as.getEnddate(), beginDate);
			} else if(as.getStartdate().compareTo(endDate) < 0 && as.getEnddate().compareTo(endDate) > 0){
				numWithin = PortfolioCashflowCalculator.getBetweenDayNumber(endDate, as.getStartdate());
			} else {
				numWithin = PortfolioCashflowCalculator.getBetweenDayNumber(endDate, beginDate);
			}
			sum = sum.add(as.getPayamounttotal().multiply(BigDecimal.valueOf(numWithin).divide(BigDecimal.valueOf(PortfolioCashflowCalculator.getBetweenDayNumber(as.getEnddate(), as.getStartdate())), 12, RoundingMode.HALF_UP)));
		}
		return sum;
	}
	
	private void applyOrderTriggerScene() {
		if(params != null) {
			Object triggerOrder = params.get(ParamsConstant.THEORDERTYPE);
			// THEORDERTYPE takes precedence; PREORDERTYPE is used only when it is absent.
			if(triggerOrder == null) {
				triggerOrder = params.get(ParamsConstant.PREORDERTYPE);
			}
			if(triggerOrder != null) {
				// The named scene must exist in sceneInfo, otherwise setTriggerScene fails on
				// null.
				SceneInfoDto si = sceneInfo.findSceneByName((String) triggerOrder);
				si.setTriggerScene(Boolean.TRUE);
			}
		}
	}

	public BigDecimal calcAmtByUnits(ProductPriorityAction ppa) {
		//装载缓存
		RepaymentRuleCache.loadRules(product);
		
		BigDecimal unitAmt = repaymentManager.calcAmtByUnits(ppa);
		
		RepaymentRuleCache.clearRules(product);
		
		return unitAmt;
	}
	
	public static final class CashEventPriorityComparator implements Serializable,Comparator{
		private static final long serialVersionUID = 1L;
		private static int comparePriority(CashEventWapper o1,CashEventWapper o2) {
			Integer priority1 = o1.getPriority();
			// A missing priority sorts after all set priorities, which keep ascending order.
			if(priority1 == null) priority1 = Integer.MAX_VALUE;
			Integer priority2 = o2.getPriority();
			if(priority2 == null) priority2 = Integer.MAX_VALUE;
			return priority1.compareTo(priority2);
		}
		@Override
		public final int compare(Object o1,Object o2){
			return comparePriority((CashEventWapper)o1,(CashEventWapper)o2);
		}
	}
	

}
