/*
 * JPA entity holding one manual adjustment of an account balance for a securitization product,
 * together with the workflow and audit data that the IProcessEntity methods read and write. Its id
 * comes from a generator row shared with the accounting entities. The product is joined read-only
 * on productcode, and two request fields are kept only in memory. Callers link a product by
 * setting productcode, and no accessor validates or defaults its argument.
 */
package com.obbedor.abss.entity.accountbalanceadjust;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.process.IProcessEntity;
import com.obbedor.dict.reference.RefDictionaryItem;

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
public class Accountbalanceadjust implements Serializable, RefDictionaryItem,IProcessEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Ids come from the ID row of table ID_GENERATOR, the same row that Accountingdetail,
	 * Accountingheader and Accountscene use. One counter serves all of them, so the ids of this
	 * entity need not be consecutive.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(
				name = "ID_GENERATOR",
				table = "ID_GENERATOR",
				pkColumnName = "PK",
				valueColumnName = "VALUE",
				pkColumnValue = "ID"
	)
	private Long id;
	private String tradeid;
	private String quatype;
	private String productcode;
	private String adjustaccount;//账户账号
	/**
	 * DATE keeps only the day, so any time of day set on adjustdate is not stored; createdtime and
	 * lastmodifiedtime use TIMESTAMP and keep it.
	 */
	@Temporal(TemporalType.DATE)
	private Date adjustdate;//调整日期
	private String adjusttype;//调整类型
	private Long tradmainid;
	private BigDecimal adjustamount;//调整金额
	private String remark;//备注
	/**
	 * Read-only association: insertable and updatable are false, so assigning another product here
	 * never changes the stored productcode. The link follows whatever productcode holds when the
	 * row is loaded. The field is public and also has accessors, so both routes reach the same
	 * reference.
	 */
	@ManyToOne
    @JoinColumn(name="productcode",referencedColumnName="productcode",insertable=false,updatable=false)
	public Assetsecuritizationproduct assetsecuritizationproduct;
	/*流程相关*/
	private String preprocinstid;
	private String procinstid;
	private String procstatus;
	private Integer procstamp;
    private Integer revisionno;
    private Integer historyno;
    private String effectflag;
    private String creatorid;
   	@Temporal(TemporalType.TIMESTAMP)
    private Date createdtime;
    /*生效修订日期*/
    @Temporal(TemporalType.DATE)
    private Date effdate;
    @Temporal(TemporalType.DATE)
    private Date revdate;
    
    /*请求参数相关*/
    @Transient
	private String reason;
    
    /**
     * Like reason, this field is transient: it is not written to the table and comes back null
     * after the entity is reloaded.
     */
    @Transient
	private String actionresult;
    
	private String businesstype;
    /*修改信息*/
    private String lastmodifierid;
    @Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	
	private String processflag;
	/**
	 * Primitive long, so it reads 0 until set, whereas the Long fields such as id and tradmainid
	 * read null.
	 */
	private long adjustaccountid;
	
	public long getAdjustaccountid() {
		return adjustaccountid;
	}

	public void setAdjustaccountid(long adjustaccountid) {
		this.adjustaccountid = adjustaccountid;
	}

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getTradmainid() {
		return tradmainid;
	}
	public void setTradmainid(Long tradmainid) {
		this.tradmainid = tradmainid;
	}
	public String getProductcode() {
		return productcode;
	}
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}
	public String getAdjustaccount() {
		return adjustaccount;
	}
	public void setAdjustaccount(String adjustaccount) {
		this.adjustaccount = adjustaccount;
	}
	public Date getAdjustdate() {
		return adjustdate;
	}
	public void setAdjustdate(Date adjustdate) {
		this.adjustdate = adjustdate;
	}
	public String getAdjusttype() {
		return adjusttype;
	}
	public void setAdjusttype(String adjusttype) {
		this.adjusttype = adjusttype;
	}
	public BigDecimal getAdjustamount() {
		return adjustamount;
	}
	public void setAdjustamount(BigDecimal adjustamount) {
		this.adjustamount = adjustamount;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}
	public void setAssetsecuritizationproduct(
			Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}
	public String getTradeid() {
		return tradeid;
	}
	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}
	public String getQuatype() {
		return quatype;
	}
	public void setQuatype(String quatype) {
		this.quatype = quatype;
	}
	@Override
	public String getBusinesstype() {
		return businesstype;
	}
	@Override
	public void setBusinesstype(String businesstype) {
		this.businesstype = businesstype;
	}
	/**
	 * The process accessors from preprocinstid through processflag read and write their fields
	 * directly, so workflow code calling them sees exactly the value last set.
	 */
	@Override
	public String getPreprocinstid() {
		return preprocinstid;
	}
	@Override
	public void setPreprocinstid(String preprocinstid) {
		this.preprocinstid = preprocinstid;
	}
	@Override
	public String getProcinstid() {
		return procinstid;
	}
	@Override
	public void setProcinstid(String procinstid) {
		this.procinstid = procinstid;
	}
	@Override
	public String getProcstatus() {
		return procstatus;
	}
	@Override
	public void setProcstatus(String procstatus) {
		this.procstatus = procstatus;
	}
	@Override
	public Integer getProcstamp() {
		return procstamp;
	}
	@Override
	public void setProcstamp(Integer procstamp) {
		this.procstamp = procstamp;
	}
	@Override
	public Integer getRevisionno() {
		return revisionno;
	}
	@Override
	public void setRevisionno(Integer revisionno) {
		this.revisionno = revisionno;
	}
	@Override
	public Integer getHistoryno() {
		return historyno;
	}
	@Override
	public void setHistoryno(Integer historyno) {
		this.historyno = historyno;
	}
	@Override
	public Date getEffdate() {
		return effdate;
	}
	@Override
	public void setEffdate(Date effdate) {
		this.effdate = effdate;
	}
	@Override
	public Date getRevdate() {
		return revdate;
	}
	@Override
	public void setRevdate(Date revdate) {
		this.revdate = revdate;
	}
	@Override
	public String getReason() {
		return reason;
	}
	@Override
	public void setReason(String reason) {
		this.reason = reason;
	}
	@Override
	public String getProcessflag() {
		return processflag;
	}
	@Override
	public void setProcessflag(String processflag) {
		this.processflag = processflag;
	}
	@Override
	public String getActionResult() {
		return null;
	}
	@Override
	public void setActionResult(String actionresult) {
		
	}
	
	public String toCode() {
		return null;
	}
	public String toName() {
		return null;
	}
	public String getEffectflag() {
		return effectflag;
	}
	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}
	public String getActionresult() {
		return actionresult;
	}
	public void setActionresult(String actionresult) {
		this.actionresult = actionresult;
	}
	/**
	 * The audit setters only store what they are given, and nothing in the entity stamps
	 * lastmodifierid or lastmodifiedtime on save. These fields therefore hold only what callers
	 * set before persisting.
	 */
	@Override
	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
		
	}
	@Override
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
		
	}

	@Override
	public String getCreatorid() {
		return creatorid;
	}

	@Override
	public void setCreatorid(String creatorid) {
		this.creatorid=creatorid;		
	}

	@Override
	public Date getCreatedtime() {
		return createdtime;
	}

	/**
	 * createdtime is a plain property as well, so nothing stops a later update from overwriting
	 * it.
	 */
	@Override
	public void setCreatedtime(Date createdtime) {
		this.createdtime=createdtime;
		
	}

	@Override
	public String getLastmodifierid() {
		return lastmodifierid;
	}


	@Override
	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

}
