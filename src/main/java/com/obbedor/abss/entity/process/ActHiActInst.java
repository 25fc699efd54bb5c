/*
 * Maps rows of the ACT_HI_ACT_INST table onto plain string and decimal fields through explicit
 * column names. Each row carries process definition, process instance, execution, task and
 * called-instance ids, the activity id and name, an assignee, start and end times, and a duration.
 * No associations are declared, so relating these rows to ActAudit entries means matching the
 * procinstid or taskid strings in a query.
 */
package com.obbedor.abss.entity.process;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="ACT_HI_ACT_INST")
public class ActHiActInst implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Mapped to ID_. Unlike the other entities in this package, the key is a String rather than a
	 * Long drawn from the shared ID_GENERATOR row.
	 */
	@Id
	@GeneratedValue
	@Column(name="ID_")
	private String id;

	@Column(name="PROC_DEF_ID_")
	private String procdefid;

	@Column(name="PROC_INST_ID")
	private String procinstid;
	
	@Column(name="EXECUTION_ID_")
	private String executionid;
	
	@Column(name="ACT_ID_")
	private String actid;
	
	/**
	 * taskid and procinstid are plain strings, the same kinds of value ActAudit keeps in its own
	 * procinstid and taskid fields.
	 */
	@Column(name="TASK_ID_")
	private String taskid;
	
	@Column(name="CALL_PROC_INST_ID_")
	private String callprocinstid;
	
	@Column(name="ACT_NAME_")
	private String actname;
	
	@Column(name="ASSIGNEE_")
	private String assignee;

    /**
     * Start and end times are held as Strings, so sorting or comparing them follows text order,
     * not time order, unless their stored format happens to sort the same way.
     */
    @Column(name = "START_TIME_")
    private String starttime;

    @Column(name="END_TIME_")
    private String endtime;

	/**
	 * A BigDecimal with no unit or scale stated in this class; null when the column is empty.
	 */
	@Column(name="DURATION_")
	private BigDecimal duration;
    
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getProcdefid() {
		return procdefid;
	}

	public void setProcdefid(String procdefid) {
		this.procdefid = procdefid;
	}

	public String getProcinstid() {
		return procinstid;
	}

	public void setProcinstid(String procinstid) {
		this.procinstid = procinstid;
	}

	public String getExecutionid() {
		return executionid;
	}

	public void setExecutionid(String executionid) {
		this.executionid = executionid;
	}

	public String getActid() {
		return actid;
	}

	public void setActid(String actid) {
		this.actid = actid;
	}

	public String getTaskid() {
		return taskid;
	}

	public void setTaskid(String taskid) {
		this.taskid = taskid;
	}

	public String getCallprocinstid() {
		return callprocinstid;
	}

	public void setCallprocinstid(String callprocinstid) {
		this.callprocinstid = callprocinstid;
	}

	public String getActname() {
		return actname;
	}

	public void setActname(String actname) {
		this.actname = actname;
	}

	public String getAssignee() {
		return assignee;
	}

	public void setAssignee(String assignee) {
		this.assignee = assignee;
	}

	public String getStarttime() {
		return starttime;
	}

	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}

	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

	public BigDecimal getDuration() {
		return duration;
	}

	public void setDuration(BigDecimal duration) {
		this.duration = duration;
	}
}
