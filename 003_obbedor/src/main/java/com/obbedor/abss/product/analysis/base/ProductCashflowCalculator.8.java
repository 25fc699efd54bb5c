package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.dto.SceneInfoDto;
import com.obbedor.abss.dto.analysis.CashDirection;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDtoHashKey;
import com.obbedor.abss.dto.analysis.wrapper.CustomizedCashWrapper;
import com.obbedor.abss.dto.analysis.wrapper.ReinvestmentProfitWrapper;
import com.obbedor.abss.dto.eum.ParamsConstant;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetportfoliostructure;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.Imputationschedule;
import com.obbedor.abss.entity.asset.Assetbasicinfo;
import com.obbedor.abss.entity.asset.Assetreturnschedule;
import com.obbedor.abss.entity.productallot.Productpaymentorder;
import com.obbedor.abss.entity.productallot.Productsceneconditions;
import com.obbedor.abss.entity.productallot.Productscenesinfo;
import com.obbedor.abss.product.analysis.prioritymanager.PaymentPriorityManager;
import com.obbedor.abss.product.analysis.prioritymanager.ProductPriorityManager;
import com.obbedor.abss.product.analysis.util.CashflowMapBuilder;
import com.obbedor.abss.product.analysis.util.CashflowPeriodHelper;
import com.obbedor.dict.enumeration.BracketTypeEnum;
import com.obbedor.dict.enumeration.FeeCalcNumTypeEnum;
import com.obbedor.dict.enumeration.FeeDaysCalcTypeEnum;
import com.obbedor.dict.enumeration.ProductPaymentOrderTypeEnum;
import com.obbedor.dict.enumeration.ProductTriggerConditionsTypeEnum;
import com.obbedor.dict.enumeration.WhetherEnum;
import com.obbedor.exception.CashFlowException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProductCashflowCalculator {
    private SceneInfoDto sceneInfo = null;
    private List<Map<String, Object>> paramsMapList = null;
    private Map<String, Object> params = null;
    private Assetsecuritizationproduct product = null;
    private ProductPriorityManager priorityManager2;
    private ProductReimburseCalculator assetDataManager = null;
    private InferiorLadderFeeCalculator ladderFeeCalculator = null;
    private Map<Long, FeeCashflowAllocator> feeManagerMap = null;
    private Map<String, SecurityInterestAllocator> assetCalculators = null;
    private Map<String, SecurityPrincipalAllocator> assetRecorders = null;
    SceneInfoDto basePaymentPattern;
    private boolean lastFeePayNormal = false;
    private List<ProductCashflowDto> baseCashflowList = null;
    private boolean calcFlagY = false;

    /**
     * Adds every non-null value of the prior principal map and the prior interest map into one
     * total. A missing map counts as zero. Example: principal {A:100, B:null} and interest {A:5}
     * give 105.
     */
    private static BigDecimal sumPrePrincipalAndInterest(Map<String, Object> params) {
        BigDecimal preAbsIntPrin = BigDecimal.ZERO;
        if (params.get(ParamsConstant.PREPRINMAP) != null) {
            Map<String, BigDecimal> prePrinIntMap = (Map<String, BigDecimal>) params.get(ParamsConstant.PREPRINMAP);
            for (BigDecimal val : prePrinIntMap.values()) {
                if (val != null) {
                    preAbsIntPrin = preAbsIntPrin.add(val);
                }
            }
        }
        if (params.get(ParamsConstant.PREINTMAP) != null) {
            Map<String, BigDecimal> prePrinIntMap = (Map<String, BigDecimal>) params.get(ParamsConstant.PREINTMAP);
            for (BigDecimal val : prePrinIntMap.values()) {
                if (val != null) {
                    preAbsIntPrin = preAbsIntPrin.add(val);
                }
            }
        }
        return preAbsIntPrin;
    }

    // With a bracket id: that bracket's balance; without: all brackets, or only the senior ones
    private BigDecimal sumBracketBalance(Map<String, Object> params, boolean isAll, Long backedId) {
        BigDecimal total = BigDecimal.ZERO;
        if (params.get(ParamsConstant.PREBRACKEDSBALANCEMAP) != null) {
            Map<Long, BigDecimal> preBrackedsBalanceMap = (Map<Long, BigDecimal>) params.get(ParamsConstant.PREBRACKEDSBALANCEMAP);
            for (Map.Entry<Long, BigDecimal> obj : preBrackedsBalanceMap.entrySet()) {
                // Entries with a null bracket id or a null balance never count toward any total.
                if (obj.getKey() == null || obj.getValue() == null) continue;
                if (backedId == null) {
                    if (isAll || this.isSeniorBracket(obj.getKey())) {
                        total = total.add(obj.getValue());
                    }
                    continue;
                }
                // With a bracket id, the first matching entry's balance is returned at once. If no
                // entry matches, the result is zero. compareTo compares the Long values, not the
                // object identities.
                if (backedId.compareTo(obj.getKey()) == 0) {
                    return obj.getValue();
                }
            }
        }
        return total;
    }

    /**
     * Only fees whose base is the opening security balance get a prepay principal entry keyed by
     * fee id. Other fees are left untouched on the dto.
     */
    private void fillFeePrepayments(ProductCashflowDto dto, Map<String, Object> params, boolean isAll) {
        if (this.product.feebasicinfoList != null && this.product.feebasicinfoList.size() > 0) {
            for (Feebasicinfo fee : this.product.feebasicinfoList) {
                if (!FeeCalcNumTypeEnum.期初证券余额.toCode().equals(fee.getFeenum())) continue;
                if (fee.getSelectedbrackets() != null) {
                    BigDecimal total = BigDecimal.ZERO;
                    // Selected brackets are ids separated by semicolons, each parsed with
                    // Long.valueOf, so a non-numeric part throws NumberFormatException. Example:
                    // "11;12" with balances 300 and 200 puts 500.
                    for (String backedId : fee.getSelectedbrackets().split(";")) {
                        total = total.add(this.sumBracketBalance(params, true, Long.valueOf(backedId)));
                    }
                    dto.putPrepayprincipal(fee.getId(), total);
                    continue;
                }
                // With no bracket selection, every bracket's balance is summed. isAll is true, so
                // the senior-only filter never applies on this path.
                dto.putPrepayprincipal(fee.getId(), this.sumBracketBalance(params, true, null));
            }
        }
    }

    /**
     * Returns false for a null id or a missing security list. Ids are compared by value.
     */
    private boolean isSeniorBracket(Long id) {
        if (id != null && this.product.assetbackedsecurityList != null) {
            for (Object item : this.product.assetbackedsecurityList) {
                Assetbackedsecurity backed = (Assetbackedsecurity) item;
                if (backed.getId().compareTo(id) == 0
                        && BracketTypeEnum.优先档.toCode().equals(backed.getBracket())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sets the temp flag on the dto as a side effect. Only the first schedule entry with the same
     * imputation date decides it.
     */
    private boolean isTempCashflow(ProductCashflowDto cashflowDto) {
        if (this.product.imputationscheduleList != null && cashflowDto.getImputationDate() != null) {
            for (Object item : this.product.imputationscheduleList) {
                Imputationschedule sch = (Imputationschedule) item;
                if (sch.getImputationdate().compareTo(cashflowDto.getImputationDate()) != 0) continue;
                // Any schedule type other than "GD" marks a temporary imputation date
                cashflowDto.setTemp(!"GD".equals(sch.getIstemp()) && sch.getIstemp() != null);
                break;
            }
        }
        // A date that falls on a regular period is never treated as temporary, whatever the
        // schedule says.
        if (cashflowDto.isTemp() && CashflowPeriodHelper.isRegularPeriod(this.product, cashflowDto)) {
            cashflowDto.setTemp(false);
        }
        return cashflowDto.isTemp();
    }

    /**
     * Returns zero unless at least one fee needs the value-date balance. calcFlagY is only ever
     * set to true here, so once set it stays set on this instance.
     */
    private BigDecimal calcFeeBasedValueDateBalance(BigDecimal portfolioBalance) {
        BigDecimal vdatePortfolioBalance = BigDecimal.ZERO;
        boolean isCalc = false;
        for (Feebasicinfo fee : this.product.feebasicinfoList) {
            if (FeeCalcNumTypeEnum.期初资产余额.toCode().equals(fee.getFeenum())
                    && FeeDaysCalcTypeEnum.信托设立日.toCode().equals(fee.getFeedayscalctype())) {
                // This flag is raised only for an opening-asset-balance fee whose days are counted
                // from the trust setup date.
                this.calcFlagY = true;
                isCalc = true;
            } else if (FeeCalcNumTypeEnum.信托设立日资产余额.toCode().equals(fee.getFeenum())) {
                isCalc = true;
            }
        }
        if (isCalc) {
            vdatePortfolioBalance = this.calcValueDateBalance(portfolioBalance);
        }
        return vdatePortfolioBalance;
    }

    // Portfolio balance minus what unmatured assets returned before the value date
    private BigDecimal calcValueDateBalance(BigDecimal portfolioBalance) {
        BigDecimal vdatePortfolioBalance = BigDecimal.ZERO;
        BigDecimal val = BigDecimal.ZERO;
        Date packDate = this.product.assetportfolio.getPacketdate();
        for (Assetportfoliostructure apf : (List<Assetportfoliostructure>) (List) this.product.assetportfolio.assetportfoliostructureList) {
            Assetbasicinfo assetbasicinfo = apf.getAssetbasicinfo();
            if (packDate.compareTo(assetbasicinfo.getMaturitydate()) < 0) {
                for (Assetreturnschedule ars : assetbasicinfo.assetreturnscheduleList) {
                    if (this.product.getValuedate().compareTo(ars.getPaydate()) > 0) {
                        val = val.add(ars.getPayamounttotal());
                    }
                }
                vdatePortfolioBalance = portfolioBalance.subtract(val);
            }
        }
        return vdatePortfolioBalance;
    }

    /**
     * An action missing any of the id, pay date, amount or target name is skipped silently. The
     * casts expect String, Long, Date and BigDecimal values.
     */
    private void addCustomizedCashflows(HashMap<ProductCashflowDtoHashKey, ProductCashflowDto> outHM) {
        if (this.params != null && this.params.get(ParamsConstant.ADDEDACTIONSLIST) != null) {
            List<Map<String, Object>> addedActionsList = (List<Map<String, Object>>) this.params.get(ParamsConstant.ADDEDACTIONSLIST);
            for (Map<String, Object> map : addedActionsList) {
                if (map.get(ParamsConstant.ACTIONID) != null && map.get(ParamsConstant.PAYDATE) != null
                        && map.get(ParamsConstant.SHOULDPAYAMOUNT) != null
                        && map.get(ParamsConstant.CUSTOMTARGETNAME) != null) {
                    CustomizedCashWrapper ccrw = new CustomizedCashWrapper((String) map.get(ParamsConstant.CUSTOMTARGETNAME),
                            (Long) map.get(ParamsConstant.ACTIONID), (Date) map.get(ParamsConstant.PAYDATE),
                            (BigDecimal) map.get(ParamsConstant.SHOULDPAYAMOUNT));
                    this.addCashEvent(outHM, ccrw);
                }
            }
        }
    }

    /**
     * Builds one scene per distinct order type. The first order of each type wins, and later
     * orders of the same type are skipped. Condition maps carry only keys, and their values stay
     * null.
     */
    private List<Map<String, Object>> buildPaymentOrderScenes() {
        List<Map<String, Object>> paramsMap = new ArrayList<Map<String, Object>>();
        Map<String, Map<String, Object>> tmp = new HashMap<String, Map<String, Object>>();
        for (Productpaymentorder paymentorder : this.product.getProductpaymentorderList()) {
            if (tmp.containsKey(paymentorder.getOrdertype())) continue;
            Map<String, Object> map = new HashMap<String, Object>();
            Map<String, Object> conditions = new HashMap<String, Object>();
            map.put(ParamsConstant.SCENENAME, paymentorder.getOrdertype());
            map.put(ParamsConstant.TRIGGERCONDITIONS, conditions);
            if (ProductPaymentOrderTypeEnum.违约前.toCode().equals(paymentorder.getOrdertype())) {
                // Priorities 1 to 4 are fixed per order type. An unknown type gets no priority, so
                // initScenes drops it.
                map.put(ParamsConstant.SCENEPRIORITY, 1);
                map.put(ParamsConstant.SCENECOMBINEACCOUNT, false);
                map.put(ParamsConstant.ISACCELERATEDRETURN, false);
            } else if (ProductPaymentOrderTypeEnum.加速清偿.toCode().equals(paymentorder.getOrdertype())) {
                map.put(ParamsConstant.SCENEPRIORITY, 2);
                map.put(ParamsConstant.SCENECOMBINEACCOUNT, false);
                map.put(ParamsConstant.ISACCELERATEDRETURN, true);
                conditions.put(ProductTriggerConditionsTypeEnum.优先档本金未偿清.toCode(), null);
                conditions.put(ProductTriggerConditionsTypeEnum.资产严重拖欠率.toCode(), null);
                conditions.put(ProductTriggerConditionsTypeEnum.资产累计违约率.toCode(), null);
            } else if (ProductPaymentOrderTypeEnum.违约后.toCode().equals(paymentorder.getOrdertype())) {
                map.put(ParamsConstant.SCENEPRIORITY, 3);
                map.put(ParamsConstant.SCENECOMBINEACCOUNT, true);
                map.put(ParamsConstant.ISACCELERATEDRETURN, true);
                conditions.put(ProductTriggerConditionsTypeEnum.优先档利息未偿清.toCode(), null);
                conditions.put(ProductTriggerConditionsTypeEnum.法定到期日优先档本金未偿清.toCode(), null);
            } else if (ProductPaymentOrderTypeEnum.信托终止.toCode().equals(paymentorder.getOrdertype())) {
                map.put(ParamsConstant.SCENEPRIORITY, 4);
                map.put(ParamsConstant.SCENECOMBINEACCOUNT, true);
                map.put(ParamsConstant.ISACCELERATEDRETURN, true);
            }
            tmp.put(paymentorder.getOrdertype(), map);
            paramsMap.add(map);
        }
        return paramsMap;
    }

    /**
     * Only scenes flagged as used are included. Each included scene must have a non-null priority,
     * because intValue is called on it.
     */
    private List<Map<String, Object>> buildProductScenes() {
        List<Map<String, Object>> paramsMap = new ArrayList<Map<String, Object>>();
        List<Productscenesinfo> scenes = this.product.productscenesinfoList;
        if (scenes != null) {
            for (Productscenesinfo scene : scenes) {
                if (!WhetherEnum.是.toCode().equals(scene.getIsused())) continue;
                Map<String, Object> map = new HashMap<String, Object>();
                Map<String, Object> conditions = new HashMap<String, Object>();
                map.put(ParamsConstant.PRODUCTSCENESINFO, scene);
                map.put(ParamsConstant.SCENENAME, scene.getScenename());
                map.put(ParamsConstant.SCENEPRIORITY, scene.getScenepriority().intValue());
                map.put(ParamsConstant.SCENECOMBINEACCOUNT,
                        WhetherEnum.是.toCode().equals(scene.getIscombineaccount()));
                // Only the first-priority scene pays normally; all others are accelerated
                if (Integer.valueOf(1).equals(map.get(ParamsConstant.SCENEPRIORITY))) {
                    map.put(ParamsConstant.ISACCELERATEDRETURN, false);
                } else {
                    map.put(ParamsConstant.ISACCELERATEDRETURN, true);
                }
                List<Productsceneconditions> conditionsList = scene.productsceneconditionslist;
                if (conditionsList != null) {
                    for (Productsceneconditions condition : conditionsList) {
                        conditions.put(condition.getTriggercondition(), null);
                    }
                }
                map.put(ParamsConstant.TRIGGERCONDITIONS, conditions);
                paramsMap.add(map);
            }
        }
        return paramsMap;
    }

    private void initScenes() throws CashFlowException {
        List<Map<String, Object>> paramsMap;
        if (this.params == null) {
            paramsMap = this.buildProductScenes();
        } else if (this.params.get(ParamsConstant.SCENESLIST) != null) {
            // A scenes list supplied in params takes precedence over the product's own scenes.
            paramsMap = (List<Map<String, Object>>) this.params.get(ParamsConstant.SCENESLIST);
        } else {
            if (this.params.get(ParamsConstant.SCENESLIST) != null) {
                throw new CashFlowException("\u8be5\u4ea7\u54c1\u7f3a\u5c11\u652f\u4ed8\u573a\u666f\uff0c\u8bf7\u68c0\u67e5\uff01");
            }
            paramsMap = this.buildProductScenes();
        }
        List<SceneInfoDto> list = new ArrayList<SceneInfoDto>();
        Map<String, SceneInfoDto> scenesMap = new LinkedHashMap<String, SceneInfoDto>();
        for (Map<String, Object> map : paramsMap) {
            // Scene maps lacking a name, a priority or a combine flag are dropped.
            if (map.get(ParamsConstant.SCENENAME) == null || map.get(ParamsConstant.SCENEPRIORITY) == null
                    || map.get(ParamsConstant.SCENECOMBINEACCOUNT) == null) continue;
            SceneInfoDto dto = new SceneInfoDto((String) map.get(ParamsConstant.SCENENAME),
                    (Integer) map.get(ParamsConstant.SCENEPRIORITY),
                    ((Boolean) map.get(ParamsConstant.SCENECOMBINEACCOUNT)).booleanValue());
            dto.setLastFeePayNormal(this.lastFeePayNormal);
            if (map.get(ParamsConstant.ISACCELERATEDRETURN) != null) {
                dto.setAcceleratedReturn((Boolean) map.get(ParamsConstant.ISACCELERATEDRETURN));
            }
            if (map.get(ParamsConstant.TRIGGERCONDITIONS) != null) {
                Map<String, Object> conditions = (Map<String, Object>) map.get(ParamsConstant.TRIGGERCONDITIONS);
                for (String key : conditions.keySet()) {
                    dto.putTriggerConditions(key);
                }
            }
            if (map.get(ParamsConstant.PRODUCTSCENESINFO) != null) {
                dto.setScene((Productscenesinfo) map.get(ParamsConstant.PRODUCTSCENESINFO));
            }
            // All scenes share this one map instance. It is filled only after sorting, so it is
            // still empty while each PaymentPriorityManager is constructed.
            dto.setScenesMap(scenesMap);
            dto.setPaymentPriorityManager(new PaymentPriorityManager(this.product, dto, this.params));
            list.add(dto);
            // sceneInfo ends up as the last scene built in input order, not the one with the
            // highest priority.
            this.sceneInfo = dto;
        }
        // Collections.sort is stable, so scenes with equal priority keep their input order.
        Collections.sort(list, new Comparator<SceneInfoDto>() {
            @Override
            public final int compare(SceneInfoDto o1, SceneInfoDto o2) {
                return Integer.valueOf(o1.getPriority()).compareTo(Integer.valueOf(o2.getPriority()));
            }
        });
        // The shared scenes map is filled in priority order
        for (SceneInfoDto dto : list) {
            // If two scenes share a name, the later one replaces the value but keeps the first
            // one's position in the LinkedHashMap.
            scenesMap.put(dto.getName(), dto);
        }
    }

    /**
     * Order matters: inflows and outflows are built first, then merged, and only then given
     * transfer and pay dates. The result is kept as the base list for later runs.
     */
    public List<ProductCashflowDto> initCashflow() {
        List<ProductCashflowDto> inList = this.buildIncomeCashflows();
        List<ProductCashflowDto> outList = this.buildCashflowList();
        List<ProductCashflowDto> list = mergeCashflows(inList, outList);
        list = this.setTransferAndPayDates(list);
        this.baseCashflowList = list;
        return list;
    }

    /**
     * Builds the list afresh through initCashflow and keeps only inflow entries. Each entry's
     * amounts are summed first, because the wrapper is built from that summed state.
     */
    public List<ReinvestmentProfitWrapper> doCalcReinvestmentProfit() {
        List<ReinvestmentProfitWrapper> rpList = new ArrayList<ReinvestmentProfitWrapper>();
        List<ProductCashflowDto> list = this.initCashflow();
        for (ProductCashflowDto dto : list) {
            CashDirection cashdirection = CashDirection.parse(dto.getCashdirection());
            if (cashdirection != CashDirection.流入) continue;
            dto.doSumCashamountStep1();
            ReinvestmentProfitWrapper rpf = this.buildReinvestProfitByTransfer(dto);
            rpList.add(rpf);
        }
        return rpList;
    }

    private void fillCashflowParams(List<ProductCashflowDto> outList, ProductCashflowDto productCashflowDto) {
        int len = outList.size();
        // The lookup relies on ProductCashflowDto equality to find this period's position.
        int index = outList.indexOf(productCashflowDto);
        Map<String, Object> paramsMap = null;
        // Take the prepared params of the following period, if any
        if (index + 1 < len) {
            for (Map<String, Object> map : this.paramsMapList) {
                // The next period's params are matched by its happen date. The first match is
                // used.
                if (!outList.get(index + 1).getHappendate().equals(map.get(ParamsConstant.THEHAPPENDATE))) continue;
                paramsMap = map;
                break;
            }
        }
        if (paramsMap == null) {
            paramsMap = new HashMap<String, Object>();
            if (this.params.get(ParamsConstant.THETERM) != null) {
                // Without prepared params, the term advances by one. Example: 7 becomes 8. If no
                // term is set, the new map starts without one.
                paramsMap.put(ParamsConstant.THETERM, ((Integer) this.params.get(ParamsConstant.THETERM)).intValue() + 1);
            }
        }
        CashflowMapBuilder.putRetrospectParams(productCashflowDto, this.assetDataManager, this.feeManagerMap,
                this.assetCalculators, this.assetRecorders, paramsMap);
        productCashflowDto.setCashflowresultMap(paramsMap);
        // The current params are replaced by this period's map, so the next call builds on it.
        // Calls must therefore follow the period order.
        this.params = paramsMap;
    }
}
