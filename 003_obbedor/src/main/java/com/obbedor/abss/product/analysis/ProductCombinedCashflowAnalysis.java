/*
 * Turns a merged list of underlying-asset cash flows into a stressed portfolio cash-flow table,
 * then writes that table back onto the product as interest and principal schedules. There are two
 * paths. The general path uses annual default rates together with flat prepayment, default,
 * recovery-rate and recovery-lag inputs. The RMBS path looks up a year's default, prepayment and
 * recovery rates from the period's month number. Each path starts with an opening row holding the
 * portfolio amount, walks the inflow rows in order, carries each row's closing balance into the
 * next row's opening balance, and then places recoveries on later rows; getProductByPressure drops
 * the opening row and installs the result on the product's first asset.
 */
package com.obbedor.abss.product.analysis;

import com.obbedor.abss.dto.analysis.CashDirection;
import com.obbedor.abss.dto.analysis.DefaultYearDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.ProductCombinedCashFlowDto;
import com.obbedor.abss.dto.analysis.RmbsRate;
import com.obbedor.abss.entity.Assetportfoliostructure;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Importantdates;
import com.obbedor.abss.entity.asset.Assetbasicinfo;
import com.obbedor.abss.entity.asset.Assetinterestschedule;
import com.obbedor.abss.entity.asset.Assetreturnschedule;
import com.obbedor.env.base.ProjectSettings;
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
 * Holds one product for the whole calculation; every path reads its dates, portfolio amount and
 * transfer rules, and getProductByPressure changes it in place.
 */
public class ProductCombinedCashflowAnalysis {
	private static Logger logger = Logger.getLogger(ProductCombinedCashflowAnalysis.class);
	
    /**
     * Fixed 365-day basis for every day-count fraction here, so a 366-day gap gives a fraction a
     * little above 1.
     */
    private static final BigDecimal DAYS_IN_YEAR = BigDecimal.valueOf(365);

	private Assetsecuritizationproduct product = null;
	
	public ProductCombinedCashflowAnalysis(Assetsecuritizationproduct product){
		this.product = product;
		// Loads settings for this product before any cash-flow work; getProductByPressure later
		// reads its day offsets through ProjectSettings' static getters.
		ProjectSettings.loadSettings(product);
	}
	
