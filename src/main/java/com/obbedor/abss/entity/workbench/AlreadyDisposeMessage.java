/*
 * Maps a handled reminder: who handled a pending item, the result, and the handling and reminder
 * dates, plus audit fields, linked to the pending WaitDisposeMessage by waitid. Every date here is
 * DATE-typed, so even the audit times keep no time of day.
 */
package com.obbedor.abss.entity.workbench;

import com.obbedor.contrast.FieldLabel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The table name is written as a literal here rather than through TABLE, so renaming one does not
 * rename the other; both must be changed together.
 */
@Entity
@Table(name = "ALREADYDISPOSEMESSAGE")
public class AlreadyDisposeMessage implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final String TABLE = "ALREADYDISPOSEMESSAGE";

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	
	/**
	 * The same waitid column is also the join column of waitdisposemessage. Both mappings point at
	 * one column; only this field writes it.
	 */
	@FieldLabel(value = "代办提醒ID")
	private Long waitid;

	@FieldLabel(value = "经办人")
	private String assignee;
	
	@FieldLabel(value = "处理结果")
	private String disposeresult;
	
	@FieldLabel(value = "处理日期")
	@Temporal( TemporalType.DATE)
	private Date disposedate;
	
	@FieldLabel(value = "提醒日期")
	@Temporal( TemporalType.DATE)
	private Date hintdate;
	
	@FieldLabel(value = "有效标志")
	private String effectflag;
	
	@FieldLabel(value = "更新者")
	private String lastmodifierid;
	
	/**
	 * Being date-only, two edits on the same day store the same value, so this field cannot order
	 * changes made within one day.
	 */
	@FieldLabel(value = "更新时间")
	@Temporal( TemporalType.DATE)
	private Date lastmodifiedtime;
	
	@FieldLabel(value = "创建者")
	private String creatorid;

	@FieldLabel(value = "创建时间")
	@Temporal( TemporalType.DATE)
	private Date createdate;
	
	/**
	 * No referencedColumnName is given, so JPA joins waitid to WaitDisposeMessage's primary key.
	 * waitid must therefore hold that message's id, and setting this object alone stores nothing.
	 */
	@ManyToOne
	@JoinColumn(name="waitid",insertable=false,updatable=false)
	public WaitDisposeMessage waitdisposemessage;
	
	/**
	 * Returns the object filled on load. After setWaitid it can still point at the previous
	 * message until the entity is saved and reloaded.
	 */
	public WaitDisposeMessage getWaitdisposemessage() {
		return waitdisposemessage;
	}

	public void setWaitdisposemessage(WaitDisposeMessage waitdisposemessage) {
		this.waitdisposemessage = waitdisposemessage;
	}

	public Long getId() {
		return id;
	}

	public Long getWaitid() {
		return waitid;
	}

	public void setWaitid(Long waitid) {
		this.waitid = waitid;
	}

	public String getDisposeresult() {
		return disposeresult;
	}

	public void setDisposeresult(String disposeresult) {
		this.disposeresult = disposeresult;
	}

	public Date getDisposedate() {
		return disposedate;
	}

	public void setDisposedate(Date disposedate) {
		this.disposedate = disposedate;
	}

	public void setId(Long id) {
		this.id = id;
	}
	
	public String getAssignee() {
		return assignee;
	}

	public void setAssignee(String assignee) {
		this.assignee = assignee;
	}

	public Date getHintdate() {
		return hintdate;
	}

	public void setHintdate(Date hintdate) {
		this.hintdate = hintdate;
	}

	public String getEffectflag() {
		return effectflag;
	}

	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}

	public Date getCreatedate() {
		return createdate;
	}

	public void setCreatedate(Date createdate) {
		this.createdate = createdate;
	}

	public String getLastmodifierid() {
		return lastmodifierid;
	}

	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	public String getCreatorid() {
		return creatorid;
	}

	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}
	
}
