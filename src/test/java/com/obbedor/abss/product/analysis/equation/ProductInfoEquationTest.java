/*
 * Checks ProductInfoEquation, which validates a product's set-up and the order of a cash flow list
 * before use. The error helper turns each CashFlowException into its message code, so tests
 * compare the text of the first failing check. The second test blanks several inputs, then
 * restores them one at a time; each new message proves the order of the checks: project, tranches,
 * payment order, inflow/outflow order, accounts, account rules, then a rule for each payment item.
 */
package com.obbedor.abss.product.analysis.equation;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.obbedor.abss.dto.analysis.CashDirection;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Projectsubject;
import com.obbedor.abss.entity.productallot.Productpaymentorder;
import com.obbedor.abss.entity.productallot.Producttrustaccount;
import com.obbedor.abss.entity.productallot.Producttrustaccountrule;
import com.obbedor.abss.product.analysis.ProductCashflowAnalysis;
import com.obbedor.env.EnvConfigCashflowManager;
import com.obbedor.example.CashflowExample;
import com.obbedor.exception.CashFlowException;

/** Product set-up check. */
public class ProductInfoEquationTest {

	/**
	 * Returns null when match passes; otherwise it returns the error code, which here is the
	 * message text.
	 */
	static String error(Assetsecuritizationproduct p, List<ProductCashflowDto> list) {
		try {
			new ProductInfoEquation(p).match(list);
			return null;
		} catch (CashFlowException e) {
			return e.getErrorCode();
		}
	}

	@Test
	public void j9ExampleProductPassesWithItsOwnCashflow() throws Exception {
		// Environment settings are initialised before the waterfall is computed.
		EnvConfigCashflowManager.getInstance().initSelf();
		List<ProductCashflowDto> list = new ProductCashflowAnalysis(CashflowExample.buildProduct()).toProductCashflow();
		// the waterfall opens with the 2024-03-31 collection (an inflow)
		assertEquals(CashDirection.流入.intValue(), list.get(0).getCashdirection().intValue());
		assertNull(error(CashflowExample.buildProduct(), list));
		// A null cash flow list also passes, so the order check applies only when a list is given.
		assertNull(error(CashflowExample.buildProduct(), null));
	}

	@Test
	public void checksRunInOrderAndNameTheFirstGap() {
		// The original parts are kept so they can be put back one at a time.
		Assetsecuritizationproduct p = CashflowExample.buildProduct();
		Projectsubject projectsubject = p.projectsubject;
		List<Assetbackedsecurity> securities = p.assetbackedsecurityList;
		List<Productpaymentorder> orders = p.productpaymentorderList;
		List<Producttrustaccount> accounts = p.producttrustaccountList;
		List<Producttrustaccountrule> rules = p.producttrustaccountruleList;
		ProductCashflowDto out = new ProductCashflowDto();
		out.setCashdirection(CashDirection.流出.intValue());
		List<ProductCashflowDto> outFirst = Arrays.asList(out);

		p.projectsubject = null;
		p.assetbackedsecurityList = new ArrayList<Assetbackedsecurity>();
		p.productpaymentorderList = null;
		p.producttrustaccountList = new ArrayList<Producttrustaccount>();
		p.producttrustaccountruleList = null;
		assertEquals("产品关联项目为空，请检查！", error(p, outFirst));
		p.projectsubject = projectsubject;
		assertEquals("产品分档信息为空，请检查！", error(p, outFirst));
		p.assetbackedsecurityList = securities;
		assertEquals("支付顺序未保存，请检查！", error(p, outFirst));
		p.productpaymentorderList = orders;
		// An outflow first in the list fails the order check. Later asserts pass null to skip it.
		assertEquals("流入流出顺序不对，先流入后流出，请检查！", error(p, outFirst));
		assertEquals("账户未保存，请检查！", error(p, null));
		p.producttrustaccountList = accounts;
		assertEquals("账户规则未保存，请检查！", error(p, null));
		// rules naming the fee (21) and the subordinate tranche (12) only: the senior tranche (11) has none
		Producttrustaccountrule rule = new Producttrustaccountrule();
		rule.setPaymentids(CashflowExample.FEE_ID + ";" + CashflowExample.SUBORDINATE_ID);
		// An empty rule sits beside the real one; the check passes over it and still finds the
		// senior tranche uncovered.
		p.producttrustaccountruleList = Arrays.asList(new Producttrustaccountrule(), rule);
		assertEquals("支付项【优先A档】未设置兑付规则，请检查！", error(p, null));
		// Ids carrying the suffixes 利息 and 本金 count for the senior and subordinate tranches, which
		// leaves the fee as the first uncovered item.
		rule.setPaymentids(CashflowExample.SENIOR_ID + "利息;" + CashflowExample.SUBORDINATE_ID + "本金");
		assertEquals("支付项【受托管理费】未设置兑付规则，请检查！", error(p, null));
		// 111 is another id, not the senior tranche 11
		rule.setPaymentids("1" + CashflowExample.SENIOR_ID + "利息;" + CashflowExample.SUBORDINATE_ID + ";" + CashflowExample.FEE_ID);
		assertEquals("支付项【优先A档】未设置兑付规则，请检查！", error(p, null));
		p.producttrustaccountruleList = rules;
		assertNull(error(p, null));
	}
}
