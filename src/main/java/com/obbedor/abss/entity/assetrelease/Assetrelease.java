/*
 * Persists one asset-redemption header as a JPA entity, which workflow and accounting code reach
 * through the IProcessEntity and ITradeEntity interfaces. Plain columns hold the trade, pool and
 * product codes, payable and received totals, payer and payee bank details, workflow state and
 * audit stamps, each behind a getter and setter with no logic. The per-asset lines, audit history,
 * running task and product subject come through inverse or read-only associations keyed on
 * tradeid, procinstid and productcode, so those scalar columns, not the association fields, decide
 * what is linked. Fields marked @Transient hold values only for the life of the instance.
 */
package com.obbedor.abss.entity.assetrelease;

import com.obbedor.abss.entity.Projectsubject;
import com.obbedor.abss.entity.accounting.ITradeEntity;
import com.obbedor.abss.entity.process.ActAudit;
import com.obbedor.abss.entity.process.ActRuTask;
import com.obbedor.abss.entity.process.IProcessEntity;
import com.obbedor.contrast.Accountbanlanceadjust;
import com.obbedor.contrast.AdjustType;
import com.obbedor.contrast.FieldLabel;
import com.obbedor.contrast.SceneTypeCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@AdjustType("资产赎回")
@SceneTypeCode("SH001")
public class Assetrelease implements Serializable, IProcessEntity,ITradeEntity {
	
	/**
	 * A fixed serial version lets serialized instances still deserialize after compatible field
	 * changes.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * Ids come from the row keyed ID in the ID_GENERATOR table; Assetreleasedetail names the same
     * generator, table and row, so ids for both entities are drawn from one shared counter.
     */
    @Id
    @GeneratedValue(strategy= GenerationType.TABLE,generator="ID_GENERATOR")
    @TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE", pkColumnValue="ID")
    @Accountbanlanceadjust(value = "id")
    private Long id;
    
    //合同编号
    private String contractcode;
    
    //合同名称
    private String contractname;
    
    //==交易编号
    private String tradeid;
    //==资产池编号
    private String assetpoolcode;
    
    //==发行机构
    private String homecode;
    
    //产品代码
    private String productcode;
    /**
     * Stored as its own column, apart from the Projectsubject joined through productcode, so it
     * does not follow changes to that joined row.
     */
    private String productname;
    
    //==成交日
    @Temporal(TemporalType.DATE)
    @Accountbanlanceadjust(value = "adjustdate")
    private Date dealdate;
    //==应付份额总数(如金额，单位份)
    private BigDecimal payableamount;
    //==应付利息总额
    private BigDecimal payableinterest;
    //==应付本息总额
    private BigDecimal payablepiamount;
    //实际结算总额
    @FieldLabel("实际结算总额")
    private BigDecimal receivedpiamount;
    //本金总额
    @FieldLabel("本金总额")
    private BigDecimal receivedamount;
    //应计利息总额
    @FieldLabel("应计利息总额")
    private BigDecimal receivedinterest;
    //==币种
    private String ccy;
    //==生效日期
    @Temporal(TemporalType.DATE)
    private Date effdate;
    //==失效日期 
    @Temporal(TemporalType.DATE)
    private Date revdate;
    
    //***付款账户
    private String payacct;
    //***付款账户名称
    private String payacctname;
    //***付款开户行号
    private String paybankid;
    //***付款开户行
    private String paybankname;
    
    //==收款账户
    private String recvacct;
    //==收款账户户名
    private String recvaccname;
    //==收款开户行行号
    private String recvbankid;
    //==收款开户行
    private String recvbankname;


    //==表示前一节点
    private String preprocinstid;   
    //==流程表示
    private String procinstid;  	
    //==流程状态
    private String procstatus;
    //==流程校验位
    private Integer procstamp;
    
