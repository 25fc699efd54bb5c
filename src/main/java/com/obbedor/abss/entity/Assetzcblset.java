/*
 * JPA entity for one bond line tied to a securitization product through aseetid: bond name, code,
 * amounts, proportion, issue, maturity and contract maturity dates, effective and end dates, plus
 * workflow and audit columns. Six fields are @Transient, carried in memory but never stored or
 * loaded, so they read null on a freshly fetched row. aseetid joins to the product's primary key
 * and is the only field that writes that column, as the relation is read-only. Its id comes from
 * the same ID_GENERATOR row as Assetreplacedetail and Assetreturnbalanceschedule.
 */
package com.obbedor.abss.entity;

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
import javax.persistence.Transient;

@Entity
public class Assetzcblset implements Serializable {
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private Long id;//主键
	/**
	 * Changing this value is what moves the row to another product on flush; an
	 * assetsecuritizationproduct loaded earlier keeps the old object until the row is reloaded.
	 */
	private String aseetid;//产品编号
	/**
	 * Not a column, so it is lost on save and null after any load; code that shows it must fill it
	 * each time.
	 */
	@Transient
	private String prodname;//产品名称
	private String agenorg;
	private String bondname;
	private String bondcode;
	private BigDecimal damount;
	private BigDecimal sumcamount;
	/**
	 * Proportion is text, not a number, so any calculation with it needs parsing first.
	 */
	private String proportion;
	private BigDecimal dacamount;
	/**
	 * DATE keeps only the day for this and every other date field here, so a time set in memory is
	 * lost after a reload.
	 */
	@Temporal(TemporalType.DATE)
	private Date valuedate;//发行日
	@Temporal(TemporalType.DATE)
	private Date maturitydate;//到期日
	@Temporal(TemporalType.DATE)
	private Date contractmaturitydate;//合同到期日
	private BigDecimal nominalamount;//本期发行规模
	/**
	 * effdate and revdate bound the row's validity by day; this class does not check that revdate
	 * comes after effdate.
	 */
	@Temporal(TemporalType.DATE)
	private Date effdate;//生效日期
	@Temporal(TemporalType.DATE)
	private Date revdate;//终止日期
	/**
	 * Transient like prodname: an adjustment reason set here is never written with the row.
	 */
	@Transient
	private String reason;//调整原因
	/**
	 * Process ids and status are plain strings with no mapping to a workflow table, so nothing
	 * here keeps them consistent with each other.
	 */
	private String preprocinstid;//编辑前的流程实例ID
	private String procinstid;//流程实例ID
	private String procstatus;//流程状态
	private Integer procstamp;//修改计数器
	private Integer revisionno;//冲销计数
	private Integer historyno;//调整计数
	private String effectflag;//有效标志
	private String creatorid;//操作人员
	@Temporal(TemporalType.DATE)
	private Date createdtime;//操作时间
	private String lastmodifierid;
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;
	/**
	 * These four level fields are transient too: they carry one level's parameter, value and
	 * amount in memory only.
	 */
	@Transient
	private String bracketlevel;//级别
	@Transient
	private String bracket;//级档（参数）
	@Transient
	private String gradevalue;//级档值（参数值）
	@Transient
	private BigDecimal financeamount;//金额/本金（该级档的金额）
	/**
	 * Without referencedColumnName the join targets Assetsecuritizationproduct's primary key,
	 * unlike Assetreturnbalanceschedule which matches on productcode, so aseetid must hold that
	 * key's value.
	 */
	@ManyToOne
	@JoinColumn(name="aseetid", insertable=false, updatable=false)
	public Assetsecuritizationproduct assetsecuritizationproduct;//所属产品

	public String getAgenorg() {
		return agenorg;
	}
	public void setAgenorg(String agenorg) {
		this.agenorg = agenorg;
	}
	public String getBondname() {
		return bondname;
	}
	public void setBondname(String bondname) {
		this.bondname = bondname;
	}
	public String getBondcode() {
		return bondcode;
	}
	public void setBondcode(String bondcode) {
		this.bondcode = bondcode;
	}
	public BigDecimal getDamount() {
		return damount;
	}
	public void setDamount(BigDecimal damount) {
		this.damount = damount;
	}
	public BigDecimal getSumcamount() {
		return sumcamount;
	}
	public void setSumcamount(BigDecimal sumcamount) {
		this.sumcamount = sumcamount;
	}
	public String getProportion() {
		return proportion;
	}
	public void setProportion(String proportion) {
		this.proportion = proportion;
	}
	public BigDecimal getDacamount() {
		return dacamount;
	}
	public void setDacamount(BigDecimal dacamount) {
		this.dacamount = dacamount;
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
	public BigDecimal getNominalamount() {
		return nominalamount;
	}
	public void setNominalamount(BigDecimal nominalamount) {
		this.nominalamount = nominalamount;
	}
	public String getProdname() {
		return prodname;
	}
	public void setProdname(String prodname) {
		this.prodname = prodname;
	}
	public String getBracketlevel() {
		return bracketlevel;
	}
	public void setBracketlevel(String bracketlevel) {
		this.bracketlevel = bracketlevel;
	}
	public BigDecimal getFinanceamount() {
		return financeamount;
	}
	public void setFinanceamount(BigDecimal financeamount) {
		this.financeamount = financeamount;
	}
	public String getGradevalue() {
		return gradevalue;
	}
	public void setGradevalue(String gradevalue) {
		this.gradevalue = gradevalue;
	}
	public String getBracket() {
		return bracket;
	}
	public void setBracket(String bracket) {
		this.bracket = bracket;
	}
	
}
