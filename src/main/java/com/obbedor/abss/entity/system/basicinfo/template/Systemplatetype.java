/*
 * Maps a form template header identified by tempno, with a name and a validity flag. Its items are
 * exposed as a list, loaded through each item's template link.
 */
package com.obbedor.abss.entity.system.basicinfo.template;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.TableGenerator;

@Entity
public class Systemplatetype implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	//表单编号ID
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	
	//模板编号
	private String tempno;
	
	//模板名称
	private String tempname;
	
	//有效标志
	private String effectflag;
	
	
	/**
	 * Inverse side of the item's systemplatetype mapping, matched by tempno. Adding to this list
	 * stores nothing, because each item row carries the link in its own tempno column.
	 */
	@OneToMany(mappedBy="systemplatetype")
	public List<Systemplatelist> systemplatelist;


	public Long getId() {
		return id;
	}


	public void setId(Long id) {
		this.id = id;
	}


	public String getTempno() {
		return tempno;
	}


	public void setTempno(String tempno) {
		this.tempno = tempno;
	}


	public String getTempname() {
		return tempname;
	}


	public void setTempname(String tempname) {
		this.tempname = tempname;
	}


	public String getEffectflag() {
		return effectflag;
	}


	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}
	
}
