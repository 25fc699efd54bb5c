/*
 * Moves money between a securitization product's trust accounts and pays priority actions from
 * them, separately for each payment scene. The constructor wraps every product account once and
 * gives each scene a map holding only the accounts its rules name, and the current scene
 * (paymentOrderType) picks which map and which rules apply. Income goes in through
 * accountTopManager and putGdIncomeOfAccount; payments go out by building a chain of accounts
 * linked by 按支付项 rules, working out how much each link must pass on, and moving that money toward
 * the paying account before pulling from it. Per-rule caches of split scene lists, payment ids and
 * chains sit in the maps, and the chain cache is cleared whenever the scene changes.
 */
package com.obbedor.abss.product.analysis.account.base;

import com.obbedor.abss.dto.SceneInfoDto;
import com.obbedor.abss.dto.account.AccountManagerDto;
import com.obbedor.abss.dto.account.AccountTransferOrderDto;
import com.obbedor.abss.dto.analysis.CashOutType;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.base.AccountType;
import com.obbedor.abss.dto.analysis.wrapper.AccountWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.eum.Constant;
import com.obbedor.abss.dto.eum.ConstantNum;
import com.obbedor.abss.dto.eum.ParamsConstant;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.productallot.Producttrustaccount;
import com.obbedor.abss.entity.productallot.Producttrustaccountrule;
import com.obbedor.abss.product.analysis.account.AccountBalanceGroup;
import com.obbedor.abss.product.analysis.account.AccountsManager;
import com.obbedor.abss.product.analysis.base.OutflowCalculator;
import com.obbedor.abss.product.analysis.base.ReimbursePrinAccountManager;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.priority.base.ProductPriorityActionGroup;
import com.obbedor.dict.enumeration.AccountActionEnum;
import com.obbedor.dict.enumeration.AmtCalWayEnum;
import com.obbedor.dict.enumeration.DifferSecurityEnum;
import com.obbedor.dict.enumeration.TrustAccountTypeEnum;
import com.obbedor.dict.enumeration.TrustCollectionAccountEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class AccountsDispatchManagerBase implements AccountManager{
	private final static String SEPARATOR_SEMICOLON= ";"; 
	/**
	 * Scene name to that scene's accounts keyed by account name; the values are the same instances
	 * held in allAccountMap, so a balance change is seen through both maps.
	 */
	private Map<String,Map<String,AccountsInterfaceManager>> paymentOrderTypeAccountMaps;
	/**
	 * Every product account keyed by its name, whatever the scene; most balance totals and
	 * transfers read this map.
	 */
	private Map<String,AccountsInterfaceManager> allAccountMap;
	//资产证券化产品DTO
	private Assetsecuritizationproduct product;
	//场景集合
	private Map<String, SceneInfoDto> scenesMap;
	//场景模拟值
	private SceneInfoDto sceneInfoDto;
	/**
	 * Holds the incoming cashflow and the split-account flag (isFZH) that decides where income and
	 * merged balances are credited.
	 */
	public AccountTopManagerBase accountTopManager;
	private ReimbursePrinAccountManager reimbursePrinAccountManager;
	/**
	 * Cache of each rule's happenscene split on semicolons, keyed by rule id and never cleared.
	 */
	private Map<Long,String[]> HappenscenesMap=new HashMap<Long,String[]>();
	/**
	 * Cache of each rule's paymentids split on semicolons, keyed by rule id; a rule with null
	 * paymentids is never stored.
	 */
	private Map<Long,String[]> PaymentidsMap=new HashMap<Long,String[]>();
	//现金流 创建时 初始化为非违约场景
	private SceneInfoDto paymentOrderType;
	private BigDecimal profitBalance=BigDecimal.ZERO;
	private BigDecimal principalBalance=BigDecimal.ZERO;
	private BigDecimal reserveBalance=BigDecimal.ZERO;
	/**
	 * scenesMap must be read before initAccounts runs, because initAccounts creates one account
	 * map per scene key; the starting scene is the one findSceneOfNoBreach names.
	 */
	public AccountsDispatchManagerBase(Assetsecuritizationproduct product,SceneInfoDto sceneInfoDto) {
		this.product=product;
		this.sceneInfoDto=sceneInfoDto;
		scenesMap=this.sceneInfoDto.getScenesMap();
		accountTopManager=new AccountTopManagerBase(product);
		paymentOrderType=this.sceneInfoDto.findSceneByName(this.sceneInfoDto.findSceneOfNoBreach());
		initAccounts();
	}
	/**
	 * Runs once from the constructor: each scene first gets an empty map, then each account gets
	 * one AccountsManager (a later account with the same name replaces an earlier one), then each
	 * rule adds its two accounts to every scene it lists.
	 */
	private void initAccounts(){
		paymentOrderTypeAccountMaps=new HashMap<String,Map<String,AccountsInterfaceManager>>();
		allAccountMap=new HashMap<String,AccountsInterfaceManager>();
		for(String scene:scenesMap.keySet()){
			paymentOrderTypeAccountMaps.put(scene, new HashMap<String,AccountsInterfaceManager>());
		}
		for(Producttrustaccount account:product.producttrustaccountList){
			allAccountMap.put(account.getAccountname(), new AccountsManager(account));
		}
		for(Producttrustaccountrule rule:product.producttrustaccountruleList){
			for(String scene:findHappenscene(rule)){
				setAccount(paymentOrderTypeAccountMaps.get(scene),rule);
			}
		}
	}
	/**
	 * A null map means the rule names a scene that is not in scenesMap, so the rule is skipped. An
	 * account already present is kept, and a name missing from allAccountMap is still stored, with
	 * a null value.
	 */
	private void setAccount(Map<String,AccountsInterfaceManager> accountMap,Producttrustaccountrule rule){
		if(accountMap==null){
			return;
		}
		if(!accountMap.containsKey(rule.getCollectionaccount())){
			accountMap.put(rule.getCollectionaccount(), allAccountMap.get(rule.getCollectionaccount()));
		}
		if(!accountMap.containsKey(rule.getPaymentaccount())){
			accountMap.put(rule.getPaymentaccount(), allAccountMap.get(rule.getPaymentaccount()));
		}
	}
	/**
	 * Sums getPayableAmount over all accounts in every scene, reserve accounts included.
	 */
	public BigDecimal getTotalBalance() {
		BigDecimal totalBalance=BigDecimal.ZERO;
		for(AccountsInterfaceManager account:allAccountMap.values()){
			totalBalance=totalBalance.add(account.getPayableAmount(null));
		}
		return totalBalance;
	}
	/**
	 * Same sum as getTotalBalance but leaves out accounts of type 储备金账户, the type
	 * getMobilityReserveBalance adds up.
	 */
	public BigDecimal getAvilablebalance() {
		BigDecimal totalBalance=BigDecimal.ZERO;
		for(AccountsInterfaceManager account:allAccountMap.values()){
			if(!TrustAccountTypeEnum.储备金账户.toCode().equals(account.getAccountType()))
				totalBalance=totalBalance.add(account.getPayableAmount(null));
		}
		return totalBalance;
	}
	/**
	 * In split mode the top manager's profit and principal balances go to the 收益分账户 and 本金分账户
	 * accounts; otherwise its total balance goes to 回收款账户. The chosen accounts must exist in
	 * allAccountMap, or the call fails with a NullPointerException.
	 */
	public void putGdIncomeOfAccount(){
		if(accountTopManager.isFZH()){
			AccountsInterfaceManager profitAccount=allAccountMap.get(TrustCollectionAccountEnum.收益分账户.toCode());
			AccountsInterfaceManager prinAccount=allAccountMap.get(TrustCollectionAccountEnum.本金分账户.toCode());
			profitAccount.addAccountAmount(accountTopManager.getAccountName(), CashOutType.转入,accountTopManager.getProfitBalance(),Constant.CONSTANT_3);
			prinAccount.addAccountAmount(accountTopManager.getAccountName(), CashOutType.转入,accountTopManager.getPrincipalBalance(),Constant.CONSTANT_4);
		}else{
			AccountsInterfaceManager account=allAccountMap.get(TrustCollectionAccountEnum.回收款账户.toCode());
			account.addAccountAmount(accountTopManager.getAccountName(), CashOutType.转入,accountTopManager.getTotalBalance(),Constant.CONSTANT_5);
		}
		
	}
	/**
	 * Uses the PREORDERTYPE entry of params as the scene name when present, otherwise the
	 * no-breach scene; an unknown name gives null.
	 */
	private Map<String,AccountsInterfaceManager> findAccountMapByParam(Map<String,Object> params){
		String outflowPaymentPattern=sceneInfoDto.findSceneOfNoBreach();
		if(params.get(ParamsConstant.PREORDERTYPE)!=null){
			outflowPaymentPattern=(String)params.get(ParamsConstant.PREORDERTYPE);
		}
		Map<String,AccountsInterfaceManager> accountMap=paymentOrderTypeAccountMaps.get(outflowPaymentPattern);
		return accountMap;
	}
	/**
	 * For each account with a non-null entry in the PREACCOUNTBALANCEMAP param, the account is
	 * first closed with doClose and then given that balance; accounts without an entry keep what
	 * they hold.
	 */
	public void setBalanceOfAccountByMap(Map<String,Object> params){
		Map<String,AccountsInterfaceManager> accountMap=allAccountMap;
		if(accountMap==null||params.get(ParamsConstant.PREACCOUNTBALANCEMAP)==null){
			return;
		}
		Map<String,BigDecimal> preAccountBalanceMap=(Map<String,BigDecimal>)params.get(ParamsConstant.PREACCOUNTBALANCEMAP);
		for(AccountsInterfaceManager acct:accountMap.values()){
			if(preAccountBalanceMap.get(acct.getAccountName())!=null){
				acct.doClose();
				acct.setBalance(preAccountBalanceMap.get(acct.getAccountName()));
			}
		}
	}
	/**
	 * Each account found by name in the THEACCOUNTBALANCEMAP param is credited with its amount
	 * rounded to cents HALF_UP (10.005 becomes 10.01). The returned total adds up the rounded
	 * amounts, and is zero when the map param is missing.
	 */
	public BigDecimal putIncomeOfAccountByMap(Map<String,Object> params){
		BigDecimal total=BigDecimal.ZERO;
		Map<String,AccountsInterfaceManager> accountMap=allAccountMap;
		if(accountMap==null || params.get(ParamsConstant.THEACCOUNTBALANCEMAP)==null){
			return total;
		}
		BigDecimal income=null;
		Map<String,BigDecimal> theAccountBalanceMap=(Map<String,BigDecimal>)params.get(ParamsConstant.THEACCOUNTBALANCEMAP);
		for(AccountsInterfaceManager acct:accountMap.values()){
			income=theAccountBalanceMap.get(acct.getAccountName());
			if(income!=null){
				income=income.setScale(2,RoundingMode.HALF_UP);
				acct.addAccountAmount(Constant.CONSTANT_15,CashOutType.转入,income,Constant.CONSTANT_14);
				total=total.add(income);
			}
		}
		return total;
	}
	/**
	 * Accounts are merged only while split mode is on and the current scene says it triggers a
	 * merge.
	 */
	public boolean isCombineAccount(){
		if(accountTopManager.isFZH() && paymentOrderType.isTriggerCombineAccount()){
			return true;
		}
		return false;
	}
	/**
	 * Turns split mode off, then closes every account that is not in the current scene's map and
	 * credits its money to 回收款账户. Membership is tested by identity, which works because the scene
	 * maps share instances with allAccountMap.
	 */
	public void combineAccount(){
		accountTopManager.setFZH(false);
		BigDecimal preTotal=BigDecimal.ZERO;
		BigDecimal total=BigDecimal.ZERO;
		boolean flag=false;
		Collection<AccountsInterfaceManager> accts=paymentOrderTypeAccountMaps.get(paymentOrderType.getName()).values();
		for(AccountsInterfaceManager account:allAccountMap.values()){
			flag=false;
			for(AccountsInterfaceManager acct:accts){
				if(account==acct){
					flag=true;
					break;
				}
			}
			if(!flag){
				// Example: closed accounts holding 500 in all, of which 200 is preTotalBalance,
				// give a 300 转入 credit and a 200 合并剩余转入 credit, so all 500 lands in 回收款账户.
				total=total.add(account.getPayableAmount(null));
				preTotal=preTotal.add(account.getPreTotalBalance());
				account.doClose();
			}
		}
		// The two credits are made between ConstantNum.clean and ConstantNum.snapshot.
		ConstantNum.clean();
		AccountsInterfaceManager account=allAccountMap.get(TrustCollectionAccountEnum.回收款账户.toCode());
		account.addAccountAmount(accountTopManager.getAccountName(), CashOutType.转入,total.subtract(preTotal),Constant.CONSTANT_6);
		account.addAccountAmount(accountTopManager.getAccountName(), CashOutType.合并剩余转入,preTotal,Constant.CONSTANT_6_1);
		ConstantNum.snapshot();
		
	}
	
	/**
	 * Credits the given floor amount to 收益分账户.
	 */
	public void addAccountAmountForFloor(BigDecimal floor){
		AccountsInterfaceManager profitAccount=allAccountMap.get(TrustCollectionAccountEnum.收益分账户.toCode());
		profitAccount.addAccountAmount(Constant.CONSTANT_7, CashOutType.转入,floor,Constant.CONSTANT_8);
	}
	/**
	 * Returns whatever subtractAccountAmount reports it took from 收益分账户, which the caller uses in
	 * place of the amount it asked for.
	 */
	public BigDecimal subtractAccountAmountForFloor(BigDecimal floor){
		AccountsInterfaceManager profitAccount=allAccountMap.get(TrustCollectionAccountEnum.收益分账户.toCode());
		return profitAccount.subtractAccountAmount(Constant.CONSTANT_7,CashOutType.转出,floor,Constant.CONSTANT_9);
	}
	public boolean isAccounts(){
		return accountTopManager.isFZH();
	}
	/**
	 * Does the 按比例 and 按额度 transfers of a group whose first action targets an account rule; the
	 * other amount ways are left to transferAccount. The group must hold at least one action. Each
	 * 补足 or 回补 rule resets the flag, so true comes back only if such a transfer came after the
	 * group's last 补足 or 回补 rule.
	 */
	public boolean putIncomeOfAccount(ProductPriorityActionGroup group){
		boolean flag=false;
		Producttrustaccountrule rule=null;
		AccountsInterfaceManager paymentaccount=null;
		AccountsInterfaceManager collectionaccount=null;
		BigDecimal amount=null;
		if(group.getActions().get(0).getProductPaymentPriority().getTargerObject() instanceof Producttrustaccountrule){
			String paymentname="";
			for(ProductPriorityAction action:group.getActions()){
				paymentname=action.getProductPaymentPriority().getPaymentorder().getPaymentname();
				rule=(Producttrustaccountrule)action.getProductPaymentPriority().getTargerObject();
				paymentaccount=allAccountMap.get(rule.getPaymentaccount());
				collectionaccount=allAccountMap.get(rule.getCollectionaccount());
				if(AccountActionEnum.转入.toCode().equals(rule.getAccountaction())){
					if(AmtCalWayEnum.全部转入.toCode().equals(rule.getAmtcalway()) 
							|| AmtCalWayEnum.按储备金.toCode().equals(rule.getAmtcalway()) 
							|| AmtCalWayEnum.按支付项.toCode().equals(rule.getAmtcalway())){
						//全部转入、按储备金、按支付项在此不处理
					}else if(AmtCalWayEnum.按比例.toCode().equals(rule.getAmtcalway())){
						// The share is the payment account's 转入 inflow times the ratio, cut (not
						// rounded) to cents: 123.45 × 0.5 = 61.725 becomes 61.72.
						amount=paymentaccount.getFromAmount(CashOutType.转入).multiply(rule.getAmtratio()).setScale(2,RoundingMode.DOWN);
						// The collection account is credited with what the subtraction returns, so
						// both sides record the same amount.
						amount=paymentaccount.subtractAccountAmount(rule.getCollectionaccount(), CashOutType.转出, amount,paymentname);
						collectionaccount.addAccountAmount(rule.getPaymentaccount(), CashOutType.转入, amount,paymentname);
						flag=true;
					}else if(AmtCalWayEnum.按额度.toCode().equals(rule.getAmtcalway())){
						// Example: a limit of 1000 against 600 payable moves 600.
						amount=rule.getAmtlimit();
						if(amount.compareTo(paymentaccount.getPayableAmount(action))>0){//额度超过可支付金额时取小
							amount=paymentaccount.getPayableAmount(action);
						}
						amount=paymentaccount.subtractAccountAmount(rule.getCollectionaccount(), CashOutType.转出, amount,paymentname);
						collectionaccount.addAccountAmount(rule.getPaymentaccount(), CashOutType.转入, amount,paymentname);
						flag=true;
					}
				}else if(AccountActionEnum.补足.toCode().equals(rule.getAccountaction())){
					flag=false;
				}else if(AccountActionEnum.回补.toCode().equals(rule.getAccountaction())){
					flag=false;
				}
			}
			return flag;
		}
		return flag;
		
	}
	
	//按账户规则在账户间转账
	public void transferAccount(OutflowCalculator outflowCalculator,ProductPriorityAction action){
		AccountWrapper accountWrapper=null;
		Producttrustaccountrule rule=null;
		AccountsInterfaceManager paymentaccount=null;
		AccountsInterfaceManager collectionaccount=null;
		BigDecimal amount=null;
		if(action.getProductPaymentPriority().getTargerObject() instanceof Producttrustaccountrule){
			String paymentname=action.getProductPaymentPriority().getPaymentorder().getPaymentname();
			accountWrapper=(AccountWrapper)action.getCashEvent();
			rule=(Producttrustaccountrule)action.getProductPaymentPriority().getTargerObject();
			paymentaccount=allAccountMap.get(rule.getPaymentaccount());
			collectionaccount=allAccountMap.get(rule.getCollectionaccount());
			if(AccountActionEnum.转入.toCode().equals(rule.getAccountaction())){
				if(AmtCalWayEnum.全部转入.toCode().equals(rule.getAmtcalway())){
					// 全部转入 moves the payment account's whole payable amount. A reserve-type source
					// is booked as 储备转出/储备转入, any other source as 剩余转出/剩余转入.
					amount=paymentaccount.getPayableAmount(action);
					if(TrustAccountTypeEnum.储备金账户.toCode().equals(paymentaccount.getAccountType())){
						paymentaccount.subtractAccountAmount(rule.getCollectionaccount(), CashOutType.储备转出, amount,paymentname);
						collectionaccount.addAccountAmount(rule.getPaymentaccount(), CashOutType.储备转入, amount,paymentname);
					}else{
						paymentaccount.subtractAccountAmount(rule.getCollectionaccount(), CashOutType.剩余转出, amount,paymentname);
						collectionaccount.addAccountAmount(rule.getPaymentaccount(), CashOutType.剩余转入, amount,paymentname);
					}
					accountWrapper.setPayamounttotal(amount);
					action.addPayable(amount);
				}else if(AmtCalWayEnum.按储备金.toCode().equals(rule.getAmtcalway())){
					outflowCalculator.doAccountMobilityReserve(accountWrapper,paymentaccount,collectionaccount,CashOutType.储备转入);
				}
			}else if(AccountActionEnum.补足.toCode().equals(rule.getAccountaction())){
				// When the account being topped up is a reserve account, the calculator does the
				// top-up; in either case the amount reported is what the collection account has
				// recorded as 补足 from this payment account.
				if(TrustAccountTypeEnum.储备金账户.toCode().equals(collectionaccount.getAccountType())){
					outflowCalculator.doAccountMobilityReserve(accountWrapper,paymentaccount,collectionaccount,CashOutType.补足);
				}
				amount=collectionaccount.getFromAmount(paymentaccount.getAccountName(), CashOutType.补足);
				accountWrapper.setPayamounttotal(amount);
				action.addPayable(amount);
			}else if(AccountActionEnum.回补.toCode().equals(rule.getAccountaction())){
				// reimbursePrinAccountManager must have been set through its setter before any 回补
				// rule runs. The amount actually taken is credited as 回补 and reported back to that
				// manager.
				amount=reimbursePrinAccountManager.getCurrentShouldReimburseAmountOfAccount(action,rule,collectionaccount,paymentaccount);
				amount=paymentaccount.subtractAccountAmount(collectionaccount.getAccountName(), CashOutType.转出, amount,paymentname);
				collectionaccount.addAccountAmount(paymentaccount.getAccountName(), CashOutType.回补, amount,paymentname);
				accountWrapper.setPayamounttotal(amount);
				action.addPayable(amount);
				reimbursePrinAccountManager.addPayable(rule, amount);
			}
		}
	}
	/**
	 * Finds the rule that covers this payment, pulls enough money along that rule's account chain
	 * into its collection account, then pays from that account. The result is zero when no rule in
	 * the current scene lists the payment.
	 */
	public BigDecimal pullOutflowOfAccount(List<ProductPriorityActionGroup> groups,ProductPriorityAction action,BigDecimal shouldPayment){
		Producttrustaccountrule rule=null;
		AccountsInterfaceManager collectionaccount=null;
		BigDecimal amount=BigDecimal.ZERO;
		rule=findRuleOfPayment(action);
		if(rule!=null){
			List<AccountTransferOrderDto> list=dispatchDiffer(rule,shouldPayment,action.getPriority());
			dispatchAccount(list,action.getActionname());
			collectionaccount=allAccountMap.get(rule.getCollectionaccount());
			amount=collectionaccount.pullOutflow(action,shouldPayment);
		}
		return amount;
	}
	/**
	 * Pays from the non-reserve accounts in allAccountMap in the map's iteration order, which a
	 * HashMap does not define. Example: 100 owed, A holds 60 and B holds 80: A is drained for 60,
	 * leaving 40, then B pays 40 and the loop stops, so payable is 100.
	 */
	public void pullOutflowOfAccountsBalance(ProductPriorityAction action,BigDecimal shouldPayment){
		if(shouldPayment.compareTo(BigDecimal.ZERO)==0){
			return;
		}
		BigDecimal totalPayable=BigDecimal.ZERO;
		BigDecimal payableAmount=BigDecimal.ZERO;
		for(AccountsInterfaceManager acct:allAccountMap.values()){
			if(TrustAccountTypeEnum.储备金账户.toCode().equals(acct.getAccountType())){
				continue;
			}
			payableAmount=acct.getPayableAmount(null);
			if(payableAmount.compareTo(BigDecimal.ZERO)<=0){
				continue;
			}
			if(payableAmount.compareTo(shouldPayment)>=0){
				payableAmount=acct.pullOutflow(action,shouldPayment);
				totalPayable=totalPayable.add(payableAmount);
				break;
			}else{
				payableAmount=acct.pullOutflow(action,payableAmount);
				totalPayable=totalPayable.add(payableAmount);
				
				// Set whenever one account cannot cover the rest; nothing here sets it back to
				// true.
				action.setProcessed(false);
				shouldPayment=shouldPayment.subtract(payableAmount);
			}
		}
		action.setPayable(totalPayable);
	}
	/**
	 * Returns the group that holds this exact action instance, or null.
	 */
	private ProductPriorityActionGroup findGroup(List<ProductPriorityActionGroup> groups,ProductPriorityAction action){
		for(ProductPriorityActionGroup group:groups){
			for(ProductPriorityAction act:group.getActions()){
				if(action==act){
					return group;
				}
			}
		}
		return null;
	}
	/**
	 * The most that can reach the rule's collection account: the payable amount of every account
	 * in its chain, plus each top-up account whose payment order comes after (is numerically
	 * greater than) this action's priority.
	 */
	public BigDecimal getPayableAmountOfAccount(List<ProductPriorityActionGroup> groups,ProductPriorityAction action){
		Producttrustaccountrule rule=null;
		BigDecimal payableAmount=BigDecimal.ZERO;
		rule=findRuleOfPayment(action);
		if(rule!=null){
			List<AccountTransferOrderDto> list=getAccountTransferOrderDtoList(rule);
			for(AccountTransferOrderDto dto:list){
				if(dto.getAccount()!=null){
					payableAmount=payableAmount.add(dto.getAccount().getPayableAmount(null));
				}
				if(dto.getComplementAccount()!=null 
						&& dto.getPaymentOrder()!=null && dto.getPaymentOrder().intValue()>action.getPriority().intValue()){
					payableAmount=payableAmount.add(dto.getComplementAccount().getPayableAmount(null));
				}
			}
			return payableAmount;
		}
		return payableAmount;
	}
	/**
	 * Chains cached by rule id; valid only for the scene they were built in, so
	 * setPaymentOrderType clears the cache.
	 */
	private Map<Long,List<AccountTransferOrderDto>> AccountsTransferOrderMap=new HashMap<Long,List<AccountTransferOrderDto>>();
	/**
	 * Priority groups that findPaymentOrderOfRule searches; they must be set before a chain
	 * containing a matching 补足 rule is built.
	 */
	private List<ProductPriorityActionGroup> groups=null;
	/**
	 * Builds the list of accounts money flows through on its way to theRule's collection account,
	 * starting with the collection account itself. Then, for each entry, it attaches the first 补足
	 * rule of the current scene that tops up that entry's account.
	 */
	private List<AccountTransferOrderDto> createAccountsOrderList(Producttrustaccountrule theRule){
		Producttrustaccountrule rule=null;
		String collectName=theRule.getCollectionaccount();
		String paymentName=theRule.getPaymentaccount();
		String accountName=collectName;
		List<AccountTransferOrderDto> list=new ArrayList<AccountTransferOrderDto>();
		AccountTransferOrderDto dto=new AccountTransferOrderDto();
		dto.setAccount(allAccountMap.get(collectName));
		list.add(dto);
		// A 按支付项 rule adds its own payment account as the second link.
		if(!StringUtils.isEmpty(paymentName) && AmtCalWayEnum.按支付项.toCode().equals(theRule.getAmtcalway())){
			accountName=paymentName;
			dto=new AccountTransferOrderDto();
			dto.setAccount(allAccountMap.get(paymentName));
			list.add(dto);
		}	
		for(int i=0,len=this.product.producttrustaccountruleList.size();i<len;i++){
				rule=this.product.producttrustaccountruleList.get(i);
				
				// Example: with rules Y→X and Z→Y, both 转入 按支付项 in the current scene, a chain
				// starting at X becomes X, Y, Z. Setting i to -1 restarts the scan at index 0
				// after each new link, so rules may appear in any order.
				if(rule.getCollectionaccount().equals(accountName)
						&& checkHappenscene(rule)
						&& AccountActionEnum.转入.toCode().equals(rule.getAccountaction())
						&& AmtCalWayEnum.按支付项.toCode().equals(rule.getAmtcalway())){
					accountName=rule.getPaymentaccount();
					dto=new AccountTransferOrderDto();
					dto.setAccount(allAccountMap.get(accountName));
					list.add(dto);
					i=-1;
				}
				// Stops once the last rule has been checked without finding a further link.
				if(i==len-1){
					break;
				}
			
		}
		for(AccountTransferOrderDto dtoOrder:list){
			for(int i=0,len=this.product.producttrustaccountruleList.size();i<len;i++){
				rule=this.product.producttrustaccountruleList.get(i);
				if(AccountActionEnum.补足.toCode().equals(rule.getAccountaction())
						&& dtoOrder.getAccount().getAccountName().equals(rule.getCollectionaccount())
						&& checkHappenscene(rule)){
					dtoOrder.setComplementAccount(allAccountMap.get(rule.getPaymentaccount()));
					dtoOrder.setPaymentOrder(findPaymentOrderOfRule(rule));
					break;
				}
			}
		}
		return list;
	}
	/**
	 * The priority of the single-action group whose payment order item id equals the rule's id, or
	 * null if there is none; a null order means dispatchDiffer never draws on that top-up account.
	 */
	private Integer findPaymentOrderOfRule(Producttrustaccountrule rule){
		Long itemId=null;
		for(ProductPriorityActionGroup group:groups){
			itemId=null;
			if(group.getActions().size()==1 && group.getActions().get(0).getProductPaymentPriority().getPaymentorder()!=null){
				itemId=group.getActions().get(0).getProductPaymentPriority().getPaymentorder().getItemid();
			}
			if(itemId!=null && itemId.compareTo(rule.getId())==0){
				return group.getActions().get(0).getProductPaymentPriority().getPriority();
			}
		}
		return null;
	}
	/**
	 * Builds a chain on first use for a rule id and reuses it after that; the cached objects are
	 * mutated by dispatchDiffer.
	 */
	private List<AccountTransferOrderDto> getAccountTransferOrderDtoList(Producttrustaccountrule rule){
		List<AccountTransferOrderDto> list=AccountsTransferOrderMap.get(rule.getId());
		if(list==null){
			list=createAccountsOrderList(rule);
			AccountsTransferOrderMap.put(rule.getId(), list);
		}
		return list;
	}
	/**
	 * Clears the previous amounts, then walks the chain from the collection end and stores in each
	 * entry how much must still come from the links after it. Example: 100 owed with X=30, Y=50,
	 * Z=40 gives X 70, Y 20, Z 20 and stops at Z.
	 */
	private List<AccountTransferOrderDto> dispatchDiffer(Producttrustaccountrule rule,BigDecimal shouldPayment,Integer paymentOrder){
		List<AccountTransferOrderDto> list=getAccountTransferOrderDtoList(rule);
		for(AccountTransferOrderDto dto:list){
			dto.setAccountDiffer(null);
			dto.setComplementAccountDiffer(null);
		}
		BigDecimal balance=null;
		AccountTransferOrderDto dto=null;
		for(int i=0,len=list.size();i<len;i++){
			dto=list.get(i);
			if(shouldPayment.compareTo(BigDecimal.ZERO)<=0){
				break;
			}
			balance=dto.getAccount().getPayableAmount(null);
			if(shouldPayment.compareTo(balance)<=0){
				dto.setAccountDiffer(shouldPayment);
				break;
			}else{
				shouldPayment=shouldPayment.subtract(balance);
				// The last link can only pass on what it holds, so its entry is set to its own
				// balance instead.
				dto.setAccountDiffer(shouldPayment);
				if(i==len-1){
					dto.setAccountDiffer(balance);
				}
				// A top-up account is drawn on only when money is still owed and its rule's
				// payment order comes after the current payment's.
				if(shouldPayment.compareTo(BigDecimal.ZERO)>0 
						&& dto.getComplementAccount()!=null 
						&& dto.getPaymentOrder()!=null 
						&& dto.getPaymentOrder().intValue()>paymentOrder.intValue()){
					balance=dto.getComplementAccount().getPayableAmount(null);
					if(shouldPayment.compareTo(balance)<=0){
						dto.setComplementAccountDiffer(shouldPayment);
						break;
					}else{
						shouldPayment=shouldPayment.subtract(balance);
						dto.setComplementAccountDiffer(balance);
					}
				}
			}
		}
		return list;
	}
	/**
	 * Carries out dispatchDiffer's plan from the far end of the chain. The first link that has an
	 * amount moves that amount, capped at its balance, to the link before it, and every earlier
	 * link then passes on its whole balance. Example: for X=30, Y=50, Z=40 with 100 owed, Z sends
	 * 20 to Y, Y sends 70 to X, and X ends with 100.
	 */
	private void dispatchAccount(List<AccountTransferOrderDto> list,String actionName){
		boolean flag=false;
		AccountTransferOrderDto preDto=null;
		AccountTransferOrderDto dto=null;
		BigDecimal differ=null;
		BigDecimal payable=null;
		actionName=(Constant.CONSTANT_11)+actionName;
		for(int i=list.size()-1;i>=0;i--){
			dto=list.get(i);
			differ=dto.getComplementAccountDiffer();
			// Top-up money moves into the link's own account as 补足 before that account's balance
			// is passed along.
			if(differ!=null){
				flag=true;
				payable=dto.getComplementAccount().getPayableAmount(null);
				differ=(payable.compareTo(differ)>=0?differ:payable);
				dto.getComplementAccount().subtractAccountAmount(dto.getAccount().getAccountName(), CashOutType.转出, differ,actionName);
				dto.getAccount().addAccountAmount(dto.getComplementAccount().getAccountName(), CashOutType.补足, differ,actionName);
			}
			differ=dto.getAccountDiffer();
			if(differ!=null && !flag){
				flag=true;
				// Index 0 is the collection account itself, so it has no link before it to pay.
				if(i>0){
					preDto=list.get(i-1);
					payable=dto.getAccount().getPayableAmount(null);
					differ=(payable.compareTo(differ)>=0?differ:payable);
					dto.getAccount().subtractAccountAmount(preDto.getAccount().getAccountName(), CashOutType.转出, differ,actionName);
					preDto.getAccount().addAccountAmount(dto.getAccount().getAccountName(), CashOutType.转入, differ,actionName);
				}
			}else{
				if(flag && i>0){
					preDto=list.get(i-1);
					payable=dto.getAccount().getPayableAmount(null);
					dto.getAccount().subtractAccountAmount(preDto.getAccount().getAccountName(), CashOutType.转出, payable,actionName);
					preDto.getAccount().addAccountAmount(dto.getAccount().getAccountName(), CashOutType.转入, payable,actionName);
				}
			}
		}
	}
	/**
	 * The lookup key is the payment order's item id, with the 利息 or 本金 code appended when the cash
	 * event is an interest or principal wrapper. The first rule in list order that belongs to the
	 * current scene and lists that key wins.
	 */
	private Producttrustaccountrule findRuleOfPayment(ProductPriorityAction action){
		String paymentid=action.getProductPaymentPriority().getPaymentorder().getItemid().toString();
		if(action.getCashEvent() instanceof AssetbackedsecurityinterestWrapper ){
			paymentid=paymentid+DifferSecurityEnum.利息.toCode();
		}else if(action.getCashEvent() instanceof AssetbackedsecurityreturnWrapper ){
			paymentid=paymentid+DifferSecurityEnum.本金.toCode();
		}
		for(Producttrustaccountrule rule:product.producttrustaccountruleList){
			if(checkHappenscene(rule) && checkPaymentids(rule,paymentid)){
				return rule;
			}
		}
		return null;
	}
	private String[] findPaymentids(Producttrustaccountrule rule){
		if(!PaymentidsMap.containsKey(rule.getId()) && rule.getPaymentids()!=null){
			String[] paymentids=rule.getPaymentids().split(SEPARATOR_SEMICOLON);
			PaymentidsMap.put(rule.getId(), paymentids);
		}
		return PaymentidsMap.get(rule.getId());
	}
	/**
	 * A rule with no paymentids never matches; otherwise the id must equal one of the
	 * semicolon-separated entries exactly.
	 */
	private boolean checkPaymentids(Producttrustaccountrule rule
			,String id){
		String[] paymentids=findPaymentids(rule);
		if(paymentids!=null){
			for(int i=0,len=paymentids.length;i<len;i++){
				if(id.equals(paymentids[i])){
					return true;
				}
			}
		}else{
			return false;
		}
		return false;
	}
	/**
	 * Every rule must have a non-null happenscene, since it is split without a null check.
	 */
	private String[] findHappenscene(Producttrustaccountrule rule){
		if(!HappenscenesMap.containsKey(rule.getId())){
			String[] scene=rule.getHappenscene().split(SEPARATOR_SEMICOLON);
			HappenscenesMap.put(rule.getId(), scene);
		}
		return HappenscenesMap.get(rule.getId());
	}
	/**
	 * True when the current scene's name is among the rule's scenes.
	 */
	private boolean checkHappenscene(Producttrustaccountrule rule){
		String[] scenes= findHappenscene(rule);
		String theScene=paymentOrderType.getName();
		for(int i=0,len=scenes.length;i<len;i++){
			if(theScene.equals(scenes[i])){
				return true;
			}
		}
		return false;
	}
	/**
	 * Same test as the one-argument form, against a named scene.
	 */
	private boolean checkHappenscene(Producttrustaccountrule rule,String theScene){
		String[] scenes= findHappenscene(rule);
		for(int i=0,len=scenes.length;i<len;i++){
			if(theScene.equals(scenes[i])){
				return true;
			}
		}
		return false;
	}
	@Override
	public void putIncome(ProductCashflowDto cashflowDto) {
		accountTopManager.putIncome(cashflowDto);
	}
	@Override
	public BigDecimal pullOutflow(ProductPriorityAction action,BigDecimal amount) {
		return BigDecimal.ZERO;
	}
	@Override
	public BigDecimal getPayableAmount(ProductPriorityAction action) {
		return BigDecimal.ZERO;
	}
	@Override
	public BigDecimal pullReserve(ProductPriorityAction action,
			BigDecimal amount) {
		return BigDecimal.ZERO;
	}
	@Override
	public AccountBalanceGroup getAccountBalanceGroup() {
		AccountBalanceGroup abg=new AccountBalanceGroup(profitBalance,principalBalance,reserveBalance,null);
		return abg;
	}
	@Override
	public BigDecimal transfer(ProductPriorityAction action) {
		return BigDecimal.ZERO;
	}
	@Override
	public BigDecimal reimbursePrin(ProductPriorityAction action) {
		return BigDecimal.ZERO;
	}
	/**
	 * revert, snapshot and doSettled reach only the current scene's accounts plus the top manager;
	 * accounts outside the scene are left as they are.
	 */
	@Override
	public void revert() {
		for(AccountsInterfaceManager account:paymentOrderTypeAccountMaps.get(paymentOrderType.getName()).values()){
			account.revert();
		}
		accountTopManager.revert();
	}
	@Override
	public void snapshot() {
		for(AccountsInterfaceManager account:paymentOrderTypeAccountMaps.get(paymentOrderType.getName()).values()){
			account.snapshot();
		}
		accountTopManager.snapshot();
	}
	
	@Override
	public void doSettled() {
		for(AccountsInterfaceManager account:paymentOrderTypeAccountMaps.get(paymentOrderType.getName()).values()){
			account.doSettled();
		}
		accountTopManager.doSettled();
	}
	@Override
	public void addAccountAmount(AccountType accountType, BigDecimal amount) {
		accountTopManager.addAccountAmount(accountType, amount);
	}
	@Override
	public void addAccountAmountForFloor(AccountType accountTYpe,
			BigDecimal amount) {
		
	}
	@Override
	public BigDecimal deductAccount(AccountType accountType, BigDecimal amount) {
		return null;
	}
	@Override
	public BigDecimal getProfit() {
		// Current payable amount of 收益分账户; the account must exist.
		return allAccountMap.get(TrustCollectionAccountEnum.收益分账户.toCode()).getPayableAmount(null);
	}
	
	/**
	 * 将不属于当前场景的储备金账户余额转入收益分账户（分账户时）或回收款账户
	 */
	public void transferMobilityAmount(){
		// The target is chosen by split mode, and each reserve account outside the current scene
		// is drained in full with its payable amount.
		AccountsInterfaceManager account=null;
		BigDecimal mobilityAmount=null;
		if(isAccounts()){
			account=allAccountMap.get(TrustCollectionAccountEnum.收益分账户.toCode());
		}else{
			account=allAccountMap.get(TrustCollectionAccountEnum.回收款账户.toCode());
		}
		for(AccountsInterfaceManager subacct:allAccountMap.values()){
			if(TrustAccountTypeEnum.储备金账户.toCode().equals(subacct.getAccountType()) && 
					!paymentOrderTypeAccountMaps.get(paymentOrderType.getName()).containsValue(subacct)){
				mobilityAmount=subacct.getPayableAmount(null);
				subacct.subtractAccountAmount(account.getAccountName(), CashOutType.储备转出, mobilityAmount,Constant.CONSTANT_12);
				account.addAccountAmount(subacct.getAccountName(), CashOutType.储备转入, mobilityAmount,Constant.CONSTANT_13);
			}
		}
		

	}
	/**
	 * When there are several reserve accounts, their balances are summed.
	 */
	public BigDecimal getMobilityReserveBalance() {
		// Counts reserve accounts in every scene, not only the current one.
		BigDecimal balance=BigDecimal.ZERO;
		for(AccountsInterfaceManager account:allAccountMap.values()){
			if(TrustAccountTypeEnum.储备金账户.toCode().equals(account.getAccountType())){
				balance= balance.add(account.getPayableAmount(null));
			}
		}
		return balance;
	}
	/**
	 * The target account is looked up only in the current scene's map, by name.
	 */
	public void addAccountAmount(String toAccountName,String fromName,BigDecimal amount,String transferDescription) {
		AccountsInterfaceManager account=paymentOrderTypeAccountMaps.get(paymentOrderType.getName()).get(toAccountName);
		if(isAccounts()){
			//如果是分账户,直接转账
			account.addAccountAmount(fromName, CashOutType.转账, amount,transferDescription);
		}else{
			//非分账户时，当前场景找不到目标账户则转入回收款账户
			if(account==null){
					account=allAccountMap.get(TrustCollectionAccountEnum.回收款账户.toCode());
			}
			account.addAccountAmount(fromName, CashOutType.转账, amount,transferDescription);
		}
	}
	public SceneInfoDto getPaymentOrderType() {
		return paymentOrderType;
	}
	/**
	 * Passing a different scene instance clears the chain cache, because chains depend on which
	 * rules belong to the scene; passing the same instance keeps it.
	 */
	public void setPaymentOrderType(SceneInfoDto paymentOrderType) {
		if(paymentOrderType!=this.paymentOrderType){
				AccountsTransferOrderMap.clear();
		}
		this.paymentOrderType = paymentOrderType;
	}
	public ReimbursePrinAccountManager getReimbursePrinAccountManager() {
		return reimbursePrinAccountManager;
	}
	public void setReimbursePrinAccountManager(
			ReimbursePrinAccountManager reimbursePrinAccountManager) {
		this.reimbursePrinAccountManager = reimbursePrinAccountManager;
	}
	
	public List<ProductPriorityActionGroup> getGroups() {
		return groups;
	}
	public void setGroups(List<ProductPriorityActionGroup> groups) {
		this.groups = groups;
	}
	
	/**
	 * Builds one DTO per account of the current scene, holding its payable balance and its inflow,
	 * outflow and payment record lists.
	 */
	public List<AccountManagerDto> getAccountsBalanceGroup(){
		List<AccountManagerDto> list=new ArrayList<AccountManagerDto>();
		AccountManagerDto acct=null;
		for(AccountsInterfaceManager account:paymentOrderTypeAccountMaps.get(paymentOrderType.getName()).values()){
			acct=new AccountManagerDto(account.getAccountName(),account.getAccountType());
			acct.setAccountBalance(account.getPayableAmount(null));
			acct.addAccountFromDtoList(account.getAccountFromDtoList());
			acct.addAccountToDtoList(account.getAccountToDtoList());
			acct.addPaymentDtoList(account.getPaymentDtoList());
			list.add(acct);
		}
		return list;
	}
}
