/*
 * Persists one calculation element with a code, a name, an expression, a value and its own
 * caltype, all held as strings. It belongs to an Expcalculate through the calid column, which only
 * the calid field writes. The expcalculate reference is loaded from that same column and is used
 * only for reading.
 */
package com.obbedor.abss.entity.system;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;

@Entity
public class Expcalelement implements Serializable{
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/**
	 * This holds the same column the many-to-one below joins on; only this field writes it.
	 */
	private Long calid;
	private String caltype;
	private String elementcode;
	private String elementname;
	private String elementexp;
	private String elementvalue;
	/**
	 * Insert and update are off for this join. Assigning expcalculate alone therefore leaves calid
	 * unchanged, and the element stays with its old calculation or with none; set calid to move
	 * it. The field is public and has no accessors, so callers read it directly.
	 */
	@ManyToOne
    @JoinColumn(name="calid",insertable=false,updatable=false)
	public Expcalculate expcalculate;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getElementcode() {
		return elementcode;
	}
	public void setElementcode(String elementcode) {
		this.elementcode = elementcode;
	}
	public String getElementname() {
		return elementname;
	}
	public void setElementname(String elementname) {
		this.elementname = elementname;
	}
	public String getElementexp() {
		return elementexp;
	}
	public void setElementexp(String elementexp) {
		this.elementexp = elementexp;
	}
	public String getElementvalue() {
		return elementvalue;
	}
	public void setElementvalue(String elementvalue) {
		this.elementvalue = elementvalue;
	}
	public String getCaltype() {
		return caltype;
	}
	public void setCaltype(String caltype) {
		this.caltype = caltype;
	}
	public Long getCalid() {
		return calid;
	}
	public void setCalid(Long calid) {
		this.calid = calid;
	}
}
