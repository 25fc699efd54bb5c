/*
 * Holds one feedback row for CLS_ABS_SALE_LOAN_CREATE_T. Each row carries a settlement file's name
 * and storage location, its batch and project, the project status, three money amounts, and the
 * returned error text, status and message. The mapping is flat, with no associations or behaviour.
 * Under default naming each field maps to a column of the same name, and ids come from the shared
 * ID_GENERATOR row.
 */
package com.obbedor.inf.entity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * ClsAbsSaleLoanCreateT
 * 开始清算文件获取接口返回反馈表
 *
 */
@Entity
@Table(name = "CLS_ABS_SALE_LOAN_CREATE_T")
public class ClsAbsSaleLoanCreateT implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR",pkColumnName ="PK",valueColumnName="VALUE",pkColumnValue = "ID")
    
    private Long id;//序号
    
    private String filename;//清算文件名称
    
    private String fileaddress;//清算文件存放地址
    
    private String batchcode;//批次编号
    
    private String standby;//PI文件备用
    
    private String projcode;//项目编号
    
    private String productname;//资产支持计划名称
    
    /**
     * projsts is stored as text. Comparisons must use the string codes, such as "0" or "6", not
     * numbers.
     */
    private String projsts;//项目状态,0-在存续状态，6-已处于清算状态
    
    /**
     * Principal, interest and overdue interest are separate columns with no stored total. A total
     * must be summed, for example 100.00 + 5.25 + 0.75 = 106.00. Check each value for null first,
     * since BigDecimal.add throws on a null argument.
     */
    private BigDecimal prcpamt;//本金
    
    private BigDecimal intamt;//利息
    
    private BigDecimal odintamt;//逾欠利息
        
    /**
     * errmsg is kept apart from rtnmsg, so one row can hold both a record-level error and the
     * returned message.
     */
    private String errmsg;//错误信息
    
    private String rtnsts;//操作结果
    
    private String rtnmsg;//操作结果描述信息
    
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

	public String getFileaddress() {
		return fileaddress;
	}

	public void setFileaddress(String fileaddress) {
		this.fileaddress = fileaddress;
	}

	public String getBatchcode() {
		return batchcode;
	}

	public void setBatchcode(String batchcode) {
		this.batchcode = batchcode;
	}

	public String getStandby() {
		return standby;
	}

	public void setStandby(String standby) {
		this.standby = standby;
	}

	public String getProjcode() {
		return projcode;
	}

	public void setProjcode(String projcode) {
		this.projcode = projcode;
	}

	public String getProductname() {
		return productname;
	}

	public void setProductname(String productname) {
		this.productname = productname;
	}

	public String getProjsts() {
		return projsts;
	}

	public void setProjsts(String projsts) {
		this.projsts = projsts;
	}

	public BigDecimal getPrcpamt() {
		return prcpamt;
	}

	public void setPrcpamt(BigDecimal prcpamt) {
		this.prcpamt = prcpamt;
	}

	public BigDecimal getIntamt() {
		return intamt;
	}

	public void setIntamt(BigDecimal intamt) {
		this.intamt = intamt;
	}

	public BigDecimal getOdintamt() {
		return odintamt;
	}

	public void setOdintamt(BigDecimal odintamt) {
		this.odintamt = odintamt;
	}

	public String getErrmsg() {
		return errmsg;
	}

	public void setErrmsg(String errmsg) {
		this.errmsg = errmsg;
	}

	public String getRtnsts() {
		return rtnsts;
	}

	public void setRtnsts(String rtnsts) {
		this.rtnsts = rtnsts;
	}

	public String getRtnmsg() {
		return rtnmsg;
	}

	public void setRtnmsg(String rtnmsg) {
		this.rtnmsg = rtnmsg;
	}
}
