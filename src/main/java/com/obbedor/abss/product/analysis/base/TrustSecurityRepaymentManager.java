/*
 * Rounds each eligible security's principal repayment so that the amount paid per share keeps only
 * the configured number of digits, and moves the cut-off remainder into a trust sub-account. add
 * walks a cashflow's security return events. For each one it uses caclAndSetUnits to store the
 * share count, rounding mode and digits on the event, then reCaclByUnits to cut its payable. The
 * per-security remainders kept in hm are then summed, zeroed and credited to one account.
 * checkIsHundredpay decides eligibility from the product's payout code, the tranche and the
 * product's principal/interest settings. Events that have distribution rules get their units in
 * add but are rounded later through calcAmtByUnits.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.eum.Constant;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.product.analysis.account.base.AccountsDispatchManagerBase;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;
import com.obbedor.dict.enumeration.BracketTypeEnum;
import com.obbedor.dict.enumeration.HundredpaymentEnum;
import com.obbedor.dict.enumeration.TrustCollectionAccountEnum;
import com.obbedor.env.EnvConfigCashflowManager;
import com.obbedor.env.base.SystemsettingUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;

/**
 *信托类型产品，百元兑付产品,证券还本逻辑
 *
 */
public class TrustSecurityRepaymentManager {

	/**
	 * 证券剩余本金
	 *
	 */
	public static class SecurityRemainPiece {
		private String securitycode;
		/**
		 * Starts at zero; add adds to it and sets it back to zero after crediting the account, so
		 * between add calls it holds zero.
		 */
		private BigDecimal remainpiece = BigDecimal.ZERO;
		
		public SecurityRemainPiece(String securitycode) {
			this.securitycode = securitycode;
		}
		public String getSecuritycode() {
			return securitycode;
		}
		public BigDecimal getRemainpiece() {
			return remainpiece;
		}
		public void setRemainpiece(BigDecimal remainpiece) {
			this.remainpiece = remainpiece;
		}
		
		@Override
		public SecurityRemainPiece clone(){
			SecurityRemainPiece s = new SecurityRemainPiece(securitycode);
			s.remainpiece = remainpiece;
			return s;
		}
		
	}
	
	/**
	 * Remainders keyed by security code; an entry is created the first time add meets a code and
	 * is kept across later calls.
	 */
	private HashMap<String, SecurityRemainPiece> hm = new HashMap<String, SecurityRemainPiece>();
	private String productId;
	private String hundredpayment;
	/**
	 * Once true, every eligibility check returns false and add returns at once; setHundredpayment
	 * only ever sets it to true.
	 */
	private boolean isNotHundredpay;
	private BigDecimal hundred = BigDecimal.valueOf(100);
	/**
	 * Read from the cashflow configuration when the instance is built; true credits remainders to
	 * the principal sub-account, false to the income sub-account.
	 */
	private boolean isHundredpayAccountType = EnvConfigCashflowManager.getInstance().getCashflowManager().isHundredpayAccountType();
	
	public String getProductId() {
		return productId;
	}
	public void setProductId(String productId) {
		this.productId = productId;
	}
	public String getHundredpayment() {
		return hundredpayment;
	}
	public void setHundredpayment(String hundredpayment,String isSupporttemp) {
		this.hundredpayment = hundredpayment;
		// Either the product's payout code says no hundred-yuan payout or isSupporttemp is "Y";
		// either one turns off all rounding in this instance.
		if(HundredpaymentEnum.不进行百元兑付.toCode().equals(hundredpayment) || "Y".equals(isSupporttemp)){
			isNotHundredpay = true;
		}
	}
	
