/*
 * Tests how the asset-pool analysis cuts a one-asset pool at its packet date and turns what is
 * left into dated rows. Each test sets the static project settings, builds a fresh pool with
 * pool(), and runs AssetPortfolioCashflowAnalysis, or in one case PortfolioCashflowCalculator. It
 * then checks the interest and principal rows that survive. An @After hook restores the default
 * settings because they outlive a single test.
 */
package com.obbedor.abss.asset;

import static org.junit.Assert.*;

import com.obbedor.PortfolioCashflowCalculator;
import com.obbedor.abss.dto.CashflowDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.entity.Assetportfolio;
import com.obbedor.abss.entity.Assetportfoliostructure;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Imputationschedule;
import com.obbedor.abss.entity.Projectsetting;
import com.obbedor.abss.entity.Projectsubject;
import com.obbedor.abss.entity.asset.Assetbasicinfo;
import com.obbedor.abss.entity.asset.Assetinterestschedule;
import com.obbedor.abss.entity.asset.Assetreturnschedule;
import com.obbedor.dict.enumeration.ProjectSettingKeyEnum;
import com.obbedor.env.base.InitProjectsetting;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/**
 * The asset pool cut at the packet date. Pool of one asset, packet date 2020-01-11:
 * interest 2019-12-01..2020-01-01 310 (past), 2020-01-01..2020-01-31 300 (spans the packet date),
 * 2020-01-31..2020-03-01 290; principal returned 2020-01-05 1000 (past), 2020-01-31 2000,
 * 2020-03-01 3000 (pay dates a few days after).
 */
public class AssetPortfolioCashflowAnalysisTest {

	/**
	 * Parses the date strings used below, such as 2020-01-11, with the calculator's own converter.
	 */
	static Date d(String s) {
		return PortfolioCashflowCalculator.convertStringToDate(s);
	}

	/** Sets the static project settings (利息权益划分, n 日, 封包日当天利息) as a product carries them. */
	static void settings(String divide, String nDay, String tailor) {
		Assetsecuritizationproduct p = new Assetsecuritizationproduct();
		p.projectsubject = new Projectsubject();
		p.projectsubject.projectsettingList = new ArrayList<>();
		// Each pair is a setting key code and its value. All three go on the product's setting
		// list, which InitProjectsetting.init then reads.
		String[][] kv = { { ProjectSettingKeyEnum.利息权益划分.toCode(), divide },
				{ ProjectSettingKeyEnum.划分权益含封包日后n日的还款.toCode(), nDay },
				{ ProjectSettingKeyEnum.封包日当天收到的利息是否统计进流入.toCode(), tailor } };
		for (String[] e : kv) {
			Projectsetting ps = new Projectsetting();
			ps.setSettingkey(e[0]);
			ps.setSettingval(e[1]);
			p.projectsubject.projectsettingList.add(ps);
		}
		InitProjectsetting.init(p);
	}

	static Assetinterestschedule interest(String start, String end, String pay, String amount) {
		Assetinterestschedule i = new Assetinterestschedule();
		i.setStartdate(d(start));
		i.setEnddate(d(end));
		i.setPaydate(d(pay));
		i.setPayamounttotal(new BigDecimal(amount));
		return i;
	}

	static Assetreturnschedule ret(String returndate, String pay, String amount) {
		Assetreturnschedule r = new Assetreturnschedule();
		r.setReturndate(d(returndate));
		r.setPaydate(d(pay));
		r.setPayamounttotal(new BigDecimal(amount));
		return r;
	}

