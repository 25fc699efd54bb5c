package com.obbedor.abss.product.analysis.base;
import com.obbedor.DateUtil;
import com.obbedor.abss.dto.analysis.CashDirection;
import com.obbedor.abss.dto.analysis.ProductAssetPrepayDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDtoHashKey;
import com.obbedor.abss.dto.analysis.base.ProductCashflowSummary;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.FeescheduleWrapper;
import com.obbedor.abss.dto.analysis.wrapper.ReinvestmentProfitWrapper;
import com.obbedor.abss.dto.analysis.wrapper.base.AssetbackedsecurityWrapper;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.Feeschedule;
import com.obbedor.abss.entity.Imputationschedule;
import com.obbedor.abss.entity.asset.Absinterestschedule;
import com.obbedor.abss.entity.asset.Absreturnschedule;
import com.obbedor.abss.entity.comparator.AbsyieldcurveComparator;
import com.obbedor.abss.entity.productmanage.ReinvestmentEarnings;
import com.obbedor.abss.entity.productmanage.Transferschedule;
import com.obbedor.abss.product.analysis.util.AbsScheduleHelper;
import com.obbedor.algo.rateMarket.MoneyMarket;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ProductCashflowCalculator {
    private Assetsecuritizationproduct product = null;
    private List<ProductAssetPrepayDto> prepayList = null;
    private List<AssetbackedsecurityWrapper> assetWrappers = null;                        // 底层资产包装类
    private InferiorLadderFeeCalculator ladderFeeCalculator = null;                   // 浮动费率设置的费用计算器
    private InferiorFeeCalculator inferiorFeeCalculator = null;                       // FWF类型费用的计算器
    private boolean reinvest = true;                                              // 是否计算再投资收益
    private List<ProductCashflowDto> baseCashflowList = null;                     // 基础现金流明细

    /**
     * Builds the product's dated cash flows by merging asset interest, asset principal and fee
     * schedules into one map keyed by date and event, so events sharing a key collapse into one
     * flow. Every schedule is cut at the trust end date: the first entry paying on or after that
     * date is replaced by one entry on the end date carrying the whole remainder, and the rest are
     * skipped.
     */
    private List<ProductCashflowDto> buildCashflowList() {
        HashMap<ProductCashflowDtoHashKey, ProductCashflowDto> outHM = new HashMap<>();
        Date trustenddate = product.getTrustenddate();

        // 收息事件
        for (Assetbackedsecurity abs : product.assetbackedsecurityList) {
            // The yield curve list is sorted in place on the entity before the wrapper is built,
            // so the wrapper and any later reader see it in comparator order.
            Collections.sort(abs.assetyieldcurveList, new AbsyieldcurveComparator());
            AssetbackedsecurityWrapper absWrapper = new AssetbackedsecurityWrapper(abs);
            // assetWrappers must already be non-null here; this method only appends to it and
            // never resets it, so calling it twice adds every asset again.
            assetWrappers.add(absWrapper);
            for (Absinterestschedule interest : abs.assetinterestscheduleList) {
                // Uses >= so an interest payment falling exactly on the trust end date is also
                // folded into the combined remainder event instead of being added on its own.
                if (trustenddate != null && interest.getPaydate().compareTo(trustenddate) >= 0) {
                    // 截断收息事件，剩余利息合并到信托终止日
                    Absinterestschedule subinterest = new Absinterestschedule();
                    subinterest.assetbackedsecurity = interest.assetbackedsecurity;
                    subinterest.setStartdate(interest.getStartdate());
                    subinterest.setEnddate(trustenddate);
                    subinterest.setPaydate(trustenddate);
                    // The remainder sums every interest entry paying on or after the end date,
                    // including this one. For example, entries of 100, 100 and 100 all on or after
                    // the end date give one event of 300 on the end date.
                    BigDecimal remainint = sumRemainingInterest(trustenddate, abs);
                    subinterest.setPayamounttotal(remainint);
                    CashEventWapper ce = new AssetbackedsecurityinterestWrapper(subinterest, absWrapper);
                    addCashEvent(outHM, ce);
                    // The break is required: later entries are already counted in the merged
                    // amount, and adding them as well would count them twice.
                    break;
                }
                CashEventWapper ce = new AssetbackedsecurityinterestWrapper(interest, absWrapper);
                addCashEvent(outHM, ce);
            }
            // 还本事件
            for (Absreturnschedule ret : abs.assetreturnscheduleList) {
                if (trustenddate != null && ret.getReturndate().compareTo(trustenddate) >= 0) {
                    // 截断还本事件，剩余本金合并到信托终止日
                    Absreturnschedule subret = new Absreturnschedule();
                    subret.assetbackedsecurity = ret.assetbackedsecurity;
                    subret.setPaydate(trustenddate);
                    subret.setReturndate(trustenddate);
                    // Principal still outstanding at the end date becomes one return on that date;
                    // the break then keeps later principal entries from being added again.
                    BigDecimal residualPrincipal = getResidualFinanceAmount(trustenddate, abs);
                    subret.setPayamounttotal(residualPrincipal);
                    CashEventWapper ce = new AssetbackedsecurityreturnWrapper(subret, absWrapper);
                    addCashEvent(outHM, ce);
                    break;
                }
                CashEventWapper ce = new AssetbackedsecurityreturnWrapper(ret, absWrapper);
                addCashEvent(outHM, ce);
            }
        }

        // 费用事件
        for (Feebasicinfo feebasicinfo : product.feebasicinfoList) {
            String feeType = feebasicinfo.getFeetypecode();
            for (Feeschedule feeschedule : feebasicinfo.feescheduleList) {
                // Fees follow the same cut: the first fee due on or after the trust end date
                // becomes one fee on the end date for the remaining amount, and later fees are
                // dropped.
                if (trustenddate != null && feeschedule.getPaydate().compareTo(trustenddate) >= 0) {
                    // 截断费用事件
                    Feeschedule subfeeschedule = new Feeschedule();
                    subfeeschedule.feebasicinfo = feeschedule.feebasicinfo;
                    subfeeschedule.setStartdate(feeschedule.getStartdate());
                    subfeeschedule.setEnddate(trustenddate);
                    subfeeschedule.setPaydate(trustenddate);
                    BigDecimal remainFeeamt = getRemainFeeAmount(trustenddate, feebasicinfo);
                    subfeeschedule.setFeeamt(remainFeeamt);
                    CashEventWapper ce = new FeescheduleWrapper(subfeeschedule);
                    addCashEvent(outHM, ce);
                    break;
                }
                // 有浮动费率设置的费用在此处赋值
                if (feebasicinfo.getFeefloatsettingList() != null && feebasicinfo.getFeefloatsettingList().size() > 0) {
                    // The ladder calculator holds a single fee, so when several fees have float
                    // settings the last one seen in the loop wins. It is also set only for
                    // schedule entries before the cut, so a fee whose first entry is already past
                    // the end date is never set.
                    ladderFeeCalculator.setFeebasicinfo(feebasicinfo);
                }
                CashEventWapper ce = new FeescheduleWrapper(feeschedule);
                addCashEvent(outHM, ce);
            }
            // 保存FWF类型的费用
            if ("FWF".equals(feeType)) {
                // As with the ladder calculator, only the last fee of type FWF is kept.
                inferiorFeeCalculator.setFeebasicinfo(feebasicinfo);
            }
        }

        addCustomizedCashflows(outHM);

        // 汇总并按日期排序
        List<ProductCashflowDto> outList = new ArrayList<>(outHM.values());
        Collections.sort(outList, new ProductCashflowSummary.CashflowComparator());

        setProfitFloorOfEveryOut(outList);
        applyFeeInterest(outList);
        return outList;
    }

    /**
     * Alternates in and out flows pairwise by index: in0, out0, in1, out1, and so on, then appends
     * the leftover tail of the longer list. For example, 3 inflows and 1 outflow give in0, out0,
     * in1, in2. Either list may be empty.
     */
    private static List<ProductCashflowDto> interleaveCashflows(List<ProductCashflowDto> inList, List<ProductCashflowDto> outList) {
        List<ProductCashflowDto> list = new ArrayList<>();
        int size = 0;
        if (inList.size() > outList.size()) {
            size = outList.size();
        } else {
            size = inList.size();
        }
        for (int i = 0; i < size; i++) {
            list.add(inList.get(i));
            list.add(outList.get(i));
        }
        if (inList.size() > size) {
            for (int i = size; i < inList.size(); i++) {
                list.add(inList.get(i));
            }
        }
        if (outList.size() > size) {
            for (int i = size; i < outList.size(); i++) {
                list.add(outList.get(i));
            }
        }
        return list;
    }

    /**
    * 将按照按照日期排序的收支现金流进行前后一一关联
     *  1、如果连续的流入在一个集合中，如：流入、流入、流出、流出、流入、流出
     *  得到,
     *  list1:
     *   流入、流入
     *   流入、流入
     *   流出、流出
     *   流出、流出
     *   流入
     *   流出
     *
     *  2、如果是流入、流出交错
     *  list1:
     *   流入
     *   流出
     *
     *  3、如果是流入、流出交错，又是一个比较复杂的情况，目前还没想到
     *   流入、流出、流出、流入、流出、流出
     *  得到的可能是（有问题的）
     *   list1:
     *    (流入、流入)
     *    (流出、流出、流出、流出)
     *   list1:
     *    （流出、流入、）
     *    （流出、流出、流出、流出）
     *
    */
    private static List<ProductCashflowDto> mergeCashflows(List<ProductCashflowDto> inList, List<ProductCashflowDto> outList) {
        // The combined list is sorted by date first; the linking below relies on that order.
        List<ProductCashflowDto> list = new ArrayList<>();
        list.addAll(inList);
        list.addAll(outList);
        Collections.sort(list, new ProductCashflowSummary.CashflowComparator());

        List<ProductCashflowDto> inListTmp = null;
        List<ProductCashflowDto> outListTmp = null;
        int len = list.size();
        for (int i = 0; i < len; i++) {
            ProductCashflowDto tmp = list.get(i);
            // Each flow is doubly linked to its neighbours in sorted order, and the first and last
            // ends are null.
            if(i == 0){
                tmp.preCashflowDto = null;
            }else {
                tmp.preCashflowDto = list.get(i - 1);
            }
            if(i + 1 < len){
                tmp.nextCashflowDto = list.get(i + 1);
            }else{
                tmp.nextCashflowDto = null;
            }
            // A direction value of 1 is treated as an inflow. Every flow in a consecutive run of
            // the same direction shares one list object through nowCashflowDtoList, so adding to
            // the list updates the whole run.
            if (tmp.getCashdirection().intValue() == 1) {
                if (tmp.preCashflowDto == null || tmp.preCashflowDto.getCashdirection().intValue() != 1) {
                    // A new inflow run begins, so the outflow group is reset and the next outflow
                    // starts a fresh run. This is why the first run of each direction still needs
                    // the null check below.
                    outListTmp = new ArrayList<>();
                }
                if (inListTmp == null) {
                    inListTmp = new ArrayList<>();
                }
                inListTmp.add(tmp);
                tmp.nowCashflowDtoList = inListTmp;
            } else {
                // Likewise, the start of an outflow run resets the inflow group.
                if (tmp.preCashflowDto == null || tmp.preCashflowDto.getCashdirection().intValue() == 1) {
                    inListTmp = new ArrayList<>();
                }
                if (outListTmp == null) {
                    outListTmp = new ArrayList<>();
                }
                outListTmp.add(tmp);
                tmp.nowCashflowDtoList = outListTmp;
            }
        }
        return list;
    }


    // 为每个流入现金流设置划款日和付款日：
    // 划款日：不早于发生日的第一个划款计划日；没有划款计划时取发生日。
    // 付款日：其后第一个流出现金流的发生日；没有时取划款日。
    private List<ProductCashflowDto> setTransferAndPayDates(List<ProductCashflowDto> list) {
        // Without a reinvestment yield, or with reinvestment switched off, the list is returned
        // unchanged, so transfer and pay dates stay unset.
        if (product.getReinvestmentyield() == null || !reinvest) {
            return list;
        }

        for (ProductCashflowDto dto : list) {
            CashDirection cashdirectionIn = CashDirection.parse(dto.getCashdirection());
            if (cashdirectionIn == CashDirection.流入) {
                dto.setTransferdate(dto.getHappendate());
                if (product.transferscheduleList != null && product.transferscheduleList.size() != 0) {
                    // Takes the first transfer date on or after the happen date in list order.
                    // This assumes transferscheduleList is sorted ascending, which
                    // buildReinvestProfitByTransfer does by sorting it in place.
                    for (Transferschedule transferschedule : product.transferscheduleList) {
                        if (transferschedule.getTransferdate().after(dto.getHappendate()) ||
                                transferschedule.getTransferdate().equals(dto.getHappendate())) {
                            dto.setTransferdate(transferschedule.getTransferdate());
                            break;
                        }
                    }
                } else {
                    dto.setTransferdate(dto.getHappendate());
                }

                // Finds the first outflow strictly after this inflow in list order, so the list is
                // expected to be sorted by date. An outflow on the same day does not count.
                for (ProductCashflowDto sub : list) {
                    CashDirection cashdirectionOut = CashDirection.parse(sub.getCashdirection());
                    if (cashdirectionOut == CashDirection.流出 && sub.getHappendate().after(dto.getHappendate())) {
                        dto.setPaydate(sub.getHappendate());
                        break;
                    }
                }
                // If no later outflow exists, the pay date falls back to the transfer date, which
                // gives a zero-length accrual period.
                if (dto.getPaydate() == null) {
                    dto.setPaydate(dto.getTransferdate());
                }

            }
        }
        return list;
    }

    // 计算再投资的收益和本金
    private List<ProductCashflowDto> calcReinvestAmounts(List<ProductCashflowDto> list, boolean isCalcReinvest) {
        // Holds the last outflow date used for matching reinvestment earnings. Each earnings entry
        // is matched to the first inflow whose outflow window, from the previous outflow date
        // (exclusive) to this one (inclusive), contains its shifted end date.
        Date preOutHappenDate = null;

        for (ProductCashflowDto dto : list) {
            CashDirection cashdirection = CashDirection.parse(dto.getCashdirection());
            if (cashdirection == CashDirection.流入) {
                dto.doSumCashamountStep1();
                if (isCalcReinvest) {
                    if (reinvest) {
                        ReinvestmentProfitWrapper rpf = buildReinvestProfitByTransfer(dto);
                        // A reinvestment profit event is attached only when it is strictly
                        // positive.
                        if (rpf.getPayamounttotal().compareTo(BigDecimal.ZERO) > 0) {
                            dto.reinvestmentprofitCashEvent = rpf;
                        }
                    }
                }

                // 紧随其后的连续流出中最后一个的发生日
                Date outHappenDate = null;
                // tmps is the same list object, not a copy. indexOf finds the first equal element,
                // so repeated equal DTOs would resolve to the earlier position.
                List<ProductCashflowDto> tmps = list;
                int sIndex = list.indexOf(dto);
                sIndex = sIndex + 1;
                int lsize = tmps.size();

                // Walks the run of outflows right after this inflow and takes the date of the last
                // one, the one followed by an inflow or by the end of the list. The loop stops at
                // once if the next flow is an inflow, leaving outHappenDate null.
                for (int i = sIndex; i < lsize; i++) {
                    if (CashDirection.parse(tmps.get(i).getCashdirection()) == CashDirection.流出) {
                        if ((i+1) < lsize && CashDirection.parse(tmps.get(i+1).getCashdirection()) == CashDirection.流入) {
                            outHappenDate = tmps.get(i).getHappendate();
                            break;
                        } else if ((i+1) == lsize) {
                            outHappenDate = tmps.get(i).getHappendate();
                            break;
                        }
                        continue;
                    } else {
                        break;
                    }
                }

                if (isCalcReinvest) {
                    if(product.reinvestmentEarningsList != null && outHappenDate != null){
                        for (ReinvestmentEarnings reinvestDto : product.reinvestmentEarningsList) {
                            ReinvestmentEarnings thisReinvestDto = null;
                            // The earnings end date is shifted by autoshiftaccount days before
                            // matching. That field is parsed as an integer, so a non-numeric value
                            // throws.
                            Date endDate = DateUtil.addDate(reinvestDto.getEnddate(), Integer.valueOf(reinvestDto.getAutoshiftaccount()));

                            // For the first window there is no lower bound, so every entry ending
                            // on or before the first outflow date is attached here.
                            if (preOutHappenDate == null && endDate.compareTo(outHappenDate) <= 0){
                                thisReinvestDto = reinvestDto;
                            } else if (preOutHappenDate != null
                                    && endDate.compareTo(preOutHappenDate) > 0
                                    && endDate.compareTo(outHappenDate) <= 0) {
                                thisReinvestDto = reinvestDto;
                            }
                            if (thisReinvestDto != null) {
                                ReinvestmentProfitWrapper rew = new ReinvestmentProfitWrapper(dto, thisReinvestDto.getInterest(), endDate, thisReinvestDto.getQuatype());
                                dto.reinvestmentEarningsCashEventList.add(rew);
                            }
                        }
                        // The window only moves forward when an outflow date was found, so an
                        // inflow with no following outflow keeps the previous bound.
                        preOutHappenDate = outHappenDate;
                    }
                }

                // Step 2 sums run after the reinvestment events are attached, so they can include
                // them.
                dto.doSumCashamountStep2();
                dto.doCashamountStep2();
            }
        }
        return list;
    }

    private void addImputationEvents(HashMap<ProductCashflowDtoHashKey, ProductCashflowDto> hm) {
        List<Imputationschedule> imputationscheduleList = product.imputationscheduleList;
        if (imputationscheduleList != null) {
            Date trustenddate = product.getTrustenddate();
            for (Imputationschedule imputationschedule : imputationscheduleList) {
                // Returns rather than skipping, so any later dates after one past the end date are
                // ignored. This relies on the list being sorted ascending.
                if (product.getTrustenddate() != null && imputationschedule.getImputationdate().after(trustenddate)) {
                    // 这里注意，假设imputationscheduleList的日期都是顺序排序的
                    return;
                }
                // 归集日没有现金流时补一条金额为零的现金流
                CashEventWapper ce = new AssetinterestWrapper(null);
                ProductCashflowDtoHashKey key = new ProductCashflowDtoHashKey(imputationschedule.getImputationdate(), ce);
                if (!hm.containsKey(key)) {
                    ProductCashflowDto dto = new ProductCashflowDto();
                    dto.casheventList = new ArrayList<>();
                    dto.setHappendate(imputationschedule.getImputationdate());
                    dto.setCashamount(BigDecimal.ZERO);
                    dto.setCashdirection(ce.getCashdirection());
                    hm.put(key, dto);
                }
            }
        }
    }

    /**
     * 计算截断后的剩余利息和,
     *
     * @param trustenddate
     * @param abs
     */
    private static BigDecimal sumRemainingInterest(Date trustenddate, Assetbackedsecurity abs) {
        // Adds up every interest entry paying on or after the end date, treating a null amount as
        // 0.
        BigDecimal remainint = BigDecimal.ZERO;
        for (Absinterestschedule interestschedule : abs.assetinterestscheduleList) {
            if (interestschedule.getPaydate().compareTo(trustenddate) >= 0) {
                remainint = remainint.add(interestschedule.getPayamounttotal() == null ? BigDecimal.ZERO : interestschedule.getPayamounttotal());
            }
        }
        return remainint;
    }

    /**
     * 计算再投资期间，新合格资产收益划分
     *
     * @param cashflowDto
     */
    @Deprecated
    private ReinvestmentProfitWrapper buildReinvestProfit(ProductCashflowDto cashflowDto) {
        BigDecimal accureTotal = BigDecimal.ZERO;
        Date enddate = cashflowDto.getHappendate();
        if (product.getReinvestmentyield() != null) {
            for(CashEventWapper cashevent : cashflowDto.casheventList) {
                String[] resetDate = new String[1];
                double[] couponRate = new double[1];
                resetDate[0] = DateUtil.convertDateToString(cashevent.getPaydate());
                couponRate[0] = product.getReinvestmentyield().doubleValue();
                double unitaccrue;
                BigDecimal accure;
                Date startdate = cashevent.getPaydate();
                if (!enddate.after(startdate)) {
                    accure = BigDecimal.ZERO;
                } else {
                    String sdate = DateUtil.convertDateToString(startdate);
                    String edate = DateUtil.convertDateToString(enddate);
                    unitaccrue = MoneyMarket.accureirByPaperIr(sdate, edate, edate, resetDate, couponRate, "A/365", "S");
                    // The accrual is the simple A/365 factor from the payment date to the flow's
                    // happen date. Events paid on or after that date add nothing.
                    accure = cashevent.getPayamounttotal().multiply(BigDecimal.valueOf(unitaccrue));
                }
                accureTotal = accureTotal.add(accure);
            }
        }
        // The total is rounded to 2 decimal places, half up.
        ReinvestmentProfitWrapper rpf = new ReinvestmentProfitWrapper(cashflowDto, accureTotal.setScale(2, RoundingMode.HALF_UP), enddate, "合格投资");
        return rpf;
    }

    private ReinvestmentProfitWrapper buildReinvestProfitByTransfer(ProductCashflowDto cashflowDto){
        // 多次划款的情况下：
        // 第一次划款日之前的本金收益，从第一次划款日到付款日计算再投资期新合格资产
        // 其余的本金收益，从该现金流的划款日到付款日计算再投资期新合格资产

        BigDecimal accureTotal = BigDecimal.ZERO;

        if (product.transferscheduleList != null && product.transferscheduleList.size() > 0) {
            // This sorts the product's own transfer list in place by transfer date, which affects
            // later callers such as setTransferAndPayDates.
            Collections.sort(product.transferscheduleList, new Comparator() {
                @Override
                public final int compare(Object o, Object o1) {
                    Transferschedule p1 = (Transferschedule) o;
                    Transferschedule p2 = (Transferschedule) o1;
                    return compareByTransferDate(p1, p2);
                }

                private static int compareByTransferDate(Transferschedule o1, Transferschedule o2) {
                    Date p1 = o1.getTransferdate();
                    Date p2 = o2.getTransferdate();
                    return p1.compareTo(p2);
                }
            });
        }
        Date startdate ;
        Date enddate ;
        // The split applies only when this flow's pay date is the first pay date and the first
        // transfer falls on the product value date. Income paid before that first transfer accrues
        // from the first transfer date, and the rest accrues from this flow's own transfer date.
        if (AbsScheduleHelper.isFirstPayDateMatch(cashflowDto.getPaydate(), baseCashflowList)
                && product.transferscheduleList != null && product.transferscheduleList.size() > 0
                && product.transferscheduleList.get(0).getTransferdate().compareTo(product.getValuedate()) == 0) {
            BigDecimal amount = BigDecimal.ZERO;
            CashDirection cashdirection = CashDirection.parse(cashflowDto.getCashdirection());
            if (cashdirection == CashDirection.流入) {
                List<CashEventWapper> cashEvents = cashflowDto.getCasheventList();
                if (cashEvents != null) {
                    for (CashEventWapper wapper : cashEvents) {
                        CashEventWapper dto = wapper;

                        if (dto.getPaydate().compareTo(product.transferscheduleList.get(0).getTransferdate()) < 0) {
                            amount = amount.add(dto.getPayamounttotal());
                        }
                    }
                }
            }
            startdate = product.transferscheduleList.get(0).getTransferdate();
            enddate = cashflowDto.getPaydate();
            accureTotal = accureTotal.add(accrueReinvestInterest(startdate,enddate,amount));
            startdate = cashflowDto.getTransferdate();
            enddate = cashflowDto.getPaydate();
            // The remainder is profit plus principal minus the early part. For example, 1000 total
            // with 300 paid before the first transfer accrues 300 from the first transfer and 700
            // from this flow's transfer date, both up to the pay date.
            BigDecimal amount2 = cashflowDto.getProfitamount().add(cashflowDto.getPrincipalamount()).subtract(amount);
            accureTotal = accureTotal.add(accrueReinvestInterest(startdate,enddate,amount2));
        } else {
            startdate = cashflowDto.getTransferdate();
            enddate = cashflowDto.getPaydate();
            BigDecimal amount3 = cashflowDto.getProfitamount().add(cashflowDto.getPrincipalamount());
            accureTotal = accureTotal.add(accrueReinvestInterest(startdate, enddate, amount3));
        }

        ReinvestmentProfitWrapper rpf = new ReinvestmentProfitWrapper(cashflowDto, accureTotal.setScale(2, RoundingMode.HALF_UP), enddate, "合格投资");
        return rpf;
    }

    private BigDecimal accrueReinvestInterest(Date startdate,Date enddate,BigDecimal amount){
        BigDecimal accureTotal = BigDecimal.ZERO;
        if(product.getReinvestmentyield() != null){
            double unitaccrue;
            if(product.getReinvestmentdays() != null){
                // When reinvestmentdays is set, the factor comes from that fixed day count and the
                // given dates are ignored.
                unitaccrue = MoneyMarket.accureirByPaperIr(product.getReinvestmentdays().intValue(), product.getReinvestmentyield().doubleValue(), "A/365");
            }else{
                String[] resetDate = new String[1];
                double[] couponRate = new double[1];
                resetDate[0] = DateUtil.convertDateToString(startdate);
                couponRate[0] = product.getReinvestmentyield().doubleValue();
                // A start date on or after the end date yields a factor of 0, so no interest
                // accrues.
                if (!enddate.after(startdate)) {
                    unitaccrue = 0d;
                } else {
                    String sdate = DateUtil.convertDateToString(startdate);
                    String edate = DateUtil.convertDateToString(enddate);
                    unitaccrue = MoneyMarket.accureirByPaperIr(sdate, edate, edate, resetDate, couponRate, "A/365", "S");
                }
            }
            // The result is unrounded; rounding happens when the profit wrapper is built.
            accureTotal = amount.multiply(BigDecimal.valueOf(unitaccrue));
        }
        return accureTotal;
    }

    /**
     * 计算某个日期前累计的提前偿付额
     *
     * @param imputationDate
     * @return
     */
    private BigDecimal sumPrepayUntil(Date imputationDate) {
        BigDecimal prapayTotal = BigDecimal.ZERO;
        if (prepayList == null){
            return prapayTotal;
        }
        for (ProductAssetPrepayDto dto : prepayList) {
            // Includes prepayments whose imputation date is on or before the given date; a null
            // prepayList gives 0.
            if (dto.getImputationdate().compareTo(imputationDate) <= 0) {
                prapayTotal = prapayTotal.add(dto.getPrepayprinamount());
            }
        }
        return prapayTotal;
    }

}
