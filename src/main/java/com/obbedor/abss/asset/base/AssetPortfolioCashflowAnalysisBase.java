/*
 * Builds cashflow projections for an asset portfolio from each asset's interest and principal
 * schedules, cut at the portfolio's packet date or, failing that, its planned packet date.
 * tailorByPacketdate drops periods that have already passed and pro-rates the interest period
 * containing the cut-off. getProductCashflowDto runs that tailoring on every structure's asset,
 * then groups the remaining cash events by clearing date into product cashflow rows.
 * getAssetCashflow produces a flat interest-then-principal list without changing the asset.
 * Tailoring replaces the asset's schedule lists and edits the kept interest rows in place.
 */
package com.obbedor.abss.asset.base;

import com.obbedor.PortfolioCashflowCalculator;
import com.obbedor.abss.dto.CashflowDto;
import com.obbedor.abss.dto.analysis.CashDirection;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDtoHashKey;
import com.obbedor.abss.dto.analysis.base.ProductCashflowDtoBase;
import com.obbedor.abss.dto.analysis.wrapper.AssetinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.entity.Assetportfolio;
import com.obbedor.abss.entity.Assetportfoliostructure;
import com.obbedor.abss.entity.Imputationschedule;
import com.obbedor.abss.entity.asset.Assetbasicinfo;
import com.obbedor.abss.entity.asset.Assetinterestschedule;
import com.obbedor.abss.entity.asset.Assetreturnschedule;
import com.obbedor.abss.entity.comparator.AssetinterestscheduleComparator;
import com.obbedor.abss.entity.comparator.AssetreturnscheduleComparator;
import com.obbedor.env.base.InitProjectsetting;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 资产包现金流测算
 */
public class AssetPortfolioCashflowAnalysisBase {
	/**
	 * Type labels that getAssetCashflow writes into each row to tell interest rows from principal
	 * rows.
	 */
	public static final String 利息 = "利息";
	public static final String 本金 = "本金";
	
	/**
	 * Supplies the packet dates, the structures and the imputation schedule to every method; it is
	 * set once, in the constructor.
	 */
	private Assetportfolio assetportfolio;
	public AssetPortfolioCashflowAnalysisBase(Assetportfolio assetportfolio) {
		this.assetportfolio = assetportfolio;
	}
	
