package com.obbedor.abss.entity;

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
 * Dated cash flow total belonging to one charging right record.
 */
@Entity
public class Assetchargingrightscashflow implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE, generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",
	table="ID_GENERATOR",
	pkColumnName="PK",
	valueColumnName="VALUE",
	pkColumnValue="ID")
	private Long id;
	
	/**
	 * Maps the same assetid column as the join below; JPA providers generally reject two writable
	 * mappings of one column, so the join is read-only and this field writes the column.
	 */
	private Long assetid;// 收益权id
	
	@Temporal(TemporalType.DATE)
	private Date cdate; // 现金流日期	
	
	private BigDecimal cashtotal;//现金流总额
		
	/**
	 * Public field with no accessors; the relation is read and written directly, and it is loaded
	 * eagerly by the default for ManyToOne.
	 */
	@ManyToOne
	@JoinColumn(name="assetid",insertable=false,updatable=false)
	public Assetchargingrights assetchargingrights;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getAssetid() {
		return assetid;
	}

	public void setAssetid(Long assetid) {
		this.assetid = assetid;
	}

	public Date getCdate() {
		return cdate;
	}

	public void setCdate(Date cdate) {
		this.cdate = cdate;
	}

	public BigDecimal getCashtotal() {
		return cashtotal;
	}

	public void setCashtotal(BigDecimal cashtotal) {
		this.cashtotal = cashtotal;
	}

}
