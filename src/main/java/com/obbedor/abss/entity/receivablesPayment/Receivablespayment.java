package com.obbedor.abss.entity.receivablesPayment;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.accounting.ITradeEntity;
import com.obbedor.abss.entity.asset.Assetbasicinfo;
import com.obbedor.abss.entity.process.ActAudit;
import com.obbedor.abss.entity.process.ActRuTask;
import com.obbedor.abss.entity.process.IProcessEntity;
import com.obbedor.abss.entity.receivablesTransfer.Receivablestransfer;
import com.obbedor.contrast.Accountbanlanceadjust;
import com.obbedor.contrast.AdjustType;
import com.obbedor.contrast.FieldBigDecimalLabel;
import com.obbedor.contrast.FieldIdLabel;
import com.obbedor.contrast.FieldOwnorgLabel;
import com.obbedor.contrast.FieldRemarkLabel;
import com.obbedor.contrast.FieldTradeidLabel;
import com.obbedor.contrast.FieldTransferidLabel;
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
import javax.persistence.Version;

/**    
 * <br>Description: 应收款回收实体类
 */  
@AdjustType("资产回收")
@SceneTypeCode("zczr01")
@Entity  
public class Receivablespayment  implements Serializable,ITradeEntity,IProcessEntity,Cloneable {
	
	/**
	 * Fixed at 1, so serialized instances stay compatible after field changes unless this value is
	 * changed.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Ids come from the shared ID_GENERATOR table, row PK = 'ID'. Any entity using the same
	 * pkColumnValue draws from the same sequence, so ids are unique across those tables, not only
	 * within this one.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR",
	table = "ID_GENERATOR",
	pkColumnName = "PK",
	valueColumnName = "VALUE",
	pkColumnValue = "ID")	
	@FieldIdLabel("交易ID")
	@Accountbanlanceadjust("id")
	private Long id;

	//交易编号
	private String tradeid;
	//支付状态
	private String paymentstate;
	//资产证券化产品代码
	private String productcode;
	//资产证券化产品名称
	private String productname;
	//资产包代码
	private String portfoliocode;
	//资产包名称
	private String portfolioname;
	//起始日期
	@Temporal(TemporalType.DATE)
	private Date vdate;
	//到期日期
	@Temporal(TemporalType.DATE)
	@Accountbanlanceadjust("adjustdate")
	private Date mdate;
	//转让机构名称(机构代码)
	private String agenorg;
	//回款日期
	@Temporal(TemporalType.DATE)
	private Date paymentdate;
	//理论转让本金
	private BigDecimal theorytransferprincipal;
	//理论转让利息
	private BigDecimal theorytransferinterest;
	//理论转让罚息和费用
	private BigDecimal theorytransferpenalty;
	//实际转让本金
	private BigDecimal transferprincipal;
	//实际转让利息
	private BigDecimal transferinterest;
	//逾期罚息
	private BigDecimal transferoverduepenalty;
	//提前罚息
	private BigDecimal transferearlypenalty;
	//其它费用
	private BigDecimal transferother;
	//理论回款本金
	private BigDecimal theorypaymentprincipal;
	//理论回款利息
	private BigDecimal theorypaymentinterest;
	//理论回款逾期罚息
	private BigDecimal theorypaymentoverduepenalty;
	//理论回款提前罚息
	private BigDecimal theorypaymentearlypenalty;
	//理论回款其他费用
	private BigDecimal theorypaymentother;
	//理论回款金额汇总
	private BigDecimal theorypaymenttotal;
	
	
	//实际资产包回款本金
	@Accountbanlanceadjust("principle")
	private BigDecimal paymentprincipal;
	//实际资产包回款利息
	@Accountbanlanceadjust("interest")
	private BigDecimal paymentinterest;
	//实际资产包回款逾期罚息
	private BigDecimal paymentoverduepenalty;
	//实际资产包回款提前罚息
	private BigDecimal paymentearlypenalty;
	//实际资产包回款其他费用
	private BigDecimal paymentother;
	//交易份额汇总
	@FieldBigDecimalLabel("交易份额汇总")
	private BigDecimal paymenttotal;
	//是否已转让
	private String istransfer;
	//支付流水号
	@FieldTransferidLabel("交易编号")
	@FieldTradeidLabel("交易编号")
    private String paymentid;
	//处理经办人/提交人(登录人)
	private String operator;
	//本方清算路径
	@FieldOwnorgLabel("本方清算路径")
	private String ownorg;
	//备注信息
	@FieldRemarkLabel("交易类型标志")
	private String remark;
	//父流程ID（工作流程）
	private String preprocinstid;
	//流程ID（工作流程）
	private String procinstid;
	//流程状态
	private String procstatus;
	//流程戳（工作流程)
	private Integer procstamp;
	//版本号
	private Integer revisionno;
	//历史标志
	@Version
	private Integer historyno;
	//有效标志
	private String effectflag;
	//创建人ID
	private String creatorid;
	//创建时间
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	//最近修改人ID
	private String lastmodifierid;
	//最近修改时间
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	//生效日期
	@Temporal(TemporalType.DATE)
	private Date effdate;
	//发起撤销日期
	@Temporal(TemporalType.DATE)
	private Date revdate;
	//付款方账号
	private String payacct;
	//付款方账户名称
	private String payacctname;
	//付款方开户行行号
	private String paybankid;
	//付款方开户行名称
	private String paybankname;
	//收款方账号
	private String recvacct;
	//收款方账户名称
	private String recvaccname;
	//收款方开户行行号
	private String recvbankid;
	//收款方开户行名称
	private String recvbankname;
	//期数计数
	private String paymentcount;
	//流程处理标志
	private String processflag;
	//理论回款日期
	@Temporal(TemporalType.DATE)
	private Date theorypaymentdate;
	//付款方账号ID
	private String payaccountid;
	//收款方账号ID
	private String recvaccountid;
	//逾期实收本金
	private BigDecimal recpaymentprincipal;
	//逾期实收利息
	private BigDecimal recpaymentinterest;
	//逾期实收逾期罚息
	private BigDecimal recpaymentoverduepenalty;
	//逾期实收提前罚息
	private BigDecimal recpaymentearlypenalty;
	//逾期实收其他费用
	private BigDecimal recpaymentother;
	//vdate String类型
	@Transient
	private String vdatestr;
	//mdate String类型
	@Transient
	private String mdatestr;
	//theorypaymentdate StrDate
	@Transient
	private String theorypaymentdatestr;
	//paymentdate StrDate
	@Transient
	private String paymentdatestr;
	//reason
	@Transient
	private String reason;
	//与当前实体一对多关联
	@OneToMany(mappedBy = "receivablespayment")
	/**映射回款主表VO*/
	public List<Receivablestransfer> receivablestransferList;
	//产品基础信息表 创建虚拟外键
	@ManyToOne  
	@JoinColumn(name="portfoliocode",referencedColumnName="assetcode",insertable=false,updatable=false)
	/**产品基础信息表*/
	public Assetbasicinfo assetbasicinfo; 	 
	//资产表与数据表对应基础审核表
	@OneToMany(mappedBy="receivablespayment")
	public List<ActAudit> actauditlist;
	//资产证券化产品维护表与数据表对应
	@ManyToOne
	@JoinColumn(name="productcode",referencedColumnName="productcode",insertable=false,updatable=false)
	public Assetsecuritizationproduct assetsecuritizationproduct;
	//一对一关联关系 资产回收表VO与关联流程
	@OneToOne
	@JoinColumn(name="procinstid", referencedColumnName = "PROC_INST_ID_", insertable=false, updatable=false)
	public ActRuTask actrutask;
	//paymentinid 逾期应收ID
	private String paymentinid;
	//业务类型标识
	@Transient
	private String businesstype;
	//流程执行动作结果
	@Transient
	private String actionresult;
	
