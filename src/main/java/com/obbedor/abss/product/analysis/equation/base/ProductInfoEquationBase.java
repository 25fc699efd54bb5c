/*
 * Checks that a product is complete enough for cashflow analysis, logging and throwing
 * CashFlowException at the first problem found. match tests, in order, the linked project, the
 * tranche list, the payment order, that the first cashflow is an inflow, and the accounts and
 * account rules. It then requires every tranche id and every fee id to occur in some rule's
 * payment id list, as matched by containsId.
 */
package com.obbedor.abss.product.analysis.equation.base;

import com.obbedor.abss.dto.analysis.CashDirection;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.productallot.Producttrustaccountrule;
import com.obbedor.exception.CashFlowException;

import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class ProductInfoEquationBase {
	

	static Logger logger = Logger.getLogger(ProductInfoEquationBase.class) ;
	
	private Assetsecuritizationproduct product;

	public ProductInfoEquationBase(Assetsecuritizationproduct product) {
		this.product = product;
	}
	
	/**
	 * 校验产品信息：关联项目、分档信息、支付顺序、账户主体先流入后流出、
	 * 账户及账户规则，以及支付项是否都已设置兑付规则
	 */
	public void match(List<ProductCashflowDto> list) throws CashFlowException{
		if(product.projectsubject == null){
			logger.error("产品关联项目为空，请检查！");
			throw new CashFlowException("产品关联项目为空，请检查！");
		}
		
		if(product.getAssetbackedsecurityList() == null || product.getAssetbackedsecurityList().size() == 0){
			logger.error("产品分档信息为空，请检查！");
			throw new CashFlowException("产品分档信息为空，请检查！");
		}
		
		if(product.productpaymentorderList == null || product.productpaymentorderList.size() == 0){
			logger.error("支付顺序未保存，请检查！");
			throw new CashFlowException("支付顺序未保存，请检查！");
		}
		
		// A null or empty cashflow list skips the direction check; only the first entry is
		// examined.
		if(list != null && list.size() > 0){
			if(list.get(0).getCashdirection().intValue() != CashDirection.流入.intValue()){
				logger.error("流入流出顺序不对，先流入后流出，请检查！");
				throw new CashFlowException("流入流出顺序不对，先流入后流出，请检查！");
			}
		}
		
		if(product.producttrustaccountList == null || product.producttrustaccountList.size() == 0){
			logger.error("账户未保存，请检查！");
			throw new CashFlowException("账户未保存，请检查！");
		}
		
		if(product.producttrustaccountruleList == null || product.producttrustaccountruleList.size() == 0){
			logger.error("账户规则未保存，请检查！");
			throw new CashFlowException("账户规则未保存，请检查！");
		}
		
		String msg = "";
		boolean flag = false;
		for(Assetbackedsecurity backed:product.getAssetbackedsecurityList()){
			// Reset for each tranche; the inner loop stops at the first rule whose id list
			// contains the tranche id.
			flag = false;
			for(Producttrustaccountrule rule:product.producttrustaccountruleList){
				if(!StringUtils.isEmpty(rule.getPaymentids())){
					// A match requires the id to appear as a whole number in the id list (a suffix
					// such as 利息 may follow), not as part of a longer id.
					if(containsId(rule.getPaymentids(), backed.getId().toString())){
						flag = true;
						break;
					}
				}
			}
			
			if(!flag){
				msg = "支付项【"+backed.getAssetname()+"】未设置兑付规则，请检查！";
				logger.error(msg);
				throw new CashFlowException(msg);
			}
		}
		
		// Fees go through the same rule search as tranches; the first fee with no matching rule
		// ends validation.
		for(Feebasicinfo fee:product.getFeebasicinfoList()){
			flag = false;
			for(Producttrustaccountrule rule:product.producttrustaccountruleList){
				if(!StringUtils.isEmpty(rule.getPaymentids())){
					if(containsId(rule.getPaymentids(), fee.getId().toString())){
						flag = true;
						break;
					}
				}
			}
			if(!flag){
				msg = "支付项【"+fee.getFeename()+"】未设置兑付规则，请检查！";
				logger.error(msg);
				throw new CashFlowException(msg);
			}
		}
	}
	
	private static boolean containsId(String ids, String id) {
		// No digit may touch either side of the quoted id: id 12 matches "12利息" or "5,12" but not
		// "112" or "123".
		return Pattern.compile("(?<!\\d)" + Pattern.quote(id) + "(?!\\d)").matcher(ids).find();
	}
}
