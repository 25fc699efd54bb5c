/*
 * Rounds each qualifying security return's payable down to a whole multiple of a per-security
 * unit, and moves the cut-off remainders into one trust sub-account. The product id and payment
 * mode must be set first, because every later check reads them. allocateToAccounts walks the cash
 * events, sets unit, rounding mode and digits on each return with prepareReturnUnits, rounds the
 * payable with computeAllocation, and adds the difference to a per-code RemainPiece. It then sums
 * and zeroes those pieces. Depending on an environment flag, it credits the total to the principal
 * or the income sub-account.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityinterestWrapper;
import com.obbedor.abss.dto.analysis.wrapper.AssetbackedsecurityreturnWrapper;
import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;
import com.obbedor.abss.dto.eum.Constant;
import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.product.analysis.account.base.AccountsDispatchManager;
import com.obbedor.dict.enumeration.BracketLevelEnum;
import com.obbedor.dict.enumeration.BracketTypeEnum;
import com.obbedor.dict.enumeration.HundredpaymentEnum;
import com.obbedor.dict.enumeration.TrustCollectionAccountEnum;
import com.obbedor.env.EnvConfigCashflowManager;
import com.obbedor.env.base.HundredpaymentRules;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;

/**
 * <pre>
 * 描述：
 *     百元兑付处理流程
 * </pre>
 */

public final class  HundredpaymentAllocator {
	/**
	 * Keyed by the parent security's asset code. Entries outlive a call to allocateToAccounts, but
	 * their amounts are reset to zero at the end of each call.
	 */
	private HashMap<String, RemainPiece> remainPieces = new HashMap<String, RemainPiece>();
	private String productId;
	private String hundredpayment;

	/**
	 * Set only in setHundredpayment and never cleared, so once true the instance does no rounding
	 * for the rest of its life.
	 */
	private boolean noHundredpay;
	private BigDecimal hundred = BigDecimal.valueOf(100);

	/**
	 * Read once from the environment singleton when the object is built; copy carries the source's
	 * value rather than re-reading it.
	 */
	private boolean principalSplit = EnvConfigCashflowManager.getInstance().getCashflowManager().isRemainToPrincipal();

	private String getProductId() {
		return productId;
	}

	public final void setProductId(String productId) {
		this.productId = productId;
	}

	private String getHundredpayment() {
		return hundredpayment;
	}

	/**
	 * Sets the no-rounding flag when the code is the 不进行百元兑付 value or isSupportTemp is "Y"; a
	 * later call with another code does not undo that.
	 */
	public final void setHundredpayment(String hundredpayment, String isSupportTemp) {
		this.hundredpayment = hundredpayment;

		if (HundredpaymentEnum.不进行百元兑付.toCode().equals(hundredpayment) || "Y".equals(isSupportTemp)) {
			this.noHundredpay = true;
		}
	}

	/**
	 * When rounding is off, returns at once with no account change. Otherwise it changes the
	 * payable of each qualifying return in place, then posts the summed tails as one amount.
	 */
	public final void allocateToAccounts(ProductCashflowDto cashflowDto, AccountsDispatchManager accountManager) {
		if (noHundredpay) {
			return; //不进行百元兑付
		}

		for (CashEventWapper event : cashflowDto.getCasheventList()) {
			if (event instanceof AssetbackedsecurityreturnWrapper) { //收益
				AssetbackedsecurityreturnWrapper secReturn = (AssetbackedsecurityreturnWrapper) event;
				if (this.needsHundredpayReturn(secReturn)) {
					this.prepareReturnUnits(secReturn);
					// Such returns still get their unit fields set above, but keep their payable
					// unchanged and add no tail.
					if (secReturn.getActionValueMap() != null && !secReturn.getActionValueMap().isEmpty()) {
						continue; //自己管账户
					}

					String securitycode = secReturn.getTargetParentObject().getAssetcode();
					RemainPiece remainPiece;
					if (remainPieces.containsKey(securitycode)) {
						remainPiece = remainPieces.get(securitycode);
					} else {
						remainPiece = new RemainPiece(securitycode);
						remainPieces.put(securitycode, remainPiece);
					}

					// 按单位整数倍兑付，尾差记入该分档的余额
					BigDecimal payableAmt = secReturn.getPayable();
					BigDecimal allocationAmt = computeAllocation(secReturn, payableAmt);
					// Example: payable 12345.67 with unit 100 gives an allocation of 12345.00, so
					// 0.67 is added to this code's tail.
					BigDecimal newRemainPieceAmt = payableAmt.subtract(allocationAmt);
					// Adds to the tail already held, so several returns for one code are summed.
					remainPiece.setRemainAmount(remainPiece.getRemainAmount().add(newRemainPieceAmt));

					secReturn.setPayable(allocationAmt);
				}
			}
		}

		BigDecimal total = BigDecimal.ZERO;
		// Zeroing while summing keeps a second call from posting the same tails again.
		for (RemainPiece remainPiece : remainPieces.values()) {
			total = total.add(remainPiece.getRemainAmount());
			remainPiece.setRemainAmount(BigDecimal.ZERO);
		}

		// The total is posted even when it is zero.
		if (this.principalSplit) {
			accountManager.addToAccount(TrustCollectionAccountEnum.本金分账户.toCode(), Constant.CONSTANT_2, total, Constant.CONSTANT_2_1);
		} else {
			accountManager.addToAccount(TrustCollectionAccountEnum.收益分账户.toCode(), Constant.CONSTANT_2, total, Constant.CONSTANT_2_1);
		}
	}