	/**
     * 获取资产回收审核表
     * @return actauditlist
     */
	public List<ActAudit> getActauditlist()
	{
		// Audit rows are mapped by the receivablespayment property on ActAudit. The list is null
		// on a new instance until set or loaded.
		return actauditlist;
	}
	/**
     * 设置资产回收审核表
     */
	public void setActauditlist(List<ActAudit>actauditlist)
	{
		// The owning side of this association is ActAudit, so replacing the list here does not
		// change the stored links by itself.
		this.actauditlist=actauditlist;
	}
	
	/**
     * 获取应收表主键
     * @return paymentinid
     */
	public String getPaymentinid()
	{
		return paymentinid;
	}
	
	/**
     * 设置应收表主键ID
     */
	public void setPaymentinid(String paymentinid) 
	{
		this.paymentinid=paymentinid;
	};
	
	/**
     * 获取主键
     * @return id
     */
	@Override
	public Long getId(){
		// Required by ITradeEntity. The id stays null until the entity is persisted and the table
		// generator assigns a value.
		return id;
	}
	/**
     * 设置主键
     */
	public void setId(Long id){
		// The id is normally assigned by the generator. Setting it on a new entity leads JPA to
		// treat the object as existing when it is merged.
		this.id=id;
	};

	/**
     * 获取资产证券化产品代码
     * @return productcode
     */
	@Override
	public String getProductcode(){
		// productcode is also the join column for assetsecuritizationproduct, matched on that
		// table's productcode.
		return productcode;
	}
	/**
     * 设置资产证券化产品代码
     */
	@Override
	public void setProductcode(String productcode){
		// As with portfoliocode, setting the code does not refresh the loaded
		// assetsecuritizationproduct.
		this.productcode=productcode;
	};
	
