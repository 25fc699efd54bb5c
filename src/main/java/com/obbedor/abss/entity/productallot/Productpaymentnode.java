/*
 * Maps one payment node tied to an income record to a table. The row holds payable, paid and
 * allocated amounts, an imbalance, a code, type and name, a node label and an allocation flag. It
 * has no associations or logic. incomeid and costallocationid are plain numbers, and nothing here
 * joins them to other rows.
 */
package com.obbedor.abss.entity.productallot;

import com.obbedor.contrast.FieldIdLabel;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;

@Entity
public class Productpaymentnode implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * The id is drawn on persist from the shared ID_GENERATOR counter row keyed ID, so it stays
	 * null until the node is saved.
	 */
	@Id
	@GeneratedValue(strategy =  GenerationType.TABLE,generator= "ID_GENERATOR" )
	@TableGenerator(name= "ID_GENERATOR", table= "ID_GENERATOR", pkColumnName= "PK", valueColumnName= "VALUE", pkColumnValue= "ID")
	@FieldIdLabel("交易ID")
	private Long id;
	private Long incomeid;
	/**
	 * Nothing here computes one amount from another; in particular, imbalance is not derived from
	 * payable and paid. Callers set each value directly, and null is accepted.
	 */
	private BigDecimal payableamount;
	private BigDecimal paidamount;
	private BigDecimal allocationcost;
	private String dcode;
	
	private String dtype;
	
	private String dname;
	
	private Long costallocationid;
	
	private String pnode;
	
	/**
	 * isallocation is a free string with no set of allowed values checked here.
	 */
	private String isallocation;
	
	private BigDecimal imbalance;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getIncomeid() {
		return incomeid;
	}
	public void setIncomeid(Long incomeid) {
		this.incomeid = incomeid;
	}
	public BigDecimal getAllocationcost() {
		return allocationcost;
	}
	public void setAllocationcost(BigDecimal allocationcost) {
		this.allocationcost = allocationcost;
	}
	public void setPayableamount(BigDecimal payableamount) {
		this.payableamount = payableamount;
	}
	public BigDecimal getPayableamount() {
		return payableamount;
	}
	public void setPaidamount(BigDecimal paidamount) {
		this.paidamount = paidamount;
	}
	public BigDecimal getPaidamount() {
		return paidamount;
	}
	public void setDcode(String dcode) {
		this.dcode = dcode;
	}
	public String getDcode() {
		return dcode;
	}
	public void setDtype(String dtype) {
		this.dtype = dtype;
	}
	public String getDtype() {
		return dtype;
	}
	public void setDname(String dname) {
		this.dname = dname;
	}
	public String getDname() {
		return dname;
	}
	public void setCostallocationid(Long costallocationid) {
		this.costallocationid = costallocationid;
	}
	public Long getCostallocationid() {
		return costallocationid;
	}
	public void setPnode(String pnode) {
		this.pnode = pnode;
	}
	public String getPnode() {
		return pnode;
	}
	public void setIsallocation(String isallocation) {
		this.isallocation = isallocation;
	}
	public String getIsallocation() {
		return isallocation;
	}
	public void setImbalance(BigDecimal imbalance) {
		this.imbalance = imbalance;
	}
	public BigDecimal getImbalance() {
		return imbalance;
	}
	
}
