/*
 * Stores one asset redemption trade: contract, pool, product and counterparty codes, payable and
 * received principal and interest totals, settlement dates, payer and payee bank accounts, and the
 * workflow and audit fields the IProcessEntity and ITradeEntity interfaces expose. Read-only JPA
 * links resolve the product by productcode, the running workflow task by procinstid and the
 * per-asset detail rows by tradeid. The plain string columns are what get written; the linked
 * objects only follow their values after a load. Every method reads or writes a single field, and
 * three transient fields carry request values that are never saved.
 */
package com.obbedor.abss.entity.assetredemption;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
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
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * 资产赎回
 */

@AdjustType("资产赎回")
@SceneTypeCode("SH001")
@Entity
public class Assetredemption implements Serializable,IProcessEntity,ITradeEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The id draws from the same ID_GENERATOR row as the detail entity, so a trade and a detail
	 * never share an id value. It carries the key 'id' of Accountbanlanceadjust; dealdate,
	 * capitaloccupy and profitoccupy carry that annotation's other keys.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator = "ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR", table = "ID_GENERATOR",
			pkColumnName = "PK", valueColumnName = "VALUE",
			pkColumnValue="ID")
	@Accountbanlanceadjust("id")
	private Long id;

	private String contractcode;	//合同编码
	
	private String contractname;	//合同名称

	/**
	 * This is the trade's business key. Detail rows join to this column by value, so changing it
	 * after details exist leaves them out of assetredemptiondetaillist on the next load.
	 */
	private String tradeid;	
	
	private String assetpoolcode;	
	
	private String homecode;	
	
	/**
	 * This column is stored as set. The assetsecuritizationproduct link only reads it, so change
	 * the product by setting this field, not the linked object.
	 */
	private String productcode;	
	
	/**
	 * Date-only column, so the time of day is dropped on save. It is tagged 'adjustdate' for
	 * Accountbanlanceadjust.
	 */
	@Temporal(TemporalType.DATE)
	@Accountbanlanceadjust("adjustdate")
	private Date dealdate;                  //交易日期

	/**
	 * The three payable totals are independent columns. Nothing here keeps payablepiamount equal
	 * to payableamount plus payableinterest, so a caller setting 100 and 5 must also set 105
	 * itself.
	 */
	private BigDecimal payableamount;	//应付本金总额
	
	private BigDecimal payableinterest;	//应付利息总额
	
	private BigDecimal payablepiamount;	//应付本息总额
	
	
	/**
	 * The three received totals are separate stored columns with FieldLabel texts. None is derived
	 * from another or summed from the detail rows.
	 */
	@FieldLabel("实际结算总额")
	private BigDecimal receivedpiamount;	//实际结算总额

	@FieldLabel("本金总额")
	private BigDecimal receivedamount;	//本金总额

	@FieldLabel("应计利息总额")
	private BigDecimal receivedinterest;	//应计利息总额

	private String ccy;		//币种

	/**
	 * effdate and revdate are date-only columns exposed through the interface overrides. No
	 * ordering between them is checked.
	 */
	@Temporal(TemporalType.DATE)
	private Date effdate;                   //初算日

	@Temporal(TemporalType.DATE)
	private Date revdate;                   //结算日

	private String payacct;		//付款账户
	
	private String payacctname;		//付款账户名称
	
	private String paybankid;		//付款开户行
	
	private String paybankname;		//付款开户行名称

	private String recvacct;		//收款账户
	
	private String recvaccname;		//收款账户名称
	
	private String recvbankid;		//收款开户行
	
	private String recvbankname;		//收款开户行名称

	/**
	 * Both workflow ids are plain strings. Only procinstid feeds the actrutask join, so it must
	 * equal a PROC_INST_ID_ value for that link to resolve.
	 */
	private String preprocinstid;			//前一流程实例id

	private String procinstid;			//流程实例id

	private String procstatus;
	
    /**
     * procstamp, revisionno and historyno are boxed Integers that stay null until set. Code doing
     * arithmetic on their getters must handle null.
     */
    private Integer procstamp;
    
    private Integer revisionno;
    
    private Integer historyno;
    
    private String effectflag;
    
    private String creatorid;
    
    /**
     * TIMESTAMP keeps the time of day, unlike the DATE columns above.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdtime;
    
    private String lastmodifierid;
    
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastmodifiedtime;
    
    /**
     * Transient, so it is never written. The value is lost once the entity is reloaded.
     */
    @Transient
    private String reason;         //删除原因
    
    /**
     * Also transient, so the trade type is not stored with the row.
     */
    @Transient
    private String businesstype;   //交易类型
    
    /**
     * capitaloccupy and profitoccupy are stored columns tagged 'principle' and 'interest' for
     * Accountbanlanceadjust. They are set independently of the received totals.
     */
    @Accountbanlanceadjust("principle")
    private BigDecimal capitaloccupy;        //资金占用
    
    @Accountbanlanceadjust("interest")
    private BigDecimal profitoccupy;         //利息占用
    
    private String countercode; //对手方代码
    
    private String processflag; //处理标志
    
    @Temporal(TemporalType.DATE)
    private Date backdate;
    
    private String operationstatus;
    
    private String trademode;
    
    public String getTrademode()
	{
		return trademode;
	}

	public void setTrademode(final String trademode_)
	{
		trademode = trademode_;
	}

	public String getOperationstatus()
	{
		return operationstatus;
	}

	public void setOperationstatus(final String operationstatus_)
	{
		operationstatus = operationstatus_;
	}

	public Date getBackdate()
	{
		return backdate;
	}

	public void setBackdate(final Date backdate_)
	{
		backdate = backdate_;
	}

	public String getCountercode()
	{
		return countercode;
	}

	public void setCountercode(final String countercode_)
	{
		countercode = countercode_;
	}

	/**
	 * Because the link is insertable=false and updatable=false, JPA never writes productcode from
	 * it. It only reflects whatever productcode held when the row was loaded.
	 */
	@OneToOne
    @JoinColumn (name  =  "productcode",   referencedColumnName  =  "productcode",   insertable  =  false,   updatable  =  false)
    private Assetsecuritizationproduct assetsecuritizationproduct;
	
    /**
     * This is a public, read-only join from procinstid to PROC_INST_ID_. It has no accessor, so
     * callers read the field directly, and assigning it persists nothing.
     */
    @OneToOne
    @JoinColumn (name  =  "procinstid",   referencedColumnName  =  "PROC_INST_ID_",   insertable  =  false,   updatable  =  false)
    public ActRuTask actrutask; 
    

    
    /**
     * Inverse side: audit rows own the link through their procinstid field, so adding to this
     * list alone stores nothing.
     */
    @OneToMany(mappedBy="assetredemption")
    public List<ActAudit> actauditlist;
    
    
    /**
     * Returns the list field itself without copying. It is null until set or filled by a load.
     */
    public List<ActAudit> getActauditlist()
	{
		return actauditlist;
	}

	public void setActauditlist(final List<ActAudit> actauditlist_)
	{
		actauditlist = actauditlist_;
	}

    /**
     * Inverse side: details own the link through their tradeid field, so a detail must carry
     * this trade's tradeid to appear here.
     */
    @OneToMany(mappedBy="assetredemption")
    public List<Assetredemptiondetail> assetredemptiondetaillist;

    /**
     * The interface overrides return null until the first persist, when the generator assigns a
     * value.
     */
    @Override
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Override
	public String getTradeid() {
		return tradeid;
	}

	@Override
	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}

	public String getAssetpoolcode() {
		return assetpoolcode;
	}

	public void setAssetpoolcode(String assetpoolcode) {
		this.assetpoolcode = assetpoolcode;
	}

	public String getHomecode() {
		return homecode;
	}

	public void setHomecode(String homecode) {
		this.homecode = homecode;
	}

	public Date getDealdate() {
		return dealdate;
	}

	public void setDealdate(Date dealdate) {
		this.dealdate = dealdate;
	}

	public BigDecimal getPayableamount() {
		return payableamount;
	}

	public void setPayableamount(BigDecimal payableamount) {
		this.payableamount = payableamount;
	}

	public BigDecimal getPayableinterest() {
		return payableinterest;
	}

	public void setPayableinterest(BigDecimal payableinterest) {
		this.payableinterest = payableinterest;
	}

	public BigDecimal getPayablepiamount() {
		return payablepiamount;
	}

	public void setPayablepiamount(BigDecimal payablepiamount) {
		this.payablepiamount = payablepiamount;
	}

	public BigDecimal getReceivedpiamount() {
		return receivedpiamount;
	}

	public void setReceivedpiamount(BigDecimal receivedpiamount) {
		this.receivedpiamount = receivedpiamount;
	}

	public BigDecimal getReceivedamount() {
		return receivedamount;
	}

	public void setReceivedamount(BigDecimal receivedamount) {
		this.receivedamount = receivedamount;
	}

	public BigDecimal getReceivedinterest() {
		return receivedinterest;
	}

	public void setReceivedinterest(BigDecimal receivedinterest) {
		this.receivedinterest = receivedinterest;
	}

	public String getCcy() {
		return ccy;
	}

	public void setCcy(String ccy) {
		this.ccy = ccy;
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

	public String getPayacct() {
		return payacct;
	}

	public void setPayacct(String payacct) {
		this.payacct = payacct;
	}

	public String getPayacctname() {
		return payacctname;
	}

	public void setPayacctname(String payacctname) {
		this.payacctname = payacctname;
	}

	public String getPaybankid() {
		return paybankid;
	}

	public void setPaybankid(String paybankid) {
		this.paybankid = paybankid;
	}

	public String getPaybankname() {
		return paybankname;
	}

	public void setPaybankname(String paybankname) {
		this.paybankname = paybankname;
	}

	public String getRecvacct() {
		return recvacct;
	}

	public void setRecvacct(String recvacct) {
		this.recvacct = recvacct;
	}

	public String getRecvaccname() {
		return recvaccname;
	}

	public void setRecvaccname(String recvaccname) {
		this.recvaccname = recvaccname;
	}

	public String getRecvbankid() {
		return recvbankid;
	}

	public void setRecvbankid(String recvbankid) {
		this.recvbankid = recvbankid;
	}

	public String getRecvbankname() {
		return recvbankname;
	}

	public void setRecvbankname(String recvbankname) {
		this.recvbankname = recvbankname;
	}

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
	public String getEffectflag() {
		return effectflag;
	}

	@Override
	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}

	@Override
	public String getCreatorid() {
		return creatorid;
	}

	@Override
	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}

	@Override
	public Date getCreatedtime() {
		return createdtime;
	}

	@Override
	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}

	@Override
	public String getLastmodifierid() {
		return lastmodifierid;
	}

	@Override
	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	@Override
	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	@Override
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	@Override
	public String getReason() {
		return reason;
	}

	@Override
	public void setReason(String reason) {
		this.reason = reason;
	}

	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}

	public void setAssetsecuritizationproduct(
			Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}

	/**
	 * Returns the mapped list itself. Replacing it with the setter changes no detail's tradeid, so
	 * a later load returns the same rows as before.
	 */
	public List<Assetredemptiondetail> getAssetredemptiondetaillist() {
		return assetredemptiondetaillist;
	}

	public void setAssetredemptiondetaillist(
			List<Assetredemptiondetail> assetredemptiondetaillist) {
		this.assetredemptiondetaillist = assetredemptiondetaillist;
	}

	@Override
	public String getBusinesstype() {
		return businesstype;
	}

	@Override
	public void setBusinesstype(String businesstype) {
		this.businesstype = businesstype;
	}

	public void setCapitaloccupy(BigDecimal capitaloccupy)
	{
		this.capitaloccupy = capitaloccupy;
	}

    public BigDecimal getCapitaloccupy()
	{
		return capitaloccupy;
	}
    
    public void setProfitoccupy(BigDecimal profitoccupy)
   	{
   		this.profitoccupy = profitoccupy;
   	}

    public BigDecimal getProfitoccupy()
	{
		return profitoccupy;
	}

	@Override
	public String getProductcode()
	{
		return productcode;
	}

	@Override
	public void setProductcode(String productcode)
	{
		this.productcode = productcode;
	}

	/**
	 * Transient outcome of a workflow action, set through setActionResult. It is declared among
	 * the methods, but its place in the class does not affect the mapping.
	 */
	@Transient
	private String actionresult;

	@Override
	public void setActionResult(String actionresult)
	{
		this.actionresult  = actionresult;
	}

	@Override
	public String getActionResult()
	{
		return actionresult;
	}

	/**
	 * Unlike actionresult, processflag is a stored column.
	 */
	@Override
	public String getProcessflag()
	{
		return processflag;
	}

	@Override
	public void setProcessflag(String processflag)
	{
		this.processflag = processflag;
	}
    /**
     * contractcode and contractname are plain stored columns. Nothing links them to the product or
     * to the detail rows' contractno.
     */
    public String  getContractcode(){
    	return contractcode;
    }
    
    public void setContractcode(String contractcode)
	{
		this.contractcode = contractcode;
	}
    
    public String getContractname(){
    	return contractname;
    }
    
    public void setContractname(String contractname){
    	this.contractname = contractname;
    }
	
	
}
