/*
 * A JPA entity mapped to the PROJECTPOOL_TYPE table. It holds a table-generated Long key and six
 * string columns: project code, type name, pool type, open/closed type and a start and end value.
 * There is no relationship or logic here; callers read and write the columns only through the
 * getters and setters.
 */
package com.obbedor.abss.entity.productduration;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * 项目池
 */
@Entity
@Table(name="PROJECTPOOL_TYPE")
public class Projectpooltype implements Serializable 
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Keys come from the ID_GENERATOR table row whose PK is "ID". Every entity in this document
	 * declares the same generator, so all of them draw from that one counter row.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private Long id;
	
	/**
	 * bstart and eend are stored as plain strings rather than dates, so JPA does no temporal
	 * conversion on them and nothing here compares the two.
	 */
	private String bstart;
	private String eend;
	private String projectcode;
	private String typename;
	private String pooltype;  //池底数
	private String openclosetype;  //开放/封闭式
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getBstart() {
		return bstart;
	}

	public void setBstart(String bstart) {
		this.bstart = bstart;
	}

	public String getEend() {
		return eend;
	}

	public void setEend(String eend) {
		this.eend = eend;
	}

	public String getTypename() {
		return typename;
	}

	public void setTypename(String typename) {
		this.typename = typename;
	}

	public String getPooltype() {
		return pooltype;
	}

	public void setPooltype(String pooltype) {
		this.pooltype = pooltype;
	}

	public String getOpenclosetype() {
		return openclosetype;
	}

	public void setOpenclosetype(String openclosetype) {
		this.openclosetype = openclosetype;
	}

	public String getProjectcode() {
		return projectcode;
	}

	public void setProjectcode(String projectcode) {
		this.projectcode = projectcode;
	}
	

}
