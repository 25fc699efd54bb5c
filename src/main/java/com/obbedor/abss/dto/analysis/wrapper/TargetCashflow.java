/*
 * Declares a serializable, getter-only view of one target's cash flow: name, pay date, total paid,
 * type name, payable amount and priority.
 */
package com.obbedor.abss.dto.analysis.wrapper;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public interface TargetCashflow extends Serializable{

	/** 获取目标名称 */
	public String getTargetname();
	/** 支付日 */
	public Date getPaydate();
	/** 支付金额 */
	public BigDecimal getPayamounttotal();
	/** 款项名称 */
	public String getTypename();
	/** 应付金额 */
	public BigDecimal getPayable();
	/** 优先级顺序 */
	public Integer getPriority();
	
}