	/**
	 * Rounds any given amount with the return's unit settings. Besides the unit fields that
	 * prepareReturnUnits writes, it changes neither the return's payable nor the tails.
	 */
	public final BigDecimal allocateAmount(AssetbackedsecurityreturnWrapper secReturn, BigDecimal shouldPaymentAmount) {
		this.prepareReturnUnits(secReturn);
		return computeAllocation(secReturn, shouldPaymentAmount);
	}


	/**
	 * Returns true only when the bracket qualifies and the product either uses custom units or
	 * supports rounding of returns; every other case gives false.
	 */
	public final boolean needsHundredpayReturn(AssetbackedsecurityreturnWrapper secReturn) {
		boolean isHundredpay = this.isHundredpayBracket(secReturn.getTargetParentObject());
		if (isHundredpay) {
			boolean setup = false;
			if (HundredpaymentRules.usesCustomUnits(this.productId)) {
				return true;
			}

			if (HundredpaymentRules.supportsReturnHundredpay(this.productId)) {
				return true;
			}

			if (!setup) {
				isHundredpay = false;
			}
		}
		return isHundredpay;
	}

	/**
	 * Same rule as needsHundredpayReturn, but checks interest support instead of return support.
	 */
	public final boolean needsHundredpayInterest(AssetbackedsecurityinterestWrapper secInterest) {
		boolean isHundredpay = this.isHundredpayBracket(secInterest.getTargetParentObject());
		if (isHundredpay) {
			boolean setup = false;
			if (HundredpaymentRules.usesCustomUnits(this.productId)) {
				return true;
			}

			if (HundredpaymentRules.supportsInterestHundredpay(this.productId)) {
				return true;
			}

			if (!setup) {
				isHundredpay = false;
			}
		}
		return isHundredpay;
	}

	/**
	 * The priority-only mode accepts any bracket except the subordinate type; the all-brackets
	 * mode accepts every bracket.
	 */
	public final boolean isHundredpayBracket(Assetbackedsecurity backed) {
		if (this.noHundredpay) {
			return false;
		}

		if (HundredpaymentEnum.优先档百元兑付.toCode().equals(this.hundredpayment) && !BracketTypeEnum.次级档.toCode().equals(backed.getBracket())) {
			return true;
		}

		if (HundredpaymentEnum.所有档百元兑付.toCode().equals(this.hundredpayment)) {
			return true;
		}

		return false;
	}


