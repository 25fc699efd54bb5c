/*
 * Stores a pending work item in WAITDISPOSEMESSAGE. It records a business record, given by id and
 * type, waiting in a process instance, along with its handling organisation, permission group,
 * status, hint and end dates, and audit fields. Three associations hang off it: the running task
 * matched by procinstid against PROC_INST_ID_, and two inverse lists of historic task instances
 * and processed messages. The provider fills those lists from the foreign keys held on the child
 * tables. None of the three is written from this side. Links are made by setting procinstid here,
 * or the owning field on the child rows.
 */
package com.obbedor.abss.entity.workbench;

import com.obbedor.abss.entity.process.ActHiTaskinst;
import com.obbedor.abss.entity.process.ActRuTask;
import com.obbedor.contrast.FieldLabel;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "WAITDISPOSEMESSAGE")
public class WaitDisposeMessage implements Serializable{
	private static final long serialVersionUID = 1L;
	public static final String TABLE = "WAITDISPOSEMESSAGE";
	/**
	 * Uses the same ID_GENERATOR row as the other entities. Consecutive saves of this entity may
	 * therefore receive non-adjacent ids.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR",pkColumnName ="PK",valueColumnName="VALUE", pkColumnValue = "ID")
	
	
	private Long id;
	
	@FieldLabel("业务ID")
	private Long businessid;//业务ID
	
	@FieldLabel("业务类型")
	private String businesstype;//业务类型
	
	@FieldLabel("经办机构")
	private String homecode;//经办机构
	
	@FieldLabel("权限组")
	private String groupid;//权限组
	
	@FieldLabel("流程ID")
	private String procinstid;//流程ID
	
	/**
	 * Date-only mapping: hintdate, enddate and the audit times keep the day but drop the time of
	 * day when saved.
	 */
	@FieldLabel("提醒时间时间")
	@Temporal(TemporalType.DATE)
	private Date hintdate;//提醒时间时间
	
	@FieldLabel("办结日期")
	@Temporal(TemporalType.DATE)
	private Date enddate;//办结日期
	
	
	@FieldLabel("流程状态")
	private String status;//流程状态
	
	@FieldLabel("有效标志")
	private String effectflag;//有效标志
	
	@FieldLabel("更新者")
	private String lastmodifierid;//更新者
	
	@FieldLabel("更新时间")
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;//更新时间
	
	@FieldLabel("创建者")
	private String creatorid;//创建者
	
	@FieldLabel("创建时间")
	@Temporal(TemporalType.DATE)
	private Date createdtime;//创建时间
	
	/**
	 * Joined through procinstid to the task's PROC_INST_ID_, so procinstid and actrutask describe
	 * the same link; only procinstid writes it.
	 */
	@OneToOne
	@JoinColumn(name = "procinstid",referencedColumnName = "PROC_INST_ID_",insertable = false,updatable = false)
	private ActRuTask actrutask;


	/**
	 * Inverse side, populated from ActHiTaskinst rows whose waitdisposemessage association points
	 * here. Adding to this list alone is not persisted. It is lazily loaded by default, so read it
	 * while the persistence context is open.
	 */
	@OneToMany(mappedBy = "waitdisposemessage")
	private List<ActHiTaskinst> acthitaskinstlist;
	
	
	/**
	 * Inverse side as well; set the waitid field on each AlreadyDisposeMessage to
	 * persist the link.
	 */
	@OneToMany(mappedBy = "waitdisposemessage")
	private List<AlreadyDisposeMessage> alreadydisposemessagelist;
	
	
	/**
	 * This pair and getAlreadydisposemessagelist/setAlreadydisposemessagelist read and write the
	 * same field. A list set through one is returned by the other.
	 */
	public List<AlreadyDisposeMessage> getAlreadydisposemessage() {
		return alreadydisposemessagelist;
	}

	public void setAlreadydisposemessage(
			List<AlreadyDisposeMessage> alreadydisposemessage) {
		this.alreadydisposemessagelist = alreadydisposemessage;
	}

	public Date getEnddate() {
		return enddate;
	}

	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}

	public List<ActHiTaskinst> getActhitaskinstlist() {
		return acthitaskinstlist;
	}

	public void setActhitaskinstlist(List<ActHiTaskinst> acthitaskinstlist) {
		this.acthitaskinstlist = acthitaskinstlist;
	}
	
	/**
	 * Setting actrutask only changes the in-memory object. Its join column is read-only, so the
	 * stored link is decided by procinstid alone.
	 */
	public ActRuTask getActrutask() {
		return actrutask;
	}

	public void setActrutask(ActRuTask actrutask) {
		this.actrutask = actrutask;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getBusinessid() {
		return businessid;
	}

	public void setBusinessid(Long businessid) {
		this.businessid = businessid;
	}

	public String getBusinesstype() {
		return businesstype;
	}

	public void setBusinesstype(String businesstype) {
		this.businesstype = businesstype;
	}

	public String getHomecode() {
		return homecode;
	}

	public void setHomecode(String homecode) {
		this.homecode = homecode;
	}

	public String getGroupid() {
		return groupid;
	}

	public void setGroupid(String groupid) {
		this.groupid = groupid;
	}

	/**
	 * Changing procinstid re-targets actrutask the next time the entity is loaded. The value must
	 * equal a task's PROC_INST_ID_ for the join to find a row.
	 */
	public String getProcinstid() {
		return procinstid;
	}

	public void setProcinstid(String procinstid) {
		this.procinstid = procinstid;
	}

	public Date getHintdate() {
		return hintdate;
	}

	public void setHintdate(Date hintdate) {
		this.hintdate = hintdate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getEffectflag() {
		return effectflag;
	}

	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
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

	public Date getCreatedtime() {
		return createdtime;
	}

	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}

	public List<AlreadyDisposeMessage> getAlreadydisposemessagelist() {
		return alreadydisposemessagelist;
	}

	public void setAlreadydisposemessagelist(
			List<AlreadyDisposeMessage> alreadydisposemessagelist) {
		this.alreadydisposemessagelist = alreadydisposemessagelist;
	}
	
}