	/**
     * 获取资产证券化产品名称
     * @return productname
     */
	public String getProductname(){
		return productname;
	}
	
	/**
     * 设置资产证券化产品名称
     */
	public void setProductname(String productname){
		this.productname=productname;
	};
	
	/**
     * 获取资产包代码
     * @return portfoliocode
     */
	public String getPortfoliocode(){
		// portfoliocode is also the join column of the assetbasicinfo association (matched to
		// assetcode). The plain value and the association read the same column.
		return portfoliocode;
	}
	
	/**
     * 设置资产包代码
     */
	public void setPortfoliocode(String portfoliocode){
		// Changing the code here does not replace the already loaded assetbasicinfo object. The
		// two can differ until the entity is reloaded.
		this.portfoliocode=portfoliocode;
	};
	
	/**
     * 获取portfolioname
     * @return portfolioname
     */
	public String getPortfolioname(){
		return portfolioname;
	}
	
	/**
     * 设置portfolioname
     */
	public void setPortfolioname(String portfolioname){
		this.portfolioname=portfolioname;
	};
	
	
	/**
     * 获取vdate
     * @return vdate
     */
	public Date getVdate(){
		// vdate is stored as DATE, so any time of day is dropped.
		return vdate;
	}
	
	/**
     * 设置vdate
     */
	public void setVdate(Date vdate){
		// Setting this does not update vdatestr.
		this.vdate=vdate;
	};

	
	
	/**
     * 获取mdate
     * @return mdate
     */
	public Date getMdate(){
		// mdate carries @Accountbanlanceadjust("adjustdate"). This maturity date is the value
		// exposed under that key, and it is stored as DATE, so any time of day is dropped.
		return mdate;
	}
	
	/**
     * 设置mdate
     */
	public void setMdate(Date mdate){
		// Setting this does not update mdatestr.
		this.mdate=mdate;
	};

	/**
     * 获取paymentdate
     * @return paymentdate
     */
	public Date getPaymentdate(){
		return paymentdate;
	}
	
	/**
     * 设置paymentdate
     */
	public void setPaymentdate(Date paymentdate){
		// Setting this does not update paymentdatestr.
		this.paymentdate=paymentdate;
	};
	/**
     * 获取 理论转让本金
     * @return theorytransferprincipal
     */
	public BigDecimal getTheorytransferprincipal(){
		return theorytransferprincipal;
	}
	
	/**
     * 设置 理论转让本金
     */
	public void setTheorytransferprincipal(BigDecimal theorytransferprincipal){
		this.theorytransferprincipal=theorytransferprincipal;
	};
	
	/**
     * 获取 理论转让利息
     * @return theorytransferinterest
     */
	public BigDecimal getTheorytransferinterest(){
		return theorytransferinterest;
	}
	
	/**
     * 设置 理论转让利息
     */
	public void setTheorytransferinterest(BigDecimal theorytransferinterest){
		this.theorytransferinterest=theorytransferinterest;
	};
	
	
	/**
     * 获取 理论转让罚息和费用
     * @return theorytransferpenalty
     */
	public BigDecimal getTheorytransferpenalty(){
		return theorytransferpenalty;
	}
	
	/**
     * 设置 理论转让罚息和费用
     */
	public void setTheorytransferpenalty(BigDecimal theorytransferpenalty){
		this.theorytransferpenalty=theorytransferpenalty;
	};	
	
	
	
	/**
     * 获取 实际转让本金
     * @return transferprincipal
     */
	public BigDecimal getTransferprincipal(){
		return transferprincipal;
	}
	
	/**
     * 设置 实际转让本金
     */
	public void setTransferprincipal(BigDecimal transferprincipal){
		this.transferprincipal=transferprincipal;
	};
	
	
	/**
     * 获取 实际转让利息
     * @return transferinterest
     */
	public BigDecimal getTransferinterest(){
		return transferinterest;
	}
	
	/**
     * 设置 实际转让利息
     */
	public void setTransferinterest(BigDecimal transferinterest){
		this.transferinterest=transferinterest;
	};
	
	
	/**
     * 获取 实际转让逾期罚息
     * @return transferoverduepenalty
     */
	public BigDecimal getTransferoverduepenalty(){
		return transferoverduepenalty;
	}
	
	/**
     * 设置 实际转让逾期罚息
     */
	public void setTransferoverduepenalty(BigDecimal transferoverduepenalty){
		this.transferoverduepenalty=transferoverduepenalty;
	};	
	
