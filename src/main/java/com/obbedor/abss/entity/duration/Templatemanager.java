/*
 * Persists one report template record: its type, name, securitization type, report label, file
 * path, enable flag and creator and modifier audit data. All members are plain field accessors
 * with no logic, validation or relations to other entities.
 */
package com.obbedor.abss.entity.duration;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 报表模板管理
 *
 */
@Entity
public class Templatemanager implements Serializable {
    /**
     * Fixed at 1, so serialized instances from builds that keep this value stay readable after
     * compatible changes to the class.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Shares the "ID" row of ID_GENERATOR with the cash allocation entities, so template ids and
     * allocation ids come from one counter.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
    private Long id;							//交易ID
    /**
     * Fields without annotations map to columns named after the field under default naming.
     * Renaming a field therefore changes the column the provider expects.
     */
    private String reporttype;               		//模板类型
    private String templatename;            			//模板名称
    private String securitytype;            			//证券化类型
    private String reporttale;						//报表标签
    /**
     * The path is stored exactly as the caller gives it.
     */
    private String templateurl;						//文件路径
    /**
     * A String rather than a boolean, so any text the caller sets is stored unchanged, and null is
     * possible.
     */
    private String isenable;							//是否启用
    private String creatorid;						//创建人
    /**
     * TIMESTAMP mapping keeps the time of day for both audit dates.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdtime;						//创建时间
    private String lastmodifierid;					//修改人
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastmodifiedtime;					//修改时间


    
    
    
    public String getIsenable() {
		return isenable;
	}
	public void setIsenable(String isenable) {
		this.isenable = isenable;
	}
	public String getTemplateurl() {
		return templateurl;
	}
	public void setTemplateurl(String templateurl) {
		this.templateurl = templateurl;
	}
	public Long getId() {
        return id;
    }
    public void setId(Long id) {
        this.id = id;
    }
	public String getReporttype() {
        return reporttype;
    }
	public void setReporttype(String reporttype) {
        this.reporttype = reporttype;
    }
	public String getTemplatename() {
        return templatename;
    }
	public void setTemplatename(String templatename) {
        this.templatename = templatename;
    }
	public String getSecuritytype() {
        return securitytype;
    }
	public void setSecuritytype(String securitytype) {
        this.securitytype = securitytype;
    }
	public String getReporttale() {
        return reporttale;
    }
	public void setReporttale(String reporttale) {
        this.reporttale = reporttale;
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
}
