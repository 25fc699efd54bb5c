/*
 * Maps one external rating record as a JPA entity: when and by whom something was graded and the
 * grade given, tied to its subject through contractid. That one column feeds two read-only
 * many-to-one links, one to an Assetbasicinfo and one to an Assetbackedsecurity, each matched
 * against its own table's id. Only the scalar field writes the column. Ids come from the same
 * generator row as Loancontract.
 */
package com.obbedor.abss.entity.asset;

import com.obbedor.abss.entity.Assetbackedsecurity;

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
 * 外部评级
 *
 */
@Entity
@SuppressWarnings("all")
public class Outgradeinfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Uses the same ID_GENERATOR row as Loancontract, so ids here never collide with contract ids,
	 * and neither sequence is gap-free.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private Long id;
	/**
	 * 合同或基础资产标识
	 */
	private Long contractid;
	/**
	 * 合同或基础资产编号
	 */
	private String contractno;
	/**
	 * 评级日期
	 */
	@Temporal(TemporalType.DATE)
	private Date gradedate;
	/**
	 * 评级机构
	 */
	private String gradeorg;
	/**
	 * 评级内容
	 */
	private String gradevalue;
	/**
	 * 数据日期
	 */
	@Temporal(TemporalType.DATE)
	private Date datadate;
	/**		数据来源		*/
	private String datasource;
	/**  数据所属机构  */
	private String	headorg;
	/**  有效标志		*/
	private String	effectflag;
	/**  创建人员		*/
	private String	creatorid;
	/**  创建日期		*/
	@Temporal(TemporalType.DATE)
	private Date createdtime;
	/**  最后修改人员	*/
	private String	lastmodifierid;
	/**  最后修改日期	*/
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;

	/**	评级对象			*/
	private String gradeobject;
	/**	信用等级类型			*/
	private String gradetype;
	/**	基础资产代码	**/
	private String assetcode;
	/**	项目评级标识**/
	private Long projectgradeid;
	

    //多对一
	@ManyToOne
	@JoinColumn(name = "contractid", referencedColumnName = "id", insertable = false, updatable = false)
	public Assetbasicinfo assetbasicinfo;
	/**
	 * Second mapping of contractid: the same number is looked up as an Assetbackedsecurity id as
	 * well as an Assetbasicinfo id, and many-to-one links load eagerly by default, so reading a
	 * rating queries both targets.
	 */
	@ManyToOne
	@JoinColumn(name = "contractid", referencedColumnName = "id", insertable = false, updatable = false)
	public Assetbackedsecurity assetbackedsecurity;
	
    
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	/**
	 * contractid is also the join column of both associations. Its value decides what
	 * assetbasicinfo and assetbackedsecurity load; only this field writes the column, not the
	 * associations.
	 */
	public Long getContractid() {
		return contractid;
	}
	/**
	 * A new contractid retargets both associations only after a reload; objects already loaded
	 * stay as they were.
	 */
	public void setContractid(Long contractid) {
		this.contractid = contractid;
	}
	/**
	 * Stored separately from contractid; setting one does not update the other.
	 */
	public String getContractno() {
		return contractno;
	}
	public void setContractno(String contractno) {
		this.contractno = contractno;
	}
	/**
	 * DATE mapping, so the time of day of the rating is dropped.
	 */
	public Date getGradedate() {
		return gradedate;
	}
	public void setGradedate(Date gradedate) {
		this.gradedate = gradedate;
	}
	public String getGradeorg() {
		return gradeorg;
	}
	public void setGradeorg(String gradeorg) {
		this.gradeorg = gradeorg;
	}
	public String getGradevalue() {
		return gradevalue;
	}
	public void setGradevalue(String gradevalue) {
		this.gradevalue = gradevalue;
	}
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
	/**
	 * Mapped as DATE here, unlike the TIMESTAMP creation time on Loancontract, so only the day of
	 * creation is kept.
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

    public String getGradeobject() {
        return gradeobject;
    }

    public void setGradeobject(String gradeobject) {
        this.gradeobject = gradeobject;
    }

    public String getGradetype() {
        return gradetype;
    }

    public void setGradetype(String gradetype) {
        this.gradetype = gradetype;
    }

    public String getAssetcode() {
        return assetcode;
    }

    public void setAssetcode(String assetcode) {
        this.assetcode = assetcode;
    }
	/**
	 * Plain id column with no association mapped; nothing loads the referenced project rating from
	 * it.
	 */
	public Long getProjectgradeid() {
		return projectgradeid;
	}
	public void setProjectgradeid(Long projectgradeid) {
		this.projectgradeid = projectgradeid;
	}
    
}
