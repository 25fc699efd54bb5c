/*
 * Stores one bond row belonging to a statistics project as a JPA entity, with its rating, issue
 * amount, term, coupon, yield and layered proportion. The stored projectid column ties the bond to
 * its project, and the securitiesstatisticsinfo link is read back through that column. All methods
 * are plain accessors with no checks or derived values.
 */
package com.obbedor.abss.entity.securities;

import java.math.BigDecimal;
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
public class Bondinfo {
	
	/**
	 * Shares the ID_GENERATOR row with the other entities here, so consecutive bonds need not get
	 * consecutive ids.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",
					valueColumnName = "VALUE",
					pkColumnValue="ID")
	private Integer id;
	/**统计项目ID*/
	private Integer projectid;
	/**债券简称*/
	private String bondshortname;
	/**债项评级*/
	private String creditrating;
	/**信用评级机构*/
	private String creditratingorg;
	/**发行金额*/
	private BigDecimal issueamount;
	/**债券期限*/
	private String trem;
	/**票面利率*/
	private String couponrate;
	/**收益率*/
	private BigDecimal yield;
	/**利率类型*/
	private String ratetype;
	/**起息日到兑付日*/
	private String maturitydate;
	/**数据来源*/
	private String datasource;
	/**生效标识*/
	private String effectflag;
	/**创建人*/
	private String creatorid;
	/**创建日期*/
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	/**上次修改人*/
	private String lastmodifierid;
	/**修改日期*/
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	/**分层比例*/
	private BigDecimal layeredproportion;
	
	/**
	 * Joins projectid to the primary key of Securitiesstatisticsinfo, since no referenced column
	 * is named. The link is read-only, so set projectid to move a bond to another project.
	 */
	@ManyToOne
	@JoinColumn(name="projectid",insertable=false,updatable=false)
	public Securitiesstatisticsinfo securitiesstatisticsinfo;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getProjectid() {
		return projectid;
	}

	public void setProjectid(Integer projectid) {
		this.projectid = projectid;
	}

	public String getBondshortname() {
		return bondshortname;
	}

	public void setBondshortname(String bondshortname) {
		this.bondshortname = bondshortname;
	}

	public String getCreditrating() {
		return creditrating;
	}

	public void setCreditrating(String creditrating) {
		this.creditrating = creditrating;
	}

	public String getCreditratingorg() {
		return creditratingorg;
	}

	public void setCreditratingorg(String creditratingorg) {
		this.creditratingorg = creditratingorg;
	}

	public BigDecimal getIssueamount() {
		return issueamount;
	}

	public void setIssueamount(BigDecimal issueamount) {
		this.issueamount = issueamount;
	}

	/**
	 * Term, coupon rate and the maturity range are free text, so no number or date check happens
	 * here, and ordering on them in queries is by text, not by value.
	 */
	public String getTrem() {
		return trem;
	}

	public void setTrem(String trem) {
		this.trem = trem;
	}



	public String getCouponrate() {
		return couponrate;
	}

	public void setCouponrate(String couponrate) {
		this.couponrate = couponrate;
	}

	/**
	 * Yield is a BigDecimal while couponrate is a String, so only yield can be compared or summed
	 * numerically without parsing.
	 */
	public BigDecimal getYield() {
		return yield;
	}

	public void setYield(BigDecimal yield) {
		this.yield = yield;
	}

	public String getRatetype() {
		return ratetype;
	}

	public void setRatetype(String ratetype) {
		this.ratetype = ratetype;
	}

	public String getMaturitydate() {
		return maturitydate;
	}

	public void setMaturitydate(String maturitydate) {
		this.maturitydate = maturitydate;
	}

	public String getDatasource() {
		return datasource;
	}

	public void setDatasource(String datasource) {
		this.datasource = datasource;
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

	/**
	 * createdtime and lastmodifiedtime are TIMESTAMP columns, so they keep the time of day, unlike
	 * the DATE fields on the subscription trade.
	 */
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
	public Securitiesstatisticsinfo getSecuritiesstatisticsinfo() {
		return securitiesstatisticsinfo;
	}

	public void setSecuritiesstatisticsinfo(Securitiesstatisticsinfo securitiesstatisticsinfo) {
		this.securitiesstatisticsinfo = securitiesstatisticsinfo;
	}

	/**
	 * The layered proportion has no range check, so whether the same share is held as 0.3 or as 30
	 * is decided only by callers.
	 */
	public BigDecimal getLayeredproportion() {
		return layeredproportion;
	}

	public void setLayeredproportion(BigDecimal layeredproportion) {
		this.layeredproportion = layeredproportion;
	}

}
