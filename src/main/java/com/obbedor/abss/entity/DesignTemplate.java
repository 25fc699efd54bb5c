/*
 * Maps one row of the designtemplate table, linking a template id to a field-dictionary id and
 * recording the data type of the column and row dimensions. Every member is a plain accessor, and
 * ids come from the shared ID_GENERATOR table row keyed "ID".
 */
package com.obbedor.abss.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

@Entity
@Table(name="designtemplate")
public class DesignTemplate implements Serializable{

	private static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR",  
			pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private Long id;
	
	private String templateid;//项目分类模板id,

	private String fielddictionaryid;//(关联字段数据字典ID)
	
	private String xtype;//（列维度数据类型），S：string，N：数值，D：date，F：完整天数
	
	/**
	 * Holds a code string exactly as given. Nothing here checks it against the values listed for
	 * xtype.
	 */
	private String ytype;//（行维度数据类型）

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getTemplateid() {
		return templateid;
	}

	public void setTemplateid(String templateid) {
		this.templateid = templateid;
	}

	public String getFielddictionaryid() {
		return fielddictionaryid;
	}

	public void setFielddictionaryid(String fielddictionaryid) {
		this.fielddictionaryid = fielddictionaryid;
	}

	public String getXtype() {
		return xtype;
	}

	public void setXtype(String xtype) {
		this.xtype = xtype;
	}

	public String getYtype() {
		return ytype;
	}

	public void setYtype(String ytype) {
		this.ytype = ytype;
	}

}
