/*
 * Section-file-upload entity that records which item code and template number an upload relates
 * to, under a table-generated id.
 */
package com.obbedor.abss.entity.productsurvey;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;

/**
 * 分节文件上传
 */
@Entity
public class Subsectionfileupload implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/**
	 * Plain string, not a relation; nothing in this mapping checks that the item code exists.
	 */
	private String itemcode;//条目代码
	/**
	 * Also a plain string, with no mapped link to Filetemplate, so a template number that matches
	 * no template is still stored.
	 */
	private String tempno;//模板编号

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getItemcode() {
		return itemcode;
	}
	public void setItemcode(String itemcode) {
		this.itemcode = itemcode;
	}
	public String getTempno() {
		return tempno;
	}
	public void setTempno(String tempno) {
		this.tempno = tempno;
	}
}