	static Assetportfolio pool(Date packetdate) {
		Assetportfolio pf = new Assetportfolio();
		pf.setPacketdate(packetdate);
		Assetbasicinfo a = new Assetbasicinfo();
		a.setAssetcode("A1");
		// The interest periods run back to back, each ending where the next starts, and each pays
		// a few days after it ends.
		a.assetinterestscheduleList = new ArrayList<>(Arrays.asList(
				interest("2019-12-01", "2020-01-01", "2020-01-05", "310"),
				interest("2020-01-01", "2020-01-31", "2020-02-05", "300"),
				interest("2020-01-31", "2020-03-01", "2020-03-05", "290")));
		a.assetreturnscheduleList = new ArrayList<>(Arrays.asList(ret("2020-01-05", "2020-01-05", "1000"),
				ret("2020-01-31", "2020-02-05", "2000"), ret("2020-03-01", "2020-03-05", "3000")));
		// Every schedule row and the structure point back at the asset, so code that starts from a
		// row can reach its asset.
		for (Assetinterestschedule i : a.assetinterestscheduleList)
			i.assetbasicinfo = a;
		for (Assetreturnschedule r : a.assetreturnscheduleList)
			r.assetbasicinfo = a;
		Assetportfoliostructure s = new Assetportfoliostructure();
		s.assetbasicinfo = a;
		a.assetportfoliostructure = s;
		// The pool holds exactly one structure, and asset() depends on that.
		pf.assetportfoliostructureList = new ArrayList<>(Arrays.asList(s));
		return pf;
	}

	static Assetbasicinfo asset(Assetportfolio pf) {
		return pf.assetportfoliostructureList.get(0).assetbasicinfo;
	}

	/**
	 * Runs after every test to restore 利息权益划分 Y, n 日 0 and 封包日当天利息 N. The tests that never call
	 * settings run on these values.
	 */
	@After
	public void defaults() {
		settings("Y", "0", "N");
	}

	@Test
	public void poolInflowRowsAtPacketdate() {
		settings("Y", "0", "N");
		Assetportfolio pf = pool(d("2020-01-11"));
		// The 2020-02-10 row collects the payments due 02-05 and the 2020-03-10 row those due
		// 03-05. Rows dropped at the packet date add nothing.
		pf.imputationscheduleList = new ArrayList<>();
		for (String s : new String[] { "2020-02-10", "2020-03-10" }) {
			Imputationschedule im = new Imputationschedule();
			im.setImputationdate(d(s));
			pf.imputationscheduleList.add(im);
		}
		List<ProductCashflowDto> rows = new AssetPortfolioCashflowAnalysis(pf).getProductCashflowDto();
		// 2020-02-10: interest (30-11)/30 x 300 = 190.00 + principal 2000; 2020-03-10: 290 + 3000.
		assertEquals(2, rows.size());
		assertEquals(d("2020-02-10"), rows.get(0).getHappendate());
		assertEquals(0, new BigDecimal("190.00").compareTo(rows.get(0).getCouponamount()));
		assertEquals(0, new BigDecimal("2000").compareTo(rows.get(0).getPrincipalamount()));
		assertEquals(0, new BigDecimal("2190.00").compareTo(rows.get(0).getCashamount()));
		assertEquals(d("2020-03-10"), rows.get(1).getHappendate());
		assertEquals(0, new BigDecimal("3290").compareTo(rows.get(1).getCashamount()));
		// Direction 1 marks an inflow row.
		assertEquals(1, rows.get(1).getCashdirection().intValue());
	}

