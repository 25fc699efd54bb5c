/*
 * Maps a credit rating record in the history area through JPA, with the same fields and column
 * types as the current credit grade entity, including TIMESTAMP audit times. It links to the
 * history customer record instead of the current one, through a join on custid that only reads the
 * column. Its ids come from the same ID_GENERATOR counter as the current entities.
 */
package com.obbedor.abss.entity.cust.personalcust.history;

import java.io.Serializable;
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

/**
 * The table defaults to the entity name Hiscustomercreditgrade, and columns default to field
 * names, so a field rename moves the expected column.
 */
@Entity
public class Hiscustomercreditgrade implements Serializable {
	
	/**
	 * A fixed version means serialized copies made before a field change still deserialize, with
	 * any new fields left at their defaults.
	 */
	private static final long serialVersionUID = 1L;
    /**
     * Uses the same ID_GENERATOR row, keyed ID, as the current grade and position entities, so a
     * history row's id is drawn from the same counter. The id is null until persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE",
            pkColumnValue = "ID")
    private Long id;                     //流水号
    private Long  custid;                //客户编号
    /**
     * DATE stores only the day, so a time of day set here does not survive a save and reload.
     */
    @Temporal(TemporalType.DATE)
    private Date evaluatedate;           //评级日
    private Integer  evaluatepoint;        //信用等级评分
    private String evaluategrade;        //信用评价等级
    private BigDecimal finalscore;         //综合评估得分
    private String  indexmodel;           //指标体系
    private String  evaluaterole;         //评估人员
    private String  registerrole;         //登记人员
    @Temporal(TemporalType.DATE)
    private Date registerroledate;            //登记日期
    @Temporal(TemporalType.DATE)
    private Date datadate;               //数据日期
    private String datasource;           //数据来源
    private String headorg;              //总行代码
    private String effectflag;           //有效标识
    private String creatorid;            //创建人
    /**
     * Both audit times are TIMESTAMP, so they keep the time of day, the same as the current grade
     * entity.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdtime;            //创建日期
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastmodifiedtime;            //修改时间
    private String lastmodifierid;       //修改人
    /**
     * This association shares the custid column with the custid field. Only the custid field writes
     * the column, so a new row should carry the same history customer in each. Changing only one
     * makes the object disagree with the stored row.
     */
    @ManyToOne
	@JoinColumn(name = "custid", insertable = false, updatable = false)
	public Hiscustomerinfo hiscustomerinfo;
    
	public Date getEvaluatedate() {
		return evaluatedate;
	}
	/**
	 * Stores the passed Date object by reference, so a caller that later mutates it also changes
	 * this entity.
	 */
	public void setEvaluatedate(Date evaluatedate) {
		this.evaluatedate = evaluatedate;
	}
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCustid() {
        return this.custid;
    }

    /**
     * The join maps this number to the primary key of Hiscustomerinfo, so it is read as a history
     * customer key, not a current one.
     */
    public void setCustid(Long custid) {
        this.custid = custid;
    }

    public Integer getEvaluatepoint() {
        return this.evaluatepoint;
    }

    public void setEvaluatepoint(Integer evaluatepoint) {
        this.evaluatepoint = evaluatepoint;
    }

    public String getEvaluategrade() {
        return this.evaluategrade;
    }

    public void setEvaluategrade(String evaluategrade) {
        this.evaluategrade = evaluategrade;
    }

    public BigDecimal getFinalscore() {
        return this.finalscore;
    }

    /**
     * Kept as given, and no check here ties it to evaluatepoint or evaluategrade.
     */
    public void setFinalscore(BigDecimal finalscore) {
        this.finalscore = finalscore;
    }

    public String getIndexmodel() {
        return this.indexmodel;
    }

    public void setIndexmodel(String indexmodel) {
        this.indexmodel = indexmodel;
    }

    public String getEvaluaterole() {
        return this.evaluaterole;
    }

    public void setEvaluaterole(String evaluaterole) {
        this.evaluaterole = evaluaterole;
    }

    public String getRegisterrole() {
        return this.registerrole;
    }

    public void setRegisterrole(String registerrole) {
        this.registerrole = registerrole;
    }

    public Date getRegisterroledate() {
        return registerroledate;
    }

    public void setRegisterroledate(Date registerroledate) {
        this.registerroledate = registerroledate;
    }

    
    public Date getDatadate() {
        return this.datadate;
    }

    public void setDatadate(Date datadate) {
        this.datadate = datadate;
    }

    public String getDatasource() {
        return this.datasource;
    }

    public void setDatasource(String datasource) {
        this.datasource = datasource;
    }

    public String getHeadorg() {
        return this.headorg;
    }

    public void setHeadorg(String headorg) {
        this.headorg = headorg;
    }

    public String getEffectflag() {
        return this.effectflag;
    }

    public void setEffectflag(String effectflag) {
        this.effectflag = effectflag;
    }

    public String getCreatorid() {
        return this.creatorid;
    }

    public void setCreatorid(String creatorid) {
        this.creatorid = creatorid;
    }

    
    public Date getCreatedtime() {
        return this.createdtime;
    }

    public void setCreatedtime(Date createdtime) {
        this.createdtime = createdtime;
    }

    
    public Date getLastmodifiedtime() {
        return this.lastmodifiedtime;
    }

    public void setLastmodifiedtime(Date lastmodifiedtime) {
        this.lastmodifiedtime = lastmodifiedtime;
    }

    public String getLastmodifierid() {
        return this.lastmodifierid;
    }

    public void setLastmodifierid(String lastmodifierid) {
        this.lastmodifierid = lastmodifierid;
    }
	public Hiscustomerinfo getHiscustomerinfo() {
		return hiscustomerinfo;
	}
	/**
	 * Changes only the in-memory link; the stored custid is whatever setCustid last set.
	 */
	public void setHiscustomerinfo(Hiscustomerinfo hiscustomerinfo) {
		this.hiscustomerinfo = hiscustomerinfo;
	}
    
}
