/*
 * Loads one message template into MessageEnv, then checks placeholder substitution through the
 * exception classes and MessageEnv.get.
 */
package com.obbedor.accounting.exception;

import static org.junit.Assert.*;

import java.util.Properties;

import org.junit.Test;

/**
 * 错误信息查找
 */
public class MessageEnvTest {

	@Test
	public void messageLookup() throws Exception {
		Properties prop = new Properties();
		prop.setProperty("E001", "金额{0}超过上限{1}");
		// MessageEnv.load is static, so the lookups below depend on this template being loaded
		// first.
		MessageEnv.load(prop);
		assertEquals("金额5超过上限9", new AppRuntimeException("E001", new String[] { "5", "9" }).getMessage());
		// 参数多于占位符：已替换的保留
		assertEquals("金额5超过上限9", MessageEnv.get("E001", "5", "9", "7"));
		// 未配置的 id 原样返回
		assertEquals("E404", new NeedDealException("E404", "5").getMessage());
	}
}
