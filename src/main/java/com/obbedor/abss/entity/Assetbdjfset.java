/*
 * Holds one JPA row that pairs bond identity (name, code and an aseetid string) with
 * collection-account amounts, five timestamped dates, a nominal amount, and workflow and audit
 * columns. The class has no behaviour beyond field access. Each getter returns the stored
 * reference, and each setter assigns it without checks, so nulls, negative amounts and
 * out-of-order dates are stored as given. With no Column annotations here, each persisted field
 * maps to a column named after it under default JPA naming. The one field kept out of the database
 * is reason.
 */
package com.obbedor.abss.entity;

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
import javax.persistence.Transient;

@Entity
public class Assetbdjfset implements Serializable {
	/**
	 * The serial id is fixed, so Java serialization of this entity does not notice field changes.
	 * Removing or retyping a field can make older serialized copies fail to read.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The id comes from the row whose PK is ID in table ID_GENERATOR, the same generator and row
	 * that every entity here uses, so all of them draw ids from one counter. The id stays null on
	 * a new object until it is persisted.
	 */
	@Id
    @GeneratedValue(strategy=GenerationType.TABLE, generator="ID_GENERATOR")
    @TableGenerator(name="ID_GENERATOR",
                    table="ID_GENERATOR",
                    pkColumnName="PK",
                    valueColumnName="VALUE",
                    pkColumnValue="ID")
	private Long id;
	private String bondname;
	private String bondcode;
	private String aseetid;//证券id
	
	private String agenorg;//委托机构
	/**
	 * This is a primitive int, so an entity built without setting it holds 0. A count of zero and
	 * a count never supplied therefore look the same, and this class can never write the column as
	 * null.
	 */
	private int loancontractcont;//基础贷款合同数量
	/**
	 * Stored as text rather than a number, so any arithmetic needs parsing first, and nothing here
	 * checks its format.
	 */
	private String proportion;//资金归集比例
	private String fdname;
	
	/**
	 * These amounts are BigDecimal with no precision or scale declared here, so rounding on store
	 * follows the database column. Compare them with compareTo, not equals, because equals treats
	 * 1.0 and 1.00 as different.
	 */
	private BigDecimal acamount;//资金归集户账面余额
	private BigDecimal fpgmdacamount;//预计归集金额
	private BigDecimal payamounttotal;//前期支付合计
	/**
	 * These five dates use TIMESTAMP and keep the time of day. The createdtime and
	 * lastmodifiedtime fields below use DATE and drop it.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date effdate;
	@Temporal(TemporalType.TIMESTAMP)
	private Date revdate;
	@Temporal(TemporalType.TIMESTAMP)
	private Date valuedate;
	@Temporal(TemporalType.TIMESTAMP)
	private Date maturitydate;//到期日
	@Temporal(TemporalType.TIMESTAMP)
	private Date contractmaturitydate;//合同到期日
	
	private BigDecimal nominalamount;//票面金额		    
	/**
	 * Transient only for JPA, so it is neither stored nor loaded and is null after every fetch.
	 * Java serialization still writes it, because the field lacks the transient keyword.
	 */
	@Transient
	private String reason;
	
	private String preprocinstid;
	private String procinstid;
	private String procstatus;
	/**
	 * procstamp, revisionno and historyno are boxed Integer and can be null. Unboxing one into an
	 * int without a check throws NullPointerException.
	 */
	private Integer procstamp;
	private Integer revisionno;
	private Integer historyno;
	private String effectflag;
	private String creatorid;
	
	/**
	 * The DATE mapping keeps only the calendar day, so a value set at 14:30 reads back as midnight
	 * of that day.
	 */
	@Temporal(TemporalType.DATE)
	private Date createdtime;
	private String lastmodifierid;
	
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;
	
	
	public String getAgenorg() {
		return agenorg;
	}
	public void setAgenorg(String agenorg) {
		this.agenorg = agenorg;
	}
	public String getProportion() {
		return proportion;
	}
	public void setProportion(String proportion) {
		this.proportion = proportion;
	}
	public BigDecimal getFpgmdacamount() {
		return fpgmdacamount;
	}
	public void setFpgmdacamount(BigDecimal fpgmdacamount) {
		this.fpgmdacamount = fpgmdacamount;
	}
	public String getFdname() {
		return fdname;
	}
	public void setFdname(String fdname) {
		this.fdname = fdname;
	}
	public BigDecimal getAcamount() {
		return acamount;
	}
	public void setAcamount(BigDecimal acamount) {
		this.acamount = acamount;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setAseetid(String aseetid) {
		this.aseetid = aseetid;
	}
	public String getAseetid() {
		return aseetid;
	}
	public void setLoancontractcont(int loancontractcont) {
		this.loancontractcont = loancontractcont;
	}
	public int getLoancontractcont() {
		return loancontractcont;
	}
	/**
	 * Stores the caller's Date object itself, not a copy. A later setTime on that object also
	 * changes this entity's value.
	 */
	public void setEffdate(Date effdate) {
		this.effdate = effdate;
	}
	public Date getEffdate() {
		return effdate;
	}
	public void setRevdate(Date revdate) {
		this.revdate = revdate;
	}
	public Date getRevdate() {
		return revdate;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public String getReason() {
		return reason;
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
	public Integer getProcstamp() {
		return procstamp;
	}
	public void setProcstamp(Integer procstamp) {
		this.procstamp = procstamp;
	}
	public Integer getRevisionno() {
		return revisionno;
	}
	public void setRevisionno(Integer revisionno) {
		this.revisionno = revisionno;
	}
	public Integer getHistoryno() {
		return historyno;
	}
	public void setHistoryno(Integer historyno) {
		this.historyno = historyno;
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
	/**
	 * Returns the stored mutable Date, so changing it through the returned reference changes the
	 * entity.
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
	public Date getValuedate() {
		return valuedate;
	}
	public void setValuedate(Date valuedate) {
		this.valuedate = valuedate;
	}
	public Date getMaturitydate() {
		return maturitydate;
	}
	public void setMaturitydate(Date maturitydate) {
		this.maturitydate = maturitydate;
	}
	public Date getContractmaturitydate() {
		return contractmaturitydate;
	}
	public void setContractmaturitydate(Date contractmaturitydate) {
		this.contractmaturitydate = contractmaturitydate;
	}
	/**
	 * BigDecimal is immutable, so returning the stored reference does not let callers alter the
	 * entity's amount.
	 */
	public BigDecimal getNominalamount() {
		return nominalamount;
	}
	public void setNominalamount(BigDecimal nominalamount) {
		this.nominalamount = nominalamount;
	}
	public void setBondname(String bondname) {
		this.bondname = bondname;
	}
	public String getBondname() {
		return bondname;
	}
	public void setBondcode(String bondcode) {
		this.bondcode = bondcode;
	}
	public String getBondcode() {
		return bondcode;
	}
	public void setPayamounttotal(BigDecimal payamounttotal) {
		this.payamounttotal = payamounttotal;
	}
	public BigDecimal getPayamounttotal() {
		return payamounttotal;
	}
	
}
