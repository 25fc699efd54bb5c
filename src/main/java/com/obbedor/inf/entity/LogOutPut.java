/*
 * Stores one log entry in LOG_OUT_PUT as two text values: a date-time string that serves as the
 * primary key, and an exception message.
 */
package com.obbedor.inf.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

@Entity
@Table(name = "LOG_OUT_PUT")
public class LogOutPut implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * datetime is the primary key. Two entries with the same datetime text therefore share one
	 * identity within a persistence context.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR",pkColumnName ="PK",valueColumnName="VALUE",pkColumnValue = "ID")
    
    private String datetime;
    
    /**
     * The explicit name is needed because, under default naming, the field exmessage would map to
     * a column without the underscore.
     */
    @Column(name = "EX_MESSAGE")
    private String exmessage;

	public String getDatetime() {
		return datetime;
	}

	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}

	public String getExmessage() {
		return exmessage;
	}

	public void setExmessage(String exmessage) {
		this.exmessage = exmessage;
	}
    
    
}
