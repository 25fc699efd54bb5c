/*
 * Plain holder for one bookkeeping line: booking date, amount, debit or credit direction, subject
 * code and name, booking institution and summary. Fields and accessors use Chinese identifiers,
 * which Java permits, so any name-based mapping sees those exact names.
 */
package com.obbedor.abss.entity.accounting;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 记账单记录 字段定义按报文要求 
 * */
public class AccountRecord {

	private Date 记账日期;
	/**
	 * The amount and its direction are held separately, so the sign of this value alone does not
	 * mark debit or credit.
	 */
	private BigDecimal 借贷金额;
	private String 借贷方向;
	private String 科目号;
	private String 科目名称;
	private String 核算机构;
	private String 记账摘要;
	
	public Date get记账日期() {
		return 记账日期;
	}
	public void set记账日期(Date 记账日期) {
		this.记账日期 = 记账日期;
	}
	public BigDecimal get借贷金额() {
		return 借贷金额;
	}
	public void set借贷金额(BigDecimal 借贷金额) {
		this.借贷金额 = 借贷金额;
	}
	public String get借贷方向() {
		return 借贷方向;
	}
	public void set借贷方向(String 借贷方向) {
		this.借贷方向 = 借贷方向;
	}
	public String get科目号() {
		return 科目号;
	}
	public void set科目号(String 科目号) {
		this.科目号 = 科目号;
	}
	public String get科目名称() {
		return 科目名称;
	}
	public void set科目名称(String 科目名称) {
		this.科目名称 = 科目名称;
	}
	public String get核算机构() {
		return 核算机构;
	}
	public void set核算机构(String 核算机构) {
		this.核算机构 = 核算机构;
	}
	public String get记账摘要() {
		return 记账摘要;
	}
	public void set记账摘要(String 记账摘要) {
		this.记账摘要 = 记账摘要;
	}
	
}
