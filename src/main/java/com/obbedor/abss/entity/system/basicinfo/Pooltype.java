/*
 * Maps one row of the POOL_TYPE table as a JPA entity holding a type name, a pooltype value, an
 * openclosetype value and the two string bounds bstart and eend; every accessor only reads or
 * writes its field.
 */
package com.obbedor.abss.entity.system.basicinfo;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * The table name is fixed here. The other entities in this package take the default table name,
 * which is derived from the class name.
 */
@SuppressWarnings("serial")
@Entity
@Table(name="POOL_TYPE")
public class Pooltype implements Serializable {
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/**
	 * bstart and eend are strings, so any ordering between them compares text, not numbers. For
	 * example, "9" sorts after "10".
	 */
	private String bstart;
	private String eend;
	private String typename;
	private String pooltype;
	private String openclosetype;
	
	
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
}
