/*
 * Builds a one-year product entirely in memory, runs ProductCashflowAnalysis on it and prints each
 * resulting cashflow row. buildProduct links the records through fixed ids and PRODUCT_ID, and its
 * helper builders create the portfolio, the securities, the fee and the account records. Every
 * schedule list takes its dates from PAY_DATES or from collectionDate. Payment orders and account
 * rules then point back at those records by id and by one shared scene code. main prints inflow
 * rows as interest and principal, and outflow rows one cash event at a time.
 */
package com.obbedor.example;

import com.obbedor.abss.dto.analysis.AccountManageType;
import com.obbedor.abss.dto.analysis.CashDirection;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetportfolio;
import com.obbedor.abss.entity.Assetportfoliostructure;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.Feeschedule;
import com.obbedor.abss.entity.Imputationschedule;
import com.obbedor.abss.entity.Projectsetting;
import com.obbedor.abss.entity.Projectsubject;
import com.obbedor.abss.entity.asset.Absinterestschedule;
import com.obbedor.abss.entity.asset.Absreturnschedule;
import com.obbedor.abss.entity.asset.Absyieldcurve;
import com.obbedor.abss.entity.asset.Assetbasicinfo;
import com.obbedor.abss.entity.asset.Assetinterestschedule;
import com.obbedor.abss.entity.asset.Assetreturnschedule;
import com.obbedor.abss.entity.productallot.Productpaymentorder;
import com.obbedor.abss.entity.productallot.Productscenesinfo;
import com.obbedor.abss.entity.productallot.Producttrustaccount;
import com.obbedor.abss.entity.productallot.Producttrustaccountrule;
import com.obbedor.abss.product.analysis.ProductCashflowAnalysis;
import com.obbedor.dict.enumeration.AccountActionEnum;
import com.obbedor.dict.enumeration.AmtCalWayEnum;
import com.obbedor.dict.enumeration.BracketLevelEnum;
import com.obbedor.dict.enumeration.BracketTypeEnum;
import com.obbedor.dict.enumeration.DifferSecurityEnum;
import com.obbedor.dict.enumeration.FeeCalcNumTypeEnum;
import com.obbedor.dict.enumeration.FeeCalcTypeEnum;
import com.obbedor.dict.enumeration.HundredpaymentEnum;
import com.obbedor.dict.enumeration.PaybackTypeEnum;
import com.obbedor.dict.enumeration.PaymentOrderTypeEnum;
import com.obbedor.dict.enumeration.ProductPaymentOrderTypeEnum;
import com.obbedor.dict.enumeration.ProjectSettingKeyEnum;
import com.obbedor.dict.enumeration.TrustCollectionAccountEnum;
import com.obbedor.dict.enumeration.WhetherEnum;
import com.obbedor.env.EnvConfigCashflowManager;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 示例：按 web 应用交给引擎的方式在内存中搭建一个小产品，计算并打印其现金流。
 * <p>
 * 产品一年期，按季兑付（2024-04-01 至 2025-01-01），归集日为各兑付日前一天。
 * 资产池 1,000,000：两笔资产，每季回收本金 250,000，利息 20,000/15,000/10,000/5,000。
 * 优先档 800,000，票面 5%，A/365，每季计划还本 200,000；次级档 200,000，期间收益 10%，到期还本并取剩余收益。
 * 一项费用：按初始规模 1,000,000 × 0.1%，A/365 按费用期间计提。
 */
public class CashflowExample {

	/**
	 * These ids connect the records. The payment orders and the account rules' paymentids refer to
	 * SENIOR_ID, SUBORDINATE_ID and FEE_ID. TRANSFER_RULE_ID is both the id of the transfer rule
	 * and the item of the fourth payment order, so the two places must keep the same value.
	 */
	public static final Long PRODUCT_ID = 1L;
	public static final Long SENIOR_ID = 11L;
	public static final Long SUBORDINATE_ID = 12L;
	public static final Long FEE_ID = 21L;
	public static final Long INCOME_RULE_ID = 31L;
	public static final Long PRINCIPAL_RULE_ID = 32L;
	public static final Long TRANSFER_RULE_ID = 33L;

