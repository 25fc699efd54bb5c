/*
 * Wraps a product and its list of dated outflow records so that a caller can ask what was paid on
 * a given date. getAccountPaymentDetails finds the record whose date equals the requested one and
 * turns each cash event in it into an AccountPaymentDetail. The class of each event's wrapper
 * decides the allotment type and which code is recorded. The event's account payment list is then
 * split into a profit total and a principal total. The list is kept by reference and scanned on
 * every call, so later changes to it show up in later lookups.
 */
package com.obbedor.abss.dto.analysis.base;

import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityInferiorProfitWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.FeescheduleWrapper;
import com.obbedor.abss.dto.analysis.wrapper.base.CashEventWithActions;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.product.analysis.account.base.AccountTypeAmount;
import com.obbedor.dict.enumeration.AllotObjTypeEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 描述：产品在某时点的支出构建器，用于快速取得某时点对各账户的付款数据
 */
public class ProductPaymentBuilder implements Serializable {

    private static final long serialVersionUID = 1L;

    private Assetsecuritizationproduct product;
    private List<ProductCashflowDto> productOutflowDtoList;

    public ProductPaymentBuilder(Assetsecuritizationproduct product, List<ProductCashflowDto> productOutflowDtoList) {
        this.product = product;
        this.productOutflowDtoList = productOutflowDtoList;
    }

    public Assetsecuritizationproduct getProduct() {
        return product;
    }

    public List<ProductCashflowDto> getProductOutflowDtoList() {
        return productOutflowDtoList;
    }


    /**
     * Title: getAccountPaymentDetails
     * Description: 获得某日的付款情况
     *
     * @param paydate 付款日期
     * @return 某日的付款情况，如当日无付款安排则返回null
     */
    public List<AccountPaymentDetail> getAccountPaymentDetails(Date paydate) {
        // The scan does not stop at the first match, so if two records share the date, the last
        // one wins. Date.equals compares exact instants, so the time of day must match as well as
        // the calendar day.
        ProductCashflowSummary productCashflowDto = null;
        for (ProductCashflowSummary dto : productOutflowDtoList) {
            if (dto.getHappendate().equals(paydate)) {
                productCashflowDto = dto;
            }
        }

        // Null, not an empty list, signals that no payment is scheduled that day, so callers must
        // check for it. An empty list comes back when the record exists but has no cash events.
        if (productCashflowDto == null) {
            //当天无付款安排直接返回null
            return null;
        } else {
            List<AccountPaymentDetail> paymentDtoList = new ArrayList<>();
            for (CashEventWapper cashEvent : productCashflowDto.casheventList) {
                AccountPaymentDetail paymentDto = new AccountPaymentDetail();
                //填充相关付款项信息
                if (cashEvent instanceof AssetbackedsecurityInferiorProfitWrapper) {
                    // The security's asset code is recorded for the three security wrapper types,
                    // and the fee code for a fee schedule. An event of any other class keeps a
                    // null type and code but is still added to the result with its amounts.
                    AssetbackedsecurityInferiorProfitWrapper inferiorProfitWrapper = (AssetbackedsecurityInferiorProfitWrapper) cashEvent;
                    paymentDto.setPaymentItemType(AllotObjTypeEnum.次级收益);
                    paymentDto.setItemCode(inferiorProfitWrapper
                            .getTargetParentObject().getAssetcode());
                } else if (cashEvent instanceof AssetbackedsecurityinterestWrapper) {
                    AssetbackedsecurityinterestWrapper interestWrapper = (AssetbackedsecurityinterestWrapper) cashEvent;
                    paymentDto.setPaymentItemType(AllotObjTypeEnum.分档付息);
                    paymentDto.setItemCode(interestWrapper.getTargetParentObject().getAssetcode());
                } else if (cashEvent instanceof AssetbackedsecurityreturnWrapper) {
                    AssetbackedsecurityreturnWrapper returnWrapper = (AssetbackedsecurityreturnWrapper) cashEvent;
                    paymentDto.setPaymentItemType(AllotObjTypeEnum.分档还本);
                    paymentDto.setItemCode(returnWrapper.getTargetParentObject().getAssetcode());
                } else if (cashEvent instanceof FeescheduleWrapper) {
                    FeescheduleWrapper feescheduleWrapper = (FeescheduleWrapper) cashEvent;
                    paymentDto.setPaymentItemType(AllotObjTypeEnum.产品税费);
                    paymentDto.setItemCode(feescheduleWrapper.getTargetParentObject().getFeecode());
                }


                //填充付款数据
                CashEventWithActions paymentCashEvent = (CashEventWithActions) cashEvent;
                // Every event is cast to CashEventWithActions, so an event of another type throws
                // ClassCastException. Entries for account types other than profit and principal
                // are skipped. For example, entries of 100 and 50 to the profit account and 30 to
                // the principal account give totals of 150 and 30.
                for (AccountTypeAmount accountPaymentItem : paymentCashEvent
                        .getAccountPaymentList()) {
                    if (accountPaymentItem.getAccountType() == AccountType.收益账户) {
                        paymentDto
                                .addProfitAccountPaymentAmount(accountPaymentItem
                                        .getAmount());
                    } else if (accountPaymentItem.getAccountType() == AccountType.本金账户) {
                        paymentDto
                                .addPrincipalAccountPaymentAmount(accountPaymentItem
                                        .getAmount());
                    }
                }
                // One detail is produced per cash event, in the record's event order. Several
                // events for the same item are not merged.
                paymentDtoList.add(paymentDto);
            }

            return paymentDtoList;
        }
    }

}
