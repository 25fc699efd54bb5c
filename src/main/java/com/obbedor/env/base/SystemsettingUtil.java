/*
 * Parses each product's payment-rule project settings into a per-product string map and answers
 * rounding questions from it. initRules must run for a product before any lookup by its id string,
 * because every getter indexes the cache with that id and an id with no cached rules fails with
 * NullPointerException. Numeric rules are stored as three parts split from one setting value.
 * Absent parts fall back to a unit of 100, HALF_UP rounding and 2 digits, and the special-interest
 * limit to 100.
 */
package com.obbedor.env.base;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.Projectsetting;
import com.obbedor.dict.enumeration.CountingRetentionMethodEnum;
import com.obbedor.dict.enumeration.ProjectSettingKeyEnum;
import com.obbedor.dict.enumeration.WhetherEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class SystemsettingUtil {
    // 按产品id缓存的兑付规则
    private static Map<String, Map<String, String>> systemSettingMap = new HashMap<String, Map<String, String>>();
    /**
     * Scale factor applied to every stored unit and used as the default unit.
     */
    private static BigDecimal HUNDRED = BigDecimal.valueOf(100);

    private static String CANSTANT_Y = "Y";

    private static String RULE = "RULE";

    private static String RULE1_1_0 = "RULE1_1_0";
    private static String RULE1_1_1 = "RULE1_1_1";
    private static String RULE1_1_2 = "RULE1_1_2";
    private static String RULE1_1_3 = "RULE1_1_3";

    private static String RULE1_2_0 = "RULE1_2_0";
    private static String RULE1_2_1 = "RULE1_2_1";
    private static String RULE1_2_2 = "RULE1_2_2";
    private static String RULE1_2_3 = "RULE1_2_3";

    private static String RULE2_1_1 = "RULE2_1_1";
    private static String RULE2_1_2 = "RULE2_1_2";
    private static String RULE2_1_3 = "RULE2_1_3";

    private static String RULE2_2_1 = "RULE2_2_1";
    private static String RULE2_2_2 = "RULE2_2_2";
    private static String RULE2_2_3 = "RULE2_2_3";

    private static String RULE2_3_1 = "RULE2_3_1";
    private static String RULE2_3_2 = "RULE2_3_2";
    private static String RULE2_3_3 = "RULE2_3_3";

    private static String RULE2_4_0 = "RULE2_4_0";
    private static String RULE2_4_1 = "RULE2_4_1";
    private static String RULE2_4_2 = "RULE2_4_2";
    private static String RULE2_4_3 = "RULE2_4_3";


    /**
     * Always replaces the product's entry with a freshly built map, so rules dropped from the
     * settings disappear; a null or empty settings list caches an empty map, leaving every getter
     * on its defaults.
     */
    public static void initRules(Assetsecuritizationproduct product)
    {
        Map<String, String> rule = new HashMap<String, String>();
        List<Projectsetting> pslist = product.projectsubject.projectsettingList;
        if (pslist != null)
        {
            // Three-part values are split on this enumeration comma; for example "0.01、X、2" gives
            // the parts 0.01, X and 2. A value with fewer than three parts throws
            // ArrayIndexOutOfBoundsException, and a null value throws NullPointerException.
            String separator = "、";
            String[] parts = null;
            for (Projectsetting ps : pslist)
            {
                // The else-if chain lets each setting match at most one key; a repeated key
                // overwrites the earlier part values.
                if (ProjectSettingKeyEnum.兑付规则.toCode().equals(ps.getSettingkey()))
                {
                    rule.put(RULE, ps.getSettingval());
                }
                else if (ProjectSettingKeyEnum.兑付规则1是否启用本金.toCode().equals(ps.getSettingkey()))
                {
                    rule.put(RULE1_1_0, ps.getSettingval());
                }
                else if (ProjectSettingKeyEnum.兑付规则1本金.toCode().equals(ps.getSettingkey()))
                {
                    parts = ps.getSettingval().split(separator);
                    rule.put(RULE1_1_1, parts[0]);
                    rule.put(RULE1_1_2, parts[1]);
                    rule.put(RULE1_1_3, parts[2]);
                }
                else if (ProjectSettingKeyEnum.兑付规则1是否启用利息.toCode().equals(ps.getSettingkey()))
                {
                    rule.put(RULE1_2_0, ps.getSettingval());
                }
                else if (ProjectSettingKeyEnum.兑付规则1利息.toCode().equals(ps.getSettingkey()))
                {
                    parts = ps.getSettingval().split(separator);
                    rule.put(RULE1_2_1, parts[0]);
                    rule.put(RULE1_2_2, parts[1]);
                    rule.put(RULE1_2_3, parts[2]);
                }
                else if (ProjectSettingKeyEnum.兑付规则2税前本息_本金.toCode().equals(ps.getSettingkey()))
                {
                    parts = ps.getSettingval().split(separator);
                    rule.put(RULE2_1_1, parts[0]);
                    rule.put(RULE2_1_2, parts[1]);
                    rule.put(RULE2_1_3, parts[2]);
                }
                else if (ProjectSettingKeyEnum.兑付规则2税前本息_利息.toCode().equals(ps.getSettingkey()))
                {
                    parts = ps.getSettingval().split(separator);
                    rule.put(RULE2_2_1, parts[0]);
                    rule.put(RULE2_2_2, parts[1]);
                    rule.put(RULE2_2_3, parts[2]);
                }
                else if (ProjectSettingKeyEnum.兑付规则2税前利息.toCode().equals(ps.getSettingkey()))
                {
                    parts = ps.getSettingval().split(separator);
                    rule.put(RULE2_3_1, parts[0]);
                    rule.put(RULE2_3_2, parts[1]);
                    rule.put(RULE2_3_3, parts[2]);
                }
                else if (ProjectSettingKeyEnum.兑付规则2是否启用特殊利息.toCode().equals(ps.getSettingkey()))
                {
                    rule.put(RULE2_4_0, ps.getSettingval());
                }
                else if (ProjectSettingKeyEnum.兑付规则2特殊利息.toCode().equals(ps.getSettingkey()))
                {
                    parts = ps.getSettingval().split(separator);
                    rule.put(RULE2_4_1, parts[0]);
                    rule.put(RULE2_4_2, parts[1]);
                    rule.put(RULE2_4_3, parts[2]);
                }
            }
        }
        // Keyed by product.getId().toString(); the getters must be passed this same string.
        systemSettingMap.put(product.getId().toString(), rule);
    }

    public static boolean isExistRulesOfProduct(Assetsecuritizationproduct product)
    {
        return systemSettingMap.containsKey(product.getId().toString());
    }

    /**
     * After removal, any getter called with this product's id fails until initRules runs again.
     */
    public static void deleteRules(Assetsecuritizationproduct product)
    {
        systemSettingMap.remove(product.getId().toString());
    }

    public static boolean isPrinInt(String productId)
    {
        // True only when the RULE entry equals the 兑付规则2 code; a product with no RULE setting
        // gives false.
        return ProjectSettingKeyEnum.兑付规则2.toCode().equals(systemSettingMap.get(productId).get(RULE));
    }

    public static BigDecimal getUnitsForPrinInt(String productId, boolean isPrinInt)
    {
        // isPrinInt picks the RULE2_1 parts and false picks RULE2_2; getMoldForPrinInt and
        // getDigitsForPrinInt switch the same way.
        String key = RULE2_1_1;
        if (!isPrinInt)
            key = RULE2_2_1;
        String value = systemSettingMap.get(productId).get(key);
        // The stored unit is multiplied by 100: "0.01" gives 1.00 and "1" gives 100; with no
        // setting the result is 100, the same as a stored "1".
        return value == null ? HUNDRED : new BigDecimal(value).multiply(HUNDRED);
    }

    public static RoundingMode getMoldForPrinInt(String productId, boolean isPrinInt)
    {
        String key = RULE2_1_2;
        if (!isPrinInt)
            key = RULE2_2_2;
        String value = systemSettingMap.get(productId).get(key);
        return getMold(value);
    }

    public static int getDigitsForPrinInt(String productId, boolean isPrinInt)
    {
        String key = RULE2_1_3;
        if (!isPrinInt)
            key = RULE2_2_3;
        String value = systemSettingMap.get(productId).get(key);
        // Digits default to 2; a non-numeric stored value throws NumberFormatException.
        return value == null ? 2 : Integer.parseInt(value);
    }

    public static BigDecimal getUnitsForInt(String productId)
    {
        String value = systemSettingMap.get(productId).get(RULE2_3_1);
        return value == null ? HUNDRED : new BigDecimal(value).multiply(HUNDRED);
    }

    public static RoundingMode getMoldForInt(String productId)
    {
        // Rounding codes map through getMold, so a missing or unknown code means HALF_UP.
        String value = systemSettingMap.get(productId).get(RULE2_3_2);
        return getMold(value);
    }

    public static int getDigitsForInt(String productId)
    {
        String value = systemSettingMap.get(productId).get(RULE2_3_3);
        return value == null ? 2 : Integer.parseInt(value);
    }

    public static boolean isSpecialForInt(String productId)
    {
        // Compares with the literal "Y", whereas isOnlyPrin and isOnlyInt compare with
        // WhetherEnum's 是 code.
        return CANSTANT_Y.equals(systemSettingMap.get(productId).get(RULE2_4_0));
    }

    public static BigDecimal getUnitsForSpecialInt(String productId)
    {
        // Special interest stores unit, limit exponent and digits in its three parts, with no
        // rounding code.
        String value = systemSettingMap.get(productId).get(RULE2_4_1);
        return value == null ? HUNDRED : new BigDecimal(value).multiply(HUNDRED);
    }

    public static BigDecimal getLimitForSpecialInt(String productId)
    {
        String value = systemSettingMap.get(productId).get(RULE2_4_2);
        // The default 100 equals 10^2, the result of a stored "2"; a stored "3" gives 1000.
        // BigDecimal.valueOf uses the double's string form, so results carry scale 1, for example
        // 1000.0.
        double limit = 100;
        if (value != null)
            limit = Math.pow(10, Double.valueOf(value));
        return BigDecimal.valueOf(limit);
    }

    public static int getDigitsForSpecialInt(String productId)
    {
        String value = systemSettingMap.get(productId).get(RULE2_4_3);
        // Third part of the special-interest setting; defaults to 2 digits.
        return value == null ? 2 : Integer.parseInt(value);
    }

    public static boolean isOnlyPrin(String productId)
    {
        // Only WhetherEnum's 是 code enables this; a missing or other value gives false.
        return WhetherEnum.是.toCode().equals(systemSettingMap.get(productId).get(RULE1_1_0));
    }

    public static BigDecimal getUnitsForOnlyPrin(String productId)
    {
        String value = systemSettingMap.get(productId).get(RULE1_1_1);
        // Same scaling as the other unit getters: the stored value times 100, or 100 when absent.
        return value == null ? HUNDRED : new BigDecimal(value).multiply(HUNDRED);
    }

    public static RoundingMode getMoldForOnlyPrin(String productId)
    {
        String value = systemSettingMap.get(productId).get(RULE1_1_2);
        return getMold(value);
    }

    public static int getDigitsForOnlyPrin(String productId)
    {
        String value = systemSettingMap.get(productId).get(RULE1_1_3);
        return value == null ? 2 : Integer.parseInt(value);
    }

    public static boolean isOnlyInt(String productId)
    {
        // Separate switch from isOnlyPrin; both can be true at once, since each reads its own key.
        return WhetherEnum.是.toCode().equals(systemSettingMap.get(productId).get(RULE1_2_0));
    }

    public static BigDecimal getUnitsForOnlyInt(String productId)
    {
        String value = systemSettingMap.get(productId).get(RULE1_2_1);
        return value == null ? HUNDRED : new BigDecimal(value).multiply(HUNDRED);
    }

    public static RoundingMode getMoldForOnlyInt(String productId)
    {
        String value = systemSettingMap.get(productId).get(RULE1_2_2);
        return getMold(value);
    }

    public static int getDigitsForOnlyInt(String productId)
    {
        String value = systemSettingMap.get(productId).get(RULE1_2_3);
        return value == null ? 2 : Integer.parseInt(value);
    }

    private static RoundingMode getMold(String strMold)
    {
        // Starts at HALF_UP, so null or an unrecognised code rounds half up; only the 舍去 code
        // switches to DOWN.
        RoundingMode mold = RoundingMode.HALF_UP;
        if (CountingRetentionMethodEnum.四舍五入.toCode().equals(strMold))
        {
            mold = RoundingMode.HALF_UP;//四舍五入 : BigDecimal.ROUND_HALF_UP
        }
        else if (CountingRetentionMethodEnum.舍去.toCode().equals(strMold))
        {
            mold = RoundingMode.DOWN;//舍去 : BigDecimal.ROUND_DOWN
        }
        return mold;
    }

    public static RoundingMode getCarryMode(Object obj)
    {
        String strMold = null;
        // Anything other than a Feebasicinfo, including null, gives HALF_UP, and so does a fee
        // with no carry mode.
        if (obj != null && obj instanceof Feebasicinfo)
        {
            strMold = ((Feebasicinfo) obj).getCarrymode();
        }
        return getMold(strMold);
    }
}
