/*
 * Converts between nested Map and List trees keyed by field names and the securitization product
 * entity graph, and also handles three flat lists of detail, disposal and prepay records. Inbound,
 * each public mapTo method first strips null and empty-string values with removeEmptyValues, then
 * builds each bean by reflection through mapToBean and attaches children to their parents with
 * setters or direct field writes. Some parents are built from a fixed whitelist of keys, so nested
 * maps and lists never reach their setters. Outbound, the private methods walk the graph with
 * objectFieldsToMap and write back the same keys that the inbound methods read. Apart from the
 * static logger, no state is shared; failures are logged or printed, and the partial result is
 * returned instead of thrown.
 */
package com.obbedor.abss.product.analysis.util;

import com.obbedor.abss.dto.analysis.ProductAssetPrepayDto;
import com.obbedor.abss.dto.analysis.ProductCashAdjustDetailDto;
import com.obbedor.abss.entity.Absprepayreserve;
import com.obbedor.abss.entity.AssetPacketAmt;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetdefaultdisposaltrust;
import com.obbedor.abss.entity.Assetportfolio;
import com.obbedor.abss.entity.Assetportfoliostructure;
import com.obbedor.abss.entity.Assetrateconfig;
import com.obbedor.abss.entity.Assetreturnbalanceschedule;
import com.obbedor.abss.entity.Assetsdefaultrateset;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Calculatedateschedule;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.Feeschedule;
import com.obbedor.abss.entity.Imputationschedule;
import com.obbedor.abss.entity.Outfloorschedule;
import com.obbedor.abss.entity.Producteventassumption;
import com.obbedor.abss.entity.Productsceneinfo;
import com.obbedor.abss.entity.Productscenesetting;
import com.obbedor.abss.entity.Productseriousdelinquency;
import com.obbedor.abss.entity.Projectsetting;
import com.obbedor.abss.entity.Projectsubject;
import com.obbedor.abss.entity.Requiredreservesetting;
import com.obbedor.abss.entity.asset.Absinterestschedule;
import com.obbedor.abss.entity.asset.Absreturnschedule;
import com.obbedor.abss.entity.asset.Absyieldcurve;
import com.obbedor.abss.entity.asset.Assetbasicinfo;
import com.obbedor.abss.entity.asset.Assetinterestschedule;
import com.obbedor.abss.entity.asset.Assetreturnschedule;
import com.obbedor.abss.entity.asset.Assetyieldcurve;
import com.obbedor.abss.entity.productallot.Productpaymentorder;
import com.obbedor.abss.entity.productallot.Producttrustaccount;
import com.obbedor.abss.entity.productallot.Producttrustaccountrule;
import com.obbedor.abss.entity.productmanage.Feefloatsetting;
import com.obbedor.abss.entity.productmanage.ReinvestmentEarnings;
import com.obbedor.abss.entity.productmanage.Transferrules;
import com.obbedor.abss.entity.productmanage.Transferschedule;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.log4j.Logger;

/**
 * Has only static methods and a static logger. Each call builds fresh maps and beans from its
 * argument, so calls do not depend on each other or on any order.
 */
public class ProductDataMapper {

    /**
     * Log4j logger for the inbound conversion failures and the portfolio pairing mismatch. The
     * outbound methods print stack traces instead and do not log through it.
     */
    private static Logger logger = Logger
            .getLogger(ProductDataMapper.class);

    /**
     * 将 JavaBean 对象的字段名映射到字段值
     *
     * @param object JavaBean 对象
     * @return Map<String, Object>
     * @throws Exception
     */
    private static Map<String, Object> objectFieldsToMap(Object object) throws Exception {
        // Reads fields directly instead of going through getters. Only fields declared on the
        // runtime class itself are taken, not inherited ones, and static fields are read along
        // with instance fields. Values are put as the same object references, and a null field
        // becomes a null entry, so a map built here carries nulls that removeEmptyValues strips
        // again when the map is read back in.
        Map<String, Object> map = new HashMap<>();
        // 得到类对象
        Class objectClass = object.getClass();
        /* 得到类中的所属属性集合 */
        for (Field field : objectClass.getDeclaredFields()) {
            // Without setAccessible, reading a private field makes field.get throw
            // IllegalAccessException. The method declares throws Exception, so that failure would
            // go to the outbound caller, which catches it, prints it and returns a partial map.
            field.setAccessible(true); // 设置些属性是可以访问的
            Object val = field.get(object);// 得到此属性的值
            // A child collection field goes in under its own field name as a raw list of entity
            // objects. Callers that need it as a list of maps overwrite the same key afterwards,
            // as productToMap does for productscenesettingList and the asset-backed security
            // children.
            map.put(field.getName(), val);
        }
        return map;
    }

    /**
     * Map 转成  Java Bean
     * @param data
     * @param obj
     */
    private static void populateBean(Map<String, Object> data, Object obj)
    {
        // A null map or a null target does nothing. Unlike mapToBean, BeanUtils.populate converts
        // values to each setter's parameter type, for example a numeric string into a number. Any
        // failure is only logged, so the target can be left partly filled with no sign of it given
        // to the caller.
        if (data != null && obj != null)
        {
            try
            {
                BeanUtils.populate(obj, data);
            }
            catch (Exception e)
            {
                logger.error("transMap2Bean Error " + e);
            }
        }
    }

    /**
     * JavaBean 转Map
     * @param bean
     * @return
     * @throws IntrospectionException
     * @throws IllegalAccessException
     * @throws InvocationTargetException
     */
    private static Map beanToMap(Object bean) throws IntrospectionException, IllegalAccessException, InvocationTargetException {
        // Works from bean properties found by the Introspector, that is getter methods, including
        // inherited ones. This differs from objectFieldsToMap, which reads the fields declared on
        // the class itself.
        Class type = bean.getClass();
        Map returnMap = new HashMap();
        BeanInfo beanInfo = Introspector.getBeanInfo(type);

        // The descriptors cover every readable property of the class and its superclasses, up to
        // and including the getClass property that Object contributes.
        PropertyDescriptor[] propertyDescriptors = beanInfo.getPropertyDescriptors();
        for (int i = 0; i < propertyDescriptors.length; i++) {
            PropertyDescriptor descriptor = propertyDescriptors[i];
            String propertyName = descriptor.getName();

            // The Introspector reports getClass as a property named "class". Skipping it keeps the
            // Class object out of the result.
            if (!propertyName.equals("class")) {
                Method readMethod = descriptor.getReadMethod();
                Object result = readMethod.invoke(bean, new Object[0]);
                // A null getter result is stored as "" instead of null, so every readable property
                // becomes a key. For example, a getter for name that returns null yields {"name":
                // ""}, and removeEmptyValues would drop that entry again.
                if (result != null) {
                    returnMap.put(propertyName, result);
                } else {
                    returnMap.put(propertyName, "");
                }
            }
        }
        return returnMap;
    }

    /**
     * Map 转成 JavaBean
     * @param type
     * @param map
     * @return
     * @throws IntrospectionException
     * @throws IllegalAccessException
     * @throws InstantiationException
     * @throws InvocationTargetException
     */
    private static Object mapToBean(Class type, Map map) throws IntrospectionException, IllegalAccessException, InstantiationException, InvocationTargetException {
        // The Introspector lists every property with its setter, inherited ones included. These
        // descriptors decide which map keys can be applied.
        BeanInfo beanInfo = Introspector.getBeanInfo(type); // 获取类属性
        // Needs an accessible no-argument constructor. Without one, InstantiationException or
        // IllegalAccessException is thrown; the public mapTo methods catch both and log them.
        Object obj = type.newInstance(); // 创建 JavaBean 对象

        // 给 JavaBean 对象的属性赋值
        PropertyDescriptor[] propertyDescriptors =  beanInfo.getPropertyDescriptors();
        for (int i = 0; i< propertyDescriptors.length; i++) {
            PropertyDescriptor descriptor = propertyDescriptors[i];
            String propertyName = descriptor.getName();

            // Only keys that name a property are applied, and any other keys are ignored. A
            // property with no key keeps whatever value the no-argument constructor gave it, which
            // is why stripping empty entries leaves those properties at their defaults.
            if (map.containsKey(propertyName)) {
                // 下面一句可以 try 起来，这样当一个属性赋值失败的时候就不会影响其他属性赋值。
                Object value = map.get(propertyName);

                // The value is passed to the setter exactly as it is, with no type conversion. Its
                // runtime type must therefore already match the setter's parameter: a String for a
                // numeric property, or null for a primitive one, makes Method.invoke throw
                // IllegalArgumentException. That exception is unchecked and is not among those the
                // callers catch. Callers remove null and "" entries first so that such values
                // never get here.
                Object[] args = new Object[1];
                args[0] = value;

                // If the setter itself throws, the exception comes back wrapped in
                // InvocationTargetException. The public callers catch it and log the setter
                // failure message.
                descriptor.getWriteMethod().invoke(obj, args);
            }
        }
        return obj;
    }

