package com.obbedor.abss.product.analysis.base;
import com.obbedor.DateUtil;
import com.obbedor.abss.dto.analysis.ProductCashAdjustDetailDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.FeescheduleWrapper;
import com.obbedor.abss.dto.analysis.wrapper.base.AssetbackedsecurityWrapper;
import com.obbedor.abss.dto.eum.ParamsConstant;
import com.obbedor.abss.entity.AssetPacketAmt;
import com.obbedor.abss.entity.Assetreturnbalanceschedule;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.Feeschedule;
import com.obbedor.abss.entity.Imputationschedule;
import com.obbedor.abss.entity.asset.Assetyieldcurve;
import com.obbedor.abss.product.analysis.util.CashflowDateUtil;
import com.obbedor.config.productfee.ProductFeeConfigManager;
import com.obbedor.dict.enumeration.FeeCalcNumTypeEnum;
import com.obbedor.dict.enumeration.FeeCalcTypeEnum;
import com.obbedor.dict.enumeration.FeeDaysCalcTypeEnum;
import com.obbedor.dict.enumeration.WhetherEnum;
import com.obbedor.env.base.EnvConfig;
import com.obbedor.env.base.RoundingConfig;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 资产支持证券现金流计算
 */
public class AbsCashflowCalculator {
	private List<ProductCashAdjustDetailDto> cashAdjustDetails = null;
	private ProductCashflowDto cashflowDto = null;
	private Assetsecuritizationproduct product = null;
	private List<AssetbackedsecurityWrapper> absWrappers = null;

	/** 跨期累计的计费基数，计入费用后清零 */
	private BigDecimal carryBalance;

