/*
 * Persists one repayment-schedule row for an asset-backed security: a return date, a pay date and
 * the total amount paid on that date. Two many-to-one links read the same assetid column, but only
 * the Assetbackedsecurity link writes it, so that is the link to set when saving a row.
 */
package com.obbedor.abss.entity.asset;

import com.obbedor.abss.entity.Assetbackedsecurity;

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
 * 证券还本计划表
 */
@Entity
public class Absreturnschedule implements Serializable{
    private static final long serialVersionUID = 1L;
    /* 业务主键 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private Long id ;
  /**
   * Stored as a date only, so any time of day on the Date is dropped when the row is persisted.
   */
  @Temporal(TemporalType.DATE)
  private Date returndate ;
  @Temporal(TemporalType.DATE)
  private Date paydate ;
  private BigDecimal payamounttotal ;
  /**
   * Marked insertable=false and updatable=false, so setting this reference changes nothing in the
   * database; it only loads the Assetbasicinfo row that the assetid column already points to.
   */
  @ManyToOne
  @JoinColumn(name="assetid", insertable=false, updatable=false)
  public Assetbasicinfo assetbasicinfo ;
  @ManyToOne
  @JoinColumn(name="assetid")
  public Assetbackedsecurity assetbackedsecurity;
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Date getReturndate() {
		return returndate;
	}
	public void setReturndate(Date returndate) {
		this.returndate = returndate;
	}
	public Date getPaydate() {
		return paydate;
	}
	public void setPaydate(Date paydate) {
		this.paydate = paydate;
	}
	public BigDecimal getPayamounttotal() {
		return payamounttotal;
	}
	public void setPayamounttotal(BigDecimal payamounttotal) {
		this.payamounttotal = payamounttotal;
	}
	public Assetbasicinfo getAssetbasicinfo() {
		return assetbasicinfo;
	}
	public void setAssetbasicinfo(Assetbasicinfo assetbasicinfo) {
		this.assetbasicinfo = assetbasicinfo;
	}
	public Assetbackedsecurity getAssetbackedsecurity() {
		return assetbackedsecurity;
	}
	public void setAssetbackedsecurity(Assetbackedsecurity assetbackedsecurity) {
		this.assetbackedsecurity = assetbackedsecurity;
	}
}
