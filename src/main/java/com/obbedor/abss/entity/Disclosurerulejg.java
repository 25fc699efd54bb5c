/*
 * Describes a disclosure rule as a separate JPA entity with the same rule fields as
 * Disclosurerule, plus a reporting agency and a directory. The two classes share no supertype, so
 * a field added or renamed in one must be changed in the other by hand. Each class maps to its own
 * table. Every member is a plain accessor over these fields.
 */
package com.obbedor.abss.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Disclosurerulejg implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * Ids come from the same ID_GENERATOR table row keyed "ID" as Disclosurerule, so a rule in
	 * either entity never shares an id value with one in the other.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR",  
			pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private Long id;
	
	private String filename;//披露文件名称
	private String fileqitaname;//披露其他文件名称
	private String filetype;//披露文件类型
	private String disclosuredatetype;//披露日期类型
	
	/**
	 * A SQL DATE column, so any time of day on the annual fixed date is dropped on save.
	 */
	@Temporal(TemporalType.DATE)
	private Date annualfixeddate;//年固定日期
	
	private String projectrelateddatetype;	//项目相关日期分类

	/**
	 * A boxed Long, so an unset count reads as null, and unboxing it in arithmetic throws
	 * NullPointerException.
	 */
	private Long numberofdays;//天数
	private String isneedrecord;	//是否需要记载.Y:需要.N:不需要，默认N

	private String calculaterule;//计算规则
	
	private Long reminddays;//提醒天数（多少天之前提醒）
	private String rulemark;//规则备注
	private String isremind;//是否开启提醒
	/**
	 * The two added fields are free-text Strings. This class enforces no length or value rule on
	 * them.
	 */
	private String reportedagency;//上报机构
	private String subdirectory;//目录
	

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public String getFileqitaname() {
		return fileqitaname;
	}

	public void setFileqitaname(String fileqitaname) {
		this.fileqitaname = fileqitaname;
	}

	public String getFiletype() {
		return filetype;
	}

	public void setFiletype(String filetype) {
		this.filetype = filetype;
	}

	public String getDisclosuredatetype() {
		return disclosuredatetype;
	}

	public void setDisclosuredatetype(String disclosuredatetype) {
		this.disclosuredatetype = disclosuredatetype;
	}

	public Date getAnnualfixeddate() {
		return annualfixeddate;
	}

	public void setAnnualfixeddate(Date annualfixeddate) {
		this.annualfixeddate = annualfixeddate;
	}

	public Long getNumberofdays() {
		return numberofdays;
	}

	public void setNumberofdays(Long numberofdays) {
		this.numberofdays = numberofdays;
	}

	public String getCalculaterule() {
		return calculaterule;
	}

	public void setCalculaterule(String calculaterule) {
		this.calculaterule = calculaterule;
	}

	/**
	 * Static, so it returns the class-wide version constant without an instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getProjectrelateddatetype() {
		return projectrelateddatetype;
	}

	public void setProjectrelateddatetype(String projectrelateddatetype) {
		this.projectrelateddatetype = projectrelateddatetype;
	}

	public void setIsneedrecord(String isneedrecord) {
		this.isneedrecord = isneedrecord;
	}

	public String getIsneedrecord() {
		return isneedrecord;
	}

	public Long getReminddays() {
		return reminddays;
	}

	public void setReminddays(Long reminddays) {
		this.reminddays = reminddays;
	}

	public String getRulemark() {
		return rulemark;
	}

	public void setRulemark(String rulemark) {
		this.rulemark = rulemark;
	}

	public String getIsremind() {
		return isremind;
	}

	public void setIsremind(String isremind) {
		this.isremind = isremind;
	}

	public String getReportedagency() {
		return reportedagency;
	}

	public void setReportedagency(String reportedagency) {
		this.reportedagency = reportedagency;
	}

	public String getSubdirectory() {
		return subdirectory;
	}

	public void setSubdirectory(String subdirectory) {
		this.subdirectory = subdirectory;
	}
}