	/**
	 * 按照压力情形参数生成产品组合金额视图现金流数据
	 * 
	 * @param cashFlowList       产品组合现金流, 一般源自底层资产计息还款计划的合并
	 * @param dYearList          产品规则的年度违约率
	 * @param earlyPayRate       提前还款率
	 * @param defaultRate        违约率
	 * @param recoveryRate       违约回收率
	 * @param recoveryTime       回收周期
	 * @return
	 */
	public List<ProductCombinedCashFlowDto> getCombinedCashFlowList(List<ProductCashflowDto> cashFlowList, List<DefaultYearDto> dYearList,
			BigDecimal earlyPayRate, BigDecimal defaultRate, BigDecimal recoveryRate,BigDecimal recoveryTime){
		List<ProductCombinedCashFlowDto> combinedCashFlowList = new ArrayList<>();
		
		BigDecimal zero = BigDecimal.ZERO;
		
		// 初期的本金余额基数是产品组合金额
		BigDecimal packageAmt , packageBalanceAmt;
		// 截至目前资产包信息
		packageAmt = packageBalanceAmt = product.getAssetportfolio().getPortfolioamounttotal();
		// The opening row is dated at the packet date, and the first inflow's month count is
		// measured from it.
		Date packageDate = product.assetportfolio.getPacketdate();
		Date valuedate ;
		Date maturitydate;

		// 起息日（起始日）
		valuedate = product.getValuedate();
		// 到期日
		maturitydate = product.getMaturitydate();
		// 转入周期
		BigDecimal transfercyclenumber = getTransfercyclenumber();
		
		ProductCombinedCashFlowDto cbDto = null;

		// 封包日的产品组合现金流
		cbDto = new ProductCombinedCashFlowDto();
		// 月份
		cbDto.setMonthNum(BigDecimal.ZERO);
		// The opening row's interest start is set to the value date, while later rows leave it
		// unset; calcBreachAmt therefore accrues the first inflow's default from the value date
		// and each later one from the previous row's date.
		cbDto.setHappenDate(packageDate);
		// 付息起始日期为起息日
		cbDto.setIntpacketdate(valuedate);
		// 期初本息总余额
		cbDto.setInitialPrincipalTotalBalance(packageAmt);
		// 违约还本金额
		cbDto.setBreachAmt(zero);
		// 期末本金总余额
		cbDto.setFinalPrincipalTotalBalance(packageAmt);
		// 本金总余额
		cbDto.setPrincipalTotalBalance(packageBalanceAmt);
		// The opening row always sits at position 0; getProductByPressure relies on this when it
		// removes the first element.
		combinedCashFlowList.add(cbDto);

		// Counts the inflow rows processed so far; only the first inflow takes its month number
		// from real dates.
		int index = 0;
		for (ProductCashflowDto dto : cashFlowList) {
			CashDirection cashdirection = CashDirection.parse(dto.getCashdirection());
			// Rows of any other direction add no output row and do not advance index.
			if (cashdirection == CashDirection.流入) {
				// 流入现金流
				BigDecimal returnAmt = dto.getPrincipalamount();
				BigDecimal intAmt = dto.getCouponamount();
				// 产品组合现金流
				cbDto = new ProductCombinedCashFlowDto();
				
				// The previous row is always the last one added, so the first inflow reads the
				// opening row.
				ProductCombinedCashFlowDto preCbDto = combinedCashFlowList.get(combinedCashFlowList.size() - 1);

				// Example: a first inflow 2.6 months after the packet date gets month 3, and with
				// a transfer cycle of 3 the later rows get 6, 9, 12 and so on, whatever their
				// actual dates are.
				if (index > 0) {
					// 后续各期按转入周期递增月份
					cbDto.setMonthNum(preCbDto.getMonthNum().add(transfercyclenumber));
				} else {
					// 首期为封包日至回款日的月份数
					cbDto.setMonthNum(DateUtils.getBetweenMountNumberBig(packageDate, dto.getHappendate()).setScale(0, RoundingMode.HALF_UP));
				}

				cbDto.setHappenDate(dto.getHappendate());
				// 期初本息总余额 = 上个款流日期的期末余额
				cbDto.setInitialPrincipalTotalBalance(preCbDto.getFinalPrincipalTotalBalance());
				// 计算提前还款率
				BigDecimal advancedReturnRate = calcAdvanceReturnRate(
						earlyPayRate, 
						cbDto.getHappenDate(),
						preCbDto.getHappenDate());

				// 提前还款本金 = 期初本金 * 提前还款率。
				cbDto.setAdvanceReturnPrinAmt(cbDto.getInitialPrincipalTotalBalance().multiply(advancedReturnRate).setScale(2, RoundingMode.HALF_UP));
				// 违约还本金额
				calcBreachAmt(
						dYearList,
						cbDto,
						preCbDto,
						maturitydate,
						valuedate,
						defaultRate,
						packageAmt,
						index
						);
				index++;
				// 本期实收利息
				if (packageBalanceAmt.compareTo(zero) <= 0) {
					// packageBalanceAmt is the scheduled principal still outstanding before this
					// row; once it reaches zero nothing is paid, and this guard also keeps the
					// division below from using a zero divisor.
					cbDto.setCurrentPaidInterest(zero);
				} else {
					// 本期实收利息 = （期初本息总余额 - 违约还本金额） * 流水券利息部分 / 产品组合金额（初始本金总余额）。
					BigDecimal currentPaidInterest = (cbDto.getInitialPrincipalTotalBalance().subtract(cbDto.getBreachAmt())).multiply(intAmt).divide(packageBalanceAmt, 20, RoundingMode.HALF_UP);
					// 本期实收利息
					cbDto.setCurrentPaidInterest(zero.max(currentPaidInterest).setScale(2, RoundingMode.HALF_UP));
				}
				// 违约利息 = 流水券利息部分 - 本期实收利息。
				cbDto.setBreachInterest(intAmt.subtract(cbDto.getCurrentPaidInterest()).setScale(2, RoundingMode.HALF_UP));
				// 违约回收额在循环外另行赋值，此处先设置为0。
				cbDto.setRecoverAmt(zero);
				// 本期实收本金
				if (packageBalanceAmt.compareTo(zero) <= 0) {
					cbDto.setCurrentPaidPrincipal(zero);
				} else {
					// 本期实收本金 = [(期初本息总余额 - 提前还款本金  - 违约还本金额) * 入账流水中还本部分]/  产品组合金额（初始本金总余额） + 提前还款本金
					BigDecimal currentPaidPrincipal = (cbDto.getInitialPrincipalTotalBalance().subtract(cbDto.getAdvanceReturnPrinAmt())
							.subtract(cbDto.getBreachAmt())).multiply(returnAmt).divide(packageBalanceAmt, 20, RoundingMode.HALF_UP).add(cbDto.getAdvanceReturnPrinAmt());
					// Scheduled principal is scaled by the share of the scheduled balance that
					// survives prepayment and default, and the prepayment is then added back.
					// Example: opening 1000, prepayment 10, breach 5, scheduled balance 1000,
					// scheduled principal 100 gives (1000-10-5)*100/1000+10 = 108.50.
					cbDto.setCurrentPaidPrincipal(zero.max(currentPaidPrincipal).setScale(2, RoundingMode.HALF_UP));
				}
				// 期末本金总余额  = （期初本息总余额- 违约还本金额 - 本期实收本金）。
				BigDecimal finalPrincipalTotalBalance = cbDto.getInitialPrincipalTotalBalance().subtract(cbDto.getBreachAmt()).subtract(cbDto.getCurrentPaidPrincipal());
				// Prepayment is already inside paid principal, so it is not subtracted a second
				// time. Continuing the example: 1000-5-108.50 = 886.50, floored at zero.
				cbDto.setFinalPrincipalTotalBalance(zero.max(finalPrincipalTotalBalance).setScale(2, RoundingMode.HALF_UP));
				// 本金总余额
				cbDto.setPrincipalTotalBalance(packageBalanceAmt);
				// 本金总余额 = 本金总余额 - 流水中还本部分
				packageBalanceAmt = packageBalanceAmt.subtract(returnAmt).setScale(2, RoundingMode.HALF_UP);

				// The PrincipalTotalBalance stored above is the scheduled balance before this
				// row's principal, and getProductByPressure uses it as the interest base nominal;
				// packageBalanceAmt has already dropped by the scheduled principal for the next
				// row.
				combinedCashFlowList.add(cbDto);
			}
		}
		
		// 回收额基于违约金额按照回收率和回收周期进行加回
		for( ProductCombinedCashFlowDto dto : combinedCashFlowList){
			// 要找到对应的违约金额
			BigDecimal breachAmt = dto.getBreachAmt();
			// Every row, the opening row included, places its recovery on the first row dated on
			// or after its own date plus recoveryTime months; intValue drops any fraction of
			// recoveryTime.
			Date recoveryDate = dto.getHappenDate();
			// 规定回收周期后的日期
			recoveryDate = DateUtils.addMonthDate(recoveryDate, recoveryTime.intValue());
			for( ProductCombinedCashFlowDto subdto : combinedCashFlowList){
				// The scan runs in list order, so "first" depends on the inflow dates ascending;
				// if no row is late enough, that breach gets no recovery. Example: a breach of
				// 5.00 at recovery rate 0.4 puts 2.00 on the target row.
				if(subdto.getHappenDate().compareTo(recoveryDate) >= 0){
					// 按照回收周期把回收额加回到相应回收日期
					subdto.setRecoverAmt(recoveryRate.multiply(breachAmt).setScale(2, RoundingMode.HALF_UP));
					break;
				}
			}
		}
		
		// The result still begins with the opening row, which getProductByPressure expects.
		return combinedCashFlowList;
	}
	