	/** 兑付日（第 0 个为起息日） */
	public static final Date[] PAY_DATES = { d("2024-01-01"), d("2024-04-01"), d("2024-07-01"), d("2024-10-01"), d("2025-01-01") };

	public static void main(String[] args) throws Exception {
		// 计算开关（百元兑付、分档本息等），构造分析对象前必须设置
		EnvConfigCashflowManager.getInstance().initSelf();
		Assetsecuritizationproduct product = buildProduct();
		List<ProductCashflowDto> list = new ProductCashflowAnalysis(product).toProductCashflow();
		for (ProductCashflowDto dto : list) {
			// Rows are split by direction alone. An inflow row prints its coupon and principal
			// totals, and the continue stops it from also taking the outflow branch. Every other
			// row is printed as an outflow.
			if (dto.getCashdirection().intValue() == CashDirection.流入.intValue()) {
				System.out.println(String.format("%tF 流入  利息 %.2f  本金 %.2f", dto.getHappendate(),
						dto.getCouponamount(), dto.getPrincipalamount()));
				continue;
			}
			// %tF prints the Date as year-month-day, e.g. 2024-04-01. Each cash event under an
			// outflow row shows payamounttotal as 应付 and payable as 实付.
			System.out.println(String.format("%tF 流出（%s）", dto.getHappendate(), dto.getOutflowPaymentPattern()));
			for (CashEventWapper ce : dto.getCasheventList())
				System.out.println(String.format("    %s %s：应付 %.2f  实付 %.2f", ce.getTargetname(), ce.getTypename(),
						ce.getPayamounttotal(), ce.getPayable()));
		}
	}

