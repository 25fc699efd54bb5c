/*
 * Unit tests for the entity copy and merge helpers, each building its own product from
 * CashflowExample so no test sees another's changes. cloneAll must copy the product, its fees,
 * securities, schedules, rules, accounts and portfolio, with every checked back-reference pointing
 * at the new objects. cloneAllOutflow copies only the fees, clone shares the lists but not the
 * portfolio, and resetRelationship restores broken back-links. Further tests cover the portfolio
 * clone, the live-to-history schedule copies, field-wise addition of receivables transfers, and
 * fee equality by id.
 */
package com.obbedor.abss.entity;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import com.obbedor.abss.entity.asset.Assetbasicinfo;
import com.obbedor.abss.entity.asset.Assetinterestschedule;
import com.obbedor.abss.entity.asset.Assetreturnschedule;
import com.obbedor.abss.entity.asset.Assetyieldcurve;
import com.obbedor.abss.entity.asset.history.Hisassetinterestschedule;
import com.obbedor.abss.entity.asset.history.Hisassetreturnschedule;
import com.obbedor.abss.entity.productallot.Productpaymentorder;
import com.obbedor.abss.entity.receivablesTransfer.Receivablestransfer;
import com.obbedor.example.CashflowExample;

/** Copies of the product, the pool and the schedules; sums of receivables transfers; fee identity. */
public class EntityCopyTest {

	/** The example product, with the lists that the copies walk without a null check set empty. */
	private static Assetsecuritizationproduct product() {
		Assetsecuritizationproduct p = CashflowExample.buildProduct();
		// Every call gets fresh empty lists, so a copy made in one test never shares these lists
		// with another test's product.
		p.importantdateruleList = new ArrayList<Importantdaterule>();
		p.importantdatesList = new ArrayList<Importantdates>();
		// Only the first fee is prepared, since it is the one the tests below inspect.
		Feebasicinfo fee = p.feebasicinfoList.get(0);
		fee.assetyieldcurveList = new ArrayList<Assetyieldcurve>();
		fee.setProductpaymentorderList(new ArrayList<Productpaymentorder>());
		return p;
	}

	@Test
	public void e1CloneAllIsADeepCopyLinkedToItself() {
		Assetsecuritizationproduct p = product();
		Assetsecuritizationproduct c = p.cloneAll();
		assertNotSame(p, c);
		assertEquals(CashflowExample.PRODUCT_ID, c.getId());
		Feebasicinfo fee = c.feebasicinfoList.get(0);
		assertNotSame(p.feebasicinfoList.get(0), fee);
		// Index 3 shows that relinking reaches past the first schedule: the fourth schedule of the
		// copied fee points at that copy, not at the original fee.
		assertSame(fee, fee.feescheduleList.get(3).feebasicinfo);
		assertSame(c, fee.assetsecuritizationproduct);
		Assetbackedsecurity abs = c.assetbackedsecurityList.get(0);
		assertNotSame(p.assetbackedsecurityList.get(0), abs);
		assertSame(abs, abs.assetinterestscheduleList.get(0).assetbackedsecurity);
		assertSame(abs, abs.assetreturnscheduleList.get(0).assetbackedsecurity);
		assertSame(abs, abs.assetyieldcurveList.get(0).assetbackedsecurity);
		assertSame(c, abs.assetsecuritizationproduct);
		// The copied return schedule keeps its amount of 200000 from the example, so values
		// survive the deep copy as well as the links.
		assertEquals(new BigDecimal("200000"), abs.assetreturnscheduleList.get(0).getPayamounttotal());
		// the rules (a payment rule has no account action) and the accounts are copied too
		assertEquals(CashflowExample.INCOME_RULE_ID, c.producttrustaccountruleList.get(0).getId());
		assertNotSame(p.producttrustaccountruleList.get(0), c.producttrustaccountruleList.get(0));
		// The account at index 1 is checked as well, so links are restored on later accounts and
		// not only on the first.
		assertSame(c, c.producttrustaccountList.get(1).assetsecuritizationproduct);
		assertNotSame(p.assetportfolio, c.assetportfolio);
		assertEquals(new BigDecimal("1000000"), c.assetportfolio.getPortfolioamounttotal());
	}

	@Test
	public void e1OutflowAndShallowClonesAndRelinking() {
		Assetsecuritizationproduct p = product();
		Assetsecuritizationproduct o = p.cloneAllOutflow();
		// The outflow copy shares the very same security list as the original; only the fee branch
		// is new.
		assertSame(p.assetbackedsecurityList, o.assetbackedsecurityList);
		Feebasicinfo fee = o.feebasicinfoList.get(0);
		assertNotSame(p.feebasicinfoList.get(0), fee);
		assertSame(fee, fee.feescheduleList.get(0).feebasicinfo);
		assertSame(o, fee.assetsecuritizationproduct);

		Assetsecuritizationproduct s = p.clone();
		// A plain clone keeps the original fee list object, yet the portfolio assertion below
		// shows it is still a separate copy.
		assertSame(p.feebasicinfoList, s.feebasicinfoList);
		assertNotSame(p.assetportfolio, s.assetportfolio);

		Assetbackedsecurity abs = p.assetbackedsecurityList.get(0);
		// Both back-links are nulled first so the assertions below can only pass if
		// resetRelationship sets them again.
		abs.assetinterestscheduleList.get(0).assetbackedsecurity = null;
		p.feebasicinfoList.get(0).feescheduleList.get(0).feebasicinfo = null;
		p.resetRelationship();
		// resetRelationship also points the security back at the product it is called on.
		assertSame(p, abs.assetsecuritizationproduct);
		assertSame(abs, abs.assetinterestscheduleList.get(0).assetbackedsecurity);
		assertSame(p.feebasicinfoList.get(0), p.feebasicinfoList.get(0).feescheduleList.get(0).feebasicinfo);
	}