	//-----------------------------------------------
	private void prepareReturnUnits(AssetbackedsecurityreturnWrapper secReturn) {
		// Both branches derive the unit the same way: finance amount divided by units, truncated
		// to a whole number. For example, 1,000,050 / 10,000 gives 100.
		BigDecimal financeAmt = secReturn.getTargetParentObject().getFinanceamount();
		BigDecimal units;
		RoundingMode roundingMode;
		int digits;
		BigDecimal unit = BigDecimal.ZERO;
		RoundingMode roundingDown = RoundingMode.DOWN;
		BigDecimal one = BigDecimal.ONE;

		if (HundredpaymentRules.usesCustomUnits(this.productId)) {
			units = HundredpaymentRules.getCustomUnits(this.productId, true);
			roundingMode = HundredpaymentRules.getCustomRoundingMode(this.productId, true);
			digits = HundredpaymentRules.getCustomDigits(this.productId, true);
			unit = financeAmt.divide(units, 0, RoundingMode.DOWN);
		} else {
			units = HundredpaymentRules.getUnits(this.productId);
			roundingMode = HundredpaymentRules.getRoundingMode(this.productId);
			digits = HundredpaymentRules.getDigits(this.productId);
			unit = financeAmt.divide(units, 0, RoundingMode.DOWN);
		}

		// FIXME 为分档付息金额为0时，系数给1，否则出现异常
		if (BigDecimal.ZERO.compareTo(unit) == 0) {
			// For example, a finance amount of 5,000 with 10,000 units truncates to 0. Dividing by
			// that in computeAllocation would throw ArithmeticException.
			unit = BigDecimal.ONE;
		}

		secReturn.setUnits(units);
		secReturn.setMode(roundingMode);
		secReturn.setDigits(digits);

		secReturn.setUnit(unit);
	}

	/**
	 * Divides the amount by the unit at the set digits and rounding mode, then multiplies back and
	 * rounds to cents. If that overshoots the amount, it redoes the step rounding down, so the
	 * result never exceeds the input as long as the unit is not zero.
	 */
	private static BigDecimal computeAllocation(AssetbackedsecurityreturnWrapper secReturn, BigDecimal payableAmt) {
		BigDecimal allocationAmt = BigDecimal.ZERO;
		BigDecimal percent = BigDecimal.ZERO;
		RoundingMode roundingMode = secReturn.getMode();
		int digits = secReturn.getDigits();
		BigDecimal unit = secReturn.getUnit();

		if (BracketLevelEnum.优先B.toCode().equals(secReturn.getAssetbackedsecurityWrapper().getAssetbackedsecurity().getBracketlevel())) {
			// The 优先B level always uses 6 digits, whatever digits the rules supplied.
			digits = 6;
		}

		percent = payableAmt.divide(unit, digits, roundingMode);
		// Example with unit 100, digits 2 and HALF_UP: 12345.67 gives a percent of 123.46 and an
		// allocation of 12346.00, which is more than the payable.
		allocationAmt = percent.multiply(unit).setScale(2, RoundingMode.HALF_UP);

		// 如果分配额比应付额大，需要向下取整
		if (payableAmt.compareTo(allocationAmt) < 0) {
			// The redo gives 123.45, so the allocation is 12345.00.
			percent = payableAmt.divide(unit, digits, RoundingMode.DOWN);
			allocationAmt = percent.multiply(unit).setScale(2, RoundingMode.HALF_UP);
		}

		return allocationAmt;
	}


	//-----------------------------------------------
	private HundredpaymentAllocator copy() {
		// Each RemainPiece is duplicated, so tail changes on the copy do not reach the original.
		// The hundred field is not copied; its initializer gives the copy the same value.
		HundredpaymentAllocator dup = new HundredpaymentAllocator();
		dup.productId = this.productId;
		dup.hundredpayment = this.hundredpayment;
		dup.noHundredpay = this.noHundredpay;
		dup.principalSplit = this.principalSplit;

		dup.remainPieces = new HashMap<String, RemainPiece>();
		for (RemainPiece item : this.remainPieces.values()) {
			dup.remainPieces.put(item.getSecurityCode(), item.copy());
		}

		return dup;
	}

	@Override
	public final Object clone() throws CloneNotSupportedException {
		// Builds the copy without calling super.clone, so this body never throws
		// CloneNotSupportedException.
		return this.copy();
	}


	//-----------------------------------------------
	public static final class RemainPiece {
		private String securityCode;
		/**
		 * Starts at zero; allocateToAccounts adds tails to it and resets it to zero.
		 */
		private BigDecimal remainAmount;

		public RemainPiece(String securitycode) {
			this.remainAmount = BigDecimal.ZERO;
			this.securityCode = securitycode;
		}

		public final String getSecurityCode() {
			return this.securityCode;
		}

		public final BigDecimal getRemainAmount() {
			return this.remainAmount;
		}

		public final void setRemainAmount(BigDecimal remainpiece) {
			this.remainAmount = remainpiece;
		}

		public final RemainPiece copy() {
			RemainPiece dup = new RemainPiece(this.securityCode);
			dup.remainAmount = this.remainAmount;
			return dup;
		}

		@Override
		public final Object clone() throws CloneNotSupportedException {
			return this.copy();
		}
	}


}
