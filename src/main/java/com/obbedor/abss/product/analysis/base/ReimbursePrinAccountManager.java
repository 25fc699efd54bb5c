/*
 * Works out how much principal shortfall the trust still has to make up ("补足"), both as one
 * product-wide running balance and per pair of source and target accounts within a phase. The
 * product-wide figure is the last committed balance, plus this phase's principal-to-income
 * transfers, plus the default-date principal of assets first defaulting in the current collection
 * window, minus recoveries when the product asks for it. Per pair, phaseReimburseList keeps one
 * temporary amount, and acctsPayableMap records each payable added during the phase.
 * initViolatedAssetDisposal must run before any default lookup. snapshot/revert bracket trial
 * runs, and commit/commitAccounts close a phase and feed the next one.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.dto.analysis.CashOutType;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.base.AccountType;
import com.obbedor.abss.dto.analysis.wrapper.AccountWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.ReimburseAccountWapper;
import com.obbedor.abss.dto.analysis.wrapper.base.PaymentCashEventWapperBase2;
import com.obbedor.abss.entity.Assetdefaultdisposaltrust;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Imputationschedule;
import com.obbedor.abss.entity.productallot.Producttrustaccountrule;
import com.obbedor.abss.product.analysis.account.base.AccountsInterfaceManager;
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

public class ReimbursePrinAccountManager{
	private Assetsecuritizationproduct product = null;
	/**
	 * Only commit assigns this, so it carries the balance from one phase into the next.
	 */
	private BigDecimal reimburseBalance = BigDecimal.ZERO; //保持上期期末应补足余额
	
	private List<ReimburseAccountWapper> phaseReimburseList = new ArrayList<ReimburseAccountWapper>(); //一个期数内各科目的临时补足
	/**
	 * Filled by snapshot and copied back by revert; it holds the same wrapper objects, not copies.
	 */
	private List<ReimburseAccountWapper> snapshotPhaseReimburseList = new ArrayList<ReimburseAccountWapper>(); 
	public List<ReimburseAccountWapper> getPhaseReimburseList() {
		return phaseReimburseList;
	}
	
	public void addPhaseReimburseList(ReimburseAccountWapper phaseReimburse) {
		this.phaseReimburseList.add(phaseReimburse);
	}
	
	/**
	 * Key is the payment account string followed directly by the collection account, with no
	 * separator; each list keeps payables in the order addPayable received them and is emptied by
	 * commitAccounts and revert.
	 */
	private Map<String,List<BigDecimal>> acctsPayableMap = new HashMap<String,List<BigDecimal>>();
	
	/**
	 * The product supplies the initial date, the imputation schedule and the considerviolatedrepay
	 * flag used below.
	 */
	public ReimbursePrinAccountManager(Assetsecuritizationproduct product){
		this.product = product;
	}
	
	//获取由本金账户转收益账户补足的金额
	public BigDecimal getComplementFromPrin(ProductCashflowDto cashflowDto){
		// Adds up every transfer from 本金账户 to 收益账户 across all payment cash events; zero when there
		// are none.
		BigDecimal complementFromPrin = BigDecimal.ZERO;
		
		for(CashEventWapper cashEvent : cashflowDto.getCasheventList()){
			if(cashEvent instanceof PaymentCashEventWapperBase2){
				PaymentCashEventWapperBase2 paymentCashEvent = (PaymentCashEventWapperBase2)cashEvent;
				
				for(ProductPriorityAction action : paymentCashEvent.getProductPriorityActionList()){
					
					for(AccountsTransferAction ata : action.getTransferActionList()){
						if(ata.getSourceAccoutType() == AccountType.本金账户 && ata.getTargetAccoutType() == AccountType.收益账户){
							complementFromPrin = complementFromPrin.add(ata.getTransferAmount());
						}
					}
				}	
			}
		}
		return complementFromPrin;
	}
	
	//获取由collectionaccount补足paymentaccount的金额
	public BigDecimal getComplementOfAccount(AccountsInterfaceManager collectionaccount ,AccountsInterfaceManager paymentaccount){
		// Asks paymentaccount how much it received from collectionaccount tagged as
		// CashOutType.补足.
		BigDecimal complementFromAccount = paymentaccount.getFromAmount(collectionaccount.getAccountName(),CashOutType.补足);
		return complementFromAccount;
	}
	
	//提交本期应补足余额，并扣除本期补本金额
	public void commit(ProductCashflowDto cashflowDto){
		//首先获取计算结果
		reimburseBalance = this.getCurrentShouldReimburseAmount(cashflowDto);
		
		// getCurrentShouldReimburseAmount must read the old field before it is overwritten above.
		// Example: previous 100, principal-to-income 30, defaults 50, recoveries 20 gives begin
		// 160; a payable of 40 leaves an end balance of 120 for the next phase.
		cashflowDto.setPhaseBeginReimbursePrinAmountBalance(reimburseBalance); //保持上期期末应补足余额
		if(cashflowDto.getReimbursePrinAccountWapper() != null){
			BigDecimal reimburseAmt = cashflowDto.getReimbursePrinAccountWapper().getPayable(); //补本金额
			reimburseBalance = reimburseBalance.subtract(reimburseAmt);
		}
		cashflowDto.setPhaseEndReimbursePrinAmountBalance(reimburseBalance); //保持本期期末应补足余额
	}
	public void commitAccounts(ProductCashflowDto cashflowDto){
		//处理补足预提
		boolean flag = false;
		String key = null;
		// Adds the pair's earlier payables of this phase, leaving out the latest (index 1):
		// history [10, 20, 5] adds 30.
		for(ReimburseAccountWapper acctwapper : phaseReimburseList){
			key = new StringBuilder(String.valueOf(acctwapper.getSourceAccount())).append(acctwapper.getTargetAccount()).toString();
			if(acctsPayableMap.containsKey(key)){
				acctwapper.setPayamounttotal(acctwapper.getPayamounttotal().add(this.getPayable(key,1)));
			}
		}
		
		// The begin list receives the wrapper objects themselves; the replacements made below are
		// new objects, so these entries keep their values.
		cashflowDto.getPhaseBeginReimburseList().addAll(phaseReimburseList); //保持上期账户应补差额
		// Keeps only pairs that had a 回补 account event with the same from and to names, replacing
		// each with its total minus that event's payable; a pair without one is removed and i
		// steps back so the next element is not skipped. Every element of getAccountWapperList is
		// cast to AccountWrapper. If several events match, each is built from the original acct,
		// so the last match stands.
		for(int i=0;i<phaseReimburseList.size();i++){
			ReimburseAccountWapper acct = phaseReimburseList.get(i);
			flag = false;
			for(CashEventWapper evt : cashflowDto.getAccountWapperList()){
				//遍历所有评估出来的账户明细表，是否有蓝补黄发生的情形
				if(((AccountWrapper)evt).getType().equals(AccountActionEnum.回补.toCode()) && acct.getSourceAccount().equals(((AccountWrapper)evt).getAccountFromName()) 
						&& acct.getTargetAccount().equals(((AccountWrapper)evt).getAccountToName())){
					//如果有蓝补黄，则需要重新处理一下当期应补本金额
					ReimburseAccountWapper tmp = new ReimburseAccountWapper(acct.getSourceAccount(), acct.getTargetAccount(), acct.getPayamounttotal().subtract(evt.getPayable()));
					phaseReimburseList.remove(i);
					phaseReimburseList.add(i, tmp);
					
					flag = true;
				}
			}				
			if(!flag){
				phaseReimburseList.remove(i);
				i--;
			}
		}
		cashflowDto.getPhaseEndReimburseList().addAll(phaseReimburseList); //保持本期账户应补差额
		// Payable history is per phase, so the next phase starts with none.
		acctsPayableMap.clear();
	}
	
	
	/**
	 * Sorts ascending by default date.
	 */
	public static class AssetdefaultdisposaltrustComparator implements Comparator<Assetdefaultdisposaltrust> {  
	    @Override
	    public int compare(Assetdefaultdisposaltrust o1, Assetdefaultdisposaltrust o2) {
	    	Date p1=o1.getDefaultdate();
	    	Date p2=o2.getDefaultdate();
	        return p1.compareTo(p2);
	    }
	}
	
	private List<Assetdefaultdisposaltrust> assetdefaultdisposaltrustList = new ArrayList<Assetdefaultdisposaltrust>();
	private List<Assetdefaultdisposaltrust> assetFirstDefaultDisposalList = new ArrayList<Assetdefaultdisposaltrust>();
	
	/**
	 * A null list leaves both lists untouched; otherwise entries are appended, so repeated calls
	 * accumulate.
	 */
	public void initViolatedAssetDisposal(List<Assetdefaultdisposaltrust> assetdefaultdisposaltrustList){
		if(assetdefaultdisposaltrustList != null){
			this.assetdefaultdisposaltrustList.addAll(assetdefaultdisposaltrustList);
		}else{
			return;
		}
		Collections.sort(this.assetdefaultdisposaltrustList, new AssetdefaultdisposaltrustComparator());
		//每个资产只取违约日期最早的一条
		HashMap<String,Assetdefaultdisposaltrust> hm = new HashMap<String,Assetdefaultdisposaltrust>();
		for(Assetdefaultdisposaltrust assetdefaultdisposaltrust : this.assetdefaultdisposaltrustList){
			if(!hm.containsKey(assetdefaultdisposaltrust.getAssetcode())){
				hm.put(assetdefaultdisposaltrust.getAssetcode(), assetdefaultdisposaltrust);
			}else{
				Assetdefaultdisposaltrust item = hm.get(assetdefaultdisposaltrust.getAssetcode());
				if(assetdefaultdisposaltrust.getDefaultdate().before(item.getDefaultdate())){
					hm.put(assetdefaultdisposaltrust.getAssetcode(), assetdefaultdisposaltrust);
				}
			}
		}
		assetFirstDefaultDisposalList.clear();
		assetFirstDefaultDisposalList.addAll(hm.values());
		// HashMap values come back unordered, so they are re-sorted; getViolatedAssetBalance
		// relies on this order to stop early.
		Collections.sort(assetFirstDefaultDisposalList, new AssetdefaultdisposaltrustComparator());
	}
	
	//获取本期内首次违约资产的违约日本金累计
	public BigDecimal getViolatedAssetBalance(Date imputationDate){
		// Start is the latest schedule date strictly before imputationDate, or the initial date if
		// none; stopping at the first date not before it assumes the schedule is ascending. With
		// schedule dates d1 < d2 < d3 and imputationDate d3, the window is (d2, d3].
		Date startDate = product.getInitialdate();
		for(Imputationschedule imputationschedule : product.imputationscheduleList){
			if(imputationschedule.getImputationdate().before(imputationDate)){
				startDate = imputationschedule.getImputationdate();
			}else{
				break;
			}
		}
		BigDecimal sum = BigDecimal.ZERO;
		
		//第一次违约不是在(startDate,imputationDate]这一期的跳过
		for(Assetdefaultdisposaltrust assetdefaultdisposaltrust : assetFirstDefaultDisposalList){
			Date violatedDate = assetdefaultdisposaltrust.getDefaultdate();
			if(violatedDate.compareTo(startDate) <= 0){
				continue;
			}
			// The list is sorted by default date, so nothing later can fall inside the window.
			if(violatedDate.after(imputationDate)){
				break;
			}
			sum = sum.add(assetdefaultdisposaltrust.getDefaultdatebalance());
		}
		return sum;
	}
	
	/**
	 * 追加违约资产回款计算
	 */
	private BigDecimal getViolatedRepayAmount(Date imputationDate){
		// Uses the same window as getViolatedAssetBalance, but over first disposal dates.
		Date startDate = product.getInitialdate(); //无更早归集日时以起算日为开始日期
		for(Imputationschedule schedule : product.imputationscheduleList){
			if(schedule.getImputationdate().before(imputationDate)){
				startDate = schedule.getImputationdate(); //取imputationDate之前最近的归集日作为开始日期
			}else{
				break;
			}
		}
		
		BigDecimal sum = BigDecimal.ZERO;
		// Disposal dates are not the sort key, so out-of-window entries are skipped instead of
		// ending the loop; a null disposal date or null recovered principal adds nothing.
		for(Assetdefaultdisposaltrust assetdefaultdisposaltrust : this.assetFirstDefaultDisposalList){
			Date disposalDate = assetdefaultdisposaltrust.getFirstdisposaldate();
			if(disposalDate == null || disposalDate.compareTo(startDate) <= 0){
				continue;
			}
			if(disposalDate.after(imputationDate)){
				continue;
			}
			if(assetdefaultdisposaltrust.getRecoveryprincipal() != null){
				sum = sum.add(assetdefaultdisposaltrust.getRecoveryprincipal());
			}
		}
		return sum;
	}
	
	public BigDecimal getReimburseBalance() {
		return reimburseBalance;
	}

	/**
	 * Returns the total of the first pair whose source is the rule's payment account and whose
	 * target is its collection account, or zero.
	 */
	public BigDecimal getReimburseBalanceOfAccount(Producttrustaccountrule rule) {
		for(ReimburseAccountWapper rbacct : phaseReimburseList){
			if(rbacct.getSourceAccount().equals(rule.getPaymentaccount()) && rbacct.getTargetAccount().equals(rule.getCollectionaccount())){
				return rbacct.getPayamounttotal();
			}
		}
		return BigDecimal.ZERO;
	}

	//获取按最新上期账户回补情况计算的应补差额
	public BigDecimal getCurrentShouldReimburseAmount(ProductCashflowDto cashflowDto){
		// The last value stored by commit, zero before the first commit.
		BigDecimal reimburseBalance = this.getReimburseBalance(); //上期应补足余额
		BigDecimal complementFromPrin = this.getComplementFromPrin(cashflowDto); //当期账户由本金转收益的补足金额
		
		BigDecimal violatedAssetBalanceAmount = BigDecimal.ZERO; //累计违约资产本金总额
		BigDecimal violatedAssetRepayAmount = BigDecimal.ZERO; //累计违约资产回款总额
		// Without a last inflow cash flow there is no imputation date, so both default amounts
		// stay zero.
		if(cashflowDto.getLastOfInCashflowDtos() != null){
			Date imputationDate = cashflowDto.getLastOfInCashflowDtos().getHappendate();
			violatedAssetBalanceAmount = this.getViolatedAssetBalance(imputationDate);
			
			boolean considerviolatedrepay = WhetherEnum.是.toCode().equals(product.getConsiderviolatedrepay());
			if(considerviolatedrepay)
				violatedAssetRepayAmount = this.getViolatedRepayAmount(imputationDate);
		}
		
		// Negative results are floored at zero: previous 0, transfers 10, defaults 0, recoveries
		// 25 gives 0, not -15.
		BigDecimal amt = reimburseBalance.add(complementFromPrin).add(violatedAssetBalanceAmount).subtract(violatedAssetRepayAmount); //应补账户总金额
		
		if(amt.compareTo(BigDecimal.ZERO)<0)
			amt = BigDecimal.ZERO;
		return amt;
	}
	
	/**
	 * 获取按最新上期账户回补情况计算的应补差额
	 */
	public BigDecimal getCurrentShouldReimburseAmountOfAccount(ProductPriorityAction action, Producttrustaccountrule rule , AccountsInterfaceManager collectionaccount ,AccountsInterfaceManager paymentaccount){
		BigDecimal reimburseBalance = BigDecimal.ZERO; //账户上期应补足余额
		BigDecimal complementReimburseAmt = BigDecimal.ZERO; //当期账户由其他账户的补足金额
		
		BigDecimal violatedAssetBalanceAmount = BigDecimal.ZERO; //累计违约资产本金总额
		BigDecimal violatedAssetRepayAmount = BigDecimal.ZERO; //累计违约资产回款总额
		
		BigDecimal total = BigDecimal.ZERO; //总应补差额
		
		// Same key form as addPayable, so this reads the history recorded for this pair.
		String key = new StringBuilder(String.valueOf(rule.getPaymentaccount())).append(rule.getCollectionaccount()).toString(); //付款账户+收款账户
		String paymentOrderType = null;
		if(action.getProductPaymentPriority() != null &&  action.getProductPaymentPriority().getPaymentorder() != null){
			paymentOrderType = action.getProductPaymentPriority().getPaymentorder().getPaymentordertype();
		}
		
		// For 上期账户 ordering only the stored pair balance counts; otherwise the amount already
		// received from the collection account is added.
		if(PaymentOrderTypeEnum.上期账户.toCode().equals((paymentOrderType))){//按上期账户回补
			reimburseBalance = this.getReimburseBalanceOfAccount(rule);
		}else{//按最新账户补足情况计算应补差额
			reimburseBalance = this.getReimburseBalanceOfAccount(rule);
			complementReimburseAmt = this.getComplementOfAccount(collectionaccount, paymentaccount);
		}
		
		// Subtracts every payable recorded for the pair this phase (index 0). Example: balance
		// 100, received 20, payables [30, 10] gives 80.
		total = reimburseBalance.add(complementReimburseAmt).add(violatedAssetBalanceAmount).subtract(violatedAssetRepayAmount).subtract(this.getPayable(key,0));//应补总额
		
		if(total.compareTo(BigDecimal.ZERO) < 0)
			total = BigDecimal.ZERO;
		
		// Stored as the pair's current amount, with the payment account as source.
		ReimburseAccountWapper acct = new ReimburseAccountWapper(paymentaccount.getAccountName(),collectionaccount.getAccountName(),total);
		putList(acct);
		
		return total;

	}
	
	/**
	 * Removes every entry for the same source and target, then appends, so each pair has at most
	 * one entry and an updated pair moves to the end.
	 */
	private void putList(ReimburseAccountWapper acct){
		for(int i=0;i<phaseReimburseList.size();i++){
			ReimburseAccountWapper tmp = phaseReimburseList.get(i);
			if(tmp.getSourceAccount().equals(acct.getSourceAccount()) && tmp.getTargetAccount().equals(acct.getTargetAccount())){
				phaseReimburseList.remove(i);
				i--;
			}
		}
		
		phaseReimburseList.add(acct);
	}
	
	/**
	 * index=0表示取最新补差
	 * index=1表示不包括最新补本
	 */
	private BigDecimal getPayable(String key ,int index){
		List<BigDecimal> list = acctsPayableMap.get(key);
		BigDecimal total = BigDecimal.ZERO;
		if(list==null||list.size()==0){
			return total;
		}
		int len = list.size(); 
		for(int i=len-1-index;i>=0;i--){
			total = total.add(list.get(i));
		}
		return total;
	}
	
	/**
	 * Appends in call order; getPayable's index 1 depends on the newest payable being last.
	 */
	public void addPayable(Producttrustaccountrule rule , BigDecimal payable){
		String key = new StringBuilder(String.valueOf(rule.getPaymentaccount())).append(rule.getCollectionaccount()).toString();
		if(acctsPayableMap.containsKey(key)){
			List<BigDecimal> list = acctsPayableMap.get(key);
			list.add(payable);
		}else{
			List<BigDecimal> list = new ArrayList<BigDecimal>();
			list.add(payable);
			acctsPayableMap.put(key, list);
		}
	}
	
	/**
	 * Only the pair list is saved; acctsPayableMap is not.
	 */
	public void snapshot(){
		snapshotPhaseReimburseList.clear();
		snapshotPhaseReimburseList.addAll(phaseReimburseList);
		
	}
	
	/**
	 * Restores the saved pair list and empties all payable history, including entries recorded
	 * before the snapshot.
	 */
	public void revert(){
		phaseReimburseList.clear();
		phaseReimburseList.addAll(snapshotPhaseReimburseList);
		
		acctsPayableMap.clear();
	}
}
