/*
 * Holds a process-wide map of named system attributes as strings, with fifteen built-in default
 * key/value pairs. The map is static, so setAttribute on any instance changes what every other
 * instance sees. getAttributes fills in the defaults only while the map is still empty.
 */
package com.obbedor.env.base;

import com.obbedor.env.InitSystemsetting;

import java.util.HashMap;
import java.util.Map;

public class SystemSettingAttributes {
	private static InitSystemsetting instance = new InitSystemsetting();

	public static InitSystemsetting getInstance() {
		return instance;
	}

	// 相关变量
	// key:key, value:val
	private static Map<String, String> attributes = new HashMap<String, String>();

	private static String roundOffValue = "ROUNDOFF";

	private static String truncationValue = "TRUNCATION";

	private static String yesValue = "Y";

	private static String noValue = "N";

	/**
	 * Keys and defaults are paired by name, e.g. sh10Key with sh10Value; the trailing comments
	 * show each key's default.
	 */
	private static String sh10Key = "SH1_0";// =Y

	private static String sh10Value = yesValue;

	private static String sh11Key = "SH1_1";// =1

	private static String sh12Key = "SH1_2";// =ROUNDOFF

	private static String sh13Key = "SH1_3";// =4

	private static String sh11Value = "1";

	private static String sh12Value = roundOffValue;

	private static String sh13Value = "4";

	private static String sz10Key = "SZ1_0";// =N

	private static String sz10Value = noValue;

	private static String sz131Key = "SZ1_3_1";// =10

	private static String sz132Key = "SZ1_3_2";// =TRUNCATION

	private static String sz133Key = "SZ1_3_3";// =4

	private static String sz131Value = "10";

	private static String sz132Value = truncationValue;

	private static String sz133Value = "4";

	private static String sz79Key1 = "SZ7_9_1";// =10

	private static String sz79Key2 = "SZ7_9_2";// =TRUNCATION

	private static String sz79Key3 = "SZ7_9_3";// =6

	private static String sz79Value1 = "10";

	private static String sz79Value2 = truncationValue;

	private static String sz79Value3 = "6";

	private static String sz1313Key = "SZ13_13_1";// Y

	private static String sz1313Value = "Y";

	private static String sz1416Key1 = "SZ14_16_1";// =10

	private static String sz1416Key2 = "SZ14_16_2";// =3

	private static String sz1416Key3 = "SZ14_16_3";// =4

	private static String sz1416Value1 = "10";

	private static String sz1416Value2 = "3";

	private static String sz1416Value3 = "4";

	/**
	 * Puts the same fifteen defaults as getAttributes, overwriting any value already stored under
	 * those keys.
	 */
	private static void init() {

		attributes.put(sh10Key, sh10Value);
		attributes.put(sz10Key, sz10Value);
		attributes.put(sz131Key, sz131Value);
		attributes.put(sz132Key, sz132Value);
		attributes.put(sz133Key, sz133Value);
		attributes.put(sz79Key1, sz79Value1);
		attributes.put(sz79Key2, sz79Value2);
		attributes.put(sz79Key3, sz79Value3);
		attributes.put(sz1313Key, sz1313Value);
		attributes.put(sz1416Key1, sz1416Value1);
		attributes.put(sz1416Key2, sz1416Value2);
		attributes.put(sz1416Key3, sz1416Value3);

		attributes.put(sh11Key, sh11Value);
		attributes.put(sh12Key, sh12Value);
		attributes.put(sh13Key, sh13Value);

	}

	public void setAttribute(String key, Object value) {
		// The cast makes a non-String value throw ClassCastException; a null value is stored as
		// null.
		attributes.put(key, (String) value);
	}

	/** 未设置任何属性时填入默认值 */
	public Map<String, String> getAttributes() {

		// Defaults go only into an empty map. Once any attribute has been set, the others are not
		// filled in, so setting one key before the first read leaves the map with that key alone.
		if (attributes.size() == 0) {
			attributes.put(sh10Key, sh10Value);

			attributes.put(sz10Key, sz10Value);
			attributes.put(sz131Key, sz131Value);
			attributes.put(sz132Key, sz132Value);
			attributes.put(sz133Key, sz133Value);
			attributes.put(sz79Key1, sz79Value1);
			attributes.put(sz79Key2, sz79Value2);
			attributes.put(sz79Key3, sz79Value3);
			attributes.put(sz1313Key, sz1313Value);
			attributes.put(sz1416Key1, sz1416Value1);
			attributes.put(sz1416Key2, sz1416Value2);
			attributes.put(sz1416Key3, sz1416Value3);

			attributes.put(sh11Key, sh11Value);
			attributes.put(sh12Key, sh12Value);
			attributes.put(sh13Key, sh13Value);
		}

		// Returns the shared map itself, so changes made by the caller affect every later reader.
		return attributes;
	}

}
