/*
 * Recreceivedmng is a JPA entity for a record that holds a received amount and date, the paying
 * and receiving organisations and accounts, and workflow and audit fields. Its id is generated
 * from a table. It implements both IProcessEntity and ITradeEntity, so process code and trade code
 * can each handle it through their interface. Fields without @Transient map to columns. The nine
 * @Transient fields hold values for one use only and come back null after every reload. No method
 * holds logic: each accessor reads or writes its field unchanged.
 */
package com.obbedor.abss.entity;

import com.obbedor.abss.entity.accounting.ITradeEntity;
import com.obbedor.abss.entity.process.IProcessEntity;
import com.obbedor.contrast.FieldLabel;
import com.obbedor.contrast.SceneTypeCode;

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
@SceneTypeCode("MJ002")
public class Recreceivedmng implements Serializable ,IProcessEntity,ITradeEntity{
	private static final long serialVersionUID = 1L;
	/**
	 * Ids come from the ID_GENERATOR table: the row whose PK column holds ID keeps the next value
	 * in its VALUE column. Seriousloandefaulttrust declares the same table and row, so both
	 * entities draw ids from one counter.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK",
			valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	private String tradeid;
	@FieldLabel("资产包档案")
	private String productcode;    
	private String productname;    
	/**
	 * TIMESTAMP keeps the time of day as well as the date, unlike the DATE mapping used throughout
	 * Seriousloandefaulttrust.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date receiveddate;     
	@FieldLabel("到账金额")
	private BigDecimal receivedamount; 
	@FieldLabel("是否全部到账")
	private String isallreceived;   
	private String recfundorg;      
	private String recaccountcode;  
	private String receivedorg;     
	private String recvaccountcode; 
	private String remarks;
	@Temporal(TemporalType.TIMESTAMP)
	private Date effdate;
	@Temporal(TemporalType.TIMESTAMP)
	private Date revdate;
	private String preprocinstid;
	private String procinstid;
	private String procstatus;
	private Integer procstamp;
	private Integer revisionno;
	private Integer historyno;
	private String effectflag;
	private String creatorid;
	@Temporal(TemporalType.TIMESTAMP)
	private Date  createdtime;
	private String lastmodifierid;
	@Temporal(TemporalType.TIMESTAMP)
	private Date  lastmodifiedtime;

	/**
	 * 审批标志
	 */
	private String processflag;
	/**
	 * @fieldName：businesstype
	 * @fieldType：String
	 * @Description：流程处理的业务类型
	 */
	@Transient
	private String businesstype;
	/**
	 * @fieldName：reason
	 * @fieldType：String
	 */
	@Transient
	private String reason;
	@Transient
	private String actionresult;
	@FieldLabel("累计金额")
	@Transient
	private BigDecimal allreceivedamount;
	@FieldLabel("流动性限额")
	@Transient
	private BigDecimal limitamount;
	@FieldLabel("承租人")
	@Transient
	private String rentercode;
	@FieldLabel("借贷方差额")
	@Transient
	private BigDecimal balanceamount;
	@FieldLabel("到账子科目号")
	@Transient
	private String receivedsubjectcode;
	@FieldLabel("付款子科目号")
	@Transient
	private String paysubjectcode;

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
	public Date getReceiveddate() {
		return receiveddate;
	}
	public void setReceiveddate(Date receiveddate) {
		this.receiveddate = receiveddate;
	}
	public BigDecimal getReceivedamount() {
		return receivedamount;
	}
	public void setReceivedamount(BigDecimal receivedamount) {
		this.receivedamount = receivedamount;
	}
	public String getIsallreceived() {
		return isallreceived;
	}
	public void setIsallreceived(String isallreceived) {
		this.isallreceived = isallreceived;
	}
	public String getRecfundorg() {
		return recfundorg;
	}
	public void setRecfundorg(String recfundorg) {
		this.recfundorg = recfundorg;
	}
	public String getRecaccountcode() {
		return recaccountcode;
	}
	public void setRecaccountcode(String recaccountcode) {
		this.recaccountcode = recaccountcode;
	}
	public String getReceivedorg() {
		return receivedorg;
	}
	public void setReceivedorg(String receivedorg) {
		this.receivedorg = receivedorg;
	}
	public String getRecvaccountcode() {
		return recvaccountcode;
	}
	public void setRecvaccountcode(String recvaccountcode) {
		this.recvaccountcode = recvaccountcode;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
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


	public String getActionResult(){
		return actionresult;
	}

	public String getBusinesstype() {
		return businesstype;
	}

	public String getProcessflag() {
		return processflag;
	}
	public String getReason() {
		return reason;
	}

	public void setActionResult(String actionresult) {
		this.actionresult=actionresult;

	}

	public void setBusinesstype(String businesstype) {
		this.businesstype=businesstype;

	}

	public void setProcessflag(String processflag) {
		this.processflag=processflag;

	}

	public void setReason(String reason) {
		this.reason=reason;

	}
	public BigDecimal getAllreceivedamount() {
		return allreceivedamount;
	}
	public void setAllreceivedamount(BigDecimal allreceivedamount) {
		this.allreceivedamount = allreceivedamount;
	}
	public BigDecimal getLimitamount() {
		return limitamount;
	}
	public void setLimitamount(BigDecimal limitamount) {
		this.limitamount = limitamount;
	}
	public BigDecimal getBalanceamount() {
		return balanceamount;
	}
	public void setBalanceamount(BigDecimal balanceamount) {
		this.balanceamount = balanceamount;
	}
	public String getReceivedsubjectcode() {
		return receivedsubjectcode;
	}
	public String getRentercode() {
		return rentercode;
	}
	public void setRentercode(String rentercode) {
		this.rentercode = rentercode;
	}
	public void setReceivedsubjectcode(String receivedsubjectcode) {
		this.receivedsubjectcode = receivedsubjectcode;
	}
	public String getPaysubjectcode() {
		return paysubjectcode;
	}
	public void setPaysubjectcode(String paysubjectcode) {
		this.paysubjectcode = paysubjectcode;
	}
}
