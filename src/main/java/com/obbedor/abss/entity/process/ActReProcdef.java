/*
 * Maps the process definition table ACT_RE_PROCDEF and exposes its string id and key.
 */
package com.obbedor.abss.entity.process;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 流程定义（ACT_RE_PROCDEF）
 */
@Entity
@Table(name="ACT_RE_PROCDEF")
public class ActReProcdef implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	@Column(name="ID_")
	private String id;
	/**
	 * Mapped to KEY_, following the trailing-underscore naming of the engine's columns; the Java
	 * field drops the underscore.
	 */
	@Column(name="KEY_")
	private String key;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		this.key = key;
	}
}