	/**
     * 获取 实际转让提前罚息
     * @return transferearlypenalty
     */
	public BigDecimal getTransferearlypenalty(){
		return transferearlypenalty;
	}
	
	/**
     * 设置 实际转让提前罚息
     */
	public void setTransferearlypenalty(BigDecimal transferearlypenalty){
		this.transferearlypenalty=transferearlypenalty;
	};	
	
	/**
     * 获取 实际转让其他费用
     * @return transferother
     */
	public BigDecimal getTransferother(){
		return transferother;
	}
	
	/**
     * 设置 实际转让其他费用
     */
	public void setTransferother(BigDecimal transferother){
		this.transferother=transferother;
	};	
	
	
	
	/**
     * 获取 理论回款本金
     * @return theorypaymentprincipal
     */
	public BigDecimal getTheorypaymentprincipal(){
		return theorypaymentprincipal;
	}
	
	/**
     * 设置 理论回款本金
     */
	public void setTheorypaymentprincipal(BigDecimal theorypaymentprincipal){
		this.theorypaymentprincipal=theorypaymentprincipal;
	};	
	
	
	/**
     * 获取 理论回款利息
     * @return theorypaymentinterest
     */
	public BigDecimal getTheorypaymentinterest(){
		return theorypaymentinterest;
	}
	
	/**
     * 设置 理论回款利息
     */
	public void setTheorypaymentinterest(BigDecimal theorypaymentinterest){
		this.theorypaymentinterest=theorypaymentinterest;
	};	
	
	
	
	/**
     * 获取 理论回款逾期罚息
     * @return theorypaymentoverduepenalty
     */
	public BigDecimal getTheorypaymentoverduepenalty(){
		return theorypaymentoverduepenalty;
	}
	
	/**
     * 设置 理论回款逾期罚息
     */
	public void setTheorypaymentoverduepenalty(BigDecimal theorypaymentoverduepenalty){
		this.theorypaymentoverduepenalty=theorypaymentoverduepenalty;
	};	
	
	
	/**
     * 获取 理论回款提前罚息
     * @return theorypaymentearlypenalty
     */
	public BigDecimal getTheorypaymentearlypenalty(){
		return theorypaymentearlypenalty;
	}
	
	/**
     * 设置 理论回款提前罚息
     */
	public void setTheorypaymentearlypenalty(BigDecimal theorypaymentearlypenalty){
		this.theorypaymentearlypenalty=theorypaymentearlypenalty;
	};	
	
	/**
     * 获取 理论回款其他费用
     * @return theorypaymentother
     */
	public BigDecimal getTheorypaymentother(){
		return theorypaymentother;
	}
	
	/**
     * 设置 理论回款其他费用
     */
	public void setTheorypaymentother(BigDecimal theorypaymentother){
		this.theorypaymentother=theorypaymentother;
	};	
	
	
	/**
     * 获取 实际回款本金
     * @return paymentprincipal
     */
	public BigDecimal getPaymentprincipal(){
		// paymentprincipal is exposed to @Accountbanlanceadjust under the key "principle", spelled
		// that way, and paymentinterest under "interest". Renaming these fields does not change
		// those keys.
		return paymentprincipal;
	}
	
	/**
     * 设置 实际回款本金
     */
	public void setPaymentprincipal(BigDecimal paymentprincipal){
		this.paymentprincipal=paymentprincipal;
	};	
	
	
	
	/**
     * 获取 实际回款利息
     * @return paymentinterest
     */
	public BigDecimal getPaymentinterest(){
		return paymentinterest;
	}
	
	/**
     * 设置 实际回款利息
     */
	public void setPaymentinterest(BigDecimal paymentinterest){
		this.paymentinterest=paymentinterest;
	};	
	
	
	/**
     * 获取 实际回款逾期罚息
     * @return paymentoverduepenalty
     */
	public BigDecimal getPaymentoverduepenalty(){
		return paymentoverduepenalty;
	}
	
	/**
     * 设置 实际回款逾期罚息
     */
	public void setPaymentoverduepenalty(BigDecimal paymentoverduepenalty){
		this.paymentoverduepenalty=paymentoverduepenalty;
	};	
	
	
	/**
     * 获取 实际回款提前罚息
     * @return paymentearlypenalty
     */
	public BigDecimal getPaymentearlypenalty(){
		return paymentearlypenalty;
	}
	
	/**
     * 设置 实际回款提前罚息
     */
	public void setPaymentearlypenalty(BigDecimal paymentearlypenalty){
		this.paymentearlypenalty=paymentearlypenalty;
	};	

	
	/**
     * 获取 实际回款其他费用
     * @return paymentother
     */
	public BigDecimal getPaymentother(){
		return paymentother;
	}
	
