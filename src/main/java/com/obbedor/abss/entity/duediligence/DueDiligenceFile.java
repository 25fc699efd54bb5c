/*
 * Persists one file record and has no behaviour of its own. It is a JPA entity whose fields are
 * read and written through plain accessors, and the persistence provider fills in the id from a
 * table-backed counter. Its id generator settings match those in the other due diligence entities
 * here, so all of them draw ids from the same ID_GENERATOR row keyed "ID".
 */
package com.obbedor.abss.entity.duediligence;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class DueDiligenceFile implements Serializable {
	//default serial version id, required for serializable classes.
	private static final long serialVersionUID = 1L;
	
	/**
	 * Stays null until the entity is persisted; the provider then takes the next value from the
	 * VALUE column of the ID_GENERATOR row whose PK column holds "ID".
	 */
	@Id
	@GeneratedValue (strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator (name = "ID_GENERATOR",
			table = "ID_GENERATOR",
			pkColumnName = "PK",
			valueColumnName = "VALUE",
			pkColumnValue = "ID"
	)
	private Long  id;
	
	/**
	 * Kept as a String, while DueDiligenceSample keeps its portfolioid as a Long, so values passed
	 * between the two need converting.
	 */
	private String portfolioid;
	
	private String assetcode;
	private String filename;
	private String fileurl;
	
	private String effectflag;
    
    private String creatorid;
    
    @Temporal (TemporalType.DATE)
    private java.sql.Timestamp createdtime;
    
    private String lastmodifierid;
    
    @Temporal (TemporalType.DATE)
    private java.sql.Timestamp lastmodifiedtime;
    
    /**
     * No code here reads or checks qdflag, so any string, empty or null, is stored exactly as
     * given.
     */
    private String qdflag;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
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
    public java.sql.Timestamp getCreatedtime() {
        return createdtime;
    }
    public void setCreatedtime(java.sql.Timestamp createdtime) {
        this.createdtime = createdtime;
    }
    public String getLastmodifierid() {
        return lastmodifierid;
    }
    public void setLastmodifierid(String lastmodifierid) {
        this.lastmodifierid = lastmodifierid;
    }
    public java.sql.Timestamp getLastmodifiedtime() {
        return lastmodifiedtime;
    }
    public void setLastmodifiedtime(java.sql.Timestamp lastmodifiedtime) {
        this.lastmodifiedtime = lastmodifiedtime;
    }
	
	public String getPortfolioid() {
		return portfolioid;
	}
	public void setPortfolioid(String portfolioid) {
		this.portfolioid = portfolioid;
	}
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
	public String getFileurl() {
		return fileurl;
	}
	public void setFileurl(String fileurl) {
		this.fileurl = fileurl;
	}
	
	public String getQdflag() {
		return qdflag;
	}
	public void setQdflag(String qdflag) {
		this.qdflag = qdflag;
	}
	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getFilename() {
		return filename;
	}
	public void setFilename(String filename) {
		this.filename = filename;
	}
	
}
