/*
 * Keeps message texts in a shared static Properties table and formats them by filling brace
 * placeholders in order. load must run before lookups find any text.
 */
package com.obbedor.accounting.exception;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class MessageEnv {

	public static Properties env;

	private static String PARAM_START_FALG = "{";

	private static String PARAM_END_FALG = "}";

	/**
	 * Unknown keys and an unloaded table both give null, because the failure on a null table is
	 * caught here.
	 */
	public static String get(String key) {
		try {
			return env.getProperty(key);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Replaces the {...} placeholders of the message one by one with the given values.
	 */
	public static String get(String id, String... replaceStr) {
		String message = MessageEnv.get(id);
		if (message != null) {
			StringBuffer sb = new StringBuffer(message);
			int start = 0;
			int end = 0;
			try {
				for (int i = 0; i < replaceStr.length; i++) {
					// Each pass replaces the first remaining {...}, so "Amount {0} over {1}" with
					// 5 and 3 gives "Amount 5 over 3". More values than placeholders ends the loop
					// through the caught exception, keeping the text filled so far.
					start = message.indexOf(PARAM_START_FALG);
					end = message.indexOf(PARAM_END_FALG);
					sb = sb.replace(start, end + 1, replaceStr[i]);
					message = sb.toString();
				}
			} catch (Exception e) {
			}
		} else {
			message = id;
		}
		return message;
	}

	public static void load(Properties prop) throws IOException {
		env = prop;
	}

	public static void store(String filename) throws IOException {
		if (env != null) {
			FileOutputStream w = new FileOutputStream(filename);
			env.store(w, "TIS ENVIRONMENT");
		}
	}

}
