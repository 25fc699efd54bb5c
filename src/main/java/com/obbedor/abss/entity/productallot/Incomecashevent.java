/*
 * Holds one stored cash event that belongs to an Incomesubaccount, with source and target strings,
 * a reimburse amount, a secid and an unpaid total. The link to the parent is written only through
 * the numeric incomeid field. The incomesubaccount association reads the same column but never
 * writes it, so incomeid must be set before persisting.
 */
package com.obbedor.abss.entity.productallot;

import com.obbedor.contrast.Accountbanlanceadjust;
import com.obbedor.contrast.AdjustType;
import com.obbedor.contrast.FieldIdLabel;

import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;

@AdjustType("应追溯金额/应回补金额")
@Entity
public class Incomecashevent  {
	
	/**
	 * Ids come from the ID_GENERATOR table row keyed ID, the same row Incomesubaccount uses, so
	 * both entities draw from one shared counter.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	@FieldIdLabel("交易ID")
	@Accountbanlanceadjust("id")
	private Long id;

	private Long incomeid;

	private String source;

	private String target;

	private BigDecimal reimburseamt;

	private Long secid;

	private BigDecimal unpaytotal;

	/**
	 * This is a read-only view of the incomeid column. Assigning a different Incomesubaccount here
	 * changes nothing in the database.
	 */
	@ManyToOne
	@JoinColumn(name="incomeid", insertable=false, updatable=false)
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

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public BigDecimal getReimburseAmt() {
		return reimburseamt;
	}

	public void setReimburseAmt(BigDecimal reimburseAmt) {
		this.reimburseamt = reimburseAmt;
	}

	public Long getSecid() {
		return secid;
	}

	public void setSecid(Long secid) {
		this.secid = secid;
	}

	public BigDecimal getUnpaytotal() {
		return unpaytotal;
	}

	public void setUnpaytotal(BigDecimal unpaytotal) {
		this.unpaytotal = unpaytotal;
	}

}
