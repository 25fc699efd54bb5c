/*
 * JPA entity recording a report against a product: product code and name, reporting department
 * code and name, report date, reporting user, a tempno and a flag. It links to the
 * Assetsecuritizationproduct whose productcode matches its own, so writing productcode is what
 * selects the product. The link itself is only read. The id comes from the shared ID_GENERATOR
 * table when persisted.
 */
package com.obbedor.abss.entity.reportbackups;

import com.obbedor.abss.entity.Assetsecuritizationproduct;

import java.io.Serializable;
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

@Entity
public class Reportbackpups implements Serializable 
{
	private static final long serialVersionUID = 1L;
	
	@Id 
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table="ID_GENERATOR",  
	pkColumnName = "PK", valueColumnName = "VALUE",  
	pkColumnValue = "ID" )  
	private Long id;
	
	/**
	 * Set this before persisting to choose the product. Changing it later leaves
	 * assetsecuritizationproduct unchanged in memory until reload.
	 */
	private String productcode;
	
	private String productname;
	
	private String reportdepcode;
	
	private String reportdepname;

	/**
	 * Stored as a date only, so any time of day is dropped.
	 */
	@Temporal(TemporalType.DATE)
	private Date reportdate;
	
	private String reportuser;
	
	private String tempno;
	
	/**
	 * flag and tempno are free strings, and no values are checked here.
	 */
	private String flag;
	
	/**
	 * Joins on productcode, not on a primary key. productcode is also a plain field, so the column
	 * is mapped twice; only the field writes it. The one-to-one shape assumes at most one product
	 * per productcode.
	 */
	@OneToOne
	@JoinColumn(name="productcode",referencedColumnName="productcode",insertable=false,updatable=false)
	private Assetsecuritizationproduct assetsecuritizationproduct;
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getProductcode() {
		return productcode;
	}

	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	public String getProductname() {
		return productname;
	}

	public void setProductname(String productname) {
		this.productname = productname;
	}

	public String getReportdepcode() {
		return reportdepcode;
	}

	public void setReportdepcode(String reportdepcode) {
		this.reportdepcode = reportdepcode;
	}

	public String getReportdepname() {
		return reportdepname;
	}

	public void setReportdepname(String reportdepname) {
		this.reportdepname = reportdepname;
	}

	public Date getReportdate() {
		return reportdate;
	}

	public void setReportdate(Date reportdate) {
		this.reportdate = reportdate;
	}

	public String getReportuser() {
		return reportuser;
	}

	public void setReportuser(String reportuser) {
		this.reportuser = reportuser;
	}

	public String getTempno() {
		return tempno;
	}

	public void setTempno(String tempno) {
		this.tempno = tempno;
	}


	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}

	/**
	 * This only sets the in-memory reference. To switch products, set productcode, and keep the
	 * two consistent by hand within the same session.
	 */
	public void setAssetsecuritizationproduct(Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}


}
