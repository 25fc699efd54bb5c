/*
 * Records one allocated fee line as a JPA entity: product code, asset code, fee type, agency and
 * three amounts (allocation, planned and actual), plus a reference to its fee allocation register
 * and audit data. Each of its three associations is read-only and loaded from a scalar column in
 * this row, so productcode, assetcode and feeallocationregisterid are the values that get saved.
 * The class is typed as an IProcessEntity, but only the id, effect flag and audit members hold
 * data; the remaining interface getters return null and their setters drop the value.
 */
package com.obbedor.abss.entity.feeallocationregister;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.asset.Assetbasicinfo;
import com.obbedor.abss.entity.process.IProcessEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Feeallocationdetail implements Serializable,IProcessEntity{
	private static final long serialVersionUID = 1L;
	/**
	 * Shares the ID_GENERATOR row with Feeallocationregister and the other entities, so detail and
	 * register ids come from one counter.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/**
	 * The writable copy of the product link; the assetsecuritizationproduct association reads this
	 * same column.
	 */
	private String productcode;
	private String assetcode;
	/**
	 * No code in this class ties this amount to the planned or actual amounts below; each is set
	 * on its own.
	 */
	private BigDecimal allocationfeeamount;
	private String effectflag;
	private String feetype;
	private String creatorid;
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	private String lastmodifierid;
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	
	/**
	 * 费用分配登记标识码
	 */

	private BigDecimal feeallocationregisterid;
	/**
	 * 代理机构
	 */
	private String agenorg;
	/**
	 * 计划费用分配金额
	 */
	private BigDecimal planallocationfeeamount;
	/**
	 * 实际费用分配金额
	 */
	private BigDecimal actallocationfeeamount;
	/**
	 * Many details may point to one product. The join matches the product's productcode column
	 * rather than its primary key, and insertable/updatable false means changes to this object are
	 * not saved.
	 */
	@ManyToOne
	@JoinColumn(name="productcode",referencedColumnName="productcode",insertable=false,updatable=false)
	private Assetsecuritizationproduct assetsecuritizationproduct;
	/**
	 * Joined on assetcode in both tables, so the asset is found by its code, not its id; read-only
	 * like the product link.
	 */
	@OneToOne
	@JoinColumn(name="assetcode",referencedColumnName="assetcode",insertable=false,updatable=false)
	private Assetbasicinfo assetbasicinfo;
	/**
	 * No referencedColumnName is given, so this joins feeallocationregisterid to the register's
	 * primary key; setting the object leaves feeallocationregisterid, and so the stored link,
	 * unchanged.
	 */
	@OneToOne
	@JoinColumn(name="feeallocationregisterid",insertable=false,updatable=false)
	private Feeallocationregister feeallocationregister;

	public BigDecimal getFeeallocationregisterid() {
		return feeallocationregisterid;
	}

	public void setFeeallocationregisterid(BigDecimal feeallocationregisterid) {
		this.feeallocationregisterid = feeallocationregisterid;
	}
	public String getAgenorg() {
		return agenorg;
	}

	public void setAgenorg(String agenorg) {
		this.agenorg = agenorg;
	}

	public BigDecimal getPlanallocationfeeamount() {
		return planallocationfeeamount;
	}

	public void setPlanallocationfeeamount(BigDecimal planallocationfeeamount) {
		this.planallocationfeeamount = planallocationfeeamount;
	}

	public BigDecimal getActallocationfeeamount() {
		return actallocationfeeamount;
	}

	public void setActallocationfeeamount(BigDecimal actallocationfeeamount) {
		this.actallocationfeeamount = actallocationfeeamount;
	}

	public Feeallocationregister getFeeallocationregister() {
		return feeallocationregister;
	}

	public void setFeeallocationregister(Feeallocationregister feeallocationregister) {
		this.feeallocationregister = feeallocationregister;
	}

	public Assetbasicinfo getAssetbasicinfo() {
		return assetbasicinfo;
	}

	public void setAssetbasicinfo(Assetbasicinfo assetbasicinfo) {
		this.assetbasicinfo = assetbasicinfo;
	}


	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}

	public void setAssetsecuritizationproduct(Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}

	/**
	 * Together with the effect flag and the audit accessors below, this is one of the interface
	 * members backed by a real field.
	 */
	@Override
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getProductcode() {
		return this.productcode;
	}

	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	public String getAssetcode() {
		return this.assetcode;
	}

	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	public BigDecimal getAllocationfeeamount() {
		return this.allocationfeeamount;
	}

	public void setAllocationfeeamount(BigDecimal allocationfeeamount) {
		this.allocationfeeamount = allocationfeeamount;
	}

	@Override
	public String getEffectflag() {
		return this.effectflag;
	}

	@Override
	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}

	@Override
	public String getCreatorid() {
		return this.creatorid;
	}

	@Override
	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}

	@Override
	public Date getCreatedtime() {
		return this.createdtime;
	}

	@Override
	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}

	@Override
	public String getLastmodifierid() {
		return this.lastmodifierid;
	}

	@Override
	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	@Override
	public Date getLastmodifiedtime() {
		return this.lastmodifiedtime;
	}

	@Override
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}
	public String getFeetype() {
		return feetype;
	}

	public void setFeetype(String feetype) {
		this.feetype = feetype;
	}

	/**
	 * No workflow columns exist on this entity: this getter and the other process getters down to
	 * getRevisionno return null whatever was set.
	 */
	@Override
	public String getActionResult() {
		return null;
	}

	@Override
	public String getBusinesstype() {
		return null;
	}

	@Override
	public Date getEffdate() {
		return null;
	}

	@Override
	public Integer getHistoryno() {
		return null;
	}

	@Override
	public String getPreprocinstid() {
		return null;
	}

	@Override
	public String getProcessflag() {
		return null;
	}

	@Override
	public String getProcinstid() {
		return null;
	}

	@Override
	public Integer getProcstamp() {
		return null;
	}

	@Override
	public String getProcstatus() {
		return null;
	}

	@Override
	public String getReason() {
		return null;
	}

	@Override
	public Date getRevdate() {
		return null;
	}

	@Override
	public Integer getRevisionno() {
		return null;
	}

	/**
	 * The argument is dropped, as in every process setter that follows, so a value written through
	 * IProcessEntity cannot be read back.
	 */
	@Override
	public void setActionResult(String actionresult) {

	}
	@Override
	public void setBusinesstype(String businesstype) {

	}
	@Override
	public void setEffdate(Date effdate) {

	}
	@Override
	public void setHistoryno(Integer historyno) {

	}

	@Override
	public void setPreprocinstid(String preprocinstid) {

	}

	@Override
	public void setProcessflag(String processflag) {

	}

	@Override
	public void setProcinstid(String procinstid) {

	}

	@Override
	public void setProcstamp(Integer procstamp) {

	}

	@Override
	public void setProcstatus(String procstatus) {

	}

	@Override
	public void setReason(String reason) {

	}

	@Override
	public void setRevdate(Date revdate) {

	}

	@Override
	public void setRevisionno(Integer revisionno) {

	}
}