	/**
	 * 搭建示例产品：项目、资产池、归集日、两档证券、一项费用、支付顺序、场景、账户及账户规则。
	 */
	public static Assetsecuritizationproduct buildProduct() {
		// The amounts agree with each other: financeamount 1,000,000 equals the portfolio total
		// and also the two tranche sizes added together, 800,000 + 200,000.
		Assetsecuritizationproduct product = new Assetsecuritizationproduct();
		product.setId(PRODUCT_ID);
		product.setIssupporttemp(WhetherEnum.否.toCode());
		product.setValuedate(PAY_DATES[0]);
		// initialdate is the same day as the portfolio's packetdate, and also what
		// collectionDate(0) returns, one day before the value date PAY_DATES[0].
		product.setInitialdate(d("2023-12-31"));
		product.setMaturitydate(PAY_DATES[4]);
		product.setFinanceamount(new BigDecimal("1000000"));
		// 双账户 matches the two accounts created below, income and principal, which are the only
		// account codes the account rules refer to.
		product.setAccmanagetype(AccountManageType.双账户.toCode());
		product.setHundredpayment(HundredpaymentEnum.不进行百元兑付.toCode());

		Projectsubject projectsubject = new Projectsubject();
		projectsubject.setId(1L);
		projectsubject.setProjectname("示例项目");
		// 项目设置（引擎的静态设置只覆盖给出的项，故全部给出）
		projectsubject.projectsettingList = new ArrayList<Projectsetting>();
		// setting appends to the list created just above, so that list must exist before the first
		// call.
		setting(projectsubject, ProjectSettingKeyEnum.利息权益划分, WhetherEnum.是.toCode());
		setting(projectsubject, ProjectSettingKeyEnum.划分权益含封包日后n日的还款, "0");
		setting(projectsubject, ProjectSettingKeyEnum.利息区间配置, "0");
		setting(projectsubject, ProjectSettingKeyEnum.本金区间配置, "0");
		setting(projectsubject, ProjectSettingKeyEnum.费用配置, WhetherEnum.否.toCode());
		setting(projectsubject, ProjectSettingKeyEnum.不兑付次级档的中间提取收益, WhetherEnum.是.toCode());
		setting(projectsubject, ProjectSettingKeyEnum.封包日当天收到的利息是否统计进流入, WhetherEnum.否.toCode());
		product.setProjectsubject(projectsubject);

		// The same projectsubject object goes to both the product and the portfolio, so both see
		// the one settings list.
		product.setAssetportfolio(buildPortfolio(projectsubject));

		product.imputationscheduleList = new ArrayList<Imputationschedule>();
		// There is one collection date per period, i = 1..4, with ids 41 to 44. For example,
		// period 1 gets collectionDate(1), which is 2024-03-31.
		for (int i = 1; i <= 4; i++) {
			Imputationschedule imp = new Imputationschedule();
			imp.setId(Long.valueOf(40 + i));
			imp.setProductid(PRODUCT_ID);
			imp.setImputationdate(collectionDate(i));
			imp.setIstemp("GD");
			product.imputationscheduleList.add(imp);
		}

		product.assetbackedsecurityList = new ArrayList<Assetbackedsecurity>();
		// The senior tranche's four repayments of 200,000 add up to its 800,000 size. The
		// subordinate array is null for periods 1 to 3, so only one repayment record is built for
		// it: 200,000 on 2025-01-01.
		product.assetbackedsecurityList.add(buildSecurity(SENIOR_ID, "A", "优先A档", BracketTypeEnum.优先档,
				"800000", "0.05", new String[] { "200000", "200000", "200000", "200000" }));
		product.assetbackedsecurityList.add(buildSecurity(SUBORDINATE_ID, "SUB", "次级档", BracketTypeEnum.次级档,
				"200000", "0.10", new String[] { null, null, null, "200000" }));

		product.feebasicinfoList = new ArrayList<Feebasicinfo>();
		product.feebasicinfoList.add(buildFee());

		String scene = ProductPaymentOrderTypeEnum.违约前.toCode();
		product.productpaymentorderList = new ArrayList<Productpaymentorder>();
		// The orders run fee (1), senior (2), subordinate (3), then the transfer rule (4). Only
		// the two securities get a second order value, 5 and 6; the other entries pass null.
		product.productpaymentorderList.add(order(scene, FEE_ID, PaymentOrderTypeEnum.支出, 1, null));
		product.productpaymentorderList.add(order(scene, SENIOR_ID, PaymentOrderTypeEnum.支出, 2, 5));
		product.productpaymentorderList.add(order(scene, SUBORDINATE_ID, PaymentOrderTypeEnum.支出, 3, 6));
		product.productpaymentorderList.add(order(scene, TRANSFER_RULE_ID, PaymentOrderTypeEnum.账户, 4, null));

		Productscenesinfo sceneinfo = new Productscenesinfo();
		sceneinfo.setId(51L);
		sceneinfo.setProductid(PRODUCT_ID);
		sceneinfo.setScenename(scene);
		sceneinfo.setScenepriority(1);
		sceneinfo.setIscombineaccount(WhetherEnum.否.toCode());
		sceneinfo.setIsused(WhetherEnum.是.toCode());
		product.productscenesinfoList = new ArrayList<Productscenesinfo>();
		product.productscenesinfoList.add(sceneinfo);

		String income = TrustCollectionAccountEnum.收益分账户.toCode();
		String principal = TrustCollectionAccountEnum.本金分账户.toCode();
		product.producttrustaccountList = new ArrayList<Producttrustaccount>();
		// Each account's name is its enum code. The rules below name accounts by these same codes.
		product.producttrustaccountList.add(account(61L, income));
		product.producttrustaccountList.add(account(62L, principal));

		// Each paymentids value is a ';'-separated list. The fee appears as its bare id, 21. Each
		// tranche appears as its id followed by DifferSecurityEnum's interest or principal code,
		// so the income rule's list begins "21;11" and then that code.
		product.producttrustaccountruleList = new ArrayList<Producttrustaccountrule>();
		// 收益分账户支付费用与两档利息，本金分账户支付两档本金，收益分账户剩余转入本金分账户
		product.producttrustaccountruleList.add(rule(INCOME_RULE_ID, scene, income, income, null, null,
				FEE_ID + ";" + SENIOR_ID + DifferSecurityEnum.利息.toCode() + ";" + SUBORDINATE_ID + DifferSecurityEnum.利息.toCode()));
		product.producttrustaccountruleList.add(rule(PRINCIPAL_RULE_ID, scene, principal, principal, null, null,
				SENIOR_ID + DifferSecurityEnum.本金.toCode() + ";" + SUBORDINATE_ID + DifferSecurityEnum.本金.toCode()));
		// The transfer rule has no paymentids; it carries an action and an amount method instead.
		product.producttrustaccountruleList.add(rule(TRANSFER_RULE_ID, scene, principal, income,
				AccountActionEnum.转入, AmtCalWayEnum.全部转入, null));
		return product;
	}

