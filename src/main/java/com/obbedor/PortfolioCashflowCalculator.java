/*
 * Builds an asset portfolio's cash flows by trimming each asset's interest and principal schedules
 * at the portfolio's package date and grouping what remains by clearing date.
 * getProductCashflowDto drives the work: for every structure entry it calls tailorByPacketdate,
 * wraps each kept schedule as a cash event and passes it to groupByClearingDate, which asks
 * getClearingDate where the event lands. The groups are then sorted, and only inflow groups have
 * their amount recomputed. getAssetCashflow gives a read-only view of one asset's flows without
 * changing its schedules. Every instance method reads the shared assetportfolio field, so it must
 * be set first; the static date helpers supply day counts and date arithmetic.
 */
package com.obbedor;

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
import com.obbedor.accounting.exception.AppRuntimeException;
import com.obbedor.env.base.InitProjectsetting;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 类描述：资产包现金流计算器<br/>
 * 按封包日截取资产的利息和本金计划，并按清算日期汇总为资产包的现金流列表。
 */
public class PortfolioCashflowCalculator {

    //一天的毫秒数
    private static long DAY = 86400000L;

    /**
     * Type label for interest rows; getAssetCashflow writes the same text as a literal, so both
     * must change together.
     */
    public static final String 利息 = "利息";

    public static final String 本金 = "本金";

    /**
     * 资产包信息
     */
    public Assetportfolio assetportfolio;

    /**
     * Leaves assetportfolio null, so the field must be assigned before any instance method is
     * called.
     */
    public PortfolioCashflowCalculator(){

    }

    /**
     * 日期转换为 yyyy-MM-dd 格式的字符串
     */
    public static String convertDateToString(Date todayDate) {
        // Uses the default time zone and locale of Calendar. The year is not zero-padded but month
        // and day are, so 5 March 2024 gives "2024-03-05".
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(todayDate);
        String yearstr = String.valueOf(calendar.get(Calendar.YEAR));
        int month = calendar.get(Calendar.MONTH) + 1;
        String monthstr;
        if (month < 10) {
            monthstr = "0" + month;
        } else {
            monthstr = String.valueOf(month);
        }
        int date = calendar.get(Calendar.DATE);
        String dateStr;
        if (date < 10) {
            dateStr = "0" + date;
        } else {
            dateStr = String.valueOf(date);
        }
        return yearstr + "-" + monthstr + "-" + dateStr;
    }

    /**
     * 两个日期之间相差的天数，出错时返回 0
     */
    public static int getBetweenDayNumber(Date d1, Date d2) {
        long dayNumber = 0L;
        try {
            // Millisecond difference divided by one day, truncated toward zero. 2024-01-01 to
            // 2024-01-31 gives 30, and a d2 earlier than d1 gives a negative count.
            dayNumber = (d2.getTime() - d1.getTime()) / DAY;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (int) dayNumber;
    }

    public static Date addDate(Date date, int day) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar rolls over month and year ends, so 2024-01-30 plus 3 days is 2024-02-02.
        cal.add(Calendar.DATE, day);
        return cal.getTime();
    }