	/**
	 * 按照压力情形参数生成产品数据
	 * 
	 * @param cashFlowList       产品组合现金流, 一般源自底层资产计息还款计划的合并
	 * @param dYearList          产品规则的年度违约率
	 * @param earlyPayRate       提前还款率
	 * @param defaultRate        违约率
	 * @param recoveryRate       违约回收率
	 * @param recoveryTime       回收周期
	 * @return
	 */
	public Assetsecuritizationproduct calProductByPressure(List<ProductCashflowDto> cashFlowList, List<DefaultYearDto> dYearList,
			BigDecimal earlyPayRate, BigDecimal defaultRate, BigDecimal recoveryRate, BigDecimal recoveryTime){
		// 压力手段计量下的产品组合现金流
		List<ProductCombinedCashFlowDto> combinedCashFlowList = getCombinedCashFlowList(cashFlowList, dYearList,
				earlyPayRate, defaultRate, recoveryRate, recoveryTime);
		// The product held by this instance is changed and returned, and the first element of the
		// freshly built list is removed.
		return getProductByPressure(combinedCashFlowList);
	}

	/** 用于调试 */
	@SuppressWarnings("unused")
	private static void logCashFlows(List<ProductCombinedCashFlowDto> combinedCashFlowList) {
		for (ProductCombinedCashFlowDto dto : combinedCashFlowList) {
			logger.info("月份：" + dto.getMonthNum() +
					"日期：" + dto.getHappenDate() +
					"期初本金总余额：" + dto.getInitialPrincipalTotalBalance() +
					"提前还本额：" + dto.getAdvanceReturnPrinAmt() +
					"违约金额：" + dto.getBreachAmt() +
					"违约利息：" + dto.getBreachInterest() +
					"回收金额：" + dto.getRecoverAmt() +
					"本期实收利息：" + dto.getCurrentPaidInterest() +
					"本期实收本金：" + dto.getCurrentPaidPrincipal() +
					"期末本金总余额：" +dto.getFinalPrincipalTotalBalance());
		}
	}
	
	/**
	 * 计算违约金额<br>
	 * 起息日及之前为0，到期日之后的违约率为0。
	 * 
	 * @param cbDto	现金流Dto
	 */
	private void calcBreachAmt(
			List<DefaultYearDto> dYearList, 
			ProductCombinedCashFlowDto cbDto,
			ProductCombinedCashFlowDto preCbDto,
			Date maturitydate, 
			Date valuedate, 
			BigDecimal defaultRate,
			BigDecimal packageAmt, 
			int index) {
		// The default base is the original package amount, not the current balance, so each
		// period's default depends only on the period's loss rate.
		BigDecimal zero = BigDecimal.ZERO;
		// 起息日及之前违约金额按0
		if(cbDto.getHappenDate().compareTo(valuedate) <= 0){
			// Rows on or before the value date carry no default.
			cbDto.setBreachAmt(zero);
			return;
		}
		// 入账日期在到期日之内
		Date preDate;
		BigDecimal loseRate;
		// Rows after maturity get a zero loss rate but still pass through the cap below.
		if (cbDto.getHappenDate().compareTo(maturitydate) <= 0) {
			// 上一期付息日期
			if (preCbDto.getIntpacketdate() != null) {
				// In this flow only the opening row has an interest start date.
				preDate = preCbDto.getIntpacketdate();
			} else {
				preDate = preCbDto.getHappenDate();
			}
			// 造成损失率
			loseRate = calcDefaultRateByYear(dYearList, cbDto.getMonthNum(), cbDto.getHappenDate(), preDate);
		} else {
			// A zero loss rate makes the breach zero, whatever defaultRate is.
			loseRate = zero;
		}
		// 违约金额 = 资产包期初确权本金 * 违约率 * 损失率
		BigDecimal breachAmt = packageAmt.multiply(defaultRate).multiply(loseRate);
		// 不能超过期初本金总余额减提前还款本金
		breachAmt = breachAmt.min((cbDto.getInitialPrincipalTotalBalance()).subtract(cbDto.getAdvanceReturnPrinAmt()));
		
		// The breach is capped at the opening balance minus prepayment, so paid principal in the
		// caller stays non-negative. Example: package 1,000,000, defaultRate 1, annual rate 0.02
		// over 90 days gives 0.02*90/365 ≈ 0.0049315, which is 4931.51.
		cbDto.setBreachAmt(breachAmt.setScale(2, RoundingMode.HALF_UP));
	}
	
