/*
 * JPA entity for one line of an accounting voucher, holding subject, currency, core account
 * number, debit or credit direction and amount, product code, summary and balance. Each line
 * belongs to an Accountingheader through accountingheaderid, so the header must be saved first to
 * have an id to copy here. Its own id comes from the generator row shared with Accountingheader,
 * Accountscene and Accountbalanceadjust.
 */
package com.obbedor.abss.entity.accounting;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;

@Entity
public class Accountingdetail implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(
				name = "ID_GENERATOR",
				table = "ID_GENERATOR",
				pkColumnName = "PK",
				valueColumnName = "VALUE",
				pkColumnValue = "ID"
	)
	private Long id;
	/**
	 * If this is null, the line has no header and the header's accountingdetails list will not
	 * include it.
	 */
	private Long accountingheaderid;
	private String subject;//科目编号
	private String ccy;//币种
	private String coreaccountno;//核心系统的账号
	private String dacdirection;//借贷方向
	/**
	 * dacamount and balance are independent fields; nothing here recomputes balance when the
	 * amount changes.
	 */
	private BigDecimal dacamount;//借贷金额
	private String productcode;//产品代码
	private String vchremark;//记账摘要
	private BigDecimal balance;//余额
	/**
	 * This association and the scalar accountingheaderid map the same column; only the scalar
	 * writes it. No getter exposes this field.
	 */
	@ManyToOne
    @JoinColumn(name="accountingheaderid",referencedColumnName="id",insertable=false,updatable=false)
	public Accountingheader accountingheader;
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getAccountingheaderid() {
		return accountingheaderid;
	}

	public void setAccountingheaderid(Long accountingheaderid) {
		this.accountingheaderid = accountingheaderid;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getCcy() {
		return ccy;
	}

	public void setCcy(String ccy) {
		this.ccy = ccy;
	}

	public String getCoreaccountno() {
		return coreaccountno;
	}

	public void setCoreaccountno(String coreaccountno) {
		this.coreaccountno = coreaccountno;
	}

	public String getDacdirection() {
		return dacdirection;
	}

	public void setDacdirection(String dacdirection) {
		this.dacdirection = dacdirection;
	}

	public BigDecimal getDacamount() {
		return dacamount;
	}

	/**
	 * Setters store values as given, so a negative dacamount or a null direction passes through
	 * unchanged.
	 */
	public void setDacamount(BigDecimal dacamount) {
		this.dacamount = dacamount;
	}

	public String getProductcode() {
		return productcode;
	}

	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	public String getVchremark() {
		return vchremark;
	}

	public void setVchremark(String vchremark) {
		this.vchremark = vchremark;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}
	
	
	
	
	
	

}