	/**
	 * 根据打包日，裁切利息接口内容和本金接口内容。
	 * 
	 * 如果既有打包日又有计划打包日，取打包日。
	 * 如果都没有，内容不动。
	 * 已过的期次不保留；包含打包日的期次按打包日之后的天数比例计息。
	 */
	public void tailorByPacketdate(Assetbasicinfo assetbasicinfo){
		// packetdate cuts principal rows and intPacketdate cuts interest rows; both start from the
		// portfolio date, and the asset's structure may override each one separately.
		Date packetdate = null;
		Date intPacketdate  = null;
		Date intPacketdateTmp  = null;
		if(assetportfolio.getPacketdate()!=null){
			packetdate = assetportfolio.getPacketdate();
			intPacketdate  = assetportfolio.getPacketdate();
		}else{
			//计划打包日的处理
			if(assetportfolio.getPlanpackagedate()== null) return;
			packetdate = assetportfolio.getPlanpackagedate();
			intPacketdate  = assetportfolio.getPlanpackagedate();
		}
		if(assetbasicinfo.assetportfoliostructure!=null && assetbasicinfo.assetportfoliostructure.getPacketdate()!=null){
			packetdate = assetbasicinfo.assetportfoliostructure.getPacketdate();
		}
		if(assetbasicinfo.assetportfoliostructure!=null && assetbasicinfo.assetportfoliostructure.getIntpacketdate()!=null){
			intPacketdate = assetbasicinfo.assetportfoliostructure.getIntpacketdate();
		}
		
		List<Assetinterestschedule> tailorInterests = new ArrayList<Assetinterestschedule>();
		for(Assetinterestschedule interest:assetbasicinfo.assetinterestscheduleList){
			// Interest rows without an end date are kept whole, with no pro-rating and no cut.
			if(interest.getEnddate()==null){
				tailorInterests.add(interest);
				continue;
			}
			// The setting decides the fate of a period ending exactly on the cut-off date: when it
			// is on, the period is kept (strict comparison); when it is off, it is dropped.
			if(InitProjectsetting.isTailorByPacketdate()){
				//如果是 打包日
				if(intPacketdate.compareTo(interest.getEnddate()) > 0) //已过的期次
					continue;
			}else{
				if(intPacketdate.compareTo(interest.getEnddate()) >= 0) //已过的期次
					continue;
			}
			//需要开息，且打包日不早于期初日时，对期初日到打包日这期间的利息进行按比例计息。
			if(InitProjectsetting.isIntDivide() && intPacketdate.compareTo(interest.getStartdate()) >= 0){
				// Days are counted from this shifted date rather than from intPacketdate; if it
				// reaches the period end, the whole row is dropped.
				intPacketdateTmp = PortfolioCashflowCalculator.addDate(intPacketdate, InitProjectsetting.getIntDivideDay()+1);//打包日往后推，计息期间的最后几天都不算利息
				if(intPacketdateTmp.compareTo(interest.getEnddate()) >= 0){
					//推后的日期不早于期末日，就跳过，不进行后面的处理。
					continue;
				}
				// Pays days/period of the amount, with the ratio at 15 decimals; for example, days
				// 20 and period 30 with amount 300.00 give 0.666666666666667 × 300 =
				// 200.0000000000001, rounded to 200.00.
				int period = PortfolioCashflowCalculator.getBetweenDayNumber(interest.getStartdate(), interest.getEnddate());
				int days = PortfolioCashflowCalculator.getBetweenDayNumber(intPacketdateTmp, interest.getEnddate());
				// The new start date is the cut-off date itself, not the shifted date.
				interest.setStartdate(intPacketdate);
				BigDecimal pay = BigDecimal.valueOf(days).divide(BigDecimal.valueOf(period),15,RoundingMode.HALF_UP).multiply(interest.getPayamounttotal()).setScale(2, RoundingMode.HALF_UP);
				interest.setPayamounttotal(pay);
			}else{
				// Periods that start after the cut-off, or any period when dividing is off, keep
				// their full amount.
				interest.setPayamounttotal(interest.getPayamounttotal());
			}
			
			tailorInterests.add(interest);
		}

		List<Assetreturnschedule> tailorReturns = new ArrayList<Assetreturnschedule>();
		for(Assetreturnschedule ret:assetbasicinfo.assetreturnscheduleList){
			// Principal uses packetdate, not intPacketdate; a return falling on the packet date
			// itself is kept.
			if(packetdate.compareTo(ret.getReturndate()) > 0) //已过的期次 不计算的本金部分 只计算剩余本金
				continue;
			
			tailorReturns.add(ret);
		}
		
		//裁切以后的利息和本金重新排序
		Collections.sort(tailorInterests,new AssetinterestscheduleComparator());
		// Both trimmed lists are re-sorted with their comparators before they replace the
		// originals.
		Collections.sort(tailorReturns,new AssetreturnscheduleComparator());
		
		// The lists are new, but the interest objects in them are the originals whose start date
		// and amount may have just been changed.
		assetbasicinfo.assetinterestscheduleList = tailorInterests;
		assetbasicinfo.assetreturnscheduleList = tailorReturns;
	}
	
