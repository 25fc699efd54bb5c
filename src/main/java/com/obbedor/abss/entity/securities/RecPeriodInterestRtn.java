package com.obbedor.abss.entity.securities;

import com.obbedor.abss.entity.process.IProcessEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * 收回经纪公司、第三方托管和资金闲置后的利息
 */
@Entity
@Table(name="RECPERIODINTERESTRTN")
public class RecPeriodInterestRtn implements Serializable, IProcessEntity{
	/**
	 * The id counter is shared with the investor entities through the same ID_GENERATOR row.
	 */
	private static final long serialVersionUID = 1L;
	// id
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	// 产品代码
	private String productcode;
	// 产品名称
	private String productname;
	// 信托计划成立日期
	@Temporal(TemporalType.DATE)
	private Date trustsetupdate;
	// 期间利息毛收入
	private BigDecimal recperiodinterest;
	// 本息是否回归（0、否；1、是）
	private String isbelongtotrust;
	// 活期利率（%）
	private BigDecimal activerate;
	// 计算基数（单位：元）
	private String basis;
	// 回款时间
	@Temporal(TemporalType.DATE)
	private Date paydate;
	
	// 生效标识(0、无效；1、有效；D、草稿)
	private String effectflag;
	// 创建人ID
	private String creatorid;
	// 创建时间
	@Temporal(TemporalType.DATE)
	private Date createdtime;
	// 最后修改人ID
	private String lastmodifierid;
	// 最后修改时间
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;
	
	
	// 上一个流程实例号
	private String preprocinstid;
	// 流程实例号
	private String procinstid;
	// 流程状态
	private String procstatus;
	
	// 流程时间戳
	private Integer procstamp;
	// 版本号
	private Integer revisionno;
	// 历史号
	private Integer historyno;
	// 生效日期
	@Temporal(TemporalType.DATE)
	private Date effdate;
	// 失效日期
	@Temporal(TemporalType.DATE)
	private Date revdate;
	
	
	// 交易理由
	@Transient
	private String reason;
	// 业务类型
	@Transient
	private String businesstype;
	// 动作结果
	@Transient
	private String actionresult;
	//流程标识
	private String processflag;
	
	/**
	 * @return 主键
	 */
	@Override
	public Long getId() {
		// Returns a Long to satisfy IProcessEntity. It is null until the first persist assigns a
		// value from the shared counter.
		return id;
	}

	/**
	 * @param id 主键
	 */
	public void setId(Long id) {
		this.id = id;
	}
	
	/**
	 * @return 产品代码
	 */
	public String getProductcode() {
		return productcode;
	}

