package com.obbedor.abss.entity.duediligence;

import com.obbedor.abss.entity.Assetportfolio;
import com.obbedor.abss.entity.asset.Assetbasicinfo;
import com.obbedor.abss.entity.assetbeforehand.Assetbeforehand;
import com.obbedor.abss.entity.process.ActAudit;
import com.obbedor.abss.entity.process.ActRuIdentityLink;
import com.obbedor.abss.entity.process.ActRuTask;
import com.obbedor.abss.entity.process.IProcessEntity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Ids are drawn from the same shared ID_GENERATOR counter as the other duediligence entities.
 */
@Entity
@Table(name = "jd_duediligencesample")
public class DueDiligenceSample  implements Serializable, IProcessEntity  {

	/**default serial version id, required for serializable classes.*/
	private static final long serialVersionUID = 1L;
	
	/**
	 * Shares the "ID" row of ID_GENERATOR with other entities. Keep the table, column and row
	 * names identical across all of them.
	 */
	@Id
    @GeneratedValue (strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator (name = "ID_GENERATOR",
        table = "ID_GENERATOR",
        pkColumnName = "PK",
        valueColumnName = "VALUE",
        pkColumnValue = "ID"
    )
	private Long id;
	/**
	 * This is the join column for both assetportfolio and assetbeforehand. One stored value is
	 * resolved against both tables, so it has to make sense as a key for each.
	 */
	private Long portfolioid;
	private String assetcode;
    private String ccflag;
	private String effectflag;
    private String creatorid;
    /**
     * DATE temporal type keeps only the day, so any time set here is not persisted.
     */
    @Temporal (TemporalType.DATE)
    private java.util.Date createdtime;
    private String lastmodifierid;
	@Temporal (TemporalType.DATE)
	private java.util.Date lastmodifiedtime;
	
    private String preprocinstid;
    private String procinstid;
    
    private String procstatus;
    /**
     * An Integer, so it stays null until a value is set. Unboxing it without a check throws
     * NullPointerException.
     */
    private Integer procstamp;
    private Integer revisionno;
    private Integer historyno;
	
	@Temporal (TemporalType.DATE)
	private java.util.Date effdate;
	
	@Temporal (TemporalType.DATE)
	private java.util.Date revdate;

    private String processflag;

    /**
     * Resolved through the portfolioid column, the same column mapped by the scalar portfolioid
     * field and by assetbeforehand. Changing one of them without the others can leave the loaded
     * association and the scalar out of step.
     */
    @ManyToOne
    @JoinColumn(name = "portfolioid", insertable = false, updatable = false)
    public Assetportfolio assetportfolio;

    /**
     * Reads the same portfolioid column as assetportfolio. Which entity is actually present
     * depends on which table holds that key.
     */
    @ManyToOne
    @JoinColumn(name = "portfolioid", insertable = false, updatable = false)
    public Assetbeforehand assetbeforehand;

    /**
     * Joined on procinstid against PROC_INST_ID_ rather than the task's primary key. If no
     * matching task row exists, this stays null.
     */
    @OneToOne
    @JoinColumn(name="procinstid" ,referencedColumnName = "PROC_INST_ID_", insertable = false, updatable = false)
    public ActRuTask actrutask;

    /**
     * Uses the same procinstid join as actrutask, so both follow whatever process instance id is
     * set on this entity.
     */
    @OneToOne
    @JoinColumn(name="procinstid" ,referencedColumnName = "PROC_INST_ID_", insertable = false, updatable = false)
    public ActRuIdentityLink actruidentitylink;

    /**
     * The inverse side: the ActAudit.procinstid field owns the foreign key. Adding to this
     * list alone does not persist the link; the ActAudit side has to be set.
     */
    @OneToMany(mappedBy="duediligencesample")
    public List<ActAudit> actauditlist;

    /**
     * Joined by assetcode value rather than by id. A OneToOne here assumes at most one
     * Assetbasicinfo row per assetcode.
     */
    @OneToOne
    @JoinColumn(name = "assetcode",referencedColumnName = "assetcode", insertable = false, updatable = false)
    public Assetbasicinfo assetbasicinfo;


    public ActRuTask getActrutask() {
        return actrutask;
    }

    public void setActrutask(ActRuTask actrutask) {
        this.actrutask = actrutask;
    }

    public ActRuIdentityLink getActruidentitylink() {
        return actruidentitylink;
    }

    public void setActruidentitylink(ActRuIdentityLink actruidentitylink) {
        this.actruidentitylink = actruidentitylink;
    }

    public List<ActAudit> getActauditlist() {
        return actauditlist;
    }

    public void setActauditlist(List<ActAudit> actauditlist) {
        this.actauditlist = actauditlist;
    }

    public Assetbasicinfo getAssetbasicinfo() {
        return assetbasicinfo;
    }

    public void setAssetbasicinfo(Assetbasicinfo assetbasicinfo) {
        this.assetbasicinfo = assetbasicinfo;
    }

    /**
     * @return the id
     */

	public Long getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @return the effectflag
	 */
	public String getEffectflag() {
		return effectflag;
	}

	/**
	 * @param effectflag the effectflag to set
	 */
	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}