	/**
	 * 根据打包日，裁切本金接口内容。
	 * 
	 * 如果既有打包日又有计划打包日，取打包日。
	 * 如果都没有，内容不动。
	 */
	public void tailorHbjhByPacketdate(Assetbasicinfo assetbasicinfo){
		// Trims only principal and uses only the portfolio's dates, with no per-structure
		// override.
		Date packetdate = null;
		if(assetportfolio.getPacketdate()!=null){
			packetdate = assetportfolio.getPacketdate();
		}else{//计划打包日的处理
			if(assetportfolio.getPlanpackagedate()== null) return;
			packetdate = assetportfolio.getPlanpackagedate();
		}
		
		List<Assetreturnschedule> tailorReturns = new ArrayList<Assetreturnschedule>();
		for(Assetreturnschedule ret:assetbasicinfo.assetreturnscheduleList){
			if(packetdate.compareTo(ret.getReturndate()) > 0) //已过的期次 不计算的本金部分 只计算剩余本金
				continue;
			
			tailorReturns.add(ret);
		}
		
		//裁切以后的本金重新排序
		Collections.sort(tailorReturns,new AssetreturnscheduleComparator());
		
		assetbasicinfo.assetreturnscheduleList = tailorReturns;
		// Assigns the same list a second time, this time through the setter.
		assetbasicinfo.setAssetreturnscheduleList(tailorReturns);
	}
	
	
	/**
	 * This returns a flat interest-then-principal list. With neither packet date nor planned date,
	 * and for an interest period without end date, the rows are kept whole, as in tailorByPacketdate.
	 */
	public List<CashflowDto> getAssetCashflow(Assetbasicinfo asset){
		// Reads the schedules without changing them, and uses neither the structure overrides, the
		// divide-day shift nor the tailoring setting.
		List<CashflowDto> dtos = new ArrayList<CashflowDto>();
		Date packetdate = assetportfolio.getPacketdate();
		
		if(packetdate==null)
			packetdate =	assetportfolio.getPlanpackagedate();
		
		for(Assetinterestschedule interest:asset.assetinterestscheduleList){
			
			// An interest period ending on or before the cut-off date is dropped.
			if(packetdate!=null && interest.getEnddate()!=null && packetdate.compareTo(interest.getEnddate()) >= 0) //已过的期次
				continue;
			
			CashflowDto dto = new CashflowDto();
			dto.setTypename(利息);
			dto.setPaydate(interest.getPaydate());
			// Pro-rates from the cut-off date itself; with a null amount, no amount is set on the
			// row.
			if(packetdate!=null && interest.getEnddate()!=null && packetdate.compareTo(interest.getStartdate()) >= 0 && 
					packetdate.compareTo(interest.getEnddate()) < 0   //打包日是在期初日和期末日之间（包括期初日）
					){//对期初日到打包日这期间的利息进行按比例计息。
				int period = PortfolioCashflowCalculator.getBetweenDayNumber(interest.getStartdate(), interest.getEnddate());
				int days = PortfolioCashflowCalculator.getBetweenDayNumber(packetdate, interest.getEnddate());
				if(interest.getPayamounttotal()!=null){
					BigDecimal pay = BigDecimal.valueOf(days).divide(BigDecimal.valueOf(period),15,RoundingMode.HALF_UP).multiply(interest.getPayamounttotal()).setScale(2, RoundingMode.HALF_UP);
					dto.setPayamounttotal(pay);
				}
			}else{
				dto.setPayamounttotal(interest.getPayamounttotal());
			}
			dtos.add(dto);
		}

		for(Assetreturnschedule ret:asset.assetreturnscheduleList){
			// Principal due on or after the cut-off date is kept; with no date at all, every row
			// is kept.
			if(packetdate!=null && packetdate.compareTo(ret.getReturndate()) > 0) //已过的期次 不计算的本金部分 只计算剩余本金
				continue;
			
			CashflowDto dto = new CashflowDto();
			dto.setTypename(本金);
			dto.setPaydate(ret.getPaydate());
			dto.setPayamounttotal(ret.getPayamounttotal());
			dtos.add(dto);

		}
		
		return dtos;
	}
	
