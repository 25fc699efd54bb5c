/*
 * Maps a project record to a JPA entity whose scalar fields are plain columns and whose
 * association fields link it to organization, fee, underwriting, portfolio, asset release, setting
 * and user rows. The String columns projectid and creatorid drive the read-only
 * projectorganization and sysUser joins. The five list fields are inverse sides, so the other
 * entities write those links. The class also acts as a dictionary item, giving projectid and
 * projectname as code and name, and carries workflow and audit fields through overridden
 * accessors. Every accessor reads a field, assigns one, returns null or does nothing, so the
 * entity holds no derived state.
 */
package com.obbedor.abss.entity;

import com.obbedor.abss.entity.assetrelease.Assetrelease;
import com.obbedor.abss.entity.process.IProcessEntity;
import com.obbedor.abss.entity.system.SysUser;
import com.obbedor.dict.reference.RefDictionaryItem;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Projectsubject implements Serializable,RefDictionaryItem,IProcessEntity{

    private static final long serialVersionUID = 1L;
    
    /**
     * The key comes from the row whose PK column holds ID in table ID_GENERATOR; the other two
     * entities here declare the same generator, so they all draw from that one counter row.
     */
    @Id
    @GeneratedValue(strategy=GenerationType.TABLE, generator="ID_GENERATOR")
    @TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
    private Long id;
    /**
     * Besides being a plain column, this value is the join key that the projectorganization
     * association reads and the code that toCode returns, so changing it re-points both once the
     * entity is reloaded.
     */
    private String projectid;
    private String projectname;
    private String securitytype;
    private String exchange;
    private String productidentification;
    private String iscycle;
			
    private String projectinstandard;
    private String agenorg;
    private String remark;
    private String effectflag;
    private String creatorid;
    /**
     * TIMESTAMP keeps the time of day, while effdate and revdate below are DATE columns that keep
     * only the calendar day.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdtime;
    private String lastmodifierid;    
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastmodifiedtime;
    
    private String gradeorg;
    private Integer perunit;
    private String ccy;
    private String leadorg;
    private String projecttype;
    private String projectleader;
    private String projectclassify;

    /**
     * The parent is held as a String rather than an association, so no join loads the parent
     * project.
     */
    private String parentproject;//上级项目
    
    private String type;
    @Temporal(TemporalType.DATE)
    private Date effdate;
    @Temporal(TemporalType.DATE)
    private Date revdate;
    private String preprocinstid;
    private String procinstid;
    private String procstatus;
    private Integer procstamp;
    private Integer revisionno;
    private Integer historyno;
    
    private String processflag;
    
    /**
     * Joined on projectid to Projectorganization.projectid with insert and update disabled, so
     * assigning this field changes no column; set projectid instead.
     */
    @OneToOne
	@JoinColumn(name = "projectid", referencedColumnName = "projectid", insertable = false, updatable = false)
	public Projectorganization projectorganization;
	
	/**
	 * Inverse side of the projectsubject field of Feebasicinfo, whose projectid field stores the
	 * link. Adding to or removing from this list alone is not written to the database.
	 */
	@OneToMany(mappedBy="projectsubject")
	public List<Feebasicinfo> FeebasicinfoList;
	
	/**
	 * Inverse side, like the list above: the projectsubject field of Underwritinggroup owns the
	 * link, so edits to this list alone are not saved.
	 */
	@OneToMany(mappedBy="projectsubject")
	public List<Underwritinggroup> underwritinggroupList;
	
	/**
	 * Resolved by matching creatorid against SysUser.username, and read-only for the same reason
	 * as projectorganization, so the creator is changed through setCreatorid.
	 */
	@ManyToOne
	@JoinColumn(name="creatorid",referencedColumnName="username",insertable=false,updatable=false)
	public SysUser sysUser;
	
	/**
	 * Inverse side owned by Assetportfolio.projectsubject; adding an element here without setting
	 * that field persists nothing.
	 */
	@OneToMany(mappedBy="projectsubject")
	public List<Assetportfolio> AssetportfolioList;
	
	/**
	 * Inverse side. Assetrelease.productcode owns the link, so keep both sides in step when
	 * changing it.
	 */
	@OneToMany(mappedBy="projectsubject")
	public List<Assetrelease> assetreleaselist;

	private String chargetype ; //费用结转方式
	
	/**
	 * Inverse side as well. Only changes made through Projectsetting.projectsubjectid are persisted.
	 */
	@OneToMany(mappedBy="projectsubject")
	public List<Projectsetting> projectsettingList;

	public Projectorganization getProjectorganization() {
		return projectorganization;
	}

	/**
	 * Changes only the in-memory object; the join column is not writable, so the stored link keeps
	 * following projectid.
	 */
	public void setProjectorganization(Projectorganization projectorganization) {
		this.projectorganization = projectorganization;
	}

	public List<Assetportfolio> getAssetportfolioList() {
		return AssetportfolioList;
	}

	public void setAssetportfolioList(List<Assetportfolio> assetportfolioList) {
		AssetportfolioList = assetportfolioList;
	}

	public List<Projectsetting> getProjectsettingList() {
		return projectsettingList;
	}

	public void setProjectsettingList(List<Projectsetting> projectsettingList) {
		this.projectsettingList = projectsettingList;
	}

	public String getCcy() {
		return ccy;
	}

	public void setCcy(String ccy) {
		this.ccy = ccy;
	}

	public String getProjecttype() {
		return projecttype;
	}

	public void setProjecttype(String projecttype) {
		this.projecttype = projecttype;
	}

	public String getLeadorg() {
		return leadorg;
	}

	public void setLeadorg(String leadorg) {
		this.leadorg = leadorg;
	}

	public List<Feebasicinfo> getFeebasicinfoList() {
		return FeebasicinfoList;
	}

	public void setFeebasicinfoList(List<Feebasicinfo> feebasicinfoList) {
		FeebasicinfoList = feebasicinfoList;
	}

	public SysUser getSysUser() {
		return sysUser;
	}

	public void setSysUser(SysUser sysUser) {
		this.sysUser = sysUser;
	}

	public Integer getPerunit() {
		return perunit;
	}

	public void setPerunit(Integer perunit) {
		this.perunit = perunit;
	}

	public String getGradeorg() {
		return gradeorg;
	}

	public void setGradeorg(String gradeorg) {
		this.gradeorg = gradeorg;
	}

	public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getProjectid() {
        return projectid;
    }

    public void setProjectid(String projectid) {
        this.projectid = projectid;
    }

    public String getProjectname() {
        return projectname;
    }

    public void setProjectname(String projectname) {
        this.projectname = projectname;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getProductidentification() {
        return productidentification;
    }

    public void setProductidentification(String productidentification) {
        this.productidentification = productidentification;
    }

    public String getSecuritytype() {
        return securitytype;
    }

    public void setSecuritytype(String securitytype) {
        this.securitytype = securitytype;
    }

    public String getProjectinstandard() {
        return projectinstandard;
    }

    public void setProjectinstandard(String projectinstandard) {
        this.projectinstandard = projectinstandard;
    }

    public String getIscycle() {
        return iscycle;
    }

    public void setIscycle(String iscycle) {
        this.iscycle = iscycle;
    }

    public String getAgenorg() {
        return agenorg;
    }

    public void setAgenorg(String agenorg) {
        this.agenorg = agenorg;
    }

    public String getRemark() {
        return remark;
    }

    public void setChargetype(String chargetype) {this.chargetype = chargetype;}

    public String getChargetype(){return chargetype;}

    public void setRemark(String remark) {
        this.remark = remark;
    }
    
	@Override
	public String getEffectflag() {
		return effectflag;
	}

	@Override
	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}

	@Override
	public String getCreatorid() {
		return creatorid;
	}

	@Override
	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}

	@Override
	public Date getCreatedtime() {
		return createdtime;
	}

	@Override
	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
		
	}

	@Override
	public String getLastmodifierid() {
		return lastmodifierid;
	}

	@Override
	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	@Override
	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	@Override
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	/**
	 * The dictionary code is projectid, so two projects with the same projectid yield the same
	 * code, and a null projectid gives a null code.
	 */
	public String toCode() {
		return this.projectid;
	}

	/**
	 * Pairs with toCode and gives projectname as the display name of the dictionary item.
	 */
	public String toName() {
		return this.projectname;
	}

	public String getProjectleader() {
		return projectleader;
	}

	public void setProjectleader(String projectleader) {
		this.projectleader = projectleader;
	}

	public String getProjectclassify() {
		return projectclassify;
	}

	public void setProjectclassify(String projectclassify) {
		this.projectclassify = projectclassify;
	}

	public List<Assetrelease> getAssetreleaselist() {
		return assetreleaselist;
	}

	public void setAssetreleaselist(List<Assetrelease> assetreleaselist) {
		this.assetreleaselist = assetreleaselist;
	}

	public List<Underwritinggroup> getUnderwritinggroupList() {
		return underwritinggroupList;
	}

	public void setUnderwritinggroupList(
			List<Underwritinggroup> underwritinggroupList) {
		this.underwritinggroupList = underwritinggroupList;
	}

	public String getParentproject() {
		return parentproject;
	}

	public void setParentproject(String parentproject) {
		this.parentproject = parentproject;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public Date getEffdate() {
		return effdate;
	}

	@Override
	public void setEffdate(Date effdate) {
		this.effdate = effdate;
	}

	@Override
	public Date getRevdate() {
		return revdate;
	}

	@Override
	public void setRevdate(Date revdate) {
		this.revdate = revdate;
	}

	@Override
	public String getPreprocinstid() {
		return preprocinstid;
	}

	@Override
	public void setPreprocinstid(String preprocinstid) {
		this.preprocinstid = preprocinstid;
	}

	@Override
	public String getProcinstid() {
		return procinstid;
	}

	@Override
	public void setProcinstid(String procinstid) {
		this.procinstid = procinstid;
	}

	@Override
	public String getProcstatus() {
		return procstatus;
	}

	@Override
	public void setProcstatus(String procstatus) {
		this.procstatus = procstatus;
	}

	@Override
	public Integer getProcstamp() {
		return procstamp;
	}

	@Override
	public void setProcstamp(Integer procstamp) {
		this.procstamp = procstamp;
	}

	@Override
	public Integer getRevisionno() {
		return revisionno;
	}

	@Override
	public void setRevisionno(Integer revisionno) {
		this.revisionno = revisionno;
	}

	@Override
	public Integer getHistoryno() {
		return historyno;
	}

	@Override
	public void setHistoryno(Integer historyno) {
		this.historyno = historyno;
	}

	@Override
	public String getProcessflag() {
		return processflag;
	}

	@Override
	public void setProcessflag(String processflag) {
		this.processflag = processflag;
	}

	/**
	 * This entity keeps no reason: the getter always returns null and the setter ignores its
	 * argument. Business type and action result below behave the same way.
	 */
	@Override
	public String getReason() {
		return null;
	}

	@Override
	public void setReason(String reason) {
		 
	}

	/**
	 * Discards the value, so a caller that sets a business type and reads it back gets null.
	 */
	@Override
	public void setBusinesstype(String businesstype) {
	}

	@Override
	public String getBusinesstype() {
		return null;
	}

	@Override
	public void setActionResult(String actionresult) {
		
	}

	/**
	 * Always null, unlike Recfundapplyinfo, which holds the action result in a transient field.
	 */
	@Override
	public String getActionResult() {
		return null;
	}

	
}
