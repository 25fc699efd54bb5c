/*
 * Cashflow row whose clone copies bean properties reflectively into a new instance.
 */
package com.obbedor.abss.dto;

import com.obbedor.abss.dto.base.CashflowDtoBase;

import java.lang.reflect.InvocationTargetException;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.log4j.Logger;

/**
 * 现金流测算模型
 */
public class CashflowDto extends CashflowDtoBase {
	static Logger logger = Logger.getLogger(CashflowDto.class);

	@Override
	public CashflowDto clone(){
		CashflowDto cloned = new CashflowDto();
		try {
			// Copies from this object into the clone; on a reflection failure the error is logged
			// and the partly filled clone is still returned.
			BeanUtils.copyProperties(cloned,this);
		} catch (IllegalAccessException e) {
			logger.error("BeanUtils.copyProperties Error "+e);
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			logger.error("BeanUtils.copyProperties Error "+e);
			e.printStackTrace();
		}
		return cloned;
	}
}