	/**
	 * 计算当期违约率<br>
	 * 按月份所在年度的违约率乘以两次日期间自然日天数占全年的比例。
	 * 
	 * @param dYearList			年度违约率
	 * @param monthNum			第几个月份
	 * @param currentDate		当期日期
	 * @param preDate			上次付息日期
	 * @return
	 */
	private static BigDecimal calcDefaultRateByYear(List<DefaultYearDto> dYearList, BigDecimal monthNum, Date currentDate, Date preDate) {
		BigDecimal loseRate = BigDecimal.ZERO;
		// Maps month to a 1-based year: months 1 to 12 give year 1 and 13 to 24 give year 2. Month
		// 0 also gives year 1, because -1/12 rounded toward zero is 0.
		int year = monthNum.subtract(BigDecimal.ONE).divide(BigDecimal.valueOf(12), 0, RoundingMode.DOWN).add(BigDecimal.ONE).intValue();
		
		for(DefaultYearDto item : dYearList) {
			// The first entry for that year wins; if there is none the rate stays zero, so no
			// default accrues.
			if(item.getYears().intValue() == year) {
				loseRate = item.getDefaultrate();
				break;
			}
		}
		// （当期付息日-上次付息日）当年自然日天数占比。
		BigDecimal year2 = DateUtils.getBetweenDayNumberBig(preDate, currentDate).divide(DAYS_IN_YEAR, 20, RoundingMode.HALF_UP);
		// 计算当期违约率
		loseRate = loseRate.multiply(year2);
		// The result is the annual rate scaled by actual days between the two dates over 365.
		return loseRate;
	}

	/**
	 * 计算提前还款率
	 * @param rate		当年提前还款率
	 * @param currentDate	当前日期
	 * @param preDate	上次日期
	 * @return
	 */
	private static BigDecimal calcAdvanceReturnRate(BigDecimal rate, Date currentDate, Date preDate) {
		// 已过年份
		BigDecimal year = DateUtils.getBetweenDayNumberBig(preDate, currentDate).abs().divide(DAYS_IN_YEAR, 20, RoundingMode.HALF_UP);
		// 提前还款率
		BigDecimal advancedReturnRate = BigDecimal.ONE.subtract( BigDecimal.valueOf( Math.pow( BigDecimal.ONE.subtract(rate).doubleValue(), year.doubleValue() )));
		// Compounds the annual prepayment rate down to the period as 1-(1-r)^t, worked in double
		// precision. Example: r=0.12 over 91 days gives t≈0.2493, and 1-0.88^0.2493 ≈ 0.0314.
		return advancedReturnRate;
	}
	
