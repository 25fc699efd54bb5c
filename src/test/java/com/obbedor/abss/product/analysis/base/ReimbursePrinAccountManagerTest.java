package com.obbedor.abss.product.analysis.base;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AccountWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.ReimburseAccountWapper;
import com.obbedor.abss.entity.Assetdefaultdisposaltrust;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Imputationschedule;
import com.obbedor.dict.enumeration.AccountActionEnum;
import com.obbedor.dict.enumeration.WhetherEnum;

/** Principal reimbursement that the waterfall rests on: defaults and recoveries in a period, top-ups carried to the next. */
public class ReimbursePrinAccountManagerTest {

	private static Assetdefaultdisposaltrust defaulted(String code, String defaultdate, String balance, String disposaldate, String recovery) {
		Assetdefaultdisposaltrust t = new Assetdefaultdisposaltrust();
		t.setAssetcode(code);
		t.setDefaultdate(ProductSceneAnalysisTest.d(defaultdate));
		t.setDefaultdatebalance(new BigDecimal(balance));
		t.setFirstdisposaldate(ProductSceneAnalysisTest.d(disposaldate));
		t.setRecoveryprincipal(new BigDecimal(recovery));
		return t;
	}

	/**
	 * Period (2024-03-31, 2024-06-30]: L001 defaults first (100,000) but is disposed only in the next period; L002
	 * defaults later (50,000) and recovers 30,000 inside the period. Should-reimburse = 100,000 + 50,000 - 30,000.
	 */
	@Test
	public void inPeriodRecoveryAfterALaterDisposedEarlierDefaultIsCounted() {
		Assetsecuritizationproduct product = new Assetsecuritizationproduct();
		// The initial date opens the first period, and each imputation date closes one.
		product.setInitialdate(ProductSceneAnalysisTest.d("2023-12-31"));
		product.setConsiderviolatedrepay(WhetherEnum.是.toCode());
		product.imputationscheduleList = new ArrayList<Imputationschedule>();
		for (String date : new String[] { "2024-03-31", "2024-06-30", "2024-09-30" }) {
			Imputationschedule imp = new Imputationschedule();
			imp.setImputationdate(ProductSceneAnalysisTest.d(date));
			product.imputationscheduleList.add(imp);
		}
		ReimbursePrinAccountManager m = new ReimbursePrinAccountManager(product);
		// L001 defaults in the period but recovers on 08-15, outside it, so only its 100,000
		// balance counts. The total is 100,000 + 50,000 - 30,000 = 120,000.
		m.initViolatedAssetDisposal(Arrays.asList(
				defaulted("L001", "2024-04-10", "100000", "2024-08-15", "80000"),
				defaulted("L002", "2024-05-10", "50000", "2024-06-20", "30000")));
		ProductCashflowDto in = new ProductCashflowDto();
		in.setCashdirection(1);
		in.setHappendate(ProductSceneAnalysisTest.d("2024-06-30"));
		// The outflow finds its period through preCashflowDto. The inflow, listed as its own
		// period flow, closes the period at 06-30.
		in.nowCashflowDtoList = Arrays.asList(in);
		ProductCashflowDto out = new ProductCashflowDto();
		out.setCashdirection(-1);
		out.casheventList = new ArrayList<CashEventWapper>();
		out.preCashflowDto = in;
		assertEquals(0, new BigDecimal("120000").compareTo(m.getCurrentShouldReimburseAmount(out)));
	}

	/**
	 * Two account pairs owe a top-up (as handed in by a period-by-period map); only the first is topped up (回补 40
	 * of 100) this phase. The second, with no 回补 event, is dropped rather than carried into the period-end list.
	 */
	@Test
	public void unmatchedEntryAfterAMatchedOneIsDropped() {
		ReimbursePrinAccountManager m = new ReimbursePrinAccountManager(new Assetsecuritizationproduct());
		m.addPhaseReimburseList(new ReimburseAccountWapper("本金分账户", "收益分账户", new BigDecimal("100")));
		m.addPhaseReimburseList(new ReimburseAccountWapper("储备金账户", "收益分账户", new BigDecimal("50")));
		ProductCashflowDto out = new ProductCashflowDto();
		AccountWrapper topUp = new AccountWrapper("本金分账户", "收益分账户", AccountActionEnum.回补.toCode());
		// Topping up 40 of the 100 owed leaves 60 for the period-end list.
		topUp.setPayable(new BigDecimal("40"));
		out.addAccountWapperList(topUp);
		m.commitAccounts(out);
		List<ReimburseAccountWapper> end = out.getPhaseEndReimburseList();
		// The 储备金账户 entry had no 回补 event this phase and does not appear.
		assertEquals(1, end.size());
		assertEquals("本金分账户", end.get(0).getSourceAccount());
		assertEquals(0, new BigDecimal("60").compareTo(end.get(0).getPayamounttotal()));
	}
}