	/** The cut: periods ended before the packet date go, the spanning one keeps the days after it. */
	@Test
	public void tailorCutsAndProrates() {
		// n 日 = 2: the packet date 01-11 counts from 01-14, 17/30 x 300 = 170.00; the start moves to 01-11.
		settings("Y", "2", "N");
		Assetportfolio pf = pool(d("2020-01-11"));
		// tailorByPacketdate changes the asset's schedule lists in place, so the checks read them
		// back from the asset.
		new AssetPortfolioCashflowAnalysis(pf).tailorByPacketdate(asset(pf));
		List<Assetinterestschedule> is = asset(pf).assetinterestscheduleList;
		assertEquals(2, is.size());
		assertEquals(0, new BigDecimal("170.00").compareTo(is.get(0).getPayamounttotal()));
		assertEquals(d("2020-01-11"), is.get(0).getStartdate());
		assertEquals(0, new BigDecimal("290").compareTo(is.get(1).getPayamounttotal()));
		// The 1000 returned on 2020-01-05, before the packet date, is dropped, leaving 2000 and
		// 3000.
		assertEquals(2, asset(pf).assetreturnscheduleList.size());

		// Without interest division, a period ending on the packet date is kept whole only when
		// 封包日当天收到的利息 counts; the structure's own dates win over the pool's.
		settings("N", "0", "Y");
		pf = pool(d("2019-06-01"));
		// Interest is cut at the structure's intpacketdate, 2020-01-01, and principal at its
		// packetdate, 2020-01-31. The pool's 2019-06-01 is ignored.
		pf.assetportfoliostructureList.get(0).setIntpacketdate(d("2020-01-01"));
		pf.assetportfoliostructureList.get(0).setPacketdate(d("2020-01-31"));
		new AssetPortfolioCashflowAnalysis(pf).tailorByPacketdate(asset(pf));
		assertEquals(3, asset(pf).assetinterestscheduleList.size());
		assertEquals(0, new BigDecimal("300").compareTo(asset(pf).assetinterestscheduleList.get(1).getPayamounttotal()));
		assertEquals(2, asset(pf).assetreturnscheduleList.size()); // 2020-01-31 kept on the date itself
		settings("N", "0", "N");
		// The same pool is now cut at 2020-01-01 with 封包日当天利息 N, so the period ending that day
		// goes and two rows remain.
		pf = pool(d("2020-01-01"));
		new AssetPortfolioCashflowAnalysis(pf).tailorByPacketdate(asset(pf));
		assertEquals(2, asset(pf).assetinterestscheduleList.size());

		// The planned date stands in for a missing packet date; with neither, nothing changes.
		pf = pool(null);
		pf.setPlanpackagedate(d("2020-02-01"));
		// Cut at the planned 2020-02-01, the Hbjh variant keeps only the 2020-03-01 principal but
		// leaves all three interest rows.
		new AssetPortfolioCashflowAnalysis(pf).tailorHbjhByPacketdate(asset(pf));
		assertEquals(1, asset(pf).assetreturnscheduleList.size());
		assertEquals(3, asset(pf).assetinterestscheduleList.size());
		// With no packet date and no planned date, both lists stay at three rows.
		pf = pool(null);
		new AssetPortfolioCashflowAnalysis(pf).tailorByPacketdate(asset(pf));
		assertEquals(3, asset(pf).assetinterestscheduleList.size());
		assertEquals(3, asset(pf).assetreturnscheduleList.size());
	}

	@Test
	public void assetCashflowList() {
		Assetportfolio pf = pool(d("2020-01-11"));
		// Interest rows come before principal rows, so index 2 is the first principal row.
		List<CashflowDto> l = new AssetPortfolioCashflowAnalysis(pf).getAssetCashflow(asset(pf));
		// interest 20/30 x 300 = 200.00 (days after the packet date, no shift), 290; principal 2000, 3000
		assertEquals(4, l.size());
		assertEquals("利息", l.get(0).getTypename());
		assertEquals(0, new BigDecimal("200.00").compareTo(l.get(0).getPayamounttotal()));
		// The prorated row keeps its scheduled pay date.
		assertEquals(d("2020-02-05"), l.get(0).getPaydate());
		assertEquals("本金", l.get(2).getTypename());
		assertEquals(0, new BigDecimal("2000").compareTo(l.get(2).getPayamounttotal()));
	}

	/** With neither packet date nor planned date every row is kept whole, as is a period without end date. */
	@Test
	public void assetCashflowWithoutDates() {
		Assetportfolio pf = pool(null);
		// Three interest rows plus three principal rows give 6, and the older calculator returns
		// the same count.
		assertEquals(6, new AssetPortfolioCashflowAnalysis(pf).getAssetCashflow(asset(pf)).size());
		assertEquals(6, new PortfolioCashflowCalculator(pf).getAssetCashflow(asset(pf)).size());
		pf = pool(d("2020-01-11"));
		// A period with no end date is still kept: there are four rows as with the end date, and
		// its 290 is unchanged.
		asset(pf).assetinterestscheduleList.get(2).setEnddate(null);
		List<CashflowDto> l = new AssetPortfolioCashflowAnalysis(pf).getAssetCashflow(asset(pf));
		assertEquals(4, l.size());
		assertEquals(0, new BigDecimal("290").compareTo(l.get(1).getPayamounttotal()));
		assertEquals(4, new PortfolioCashflowCalculator(pf).getAssetCashflow(asset(pf)).size());
	}
}
