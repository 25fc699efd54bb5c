/*
 * Builds a stressed, period-by-period cashflow schedule for a securitization product and writes it
 * back into the product as one asset's interest and return schedules. Each builder starts with a
 * period-zero row holding the pool total. It turns each inflow into a row whose opening balance is
 * the previous row's ending balance, then sets advance repayment, default and collected amounts on
 * it. A second pass places recoveries on a later row. getCombinedCashFlowList takes explicit rates
 * and a per-year default list, while getRmbsCombinedCashFlowList reads every rate from a
 * year-indexed table. getProductByPressure turns either list into schedules on the product held by
 * this object, using day offsets from InitProjectsetting, which the constructor initialises with
 * that product.
 */
package com.obbedor.abss.product.analysis;

import com.obbedor.PortfolioCashflowCalculator;
import com.obbedor.abss.dto.analysis.CashDirection;
import com.obbedor.abss.dto.analysis.DefaultYearDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.ProductCombinedCashFlowDto;
import com.obbedor.abss.dto.analysis.RmbsRate;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Importantdates;
import com.obbedor.abss.entity.asset.Assetbasicinfo;
import com.obbedor.abss.entity.asset.Assetinterestschedule;
import com.obbedor.abss.entity.asset.Assetreturnschedule;
import com.obbedor.env.base.InitProjectsetting;
import com.obbedor.util.DateUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 现金流分析实现类
 */
public class ProductCombinedCashflowAnalysis {
	static Logger logger = Logger.getLogger(ProductCombinedCashflowAnalysis.class);
	
	/**
	 * Day-count denominator that turns day counts into year fractions for the default and
	 * advance-repayment rates.
	 */
	private static final BigDecimal basis = BigDecimal.valueOf(365);
		
	/**
	 * Read for pool totals and dates, and changed in place by getProductByPressure.
	 */
	private Assetsecuritizationproduct product=null;

	public ProductCombinedCashflowAnalysis(Assetsecuritizationproduct product) {
		this.product = product;
		InitProjectsetting.init(product); //读取节点配置
	}

