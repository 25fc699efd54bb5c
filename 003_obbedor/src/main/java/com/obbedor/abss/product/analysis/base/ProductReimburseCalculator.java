/*
 * Tracks, per product, how much is still owed between pairs of trust accounts (payment account to
 * collection account) and the accumulated principal balance to be made good. A period is expected
 * to run as follows: computeReimburseTotal sets the owed amount for each pair, recordPayment logs
 * what was actually paid, and applyReimburseToCashflow folds those payments into the totals and
 * writes begin and end lists onto the cashflow. Default-asset records loaded once feed the default
 * and recovery windows used by calcReimburseAmount. snapshot and revert let a caller undo one
 * period's changes to the owed list and payment log.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.dto.analysis.CashOutType;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.base.AccountType;
import com.obbedor.abss.dto.analysis.wrapper.AccountWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.ReimburseAccountWapper;
import com.obbedor.abss.dto.analysis.wrapper.base.CashEventWithActions;
import com.obbedor.abss.entity.Assetdefaultdisposaltrust;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Imputationschedule;
import com.obbedor.abss.entity.productallot.Producttrustaccountrule;
import com.obbedor.abss.product.analysis.account.base.AccountManager;
import com.obbedor.abss.product.analysis.priority.AccountsTransferAction;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.dict.enumeration.AccountActionEnum;
import com.obbedor.dict.enumeration.PaymentOrderTypeEnum;
import com.obbedor.dict.enumeration.WhetherEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProductReimburseCalculator {
	private Assetsecuritizationproduct product = null;
	public ProductReimburseCalculator(Assetsecuritizationproduct product){
		this.product = product;
	}
	
	private BigDecimal principalBalance = BigDecimal.ZERO; // 累计的本金部分的资产摊销金额 
	/**
	 * At most one entry per source/target pair when entries arrive through putReimburseAccount;
	 * addReimburseAccount appends without checking, so callers must avoid duplicates there.
	 */
	private List<ReimburseAccountWapper> reimburseAccounts = new ArrayList<ReimburseAccountWapper>();
	
	/**
	 * Walks every cash event that carries priority actions and sums each transfer whose source is
	 * the principal account type and whose target is the income account type; events without
	 * actions contribute nothing, and no events yields zero.
	 */
	public final static BigDecimal sumPrincipalToIncomeTransfers(ProductCashflowDto in){
		BigDecimal complementFromPrin = BigDecimal.ZERO;
		for(CashEventWapper cashEvent: in.getCasheventList()){
			if(cashEvent instanceof CashEventWithActions){
				CashEventWithActions paymentCashEvent = (CashEventWithActions)cashEvent;
				for(ProductPriorityAction action: paymentCashEvent.getProductPriorityActionList()){
					for(AccountsTransferAction ata: action.getTransferActionList()){
						if(ata.getSourceAccoutType() == AccountType.本金账户
								&& ata.getTargetAccoutType() == AccountType.收益账户){
							complementFromPrin = complementFromPrin.add(ata.getTransferAmount());
						}
					}
				}
			}
		}
		return complementFromPrin;
	}
	
	private static BigDecimal getComplementFromAccount(AccountManager collectionaccount, AccountManager paymentaccount){
		// Amount the payment account has received from the collection account under the complement
		// cash-out type.
		BigDecimal ret = paymentaccount.getFromAmount(collectionaccount.getAccountName(), CashOutType.补足);
		return ret;
	}
	
	/**
	 * Begin balance is recomputed from the running balance; the end balance subtracts this
	 * period's principal payable only when a principal reimbursement wrapper exists, otherwise
	 * begin equals end.
	 */
	private void updatePrincipalBalance(ProductCashflowDto in){
		principalBalance = calcReimburseAmount(in);
		in.setPhaseBeginReimbursePrinAmountBalance(principalBalance);
		if(in.getReimbursePrinAccountWapper() != null){
			// 扣除本期偿付的本金
			BigDecimal reimburseAmt = in.getReimbursePrinAccountWapper().getPayable();
			principalBalance = principalBalance.subtract(reimburseAmt);
		}
		in.setPhaseEndReimbursePrinAmountBalance(principalBalance);		
	}
	
 	/**
 	 * Keyed by payment account name concatenated with collection account name; each list holds
 	 * payables in recording order and is cleared after each apply or revert, so it covers only the
 	 * current period.
 	 */
 	private Map<String, List<BigDecimal>> paymentHistory = new HashMap<String, List<BigDecimal>>();
 	
	/**
	 * Must run after the period's recordPayment calls, because it reads and then clears
	 * paymentHistory.
	 */
	public final void applyReimburseToCashflow(ProductCashflowDto in){		
		// the key is "<sourceaccount><targetaccount>"
		// 更新paymenttotal, 将reimburse current log 加到 reimburse total中
		for(ReimburseAccountWapper acctwapper: reimburseAccounts){
			String key = acctwapper.getSourceAccount() + acctwapper.getTargetAccount();
			if(paymentHistory.containsKey(key)){
				// Index 1 leaves out the most recent payment for the pair. Example: payments 30,
				// 20, 10 recorded in that order add 50 to the total.
				acctwapper.setPayamounttotal(
						acctwapper.getPayamounttotal().add(sumPaymentHistory(key, 1)));
			}
		}
		
		// The begin list holds these exact objects; later steps replace entries with new wrappers
		// instead of mutating them, so begin entries keep their pre-repayment totals.
		in.getPhaseBeginReimburseList().addAll(reimburseAccounts);
		//更新偿付计量日报金额
		boolean flag = false;
		for(int i=0;i<reimburseAccounts.size();i++){
			ReimburseAccountWapper acct = reimburseAccounts.get(i);
			flag = false;
			for(CashEventWapper evt: in.getAccountWapperList()){
				// Only repayment-type account actions whose from/to names match this pair count;
				// if several match, the last one wins, since each subtracts from the original acct
				// total.
				if(((AccountWrapper)evt).getType().equals(AccountActionEnum.回补.toCode())){ 
					if(acct.getSourceAccount().equals(((AccountWrapper)evt).getAccountFromName())
							&& acct.getTargetAccount().equals(((AccountWrapper)evt).getAccountToName())){
						// 偿付总量 - 本次清偿
						ReimburseAccountWapper tmp = new ReimburseAccountWapper(
								acct.getSourceAccount(), 
								acct.getTargetAccount(), 
								acct.getPayamounttotal().subtract(evt.getPayable()));
						reimburseAccounts.remove(i);
						reimburseAccounts.add(i, tmp);
						flag = true;
					}
				}				
			}
			// Pairs with no matching repayment action are dropped, and i is stepped back so the
			// element that shifted into slot i is not skipped.
			if(!flag){
				reimburseAccounts.remove(i);	//删除不符合条件的元素
				i--;
			}
		}
		in.getPhaseEndReimburseList().addAll(reimburseAccounts);
		paymentHistory.clear();
	}
	
	/**
	 * Holds every loaded record, appended across calls; sortedDefaultAssets keeps one record per
	 * asset code, ordered by default date.
	 */
	private List<Assetdefaultdisposaltrust> defaultAssets = new ArrayList<Assetdefaultdisposaltrust>();
	private List<Assetdefaultdisposaltrust> sortedDefaultAssets = new ArrayList<Assetdefaultdisposaltrust>();
	public final void loadDefaultAssets(List<Assetdefaultdisposaltrust> assetdefaultdisposaltrustList){
		if(assetdefaultdisposaltrustList == null){
			return;
		}
		defaultAssets.addAll(assetdefaultdisposaltrustList);
		// Sorting ascending first means the first record seen per asset code is already its
		// earliest; the before check only matters for records with equal or out-of-order dates.
		Collections.sort(defaultAssets, new DefaultDateComparator());
		// 每个资产只保留违约日最早的一条
		HashMap<String, Assetdefaultdisposaltrust> hm = new HashMap<String, Assetdefaultdisposaltrust>();
		Assetdefaultdisposaltrust item = null;
		for(Assetdefaultdisposaltrust assetdefaultdisposaltrust: defaultAssets){
			if(!hm.containsKey(assetdefaultdisposaltrust.getAssetcode())){
				hm.put(assetdefaultdisposaltrust.getAssetcode(), assetdefaultdisposaltrust);
			}else{
				item = hm.get(assetdefaultdisposaltrust.getAssetcode());
				if(assetdefaultdisposaltrust.getDefaultdate().before(item.getDefaultdate())){
					hm.put(assetdefaultdisposaltrust.getAssetcode(), assetdefaultdisposaltrust);
				}
			}
		}
		sortedDefaultAssets.addAll(hm.values());
		// The map loses the order, so it is sorted again; sumDefaultBalance relies on this
		// ascending order to stop early.
		Collections.sort(sortedDefaultAssets, new DefaultDateComparator());
	}
	public static final class DefaultDateComparator implements Comparator{
		@Override
		public final int compare(Object o1, Object o2) {
			Assetdefaultdisposaltrust p1 = (Assetdefaultdisposaltrust)o1;
			Assetdefaultdisposaltrust p2 = (Assetdefaultdisposaltrust)o2;
			return compareDefaultDate(p1, p2);
		}
		
		private static int compareDefaultDate(Assetdefaultdisposaltrust p1, Assetdefaultdisposaltrust p2){
			Date a1 = p1.getDefaultdate();
			Date a2 = p2.getDefaultdate();
			// A null default date throws NullPointerException here, from Date.compareTo.
			return a1.compareTo(a2);
		}
	}
	
	/**
	 * 统计违约资产余额
	 */
	private BigDecimal sumDefaultBalance(Date imputationDate){
		Date initialDate = product.getInitialdate();
		Date lastImputationDate = initialDate;
		Date curImputationDate = imputationDate;
		// Assumes the schedule is in ascending date order: it keeps the latest date strictly
		// before the target and stops at the first one that is not, falling back to the product's
		// initial date.
		for(Imputationschedule imputationschedule: product.imputationscheduleList){
			if(imputationschedule.getImputationdate().before(curImputationDate)){
				lastImputationDate = imputationschedule.getImputationdate();
			}else{
				break;
			}
		}
		
		BigDecimal defaultbalanceamount = BigDecimal.ZERO;
		for(Assetdefaultdisposaltrust assetdefaultdisposaltrust: sortedDefaultAssets){
			Date defaultdate = assetdefaultdisposaltrust.getDefaultdate();
			// Counts defaults in the half-open window (previous imputation date, current
			// imputation date]. Example: with schedule D1<D2<D3 and current date D3, only defaults
			// after D2 and up to D3 are summed.
			if(defaultdate.compareTo(lastImputationDate)>0){
				if(defaultdate.after(curImputationDate)){
					// Safe to stop because the list is sorted by default date, so every later
					// record is also after the window.
					break;
				}else{
					defaultbalanceamount = defaultbalanceamount.add(
						assetdefaultdisposaltrust.getDefaultdatebalance());
				}
			}
		}
		return defaultbalanceamount;
	}
	
	/**
	 * 统计违约回收本金总额。
	 */	
	private BigDecimal sumRecoveryPrincipal(Date imputationDate){
		Date initialDate = product.getInitialdate();
		Date lastImputationDate = initialDate;
		Date curImputationDate = imputationDate;
		// Same window search as in sumDefaultBalance.
		for(Imputationschedule imputationschedule: product.imputationscheduleList){
			if(imputationschedule.getImputationdate().before(curImputationDate)){
				lastImputationDate = imputationschedule.getImputationdate();
			}else{
				break;
			}
		}
		
		BigDecimal recoveryprincipal = BigDecimal.ZERO;
		for(Assetdefaultdisposaltrust assetdefaultdisposaltrust: sortedDefaultAssets){
			Date firstdisposaldate = assetdefaultdisposaltrust.getFirstdisposaldate();
			if(firstdisposaldate != null){
				if(firstdisposaldate.compareTo(lastImputationDate)>0){
					// continue rather than break, because the list is ordered by default date, not
					// by first disposal date, so a later record may still fall inside the window.
					if(firstdisposaldate.after(curImputationDate)){
						continue;
					}else{
						// Records without a disposal date or recovery principal add nothing.
						if(assetdefaultdisposaltrust.getRecoveryprincipal() != null)
							recoveryprincipal = recoveryprincipal.add(
									assetdefaultdisposaltrust.getRecoveryprincipal()
							);
					}
				}
			}
		}
		return recoveryprincipal;
	}	
	
	private BigDecimal getPrincipalBalance(){
		return principalBalance;
	}	
	
	public final List<ReimburseAccountWapper> getReimburseAccounts(){
		return reimburseAccounts;
	}
	
	public final void addReimburseAccount(ReimburseAccountWapper phaseReimburse){
		reimburseAccounts.add(phaseReimburse);
	}
	
	private BigDecimal findReimburseAmount(Producttrustaccountrule rule){
		// Matches rule payment account to source and collection account to target; an unknown pair
		// yields zero.
		for(ReimburseAccountWapper rbacct: reimburseAccounts){
			if(rbacct.getSourceAccount().equals(rule.getPaymentaccount())
					&& rbacct.getTargetAccount().equals(rule.getCollectionaccount())){
				return rbacct.getPayamounttotal();
			}
		}
		return BigDecimal.ZERO;
	}
	
	/**
	 * Reads principalBalance without changing it; with no previous cashflow the default and
	 * recovery terms stay zero and the window is never computed.
	 */
	public final BigDecimal calcReimburseAmount(ProductCashflowDto in){
		BigDecimal reimburseBalance = principalBalance;
		BigDecimal complementFromPrin = sumPrincipalToIncomeTransfers(in);
		BigDecimal violatedAssetBalanceAmount = BigDecimal.ZERO;	
		BigDecimal violatedAssetRepayAmount = BigDecimal.ZERO;
		if(in.getLastOfInCashflowDtos() != null){
			Date lastImputationDate = in.getLastOfInCashflowDtos().getHappendate();		
			
			violatedAssetBalanceAmount = sumDefaultBalance(lastImputationDate);
			
			// Recovery principal is subtracted only when the product's consider-violated-repay
			// flag equals the yes code.
			boolean considerviolatedrepay = WhetherEnum.是.toCode().equals(product.getConsiderviolatedrepay());
			if(considerviolatedrepay){
				violatedAssetRepayAmount = sumRecoveryPrincipal(lastImputationDate);
			}			
		}

		// 	偿付余额 = 累计余额 + 本金补足收益 + 违约资产余额 - 违约回收本金
		BigDecimal amt = reimburseBalance.add(complementFromPrin).add(violatedAssetBalanceAmount).subtract(violatedAssetRepayAmount);
		// Negative results are floored to zero. Example: balance 100, principal-to-income 20,
		// defaults 50, recovery 30 gives 140; recovery 200 instead gives -30, which is returned as
		// 0.
		if(amt.compareTo(BigDecimal.ZERO) < 0){
			amt = BigDecimal.ZERO;
		}
		return amt;	
	}
	
	/**
	 * Unlike calcReimburseAmount, the default-balance and recovery terms here stay zero, so the
	 * result is the stored total, plus the complement unless the previous-period order type
	 * applies, minus every payment recorded this period.
	 */
	public final BigDecimal computeReimburseTotal(
			ProductPriorityAction action,
			Producttrustaccountrule rule, 
			AccountManager collectionaccount, 
			AccountManager paymentaccount){
		// 偿付余额 = 已有偿付 + 补足金额 + 违约资产剩余金额 - 违约资产已追回本金 - 已付总额
		BigDecimal complementReimburseAmt = BigDecimal.ZERO;
		BigDecimal reimburseBalance = BigDecimal.ZERO;
		BigDecimal violatedAssetBalanceAmount = BigDecimal.ZERO;	
		BigDecimal violatedAssetRepayAmount = BigDecimal.ZERO;
		BigDecimal complementFromPrin = BigDecimal.ZERO;
		
		String key = rule.getPaymentaccount() + rule.getCollectionaccount();
		String paymentOrderType = null;
		if(action.getProductPaymentPriority() != null
				&& action.getProductPaymentPriority().getPaymentorder() != null)
			paymentOrderType = action.getProductPaymentPriority().getPaymentorder().getPaymentordertype();
		
		if(PaymentOrderTypeEnum.上期账户.toCode().equals(paymentOrderType)){
			reimburseBalance = findReimburseAmount(rule);
		}else{
			reimburseBalance = findReimburseAmount(rule);
			//补足金额
			complementReimburseAmt = getComplementFromAccount(collectionaccount, paymentaccount);
		}
		
		// Example: stored total 100, complement 30, recorded payments 40 and 50 give 100 + 30 - 90
		// = 40.
		BigDecimal amt = reimburseBalance.add(complementReimburseAmt).add(violatedAssetBalanceAmount).subtract(violatedAssetRepayAmount).subtract(sumPaymentHistory(key, 0));
		if(amt.compareTo(BigDecimal.ZERO) < 0){
			amt = BigDecimal.ZERO;
		}
		
		ReimburseAccountWapper curReimburse = new ReimburseAccountWapper(paymentaccount.getAccountName(), collectionaccount.getAccountName(), amt);
		// Replaces any existing entry for the pair, so a second call in the same period overwrites
		// the first result.
		putReimburseAccount(curReimburse);
		return amt;
	}
	
	
	/**
	 * Removes every matching entry, stepping i back after each removal, then appends, so the pair
	 * moves to the end of the list.
	 */
	private void putReimburseAccount(ReimburseAccountWapper acct){
		for(int i=0;i<reimburseAccounts.size();i++){
			ReimburseAccountWapper tmp = reimburseAccounts.get(i);
			if(tmp.getSourceAccount().equals(acct.getSourceAccount())
					&& tmp.getTargetAccount().equals(acct.getTargetAccount())){
				reimburseAccounts.remove(i);
				i--;
			}
		}

		reimburseAccounts.add(acct);
	}
	
	/**
	 * index 0 sums the whole list and index 1 skips the last entry; an absent or empty list, or an
	 * index past the list length, gives zero.
	 */
	private BigDecimal sumPaymentHistory(String key, int index){
		List<BigDecimal> list = paymentHistory.get(key);
		
		BigDecimal total = BigDecimal.ZERO;
		if(list == null || list.size() == 0)
			return total;
		
		int len = list.size();
		for(int i=len-1-index;i>=0;i--){
			total = total.add(list.get(i));
		}
		return total;
	}
	
	/**
	 * Uses the same key format as computeReimburseTotal, so its payments are subtracted there on
	 * the next call for the pair.
	 */
	public final void recordPayment(Producttrustaccountrule rule, BigDecimal payable){
		String key = rule.getPaymentaccount() + rule.getCollectionaccount();
		
		if(paymentHistory.containsKey(key)){
			paymentHistory.get(key).add(payable);
		}else{
			List<BigDecimal> list = new ArrayList<BigDecimal>();
			list.add(payable);
			paymentHistory.put(key, list);
		}
	}
	
	/**
	 * Copies the list's references, not the wrappers, so later in-place changes to a wrapper's
	 * total also show up after a revert.
	 */
	private List<ReimburseAccountWapper> snapshotReimburseAccounts = new ArrayList<ReimburseAccountWapper>();
	public final void snapshot(){
		snapshotReimburseAccounts.clear();
		snapshotReimburseAccounts.addAll(reimburseAccounts);
	}
	
	/**
	 * Besides restoring the owed list, clears payments recorded since the last apply;
	 * principalBalance and the default-asset lists are left as they are.
	 */
	public final void revert(){
		reimburseAccounts.clear();
		reimburseAccounts.addAll(snapshotReimburseAccounts);
		paymentHistory.clear();
	}	
}