	public void add(ProductCashflowDto cashflowDto,AccountsDispatchManagerBase accountManager){
		if(isNotHundredpay)
			return ;
		
		for(CashEventWapper cashEven :cashflowDto.getCasheventList()){
			if(cashEven instanceof AssetbackedsecurityreturnWrapper){
				AssetbackedsecurityreturnWrapper secReturn = (AssetbackedsecurityreturnWrapper) cashEven;
				if(!checkIsHundredpay(secReturn))
					continue;
				//计算份数为后续使用做准备
				caclAndSetUnits(secReturn);
				//如果分配规则有值，则不再此处计算
				if(secReturn.getActionValueMap() != null && !secReturn.getActionValueMap().isEmpty())
					continue;
				//证券代码
				String securitycode = secReturn.getTargetParentObject().getAssetcode();
				SecurityRemainPiece remainPiece = null;
				if(hm.containsKey(securitycode)){
					remainPiece = hm.get(securitycode);
				}else{
					remainPiece = new SecurityRemainPiece(securitycode);
					hm.put(securitycode, remainPiece);
				}
				//回款金额 应该付款金额
				BigDecimal payableAmt = secReturn.getPayable();
				//实际支付款金额
				BigDecimal allocationAmt = reCaclByUnits(secReturn, payableAmt);
				//新的剩余金额
				BigDecimal newRemainPieceAmt = payableAmt.subtract(allocationAmt);
				// Each return row of a security in this cashflow adds to its remainder.
				remainPiece.setRemainpiece(remainPiece.getRemainpiece().add(newRemainPieceAmt));
				// The event now carries only the rounded amount; the cut-off part reaches the
				// account through total below.
				secReturn.setPayable(allocationAmt);
			}
		}
		
		// Sums every entry in hm, but entries left from earlier calls were zeroed at the end of
		// those calls, so only this cashflow's remainders count.
		BigDecimal total = BigDecimal.ZERO;
		for(SecurityRemainPiece remainPiece : hm.values()){
			total = total.add(remainPiece.getRemainpiece());
			remainPiece.setRemainpiece(BigDecimal.ZERO);
		}
		// The credit is made even when total is zero, for example when no event qualified.
		if(isHundredpayAccountType){
			accountManager.addAccountAmount(TrustCollectionAccountEnum.本金分账户.toCode(), Constant.CONSTANT_2, total, Constant.CONSTANT_2_1);
		}else{
			accountManager.addAccountAmount(TrustCollectionAccountEnum.收益分账户.toCode(), Constant.CONSTANT_2, total, Constant.CONSTANT_2_1);
		}
	}
	
	
	public BigDecimal cacl(AssetbackedsecurityreturnWrapper secReturn,BigDecimal shouldPaymentAmount){
		// Units must be stored first because reCaclByUnits reads unit, mode and digits from the
		// event; no eligibility check is made here.
		caclAndSetUnits(secReturn);
		return reCaclByUnits(secReturn, shouldPaymentAmount);
	}
	
	public boolean checkIsHundredpay(AssetbackedsecurityreturnWrapper secReturn){
		// Needs the tranche to qualify and the product to be set to pay principal, either with
		// interest or as principal only.
		boolean isHundredpay = checkIsHundredpay(secReturn.getTargetParentObject());
		if(isHundredpay){
			if(!SystemsettingUtil.isPrinInt(productId) && !SystemsettingUtil.isOnlyPrin(productId)){
				isHundredpay = false;
			}
		}
		return isHundredpay;
	}
	
	public boolean checkIsHundredpay(AssetbackedsecurityinterestWrapper secInterest){
		// Same as the return check, but the product must be set to pay interest, either with
		// principal or as interest only.
		boolean isHundredpay = checkIsHundredpay(secInterest.getTargetParentObject());
		if(isHundredpay){
			if(!SystemsettingUtil.isPrinInt(productId) && !SystemsettingUtil.isOnlyInt(productId)){
				isHundredpay = false;
			}
		}
		return isHundredpay;
	}
	
	public boolean checkIsHundredpay(Assetbackedsecurity backed){
		if(isNotHundredpay)
			return false;
		//不是次级档 且百元兑付类型是 优先档百元兑付 计算
		if(HundredpaymentEnum.优先档百元兑付.toCode().equals(hundredpayment) && 
				!BracketTypeEnum.次级档.toCode().equals(backed.getBracket())){
			return true;
		}
		//优先和次级都要百元兑付
		if(HundredpaymentEnum.所有档百元兑付.toCode().equals(hundredpayment)){
			return true;
		}
		return false;
	}
	
