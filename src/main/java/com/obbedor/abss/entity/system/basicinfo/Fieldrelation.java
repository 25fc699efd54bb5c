/*
 * Stores one field-mapping record as a JPA entity. It holds a field's name, id and type, its table
 * name, a set of asset flag and mode strings, a data source, an excelfield value, the owning
 * object, and who created or last changed it and when. Every accessor only reads or writes its
 * field, with no validation or derived values. The import row number lives only in memory and is
 * never written to the database.
 */
package com.obbedor.abss.entity.system.basicinfo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
public class Fieldrelation implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The id comes from the same ID_GENERATOR row as the other entities, so ids are not
	 * consecutive within this table.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	
	
	private String fieldname;
	private String fieldid;
	private String fieldtype;
	private String tablename;
	private String assettype;
	/**
	 * The flag and mode values are free strings, and nothing here limits them to a fixed set. Code
	 * that compares them must match the stored text exactly, including case and spacing.
	 */
	private String assetlistflg;
	private String assetfeaturesflg;
	private String assetfilterflg;
	private String assetfiltermode;
	private String effectflag;
	private String creatorid;
	
	/**
	 * DATE temporal type stores only the calendar day. A Date set to 14:30 on some day reads back
	 * as midnight of that day after a reload, unlike the TIMESTAMP columns in Sttcdatadict.
	 */
	@Temporal(TemporalType.DATE)
	private Date createdtime;
	private String lastmodifierid;
	/**
	 * This field uses the same day-only storage as createdtime, so two edits made on one day leave
	 * the same stored value.
	 */
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;
	
	private String datasource;
	private String excelfield;
	private String belongobject;
	
	/**
	 * Transient, so it lives only on this instance and is never written. It comes back null from
	 * every load, and an import must set it again on the objects it builds.
	 */
	@Transient
	private Integer importrownum;
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}


	public String getFieldname() {
		return fieldname;
	}

	public void setFieldname(String fieldname) {
		this.fieldname = fieldname;
	}

	public String getFieldid() {
		return fieldid;
	}

	public void setFieldid(String fieldid) {
		this.fieldid = fieldid;
	}

	public String getFieldtype() {
		return fieldtype;
	}

	public void setFieldtype(String fieldtype) {
		this.fieldtype = fieldtype;
	}

	public String getTablename() {
		return tablename;
	}

	public void setTablename(String tablename) {
		this.tablename = tablename;
	}

	public String getAssettype() {
		return assettype;
	}

	public void setAssettype(String assettype) {
		this.assettype = assettype;
	}

	public String getAssetlistflg() {
		return assetlistflg;
	}

	public void setAssetlistflg(String assetlistflg) {
		this.assetlistflg = assetlistflg;
	}

	public String getAssetfeaturesflg() {
		return assetfeaturesflg;
	}

	public void setAssetfeaturesflg(String assetfeaturesflg) {
		this.assetfeaturesflg = assetfeaturesflg;
	}

	public String getAssetfilterflg() {
		return assetfilterflg;
	}

	public void setAssetfilterflg(String assetfilterflg) {
		this.assetfilterflg = assetfilterflg;
	}

	public String getAssetfiltermode() {
		return assetfiltermode;
	}

	public void setAssetfiltermode(String assetfiltermode) {
		this.assetfiltermode = assetfiltermode;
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

	public String getDatasource() {
		return datasource;
	}

	public void setDatasource(String datasource) {
		this.datasource = datasource;
	}

	public String getExcelfield() {
		return excelfield;
	}

	public void setExcelfield(String excelfield) {
		this.excelfield = excelfield;
	}

	public void setBelongobject(String belongobject) {
		this.belongobject = belongobject;
	}

	public String getBelongobject() {
		return belongobject;
	}

	public void setImportrownum(Integer importrownum) {
		this.importrownum = importrownum;
	}

	public Integer getImportrownum() {
		return importrownum;
	}

	
	
	
}
