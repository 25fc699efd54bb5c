package com.obbedor.abss.entity.cust.publiccust;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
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
 * Credit position for a customer. It belongs to Pubbasicinfo through the custid join column, and
 * appears in that customer's pubcreditpositionList. Amounts are BigDecimal so that money values
 * keep exact decimal digits.
 */
@Entity
public class Pubcreditposition implements Serializable{

	/**
	 * Fixed at 1 so that serialized instances stay compatible. It is not changed when fields
	 * change.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Uses the same ID_GENERATOR table row as the other customer entities, so the id sequence is
	 * shared with them.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR", table="ID_GENERATOR", pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
	/** 编号*/
    private Long id;

    /** 客户ID*/
    @Column(name = "custid", insertable = false, updatable = false)
    private Long custid;

    /** 头寸金额*/
    private BigDecimal positionamount;

    /** 头寸类型*/
    private String positiontype;

    /** 发生日*/
    @Temporal(TemporalType.DATE)
    private Date vdate;

    /** 生效日*/
    @Temporal(TemporalType.DATE)
    private Date effectdate;

    /** 到期日*/
    @Temporal(TemporalType.DATE)
    private Date mdate;

    /** 剩余金额*/
    private BigDecimal remainamount;

    /** 可循环标志*/
    private String revvind;

    /** 备注*/
    private String remark;

    /** 期限*/
    private Integer term;

    /** 期限单位*/
    private String termunit;

    /** 被占用金额*/
    private BigDecimal occupyamount;

    /** 被预约金额*/
    private BigDecimal bespokeamount;

    /** 状态*/
    private String status;

    /** 币种*/
    private String ccy;

    /** 使用机构*/
    private String useorg;


    /** 授信品种编号*/
    private String limitid;

    /** 业务品种*/
    private String appcode;

    /** 授信类型*/
    private String applytype;

    /** 数据日期*/
    @Temporal(TemporalType.DATE)
    private Date datadate;

    /** 数据来源*/
    private String datasource;

    /** 总行机构*/
    private String headorg;

    /** 生效标记*/
    private String effectflag;

    /** 创建人id*/
    private String creatorid;

    /** 创建时间*/
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdtime;

    /** 最后一次修改时间*/
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastmodifiedtime;

    /** 最后一次修改人id*/
    private String lastmodifierid;

	/**
	 * This is the owning side of Pubbasicinfo.pubcreditpositionList. The customer link is written
	 * through this field and its custid column, so setting only the customer's list stores
	 * nothing. Here custid has to be an existing customer id for the join to resolve.
	 */
	@ManyToOne
	@JoinColumn(name = "custid")
	public Pubbasicinfo pubbasicinfo;
	
	/**
	 * 头寸金额
	 * @return
	 */
	public BigDecimal getPositionamount() {
		// No relation among positionamount, occupyamount, bespokeamount and remainamount is
		// enforced in this class. Each is stored independently as given.
		return positionamount;
	}

	/**
	 * 头寸金额
	 * @param positionamount
	 */
	public void setPositionamount(BigDecimal positionamount) {
		this.positionamount = positionamount;
	}

	/**
	 * 头寸类型
	 * @return
	 */
	public String getPositiontype() {
		return positiontype;
	}

	/**
	 * 头寸类型
	 * @param positiontype
	 */
	public void setPositiontype(String positiontype) {
		this.positiontype = positiontype;
	}

	/**
	 * 发生日
	 * @return
	 */
	public Date getVdate() {
		// The three dates vdate, effectdate and mdate are mapped as DATE, so times of day are
		// dropped. No ordering between them is checked here.
		return vdate;
	}

	/**
	 * 发生日
	 * @param vdate
	 */
	public void setVdate(Date vdate) {
		this.vdate = vdate;
	}

	/**
	 * 生效日
	 * @return
	 */
	public Date getEffectdate() {
		return effectdate;
	}

	/**
	 * 生效日
	 * @param effectdate
	 */
	public void setEffectdate(Date effectdate) {
		this.effectdate = effectdate;
	}

	/**
	 * 到期日
	 * @return
	 */
	public Date getMdate() {
		return mdate;
	}

	/**
	 * 到期日
	 * @param mdate
	 */
	public void setMdate(Date mdate) {
		this.mdate = mdate;
	}

	/**
	 * 剩余金额
	 * @return
	 */
	public BigDecimal getRemainamount() {
		return remainamount;
	}

	/**
	 * 剩余金额
	 * @param remainamount
	 */
	public void setRemainamount(BigDecimal remainamount) {
		this.remainamount = remainamount;
	}

	/**
	 * 可循环标志
	 * @return
	 */
	public String getRevvind() {
		return revvind;
	}

	/**
	 * 可循环标志
	 * @param revvind
	 */
	public void setRevvind(String revvind) {
		this.revvind = revvind;
	}

	/**
	 * 备注
	 * @return
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * 备注
	 * @param remark
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * 编号
	 * @return
	 */
	public Long getId() {
		return id;
	}