    public static Date addYear(Date date, int year) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Adding a year to 29 February in a leap year lands on 28 February, because Calendar
        // clamps the day to the target month.
        cal.add(Calendar.YEAR, year);
        return cal.getTime();
    }

    public static Date convertStringToDate(String dateStr) {
        try {
            // A new formatter is built per call, so no SimpleDateFormat instance is shared between
            // threads.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.parse(dateStr);
        } catch (ParseException e) {
            // The ParseException is replaced by an unchecked AppRuntimeException, so callers need
            // no checked handling.
            throw new AppRuntimeException("数据转换异常");
        }
    }

    private static int CompareDate(String d1, String d2) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = sdf.parse(d1);
            date2 = sdf.parse(d2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return CompareDate(date1, date2);
    }

    public static int CompareDate(Date date1, Date date2) {
        // Compares exact milliseconds, so two dates on the same day with different times are not
        // equal.
        if (date1.getTime() > date2.getTime()) {
            return 1;
        }
        if (date1.getTime() == date2.getTime()) {
            return 0;
        }
        return -1;
    }

    private static String getNewSysDate() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().getTime());
    }

    /**
     * 日期加上指定月数，结果只保留到天
     */
    public static Date addMonthDate(Date date, Integer num) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar clamps the day to the target month, so 2024-01-31 plus one month is 2024-02-29.
        calendar.add(Calendar.MONTH, num);
        Date dt1 = calendar.getTime();
        // Formatting and parsing back drops the time of day, leaving midnight of the resulting
        // date.
        return convertStringToDate(format.format(dt1));
    }

    public PortfolioCashflowCalculator(Assetportfolio assetportfolio){
        this.assetportfolio = assetportfolio;
    }

    /**
     * 正常还款的资产在指定的封包日进行截取（打包时，资产截取现金流）
     *
     * @param assetbasicinfo 资产基础信息
     */
    public void tailorByPacketdate(Assetbasicinfo assetbasicinfo) {
        // packetdate filters principal and intPacketdate filters interest. Both start from the
        // portfolio date and can be overridden separately per asset below.
        Date packetdate;
        Date intPacketdate;
        if(assetportfolio.getPacketdate() != null) {
            packetdate = assetportfolio.getPacketdate();
            intPacketdate = assetportfolio.getPacketdate();
        }else if(assetportfolio.getPlanpackagedate() != null){
            packetdate = assetportfolio.getPlanpackagedate();
            intPacketdate = assetportfolio.getPlanpackagedate();
        }else{
            return;   //如果没有计划打包日则不需要过滤
        }

        if(assetbasicinfo.assetportfoliostructure != null) {
            if(assetbasicinfo.assetportfoliostructure.getPacketdate() != null) {
                // 如果存在个性封包日，则用个性封包日
                packetdate = assetbasicinfo.assetportfoliostructure.getPacketdate();
            }
        }
        if(assetbasicinfo.assetportfoliostructure != null) {
            if(assetbasicinfo.assetportfoliostructure.getIntpacketdate() != null) {
                // 如果存在利息收取个性封包日，则用个性封包日
                intPacketdate = assetbasicinfo.assetportfoliostructure.getIntpacketdate();
            }
        }

        // 过滤利息
        List<Assetinterestschedule> tailorInterests = new ArrayList<Assetinterestschedule>();
        // Entries are changed in place: start date and amount are overwritten on the same objects
        // the asset held before.
        for (Assetinterestschedule assetinterestschedule : assetbasicinfo.assetinterestscheduleList) {
            Assetinterestschedule interest = assetinterestschedule;
            if (interest.getEnddate() == null) {
                // 如果 enddate 为null,先添加到列表里,后续的代码,避免 NPE
                tailorInterests.add(interest);
                continue;
            }
            // 如果 封包日期 < 收息结束日期（按配置可包含当天），则 该利息计划 成立；反之失效
            if (InitProjectsetting.isTailorByPacketdate()
                    ? intPacketdate.compareTo(interest.getEnddate()) <= 0
                    : intPacketdate.compareTo(interest.getEnddate()) < 0 ) {
                if (InitProjectsetting.isIntDivide() && intPacketdate.compareTo(interest.getStartdate())>=0) { // 利息分摊(按天数)
                    // Remaining days are counted from the package date plus the configured interest
                    // divide days plus one, not from the package date itself. For example, a
                    // package date of 2024-03-10 with 2 divide days counts from 2024-03-13.
                    Date intPacketdateTmp = addDate(intPacketdate, InitProjectsetting.getIntDivideDay()+1);
                    // 封包时间已经在收息结束时间之后,抛弃本期收益
                    if (intPacketdateTmp.compareTo(interest.getEnddate()) >= 0)
                        continue;
                    // Worked case: start 2024-01-01, end 2024-01-31, interest package date
                    // 2024-01-10, 2 divide days. Here period is 30, days is 18, and a total of
                    // 100.00 becomes 18/30 × 100.00 = 60.00.
                    int period = getBetweenDayNumber(interest.getStartdate(), interest.getEnddate());
                    int days = getBetweenDayNumber(intPacketdateTmp, interest.getEnddate());
                    //修改当前利息收入开始日期为封包日期,结束日期不变
                    interest.setStartdate(intPacketdate);
                    // The ratio is kept to 15 decimals before multiplying, and only the final
                    // amount is rounded half-up to 2 decimals.
                    BigDecimal pay = BigDecimal.valueOf(days).divide(BigDecimal.valueOf(period), 15, RoundingMode.HALF_UP)
                            .multiply(interest.getPayamounttotal()).setScale(2, RoundingMode.HALF_UP);
                    interest.setPayamounttotal(pay);
                } else {//不分摊
                    interest.setPayamounttotal(interest.getPayamounttotal());
                }
                tailorInterests.add(interest);
            }
        }

        //过滤本金
        List<Assetreturnschedule> tailorReturns = new ArrayList<Assetreturnschedule>();
        // Principal uses an inclusive bound: a return dated exactly on the package date is kept.
        for (Assetreturnschedule ret : assetbasicinfo.assetreturnscheduleList) {
            // 如果 封包日期 <= 回款日期 ，则 该本金计划 成立；反之失效
            if (packetdate.compareTo(ret.getReturndate()) <= 0)
                tailorReturns.add(ret);
        }

        //排序
        Collections.sort(tailorInterests, new AssetinterestscheduleComparator());
        // Both lists are sorted before they replace the asset's lists, so later loops see
        // schedules in comparator order.
        Collections.sort(tailorReturns, new AssetreturnscheduleComparator());

        assetbasicinfo.assetinterestscheduleList = tailorInterests;
        assetbasicinfo.assetreturnscheduleList = tailorReturns;
    }

    /**
     * 资产在指定的封包日只截取本金计划（打包时，资产截取现金流）
     *
     * @param assetbasicinfo 资产基础信息
     */
    public void tailorHbjhByPacketdate(Assetbasicinfo assetbasicinfo) {
        Date packetdate;
        // Same date choice as tailorByPacketdate, but with no per-asset override; interest
        // schedules are left untouched.
        if(assetportfolio.getPacketdate() != null) {
            packetdate = assetportfolio.getPacketdate();
        }else if(assetportfolio.getPlanpackagedate() != null){
            packetdate = assetportfolio.getPlanpackagedate();
        }else{
            return;   //如果没有计划打包日则不需要过滤
        }

        //过滤本金
        List<Assetreturnschedule> tailorReturns = new ArrayList<Assetreturnschedule>();
        for (Assetreturnschedule ret : assetbasicinfo.assetreturnscheduleList) {
            // 如果 封包日期 <= 回款日期 ，则 该本金计划 成立；反之失效
            if (packetdate.compareTo(ret.getReturndate()) <= 0)
                tailorReturns.add(ret);
        }

        //排序
        Collections.sort(tailorReturns, new AssetreturnscheduleComparator());
        assetbasicinfo.assetreturnscheduleList = tailorReturns;
        assetbasicinfo.setAssetreturnscheduleList(tailorReturns);
    }

    /**
     * 某笔资产的现金流计划
     */
    public List<CashflowDto> getAssetCashflow(Assetbasicinfo asset) {
        List<CashflowDto> dtos = new ArrayList<CashflowDto>();
        Date packetdate;
        // Unlike tailorByPacketdate, there is no early return here. If both dates are null, every
        // cash flow below is kept unfiltered.
        if((packetdate = assetportfolio.getPacketdate()) == null) {
            packetdate = assetportfolio.getPlanpackagedate();
        }
        // 过滤利息
        for (Assetinterestschedule interest : asset.assetinterestscheduleList) {
            // 如果 封包日期 < 收息结束日期 ，则 该利息计划 成立；反之失效
            if (packetdate == null || interest.getEnddate() == null || packetdate.compareTo(interest.getEnddate()) < 0) {
                CashflowDto dto = new CashflowDto();
                dto.setTypename("利息");
                dto.setPaydate(interest.getPaydate());
                // Proration here has no divide-day offset. With start 2024-01-01, end 2024-01-31
                // and package date 2024-01-10, days is 21 and 100.00 becomes 70.00.
                if(packetdate != null && interest.getEnddate() != null && packetdate.compareTo(interest.getStartdate()) >= 0 && packetdate.compareTo(interest.getEnddate()) < 0){
                    // 封包日落在计息区间内，按剩余天数折算利息
                    int period = getBetweenDayNumber(interest.getStartdate(),interest.getEnddate());
                    int days = getBetweenDayNumber(packetdate,interest.getEnddate());
                    // When the total is null in the prorated branch, the row is still added but
                    // without an amount.
                    if(interest.getPayamounttotal() != null){
                        BigDecimal pay = BigDecimal.valueOf(days).divide(BigDecimal.valueOf(period), 15, RoundingMode.HALF_UP)
                                .multiply(interest.getPayamounttotal()).setScale(2, RoundingMode.HALF_UP);
                        dto.setPayamounttotal(pay);
                    }
                }else{
                    dto.setPayamounttotal(interest.getPayamounttotal());
                }
                dtos.add(dto);
            }
        }

        //过滤本金
        for (Assetreturnschedule ret : asset.assetreturnscheduleList) {
            // 如果 封包日期 <= 回款日期 ，则 该本金计划 成立；反之失效
            if (packetdate == null || packetdate.compareTo(ret.getReturndate()) <= 0) {
                // Rows are new DTOs, so the asset's schedules are not modified by this method.
                CashflowDto dto = new CashflowDto();
                dto.setTypename("本金");
                dto.setPaydate(ret.getPaydate());
                dto.setPayamounttotal(ret.getPayamounttotal());
                dtos.add(dto);
            }
        }
        return dtos;
    }


    /**
     * 资产包下的所有现金流计划
     */
    public List<ProductCashflowDto> getProductCashflowDto(){
        // 按清算日期和现金事件分组
        HashMap<ProductCashflowDtoHashKey, ProductCashflowDto> inHM =
                new HashMap<ProductCashflowDtoHashKey, ProductCashflowDto>();
        // 一、将资产的利息和本金，按照资产包的设置进行截取，并分组录入 inHM。
        for (Assetportfoliostructure apf: assetportfolio.assetportfoliostructureList ) {
            // Each asset's schedule lists are replaced and its interest rows may be rewritten
            // before grouping.
            tailorByPacketdate(apf.assetbasicinfo);
            for (Assetinterestschedule interest : apf.assetbasicinfo.assetinterestscheduleList) {  // 利息
                // Wrappers give interest and principal one cash event shape, so both share the
                // same grouping key logic.
                CashEventWapper ce = new AssetinterestWrapper(interest);
                groupByClearingDate(inHM, ce);
            }
            for (Assetreturnschedule ret: apf.assetbasicinfo.assetreturnscheduleList) {    // 本金
                CashEventWapper ce = new AssetreturnWrapper(ret);
                groupByClearingDate(inHM, ce);
            }
        }
        // 二、对 inHM 中的值列表重新排序
        List<ProductCashflowDto> inList = new ArrayList<ProductCashflowDto>(inHM.values());
        Collections.sort(inList, new ProductCashflowDtoBase.ProductCashflowDtoComparator());

        List<ProductCashflowDto> list = new ArrayList<ProductCashflowDto>();

        // Groups are ordered by ProductCashflowDtoComparator, because HashMap values have no
        // defined order.
        List<ProductCashflowDto> inList2 = new ArrayList<ProductCashflowDto>(inHM.values());
        Collections.sort(inList2, new ProductCashflowDtoBase.ProductCashflowDtoComparator());
        int size = inList2.size();
        for (int i = 0; i < size; i++) {
            list.add(inList2.get(i));
        }
        if (inList2.size() > size) {
            for (int i = size; i < inList2.size(); i++) {
                list.add(inList2.get(i));
            }
        }

        // Only inflow groups get doSumCashamount. Outflow groups keep the zero amount set when the
        // group was created.
        for (ProductCashflowDto dto : list) {
            // 三、计算并重新设置入账的总金额
            CashDirection cashdirection;
            if ((cashdirection = CashDirection.parse(dto.getCashdirection())) == CashDirection.流入) {
                dto.doSumCashamount();
            }
        }
        return list;
    }

    // 按清算日期把现金事件归入分组
    public final void groupByClearingDate(HashMap<ProductCashflowDtoHashKey, ProductCashflowDto> groupMap, CashEventWapper ce) {
        // 获取 当前现金流计划的 划款日期（入账的划款日，出账的付款日）
        Date clearingdate = getClearingDate(ce);
        // 获取映射主键 key
        ProductCashflowDtoHashKey key = new ProductCashflowDtoHashKey(clearingdate, ce);
        // 相等 HashKey 的现金流，直接加入已有分组
        if (groupMap.containsKey(key)){
            ProductCashflowDto dto = groupMap.get(key);
            // Joining an existing group changes only its event list; the group's date, direction
            // and amount stay as first set.
            dto.casheventList.add(ce);
        } else {
            // 否则，新建分组放入 groupMap，并把当前 ce 加入该分组
            ProductCashflowDto dto = new ProductCashflowDto();
            dto.casheventList = new ArrayList<>();
            dto.setHappendate(clearingdate);
            // The amount starts at zero and is filled in later for inflows only.
            dto.setCashamount(BigDecimal.ZERO);
            // The group takes its direction from the first event that creates it.
            dto.setCashdirection(ce.getCashdirection());
            dto.casheventList.add(ce);
            groupMap.put(key, dto);
        }
    }

    // 获取 当前现金流计划的 划款日期（入账的划款日，出账的付款日）
    public final Date getClearingDate(final CashEventWapper ce){
        // 出账流，清算日=付款日
        CashDirection cashdirection;
        // Outflows clear on their own pay date, with no imputation lookup.
        if ((cashdirection = CashDirection.parse(ce.getCashdirection())) == CashDirection.流出) {
            return ce.getPaydate();
        }
        List<Imputationschedule> imputationscheduleList;
        // 入账流，取第一个不早于回款日期的归集日期；没有则清算日期=回款日期 paydate。
        if ((imputationscheduleList = assetportfolio.imputationscheduleList) != null) {
            for(Imputationschedule imputation: imputationscheduleList) {
                boolean isHit;
                // The first imputation date on or after the pay date wins, in list order. With pay
                // date 2024-03-15 and dates 03-10, 03-20, 03-31, the result is 03-20; if the list
                // is not ascending, a later date may be taken.
                if (isHit = ce.getPaydate().compareTo(imputation.getImputationdate()) <= 0) {
                    return imputation.getImputationdate();
                }
            }
            // A pay date after every imputation date falls back to the pay date itself.
            return ce.getPaydate();
        } else {
            // With no imputation list, inflows also clear on their pay date.
            return ce.getPaydate();
        }
    }
}
