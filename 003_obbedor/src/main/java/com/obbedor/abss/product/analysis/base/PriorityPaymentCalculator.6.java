package com.obbedor.abss.product.analysis.base;

import com.obbedor.PortfolioCashflowCalculator;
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
import com.obbedor.abss.product.analysis.util.FeeCalcUtils;
import com.obbedor.config.productfee.ProductFeeConfigManager;
import com.obbedor.dict.enumeration.FeeCalcNumTypeEnum;
import com.obbedor.dict.enumeration.FeeCalcTypeEnum;
import com.obbedor.dict.enumeration.FeeDaysCalcTypeEnum;
import com.obbedor.dict.enumeration.WhetherEnum;
import com.obbedor.env.base.FeeCarrySettings;
import com.obbedor.env.base.ProjectSettings;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Fills in the fee amount on a single fee schedule from product data, the current cashflow and the
 * fee settings. The calculator keeps state across calls through accruedCouponAmount, so the order
 * of calls matters.
 */
public class PriorityPaymentCalculator {

    private Assetsecuritizationproduct product = null;
    private List<AssetbackedsecurityWrapper> assetWrappers = null;
    // 累计的利息基数，取用后清零
    private BigDecimal accruedCouponAmount;

    public final void calcFee(ProductCashflowDto cashflowDto, FeescheduleWrapper feeschedulewrapper, BigDecimal totalBalance) {
        Feeschedule feeschedule;
        BigDecimal baseAmount = BigDecimal.ZERO;
        BigDecimal tmpCalcAmount;
        BigDecimal chargeRatio;
        String[] dates;
        double[] rates;
        Feebasicinfo feeinfo;
        String basis;
        Date dd;
        Date startdate;
        Date enddate;
        Date paydate;

        feeschedule = feeschedulewrapper.getTargetObject();
        feeinfo = feeschedule.feebasicinfo;

        FeeCalcTypeEnum feetyp = FeeCalcTypeEnum.parse(feeinfo.getFeetype());

        FeeCalcNumTypeEnum numberType = FeeCalcNumTypeEnum.parse(feeinfo.getFeenum());

        RoundingMode roundingMode = FeeCarrySettings.getCarryRoundingMode(feeinfo);

        chargeRatio = feeinfo.getChargeratio();

        //非临时现金流且支持临时计费，或满足计费日条件
        if (!cashflowDto.isTemp() && "Y".equals(product.getIssupporttemp()) || FeeCalcUtils.isMaxCalcDateMatch(product, cashflowDto)) {
            String feeTypeCode = feeinfo.getFeetypecode();
            if ("FWF".equals(feeTypeCode)
                    || "TGF".equals(feeTypeCode)
                    || "XTF".equals(feeTypeCode)) {
                // The balance-based fee codes use the caller's totalBalance. When there are
                // in-period cashflows, the last paid-back amount replaces it as the base.
                baseAmount = totalBalance;
                if (cashflowDto.getLastOfInCashflowDtos() != null) {
                    baseAmount = cashflowDto.getLastPayReturn();
                }
                // The interest is accrued across the product's payment dates at the fee rate. Only
                // the charge ratio is applied on this path: no ceiling, no adjustment amount and
                // no accrual curve.
                tmpCalcAmount = FeeCalcUtils.calculateInterestByPayDates(feeschedule.getStartdate(), feeschedule.getEnddate(), baseAmount, product.rDateList, feeinfo.getFeerate());
                if (chargeRatio != null)
                    tmpCalcAmount = tmpCalcAmount.multiply(chargeRatio);
                tmpCalcAmount = tmpCalcAmount.setScale(2, roundingMode);//系数参与计算，保留2位小数
                feeschedule.setFeeamt(tmpCalcAmount);
                return;
            } else if (feeschedule.getFeeamt() != null) {//有值，原样返回
                return;
            }
        } else if ((!cashflowDto.isTemp() || !"Y".equals(product.getIssupporttemp())) && !"Y".equals(product.getIssupporttemp())) {
            if (feetyp != FeeCalcTypeEnum.费率)//非费率类型只按系数调整已有金额
            {
                if (chargeRatio != null && feeschedule.getFeeamt() != null) {
                    feeschedule.setFeeamt(feeschedule.getFeeamt().multiply(chargeRatio).setScale(2, roundingMode));
                }
                return;
            }
            List<ProductCashflowDto> lastDto;
            switch (numberType) {
                case 封包日资产余额:
                    baseAmount = product.getFinanceamount();
                    break;
                case 利息收入:
                    if ((lastDto = cashflowDto.getPreCashflowDtoList()) != null) {
                        // Interest accrued in earlier calls is added to the coupons of the
                        // previous cashflows. The accumulator is then cleared, so each coupon is
                        // charged only once. Example: an accrued 100 plus coupons of 30 and 20
                        // gives a base of 150, and the accumulator becomes 0.
                        baseAmount = accruedCouponAmount;
                        for (ProductCashflowDto dto : lastDto) {
                            baseAmount = baseAmount.add(dto.getCouponamount());
                        }
                        accruedCouponAmount = BigDecimal.ZERO;
                        break;
                    }
                    // With no previous cashflows the accumulator is used as the base but is not
                    // cleared.
                    baseAmount = accruedCouponAmount;
                    break;
                case 上期资产收回款合计:
                    if ((lastDto = cashflowDto.getPreCashflowDtoList()) != null) {
                        for (ProductCashflowDto dto : lastDto) {
                            // baseAmount starts at ZERO for this method call, so this is the sum
                            // of principal plus profit over the previous cashflows.
                            baseAmount = baseAmount.add(dto.getPrincipalamount()).add(dto.getProfitamount());
                        }
                        break;
                    }
                    if (cashflowDto.getTotalbalance() != null)
                        baseAmount = cashflowDto.getTotalbalance();
                    break;
                case 当期现金流合计:
                // These types keep baseAmount at ZERO. Per-period cash and the previous-period
                // security principal-and-interest are handled in the final else branch, and the
                // daily balance is rebuilt from the return schedule.
                case 每日资产余额:
                case 计息本金余额:
                    break;
                case 上期证券本息和:
                    baseAmount = cashflowDto.getPreAbsIntPrin();
                    break;
                case 期初资产余额:
                    baseAmount = totalBalance;
                    // When there are in-period cashflows, the opening balance comes from the first
                    // of them. Otherwise it comes from this cashflow. Both fall back to
                    // totalBalance.
                    if (FeeDaysCalcTypeEnum.初始起算日.toCode().equals(feeinfo.getFeedayscalctype())) {
                        if (cashflowDto.getFirstOfInCashflowDtos() != null)
                            baseAmount = cashflowDto.getFirstOfInCashflowDtos().getPhaseBeginPortfolioBalance();
                        else if (cashflowDto.getPhaseBeginPortfolioBalance() != null)
                            baseAmount = cashflowDto.getPhaseBeginPortfolioBalance();
                    } else if (FeeDaysCalcTypeEnum.信托设立日.toCode().equals(feeinfo.getFeedayscalctype())) {
                        if (cashflowDto.getFirstOfInCashflowDtos() != null)
                            baseAmount = cashflowDto.getFirstOfInCashflowDtos().getVdatePhaseBeginPortfolioBalance();
                        else if (cashflowDto.getVdatePhaseBeginPortfolioBalance() != null)
                            baseAmount = cashflowDto.getVdatePhaseBeginPortfolioBalance();
                    } else {
                        if (cashflowDto.getFirstOfInCashflowDtos() != null)
                            baseAmount = cashflowDto.getFirstOfInCashflowDtos().getPhaseBeginPortfolioBalance();
                        else if (cashflowDto.getPhaseBeginPortfolioBalance() != null)
                            baseAmount = cashflowDto.getPhaseBeginPortfolioBalance();
                    }
                    break;
                case 期初资产余额_临时起算日:
                    baseAmount = totalBalance;
                    break;
                case 未偿本金余额:
                    baseAmount = cashflowDto.getPrepayprincipal(feeinfo.getId());
                    break;
                case 无费用基数:
                    baseAmount = BigDecimal.ZERO;
                    break;
                case 本金回流:
                    baseAmount = cashflowDto.getPrincipalPR();
                    break;
                case 违约所有证券本息和:
                    baseAmount = cashflowDto.getPrepayprincipalPR();
                    break;
                case 回款:
                    if ((lastDto = cashflowDto.getPreCashflowDtoList()) != null) {
                        for (ProductCashflowDto dto : lastDto) {
                            baseAmount = baseAmount.add(dto.getPrincipalamount()).add(dto.getCouponamount());
                        }
                    }
                    break;
                case 费用基数X费率:
                    baseAmount = feeinfo.getBaseamount();//固定值
                    break;
                case 投资级证券本金余额:
                    baseAmount = cashflowDto.getIdatePhaseBeginFixedPortfolioBalance();
                    break;
                case 可确定起算固定利率证券限额内余额:
                    baseAmount = cashflowDto.getVdatePhaseBeginFixedPortfolioBalance();
                    break;
                default:
                    baseAmount = BigDecimal.ZERO;
                    break;
            }
            // Several getters above can return null. Using zero here keeps the multiplications
            // below from failing.
            if (baseAmount == null)
                baseAmount = BigDecimal.ZERO;
            // Without a yield curve a single-point curve is built: the schedule start date paired
            // with the flat fee rate. The accrual helpers always receive at least one rate.
            if (feeinfo.assetyieldcurveList == null || feeinfo.assetyieldcurveList.size() == 0) {
                dates = new String[1];
                rates = new double[1];
                dates[0] = PortfolioCashflowCalculator.convertDateToString(feeschedule.getStartdate());
                rates[0] = feeinfo.getFeerate().doubleValue();
            } else {
                dates = new String[feeinfo.assetyieldcurveList.size()];
                rates = new double[feeinfo.assetyieldcurveList.size()];
                Assetyieldcurve curve;
                for (int i = 0; i < feeinfo.assetyieldcurveList.size(); i++) {
                    curve = (Assetyieldcurve) feeinfo.assetyieldcurveList.get(i);
                    dates[i] = PortfolioCashflowCalculator.convertDateToString(curve.getEffectivedate());
                    rates[i] = curve.getRate().doubleValue();
                }
            }

            if ("ZZS".equals(feeinfo.getFeetypecode())
                    && numberType == FeeCalcNumTypeEnum.利息收入) {
                tmpCalcAmount = BigDecimal.ZERO;
                String isInterestDebt = feeinfo.getInterestincome();
                // For "Y", tax is computed on the current base plus the current accrual. If
                // repay-next is set, last period's accrual tax is subtracted. The else branch
                // taxes only the current base. For "J", the fee is computed on baseAmount. Any
                // other value gives zero.
                if ("Y".equals(isInterestDebt)) {
                    BigDecimal feeAmts1;
                    BigDecimal feeAmts2;
                    Map<String, BigDecimal> map;
                    if ((map = cashflowDto.getFeeBaseAmtOfZZSMap(feeinfo.getId())) != null) {
                        feeAmts1 = map.get(ParamsConstant.ZZS_INT0);
                        feeAmts2 = map.get(ParamsConstant.ZZS_INT1);//本期预提
                        BigDecimal feeAmts3 = map.get(ParamsConstant.ZZS_PRE_INT1);//上期预提
                        if (WhetherEnum.是.toCode().equals(feeinfo.getIsfortax())) {
                            feeAmts1 = calcFeeWithTax(feeinfo, rates, feeAmts1);
                            feeAmts2 = calcFeeWithTax(feeinfo, rates, feeAmts2);
                            tmpCalcAmount = feeAmts1.add(feeAmts2);
                            if (WhetherEnum.是.toCode().equals(feeinfo.getIsrepaynext())) {
                                feeAmts3 = calcFeeWithTax(feeinfo, rates, feeAmts3);
                                tmpCalcAmount = tmpCalcAmount.subtract(feeAmts3);
                            }
                        } else {
                            tmpCalcAmount = calcFeeWithTax(feeinfo, rates, feeAmts1);
                        }

                    }
                } else if ("J".equals(feeinfo.getInterestincome())) {
                    tmpCalcAmount = calcFeeAmount(feeinfo, rates, baseAmount);
                }
                tmpCalcAmount = tmpCalcAmount.setScale(2, roundingMode);
                feeschedule.setFeeamt(tmpCalcAmount);
            } else if (numberType != FeeCalcNumTypeEnum.利息收入
                    && numberType != FeeCalcNumTypeEnum.当期现金流合计 && numberType != FeeCalcNumTypeEnum.上期证券本息和) {
                if (numberType == FeeCalcNumTypeEnum.发行登记服务费) {
                    tmpCalcAmount = BigDecimal.ZERO;
                    // The issue registration fee is summed over every security. Each item is
                    // rounded to 2 places before summing, so the total can differ from rounding
                    // the sum.
                    for (AssetbackedsecurityWrapper assetbackedsecurityWrapper : assetWrappers) {
                        tmpCalcAmount = tmpCalcAmount.add(ProductFeeConfigManager.getInstance().calcAbsIssueFee(assetbackedsecurityWrapper.getAssetbackedsecurity()).setScale(2, roundingMode));
                    }
                    feeschedule.setFeeamt(tmpCalcAmount);
                } else if (numberType == FeeCalcNumTypeEnum.每日资产余额) {
                    BigDecimal paycal = BigDecimal.ZERO;
                    Date pdate;
                    Date paydate1 = null;
                    boolean start = false;
                    List<Assetreturnbalanceschedule> assetreturnbalanceschedulelist;
                    BigDecimal prepayAmt;

                    if ((assetreturnbalanceschedulelist = product.assetreturnbalanceschedulelist) != null && assetreturnbalanceschedulelist.size() > 0) {
                        basis = feeinfo.getBasis();
                        Integer feeCycleNumber = feeinfo.getFeecyclenumber();
                        String feeCycleUnit = feeinfo.getFeecycleunit();
                        Date valueDate = feeinfo.getValuedate();
                        String rateTermUnit = feeinfo.getRatetermunit();
                        startdate = feeschedule.getStartdate();
                        if (ProjectSettings.isFeeIntervalInclusive(feeinfo)) {
                            enddate = PortfolioCashflowCalculator.addDate(feeschedule.getEnddate(), 1);
                        } else
                            enddate = feeschedule.getEnddate();
                        paydate = feeschedule.getPaydate();
                        int arLen = assetreturnbalanceschedulelist.size();
                        Assetreturnbalanceschedule returnbalanceschedule;
                        for (int i = 0; i < assetreturnbalanceschedulelist.size(); i++) {
                            returnbalanceschedule = assetreturnbalanceschedulelist.get(i);
                            pdate = returnbalanceschedule.getPaydate();
                            // Only return dates inside [startdate, enddate] are counted. Each
                            // segment accrues on the balance from the previous date, or the
                            // schedule start, up to that date.
                            if (startdate.compareTo(pdate) <= 0 && enddate.compareTo(pdate) >= 0) {
                                start = true;
                                prepayAmt = returnbalanceschedule.getPrepaybalance();
                                if (paydate1 == null)
                                    paydate1 = feeschedule.getStartdate();
                                //区间内最后一个回款日，还需计入其后至结束日的余额
                                if (i == arLen - 1 || (i < arLen - 1 && assetreturnbalanceschedulelist.get(i + 1).getPaydate().compareTo(enddate) > 0)) {
                                    paycal = paycal.add(calcAccrual(basis, prepayAmt, paydate1, pdate, paydate, dates, rates, feeCycleNumber, feeCycleUnit, valueDate, rateTermUnit, roundingMode))
                                            .add(calcAccrual(basis, prepayAmt.subtract(returnbalanceschedule.getPayamounttotal()),
                                                    pdate, enddate, paydate, dates, rates, feeCycleNumber, feeCycleUnit, valueDate, rateTermUnit, roundingMode));
                                } else
                                    paycal = paycal.add(calcAccrual(basis, prepayAmt, paydate1, pdate, paydate, dates, rates, feeCycleNumber, feeCycleUnit, valueDate, rateTermUnit, roundingMode));
                                paydate1 = returnbalanceschedule.getPaydate();
                            } else if (enddate.compareTo(pdate) < 0) {
                                // If the first return date is already after the interval, the
                                // whole interval accrues on that entry's balance. This is skipped
                                // when the interval ends on the final fee schedule's end date. The
                                // loop stops at the first date past the interval.
                                if (!start && !(enddate.compareTo(((Feeschedule) feeinfo.feescheduleList.get(feeinfo.feescheduleList.size() - 1)).getEnddate()) == 0)) {
                                    paycal = paycal.add(calcAccrual(basis, returnbalanceschedule.getPrepaybalance(), startdate, enddate, paydate, dates, rates, feeCycleNumber, feeCycleUnit, valueDate, rateTermUnit, roundingMode));
                                }
                                break;
                            }
                        }
                    }
                    feeschedule.setFeeamt(paycal);
                } else if (numberType == FeeCalcNumTypeEnum.处置收入) {
                    tmpCalcAmount = BigDecimal.ZERO;
                    BigDecimal priceCheck;
                    if (baseAmount != null) {
                        // Disposal income uses only the first rate, with no day count. baseAmount
                        // is never null by this point.
                        priceCheck = baseAmount.multiply(BigDecimal.valueOf(rates[0]));
                        tmpCalcAmount = priceCheck.setScale(2, roundingMode);
                    }
                    feeschedule.setFeeamt(tmpCalcAmount);
                } else if (numberType == FeeCalcNumTypeEnum.期初资产余额
                        && FeeDaysCalcTypeEnum.资产封包日.toCode().equals(feeinfo.getFeedayscalctype())
                        && feeinfo.feescheduleList.indexOf(feeschedule) == 0) {
                    Date enddd;
                    BigDecimal paycal = BigDecimal.ZERO;
                    Date lastDate;
                    List<AssetPacketAmt> assetreturnbalanceschedulelist;
                    if ((assetreturnbalanceschedulelist = product.assetpacketamtList) != null && assetreturnbalanceschedulelist.size() > 0) {
                        basis = feeinfo.getBasis();
                        Integer feeCycleNumber = feeinfo.getFeecyclenumber();
                        String feeCycleUnit = feeinfo.getFeecycleunit();
                        Date valueDate = feeinfo.getValuedate();
                        String rateTermUnit = feeinfo.getRatetermunit();
                        enddd = ((Imputationschedule) product.imputationscheduleList.get(0)).getImputationdate();
                        // The first curve date is overwritten with the packet date, so the rate
                        // starts at the packet date. With a multi-point curve this changes only
                        // the first entry.
                        dates[0] = PortfolioCashflowCalculator.convertDateToString(product.assetportfolio.getPacketdate());
                        if (ProjectSettings.isFeeIntervalInclusive(feeinfo))
                            enddd = PortfolioCashflowCalculator.addDate(enddd, 1);
                        paydate = feeschedule.getPaydate();
                        AssetPacketAmt assetPacketAmt;
                        for (int i = 0; i < assetreturnbalanceschedulelist.size(); i++) {
                            assetPacketAmt = assetreturnbalanceschedulelist.get(i);//按各封包日分别计算
                            lastDate = assetPacketAmt.getPacketdate();
                            paycal = paycal.add(calcAccrual(basis, assetPacketAmt.getPacketamt(), lastDate, enddd, paydate, dates, rates, feeCycleNumber, feeCycleUnit, valueDate, rateTermUnit, roundingMode));
                        }
                    }
                    feeschedule.setFeeamt(paycal);
                } else {
                    //区间包含结束日时顺延一天
                    if (ProjectSettings.isFeeIntervalInclusive(feeinfo))
                        dd = PortfolioCashflowCalculator.addDate(feeschedule.getEnddate(), 1);
                    else dd = feeschedule.getEnddate();
                    tmpCalcAmount = calcAccrual(feeinfo.getBasis(), baseAmount, feeschedule.getStartdate(), dd, feeschedule.getPaydate(), dates, rates, feeinfo.getFeecyclenumber(), feeinfo.getFeecycleunit(), feeinfo.getValuedate(), feeinfo.getRatetermunit(), roundingMode);
                    feeschedule.setFeeamt(tmpCalcAmount);
                }
            } else {
                //现金流类型通过实际计算出的baseAmount及收取费率计算出金额
                tmpCalcAmount = BigDecimal.ZERO;
                // With more than one curve point, the rate is taken from the last curve entry
                // whose effective date is on or before the invoke date. This assumes the curve is
                // in date order. If no invoke date is available, the fee is zero.
                if (feeinfo.assetyieldcurveList.size() > 1) {
                    //取计算日及之前最近生效的费率
                    Date invokeDate;
                    if (cashflowDto.getLastOfInCashflowDtos() != null) {
                        invokeDate = cashflowDto.getLastOfInCashflowDtos().getHappendate();
                    } else {
                        invokeDate = cashflowDto.getImputationDate();
                    }

                    if (invokeDate != null) {

                        Assetyieldcurve curve = null;
                        for (Assetyieldcurve curve0 : (List<Assetyieldcurve>) (List) feeinfo.assetyieldcurveList) {
                            if (curve0.getEffectivedate().compareTo(invokeDate) <= 0) {
                                curve = curve0;
                            }
                        }
                        // curve stays null when every effective date is after invokeDate, so the
                        // earliest curve entry must start on or before the first invoke date.
                        tmpCalcAmount = baseAmount.multiply(curve.getRate());
                    }
                } else {
                    tmpCalcAmount = baseAmount.multiply(feeinfo.getFeerate());
                }

                tmpCalcAmount = tmpCalcAmount.setScale(2, roundingMode);
                feeschedule.setFeeamt(tmpCalcAmount);
            }
            // This order holds for every branch: ratio first, then the ceiling, then the wrapper
            // adjustment. The adjustment can therefore push the amount above the ceiling. Example:
            // 120 with ratio 0.5 gives 60, a ceiling of 50 cuts it to 50, and an adjustment of +5
            // gives 55.
            if (chargeRatio != null) {
                feeschedule.setFeeamt(feeschedule.getFeeamt().multiply(chargeRatio).setScale(2, roundingMode));
            }

            if (feeinfo.getFeeceiling() != null && feeinfo.getFeeceiling().compareTo(feeschedule.getFeeamt()) < 0)
                feeschedule.setFeeamt(feeinfo.getFeeceiling());

            if (feeschedulewrapper.getAdjustamount() != null) {
                feeschedule.setFeeamt(feeschedule.getFeeamt().add(feeschedulewrapper.getAdjustamount()));
                return;
            }
            return;
        }
        //其余情况费用置零
        feeschedule.setFeeamt(BigDecimal.ZERO);
    }
}