	/**
	 * 按照压力情形下的产品组合现金流生成产品数据
	 * 
	 * @param combinedCashFlowList       产品组合现金流
	 * @return
	 */
	public Assetsecuritizationproduct getProductByPressure(List<ProductCombinedCashFlowDto> combinedCashFlowList){
		// Precondition: the list must begin with the opening row, because the first element is
		// removed from the caller's own list.
		List<Assetinterestschedule> lstIntSche = new ArrayList<> ();
		List<Assetreturnschedule> lstRetSche  = new ArrayList<> ();
		// Every generated schedule entry is attached to the first structure's asset info, which is
		// renamed to the portfolio name.
		Assetbasicinfo abi = ((Assetportfoliostructure) product.assetportfolio.assetportfoliostructureList.get(0)).assetbasicinfo;
		abi.setAssetcode(product.assetportfolio.getPortfolioname());
		// 封包日
		Date startDate = product.assetportfolio.getPacketdate();
		Date productEndDate = product.assetportfolio.getPacketdate();
		// 第一行为初始行，需要删除
		combinedCashFlowList.remove(0);
		// 将产品组合现金流转换为底层资产的计息和还本计划
		for (ProductCombinedCashFlowDto dto : combinedCashFlowList) {
			// 按配置的间隔天数得到付息日和还本日
			Date intdate = DateUtils.addDate(dto.getHappenDate(), ProjectSettings.getInterestIntervalConfig());
			// Pay dates are the row's cash-flow date shifted by the configured interest and
			// principal offsets.
			Date retdate = DateUtils.addDate(dto.getHappenDate(), ProjectSettings.getPrincipalIntervalConfig());

			Assetinterestschedule interest = new Assetinterestschedule();
			interest.assetbasicinfo = abi;
			// The first interest period starts at the packet date; each later one starts at the
			// previous row's cash-flow date.
			interest.setStartdate(startDate);
			interest.setEnddate(intdate);
			interest.setPaydate(intdate);
			interest.setPayamounttotal(dto.getCurrentPaidInterest());
			// The base nominal is the scheduled balance before this row's principal, not the
			// stressed closing balance.
			interest.setBasenominal(dto.getPrincipalTotalBalance());
			
			Assetreturnschedule ret = new Assetreturnschedule ();
			ret.assetbasicinfo = abi;
			// The principal payment adds the recovery placed on this row to the principal paid.
			ret.setPayamounttotal(dto.getCurrentPaidPrincipal().add(dto.getRecoverAmt()));
			ret.setPaydate(retdate);
			ret.setReturndate(retdate);
			
			// The assignment inside the condition moves startDate to this row's cash-flow date, so
			// the next interest entry starts there rather than at a shifted pay date.
			if ((startDate = dto.getHappenDate()).after(productEndDate) && 
					((interest.getPayamounttotal().compareTo(BigDecimal.ZERO) > 0) || (ret.getPayamounttotal().compareTo(BigDecimal.ZERO) > 0))) {
				productEndDate = startDate;
			}
			lstIntSche.add(interest);
			lstRetSche.add(ret);
		}
		
		// 压力测试场景下合并生成的现金流数据在回写时保留第一个底层资产, 删除其他附表
		int cnt = product.assetportfolio.assetportfoliostructureList.size();
		// Structures are removed from the end down to index 1, which keeps indices valid and
		// leaves only the first structure.
		for (int i = cnt - 1; i > 0; i--) {
			product.assetportfolio.assetportfoliostructureList.remove(i);
		}
		
		((Assetportfoliostructure) product.assetportfolio.assetportfoliostructureList.get(0)).assetbasicinfo.setAssetinterestscheduleList(lstIntSche);
		((Assetportfoliostructure) product.assetportfolio.assetportfoliostructureList.get(0)).assetbasicinfo.setAssetreturnscheduleList(lstRetSche);
		
		// Returns the same product instance, now holding the stressed schedules.
		return product;
	}
	
	/**
	 * 按照压力情形参数生成RMBS产品数据
	 * 
	 * @param cashFlowList       产品组合现金流, 一般源自底层资产计息还款计划的合并
	 * @param rmbsRateList       产品规则的年度其他参数
	 * @param defaultRate        违约率
	 * @param recoveryTime       回收周期
	 * @return
	 */
	public Assetsecuritizationproduct calRmbsProductByPressure(List<ProductCashflowDto> cashFlowList, List<RmbsRate> rmbsRateList,
			BigDecimal defaultRate, BigDecimal recoveryTime){
		
		List<ProductCombinedCashFlowDto> combinedCashFlowList = getRmbsCombinedCashFlowList(cashFlowList, rmbsRateList,
				defaultRate, recoveryTime);
		// Like the general path, this changes the product in place.
		return getProductByPressure(combinedCashFlowList);
	}
	
