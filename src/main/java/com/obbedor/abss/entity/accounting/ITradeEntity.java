/*
 * Lets callers read and set tradeid, productcode, effdate and revdate on any implementing entity;
 * Assetpooldrawint, Assetrecoverybat and Productfeedrawint implement it, and extending
 * Serializable makes each implementation serializable.
 */
package com.obbedor.abss.entity.accounting;

import java.io.Serializable;
import java.util.Date;

/**
 * 产品交易实体接口
 * 定义和实现该接口的实体类表示和某个产品有关系，且是一条独立的交易记录
 */
public interface ITradeEntity extends Serializable {

	// 交易id，唯一标识一条交易记录
	public String getTradeid();
	
	public void setTradeid(String tradeid);
	
	// 产品代码
	public String getProductcode();
	
	public void setProductcode(String productcode);
	
	// 生效日期
	public Date getEffdate();
	
	public void setEffdate(Date effdate);
	
	// 失效日期
	public Date getRevdate();
	
	public void setRevdate(Date revdate);
}
