/*
 * Persists a calculation definition: a caltype, a securitytype and three expression strings,
 * calexp, calexpactual and calexpexc, which are stored as text and not parsed here. Its
 * Expcalelement rows are reached through expcalelementList, an inverse list that JPA fills from
 * the elements whose calid equals this id.
 */
package com.obbedor.abss.entity.system;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.TableGenerator;

@Entity
public class Expcalculate implements Serializable{
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/**
	 * caltype is also a column on each Expcalelement, and nothing here keeps the two values in
	 * agreement.
	 */
	private String caltype;
	private String securitytype;
	private String calexp;
	private String calexpactual;
	private String calexpexc;
	/**
	 * Changes to this list are not saved, because each element's calid decides membership. A new
	 * element can be linked only after this entity has been persisted and has its id to copy into
	 * calid.
	 */
	@OneToMany(mappedBy="expcalculate")
	public List<Expcalelement> expcalelementList;
	
	public List<Expcalelement> getExpcalelementList() {
		return expcalelementList;
	}
	public void setExpcalelementList(List<Expcalelement> expcalelementList) {
		this.expcalelementList = expcalelementList;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getCaltype() {
		return caltype;
	}
	public void setCaltype(String caltype) {
		this.caltype = caltype;
	}
	public String getCalexp() {
		return calexp;
	}
	public void setCalexp(String calexp) {
		this.calexp = calexp;
	}
	public String getCalexpactual() {
		return calexpactual;
	}
	public void setCalexpactual(String calexpactual) {
		this.calexpactual = calexpactual;
	}
	public String getCalexpexc() {
		return calexpexc;
	}
	public void setCalexpexc(String calexpexc) {
		this.calexpexc = calexpexc;
	}
	public String getSecuritytype() {
		return securitytype;
	}
	public void setSecuritytype(String securitytype) {
		this.securitytype = securitytype;
	}
}
