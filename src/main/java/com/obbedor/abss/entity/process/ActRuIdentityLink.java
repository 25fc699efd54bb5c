/*
 * Maps the runtime participant table ACT_RU_IDENTITYLINK, keeping the link id and the process
 * instance it belongs to.
 */
package com.obbedor.abss.entity.process;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 流程运行时参与者（ACT_RU_IDENTITYLINK）
 */
@Entity
@Table(name="ACT_RU_IDENTITYLINK")
public class ActRuIdentityLink implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	@Column(name="ID_")
	private String id;
	/**
	 * Holds the process instance id as a plain string, not a mapped relation, so finding the
	 * participants of a process means querying on this column.
	 */
	@Column(name="PROC_INST_ID_")
	private String procinstid;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getProcinstid() {
		return procinstid;
	}
	public void setProcinstid(String procinstid) {
		this.procinstid = procinstid;
	}
}
