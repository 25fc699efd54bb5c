/*
 * Keeps the trust accounts of an asset-backed product for one scene at a time and moves money
 * among them while a payment waterfall runs. Income first goes into productAccountHolder through
 * putIncome, and distributeIncome then pushes it into the profit and principal sub-accounts or
 * into the single collection account. Transfer rules move funds between accounts either ahead of a
 * priority group (executeGroupTransfer) or as their own actions (applyOutflowAction). Payments are
 * pulled either along a rule's chain of accounts (pullOutflowForRule) or from any non-reserve
 * account (pullOutflowFromAccounts). Every account object lives once in accountMap and is shared
 * by the per-scene maps, and noBreachScene selects which scene's rules and accounts the
 * scene-bound operations use. setGroups must be called before a chain with a 补足 rule is built, and
 * setReimburseManager before a 回补 rule runs.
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
import com.obbedor.abss.product.analysis.base.PriorityPaymentCalculator;
import com.obbedor.abss.product.analysis.base.ProductReimburseCalculator;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.abss.product.analysis.priority.base.PriorityGroup;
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
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public final class ProductTrustAccountManager implements AccountBalanceCalculator {

    /**
     * Separator for both a rule's happenscene and its paymentids lists; it is passed to
     * String.split, where a semicolon has no special regex meaning, and trailing empty entries are
     * dropped.
     */
    private static final String SEPARATOR = ";";
    /**
     * Scene name to account name to AccountManager. The values are the same objects held in
     * accountMap, so a balance change made through one map shows in the other. initAccounts fills
     * each scene with only the accounts that some rule of that scene names.
     */
    private Map<String, Map<String, AccountManager>> sceneAccountMap;
    /**
     * Every trust account of the product keyed by account name, regardless of scene; the balance
     * totals and most transfers look accounts up here.
     */
    private Map<String, AccountManager> accountMap;
    private Assetsecuritizationproduct product;
    private Map<String, SceneInfoDto> sceneMap;
    private SceneInfoDto sceneInfo;
    /**
     * Holds incoming cash flows until distributeIncome moves them into the trust accounts, and
     * reports whether the product runs split profit/principal accounts (isMultiAccount).
     */
    public AccountBalanceSnapshot productAccountHolder;


    //缓存每个规则的事件触发时机
    private Map<Long, String[]> happenSceneCache = new HashMap<>();
    //缓存账户规则的paymentids
    private Map<Long, String[]> paymentIdsCache = new HashMap<>();

    /**
     * Scene whose rules and account set are currently in force. It starts as the no-breach scene
     * and is replaced by setCurrentScene, so after that call it need not be the no-breach scene.
     */
    private SceneInfoDto noBreachScene;

    /**
     * Private and never reassigned in this class, so getAccountBalanceGroup always reports these
     * three as zero.
     */
    private BigDecimal balanceFirst = BigDecimal.ZERO;
    private BigDecimal balanceSecond = BigDecimal.ZERO;
    private BigDecimal balanceThird = BigDecimal.ZERO;

    /**
     * Requires scene info that can resolve its no-breach scene. initAccounts runs last because it
     * reads sceneMap and product.
     */
    public ProductTrustAccountManager(Assetsecuritizationproduct product, SceneInfoDto sceneInfoDto) {
        this.product = product;

        this.sceneInfo = sceneInfoDto;
        this.sceneMap = sceneInfo.getScenesMap();

        this.productAccountHolder = new AccountBalanceSnapshot(product);
        this.noBreachScene = sceneInfo.findSceneByName(sceneInfo.findSceneOfNoBreach());
        initAccounts();
    }

    /**
     * Builds accountMap and sceneAccountMap from scratch; it is called from the constructor.
     */
    private void initAccounts() {
        sceneAccountMap = new HashMap<>();
        accountMap = new HashMap<>();

        // Every known scene gets a map even if no rule uses it, so the scene-bound methods find an
        // empty map rather than null for such a scene.
        for(String scene : sceneMap.keySet()){
            sceneAccountMap.put(scene, new HashMap<>());
        }

        //生成账户
        for (Producttrustaccount account : product.producttrustaccountList) {
            // A second account with the same name replaces the first in the map.
            accountMap.put(account.getAccountname(), new AccountsManager(account));
        }

        //加入对应场景账户
        for (Producttrustaccountrule rule : product.producttrustaccountruleList) {
            // A rule listing several scenes adds its two accounts to each of them; for example,
            // happenscene "A;B" puts them into both scene maps.
            String[] scenes = getHappenScenes(rule);
            for (String scene : scenes) {
                Map<String, AccountManager> accountMap = sceneAccountMap.get(scene);
                // Scene names on a rule that the scene info does not know are ignored.
                if(accountMap == null) continue;
                // An account is put only when absent, so no scene map holds an account twice. The
                // value comes from accountMap, which shares the object.
                if(!accountMap.containsKey(rule.getCollectionaccount())){
                    accountMap.put(rule.getCollectionaccount(),this.accountMap.get(rule.getCollectionaccount()));
                }

                if(!accountMap.containsKey(rule.getPaymentaccount())){
                    accountMap.put(rule.getPaymentaccount(),this.accountMap.get(rule.getPaymentaccount()));
                }
            }
        }
    }

    /**
     * Performs the same scene insertion as the inner loop of initAccounts, for one rule and one
     * scene map; a null map leaves everything unchanged.
     */
    private void addRuleAccounts(Map<String, AccountManager> accountMap, Producttrustaccountrule rule){
        if(accountMap == null) return;
        if(!accountMap.containsKey(rule.getCollectionaccount())){
            accountMap.put(rule.getCollectionaccount(),this.accountMap.get(rule.getCollectionaccount()));
        }

        if(!accountMap.containsKey(rule.getPaymentaccount())){
            accountMap.put(rule.getPaymentaccount(),this.accountMap.get(rule.getPaymentaccount()));
        }
    }

    @Override
    public final void putIncome(ProductCashflowDto cashflowDto) {
        productAccountHolder.putIncome(cashflowDto);
    }

    /**
     * Sums the payable amount of every account in accountMap, including reserve accounts and
     * accounts outside the current scene.
     */
    public final BigDecimal getTotalBalance(){
        BigDecimal totalBalance = BigDecimal.ZERO;
        for(AccountManager account : accountMap.values()){
            totalBalance = totalBalance.add(account.getPayableAmount(null));
        }
        return totalBalance;
    }

    /**
     * Gives the same total as getTotalBalance but leaves out reserve-type accounts; for example,
     * accounts of 300 and 50 plus a reserve of 20 give 350.
     */
    public final BigDecimal getAvilablebalance(){
        BigDecimal totalBalance = BigDecimal.ZERO;
        for(AccountManager account : accountMap.values()){
            if(!TrustAccountTypeEnum.储备金账户.toCode().equals(account.getAccountType()))
                totalBalance = totalBalance.add(account.getPayableAmount(null));
        }
        return totalBalance;
    }

    /**
     * Meant to follow putIncome. In multi-account mode the profit part goes to 收益分账户 and the
     * principal part to 本金分账户; otherwise their combined sum goes to 回收款账户. The target accounts
     * must exist in accountMap under those codes.
     */
    public final void distributeIncome(){
        if (productAccountHolder.isMultiAccount()) {

            AccountManager proAccount = accountMap.get(TrustCollectionAccountEnum.收益分账户.toCode());
            AccountManager prinAccount = accountMap.get(TrustCollectionAccountEnum.本金分账户.toCode());

            proAccount.addAccountAmount(productAccountHolder.getAccountName(),
                    CashOutType.转入, productAccountHolder.getProfitBalance(), Constant.CONSTANT_3);

            prinAccount.addAccountAmount(productAccountHolder.getAccountName(),
                    CashOutType.转入, productAccountHolder.getPrincipalBalance(), Constant.CONSTANT_4);
        } else {
            //回收款账户
            AccountManager account = accountMap.get(TrustCollectionAccountEnum.回收款账户.toCode());
            account.addAccountAmount(productAccountHolder.getAccountName(),
                    CashOutType.转入, productAccountHolder.getProfitAndPrincipal(), Constant.CONSTANT_5);
        }
    }

    @Override
    public final BigDecimal pullOutflow(ProductPriorityAction action, BigDecimal shouldPayment) {
        return BigDecimal.ZERO;
    }

    /**
     * The scene comes from sceneInfo's no-breach scene, not from the noBreachScene field, unless
     * params carries PREORDERTYPE. The result is null for an unknown scene name.
     */
    private Map<String, AccountManager> getSceneAccountMap(Map<String, Object> params) {
        String outflowPaymentPattern = sceneInfo.findSceneOfNoBreach();
        if (params.get(ParamsConstant.PREORDERTYPE) != null) {
            outflowPaymentPattern = (String) params.get(ParamsConstant.PREORDERTYPE);
        }
        Map<String, AccountManager> accountMap = sceneAccountMap.get(outflowPaymentPattern);
        return accountMap;
    }

    //设置前序账户调整金额(前序账户自动清空）
    public final void restoreBalances(Map<String, Object> params) {
        // Nothing changes when there are no accounts or params holds no balance map.
        if (accountMap == null || params.get(ParamsConstant.PREACCOUNTBALANCEMAP) == null) return;

        Map<String,BigDecimal> preAccountBalanceMap = (Map<String, BigDecimal>) params.get(ParamsConstant.PREACCOUNTBALANCEMAP);
        Collection<AccountManager> accounts = accountMap.values();
        //恢复初始余额
        for (AccountManager acct : accounts) {
            if (preAccountBalanceMap.get(acct.getAccountName()) != null) {
                // Accounts not named in the map keep their current state. Named ones are closed
                // and then given the stored balance, in that order.
                acct.doClose();
                acct.setBalance(preAccountBalanceMap.get(acct.getAccountName()));

            }
        }
    }

    //按本期账户金额表向各账户转入,返回转入合计
    public final BigDecimal applyTheAccountIncome(Map<String, Object> params) {
        BigDecimal total = BigDecimal.ZERO;
        // Returns zero, and books no transfers, when the accounts or the balance map are missing.
        if (accountMap == null || params.get(ParamsConstant.THEACCOUNTBALANCEMAP) == null) return total;

        Map<String, BigDecimal> theAccountBalanceMap = (Map<String, BigDecimal>) params.get(ParamsConstant.THEACCOUNTBALANCEMAP);

        //账户转入
        Collection<AccountManager> accounts = accountMap.values();

        for (AccountManager acct : accounts) {
            BigDecimal profit = theAccountBalanceMap.get(acct.getAccountName());
            if (profit != null) {
                // Each amount is rounded to cents half-up before it is booked, and the total sums
                // the rounded values; for example, 10.005 and 2.004 book as 10.01 and 2.00 and
                // return 12.01.
                profit = profit.setScale(2, RoundingMode.HALF_UP);
                acct.addAccountAmount(Constant.CONSTANT_15, CashOutType.转入, profit, Constant.CONSTANT_14);
                total = total.add(profit);
            }
        }

        return total;

    }

    /**
     * True only when the product uses split accounts and the current scene asks to combine them.
     */
    public final boolean isCombinable(){
        if(productAccountHolder.isMultiAccount() && noBreachScene.isTriggerCombineAccount()){
            return true;
        }else {
            return false;
        }
    }

    //合并剩余账户
    public final void mergeRemainingAccounts() {
        //合并流水账
        productAccountHolder.setMultiAccount(false);
        // The mode switches to single-account first, so later distributeIncome calls use 回收款账户.
        // Every account outside the current scene's map is emptied into 回收款账户: its payable amount
        // adds to total and its pre-total balance adds to preTotal before it is closed.
        BigDecimal preTotal = BigDecimal.ZERO;
        BigDecimal total = BigDecimal.ZERO;
        Collection<AccountManager> accts = sceneAccountMap.get(noBreachScene.getName()).values();

        for (AccountManager account : accountMap.values()) {
            boolean flag = false;
            for (AccountManager acct : accts) {
                // Identity comparison works because the scene map holds the same instances as
                // accountMap.
                if (account == acct) {
                    flag = true;
                    break;
                }
            }

            if (!flag) {
                total = total.add(account.getPayableAmount(null));
                preTotal = preTotal.add(account.getPreTotalBalance());
                account.doClose();
            }
        }

        ConstantNum.clean();
        AccountManager account = accountMap.get(TrustCollectionAccountEnum.回收款账户.toCode());
        // The merged money is booked as two entries: first what accrued beyond the earlier total,
        // then the earlier total itself. For example, closed accounts holding 100 with a pre-total
        // of 30 book 70 as 转入 and 30 as 合并剩余转入, 100 in all.
        account.addAccountAmount(productAccountHolder.getAccountName(),
                CashOutType.转入, total.subtract(preTotal), Constant.CONSTANT_6);

        //恢复合并前的金额
        account.addAccountAmount(productAccountHolder.getAccountName(),
                CashOutType.合并剩余转入, preTotal, Constant.CONSTANT_6_1);
        ConstantNum.snapshot();
    }

    /**
     * Adds the floor amount into 收益分账户; subtractProfitFloor books the reverse.
     */
    public final void addProfitFloor(BigDecimal floor){
        AccountManager account = accountMap.get(TrustCollectionAccountEnum.收益分账户.toCode());
        account.addAccountAmount(Constant.CONSTANT_7, CashOutType.转入, floor, Constant.CONSTANT_8);
    }

    /**
     * Returns what subtractAccountAmount reports as actually taken out of 收益分账户.
     */
    public final BigDecimal subtractProfitFloor(BigDecimal floor){
        AccountManager account = accountMap.get(TrustCollectionAccountEnum.收益分账户.toCode());
        return account.subtractAccountAmount(Constant.CONSTANT_7, CashOutType.转出, floor, Constant.CONSTANT_9);
    }

    public final boolean isAccounts(){
        return productAccountHolder.isMultiAccount();
    }

    //是否转账规则
    public final boolean executeGroupTransfer(PriorityGroup group){

        // Only a group whose first action targets a transfer rule is handled; any other group
        // gives false. Only the proportional and limit kinds of rule move funds here, ahead of the
        // group's payments. The returned flag is the value left by the last action that set it, so
        // a later 补足 or 回补 action resets an earlier true to false.
        boolean flag = false;
        //过滤转账规则
        if(group.getActions().get(0).getProductPaymentPriority().getTargerObject() instanceof Producttrustaccountrule){

            for (ProductPriorityAction action : group.getActions()) {
                String paymentname = action.getProductPaymentPriority().getPaymentorder().getPaymentname();
                Producttrustaccountrule rule = (Producttrustaccountrule)action.getProductPaymentPriority().getTargerObject();

                AccountManager paymentaccount = accountMap.get(rule.getPaymentaccount());
                AccountManager collectionaccount = accountMap.get(rule.getCollectionaccount());

                //转入
                if(AccountActionEnum.转入.toCode().equals(rule.getAccountaction())){
                    // 全部转入, 按储备金 and 按支付项 move nothing here and leave the flag unchanged; they are
                    // left to applyOutflowAction or to the rule-chain pull.
                    if(AmtCalWayEnum.全部转入.toCode().equals(rule.getAmtcalway()) || AmtCalWayEnum.按储备金.toCode().equals(rule.getAmtcalway())
                            || AmtCalWayEnum.按支付项.toCode().equals(rule.getAmtcalway())){

                    }else if(AmtCalWayEnum.按比例.toCode().equals(rule.getAmtcalway())){
                        //按比例
                        BigDecimal amount = paymentaccount.getFromAmount(CashOutType.转入).multiply(rule.getAmtratio()).setScale(2, RoundingMode.DOWN);

                        // The amount is the payment account's recorded 转入 total times amtratio,
                        // truncated to cents; for example, 1000.00 at 0.3333 gives 333.33. The
                        // collection account then receives what subtractAccountAmount returns, not
                        // the requested figure.
                        amount = paymentaccount.subtractAccountAmount(rule.getCollectionaccount(), CashOutType.转出, amount, paymentname);

                        collectionaccount.addAccountAmount(rule.getPaymentaccount(), CashOutType.转入, amount, paymentname);
                        flag = true;
                    }else if(AmtCalWayEnum.按额度.toCode().equals(rule.getAmtcalway())){
                        //按额度
                        BigDecimal amount = rule.getAmtlimit();
                        // Caps the fixed limit at the payment account's payable amount; for
                        // example, a limit of 500 with 320 payable moves 320.
                        if(amount.compareTo(paymentaccount.getPayableAmount(action)) > 0)
                            amount = paymentaccount.getPayableAmount(action);

                        amount = paymentaccount.subtractAccountAmount(rule.getCollectionaccount(), CashOutType.转出, amount, paymentname);

                        collectionaccount.addAccountAmount(rule.getPaymentaccount(), CashOutType.转入, amount, paymentname);
                        flag = true;
                    }
                }else if(AccountActionEnum.补足.toCode().equals(rule.getAccountaction())){
                    //补足则不需要提前转账
                    flag = false;
                }else if(AccountActionEnum.回补.toCode().equals(rule.getAccountaction())){
                    flag = false;
                }
            }

            return flag;
        }

        return flag;

    }

    //执行转账规则对应的资金转移动作
    public final void applyOutflowAction(PriorityPaymentCalculator outflowCalculator, ProductPriorityAction action) {
        // Actions not tied to a transfer rule are ignored. The action's cash event must be an
        // AccountWrapper, and the 全部转入, 补足 and 回补 branches record the moved amount on the wrapper
        // and add it to the action's payable.
        if (action.getProductPaymentPriority().getTargerObject() instanceof Producttrustaccountrule) {
            String paymentname = action.getProductPaymentPriority().getPaymentorder().getPaymentname();

            AccountWrapper accountWrapper = (AccountWrapper) action.getCashEvent();
            Producttrustaccountrule rule = (Producttrustaccountrule) action.getProductPaymentPriority().getTargerObject();

            AccountManager paymentaccount = accountMap.get(rule.getPaymentaccount());
            AccountManager collectionaccount = accountMap.get(rule.getCollectionaccount());

            //账户转入
            if (AccountActionEnum.转入.toCode().equals(rule.getAccountaction())) {

                //付款账户全部转入收款账户
                if (AmtCalWayEnum.全部转入.toCode().equals(rule.getAmtcalway())) {
                    // Moves the whole payable amount. A reserve-type source books it as 储备转出/储备转入,
                    // and any other source as 剩余转出/剩余转入.
                    BigDecimal amt = paymentaccount.getPayableAmount(action);

                    if(TrustAccountTypeEnum.储备金账户.toCode().equals(paymentaccount.getAccountType())){
                        paymentaccount.subtractAccountAmount(rule.getCollectionaccount(), CashOutType.储备转出, amt, paymentname);
                        collectionaccount.addAccountAmount(rule.getPaymentaccount(), CashOutType.储备转入, amt, paymentname);
                    }else{
                        paymentaccount.subtractAccountAmount(rule.getCollectionaccount(), CashOutType.剩余转出, amt, paymentname);
                        collectionaccount.addAccountAmount(rule.getPaymentaccount(), CashOutType.剩余转入, amt, paymentname);
                    }

                    accountWrapper.setPayamounttotal(amt);
                    action.addPayable(amt);
                }else if (AmtCalWayEnum.按储备金.toCode().equals(rule.getAmtcalway())) {
                    // The settlement is delegated to the calculator; this branch does not set the
                    // wrapper total or the action payable itself.
                    outflowCalculator.settleStoredReserve(accountWrapper, paymentaccount, collectionaccount,
                            CashOutType.储备转入);
                }

            } else if (AccountActionEnum.补足.toCode().equals(rule.getAccountaction())) {

                // Only a reserve-type receiving account is topped up through settleStoredReserve.
                // For any 补足 rule, the reported amount is then read back with getFromAmount for
                // this payment account under 补足.
                if (TrustAccountTypeEnum.储备金账户.toCode().equals(collectionaccount.getAccountType())) {
                    outflowCalculator.settleStoredReserve(accountWrapper, paymentaccount, collectionaccount, CashOutType.补足);
                }

                //取补足金额
                BigDecimal amt = collectionaccount.getFromAmount(paymentaccount.getAccountName(), CashOutType.补足);
                accountWrapper.setPayamounttotal(amt);
                action.addPayable(amt);
            } else if (AccountActionEnum.回补.toCode().equals(rule.getAccountaction())) {
                //付款账户向收款账户回补
                BigDecimal amt = reimburseManager.computeReimburseTotal(action, rule, collectionaccount, paymentaccount);

                // Needs setReimburseManager first. The computed total passes through
                // subtractAccountAmount, and only the returned amount is credited as 回补, put on
                // the wrapper, added to the action and recorded with the reimburse manager.
                amt = paymentaccount.subtractAccountAmount(collectionaccount.getAccountName(), CashOutType.转出, amt, paymentname);
                collectionaccount.addAccountAmount(paymentaccount.getAccountName(), CashOutType.回补, amt, paymentname);

                accountWrapper.setPayamounttotal(amt);
                action.addPayable(amt);

                reimburseManager.recordPayment(rule, amt);
            }
        }
    }

    //按转账规则抽取资金(规则账户抽取)
    public final BigDecimal pullOutflowForRule(ProductPriorityAction action, BigDecimal shouldPayment) {
        // Returns zero when no current-scene rule lists this action's payment id. Otherwise the
        // rule's chain is refilled toward the collection account before the pull.
        BigDecimal totalPayable = BigDecimal.ZERO;

        //1、根据paymentid,在规则中找到对应的转账规则
        Producttrustaccountrule rule = findRuleByAction(action);
        if (rule == null) return totalPayable;

        //2、构建转账单,并将待付款金额逐账户分配
        List<AccountTransferOrderDto> transferOrders = distributeTransferAmount(rule, shouldPayment, action.getPriority());

        //3、找到最后一个标记为differ的账户,向其补足资金(如果有),并分别从各账户抽出下级账户的差额
        settleTransferDiffers(transferOrders, action.getActionname());

        //4、在收款账户抽取资金
        AccountManager gatherAccount = accountMap.get(rule.getCollectionaccount());
        // The original shouldPayment is requested, not what the chain could raise; how much
        // actually comes out is decided by the account's pullOutflow.
        totalPayable = gatherAccount.pullOutflow(action, shouldPayment);

        return totalPayable;
    }

    //从全部账户抽取资金
    public final void pullOutflowFromAccounts(ProductPriorityAction action, BigDecimal shouldPayment) {
        // A zero request returns at once and leaves the action's payable untouched.
        if (shouldPayment.compareTo(BigDecimal.ZERO) == 0) return;

        BigDecimal totalPayable = BigDecimal.ZERO;
        BigDecimal payableAmount = BigDecimal.ZERO;
        // Accounts are visited in HashMap order, which is unspecified, so which account pays first
        // is not fixed. Reserve accounts and accounts with zero or negative payable are skipped.
        for (AccountManager acct : accountMap.values()) {
            if(TrustAccountTypeEnum.储备金账户.toCode().equals(acct.getAccountType())) continue;

            payableAmount = acct.getPayableAmount(null);
            if (payableAmount.compareTo(BigDecimal.ZERO) <= 0) continue;

            // An account that covers the remainder pays it and ends the loop. A smaller account
            // pays everything it has, marks the action unprocessed and lowers the remainder; for
            // example, 150 due from accounts of 100 and 80 takes 100, then 50.
            if (payableAmount.compareTo(shouldPayment) >= 0) {
                payableAmount = acct.pullOutflow(action, shouldPayment);
                totalPayable = totalPayable.add(payableAmount);
                break;
            } else {
                payableAmount = acct.pullOutflow(action, payableAmount);
                totalPayable = totalPayable.add(payableAmount);
                action.setProcessed(false);
                shouldPayment = shouldPayment.subtract(payableAmount);
            }
        }

        // Payable is set to what was pulled, which is less than the request when all accounts
        // together hold too little.
        action.setPayable(totalPayable);
    }

    /**
     * Identity search over all groups; returns null when the action belongs to none.
     */
    private static PriorityGroup findGroupByAction(List<PriorityGroup> groups, ProductPriorityAction action) {
        for (PriorityGroup group : groups) {
            for (ProductPriorityAction act : group.getActions()) {
                if (action == act) return group;
            }
        }

        return null;
    }

    //根据创建的转账单获取付款账户对应的转账金额
    public final BigDecimal getPayableByAction(ProductPriorityAction action) {
        // Estimates what a rule chain could supply: the payable of every account on the chain,
        // plus each complement account whose payment order comes after the action's priority.
        // Returns zero when no rule matches.
        BigDecimal totalPayable = BigDecimal.ZERO;

        //1、找到对应的转账规则
        Producttrustaccountrule rule = findRuleByAction(action);

        if (rule == null) return totalPayable;

        List<AccountTransferOrderDto> transferOrders = getTransferOrders(rule);

        //2、累加转账金额
        for (AccountTransferOrderDto dto : transferOrders) {
            if (dto.getAccount() != null)
                totalPayable = totalPayable.add(dto.getAccount().getPayableAmount(null));

            if (dto.getComplementAccount() != null && dto.getPaymentOrder() != null && dto.getPaymentOrder().intValue() > action.getPriority()) {
                totalPayable = totalPayable.add(dto.getComplementAccount().getPayableAmount(null));
            }
        }

        return totalPayable;
    }

    /**
     * Transfer chains keyed by rule id. They depend on the current scene, so setCurrentScene
     * clears this cache, and otherwise each rule's chain is built once.
     */
    private Map<Long, List<AccountTransferOrderDto>> ruleTransferOrderCache = new HashMap<>();

    //支付优先级分组
    private List<PriorityGroup> priorityGroups = null;

    // CollectionAccount->payItem->CollectionAccount->payItem->CollectionAccount
    //构建转账单
    private List<AccountTransferOrderDto> buildTransferOrders(Producttrustaccountrule theRule) {
        // The chain starts at the rule's collection account. For a 按支付项 rule with a payment
        // account, that account comes next and the search continues from it. Each further link is
        // a current-scene 转入/按支付项 rule whose collection account is the last account added; its
        // payment account is appended.
        String collectName = theRule.getCollectionaccount();
        String paymentName = theRule.getPaymentaccount();

        String accountName = collectName;
        List<AccountTransferOrderDto> orders = new ArrayList<>();
        AccountTransferOrderDto order = new AccountTransferOrderDto();
        order.setAccount(accountMap.get(collectName));
        orders.add(order);

        //转账目标账户
        if (!StringUtils.isEmpty(paymentName) && AmtCalWayEnum.按支付项.toCode().equals(theRule.getAmtcalway())) {
            accountName = paymentName;

            order = new AccountTransferOrderDto();
            order.setAccount(accountMap.get(paymentName));
            orders.add(order);
        }

        //1、递规所有规则,找到family节点
        int length = product.producttrustaccountruleList.size();
        Producttrustaccountrule rule;
        for (int i = 0; i < length; i++) {
            rule = product.producttrustaccountruleList.get(i);

            if (!rule.getCollectionaccount().equals(accountName)
                    || !isRuleInCurrentScene(rule)
                    || !AccountActionEnum.转入.toCode().equals(rule.getAccountaction()) ||
                    !AmtCalWayEnum.按支付项.toCode().equals(rule.getAmtcalway()))
                continue;

            // Setting i to -1 restarts the scan at index 0 after each link, so the order of rules
            // in the list does not matter. The loop ends after a full pass finds no further link.
            accountName = rule.getPaymentaccount();

            order = new AccountTransferOrderDto();
            order.setAccount(accountMap.get(accountName));
            orders.add(order);

            //找到下一节点后从头重新查找
            i = -1;
            if (i == length - 1) break;
        }

        //2、查找每个转账账户的补足账户
        for (AccountTransferOrderDto dto : orders) {
            // For each chain account, the first current-scene 补足 rule that pays into it names its
            // complement account, and that rule's priority comes from getPaymentOrderOfRule.
            // Accounts without such a rule keep a null complement.
            for (int i = 0; i < length; i++) {
                rule = product.producttrustaccountruleList.get(i);

                if (!AccountActionEnum.补足.toCode().equals(rule.getAccountaction()) ||
                        !dto.getAccount().getAccountName().equals(rule.getCollectionaccount()) || !isRuleInCurrentScene(rule))
                    continue;

                dto.setComplementAccount(accountMap.get(rule.getPaymentaccount()));
                // Needs setGroups to have been called. The order is null when no single-action
                // group refers to this rule.
                dto.setPaymentOrder(getPaymentOrderOfRule(rule));
                break;
            }
        }

        return orders;
    }

    /**
     * Matches a group whose single action has a payment-order item id equal to the rule id, and
     * returns that action's priority. Groups with several actions or no payment order are skipped,
     * and null means no match.
     */
    private Integer getPaymentOrderOfRule(Producttrustaccountrule rule) {
        //只取仅含一个action且有付款事件的分组
        for (PriorityGroup group : priorityGroups) {

            Long itemId = null;
            if (group.getActions().size() == 1
                    && group.getActions().get(0).getProductPaymentPriority().getPaymentorder() != null) {
                itemId = group.getActions().get(0).getProductPaymentPriority().getPaymentorder().getItemid();
            } else continue;

            //找到paymentId对应的规则
            if (itemId == null) continue;
            if (itemId.compareTo(rule.getId()) == 0) {
                return group.getActions().get(0).getProductPaymentPriority().getPriority();
            }
        }

        return null;
    }

    //获取节点
    private List<AccountTransferOrderDto> getTransferOrders(Producttrustaccountrule rule) {
        // The returned list is shared through the cache, so differs written into it by
        // distributeTransferAmount persist until the next call clears them.
        List<AccountTransferOrderDto> orders = ruleTransferOrderCache.get(rule.getId());
        if (orders == null) {
            orders = buildTransferOrders(rule);
            ruleTransferOrderCache.put(rule.getId(), orders);
        }

        return orders;
    }

    //分配转账金额,记录differ
    private List<AccountTransferOrderDto> distributeTransferAmount(Producttrustaccountrule rule, BigDecimal shouldPayment, Integer paymentOrder) {
        //1、构建转账单,从收款账户起逐账户转账(默认按资金够转账)
        List<AccountTransferOrderDto> list = getTransferOrders(rule);

        // Differs from the previous pull are cleared first because the cached orders are reused.
        for(AccountTransferOrderDto orderDto : list){
            orderDto.setAccountDiffer(null);
            orderDto.setComplementAccountDiffer(null);
        }

        //2、将待转账金额,从收款账户逐步转入
        int length = list.size();
        AccountTransferOrderDto orderDto;
        BigDecimal balance;
        // Example: 500 due from a chain with balances of 200, 250 and 100 and no complements gives
        // differs of 300, 50 and 50; the walk stops at the third account.
        for (int i = 0; i < length; i++) {
            orderDto = list.get(i);
            if (shouldPayment.compareTo(BigDecimal.ZERO) <= 0) break;

            balance = orderDto.getAccount().getPayableAmount(null);//获取最新余额
            // Walking from the collection account outward, each account offers its current
            // payable. If it covers the remainder, its differ is the remainder and the walk stops.
            // Otherwise the remainder shrinks by the balance and the differ records what still has
            // to come from further down the chain; the last account records its own balance
            // instead, since nothing lies beyond it.
            if (shouldPayment.compareTo(balance) <= 0) {
                orderDto.setAccountDiffer(shouldPayment);
                break;
            } else {
                shouldPayment = shouldPayment.subtract(balance);
                orderDto.setAccountDiffer(shouldPayment);

                if (i == length - 1) orderDto.setAccountDiffer(balance);

                //向补足账户转入
                if (shouldPayment.compareTo(BigDecimal.ZERO) > 0 && orderDto.getComplementAccount() != null &&
                        orderDto.getPaymentOrder() != null && orderDto.getPaymentOrder().intValue() > paymentOrder) {
                    // A complement account is drawn on only when money is still missing and its
                    // rule pays later than this action. It records either the remainder, which
                    // ends the walk, or its whole balance.
                    balance = orderDto.getComplementAccount().getPayableAmount(null);
                    if (shouldPayment.compareTo(balance) <= 0) {
                        orderDto.setComplementAccountDiffer(shouldPayment);
                        break;
                    } else {
                        shouldPayment = shouldPayment.subtract(balance);
                        orderDto.setComplementAccountDiffer(balance);
                    }
                }
            }
        }

        return list;
    }

    //从后向前处理补足账户差额
    private static void settleTransferDiffers(List<AccountTransferOrderDto> list, String actionName) {
        BigDecimal differ;
        AccountTransferOrderDto dto;
        BigDecimal balance;
        // flag marks that the deepest account holding a differ has been reached. Walking from the
        // chain's end back to its start, every account before that point moves its whole balance
        // one step toward the collection account.
        boolean flag = false;

        // Every booking is labelled with CONSTANT_11 in front of the action name.
        actionName = Constant.CONSTANT_11 + actionName;
        for (int i = list.size() - 1; i >= 0; i--) {
            dto = list.get(i);
            // A complement differ pulls at most the complement's balance into this account as 补足
            // and sets flag, so this account then falls into the whole-balance branch below.
            if ((differ = dto.getComplementAccountDiffer()) != null) {
                flag = true;
                balance = dto.getComplementAccount().getPayableAmount(null);
                differ = balance.compareTo(differ) >= 0 ? differ : balance;
                //从补足账户向本账户转账
                dto.getComplementAccount().subtractAccountAmount(dto.getAccount().getAccountName(),
                        CashOutType.转出, differ, actionName);

                dto.getAccount().addAccountAmount(dto.getComplementAccount().getAccountName(),
                        CashOutType.补足, differ, actionName);
            }

            // The first account differ found moves at most that account's balance one step up. At
            // index 0 it moves nothing, because the collection account is the destination.
            if ((differ = dto.getAccountDiffer()) != null && !flag) {
                flag = true;
                if (i > 0) {
                    AccountTransferOrderDto preDto = list.get(i - 1);
                    balance = dto.getAccount().getPayableAmount(null);
                    differ = balance.compareTo(differ) >= 0 ? differ : balance;

                    dto.getAccount().subtractAccountAmount(preDto.getAccount().getAccountName(),
                            CashOutType.转出, differ, actionName);

                    preDto.getAccount().addAccountAmount(dto.getAccount().getAccountName(),
                            CashOutType.转入, differ, actionName);
                }
            } else if (flag && i > 0) {
                // Continuing the distributeTransferAmount example: the third account sends 50 up,
                // the second then sends its whole 300, and the collection account ends with 500.
                AccountTransferOrderDto preDto = list.get(i - 1);
                balance = dto.getAccount().getPayableAmount(null);

                dto.getAccount().subtractAccountAmount(preDto.getAccount().getAccountName(),
                        CashOutType.转出, balance, actionName);

                preDto.getAccount().addAccountAmount(dto.getAccount().getAccountName(),
                        CashOutType.转入, balance, actionName);
            }
        }
    }

    //按规则池抽取资金时,通过支付项找到对应的规则
    private Producttrustaccountrule findRuleByAction(ProductPriorityAction action) {
        // The payment order must be present. The item id gets the interest or principal code
        // appended when the cash event is of that wrapper type. The first current-scene rule whose
        // paymentids list contains the result wins, so list order decides between overlapping
        // rules.
        String paymentid = action.getProductPaymentPriority().getPaymentorder().getItemid().toString();
        if (action.getCashEvent() instanceof AssetbackedsecurityinterestWrapper) {//利息
            paymentid += DifferSecurityEnum.利息.toCode();
        } else if (action.getCashEvent() instanceof AssetbackedsecurityreturnWrapper) {//本金
            paymentid += DifferSecurityEnum.本金.toCode();
        }

        for (Producttrustaccountrule rule : product.producttrustaccountruleList) {
            //场景之外的规则不适用
            if (!isRuleInCurrentScene(rule))
                continue;
            if (containsPaymentId(rule, paymentid)) return rule;
        }

        return null;
    }

    /**
     * A rule with null paymentids is never cached, so the result is null.
     */
    private String[] getPaymentIds(Producttrustaccountrule rule) {
        if (!paymentIdsCache.containsKey(rule.getId()) && rule.getPaymentids() != null) {
            String[] paymentids = rule.getPaymentids().split(SEPARATOR);
            paymentIdsCache.put(rule.getId(), paymentids);
        }

        return paymentIdsCache.get(rule.getId());
    }

    private boolean containsPaymentId(Producttrustaccountrule rule, String paymentid) {
        // Splits and caches the same way as getPaymentIds. A rule with no paymentids matches
        // nothing, and matching is exact string equality.
        if (!paymentIdsCache.containsKey(rule.getId()) && rule.getPaymentids() != null) {
            String[] paymentids = rule.getPaymentids().split(SEPARATOR);
            paymentIdsCache.put(rule.getId(), paymentids);
        }

        String[] paymentids = paymentIdsCache.get(rule.getId());
        if (paymentids == null) return false;

        int length = paymentids.length;
        for (int i = 0; i < length; i++) {
            if (paymentid.equals(paymentids[i])) return true;
        }

        return false;
    }

    private String[] getHappenScenes(Producttrustaccountrule rule) {
        // happenscene must be non-null; the split array is cached per rule id and never refreshed.
        if (!happenSceneCache.containsKey(rule.getId())) {
            String[] scenes = rule.getHappenscene().split(SEPARATOR);
            happenSceneCache.put(rule.getId(), scenes);
        }

        return happenSceneCache.get(rule.getId());
    }

    //判断规则是否为当前使用的场景
    private boolean isRuleInCurrentScene(Producttrustaccountrule rule) {
        // Tests against the scene set by setCurrentScene, not against sceneInfo's no-breach scene.
        String[] scenes = getHappenScenes(rule);

        String attr = noBreachScene.getName();
        int length = scenes.length;
        for (int i = 0; i < length; i++) {
            if (attr.equals(scenes[i])) return true;
        }

        return false;
    }

    /**
     * Same test as isRuleInCurrentScene, but against a given scene name.
     */
    private boolean isRuleInScene(Producttrustaccountrule rule, String attr) {
        String[] scenes = getHappenScenes(rule);

        int length = scenes.length;
        for (int i = 0; i < length; i++) {
            if (attr.equals(scenes[i])) return true;
        }

        return false;
    }

    /**
     * Sweeps every reserve account outside the current scene's map into 收益分账户 in split mode, or
     * into 回收款账户 otherwise, moving its whole payable amount as 储备转出/储备转入.
     */
    private void moveReserveToCollection() {
        AccountManager account;
        if (productAccountHolder.isMultiAccount()) {
            account = accountMap.get(TrustCollectionAccountEnum.收益分账户.toCode());
        } else {
            account = accountMap.get(TrustCollectionAccountEnum.回收款账户.toCode());
        }

        for (AccountManager subacct : accountMap.values()) {
            if (TrustAccountTypeEnum.储备金账户.toCode().equals(subacct.getAccountType()) && !sceneAccountMap.get(noBreachScene.getName()).containsValue(subacct)) {
                BigDecimal mobilityAmount = subacct.getPayableAmount(null);
                subacct.subtractAccountAmount(account.getAccountName(),
                        CashOutType.储备转出, mobilityAmount, Constant.CONSTANT_12);
                account.addAccountAmount(subacct.getAccountName(),
                        CashOutType.储备转入, mobilityAmount, Constant.CONSTANT_13);
            }
        }
    }

    @Override
    public final void addAccountAmount(AccountType accountType, BigDecimal amount) {
        productAccountHolder.addAccountAmount(accountType, amount);
    }

    @Override
    public final void addAccountAmountForFloor(AccountType accountType, BigDecimal amount) {

    }

    @Override
    public final BigDecimal getPayableAmount(ProductPriorityAction action) {
        return BigDecimal.ZERO;
    }

    @Override
    public final BigDecimal pullReserve(ProductPriorityAction action, BigDecimal shouldPayment) {
        return BigDecimal.ZERO;
    }

    @Override
    public final BigDecimal deductAccount(AccountType accountType, BigDecimal preBalance) {
        return null;
    }

    @Override
    public final BigDecimal getProfit() {
        // Balance of 收益分账户; that account must exist.
        return accountMap.get(TrustCollectionAccountEnum.收益分账户.toCode()).getPayableAmount(null);
    }

    /**
     * Counts reserve accounts in every scene, not only the current one.
     */
    public final BigDecimal getReserveBalance() {
        BigDecimal reserve = BigDecimal.ZERO;
        //剩余储备金
        for (AccountManager account : accountMap.values()) {
            if (TrustAccountTypeEnum.储备金账户.toCode().equals(account.getAccountType())) {
                // Sums the balances of all reserve accounts. With no reserve account the result
                // is zero.
                reserve = reserve.add(account.getPayableAmount(null));
            }
        }

        return reserve;
    }

    @Override
    public final AccountBalanceGroup getAccountBalanceGroup() {
        return new AccountBalanceGroup(balanceFirst,balanceSecond,balanceThird,null);
    }

    @Override
    public final BigDecimal transfer(ProductPriorityAction action) {
        return BigDecimal.ZERO;
    }

    @Override
    public final BigDecimal reimbursePrin(ProductPriorityAction action) {
        return BigDecimal.ZERO;
    }

    private SceneInfoDto getNoBreachScene() {
        return noBreachScene;
    }

    /**
     * Compared by identity: only a different object clears the chain cache, because chains are
     * built from rules filtered by the current scene. The per-rule split caches stay valid, since
     * they do not depend on the scene.
     */
    public final void setCurrentScene(SceneInfoDto paymentOrderType) {
        if(paymentOrderType != noBreachScene){
            ruleTransferOrderCache.clear();
        }
        noBreachScene = paymentOrderType;
    }

    private ProductReimburseCalculator reimburseManager;

    private ProductReimburseCalculator getReimburseManager() {
        return reimburseManager;
    }

    public final void setReimburseManager(ProductReimburseCalculator reimbursePrinAccountManager) {
        this.reimburseManager = reimbursePrinAccountManager;
    }

    private List<PriorityGroup> getGroups() {
        return priorityGroups;
    }

    /**
     * Needed before any transfer chain with a 补足 rule is built; groups set later do not change
     * chains already cached.
     */
    public final void setGroups(List<PriorityGroup> groups) {
        this.priorityGroups = groups;
    }

    @Override
    public final void revert() {
        // Only accounts in the current scene's map are reverted, together with the income holder;
        // accounts outside that map keep their state.
        Collection<AccountManager> accounts = sceneAccountMap.get(noBreachScene.getName()).values();
        for (AccountManager account : accounts) {
            account.revert();
        }

        productAccountHolder.revert();
    }

    @Override
    public final void snapshot() {
        // Same scope as revert: the current scene's accounts plus the income holder.
        Collection<AccountManager> accounts = sceneAccountMap.get(noBreachScene.getName()).values();
        for (AccountManager account : accounts) {
            account.snapshot();
        }

        productAccountHolder.snapshot();
    }

    public final List<AccountManagerDto> getAccountManagerDtos() {
        List<AccountManagerDto> accountManagerDtos = new ArrayList<>();
        // Reports only the current scene's accounts, each with its payable balance and its from,
        // to and payment entries.
        Collection<AccountManager> accounts = sceneAccountMap.get(noBreachScene.getName()).values();

        for(AccountManager account : accounts){
            AccountManagerDto managerDto = new AccountManagerDto(account.getAccountName(),account.getAccountType());
            managerDto.setAccountBalance(account.getPayableAmount(null));
            managerDto.addAccountFromDtoList(account.getAccountFromDtoList());
            managerDto.addAccountToDtoList(account.getAccountToDtoList());
            managerDto.addPaymentDtoList(account.getPaymentDtoList());
            accountManagerDtos.add(managerDto);
        }

        return accountManagerDtos;
    }

    @Override
    public final void doSettled() {
        // Same scope as revert and snapshot.
        Collection<AccountManager> accounts = sceneAccountMap.get(noBreachScene.getName()).values();
        for (AccountManager account : accounts) {
            account.doSettled();
        }

        productAccountHolder.doSettled();
    }

    public final void transferBetweenAccounts(String toAccountName, String fromName, BigDecimal amount, String transferDescription){
        // The target is looked up in the current scene only. In single-account mode a name not
        // found there falls back to 回收款账户; in split mode there is no fallback.
        AccountManager account = sceneAccountMap.get(noBreachScene.getName()).get(toAccountName);
        if(!productAccountHolder.isMultiAccount() && account == null){
            account = accountMap.get(TrustCollectionAccountEnum.回收款账户.toCode());
        }
        account.addAccountAmount(fromName, CashOutType.转账, amount, transferDescription);
    }
}