    /**
     * Map转Assetsecuritizationproduct
     * @param map
     * @return
     */
    public static Assetsecuritizationproduct mapToAssetSecuritizationProduct(Map<String, Object> map){
        // Stays null only when the whole input map is null. For any non-null map a fresh product
        // is created at once, so a map with none of the expected keys yields an empty product
        // rather than null.
        Assetsecuritizationproduct assetsecuritizationproduct = null;
        try {
            if(map != null){
                assetsecuritizationproduct = new Assetsecuritizationproduct();

                // This block must come before every other section. Its mapToBean call returns a
                // new instance that replaces the one created above, so any child attached before
                // it would be set on the discarded object and lost.
                if(map.get("assetsecuritizationproduct") != null){
                    Map<String, Object> maps = (Map<String, Object>) map.get("assetsecuritizationproduct");
                    // removeEmptyValues changes the caller's nested map in place and returns that
                    // same map. The input tree is therefore altered as a side effect of the
                    // conversion.
                    maps = removeEmptyValues(maps);

                    // Only these 16 keys are copied, so anything else in the sub-map, child
                    // collections included, never reaches a product setter. A key that was empty
                    // or missing is still put here with a null value, so its setter is called with
                    // null. For example, a sub-map without feeceiling leads to
                    // setFeeceiling(null).
                    Map<String, Object> assetproductMap = new HashMap<String, Object>();
                    assetproductMap.put("id", maps.get("id"));
                    assetproductMap.put("financeamount", maps.get("financeamount"));
                    assetproductMap.put("feeceiling", maps.get("feeceiling"));
                    assetproductMap.put("initialdate", maps.get("initialdate"));
                    assetproductMap.put("valuedate", maps.get("valuedate"));
                    assetproductMap.put("maturitydate", maps.get("maturitydate"));
                    assetproductMap.put("trustenddate", maps.get("trustenddate"));
                    assetproductMap.put("accmanagetype", maps.get("accmanagetype"));
                    assetproductMap.put("hundredpayment", maps.get("hundredpayment"));
                    assetproductMap.put("considerviolatedrepay", maps.get("considerviolatedrepay"));
                    assetproductMap.put("issupporttemp", maps.get("issupporttemp"));
                    assetproductMap.put("reinvestmentyield", maps.get("reinvestmentyield"));
                    assetproductMap.put("qfitwithholdingrate", maps.get("qfitwithholdingrate"));
                    assetproductMap.put("reinvestmentdays", maps.get("reinvestmentdays"));
                    assetproductMap.put("firstbuydate", maps.get("firstbuydate"));
                    assetproductMap.put("cycleenddate", maps.get("cycleenddate"));


                    assetsecuritizationproduct = (Assetsecuritizationproduct) mapToBean(Assetsecuritizationproduct.class, assetproductMap);
                }

                // Each single-object child follows the same steps: cast the value to a map, clean
                // it, then build the bean. The object created with new is replaced at once by the
                // instance that mapToBean returns.
                if(map.get("requiredreservesetting") != null){
                    Map<String, Object> paramsreservesetting = (Map<String, Object>) map.get("requiredreservesetting");
                    paramsreservesetting = removeEmptyValues(paramsreservesetting);
                    Requiredreservesetting requiredreservesetting = new Requiredreservesetting();
                    requiredreservesetting = (Requiredreservesetting) mapToBean(Requiredreservesetting.class, paramsreservesetting);
                    assetsecuritizationproduct.setRequiredreservesetting(requiredreservesetting);
                }

                if(map.get("projectsubject") != null){
                    Map<String, Object> paramsproject = (Map<String, Object>) map.get("projectsubject");
                    paramsproject = removeEmptyValues(paramsproject);
                    Projectsubject projectsubject = new Projectsubject();
                    projectsubject = (Projectsubject) mapToBean(Projectsubject.class, paramsproject);
                    // The project settings are read from the top-level map, not from inside the
                    // projectsubject map, and only when a projectsubject is present. productToMap
                    // writes them at the top level in the same way, so the two directions agree.
                    if(map.get("projectsettingList") != null){
                        List<Map<String, Object>> listProjectsetting = (List<Map<String, Object>>) map.get("projectsettingList");
                        List<Projectsetting> listprojectsubject = new ArrayList<Projectsetting>();
                        for(Map<String, Object> projectsettings : listProjectsetting){
                            projectsettings = removeEmptyValues(projectsettings);
                            Projectsetting projectsetting = new Projectsetting();
                            projectsetting = (Projectsetting) mapToBean(Projectsetting.class, projectsettings);
                            listprojectsubject.add(projectsetting);
                        }

                        projectsubject.setProjectsettingList(listprojectsubject);
                    }
                    assetsecuritizationproduct.setProjectsubject(projectsubject);
                }

                // Each list section cleans and converts its element maps one by one and keeps
                // their order. An empty list sets an empty list on the product. A missing key
                // leaves the property as the product's constructor set it.
                if(map.get("imputationscheduleList") != null){
                    List<Map<String, Object>> maps = (List<Map<String, Object>>) map.get("imputationscheduleList");
                    List<Imputationschedule> imputationscheduleList = new ArrayList<Imputationschedule>();
                    for(Map<String, Object> maps1 : maps){
                        maps1 = removeEmptyValues(maps1);
                        Imputationschedule imputationschedule = new Imputationschedule();
                        imputationschedule = (Imputationschedule) mapToBean(Imputationschedule.class, maps1);
                        imputationscheduleList.add(imputationschedule);
                    }
                    assetsecuritizationproduct.setImputationscheduleList(imputationscheduleList);
                }
                if(map.get("transferrules") != null){
                    Map<String, Object> paramstransfer = (Map<String, Object>) map.get("transferrules");
                    paramstransfer = removeEmptyValues(paramstransfer);
                    Transferrules transferrules = new Transferrules();
                    transferrules = (Transferrules) mapToBean(Transferrules.class, paramstransfer);
                    assetsecuritizationproduct.setTransferrules(transferrules);
                }
                if(map.get("transferscheduleList") != null){
                    List<Map<String, Object>> paramstransferschedu = (List<Map<String, Object>>) map.get("transferscheduleList");
                    List<Transferschedule> transferschedulelist = new ArrayList<Transferschedule>();
                    for(Map<String, Object> transferscheduTmp : paramstransferschedu){
                        transferscheduTmp = removeEmptyValues(transferscheduTmp);
                        Transferschedule transferschedule = new Transferschedule();
                        transferschedule = (Transferschedule) mapToBean(Transferschedule.class, transferscheduTmp);
                        transferschedulelist.add(transferschedule);
                    }
                    // Written directly to the public field instead of through a setter. The
                    // outbound side reads the same field directly.
                    assetsecuritizationproduct.transferscheduleList = transferschedulelist;
                }

                if(map.get("productpaymentorderList") != null){
                    List<Map<String, Object>> paramspaymentorder = (List<Map<String, Object>>) map.get("productpaymentorderList");
                    List<Productpaymentorder> productpaymentorderlist = new ArrayList<Productpaymentorder>();
                    for(Map<String, Object> productTmp : paramspaymentorder){
                        productTmp = removeEmptyValues(productTmp);
                        Productpaymentorder productpaymentorder = new Productpaymentorder();
                        productpaymentorder = (Productpaymentorder) mapToBean(Productpaymentorder.class, productTmp);
                        productpaymentorderlist.add(productpaymentorder);
                    }
                    assetsecuritizationproduct.setProductpaymentorderList(productpaymentorderlist);
                }

                if(map.get("productsceneinfoList") != null){
                    List<Map<String, Object>> productsceneinfodTmpsmaps = (List<Map<String, Object>>) map.get("productsceneinfoList");
                    List<Productsceneinfo> productsceneinfolist = new ArrayList<Productsceneinfo>();
                    for(Map<String, Object> productsceneinfodTmps : productsceneinfodTmpsmaps){
                        productsceneinfodTmps = removeEmptyValues(productsceneinfodTmps);
                        Productsceneinfo productsceneinfo = new Productsceneinfo();
                        // mapToBean receives the whole element map, including its raw
                        // productscenesettingList. If Productsceneinfo has a property of that
                        // name, its setter is first given the list of maps, which the typed list
                        // built just below then replaces.
                        productsceneinfo = (Productsceneinfo) mapToBean(Productsceneinfo.class, productsceneinfodTmps);

                        if(productsceneinfodTmps.get("productscenesettingList") != null){
                            // The nested list is read from the cleaned element map.
                            // removeEmptyValues goes into Map values but not into List values, so
                            // each setting map is cleaned here in the loop.
                            List<Map<String, Object>> prodctscenesettingTmpsMap = (List<Map<String, Object>>) productsceneinfodTmps.get("productscenesettingList");
                            List<Productscenesetting> productscenesettinglist = new ArrayList<Productscenesetting>();
                            for(Map<String, Object> prodctscenesettingTmpsM : prodctscenesettingTmpsMap){
                                prodctscenesettingTmpsM = removeEmptyValues(prodctscenesettingTmpsM);
                                Productscenesetting productscenesetting = new Productscenesetting();
                                productscenesetting = (Productscenesetting) mapToBean(Productscenesetting.class, prodctscenesettingTmpsM);
                                productscenesettinglist.add(productscenesetting);
                            }
                            productsceneinfo.setProductscenesettingList(productscenesettinglist);
                        }

                        productsceneinfolist.add(productsceneinfo);
                    }
                    assetsecuritizationproduct.setProductsceneinfoList(productsceneinfolist);
                }

                if(map.get("producteventassumptionList") != null){
                    List<Map<String, Object>> productextraventassumptionsMap = (List<Map<String, Object>>) map.get("producteventassumptionList");
                    List<Producteventassumption> producteventassumptionlist = new ArrayList<Producteventassumption>();
                    for(Map<String, Object> productextraventassumptionTmass : productextraventassumptionsMap){
                        productextraventassumptionTmass = removeEmptyValues(productextraventassumptionTmass);
                        Producteventassumption producteventassumption = new Producteventassumption();
                        producteventassumption = (Producteventassumption) mapToBean(Producteventassumption.class, productextraventassumptionTmass);
                        producteventassumptionlist.add(producteventassumption);
                    }
                    assetsecuritizationproduct.setProducteventassumptionList(producteventassumptionlist);
                }

                if(map.get("assetsdefaultratesetList") != null){
                    List<Map<String, Object>> assetsdefaultratesettsMap = (List<Map<String, Object>>) map.get("assetsdefaultratesetList");
                    List<Assetsdefaultrateset> assetsdefaultratesetlist = new ArrayList<Assetsdefaultrateset>();
                    for(Map<String, Object> assetsdefaultratesettTmps : assetsdefaultratesettsMap){
                        assetsdefaultratesettTmps = removeEmptyValues(assetsdefaultratesettTmps);
                        Assetsdefaultrateset assetsdefaultrateset = new Assetsdefaultrateset();
                        assetsdefaultrateset = (Assetsdefaultrateset) mapToBean(Assetsdefaultrateset.class, assetsdefaultratesettTmps);
                        assetsdefaultratesetlist.add(assetsdefaultrateset);
                    }
                    assetsecuritizationproduct.setAssetsdefaultratesetList(assetsdefaultratesetlist);
                }

                if(map.get("productseriousdelinquencyList") != null){
                    List<Map<String, Object>> productseriousdelinquenctsMap = (List<Map<String, Object>>) map.get("productseriousdelinquencyList");
                    List<Productseriousdelinquency> productseriousdelinquencylist = new ArrayList<Productseriousdelinquency>();
                    for(Map<String, Object> productseriousdelinquencyTmps : productseriousdelinquenctsMap){
                        productseriousdelinquencyTmps = removeEmptyValues(productseriousdelinquencyTmps);
                        Productseriousdelinquency productseriousdelinquency = new Productseriousdelinquency();
                        productseriousdelinquency = (Productseriousdelinquency) mapToBean(Productseriousdelinquency.class, productseriousdelinquencyTmps);
                        productseriousdelinquencylist.add(productseriousdelinquency);
                    }
                    assetsecuritizationproduct.setProductseriousdelinquencyList(productseriousdelinquencylist);
                }

                if(map.get("assetbackedsecurityList") != null){
                    List<Map<String, Object>> assetbackedsecurityMap = (List<Map<String, Object>>) map.get("assetbackedsecurityList");
                    List<Assetbackedsecurity> assetbackedsecuritylist = new ArrayList<Assetbackedsecurity>();
                    for(Map<String, Object> assetbackedsecuritys : assetbackedsecurityMap){
                        assetbackedsecuritys = removeEmptyValues(assetbackedsecuritys);
                        Assetbackedsecurity assetbackedsecurity = new Assetbackedsecurity();

                        // A whitelist of 13 keys. It keeps the nested assetrateconfig map and the
                        // three nested lists out of mapToBean, which would otherwise hand those
                        // raw maps and lists straight to setters. As with the product whitelist, a
                        // missing key is still put with a null value.
                        Map<String, Object> assetbackedsecurityMapt = new HashMap<String, Object>();
                        assetbackedsecurityMapt.put("id", assetbackedsecuritys.get("id"));
                        assetbackedsecurityMapt.put("assetcode", assetbackedsecuritys.get("assetcode"));
                        assetbackedsecurityMapt.put("assetname", assetbackedsecuritys.get("assetname"));
                        assetbackedsecurityMapt.put("bracket", assetbackedsecuritys.get("bracket"));
                        assetbackedsecurityMapt.put("paybacktype", assetbackedsecuritys.get("paybacktype"));
                        assetbackedsecurityMapt.put("financeamount", assetbackedsecuritys.get("financeamount"));
                        assetbackedsecurityMapt.put("basis", assetbackedsecuritys.get("basis"));
                        assetbackedsecurityMapt.put("valuedate", assetbackedsecuritys.get("valuedate"));
                        assetbackedsecurityMapt.put("maturitydate", assetbackedsecuritys.get("maturitydate"));
                        assetbackedsecurityMapt.put("interestcyclenumber", assetbackedsecuritys.get("interestcyclenumber"));
                        assetbackedsecurityMapt.put("interestcycleunit", assetbackedsecuritys.get("interestcycleunit"));
                        assetbackedsecurityMapt.put("issue", assetbackedsecuritys.get("issue"));
                        assetbackedsecurityMapt.put("intervalcalcway", assetbackedsecuritys.get("intervalcalcway"));

                        assetbackedsecurity = (Assetbackedsecurity) mapToBean(Assetbackedsecurity.class, assetbackedsecurityMapt);

                        if(assetbackedsecuritys.get("assetrateconfig") != null){
                            // assetrateconfig is a Map value, so it was already cleaned by the
                            // recursive removeEmptyValues call on its parent element. Calling it
                            // again changes nothing and returns the same map.
                            Map<String, Object> assetrateconfigTmps = (Map<String, Object>) assetbackedsecuritys.get("assetrateconfig");
                            assetrateconfigTmps = removeEmptyValues(assetrateconfigTmps);
                            Assetrateconfig assetrateconfig = new Assetrateconfig();
                            assetrateconfig = (Assetrateconfig) mapToBean(Assetrateconfig.class, assetrateconfigTmps);
                            assetbackedsecurity.setAssetrateconfig(assetrateconfig);
                        }
                        if(assetbackedsecuritys.get("assetyieldcurveList") != null){
                            List<Map<String, Object>> assetyieldcurveListTmps = (List<Map<String, Object>>) assetbackedsecuritys.get("assetyieldcurveList");
                            // Security yield curves are built as Absyieldcurve. The fee section
                            // builds the same key name, assetyieldcurveList, as Assetyieldcurve
                            // instead.
                            List<Absyieldcurve> assetyieldcurveList = new ArrayList<Absyieldcurve>();
                            for(Map<String, Object> assetyieldcurveTmp : assetyieldcurveListTmps){
                                assetyieldcurveTmp = removeEmptyValues(assetyieldcurveTmp);
                                Absyieldcurve assetyieldcurve = new Absyieldcurve();
                                assetyieldcurve = (Absyieldcurve) mapToBean(Absyieldcurve.class, assetyieldcurveTmp);
                                assetyieldcurveList.add(assetyieldcurve);
                            }
                            assetbackedsecurity.setAssetyieldcurveList(assetyieldcurveList);
                        }

                        if(assetbackedsecuritys.get("assetinterestscheduleList") != null){
                            List<Map<String, Object>> assetinterestscheduleListTmps = (List<Map<String, Object>>) assetbackedsecuritys.get("assetinterestscheduleList");
                            List<Absinterestschedule> assetinterestscheduleList = new ArrayList<Absinterestschedule>();
                            for(Map<String, Object> assetinterestscheduleTmp :assetinterestscheduleListTmps){
                                assetinterestscheduleTmp = removeEmptyValues(assetinterestscheduleTmp);
                                Absinterestschedule assetinterestschedule = new Absinterestschedule();
                                assetinterestschedule = (Absinterestschedule) mapToBean(Absinterestschedule.class, assetinterestscheduleTmp);
                                // Interest and return schedules get a back reference to their
                                // parent security through direct field access. The yield curves
                                // and prepay reserves built in this loop get no such link.
                                assetinterestschedule.assetbackedsecurity = assetbackedsecurity;
                                assetinterestscheduleList.add(assetinterestschedule);
                            }
                            assetbackedsecurity.setAssetinterestscheduleList(assetinterestscheduleList);
                        }

                        if(assetbackedsecuritys.get("assetreturnscheduleList") != null){
                            List<Map<String, Object>> assetreturnscheduleListTmps = (List<Map<String, Object>>) assetbackedsecuritys.get("assetreturnscheduleList");
                            List<Absreturnschedule> assetreturnscheduleList = new ArrayList<Absreturnschedule>();
                            for(Map<String, Object> assetreturnscheduleTp : assetreturnscheduleListTmps){
                                assetreturnscheduleTp = removeEmptyValues(assetreturnscheduleTp);
                                Absreturnschedule assetreturnschedule = new Absreturnschedule();
                                assetreturnschedule = (Absreturnschedule) mapToBean(Absreturnschedule.class, assetreturnscheduleTp);
                                // The parent is set after mapToBean, so any value for this field
                                // in the element map is overwritten by the security built in this
                                // pass.
                                assetreturnschedule.assetbackedsecurity = assetbackedsecurity;
                                assetreturnscheduleList.add(assetreturnschedule);
                            }
                            assetbackedsecurity.setAssetreturnscheduleList(assetreturnscheduleList);
                        }

                        if(assetbackedsecuritys.get("absprepayreserveList") != null){
                            List<Map<String, Object>> absprepayreserveListTmps = (List<Map<String, Object>>) assetbackedsecuritys.get("absprepayreserveList");
                            List<Absprepayreserve> absprepayreserveList = new ArrayList<Absprepayreserve>();
                            for(Map<String, Object> absprepayreserveTmp : absprepayreserveListTmps){
                                absprepayreserveTmp = removeEmptyValues(absprepayreserveTmp);
                                Absprepayreserve absprepayreserve = new Absprepayreserve();
                                absprepayreserve = (Absprepayreserve) mapToBean(Absprepayreserve.class, absprepayreserveTmp);
                                absprepayreserveList.add(absprepayreserve);
                            }
                            assetbackedsecurity.setAbsprepayreserveList(absprepayreserveList);
                        }
                        // The security is added only after all of its children are attached. The
                        // list passed to the product therefore holds fully built securities.
                        assetbackedsecuritylist.add(assetbackedsecurity);
                    }
                    assetsecuritizationproduct.setAssetbackedsecurityList(assetbackedsecuritylist);
                }

                if(map.get("feebasicinfoList") != null){
                    List<Map<String, Object>> feebasicinfoMPs = (List<Map<String, Object>>) map.get("feebasicinfoList");
                    List<Feebasicinfo> feebasicinfoList = new ArrayList<Feebasicinfo>();
                    for(Map<String, Object> feebasicinfoTmp : feebasicinfoMPs){
                        feebasicinfoTmp = removeEmptyValues(feebasicinfoTmp);
                        Feebasicinfo feebasicinfo = new Feebasicinfo();

                        // A whitelist of 24 keys. It keeps the three nested lists out of
                        // mapToBean, and keys that were empty or missing are still passed on with
                        // null values.
                        Map<String, Object> feebasicinfoTms = new HashMap<String, Object>();
                        feebasicinfoTms.put("id", feebasicinfoTmp.get("id"));
                        feebasicinfoTms.put("feecode", feebasicinfoTmp.get("feecode"));
                        feebasicinfoTms.put("feename", feebasicinfoTmp.get("feename"));
                        feebasicinfoTms.put("norm", feebasicinfoTmp.get("norm"));
                        feebasicinfoTms.put("feenum", feebasicinfoTmp.get("feenum"));
                        feebasicinfoTms.put("amt", feebasicinfoTmp.get("amt"));
                        feebasicinfoTms.put("valuedate", feebasicinfoTmp.get("valuedate"));
                        feebasicinfoTms.put("feetype", feebasicinfoTmp.get("feetype"));
                        feebasicinfoTms.put("feerate", feebasicinfoTmp.get("feerate"));
                        feebasicinfoTms.put("fixedfee", feebasicinfoTmp.get("fixedfee"));
                        feebasicinfoTms.put("feecyclenumber", feebasicinfoTmp.get("feecyclenumber"));
                        feebasicinfoTms.put("feecycleunit", feebasicinfoTmp.get("feecycleunit"));
                        feebasicinfoTms.put("basis", feebasicinfoTmp.get("basis"));
                        feebasicinfoTms.put("infeepersent", feebasicinfoTmp.get("infeepersent"));
                        feebasicinfoTms.put("feemark", feebasicinfoTmp.get("feemark"));
                        feebasicinfoTms.put("ratetermunit", feebasicinfoTmp.get("ratetermunit"));
                        feebasicinfoTms.put("feedayscalctype", feebasicinfoTmp.get("feedayscalctype"));
                        feebasicinfoTms.put("normfeeretrospect",feebasicinfoTmp.get("normfeeretrospect"));
                        feebasicinfoTms.put("feetypecode",feebasicinfoTmp.get("feetypecode"));
                        feebasicinfoTms.put("feeceiling",feebasicinfoTmp.get("feeceiling"));
                        feebasicinfoTms.put("carrymode",feebasicinfoTmp.get("carrymode"));
                        feebasicinfoTms.put("baseamount",feebasicinfoTmp.get("baseamount"));
                        feebasicinfoTms.put("intervalcalcway",feebasicinfoTmp.get("intervalcalcway"));
                        feebasicinfoTms.put("chargeratio",feebasicinfoTmp.get("chargeratio"));

                        feebasicinfo = (Feebasicinfo) mapToBean(Feebasicinfo.class, feebasicinfoTms);

                        if(feebasicinfoTmp.get("feescheduleList") != null){
                            List<Map<String, Object>> feescheduleListTmps = (List<Map<String, Object>>) feebasicinfoTmp.get("feescheduleList");
                            List<Feeschedule> feescheduleList = new ArrayList<Feeschedule>();
                            for(Map<String, Object> feescheduleTmp : feescheduleListTmps){
                                feescheduleTmp = removeEmptyValues(feescheduleTmp);
                                Feeschedule feeschedule = new Feeschedule();
                                feeschedule = (Feeschedule) mapToBean(Feeschedule.class, feescheduleTmp);
                                // Each fee schedule points back to the fee it belongs to. Float
                                // settings and yield curves under the same fee get no back
                                // reference.
                                feeschedule.feebasicinfo = feebasicinfo;
                                feescheduleList.add(feeschedule);
                            }
                            feebasicinfo.setFeescheduleList(feescheduleList);
                        }
                        if(feebasicinfoTmp.get("feefloatsettingList") != null){
                            List<Map<String, Object>> feefloatsettingListTmps = (List<Map<String, Object>>) feebasicinfoTmp.get("feefloatsettingList");
                            List<Feefloatsetting> feefloatsettingList = new ArrayList<Feefloatsetting>();
                            for(Map<String, Object> feefloatsettingListTmp : feefloatsettingListTmps){
                                feefloatsettingListTmp = removeEmptyValues(feefloatsettingListTmp);
                                Feefloatsetting feefloatsetting = new Feefloatsetting();
                                feefloatsetting = (Feefloatsetting) mapToBean(Feefloatsetting.class, feefloatsettingListTmp);
                                feefloatsettingList.add(feefloatsetting);
                            }
                            feebasicinfo.setFeefloatsettingList(feefloatsettingList);
                        }
                        if(feebasicinfoTmp.get("assetyieldcurveList") != null){
                            List<Map<String, Object>> assetyieldcurveListTmps = (List<Map<String, Object>>) feebasicinfoTmp.get("assetyieldcurveList");
                            List<Assetyieldcurve> assetyieldcurveList = new ArrayList<Assetyieldcurve>();
                            for(Map<String, Object> assetyieldcurveListTm : assetyieldcurveListTmps){
                                assetyieldcurveListTm = removeEmptyValues(assetyieldcurveListTm);
                                Assetyieldcurve assetyieldcurve = new Assetyieldcurve();
                                assetyieldcurve = (Assetyieldcurve) mapToBean(Assetyieldcurve.class, assetyieldcurveListTm);
                                assetyieldcurveList.add(assetyieldcurve);
                            }
                            feebasicinfo.setAssetyieldcurveList(assetyieldcurveList);
                        }
                        feebasicinfoList.add(feebasicinfo);
                    }
                    assetsecuritizationproduct.setFeebasicinfoList(feebasicinfoList);
                }

                if(map.get("outfloorscheduleList") != null){
                    List<Map<String, Object>> mapsOut = (List<Map<String, Object>>) map.get("outfloorscheduleList");
                    List<Outfloorschedule> outfloorschedulelist = new ArrayList<Outfloorschedule>();
                    for(Map<String, Object> mapOut : mapsOut){
                        mapOut = removeEmptyValues(mapOut);
                        Outfloorschedule outfloorschedule = new Outfloorschedule();
                        outfloorschedule = (Outfloorschedule) mapToBean(Outfloorschedule.class, mapOut);
                        outfloorschedulelist.add(outfloorschedule);
                    }
                    assetsecuritizationproduct.setOutfloorscheduleList(outfloorschedulelist);
                }

                // The key is spelled "assetdefaultdisposallist". It is separate from the
                // "assetdefaultdisposaltrustList" key that mapToAssetDefaultDisposalTrusts reads.
                if(map.get("assetdefaultdisposallist") != null){
                    List<Map<String, Object>> mapsDisPosals = (List<Map<String, Object>>) map.get("assetdefaultdisposallist");
                    List<Assetdefaultdisposaltrust> assetdefaultdisposallist = new ArrayList<Assetdefaultdisposaltrust>();
                    for(Map<String, Object> mapDisPosal : mapsDisPosals){
                        mapDisPosal = removeEmptyValues(mapDisPosal);
                        Assetdefaultdisposaltrust assetdefaultdisposaltrust = new Assetdefaultdisposaltrust();
                        assetdefaultdisposaltrust = (Assetdefaultdisposaltrust) mapToBean(Assetdefaultdisposaltrust.class, mapDisPosal);
                        assetdefaultdisposallist.add(assetdefaultdisposaltrust);
                    }
                    assetsecuritizationproduct.setAssetdefaultdisposallist(assetdefaultdisposallist);
                }

                if(map.get("producttrustaccountList") != null){
                    List<Map<String, Object>> mapTrustAccounts = (List<Map<String, Object>>) map.get("producttrustaccountList");
                    List<Producttrustaccount> producttrustaccountlist = new ArrayList<Producttrustaccount>();
                    for(Map<String, Object> mapTrustAccount : mapTrustAccounts){
                        mapTrustAccount = removeEmptyValues(mapTrustAccount);
                        Producttrustaccount producttrustaccount = new Producttrustaccount();
                        producttrustaccount = (Producttrustaccount) mapToBean(Producttrustaccount.class, mapTrustAccount);
                        producttrustaccountlist.add(producttrustaccount);
                    }
                    assetsecuritizationproduct.setProducttrustaccountList(producttrustaccountlist);
                }

                if(map.get("producttrustaccountruleList") != null){
                    List<Map<String, Object>> mapTrustAccountRules = (List<Map<String, Object>>) map.get("producttrustaccountruleList");
                    List<Producttrustaccountrule> producttrustaccountrulelist = new ArrayList<Producttrustaccountrule>();
                    for(Map<String, Object> mapTrustAccountRule : mapTrustAccountRules){
                        mapTrustAccountRule = removeEmptyValues(mapTrustAccountRule);
                        Producttrustaccountrule producttrustaccountrule = new Producttrustaccountrule();
                        producttrustaccountrule = (Producttrustaccountrule) mapToBean(Producttrustaccountrule.class, mapTrustAccountRule);
                        producttrustaccountrulelist.add(producttrustaccountrule);
                    }
                    assetsecuritizationproduct.setProducttrustaccountruleList(producttrustaccountrulelist);
                }


                // The key ends in lowercase "list". It must match exactly, because HashMap lookups
                // are case-sensitive.
                if(map.get("assetreturnbalanceschedulelist") != null){
                    List<Map<String, Object>> mapAssetReturnBalance = (List<Map<String, Object>>) map.get("assetreturnbalanceschedulelist");
                    List<Assetreturnbalanceschedule> assetreturnbalanceschedulelist = new ArrayList<Assetreturnbalanceschedule>();
                    for(Map<String, Object> mapAssetReturnBalanc : mapAssetReturnBalance){
                        mapAssetReturnBalanc = removeEmptyValues(mapAssetReturnBalanc);
                        Assetreturnbalanceschedule assetreturnbalanceschedule = new Assetreturnbalanceschedule();
                        assetreturnbalanceschedule = (Assetreturnbalanceschedule) mapToBean(Assetreturnbalanceschedule.class, mapAssetReturnBalanc);
                        assetreturnbalanceschedulelist.add(assetreturnbalanceschedule);
                    }
                    assetsecuritizationproduct.setAssetreturnbalanceschedulelist(assetreturnbalanceschedulelist);
                }

                if(map.get("reinvestmentEarningsList") != null){
                    List<Map<String, Object>> mapAssetReinvestmentEarns = (List<Map<String, Object>>) map.get("reinvestmentEarningsList");
                    List<ReinvestmentEarnings> reinvestmentEarningsList = new ArrayList<ReinvestmentEarnings>();
                    for(Map<String, Object> mapAssetReinvestmentEar : mapAssetReinvestmentEarns){
                        mapAssetReinvestmentEar = removeEmptyValues(mapAssetReinvestmentEar);
                        ReinvestmentEarnings reinvestmentearnings = new ReinvestmentEarnings();
                        reinvestmentearnings = (ReinvestmentEarnings) mapToBean(ReinvestmentEarnings.class, mapAssetReinvestmentEar);
                        reinvestmentEarningsList.add(reinvestmentearnings);
                    }
                    assetsecuritizationproduct.setReinvestmentEarningsList(reinvestmentEarningsList);
                }

                if(map.get("assetpacketamtList") != null){
                    List<Map<String, Object>> assetpacketamtListMaps = (List<Map<String, Object>>) map.get("assetpacketamtList");
                    List<AssetPacketAmt> assetpacketamtList = new ArrayList<AssetPacketAmt>();
                    for(Map<String, Object> assetpacketamtListMap : assetpacketamtListMaps){
                        assetpacketamtListMap = removeEmptyValues(assetpacketamtListMap);
                        AssetPacketAmt assetpacketamt = new AssetPacketAmt();
                        assetpacketamt = (AssetPacketAmt) mapToBean(AssetPacketAmt.class, assetpacketamtListMap);
                        assetpacketamtList.add(assetpacketamt);
                    }
                    assetsecuritizationproduct.setAssetpacketamtList(assetpacketamtList);
                }

                // Despite the singular key, the value must be a list of maps. The result is
                // written straight to the public field below.
                if(map.get("calculatedateschedule") != null){
                    List<Map<String, Object>> calculatedateschedulesMaps = (List<Map<String, Object>>) map.get("calculatedateschedule");
                    List<Calculatedateschedule> calculatedatescheduleList = new ArrayList<Calculatedateschedule>();
                    for(Map<String, Object> calculatedateschedulesMap : calculatedateschedulesMaps){
                        calculatedateschedulesMap = removeEmptyValues(calculatedateschedulesMap);
                        Calculatedateschedule calculatedateschedule = new Calculatedateschedule();
                        calculatedateschedule = (Calculatedateschedule) mapToBean(Calculatedateschedule.class, calculatedateschedulesMap);
                        calculatedatescheduleList.add(calculatedateschedule);
                    }
                    assetsecuritizationproduct.calculatedateschedule = calculatedatescheduleList;
                }
                if(map.get("assetportfolio") != null){
                    Map<String, Object> assetportfolioMap = (Map<String, Object>) map.get("assetportfolio");
                    assetportfolioMap = removeEmptyValues(assetportfolioMap);
                    Assetportfolio assetportfolio = new Assetportfolio();

                    // Only four portfolio keys are copied, with no id among them. Any other value
                    // in the portfolio map, such as an identifier, is dropped here.
                    Map<String, Object> assetportfolioMape = new HashMap<String, Object>();
                    assetportfolioMape.put("portfolioname", assetportfolioMap.get("portfolioname"));
                    assetportfolioMape.put("packetdate", assetportfolioMap.get("packetdate"));
                    assetportfolioMape.put("portfolioamounttotal", assetportfolioMap.get("portfolioamounttotal"));
                    assetportfolioMape.put("planpackagedate", assetportfolioMap.get("planpackagedate"));

                    assetportfolio = (Assetportfolio) mapToBean(Assetportfolio.class, assetportfolioMape);

                    // Structures and basic infos are both read from the top-level map, and only
                    // inside this branch. Without an "assetportfolio" entry they are ignored
                    // entirely.
                    if(map.get("assetportfoliostructureList") != null){
                        List<Map<String, Object>> assetportfolioStructList = (List<Map<String, Object>>) map.get("assetportfoliostructureList");
                        List<Assetportfoliostructure> assetportfoliostructureList = new ArrayList<Assetportfoliostructure>();
                        for(Map<String, Object> assetportfolioStruct : assetportfolioStructList){
                            assetportfolioStruct = removeEmptyValues(assetportfolioStruct);
                            Assetportfoliostructure assetportfoliostructure = new Assetportfoliostructure();
                            assetportfoliostructure = (Assetportfoliostructure) mapToBean(Assetportfoliostructure.class, assetportfolioStruct);
                            assetportfoliostructureList.add(assetportfoliostructure);

                        }
                        assetportfolio.setAssetportfoliostructureList(assetportfoliostructureList);
                    }


                    if(map.get("assetbasicinfoList") != null){
                        List<Map<String, Object>> assetBasicInfoLists = (List<Map<String, Object>>) map.get("assetbasicinfoList");
                        List<Assetbasicinfo> assetbasicinfoList = new ArrayList<Assetbasicinfo>();
                        for(Map<String, Object> assetBasicInfoList : assetBasicInfoLists){
                            assetBasicInfoList = removeEmptyValues(assetBasicInfoList);
                            Assetbasicinfo assetbasicinfo = new Assetbasicinfo();
                            // No whitelist is used here, so the two nested lists in the element
                            // map also reach mapToBean before the typed lists replace them, as
                            // with scene infos.
                            assetbasicinfo = (Assetbasicinfo) mapToBean(Assetbasicinfo.class, assetBasicInfoList);

                            if(assetBasicInfoList.get("assetreturnscheduleList") != null){
                                List<Map<String, Object>> assetReturnScheduleLists = (List<Map<String, Object>>) assetBasicInfoList.get("assetreturnscheduleList");
                                List<Assetreturnschedule> assetreturnscheduleList = new ArrayList<Assetreturnschedule>();
                                for(Map<String, Object> assetReturnScheduleList : assetReturnScheduleLists){
                                    assetReturnScheduleList = removeEmptyValues(assetReturnScheduleList);
                                    Assetreturnschedule assetreturnschedule = new Assetreturnschedule();
                                    assetreturnschedule = (Assetreturnschedule) mapToBean(Assetreturnschedule.class, assetReturnScheduleList);
                                    // Each return and interest schedule points back to the basic
                                    // info that was just built. Both schedule types are linked
                                    // this way.
                                    assetreturnschedule.assetbasicinfo = assetbasicinfo;
                                    assetreturnscheduleList.add(assetreturnschedule);
                                }
                                assetbasicinfo.setAssetreturnscheduleList(assetreturnscheduleList);
                            }

                            if(assetBasicInfoList.get("assetinterestscheduleList") != null){
                                List<Map<String, Object>> assetInterestScheduleMaps = (List<Map<String, Object>>) assetBasicInfoList.get("assetinterestscheduleList");
                                List<Assetinterestschedule> assetinterestscheduleList = new ArrayList<Assetinterestschedule>();
                                for(Map<String, Object> assetInterestScheduleMap : assetInterestScheduleMaps){
                                    assetInterestScheduleMap = removeEmptyValues(assetInterestScheduleMap);
                                    Assetinterestschedule assetinterestschedule = new Assetinterestschedule();
                                    assetinterestschedule = (Assetinterestschedule) mapToBean(Assetinterestschedule.class, assetInterestScheduleMap);
                                    assetinterestschedule.assetbasicinfo = assetbasicinfo;
                                    assetinterestscheduleList.add(assetinterestschedule);
                                }
                                assetbasicinfo.setAssetinterestscheduleList(assetinterestscheduleList);
                            }

                            assetbasicinfoList.add(assetbasicinfo);
                        }
                        //set到assetportfolioStructList
                        if(assetportfolio.getAssetportfoliostructureList() != null && assetportfolio.getAssetportfoliostructureList().size() == assetbasicinfoList.size()){
                            for(int n = 0; n < assetportfolio.getAssetportfoliostructureList().size(); n++){
                                Assetbasicinfo temp = assetbasicinfoList.get(n);
                                assetportfolio.getAssetportfoliostructureList().get(n).setAssetbasicinfo(temp);
                            }
                        }else{
                            // On a size mismatch, or when no structure list was given, only an
                            // error is logged. The basic infos are then attached to nothing,
                            // because the portfolio holds them only through its structures.
                            logger.error("请维护好资产池结构和基础资产数据 Error");
                        }
                    }

                    assetsecuritizationproduct.setAssetportfolio(assetportfolio);
                }
            }
        } catch (IntrospectionException e) {
            // Only these four reflection exceptions are caught, and the product built so far is
            // returned, possibly missing its later sections. A ClassCastException from a value of
            // the wrong shape, such as a list under projectsubject, is unchecked and goes to the
            // caller.
            logger.error("分析类属性失败");
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            logger.error("实例化 JavaBean 失败");
            e.printStackTrace();
        } catch (InstantiationException e) {
            logger.error("实例化 JavaBean 失败");
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            logger.error("调用属性的 setter 方法失败 ");
            e.printStackTrace();
        }
        return assetsecuritizationproduct;
    }