	@Test
	public void e2PortfolioCloneIsIndependent() {
		Assetportfolio pf = CashflowExample.buildProduct().assetportfolio;
		Assetportfolio c = pf.clone();
		assertEquals(2, c.assetportfoliostructureList.size());
		Assetportfoliostructure st = c.assetportfoliostructureList.get(0);
		Assetbasicinfo a = st.assetbasicinfo;
		assertNotSame(pf.assetportfoliostructureList.get(0).assetbasicinfo, a);
		assertSame(c, st.assetportfolio);
		assertSame(st, a.assetportfoliostructure);
		assertSame(a, a.assetinterestscheduleList.get(0).assetbasicinfo);
		assertEquals(new BigDecimal("12000"), a.assetinterestscheduleList.get(0).getPayamounttotal());
		// Changing the copy's amount to 99 and emptying its return list must leave the original at
		// 12000 with its four return entries, so neither the schedule objects nor their lists are
		// shared.
		a.assetinterestscheduleList.get(0).setPayamounttotal(new BigDecimal("99"));
		a.assetreturnscheduleList.clear();
		Assetbasicinfo orig = pf.assetportfoliostructureList.get(0).assetbasicinfo;
		assertEquals(new BigDecimal("12000"), orig.assetinterestscheduleList.get(0).getPayamounttotal());
		assertEquals(4, orig.assetreturnscheduleList.size());
	}

	@Test
	public void e3ArchiveCopiesKeepTheValues() {
		// A fixed millisecond value keeps the date comparison the same on every run.
		Date d = new Date(1500000000000L);
		Assetinterestschedule ai = new Assetinterestschedule();
		ai.setId(3L);
		ai.setPaydate(d);
		ai.setPayamount(new BigDecimal("12.5"));
		Hisassetinterestschedule hi = ai.copyAssetinterestschedule(ai);
		assertEquals(Long.valueOf(3), hi.getId());
		assertEquals(d, hi.getPaydate());
		assertEquals(new BigDecimal("12.5"), hi.getPayamount());
		// Copying back from the history row closes the round trip; amount and date must match the
		// original.
		Assetinterestschedule back = hi.copy();
		assertEquals(new BigDecimal("12.5"), back.getPayamount());
		assertEquals(d, back.getPaydate());

		Assetreturnschedule ar = new Assetreturnschedule();
		ar.setId(4L);
		ar.setPayamount(new BigDecimal("100"));
		Hisassetreturnschedule hr = ar.copyAssetreturnschedule(ar);
		assertEquals(Long.valueOf(4), hr.getId());
		assertEquals(new BigDecimal("100"), hr.getPayamount());
		assertEquals(new BigDecimal("100"), hr.copy().getPayamount());
	}

	@Test
	public void e4TransfersAddFieldByFieldSkippingNulls() {
		Receivablestransfer a = new Receivablestransfer();
		a.setOverdueprincipal(new BigDecimal("100.00"));
		a.setTransferinterest(new BigDecimal("1.5"));
		a.setTransfertotal(new BigDecimal("10"));
		Receivablestransfer b = new Receivablestransfer();
		b.setOverdueprincipal(new BigDecimal("25.50"));
		b.setTransferinterest(new BigDecimal("2.25"));
		a.addReceivablesTransfer(b);
		// 100.00 plus 25.50 gives 125.50; BigDecimal.equals also compares scale, so the sum must
		// keep two decimals.
		assertEquals(new BigDecimal("125.50"), a.getOverdueprincipal());
		assertEquals(new BigDecimal("3.75"), a.getTransferinterest());
		// b never set a transfer total, so the null is skipped and a keeps its 10.
		assertEquals(new BigDecimal("10"), a.getTransfertotal());
	}

	@Test
	public void unsavedFeesGoIntoAHashSetAndFeesMatchById() {
		Set<Feebasicinfo> fees = new HashSet<Feebasicinfo>();
		fees.add(new Feebasicinfo());
		fees.add(new Feebasicinfo());
		// Two fees without an id both stay in the set, so unsaved fees are not merged as equal.
		assertEquals(2, fees.size());
		Feebasicinfo a = new Feebasicinfo();
		a.setId(7L);
		Feebasicinfo b = new Feebasicinfo();
		b.setId(7L);
		assertTrue(fees.add(a));
		// Once both carry id 7, the second add is rejected: equal ids make the fees equal with
		// matching hashes.
		assertFalse(fees.add(b));
	}
}
