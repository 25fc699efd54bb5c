/*
 * Carries an asset's name, code, issue size and principal figures as BigDecimal, unlike
 * IcsNoticeDto, which holds most of the same figures as strings. Fields are filled and read only
 * through accessors, with no checks.
 */
package com.obbedor.abss.entity.productallot;

import java.math.BigDecimal;

public class IcsDto {
	private String assetname;
	private String assetcode;
	/**
	 * All four amounts may be null until set, and nothing here defaults them to zero.
	 */
	private BigDecimal financeamount  ;//发行规模
	private BigDecimal bjqcje  ;//本期期初金额
	private BigDecimal qcbjye ;//期初本金余额
	private BigDecimal sqzcje ;//实缴资本金额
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
	public BigDecimal getFinanceamount() {
		return financeamount;
	}
	public void setFinanceamount(BigDecimal financeamount) {
		this.financeamount = financeamount;
	}
	public BigDecimal getBjqcje() {
		return bjqcje;
	}
	public void setBjqcje(BigDecimal bjqcje) {
		this.bjqcje = bjqcje;
	}
	public BigDecimal getQcbjye() {
		return qcbjye;
	}
	public void setQcbjye(BigDecimal qcbjye) {
		this.qcbjye = qcbjye;
	}
	public BigDecimal getSqzcje() {
		return sqzcje;
	}
	public void setSqzcje(BigDecimal sqzcje) {
		this.sqzcje = sqzcje;
	}
	
}