    /**
     * Map转ProductCashAdjustDetailDto
     * @param map
     * @return
     */
    public static List<ProductCashAdjustDetailDto> mapToProductCashAdjustDetails(Map<String, Object> map){
        // The input map must not be null, since map.get is called on it directly. The method
        // returns null when the key is absent, and an empty list when the key holds an empty list.
        List<ProductCashAdjustDetailDto> productCashAdjustDetailDtoList = null;
        try {
            // This key is the one cashAdjustDetailsToMap writes, so output from that method can be
            // passed straight back in here.
            if(map.get("productCashAdjustDetailDtoList") != null){
                productCashAdjustDetailDtoList = new ArrayList<>();
                List<Map<String, Object>> productCashAdjustDetailDtoMaps = (List<Map<String, Object>>) map.get("productCashAdjustDetailDtoList");
                for(Map<String, Object> productCashAdjustDetailMap : productCashAdjustDetailDtoMaps){
                    productCashAdjustDetailMap = removeEmptyValues(productCashAdjustDetailMap);
                    ProductCashAdjustDetailDto productCashAdjustDetailDto = new ProductCashAdjustDetailDto();
                    productCashAdjustDetailDto = (ProductCashAdjustDetailDto) mapToBean(ProductCashAdjustDetailDto.class, productCashAdjustDetailMap);
                    productCashAdjustDetailDtoList.add(productCashAdjustDetailDto);
                }
            }
        } catch (IntrospectionException e) {
            // After a caught failure, the list is returned holding only the elements converted
            // before it.
            logger.error("分析类属性失败");
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            logger.error("实例化 JavaBean 失败");
            e.printStackTrace();
        } catch (InstantiationException e) {
            logger.error("实例化 JavaBean 失败");
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            logger.error("调用属性的 setter 方法失败 ");
            e.printStackTrace();
        }
        return productCashAdjustDetailDtoList;
    }