	/**
	 * @return the creatorid
	 */
	public String getCreatorid() {
		return creatorid;
	}

	/**
	 * @param creatorid the creatorid to set
	 */
	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}

	/**
	 * @return the createdtime
	 */
	public java.util.Date getCreatedtime() {
		return createdtime;
	}

	/**
	 * @param createdtime the createdtime to set
	 */
	public void setCreatedtime(java.util.Date createdtime) {
		this.createdtime = createdtime;
	}

	/**
	 * @return the lastmodifierid
	 */
	public String getLastmodifierid() {
		return lastmodifierid;
	}

	/**
	 * @param lastmodifierid the lastmodifierid to set
	 */
	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	/**
	 * @return the lastmodifiedtime
	 */
	public java.util.Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	/**
	 * @param lastmodifiedtime the lastmodifiedtime to set
	 */
	public void setLastmodifiedtime(java.util.Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	public Long getPortfolioid() {
		return portfolioid;
	}

	public void setPortfolioid(Long portfolioid) {
		this.portfolioid = portfolioid;
	}

	public String getAssetcode() {
		return assetcode;
	}

	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	public String getCcflag() {
		return ccflag;
	}

	public void setCcflag(String ccflag) {
		this.ccflag = ccflag;
	}

	/**
	 * @return the preprocinstid
	 */
	public String getPreprocinstid() {
		return preprocinstid;
	}

	/**
	 * @param preprocinstid the preprocinstid to set
	 */
	public void setPreprocinstid(String preprocinstid) {
		this.preprocinstid = preprocinstid;
	}

	/**
	 * @return the procinstid
	 */
	public String getProcinstid() {
		return procinstid;
	}

	/**
	 * @param procinstid the procinstid to set
	 */
	public void setProcinstid(String procinstid) {
		this.procinstid = procinstid;
	}

	/**
	 * @return the procstatus
	 */
	public String getProcstatus() {
		return procstatus;
	}

	/**
	 * @param procstatus the procstatus to set
	 */
	public void setProcstatus(String procstatus) {
		this.procstatus = procstatus;
	}

	/**
	 * @return the procstamp
	 */
	public Integer getProcstamp() {
		return procstamp;
	}

	/**
	 * @param procstamp the procstamp to set
	 */
	public void setProcstamp(Integer procstamp) {
		this.procstamp = procstamp;
	}

	/**
	 * @return the revisionno
	 */
	public Integer getRevisionno() {
		return revisionno;
	}

	/**
	 * @param revisionno the revisionno to set
	 */
	public void setRevisionno(Integer revisionno) {
		this.revisionno = revisionno;
	}

	/**
	 * @return the historyno
	 */
	public Integer getHistoryno() {
		return historyno;
	}

	/**
	 * @param historyno the historyno to set
	 */
	public void setHistoryno(Integer historyno) {
		this.historyno = historyno;
	}

	/**
	 * @return the effdate
	 */
	public java.util.Date getEffdate() {
		return effdate;
	}

	/**
	 * @param effdate the effdate to set
	 */
	public void setEffdate(java.util.Date effdate) {
		this.effdate = effdate;
	}

	/**
	 * @return the revdate
	 */
	public java.util.Date getRevdate() {
		return revdate;
	}

	/**
	 * @param revdate the revdate to set
	 */
	public void setRevdate(java.util.Date revdate) {
		this.revdate = revdate;
	}

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	
    /**
     * The transient fields below are never written to the table. They carry per-request workflow
     * input and results only, so they are null after a fresh load.
     */
    @Transient
    private String businesstype;

    @Transient
    private String reason;

    @Transient
    private String actionresult;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getBusinesstype() {
        return businesstype;
    }

    public void setBusinesstype(String businesstype) {
        this.businesstype = businesstype;
    }

    /**
     * The accessor name is ActionResult, so bean-style property access sees "actionResult" while
     * the field is "actionresult".
     */
    public void setActionResult(String actionresult) {
        this.actionresult = actionresult;
    }

    public String getActionResult() {
        return actionresult;
    }


    public String getProcessflag() {
        return processflag;
    }

    public void setProcessflag(String processflag) {
        this.processflag = processflag;
    }
}
