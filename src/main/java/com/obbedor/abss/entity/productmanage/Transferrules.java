/*
 * Persists the transfer calendar parameters of one product: a first transfer date and first
 * calculation date, a cycle count with its unit, a month-end rule, and week, interval, month and
 * day settings. The class only stores these values. It does not check that they agree with one
 * another, and it derives no dates from them. The product is linked through the productid number,
 * with a read-only association loaded from it.
 */
package com.obbedor.abss.entity.productmanage;

import com.obbedor.abss.entity.Assetsecuritizationproduct;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Unlike Transferfee, this class is not Serializable. It maps one-to-one to its product, whereas
 * Transferschedule maps many rows to one product.
 */
@Entity
public class Transferrules {
	/**
	 * Draws from the same ID_GENERATOR row as the other two entities, so rule ids never collide
	 * with fee or schedule ids.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	private Long productid;
	/**
	 * Both dates are stored without a time of day; a time set on them is dropped after a save and
	 * reload.
	 */
	@Temporal(TemporalType.DATE)
	private Date firsttransferdate;
	/**
	 * The numeric settings are boxed Long, so an unset value reads as null rather than 0, and
	 * unboxing it in arithmetic throws NullPointerException.
	 */
	private Long transfercyclenumber;
	private String transfercycleunit;
	private String monthendrule;
	@Temporal(TemporalType.DATE)
	private Date firstcalculatedate;
	private Long weeknum;
	private String weekday;
	private Long intervaldays;
	private String intervaldayrules;
	private Long transfermonth;
	private Long transferday;

	/**
	 * Both this association and productid are mapped onto the productid column, joined to the
	 * product's id. Only productid writes the column; this association is read-only.
	 */
	@OneToOne
	@JoinColumn(name = "productid", referencedColumnName = "id", insertable = false, updatable = false)
	public Assetsecuritizationproduct assetsecuritizationproduct;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getProductid() {
		return productid;
	}

	/**
	 * Changing productid moves the rule to another product in the database; the loaded association
	 * keeps the old product until a reload.
	 */
	public void setProductid(Long productid) {
		this.productid = productid;
	}

	public Date getFirsttransferdate() {
		return firsttransferdate;
	}

	public void setFirsttransferdate(Date firsttransferdate) {
		this.firsttransferdate = firsttransferdate;
	}

	public Long getTransfercyclenumber() {
		return transfercyclenumber;
	}

	public void setTransfercyclenumber(Long transfercyclenumber) {
		this.transfercyclenumber = transfercyclenumber;
	}

	public String getTransfercycleunit() {
		return transfercycleunit;
	}

	public void setTransfercycleunit(String transfercycleunit) {
		this.transfercycleunit = transfercycleunit;
	}

	public String getMonthendrule() {
		return monthendrule;
	}

	public void setMonthendrule(String monthendrule) {
		this.monthendrule = monthendrule;
	}

	public Long getIntervaldays() {
		return intervaldays;
	}

	public void setIntervaldays(Long intervaldays) {
		this.intervaldays = intervaldays;
	}

	public Date getFirstcalculatedate() {
		return firstcalculatedate;
	}

	public void setFirstcalculatedate(Date firstcalculatedate) {
		this.firstcalculatedate = firstcalculatedate;
	}

	public String getIntervaldayrules() {
		return intervaldayrules;
	}

	public void setIntervaldayrules(String intervaldayrules) {
		this.intervaldayrules = intervaldayrules;
	}

	public Long getWeeknum() {
		return weeknum;
	}

	public void setWeeknum(Long weeknum) {
		this.weeknum = weeknum;
	}

	public String getWeekday() {
		return weekday;
	}

	public void setWeekday(String weekday) {
		this.weekday = weekday;
	}

	public Long getTransfermonth() {
		return transfermonth;
	}

	public void setTransfermonth(Long transfermonth) {
		this.transfermonth = transfermonth;
	}

	public Long getTransferday() {
		return transferday;
	}

	public void setTransferday(Long transferday) {
		this.transferday = transferday;
	}
}
