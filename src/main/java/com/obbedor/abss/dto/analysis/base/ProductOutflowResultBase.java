/*
 * Wraps a product and its outflow cash flows, and breaks the cash events of one payment date into
 * per-item totals split between profit and principal accounts. getAccountPaymentDetails finds the
 * cash flow for that date and labels each event by its wrapper class. It then sums amounts from
 * the event's direct account payments and from its priority actions' sub-account payments. This
 * class reads the product and the list but does not modify them.
 */
package com.obbedor.abss.dto.analysis.base;

import com.obbedor.abss.dto.account.AccountToPayment;
import com.obbedor.abss.dto.account.AccountTopDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityInferiorProfitWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.analysis.wrapper.FeescheduleWrapper;
import com.obbedor.abss.dto.analysis.wrapper.base.PaymentCashEventWapperBase2;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.product.analysis.account.base.AccountAmount;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.dict.enumeration.AllotObjTypeEnum;
import com.obbedor.dict.enumeration.TrustCollectionAccountEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProductOutflowResultBase implements Serializable {

	private static final long serialVersionUID = 1L;

	protected Assetsecuritizationproduct product;

	protected List<ProductCashflowDto> productOutflowDtoList;

	/**
	 * Stores both arguments as given; the list is not copied, so later changes made by the caller
	 * show up in every lookup.
	 */
	public ProductOutflowResultBase(Assetsecuritizationproduct product,
			List<ProductCashflowDto> productOutflowDtoList) {
		super();
		this.product = product;
		this.productOutflowDtoList = productOutflowDtoList;
	}

	/**
	 * 获取产品
	 */
	public Assetsecuritizationproduct getProduct() {
		return product;
	}

	/**
	 * 获取现金流
	 */
	public List<ProductCashflowDto> getProductOutflowDtoList() {
		return productOutflowDtoList;
	}

	/**
	 * 获取分账户流出明细
	 * 
	 * @param paydate 支付日期
	 * 
	 * @return 分账户流出明细，无对应日期的现金流时为null
	 */

	public List<ProductAccountPaymentDto> getAccountPaymentDetails(Date paydate) {
		ProductCashflowDtoBase productCashflowDto = null;
		// Scans every cash flow without stopping, so when several share the date the last one
		// wins. Date.equals compares milliseconds, so a paydate that differs only in time of day
		// finds nothing.
		for (ProductCashflowDtoBase dto : productOutflowDtoList) {
			if (dto.getHappendate().equals(paydate))
				productCashflowDto = dto;
		}
		// Null, not an empty list, signals that no cash flow matches the date; an empty list means
		// the flow exists but has no cash events.
		if (productCashflowDto == null)
			return null;
		List<ProductAccountPaymentDto> paymentDtoList = new ArrayList<ProductAccountPaymentDto>();
		for (CashEventWapper cashEvent : productCashflowDto.casheventList) {
			ProductAccountPaymentDto paymentDto = new ProductAccountPaymentDto();
			// Events of none of these four wrapper classes keep a null type and code, but their
			// amounts are still summed below.
			if (cashEvent instanceof AssetbackedsecurityInferiorProfitWrapper) {
				AssetbackedsecurityInferiorProfitWrapper wrapper = (AssetbackedsecurityInferiorProfitWrapper) cashEvent;
				paymentDto.setPaymentItemType(AllotObjTypeEnum.次级收益);
				paymentDto.setItemCode(wrapper.getTargetParentObject().getAssetcode());
			} else if (cashEvent instanceof AssetbackedsecurityinterestWrapper) {
				AssetbackedsecurityinterestWrapper wrapper = (AssetbackedsecurityinterestWrapper) cashEvent;
				paymentDto.setPaymentItemType(AllotObjTypeEnum.分档付息);
				paymentDto.setItemCode(wrapper.getTargetParentObject().getAssetcode());
			} else if (cashEvent instanceof AssetbackedsecurityreturnWrapper) {
				AssetbackedsecurityreturnWrapper wrapper = (AssetbackedsecurityreturnWrapper) cashEvent;
				paymentDto.setPaymentItemType(AllotObjTypeEnum.分档还本);
				paymentDto.setItemCode(wrapper.getTargetParentObject().getAssetcode());
			} else if (cashEvent instanceof FeescheduleWrapper) {
				FeescheduleWrapper wrapper = (FeescheduleWrapper) cashEvent;
				paymentDto.setPaymentItemType(AllotObjTypeEnum.产品税费);
				paymentDto.setItemCode(wrapper.getTargetParentObject().getFeecode());
			}
			// Every cash event must be a PaymentCashEventWapperBase2, or this cast throws
			// ClassCastException.
			PaymentCashEventWapperBase2 paymentCashEvent = (PaymentCashEventWapperBase2) cashEvent;
			// Payments to other AccountType values, such as 储备账户, count toward neither total.
			for (AccountAmount accountPayment : paymentCashEvent.getAccountPaymentList()) {

				// 按收益账户和本金账户分别累计付款金额
				if (accountPayment.getAccountType() == AccountType.收益账户) {
					paymentDto.addProfitAccountPaymentAmount(accountPayment.getAmount());
				} else if (accountPayment.getAccountType() == AccountType.本金账户) {
					paymentDto.addPrincipalAccountPaymentAmount(accountPayment.getAmount());
				}
			}
			// 多账户时按收益分账户和本金分账户的支付记录累计
			for (ProductPriorityAction action : paymentCashEvent.getProductPriorityActionList()) {
				// Sub-account payments add to the same totals as the direct payments above. For
				// example, direct payments of 收益账户 100 and 本金账户 40 plus a 收益分账户 payment of 25 give
				// profit 125 and principal 40.
				for (AccountTopDto accountsPayment : action.getAccountsPaymentList()) {
					// Each entry must be an AccountToPayment; names other than the two sub-account
					// codes are skipped.
					String accountName = ((AccountToPayment) accountsPayment).getAccountName();
					if (TrustCollectionAccountEnum.收益分账户.toCode().equals(accountName)) {
						paymentDto.addProfitAccountPaymentAmount(accountsPayment.getAmount());
					} else if (TrustCollectionAccountEnum.本金分账户.toCode().equals(accountName)) {
						paymentDto.addPrincipalAccountPaymentAmount(accountsPayment.getAmount());
					}
				}
			}
			paymentDtoList.add(paymentDto);
		}
		return paymentDtoList;
	}

}
