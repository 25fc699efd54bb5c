package com.obbedor.abss.product.analysis;

import static org.junit.Assert.assertEquals;

import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.entity.Assetportfoliostructure;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.asset.Assetbasicinfo;
import com.obbedor.env.EnvConfigCashflowManager;
import com.obbedor.example.CashflowExample;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * The income table of the example pool (CashflowExample): L001 600,000 (interest 12,000/9,000/6,000/3,000) and L002 400,000
 * (8,000/6,000/4,000/2,000), 150,000 + 100,000 principal per quarter, paid on the collection dates
 * 2024-03-31/06-30/09-30/12-31. Interest division is on (n = 0 days).
 */
public class ProductIncomeTest {

	@Test
	public void incomeTable() {
		Assetsecuritizationproduct product = CashflowExample.buildProduct();
		// With the packet date at 2024-02-15, only Q1 interest accrued after that day counts, so
		// only Q1's coupon shrinks. Principal stays 250,000 in every quarter.
		product.getAssetportfolio().setPacketdate(java.sql.Date.valueOf("2024-02-15"));
		List<ProductCashflowDto> rows = new ProductCashflowAnalysis().toCalcIncome(product);
		// Q1 (2024-01-01..03-31, 90 days) keeps 02-16..03-31, 44 days: 12,000 x 44/90 + 8,000 x 44/90
		String[] coupon = { "9777.78", "15000", "10000", "5000" };
		assertEquals(4, rows.size());
		for (int i = 0; i < 4; i++) {
			// Rows are dated by collection date, not by pay date, and each quarter gives exactly
			// one row.
			assertEquals(CashflowExample.collectionDate(i + 1), rows.get(i).getHappendate());
			assertAmount(coupon[i], rows.get(i).getCouponamount());
			assertAmount("250000", rows.get(i).getPrincipalamount());
		}
	}

	@Test
	public void groupingZeroRowsAndEnd() throws Exception {
		// Q2 cash paid a day after its collection date falls to the next one, 2024-09-30
		Assetsecuritizationproduct product = productWithLateQ2();
		// The trust ends on the third collection date, so the 12-31 row is dropped.
		product.setTrustenddate(CashflowExample.collectionDate(3));
		List<ProductCashflowDto> rows = new ProductCashflowAnalysis().toAssetportfolioIncome(product);
		// 06-30 has no cash but keeps a zero row; nothing after the trust end 09-30
		assertEquals(3, rows.size());
		assertAmount("0", rows.get(1).getCashamount());
		assertEquals(CashflowExample.collectionDate(3), rows.get(2).getHappendate());
		// At 09-30, late Q2 and on-time Q3 are summed. Interest is 15,000 + 10,000 = 25,000 and
		// principal is 250,000 x 2 = 500,000.
		assertAmount("25000", rows.get(2).getCouponamount());
		assertAmount("500000", rows.get(2).getPrincipalamount());
		// toProductIncome: interest only, no zero rows, no cut
		EnvConfigCashflowManager.getInstance().initSelf();
		// This uses a fresh product because the one above has its trust end cut at 09-30.
		rows = new ProductCashflowAnalysis(productWithLateQ2()).toProductIncome();
		assertEquals(3, rows.size());
		// With no zero rows and no packet-date cut, the rows are 03-31 (20,000), 09-30 (25,000)
		// and 12-31 (5,000).
		assertAmount("25000", rows.get(1).getCouponamount());
		assertAmount("0", rows.get(1).getPrincipalamount());
		assertAmount("5000", rows.get(2).getCouponamount());
		// the static cut changes the schedules in place: L001 Q1 12,000 x 44/90
		product = CashflowExample.buildProduct();
		product.getAssetportfolio().setPacketdate(java.sql.Date.valueOf("2024-02-15"));
		ProductCashflowAnalysis.tailorByPacketdate(product);
		Assetbasicinfo asset = product.getAssetportfolio().assetportfoliostructureList.get(0).assetbasicinfo;
		// 12,000 x 44 / 90 = 5,866.666... is kept to two places as 5,866.67.
		assertAmount("5866.67", asset.assetinterestscheduleList.get(0).getPayamounttotal());
	}

	private static Assetsecuritizationproduct productWithLateQ2() {
		Assetsecuritizationproduct product = CashflowExample.buildProduct();
		Date late = CashflowExample.PAY_DATES[2];
		for (Assetportfoliostructure apf : product.getAssetportfolio().assetportfoliostructureList) {
			// Only the second schedule entry (Q2) is moved, and its interest and principal are
			// moved together so both regroup to the same date.
			apf.assetbasicinfo.assetinterestscheduleList.get(1).setPaydate(late);
			apf.assetbasicinfo.assetreturnscheduleList.get(1).setPaydate(late);
		}
		return product;
	}

	private static void assertAmount(String expected, BigDecimal actual) {
		// compareTo ignores scale, so "250000" matches 250000.00. BigDecimal.equals would not.
		assertEquals(0, new BigDecimal(expected).compareTo(actual));
	}
}
