/*
 * Tracks principal reimbursement (补足) state for a securitization product across cash-flow periods.
 * Reimbursement accounts, keyed by source and target account name, are created or replaced by
 * applyComplementTransfer and reconciled against each period's 回补 account events by
 * mergeReimburseWithCashEvents. They can be saved and restored with snapshot and revert for scene
 * caching. A separate running principal balance is built from the period's principal-to-income
 * transfers plus the book balance of newly defaulted assets, less recovered principal when the
 * product enables it. setDefaultDisposals must be called first so the deduplicated, date-sorted
 * default records exist.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.dto.analysis.CashOutType;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.base.AccountType;
import com.obbedor.abss.dto.analysis.wrapper.AccountWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.ReimburseAccountWapper;
import com.obbedor.abss.dto.analysis.wrapper.base.AbstractProductWrapper;
import com.obbedor.abss.entity.Assetdefaultdisposaltrust;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Imputationschedule;
import com.obbedor.abss.entity.productallot.Producttrustaccountrule;
import com.obbedor.abss.product.analysis.account.base.AccountsManagerContract;
import com.obbedor.abss.product.analysis.priority.AccountsTransferAction;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.dict.enumeration.AccountActionEnum;
import com.obbedor.dict.enumeration.WhetherEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ReimburseTracker {
	/* 产品 */
	private Assetsecuritizationproduct product = null;
	/* 补足本金余额 */
	private BigDecimal reimbursePrinBalance = BigDecimal.ZERO;

	/**
	 * Returns the live list, so changes made by callers affect later merges and lookups.
	 */
	public final List<ReimburseAccountWapper> getReimburseAccounts() {
		return reimburseAccounts;
	}

	/**
	 * Appends without the source/target dedup that putReimburseAccount applies, so two entries for
	 * one pair can coexist, and findReimburseAmount then sees the first.
	 */
	public final void addReimburseAccount(ReimburseAccountWapper phaseReimburse) {
		this.reimburseAccounts.add(phaseReimburse);
	}

	/* 补足账户列表 */
	private List<ReimburseAccountWapper> reimburseAccounts = new ArrayList<ReimburseAccountWapper>();
	/* 存放补足账户快照，用于场景缓存 */
	private List<ReimburseAccountWapper> snapshotReimburseAccounts = new ArrayList<ReimburseAccountWapper>();

	/**
	 * 构造函数
	 * 
	 * @param product
	 */
	public ReimburseTracker(Assetsecuritizationproduct product) {
		super();
		this.product = product;
	}

	/**
	 * 补足本金金额汇总，从当期现金流中读取
	 * 
	 * @param cashflow
	 */
	public static BigDecimal sumComplementFromPrin(ProductCashflowDto cashflow) {
		// Only product wrapper events contribute. Within them, every transfer from 本金账户 to 收益账户
		// across all priority actions is added: transfers of 100 and 50 give 150, and no match
		// gives zero.
		BigDecimal complementFromPrin = BigDecimal.ZERO;
		for (CashEventWapper cash : cashflow.getCasheventList()) {
			if (cash instanceof AbstractProductWrapper) {
				AbstractProductWrapper productCash = (AbstractProductWrapper) cash;
				for (ProductPriorityAction priority : productCash.getProductPriorityActionList()) {
					for (AccountsTransferAction transfer : priority.getTransferActionList()) {
						if (transfer.getSourceAccoutType() == AccountType.本金账户
								&& transfer.getTargetAccoutType() == AccountType.收益账户) {
							complementFromPrin = complementFromPrin.add(transfer.getTransferAmount());
						}
					}
				}
			}
		}
		return complementFromPrin;
	}

	/**
	 * 从收集账户中取补足金额
	 * 
	 * @param collection
	 * @param payment
	 */
	private static BigDecimal getComplementFromAccount(AccountsManagerContract collection,
			AccountsManagerContract payment) {
		BigDecimal complementFromAccount;

		// Asks the payment account how much it received from the collection account under the 补足
		// cash-out type.
		complementFromAccount = payment.getFromAmount(collection.getAccountName(), CashOutType.补足);

		return complementFromAccount;
	}

	/**
	 * 更新当期期初、期末补足本金余额
	 * 
	 * @param pcd
	 */
	private void updatePhaseReimbursePrinBalance(ProductCashflowDto pcd) {
		// The begin balance is computed from the stored running balance before that balance is
		// overwritten. The period's payable on the principal reimbursement account is then
		// deducted for the end balance: begin 300 with payable 120 ends at 180. With no such
		// account, begin and end match.
		this.reimbursePrinBalance = calcReimburseBalance(pcd);
		pcd.setPhaseBeginReimbursePrinAmountBalance(this.reimbursePrinBalance);
		if (pcd.getReimbursePrinAccountWapper() != null) {
			BigDecimal reimburseAmt = pcd.getReimbursePrinAccountWapper().getPayable();
			this.reimbursePrinBalance = this.reimbursePrinBalance.subtract(reimburseAmt);
		}
		pcd.setPhaseEndReimbursePrinAmountBalance(this.reimbursePrinBalance);
	}

	/**
	 * 从cashflow中读取补足数据覆写本金补足账户
	 * 
	 * @param cashflowDto
	 */
	public final void mergeReimburseWithCashEvents(ProductCashflowDto cashflowDto) {
		boolean found = false;

		// The begin-of-period list gets the accounts before reconciliation, and the end-of-period
		// list gets them after.
		cashflowDto.getPhaseBeginReimburseList().addAll(reimburseAccounts);
		// Each account is matched against 回补 events with the same source and target names. Every
		// event in the account list is cast to AccountWrapper, so the list must hold only that
		// type.
		for (int i = 0; i < reimburseAccounts.size(); ++i) {
			ReimburseAccountWapper acct =  reimburseAccounts.get(i);
			found = false;
			for (CashEventWapper evt : cashflowDto.getAccountWapperList()) {
				if ((((AccountWrapper) evt).getType().equals(AccountActionEnum.回补.toCode()))
						&& (acct.getSourceAccount().equals(((AccountWrapper) evt).getAccountFromName()))
						&& (acct.getTargetAccount().equals(((AccountWrapper) evt).getAccountToName()))) {
					found = true;
					// A match replaces the account in place with its total reduced by the event's
					// payable: 500 owed with 200 paid leaves 300. Further matches in the same pass
					// still read acct's original total, so the last matching event decides the
					// result.
					ReimburseAccountWapper tmp = new ReimburseAccountWapper(acct.getSourceAccount(),
																			acct.getTargetAccount(),
																			acct.getPayamounttotal().subtract(evt.getPayable()));
					reimburseAccounts.remove(i);
					reimburseAccounts.add(i, tmp);
				}
			}
			// Accounts with no matching event this period are dropped, and i steps back so the
			// element shifted into slot i is not skipped.
			if (found == false) {
				reimburseAccounts.remove(i);
				i--;
			}
		}
		cashflowDto.getPhaseEndReimburseList().addAll(reimburseAccounts);
	}

	/**
	 * Orders disposal records by ascending default date; a null default date on either record
	 * throws NullPointerException.
	 */
	public static final class DefaultDateComparator implements Comparator<Assetdefaultdisposaltrust> {
		private static int compareDefaultDate(Assetdefaultdisposaltrust o1, Assetdefaultdisposaltrust o2) {
			Date p1 = o1.getDefaultdate();
			Date p2 = o2.getDefaultdate();
			return p1.compareTo(p2);
		}

		@Override
		public final int compare(Assetdefaultdisposaltrust o1, Assetdefaultdisposaltrust o2) {
			Assetdefaultdisposaltrust d1 = (Assetdefaultdisposaltrust) o1;
			Assetdefaultdisposaltrust d2 = (Assetdefaultdisposaltrust) o2;
			return d1.getDefaultdate().compareTo(d2.getDefaultdate());
		}
	}

	/**
	 * Holds all records passed in so far, sorted by default date; repeated setDefaultDisposals
	 * calls add to it rather than replace it.
	 */
	private List<Assetdefaultdisposaltrust> defaultDisposals = new ArrayList<Assetdefaultdisposaltrust>();

	/**
	 * Holds one record per asset code, the earliest-defaulted one, sorted by default date, and is
	 * rebuilt on each setDefaultDisposals call.
	 */
	private List<Assetdefaultdisposaltrust> uniqueDefaultDisposals = new ArrayList<Assetdefaultdisposaltrust>();

	public final void setDefaultDisposals(List<Assetdefaultdisposaltrust> assetdefaultdisposaltrustList) {
		if (assetdefaultdisposaltrustList != null) {
			defaultDisposals.addAll(assetdefaultdisposaltrustList);
			// 按违约日期排序
			Collections.sort(defaultDisposals, new DefaultDateComparator());

			// 按资产编码取违约日期最早的唯一违约处置记录
			HashMap<String, Assetdefaultdisposaltrust> hm = new HashMap<String, Assetdefaultdisposaltrust>();
			for (Assetdefaultdisposaltrust disposal : defaultDisposals) {
				// Because the list is already sorted, the first record seen for an asset code is
				// its earliest. The before check only replaces on a strictly earlier date, so ties
				// keep the first record.
				if (!hm.containsKey(disposal.getAssetcode())) {
					hm.put(disposal.getAssetcode(), disposal);
				} else {
					Assetdefaultdisposaltrust record = hm.get(disposal.getAssetcode());

					if (disposal.getDefaultdate().before(record.getDefaultdate())) {
						hm.put(disposal.getAssetcode(), disposal);
					}
				}
			}
			uniqueDefaultDisposals.clear();
			uniqueDefaultDisposals.addAll(hm.values());
			
			// Re-sorting is needed because HashMap values come out in no fixed order, and the default
			// sum below breaks at the first date past the calc date.
			Collections.sort(uniqueDefaultDisposals, new DefaultDateComparator());

		}
	}

	/**
	 * Sums the default-date book balance of each deduplicated asset that defaulted after the
	 * period start and on or before imputationDate. The start is the last schedule date strictly
	 * before imputationDate, or the initial date if there is none; the scan stops at the first
	 * later date, so the schedule must be ascending. With schedule dates D1<D2<D3 and
	 * imputationDate D3, the start is D2.
	 */
	private BigDecimal sumDefaultedBalance(Date imputationDate) {
		//第一期起算日期默认为发行日
		Date startDate = this.product.getInitialdate();
		//起算日取计算日之前的最后一个付息日
		Iterator<Imputationschedule> scheduleIter = this.product.imputationscheduleList.iterator();
		while (scheduleIter.hasNext()){
			Imputationschedule schedule = scheduleIter.next();
			Date paymentDate = schedule.getImputationdate();
			if (paymentDate.before(imputationDate)){
				startDate = paymentDate;
			}
			else{
				break;
			}
		}
		
		BigDecimal sum = BigDecimal.ZERO;
		Iterator<Assetdefaultdisposaltrust> iter = uniqueDefaultDisposals.iterator();
		while (iter.hasNext()) {
			Assetdefaultdisposaltrust trust = iter.next();

			//当违约日在起算日之后，并且不晚于计算日时累加违约日账面余额
			Date violatedDate = trust.getDefaultdate();
			// Records on or before the start are skipped without stopping the loop. The first
			// record past imputationDate ends it, which relies on the ascending default-date
			// order.
			if (violatedDate.compareTo(startDate) > 0){
				if (violatedDate.after(imputationDate)){
					break;
				}
				else {
					sum = sum.add(trust.getDefaultdatebalance());
				}
			}
		}

		return sum;
	}

	/**
	 * 汇总起算日之后至计算日的回收本金
	 * 
	 * @param imputationDate
	 */
	private BigDecimal sumRecoveredPrincipal(Date imputationDate) {
		//第一期起算日期默认为发行日
		Date startDate = this.product.getInitialdate();
		//起算日取计算日之前的最后一个付息日
		Iterator<Imputationschedule> scheduleIter = this.product.imputationscheduleList.iterator();
		while (scheduleIter.hasNext()){
			Imputationschedule schedule = scheduleIter.next();
			Date paymentDate = schedule.getImputationdate();
			if (paymentDate.before(imputationDate)){
				startDate = paymentDate;
			}
			else{
				break;
			}
		}
		
		BigDecimal sum = BigDecimal.ZERO;
		Iterator<Assetdefaultdisposaltrust> iter = uniqueDefaultDisposals.iterator();
		while (iter.hasNext()) {
			Assetdefaultdisposaltrust trust = iter.next();

			//当首次处置日在起算日之后，并且不晚于计算日时取回收本金
			Date disposalDate = trust.getFirstdisposaldate();
			// Uses the same period window as the default balance sum. Records with no first
			// disposal date are skipped, and a null recovery principal adds nothing.
			if ((disposalDate != null) && (disposalDate.compareTo(startDate) > 0)){
				// The list is sorted by default date, not disposal date, so later records are
				// still checked.
				if (disposalDate.after(imputationDate)){
					continue;
				}
				else {
					if (trust.getRecoveryprincipal() != null){
						sum = sum.add(trust.getRecoveryprincipal());
					}
				}
			}
		}

		return sum;
	}

	/**
	 * 获取本金补足账户余额
	 */
	private BigDecimal getReimbursePrinBalance() {
		return this.reimbursePrinBalance;
	}

	/**
	 * 当前期回补金额在补足账户表中查找
	 * 
	 * @param rule
	 */
	private BigDecimal findReimburseAmount(
			Producttrustaccountrule rule) {
		// Returns the total of the first account whose source is the rule's payment account and
		// whose target is its collection account, or zero if there is none.
		for (ReimburseAccountWapper rbacct :  reimburseAccounts) {
			if ((rbacct.getSourceAccount().equals(rule.getPaymentaccount())) && (rbacct.getTargetAccount().equals(rule.getCollectionaccount()))) {
				return rbacct.getPayamounttotal();
			}
		}
		return BigDecimal.ZERO;
	}

	/**
	 * Reads the running balance but does not store a result; only updatePhaseReimbursePrinBalance
	 * does. Example: running 200, principal transfers 50, newly defaulted balance 80 and recovered
	 * 30 give 300. Without a last inflow cash flow, only the balance plus transfers count, and a
	 * negative total is floored to zero.
	 */
	public final BigDecimal calcReimburseBalance(ProductCashflowDto cashflow) {
		BigDecimal reimburseAmtBalance = this.reimbursePrinBalance;
		//当期回补本金
		BigDecimal complementFromPrin = sumComplementFromPrin(cashflow);
		BigDecimal violatedAssetBalanceAmount = BigDecimal.ZERO;
		BigDecimal violatedAssetRepayAmount = BigDecimal.ZERO;
		if (cashflow.getLastOfInCashflowDtos() != null){
			Date imputationDate = cashflow.getLastOfInCashflowDtos().getHappendate();
			
			//取违约资产账面余额
		    violatedAssetBalanceAmount = sumDefaultedBalance(imputationDate);

			//是否考虑违约回收本金
			boolean considerviolatedrepay = WhetherEnum.是.toCode().equals( this.product.getConsiderviolatedrepay());
			if (considerviolatedrepay) {
			    violatedAssetRepayAmount = sumRecoveredPrincipal(imputationDate);
			}
		}
		//考虑违约偿付，补足金额 = 累计需要回补的本金余额 + 当期回补本金 + 当期违约时账面余额 - 当前期间回收本金 
		reimburseAmtBalance = reimburseAmtBalance.add(complementFromPrin).add(violatedAssetBalanceAmount).subtract(violatedAssetRepayAmount);

		//补足金额小于0时直接取0
		if (reimburseAmtBalance.compareTo(BigDecimal.ZERO) < 0){
			reimburseAmtBalance = BigDecimal.ZERO;
		}
		
		return reimburseAmtBalance;
	}
	
	/**
	 * 计算补足账户余额
	 * 
	 * @param rule
	 * @param collection
	 * @param payment
	 */
	public final BigDecimal applyComplementTransfer(
			Producttrustaccountrule rule, AccountsManagerContract collection, AccountsManagerContract payment) {
		// Starts from the stored total for this rule's payment-to-collection pair, or from zero if
		// none is stored.
		BigDecimal reimburseAmount = findReimburseAmount(rule);

		BigDecimal reimburseAmtBalance = reimburseAmount;
		//当期回补本金
		BigDecimal complementFromPrin = getComplementFromAccount(collection, payment);
		BigDecimal violatedAssetBalanceAmount = BigDecimal.ZERO;
		BigDecimal violatedAssetRepayAmount = BigDecimal.ZERO;
		
		//考虑违约偿付，补足金额 = 累计需要回补的本金余额 + 当期回补本金 + 当期违约时账面余额 - 当前期间回收本金 
		reimburseAmtBalance = reimburseAmtBalance.add(complementFromPrin).add(violatedAssetBalanceAmount).subtract(violatedAssetRepayAmount);
		
		//补足金额小于0时直接取0
		if (reimburseAmtBalance.compareTo(BigDecimal.ZERO) < 0){
			reimburseAmtBalance = BigDecimal.ZERO;
		}
		
		// The new account replaces any entry with the same pair, so the next call for this rule
		// starts from this total.
		ReimburseAccountWapper acct = new ReimburseAccountWapper(payment.getAccountName(), collection.getAccountName(), reimburseAmtBalance);

		/* 将补足账户放入队列中 */
		putReimburseAccount(acct);

		return reimburseAmtBalance;
	}

	/**
	 * 将补足账户放入账户中
	 * 
	 * @param acct
	 */
	private void putReimburseAccount(ReimburseAccountWapper acct) {
		// Removes every existing account with the same source and target, stepping i back after
		// each removal, then appends the new account.
		for (int i = 0; i < reimburseAccounts.size(); i++) {
			ReimburseAccountWapper tmp = reimburseAccounts.get(i);
			if ((tmp.getSourceAccount().equals(acct.getSourceAccount()))
					&& (tmp.getTargetAccount().equals(acct.getTargetAccount()))) {
				reimburseAccounts.remove(i);
				--i;
			}
		}
		reimburseAccounts.add(acct);
	}

	/**
	 * Copies the list's element references, not the wrappers themselves. revert restores the list
	 * as it stood at the last snapshot, or empties it if no snapshot was taken.
	 */
	public final void snapshot() {
		snapshotReimburseAccounts.clear();
		snapshotReimburseAccounts.addAll(reimburseAccounts);
	}

	public final void revert() {
		reimburseAccounts.clear();
		reimburseAccounts.addAll(snapshotReimburseAccounts);
	}
}