    public static List<Assetdefaultdisposaltrust> mapToAssetDefaultDisposalTrusts(Map<String, Object> map){
        // As with the other list readers, the map must be non-null, and a missing key yields null
        // rather than an empty list.
        List<Assetdefaultdisposaltrust> assetdefaultdisposaltrustList = null;
        try {
            // This key is the one assetDefaultDisposalTrustsToMap writes. It differs from the
            // "assetdefaultdisposallist" key used inside the product conversion.
            if(map.get("assetdefaultdisposaltrustList") != null){
                assetdefaultdisposaltrustList = new ArrayList<>();
                List<Map<String, Object>> assetdefaultdisposaltrustMaps = (List<Map<String, Object>>) map.get("assetdefaultdisposaltrustList");
                for(Map<String, Object> assetdefaultdisposaltrustMap : assetdefaultdisposaltrustMaps){
                    assetdefaultdisposaltrustMap = removeEmptyValues(assetdefaultdisposaltrustMap);
                    Assetdefaultdisposaltrust assetdefaultdisposaltrust = new Assetdefaultdisposaltrust();
                    assetdefaultdisposaltrust = (Assetdefaultdisposaltrust) mapToBean(Assetdefaultdisposaltrust.class, assetdefaultdisposaltrustMap);
                    assetdefaultdisposaltrustList.add(assetdefaultdisposaltrust);
                }
            }
        } catch (IntrospectionException e) {
            logger.error("分析类属性失败");
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            logger.error("实例化 JavaBean 失败");
            e.printStackTrace();
        } catch (InstantiationException e) {
            logger.error("实例化 JavaBean 失败");
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            logger.error("调用属性的 setter 方法失败 ");
            e.printStackTrace();
        }
        return assetdefaultdisposaltrustList;
    }

