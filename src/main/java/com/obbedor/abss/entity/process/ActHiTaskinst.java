/*
 * Maps the workflow engine's historic task table ACT_HI_TASKINST, keyed by its string ID_ column.
 */
package com.obbedor.abss.entity.process;

import com.obbedor.abss.entity.workbench.WaitDisposeMessage;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 流程历史任务（ACT_HI_TASKINST）
 */
@Entity
@Table(name="ACT_HI_TASKINST")
public class ActHiTaskinst implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	@Column(name="ID_")
	private String id;
	/**
	 * PROC_INST_ID_ is joined to the procinstid column of WaitDisposeMessage instead of its
	 * primary key, so each historic task resolves to the message that carries the same process
	 * instance id.
	 */
	@ManyToOne
	@JoinColumn(name="PROC_INST_ID_", referencedColumnName="procinstid")
	public WaitDisposeMessage waitdisposemessage;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
}
