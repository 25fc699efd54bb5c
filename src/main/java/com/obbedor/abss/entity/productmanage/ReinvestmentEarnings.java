/*
 * Persists one reinvestment made within a securitization product: when it matures, what it earns,
 * what kind of investment it is and how many days after maturity the funds are transferred
 * automatically. Each row belongs to one Assetsecuritizationproduct through productid, and every
 * field has a plain getter and setter with no checks.
 */
package com.obbedor.abss.entity.productmanage;

import com.obbedor.abss.entity.Assetsecuritizationproduct;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 再投资收益：一笔再投资的到期日、收益及投资类型
 */
@Entity
public class ReinvestmentEarnings implements Serializable {

	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/**
	 * Only the calendar date is stored, so a time of day set on enddate is lost on save.
	 */
	@Temporal(TemporalType.DATE)
	private Date enddate;//到期日
	/**
	 * BigDecimal keeps the earnings exact; the value may be null, because nothing here requires
	 * one.
	 */
	private BigDecimal interest;//再投资收益
	private String quatype;//投资类型，作为收益事件的目标名称（如合格投资）
	/**
	 * Although it counts days, it is held as text, so callers must parse it before doing any date
	 * arithmetic.
	 */
	private String autoshiftaccount;//到期后自动转账天数

	@ManyToOne
	@JoinColumn(name = "productid")
	public Assetsecuritizationproduct assetsecuritizationproduct;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Date getEnddate() {
		return enddate;
	}

	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}

	public BigDecimal getInterest() {
		return interest;
	}

	public void setInterest(BigDecimal interest) {
		this.interest = interest;
	}

	public String getQuatype() {
		return quatype;
	}

	public void setQuatype(String quatype) {
		this.quatype = quatype;
	}

	public String getAutoshiftaccount() {
		return autoshiftaccount;
	}

	public void setAutoshiftaccount(String autoshiftaccount) {
		this.autoshiftaccount = autoshiftaccount;
	}

	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}

	public void setAssetsecuritizationproduct(
			Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}
}
