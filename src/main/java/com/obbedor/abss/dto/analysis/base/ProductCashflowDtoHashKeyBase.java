package com.obbedor.abss.dto.analysis.base;

import com.obbedor.abss.dto.analysis.wrapper.CashEventWapper;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * 现金流汇总的键：清算日期 + 款项流向
 */
public class ProductCashflowDtoHashKeyBase implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 清算日期
	 */
	private Date clearingdate;

	/**
	 * 款项流向. Only the event's direction is kept, not the event: events on the same date with the
	 * same direction share one row, and a key made from an empty wrapper matches the row already
	 * built for that date.
	 */
	private Integer cashdirection;

	/**
	 * ce must be non-null or this throws. The date is kept by reference, so changing it after the
	 * key is in a hash map leaves that entry unreachable.
	 */
	public ProductCashflowDtoHashKeyBase(Date clearingdate, CashEventWapper ce) {
		this.clearingdate = clearingdate;
		this.cashdirection = ce.getCashdirection();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof ProductCashflowDtoHashKeyBase))
			return false;
		ProductCashflowDtoHashKeyBase key = (ProductCashflowDtoHashKeyBase) obj;
		// Null fields count as equal, so two keys with no date and no direction collapse into one.
		// Subclass instances can match too.
		return Objects.equals(clearingdate, key.clearingdate) && Objects.equals(cashdirection, key.cashdirection);
	}

	@Override
	public int hashCode() {
		return Objects.hash(clearingdate, cashdirection);
	}
}
