/*
 * Persistent record pairing one Long template id with one String value under a generated Long id;
 * it is a plain JPA entity with getters and setters and no logic of its own.
 */
package com.obbedor.abss.entity.filemanage;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;

@Entity
public class Fileproviders{
	/**
	 * Drawn from the row keyed ID in table ID_GENERATOR, a counter shared with every other entity
	 * shown here.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(
			name="ID_GENERATOR",
			table="ID_GENERATOR",
			pkColumnName="PK",
			valueColumnName="VALUE",
			pkColumnValue="ID"
	)
	private Long id;
	private Long filetemplateid;
	private String fileproviders;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getFiletemplateid() {
		return filetemplateid;
	}
	public void setFiletemplateid(Long filetemplateid) {
		this.filetemplateid = filetemplateid;
	}
	public String getFileproviders() {
		return fileproviders;
	}
	public void setFileproviders(String fileproviders) {
		this.fileproviders = fileproviders;
	}
	
}
