/*
 * Maps one Intmprojectstockpawn row in JPA: a pid, two strings and two Long values, with a
 * read-only many-to-one link to Intmprojectinfo through pid and an id from the shared ID_GENERATOR
 * table.
 */
package com.obbedor.intm.entity.projectInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;

@Entity
public class Intmprojectstockpawn {

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	private Long pid;
	private String pawntype;
	private String pawnname;
	private Long warningline;
	private Long openline;
	
	/**
	 * Shares the pid column with the pid field, which alone writes it; this link is read-only.
	 */
	@ManyToOne
	@JoinColumn(name="pid",insertable=false,updatable=false)
	private Intmprojectinfo intmprojectinfo;
	

	public Intmprojectinfo getIntmprojectinfo() {
		return intmprojectinfo;
	}

	/**
	 * Only setPid changes which project a saved row belongs to; this setter updates the object in
	 * memory alone.
	 */
	public void setIntmprojectinfo(Intmprojectinfo intmprojectinfo) {
		this.intmprojectinfo = intmprojectinfo;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getPid() {
		return pid;
	}

	public void setPid(Long pid) {
		this.pid = pid;
	}

	public String getPawntype() {
		return pawntype;
	}

	public void setPawntype(String pawntype) {
		this.pawntype = pawntype;
	}

	public String getPawnname() {
		return pawnname;
	}

	public void setPawnname(String pawnname) {
		this.pawnname = pawnname;
	}

	public Long getWarningline() {
		return warningline;
	}

	public void setWarningline(Long warningline) {
		this.warningline = warningline;
	}

	public Long getOpenline() {
		return openline;
	}

	public void setOpenline(Long openline) {
		this.openline = openline;
	}

	
}
