/*
 * Maps one uploaded or reported file record to a JPA entity: the product it belongs to, filing
 * details such as type, dates, status, department and exchange, its storage URL, and audit fields.
 * productid is stored as a plain column and also drives a read-only many-to-one to
 * Assetsecuritizationproduct. To change which product a record belongs to, a caller sets
 * productid, while the association is only read back. Marking the class Cloneable lets
 * Object.clone copy it field by field instead of throwing CloneNotSupportedException.
 */
package com.obbedor.abss.entity.system;

import com.obbedor.abss.entity.Assetsecuritizationproduct;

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

@Entity
public class Sysuploadfilenew implements Serializable,Cloneable {

	private static final long serialVersionUID = 1L;
	/**
	 * The id shares the 'ID' row of ID_GENERATOR with the other entities here.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private Long id;
	/**
	 * The same productid column is also the join column of assetsecuritizationproduct. Both map
	 * one column, and only this field writes it.
	 */
	private Long productid;//产品id
	/**
	 * The year is kept as text, so sorting or comparing it is by string unless a caller parses it.
	 */
	private String year;//年份
	private String filetype;//文件分类
	private String upfilename;//文件上报名称
	/**
	 * The remaining days are a String, and nothing here computes or updates them from reportdate.
	 */
	private String remaindays;//剩余天数
	private String reportstates;//文件状态
	/**
	 * TemporalType.DATE drops the time of day when saving. A report dated 15:20 reads back with
	 * only its date.
	 */
	@Temporal(TemporalType.DATE)
	private Date reportdate;//申报日期
	private String producttype;//证券类型
	private String productcode;//产品代码
	private String productname;//产品名称
	private String filename;//文件来源
	@Temporal(TemporalType.DATE)
	private Date revealdate;//披露日期
	/**
	 * createdtime is stored as DATE while lastmodifiedtime is stored as TIMESTAMP. Two records
	 * created at 09:00 and 17:00 on one day therefore read back with equal createdtime, so
	 * ordering by it cannot tell them apart.
	 */
	@Temporal(TemporalType.DATE)
	private Date createdtime;//创建时间
	private String creatorid;//创建者id
	private String lastmodifierid;//最后修改者id
	/**
	 * The time of day is kept here, so this column, not createdtime, can order changes within a
	 * day.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;//最后修改时间
	private String fileurl;//文件地址
	private String reportdepcode;//申报部门代码
	private String reportdepname;//申报部门名称
	private String yesnoreport;//是否上报
	private String reportedagency;//报送机构
	private String yesnoupload;//是否上传
	private String vision;//版本
	private String exchange;//交易所
	private String subdirectory;//子目录
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getProductid() {
		return productid;
	}
	/**
	 * After this call, the assetsecuritizationproduct already loaded on this entity still reflects
	 * the old id until the entity is reloaded or refreshed.
	 */
	public void setProductid(Long productid) {
		this.productid = productid;
	}
	public String getYear() {
		return year;
	}
	public void setYear(String year) {
		this.year = year;
	}
	public String getFiletype() {
		return filetype;
	}
	public void setFiletype(String filetype) {
		this.filetype = filetype;
	}
	public String getUpfilename() {
		return upfilename;
	}
	public void setUpfilename(String upfilename) {
		this.upfilename = upfilename;
	}
	public String getRemaindays() {
		return remaindays;
	}
	public void setRemaindays(String remaindays) {
		this.remaindays = remaindays;
	}
	public String getReportstates() {
		return reportstates;
	}
	public void setReportstates(String reportstates) {
		this.reportstates = reportstates;
	}
	public Date getReportdate() {
		return reportdate;
	}
	public void setReportdate(Date reportdate) {
		this.reportdate = reportdate;
	}
	public String getProducttype() {
		return producttype;
	}
	public void setProducttype(String producttype) {
		this.producttype = producttype;
	}
	public String getProductcode() {
		return productcode;
	}
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}
	public String getProductname() {
		return productname;
	}
	public void setProductname(String productname) {
		this.productname = productname;
	}
	public String getFilename() {
		return filename;
	}
	public void setFilename(String filename) {
		this.filename = filename;
	}
	public Date getCreatedtime() {
		return createdtime;
	}
	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}
	public String getCreatorid() {
		return creatorid;
	}
	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}
	public String getFileurl() {
		return fileurl;
	}
	public void setFileurl(String fileurl) {
		this.fileurl = fileurl;
	}
	/**
	 * 对象关联关系
	 * 
	 */
	@ManyToOne
	@JoinColumn(name="productid", insertable=false, updatable=false)
	public Assetsecuritizationproduct assetsecuritizationproduct ;
	/**
	 * The provider loads this product from the productid column.
	 */
	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}
	/**
	 * Assigning a different product here changes only the in-memory object, since the join column
	 * is neither inserted nor updated through this field.
	 */
	public void setAssetsecuritizationproduct(
			Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}
	public String getReportdepcode() {
		return reportdepcode;
	}
	public void setReportdepcode(String reportdepcode) {
		this.reportdepcode = reportdepcode;
	}
	public String getReportdepname() {
		return reportdepname;
	}
	public void setReportdepname(String reportdepname) {
		this.reportdepname = reportdepname;
	}
	public Date getRevealdate() {
		return revealdate;
	}
	public void setRevealdate(Date revealdate) {
		this.revealdate = revealdate;
	}
	public String getYesnoreport() {
		return yesnoreport;
	}
	public void setYesnoreport(String yesnoreport) {
		this.yesnoreport = yesnoreport;
	}
	public String getReportedagency() {
		return reportedagency;
	}
	public void setReportedagency(String reportedagency) {
		this.reportedagency = reportedagency;
	}
	public String getYesnoupload() {
		return yesnoupload;
	}
	public void setYesnoupload(String yesnoupload) {
		this.yesnoupload = yesnoupload;
	}
	public String getVision() {
		return vision;
	}
	public void setVision(String vision) {
		this.vision = vision;
	}
	public String getExchange() {
		return exchange;
	}
	public void setExchange(String exchange) {
		this.exchange = exchange;
	}
	public String getSubdirectory() {
		return subdirectory;
	}
	public void setSubdirectory(String subdirectory) {
		this.subdirectory = subdirectory;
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
}
