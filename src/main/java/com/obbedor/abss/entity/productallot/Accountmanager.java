/*
 * Holds one account row of a product allotment as a JPA entity keyed by a table-generated id and
 * linked to its Incomesubaccount through the incomeid column. Money values are BigDecimal, so
 * balances and amounts keep exact decimal scale. Callers fill every field through plain accessors,
 * and the class does no validation and derives no values.
 */
package com.obbedor.abss.entity.productallot;

import com.obbedor.contrast.FieldIdLabel;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;

/**
 * 账户实体类 
 */
@Entity
public class Accountmanager implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Ids come from the ID_GENERATOR table row whose PK is ID, and the other entities here use the
	 * same generator settings, so they all draw from one shared counter.
	 */
	@Id 
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR",  
       pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
    @FieldIdLabel(value="交易ID")
	private java.lang.Long id;
	/**
	 * Both this field and the incomesubaccount relation use the incomeid column; only this field
	 * writes it, the relation reads it.
	 */
	private Long incomeid;//资产id

	private String  accountname	;//账户名称
	private String cashouttype;
	private String  otheraccountname;//其他账户名称
	private  BigDecimal	accountbalance;//账户余额
	/**
	 * Both amount and actualamount are stored independently, and nothing here derives one from the
	 * other or from accountbalance.
	 */
	private  BigDecimal  amount;//划付金额
	private  BigDecimal  actualamount;//实际金额
	private  String  accounttype;//账户类型
	private String trustaccounttype;//资金账户=fud各类账户  将类型都修改为账户的
	private String transferdescription;//备注
	/**
	 * This is a nullable Integer that is not part of the key, so two rows may carry the same
	 * number.
	 */
	private Integer num;//excel中的序号
	
	/**
	 * Under JPA a ManyToOne is loaded eagerly by default, so reading an Accountmanager also
	 * fetches its Incomesubaccount.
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

	
	public String getAccountname() {
		return accountname;
	}

	public void setAccountname(String accountname) {
		this.accountname = accountname;
	}

	public String getCashouttype() {
		return cashouttype;
	}

	public void setCashouttype(String cashouttype) {
		this.cashouttype = cashouttype;
	}

	public String getOtheraccountname() {
		return otheraccountname;
	}

	public void setOtheraccountname(String otheraccountname) {
		this.otheraccountname = otheraccountname;
	}

	public BigDecimal getAccountbalance() {
		return accountbalance;
	}

	public void setAccountbalance(BigDecimal accountbalance) {
		this.accountbalance = accountbalance;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getAccounttype() {
		return accounttype;
	}

	public void setAccounttype(String accounttype) {
		this.accounttype = accounttype;
	}

	public String getTrustaccounttype() {
		return trustaccounttype;
	}

	public void setTrustaccounttype(String trustaccounttype) {
		this.trustaccounttype = trustaccounttype;
	}

	public Incomesubaccount getIncomesubaccount() {
		return incomesubaccount;
	}

	/**
	 * Assigning a different Incomesubaccount here leaves incomeid untouched, so the stored link
	 * only changes through setIncomeid.
	 */
	public void setIncomesubaccount(Incomesubaccount incomesubaccount) {
		this.incomesubaccount = incomesubaccount;
	}

	public Integer getNum() {
		return num;
	}

	public void setNum(Integer num) {
		this.num = num;
	}

	public String getTransferdescription() {
		return transferdescription;
	}

	public void setTransferdescription(String transferdescription) {
		this.transferdescription = transferdescription;
	}

	public BigDecimal getActualamount() {
		return actualamount;
	}

	public void setActualamount(BigDecimal actualamount) {
		this.actualamount = actualamount;
	}

	
	
	
	
}
