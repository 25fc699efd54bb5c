/*
 * Holds one period of a fee's schedule as a JPA entity: start, end and pay dates, the fee amount,
 * an accrual amount, a base amount, an extra daily charge and an effective flag. The feeid column
 * links the row to its fee. Only the feebasicinfo association writes that column; the feeid field
 * and the productfeeinfo association read the same column without inserting or updating it.
 */
package com.obbedor.abss.entity;

import com.obbedor.abss.entity.productmanage.ProductFeeinfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Feeschedule implements Serializable{

	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Shares the ID_GENERATOR row with the fee entity, so schedule ids and fee ids come from one
	 * counter.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR", table="ID_GENERATOR", pkColumnName="PK",valueColumnName="VALUE", pkColumnValue="ID") 
	private Long id;
	
	/**
	 * 费用ID
	 */
	@Column(name="feeid", insertable=false, updatable=false)
	private Long feeid;
	
	/**
	 * 计费起始日期
	 */
	@Temporal(TemporalType.DATE)
	private Date startdate;	
	
	/**
	 * 计费结束日期
	 */
	@Temporal(TemporalType.DATE)
	private Date enddate;	
	
	/**
	 * 支付日期
	 */
	@Temporal(TemporalType.DATE)
	private Date paydate;	
	
	/**
	 * 费用金额
	 */
	private BigDecimal feeamt;
	
	/**
	 *  财政年计提金额
	 */
	private BigDecimal adjustamount;	
	
	/**
	 * 费用基本数
	 */
	private BigDecimal feeradix;	
	
	/**
	 * 每天负担溢出手续费
	 */
	private BigDecimal additionalcharge;	
	
	/**
	 * 是否生效
	 */
	private String effectiveflag;	 
	
	/**
	 * Owning side of Feebasicinfo's schedule list: setting this reference is what writes feeid on
	 * flush and makes the row appear in that fee's list after a reload.
	 */
	@ManyToOne
	@JoinColumn(name="feeid")
	public Feebasicinfo feebasicinfo;
	
	/**
	 * Read-only. It resolves the same feeid value against ProductFeeinfo's primary key, so it
	 * finds a row only when a ProductFeeinfo has that id.
	 */
	@ManyToOne
	@JoinColumn(name="feeid", insertable=false, updatable=false)
	public ProductFeeinfo productfeeinfo;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Holds the column value as loaded. It does not follow changes made through feebasicinfo until
	 * the row is read again.
	 */
	public Long getFeeid() {
		return feeid;
	}

	/**
	 * Not written to the table. To relink the row, set feebasicinfo instead.
	 */
	public void setFeeid(Long feeid) {
		this.feeid = feeid;
	}

	public Date getStartdate() {
		return startdate;
	}

	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}

	public Date getEnddate() {
		return enddate;
	}

	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}

	public Date getPaydate() {
		return paydate;
	}

	public void setPaydate(Date paydate) {
		this.paydate = paydate;
	}

	public BigDecimal getFeeamt() {
		return feeamt;
	}

	public void setFeeamt(BigDecimal feeamt) {
		this.feeamt = feeamt;
	}

	public Feebasicinfo getFeebasicinfo() {
		return feebasicinfo;
	}

	public void setFeebasicinfo(Feebasicinfo feebasicinfo) {
		this.feebasicinfo = feebasicinfo;
	}	
	
	public ProductFeeinfo getProductfeeinfo() {
		return productfeeinfo;
	}

	/**
	 * Has no effect on the stored feeid column.
	 */
	public void setProductfeeinfo(ProductFeeinfo productfeeinfo) {
		this.productfeeinfo = productfeeinfo;
	}
	
	public void setAdjustamount(BigDecimal adjustamount) {
		this.adjustamount = adjustamount;
	}
	public BigDecimal getAdjustamount() {
		return adjustamount;
	}
	public String getEffectiveflag() {
		return effectiveflag;
	}
	public void setEffectiveflag(String effectiveflag) {
		this.effectiveflag = effectiveflag;
	}
	public BigDecimal getFeeradix() {
		return feeradix;
	}
	public void setFeeradix(BigDecimal feeradix) {
		this.feeradix = feeradix;
	}
	public BigDecimal getAdditionalcharge() {
		return additionalcharge;
	}
	public void setAdditionalcharge(BigDecimal additionalcharge) {
		this.additionalcharge = additionalcharge;
	}
	
}