	/**
	 * The key is stored as its code and the value as given, e.g. "0". Duplicates are not checked,
	 * so two calls with the same key add two rows.
	 */
	private static void setting(Projectsubject projectsubject, ProjectSettingKeyEnum key, String value) {
		Projectsetting ps = new Projectsetting();
		ps.setProjectsubjectid(projectsubject.getId());
		ps.setSettingkey(key.toCode());
		ps.setSettingval(value);
		projectsubject.projectsettingList.add(ps);
	}

	/**
	 * Each asset's instalments repay exactly its own size: 4 × 150,000 = 600,000 and 4 × 100,000 =
	 * 400,000. Together these equal the portfolio total of 1,000,000.
	 */
	private static Assetportfolio buildPortfolio(Projectsubject projectsubject) {
		Assetportfolio portfolio = new Assetportfolio();
		portfolio.setId(71L);
		portfolio.setProjectsubject(projectsubject);
		portfolio.setPacketdate(d("2023-12-31"));
		portfolio.setPortfolioamounttotal(new BigDecimal("1000000"));
		portfolio.assetportfoliostructureList = new ArrayList<Assetportfoliostructure>();
		// 资产1：600,000，每季还本 150,000，利息按季 2%；资产2：400,000，每季还本 100,000
		portfolio.assetportfoliostructureList.add(structure(portfolio, 81L, "L001", "600000",
				new String[] { "12000", "9000", "6000", "3000" }, "150000"));
		portfolio.assetportfoliostructureList.add(structure(portfolio, 82L, "L002", "400000",
				new String[] { "8000", "6000", "4000", "2000" }, "100000"));
		return portfolio;
	}

	/**
	 * interests must hold four entries, one per period. Both directions of every link are set here
	 * by hand: schedule to asset, asset to structure, and structure to portfolio and asset. The
	 * structure reuses the asset id, 81 or 82.
	 */
	private static Assetportfoliostructure structure(Assetportfolio portfolio, Long id, String code,
			String amount, String[] interests, String principal) {
		Assetbasicinfo asset = new Assetbasicinfo();
		asset.setId(id);
		asset.setAssetcode(code);
		asset.setAssetname(code);
		asset.setFinanceamount(new BigDecimal(amount));
		asset.setValuedate(PAY_DATES[0]);
		asset.setMaturitydate(collectionDate(4));
		asset.assetinterestscheduleList = new ArrayList<Assetinterestschedule>();
		asset.assetreturnscheduleList = new ArrayList<Assetreturnschedule>();
		for (int i = 1; i <= 4; i++) {
			Assetinterestschedule interest = new Assetinterestschedule();
			interest.setAssetid(id);
			interest.setAssetcode(code);
			// The periods follow each other with no gap. Period 1 starts on 2024-01-01, and each
			// later period starts on the previous collection date; for example, period 2 runs from
			// 2024-03-31 to 2024-06-30. The asset matures on collectionDate(4), which is
			// 2024-12-31.
			interest.setStartdate(i == 1 ? PAY_DATES[0] : collectionDate(i - 1));
			interest.setEnddate(collectionDate(i));
			interest.setPaydate(collectionDate(i));
			interest.setPayamounttotal(new BigDecimal(interests[i - 1]));
			interest.assetbasicinfo = asset;
			asset.assetinterestscheduleList.add(interest);
			Assetreturnschedule ret = new Assetreturnschedule();
			ret.setAssetid(id);
			ret.setAssetcode(code);
			ret.setReturndate(collectionDate(i));
			ret.setPaydate(collectionDate(i));
			ret.setPayamounttotal(new BigDecimal(principal));
			ret.assetbasicinfo = asset;
			asset.assetreturnscheduleList.add(ret);
		}
		Assetportfoliostructure apf = new Assetportfoliostructure();
		apf.setId(id);
		apf.setPortfolioid(portfolio.getId());
		apf.setAssetcode(code);
		apf.assetportfolio = portfolio;
		apf.assetbasicinfo = asset;
		asset.assetportfoliostructure = apf;
		return apf;
	}

