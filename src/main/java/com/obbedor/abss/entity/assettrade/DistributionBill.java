/*
 * Plain value holder, not a JPA entity, for one payment line of a distribution: sequence number,
 * currency, paying account, receiving bank, receiving account code and name, and amount. num is a
 * primitive int, so an unset number reads as 0, while every other field stays null until its
 * setter runs.
 */
package com.obbedor.abss.entity.assettrade;

import java.math.BigDecimal;

public class DistributionBill {
	private int num;// 序号
	private String ccy;// 币种
	private String payacctcode;// 付款账号
	private String recvagenorg;//收款银行
	private String recvacctcode;//收款账号
	private String recvacctname;// 收款账户
	/**
	 * amount is kept exactly as given; no scale or rounding is applied here.
	 */
	private BigDecimal amount;// 合计金额

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public String getCcy() {
		return ccy;
	}

	public void setCcy(String ccy) {
		this.ccy = ccy;
	}

	public String getPayacctcode() {
		return payacctcode;
	}

	public void setPayacctcode(String payacctcode) {
		this.payacctcode = payacctcode;
	}

	public String getRecvagenorg() {
		return recvagenorg;
	}

	public void setRecvagenorg(String recvagenorg) {
		this.recvagenorg = recvagenorg;
	}


	public String getRecvacctname() {
		return recvacctname;
	}

	public void setRecvacctname(String recvacctname) {
		this.recvacctname = recvacctname;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public void setRecvacctcode(String recvacctcode) {
		this.recvacctcode = recvacctcode;
	}

	public String getRecvacctcode() {
		return recvacctcode;
	}

}
