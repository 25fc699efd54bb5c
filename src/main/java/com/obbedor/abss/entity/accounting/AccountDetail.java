/*
 * Non-persistent carrier for one detail value used in accounting: an amount plus the asset, tax,
 * product-level, cash-flow, tax-ratio and project-assist codes that classify it. It is not
 * Serializable, and all fields start null.
 */
package com.obbedor.abss.entity.accounting;

import java.math.BigDecimal;

public class AccountDetail {

	private BigDecimal amt;//科目明细数值
	private String assetcode;//资产代码
	private String taxtype;//税费类型
	private String leveltype;//产品层级类型
	private String cashflowtaxtype;//资金流出的本金利息类型
	/**
	 * The ratio is stored exactly as given. This class does not say whether it is a fraction or a
	 * percent, so its readers must agree on that.
	 */
	private BigDecimal interesttaxratio;//利息税率
	private String projectassist;//项目辅助
	
	public BigDecimal getAmt() {
		return amt;
	}
	public void setAmt(BigDecimal amt) {
		this.amt = amt;
	}
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
	public String getTaxtype() {
		return taxtype;
	}
	public void setTaxtype(String taxtype) {
		this.taxtype = taxtype;
	}
	public String getLeveltype() {
		return leveltype;
	}
	public void setLeveltype(String leveltype) {
		this.leveltype = leveltype;
	}
	public String getCashflowtaxtype() {
		return cashflowtaxtype;
	}
	public void setCashflowtaxtype(String cashflowtaxtype) {
		this.cashflowtaxtype = cashflowtaxtype;
	}
	public BigDecimal getInteresttaxratio() {
		return interesttaxratio;
	}
	public void setInteresttaxratio(BigDecimal interesttaxratio) {
		this.interesttaxratio = interesttaxratio;
	}
	public String getProjectassist() {
		return projectassist;
	}
	public void setProjectassist(String projectassist) {
		this.projectassist = projectassist;
	}
	
	

}
