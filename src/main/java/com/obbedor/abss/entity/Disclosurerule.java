/*
 * Describes one disclosure rule as a JPA entity. It records which file the rule concerns and how
 * its due date is found: a date type, a fixed annual date, a project-related date category, a day
 * count and a calculation rule text. It also records whether the rule must be recorded, and
 * whether and how many days ahead a reminder is due. Nothing here combines these fields into a
 * date; the class only stores and returns them.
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
public class Disclosurerule implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * Ids share the ID_GENERATOR table row keyed "ID" with the other entities here, so no two rows
	 * of these entities get the same id value.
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
	 * Stored as a SQL DATE, so only the year, month and day of the fixed annual date survive
	 * persistence.
	 */
	@Temporal(TemporalType.DATE)
	private Date annualfixeddate;//年固定日期
	
	private String projectrelateddatetype;	//项目相关日期分类

	/**
	 * The counts are boxed Longs, so an unset day count or remind-days value reads as null rather
	 * than 0. Callers doing arithmetic must check for null first.
	 */
	private Long numberofdays;//天数
	/**
	 * The Y/N flags here and in isremind are plain Strings, with no check on their values.
	 */
	private String isneedrecord;	//是否需要记载.Y:需要.N:不需要，默认N

	private String calculaterule;//计算规则
	
	private Long reminddays;//提醒天数（多少天之前提醒）
	private String rulemark;//规则备注
	private String isremind;//是否开启提醒
	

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
	 * Static, so it returns the class-wide serialization constant without needing an instance.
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
}
