/*
 * Holds one clearing instruction as a JPA entity. It ties a trade and account to an amount in a
 * currency, together with payer and beneficiary account and bank details, merge and payment
 * markers, validity dates, workflow identifiers and audit fields. The class has only private
 * fields with plain getters and setters and no logic, so any rule about allowed values lives in
 * the code that fills and reads it. The persistence provider maps each field to a same-named
 * column by default and assigns the key on insert.
 */
package com.obbedor.abss.entity.clearing.clearinginstruction;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Clearinginstruction implements Serializable {

	/**
	 * Fixed at 1, so Java serialization treats data written before and after a field change as the
	 * same class version. Fields added since then are left at their defaults when older data is
	 * read, and removed fields are ignored.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from a table generator: the provider reads and advances the VALUE column of
	 * the ID_GENERATOR row whose PK is 'ID'. The other entities in this document declare the same
	 * generator table and row, so their keys are drawn from one shared counter. The id stays null
	 * until the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table="ID_GENERATOR", pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
	private Long id;
	/**清算编号*/
	private String clearno;
	/**清算日期*/
	@Temporal(TemporalType.DATE)
	private Date cleardate;
	/**交易编号*/
	private String tradeid;
	/**交易类型*/
	private String tradetype;
	/**机构码*/
	private String orgcode;
	/**账户编号*/
	private String accountid;
	/**币种*/
	private String ccy;
	/**金额*/
	private BigDecimal dealamt;
	/**对手方类型*/
	private String countertype;
	/**对手方*/
	private String counterid;
	/**付款账号*/
	private String payaccountcode;
	/**付款户名*/
	private String payaccountname;
	/**付款行支付系统号*/
	private String paylargepaycode;
	/**付款行名称*/
	private String paylargepayname;
	/**收款账号*/
	private String benaccountcode;
	/**收款户名*/
	private String benaccountname;
	/**收款行支付系统号*/
	private String benlargepaycode;
	/**收款行名称*/
	private String benlargepayname;
	/**头寸内外部*/
	private String bankmarkio;
	/**存在合并*/
	private String detailsmerge;
	/**合并号*/
	private String mergeno;
	/**是否付款*/
	private String paymentmark;
	/**生效日期*/
	@Temporal(TemporalType.DATE)
	private Date effdate;
	/**失效日期*/
	@Temporal(TemporalType.DATE)
	private Date revdate;
	/**交易流水号*/
	private String dealprocinstid;
	/**付款电文流水号*/
	private String preprocinstid;
	/**电文流水号*/
	private String procinstid;
	/**是否推送报文标志*/
	private String procstatus;
	/**流程服务编号*/
	private Integer procstamp;
	/**有效标志，'N'表示无效，'Y'表示有效 */
	private String effectflag;
	/**创建人编号*/
	private String creatorid;
	/**创建时间*/
	@Temporal(TemporalType.DATE)
	private Date createdtime;
	/**最后修改人编号*/
	private String lastmodifierid;
	/**最后修改时间*/
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getClearno() {
        return clearno;
    }

    public void setClearno(String clearno) {
        this.clearno = clearno;
    }

    /**
     * cleardate is mapped with TemporalType.DATE, so only the calendar day reaches the database. A
     * Date holding a time of day comes back at midnight after a reload.
     */
    public Date getCleardate() {
        return cleardate;
    }

    public void setCleardate(Date cleardate) {
        this.cleardate = cleardate;
    }

    public String getTradeid() {
        return tradeid;
    }

    public void setTradeid(String tradeid) {
        this.tradeid = tradeid;
    }

    public String getTradetype() {
        return tradetype;
    }

    public void setTradetype(String tradetype) {
        this.tradetype = tradetype;
    }

    public String getOrgcode() {
        return orgcode;
    }

    public void setOrgcode(String orgcode) {
        this.orgcode = orgcode;
    }

    public String getAccountid() {
        return accountid;
    }

    public void setAccountid(String accountid) {
        this.accountid = accountid;
    }

    public String getCcy() {
        return ccy;
    }

    public void setCcy(String ccy) {
        this.ccy = ccy;
    }

    /**
     * BigDecimal keeps the amount exact, but its equals also compares scale, so 100.0 and 100.00
     * are unequal; compare amounts with compareTo. The value is stored as given, with no check
     * here for null, sign or scale.
     */
    public BigDecimal getDealamt() {
        return dealamt;
    }

    public void setDealamt(BigDecimal dealamt) {
        this.dealamt = dealamt;
    }

    public String getCountertype() {
        return countertype;
    }

    public void setCountertype(String countertype) {
        this.countertype = countertype;
    }

    public String getCounterid() {
        return counterid;
    }

    public void setCounterid(String counterid) {
        this.counterid = counterid;
    }

    public String getPayaccountcode() {
        return payaccountcode;
    }

    public void setPayaccountcode(String payaccountcode) {
        this.payaccountcode = payaccountcode;
    }

    public String getPayaccountname() {
        return payaccountname;
    }

    public void setPayaccountname(String payaccountname) {
        this.payaccountname = payaccountname;
    }

    public String getPaylargepaycode() {
        return paylargepaycode;
    }

    public void setPaylargepaycode(String paylargepaycode) {
        this.paylargepaycode = paylargepaycode;
    }

    public String getPaylargepayname() {
        return paylargepayname;
    }

    public void setPaylargepayname(String paylargepayname) {
        this.paylargepayname = paylargepayname;
    }

    public String getBenaccountcode() {
        return benaccountcode;
    }

    public void setBenaccountcode(String benaccountcode) {
        this.benaccountcode = benaccountcode;
    }

    public String getBenaccountname() {
        return benaccountname;
    }

    public void setBenaccountname(String benaccountname) {
        this.benaccountname = benaccountname;
    }

    public String getBenlargepaycode() {
        return benlargepaycode;
    }

    public void setBenlargepaycode(String benlargepaycode) {
        this.benlargepaycode = benlargepaycode;
    }

    public String getBenlargepayname() {
        return benlargepayname;
    }

    public void setBenlargepayname(String benlargepayname) {
        this.benlargepayname = benlargepayname;
    }

    public String getBankmarkio() {
        return bankmarkio;
    }

    public void setBankmarkio(String bankmarkio) {
        this.bankmarkio = bankmarkio;
    }

    public String getDetailsmerge() {
        return detailsmerge;
    }

    public void setDetailsmerge(String detailsmerge) {
        this.detailsmerge = detailsmerge;
    }

    public String getMergeno() {
        return mergeno;
    }

    public void setMergeno(String mergeno) {
        this.mergeno = mergeno;
    }

    public String getPaymentmark() {
        return paymentmark;
    }

    public void setPaymentmark(String paymentmark) {
        this.paymentmark = paymentmark;
    }

    /**
     * effdate and revdate are day-only like cleardate, and nothing in this class checks that
     * revdate falls on or after effdate.
     */
    public Date getEffdate() {
        return effdate;
    }

    public void setEffdate(Date effdate) {
        this.effdate = effdate;
    }

    public Date getRevdate() {
        return revdate;
    }

    public void setRevdate(Date revdate) {
        this.revdate = revdate;
    }

    public String getDealprocinstid() {
        return dealprocinstid;
    }

    public void setDealprocinstid(String dealprocinstid) {
        this.dealprocinstid = dealprocinstid;
    }

    public String getPreprocinstid() {
        return preprocinstid;
    }

    public void setPreprocinstid(String preprocinstid) {
        this.preprocinstid = preprocinstid;
    }

    public String getProcinstid() {
        return procinstid;
    }

    public void setProcinstid(String procinstid) {
        this.procinstid = procinstid;
    }

    public String getProcstatus() {
        return procstatus;
    }

    public void setProcstatus(String procstatus) {
        this.procstatus = procstatus;
    }

    /**
     * procstamp is an Integer rather than an int, so a missing value reads back as null. Unboxing
     * it into an int then throws NullPointerException.
     */
    public Integer getProcstamp() {
        return procstamp;
    }

    public void setProcstamp(Integer procstamp) {
        this.procstamp = procstamp;
    }

    /**
     * effectflag is a free String: the 'Y'/'N' convention in its field comment is not enforced, so
     * null or any other value is stored as given.
     */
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

    /**
     * createdtime and lastmodifiedtime are also DATE-mapped, so they record only the day of
     * creation or change, not the time. Two edits on the same day cannot be ordered from these
     * fields.
     */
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
