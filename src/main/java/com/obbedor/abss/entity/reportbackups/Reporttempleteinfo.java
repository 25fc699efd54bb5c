/*
 * JPA entity holding one template configuration row: template and file names, sheet name and
 * index, row and column limits, loop settings, a mapkey and an entityclass string, tied to a
 * versionid and product name. Four @Transient fields live in memory only. Any code that needs
 * loopsize, startrow, endrow or mapkeyfix must set them after each load. The id comes from the
 * shared ID_GENERATOR table.
 */
package com.obbedor.abss.entity.reportbackups;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Transient;

/**
 * 报表模板配置信息
 */
@SuppressWarnings("unused")
@Entity
public class Reporttempleteinfo implements Serializable 
{
	private static final long serialVersionUID = 1L;
	
	@Id 
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table="ID_GENERATOR",  
	pkColumnName = "PK", valueColumnName = "VALUE",  
	pkColumnValue = "ID" )  
	private Long id;
	
	/**
	 * versionid is a plain number column, not a relation, so no check ties it to another row.
	 */
	private Long versionid;
	
	private String productname;
	
	private String tempname;

	private String tempfilename;
	
	private String sheetname;
	
	/**
	 * The Integer fields are null when their column is null. Unboxing one into an int then throws
	 * NullPointerException, so check before arithmetic.
	 */
	private Integer sheetindex;
	
	private Integer hasloopnum;
	
	private Integer positionrow;
	
	private Integer loopnum;
	
	private String mapkey;
	
	private String entityclass;
	
	private Integer maxrow;
	
	private Integer maxcolumn;
	
	@Transient
	private Integer loopsize;
	
	@Transient
	private Integer startrow;
	
	@Transient
	private Integer endrow;
	
	@Transient
	private String mapkeyfix;
	
	
	
	/**
	 * This is null on a freshly loaded entity until some code sets it.
	 */
	public Integer getLoopsize() {
		return loopsize;
	}

	public void setLoopsize(Integer loopsize) {
		this.loopsize = loopsize;
	}

	public Integer getStartrow() {
		return startrow;
	}

	public void setStartrow(Integer startrow) {
		this.startrow = startrow;
	}

	public Integer getEndrow() {
		return endrow;
	}

	public void setEndrow(Integer endrow) {
		this.endrow = endrow;
	}

	public String getTempname() {
		return tempname;
	}

	public void setTempname(String tempname) {
		this.tempname = tempname;
	}

	public String getTempfilename() {
		return tempfilename;
	}

	public void setTempfilename(String tempfilename) {
		this.tempfilename = tempfilename;
	}

	public String getSheetname() {
		return sheetname;
	}

	public void setSheetname(String sheetname) {
		this.sheetname = sheetname;
	}

	public Integer getSheetindex() {
		return sheetindex;
	}

	public void setSheetindex(Integer sheetindex) {
		this.sheetindex = sheetindex;
	}

	public Integer getHasloopnum() {
		return hasloopnum;
	}

	public void setHasloopnum(Integer hasloopnum) {
		this.hasloopnum = hasloopnum;
	}

	public Integer getPositionrow() {
		return positionrow;
	}

	public void setPositionrow(Integer positionrow) {
		this.positionrow = positionrow;
	}

	public Integer getLoopnum() {
		return loopnum;
	}

	public void setLoopnum(Integer loopnum) {
		this.loopnum = loopnum;
	}

	public String getMapkey() {
		return mapkey;
	}

	public void setMapkey(String mapkey) {
		this.mapkey = mapkey;
	}

	public String getEntityclass() {
		return entityclass;
	}

	public void setEntityclass(String entityclass) {
		this.entityclass = entityclass;
	}

	public Integer getMaxrow() {
		return maxrow;
	}

	public void setMaxrow(Integer maxrow) {
		this.maxrow = maxrow;
	}

	public Integer getMaxcolumn() {
		return maxcolumn;
	}

	public void setMaxcolumn(Integer maxcolumn) {
		this.maxcolumn = maxcolumn;
	}

	/**
	 * The generator fills this on persist, so it stays null on a new object until then.
	 */
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getVersionid() {
		return versionid;
	}

	public void setVersionid(Long versionid) {
		this.versionid = versionid;
	}

	public String getProductname() {
		return productname;
	}

	public void setProductname(String productname) {
		this.productname = productname;
	}
	
	
}