	/**
	 * 计算压力测试下的合并现金流
	 * @param cashFlowList
	 * @param dYearList
	 * @param earlyPayRate
	 * @param defaultRate
	 * @param recoveryRate
	 * @param recoveryTime
	 * @return
	 */
	public List<ProductCombinedCashFlowDto> getCombinedCashFlowList(List<ProductCashflowDto> cashFlowList, List<DefaultYearDto> dYearList, BigDecimal earlyPayRate, BigDecimal defaultRate, BigDecimal recoveryRate, BigDecimal recoveryTime) {
		List<ProductCombinedCashFlowDto> combinedCashFlowList = new ArrayList<ProductCombinedCashFlowDto>();
		//提前回款率 
		BigDecimal advancedReturnRate = BigDecimal.ZERO;
		//期初资产包余额(合计)
		BigDecimal packageAmt = this.product.getAssetportfolio().getPortfolioamounttotal();
		//资产包余额
		BigDecimal packageBalanceAmt = packageAmt;
		//建池日
		Date packageDate = this.product.assetportfolio.getPacketdate();
		//起息日
		Date valuedate = this.product.getValuedate();
		//最终到期日
		Date maturitydate = this.product.getMaturitydate();
		//转让循环期
		BigDecimal transfercyclenumber = getTransfercyclenumber(); 
		
		// Period-zero row: month 0, dated at the packet date, balance equal to the pool total, no
		// default. Intpacketdate is set only here, so the first real period's default is measured
		// from the value date.
		ProductCombinedCashFlowDto cbDto = new ProductCombinedCashFlowDto();
		cbDto.setMonthNum(BigDecimal.ZERO);
		cbDto.setHappenDate(packageDate);
		cbDto.setIntpacketdate(valuedate);//用于计算第一期 违约本金金额
		cbDto.setInitialPrincipalTotalBalance(packageAmt);
		cbDto.setBreachAmt(BigDecimal.ZERO);
		cbDto.setFinalPrincipalTotalBalance(packageAmt);
		cbDto.setPrincipalTotalBalance(packageBalanceAmt);
		
		combinedCashFlowList.add(cbDto);
		// Counts processed inflow rows; zero marks the first one, whose month number is measured
		// from the packet date.
		int index = 0;
		// Rows that are not inflows are skipped entirely, so they add no row and do not reduce
		// packageBalanceAmt.
		for(ProductCashflowDto cashDto : cashFlowList){
			CashDirection cashdirection = CashDirection.parse(cashDto.getCashdirection());
			if(cashdirection == CashDirection.流入){//只有现金流流入才会发生收益
				
				BigDecimal returnAmt = cashDto.getPrincipalamount();//本金回款金额
				BigDecimal IntAmt = cashDto.getCouponamount();//入账利息金额
				
				cbDto = new ProductCombinedCashFlowDto();
				// The last row added is either the previous inflow row or row zero, and its ending
				// balance becomes this row's opening balance.
				ProductCombinedCashFlowDto preCbDto = combinedCashFlowList.get(combinedCashFlowList.size()-1);
				
				// Later rows ignore their actual dates and add the transfer cycle: if the first
				// row rounds to 3 months and the cycle is 3, rows get 3, 6, 9 and so on.
				if(index>0)//已经发生过,只能累加一个转让周期数
					cbDto.setMonthNum(preCbDto.getMonthNum().add(transfercyclenumber));
				else//第一次发生就是两个日期之间的月份数
					cbDto.setMonthNum(DateUtils.getBetweenMountNumberBig(packageDate,cashDto.getHappendate()).setScale(0,RoundingMode.HALF_UP));
				
				cbDto.setHappenDate(cashDto.getHappendate());
				
				//期初本金总余额
				cbDto.setInitialPrincipalTotalBalance(preCbDto.getFinalPrincipalTotalBalance());
				
				// Must run before setBreachAmt, because the default there is capped by the opening
				// balance minus this advance amount. For the first row the previous date is the
				// packet date.
				advancedReturnRate = getAdvancedReturnRate(earlyPayRate, cbDto.getHappenDate(), preCbDto.getHappenDate(),index);
				//提前还本金金额 = 期初本金总余额* 提前还款率
				cbDto.setAdvanceReturnPrinAmt(cbDto.getInitialPrincipalTotalBalance().multiply(advancedReturnRate).setScale(2,RoundingMode.HALF_UP));
				
				// Needs this row's month number and advance amount already set; index is passed
				// before it is incremented.
				setBreachAmt(dYearList , cbDto, preCbDto , maturitydate ,valuedate , defaultRate, packageAmt,index);
				
				++index;
				
				// packageBalanceAmt is the unstressed pool balance before this row's scheduled
				// principal. At zero or below it would break the division, so interest is set to
				// zero instead.
				if(packageBalanceAmt.compareTo(BigDecimal.ZERO)<=0)
					cbDto.setCurrentPaidInterest(BigDecimal.ZERO) ;
				else{
					// Scales scheduled interest by surviving balance over unstressed balance.
					// Example: opening 1,000,000, default 10,000, scheduled interest 5,000, pool
					// balance 1,000,000 gives 990,000 × 5,000 / 1,000,000 = 4,950.
					BigDecimal currentPaidInterest = cbDto.getInitialPrincipalTotalBalance().subtract(cbDto.getBreachAmt()).multiply(IntAmt).divide(packageBalanceAmt,20,RoundingMode.HALF_UP) ;
					cbDto.setCurrentPaidInterest(BigDecimal.ZERO.max(currentPaidInterest).setScale(2,RoundingMode.HALF_UP)) ;//本期实收利息="（期初本金总余额-违约本金金额） *  入账利息金额 / 资产包余额"
				}
				
				cbDto.setBreachInterest(IntAmt.subtract(cbDto.getCurrentPaidInterest()).setScale(2,RoundingMode.HALF_UP));//违约利息 = 利息金额-本期实收利息
				// Zeroed here because recoveries are filled in only by the second pass below.
				cbDto.setRecoverAmt(BigDecimal.ZERO);
				
				if(packageBalanceAmt.compareTo(BigDecimal.ZERO)<=0)
					cbDto.setCurrentPaidPrincipal(BigDecimal.ZERO) ;
				else{
					// The balance left after advance and default is scaled like interest, then the
					// advance is added back. Example: opening 1,000,000, advance 20,000, default
					// 10,000, scheduled principal 50,000, pool balance 1,000,000 gives 970,000 ×
					// 0.05 + 20,000 = 68,500.
					BigDecimal currentPaidPrincipal = cbDto.getInitialPrincipalTotalBalance().subtract(cbDto.getAdvanceReturnPrinAmt()).subtract(cbDto.getBreachAmt()).multiply(returnAmt).divide(packageBalanceAmt,20,RoundingMode.HALF_UP).add(cbDto.getAdvanceReturnPrinAmt());
					cbDto.setCurrentPaidPrincipal(BigDecimal.ZERO.max(currentPaidPrincipal).setScale(2,RoundingMode.HALF_UP)) ;//本期实收本金
				}
				
				// Continuing the example, 1,000,000 − 10,000 − 68,500 = 921,500 becomes the next
				// row's opening balance.
				BigDecimal finalPrincipalTotalBalance = cbDto.getInitialPrincipalTotalBalance().subtract(cbDto.getBreachAmt()).subtract(cbDto.getCurrentPaidPrincipal());
				cbDto.setFinalPrincipalTotalBalance(BigDecimal.ZERO.max(finalPrincipalTotalBalance).setScale(2,RoundingMode.HALF_UP));//期末本金总余额 = 期初本金总余额-违约本金金额-本期实收本金,最小为0
				
				// Records the unstressed balance before this row's deduction; getProductByPressure
				// uses it as the interest schedule's base nominal.
				cbDto.setPrincipalTotalBalance(packageBalanceAmt);
				// The unstressed balance falls by scheduled principal whatever the stress, and may
				// go below zero; the two guards above handle that.
				packageBalanceAmt = packageBalanceAmt.subtract(returnAmt).setScale(2,RoundingMode.HALF_UP) ;
				
				combinedCashFlowList.add(cbDto);
			}
		}
		
		//违约金额在回收时间后的首个期次按回收率回收
		for(ProductCombinedCashFlowDto dto : combinedCashFlowList){
			BigDecimal breachAmt = dto.getBreachAmt();
			Date date = dto.getHappenDate();
			date = PortfolioCashflowCalculator.addMonthDate(date, recoveryTime.intValue());
			for(ProductCombinedCashFlowDto subdto : combinedCashFlowList){
				if(subdto.getHappenDate().compareTo(date)>=0){
					subdto.setRecoverAmt(recoveryRate.multiply(breachAmt).setScale(2,RoundingMode.HALF_UP));
					break;
				}
			}
		}
		return combinedCashFlowList;
	}
	