    /**
     * Map转ProductAssetPrepayDto
     * @param map
     * @return
     */
    public static List<ProductAssetPrepayDto> mapToProductAssetPrepays(Map<String, Object> map){
        List<ProductAssetPrepayDto> productAssetPrepayDtoList = null;
        try {
            // This key is the one prepayDtosToMap writes. Each element is cleaned first, so absent
            // or empty dates and amounts leave those DTO properties at their defaults.
            if(map.get("productAssetPrepayDtoList") != null){
                productAssetPrepayDtoList = new ArrayList<>();
                List<Map<String, Object>> productasspreDtomaps = (List<Map<String, Object>>) map.get("productAssetPrepayDtoList");
                for(Map<String, Object> productasspreDtoMap : productasspreDtomaps){
                    productasspreDtoMap = removeEmptyValues(productasspreDtoMap);
                    ProductAssetPrepayDto productAssetPrepayDto = new ProductAssetPrepayDto();
                    productAssetPrepayDto = (ProductAssetPrepayDto) mapToBean(ProductAssetPrepayDto.class, productasspreDtoMap);
                    productAssetPrepayDtoList.add(productAssetPrepayDto);
                }
            }
        } catch (IntrospectionException e) {
            logger.error("分析类属性失败");
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            logger.error("实例化 JavaBean 失败");
            e.printStackTrace();
        } catch (InstantiationException e) {
            logger.error("实例化 JavaBean 失败");
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            logger.error("调用属性的 setter 方法失败 ");
            e.printStackTrace();
        }
        return productAssetPrepayDtoList;
    }
    