    //==实体类版本
    private Integer revisionno;	
    //== 实体类历史版本ID
    private Integer historyno;	
    //==该笔交易是否有效（即是否被新的版本替代），ENUM（Y/N）
    private String effectflag;
    //==创建人
    private String creatorid;
    //==创建时间
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdtime;
    //==最后修改人
    private String lastmodifierid; 
    //==最后修改时间
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastmodifiedtime;
    @Transient
    private String reason;
    //==业交易码
    @Transient
    private String businesstype;
    //==占用资金
    @Accountbanlanceadjust(value = "principle")
    private BigDecimal capitaloccupy;
    @Accountbanlanceadjust(value = "interest")
    //==占用收益
    private BigDecimal profitoccupy;
    //==客户号
    private String countercode;
    
    //==审批通过标志
    private String processflag;

    /**
     * Like dealdate, effdate, revdate and packetdate, this column keeps only the calendar date, so
     * any time of day on the Date is dropped on storage, whereas createdtime and lastmodifiedtime
     * keep full timestamps.
     */
    @Temporal(TemporalType.DATE)
    private Date backdate;
    
    private String operationstatus;
    
    @Temporal(TemporalType.DATE)
    private Date packetdate;
    /**
     * 资产池名称
     */
    private String assetpoolname;
   
    
    
    /**
     * Read-only join that matches this row's productcode column against Projectsubject.projectid;
     * JPA fills the reference on load, and only setProductcode changes which subject is linked.
     */
    @ManyToOne
	@JoinColumn(name = "productcode", referencedColumnName = "projectid", insertable = false, updatable = false)
	private Projectsubject projectsubject;
    
 // 流程相关
 	@OneToOne  
    @JoinColumn(name="procinstid",referencedColumnName="PROC_INST_ID_",insertable=false,updatable=false)   
	public ActRuTask actrutask;
 	/**
     * 资产赎回和审批历史
     */	
	@OneToMany(mappedBy = "assetrelease")  
	public List<ActAudit>   actauditlist;
	 
    /**
     * 资产详情
     */
    @OneToMany(mappedBy = "assetrelease")  
    public List<Assetreleasedetail>   Assetreleasedetaillist;
    
    public String getAssetpoolname() {
		return assetpoolname;
	}
	public void setAssetpoolname(String assetpoolname) {
		this.assetpoolname = assetpoolname;
	}
    public String getProductname() {
		return productname;
	}
	public void setProductname(String productname) {
		this.productname = productname;
	}

    
    public Date getPacketdate() {
		return packetdate;
	}
	public void setPacketdate(Date packetdate) {
		this.packetdate = packetdate;
	}
	
	public String getOperationstatus() {
		return operationstatus;
	}
	public void setOperationstatus(String operationstatus) {
		this.operationstatus = operationstatus;
	}

	public Date getBackdate() {
		return backdate;
	}
	public void setBackdate(Date backdate) {
		this.backdate = backdate;
	}
	public String getCountercode() {
		return countercode;
	}
	public void setCountercode(String countercode) {
		this.countercode = countercode;
	}
    
	/**
	 * Inverse side of the audit link: with mappedBy, ActAudit.assetrelease owns the foreign key,
	 * so adding an ActAudit to this list alone links nothing in the database.
	 */
	public List<ActAudit> getActauditlist() {
		return actauditlist;
	}
	public void setActauditlist(List<ActAudit> actauditlist) {
		this.actauditlist = actauditlist;
	}
	public Long getId() {
		return id;
	}

    /**
     * On persist, the ID_GENERATOR table normally assigns the id.
     */
    public void setId(Long id) {
		this.id = id;
	}