	//违约金额计算回收金额
	public Assetsecuritizationproduct calProductByPressure(List<ProductCashflowDto> cashFlowList, List<DefaultYearDto> dYearList, BigDecimal earlyPayRate, BigDecimal defaultRate, BigDecimal recoveryRate, BigDecimal recoveryTime){
		
		// Builds the stressed list, then rewrites this product's schedules from it; the returned
		// product is the same instance held here.
		List<ProductCombinedCashFlowDto> combinedCashFlowList = getCombinedCashFlowList(cashFlowList, dYearList, earlyPayRate, defaultRate, recoveryRate, recoveryTime);
		
		return getProductByPressure(combinedCashFlowList);
	}
	
	/**
	 * Logs every row's month, date, balances, advance, default, default interest, recovery and
	 * collected amounts at info level.
	 */
	private void scan(List<ProductCombinedCashFlowDto> combinedCashFlowList){
		for(ProductCombinedCashFlowDto dto : combinedCashFlowList){
			
			logger.info("月份："+dto.getMonthNum()+"日期："+dto.getHappenDate()+
					"期初本金总余额："+dto.getInitialPrincipalTotalBalance()+
					"提前还本额："+dto.getAdvanceReturnPrinAmt()+
					"违约金额："+dto.getBreachAmt()+
					"违约利息："+dto.getBreachInterest()+
					"回收金额："+dto.getRecoverAmt()+
					"本期实收利息："+dto.getCurrentPaidInterest()+
					"本期实收本金："+dto.getCurrentPaidPrincipal()+
					"期末本金总余额："+dto.getFinalPrincipalTotalBalance());
		}
	}
	