	public List<ProductCashflowDto> getProductCashflowDto() {
		HashMap<ProductCashflowDtoHashKey,ProductCashflowDto> inHM = new HashMap<ProductCashflowDtoHashKey,ProductCashflowDto>();
		
		// Tailors each structure's asset first, which changes those assets, so the schedules read
		// below are already trimmed.
		for(Assetportfoliostructure apf:assetportfolio.assetportfoliostructureList){
			tailorByPacketdate(apf.assetbasicinfo);
			
			for(Assetinterestschedule interest:apf.assetbasicinfo.assetinterestscheduleList){
				CashEventWapper ce = new AssetinterestWrapper(interest);
				putCashEventWapper(inHM,ce);
			}
			
			for(Assetreturnschedule ret:apf.assetbasicinfo.assetreturnscheduleList){
				CashEventWapper ce = new AssetreturnWrapper(ret);
				putCashEventWapper(inHM,ce);
			}
		}

		List<ProductCashflowDto> inList = new ArrayList<>(inHM.values());
		Collections.sort(inList,new ProductCashflowDtoBase.ProductCashflowDtoComparator());

		//最后进行，现金流合并。
		List<ProductCashflowDto> list = new ArrayList<ProductCashflowDto>();
		
		// Rows are ordered by the product cashflow comparator before being returned.
		List<ProductCashflowDto> inList2 = new ArrayList<>(inHM.values());
		Collections.sort(inList2,new ProductCashflowDtoBase.ProductCashflowDtoComparator());
		
		
		int size = inList2.size();
		for ( int i=0;i< size;i++){
			list.add(inList2.get(i));
		}
		if(inList2.size()>size){
			for ( int i=size;i< inList2.size();i++){
				list.add(inList2.get(i));
			}
		}
		// Only inflow rows get doSumCashamount; outflow rows keep the zero amount set in
		// putCashEventWapper.
		for(ProductCashflowDto cashflowDto : list)
		{
			CashDirection cashdirection = CashDirection.parse(cashflowDto.getCashdirection());
			if(cashdirection == CashDirection.流入)
			{
				cashflowDto.doSumCashamount();
			}
		}
		return list;
	}

	private void putCashEventWapper(HashMap<ProductCashflowDtoHashKey,ProductCashflowDto> hm,CashEventWapper ce){
		// Events whose key (clearing date plus event) compares equal share one row; a new row
		// takes its direction from its first event.
		Date clearingdate = findClearingdate(ce);
		ProductCashflowDtoHashKey key = new ProductCashflowDtoHashKey(clearingdate,ce);
		if(hm.containsKey(key)){
			ProductCashflowDto dto = hm.get(key);
			dto.casheventList.add(ce);
		}else{
			ProductCashflowDto dto = new ProductCashflowDto();
			dto.casheventList = new ArrayList<CashEventWapper>();
			dto.setHappendate(clearingdate);
			dto.setCashamount(BigDecimal.ZERO);
			dto.setCashdirection(ce.getCashdirection());
			dto.casheventList.add(ce);
			hm.put(key,dto);
		}
	}
	
	/**
	 * 找清算日
	 * @param ce
	 * @return
	 */
	private Date findClearingdate(CashEventWapper ce){
		// Outflows clear on their pay date; inflows clear on an imputation date.
		CashDirection cashdirection = CashDirection.parse(ce.getCashdirection());
		if(cashdirection == CashDirection.流出){
			return ce.getPaydate();
		}else{
			List<Imputationschedule> imputationscheduleList = assetportfolio.imputationscheduleList;
			if(imputationscheduleList != null){
				// Returns the first imputation date, in list order, that is not before the pay
				// date; for example, pay on the 15th with imputations on the 31st and the 30th of
				// the next month gives the 31st. With no list or no match, the pay date is used.
				for(Imputationschedule imputation : imputationscheduleList){
					boolean isHit = ce.getPaydate().compareTo(imputation.getImputationdate())<=0;
					if(isHit){
						return imputation.getImputationdate();
					}
				}
			}
			return ce.getPaydate();
		}
	}
}