	/**
	 * returns must hold four entries, and a null entry means that period has no repayment. Only
	 * the senior bracket gets a level and a payback type.
	 */
	private static Assetbackedsecurity buildSecurity(Long id, String code, String name, BracketTypeEnum bracket,
			String amount, String rate, String[] returns) {
		Assetbackedsecurity abs = new Assetbackedsecurity();
		abs.setId(id);
		abs.setProductid(PRODUCT_ID);
		abs.setAssetcode(code);
		abs.setAssetname(name);
		abs.setBracket(bracket.toCode());
		if (bracket == BracketTypeEnum.优先档) {
			abs.setBracketlevel(BracketLevelEnum.优先A.toCode());
			abs.setPaybacktype(PaybackTypeEnum.固定摊还.toCode());
		}
		abs.setFinanceamount(new BigDecimal(amount));
		abs.setValuedate(PAY_DATES[0]);
		abs.setMaturitydate(PAY_DATES[4]);
		abs.setBasis("A/365");
		abs.setInterestcyclenumber(3);
		abs.setInterestcycleunit("M");
		abs.assetyieldcurveList = new ArrayList<Absyieldcurve>();
		Absyieldcurve curve = new Absyieldcurve();
		// The curve id is the security id times ten: 110 for senior and 120 for subordinate. A
		// single rate entry applies from the value date.
		curve.setId(id * 10);
		curve.setEffectivedate(PAY_DATES[0]);
		curve.setRate(new BigDecimal(rate));
		curve.assetbackedsecurity = abs;
		abs.assetyieldcurveList.add(curve);
		abs.assetinterestscheduleList = new ArrayList<Absinterestschedule>();
		abs.assetreturnscheduleList = new ArrayList<Absreturnschedule>();
		for (int i = 1; i <= 4; i++) {
			// Security periods run between payment dates rather than collection dates. For
			// example, period 1 runs from 2024-01-01 to 2024-04-01, which is 91 days; at 5% on
			// 800,000 under A/365 that comes to 9,972.60.
			Absinterestschedule interest = new Absinterestschedule();
			interest.setStartdate(PAY_DATES[i - 1]);
			interest.setEnddate(PAY_DATES[i]);
			interest.setPaydate(PAY_DATES[i]);
			interest.assetbackedsecurity = abs;
			abs.assetinterestscheduleList.add(interest);
			// The continue skips only the repayment record, so the subordinate gets four interest
			// records but only one repayment.
			if (returns[i - 1] == null)
				continue;
			Absreturnschedule ret = new Absreturnschedule();
			ret.setReturndate(PAY_DATES[i]);
			ret.setPaydate(PAY_DATES[i]);
			ret.setPayamounttotal(new BigDecimal(returns[i - 1]));
			ret.assetbackedsecurity = abs;
			abs.assetreturnscheduleList.add(ret);
		}
		return abs;
	}

