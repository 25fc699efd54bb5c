/*
 * Holds a cash flow's type name, pay date and amount, with a clone that copies them as bean
 * properties.
 */
package com.obbedor.abss.dto.base;

import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.log4j.Logger;

public class CashflowDtoBase {
	private String typename;	//现金流类型
	private Date paydate;		//现金流产生时间
	private BigDecimal payamounttotal;//现金流实际发生金额
	
    public String getTypename() {
		return typename;
	}
	public void setTypename(String typename) {
		this.typename = typename;
	}
	public Date getPaydate() {
		return paydate;
	}
	public void setPaydate(Date paydate) {
		this.paydate = paydate;
	}
	public BigDecimal getPayamounttotal() {
		return payamounttotal;
	}
	public void setPayamounttotal(BigDecimal payamounttotal) {
		this.payamounttotal = payamounttotal;
	}
    static Logger logger = Logger.getLogger(CashflowDtoBase.class);
	/**
	 * Copies through BeanUtils.copyProperties, so only the three properties this class can set are
	 * carried over, and the result is a plain CashflowDtoBase even when called on a subclass. If
	 * copying fails, the error is logged and the partly filled copy is still returned.
	 */
	@Override
	public CashflowDtoBase clone()
	{
		CashflowDtoBase cloneObj = new CashflowDtoBase();
		try {
			BeanUtils.copyProperties(cloneObj, this);
		} catch (IllegalAccessException e) {
			logger.error("BeanUtils.copyProperties Error "+e);
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			logger.error("BeanUtils.copyProperties Error "+e);

			e.printStackTrace();
		}
		return cloneObj;
	}
}