	/**
	 * 按照压力情形参数生成RMBS产品组合金额视图现金流数据
	 * 
	 * @param cashFlowList       产品组合现金流, 一般源自底层资产计息还款计划的合并
	 * @param rmbsRateList          产品规则的年度其他参数
	 * @param defaultRate        违约率
	 * @param recoveryTime       回收周期
	 * @return
	 */
	public List<ProductCombinedCashFlowDto> getRmbsCombinedCashFlowList(List<ProductCashflowDto> cashFlowList, List<RmbsRate> rmbsRateList
			, BigDecimal defaultRate
			, BigDecimal recoveryTime){
		
		List<ProductCombinedCashFlowDto> combinedCashFlowList = new ArrayList<>();
		BigDecimal zero = BigDecimal.ZERO;
		// 初期的本金余额基数是产品组合金额
		BigDecimal packageAmt , packageBalanceAmt;
		// 截至目前资产包信息
		packageAmt = packageBalanceAmt = product.getAssetportfolio().getPortfolioamounttotal();
		// 产品的初始日
		Date initialdate = product.getInitialdate();
		// 封包日
		Date dateSpan = product.assetportfolio.getPacketdate();
		Date valuedate ;
		Date maturitydate;

		// 起息日（起始日）
		valuedate = product.getValuedate();
		// 到期日
		maturitydate = product.getMaturitydate();
		// 流动期限
		BigDecimal liquidperiod = BigDecimal.ZERO;
		// 循环期限
		BigDecimal revolvingperiod = BigDecimal.ZERO;
		// 转入周期
		BigDecimal transfercyclenumber = getTransfercyclenumber();
		
		ProductCombinedCashFlowDto cbDto = null;

		// 产品的起息日的RMBS现金流
		cbDto = new ProductCombinedCashFlowDto();
		// 月份
		cbDto.setMonthNum(BigDecimal.ZERO);
		// The RMBS opening row is dated at the value date and has no interest start date.
		cbDto.setHappenDate(valuedate);
		// 期初本息总余额
		cbDto.setInitialPrincipalTotalBalance(packageAmt);
		// 违约还本金额
		cbDto.setBreachAmt(BigDecimal.ZERO);
		// 期末本金总余额
		cbDto.setFinalPrincipalTotalBalance(packageAmt);
		// 本金总余额
		cbDto.setPrincipalTotalBalance(packageBalanceAmt);
		
		combinedCashFlowList.add(cbDto);

		int index = 0;
		// The last input row's date, whatever its direction, bounds the default window; an empty
		// cashFlowList fails here.
		Date lastIncomeDate = cashFlowList.get(cashFlowList.size() - 1).getHappendate();
		for (ProductCashflowDto dto : cashFlowList) {
			CashDirection cashdirection = CashDirection.parse(dto.getCashdirection());
			if (cashdirection == CashDirection.流入) {
				// 流入现金流
				BigDecimal returnAmt = dto.getPrincipalamount();
				BigDecimal intAmt = dto.getCouponamount();
				// 产品组合现金流
				cbDto = new ProductCombinedCashFlowDto();
				
				ProductCombinedCashFlowDto preCbDto = combinedCashFlowList.get(combinedCashFlowList.size() - 1);
				cbDto.setHappenDate(dto.getHappendate());
				// The first inflow's month is the absolute month gap to the initial date, rounded;
				// later months step by the transfer cycle.
				if(index>0){
					// 后续各期按转入周期递增月份
					cbDto.setMonthNum(preCbDto.getMonthNum().add(transfercyclenumber));
				} else {
					// 首期为初始日至回款日的月份数
					cbDto.setMonthNum(DateUtils.getBetweenMountNumberBig(cbDto.getHappenDate(), initialdate).abs().setScale(0, RoundingMode.HALF_UP));
				}
				// 期初本息总余额 = 上个款流日期的期末余额
				cbDto.setInitialPrincipalTotalBalance(preCbDto.getFinalPrincipalTotalBalance());
				// 提前还款率
				BigDecimal earlyPayRate = getRmbsRate(rmbsRateList, cbDto.getMonthNum(), 2);
				// 计算当期提前还款率。
				BigDecimal advancedReturnRate;
				// Only this branch increments index, so the first inflow prorates by actual days
				// from the initial date and every later one uses a fixed one-month fraction.
				if(index == 0){
					advancedReturnRate = calcAdvanceReturnRateWithIndex(earlyPayRate, cbDto.getHappenDate(), initialdate, index);
					index++;
				} else {
					// With index above zero, the dates passed here do not affect the result.
					// Example: an annual 0.12 gives 1-0.88^(1/12) ≈ 0.0106 per period.
					advancedReturnRate = calcAdvanceReturnRateWithIndex(earlyPayRate, cbDto.getHappenDate(), preCbDto.getHappenDate(), index);
				}

				// 提前还款本金
				cbDto.setAdvanceReturnPrinAmt(cbDto.getInitialPrincipalTotalBalance().multiply(advancedReturnRate).setScale(2, RoundingMode.HALF_UP));
				// 获取该年的违约率
				BigDecimal breachYearRate = getRmbsRate(rmbsRateList, cbDto.getMonthNum(), 1);
				// 违约还本金额
				calcRmbsBreachAmt(
						cbDto,
						lastIncomeDate,
						valuedate,
						breachYearRate,
						defaultRate,
						packageAmt);
				
				// 本期实收利息
				if (packageBalanceAmt.compareTo(zero) <= 0) {
					// As in the general path, an exhausted scheduled balance stops interest and
					// guards the division.
					cbDto.setCurrentPaidInterest(zero);
				} else {
					// 本期实收利息 = （期初本息总余额 - 违约还本金额） * 流水券利息部分 / 产品组合金额（初始本金总余额）。
					BigDecimal currentPaidInterest = (cbDto.getInitialPrincipalTotalBalance().subtract(cbDto.getBreachAmt())).multiply(intAmt).divide(packageBalanceAmt, 20, RoundingMode.HALF_UP);
					// 本期实收利息
					cbDto.setCurrentPaidInterest(zero.max(currentPaidInterest).setScale(2, RoundingMode.HALF_UP));
				}
				// 违约回收额，在for循环外进行赋值
				cbDto.setRecoverAmt(zero);
				// 本期实收本金
				if (packageBalanceAmt.compareTo(zero) <= 0) {
					// Paid principal uses the same scaling as the general path, with the RMBS
					// breach.
					cbDto.setCurrentPaidPrincipal(zero);
				} else {
					// 本期实收本金 = [(期初本息总余额 - 提前还款本金  - 违约还本金额) * 入账流水中还本部分]/  产品组合金额（初始本金总余额） + 提前还款本金
					BigDecimal currentPaidPrincipal = (cbDto.getInitialPrincipalTotalBalance().subtract(cbDto.getAdvanceReturnPrinAmt())
							.subtract(cbDto.getBreachAmt())).multiply(returnAmt).divide(packageBalanceAmt, 20, RoundingMode.HALF_UP).add(cbDto.getAdvanceReturnPrinAmt());
					cbDto.setCurrentPaidPrincipal(zero.max(currentPaidPrincipal).setScale(2, RoundingMode.HALF_UP));
				}
				// 期末本金总余额  = （期初本息总余额- 违约还本金额 - 本期实收本金）。
				BigDecimal finalPrincipalTotalBalance = cbDto.getInitialPrincipalTotalBalance().subtract(cbDto.getBreachAmt()).subtract(cbDto.getCurrentPaidPrincipal());
				cbDto.setFinalPrincipalTotalBalance(zero.max(finalPrincipalTotalBalance).setScale(2, RoundingMode.HALF_UP));
				// 本金总余额
				cbDto.setPrincipalTotalBalance(packageBalanceAmt);
				// 本金总余额 = 本金总余额 - 流水中还本部分
				packageBalanceAmt = packageBalanceAmt.subtract(returnAmt).setScale(2, RoundingMode.HALF_UP);

				combinedCashFlowList.add(cbDto);
			}
		}
		
		// 回收额基于违约金额按照回收率在18个月后加回
		for( ProductCombinedCashFlowDto dto : combinedCashFlowList){
			// 要找到对应的违约金额
			BigDecimal breachAmt = dto.getBreachAmt();
			// A recovery lands only on a row whose month is exactly 18 later. Example: with months
			// 1, 4, 7 and so on, month 1 recovers at 19, but a cycle of 4 from month 1 never
			// reaches 19.
			BigDecimal month = dto.getMonthNum();
			// 回收月份为违约月份后18个月
			month = month.add(BigDecimal.valueOf(18));
			for( ProductCombinedCashFlowDto subdto : combinedCashFlowList){
				if (subdto.getMonthNum().compareTo(month) == 0) {
					// 获取本期违约金额的回收率，把回收额加回到相应回收月份
					BigDecimal breachRecoveryRate = getRmbsRate(rmbsRateList, subdto.getMonthNum(), 3);
					// The recovery rate is looked up by the recovery row's month; getRmbsRate
					// shifts flag 3 back by 18 months, so month 19 maps to year 1 and month 31 to
					// year 2.
					subdto.setRecoverAmt(breachRecoveryRate.multiply(breachAmt).setScale(2, RoundingMode.HALF_UP));
					break;
				}
			}
		}
		
		return combinedCashFlowList;
	}
	
	
	/**
	 * 违约归还金额(RMBS)
	 */
	private static void calcRmbsBreachAmt(ProductCombinedCashFlowDto cbDto, Date endDate, Date valuedate,BigDecimal yearRate, BigDecimal defaultRate, BigDecimal packageAmt) {
		// A month of zero or less, as on the opening row, means no default.
		if (cbDto.getMonthNum().compareTo(BigDecimal.ZERO) <= 0) {
			cbDto.setBreachAmt(BigDecimal.ZERO.setScale(2));
			return;
		}
		// 入账日期在起息日和最后入账日之间
		if (cbDto.getHappenDate().compareTo(endDate) <= 0 && cbDto.getHappenDate().compareTo(valuedate) >= 0) {
			
			// 月份小于等于零的话，按年化的自然日占比来计算
			if (DateUtils.getBetweenMountNumber(cbDto.getHappenDate(), valuedate) <= 0) {
				// When DateUtils reports no positive month count between the row date and the
				// value date, the annual rate is prorated by actual days over 365; otherwise one
				// twelfth is used.
				yearRate = yearRate.multiply(DateUtils.getBetweenDayNumberBig(cbDto.getHappenDate(), valuedate).abs()).divide(DAYS_IN_YEAR, 20, RoundingMode.HALF_UP);
			} else {
				yearRate = yearRate.divide(BigDecimal.valueOf(12), 20, RoundingMode.HALF_UP);
			}
			
			// 违约金额
			BigDecimal breachAmt = packageAmt.multiply(defaultRate).multiply(yearRate);
			// Example: annual rate 0.03 gives 0.0025 per month, and 1,000,000 at defaultRate 1
			// makes 2500.00, capped at the row's opening balance.
			cbDto.setBreachAmt(
					(cbDto.getInitialPrincipalTotalBalance()).min(breachAmt).setScale(2, RoundingMode.HALF_UP));
		} else {
			// 否则为0
			cbDto.setBreachAmt(BigDecimal.ZERO.setScale(2));
		}
		
		
	}
	