	/**
	 * The four fee periods, with ids 201 to 204, match the security periods. At 0.001 on 1,000,000
	 * under A/365, the 91-day first period comes to 249.32.
	 */
	private static Feebasicinfo buildFee() {
		Feebasicinfo fee = new Feebasicinfo();
		fee.setId(FEE_ID);
		fee.setProductid(PRODUCT_ID);
		fee.setFeecode("F01");
		fee.setFeename("受托管理费");
		fee.setFeetype(FeeCalcTypeEnum.费率.toCode());
		fee.setFeenum(FeeCalcNumTypeEnum.初始规模.toCode());
		fee.setFeerate(new BigDecimal("0.001"));
		fee.setBasis("A/365");
		fee.setValuedate(PAY_DATES[0]);
		fee.setMaturitydate(PAY_DATES[4]);
		fee.setFeecyclenumber(3);
		fee.setFeecycleunit("M");
		fee.feescheduleList = new ArrayList<Feeschedule>();
		for (int i = 1; i <= 4; i++) {
			Feeschedule sche = new Feeschedule();
			sche.setId(Long.valueOf(200 + i));
			sche.setFeeid(FEE_ID);
			sche.setStartdate(PAY_DATES[i - 1]);
			sche.setEnddate(PAY_DATES[i]);
			sche.setPaydate(PAY_DATES[i]);
			sche.feebasicinfo = fee;
			fee.feescheduleList.add(sche);
		}
		return fee;
	}

	/**
	 * The scene code goes into ordertype. As buildProduct uses it, itemid holds a fee or security
	 * id for 支出 entries and an account rule id for 账户 entries.
	 */
	private static Productpaymentorder order(String scene, Long itemid, PaymentOrderTypeEnum type,
			Integer psorder1, Integer psorder2) {
		Productpaymentorder order = new Productpaymentorder();
		order.setProductid(PRODUCT_ID);
		order.setOrdertype(scene);
		order.setItemid(itemid);
		order.setPaymentordertype(type.toCode());
		order.setPsorder1(psorder1);
		order.setPsorder2(psorder2);
		return order;
	}

	private static Producttrustaccount account(Long id, String name) {
		Producttrustaccount account = new Producttrustaccount();
		account.setId(id);
		account.setProductid(PRODUCT_ID);
		// 账户类型只区分储备金账户，普通分账户不填
		account.setAccountname(name);
		return account;
	}

	/**
	 * action and calway may be null, and their codes are stored only when they are given.
	 * paymentids is null for the transfer rule.
	 */
	private static Producttrustaccountrule rule(Long id, String scene, String collectionaccount, String paymentaccount,
			AccountActionEnum action, AmtCalWayEnum calway, String paymentids) {
		Producttrustaccountrule rule = new Producttrustaccountrule();
		rule.setId(id);
		rule.setProductid(PRODUCT_ID);
		rule.setHappenscene(scene);
		rule.setCollectionaccount(collectionaccount);
		rule.setPaymentaccount(paymentaccount);
		rule.setAccountaction(action == null ? null : action.toCode());
		rule.setAmtcalway(calway == null ? null : calway.toCode());
		rule.setPaymentids(paymentids);
		return rule;
	}

	/** 第 i 期归集日：兑付日前一天 */
	public static Date collectionDate(int i) {
		// Converts PAY_DATES[i] to a LocalDate in the system zone, steps back one day and rebuilds
		// the Date at midnight through d. Both conversions use the same zone, so the calendar day
		// is kept. For example, i = 1 gives 2024-03-31 and i = 0 gives 2023-12-31. i must be
		// between 0 and 4.
		return d(PAY_DATES[i].toInstant().atZone(ZoneId.systemDefault()).toLocalDate().minusDays(1).toString());
	}

	static Date d(String date) {
		// Parses year-month-day and returns midnight in the system default zone, so the stored
		// instant depends on the host but the day does not. A malformed string throws
		// DateTimeParseException.
		return Date.from(LocalDate.parse(date).atStartOfDay(ZoneId.systemDefault()).toInstant());
	}
}
