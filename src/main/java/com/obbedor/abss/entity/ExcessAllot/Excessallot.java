/*
 * Maps one allocation record to a table row through JPA, storing amounts, dates, workflow fields
 * and audit fields as plain columns. Its id comes from the shared ID_GENERATOR table. Its detail
 * rows hang off a list that Excessallotdetail owns, and its product is loaded by matching
 * productcode. The values reason, businesstype and actionresult live only on the Java object and
 * are never written to the table. Every method reads or writes a single field with no checks. The
 * @Override methods serve the implemented interfaces.
 */
package com.obbedor.abss.entity.ExcessAllot;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.accounting.ITradeEntity;
import com.obbedor.abss.entity.process.IProcessEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
public class Excessallot implements Serializable,IProcessEntity,ITradeEntity{

	/**
	 * 超额收益分配
	 */

	private static final long serialVersionUID = 1L;
	/**
	 * Ids are drawn from the ID_GENERATOR row whose PK column holds ID. Transferfeelist declares
	 * the same row, so both entities take ids from one counter and never collide. Under JPA's
	 * default allocation size of 50, ids are reserved in blocks, so gaps between stored ids are
	 * expected.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id; //id
	private String tradeid; //交易ID
	private String productcode;//专项产品代码
	private String productname;//产品名称
	/**
	 * Only the date is stored; any time of day on the Date is dropped when saved.
	 */
	@Temporal(TemporalType.DATE)
	private Date paydate;//兑付日
	/**
	 * No scale or precision is declared, so rounding and column size come from provider defaults
	 * and the schema. Nothing computes one amount from another.
	 */
	private BigDecimal feeamt;//费用金额
	private BigDecimal planexcessamt;//计划兑付金额
	private BigDecimal actexcessamt;//实际兑付金额
	@Temporal(TemporalType.DATE)
	private Date effdate; //生效日期
	/**
	 * Nothing in this class relates revdate to effdate, so any ordering between them is left to
	 * callers.
	 */
	@Temporal(TemporalType.DATE)
	private Date revdate; //作废日期
	private String preprocinstid;  //上一任务id
	private String procinstid;  //任务id
	private String procstatus; //审批状态
	private Integer procstamp; //流转状态戳
	private Integer revisionno; //校验序列号
	private Integer historyno;  //历史编号
	private String effectflag; //有效标志
	private String creatorid;  //创建人
	/**
	 * Unlike the date fields above, createdtime and lastmodifiedtime keep the time of day.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime; //创建时间
	private String lastmodifierid; //最后修改人
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime; //最后修改时间
	private String remark; //备注
	@Transient
    private String reason; //原因
	@Transient
	private String businesstype; //业务类型
	private String processflag;
    
    /**
     * This is the inverse side of the link: the foreign key is written through Excessallotdetail's
     * excessallot field. Adding a detail to this list alone saves nothing; set the detail's
     * excessallot as well. A one-to-many fetches lazily by default.
     */
    @OneToMany(mappedBy="excessallot")
    public List<Excessallotdetail> excessallotdetaillist;
    
    /**
     * The join uses productcode, not the product's primary key. The product column it points to
     * must be unique, or the one-to-one cannot resolve to a single row. This field and the plain
     * productcode field both map the same column; only the plain field writes it.
     */
    @OneToOne
    @JoinColumn(name="productcode",referencedColumnName="productcode",insertable=false,updatable=false)
    private Assetsecuritizationproduct assetsecuritizationproduct;
    
    /**
     * Lives only on this instance and comes back null after a reload.
     */
    @Transient
    private String actionresult;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getTradeid() {
		return tradeid;
	}

	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}

	public String getProductcode() {
		return productcode;
	}

	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	public String getProductname() {
		return productname;
	}

	public void setProductname(String productname) {
		this.productname = productname;
	}

	public Date getPaydate() {
		return paydate;
	}

	public void setPaydate(Date paydate) {
		this.paydate = paydate;
	}

	public BigDecimal getFeeamt() {
		return feeamt;
	}

	public void setFeeamt(BigDecimal feeamt) {
		this.feeamt = feeamt;
	}

	public BigDecimal getPlanexcessamt() {
		return planexcessamt;
	}

	public void setPlanexcessamt(BigDecimal planexcessamt) {
		this.planexcessamt = planexcessamt;
	}

	public BigDecimal getActexcessamt() {
		return actexcessamt;
	}

	public void setActexcessamt(BigDecimal actexcessamt) {
		this.actexcessamt = actexcessamt;
	}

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

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getBusinesstype() {
		return businesstype;
	}

	public void setBusinesstype(String businesstype) {
		this.businesstype = businesstype;
	}

	/**
	 * Returns the field itself, which stays null on a new object until it is set.
	 */
	public List<Excessallotdetail> getExcessallotdetaillist() {
		return excessallotdetaillist;
	}

	public void setExcessallotdetaillist(
			List<Excessallotdetail> excessallotdetaillist) {
		this.excessallotdetaillist = excessallotdetaillist;
	}

	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}

	/**
	 * Setting the product object does not change productcode, so the two can disagree in memory
	 * until a reload. Set productcode to change the stored link.
	 */
	public void setAssetsecuritizationproduct(
			Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}

	@Override
	public void setActionResult(String actionresult) {
		this.actionresult = actionresult;
	}

	@Override
	public String getActionResult() {
		return actionresult;
	}

	@Override
	public String getProcessflag() {
		return processflag;
	}

	@Override
	public void setProcessflag(String processflag) {
		this.processflag = processflag;
		
	}
	
}
