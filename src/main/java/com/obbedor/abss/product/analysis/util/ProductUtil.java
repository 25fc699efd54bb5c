/*
 * Builds accrual sums and merged date schedules used when analysing securitization product
 * cashflows. The two accrual methods first narrow a schedule to the dates strictly inside a period
 * through their matching subset helpers, then add base × rate × days / 365 for each segment
 * between consecutive dates. The schedule builders merge calculation dates with imputation dates,
 * drop dates past the security's maturity, sort them ascending and keep one entry per date. The
 * remaining static helpers find the latest calculation date, test first pay dates, order
 * securities by bracket level and order, and collect cycle purchase dates.
 */
package com.obbedor.abss.product.analysis.util;

import com.obbedor.PortfolioCashflowCalculator;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.eum.Constant;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Calculatedateschedule;
import com.obbedor.abss.entity.Importantdates;
import com.obbedor.abss.entity.Imputationschedule;
import com.obbedor.abss.entity.asset.Absinterestschedule;
import com.obbedor.abss.entity.asset.Absreturnschedule;
import com.obbedor.abss.entity.asset.Assetreturnschedule;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class ProductUtil {
	
	static Logger logger = Logger.getLogger(ProductUtil.class);
	/**
	 * Day-count divisor: every accrual here divides by 365 and rounds to 6 decimals half-up.
	 */
	private final static BigDecimal A365= BigDecimal.valueOf(365L);
	/**
	 * 计算计息区间估值表计算日之间的已计提利息和计提期资金沉淀
	 * @param startDate 开始时间
	 * @param endDate	结束时间
	 * @param balance	计息基数，面值 或 本息合计
	 * @param calDateList	估值表计算日
	 * @param rate	利率(未除365)
	 * @return
	 */
	public static BigDecimal doCalSumTrustFee(Date startDate, Date endDate, BigDecimal balance, 
			List<Calculatedateschedule> calDateList, BigDecimal rate){
		// Each segment adds base × rate × |days| / 365; for example 1,000,000 × 0.05 × 73 / 365 =
		// 10000.000000.
		BigDecimal sum = BigDecimal.ZERO;
		int datecount = 0;	//相隔天数
		BigDecimal val = BigDecimal.ZERO;
		List<Calculatedateschedule> tmp = doGetTmpDateList( startDate,  endDate,  calDateList);
		// With no calculation date inside the period, the whole span accrues on the initial
		// balance.
		if(tmp==null || tmp.size()==0){
			datecount = PortfolioCashflowCalculator.getBetweenDayNumber(startDate, endDate);
			sum = balance.multiply(rate).multiply(BigDecimal.valueOf(datecount).abs())
				.divide(A365, 6, BigDecimal.ROUND_HALF_UP);
		}else{
			// Segments follow the subset's list order, which is the caller's order because the
			// subset is not sorted; abs() keeps each term non-negative whatever sign the day count
			// has.
			for(int i=0; i<tmp.size(); i++){
				if(i==0){	//开始日期 ～ 估值表计算日
					datecount = PortfolioCashflowCalculator.getBetweenDayNumber(tmp.get(i).getCalculatedate(), startDate);
					val = balance;
				}else{	//估值表计算日 ～ 兑付划款日
					datecount = PortfolioCashflowCalculator.getBetweenDayNumber(tmp.get(i-1).getCalculatedate(), tmp.get(i).getCalculatedate());
					// After the first calculation date the base is that date's payment amount, not
					// the balance; a missing amount counts as zero.
					val = tmp.get(i-1).getPaymentamount()!=null? tmp.get(i-1).getPaymentamount():BigDecimal.ZERO;
				}
				sum = sum.add(val.multiply(rate).multiply(BigDecimal.valueOf(datecount).abs()).divide(A365, 6, BigDecimal.ROUND_HALF_UP));
			}
			
			//最后一个 估值表计算日 ～ 结束日期（兑付划款日）
			datecount = PortfolioCashflowCalculator.getBetweenDayNumber(tmp.get(tmp.size()-1).getCalculatedate(), endDate);
			// The closing segment uses the last calculation date's payment amount as its base.
			val = tmp.get(tmp.size()-1).getPaymentamount()!=null? tmp.get(tmp.size()-1).getPaymentamount():BigDecimal.ZERO;
			
			sum = sum.add(val.multiply(rate).multiply(BigDecimal.valueOf(datecount).abs()).divide(A365, 6, BigDecimal.ROUND_HALF_UP));
		}
		return sum;
	}
	
	/**
	 * 计算首次估值日～兑付日 的合计托管费
	 * @param startDate	开始时间
	 * @param endDate	结束时间
	 * @param balance	计息基数
	 * @param calDateList	估值日
	 * @param rate	利率（未除365）
	 * @return
	 */
	public static BigDecimal doCalSumLoanFee(Date startDate, Date endDate, BigDecimal balance, 
			List<Assetreturnschedule> calDateList, BigDecimal rate){
		BigDecimal sum = BigDecimal.ZERO;
		int datecount = 0;	//相隔天数
		BigDecimal val = BigDecimal.ZERO;
		// Unlike the trust fee, the base here is a running principal that shrinks by each earlier
		// repayment.
		List<Assetreturnschedule> tmp = doGetTmpDateList2( startDate,  endDate,  calDateList);
		if(tmp==null || tmp.size()==0){
			datecount = PortfolioCashflowCalculator.getBetweenDayNumber(startDate, endDate);
			sum = balance.multiply(rate).multiply(BigDecimal.valueOf(datecount).abs())
			.divide(A365, 6, BigDecimal.ROUND_HALF_UP);
		}else{
			for(int i=0; i<tmp.size(); i++){
				BigDecimal tmpval = BigDecimal.ZERO;
				if(i==0){	//开始日期 ～ 兑付日
					datecount = PortfolioCashflowCalculator.getBetweenDayNumber(tmp.get(i).getPaydate(), startDate);
					val = balance;
				}else{	//兑付日 ～  第二兑付日
					datecount = PortfolioCashflowCalculator.getBetweenDayNumber(tmp.get(i).getPaydate(), tmp.get(i-1).getPaydate());
					tmpval = tmp.get(i-1).getPayamounttotal()!=null? tmp.get(i-1).getPayamounttotal():BigDecimal.ZERO;	//解付金额
					// Base for this segment is the previous base minus the previous pay date's
					// total; balance 1000 with a 200 repayment gives 800 for the second segment.
					val = val.subtract(tmpval);	//计息本金金额
				}
				sum = sum.add(val.multiply(rate).multiply(BigDecimal.valueOf(datecount).abs()).divide(A365, 6, BigDecimal.ROUND_HALF_UP));
			}
			
			//最后一个 付息日 ～ 结束日期
			datecount = PortfolioCashflowCalculator.getBetweenDayNumber(tmp.get(tmp.size()-1).getPaydate(), endDate);
			BigDecimal tmpval = tmp.get(tmp.size()-1).getPayamounttotal()!=null? tmp.get(tmp.size()-1).getPayamounttotal():BigDecimal.ZERO;
			// The last repayment is also deducted, so the tail from the last pay date to endDate
			// accrues on what remains.
			val = val.subtract(tmpval);	//计息本金金额
			sum = sum.add(val.multiply(rate).multiply(BigDecimal.valueOf(datecount).abs()).divide(A365, 6, BigDecimal.ROUND_HALF_UP));
		}
		return sum;
	}
	
	/**
	 * 根据时间段，从估值表计算日中，找出一个子集
	 * @param startDate 开始时间
	 * @param endDate	结束时间
	 * @param calDateList	估值表计算日
	 * @return
	 */
	public static List<Calculatedateschedule> doGetTmpDateList(Date startDate, Date endDate, List<Calculatedateschedule> calDateList){
		List<Calculatedateschedule> tmp = new ArrayList<Calculatedateschedule>();
		// A null list yields an empty subset, which makes the caller accrue over the whole span.
		if(calDateList!=null){
			int len = calDateList.size();
			for(int i=0; i<len; i++){
				// Both bounds are exclusive, so a calculation date equal to startDate or endDate
				// is left out.
				if(calDateList.get(i).getCalculatedate().after(startDate) && calDateList.get(i).getCalculatedate().before(endDate))
					tmp.add(calDateList.get(i));
			}
		}
		return tmp;
	}
	
	/**
	 * 根据时间段，从到付款中，找出一个子集
	 * @param startDate	是否包含起始日 不包括
	 * @param endDate	是否包含结束日 不包括
	 * @param calDateList
	 * @return
	 */
	public static List<Assetreturnschedule> doGetTmpDateList2(Date startDate, Date endDate, List<Assetreturnschedule> calDateList){
		List<Assetreturnschedule> tmp = new ArrayList<Assetreturnschedule>();
		// calDateList must be non-null here, since size() is read directly; bounds are exclusive
		// as in the other subset helper.
		int len = calDateList.size();
		for(int i=0; i<len; i++){
			if(calDateList.get(i).getPaydate().after(startDate) && calDateList.get(i).getPaydate().before(endDate))
				tmp.add(calDateList.get(i));
		}
		return tmp;
	}
	
	public static List<Absinterestschedule> getAbsinterestscheduleAll2(Assetbackedsecurity asset, 
			List<Imputationschedule> imputationscheduleList, List<Calculatedateschedule> temList){
		// New entries go into the security's own interest schedule list, which is then sorted in
		// place, so the asset keeps the added rows.
		List<Absinterestschedule> schedele = asset.assetinterestscheduleList;
		
		if(temList!=null){
			for(Calculatedateschedule calsche : temList){
				Date sdate = getStartdate(asset.getValuedate(), calsche, imputationscheduleList);
				
				Absinterestschedule s = new Absinterestschedule();
				s.setStartdate(sdate);
				s.setEnddate(calsche.getCalculatedate());
				s.setPaydate(calsche.getCalculatedate());
				// Each calculation date becomes an entry whose end and pay date are that date,
				// starting at the latest imputation date on or before it.
				schedele.add(s);
			}
		}
		
		//升序
		Collections.sort(schedele, new Comparator<Absinterestschedule>(){
			@Override
			public int compare(Absinterestschedule o1, Absinterestschedule o2) {
				Date p1 = o1.getPaydate();
				Date p2 = o2.getPaydate();
				return p1.compareTo(p2);
			}
			
		});
		
		List<Absinterestschedule>  interestschedele  =  new ArrayList<Absinterestschedule>();
		boolean samedateflag= false ;
		// Collections.sort is stable, so among entries sharing a pay date the one earlier in the
		// list wins, which puts existing entries ahead of appended ones.
		for (Absinterestschedule s : schedele) {
			samedateflag= false ;
			for (Absinterestschedule s1 : interestschedele) {
				if (s.getPaydate().equals(s1.getPaydate())){
					samedateflag= true ;
					break ;
				} 
			}
			// An entry is kept only if its pay date is new and not after maturity; a pay date
			// equal to maturity is kept.
			if(!samedateflag && !s.getPaydate().after(asset.getMaturitydate())){
				interestschedele.add(s);
			}
		}
		
		return interestschedele;
	}
	
	private static Date getStartdate(Date valuedate,Calculatedateschedule calsche, List<Imputationschedule> imputationscheduleList) {
		Date cdate = calsche.getCalculatedate();
		Date predate = valuedate;
		// The imputation list must be ascending: the loop stops at the first imputation date after
		// the calculation date. With imputation dates D1 < D2 and a calculation date between them,
		// D1 is returned; with none on or before it, the value date is returned.
		for(Imputationschedule imputationschedule : imputationscheduleList){
			if(cdate.before(imputationschedule.getImputationdate()))
				break;
			predate = imputationschedule.getImputationdate();
		}
		return predate;
	}

	/**
	 * 获取总计息表
	 * 将计算日和计提日合并作为付息表
	 * @param asset
	 * @return
	 */
	public static List<Absreturnschedule> getAbsreturnscheduleAll(Assetbackedsecurity asset, List<Imputationschedule> imputationscheduleList, List<Calculatedateschedule> temList){
		// Dates are de-duplicated by their string form, so two dates that format alike count as
		// one.
		List<String> listAll = new ArrayList<String>();
		List<Imputationschedule> imputationscheduleAll = new ArrayList<Imputationschedule>();
		List<Absreturnschedule> absreturnscheduleList = new ArrayList<Absreturnschedule>();
		for (Imputationschedule gd : imputationscheduleList ) {
			if(!listAll.contains(PortfolioCashflowCalculator.convertDateToString(gd.getImputationdate()))){
				listAll.add(PortfolioCashflowCalculator.convertDateToString(gd.getImputationdate()));
			}
		}
		if(temList != null){
			for (Calculatedateschedule ls : temList ) {
				if(!listAll.contains(PortfolioCashflowCalculator.convertDateToString(ls.getCalculatedate()))){
					listAll.add(PortfolioCashflowCalculator.convertDateToString(ls.getCalculatedate()));
				}
			}
		}
		
		if(listAll.size() > 0 ){
			for (String str : listAll) {
				// Dates strictly after maturity are skipped; maturity itself stays.
				if(PortfolioCashflowCalculator.convertStringToDate(str).compareTo(asset.getMaturitydate())>0)
					continue;
				Imputationschedule imp = new Imputationschedule();
				imp.setImputationdate(PortfolioCashflowCalculator.convertStringToDate(str));
				imputationscheduleAll.add(imp);
			}
		}
		//升序
		Collections.sort(imputationscheduleAll, new Comparator<Imputationschedule>(){
			@Override
			public int compare(Imputationschedule o1, Imputationschedule o2) {
				Date p1 = o1.getImputationdate();
				Date p2 = o2.getImputationdate();
				return p1.compareTo(p2);
			}
		});
		// Each merged date becomes a return schedule row whose return date and pay date are the
		// same.
		for (int i = 0; i < imputationscheduleAll.size(); i++) {
			Absreturnschedule returnschedule = new Absreturnschedule();
			returnschedule.setReturndate(imputationscheduleAll.get(i).getImputationdate());
			returnschedule.setPaydate(imputationscheduleAll.get(i).getImputationdate());
			absreturnscheduleList.add(returnschedule);
		}
		return absreturnscheduleList;		
	}
	
	/**
	 * 获取最大计算日
	 * @param product
	 * @return
	 */
	public static Date getAssetMaxmdate(Assetsecuritizationproduct product){
		// Returns null when the product has no calculation schedule or an empty one.
		Date maxMdate = null;
		if(product.calculatedateschedule!=null){
			for(Calculatedateschedule s : product.calculatedateschedule){
				if(maxMdate==null || PortfolioCashflowCalculator.CompareDate(s.getCalculatedate(), maxMdate)>0){
					maxMdate = s.getCalculatedate();
				}
			}
		}
		return maxMdate;
	}
	
	/**
	 * 判断是否是最后一个计算日期
	 * @param product
	 * @param cashflowDto
	 * @return
	 */
	public static boolean checkAssetMaxmdate(Assetsecuritizationproduct product, ProductCashflowDto cashflowDto){
		Date maxMdate = getAssetMaxmdate(product);
		// Date.equals compares exact milliseconds, so a matching day with a different time of day
		// returns false.
		if(maxMdate!=null && maxMdate.equals(cashflowDto.getHappendate()))
			return true;
		return false;
	}

	/**
	 * 判断是否是第一个日期 
	 * @param paydate	日期
	 * @param list		现金流集合
	 * @return
	 */
	public static boolean isFirstPayDate(Date paydate,List<ProductCashflowDto> list ){
		boolean result = false ;
		if(paydate != null && list != null && !list.isEmpty()){
			// Only the first element is checked, so the result means "first" only if the list is
			// already in pay date order.
			if( list.get(0).getPaydate().compareTo(paydate) == 0){
				result = true ;
			}
		}
		return result ;
	}
	
	/**
	 * 双重排序
	 * @param list
	 */
	public static void assetbackedSort(List<Assetbackedsecurity> list){
		// Sorts in place by bracket level, then by bracket order within a level.
		Collections.sort(list, new Comparator<Assetbackedsecurity>(){
			@Override
			public int compare(Assetbackedsecurity o1, Assetbackedsecurity o2) {
				return sortBacket(o1, o2);
			}
		});
	}
	
	public static int sortBacket(Assetbackedsecurity o1, Assetbackedsecurity o2){
		String p1 = o1.getBracketlevel();
		String p2 = o2.getBracketlevel();
		// A missing level counts as "A", so it sorts with level "A" rather than failing.
		if(p1 == null)  p1="A";
		if(p2 == null)  p2="A";
		if(p1.compareTo(p2)==0){
			// Two orders compare as numbers. Otherwise they compare as text, and as String
			// concatenation never yields null, the null checks below never apply; a null order
			// becomes "null".
			if(o1.getBracketorder() != null && o2.getBracketorder() != null)
				return o1.getBracketorder().compareTo(o2.getBracketorder());
			p1 = o1.getBracketorder()+"";
			p2 =  o2.getBracketorder()+"";
			if(p1 == null)  p1="A";
			if(p2 == null)  p2="A";
		}
		// Levels compare as text, so "A" comes before "B".
		return p1.compareTo(p2);
	}
	
	/**
	 * 获取循环购买日
	 * @param product
	 * @return
	 */
	public static List<Date> getCycleImportDate(Assetsecuritizationproduct product){
		// A null or empty dates list gives null, while a list with no cycle purchase entries gives
		// an empty list.
		if(product.getImportantdatesList() != null && product.getImportantdatesList().size() > 0){
			List<Date> dateList  =new ArrayList<Date>();
			for (Importantdates date : product.getImportantdatesList()) {
				if(Constant.DATENAME_XHGMR.equals(date.getDatename())){
					dateList.add(date.getImportantdate());
				}
			}
			return  dateList ;
		}else{
			return null ;
		}
	}
}