    /**
     * 去掉map中为空的值
     * @param map
     * @return
     */
    public static Map<String, Object> removeEmptyValues(Map<String, Object> map){
        // Changes the given map in place and returns that same map for chaining. The map must be
        // non-null and modifiable, and its iterator must support remove. An unmodifiable map would
        // throw UnsupportedOperationException at the first empty value.
        Set<Map.Entry<String, Object>> set = map.entrySet();
        for(Iterator<Map.Entry<String, Object>> it = set.iterator(); it.hasNext();){
            Map.Entry<String, Object> en = it.next();
            // Goes into nested Map values but not into List values, and keeps a nested map even
            // after it becomes empty. For example, {a:"", b:null, c:"x", d:{e:""}} becomes {c:"x",
            // d:{}}.
            if(en.getValue() instanceof Map){
                removeEmptyValues((Map) en.getValue());
            }else{
                // Only null and the empty string count as empty. A blank string such as " ", zero,
                // false and empty collections are all kept.
                if(en.getValue() == null || "".equals(en.getValue())){
                    // Iterator.remove is how an entry is dropped during the loop. Calling
                    // map.remove instead would make a HashMap iterator throw
                    // ConcurrentModificationException on the next step.
                    it.remove();
                }
            }
        }
        return map;
    }


    /**
     * JavaBean 转Map
     * @param assetsecuritizationproduct
     * @return
     */
    private static Map<String, Object> productToMap(Assetsecuritizationproduct assetsecuritizationproduct){
        // Builds the reverse of mapToAssetSecuritizationProduct, using the same key names and the
        // same nesting, with child lists at the top level where the reader expects them. Each
        // section is added only when its source is non-null.
        Map<String, Object> assetSearizationProductMap = new HashMap<>();
        try {
            //获取requiredreservesetting对象
            if(assetsecuritizationproduct.getRequiredreservesetting() != null){
                Map<String, Object> requiredreservesettingMap = new HashMap<>();
                // The empty map created on the line above is replaced by the one objectFieldsToMap
                // returns, so only the returned map is stored.
                requiredreservesettingMap = objectFieldsToMap(assetsecuritizationproduct.getRequiredreservesetting());
                assetSearizationProductMap.put("requiredreservesetting", requiredreservesettingMap);
            }

            //获取projectsubject和projectsettings对象 多个
            if(assetsecuritizationproduct.getProjectsubject() != null){
                Map<String, Object> projectsubjectMap = new HashMap<>();
                projectsubjectMap = objectFieldsToMap(assetsecuritizationproduct.getProjectsubject());
                assetSearizationProductMap.put("projectsubject", projectsubjectMap);

                if(assetsecuritizationproduct.getProjectsubject().getProjectsettingList() != null){
                    List<Map<String, Object>> listProjectsetting = new ArrayList<>();
                    for(Projectsetting ProjectsettingTmp : assetsecuritizationproduct.getProjectsubject().getProjectsettingList()){
                        Map<String, Object> projectSettingMap = new HashMap<>();
                        projectSettingMap = objectFieldsToMap(ProjectsettingTmp);
                        listProjectsetting.add(projectSettingMap);
                    }
                    // Written at the top level rather than inside the projectsubject map, where
                    // mapToAssetSecuritizationProduct looks for it.
                    assetSearizationProductMap.put("projectsettingList", listProjectsetting);
                }
            }

            //获取imputationschedules 对象 多个
            if(assetsecuritizationproduct.getImputationscheduleList() != null){
                List<Map<String, Object>> listImputationScheduleMap = new ArrayList<>();
                for(Imputationschedule imputationscheduleTmp : assetsecuritizationproduct.getImputationscheduleList()){
                    Map<String, Object> imputationScheduleMap = new HashMap<>();
                    imputationScheduleMap = objectFieldsToMap(imputationscheduleTmp);
                    listImputationScheduleMap.add(imputationScheduleMap);
                }
                assetSearizationProductMap.put("imputationscheduleList", listImputationScheduleMap);
            }

            //获取transferRules 对象
            if(assetsecuritizationproduct.getTransferrules() != null){
                Map<String, Object> transferrulesMap = new HashMap<>();
                transferrulesMap = objectFieldsToMap(assetsecuritizationproduct.getTransferrules());
                assetSearizationProductMap.put("transferrules", transferrulesMap);
            }

            //获取transferSchedules 对象 多个
            if(assetsecuritizationproduct.transferscheduleList != null){
                List<Map<String, Object>> listTransferSchedueMap = new ArrayList<>();
                for(Transferschedule transferscheduleTmp : assetsecuritizationproduct.transferscheduleList){
                    Map<String, Object> transferscheduleMap = new HashMap<>();
                    transferscheduleMap = objectFieldsToMap(transferscheduleTmp);
                    listTransferSchedueMap.add(transferscheduleMap);
                }
                assetSearizationProductMap.put("transferscheduleList", listTransferSchedueMap);
            }

            //获取productpaymentorderList 对象 多个
            if(assetsecuritizationproduct.getProductpaymentorderList() != null){
                List<Map<String, Object>> listProductPaymentOrderMap = new ArrayList<>();
                for(Productpaymentorder productpaymentorderTmp : assetsecuritizationproduct.getProductpaymentorderList()){
                    Map<String, Object> productpaymentorderMap = new HashMap<>();
                    productpaymentorderMap = objectFieldsToMap(productpaymentorderTmp);
                    listProductPaymentOrderMap.add(productpaymentorderMap);
                }
                assetSearizationProductMap.put("productpaymentorderList", listProductPaymentOrderMap);
            }

            //获取productsceneinfo 对象 多个
            if(assetsecuritizationproduct.getProductsceneinfoList() != null){
                List<Map<String, Object>> listProductSceneInfoMap = new ArrayList<>();
                for(Productsceneinfo productsceneinfoTmp : assetsecuritizationproduct.getProductsceneinfoList()){
                    Map<String, Object> productsceneinfoMap = new HashMap<>();
                    productsceneinfoMap = objectFieldsToMap(productsceneinfoTmp);

                    if(productsceneinfoTmp.getProductscenesettingList() != null){
                        List<Map<String, Object>> listProductSceneSettingMap = new ArrayList<>();
                        for(Productscenesetting productscenesettingTmp : productsceneinfoTmp.getProductscenesettingList()){
                            Map<String, Object> productscenesettingMap = new HashMap<>();
                            productscenesettingMap = objectFieldsToMap(productscenesettingTmp);
                            listProductSceneSettingMap.add(productscenesettingMap);
                        }
                        // Replaces the raw entity list that objectFieldsToMap put under this key
                        // with a list of maps. Only then can the inbound side cast each element to
                        // a map.
                        productsceneinfoMap.put("productscenesettingList", listProductSceneSettingMap);
                    }

                    listProductSceneInfoMap.add(productsceneinfoMap);
                }


                assetSearizationProductMap.put("productsceneinfoList", listProductSceneInfoMap);
            }

            //获取productextraventassumptionsMap 对象 多个
            if(assetsecuritizationproduct.getProducteventassumptionList() != null){
                List<Map<String, Object>> listProducteventassumptionMap = new ArrayList<>();
                for(Producteventassumption producteventassumptionTmp : assetsecuritizationproduct.getProducteventassumptionList()){
                    Map<String, Object> producteventassumptionsMap = new HashMap<>();
                    producteventassumptionsMap = objectFieldsToMap(producteventassumptionTmp);
                    listProducteventassumptionMap.add(producteventassumptionsMap);
                }
                assetSearizationProductMap.put("producteventassumptionList", listProducteventassumptionMap);
            }

            //获取assetsdefaultratesettsMap 对象 多个
            if(assetsecuritizationproduct.getAssetsdefaultratesetList() != null){
                List<Map<String, Object>> listAssetsdefaultratesetMap = new ArrayList<>();
                for(Assetsdefaultrateset assetsdefaultratesetTmp : assetsecuritizationproduct.getAssetsdefaultratesetList()){
                    Map<String, Object> assetsdefaultratesetMap = new HashMap<>();
                    assetsdefaultratesetMap = objectFieldsToMap(assetsdefaultratesetTmp);
                    listAssetsdefaultratesetMap.add(assetsdefaultratesetMap);
                }
                assetSearizationProductMap.put("assetsdefaultratesetList", listAssetsdefaultratesetMap);
            }

            //获取productseriousdelinquencyMap 对象 多个
            if(assetsecuritizationproduct.getProductseriousdelinquencyList() != null){
                List<Map<String, Object>> listProductSeriousdelinquencyMap = new ArrayList<>();
                for(Productseriousdelinquency productseriousdelinquencyTmp : assetsecuritizationproduct.getProductseriousdelinquencyList()){
                    Map<String, Object> productseriousdelinquencyMap = new HashMap<>();
                    productseriousdelinquencyMap = objectFieldsToMap(productseriousdelinquencyTmp);
                    listProductSeriousdelinquencyMap.add(productseriousdelinquencyMap);
                }
                assetSearizationProductMap.put("productseriousdelinquencyList", listProductSeriousdelinquencyMap);
            }

            //获取assetbackedsecurityList 对象 多个
            if(assetsecuritizationproduct.getAssetbackedsecurityList() != null){
                List<Map<String, Object>> listAsseBackedsecurityMap = new ArrayList<>();
                for(Assetbackedsecurity assetbackedsecurityTmp : assetsecuritizationproduct.getAssetbackedsecurityList()){
                    Map<String, Object> assetbackedsecurityMap = new HashMap<>();
                    // Starts from every declared field of the security. The nested child keys
                    // below then overwrite the raw entity values with maps and lists of maps.
                    assetbackedsecurityMap = objectFieldsToMap(assetbackedsecurityTmp);

                    if(assetbackedsecurityTmp.getAssetrateconfig() != null){
                        Map<String, Object> assetrateconfigMap = new HashMap<>();
                        assetrateconfigMap = objectFieldsToMap(assetbackedsecurityTmp.getAssetrateconfig());
                        assetbackedsecurityMap.put("assetrateconfig", assetrateconfigMap);
                    }
                    if(assetbackedsecurityTmp.getAssetyieldcurveList() != null){
                        List<Map<String, Object>> listAssetyieldcurveMap = new ArrayList<>();
                        for(Absyieldcurve assetyieldcurveTmp : assetbackedsecurityTmp.getAssetyieldcurveList()){
                            Map<String, Object> assetyieldcurveMap = new HashMap<>();
                            assetyieldcurveMap = objectFieldsToMap(assetyieldcurveTmp);
                            listAssetyieldcurveMap.add(assetyieldcurveMap);
                        }
                        assetbackedsecurityMap.put("assetyieldcurveList", listAssetyieldcurveMap);
                    }
                    if(assetbackedsecurityTmp.getAssetinterestscheduleList() != null){
                        List<Map<String, Object>> listAssetinterestscheduleMap = new ArrayList<>();
                        for(Absinterestschedule assetinterestscheduleTmp : assetbackedsecurityTmp.getAssetinterestscheduleList()){
                            Map<String, Object> assetinterestscheduleMap = new HashMap<>();
                            assetinterestscheduleMap = objectFieldsToMap(assetinterestscheduleTmp);
                            listAssetinterestscheduleMap.add(assetinterestscheduleMap);
                        }
                        assetbackedsecurityMap.put("assetinterestscheduleList", listAssetinterestscheduleMap);
                    }
                    if(assetbackedsecurityTmp.getAssetreturnscheduleList() != null){
                        List<Map<String, Object>> listAssetreturnscheduleMap = new ArrayList<>();
                        for(Absreturnschedule assetreturnschedulesTmp : assetbackedsecurityTmp.getAssetreturnscheduleList()){
                            Map<String, Object> assetreturnschedulesMap = new HashMap<>();
                            assetreturnschedulesMap = objectFieldsToMap(assetreturnschedulesTmp);
                            listAssetreturnscheduleMap.add(assetreturnschedulesMap);
                        }
                        assetbackedsecurityMap.put("assetreturnscheduleList", listAssetreturnscheduleMap);
                    }
                    if(assetbackedsecurityTmp.getAbsprepayreserveList() != null){
                        List<Map<String, Object>> listAbsprepayreserveMap = new ArrayList<>();
                        for(Absprepayreserve absprepayreserveTmps : assetbackedsecurityTmp.getAbsprepayreserveList()){
                            Map<String, Object> absprepayreserveMap = new HashMap<>();
                            absprepayreserveMap = objectFieldsToMap(absprepayreserveTmps);
                            listAbsprepayreserveMap.add(absprepayreserveMap);
                        }
                        assetbackedsecurityMap.put("absprepayreserveList", listAbsprepayreserveMap);
                    }
                    listAsseBackedsecurityMap.add(assetbackedsecurityMap);
                }
                assetSearizationProductMap.put("assetbackedsecurityList", listAsseBackedsecurityMap);
            }

            //获取feebasicinfos 对象 多个
            if(assetsecuritizationproduct.getFeebasicinfoList() != null){
                List<Map<String, Object>> listFeebasicinfoMap = new ArrayList<>();
                for(Feebasicinfo feebasicinfoTmp : assetsecuritizationproduct.getFeebasicinfoList()){
                    Map<String, Object> feebasicinfoMap = new HashMap<>();
                    feebasicinfoMap = objectFieldsToMap(feebasicinfoTmp);

                    if(feebasicinfoTmp.getFeescheduleList() != null){
                        List<Map<String, Object>> listFeescheduleMap = new ArrayList<>();
                        for(Feeschedule feescheduleTmps : feebasicinfoTmp.getFeescheduleList()){
                            Map<String, Object> feescheduleMap = new HashMap<>();
                            feescheduleMap = objectFieldsToMap(feescheduleTmps);
                            listFeescheduleMap.add(feescheduleMap);
                        }
                        // The fee's raw schedule list, which objectFieldsToMap stored under this
                        // key, is replaced by maps. The inbound side casts each element of this
                        // list to a map.
                        feebasicinfoMap.put("feescheduleList", listFeescheduleMap);
                    }

                    if(feebasicinfoTmp.getFeefloatsettingList() != null){
                        List<Map<String, Object>> listFeefloatsettingMap = new ArrayList<>();
                        for(Feefloatsetting feefloatsettingTmps : feebasicinfoTmp.getFeefloatsettingList()){
                            Map<String, Object> feefloatsettingMap = new HashMap<>();
                            feefloatsettingMap = objectFieldsToMap(feefloatsettingTmps);
                            listFeefloatsettingMap.add(feefloatsettingMap);
                        }
                        feebasicinfoMap.put("feefloatsettingList", listFeefloatsettingMap);
                    }

                    listFeebasicinfoMap.add(feebasicinfoMap);
                }
                assetSearizationProductMap.put("feebasicinfoList", listFeebasicinfoMap);
            }

            //获取outfloorschedules 对象 多个
            if(assetsecuritizationproduct.getOutfloorscheduleList() != null){
                List<Map<String, Object>> listOutfloorscheduleMap = new ArrayList<>();
                for (Outfloorschedule outfloorscheduleTmp : assetsecuritizationproduct.getOutfloorscheduleList()){
                    Map<String, Object> outfloorscheduleMap = new HashMap<>();
                    outfloorscheduleMap = objectFieldsToMap(outfloorscheduleTmp);
                    listOutfloorscheduleMap.add(outfloorscheduleMap);
                }
                assetSearizationProductMap.put("outfloorscheduleList", listOutfloorscheduleMap);
            }

            //获取assetsecuritizationproductMap 对象
            if(assetsecuritizationproduct != null){
                Map<String, Object> assetsecuritizationproductMap = new HashMap<>();
                // Dumps every declared field of the product, including its raw child collections.
                // The inbound side reads back only its 16 whitelisted keys from this entry, so the
                // extra entries have no effect there.
                assetsecuritizationproductMap = objectFieldsToMap(assetsecuritizationproduct);
                assetSearizationProductMap.put("assetsecuritizationproduct", assetsecuritizationproductMap);
            }

            //获取AssetDefaultDisposalTrust
            if(assetsecuritizationproduct.getAssetdefaultdisposallist() != null){
                List<Map<String, Object>> listAssetdefaultdisposaltrustMap = new ArrayList<>();
                for (Assetdefaultdisposaltrust assetdefaultdisposaltrustTmp : assetsecuritizationproduct.getAssetdefaultdisposallist()){
                    Map<String, Object> assetdefaultdisposaltrustMap = new HashMap<>();
                    assetdefaultdisposaltrustMap = objectFieldsToMap(assetdefaultdisposaltrustTmp);
                    listAssetdefaultdisposaltrustMap.add(assetdefaultdisposaltrustMap);
                }
                assetSearizationProductMap.put("assetdefaultdisposallist", listAssetdefaultdisposaltrustMap);
            }

            //获取ProducttrustaccountList
            if(assetsecuritizationproduct.getProducttrustaccountList() != null){
                List<Map<String, Object>> listProducttrustaccountMap = new ArrayList<>();
                for (Producttrustaccount producttrustaccountTmp : assetsecuritizationproduct.getProducttrustaccountList()){
                    Map<String, Object> producttrustaccountMap = new HashMap<>();
                    producttrustaccountMap = objectFieldsToMap(producttrustaccountTmp);
                    listProducttrustaccountMap.add(producttrustaccountMap);
                }
                assetSearizationProductMap.put("producttrustaccountList", listProducttrustaccountMap);
            }

            //获取ProducttrustaccountrulesList
            if(assetsecuritizationproduct.getProducttrustaccountruleList() != null){
                List<Map<String, Object>> listProducttrustaccountruleMap = new ArrayList<>();
                for (Producttrustaccountrule producttrustaccountruleTmp : assetsecuritizationproduct.getProducttrustaccountruleList()){
                    Map<String, Object> producttrustaccountruleMap = new HashMap<>();
                    producttrustaccountruleMap = objectFieldsToMap(producttrustaccountruleTmp);
                    listProducttrustaccountruleMap.add(producttrustaccountruleMap);
                }
                assetSearizationProductMap.put("producttrustaccountruleList", listProducttrustaccountruleMap);
            }

            //获取assetreturnbalancescheduleList
            if(assetsecuritizationproduct.getAssetreturnbalanceschedulelist() != null){
                List<Map<String, Object>> listAssetreturnbalancescheduleMap = new ArrayList<>();
                for(Assetreturnbalanceschedule assetreturnbalancescheduleTmp : assetsecuritizationproduct.getAssetreturnbalanceschedulelist()){
                    Map<String, Object> assetreturnbalancescheduleMap = new HashMap<>();
                    assetreturnbalancescheduleMap = objectFieldsToMap(assetreturnbalancescheduleTmp);
                    listAssetreturnbalancescheduleMap.add(assetreturnbalancescheduleMap);
                }
                assetSearizationProductMap.put("assetreturnbalanceschedulelist", listAssetreturnbalancescheduleMap);
            }

            //获取ReinvestmentEarningsList
            if(assetsecuritizationproduct.getReinvestmentEarningsList() != null){
                List<Map<String, Object>> listReinvestmentEarningsMap = new ArrayList<>();
                for(ReinvestmentEarnings reinvestmentEarningsTmp : assetsecuritizationproduct.getReinvestmentEarningsList()){
                    Map<String, Object> reinvestmentEarningsMap = new HashMap<>();
                    reinvestmentEarningsMap = objectFieldsToMap(reinvestmentEarningsTmp);
                    listReinvestmentEarningsMap.add(reinvestmentEarningsMap);
                }
                assetSearizationProductMap.put("reinvestmentEarningsList", listReinvestmentEarningsMap);
            }

            //获取getAssetpacketamtList
            if(assetsecuritizationproduct.getAssetpacketamtList() != null){
                List<Map<String, Object>> listAssetPacketAmtMap = new ArrayList<>();
                for(AssetPacketAmt assetPacketAmtTmp : assetsecuritizationproduct.getAssetpacketamtList()){
                    Map<String, Object> assetPacketAmtMap = new HashMap<>();
                    assetPacketAmtMap = objectFieldsToMap(assetPacketAmtTmp);
                    listAssetPacketAmtMap.add(assetPacketAmtMap);
                }
                assetSearizationProductMap.put("assetpacketamtList", listAssetPacketAmtMap);
            }

            //获取calculatedateschedule
            if(assetsecuritizationproduct.calculatedateschedule != null){
                List<Map<String, Object>> listCalculatedateschedulerMap = new ArrayList<>();
                for(Calculatedateschedule calculatedatescheduleTmp : assetsecuritizationproduct.calculatedateschedule){
                    Map<String, Object> calculatedatescheduleMap = new HashMap<>();
                    calculatedatescheduleMap = objectFieldsToMap(calculatedatescheduleTmp);
                    listCalculatedateschedulerMap.add(calculatedatescheduleMap);
                }
                assetSearizationProductMap.put("calculatedateschedule", listCalculatedateschedulerMap);
            }

            //获取Assetportfolio对象
            if(assetsecuritizationproduct.getAssetportfolio() != null){
                Map<String, Object> assetportfolioMap = new HashMap<>();
                assetportfolioMap = objectFieldsToMap(assetsecuritizationproduct.getAssetportfolio());
                // The portfolio's own fields go under "assetportfolio". Its structures and basic
                // infos are written as separate top-level lists, matching where the inbound side
                // reads them.
                assetSearizationProductMap.put("assetportfolio", assetportfolioMap);

                //获取Assetportfoliostructure
                if(assetsecuritizationproduct.getAssetportfolio().getAssetportfoliostructureList() != null){
                    List<Map<String, Object>> listAssetportfoliostructureMap = new ArrayList<>();
                    for(Assetportfoliostructure assetportfoliostructureTmp : assetsecuritizationproduct.getAssetportfolio().getAssetportfoliostructureList()){
                        Map<String, Object> assetportfoliostructureMap = new HashMap<>();
                        assetportfoliostructureMap = objectFieldsToMap(assetportfoliostructureTmp);
                        listAssetportfoliostructureMap.add(assetportfoliostructureMap);
                    }
                    assetSearizationProductMap.put("assetportfoliostructureList", listAssetportfoliostructureMap);
                }

                //获取assetbasicinfo对象
                if(assetsecuritizationproduct.getAssetportfolio().getAssetportfoliostructureList() != null){
                    List<Map<String, Object>> listAssetbasicInfoMap = new ArrayList<>();
                    for(Assetportfoliostructure assetportfoliostructure : assetsecuritizationproduct.getAssetportfolio().getAssetportfoliostructureList()){
                        // Basic infos are collected through the structures, and structures with no
                        // linked info are skipped. For example, 3 structures whose middle one has
                        // none give 2 infos. The inbound pairing then sees 3 against 2, logs the
                        // mismatch and links nothing.
                        Assetbasicinfo assetbasicinfoTmps = assetportfoliostructure.getAssetbasicinfo();
                        if(assetbasicinfoTmps != null){
                            Map<String, Object> assetbasicinfoMap = new HashMap<>();
                            assetbasicinfoMap = objectFieldsToMap(assetbasicinfoTmps);

                            if(assetbasicinfoTmps.getAssetreturnscheduleList() != null){
                                List<Map<String, Object>> listAssetreturnscheduleMap = new ArrayList<>();
                                for(Assetreturnschedule assetreturnscheduleTmp : assetbasicinfoTmps.getAssetreturnscheduleList()){
                                    Map<String, Object> assetreturnscheduleMap = new HashMap<>();
                                    assetreturnscheduleMap = objectFieldsToMap(assetreturnscheduleTmp);
                                    listAssetreturnscheduleMap.add(assetreturnscheduleMap);
                                }
                                assetbasicinfoMap.put("assetreturnscheduleList", listAssetreturnscheduleMap);

                            }
                            if(assetbasicinfoTmps.getAssetinterestscheduleList() != null){
                                List<Map<String, Object>> listAssetinterestscheduleMap = new ArrayList<>();
                                for(Assetinterestschedule assetinterestscheduleTmp : assetbasicinfoTmps.getAssetinterestscheduleList()){
                                    Map<String, Object> assetinterestscheduleMap = new HashMap<>();
                                    assetinterestscheduleMap = objectFieldsToMap(assetinterestscheduleTmp);
                                    listAssetinterestscheduleMap.add(assetinterestscheduleMap);
                                }
                                assetbasicinfoMap.put("assetinterestscheduleList", listAssetinterestscheduleMap);
                            }
                            listAssetbasicInfoMap.add(assetbasicinfoMap);
                        }
                    }
                    // Written at the top level, next to the structure list, so the inbound side
                    // can pair the two lists by position.
                    assetSearizationProductMap.put("assetbasicinfoList", listAssetbasicInfoMap)   ;
                }
            }
        } catch (Exception e) {
            // Any exception, including those from objectFieldsToMap, is only printed. The map
            // built up to that point is returned.
            e.printStackTrace();
        }


        return assetSearizationProductMap;
    }


