/*
 * Persists one dated row of tdactpayint and totalactpayint amounts per productcode with effectflag
 * and audit fields, mirroring Assetpoolactpayint field for field. It is a plain JPA entity: the
 * provider assigns id on persist and every other value passes through unchecked accessors, with
 * nothing here linking the two amounts to each other or to any trade record.
 */
package com.obbedor.abss.entity.accounting;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Productfeeactpayint implements Serializable{

	/**
	 * 计提结转实际已产生待摊费用或费用利息实体类
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The generator row keyed ID in table ID_GENERATOR is shared with the other entities declaring
	 * the same generator, so ids come from one counter rather than a per-table sequence.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE, generator="ID_GENERATOR")
    @TableGenerator(name="ID_GENERATOR", table="ID_GENERATOR", pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
	private Long id;
	
	/**
	 * DATE mapping drops the time of day from cdate on storage, while createdtime and
	 * lastmodifiedtime below keep it as TIMESTAMP.
	 */
	@Temporal(TemporalType.DATE)
	private Date cdate;
	
	private String productcode;
	
	private BigDecimal tdactpayint;
	
	private BigDecimal totalactpayint;
	
	/**
	 * effectflag is a free String; no allowed values are enforced here.
	 */
	private String effectflag;
	
	private String creatorid;

	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	
	private String lastmodifierid;

	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;


	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Date getCdate() {
		return cdate;
	}

	public void setCdate(Date cdate) {
		this.cdate = cdate;
	}

	public String getProductcode() {
		return productcode;
	}

	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	public BigDecimal getTdactpayint() {
		return tdactpayint;
	}

	public void setTdactpayint(BigDecimal tdactpayint) {
		this.tdactpayint = tdactpayint;
	}

	public BigDecimal getTotalactpayint() {
		return totalactpayint;
	}

	public void setTotalactpayint(BigDecimal totalactpayint) {
		this.totalactpayint = totalactpayint;
	}

	public String getEffectflag() {
		return effectflag;
	}

	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}

	public String getCreatorid() {
		return creatorid;
	}

	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}

	public Date getCreatedtime() {
		return createdtime;
	}

	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}

	public String getLastmodifierid() {
		return lastmodifierid;
	}

	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}
}
