/*
 * Maps one customer credit rating record to a database row through JPA. The record holds the
 * rating date, point score, grade, composite score and audit fields. The id annotation sits on a
 * field, so the provider reads and writes the fields directly, and the getters and setters serve
 * application code only. The customer number is written to the custid column, and the customer
 * object mapped onto that same column is only read from it.
 */
package com.obbedor.abss.entity.cust.personalcust;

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
 * With no table or column annotations, the table name defaults to the entity name and each column
 * name defaults to its field name, so renaming a field changes the column the provider expects.
 */
@Entity
public class Customercreditgrade implements Serializable {
	
	/**
	 * The declared version stays 1 when fields change, so serialized copies made before a field
	 * change still deserialize, and any added fields take their default values.
	 */
	private static final long serialVersionUID = 1L;
    /**
     * Ids come from the ID_GENERATOR row whose PK column holds ID, and the three other entities
     * shown here draw from that same row, so all four share one counter. The id stays null until
     * the provider assigns it when the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE",
            pkColumnValue = "ID")
    private Long id;                     //流水号
    private Long  custid;                //客户编号
    /**
     * DATE keeps only the calendar day, so any time of day set on evaluatedate is dropped once the
     * row is written and read back.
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
     * Unlike the DATE fields above, the two audit times are TIMESTAMP columns and keep the time of
     * day.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdtime;            //创建日期
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastmodifiedtime;            //修改时间
    private String lastmodifierid;       //修改人
    /**
     * Marked not insertable and not updatable, this link only reads the custid column, and setting
     * it leaves custid untouched, so keep both on the same customer. JPA loads a many-to-one
     * eagerly by default, so fetching a grade also fetches its Customerinfo.
     */
    @ManyToOne
	@JoinColumn(name = "custid", insertable = false, updatable = false)
	public Customerinfo customerinfo;
    
	public Date getEvaluatedate() {
		return evaluatedate;
	}
	/**
	 * Stores the caller's Date object itself, so later changes to that object also change this
	 * entity.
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
     * This is the setter that decides which customer the stored row points to, because the
     * customerinfo link is never written.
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
     * Stored as given, and nothing here checks it against evaluatepoint or evaluategrade.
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
	public Customerinfo getCustomerinfo() {
		return customerinfo;
	}
	/**
	 * Changes only the in-memory link; the saved row keeps whatever custid holds.
	 */
	public void setCustomerinfo(Customerinfo customerinfo) {
		this.customerinfo = customerinfo;
	}
    
}
