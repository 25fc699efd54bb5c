/*
 * Carries one payment item, with an id and name, its account rule, an untyped payload, an item
 * type and a field mapping. It exposes the id and name through DictionaryItem's toCode and toName.
 */
package com.obbedor.abss.entity.productallot;

import com.obbedor.dict.DictionaryItem;

import java.io.Serializable;

public class PayitemDto implements DictionaryItem,Serializable {
	private static final long serialVersionUID = 1L;
	private String payitemname;
	private String payitemid;
	private Producttrustaccountrule accrule;
	/**
	 * Typed as Object, so readers must cast to whatever type the producer stored.
	 */
	private Object payitem;
	private String payitemtype;
	private String field;//支付类型与字段映射
	
	public void setPayitemid(String payitemid) {
		this.payitemid = payitemid;
	}
	public String getPayitemid() {
		return payitemid;
	}
	public void setPayitemname(String payitemname) {
		this.payitemname = payitemname;
	}
	public String getPayitemname() {
		return payitemname;
	}
	public void setAccrule(Producttrustaccountrule accrule) {
		this.accrule = accrule;
	}
	public Producttrustaccountrule getAccrule() {
		return accrule;
	}
	public void setPayitem(Object payitem) {
		this.payitem = payitem;
	}
	public Object getPayitem() {
		return payitem;
	}
	
	
	/**
	 * Returns null until setPayitemid is called, because there is no default code.
	 */
	@Override
	public String toCode() {
		return payitemid;
	}
	@Override
	public String toName() {
		return payitemname;
	}
	public void setPayitemtype(String payitemtype) {
		this.payitemtype = payitemtype;
	}
	public String getPayitemtype() {
		return payitemtype;
	}
	public void setField(String field) {
		this.field = field;
	}
	public String getField() {
		return field;
	}
	
}