	/**
	 * 设置违约金额
	 * @param dYearList  违约率序列
	 * @param defaultRate 违约率
	 */
	private void setBreachAmt(List<DefaultYearDto> dYearList , ProductCombinedCashFlowDto cbDto , ProductCombinedCashFlowDto preCbDto ,Date maturitydate ,Date valuedate , BigDecimal defaultRate, BigDecimal packageAmt,int index){
		BigDecimal loseRate = BigDecimal.ZERO;
		// Rows on or before the value date carry no default. Rows after maturity get a zero period
		// rate, so their default comes out zero.
		if(cbDto.getHappenDate().compareTo(valuedate) <= 0){
			cbDto.setBreachAmt(BigDecimal.ZERO);
		}else{
			if(cbDto.getHappenDate().compareTo(maturitydate) > 0){
				loseRate = BigDecimal.ZERO;
			}else{
				Date preHappenDate = null;
				// Only row zero carries intpacketdate, so only the first inflow row measures its
				// period from the value date; later rows use the previous happen date.
				if(preCbDto.getIntpacketdate()!=null){
					preHappenDate = preCbDto.getIntpacketdate();//用于计算第一期 违约本金金额 这种特殊情况
				}else{
					preHappenDate = preCbDto.getHappenDate();//取前一期的回款日期
				}
				loseRate = getLoseRate(dYearList,cbDto.getMonthNum() ,cbDto.getHappenDate(), preHappenDate ,index);
			}
			
			// Based on the original pool total, not the current balance. Example: total
			// 10,000,000, defaultRate 1, year rate 0.02 over 91 days gives 10,000,000 × 0.02 ×
			// 91/365 ≈ 49,863.01, capped at opening minus advance.
			BigDecimal loseAmt = packageAmt.multiply(defaultRate).multiply(loseRate);
			//违约本金金额等于最小的一个
			BigDecimal breachAmt = loseAmt.min(cbDto.getInitialPrincipalTotalBalance().subtract(cbDto.getAdvanceReturnPrinAmt()));
			cbDto.setBreachAmt(breachAmt.setScale(2,RoundingMode.HALF_UP));
		}
	}
	
	/**
	 * 获取违约率
	 * @param dYearList
	 * @param currentDate
	 * @param preDate
	 * @return
	 */
	private BigDecimal getLoseRate(List<DefaultYearDto> dYearList , BigDecimal monthNum , Date currentDate, Date preDate , int index){
		//年数取整
		BigDecimal loseRate = BigDecimal.ZERO;
		// Maps months to a 1-based year: months 1–12 give 1, 13–24 give 2. Month 0 also gives 1,
		// because DOWN truncates −1/12 to 0. A year missing from dYearList leaves the rate at
		// zero.
		int year = monthNum.subtract(BigDecimal.ONE).divide(BigDecimal.valueOf(12),0,RoundingMode.DOWN).add(BigDecimal.ONE).intValue();
		for(DefaultYearDto dto : dYearList){
			if(dto.getYears().intValue() == year){
				loseRate = dto.getDefaultrate();
				break;
			}
		}
		
		// Scales the annual rate by the days in the period over 365; unlike the advance rate, the
		// day count is not made absolute here.
		BigDecimal yearPercent = DateUtils.getBetweenDayNumberBig(preDate , currentDate).divide(basis,20,RoundingMode.HALF_UP);
		
		return loseRate.multiply(yearPercent);
	}
	 
	/**
	 * 提前回款率 按天折算公式：区间提前回款率 = 1 - （1-年提前回款率）^（天数÷365）
	 * 提前回款本金金额：提前回款利息*期初本金总余额
	 * @param rate年提前回款率 
	 * @return
	 */
	private BigDecimal getAdvancedReturnRate(BigDecimal rate , Date currentDate , Date preDate ,int index){
		//按天数折算年数
		BigDecimal year = DateUtils.getBetweenDayNumberBig(preDate , currentDate).abs().divide(basis,20,RoundingMode.HALF_UP);
		
		// Computed in double and converted back. Example: annual 10% over 91 days gives 1 −
		// 0.9^(91/365) ≈ 0.0259.
		BigDecimal advancedReturnRate = BigDecimal.ONE.subtract(BigDecimal.valueOf(Math.pow(BigDecimal.ONE.subtract(rate).doubleValue(),year.doubleValue())));
		
		return advancedReturnRate;
		
	}
	