        //==交易编号
	public String getTradeid() {
		return tradeid;
	}
	/**
	 * Details join to this header by tradeid, not by id, so changing tradeid on a saved header
	 * leaves existing Assetreleasedetail rows on the old value, and they drop out of
	 * Assetreleasedetaillist on the next load.
	 */
	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}
	
	 //==资产池编号
	public String getAssetpoolcode() {
		return assetpoolcode;
	}
	public void setAssetpoolcode(String assetpoolcode) {
		this.assetpoolcode = assetpoolcode;
	}
    //==发行机构
	public String getHomecode() {
		return homecode;
	}
	public void setHomecode(String homecode) {
		this.homecode = homecode;
	}
	
	//==成交日
	public Date getDealdate() {
		return dealdate;
	}
	/**
	 * Assetreleasedetail.getCdate returns this header's dealdate, so a change here changes the
	 * date every linked detail reports, while the details' own dealdate columns keep their values.
	 */
	public void setDealdate(Date dealdate) {
		this.dealdate = dealdate;
	}

    //==应付份额总数(如金额，单位份)
    public BigDecimal getPayableamount() {
		return payableamount;
	}
	public void setPayableamount(BigDecimal payableamount) {
		this.payableamount = payableamount;
	}

	//==应付利息总额
	public BigDecimal getPayableinterest() {
		return payableinterest;
	}
	public void setPayableinterest(BigDecimal payableinterest) {
		this.payableinterest = payableinterest;
	}

	//==应付本息总额
	public BigDecimal getPayablepiamount() {
		return payablepiamount;
	}
	public void setPayablepiamount(BigDecimal payablepiamount) {
		this.payablepiamount = payablepiamount;
	}

	//实际结算总额
	public BigDecimal getReceivedpiamount() {
		return receivedpiamount;
	}
	public void setReceivedpiamount(BigDecimal receivedpiamount) {
		this.receivedpiamount = receivedpiamount;
	}

	//本金总额
	public BigDecimal getReceivedamount() {
		return receivedamount;
	}
	public void setReceivedamount(BigDecimal receivedamount) {
		this.receivedamount = receivedamount;
	}

	//应计利息总额
	public BigDecimal getReceivedinterest() {
		return receivedinterest;
	}
	public void setReceivedinterest(BigDecimal receivedinterest) {
		this.receivedinterest = receivedinterest;
	}

	//==币种
	public String getCcy() {
		return ccy;
	}
	public void setCcy(String ccy) {
		this.ccy = ccy;
	}

	//==生效日期
	public Date getEffdate() {
		return effdate;
	}
	public void setEffdate(Date effdate) {
		this.effdate = effdate;
	}

	//==失效日期 
	public Date getRevdate() {
		return revdate;
	}
	public void setRevdate(Date revdate) {
		this.revdate = revdate;
	}

	//***付款账户
	public String getPayacct() {
		return payacct;
	}
	public void setPayacct(String payacct) {
		this.payacct = payacct;
	}

	//***付款账户名称
	public String getPayacctname() {
		return payacctname;
	}
	public void setPayacctname(String payacctname) {
		this.payacctname = payacctname;
	}

	//***付款开户行号
	public String getPaybankid() {
		return paybankid;
	}
	public void setPaybankid(String paybankid) {
		this.paybankid = paybankid;
	}

	//***付款开户行
	public String getPaybankname() {
		return paybankname;
	}
	public void setPaybankname(String paybankname) {
		this.paybankname = paybankname;
	}

	//==收款账户
	public String getRecvacct() {
		return recvacct;
	}
	public void setRecvacct(String recvacct) {
		this.recvacct = recvacct;
	}

	//==收款账户户名
	public String getRecvaccname() {
		return recvaccname;
	}
	public void setRecvaccname(String recvaccname) {
		this.recvaccname = recvaccname;
	}

	//==收款开户行行号
	public String getRecvbankid() {
		return recvbankid;
	}
	public void setRecvbankid(String recvbankid) {
		this.recvbankid = recvbankid;
	}

	//==收款开户行
	public String getRecvbankname() {
		return recvbankname;
	}
	public void setRecvbankname(String recvbankname) {
		this.recvbankname = recvbankname;
	}

	  //==表示前一节点
	  public String getPreprocinstid() {
			return preprocinstid;
		}
		public void setPreprocinstid(String preprocinstid) {
			this.preprocinstid = preprocinstid;
		}
	 //==流程表示
		public String getProcinstid() {
			return procinstid;
		}
		/**
		 * procinstid also keys the read-only actrutask join against PROC_INST_ID_, so changing it
		 * links a different running task on the next load; the actrutask field itself is never
		 * written.
		 */
		public void setProcinstid(String procinstid) {
			this.procinstid = procinstid;
		}	
		  //==流程状态
		public String getProcstatus() {
			return procstatus;
		}
		public void setProcstatus(String procstatus) {
			this.procstatus = procstatus;
		}
		  //==流程校验位
		public Integer getProcstamp() {
			return procstamp;
		}
		public void setProcstamp(Integer procstamp) {
			this.procstamp = procstamp;
		}
		//==实体类版本
		public Integer getRevisionno() {
			return revisionno;
		}
		public void setRevisionno(Integer revisionno) {
			this.revisionno = revisionno;
		}
		//== 实体类历史版本ID
		public Integer getHistoryno() {
			return historyno;
		}
		public void setHistoryno(Integer historyno) {
			this.historyno = historyno;
		}
		//==该笔交易是否有效（即是否被新的版本替代），ENUM（Y/N）
		public String getEffectflag() {
			return effectflag;
		}
		/**
		 * Stored as given; no check here limits the value to Y or N.
		 */
		public void setEffectflag(String effectflag) {
			this.effectflag = effectflag;
		}

		//==创建人
		public String getCreatorid() {
			return creatorid;
		}
		public void setCreatorid(String creatorid) {
			this.creatorid = creatorid;
		}
		//==创建时间
		public Date getCreatedtime() {
			return createdtime;
		}
		public void setCreatedtime(Date createdtime) {
			this.createdtime = createdtime;
		}
		//==最后修改人
		public String getLastmodifierid() {
			return lastmodifierid;
		}
		public void setLastmodifierid(String lastmodifierid) {
			this.lastmodifierid = lastmodifierid;
		}
		//==最后修改时间
		public Date getLastmodifiedtime() {
			return lastmodifiedtime;
		}
		public void setLastmodifiedtime(Date lastmodifiedtime) {
			this.lastmodifiedtime = lastmodifiedtime;
		}
		public String getReason() {
			return reason;
		}
		public void setReason(String reason) {
			this.reason = reason;
		}
		

		/**
		 * Inverse side owned by Assetreleasedetail.assetrelease, which joins on tradeid; on load
		 * it holds each detail row whose tradeid equals this header's. Replacing the list through
		 * the setter writes nothing. For an instance built with new and never given a list, it
		 * returns null, not an empty list.
		 */
		public List<Assetreleasedetail> getAssetreleasedetaillist() {
			return Assetreleasedetaillist;
		}
		public void setAssetreleasedetaillist(
				List<Assetreleasedetail> Assetreleasedetaillist) {
			this.Assetreleasedetaillist = Assetreleasedetaillist;
		}
		  //==业交易码
		public String getBusinesstype() {
			return businesstype;
		}
		public void setBusinesstype(String businesstype) {
			this.businesstype = businesstype;
		}
		public void setCapitaloccupy(BigDecimal capitaloccupy) {
			this.capitaloccupy = capitaloccupy;
		}
		public BigDecimal getCapitaloccupy() {
			return capitaloccupy;
		}
		public void setProfitoccupy(BigDecimal profitoccupy) {
			this.profitoccupy = profitoccupy;
		}
		public BigDecimal getProfitoccupy() {
			return profitoccupy;
		}
		
		public String getProductcode() {
			return productcode;
		}
		/**
		 * The only way to change the joined Projectsubject, because the projectsubject join column
		 * is neither insertable nor updatable.
		 */
		public void setProductcode(String productcode) {
			this.productcode = productcode;
		}
		public void setActionResult(String actionresult) {
			this.actionresult=actionresult;
		}
		
		public String getActionResult() {
			return actionresult;
		}
		
		@Transient
		private String actionresult;
		
		public String getProcessflag() {
			return processflag;
		}
		public void setProcessflag(String processflag) {
			this.processflag = processflag;
		}
		public String getContractcode() {
			return contractcode;
		}
		public void setContractcode(String contractcode) {
			this.contractcode = contractcode;
		}
		public String getContractname() {
			return contractname;
		}
		public void setContractname(String contractname) {
			this.contractname = contractname;
		}
		public Projectsubject getProjectsubject() {
			return projectsubject;
		}
		/**
		 * Changes only the in-memory reference; productcode and the stored link keep their values.
		 */
		public void setProjectsubject(Projectsubject projectsubject) {
			this.projectsubject = projectsubject;
		}
		
		
		
	
}
