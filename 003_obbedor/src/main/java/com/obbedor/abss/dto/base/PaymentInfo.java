/*
 * Plain bean that holds a cash type name, an expected payment date and a total amount, with a
 * clone that copies these through their getters and setters.
 */
package com.obbedor.abss.dto.base;

import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.log4j.Logger;

/**
 * @ClassName: PaymentInfo 
 * 
 */
public class PaymentInfo {
	/**
	 * 支付信息
	 */
	
	/** 现金类型名称 */
	private String typeName;
	
	public String getTypename(){
		return this.typeName;
	}
	
	public void setTypename(String typename) {
		this.typeName = typename;
	}
	

	/** 现金预计发生日 */
	private Date payDate;
	
	public Date getPaydate(){
		return this.payDate;
	}
	
	public void setPaydate(Date paydate) {
		this.payDate = paydate;
	}


	/** 支付总额 */
	private BigDecimal payAmountTotal;
	
	public BigDecimal getPayamounttotal(){
		return this.payAmountTotal;
	}
	
	public void setPayamounttotal(BigDecimal payamounttotal) {
		this.payAmountTotal = payamounttotal;
	}
	
	private static Logger logger = Logger.getLogger(PaymentInfo.class);
	
	/**
	 * 复制当前对象的属性到新实例
	 */
	@Override
	public PaymentInfo clone(){
		PaymentInfo result = new PaymentInfo();
		
		try{
			// copyProperties writes into the first argument from the second and matches properties
			// by their getter and setter names.
			BeanUtils.copyProperties(result,this);
		}
		catch(IllegalAccessException ex){
			// Failures are logged and swallowed, so the caller still gets a new instance holding
			// whatever was copied before the error.
			logger.error("BeanUtils.copyProperties Error "+ex);
			ex.printStackTrace();
		}catch(InvocationTargetException ex){
			logger.error("BeanUtils.copyProperties Error "+ex);
			ex.printStackTrace();
		}
		
		return result;
	}
}
