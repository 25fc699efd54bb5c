/*
 * Static helpers for asset-backed security schedules. They accrue interest between two dates on an
 * Actual/365 basis, splitting the period at schedule dates that fall strictly inside it. They
 * build interest and return schedules from calculation dates and imputation dates, capped at the
 * security's maturity. They also find and match the latest calculation date, order securities by
 * bracket level and order, and pick named important dates. Day counts and date-string conversion
 * come from PortfolioCashflowCalculator, and the date-walking methods expect their input lists in
 * ascending date order.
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
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class AbsScheduleHelper {
	private static Logger logger;
	static {
		Logger.getLogger(AbsScheduleHelper.class);
	}
	/**
	 * 每年天数
	 */
	private static final BigDecimal DAYS_PER_YEAR = BigDecimal.valueOf(365);
	/**
	 * 获取两个日期期间的计息额
	 * @param startDate
	 * @param endDate
	 * @param balance
	 * @param calDateList
	 * @param rate
	 * @return
	 */
	private static BigDecimal calculateInterestByCalcDates(Date startDate,Date endDate,BigDecimal balance,List<Calculatedateschedule> calDateList,BigDecimal rate){
		BigDecimal sum=BigDecimal.ZERO;
		// Only dates strictly inside the period split it. The filter keeps list order, so segments
		// are correct only if calDateList is already sorted by calculate date.
		List<Calculatedateschedule> tmp=filterCalcDatesBetween(startDate,endDate,calDateList);
		// With no split dates there is one segment, for example 1000 × 0.05 × 73 / 365 =
		// 10.000000. Each segment is rounded HALF_UP to 6 places before it is summed.
		if(tmp.size()==0){
			int datecount=PortfolioCashflowCalculator.getBetweenDayNumber(startDate, endDate);
			sum=balance.multiply(rate).multiply(BigDecimal.valueOf(datecount).abs()).divide(DAYS_PER_YEAR,6,RoundingMode.HALF_UP);
			return sum;
		} 
		for(int i=0;i<tmp.size();i++){
			BigDecimal val=null;
			int datecount=0;
			if(i==0){
				// The first segment runs from startDate to the first split date on the full
				// balance. abs() makes the day count positive whichever way round the dates are
				// passed.
				datecount=PortfolioCashflowCalculator.getBetweenDayNumber(tmp.get(i).getCalculatedate(),startDate);
				val=balance;
			}
			else{
				datecount=PortfolioCashflowCalculator.getBetweenDayNumber(tmp.get(i-1).getCalculatedate(),tmp.get(i).getCalculatedate());
				// Later segments accrue on the previous entry's payment amount itself, not on the
				// balance less that amount. A null amount counts as zero.
				BigDecimal tmpval=tmp.get(i-1).getPaymentamount()!=null?tmp.get(i-1).getPaymentamount():BigDecimal.ZERO;
				val=tmpval;
			}
			sum=sum.add(val.multiply(rate).multiply(BigDecimal.valueOf(datecount).abs()).divide(DAYS_PER_YEAR,6,RoundingMode.HALF_UP));
		}
		// The tail segment runs from the last split date to endDate on the last entry's payment
		// amount.
		int datecount=PortfolioCashflowCalculator.getBetweenDayNumber(tmp.get(tmp.size()-1).getCalculatedate(),endDate);
		BigDecimal val=tmp.get(tmp.size()-1).getPaymentamount()!=null?tmp.get(tmp.size()-1).getPaymentamount():BigDecimal.ZERO;
		sum=sum.add(val.multiply(rate).multiply(BigDecimal.valueOf(datecount).abs()).divide(DAYS_PER_YEAR,6,RoundingMode.HALF_UP));
		return sum;
	}
	
	/**
	 * 按还款日分段计算两个日期期间的计息额，每段余额扣减上一还款日的还款总额
	 * @param startDate
	 * @param endDate
	 * @param balance
	 * @param calDateList
	 * @param rate
	 * @return
	 */
	public static BigDecimal calculateInterestByPayDates(Date startDate,Date endDate
			,BigDecimal balance,List<Assetreturnschedule> calDateList,BigDecimal rate){
		BigDecimal sum=BigDecimal.ZERO;
		// Pay dates must be in ascending order for the running balance below to reduce in step
		// with time.
		List<Assetreturnschedule> tmp=filterPayDatesBetween(startDate,endDate,calDateList);
		if(tmp.size()==0){
			int datecount=PortfolioCashflowCalculator.getBetweenDayNumber(startDate, endDate);
			sum=balance.multiply(rate).multiply(BigDecimal.valueOf(datecount).abs()).divide(DAYS_PER_YEAR,6,RoundingMode.HALF_UP);
			return sum;
		} 
		// A running balance carried across the loop. Each segment's balance is the previous one
		// minus the prior pay date's total.
		BigDecimal val=BigDecimal.ZERO;
		for(int i=0;i<tmp.size();i++){
			int datecount=0;
			if(i==0){
				datecount=PortfolioCashflowCalculator.getBetweenDayNumber(tmp.get(i).getPaydate(),startDate);
				val=balance;
			}
			else{
				datecount=PortfolioCashflowCalculator.getBetweenDayNumber(tmp.get(i).getPaydate(),tmp.get(i-1).getPaydate());
				BigDecimal tmpval=tmp.get(i-1).getPayamounttotal()!=null?tmp.get(i-1).getPayamounttotal():BigDecimal.ZERO;
				// Example: balance 1000 with totals 100 and 200 on two inner pay dates accrues
				// start→P1 on 1000, P1→P2 on 900 and P2→end on 700.
				val=val.subtract(tmpval);
			}
			sum=sum.add(val.multiply(rate).multiply(BigDecimal.valueOf(datecount).abs()).divide(DAYS_PER_YEAR,6,RoundingMode.HALF_UP));
		}
		// The tail segment also subtracts the last pay date's total, so it accrues on balance
		// minus every in-period total.
		int datecount=PortfolioCashflowCalculator.getBetweenDayNumber(tmp.get(tmp.size()-1).getPaydate(),endDate);
		BigDecimal tmpval=tmp.get(tmp.size()-1).getPayamounttotal()!=null?tmp.get(tmp.size()-1).getPayamounttotal():BigDecimal.ZERO;
		val=val.subtract(tmpval);
		sum=sum.add(val.multiply(rate).multiply(BigDecimal.valueOf(datecount).abs()).divide(DAYS_PER_YEAR,6,RoundingMode.HALF_UP));
		return sum;
	}
	
	private static List<Calculatedateschedule> filterCalcDatesBetween(Date startDate,Date endDate,List<Calculatedateschedule> calDateList){
		List<Calculatedateschedule> tmp=new ArrayList<Calculatedateschedule>();
		// A null list yields an empty result, which sends the caller down the single-segment path.
		if(calDateList!=null){
			int len=calDateList.size();
			for(int i=0;i<len;i++){
				if(calDateList.get(i).getCalculatedate().after(startDate)&&calDateList.get(i).getCalculatedate().before(endDate)){
					tmp.add(calDateList.get(i));
				}
			}
			return tmp;
		}
		return tmp;
	}
	
	private static List<Assetreturnschedule> filterPayDatesBetween(Date startDate,Date endDate,List<Assetreturnschedule> calDateList){
		List<Assetreturnschedule> tmp=new ArrayList<Assetreturnschedule>();
		// Unlike the calc-date filter, a null list is not checked and would throw here.
		int len=calDateList.size();
		for(int i=0;i<len;i++){
			if(calDateList.get(i).getPaydate().after(startDate)&&calDateList.get(i).getPaydate().before(endDate)){
				tmp.add(calDateList.get(i));
			}
		}
		return tmp;
	}
	
	public static List<Absinterestschedule> buildInterestSchedules(Assetbackedsecurity asset,List<Imputationschedule> imputationscheduleList,List<Calculatedateschedule> temList){
		// Entries are added to and sorted inside the asset's own interest schedule list, so the
		// caller's list is changed in place and must be non-null.
		List<Absinterestschedule> schedele=asset.assetinterestscheduleList;
		if(temList!=null){
			for(Calculatedateschedule calsche:temList){
				Date calculatedate=calsche.getCalculatedate();
				Date predate=asset.getValuedate();
				// Same walk as findPreviousImputationDate. It needs imputation dates ascending and
				// stops at the first one after the calculation date.
				for(Imputationschedule imputationschedule:imputationscheduleList){
					if(calculatedate.before(imputationschedule.getImputationdate())){
						break;
					}
					predate=imputationschedule.getImputationdate();
				}
				Absinterestschedule s=new Absinterestschedule();
				s.setStartdate(predate);
				s.setEnddate(calsche.getCalculatedate());
				s.setPaydate(calsche.getCalculatedate());
				schedele.add(s);
			}
		}
		// Collections.sort is stable, so for equal pay dates the entries already on the asset stay
		// ahead of the ones added above.
		Collections.sort(schedele, new Comparator<Absinterestschedule>(){
            public int compare(Absinterestschedule o1, Absinterestschedule o2)
            {
                Date p1 = (Date)o1.getPaydate();
                Date p2 = (Date)o2.getPaydate();
                return p1.compareTo(p2);
            }
        });
		List<Absinterestschedule> interestschedele=new ArrayList<Absinterestschedule>();
		// Keeps the first entry per pay date, which is the pre-existing one when dates collide,
		// and drops any pay date after maturity.
		for(Absinterestschedule s:schedele){
			boolean samedateflag=false;
			for(Absinterestschedule s1:interestschedele){
				if(s.getPaydate().equals(s1.getPaydate())){
					samedateflag=true;
					break;
				}
			}
			if(!samedateflag&&!s.getPaydate().after(asset.getMaturitydate())){
				interestschedele.add(s);
			}
		}
		return interestschedele;
	}
	
	private static Date findPreviousImputationDate(Date valuedate,Calculatedateschedule calsche,List<Imputationschedule> imputationscheduleList){
		// Example: with value date Jan 1 and imputation dates Mar 31 and Jun 30, a calculation
		// date of May 15 gives Mar 31. Jun 30 gives Jun 30, because equality does not break the
		// loop. Feb 1 gives the value date.
		Date cdate=calsche.getCalculatedate();
		Date predate=valuedate;
		for(Imputationschedule imputationschedule:imputationscheduleList){
			if(cdate.before(imputationschedule.getImputationdate())){
				break;
			}
			predate=imputationschedule.getImputationdate();
		}
		return predate;
	}
	
	public static List<Absreturnschedule> buildReturnSchedules(Assetbackedsecurity asset,List<Imputationschedule> imputationscheduleList,List<Calculatedateschedule> temList){
		List<String> listAll=new ArrayList<String>();
		List<Imputationschedule> imputationscheduleAll=new ArrayList<Imputationschedule>();
		List<Absreturnschedule> absreturnscheduleList=new ArrayList<Absreturnschedule>();

		// Duplicates are found by formatted string, so two dates that format alike count once. The
		// imputation list must be non-null.
		for(Imputationschedule gd:imputationscheduleList){
			if(!listAll.contains(PortfolioCashflowCalculator.convertDateToString(gd.getImputationdate()))){
				String dateStr=PortfolioCashflowCalculator.convertDateToString(gd.getImputationdate());
				listAll.add(dateStr);
			}
		}
		if(temList!=null){
			for(Calculatedateschedule ls:temList){
				if(!listAll.contains(PortfolioCashflowCalculator.convertDateToString(ls.getCalculatedate()))){
					String dateStr=PortfolioCashflowCalculator.convertDateToString(ls.getCalculatedate());
					listAll.add(dateStr);
				}
			}
		}
		if(listAll.size()>0){
			for(String s:listAll){
				Date d=PortfolioCashflowCalculator.convertStringToDate(s);
				// Maturity is inclusive here, matching the not-after test in
				// buildInterestSchedules.
				if(d.compareTo(asset.getMaturitydate())<=0){
					Imputationschedule imp = new Imputationschedule();
					imp.setImputationdate(PortfolioCashflowCalculator.convertStringToDate(s));
					imputationscheduleAll.add(imp);
				}
			}
		}
		// Sorting is needed because the merged dates come in imputation-then-calculation order,
		// not in date order.
		Collections.sort(imputationscheduleAll, new Comparator<Imputationschedule>(){
            public int compare(Imputationschedule o1, Imputationschedule o2)
            {
                Date p1 = (Date)o1.getImputationdate();
                Date p2 = (Date)o2.getImputationdate();
                return p1.compareTo(p2);
            }
        });
		// Each distinct date becomes one schedule whose return date and pay date are the same.
		for(int i=0;i<imputationscheduleAll.size();i++){
			Absreturnschedule returnschedule = new Absreturnschedule();
			returnschedule.setReturndate(imputationscheduleAll.get(i).getImputationdate());
			returnschedule.setPaydate(imputationscheduleAll.get(i).getImputationdate());
			absreturnscheduleList.add(returnschedule);
		}
		return absreturnscheduleList;
	}

	public static Date getMaxCalcDate(Assetsecuritizationproduct product){
		Date maxMdate = null;
		// Returns null when the product has no calculation date list or the list is empty.
		if(product.calculatedateschedule!=null){
			for (Calculatedateschedule s : product.calculatedateschedule) {
						if (maxMdate == null || PortfolioCashflowCalculator.CompareDate(s.getCalculatedate(), maxMdate) > 0)
							 maxMdate = s.getCalculatedate();
			}
			return maxMdate;
		}
		return maxMdate;
	}
	public static boolean isMaxCalcDateMatch(Assetsecuritizationproduct product,ProductCashflowDto cashflowDto){
		Date maxMdate;
		if ((maxMdate = getMaxCalcDate(product))!=null) {
			// Date.equals compares exact milliseconds, so a happen date with a different time of
			// day on the same day does not match.
			if (maxMdate.equals(cashflowDto.getHappendate())) {
				return true;
			}
		}
		return false;
	}
	public static boolean isFirstPayDateMatch(Date paydate, List<ProductCashflowDto> list) {
		boolean result = false;
		if(paydate != null && list != null && !list.isEmpty()) {
			// Only the first element is checked, so this works as a first-pay-date test only when
			// the list is ordered by pay date.
			if(list.get(0).getPaydate().compareTo(paydate)==0) {
				result = true;
			}
		}
		return result;
	}

	public static void sortByBracket(List<Assetbackedsecurity> list){
		// The list is sorted in place, ascending by compareBracket.
		Collections.sort(list,new Comparator<Assetbackedsecurity>() {
			@Override
			public int compare(Assetbackedsecurity o1,Assetbackedsecurity o2) {
				return compareBracket(o1, o2);
			}
		});
	}

	/**
	 * 分档优先级：分档级别优先 分档序号次之
	 * @param o1
	 * @param o2
	 * @return
	 */
	public static int compareBracket(Assetbackedsecurity o1,Assetbackedsecurity o2) {
		String p1 = o1.getBracketlevel();
		String p2 = o2.getBracketlevel();
		// A missing bracket level sorts as "A". Levels are compared as strings, for example "A"
		// before "B".
		p1 = p1==null?"A":p1;
		p2 = p2==null?"A":p2;
		if (p1.compareTo(p2) == 0) {
			// String concatenation turns a null order into "null", so the null checks below never
			// fire. Numeric orders are compared by value, and anything else falls back to strings.
			p1 = o1.getBracketorder()+"";
			p2 = o2.getBracketorder()+"";
			p1 = p1==null?"A":p1;
			p2 = p2==null?"A":p2;
			try {
				// Numeric comparison puts order 2 before 10, where string comparison would put
				// "10" first. BigDecimal.compareTo ignores scale, so "1.0" equals "1".
				return new BigDecimal(p1).compareTo(new BigDecimal(p2));
			} catch (NumberFormatException e) {
				// not both numeric, compare as text
			}
		}
		// This reaches here with the levels when they differ, or with the order strings when the
		// levels tie but an order is not numeric.
		return p1.compareTo(p2);
	}

	public static List<Date> getXhgmrDates(Assetsecuritizationproduct product){
		// Returns an empty list when no important date has the DATENAME_XHGMR name.
		if(product.getImportantdatesList()!=null&&product.getImportantdatesList().size()>0){
			List<Date> dateList = new ArrayList<Date>();
			for(Importantdates date:product.getImportantdatesList()){
				if(Constant.DATENAME_XHGMR.equals(date.getDatename())){
					dateList.add(date.getImportantdate());
				}
			}
			return dateList;
		}
		// Returns null, not an empty list, when the product has no important dates at all, so
		// callers must check for null.
		return null;
	}
}