	/**
	 * 根据费用事件计算本期费用金额
	 * @param cashflowDto 现金流DTO
	 * @param wrapper 费用wrapper
	 * @param portfolioBalance 组合余额
	 */
	public final void calculateFee(ProductCashflowDto cashflowDto, FeescheduleWrapper wrapper, BigDecimal portfolioBalance) {
		Feeschedule fs = wrapper.getTargetObject();
		Feebasicinfo feebasicinfo = fs.feebasicinfo;
		FeeCalcTypeEnum calcTypeEnum = FeeCalcTypeEnum.parse(feebasicinfo.getFeetype());
		FeeCalcNumTypeEnum feename = FeeCalcNumTypeEnum.parse(feebasicinfo.getFeenum());
		RoundingMode roundingMode = RoundingConfig.getRoundingMode(feebasicinfo);
		BigDecimal feeamount = BigDecimal.ZERO;
		// The first branch applies only to non-temp cashflows of products that support temp
		// calculation, or when special fee calculation applies; products that support temp
		// calculation and reach this point with a temp cashflow get a zero fee in the final else.
		if (!cashflowDto.isTemp() && "Y".equals(product.getIssupporttemp())
				|| CashflowDateUtil.isSpecialFeeCalc(product, cashflowDto)) {
			String feeTypeCode = feebasicinfo.getFeetypecode();
			// 服务费、托管费、信托费按日计提
			if ("FWF".equals(feeTypeCode) || "TGF".equals(feeTypeCode) || "XTF".equals(feeTypeCode)) {
				// The accrual base defaults to the portfolio balance, but once a previous inbound
				// cashflow exists, its last pay return replaces it.
				feeamount = portfolioBalance;
				if (cashflowDto.getLastOfInCashflowDtos() != null) {
					feeamount = cashflowDto.getLastPayReturn();
				}
				BigDecimal feeamt = CashflowDateUtil.calcDailyAccruedFee(fs.getStartdate(), fs.getEnddate(), feeamount,
						product.rDateList, feebasicinfo.getFeerate());
				feeamt = feeamt.setScale(2, roundingMode);
				fs.setFeeamt(feeamt);
				// Returning here skips the fee ceiling and the wrapper adjustment applied at the
				// end of the method.
				return;
			}
			// Other fee types keep any amount already set on the schedule; only a missing amount
			// becomes zero.
			if (fs.getFeeamt() == null) {
				fs.setFeeamt(BigDecimal.ZERO);
			}
		} else if (!"Y".equals(product.getIssupporttemp())) {
			// Only rate-based fees are calculated; other fee types leave the schedule amount
			// unchanged.
			if (calcTypeEnum != FeeCalcTypeEnum.费率)
				return;
			List<ProductCashflowDto> preCashflowDtos;
			switch (feename) {
				case 固定结构化费用:
					feeamount = product.getFinanceamount();
					break;
				case 实际兑付本息:
					// The base starts from the amount carried across periods; it is cleared only
					// when previous cashflows exist, so periods without them keep accumulating it.
					feeamount = carryBalance;
					if ((preCashflowDtos = cashflowDto.getPreCashflowDtoList()) != null) {
						for (ProductCashflowDto tmpcfdto : preCashflowDtos) {
							feeamount = feeamount.add(tmpcfdto.getCouponamount());
						}
						carryBalance = BigDecimal.ZERO;
					}
					break;
				case 兑付本息:
					if ((preCashflowDtos = cashflowDto.getPreCashflowDtoList()) != null) {
						for (ProductCashflowDto tmpcfdto : preCashflowDtos) {
							feeamount = feeamount.add(tmpcfdto.getPrincipalamount());
							feeamount = feeamount.add(tmpcfdto.getProfitamount());
						}
					} else {
						// With no previous cashflows the period total balance is used instead, and
						// the base stays zero if that is null as well.
						if (cashflowDto.getTotalbalance() != null) {
							feeamount = cashflowDto.getTotalbalance();
						}
					}
					break;
				case 年化提前还款量:
					feeamount = cashflowDto.getPrepayprincipal(feebasicinfo.getId());
					break;
				case 年化违约率:
					break;
				case 年化丧失率:
					break;
				case 次回收率:
					break;
				case 当期实回本金:
					feeamount = cashflowDto.getPrincipalPR();
					break;
				case 当期实回提前还款量:
					feeamount = cashflowDto.getPrepayprincipalPR();
					break;
				case 合格资产池余额:
					feeamount = portfolioBalance;
					break;
				case 发行登记服务费:
					break;
				case 信托资产余额:
					feeamount = portfolioBalance;
					// For the initial start date rule and the default rule, the phase-begin
					// balance of the first inbound cashflow is preferred over this cashflow's own
					// value.
					if (FeeDaysCalcTypeEnum.初始起算日.toCode().equals(feebasicinfo.getFeedayscalctype())) {
						if (cashflowDto.getFirstOfInCashflowDtos() != null) {
							feeamount = cashflowDto.getFirstOfInCashflowDtos().getPhaseBeginPortfolioBalance();
						} else {
							if (cashflowDto.getPhaseBeginPortfolioBalance() != null) {
								feeamount = cashflowDto.getPhaseBeginPortfolioBalance();
							}
						}
					} else if (FeeDaysCalcTypeEnum.信托设立日.toCode().equals(feebasicinfo.getFeedayscalctype())) {
						if (cashflowDto.getFirstOfInCashflowDtos() != null) {
							feeamount = cashflowDto.getFirstOfInCashflowDtos().getVdatePhaseBeginPortfolioBalance(); // 起算日为信托设立日时，期初余额取信托设立日的资产池余额
						} else {
							if (cashflowDto.getVdatePhaseBeginPortfolioBalance() != null) {
								feeamount = cashflowDto.getVdatePhaseBeginPortfolioBalance();
							}
						}
					} else {
						if (cashflowDto.getFirstOfInCashflowDtos() != null) {
							feeamount = cashflowDto.getFirstOfInCashflowDtos().getPhaseBeginPortfolioBalance();
						} else {
							if (cashflowDto.getPhaseBeginPortfolioBalance() != null) {
								feeamount = cashflowDto.getPhaseBeginPortfolioBalance();
							}
						}
					}
					break;
				case IDate处的固定利率资产池余额:
					feeamount = cashflowDto.getIdatePhaseBeginFixedPortfolioBalance();
					break;
				case VDate处的固定利率资产池余额:
					feeamount = cashflowDto.getVdatePhaseBeginFixedPortfolioBalance();
					break;
				case 每日资产余额:
					break;
				case 信托财产余额:
					break;
				case 本期合格资产池余额减提前还款量:
					feeamount = BigDecimal.ZERO;
					break;
				case 上期实回本金:
					if ((preCashflowDtos = cashflowDto.getPreCashflowDtoList()) != null) {
						for (ProductCashflowDto tmpcfdto : preCashflowDtos) {
							feeamount = feeamount.add(tmpcfdto.getPrincipalamount());
							feeamount = feeamount.add(tmpcfdto.getCouponamount());
						}
					}
					break;
				case 上期证券本息和:
					feeamount = cashflowDto.getPreAbsIntPrin();
					break;
				case 固定费用金额:
					feeamount = feebasicinfo.getBaseamount();
					break;
				case 当期现金流合计:
					break;
				case 利息收入:
					break;
				case 处置收入:
					break;
				case 期初资产余额:
					break;
				case 信贷资产余额:
					break;
				default:
					feeamount = BigDecimal.ZERO;
					break;
			}
			// Several getters above may return null; a null base becomes zero rather than failing
			// the arithmetic below.
			if (feeamount == null) {
				feeamount = BigDecimal.ZERO;
			}
			// 收益率，起始时间
			String[] resetDate;
			double[] couponRate;
			// 收费日期期间收益率
			if (feebasicinfo.assetyieldcurveList == null || feebasicinfo.assetyieldcurveList.size() == 0) {
				resetDate = new String[1];
				couponRate = new double[1];
				resetDate[0] = DateUtil.convertDateToString(fs.getStartdate()); // 收费日期开始日期取该收费项的开始日期
				couponRate[0] = feebasicinfo.getFeerate().doubleValue();
			} else {
				resetDate = new String[feebasicinfo.assetyieldcurveList.size()];
				couponRate = new double[feebasicinfo.assetyieldcurveList.size()];
				for (int i = 0; i < feebasicinfo.assetyieldcurveList.size(); i++) {
					Assetyieldcurve yieldCurve = feebasicinfo.assetyieldcurveList.get(i);
					resetDate[i] = DateUtil.convertDateToString(yieldCurve.getEffectivedate());
					couponRate[i] = yieldCurve.getRate().doubleValue();
				}
			}
			// 增值税费用
			if ("ZZS".equals(feebasicinfo.getFeetypecode())
					&& feename == FeeCalcNumTypeEnum.利息收入) {
				BigDecimal feeamt = BigDecimal.ZERO;
				if ("Y".equals(feebasicinfo.getInterestincome())) {
					Map<String, BigDecimal> zzsfeebaseamt = cashflowDto.getFeeBaseAmtOfZZSMap(feebasicinfo.getId());
					if (zzsfeebaseamt != null) {
						BigDecimal INT0Amt = zzsfeebaseamt.get(ParamsConstant.ZZS_INT0); //T0
						BigDecimal INT1Amt = zzsfeebaseamt.get(ParamsConstant.ZZS_INT1); //T
						BigDecimal INT2Amt = zzsfeebaseamt.get(ParamsConstant.ZZS_PRE_INT1); //T-1
						// With tax applied, the fee is T0 plus T, minus T-1 when repaid next
						// period; for example 100 + 50 - 30 = 120 before rounding.
						if (WhetherEnum.是.toCode().equals(feebasicinfo.getIsfortax())) {
							INT0Amt = this.calcFeeWithTax(feebasicinfo, couponRate, INT0Amt);
							INT1Amt = this.calcFeeWithTax(feebasicinfo, couponRate, INT1Amt);
							feeamt = INT0Amt.add(INT1Amt);
							if (WhetherEnum.是.toCode().equals(feebasicinfo.getIsrepaynext())) {
								INT2Amt = this.calcFeeWithTax(feebasicinfo, couponRate, INT2Amt);
								feeamt = feeamt.subtract(INT2Amt);
							}
						} else {
							feeamt = this.calcFeeWithTax(feebasicinfo, couponRate, INT0Amt);
						}
					}
				} else if ("J".equals(feebasicinfo.getInterestincome())) {
					feeamt = this.calcFeeAmount(feebasicinfo, couponRate, feeamount);
				}
				feeamt = feeamt.setScale(2, roundingMode);
				fs.setFeeamt(feeamt);
				// 非增值税费用
			} else {
				if (feename == FeeCalcNumTypeEnum.利息收入 || feename == FeeCalcNumTypeEnum.当期现金流合计
						|| feename == FeeCalcNumTypeEnum.上期证券本息和) {
					BigDecimal feeamt = BigDecimal.ZERO;
					// This reads the curve list directly, so a null list here throws even though
					// the rate arrays above handled it.
					if (feebasicinfo.assetyieldcurveList.size() > 1) {
						Date baseDate;
						if (cashflowDto.getLastOfInCashflowDtos() != null) {
							baseDate = cashflowDto.getLastOfInCashflowDtos().getHappendate();
						} else {
							baseDate = cashflowDto.getImputationDate();
						}
						if (baseDate != null) {
							Assetyieldcurve _yieldCurve = null;
							for (Assetyieldcurve yieldCurve : feebasicinfo.assetyieldcurveList) {
								// The last curve point effective on or before the base date wins,
								// so the list must be ordered by effective date; if none qualifies
								// the multiply throws.
								if (yieldCurve.getEffectivedate().compareTo(baseDate) <= 0) {
									_yieldCurve = yieldCurve;
								}
							}
							feeamt = feeamount.multiply(_yieldCurve.getRate());
						}
					} else {
						feeamt = feeamount.multiply(feebasicinfo.getFeerate());
					}
					feeamt = feeamt.setScale(2, roundingMode);
					fs.setFeeamt(feeamt);
				} else if (feename == FeeCalcNumTypeEnum.发行登记服务费) {
					BigDecimal feeamt = BigDecimal.ZERO;
					for(AssetbackedsecurityWrapper absWrapper:absWrappers) {
						// Each security is rounded to cents before summing, so the total can
						// differ from rounding the sum once.
						BigDecimal calAmt = ProductFeeConfigManager.getInstance().calcAbsIssueFee(absWrapper.getAssetbackedsecurity());
						calAmt = calAmt.setScale(2, roundingMode);
						feeamt = feeamt.add(calAmt);
					}
					fs.setFeeamt(feeamt);
				}else if (feename == FeeCalcNumTypeEnum.每日资产余额) {
					BigDecimal feeamt = BigDecimal.ZERO;
					List<Assetreturnbalanceschedule> assetreturnBalanceScheduleList;
					if ((assetreturnBalanceScheduleList=product.assetreturnbalanceschedulelist)!=null && assetreturnBalanceScheduleList.size()>0) {
						String basis = feebasicinfo.getBasis();
						Integer feeCycleNumber = feebasicinfo.getFeecyclenumber();
						String feeCycleUnit = feebasicinfo.getFeecycleunit();
						Date valueDate = feebasicinfo.getValuedate();
						String rateTermUnit = feebasicinfo.getRatetermunit();
						BigDecimal total = BigDecimal.ZERO; // 累计每日利息
						Date startDate = fs.getStartdate(); // 起始日期
						Date endDate=null;
						// When end dates are inclusive, one day is added so the accrual covers the
						// end date itself.
						if(EnvConfig.isIncludeEndDate()){
							endDate = DateUtil.addDate(fs.getEnddate(), 1); // 结束日期
						} else {
							endDate = fs.getEnddate(); // 结束日期
						}
						Date accruedPayDate = fs.getPaydate(); // 应计支付日
						Date lastDate = null; // 上次还款日
						boolean isStartCal = false; // 是否开始计算应计利息
						RoundingMode roundingForAccrued = RoundingConfig.getRoundingMode(feebasicinfo);
						int m = assetreturnBalanceScheduleList.size();
						for (int i = 0; i < m; i++) {
							Assetreturnbalanceschedule arbs = assetreturnBalanceScheduleList.get(i);
							Date assetReturnBalanceDate = arbs.getPaydate();
							// Balance dates outside the period are skipped; the first date past
							// the end stops the loop.
							if (!(startDate.compareTo(assetReturnBalanceDate) <= 0 && endDate.compareTo(assetReturnBalanceDate) >= 0)) {
								if (endDate.compareTo(assetReturnBalanceDate) < 0) {
									// If no balance date fell inside the period, the whole period
									// accrues on the next date's balance, unless the period ends
									// on the last schedule's end date.
									if (!isStartCal) {
										Date lastAsstRtnBlnDate = endDate;
										Feeschedule lastFs = feebasicinfo.feescheduleList.get(feebasicinfo.feescheduleList.size()-1);
										boolean isNextAsstRtnBlnDate = lastAsstRtnBlnDate.compareTo(lastFs.getEnddate()) == 0;
										if (!isNextAsstRtnBlnDate) {
											total = total.add(calcAccrual(basis,arbs.getPrepaybalance(),startDate,endDate,accruedPayDate,resetDate,
											                              couponRate,feeCycleNumber,feeCycleUnit,valueDate,rateTermUnit,roundingForAccrued));
										}
									}
									break;
								}
								continue;
							}
							isStartCal = true;
							BigDecimal principalbalance = arbs.getPrepaybalance();
							if (lastDate == null) {
								lastDate = fs.getStartdate();
							}
							// 最后一条或下一还款日超出本期时，补计至结束日期的利息
							if (i == m - 1 || product.assetreturnbalanceschedulelist.get(i + 1).getPaydate().compareTo(endDate) > 0) {
								total = total.add(calcAccrual(basis, principalbalance, lastDate, assetReturnBalanceDate, accruedPayDate,
								                              resetDate, couponRate, feeCycleNumber, feeCycleUnit, valueDate, rateTermUnit, roundingForAccrued));
								total = total.add(calcAccrual(basis,principalbalance.subtract(arbs.getPayamounttotal()),assetReturnBalanceDate,endDate,
								                              accruedPayDate,resetDate,couponRate,feeCycleNumber,feeCycleUnit,valueDate,rateTermUnit,roundingForAccrued));
							}else{
								total=total.add(calcAccrual(basis, principalbalance, lastDate, assetReturnBalanceDate, accruedPayDate,
								                            resetDate, couponRate, feeCycleNumber, feeCycleUnit, valueDate, rateTermUnit, roundingForAccrued));
							}
							// Each later segment starts from the previous balance date.
							lastDate = arbs.getPaydate();
						}
						feeamt = total;
					}
					fs.setFeeamt(feeamt);
				} else if (feename == FeeCalcNumTypeEnum.处置收入) {
					BigDecimal feeamt = BigDecimal.ZERO;
					if (feeamount != null) {
						feeamt = feeamount.multiply(BigDecimal.valueOf(couponRate[0]));
						feeamt = feeamt.setScale(2, roundingMode);
					}
					fs.setFeeamt(feeamt);
				} else if (feename == FeeCalcNumTypeEnum.期初资产余额
						&& FeeDaysCalcTypeEnum.资产封包日.toCode().equals(feebasicinfo.getFeedayscalctype()) && feebasicinfo.feescheduleList.indexOf(fs)==0) {
					List<AssetPacketAmt> assetPacketAmtList;
					BigDecimal fee = BigDecimal.ZERO;
					if ((assetPacketAmtList=product.assetpacketamtList)!=null && assetPacketAmtList.size()>0) {
						String basis = feebasicinfo.getBasis();
						Integer feeCycleNumber = feebasicinfo.getFeecyclenumber();
						String feeCycleUnit = feebasicinfo.getFeecycleunit();
						Date valueDate = feebasicinfo.getValuedate();
						String rateTermUnit = feebasicinfo.getRatetermunit();
						BigDecimal total = BigDecimal.ZERO; // 累计每日利息
						// 封包日和首个归集日循环
						Imputationschedule imputationschedule = product.imputationscheduleList.get(0);
						Date endDate = imputationschedule.getImputationdate();
						// The first rate segment is moved to the packet date, so every packet
						// amount accrues from its own packet date to the first imputation date.
						resetDate[0] = DateUtil.convertDateToString(product.assetportfolio.getPacketdate());
						if (EnvConfig.isIncludeEndDate()) {
							endDate = DateUtil.addDate(endDate, 1);
						}
						Date accruedPayDate = fs.getPaydate(); // 应计支付日
						RoundingMode roundingForAccrued = RoundingConfig.getRoundingMode(feebasicinfo);
						for (int i = 0, m = assetPacketAmtList.size(); i < m; i++) {
							AssetPacketAmt tmpAssetPacketAmt = assetPacketAmtList.get(i);
							total = total.add(calcAccrual(basis, tmpAssetPacketAmt.getPacketamt(), tmpAssetPacketAmt.getPacketdate(), endDate,
							                              accruedPayDate, resetDate, couponRate, feeCycleNumber, feeCycleUnit, valueDate, rateTermUnit, roundingForAccrued));
						}
						fee = total;
					}
					fs.setFeeamt(fee);
				} else if (feename == FeeCalcNumTypeEnum.信贷资产余额
						&& !"FWF".equals(feebasicinfo.getFeetypecode())) {
					BigDecimal feeamt = this.calcNewLoanInterest(fs.getStartdate(), fs.getEnddate(),
							BigDecimal.valueOf(couponRate[0]));
					// Unlike the configured rounding used elsewhere, these amounts always round
					// half up.
					feeamt = feeamt.setScale(2, RoundingMode.HALF_UP);
					fs.setFeeamt(feeamt);
				} else if (feename == FeeCalcNumTypeEnum.信托财产余额) {
					Date startDate = fs.getStartdate();
					Date endDate = fs.getEnddate();
					BigDecimal rate = BigDecimal.valueOf(couponRate[0]);
					// 各归集日及其归属的本金调整额
					Map<Date, BigDecimal> adjustByDate = new TreeMap<>();
					// 大额本金调整，按实际调整日计
					Map<Date, BigDecimal> largeAdjustByDate = new TreeMap<>();
					BigDecimal total = BigDecimal.ZERO;
					BigDecimal balance = this.cashflowDto.preXinTuoBalance;
					if (balance == null) {
						balance = BigDecimal.ZERO;
					}
					BigDecimal endBalance = balance;
					for (Imputationschedule imputationschedule : product.imputationscheduleList) {
						// The imputation dates inside the period, and the start date when it is
						// itself an imputation date, become the accrual break points.
						if (imputationschedule.getImputationdate().after(startDate)
								&& !imputationschedule.getImputationdate().after(endDate)) {
							adjustByDate.put(imputationschedule.getImputationdate(), BigDecimal.ZERO);
						}
						if (imputationschedule.getImputationdate().equals(startDate)) {
							adjustByDate.put(startDate, BigDecimal.ZERO);
						}
					}
					// Without adjustment details no accrual runs, so the fee is zero and the
					// stored balance is left unchanged.
					if (cashAdjustDetails != null && cashAdjustDetails.size() != 0) {
						largeAdjustByDate.put(startDate, BigDecimal.ZERO);
						largeAdjustByDate.put(endDate, BigDecimal.ZERO);
						for (ProductCashAdjustDetailDto adjustDetail : cashAdjustDetails) {
							Date imputationdate = adjustDetail.getImputationdate();
							if ("本金".equals(adjustDetail.getAdjustType())) {
								// Principal adjustments of 10,000,000 or more take effect on their
								// own date; smaller ones are moved to an imputation date chosen by
								// getAdjustTargetDate.
								if (adjustDetail.getAdjustamount().compareTo(BigDecimal.valueOf(10000000L)) >= 0
										&& imputationdate.compareTo(startDate) >= 0 && imputationdate.compareTo(endDate) < 0) {
									if (largeAdjustByDate.containsKey(imputationdate)) {
										largeAdjustByDate.put(imputationdate,
												largeAdjustByDate.get(imputationdate).add(adjustDetail.getAdjustamount()));
									} else {
										largeAdjustByDate.put(imputationdate, adjustDetail.getAdjustamount());
									}
								}
								Date targetDate;
								if (imputationdate.compareTo(startDate) >= 0 && imputationdate.compareTo(endDate) < 0
										&& adjustDetail.getAdjustamount().compareTo(BigDecimal.valueOf(10000000L)) < 0
										&& (targetDate = getAdjustTargetDate(adjustByDate, imputationdate)) != null) {
									if (adjustByDate.containsKey(targetDate)) {
										adjustByDate.put(targetDate, adjustByDate.get(targetDate).add(adjustDetail.getAdjustamount()));
									} else {
										adjustByDate.put(targetDate, adjustDetail.getAdjustamount());
									}
								}
							}
						}
						for (Map.Entry<Date, BigDecimal> entry : largeAdjustByDate.entrySet()) {
							if (adjustByDate.containsKey(entry.getKey())) {
								adjustByDate.put(entry.getKey(), entry.getValue().add(adjustByDate.get(entry.getKey())));
							} else {
								adjustByDate.put(entry.getKey(), entry.getValue());
							}
						}
						// The dates are walked in ascending order; each adjustment reduces the
						// balance, floored at zero, before interest accrues up to the next date on
						// an actual/360 basis. For example, 36,000,000 at 0.01 over 10 days gives
						// 10,000.
						for (Map.Entry<Date, BigDecimal> entry : adjustByDate.entrySet()) {
							Date key = entry.getKey();
							Date nextDate;
							if ((nextDate = getNextDate(adjustByDate, key)) != null) {
								int betweenDayNumber = DateUtil.getBetweenDayNumber(key, nextDate);
								balance = balance.subtract(entry.getValue());
								if (balance.compareTo(BigDecimal.ZERO) < 0) {
									balance = BigDecimal.ZERO;
								}
								total = total.add(balance.multiply(rate)
										.multiply(BigDecimal.valueOf(betweenDayNumber))
										.divide(BigDecimal.valueOf(360L), 12, RoundingMode.HALF_UP));
							}
							// The closing balance subtracts every adjustment without flooring
							// between steps and is floored only at the end.
							endBalance = endBalance.subtract(entry.getValue());
						}
						if (endBalance.compareTo(BigDecimal.ZERO) < 0) {
							endBalance = BigDecimal.ZERO;
						}
						this.cashflowDto.xinTuoBalance = endBalance;
					}
					BigDecimal feeamt = total.setScale(2, RoundingMode.HALF_UP);
					fs.setFeeamt(feeamt);
				} else {
					Date enddate = null;
					if (EnvConfig.isIncludeEndDate()) {
						enddate = DateUtil.addDate(fs.getEnddate(), 1);
					} else {
						enddate = fs.getEnddate();
					}
					BigDecimal feeamt = calcAccrual(feebasicinfo.getBasis(), feeamount, fs.getStartdate(), enddate, fs.getPaydate(),
					                                resetDate, couponRate, feebasicinfo.getFeecyclenumber(), feebasicinfo.getFeecycleunit(),
					                                feebasicinfo.getValuedate(), feebasicinfo.getRatetermunit(), roundingMode);
					fs.setFeeamt(feeamt);
				}
			}
			// The ceiling caps the calculated amount before the wrapper adjustment is added, so
			// the adjusted fee can still exceed it.
			if (feebasicinfo.getFeeceiling() != null && feebasicinfo.getFeeceiling().compareTo(fs.getFeeamt()) < 0) {
				fs.setFeeamt(feebasicinfo.getFeeceiling());
			}
			if (wrapper.getAdjustamount() != null) {
				BigDecimal feeamt = fs.getFeeamt().add(wrapper.getAdjustamount());
				fs.setFeeamt(feeamt);
			}
		} else {
			fs.setFeeamt(BigDecimal.ZERO);
		}
	}

}