	/**
	 * 获取Rmbs参数<br>
	 * @param rmbsRateList	利率表
	 * @param flag			1,2,3:年度违约率，提前还款率，违约回收率
	 * @return
	 */
	private BigDecimal getRmbsRate(List<RmbsRate> rmbsRateList, BigDecimal month, int flag) {
		BigDecimal zero = BigDecimal.ZERO;
		BigDecimal year;
		BigDecimal rate = zero;
		if (flag == 3) {
			// Recovery lookups subtract the 18-month lag before converting month to year; results
			// below year 1 are raised to 1.
			year = (BigDecimal.ONE).max(
				month.subtract(BigDecimal.ONE).subtract(BigDecimal.valueOf(18)).divide(BigDecimal.valueOf(12), 0, RoundingMode.DOWN).add(BigDecimal.ONE)
			);
		} else {
			// Month 1 to 12 maps to year 1, 13 to 24 to year 2, and month 0 or less to year 1.
			year = (BigDecimal.ONE).max(
				month.subtract(BigDecimal.ONE).divide(BigDecimal.valueOf(12), 0, RoundingMode.DOWN).add(BigDecimal.ONE)
				);
		}
		
		for (RmbsRate r : rmbsRateList) {
			if (r.getYears() != year.intValue()) {
				continue;
			}
			// Flags other than 1, 2 or 3 leave the rate at zero.
			switch (flag) {
			case 2:
				rate = r.getAdvancedReturnRate();
				break;
			case 1:
				rate = r.getBreachYearRate();
				break;
			case 3:
				rate = r.getBreachRecoveryRate();
				break;
				// 暂无其他参数
			}
			// The first entry for the year wins, and later duplicates are ignored.
			break;
		}
		return rate;
	}
	
