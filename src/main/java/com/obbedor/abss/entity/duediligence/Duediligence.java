/*
 * Persists one due diligence record: a JPA entity holding free-text identifiers, remark and
 * opinion strings, plus creator and last-modifier audit fields. All of them are set and read
 * through plain accessors with no checks, so nulls and empty strings pass straight to the columns.
 * The persistence provider assigns the id on persist from the same ID_GENERATOR table row that the
 * other due diligence entities here use. No @Table is given, so the table name follows the JPA
 * default for the entity.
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
public class Duediligence implements Serializable {
	//default serial version id, required for serializable classes.
	private static final long serialVersionUID = 1L;
	
	/**
	 * Null until persisted; every entity declaring pkColumnValue "ID" advances the same counter
	 * row, so ids are unique across those entities rather than consecutive within this one.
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
	private String assetpoolname;
	private String borrowername;
	/**
	 * Held as a String, so a number such as one with leading zeros or letters is kept exactly as
	 * typed; no format is enforced.
	 */
	private String promissoryno;
	private String contractno;
	private String remark;
	private String opinion;
	
	private String effectflag;
    
    private String creatorid;
    
    /**
     * Uses the same TemporalType.DATE mapping on a Timestamp as DueDiligenceFile; nothing here
     * fills it in, so the caller has to set it before saving.
     */
    @Temporal (TemporalType.DATE)
    private java.sql.Timestamp createdtime;
    
    private String lastmodifierid;
    
    @Temporal (TemporalType.DATE)
    private java.sql.Timestamp lastmodifiedtime;
	
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getAssetpoolname() {
		return assetpoolname;
	}
	public void setAssetpoolname(String assetpoolname) {
		this.assetpoolname = assetpoolname;
	}
	public String getBorrowername() {
		return borrowername;
	}
	public void setBorrowername(String borrowername) {
		this.borrowername = borrowername;
	}
	public String getPromissoryno() {
		return promissoryno;
	}
	public void setPromissoryno(String promissoryno) {
		this.promissoryno = promissoryno;
	}
	public String getContractno() {
		return contractno;
	}
	public void setContractno(String contractno) {
		this.contractno = contractno;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getOpinion() {
		return opinion;
	}
	public void setOpinion(String opinion) {
		this.opinion = opinion;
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
	
}