	/**
	 * 利用现金流分析入参调整后的值  转换产品结构   已备存储
	 * @param combinedCashFlowList
	 */
	public Assetsecuritizationproduct getProductByPressure(List<ProductCombinedCashFlowDto> combinedCashFlowList){
		List<Assetinterestschedule> lstIntSche = new ArrayList<Assetinterestschedule>();
		List<Assetreturnschedule> lstRetSche = new ArrayList<Assetreturnschedule>();
		// Only the first structure's asset is kept as the single asset, and its code is replaced
		// by the portfolio name. startDate then tracks the previous row's happen date.
		Assetbasicinfo abi = this.product.assetportfolio.assetportfoliostructureList.get(0).assetbasicinfo;
		abi.setAssetcode(this.product.assetportfolio.getPortfolioname());
		
		Date startDate = this.product.assetportfolio.getPacketdate();
		Date productEndDate = this.product.assetportfolio.getPacketdate();
		//做减法，剔除第0行数据
		combinedCashFlowList.remove(0);
		
		for(ProductCombinedCashFlowDto dto : combinedCashFlowList){
			// Interest and return dates are the happen date shifted by the day offsets read from
			// InitProjectsetting.
			Date intdate = PortfolioCashflowCalculator.addDate(dto.getHappenDate(), InitProjectsetting.getIntday());
			Date retdate = PortfolioCashflowCalculator.addDate(dto.getHappenDate(), InitProjectsetting.getRetday());//回款日期
			
			Assetinterestschedule interest = new Assetinterestschedule();
			interest.assetbasicinfo = abi;
			// Each interest period runs from the previous row's happen date (the packet date for
			// the first) to this row's shifted interest date.
			interest.setStartdate(startDate);
			interest.setEnddate(intdate);
			//TODO  此处setXdate具体几号需要根据项目要求设置
			interest.setPaydate(intdate);
			interest.setPayamounttotal(dto.getCurrentPaidInterest());
			interest.setBasenominal(dto.getPrincipalTotalBalance());
			//TODO 利息计算规则、逾期清偿情况
			
			Assetreturnschedule ret = new Assetreturnschedule();
			ret.assetbasicinfo = abi;
			// Cash returned is collected principal plus recoveries; advance repayments are already
			// inside collected principal.
			ret.setPayamounttotal(dto.getCurrentPaidPrincipal().add(dto.getRecoverAmt()));
			ret.setPaydate(retdate);
			ret.setReturndate(retdate);
			
			startDate = dto.getHappenDate();
			
			// productEndDate moves only to dates of rows that pay positive interest or principal.
			if(startDate.after(productEndDate)){
				if(interest.getPayamounttotal().compareTo(BigDecimal.ZERO)>0 || ret.getPayamounttotal().compareTo(BigDecimal.ZERO)>0)
				productEndDate = startDate;
			}
			
			lstIntSche.add(interest);
			lstRetSche.add(ret);
		}
		
		// Removes every structure except the first, which then receives the new schedules.
		int n = this.product.assetportfolio.assetportfoliostructureList.size();
		for(int i=n-1;i>0;i--){
			this.product.assetportfolio.assetportfoliostructureList.remove(i);
		}
		this.product.assetportfolio.assetportfoliostructureList.get(0).assetbasicinfo.setAssetinterestscheduleList(lstIntSche);
		this.product.assetportfolio.assetportfoliostructureList.get(0).assetbasicinfo.setAssetreturnscheduleList(lstRetSche);
		
		return this.product;
	}

	//---------------------------redbs会计程式------------------------------
	
	/**
	 * 仅供redbs会计程式使用，计算规则特殊
	 * 违约金额计算回收金额
	 * @param cashFlowList
	 * @param rmbsRateList
	 * @param defaultRate
	 * @param recoveryTime
	 * @return
	 */
	public Assetsecuritizationproduct calRmbsProductByPressure(List<ProductCashflowDto> cashFlowList, List<RmbsRate> rmbsRateList, BigDecimal defaultRate, BigDecimal recoveryTime){		
		// Same flow as calProductByPressure, but with rates taken from the year-indexed table.
		List<ProductCombinedCashFlowDto> combinedCashFlowList = getRmbsCombinedCashFlowList(cashFlowList, rmbsRateList, defaultRate, recoveryTime);
		return getProductByPressure(combinedCashFlowList);
	}
	
