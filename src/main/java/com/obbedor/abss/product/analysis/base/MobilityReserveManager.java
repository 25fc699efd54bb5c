/*
 * Holds a product's reserve-rule settings and decides, per cashflow date, whether the dynamic
 * reserve applies. The constructor reads settings from the product's trust account rules; getters
 * expose them, and callers keep the reserve balance and flag through setters.
 * enabledMobilityReserve requires both a rule condition and a still-active priority tranche. When
 * the end setting is not 优先档预计到期, the check reads the wrapper list, so
 * setAssetbackedsecurityWrapperList must be called first.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.base.AssetbackedsecurityWrapper;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.productallot.Producttrustaccountrule;
import com.obbedor.abss.product.analysis.account.base.AccountsDispatchManagerBase;
import com.obbedor.dict.enumeration.AmtCalWayEnum;
import com.obbedor.dict.enumeration.BracketTypeEnum;
import com.obbedor.dict.enumeration.RequiredreserveEndsettingEnum;
import com.obbedor.dict.enumeration.RequiredreservesettingEnum;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class MobilityReserveManager {
    private boolean isMobilityReserve = true;//是否动态储备金
    private BigDecimal mobilityReserveBalance = BigDecimal.ZERO;
    private List<AssetbackedsecurityWrapper> assetbackedsecurityWrapperList = null;
    private AccountsDispatchManagerBase accountsDispatchManager = null;


    private String requiredreserverule = null;//计算方式
    private Date reserveCalcdate = null;//计算日
    private BigDecimal multiplyingrate = BigDecimal.ZERO;//转存倍数
    private int periods = 0;//N期

    /**
     * Default end condition, replaced only by a non-empty setting from a matching rule.
     */
    private String endCalcdate = RequiredreserveEndsettingEnum.优先档预计到期.toCode();
    private Assetsecuritizationproduct product = null;

    public MobilityReserveManager(Assetsecuritizationproduct product){
        this.product = product;
        init();
    }

    private void init() {
        // Every matching rule is read in order: rule and calculation date are always overwritten,
        // while rate, end setting and periods change only when present, so they may keep an
        // earlier rule's values.
        for(Producttrustaccountrule rule : product.producttrustaccountruleList) {
            if (AmtCalWayEnum.按储备金.toCode().equals(rule.getAmtcalway())) {
                requiredreserverule = rule.getRequiredreserverule();
                reserveCalcdate = rule.getCalcdate();
                if(rule.getMultiplyingrate() != null) multiplyingrate = rule.getMultiplyingrate();
                if(!StringUtils.isEmpty(rule.getEndcalcdate())) {
                    endCalcdate = rule.getEndcalcdate();
                }
                if(rule.getPeriods() != null) periods = rule.getPeriods().intValue();
            }
        }
    }

    public boolean enabledMobilityReserve(ProductCashflowDto cashflowDto){
        boolean enabledReserve = false;
        // No matching rule was found at construction, so the reserve is never enabled.
        if(requiredreserverule == null) return enabledReserve;
        // The two calculation-date rules enable the reserve only strictly after that date and
        // never when the date is missing.
        if(RequiredreservesettingEnum.从设置计算日逐期转存.toCode().equals(requiredreserverule)
            && reserveCalcdate != null && cashflowDto.getHappendate().compareTo(reserveCalcdate) > 0){
            enabledReserve = true;
        }
        else if(RequiredreservesettingEnum.从设置计算日按下期兑付金额转存.toCode().equals(requiredreserverule)
                && reserveCalcdate != null && cashflowDto.getHappendate().compareTo(reserveCalcdate) > 0){
            enabledReserve = true;
        }
        else if(RequiredreservesettingEnum.下N期证券应付利息.toCode().equals(requiredreserverule)
                || RequiredreservesettingEnum.下N期优先级证券应付利息.toCode().equals(requiredreserverule)){
            enabledReserve = true;
        }

        boolean priorityAbsAlive = false;
        // With the expected-maturity end setting, a priority-bracket security maturing strictly
        // after the cashflow date keeps the reserve alive; otherwise remaining priority principal
        // on that date decides.
        if(RequiredreserveEndsettingEnum.优先档预计到期.toCode().equals(endCalcdate)){

            for(Assetbackedsecurity assetbackedsecurity: product.getAssetbackedsecurityList()){
                //优先档未到期
                if(BracketTypeEnum.优先档.toCode().equals(assetbackedsecurity.getBracket()) && assetbackedsecurity.getMaturitydate().compareTo(cashflowDto.getHappendate()) > 0 ){
                    priorityAbsAlive = true;
                    break;
                }
            }
        }
        else{
            if(checkBracketHasPrinPR(cashflowDto) == false ) {//优先档仍有剩余本金
                priorityAbsAlive = true;
            }
        }

        // Both the rule condition and an active priority tranche are required.
        enabledReserve = enabledReserve && priorityAbsAlive;

        return enabledReserve;
    }

    /**
     * Returns false as soon as a priority-bracket wrapper still has positive surplus nominal on
     * the cashflow date, and true when none does or the list is empty.
     */
    private boolean checkBracketHasPrinPR(ProductCashflowDto cashflowDto) {
        for(AssetbackedsecurityWrapper absw : assetbackedsecurityWrapperList) {
            Assetbackedsecurity abs = absw.getAssetbackedsecurity();
            if(BracketTypeEnum.优先档.toCode().equals(abs.getBracket()) && absw.getSurplusNominalContainPaydate(cashflowDto.getHappendate()).compareTo(BigDecimal.ZERO) > 0){
                return false;
            }
        }
        return true;
    }

    public Date getReserveCalcdate(){
        return reserveCalcdate;
    }

    public BigDecimal getMultiplyingrate() {
        return multiplyingrate;
    }

    public int getPeriods() {
        return periods;
    }

    public String getRequiredreserverule() {
        return requiredreserverule;
    }

    public void setMobilityReserveBalance(BigDecimal mobilityReserveBalance) {
        this.mobilityReserveBalance = mobilityReserveBalance;
    }

    public BigDecimal getMobilityReserveBalance() {
        return mobilityReserveBalance;
    }

    public boolean isMobilityReserve() {
        return isMobilityReserve;
    }

    public void setMobilityReserve(boolean isMobilityReserve) {
        this.isMobilityReserve = isMobilityReserve;
    }

    public void setAssetbackedsecurityWrapperList(List<AssetbackedsecurityWrapper> assetbackedsecurityWrapperList) {
        this.assetbackedsecurityWrapperList = assetbackedsecurityWrapperList;
    }

    public void setAccountsDispatchManager(AccountsDispatchManagerBase accountsDispatchManager) {
        this.accountsDispatchManager = accountsDispatchManager;
    }
}