	/**
     * 设置 实际回款其他费用
     */
	public void setPaymentother(BigDecimal paymentother){
		this.paymentother=paymentother;
	};	
	
	

	/**
     * 获取 交易份额汇总
     * @return paymenttotal
     */
	public BigDecimal getPaymenttotal(){
		// paymenttotal is stored as given. Nothing in this class sums the paymentprincipal,
		// interest, penalty and other fields into it, so it can disagree with them.
		return paymenttotal;
	}
	
	/**
     * 设置 交易份额汇总
     */
	public void setPaymenttotal(BigDecimal paymenttotal){
		this.paymenttotal=paymenttotal;
	};	
	
	
	
	
	/**
     * 获取 是否转让
     * @return istransfer
     */
	public String getIstransfer(){
		return istransfer;
	}
	
	/**
     * 设置 是否转让
     */
	public void setIstransfer(String istransfer){
		this.istransfer=istransfer;
	};
	
	
	/**
     * 获取 支付流水号
     * @return paymentid
     */
	public String getPaymentid(){
		// paymentid carries both the transfer-id and trade-id labels. That label role goes to this
		// field rather than to tradeid.
		return paymentid;
	}
	
	/**
     * 设置 支付流水号
     */
	public void setPaymentid(String paymentid){
		this.paymentid=paymentid;
	};
	
	


	/**
     * 获取 处理经办人/提交人(登录人)
     * @return operator
     */
	public String getOperator(){
		return operator;
	}
	
	/**
     * 设置 处理经办人/提交人(登录人)
     */
	public void setOperator(String operator){
		this.operator=operator;
	};

	
	
	/**
     * 获取 本方清算路径
     * @return ownorg
     */
	public String getOwnorg(){
		return ownorg;
	}
	
	/**
     * 设置 本方清算路径
     */
	public void setOwnorg(String ownorg){
		this.ownorg=ownorg;
	}; 

	
	
	/**
     * 获取 备注信息
     * @return remark
     */
	public String getRemark(){
		// remark is labelled 交易类型标志 by @FieldRemarkLabel. Whatever is stored here is reported
		// under that label.
		return remark;
	}
	
	/**
     * 设置 备注信息
     */
	public void setRemark(String remark){
		this.remark=remark;
	}; 

	
	
	
	/**
     * 获取 父流程ID（工作流程）
     * @return preprocinstid
     */
	@Override
	public String getPreprocinstid() {
		return preprocinstid;
	}

    @Override
	public void setPreprocinstid(String preprocinstid) {
		this.preprocinstid = preprocinstid;
	}

	
	
	/**
     * 获取 流程ID（工作流程）
     * @return procinstid
     */
	@Override
	public String getProcinstid() {
		// procinstid is also the join column of actrutask, matched to PROC_INST_ID_. A record with
		// no running task leaves actrutask null.
		return procinstid;
	}
    @Override
	public void setProcinstid(String procinstid) {
		this.procinstid = procinstid;
	}

	
	
	
	
	/**
     * 获取 流程状态
     * @return procstatus
     */
	@Override
	public String getProcstatus() {
		return procstatus;
	}
    @Override
	public void setProcstatus(String procstatus) {
		this.procstatus = procstatus;
	}

	
	
	/**
     * 获取 流程戳（工作流程）
     * @return procstamp
     */
	@Override
	public Integer getProcstamp() {
		// procstamp is a plain column. Unlike historyno, JPA does not manage it as a version.
		return procstamp;
	}

	@Override
	public void setProcstamp(Integer procstamp) {
		this.procstamp = procstamp;
	}

	
	
	
	/**
     * 获取 版本号
     * @return revisionno
     */
	@Override
	public Integer getRevisionno() {
		// revisionno is a plain column and is not the optimistic-lock version. That role belongs
		// to historyno, and nothing here increments revisionno.
		return revisionno;
	}

	@Override
	public void setRevisionno(Integer revisionno) {
		this.revisionno = revisionno;
	}

	
	
	/**
     * 获取 历史标志
     * @return historyno
     */	
	@Override
	public Integer getHistoryno() {
		// historyno carries @Version, so JPA uses it for optimistic locking. It is checked and
		// incremented on every update.
		return historyno;
	}
    @Override
	public void setHistoryno(Integer historyno) {
		// Setting historyno by hand changes the version that the next update compares against. A
		// stale value makes the update fail with an optimistic lock conflict, so normally only the
		// persistence provider should advance it.
		this.historyno = historyno;
	}

	
	