	/**
	 * redbs会计程式使用，计算规则特殊
	 * @param cashFlowList
	 * @param rmbsRateList
	 * @param defaultRate
	 * @param recoveryTime
	 * @return
	 */
	public List<ProductCombinedCashFlowDto> getRmbsCombinedCashFlowList(List<ProductCashflowDto> cashFlowList, List<RmbsRate> rmbsRateList, BigDecimal defaultRate,  BigDecimal recoveryTime) {
		List<ProductCombinedCashFlowDto> combinedCashFlowList = new ArrayList<>();
		//提前回款率 
		BigDecimal advancedReturnRate = BigDecimal.ZERO;
		//期初资产包余额(合计)
		BigDecimal packageAmt = this.product.getAssetportfolio().getPortfolioamounttotal();
		//资产包余额
		BigDecimal packageBalanceAmt = packageAmt;
		//建池日
		Date initialdate = this.product.getInitialdate();
		//起息日
		Date valuedate = this.product.getValuedate();
		//最终到期日
		Date maturitydate = this.product.getMaturitydate();
		//提前还款率
		BigDecimal earlyPayRate = BigDecimal.ZERO;
		//违约年率
		BigDecimal breachYearRate = BigDecimal.ZERO;
		//违约回收率
		BigDecimal breachRecoveryRate = BigDecimal.ZERO;
		//转让循环期
		BigDecimal transfercyclenumber = getTransfercyclenumber(); 
		
		ProductCombinedCashFlowDto cbDto = new ProductCombinedCashFlowDto();
		cbDto.setMonthNum(BigDecimal.ZERO);
		// Row zero is dated at the value date and has no intpacketdate, unlike the generic path.
		cbDto.setHappenDate(valuedate);
		cbDto.setInitialPrincipalTotalBalance(packageAmt);
		cbDto.setBreachAmt(BigDecimal.ZERO);
		cbDto.setFinalPrincipalTotalBalance(packageAmt);
		cbDto.setPrincipalTotalBalance(packageBalanceAmt);
		
		combinedCashFlowList.add(cbDto);
		int index = 0;
		//最后收益日
		Date lastIncomeDate= cashFlowList.get(cashFlowList.size()-1).getHappendate();
		for(ProductCashflowDto cashDto : cashFlowList){
			CashDirection cashdirection = CashDirection.parse(cashDto.getCashdirection());
			if(cashdirection == CashDirection.流入){//只有现金流流入才会发生收益
				BigDecimal returnAmt = cashDto.getPrincipalamount();//本金回款金额
				BigDecimal IntAmt = cashDto.getCouponamount();//入账利息金额
				
				cbDto = new ProductCombinedCashFlowDto();
				ProductCombinedCashFlowDto preCbDto = combinedCashFlowList.get(combinedCashFlowList.size()-1);
				cbDto.setHappenDate(cashDto.getHappendate());
				if(index>0){//已经发生过,只能累加一个转让周期数
					cbDto.setMonthNum(preCbDto.getMonthNum().add(transfercyclenumber));
				}else{//第一次发生就是两个日期之间的月份数
					// The first month number is the absolute month count between the initial date
					// and the first inflow, rounded half-up.
					cbDto.setMonthNum(DateUtils.getBetweenMountNumberBig(cbDto.getHappenDate(),initialdate).abs().setScale(0, RoundingMode.HALF_UP));
				}
				
				//期初本金总余额
				cbDto.setInitialPrincipalTotalBalance(preCbDto.getFinalPrincipalTotalBalance());
				
				// Looks up the advance rate (flag 2) for this row's year.
				earlyPayRate=getRmbsRate(rmbsRateList,cbDto.getMonthNum(),2);
				// index is raised only in this branch, so it marks just the first row. That row's
				// advance uses actual days from the initial date; later rows use a fixed
				// one-twelfth year.
				if(index==0){
					advancedReturnRate = getRmbsAdvancedReturnRate(earlyPayRate, cbDto.getHappenDate(), initialdate,index);
					++index;
				}else{
					advancedReturnRate = getRmbsAdvancedReturnRate(earlyPayRate, cbDto.getHappenDate(), preCbDto.getHappenDate(),index);
				}
				//提前还本金金额 = 期初本金总余额* 提前还款率
				cbDto.setAdvanceReturnPrinAmt(cbDto.getInitialPrincipalTotalBalance().multiply(advancedReturnRate).setScale(2,RoundingMode.HALF_UP));
				
				// Looks up the default rate (flag 1) for this row's year.
				breachYearRate=getRmbsRate(rmbsRateList,cbDto.getMonthNum(),1);
				
				// Unlike setBreachAmt, the cap here is the full opening balance, not opening minus
				// advance.
				setRmbsBreachAmt( cbDto, preCbDto, lastIncomeDate ,  maturitydate,  valuedate,breachYearRate, defaultRate,  packageAmt);
				
				
				if(packageBalanceAmt.compareTo(BigDecimal.ZERO)<=0){
					cbDto.setCurrentPaidInterest(BigDecimal.ZERO) ;
				}else{
					// Same pro-rata interest and principal formulas as the generic path; no
					// default interest is set here.
					BigDecimal currentPaidInterest = cbDto.getInitialPrincipalTotalBalance().subtract(cbDto.getBreachAmt()).multiply(IntAmt).divide(packageBalanceAmt,20,RoundingMode.HALF_UP) ;
					cbDto.setCurrentPaidInterest(BigDecimal.ZERO.max(currentPaidInterest).setScale(2,RoundingMode.HALF_UP)) ;//本期实收利息="（期初本金总余额-违约本金金额） *  入账利息金额 / 资产包余额"
				}
				
				cbDto.setRecoverAmt(BigDecimal.ZERO);
				
				if(packageBalanceAmt.compareTo(BigDecimal.ZERO)<=0){
					cbDto.setCurrentPaidPrincipal(BigDecimal.ZERO) ;
				}else{
					BigDecimal currentPaidPrincipal = cbDto.getInitialPrincipalTotalBalance().subtract(cbDto.getAdvanceReturnPrinAmt()).subtract(cbDto.getBreachAmt()).multiply(returnAmt).divide(packageBalanceAmt,20,RoundingMode.HALF_UP).add(cbDto.getAdvanceReturnPrinAmt());
					cbDto.setCurrentPaidPrincipal(BigDecimal.ZERO.max(currentPaidPrincipal).setScale(2,RoundingMode.HALF_UP)) ;//本期实收本金
				}
				
				BigDecimal finalPrincipalTotalBalance = cbDto.getInitialPrincipalTotalBalance().subtract(cbDto.getBreachAmt()).subtract(cbDto.getCurrentPaidPrincipal());
				cbDto.setFinalPrincipalTotalBalance(BigDecimal.ZERO.max(finalPrincipalTotalBalance).setScale(2,RoundingMode.HALF_UP));//期末本金总余额 = 期初本金总余额-违约本金金额-本期实收本金,最小为0
				
				cbDto.setPrincipalTotalBalance(packageBalanceAmt);
				packageBalanceAmt = packageBalanceAmt.subtract(returnAmt).setScale(2,RoundingMode.HALF_UP) ;
				
				combinedCashFlowList.add(cbDto);
			}
		}
		
		// Recovery lands only on a row whose month number is exactly 18 more. With a 3-month
		// cycle, month 3 recovers at month 21. With no such row, nothing is recovered. The rate
		// comes from the target row's month.
		for(ProductCombinedCashFlowDto dto : combinedCashFlowList){
			BigDecimal breachAmt = dto.getBreachAmt();
			BigDecimal month = dto.getMonthNum();
			month = month.add(BigDecimal.valueOf(18));
			for(ProductCombinedCashFlowDto subdto : combinedCashFlowList){
				if(subdto.getMonthNum().compareTo(month)==0){
					//按月份取值
					breachRecoveryRate=getRmbsRate(rmbsRateList,subdto.getMonthNum(),3);
					subdto.setRecoverAmt(breachRecoveryRate.multiply(breachAmt).setScale(2,RoundingMode.HALF_UP));
					break;
				}
			}
		}
		
		return combinedCashFlowList;
	}
	