	/**
	 * 编号
	 * @param id
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * 期限
	 * @return
	 */
	public Integer getTerm() {
		// term is a count read together with termunit. For example, term 6 with the unit stored in
		// termunit gives a term of six such units. Either field may be null.
		return term;
	}

	/**
	 * 期限
	 * @param term
	 */
	public void setTerm(Integer term) {
		this.term = term;
	}

	/**
	 * 期限单位
	 * @return
	 */
	public String getTermunit() {
		return termunit;
	}

	/**
	 * 期限单位
	 * @param termunit
	 */
	public void setTermunit(String termunit) {
		this.termunit = termunit;
	}


	/**
	 * 被占用金额
	 * @return
	 */
	public BigDecimal getOccupyamount() {
		// The value is stored exactly as given. Nothing here keeps it in step with remainamount.
		return occupyamount;
	}

	/**
	 * 被占用金额
	 * @param occupyamount
	 */
	public void setOccupyamount(BigDecimal occupyamount) {
		this.occupyamount = occupyamount;
	}

	/**
	 * 被预约金额
	 * @return
	 */
	public BigDecimal getBespokeamount() {
		return bespokeamount;
	}

	/**
	 * 被预约金额
	 * @param bespokeamount
	 */
	public void setBespokeamount(BigDecimal bespokeamount) {
		this.bespokeamount = bespokeamount;
	}

	/**
	 * 状态
	 * @return
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * 状态
	 * @param status
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * 币种
	 * @return
	 */
	public String getCcy() {
		return ccy;
	}

	/**
	 * 币种
	 * @param ccy
	 */
	public void setCcy(String ccy) {
		this.ccy = ccy;
	}

	/**
	 * 使用机构
	 * @return
	 */
	public String getUseorg() {
		return useorg;
	}

	/**
	 * 使用机构
	 * @param useorg
	 */
	public void setUseorg(String useorg) {
		this.useorg = useorg;
	}

	/**
	 * 客户ID
	 * @return
	 */
	public Long getCustid() {
		// This holds the same key that the pubbasicinfo association joins on. The two should
		// agree, or the object graph and the stored column will describe different customers.
		return custid;
	}

	/**
	 * 客户ID
	 * @param custid
	 */
	public void setCustid(Long custid) {
		this.custid = custid;
	}

	/**
	 * 数据日期
	 * @return
	 */
	public Date getDatadate() {
		// Only the date part is persisted, because datadate is mapped with TemporalType.DATE.
		return datadate;
	}

	/**
	 * 数据日期
	 * @param datadate
	 */
	public void setDatadate(Date datadate) {
		this.datadate = datadate;
	}

	/**
	 * 数据来源
	 * @return
	 */
	public String getDatasource() {
		return datasource;
	}

	/**
	 * 数据来源
	 * @param datasource
	 */
	public void setDatasource(String datasource) {
		this.datasource = datasource;
	}

	/**
	 * 总行机构
	 * @return
	 */
	public String getHeadorg() {
		return headorg;
	}

	/**
	 * 总行机构
	 * @param headorg
	 */
	public void setHeadorg(String headorg) {
		this.headorg = headorg;
	}

	/**
	 * 生效标记
	 * @return
	 */
	public String getEffectflag() {
		return effectflag;
	}

	/**
	 * 生效标记
	 * @param effectflag
	 */
	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}

	/**
	 * 创建人id
	 * @return
	 */
	public String getCreatorid() {
		return creatorid;
	}

	/**
	 * 创建人id
	 * @param creatorid
	 */
	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}

	/**
	 * 创建时间
	 * @return
	 */
	public Date getCreatedtime() {
		// Mapped as a TIMESTAMP, so the time of day is preserved, unlike the DATE fields.
		return createdtime;
	}

	/**
	 * 创建时间
	 * @param createdtime
	 */
	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}

	/**
	 * 最后一次修改时间
	 * @return
	 */
	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	/**
	 * 最后一次修改时间
	 * @param lastmodifiedtime
	 */
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	/**
	 * 最后一次修改人id
	 * @return
	 */
	public String getLastmodifierid() {
		return lastmodifierid;
	}

	/**
	 * 最后一次修改人id
	 * @param lastmodifierid
	 */
	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	/**
	 * 授信品种编号
	 * @return
	 */
	public String getLimitid() {
		// Stored as a String rather than a numeric id, so its value is compared as text.
		return limitid;
	}

	/**
	 * 授信品种编号
	 * @param limitid
	 */
	public void setLimitid(String limitid) {
		this.limitid = limitid;
	}

	/**
	 * 业务品种
	 * @return
	 */
	public String getAppcode() {
		return appcode;
	}

	/**
	 * 业务品种
	 * @param appcode
	 */
	public void setAppcode(String appcode) {
		this.appcode = appcode;
	}

	/**
	 * 授信类型
	 * @return
	 */
	public String getApplytype() {
		return applytype;
	}

	/**
	 * 授信类型
	 * @param applytype
	 */
	public void setApplytype(String applytype) {
		this.applytype = applytype;
	}
}
