/*
 * Records one step of an income allocation payment plan for an asset as a JPA entity. Each step
 * holds its priority, action, amount due, payable and adjustable markers, and the paying,
 * collecting and executing accounts. It links to its Incomesubaccount through a read-only join on
 * incomeid, so the scalar column alone sets the link. Values are written and read through
 * accessors only, with no ordering or computation here.
 */
package com.obbedor.abss.entity.productallot;

import com.obbedor.contrast.FieldIdLabel;

import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;

/**
 * 收益分配-支付交易明细实体 
 */
@Entity
public class Incomealloctionpaydetail  {
	
	/**
	 * This entity shares the ID_GENERATOR table row with the other entities, so ids are unique
	 * across all of them rather than per table.
	 */
	@Id 
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR",  
       pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
    @FieldIdLabel(value="交易ID")
	private java.lang.Long id;
	private Long incomeid;//资产id
	/**
	 * This is an Integer, so an unset priority stays null rather than 0, unlike the int priority
	 * on Costallocation.
	 */
	private Integer priority;//优先级
	private String actionname;//操作名称
	private BigDecimal shouldpayamount;//应执行付款金额
	private BigDecimal payable;//插入费用重新设置是否可付标志 Y可付款 N不可付款
	private String isadjust;//是否调增    Y代表能调增   N代表不能调增  
	private String collectionaccount ;//收款账户名称
	/**
	 * The three account fields are plain strings with no joins, so no account row is loaded or
	 * checked.
	 */
	private String accountaction ;//执行账户
	private String paymentaccount;//付款账户
	private String paymentname ;//付款名称
	private String paymentordertype;//费用类型
	/**
	 * Shares the incomeid column with the incomeid field; only the incomeid field writes the
	 * column.
	 */
	@ManyToOne
	@JoinColumn(name = "incomeid", insertable = false, updatable = false)
	public Incomesubaccount incomesubaccount;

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

	

	public Integer getPriority() {
		return priority;
	}


	public void setPriority(Integer priority) {
		this.priority = priority;
	}


	public String getActionname() {
		return actionname;
	}


	public void setActionname(String actionname) {
		this.actionname = actionname;
	}


	/**
	 * Two getter and setter pairs, getShouldPayamount and getShouldpayamount, both read and write
	 * shouldpayamount, so a value set through either pair is seen by both. Field access keeps this
	 * a single column.
	 */
	public BigDecimal getShouldPayamount() {
		return shouldpayamount;
	}


	public void setShouldPayamount(BigDecimal shouldpayamount) {
		this.shouldpayamount = shouldpayamount;
	}


	public BigDecimal getPayable() {
		return payable;
	}


	public void setPayable(BigDecimal payable) {
		this.payable = payable;
	}


	public String getIsadjust() {
		return isadjust;
	}


	public void setIsadjust(String isadjust) {
		this.isadjust = isadjust;
	}

	public BigDecimal getShouldpayamount() {
		return shouldpayamount;
	}

	public void setShouldpayamount(BigDecimal shouldpayamount) {
		this.shouldpayamount = shouldpayamount;
	}

	public String getCollectionaccount() {
		return collectionaccount;
	}


	public void setCollectionaccount(String collectionaccount) {
		this.collectionaccount = collectionaccount;
	}


	public String getAccountaction() {
		return accountaction;
	}


	public void setAccountaction(String accountaction) {
		this.accountaction = accountaction;
	}

	

	public String getPaymentaccount() {
		return paymentaccount;
	}

	public void setPaymentaccount(String paymentaccount) {
		this.paymentaccount = paymentaccount;
	}

	public String getPaymentname() {
		return paymentname;
	}


	public void setPaymentname(String paymentname) {
		this.paymentname = paymentname;
	}

	
	public String getPaymentordertype() {
		return paymentordertype;
	}


	public void setPaymentordertype(String paymentordertype) {
		this.paymentordertype = paymentordertype;
	}


	/**
	 * Default ManyToOne fetching is eager, so this Incomesubaccount is loaded with the row, and
	 * changing it does not change incomeid.
	 */
	public Incomesubaccount getIncomesubaccount() {
		return incomesubaccount;
	}

	public void setIncomesubaccount(Incomesubaccount incomesubaccount) {
		this.incomesubaccount = incomesubaccount;
	}
	
	
	
	
}
