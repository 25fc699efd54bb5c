/*
 * Maps a credit position in the history area through JPA, with the same fields and column types as
 * the current credit position entity, audit times stored as DATE included. Its custid column also
 * joins, read-only, to the history customer record. Ids are drawn from the ID_GENERATOR row shared
 * with the other entities shown. The provider uses field access, so the accessors play no part in
 * how rows are read or written.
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
 * With no table annotation the table is named after the entity, and each column after its field.
 */
@Entity
public class Hiscustomercreditposition implements Serializable {
	
	/**
	 * The version is fixed at 1, so serialized copies made before a field change still
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;
    /**
     * The shared ID_GENERATOR row keyed ID feeds the ids of this entity and the three others
     * shown, so their ids come from one counter. The id is null until the provider assigns it on
     * persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE",
            pkColumnValue = "ID")
    private Long id;                     //流水号
    private Long  custid;                //客户编号
    private BigDecimal positionamount;           //贷款余额
    /**
     * The loan dates are DATE columns, so any time of day is dropped when the row is saved.
     */
    @Temporal(TemporalType.DATE)
    private Date vdate;                  //贷款发放日
    @Temporal(TemporalType.DATE)
    private Date effectdate;             //贷款起息日
    @Temporal(TemporalType.DATE)
    private Date mdate;                  //贷款到期日
    private BigDecimal remainamount;              //贷款本金余额
    private String  revvind;              //循环否
    private String remark;               //备注
    private String   ccy;                  //币种
    private Integer  term;                 //存续期限
    private String termunit;              //存续期限单位
    private String  syntline;             //信贷项目名称
    private String cardtype;             //证件类型
    private String cardnum;              //证件号码
    private String cardcoun;             //身份证发证国
    private String  bchorg;               //产生机构代码
    private String status;               //状态
    @Temporal(TemporalType.DATE)
    private Date datadate;               //数据日期
    private String datasource;           //数据来源
    private String headorg;              //总行代码
    private String effectflag;           //有效标识
    private String creatorid;            //创建人
    /**
     * Both audit times are DATE, unlike the TIMESTAMP audit times of the history grade entity, so
     * only the day of creation or of the last change is kept.
     */
    @Temporal(TemporalType.DATE)
    private Date createdtime;            //创建日期
    @Temporal(TemporalType.DATE)
    private Date lastmodifiedtime;            //修改时间
    private String lastmodifierid;       //修改人
    
    /**
     * The custid field writes this column and the link only reads it, so a new row should carry
     * the same history customer in both. JPA fetches a many-to-one eagerly by default, so loading
     * a position also loads its Hiscustomerinfo.
     */
    @ManyToOne
	@JoinColumn(name = "custid", insertable = false, updatable = false)
	public Hiscustomerinfo hiscustomerinfo;
    
	public BigDecimal getPositionamount() {
		return positionamount;
	}
	/**
	 * No column annotation gives precision or scale, so the database column or provider defaults
	 * decide how many digits are stored.
	 */
	public void setPositionamount(BigDecimal positionamount) {
		this.positionamount = positionamount;
	}
	public Date getVdate() {
		return vdate;
	}
	/**
	 * Keeps the caller's Date object, not a copy, so mutating it later changes this entity too.
	 */
	public void setVdate(Date vdate) {
		this.vdate = vdate;
	}
	public Date getEffectdate() {
		return effectdate;
	}
	public void setEffectdate(Date effectdate) {
		this.effectdate = effectdate;
	}
	public Date getMdate() {
		return mdate;
	}
	public void setMdate(Date mdate) {
		this.mdate = mdate;
	}
	public BigDecimal getRemainamount() {
		return remainamount;
	}
	public void setRemainamount(BigDecimal remainamount) {
		this.remainamount = remainamount;
	}
	public String getRevvind() {
		return revvind;
	}
	public void setRevvind(String revvind) {
		this.revvind = revvind;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getCcy() {
		return ccy;
	}
	public void setCcy(String ccy) {
		this.ccy = ccy;
	}
	public String getTermunit() {
		return termunit;
	}
	public void setTermunit(String termunit) {
		this.termunit = termunit;
	}
	public String getSyntline() {
		return syntline;
	}
	public void setSyntline(String syntline) {
		this.syntline = syntline;
	}
	public String getCardtype() {
		return cardtype;
	}
	public void setCardtype(String cardtype) {
		this.cardtype = cardtype;
	}
	public String getCardnum() {
		return cardnum;
	}
	public void setCardnum(String cardnum) {
		// Stored as given, with no check against cardtype or cardcoun.
		this.cardnum = cardnum;
	}
	public String getCardcoun() {
		return cardcoun;
	}
	public void setCardcoun(String cardcoun) {
		this.cardcoun = cardcoun;
	}
	public String getBchorg() {
		return bchorg;
	}
	public void setBchorg(String bchorg) {
		this.bchorg = bchorg;
	}

	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getCustid() {
		return custid;
	}
	/**
	 * This is the only setter that changes which history customer the saved row points to.
	 */
	public void setCustid(Long custid) {
		this.custid = custid;
	}
	public Integer getTerm() {
		return term;
	}
	/**
	 * Accepts null or any integer, with no check against termunit or the dates.
	 */
	public void setTerm(Integer term) {
		this.term = term;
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
	public Date getCreatedtime() {
		return createdtime;
	}
	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}
	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}
	public String getLastmodifierid() {
		return lastmodifierid;
	}
	/**
	 * Nothing in this class sets the audit fields, so callers fill creatorid, createdtime and the
	 * last-modified pair themselves.
	 */
	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}
    
    
}
