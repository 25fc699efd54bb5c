/*
 * Stores one event record tied to a product: when it happened, its type and detail, a second
 * calendar date, a remark, and who created and last changed it. Because the id annotation sits on
 * a field, the JPA provider maps each field to a column of the same name. The accessors only copy
 * values in and out. The linked product is loaded through the productcode column, which this
 * entity writes itself, so the joined product follows whatever code is stored.
 */
package com.obbedor.abss.entity.majoreventmanagement;

import com.obbedor.abss.entity.Assetsecuritizationproduct;

import java.io.Serializable;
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

@Entity
public class Majoreventmanagement implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Ids come from the ID_GENERATOR table, from the row whose PK column holds ID. The other two
	 * entities here name the same row, so all three draw their ids from one shared counter.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/**
	 * A DATE mapping stores only the calendar day, so any time of day set on happendate or caldate
	 * is dropped on save. createdtime and lastmodifiedtime are TIMESTAMPs and keep the time.
	 */
	@Temporal(TemporalType.DATE)
	private Date happendate;
	private String eventtype;
	private String eventdetail;
	private String productcode;
	private String productname;
	@Temporal(TemporalType.DATE)
	private Date caldate;
	private String remark;
	private String creatorid;
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	private String lastmodifierid;
	/**
	 * The join column is neither insertable nor updatable, so assigning another product to this
	 * field changes no column. To point the row at a different product, set productcode and let
	 * the association be read back from it.
	 */
	@ManyToOne
	@JoinColumn(name="productcode", referencedColumnName="productcode", insertable=false, updatable=false)
	public Assetsecuritizationproduct assetsecuritizationproduct;
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;

	public Majoreventmanagement() {
	}
	public String getProductname() {
		return productname;
	}
	public void setProductname(String productname) {
		this.productname = productname;
	}

	public Date getCaldate() {
		return caldate;
	}

	public void setCaldate(Date caldate) {
		this.caldate = caldate;
	}


	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Date getHappendate() {
		return this.happendate;
	}

	public void setHappendate(Date happendate) {
		this.happendate = happendate;
	}

	public String getEventtype() {
		return this.eventtype;
	}

	public void setEventtype(String eventtype) {
		this.eventtype = eventtype;
	}


	public String getProductcode() {
		return productcode;
	}

	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	public String getCreatorid() {
		return this.creatorid;
	}

	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}

	public Date getCreatedtime() {
		return this.createdtime;
	}

	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}

	public String getLastmodifierid() {
		return this.lastmodifierid;
	}

	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	public Date getLastmodifiedtime() {
		return this.lastmodifiedtime;
	}

	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setEventdetail(String eventdetail) {
		this.eventdetail = eventdetail;
	}
	public String getEventdetail() {
		return eventdetail;
	}

}
