/*
 * Maps one rule line of an ownership-transfer template: a rights type, a containment condition, a
 * priority, a validity flag, a confirmation date and a transfer date, plus audit fields. The rule
 * joins its template by the shared transrightscode string, which the plain field writes. The
 * transferrights object is filled on load and never written back.
 */
package com.obbedor.abss.entity.transferrights;

import com.obbedor.contrast.SceneTypeCode;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@SceneTypeCode("ZR001")
@Entity
public class Transferrightsdetail implements Serializable {

	private static final long serialVersionUID = 1L;

	//权属模板详情自增ID
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;

	//权属模板编码
	private String transrightscode;

	//权属类型
	private String transrightstype;
	
	//是否包含条件
	private String iscontains;

	//优先级
	private String priority;

	//有效标志
	private String effectflag;
	
	//权属确认日期
	@Temporal( TemporalType.DATE)
	private Date rightsvaluedate;

	//划转日
	@Temporal( TemporalType.DATE)
	private Date transferdate;
	
	//创建者
	private String creatorid;

	//创建日期
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;

	//最后更新时间
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;

	//最后更新者
	private String lastmodifierid;

	/**
	 * Because insertable and updatable are false, assigning a Transferrights here does not change
	 * which template the row belongs to. Set transrightscode to the parent's code instead, and
	 * keep the object consistent with it in memory if both are used.
	 */
	@ManyToOne
	@JoinColumn(name = "transrightscode",referencedColumnName="transrightscode",insertable=false,updatable=false)
	public Transferrights transferrights;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getTransrightscode() {
		return transrightscode;
	}

	public void setTransrightscode(String transrightscode) {
		this.transrightscode = transrightscode;
	}

	public String getTransrightstype() {
		return transrightstype;
	}

	public void setTransrightstype(String transrightstype) {
		this.transrightstype = transrightstype;
	}
	
	public String getIscontains() {
		return iscontains;
	}

	public void setIscontains(String iscontains) {
		this.iscontains = iscontains;
	}

	/**
	 * Priority is held as text, so comparing two values as strings puts "10" before "9".
	 */
	public String getPriority() {
		return priority;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}
	
	public String getEffectflag() {
		return effectflag;
	}

	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}

	/**
	 * rightsvaluedate and transferdate are mapped as DATE, so any time of day on the Date passed
	 * in is dropped when stored.
	 */
	public Date getRightsvaluedate() {
		return rightsvaluedate;
	}

	public void setRightsvaluedate(Date rightsvaluedate) {
		this.rightsvaluedate = rightsvaluedate;
	}

	public Date getTransferdate() {
		return transferdate;
	}

	public void setTransferdate(Date transferdate) {
		this.transferdate = transferdate;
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

	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	public String getLastmodifierid() {
		return lastmodifierid;
	}

	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	/**
	 * Being static, this is not an instance property for JPA or bean tools; it only exposes the
	 * serialization version constant.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	
}