	/**
	 * @param productcode 产品代码
	 */
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}
	
	/**
	 * @return 产品名称
	 */
	public String getProductname() {
		return productname;
	}

	/**
	 * @param productname 产品名称
	 */
	public void setProductname(String productname) {
		this.productname = productname;
	}
	
	/**
	 * @return 信托计划成立日期
	 */
	public Date getTrustsetupdate() {
		return trustsetupdate;
	}

	/**
	 * @param trustsetupdate 信托计划成立日期
	 */
	public void setTrustsetupdate(Date trustsetupdate) {
		this.trustsetupdate = trustsetupdate;
	}
	
	/**
	 * @return 期间利息毛收入
	 */
	public BigDecimal getRecperiodinterest() {
		return recperiodinterest;
	}

	/**
	 * @param recperiodinterest 期间利息毛收入
	 */
	public void setRecperiodinterest(BigDecimal recperiodinterest) {
		this.recperiodinterest = recperiodinterest;
	}
	
	/**
	 * @return 本息是否回归
	 */
	public String getIsbelongtotrust() {
		// Expected values are 0 (no) or 1 (yes), stored as a string with no check here.
		return isbelongtotrust;
	}

	/**
	 * @param isbelongtotrust 本息是否回归
	 */
	public void setIsbelongtotrust(String isbelongtotrust) {
		this.isbelongtotrust = isbelongtotrust;
	}
	
	/**
	 * @return 活期利率
	 */
	public BigDecimal getActiverate() {
		// The rate is a percentage, not a fraction. For example, 0.35 means 0.35%, a factor of
		// 0.0035 when applied to the basis.
		return activerate;
	}

	/**
	 * @param activerate 活期利率
	 */
	public void setActiverate(BigDecimal activerate) {
		this.activerate = activerate;
	}
	
	/**
	 * @return 计算基数（单位：元）
	 */
	public String getBasis() {
		// The basis is kept as text even though it is an amount in yuan, so callers must parse it
		// before any arithmetic. A blank or malformed value would fail at that point.
		return basis;
	}

	/**
	 * @param basis 计算基数（单位：元）
	 */
	public void setBasis(String basis) {
		this.basis = basis;
	}
	
	/**
	 * @return 回款时间
	 */
	public Date getPaydate() {
		return paydate;
	}

	/**
	 * @param paydate 回款时间
	 */
	public void setPaydate(Date paydate) {
		this.paydate = paydate;
	}
	
	/**
	 * @return 生效标志
	 */
	@Override
	public String getEffectflag() {
		return effectflag;
	}

	/**
	 * @param effectflag 生效标志
	 */
	@Override
	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}
	
	/**
	 * @return 创建人ID
	 */
	@Override
	public String getCreatorid() {
		return creatorid;
	}

	/**
	 * @param creatorid 创建人ID
	 */
	@Override
	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}
	
	/**
	 * @return 创建时间
	 */
	@Override
	public Date getCreatedtime() {
		return createdtime;
	}

	/**
	 * @param createdtime 创建时间
	 */
	@Override
	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}
	
	/**
	 * @return 最后修改人ID
	 */
	@Override
	public String getLastmodifierid() {
		return lastmodifierid;
	}

	/**
	 * @param lastmodifierid 最后修改人ID
	 */
	@Override
	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}
	
	/**
	 * @return 最后修改时间
	 */
	@Override
	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	/**
	 * @param lastmodifiedtime 最后修改时间
	 */
	@Override
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	/**
	 * @return 生效日期
	 */
	@Override
	public Date getEffdate() {
		// Effective and expiry dates are stored date-only, so any validity window has day
		// granularity.
		return effdate;
	}

	/**
	 * @param effdate 生效日期
	 */
	@Override
	public void setEffdate(Date effdate) {
		this.effdate = effdate;
	}
	/**
	 * @return 失效日期
	 */
	@Override
	public Date getRevdate() {
		return revdate;
	}

	/**
	 * @param revdate 失效日期
	 */
	@Override
	public void setRevdate(Date revdate) {
		this.revdate = revdate;
	}
	/**
	 * @return 上一个流程实例
	 */
	@Override
	public String getPreprocinstid() {
		return preprocinstid;
	}

	/**
	 * @return 流程实例编号
	 */
	@Override
	public String getProcinstid() {
		return procinstid;
	}

	/**
	 * @return 流程状态
	 */
	@Override
	public String getProcstatus() {
		return procstatus;
	}

	/**
	 * @return 时间戳
	 */
	@Override
	public Integer getProcstamp() {
		// This is stored as an Integer column as part of the process fields that IProcessEntity
		// exposes.
		return procstamp;
	}

	/**
	 * @param procstamp 时间戳
	 */
	@Override
	public void setProcstamp(Integer procstamp) {
		this.procstamp = procstamp;
	}
	/**
	 * @return 版本号
	 */
	@Override
	public Integer getRevisionno() {
		return revisionno;
	}

	/**
	 * @param revisionno 版本号
	 */
	@Override
	public void setRevisionno(Integer revisionno) {
		this.revisionno = revisionno;
	}
	
	/**
	 * @return 历史id
	 */
	@Override
	public Integer getHistoryno() {
		return historyno;
	}

	/**
	 * @param historyno 历史id
	 */
	@Override
	public void setHistoryno(Integer historyno) {
		this.historyno = historyno;
	}

	/**
	 * @param preprocinstid 设置流程实例之间关系
	 */
	@Override
	public void setPreprocinstid(String preprocinstid) {
		// Links this record to the previous process instance. Together with procinstid, it chains
		// successive process runs on the same record.
		this.preprocinstid = preprocinstid;
	}

	/**
	 * @param procinstid 设置流程实例编号
	 */
	@Override
	public void setProcinstid(String procinstid) {
		this.procinstid = procinstid;
	}

	/**
	 * @param procstatus 设置流程状态
	 */
	@Override
	public void setProcstatus(String procstatus) {
		this.procstatus = procstatus;
	}
	
	/**
	 * @return 动作结果
	 */
	 @Override
	 public String getActionResult() {
		// actionresult is @Transient, so it exists only on the in-memory object and is null after
		// reloading from the database.
		return this.actionresult;
	}

	 /**
	  * @return 业务编码
	  */	 
	@Override
	public String getBusinesstype() {
		// businesstype is @Transient and not persisted. It must be set again on each loaded
		// instance before process code reads it.
		return this.businesstype;
	}
	/**
	 * @return 验证标识
	 */
	@Override
	public String getProcessflag() {
		// Unlike reason, businesstype and actionresult, processflag is not transient, so it is
		// saved with the row.
		return this.processflag;
	}
	/**
	 * @return 交易理由
	 */
	@Override
	public String getReason() {
		// reason is @Transient. A reason given for a process step is lost once the entity is
		// reloaded unless it is recorded elsewhere.
		return this.reason;
	} 
	/**
	 * @param actionresult 动作结果名称
	 */
	@Override
	public void setActionResult(String actionresult) {
		this.actionresult =  actionresult;
	}
	
	/**
	 * @param businesstype 业务编码
	 */
	@Override
	public void setBusinesstype(String businesstype) {
		this.businesstype =  businesstype;
	}
	
	/**
	 * @param processflag 验证标识
	 */
	@Override
	public void setProcessflag(String processflag) {
		this.processflag =  processflag;
	}
	/**
	 * @param reason 交易理由
	 */
	@Override
	public void setReason(String reason) {
		this.reason =  reason;
	}
}