    private static Map<String, Object> cashAdjustDetailsToMap(List<ProductCashAdjustDetailDto> productCashAdjustDetailDtoList){
        // Writes only four properties per detail, through getters. Null values become null
        // entries, which the inbound method strips before building beans again.
        Map<String, Object> productCashAdjustDetailDtoMap = new HashMap<>();
        try {
            // A null list yields an empty map. mapToProductCashAdjustDetails turns such a map back
            // into a null list.
            if(productCashAdjustDetailDtoList != null){
                List<Map<String, Object>> listProductCashAdjustDetailDto = new ArrayList<>();
                for (ProductCashAdjustDetailDto productCashAdjustDetailDtoTmp : productCashAdjustDetailDtoList){
                    Map<String, Object> productCashAdjustDetailMap = new HashMap<>();
                    productCashAdjustDetailMap.put("adjustAccount", productCashAdjustDetailDtoTmp.getAdjustAccount());
                    productCashAdjustDetailMap.put("adjustType", productCashAdjustDetailDtoTmp.getAdjustType());
                    productCashAdjustDetailMap.put("imputationdate", productCashAdjustDetailDtoTmp.getImputationdate());
                    productCashAdjustDetailMap.put("adjustamount", productCashAdjustDetailDtoTmp.getAdjustamount());
                    listProductCashAdjustDetailDto.add(productCashAdjustDetailMap);
                }
                productCashAdjustDetailDtoMap.put("productCashAdjustDetailDtoList", listProductCashAdjustDetailDto);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return productCashAdjustDetailDtoMap;
    }

    private static Map<String, Object> assetDefaultDisposalTrustsToMap(List<Assetdefaultdisposaltrust> assetdefaultdisposaltrustList){
        // Each disposal record is dumped field by field under the key that
        // mapToAssetDefaultDisposalTrusts reads. A null list yields an empty map.
        Map<String, Object> AssetdefaultdisposaltrustMap = new HashMap<>();
        try {
            if(assetdefaultdisposaltrustList != null){
                List<Map<String, Object>> listAssetdefaultdisposaltrustMap = new ArrayList<>();
                for(Assetdefaultdisposaltrust assetdefaultdisposaltrustTmp : assetdefaultdisposaltrustList){
                    Map<String, Object> assetdefaultdisposaltrustMaps = new HashMap<>();
                    assetdefaultdisposaltrustMaps = objectFieldsToMap(assetdefaultdisposaltrustTmp);
                    listAssetdefaultdisposaltrustMap.add(assetdefaultdisposaltrustMaps);
                }
                AssetdefaultdisposaltrustMap.put("assetdefaultdisposaltrustList", listAssetdefaultdisposaltrustMap);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return  AssetdefaultdisposaltrustMap;
    }

    private static Map<String, Object> prepayDtosToMap(List<ProductAssetPrepayDto> productAssetPrepayDtoList) {
        // Writes only the imputation date and the prepaid principal amount for each DTO, under the
        // key that mapToProductAssetPrepays reads. Any other DTO properties are not carried over.
        Map<String, Object> productAssetPrepayDtoMap = new HashMap<>();
        try {
            if(productAssetPrepayDtoList != null){
                List<Map<String, Object>> listProductAssetPrepayDto = new ArrayList<>();
                for(ProductAssetPrepayDto productAssetPrepayDtoTmp : productAssetPrepayDtoList){
                    Map<String, Object> productAssetPrepayDtoMaps = new HashMap<>();
                    productAssetPrepayDtoMaps.put("imputationdate", productAssetPrepayDtoTmp.getImputationdate());
                    productAssetPrepayDtoMaps.put("prepayprinamount", productAssetPrepayDtoTmp.getPrepayprinamount());
                    listProductAssetPrepayDto.add(productAssetPrepayDtoMaps);
                }
                productAssetPrepayDtoMap.put("productAssetPrepayDtoList", listProductAssetPrepayDto);
            }
        }catch (Exception e){
            // Failures are printed rather than logged, and the possibly empty map is still
            // returned.
            e.printStackTrace();
        }

        return productAssetPrepayDtoMap;
    }
}