	/**
	 * set违约金额
	 * @param cbDto
	 * @param preDto
	 * @param lastIncomeDate
	 * @param maturitydate
	 * @param valuedate
	 * @param yearRate
	 * @param defaultRate
	 * @param packageAmt
	 */
	private void setRmbsBreachAmt(ProductCombinedCashFlowDto cbDto , ProductCombinedCashFlowDto preDto, Date lastIncomeDate , Date maturitydate, Date valuedate , BigDecimal yearRate , BigDecimal defaultRate, BigDecimal packageAmt){
		//月份数不大于0或时间不在区间，违约金额为0
		if(cbDto.getMonthNum().compareTo(BigDecimal.ZERO)<=0){
			// Zero or negative month numbers carry no default.
			cbDto.setBreachAmt(BigDecimal.ZERO.setScale(2));
			
		}
		else if(cbDto.getHappenDate().compareTo(lastIncomeDate)> 0 || cbDto.getHappenDate().compareTo(valuedate)< 0){
			// Rows after the last income date or before the value date carry no default.
			cbDto.setBreachAmt(BigDecimal.ZERO.setScale(2));
		}else{
			// Within one month of the value date, the annual rate is scaled by actual days/365.
			// Otherwise each period counts as one month: 0.03 becomes 0.0025 whatever the cycle
			// length.
			if(DateUtils.getBetweenMountNumber(cbDto.getHappenDate(), valuedate)<1){//1个月之间的
				yearRate = yearRate.multiply(DateUtils.getBetweenDayNumberBig(cbDto.getHappenDate(),valuedate).abs())
						.divide(basis,20,RoundingMode.HALF_UP);
			}else{
				//按月折算
				yearRate=yearRate.divide(BigDecimal.valueOf(12),20,RoundingMode.HALF_UP);
			}
			
			// Example: total 10,000,000, defaultRate 1, monthly rate 0.0025 gives 25,000 unless
			// the opening balance is smaller.
			BigDecimal breachAmt = cbDto.getInitialPrincipalTotalBalance().min(packageAmt.multiply(defaultRate).multiply(yearRate));
			cbDto.setBreachAmt(breachAmt.setScale(2,RoundingMode.HALF_UP));
			
		}
	}
	
