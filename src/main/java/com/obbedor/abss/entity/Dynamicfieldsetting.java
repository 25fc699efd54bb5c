/*
 * Records a dynamic field setting for a project subject as a JPA entity. It holds the ledger
 * relation field it uses, where the asset data comes from, flags for asset list and asset
 * features, an effect flag and audit data. The subject is held twice: as the raw projectsubid
 * column and as a read-only many-to-one link to Projectsubject over that same column. The class is
 * also a RefDictionaryItem, but both its code and name methods return null.
 */
package com.obbedor.abss.entity;

import com.obbedor.contrast.ClassDescriptionLabel;
import com.obbedor.dict.reference.RefDictionaryItem;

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
 * 动态字段设置管理
 */
@Entity
@ClassDescriptionLabel("动态字段设置")
public class Dynamicfieldsetting implements Serializable, RefDictionaryItem {

	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR",
			pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private Long id; //动态字段设置id
	private Long projectsubid; //项目主体id
	private String projectcode; //项目编码
	private Long fieldrelationid; //台账关联字段id
	private String datasource; //资产数据来源
	private String assetlistflg; //资产清单
	private String assetfeaturesflg; //资产特征
	private String effectflag;
	private String creatorid; //创建人id
	/**
	 * Unlike the curve entities, these audit times are TIMESTAMP columns, so the time of day is
	 * kept.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	private String lastmodifierid; //最后修改人id
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;

	/**
	 * Because the link is marked insertable and updatable false, it only reads the row named by
	 * projectsubid. To change which subject is stored, call setProjectsubid; setProjectsubject
	 * alone leaves the column unchanged. ManyToOne loads eagerly by default, so fetching a setting
	 * also fetches its subject.
	 */
	@ManyToOne
	@JoinColumn(name = "projectsubid", referencedColumnName = "id", insertable = false, updatable = false)
	private Projectsubject projectsubject;

	public Projectsubject getProjectsubject() {
		return projectsubject;
	}

	public void setProjectsubject(Projectsubject projectsubject) {
		this.projectsubject = projectsubject;
	}

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getProjectsubid() {
		return projectsubid;
	}
	public void setProjectsubid(Long projectsubid) {
		this.projectsubid = projectsubid;
	}
	public String getProjectcode() {
		return projectcode;
	}
	public void setProjectcode(String projectcode) {
		this.projectcode = projectcode;
	}
	public Long getFieldrelationid() {
		return fieldrelationid;
	}
	public void setFieldrelationid(Long fieldrelationid) {
		this.fieldrelationid = fieldrelationid;
	}
	public String getDatasource() {
		return datasource;
	}
	public void setDatasource(String datasource) {
		this.datasource = datasource;
	}
	public String getAssetlistflg() {
		return assetlistflg;
	}
	public void setAssetlistflg(String assetlistflg) {
		this.assetlistflg = assetlistflg;
	}
	public String getAssetfeaturesflg() {
		return assetfeaturesflg;
	}
	public void setAssetfeaturesflg(String assetfeaturesflg) {
		this.assetfeaturesflg = assetfeaturesflg;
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
	/**
	 * Always returns null, so no dictionary code is derived from projectcode or any other field,
	 * and callers must handle a null code.
	 */
	@Override
	public String toCode() {
		return null;
	}
	/**
	 * Returns null for every instance, like toCode.
	 */
	@Override
	public String toName() {
		return null;
	}
}
