/*
 * Maps one customer credit position to a database row through JPA. The row holds the balance, the
 * issue, value and maturity dates, the remaining principal, the term and its unit, the borrower's
 * identity document and audit fields. The field-level id annotation lets the provider set fields
 * directly and bypass the accessors. The customer number lives in the custid column, which also
 * feeds a read-only link to the customer record. Unlike the credit grade entity, the audit times
 * are stored as dates without a time of day.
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
 * Table and column names default to the entity and field names, since no annotation overrides
 * them.
 */
@Entity
public class Customercreditposition implements Serializable {
	
	/**
	 * The fixed version lets serialized copies made before a field change still deserialize.
	 */
	private static final long serialVersionUID = 1L;
    /**
     * Shares the ID_GENERATOR row keyed ID with the other entities shown, so its ids come from the
     * same counter; the id is null until the provider assigns one on persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE",
            pkColumnValue = "ID")
    private Long id;                     //流水号
    private Long  custid;                //客户编号
    private BigDecimal positionamount;           //贷款余额
    /**
     * The three loan dates are DATE columns, so a value set with a time of day reads back with the
     * time part gone.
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
    /**
     * Nothing here relates term and termunit to the span between effectdate and mdate, and the
     * setter accepts null or any integer, negative ones included.
     */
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
     * Both audit times are DATE here, so the time of creation or of the last change is lost on
     * save, unlike the TIMESTAMP audit fields of the grade entity.
     */
    @Temporal(TemporalType.DATE)
    private Date createdtime;            //创建日期
    @Temporal(TemporalType.DATE)
    private Date lastmodifiedtime;            //修改时间
    private String lastmodifierid;       //修改人
    
    /**
     * This association shares the custid column with the custid field. The association is
     * read-only and the custid field writes the column, so keep the two pointing at the same
     * customer when writing. If only one is changed, the object no longer matches the stored row.
     */
    @ManyToOne
	@JoinColumn(name = "custid", insertable = false, updatable = false)
	public Customerinfo customerinfo;
    
	/**
	 * BigDecimal keeps amounts exact, but no column annotation sets precision or scale, so the
	 * database column or provider defaults decide how many digits survive.
	 */
	public BigDecimal getPositionamount() {
		return positionamount;
	}
	public void setPositionamount(BigDecimal positionamount) {
		this.positionamount = positionamount;
	}
	public Date getVdate() {
		return vdate;
	}
	/**
	 * Keeps the caller's Date object, not a copy, so changing that object afterwards changes this
	 * entity as well.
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
	/**
	 * Stored as given, with no format check and no check against cardtype or cardcoun.
	 */
	public void setCardnum(String cardnum) {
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
	 * This is the setter that decides which customer the row is saved against.
	 */
	public void setCustid(Long custid) {
		this.custid = custid;
	}
	public Integer getTerm() {
		return term;
	}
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
	 * Nothing in this class fills the audit fields, so the caller sets creatorid, createdtime and
	 * the last-modified pair before saving.
	 */
	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}
    
    
}