	/**
	 * 获取比率（区分三种方式）
	 * @param rmbsRateList
	 * @param month
	 * @param flag
	 * @return
	 */
	private BigDecimal getRmbsRate(List<RmbsRate> rmbsRateList , BigDecimal month , int flag){
		BigDecimal year = BigDecimal.ZERO;
		//回收率按回收时间前移18个月后取年数
		if(flag==3){
			// Recovery rates shift back 18 months: month 21 gives (21 − 1 − 18)/12 → 0 + 1 = year
			// 1, and month 33 gives year 2. The result is never below 1.
			year = BigDecimal.ONE.max(month.subtract(BigDecimal.ONE).subtract(BigDecimal.valueOf(18)).divide(BigDecimal.valueOf(12),0,RoundingMode.DOWN).add(BigDecimal.ONE));
		}else{
			// Same 1-based year mapping as getLoseRate, floored at 1.
			year = BigDecimal.ONE.max(month.subtract(BigDecimal.ONE).divide(BigDecimal.valueOf(12),0,RoundingMode.DOWN).add(BigDecimal.ONE));
		}
		return getRate(rmbsRateList,year,flag);
	}
	
	/**
	 * 获取比率（共用）
	 * @param rmbsRateList
	 * @param year
	 * @param flag
	 * @return
	 */
	private BigDecimal getRate(List<RmbsRate> rmbsRateList , BigDecimal year , int flag){
		BigDecimal rate = BigDecimal.ZERO;
		// The first entry whose year matches wins. No match, or a flag other than 1–3, returns
		// zero.
		for(RmbsRate dto : rmbsRateList){
			//与月份取值方式无关
			if(dto.getYears()==year.intValue()){
				switch(flag){
				case 1:
					rate = dto.getBreachYearRate();
					break;
				case 2:
					rate = dto.getAdvancedReturnRate();
					break;
				case 3:
					rate = dto.getBreachRecoveryRate();
					break;
				default:
					break;
				}
				break;
			}
		}
		return rate;
	}
	
	/**
	 * 提前回款率 转换为区间回款率公式：区间提前回款率 = 1 - （1-年提前回款率）^（年数）
	 * 首期按天数÷365折算年数，其余各期按1÷12
	 * 提前回款本金金额：提前回款利息*期初本金总余额
	 * @param rate年提前回款率 
	 * @return
	 */
	private BigDecimal getRmbsAdvancedReturnRate(BigDecimal rate , Date currentDate , Date preDate ,int index){
		BigDecimal year;
		if(index>0){
			// Later periods count as one twelfth of a year, kept to 12 decimal places.
			year=BigDecimal.ONE.divide(BigDecimal.valueOf(12),12,RoundingMode.HALF_UP);
		}else{
			year = DateUtils.getBetweenDayNumberBig(preDate , currentDate).abs().divide(basis,20,RoundingMode.HALF_UP);
		}
		
		BigDecimal advancedReturnRate = BigDecimal.ONE.subtract(BigDecimal.valueOf(Math.pow(BigDecimal.ONE.subtract(rate).doubleValue(),year.doubleValue())));
		
		return advancedReturnRate;
	}
	
	/**
	 * 获取转让循环期
	 * @return
	 */
	private BigDecimal getTransfercyclenumber() {
		// Uses the transfer rules' cycle number when present. Otherwise it uses the month gap
		// between the second and third 计算日 entries after sorting them by date.
		if(this.product.getTransferrules()!=null && this.product.getTransferrules().getTransfercyclenumber()!=null){
			return BigDecimal.valueOf(this.product.getTransferrules().getTransfercyclenumber().longValue());
		}else{
			int month = 1;
			List<Importantdates> dateList = this.product.importantdatesList;
			if(dateList!=null){
				List<Importantdates> list = new ArrayList<>();
				for(Importantdates date :dateList){
					if("计算日".equals(date.getDatename())){
						list.add(date);
					}
				}
				
				// Sorts ascending by date; an entry without a date would fail in this comparator.
				Collections.sort(list,new Comparator<Importantdates>(){
					@Override
					public int compare(Importantdates o1, Importantdates o2) {
						Date p1 = o1.getImportantdate();
						Date p2 = o2.getImportantdate();
						return p1.compareTo(p2);
					}
					
				});
				// With two or fewer 计算日 entries, or none at all, the cycle stays at 1 month.
				if(list.size()>2){
					month = DateUtils.getBetweenMountNumber(list.get(1).getImportantdate(),list.get(2).getImportantdate());
				}
				
			}
			return BigDecimal.valueOf(month).abs();
		}
	}
}
