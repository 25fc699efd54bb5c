/*
 * Carries an asset's figures for a notice, extending the IcsDto fields with redemption,
 * collection, period-end balance and rate values. Every amount is a String, and only the period
 * rate is a BigDecimal. Nothing converts between this class and IcsDto or checks that the text is
 * numeric.
 */
package com.obbedor.abss.entity.productallot;

import java.math.BigDecimal;

public class IcsNoticeDto {
	private String assetname  ;
	private String assetcode  ;
	/**
	 * These are the same figures as the BigDecimal fields of IcsDto but held as text, so a caller
	 * moving values across must format or parse them itself.
	 */
	private String financeamount  ;//发行规模
	private String bjqcje  ;//本期期初金额
	private String qcbjye ;//期初本金余额
	private String sqzcje ;//实缴资本金额
	/**
	 * bqdfbjze and dfbje are separate strings, and no relation between the total and the single
	 * redemption value is enforced.
	 */
	private String bqdfbjze ;//本期兑付本金总额
	private String dfbje ;//兑付本金金额
	private String zcxqbjhkze ;//资产信托本金回款总额
	private String bjqmye ;//本期期末金额
	private String qmbjye ;//期末本金余额
	/**
	 * This is the only BigDecimal field. It stays null until set, and its setter stores whatever
	 * scale the caller supplies.
	 */
	private BigDecimal bqzxll ;//本期执行利率
	private String bqyzfllje ;//本期原值法利率金额
	private String bqyzfzjze ;//本期预折复总计金额
	public String getAssetname() {
		return assetname;
	}
	public void setAssetname(String assetname) {
		this.assetname = assetname;
	}
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
	public String getFinanceamount() {
		return financeamount;
	}
	public void setFinanceamount(String financeamount) {
		this.financeamount = financeamount;
	}
	public String getBjqcje() {
		return bjqcje;
	}
	public void setBjqcje(String bjqcje) {
		this.bjqcje = bjqcje;
	}
	public String getQcbjye() {
		return qcbjye;
	}
	public void setQcbjye(String qcbjye) {
		this.qcbjye = qcbjye;
	}
	public String getSqzcje() {
		return sqzcje;
	}
	public void setSqzcje(String sqzcje) {
		this.sqzcje = sqzcje;
	}
	public String getBqdfbjze() {
		return bqdfbjze;
	}
	public void setBqdfbjze(String bqdfbjze) {
		this.bqdfbjze = bqdfbjze;
	}
	public String getDfbje() {
		return dfbje;
	}
	public void setDfbje(String dfbje) {
		this.dfbje = dfbje;
	}
	public String getZcxqbjhkze() {
		return zcxqbjhkze;
	}
	public void setZcxqbjhkze(String zcxqbjhkze) {
		this.zcxqbjhkze = zcxqbjhkze;
	}
	public String getBjqmye() {
		return bjqmye;
	}
	public void setBjqmye(String bjqmye) {
		this.bjqmye = bjqmye;
	}
	public String getQmbjye() {
		return qmbjye;
	}
	public void setQmbjye(String qmbjye) {
		this.qmbjye = qmbjye;
	}
	public BigDecimal getBqzxll() {
		return bqzxll;
	}
	public void setBqzxll(BigDecimal bqzxll) {
		this.bqzxll = bqzxll;
	}
	public String getBqyzfllje() {
		return bqyzfllje;
	}
	public void setBqyzfllje(String bqyzfllje) {
		this.bqyzfllje = bqyzfllje;
	}
	public String getBqyzfzjze() {
		return bqyzfzjze;
	}
	public void setBqyzfzjze(String bqyzfzjze) {
		this.bqyzfzjze = bqyzfzjze;
	}
	
}