	/**
	 * 百元分档逻辑
	 */
	private void caclAndSetUnits(AssetbackedsecurityreturnWrapper secReturn){
		// Example: finance amount 1,000,000 with units 100 gives unit 10,000 shares; a finance
		// amount below units divides to 0, which is replaced by 1 below.
		BigDecimal financeAmt = secReturn.getTargetParentObject().getFinanceamount();
		// These defaults are replaced in both branches by the product's own settings.
		RoundingMode mode = RoundingMode.DOWN;
		BigDecimal units = hundred;
		int digits = 2;
		//份数
		BigDecimal unit = BigDecimal.ONE;
		// The principal-and-interest settings are used when that mode is on; otherwise the
		// principal-only settings apply.
		if(SystemsettingUtil.isPrinInt(productId)){
			units  = SystemsettingUtil.getUnitsForPrinInt(productId, true);//份数，默认百元兑付
			mode = SystemsettingUtil.getMoldForPrinInt(productId, true);//计算方式
			digits = SystemsettingUtil.getDigitsForPrinInt(productId, true);//整数还是小数
			unit = financeAmt.divide(units, 0, RoundingMode.DOWN);
		}else{
			units  = SystemsettingUtil.getUnitsForOnlyPrin(productId);//份数，默认百元兑付
			mode = SystemsettingUtil.getMoldForOnlyPrin(productId);//计算方式
			digits = SystemsettingUtil.getDigitsForOnlyPrin(productId);//整数还是小数
			unit = financeAmt.divide(units, 0, RoundingMode.DOWN);
		}
		//默认份数为1
		if(BigDecimal.ZERO.compareTo(unit) == 0){
			unit = BigDecimal.ONE;
		}
		secReturn.setUnits(units);
		secReturn.setMode(mode);
		secReturn.setDigits(digits);
		secReturn.setUnit(unit);
	}
	
	/**
	 * 百元分档逻辑，重新计算对应回款应付剩余款
	 * @param secReturn 需要增加回款，剩余应付等字段
	 * @param payableAmt 应付款
	 * @return 按份数重新计算后的实际支付金额
	 */
	private BigDecimal reCaclByUnits(AssetbackedsecurityreturnWrapper secReturn, BigDecimal payableAmt){
		BigDecimal percent = BigDecimal.ZERO;
		BigDecimal allocationAmt = BigDecimal.ZERO;
		RoundingMode mode = secReturn.getMode();
		int digits = secReturn.getDigits();
		BigDecimal unit = secReturn.getUnit();
		// Per-share amount rounded to digits with the configured mode, e.g. 123,456.78 / 10,000
		// with 2 digits and DOWN gives 12.34, so 123,400.00 is paid.
		percent = payableAmt.divide(unit, digits, mode);
		allocationAmt = percent.multiply(unit).setScale(2,RoundingMode.HALF_UP);
		// A mode such as UP can push the result above what is payable (12.35 gives 123,500.00), so
		// it is redone with DOWN to keep the payment from exceeding payableAmt.
		if(payableAmt.compareTo(allocationAmt) < 0){
			percent = payableAmt.divide(unit, digits, RoundingMode.DOWN);
			allocationAmt = percent.multiply(unit).setScale(2, RoundingMode.HALF_UP);
		}
		return allocationAmt;
	}
	
	/**
	 * 计算应付款
	 */
	public BigDecimal calcAmtByUnits(ProductPriorityAction action){
		// Returns the action's amount unchanged when it is null, when the event is not a security
		// return, or when the security does not qualify; otherwise it relies on unit, mode and
		// digits already stored on the event by add or cacl.
		BigDecimal shouldPayamount = action.getShouldPayamount();
		//回款
		if(shouldPayamount != null && action.getCashEvent() instanceof  AssetbackedsecurityreturnWrapper){
			AssetbackedsecurityreturnWrapper returnWrapper = (AssetbackedsecurityreturnWrapper) action.getCashEvent();
			if(checkIsHundredpay(returnWrapper)){
				shouldPayamount = reCaclByUnits(returnWrapper, shouldPayamount);
			}
		}
		return shouldPayamount;
	}
	
	@Override
	public TrustSecurityRepaymentManager clone(){
		// hundred needs no copy because each instance starts with the same value; the account flag
		// read from configuration is overwritten with this instance's value.
		TrustSecurityRepaymentManager t = new TrustSecurityRepaymentManager();
		t.productId = productId;
		t.hundredpayment = hundredpayment;
		t.isNotHundredpay = isNotHundredpay;
		t.isHundredpayAccountType = isHundredpayAccountType;
		// Each remainder is cloned so that changes made through the copy leave this instance's map
		// as it was.
		t.hm = new HashMap<String, SecurityRemainPiece>();
		for(SecurityRemainPiece item : hm.values()){
			t.hm.put(item.getSecuritycode(), item.clone());
		}
		return t;
	}
}
