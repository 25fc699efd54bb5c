/*
 * Maps one key manager of a corporate customer to a JPA entity row. The row holds the role type,
 * name, sex, nationality and country fields, the document code and the phone number, plus the
 * common audit columns. As in the rating and bad-record entities, custid is the writable customer
 * key and hispubbasicinfo is a read-only view of the same column. Ids come from the shared table
 * generator.
 */
package com.obbedor.abss.entity.cust.publiccust.history;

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

/**
 * 主要对公客户管理人员表
 */
@SuppressWarnings("serial")
@Entity
public class Hispubmanagerper implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Uses the same 'ID' row of ID_GENERATOR as the other entities here, so the id is unique
	 * across all of them and is assigned on persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", 
	    table = "ID_GENERATOR" , 
	    pkColumnName = "PK" , 
	    valueColumnName = "VALUE",
	    pkColumnValue = "ID"
	)
	private Long id;
	
	private Long custid; //客户id
	
	/**
	 * Free text; the setter takes any string. Because the association below is many-to-one, a
	 * customer can have several rows, one per manager.
	 */
	private String managertype; //管理人员类型 法人代表、实际控制人、董事长、行长、其它重要管理人员
	
	private String managername; //管理人姓名
	
	private String managersex; //管理人性别
	
	private String managernum; //管理人国籍
	
	/**
	 * Stored as plain text with no format check on set.
	 */
	private String cardcode; //证件代码
	
	private String managercoun; //国别
	
	private String phonenum; //电话号码
	
	@Temporal(TemporalType.DATE)
	private Date datadate; // 数据提取日期
	
	private String datasource; // 数据来源
	
	private String headorg; // 所属机构
	
	private String effectflag; // 有效标志
	
	private String creatorid; // 创建人
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime; // 创建时间
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime; // 最后更新时间
	
	private String lastmodifierid; //最后更新人

	/**
	 * Read-only join: insertable and updatable are false, so writes go through custid only. The
	 * field is public with no accessor, and under the JPA default for many-to-one it is loaded
	 * eagerly with the row.
	 */
	@ManyToOne
	@JoinColumn(name="custid", insertable=false, updatable=false)
	public Hispubbasicinfo hispubbasicinfo;
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getCustid() {
		return custid;
	}

	/**
	 * Changes the key written to the table; the hispubbasicinfo reference keeps the old customer
	 * until the entity is reloaded.
	 */
	public void setCustid(Long custid) {
		this.custid = custid;
	}

	public String getManagertype() {
		return managertype;
	}

	public void setManagertype(String managertype) {
		this.managertype = managertype;
	}

	public String getManagername() {
		return managername;
	}

	public void setManagername(String managername) {
		this.managername = managername;
	}

	public String getManagersex() {
		return managersex;
	}

	public void setManagersex(String managersex) {
		this.managersex = managersex;
	}

	public String getManagernum() {
		return managernum;
	}

	public void setManagernum(String managernum) {
		this.managernum = managernum;
	}


	public String getCardcode() {
		return cardcode;
	}

	public void setCardcode(String cardcode) {
		this.cardcode = cardcode;
	}

	public String getManagercoun() {
		return managercoun;
	}

	public void setManagercoun(String managercoun) {
		this.managercoun = managercoun;
	}

	public String getPhonenum() {
		return phonenum;
	}

	public void setPhonenum(String phonenum) {
		this.phonenum = phonenum;
	}

	/**
	 * Returns the stored Date reference, not a copy.
	 */
	public Date getDatadate() {
		return datadate;
	}

	public void setDatadate(Date datadate) {
		this.datadate = datadate;
	}

	public String getDatasource() {
		return datasource;
	}

	public void setDatasource(String datasource) {
		this.datasource = datasource;
	}

	public String getHeadorg() {
		return headorg;
	}

	public void setHeadorg(String headorg) {
		this.headorg = headorg;
	}

	public String getEffectflag() {
		return effectflag;
	}

	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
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


}
