/*
 * Turns error codes into message text using a Properties object held in a static field, replacing
 * brace placeholders with arguments in order. The properties must be handed in through load before
 * lookups return configured text. Until then the private lookup fails, the failure is caught as
 * null, and every call returns the code itself.
 */
package com.obbedor.accounting.exception;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 *
 * 描 述：根据错误代码从环境配置中得到错误描述，
 * 并将描述中的 {..} 占位符依次替换为给定参数。
 */
public final class MessageResolver {

	private static Properties env;
	
	private static String openPlaceholder = "{";
	private static String closePlaceholder = "}";
	/**
     * 根据配置文件中的KEY获取内容
     * 
     * @param key String
     * @return 根据KEY对应的配置内容，出错时为null
     */
	private static String get(String key) {
	    try {
	        return env.getProperty(key);
	    } catch (Exception ex) {
	        return null;
	    }
	}

	/**
     * 根据配置文件中的KEY获取内容并替换占位符
     * 
     * @param id 配置KEY
     * @param replaceStr 依次替换占位符的内容
     * @return 替换后的配置内容；KEY无对应内容时返回KEY本身
     */
    public static String get(String id, String... replaceStr) {
        String re_str = null;
        if((re_str = get(id)) != null){
            StringBuffer result = new StringBuffer(re_str);
            try {
                // Each pass replaces the first remaining "{...}" in the current text: "{0} exceeds
                // {1}" with "5","3" becomes "5 exceeds {1}", then "5 exceeds 3". With more
                // arguments than placeholders, the brace search finds nothing and replace throws
                // on the negative index. The catch then returns the text filled so far. With fewer
                // arguments, the unused placeholders stay as written.
                for(int i=0; i < replaceStr.length; i++){
                    int start = re_str.indexOf(openPlaceholder);
                    int end = re_str.indexOf(closePlaceholder);
                    result = result.replace(start, end + 1, replaceStr[i]);
                    re_str = result.toString();
                }
            } catch (Exception ex) {
                return re_str;
            } 
        }else{
            re_str = id;
        }
        return re_str;
    }
    @SuppressWarnings("unused")
    private static void load(Properties prop) throws IOException {
    	    	
        env = prop;		
    }
    @SuppressWarnings("unused")
	private static void store(String filename) throws IOException {

    	if(env != null){
    		FileOutputStream outputStream = new FileOutputStream(filename);
    		env.store(outputStream, "TIS ENVIRONMENT");
    	}
    	
    } 
}
