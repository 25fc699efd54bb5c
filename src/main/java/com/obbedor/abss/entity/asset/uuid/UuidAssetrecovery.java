/*
 * Holds one repayment record for an asset as a JPA entity: the amounts actually paid, split into
 * principal, interest, late fee, penalty and other charges, the planned and actual figures taken
 * from the repayment schedule, flags for payment state and cross-period items, and audit fields.
 * The class only keeps state and computes or checks nothing, so the total paid is never derived
 * from its parts. Any agreement between those values is up to the code that fills the record. Each
 * field is reached through a plain getter and setter pair.
 */
package com.obbedor.abss.entity.asset.uuid;

import com.obbedor.contrast.FieldLabel;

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
public class UuidAssetrecovery implements Serializable, Cloneable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The key comes from a table generator: the provider reads and advances the VALUE column of
	 * the ID_GENERATOR row whose PK is 'ID'. It fills the key in when the entity is persisted, so
	 * a new instance has a null id until then.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.TABLE,generator="ID_GENERATOR")
    @TableGenerator(    
    		name="ID_GENERATOR",
    		table="ID_GENERATOR",
    		pkColumnName="PK",
    		valueColumnName="VALUE", 
    		pkColumnValue="ID")
    private String id;
	//项目Id
	private Long collectid;
	//产品编码
	private String productcode;
	//产品名称
	private String productname;
	//资产编码
	private String assetcode;
	//还款日期
	@FieldLabel("还款日期")
	@Temporal(TemporalType.DATE)
	private Date returndate;
	//还款方式
	private String repaymenttype;
	//币种
	private String ccy;
	//实际还款总额
	private BigDecimal payamttotal;
	//实际还款本金
	private BigDecimal payprincipalamt;
	//实际还款利息
	private BigDecimal payinterestamt;
	//实际还款滞纳金
	private BigDecimal payfineamt;
	//实际被动罚息
	private BigDecimal paypenaltyamt;
	//实际还款其他费用
	private BigDecimal payotheramt;
	//生效标志
	private String effectflag;
	//流转状态
	private String transferstate;
	//创建人Id
	private String creatorid;
	//创建时间
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	//最后一次修改人Id
	private String lastmodifierid;
	//最后一次修改时间
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	//本金支付状态标志
	private String paymentstate;
	//利息支付状态标志
	private String paymentintereststate;
	//是否跨期利息标志
	private String crossinterestflags;
	//是否跨期本金标志
	private String crossprincipalflags;

	//还款计划表计划还款金额（应还本金）
	private BigDecimal planprinacipal;
	//还款计划表计划还款利息（应还利息）
	private BigDecimal planinterest;
	//还款计划表实际还款金额（实还本金）
	private BigDecimal actprincipal;
	//还款计划表实际还款利息（实还利息）
	private BigDecimal actinterest;

	//还款计划表计划还款金额（应还本金）
	public BigDecimal getPlanprinacipal() {
		return planprinacipal;
	}

	//还款计划表计划还款金额（应还本金）
	public void setPlanprinacipal(BigDecimal planprinacipal) {
		this.planprinacipal = planprinacipal;
	}

	//还款计划表计划还款利息（应还利息）
	public BigDecimal getPlaninterest() {
		return planinterest;
	}

	//还款计划表计划还款利息（应还利息）
	public void setPlaninterest(BigDecimal planinterest) {
		this.planinterest = planinterest;
	}

	//还款计划表实际还款金额（实还本金）
	public BigDecimal getActprincipal() {
		return actprincipal;
	}

	//还款计划表实际还款金额（实还本金）
	public void setActprincipal(BigDecimal actprincipal) {
		this.actprincipal = actprincipal;
	}

	//还款计划表实际还款利息（实还利息）
	public BigDecimal getActinterest() {
		return actinterest;
	}

	//还款计划表实际还款利息（实还利息）
	public void setActinterest(BigDecimal actinterest) {
		this.actinterest = actinterest;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Long getCollectid() {
		return collectid;
	}

	public void setCollectid(Long collectid) {
		this.collectid = collectid;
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

	public String getAssetcode() {
		return assetcode;
	}

	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	/**
	 * Returns the stored Date itself, not a copy, so a caller that changes it alters this entity's
	 * state too. The field is mapped as DATE, so the time of day is dropped on write: a value of
	 * 15:30 comes back as midnight of the same day after reload.
	 */
	public Date getReturndate() {
		return returndate;
	}

	/**
	 * The reference is kept as given, with no copy and no null check, so later changes to the
	 * caller's Date object show up in this entity.
	 */
	public void setReturndate(Date returndate) {
		this.returndate = returndate;
	}

	public String getRepaymenttype() {
		return repaymenttype;
	}

	public void setRepaymenttype(String repaymenttype) {
		this.repaymenttype = repaymenttype;
	}

	public String getCcy() {
		return ccy;
	}

	public void setCcy(String ccy) {
		this.ccy = ccy;
	}

	/**
	 * Stored as given and not recomputed from the principal, interest, fine, penalty and other
	 * amounts. A total of 100 with parts of 60 and 30 is accepted as it is.
	 */
	public BigDecimal getPayamttotal() {
		return payamttotal;
	}

	public void setPayamttotal(BigDecimal payamttotal) {
		this.payamttotal = payamttotal;
	}

	public BigDecimal getPayprincipalamt() {
		return payprincipalamt;
	}

	public void setPayprincipalamt(BigDecimal payprincipalamt) {
		this.payprincipalamt = payprincipalamt;
	}

	public BigDecimal getPayinterestamt() {
		return payinterestamt;
	}

	public void setPayinterestamt(BigDecimal payinterestamt) {
		this.payinterestamt = payinterestamt;
	}

	public BigDecimal getPayfineamt() {
		return payfineamt;
	}

	public void setPayfineamt(BigDecimal payfineamt) {
		this.payfineamt = payfineamt;
	}

	public BigDecimal getPaypenaltyamt() {
		return paypenaltyamt;
	}

	public void setPaypenaltyamt(BigDecimal paypenaltyamt) {
		this.paypenaltyamt = paypenaltyamt;
	}

	public BigDecimal getPayotheramt() {
		return payotheramt;
	}

	public void setPayotheramt(BigDecimal payotheramt) {
		this.payotheramt = payotheramt;
	}

	public String getEffectflag() {
		return effectflag;
	}

	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}

	public String getTransferstate() {
		return transferstate;
	}

	public void setTransferstate(String transferstate) {
		this.transferstate = transferstate;
	}

	public String getCreatorid() {
		return creatorid;
	}

	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}

	/**
	 * Mapped as TIMESTAMP, so unlike the repayment date the time of day survives a write and
	 * reload. Nothing in this class fills the audit fields; they hold only what callers pass to
	 * the setters.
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

	public String getPaymentstate() {
		return paymentstate;
	}

	public void setPaymentstate(String paymentstate) {
		this.paymentstate = paymentstate;
	}

	public String getPaymentintereststate() {
		return paymentintereststate;
	}

	public void setPaymentintereststate(String paymentintereststate) {
		this.paymentintereststate = paymentintereststate;
	}

	public String getCrossinterestflags() {
		return crossinterestflags;
	}

	public void setCrossinterestflags(String crossinterestflags) {
		this.crossinterestflags = crossinterestflags;
	}

	public String getCrossprincipalflags() {
		return crossprincipalflags;
	}

	public void setCrossprincipalflags(String crossprincipalflags) {
		this.crossprincipalflags = crossprincipalflags;
	}

}
