/*
 * Persists one operation log entry: who acted, when, from which IP, what type of operation it was
 * and its content. The id is a BigDecimal drawn from the shared ID_GENERATOR table. The mapping
 * annotations sit on fields, so JPA reads and writes the fields directly. That lets
 * getOperationdate return a formatted String while the setter and the column use a Date.
 */
package com.obbedor.abss.entity.system;

import com.obbedor.contrast.FieldLabel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 操作日志
 */
@Entity
public class Operationlog implements Serializable{
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private BigDecimal id;
	
	@FieldLabel("操作用户")
	private String operationman;
	
	@Temporal(TemporalType.TIMESTAMP)
	@FieldLabel("操作时间")
	private Date operationdate;

	@FieldLabel("操作IP")
	private String operationip;
	
	private String operationcontent;
	
	@FieldLabel("操作类型")
	private String operationtype;
	
	public BigDecimal getId() {
		return id;
	}
	public void setId(BigDecimal id) {
		this.id = id;
	}
	public String getOperationman() {
		return operationman;
	}
	public void setOperationman(String operationman) {
		this.operationman = operationman;
	}
	public String getOperationdate() {
		// A new formatter is made on each call so that no SimpleDateFormat instance, which is not
		// thread-safe, is shared between threads. HH is the 24-hour clock, so 2:05:09 in the
		// afternoon prints as 14:05:09.
		SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sdf.format(operationdate);
	}
	public void setOperationdate(Date operationdate) {
		this.operationdate = operationdate;
	}
	public String getOperationip() {
		return operationip;
	}
	public void setOperationip(String operationip) {
		this.operationip = operationip;
	}
	public String getOperationcontent() {
		return operationcontent;
	}
	public void setOperationcontent(String operationcontent) {
		this.operationcontent = operationcontent;
	}
	public String getOperationtype() {
		return operationtype;
	}
	public void setOperationtype(String operationtype) {
		this.operationtype = operationtype;
	}

}
