/*
 * Holds a table of system settings as strings, filled with fixed defaults the first time it is
 * read. getInstance returns a single InitSystemsetting, but the table is static, so any instance
 * sees and changes the same map. setAttribute goes through getAttributes, so the defaults are
 * loaded before a caller's value overwrites one of them.
 */
package com.obbedor.env.base;

import com.obbedor.env.InitSystemsetting;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class InitSystemsettingBase {

	private static InitSystemsetting instance = new InitSystemsetting(); 
	
	public static InitSystemsetting getInstance()
	{
		return instance;
	}
    
    /**
     * Shared by all instances; getAttributes returns this live map itself, so callers' changes to
     * it are seen everywhere.
     */
    private static Map<String, String> systemSettingMap = new HashMap<String, String>();

    /**
     * Codes used as default values for some of the retention-method entries below.
     */
    private static String COUNTINGRETENTIONMETHOD_ROUNDOFF = "ROUNDOFF";
    private static String COUNTINGRETENTIONMETHOD_TRUNCATION = "TRUNCATION";
    private static String CANSTANT_Y = "Y";
    private static String CANSTANT_N = "N";

    private static String SH1_0 = "SH1_0";
    private static String SH1_0_V = CANSTANT_Y;

    private static String SH1_1 = "SH1_1";
    private static String SH1_1_V = "1";

    private static String SH1_2 = "SH1_2";
    private static String SH1_2_V = COUNTINGRETENTIONMETHOD_ROUNDOFF;

    private static String SH1_3 = "SH1_3";
    private static String SH1_3_V = "4";

    private static String SZ1_0 = "SZ1_0";
    private static String SZ1_0_V = CANSTANT_N;

    private static String SZ1_3_1 = "SZ1_3_1";
    private static String SZ1_3_1_V = "10";

    private static String SZ1_3_2 = "SZ1_3_2";
    private static String SZ1_3_2_V = COUNTINGRETENTIONMETHOD_TRUNCATION;

    private static String SZ1_3_3 = "SZ1_3_3";
    private static String SZ1_3_3_V = "4";

    private static String SZ7_9_1 = "SZ7_9_1";
    private static String SZ7_9_1_V = "10";

    private static String SZ7_9_2 = "SZ7_9_2";
    private static String SZ7_9_2_V = COUNTINGRETENTIONMETHOD_TRUNCATION;

    private static String SZ7_9_3 = "SZ7_9_3";
    private static String SZ7_9_3_V = "6";

    private static String SZ13_13_1 = "SZ13_13_1";
    private static String SZ13_13_1_V = "Y";

    private static String SZ14_16_1 = "SZ14_16_1";
    private static String SZ14_16_1_V = "10";

    private static String SZ14_16_2 = "SZ14_16_2";
    private static String SZ14_16_2_V = "3";

    private static String SZ14_16_3 = "SZ14_16_3";
    private static String SZ14_16_3_V = "4";

    /**
     * Puts all fifteen default pairs; it is reached only through getAttributes when the map is
     * empty.
     */
    private void init()
    {
        systemSettingMap.put(SH1_0, SH1_0_V);
        systemSettingMap.put(SZ1_0, SZ1_0_V);
        systemSettingMap.put(SZ1_3_1, SZ1_3_1_V);
        systemSettingMap.put(SZ1_3_2, SZ1_3_2_V);
        systemSettingMap.put(SZ1_3_3, SZ1_3_3_V);
        systemSettingMap.put(SZ7_9_1, SZ7_9_1_V);
        systemSettingMap.put(SZ7_9_2, SZ7_9_2_V);
        systemSettingMap.put(SZ7_9_3, SZ7_9_3_V);
        systemSettingMap.put(SZ13_13_1, SZ13_13_1_V);
        systemSettingMap.put(SZ14_16_1, SZ14_16_1_V);
        systemSettingMap.put(SZ14_16_2, SZ14_16_2_V);
        systemSettingMap.put(SZ14_16_3, SZ14_16_3_V);
        systemSettingMap.put(SH1_1, SH1_1_V);
        systemSettingMap.put(SH1_2, SH1_2_V);
        systemSettingMap.put(SH1_3, SH1_3_V);
    }

    public void setAttribute(String key, Object value)
    {
        // The cast makes a non-String value throw ClassCastException; a null value is stored as
        // null.
        getAttributes().put(key, (String)value);
    }

    // get系统设置
    public Map<String, String> getAttributes()
    {
        // Lazy fill: the defaults load while the map is empty, for example on first use or after a
        // caller clears the returned map, and are not reapplied once it holds any entry.
        if (systemSettingMap.size()==0)
            init();
        return systemSettingMap;
    }

}