	/**
     * 获取 有效标志
     * @return effectflag
     */
	@Override
	public String getEffectflag() {
		// effectflag is stored as given. Its allowed values are defined outside this class.
		return effectflag;
	}
    @Override
	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}

	
	
	/**
     * 获取 创建人ID
     * @return creatorid
     */
	@Override
	public String getCreatorid() {
		return creatorid;
	}

	@Override
	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}

	
	
	/**
     * 获取 创建时间
     * @return createdtime
     */
	@Override
	public Date getCreatedtime() {
		// createdtime and lastmodifiedtime are TIMESTAMP columns, so they keep the time of day,
		// unlike the DATE fields.
		return createdtime;
	}
   @Override
	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}

	
   
   
   /**
    * 获取 最近修改人ID
    * @return lastmodifierid
    */
	@Override
	public String getLastmodifierid() {
		return lastmodifierid;
	}

	@Override
	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	
	
	
	/**
    * 获取 最近修改时间
    * @return lastmodifiedtime
    */
	@Override
	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	@Override
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	
	
		
	/** 
     * 获取回款主表list VO
     * */
	public List<Receivablestransfer> getReceivablestransferList() {
		// The list is filled from the mapped association and may be null on a new instance. It is
		// also shared with clones.
		return receivablestransferList;
	}
	/**
	 * 设置回款主表list VO
	 * @param receivablestransferList
	 */
	public void setReceivablestransferList(List<Receivablestransfer> receivablestransferList) {
		this.receivablestransferList = receivablestransferList;
	}
	
	/**
	 * Stores agenorg exactly as given, with no validation.
	 */
	public void setAgenorg(String agenorg){
		this.agenorg=agenorg;
	};

	/**
     * 获取 agenorg
     * @return agenorg
     */
	public String getAgenorg(){
		return agenorg;
	}
	
	/**
	 * This setter has no doc comment. It stores the payment state exactly as given, with no
	 * validation of its value.
	 */
	public void setPaymentstate(String paymentstate){
		this.paymentstate=paymentstate;
	}
	
	/**
     * 获取 支付状态
     * @return paymentstate
     */
	public String getPaymentstate(){
		return paymentstate;
	}
	
	/**
	 * Stores the total as given. It is not checked against the component theorypayment* amounts.
	 */
	public void setTheorypaymenttotal(BigDecimal theorypaymenttotal){
		this.theorypaymenttotal=theorypaymenttotal;
	}
	
	/**
     * 获取 理论回款金额汇总
     * @return theorypaymenttotal
     */
	public BigDecimal getTheorypaymenttotal(){
		// Stored as given, like paymenttotal. It is not derived here from the theorypayment*
		// fields.
		return theorypaymenttotal;
	}



	@Override
	public Date getEffdate() {
		// effdate is stored as DATE, so only the day part is kept.
		return effdate;
	}


	@Override
	public void setEffdate(Date effdate) {
		this.effdate = effdate;
	}

	@Override
	public Date getRevdate() {
		// revdate is stored as DATE, so only the day part is kept.
		return revdate;
	}

	@Override
	public void setRevdate(Date revdate) {
		this.revdate = revdate;
	}

	/**
     * 获取 reason
     * @return reason
     */
	@Override
	public String getReason() {
		// reason is @Transient, so it lives only on the in-memory instance and is lost after
		// reload.
		return reason;
	}

	/**
     * 设置 reason
     */
	@Override
	public void setReason(String reason) {
		this.reason = reason;
	}

	
	/**
     * 获取 付款方账号
     * @return payacct
     */
	public String getPayacct(){
		return payacct;
	}
	
	/**
     * 设置 付款方账号
     */
	public void setPayacct(String payacct){
		this.payacct=payacct;
	};

	

	/**
     * 获取 付款方账户名称
     * @return payacctname
     */
	public String getPayacctname(){
		return payacctname;
	}
	
	/**
     * 设置 付款方账户名称
     */
	public void setPayacctname(String payacctname){
		this.payacctname=payacctname;
	};

	
	
	
	/**
     * 获取 付款方开户行行号
     * @return paybankid
     */
	public String getPaybankid(){
		return paybankid;
	}
	
	/**
     * 设置 付款方开户行行号
     */
	public void setPaybankid(String paybankid){
		this.paybankid=paybankid;
	};

	
	
	/**
     * 获取 付款方开户行名称
     * @return paybankname
     */
	public String getPaybankname(){
		return paybankname;
	}
	
	/**
     * 设置 付款方开户行名称
     */
	public void setPaybankname(String paybankname){
		this.paybankname=paybankname;
	};

	
	
	
	/**
     * 获取 收款方账号
     * @return recvacct
     */
	public String getRecvacct(){
		return recvacct;
	}
	
	/**
     * 设置 收款方账号
     */
	public void setRecvacct(String recvacct){
		this.recvacct=recvacct;
	};

	
	
	/**
     * 获取 收款方账户名称
     * @return recvaccname
     */
	public String getRecvaccname(){
		return recvaccname;
	}
	
	/**
     * 设置 收款方账户名称
     */
	public void setRecvaccname(String recvaccname){
		this.recvaccname=recvaccname;
	};

	
	/**
     * 获取 收款方开户行行号
     * @return recvbankid
     */
	public String getRecvbankid(){
		return recvbankid;
	}
	
	/**
     * 设置 收款方开户行行号
     */
	public void setRecvbankid(String recvbankid){
		this.recvbankid=recvbankid;
	};
	
	
	
	/**
     * 获取 收款方开户行名称
     * @return recvbankname
     */
	public String getRecvbankname(){
		return recvbankname;
	}
	
	/**
     * 设置 收款方开户行名称
     */
	public void setRecvbankname(String recvbankname){
		this.recvbankname=recvbankname;
	};
	
	
	/**
     * 获取流程，该流程用于一对一字段关联查询
     * @return ActRuTask
     */
	public ActRuTask getActRuTask(){
		// The accessor is named getActRuTask, so property-based tools see the property as
		// actRuTask, not as the field name actrutask. It can be null when the process instance has
		// no matching task row.
		return actrutask;
	}
	/**
     * 设置流程，该流程用于一对一字段关联查询
     */
	public void setActRuTask(ActRuTask actrutask){
		this.actrutask=actrutask;
	}
	
	
	/**
     * 克隆一个实体
     */
	@Override
	public Object clone() {
		// Shallow copy through Object.clone: the copy shares the same lists and associated objects
		// (receivablestransferList, actauditlist, assetbasicinfo, assetsecuritizationproduct,
		// actrutask) with this instance. It also keeps id and historyno, so persisting the copy as
		// a new row needs those reset first. Reassign any list before changing it, or both objects
		// will see the change.
		Receivablespayment _Receivablespayment = null;
        try {
        	// The class implements Cloneable, so super.clone() does not throw here. The null
        	// result below can only occur if that interface were removed from the class.
        	_Receivablespayment = (Receivablespayment) super.clone();
        } catch (CloneNotSupportedException e) {
            // The exception is only printed and then null is returned, so callers would get null
            // rather than an exception.
            e.printStackTrace();
        }
        return _Receivablespayment;
    }
	
	
	/**
     * 获取 业务类型标识
     * @return businesstype
     */
	@Override
	public String getBusinesstype(){
		// businesstype is @Transient and is not saved with the record.
		return businesstype;
	}
	
	/**
     * 设置 业务类型标识
     */
	@Override
	public void setBusinesstype(String businesstype){
		this.businesstype=businesstype;
	};
	/**
     * 获取 交易编号
     * @return tradeid
     */
	@Override
	public String getTradeid() {
		// tradeid has no label annotation. The labelled trade number is paymentid.
		return tradeid;
	}
	/**
     * 设置 交易编号
     */
	@Override
	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}
	
	
	/**
     * 获取产品信息，该信息用于字段关联查询
     * @return Assetsecuritizationproduct
     */
	public Assetsecuritizationproduct getAssetsecuritizationproduct(){
		return assetsecuritizationproduct;
	}
	/**
     * 设置产品信息，和回款表字段关联查询
     */
	public void setAssetsecuritizationproduct(Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}
	
	
	/**
     * 获取 期数计数
     * @return paymentcount
     */
	public String getPaymentcount(){
		// The period count is held as a String, so ordering and comparison are text-based: "10"
		// sorts before "9".
		return paymentcount;
	}
	
	/**
     * 设置 期数计数
     */
	public void setPaymentcount(String paymentcount){
		this.paymentcount=paymentcount;
	};
	
	/**
	 * theorypaymentdate is stored as DATE. It is independent of paymentdate, which holds the
	 * actual date.
	 */
	public Date getTheorypaymentdate() {
		return theorypaymentdate;
	}
	
	/**
	 * Setting this does not update theorypaymentdatestr.
	 */
	public void setTheorypaymentdate(Date theorypaymentdate) {
		this.theorypaymentdate = theorypaymentdate;
	}
	
	
	/**
	 * 设置流程动作执行结果(过程参数，非数据库字段)
	 */
	@Override
	public void setActionResult(String actionresult){
		// The accessor pair is named ActionResult, unlike the field actionresult, because the
		// IProcessEntity interface names it that way.
		this.actionresult=actionresult;
	}
	
	/**
	 * 获取流程动作执行结果(过程参数，非数据库字段)
	 * @return actionresult
	 */
	@Override
	public String getActionResult(){
		// actionresult is @Transient. Its value exists only for the current processing call.
		return actionresult;
	}
	
	/**
     * 获取 流程处理标志
     * @return processflag
     */
	@Override
	public String getProcessflag(){
		return processflag;
	}
	
	/**
     * 设置 流程处理标志
     */
	@Override
	public void setProcessflag(String processflag){
		this.processflag=processflag;
	};
	
	/**
     * 获取 付款方账号ID
     * @return payaccountid
     */
	public String getPayaccountid(){
		return payaccountid;
	}
	
	/**
     * 设置 付款方账号ID
     */
	public void setPayaccountid(String payaccountid){
		this.payaccountid=payaccountid;
	};
	
	
	/**
     * 获取 收款方账号ID
     * @return recvaccountid
     */
	public String getRecvaccountid(){
		return recvaccountid;
	}
	
	/**
     * 设置 收款方账号ID
     */
	public void setRecvaccountid(String recvaccountid){
		this.recvaccountid=recvaccountid;
	};
	
	
	
	/**
     * 获取 recpaymentprincipal
     * @return recpaymentprincipal
     */
	public BigDecimal getRecpaymentprincipal(){
		// recpayment* fields hold amounts actually collected while overdue. They are separate from
		// the payment* amounts and are never combined with them here.
		return recpaymentprincipal;
	}
	
	/**
     * 设置 recpaymentprincipal
     */
	public void setRecpaymentprincipal(BigDecimal recpaymentprincipal){
		this.recpaymentprincipal=recpaymentprincipal;
	};	


	/**
     * 获取 recpaymentinterest
     * @return recpaymentinterest
     */
	public BigDecimal getRecpaymentinterest(){
		return recpaymentinterest;
	}
	
	/**
     * 设置 recpaymentinterest
     */
	public void setRecpaymentinterest(BigDecimal recpaymentinterest){
		this.recpaymentinterest=recpaymentinterest;
	};	
	
	
	/**
     * 获取 recpaymentoverduepenalty
     * @return recpaymentoverduepenalty
     */
	public BigDecimal getRecpaymentoverduepenalty(){
		return recpaymentoverduepenalty;
	}
	
	/**
     * 设置 recpaymentoverduepenalty
     */
	public void setRecpaymentoverduepenalty(BigDecimal recpaymentoverduepenalty){
		this.recpaymentoverduepenalty=recpaymentoverduepenalty;
	};	
	
	
	/**
     * 获取 recpaymentearlypenalty
     * @return recpaymentearlypenalty
     */
	public BigDecimal getRecpaymentearlypenalty(){
		return recpaymentearlypenalty;
	}
	
	/**
     * 设置 recpaymentearlypenalty
     */
	public void setRecpaymentearlypenalty(BigDecimal recpaymentearlypenalty){
		this.recpaymentearlypenalty=recpaymentearlypenalty;
	};	


	/**
     * 获取 recpaymentother
     * @return recpaymentother
     */
	public BigDecimal getRecpaymentother(){
		return recpaymentother;
	}
	
	/**
     * 设置 recpaymentother
     */
	public void setRecpaymentother(BigDecimal recpaymentother){
		this.recpaymentother=recpaymentother;
	};	

	/**
     * 获取 vdatestr
     * @return vdatestr
     */
	public String getVdatestr() {
		// vdatestr is @Transient and is never written to the database. It is not kept in step with
		// vdate, so it must be set separately wherever it is needed.
		return vdatestr;
	}
	/**
	 * 设置 vdatestr
	 * @param vdatestr
	 */
	public void setVdatestr(String vdatestr) {
		this.vdatestr = vdatestr;
	}
	
	
	/**
     * 获取 mdatestr
     * @return mdatestr
     */
	public String getMdatestr(){
		// Transient text form of mdate. Updating mdate leaves this value unchanged.
		return mdatestr;
	}
	
	/**
     * 设置mdatestr
     */
	public void setMdatestr(String mdatestr){
		this.mdatestr=mdatestr;
	};

	
	
    /**
     * 获取 theorypaymentdate String类型
     * @return theorypaymentdatestr
     */
	public String getTheorypaymentdatestr() {
		// Transient text form of theorypaymentdate. It is not persisted or synchronised.
		return theorypaymentdatestr;
	}
	
	/**
	 * 设置theorypaymentdate String类型
	 * @param theorypaymentdatestr
	 */
	public void setTheorypaymentdatestr(String theorypaymentdatestr) {
		this.theorypaymentdatestr = theorypaymentdatestr;
	}

	
    /**
     * 获取 paymentdate String类型
     * @return paymentdatestr
     */
	public String getPaymentdatestr() {
		// Transient text form of paymentdate. It is not persisted or synchronised.
		return paymentdatestr;
	}
	
	/**
	 * 设置paymentdate String类型
	 * @param paymentdatestr
	 */
	public void setPaymentdatestr(String paymentdatestr) {
		this.paymentdatestr = paymentdatestr;
	}
	
}
