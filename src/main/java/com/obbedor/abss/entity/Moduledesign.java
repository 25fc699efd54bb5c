/*
 * Maps one module record of string columns: modulename, moduleclass, modulepath, processkey,
 * entityclass, processstate, reprocesskey and serviceclass, each behind a getter and setter. The
 * processkey column serves two roles. The string field writes it, and the public actreprocdef
 * reference reads the matching ActReProcdef row through it when the entity is loaded.
 */
package com.obbedor.abss.entity;

import com.obbedor.abss.entity.process.ActReProcdef;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;

@Entity
public class Moduledesign implements Serializable{
	
	private static final long serialVersionUID = 1L;
	public String getServiceclass() {
		return serviceclass;
	}
	public void setServiceclass(String serviceclass) {
		this.serviceclass = serviceclass;
	}
	public String getReprocesskey() {
		return reprocesskey;
	}
	public void setReprocesskey(String reprocesskey) {
		this.reprocesskey = reprocesskey;
	}
	public String getProcessstate() {
		return processstate;
	}
	public void setProcessstate(String processstate) {
		this.processstate = processstate;
	}
	/**
	 * Ids are drawn from the shared ID_GENERATOR row with PK ID.
	 */
	@Id @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	private String modulename;
	private String moduleclass;
	private String modulepath;
	/**
	 * Setting this changes the stored key, but actreprocdef on an already loaded instance keeps
	 * the definition it was loaded with until the entity is reloaded.
	 */
	private String processkey;
	private String entityclass;
	private String processstate;
	/**
	 * A second process key with no join of its own, so JPA loads nothing for it.
	 */
	private String reprocesskey;
	private String serviceclass;
	public String getModulename() {
		return modulename;
	}
	public void setModulename(String modulename) {
		this.modulename = modulename;
	}
	public String getModuleclass() {
		return moduleclass;
	}
	public void setModuleclass(String moduleclass) {
		this.moduleclass = moduleclass;
	}
	public String getModulepath() {
		return modulepath;
	}
	public void setModulepath(String modulepath) {
		this.modulepath = modulepath;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setProcesskey(String processkey) {
		this.processkey = processkey;
	}
	public String getProcesskey() {
		return processkey;
	}
	public void setEntityclass(String entityclass) {
		this.entityclass = entityclass;
	}
	public String getEntityclass() {
		return entityclass;
	}
	
	/**
	 * Joins processkey to KEY_ of ActReProcdef. The processkey field maps the same column and writes
	 * it; this join is read-only. As a many-to-one, several modules may share one process key.
	 */
	@ManyToOne
	@JoinColumn(name = "processkey", referencedColumnName = "KEY_", insertable = false, updatable = false)
    public ActReProcdef actreprocdef;
	
}