	/**
	 * 获取Rmbs参数<br>
	 * @param rmbsRateList	利率表
	 * @param flag			1,2,3:年度违约率，提前还款率，违约回收率
	 * @return
	 */
	@SuppressWarnings("unused")
	private static BigDecimal getRmbsRateByYear(List<RmbsRate> rmbsRateList, BigDecimal year, int flag) {
		// Same lookup as getRmbsRate, but the year is given directly with no month conversion or
		// lag.
		BigDecimal rate = BigDecimal.ZERO;
		for (RmbsRate r : rmbsRateList) {
			if (r.getYears() != year.intValue()) {
				continue;
			}
			switch (flag) {
			case 2:
				rate = r.getAdvancedReturnRate();
				break;
			case 1:
				rate = r.getBreachYearRate();
				break;
			case 3:
				rate = r.getBreachRecoveryRate();
				break;
				// 暂无其他参数
			}
			break;
		}
		return rate;
	}
	
	/**
	 * 计算提前还款率<br>
	 * 提前还款率 = 1 - (1 - 年化提前还款率)^已过年份，
	 * 首期已过年份按自然日天数占比计算，其余各期固定为1/12。
	 * 
	 * @param rate			当年提前还款率
	 * @param currentDate	当前日期
	 * @param preDate		上次日期
	 * @param index			期次，首期（0）采用不同的计算方式
	 * @return
	 */
	private static BigDecimal calcAdvanceReturnRateWithIndex(BigDecimal rate, Date currentDate, Date preDate, int index) {
		BigDecimal year ;
		// 已过年份
		if (index > 0) {
			// 除第一期外均为一个月
			year = BigDecimal.ONE.divide(BigDecimal.valueOf(12), 12, RoundingMode.HALF_UP);
		} else {
			// 第一期按自然日计算
			year = DateUtils.getBetweenDayNumberBig(preDate, currentDate).abs().divide(DAYS_IN_YEAR, 20, RoundingMode.HALF_UP);
		}
		// Computed in double precision, so the rate carries double rounding before it is
		// multiplied into BigDecimal amounts.
		BigDecimal advancedReturnRate = BigDecimal.ONE.subtract( BigDecimal.valueOf( Math.pow( BigDecimal.ONE.subtract(rate).doubleValue(), year.doubleValue() )));
		return advancedReturnRate;
	}
	
	/**计算转入周期*/
	private BigDecimal getTransfercyclenumber() {
		BigDecimal transfercyclenumber = BigDecimal.ONE;
		// An explicit transfer cycle on the transfer rules takes priority over deriving one from
		// dates.
		if(product.getTransferrules() == null || product.getTransferrules().getTransfercyclenumber() == null) {
			List<Importantdates> dateList = product.importantdatesList;
			if(dateList != null) {
				List<Importantdates> list = new ArrayList<Importantdates>();
				for(Importantdates importantdates : dateList) {
					// Only important dates with this exact name are used to derive the cycle.
					if("计算日".equals(importantdates.getDatename())) {
						list.add(importantdates);
					}
				}
				// Sorted ascending by date; an entry with a null date would fail in compareTo.
				Collections.sort(list,new Comparator<Importantdates>() {
					@Override
					public int compare(Importantdates o1, Importantdates o2) {
						Date p1 = o1.getImportantdate();
						Date p2 = o2.getImportantdate();
						return p1.compareTo(p2);
					}
				});
				int cycle = 1;
				// The cycle needs at least three such dates and uses the month gap between the
				// second and the third. Example: the 15th of one month and the 15th three months
				// later give 3.
				if(list.size() > 2) {
					cycle = DateUtils.getBetweenMountNumber(list.get(1).getImportantdate(), list.get(2).getImportantdate());
				}
				// abs makes the sign of DateUtils' result irrelevant; two or fewer dates leave the
				// cycle at 1, and a null date list keeps the default of 1.
				transfercyclenumber = BigDecimal.valueOf(cycle).abs();
			}
		} else {
			// longValue drops any fractional part of a configured cycle.
			transfercyclenumber = BigDecimal.valueOf(product.getTransferrules().getTransfercyclenumber().longValue());
		}
		return transfercyclenumber;
	}
}
