/*
 * Maps one securitization product to its table: its terms, dates, cycle and reserve settings,
 * counterpart departments, workflow and audit fields, and many associations to schedules,
 * securities, fees, accounts, trades and risk rows. Plain columns are read and written through
 * simple accessors. The foreign-key columns portfolioid and projectid are written only through
 * their join associations. Three copy methods build a new product from this one at different
 * depths: clone shares most child lists, cloneAll deep-copies the structural child graphs and
 * points each copy at its new parent, and cloneAllOutflow rebuilds fees and schedules while
 * sharing the security list. resetRelationship restores in-memory back-references on securities,
 * fees and their schedules.
 */
package com.obbedor.abss.entity;

import com.obbedor.abss.entity.ExcessAllot.Excessallot;
import com.obbedor.abss.entity.accountbalanceadjust.Accountbalanceadjust;
import com.obbedor.abss.entity.asset.Absinterestschedule;
import com.obbedor.abss.entity.asset.Absreturnschedule;
import com.obbedor.abss.entity.asset.Absyieldcurve;
import com.obbedor.abss.entity.asset.Assetgraderesult;
import com.obbedor.abss.entity.asset.Assetreturnschedule;
import com.obbedor.abss.entity.asset.Assetyieldcurve;
import com.obbedor.abss.entity.assetbeforehand.Assetbeforehand;
import com.obbedor.abss.entity.assetrelease.Assetrelease;
import com.obbedor.abss.entity.assettrade.Assettrade;
import com.obbedor.abss.entity.assettrade.Assettradetrust;
import com.obbedor.abss.entity.duration.Spvcashallocationmng;
import com.obbedor.abss.entity.feeallocationregister.Feeallocationregister;
import com.obbedor.abss.entity.majoreventmanagement.Majoreventmanagement;
import com.obbedor.abss.entity.position.Productassetposition;
import com.obbedor.abss.entity.process.ActAudit;
import com.obbedor.abss.entity.process.ActRuTask;
import com.obbedor.abss.entity.process.IProcessEntity;
import com.obbedor.abss.entity.productallot.Incomesubaccount;
import com.obbedor.abss.entity.productallot.Productfundstransfer;
import com.obbedor.abss.entity.productallot.Productpaymentorder;
import com.obbedor.abss.entity.productallot.Productsceneconditions;
import com.obbedor.abss.entity.productallot.Productscenesinfo;
import com.obbedor.abss.entity.productallot.Producttrustaccount;
import com.obbedor.abss.entity.productallot.Producttrustaccountrule;
import com.obbedor.abss.entity.productmanage.Allotservicefeehead;
import com.obbedor.abss.entity.productmanage.Bankroles;
import com.obbedor.abss.entity.productmanage.InPayDateList;
import com.obbedor.abss.entity.productmanage.InpayRules;
import com.obbedor.abss.entity.productmanage.Investorinfo;
import com.obbedor.abss.entity.productmanage.Productmaturityinfo;
import com.obbedor.abss.entity.productmanage.ReinvestmentEarnings;
import com.obbedor.abss.entity.productmanage.Sedimentaryratesetting;
import com.obbedor.abss.entity.productmanage.Transferfee;
import com.obbedor.abss.entity.productmanage.Transferrules;
import com.obbedor.abss.entity.productmanage.Transferschedule;
import com.obbedor.abss.entity.quainvestmentmanagement.Quainvestmentmanagerment;
import com.obbedor.abss.entity.receivablesPayment.Receivablespayment;
import com.obbedor.abss.entity.receivablesTransfer.Receivablestransfer;
import com.obbedor.abss.entity.reportbackups.Reportbackpups;
import com.obbedor.abss.entity.risk.Assetiradjust;
import com.obbedor.abss.entity.risk.Riskindexsettings;
import com.obbedor.abss.entity.secsubscription.Secsubscription;
import com.obbedor.abss.entity.simulation.Simulation;
import com.obbedor.contrast.FieldLabel;
import com.obbedor.dict.reference.RefDictionaryItem;
import com.obbedor.inf.entity.Productextend;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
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

import org.seasar.framework.beans.util.Beans;

@Entity
public class Assetsecuritizationproduct implements Serializable,Cloneable,IProcessEntity,RefDictionaryItem {

	/**
	 * Declared explicitly, so Java serialization checks streams against this constant instead of a
	 * value computed from the class shape.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The provider draws each new key from the VALUE column of the ID_GENERATOR row whose PK is
	 * 'ID'. Several one-to-one joins below (requiredreservesetting, productextend, transferrules)
	 * find their row by matching that row's productid column to this id.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/**
	 * 资产池ID
	 */
	@Column(name="portfolioid",insertable=false,updatable=false)
	private Long portfolioid;
	
	/**
	 * 项目ID
	 */
	@Column(name="projectid",insertable=false,updatable=false)
	private String projectid;

	/**
	 * 产品代码
	 */
	@FieldLabel(value = "产品代码")
	private String productcode;
	
	/**
	 * 产品名称
	 */
	private String productname;
	
	/**
	 * 发行规模
	 */
	@FieldLabel(value = "发行规模")
	private BigDecimal financeamount;
	
	/**
	 * 融资人代码
	 */
	private String financiercode;
	
	/**
	 * 币种
	 */
	private String ccy;
	
	/**
	 * 计息基准
	 */
	private String basis;
	
	/**
	 * 费用上限
	 */
	private BigDecimal feeceiling;
	
	/**
	 * 初始起算日
	 */
	@FieldLabel(value = "初始起算日")
	@Temporal(TemporalType.DATE)
	private Date initialdate;
	
	/**
	 * 信托设立日
	 */
	@FieldLabel(value = "信托设立日")
	@Temporal(TemporalType.DATE)
	private Date valuedate;
	
	/**
	 * 结束日
	 */
	@FieldLabel(value = "法定到期日")
	@Temporal(TemporalType.DATE)
	private Date maturitydate;

	/**
	 * 信托终止日
	 */
	@FieldLabel(value = "信托终止日")
	@Temporal(TemporalType.DATE)
	private Date trustenddate;
	
	/**
	 * 协议回购截止日
	 */
	@Temporal(TemporalType.DATE)
	private Date arepodate;
	
	/**
	 * 主动/被动管理标识(A:主动管理/P:被动管理)
	 */
	private String managetype;
	
	/**信托运营起始日*/
	@Temporal(TemporalType.DATE)
	private Date trustoperationsdate;
	
	/**信托运营终止日*/
	@Temporal(TemporalType.DATE)
	private Date trustoperationedate;
	
	/**信托摊还起始日*/
	@Temporal(TemporalType.DATE)
	private Date trustamortizationsdate;
	
	/**信托摊还终止日*/
	@Temporal(TemporalType.DATE)
	private Date trustamortizationedate;
	
	private Integer interestcyclenumber;
	
	private String interestcycleunit;
	
	private String reckonmethod;
	
	/**
	 * 起息日
	 */
	@Temporal(TemporalType.DATE)
	private Date firstinterestdate;
	
	/**利息计算规则  影响科目金额计算*/
	private String interestcalcrule;
	/**	利息支付规则  影响到期偿付日科目预计金额 */
	private String interestpayrule;
	
	private String lonelydaysadjust;
	
	/**
	 * 发行利率生成周期
	 */
	private Integer nominalcyclenumber;
	
	private String nominalcycleunit;
	
	/**
	 * 流动性储备账额度
	 */
	private BigDecimal reserveamount;
	
	/**
	 * 账户管理模式
	 */
	private String accmanagetype;
	
	/**
	 * 账户余额
	 */
	private BigDecimal cashdeposit;
	
	/**
	 * 暂收累计应摊减超过冲回金额
	 */
	private BigDecimal excesscashcomplement;
	
	/**
	 * 流动性储备账启动
	 */
	private String reservestartup;
	
	/**
	 * 百分顺延
	 */
	private String hundredpayment;
	
	
	private BigDecimal intaccminamt;
	
	
	
	
	/**
	 * 到期违约是否算逾期 Y 算 ；N:不算
	 */
	private String considerviolatedrepay;
	
	
	
	/**
	 * 是否一次性生成到期信托(收益率为0的信托)
	 */
	private String issupporttemp;
	/**
	 * 再投资收益
	 */
	private BigDecimal reinvestmentyield;
	
	/**
	 * 实际到期日
	 */
	@Temporal(TemporalType.DATE)
	private Date actualmdate;
	
	/**
	 * 产品说明
	 */
	private String remark;
	
	/**
	 * 设计方(发起方)
	 */
	private String sponsordept;
	
	private String sponsordepttype;
	
	/**
	 * 计划代码
	 */
	private String hxproductcode;
	
	/**
	 * 产品设计表ID
	 */
	private Long designid;
	
	
	/**
	 * Plain stored column, not used by the issuedproduct association, which is keyed on
	 * productcode instead.
	 */
	private String issuedproductcode;
	
	
	/**
	 * Transient, so it is never read from or written to the product table; a reloaded product
	 * always has it null until code sets it again.
	 */
	@Transient
	private String iszcblset;
	
	
	/**
	 * 预留资金账金额
	 */
	private BigDecimal idrfreservedamount;
	
	/**
	 * 居民储蓄户预提所得税税率
	 */
	private BigDecimal qfitwithholdingrate;
	
	/**
	 * 个人银行账户预提所得税税率
	 */
	private BigDecimal iiwithholdingrate;
	
	/**
	 * 下一个兑付日的计息起始日
	 */
	@Temporal(TemporalType.DATE)
	private Date tgqfrom;
	
	/**
	 * 下一个兑付日的计息终止日
	 */
	@Temporal(TemporalType.DATE)
	private Date tgqto;
	
	private String xgzxcs;
	
	/**
	 * 费用分配备注
	 */
	private String fsremark;
	/**
	 * 循环购买截止日
	 */
	@Temporal(TemporalType.DATE)
	private Date loopbuyenddate;
	
	/**
	 * 周期循环购买期数
	 */
	private Integer loopbuycyclenumber;
	
	/**
	 * 循环购买模式 Y:刚性 N：一般
	 */
	private String loopbuycycletype;
	
	/**
	 * 信托条款
	 */
	private String trustcondition;
	
	/**
	 * reinvestment收益执行天数
	 */
	private Integer reinvestmentdays;
	
	
	/**
	 * Persisted column behind the overridden getProcessflag/setProcessflag, unlike the transient
	 * businesstype, reason and actionresult fields.
	 */
	private String processflag;
	
	/**
	 * 首次购买日
	 */
	@Temporal(TemporalType.DATE)
	private Date firstbuydate;
	
	/**
	 * 循环期结束日
	 */
	@Temporal(TemporalType.DATE)
	private Date cycleenddate;
	
	/**
	 * 周期循环购买期数
	 */
	private Long cyclebuycynumber;
	
	/**
	 * 循环购买模式 Y:刚性 N：一般
	 */
	private String cyclebuycytype;
	
	/**
	 * 工作日规则
	 */
	private String workdayrule;
	
	/**—采购规模上限
	 */
	private BigDecimal cycleassetrecmul;

	/**—单笔采购资产期间上限
	 */
	private Long connobuydayuplit;
	
	/**— 单笔采购金额上限
	 */
	private BigDecimal conbuyamountprouplit;
	
	/**
	 *年化回收率
	 */
	private BigDecimal cyclertnrate;
	/**
	 *年化违约率
	 */
	private BigDecimal cycleadddefrate;
	/**
	 *年化提前兑付率
	 */
	private BigDecimal cyclepayrate;
	
	private BigDecimal cyclerecoveryrate;
	
	/**
	 *摊销开始日
	 */
	@Temporal(TemporalType.DATE)
	private Date amortstartdate;
	
	/**
	 *摊销结束日
	 */
	@Temporal(TemporalType.DATE)
	private Date amortenddate;
	
	/**
	 * 循环期状态
	 */
	private String cyclestatus;
	
	/**
	 * 是否停止循环购买 N: 否 Y:是
	 */
	private String isstopcycle;
	
	
	/**
	 * 循环期停止原因
	 */
	private String stopreason;
	
	/**
	 * 发行日
	 */

	@Temporal(TemporalType.DATE)
	private Date issuedate;


	private String dcevent;
	
	/**
	 * 联席主承销商
	 */
	private String joinleadunderwriter;
	
	/**
	 * 会计税务顾问
	 */
	private String accounttaxadviser;
	
	/**
	 * 法律顾问
	 */
	private String legaladviser;
	
	/**
	 * 采购金额上限
	 */
	private BigDecimal connobuyamtuplit;
	
	private String accountingdaytype;

	public String getAccountingdaytype() {
		return accountingdaytype;
	}

	public void setAccountingdaytype(String accountingdaytype) {
		this.accountingdaytype = accountingdaytype;
	}

	/**
	 * No-argument constructor used by JPA and by all three copy methods, which start from new
	 * Assetsecuritizationproduct() and then fill it with Beans.copy. Fields keep their declared
	 * initializers: every List field starts null, and requiredreservesetting starts as an empty
	 * Requiredreservesetting.
	 */
	public Assetsecuritizationproduct() {
		
	}

	@OneToMany(mappedBy = "assetsecuritizationproduct")
	@Transient
	public List<AssetPacketAmt> assetpacketamtList;
	
	
	
	public List<AssetPacketAmt> getAssetpacketamtList() {
		return assetpacketamtList;
	}

	public void setAssetpacketamtList(List<AssetPacketAmt> assetpacketamtList) {
		this.assetpacketamtList = assetpacketamtList;
	}


	/**
	 * mappedBy means the foreign key lives on the ActAudit rows in their
	 * assetsecuritizationproduct field; changing this list alone stores nothing. Every other
	 * mappedBy list in this class follows the same rule.
	 */
	@OneToMany(mappedBy = "assetsecuritizationproduct")
	public List<ActAudit> actauditlist;
	
	@OneToMany(mappedBy = "assetsecuritizationproduct")
	public List<Productassetposition> productassetpositionlist;
	
	public List<ActAudit> getActauditlist() {
		return actauditlist;
	}

	public void setActauditlist(List<ActAudit> actauditlist) {
		this.actauditlist = actauditlist;
	}

	/**
	 * Joined on projectid. The projectid string field below is the same column, and only this
	 * join is written when saving.
	 */
	@ManyToOne
	@JoinColumn(name="projectid" ,referencedColumnName="projectid")
	public Projectsubject projectsubject;
	
	/**
	 * Loads the running task whose PROC_INST_ID_ equals this row's procinstid column. The join is
	 * read-only, so the link itself is stored through the procinstid string field and
	 * setProcinstid.
	 */
	@OneToOne
	@JoinColumn(name="procinstid" ,referencedColumnName="PROC_INST_ID_",insertable=false,updatable=false)
	public ActRuTask actrutask;

	public Projectsubject getProjectsubject() {
		return projectsubject;
	}

	public void setProjectsubject(Projectsubject projectsubject) {
		this.projectsubject = projectsubject;
	}

	/**
	 * Returns the live list, not a copy. clone and cloneAllOutflow hand this same list object to
	 * their copies, and resetRelationship iterates it, so it must be non-null before that call.
	 */
	public List<Assetbackedsecurity> getAssetbackedsecurityList() {
		return assetbackedsecurityList;
	}

	public void setAssetbackedsecurityList(
			List<Assetbackedsecurity> assetbackedsecurityList) {
		this.assetbackedsecurityList = assetbackedsecurityList;
	}

	/**
	 * clone shares this list with its copy, while cloneAll and cloneAllOutflow give the copy
	 * freshly built Feebasicinfo objects. resetRelationship iterates it without a null check.
	 */
	public List<Feebasicinfo> getFeebasicinfoList() {
		return feebasicinfoList;
	}

	public void setFeebasicinfoList(List<Feebasicinfo> feebasicinfoList) {
		this.feebasicinfoList = feebasicinfoList;
	}

	public List<Importantdaterule> getImportantdateruleList() {
		return importantdateruleList;
	}

	public void setImportantdateruleList(
			List<Importantdaterule> importantdateruleList) {
		this.importantdateruleList = importantdateruleList;
	}

	public List<Importantdates> getImportantdatesList() {
		return importantdatesList;
	}

	public void setImportantdatesList(List<Importantdates> importantdatesList) {
		this.importantdatesList = importantdatesList;
	}

	/**
	 * clone shares this list. cloneAll and cloneAllOutflow iterate it without a null check, so it
	 * must be loaded (non-null) before either is called.
	 */
	public List<Imputationschedule> getImputationscheduleList() {
		return imputationscheduleList;
	}

	public void setImputationscheduleList(
			List<Imputationschedule> imputationscheduleList) {
		this.imputationscheduleList = imputationscheduleList;
	}

	/**
	 * Returns the loaded list as is; none of the copy methods assigns investor or bank-role lists
	 * explicitly.
	 */
	public List<Investorinfo> getInvestorInfoList() {
		return investorInfoList;
	}

	public void setInvestorInfoList(List<Investorinfo> investorInfoList) {
		this.investorInfoList = investorInfoList;
	}

	public List<Bankroles> getBankrolesList() {
		return bankrolesList;
	}

	public void setBankrolesList(List<Bankroles> bankrolesList) {
		this.bankrolesList = bankrolesList;
	}

	public List<Productscenesinfo> getProductscenesinfoList() {
		return productscenesinfoList;
	}

	public void setProductscenesinfoList(
			List<Productscenesinfo> productscenesinfoList) {
		this.productscenesinfoList = productscenesinfoList;
	}

	public List<Productsceneconditions> getProductsceneconditionslist() {
		return productsceneconditionslist;
	}

	public void setProductsceneconditionslist(
			List<Productsceneconditions> productsceneconditionslist) {
		this.productsceneconditionslist = productsceneconditionslist;
	}

	public List<Producttrustaccount> getProducttrustaccountList() {
		return producttrustaccountList;
	}

	public void setProducttrustaccountList(
			List<Producttrustaccount> producttrustaccountList) {
		this.producttrustaccountList = producttrustaccountList;
	}

	public List<Producttrustaccountrule> getProducttrustaccountruleList() {
		return producttrustaccountruleList;
	}

	public void setProducttrustaccountruleList(
			List<Producttrustaccountrule> producttrustaccountruleList) {
		this.producttrustaccountruleList = producttrustaccountruleList;
	}

	/**
	 * Joined where the setting row's productid equals this id, and never written through this
	 * field. A newly constructed product therefore returns a non-null, empty setting from
	 * getRequiredreservesetting until null is assigned. cloneAllOutflow always gives its copy a
	 * separate instance.
	 */
	@OneToOne
	@JoinColumn(name="id" ,referencedColumnName="productid",insertable=false,updatable=false)
	private  Requiredreservesetting requiredreservesetting = new Requiredreservesetting();
	
	/**
	 * Inverse side of Assetbackedsecurity.assetsecuritizationproduct. cloneAll rebuilds it element
	 * by element; clone and cloneAllOutflow pass the same list object to the copy.
	 */
	@OneToMany(mappedBy = "assetsecuritizationproduct") 
	public List<Assetbackedsecurity> assetbackedsecurityList;
	
	@OneToMany(mappedBy = "assetsecuritizationproduct")
	public List<Incomesubaccount> incomesubaccountlist;
	
	@OneToMany(mappedBy = "assetsecuritizationproduct")
	public List<Sedimentaryratesetting> sedimentaryratesettingList;
	
	@OneToMany(mappedBy = "assetsecuritizationproduct")
	public List<Productfundstransfer> productfundstransferlist;
	
	/**
	 * Same join form as requiredreservesetting: the Productextend row whose productid equals this
	 * id, read-only from this side.
	 */
	@OneToOne
	@JoinColumn(name="id",referencedColumnName="productid",insertable=false,updatable=false)
	public Productextend productextend;
	
	@OneToMany(mappedBy = "assetsecuritizationproduct")
	public List<Secsubscription> secsubscriptionlist;
	
	@OneToMany(mappedBy="assetsecuritizationproduct")
	public List<Feebasicinfo> feebasicinfoList;
	
	@OneToMany(mappedBy = "assetsecuritizationproduct")
	public List<Importantdaterule> importantdateruleList;
	
	@OneToMany(mappedBy = "assetsecuritizationproduct")
	public List<Importantdates> importantdatesList;
	
	@OneToMany(mappedBy = "assetsecuritizationproduct")
	public List<Imputationschedule> imputationscheduleList;
	
	/**
	 * cloneAllOutflow passes this list object to its copy, together with rDateList, only when
	 * issupporttemp is "Y".
	 */
	@OneToMany(mappedBy = "assetsecuritizationproduct")
	public List<Calculatedateschedule> calculatedateschedule;
	
	/**
	 * Deep-copied by cloneAll and cloneAllOutflow, each copy pointed at the new product; a null
	 * list becomes an empty list in the copy.
	 */
	@OneToMany(mappedBy = "assetsecuritizationproduct")
	public List<Transferschedule> transferscheduleList;
	
	@OneToMany(mappedBy = "assetsecuritizationproduct")
	public List<InPayDateList> inpaydateList;
	
	@OneToMany(mappedBy = "assetsecuritizationproduct")
	public List<Productplanschangelog> productplanschangelogList;
	
	/**
	 * Both the portfolio and the pre-arranged asset data are joined through portfolioid. Changing
	 * portfolioid moves both links together. Only the assetportfolio join writes portfolioid.
	 */
	@OneToOne
	@JoinColumn(name="portfolioid") 
	public Assetportfolio assetportfolio;
	
	@OneToMany(mappedBy = "assetsecuritizationproduct")
	public List<Assetportfoliostructure> assetportfoliostructureList;
	
	@OneToOne
	@JoinColumn(name="portfolioid",insertable=false,updatable=false) 
	public Assetbeforehand assetbeforehand;
	
	@OneToMany(mappedBy = "assetsecuritizationproduct")
	public List<Assettrade> assettrade;
	
	@OneToMany(mappedBy = "assetsecuritizationproduct")
	public List<Quainvestmentmanagerment> quainvestmentmanagerment;
	
	/**
	 * Read-only one-to-one matched by value: the Assettradetrust row whose productcode equals this
	 * product's productcode. Editing productcode changes which row this resolves to on the next
	 * load.
	 */
	@OneToOne
	@JoinColumn(name="productcode",referencedColumnName="productcode",insertable=false,updatable=false)
	public Assettradetrust assettradetrust;
	

	/**
	 * Matched on productcode the same way as assettradetrust, and never written from here.
	 */
	@OneToOne
	@JoinColumn(name="productcode",referencedColumnName="productcode",insertable=false,updatable=false)
	public Assetrelease assetrelease;
	
	//费用分配
	@OneToOne
	@JoinColumn(name="productcode",referencedColumnName="productcode",insertable=false,updatable=false) 
	public Excessallot excessallot;
	
	@OneToMany(mappedBy = "assetsecuritizationproduct")
	public List<Transferfee> transferfeelist;
	
	@OneToMany(mappedBy = "assetsecuritizationproduct")
	public List<Allotservicefeehead> allotservicefeeheadlist;
	
	/**
	 * Same form as excessallot: joined on the productcode columns of both tables.
	 */
	@OneToOne
	@JoinColumn(name="productcode",referencedColumnName="productcode",insertable=false,updatable=false) 
	public Productmaturityinfo productmaturityinfo;
	
	/**
	 * Read-only join on the other row's productid equal to this id. cloneAll and cloneAllOutflow
	 * always give their copy a new Transferrules, filled from this one only when it is non-null,
	 * so a copy never has null here.
	 */
	@OneToOne
	@JoinColumn(name="id",referencedColumnName="productid",insertable=false,updatable=false)
	public Transferrules transferrules;
	
	@OneToMany(mappedBy = "assetsecuritizationproduct")
	public List<InpayRules> inpayrulesList;
	
	@OneToMany(mappedBy = "assetsecuritizationproduct") 
	public List<Investorinfo> investorInfoList;
	
	@OneToMany(mappedBy = "assetsecuritizationproduct") 
	public List<Bankroles> bankrolesList;
	
	@OneToMany(mappedBy = "assetsecuritizationproduct")
	public List<Assetrecovery> assetrecoveryList;
	
	/**
	 * cloneAll copies scene rows and scene-condition rows as two separate flat lists, and it sets
	 * only the product link on each copied condition.
	 */
	@OneToMany(mappedBy = "assetsecuritizationproduct") 
	public List<Productscenesinfo> productscenesinfoList;
	
	@OneToMany(mappedBy = "assetsecuritizationproduct") 
	public List<Productsceneconditions> productsceneconditionslist;
	
	@OneToMany(mappedBy = "assetsecuritizationproduct") 
	public List<Producttrustaccount> producttrustaccountList;
	
	@OneToMany(mappedBy = "assetsecuritizationproduct") 
	public List<Producttrustaccountrule> producttrustaccountruleList;
	
	/**
	 * Payment orders are also reached through each security's and each fee's own
	 * productpaymentorderList. cloneAll copies those nested lists, but never assigns this
	 * product-level list explicitly.
	 */
	@OneToMany(mappedBy = "assetsecuritizationproduct") 
	public List<Productpaymentorder> productpaymentorderList;
	
	
	
	public List<Productpaymentorder> getProductpaymentorderList() {
		return productpaymentorderList;
	}

	public void setProductpaymentorderList(
			List<Productpaymentorder> productpaymentorderList) {
		this.productpaymentorderList = productpaymentorderList;
	}

	@OneToMany(mappedBy = "assetsecuritizationproduct") 
	public List<Assetrecoverytrusttotal> assetrecoverytrusttotallist;
	
	@OneToMany(mappedBy = "assetsecuritizationproduct") 
	public List<Productsceneinfo> productsceneinfoList;
	
	/**
	 * Private, like assetiradjust and issuedproduct below, so outside code reaches these
	 * productcode-keyed rows only through their accessors.
	 */
	@OneToOne
	@JoinColumn(name="productcode",referencedColumnName="productcode",insertable=false,updatable=false)
	private Reportbackpups reportbackpups;
	
	@OneToOne
	@JoinColumn(name="productcode",referencedColumnName="productcode",insertable=false,updatable=false)
	private Assetiradjust assetiradjust;
	
	public Assetiradjust getAssetiradjust() {
		return assetiradjust;
	}

	public void setAssetiradjust(Assetiradjust assetiradjust) {
		this.assetiradjust = assetiradjust;
	}

	@OneToOne
	@JoinColumn(name="productcode",referencedColumnName="productcode",insertable=false,updatable=false)
	public Riskindexsettings riskindexsettings;
	
	public Riskindexsettings getRiskindexsettings() {
		return riskindexsettings;
	}

	public void setRiskindexsettings(Riskindexsettings riskindexsettings) {
		this.riskindexsettings = riskindexsettings;
	}

	/**
	 * Matched on productcode, not on the separate issuedproductcode column, and read-only from
	 * this side.
	 */
	@OneToOne
	@JoinColumn(name="productcode",referencedColumnName="productcode",insertable=false,updatable=false)
	private Issuedproduct issuedproduct;
	
	@OneToMany(mappedBy = "assetsecuritizationproduct")
	public List<Simulation> simulationList;
	
	@OneToMany(mappedBy = "assetsecuritizationproduct")
	public List<Accountbalanceadjust> accountbalanceadjust;
	
	@OneToMany(mappedBy = "assetsecuritizationproduct")
	public List<Assetdefaultdisposal> assetdefaultdisposal;
	
	/**
	 * Handed to the copy by reference in cloneAllOutflow when issupporttemp is "Y"; otherwise that
	 * method does not assign it.
	 */
	@OneToMany(mappedBy = "assetsecuritizationproduct")
	public List<Assetreturnschedule> rDateList;
	
	@OneToMany(mappedBy = "assetsecuritizationproduct")
	public List<Feeallocationregister> feeallocationregister;
	
	@OneToMany(mappedBy = "assetsecuritizationproduct")
	public List<Assetzcblset> assetzcblsetList;
	
	public List<Feeallocationregister> getFeeallocationregister() {
		return feeallocationregister;
	}

	public void setFeeallocationregister(List<Feeallocationregister> feeallocationregister) {
		this.feeallocationregister = feeallocationregister;
	}

	public List<Assetreturnschedule> getrDateList() {
		return rDateList;
	}

	public void setrDateList(List<Assetreturnschedule> rDateList) {
		this.rDateList = rDateList;
	}

	/**
	 * Null on a new instance until the table generator assigns a key when the product is first
	 * persisted.
	 */
	@Override
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getProductcode() {
		return productcode;
	}

	/**
	 * Besides the stored value, this changes which rows the productcode-keyed one-to-one
	 * associations resolve to when the product is next loaded: assettradetrust, assetrelease,
	 * excessallot, productmaturityinfo, reportbackpups, assetiradjust, riskindexsettings and
	 * issuedproduct.
	 */
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	public String getProductname() {
		return productname;
	}

	public void setProductname(String productname) {
		this.productname = productname;
	}

	public BigDecimal getFinanceamount() {
		return financeamount;
	}

	public void setFinanceamount(BigDecimal financeamount) {
		this.financeamount = financeamount;
	}

	public String getFinanciercode() {
		return financiercode;
	}

	public void setFinanciercode(String financiercode) {
		this.financiercode = financiercode;
	}

	public String getCcy() {
		return ccy;
	}

	public void setCcy(String ccy) {
		this.ccy = ccy;
	}

	public String getBasis() {
		return basis;
	}



	public void setBasis(String basis) {
		this.basis = basis;
	}

	/**
	 * The value date and the other business dates are mapped with TemporalType.DATE, so they are
	 * bound as date-only values. The audit times further down use TIMESTAMP instead.
	 */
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


	public Date getTrustenddate() {
		return trustenddate;
	}

	public void setTrustenddate(Date trustenddate) {
		this.trustenddate = trustenddate;
	}


	public Integer getInterestcyclenumber() {
		return interestcyclenumber;
	}

	public void setInterestcyclenumber(Integer interestcyclenumber) {
		this.interestcyclenumber = interestcyclenumber;
	}

	public String getInterestcycleunit() {
		return interestcycleunit;
	}

	public void setInterestcycleunit(String interestcycleunit) {
		this.interestcycleunit = interestcycleunit;
	}

	public String getReckonmethod() {
		return reckonmethod;
	}

	public void setReckonmethod(String reckonmethod) {
		this.reckonmethod = reckonmethod;
	}

	public Date getFirstinterestdate() {
		return firstinterestdate;
	}

	public void setFirstinterestdate(Date firstinterestdate) {
		this.firstinterestdate = firstinterestdate;
	}

	public String getInterestcalcrule() {
		return interestcalcrule;
	}

	public void setInterestcalcrule(String interestcalcrule) {
		this.interestcalcrule = interestcalcrule;
	}

	public String getInterestpayrule() {
		return interestpayrule;
	}

	public void setInterestpayrule(String interestpayrule) {
		this.interestpayrule = interestpayrule;
	}

	public String getLonelydaysadjust() {
		return lonelydaysadjust;
	}


	public void setLonelydaysadjust(String lonelydaysadjust) {
		this.lonelydaysadjust = lonelydaysadjust;
	}

	public Integer getNominalcyclenumber() {
		return nominalcyclenumber;
	}

	public void setNominalcyclenumber(Integer nominalcyclenumber) {
		this.nominalcyclenumber = nominalcyclenumber;
	}

	public String getNominalcycleunit() {
		return nominalcycleunit;
	}

	public void setNominalcycleunit(String nominalcycleunit) {
		this.nominalcycleunit = nominalcycleunit;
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

	

	public void setInitialdate(Date initialdate) {
		this.initialdate = initialdate;
	}

	public Date getInitialdate() {
		return initialdate;
	}

	/**
	 * Changes only the in-memory field: portfolioid is mapped with insertable=false and
	 * updatable=false, so a value set here is not stored and reverts on reload.
	 */
	public void setPortfolioid(Long portfolioid) {
		this.portfolioid = portfolioid;
	}

	public Long getPortfolioid() {
		return portfolioid;
	}

	public String getProjectid() {
		return projectid;
	}

	/**
	 * In-memory only for the same reason as setPortfolioid; to store another project link, set
	 * projectsubject instead.
	 */
	public void setProjectid(String projectid) {
		this.projectid = projectid;
	}

	public void setAssetportfolio(Assetportfolio assetportfolio) {
		this.assetportfolio = assetportfolio;
	}

	public Assetportfolio getAssetportfolio() {
		return assetportfolio;
	}

	public Assetbeforehand getAssetbeforehand() {
		return assetbeforehand;
	}

	public void setAssetbeforehand(Assetbeforehand assetbeforehand) {
		this.assetbeforehand = assetbeforehand;
	}

	public void setFeeceiling(BigDecimal feeceiling) {
		this.feeceiling = feeceiling;
	}

	public BigDecimal getFeeceiling() {
		return feeceiling;
	}


	public BigDecimal getReserveamount() {
		return reserveamount;
	}

	public void setReserveamount(BigDecimal reserveamount) {
		this.reserveamount = reserveamount;
	}
	
	

	public String getAccmanagetype() {
		return accmanagetype;
	}

	public void setAccmanagetype(String accmanagetype) {
		this.accmanagetype = accmanagetype;
	}

	public String getReservestartup() {
		return reservestartup;
	}

	public void setReservestartup(String reservestartup) {
		this.reservestartup = reservestartup;
	}

	public void setReinvestmentyield(BigDecimal reinvestmentyield) {
		this.reinvestmentyield = reinvestmentyield;
	}
	
	public BigDecimal getReinvestmentyield() {
		return reinvestmentyield;
	}

	public Issuedproduct getIssuedproduct() {
		return issuedproduct;
	}

	public void setIssuedproduct(Issuedproduct issuedproduct) {
		this.issuedproduct = issuedproduct;
	}

	public Date getIssuedate() {
		return issuedate;
	}

	public void setIssuedate(Date issuedate) {
		this.issuedate = issuedate;
	}

	public String getDcevent() {
		return dcevent;
	}

	public void setDcevent(String dcevent) {
		this.dcevent = dcevent;
	}

	/**
	 * Does not call super.clone, so no CloneNotSupportedException can arise. Beans.copy copies the
	 * same-named properties into a new instance, then the portfolio is replaced by the result of
	 * Assetportfolio.clone when one is present.
	 */
	@Override
	public Assetsecuritizationproduct clone()
	{
		Assetsecuritizationproduct cloned = new Assetsecuritizationproduct();
		Beans.copy(this, cloned).execute();
		
		if(this.assetportfolio!=null)
			cloned.assetportfolio = this.assetportfolio.clone();
		
		// These three assignments give the copy the very same list objects as the original. Adding
		// or removing an element in either product shows in both, and the elements are the
		// original objects; use cloneAll for independent lists.
		cloned.assetbackedsecurityList = this.assetbackedsecurityList;
		
		cloned.feebasicinfoList = this.feebasicinfoList;
		
		cloned.imputationscheduleList = this.imputationscheduleList;
		return cloned;
	}
	
	/**
	 * Builds a copy whose structural rows are new objects: securities with their interest, return,
	 * yield-curve, grade and payment-order rows; fees with their yield curves, schedules and
	 * payment orders; imputation, transfer, important-date, default-rate, delinquency, event,
	 * scene, trust-account and account-rule rows; and transferrules. Each copied row's
	 * back-reference is set to its new parent. For example, 2 securities with 3 interest rows each
	 * yield 2 new securities and 6 new interest rows, each row pointing at its new security and
	 * each security at cloned.
	 */
	public Assetsecuritizationproduct cloneAll()
	{
		Assetsecuritizationproduct cloned = new Assetsecuritizationproduct();
		Beans.copy(this, cloned).execute();
		
		if(this.assetportfolio!=null)
			cloned.assetportfolio = this.assetportfolio.clone();
		
		// Starting from a new empty list means a null security list in the source yields an empty,
		// non-null list in the copy. The same pattern recurs for most lists below.
		cloned.assetbackedsecurityList = new ArrayList<Assetbackedsecurity>();
		if(assetbackedsecurityList!=null){
			for(Assetbackedsecurity assetbackedsecurity:this.assetbackedsecurityList)
			{
				Assetbackedsecurity security = new Assetbackedsecurity();
				Beans.copy(assetbackedsecurity, security).execute();
				security.assetinterestscheduleList = new ArrayList<Absinterestschedule>();
				// The interest, return and yield-curve lists of each security are iterated without
				// null checks. Each must be non-null, or a NullPointerException stops the copy
				// partway.
				for(Absinterestschedule assetinterestschedule : assetbackedsecurity.assetinterestscheduleList)
				{
					Absinterestschedule intschedule = new Absinterestschedule();
					Beans.copy(assetinterestschedule, intschedule).execute();
					// The copied row now refers to the new security rather than to the row's
					// original owner.
					intschedule.assetbackedsecurity = security;
					security.assetinterestscheduleList.add(intschedule);
				}
				security.assetreturnscheduleList = new ArrayList<Absreturnschedule>();
				for(Absreturnschedule assetreturnschedule : assetbackedsecurity.assetreturnscheduleList)
				{
					Absreturnschedule rtnschedule = new Absreturnschedule();
					Beans.copy(assetreturnschedule, rtnschedule).execute();
					rtnschedule.assetbackedsecurity = security;
					security.assetreturnscheduleList.add(rtnschedule);
				}
				security.assetyieldcurveList = new ArrayList<Absyieldcurve>();
				for(Absyieldcurve assetyieldcurve : assetbackedsecurity.assetyieldcurveList)
				{
					Absyieldcurve curve = new Absyieldcurve();
					Beans.copy(assetyieldcurve, curve).execute();
					curve.assetbackedsecurity = security;
					security.assetyieldcurveList.add(curve);
				}
				security.assetgraderesultList = new ArrayList<Assetgraderesult>();
				// Guarded, unlike the three lists above: a null or empty source leaves the copy
				// with an empty grade list.
				if(assetbackedsecurity.assetgraderesultList!=null&&assetbackedsecurity.assetgraderesultList.size()>0){
					for(Assetgraderesult assetgraderesult : assetbackedsecurity.assetgraderesultList){
						Assetgraderesult gr=new Assetgraderesult();
						Beans.copy(assetgraderesult, gr).execute();
						gr.assetbackedsecurity=security;
						security.assetgraderesultList.add(gr);
					}
				}
				// A new list is built only when the source security has payment orders; otherwise
				// this method leaves the copy's field as Beans.copy set it.
				if(assetbackedsecurity.productpaymentorderList!=null)
				{
					security.productpaymentorderList = new ArrayList<Productpaymentorder>();
					for(Productpaymentorder porder : assetbackedsecurity.productpaymentorderList)
					{
						
						Productpaymentorder clonedPpo = new Productpaymentorder();
						Beans.copy(porder, clonedPpo).execute();
						clonedPpo.assetbackedsecurity = security;
						security.productpaymentorderList.add(clonedPpo);
					}
					
				}
				
				// Each new security is linked to cloned before it is added, so the copied
				// securities refer to the new product.
				security.assetsecuritizationproduct = cloned;
				cloned.assetbackedsecurityList.add(security);
			}
		}
		
		cloned.feebasicinfoList = new ArrayList<Feebasicinfo>();
		if(feebasicinfoList!=null){
			for(Feebasicinfo feebasicinfo : feebasicinfoList)
			{
				Feebasicinfo feeinfo = new Feebasicinfo();
				Beans.copy(feebasicinfo, feeinfo).execute();
				feeinfo.assetyieldcurveList = new ArrayList<Assetyieldcurve>();
				// The fee's yield-curve and schedule lists are iterated unguarded and must be
				// non-null; its payment-order list is guarded below.
				for(Assetyieldcurve assetyieldcurve:feebasicinfo.assetyieldcurveList)
				{
					Assetyieldcurve yieldcurve = new Assetyieldcurve();
					Beans.copy(assetyieldcurve,yieldcurve).execute();
					yieldcurve.feebasicinfo = feeinfo;
					feeinfo.assetyieldcurveList.add(yieldcurve);
				}
				feeinfo.feescheduleList = new ArrayList<Feeschedule>();
				for(Feeschedule feeinfoschedule:feebasicinfo.feescheduleList)
				{
					Feeschedule feeschedule = new Feeschedule();
					Beans.copy(feeinfoschedule,feeschedule).execute();
					feeschedule.feebasicinfo = feeinfo;
					
					feeinfo.feescheduleList.add(feeschedule);
				}
				if(feebasicinfo.getProductpaymentorderList()!=null)
				{
					feeinfo.setProductpaymentorderList(new ArrayList<Productpaymentorder>());
					for(Productpaymentorder porder : feebasicinfo.getProductpaymentorderList())
					{
						
						Productpaymentorder clonedPpo = new Productpaymentorder();
						Beans.copy(porder, clonedPpo).execute();
						clonedPpo.feebasicinfo = feeinfo;
						feeinfo.getProductpaymentorderList().add(clonedPpo);
					}
					
				}
				feeinfo.assetsecuritizationproduct = cloned;
				cloned.feebasicinfoList.add(feeinfo);
			}
		}
		
		
		cloned.imputationscheduleList = new ArrayList<Imputationschedule>();
		// Unlike the security and fee lists, imputationscheduleList, importantdateruleList and
		// importantdatesList are iterated without a null check, so all three must be loaded before
		// cloneAll is called.
		for(Imputationschedule imputationschedule:imputationscheduleList)
		{
			Imputationschedule impschedule = new Imputationschedule();
			Beans.copy(imputationschedule, impschedule).execute();
			impschedule.assetsecuritizationproduct = cloned;
			
			cloned.imputationscheduleList.add(impschedule);
		}

		//转让规则信息
		cloned.transferscheduleList = new ArrayList<Transferschedule>();
		if(transferscheduleList!=null){
			for(Transferschedule transferschedule:transferscheduleList)
			{
				Transferschedule scheduleCopy = new Transferschedule();
				Beans.copy(transferschedule, scheduleCopy).execute();
				scheduleCopy.assetsecuritizationproduct = cloned;
				
				cloned.transferscheduleList.add(scheduleCopy);
			}
		}
		// The copy always gets a fresh Transferrules, left empty when the source has none. The
		// association declares no cascade, so saving the product does not store this object; it
		// must be saved on its own.
		cloned.transferrules = new Transferrules();
		if(transferrules!=null){
			Beans.copy(transferrules, cloned.transferrules).execute();
		}
		
		cloned.importantdateruleList = new ArrayList<Importantdaterule>();
		for(Importantdaterule daterule:importantdateruleList)
		{
			Importantdaterule rule = new  Importantdaterule();
			Beans.copy(daterule, rule).execute();
			rule.assetsecuritizationproduct = cloned;
			
			cloned.importantdateruleList.add(rule);
		}
		
		cloned.importantdatesList = new ArrayList<Importantdates>();
		for(Importantdates dates:importantdatesList)
		{
			Importantdates dateCopy = new  Importantdates();
			Beans.copy(dates, dateCopy).execute();
			dateCopy.assetsecuritizationproduct = cloned;
			
			cloned.importantdatesList.add(dateCopy);
		}
		// Default rate sets get the null-to-empty treatment; cloneAllOutflow repeats the same
		// step.
		cloned.assetsdefaultratesetList =new ArrayList<Assetsdefaultrateset>();
		if(assetsdefaultratesetList!=null){
			for(Assetsdefaultrateset defaultrate : assetsdefaultratesetList){
				Assetsdefaultrateset rateset = new  Assetsdefaultrateset();
				Beans.copy(defaultrate, rateset).execute();
				rateset.assetsecuritizationproduct = cloned;
				cloned.assetsdefaultratesetList.add(rateset);
			}
		}
		
		// Delinquency and event copies are linked through the row's setAssetsecuritizationproduct
		// setter rather than by assigning the field; either way the copy refers to cloned.
		cloned.productseriousdelinquencyList = new ArrayList<Productseriousdelinquency>();
		if(productseriousdelinquencyList!=null){
			for(Productseriousdelinquency serious : productseriousdelinquencyList){
				Productseriousdelinquency seriousNew = new  Productseriousdelinquency();
				Beans.copy(serious, seriousNew).execute();
				seriousNew.setAssetsecuritizationproduct(cloned);
				cloned.productseriousdelinquencyList.add(seriousNew);
			}
		}
		
		cloned.producteventassumptionList = new ArrayList<Producteventassumption>();
		if(producteventassumptionList!=null){
			for(Producteventassumption event : producteventassumptionList){
				Producteventassumption eventNew = new  Producteventassumption();
				Beans.copy(event, eventNew).execute();
				eventNew.setAssetsecuritizationproduct(cloned);
				cloned.producteventassumptionList.add(eventNew);
			}
		}
		
		/**场景处理的表复制**/
		cloned.productscenesinfoList = new ArrayList<Productscenesinfo>();
		if(productscenesinfoList!=null){
			for(Productscenesinfo scene : productscenesinfoList){
				Productscenesinfo sceneNew = new  Productscenesinfo();
				Beans.copy(scene, sceneNew).execute();
				sceneNew.assetsecuritizationproduct = cloned;
				cloned.productscenesinfoList.add(sceneNew);
			}
		}
		
		cloned.productsceneconditionslist = new ArrayList<Productsceneconditions>();
		if(productsceneconditionslist!=null){
			for(Productsceneconditions condition : productsceneconditionslist){
				Productsceneconditions conditionNew = new  Productsceneconditions();
				Beans.copy(condition, conditionNew).execute();
				conditionNew.assetsecuritizationproduct = cloned;
				cloned.productsceneconditionslist.add(conditionNew);
			}
		}
	
		// Trust accounts and account rules are copied as two separate lists, and each new item is
		// linked only to cloned.
		cloned.producttrustaccountList = new ArrayList<Producttrustaccount>();
		if(producttrustaccountList!=null){
			for(Producttrustaccount acc : producttrustaccountList){
				Producttrustaccount newAcc = new  Producttrustaccount();
				Beans.copy(acc, newAcc).execute();
				newAcc.assetsecuritizationproduct = cloned;
				cloned.producttrustaccountList.add(newAcc);
			}
		}

		cloned.producttrustaccountruleList = new ArrayList<Producttrustaccountrule>();
		if(producttrustaccountruleList!=null){
			for(Producttrustaccountrule acc : producttrustaccountruleList){
				Producttrustaccountrule newRule = new  Producttrustaccountrule();
				Beans.copy(acc, newRule).execute();
				newRule.assetsecuritizationproduct = cloned;
				cloned.producttrustaccountruleList.add(newRule);
			}
		}
		return cloned;
	}
	
	/**
	 * Lighter copy than cloneAll. It rebuilds the fees with their yield curves, schedules and
	 * payment orders, and copies the imputation and transfer schedules, transferrules, default
	 * rate sets and the required reserve setting. The security list is shared, and the date
	 * schedules are passed along only when issupporttemp is "Y". It does not clone assetportfolio,
	 * and it does not copy important dates, scenes, trust accounts, delinquency or event rows.
	 */
	public Assetsecuritizationproduct cloneAllOutflow()
	{
		Assetsecuritizationproduct cloned = new Assetsecuritizationproduct();
		
		Beans.copy(this, cloned).execute();
		
		// Shared, not copied: the securities are the original objects, and they are not pointed at
		// cloned.
		cloned.assetbackedsecurityList = this.assetbackedsecurityList;
		
		// Starts empty, so a null fee list in the source gives the copy an empty list.
		cloned.feebasicinfoList = new ArrayList<Feebasicinfo>();
		
		if(feebasicinfoList!=null){
			for(Feebasicinfo feebasicinfo : feebasicinfoList)
			{
				Feebasicinfo feeinfo = new Feebasicinfo();
				Beans.copy(feebasicinfo, feeinfo).execute();
				feeinfo.assetyieldcurveList = new ArrayList<Assetyieldcurve>();
				for(Assetyieldcurve assetyieldcurve:feebasicinfo.assetyieldcurveList)
				{
					Assetyieldcurve yieldcurve = new Assetyieldcurve();
					Beans.copy(assetyieldcurve,yieldcurve).execute();
					yieldcurve.feebasicinfo = feeinfo;
					feeinfo.assetyieldcurveList.add(yieldcurve);
				}
				feeinfo.feescheduleList = new ArrayList<Feeschedule>();
				for(Feeschedule feeinfoschedule:feebasicinfo.feescheduleList)
				{
					Feeschedule feeschedule = new Feeschedule();
					Beans.copy(feeinfoschedule,feeschedule).execute();
					feeschedule.feebasicinfo = feeinfo;
					
					feeinfo.feescheduleList.add(feeschedule);
				}
				feeinfo.setProductpaymentorderList(new ArrayList<Productpaymentorder>());
				// Unlike cloneAll, each fee's payment-order list is iterated without a null check
				// here, so every fee must carry a non-null list.
				for(Productpaymentorder porder : feebasicinfo.getProductpaymentorderList())
				{
					
					Productpaymentorder clonedPpo = new Productpaymentorder();
					Beans.copy(porder, clonedPpo).execute();
					clonedPpo.feebasicinfo = feeinfo;
					feeinfo.getProductpaymentorderList().add(clonedPpo);
				}
				feeinfo.assetsecuritizationproduct = cloned;
				cloned.feebasicinfoList.add(feeinfo);
			}
		}
		
		
		cloned.imputationscheduleList = new ArrayList<Imputationschedule>();
		for(Imputationschedule imputationschedule:imputationscheduleList)
		{
			Imputationschedule impschedule = new Imputationschedule();
			Beans.copy(imputationschedule, impschedule).execute();
			impschedule.assetsecuritizationproduct = cloned;
			
			cloned.imputationscheduleList.add(impschedule);
		}
		// "Y".equals tolerates a null issupporttemp, which is treated like any other value besides
		// "Y"; in those cases this method leaves both date lists unassigned.
		if("Y".equals(this.getIssupporttemp()))
		{
			cloned.calculatedateschedule = this.calculatedateschedule;
			cloned.rDateList = this.rDateList;
		}
		//转让规则信息
		cloned.transferscheduleList = new ArrayList<Transferschedule>();
		if(transferscheduleList!=null){
			for(Transferschedule transferschedule:transferscheduleList)
			{
				Transferschedule scheduleCopy = new Transferschedule();
				Beans.copy(transferschedule, scheduleCopy).execute();
				scheduleCopy.assetsecuritizationproduct = cloned;
				
				cloned.transferscheduleList.add(scheduleCopy);
			}
		}
		cloned.transferrules = new Transferrules();
		if(transferrules!=null){
			Beans.copy(transferrules, cloned.transferrules).execute();
		}
		
		cloned.assetsdefaultratesetList =new ArrayList<Assetsdefaultrateset>();
		if(assetsdefaultratesetList!=null){
			for(Assetsdefaultrateset defaultrate : assetsdefaultratesetList){
				Assetsdefaultrateset rateset = new  Assetsdefaultrateset();
				Beans.copy(defaultrate, rateset).execute();
				rateset.assetsecuritizationproduct = cloned;
				cloned.assetsdefaultratesetList.add(rateset);
			}
		}
		
		// Replaces whatever the constructor or Beans.copy left in the field with a separate
		// object, so the two products never share one setting instance. A null source leaves the
		// copy with an empty setting.
		cloned.requiredreservesetting = new Requiredreservesetting();
		if(requiredreservesetting!=null)
			Beans.copy(requiredreservesetting, cloned.requiredreservesetting).execute();
		
		
		return cloned;
	}
	
	//把数据库缺失的关联关系再执行一次
	public void resetRelationship()
	{
		// Sets back-references in memory only: each security and fee to this product, and their
		// interest, return, yield-curve and fee-schedule rows to their owner. Grade results,
		// payment orders and fee yield curves are not touched. Both top-level lists and all four
		// nested lists must be non-null; a null one throws NullPointerException partway, leaving
		// the links already set in place.
		for(Assetbackedsecurity abs:assetbackedsecurityList)
		{
			abs.assetsecuritizationproduct = this;
			for(Absinterestschedule item : abs.assetinterestscheduleList)
			{
				item.assetbackedsecurity = abs;
			}
			
			for(Absreturnschedule item : abs.assetreturnscheduleList)
			{
				item.assetbackedsecurity = abs;
			}
			
			for(Absyieldcurve item : abs.assetyieldcurveList)
			{
				item.assetbackedsecurity = abs;
			}
		}
		
		for(Feebasicinfo fee : feebasicinfoList)
		{
			fee.assetsecuritizationproduct = this;
			for(Feeschedule item : fee.feescheduleList)
			{
				item.feebasicinfo = fee;
			}
		}
	}

	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}

	public String getFrequency() {
		return frequency;
	}
	
	private String frequency;
	
	/**
	 * The department and account strings from here down are plain stored columns; the copy methods
	 * carry them across only through Beans.copy's name-based copying.
	 */
	private String trusteedept;
	
	private String loanservicerdept;
	
	private String mleadunderwriter;
	
	private String registrationdept;
	
	private String backuploandept;
	
	private String backupfunddept;
	
	//资金账户户
	private String funddept;
	
	//资金账户行号
	private String funddeptpaycode;
	
	//资金账户户名
	private String funddeptaccountname;
	
	//资金账户开户行
	private String funddeptpayname;
	
	private String hostingaccountcode;
	
	//支付代理人
	private String payagentdept;
	
	//委托机构
    private String agenorg;
    
    private String state;
    
	public void setTrusteedept(String trusteedept) {
		this.trusteedept = trusteedept;
	}

	public String getTrusteedept() {
		return trusteedept;
	}

	public void setLoanservicerdept(String loanservicerdept) {
		this.loanservicerdept = loanservicerdept;
	}

	public String getLoanservicerdept() {
		return loanservicerdept;
	}

	public void setMleadunderwriter(String mleadunderwriter) {
		this.mleadunderwriter = mleadunderwriter;
	}

	public String getMleadunderwriter() {
		return mleadunderwriter;
	}

	public void setRegistrationdept(String registrationdept) {
		this.registrationdept = registrationdept;
	}

	public String getRegistrationdept() {
		return registrationdept;
	}

	public void setBackuploandept(String backuploandept) {
		this.backuploandept = backuploandept;
	}

	public String getBackuploandept() {
		return backuploandept;
	}

	public void setBackupfunddept(String backupfunddept) {
		this.backupfunddept = backupfunddept;
	}

	public String getBackupfunddept() {
		return backupfunddept;
	}

	public void setFunddept(String funddept) {
		this.funddept = funddept;
	}

	public String getFunddept() {
		return funddept;
	}

	public void setFunddeptpaycode(String funddeptpaycode) {
		this.funddeptpaycode = funddeptpaycode;
	}

	public String getFunddeptpaycode() {
		return funddeptpaycode;
	}

	public void setFunddeptaccountname(String funddeptaccountname) {
		this.funddeptaccountname = funddeptaccountname;
	}

	public String getFunddeptaccountname() {
		return funddeptaccountname;
	}

	public void setFunddeptpayname(String funddeptpayname) {
		this.funddeptpayname = funddeptpayname;
	}

	public String getFunddeptpayname() {
		return funddeptpayname;
	}

	public void setHostingaccountcode(String hostingaccountcode) {
		this.hostingaccountcode = hostingaccountcode;
	}

	public String getHostingaccountcode() {
		return hostingaccountcode;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getState() {
		return state;
	}

    /**
     * The four proc accessors hold workflow state for the process interface. procinstid is also
     * the column actrutask joins on, so setting it changes which running task that association
     * loads.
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

    private String preprocinstid;
    
    /**
     * Stored in the procinstid column by default naming, the same column actrutask reads through
     * its read-only join.
     */
    private String procinstid;
    
    private String procstatus;
    
    private Integer procstamp;
    
    /**
     * Stored counter with no locking role; compare historyno below.
     */
    private Integer revisionno;
    
    /**
     * Optimistic-lock version: an update succeeds only while the stored value still equals this
     * one, and the provider then advances it. Two edits of the same loaded product therefore
     * cannot both be saved unnoticed.
     */
    @Version
    private Integer historyno;
    
    private String effectflag;
    
    private String creatorid;
    
    /**
     * TIMESTAMP keeps the time of day for the audit fields, unlike the DATE-typed business dates
     * above.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdtime;
    
    private String lastmodifierid;
    
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastmodifiedtime;
    
    @Temporal(TemporalType.TIMESTAMP)
    private Date effdate;
    
    @Temporal(TemporalType.TIMESTAMP)
    private Date revdate;
    
    /**
     * Transient: carried through the overridden getReason/setReason for the current action only
     * and null again after a reload.
     */
    @Transient
    private String reason;
    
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

	/**
	 * Same value as getProductcode; toName below pairs it with productname.
	 */
	public String toCode() {
		return productcode;
	}

	public String toName() {
		return productname;
	}

	public Date getArepodate() {
		return arepodate;
	}

	public void setArepodate(Date arepodate) {
		this.arepodate = arepodate;
	}

	public Reportbackpups getReportbackpups() {
		return reportbackpups;
	}

	public void setReportbackpups(Reportbackpups reportbackpups) {
		this.reportbackpups = reportbackpups;
	}
	public List<Assetrecovery> getAssetrecoveryList() {
		return assetrecoveryList;
	}

	public void setAssetrecoveryList(List<Assetrecovery> assetrecoveryList) {
		this.assetrecoveryList = assetrecoveryList;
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

	public Date getActualmdate() {
		return actualmdate;
	}

	public void setActualmdate(Date actualmdate) {
		this.actualmdate = actualmdate;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
	
    public String getAgenorg() {
		return agenorg;
	}

	public void setAgenorg(String agenorg) {
		this.agenorg = agenorg;
	}
	public List<Productsceneinfo> getProductsceneinfoList() {
		return productsceneinfoList;
	}

	public void setProductsceneinfoList(List<Productsceneinfo> productsceneinfoList) {
		this.productsceneinfoList = productsceneinfoList;
	}

	public String getManagetype() {
		return managetype;
	}

	public void setManagetype(String managetype) {
		this.managetype = managetype;
	}

	public Date getTrustoperationsdate() {
		return trustoperationsdate;
	}

	public void setTrustoperationsdate(Date trustoperationsdate) {
		this.trustoperationsdate = trustoperationsdate;
	}

	public Date getTrustoperationedate() {
		return trustoperationedate;
	}

	public void setTrustoperationedate(Date trustoperationedate) {
		this.trustoperationedate = trustoperationedate;
	}

	public Date getTrustamortizationsdate() {
		return trustamortizationsdate;
	}

	public void setTrustamortizationsdate(Date trustamortizationsdate) {
		this.trustamortizationsdate = trustamortizationsdate;
	}

	public Date getTrustamortizationedate() {
		return trustamortizationedate;
	}

	public void setTrustamortizationedate(Date trustamortizationedate) {
		this.trustamortizationedate = trustamortizationedate;
	}

	/**
	 * Transient like reason and actionresult: set per operation through the overridden accessors
	 * and never stored.
	 */
	@Transient
	private String businesstype;
	
	@Override
	public String getBusinesstype() {
		return businesstype;
	}

	@Override
	public void setBusinesstype(String businesstype) {
		this.businesstype = businesstype;
	}

	
	@OneToMany(mappedBy = "assetsecuritizationproduct") 
	public List<Receivablestransfer> receivablestransferlist;
	
	public List<Receivablestransfer> getReceivablestransferlist() {
		return receivablestransferlist;
	}

	public void setReceivablestransferlist(
			List<Receivablestransfer> receivablestransferlist) {
		this.receivablestransferlist = receivablestransferlist;
	}

	@OneToMany(mappedBy = "assetsecuritizationproduct") 
	public List<Receivablespayment> receivablespaymentlist;
	
	public List<Receivablespayment> getReceivablespaymentlist() {
		return receivablespaymentlist;
	}

	public void setReceivablespaymentlist(
			List<Receivablespayment> receivablespaymentlist) {
		this.receivablespaymentlist = receivablespaymentlist;
	}
	public List<Sedimentaryratesetting> getSedimentaryratesettingList() {
		return sedimentaryratesettingList;
	}

	public void setSedimentaryratesettingList(
			List<Sedimentaryratesetting> sedimentaryratesettingList) {
		this.sedimentaryratesettingList = sedimentaryratesettingList;
	}

	public void setPayagentdept(String payagentdept) {
		this.payagentdept = payagentdept;
	}

	public String getPayagentdept() {
		return payagentdept;
	}

	public String getSponsordept() {
		return sponsordept;
	}

	public void setSponsordept(String sponsordept) {
		this.sponsordept = sponsordept;
	}

	public Productextend getProductextend() {
		return productextend;
	}

	public void setProductextend(Productextend productextend) {
		this.productextend = productextend;
	}

	

	public String getHxproductcode() {
		return hxproductcode;
	}

	public void setHxproductcode(String hxproductcode) {
		this.hxproductcode = hxproductcode;
	}

	public Long getDesignid() {
		return designid;
	}

	public void setDesignid(Long designid) {
		this.designid = designid;
	}

	public String getIssuedproductcode() {
		return issuedproductcode;
	}

	public void setIssuedproductcode(String issuedproductcode) {
		this.issuedproductcode = issuedproductcode;
	}

	public void setAssetdefaultdisposallist(
			List<Assetdefaultdisposaltrust> assetdefaultdisposallist) {
		this.assetdefaultdisposallist = assetdefaultdisposallist;
	}

	/**
	 * Holds Assetdefaultdisposaltrust rows; this is a different list from assetdefaultdisposal
	 * above, which holds Assetdefaultdisposal rows.
	 */
	@OneToMany(mappedBy = "assetsecuritizationproduct")
	private List<Assetdefaultdisposaltrust> assetdefaultdisposallist;
	
	
	public List<Assetdefaultdisposaltrust> getAssetdefaultdisposallist() {
		return assetdefaultdisposallist;
	}

	public void setAssetsdefaultratesetList(
			List<Assetsdefaultrateset> assetsdefaultratesetList) {
		this.assetsdefaultratesetList = assetsdefaultratesetList;
	}

	/**
	 * Deep-copied by both cloneAll and cloneAllOutflow, each copy linked to the new product; a
	 * null list becomes empty in the copy.
	 */
	@OneToMany(mappedBy = "assetsecuritizationproduct")
	public List<Assetsdefaultrateset> assetsdefaultratesetList;
	
	
	public List<Assetsdefaultrateset> getAssetsdefaultratesetList() {
		return assetsdefaultratesetList;
	}

	
	

	public String getIszcblset() {
		return iszcblset;
	}

	public void setIszcblset(String iszcblset) {
		this.iszcblset = iszcblset;
	}

	public void setConsiderviolatedrepay(String considerviolatedrepay) {
		this.considerviolatedrepay = considerviolatedrepay;
	}

	public String getConsiderviolatedrepay() {
		return considerviolatedrepay;
	}

	public Transferrules getTransferrules() {
		return transferrules;
	}

	public void setTransferrules(Transferrules transferrules) {
		this.transferrules = transferrules;
	}


	/**
	 * Replacing the object here stores no link: the join is read-only and keyed on the other row's
	 * productid.
	 */
	public void setRequiredreservesetting(
			Requiredreservesetting requiredreservesetting) {
		this.requiredreservesetting = requiredreservesetting;
	}

	public Requiredreservesetting getRequiredreservesetting() {
		return requiredreservesetting;
	}
	
	/**
	 * Copied by cloneAll only; cloneAllOutflow does not assign delinquency or event-assumption
	 * lists.
	 */
	@OneToMany(mappedBy = "assetsecuritizationproduct")
	private List<Productseriousdelinquency> productseriousdelinquencyList;

	public void setProducteventassumptionList(
			List<Producteventassumption> producteventassumptionList) {
		this.producteventassumptionList = producteventassumptionList;
	}

	public List<Producteventassumption> getProducteventassumptionList() {
		return producteventassumptionList;
	}
	
	@OneToMany(mappedBy = "assetsecuritizationproduct")
	private List<Producteventassumption> producteventassumptionList;
	
	/**
	 * None of the three copy methods assigns this list explicitly.
	 */
	@OneToMany(mappedBy = "assetsecuritizationproduct")
	private List<Majoreventmanagement> majoreventmanagementList;

	public void setMajoreventmanagementList(
			List<Majoreventmanagement> majoreventmanagementList) {
		this.majoreventmanagementList = majoreventmanagementList;
	}

	public List<Majoreventmanagement> getMajoreventmanagementList() {
		return majoreventmanagementList;
	}

	public BigDecimal getIdrfreservedamount() {
		return idrfreservedamount;
	}

	public void setIdrfreservedamount(BigDecimal idrfreservedamount) {
		this.idrfreservedamount = idrfreservedamount;
	}

	public BigDecimal getQfitwithholdingrate() {
		return qfitwithholdingrate;
	}

	public void setQfitwithholdingrate(BigDecimal qfitwithholdingrate) {
		this.qfitwithholdingrate = qfitwithholdingrate;
	}

	public BigDecimal getIiwithholdingrate() {
		return iiwithholdingrate;
	}

	public void setIiwithholdingrate(BigDecimal iiwithholdingrate) {
		this.iiwithholdingrate = iiwithholdingrate;
	}

	public Date getTgqfrom() {
		return tgqfrom;
	}

	public void setTgqfrom(Date tgqfrom) {
		this.tgqfrom = tgqfrom;
	}

	public Date getTgqto() {
		return tgqto;
	}

	public void setTgqto(Date tgqto) {
		this.tgqto = tgqto;
	}

	public String getXgzxcs() {
		return xgzxcs;
	}

	public void setXgzxcs(String xgzxcs) {
		this.xgzxcs = xgzxcs;
	}

	public String getFsremark() {
		return fsremark;
	}

	public void setFsremark(String fsremark) {
		this.fsremark = fsremark;
	}

	public void setProductseriousdelinquencyList(
			List<Productseriousdelinquency> productseriousdelinquencyList) {
		this.productseriousdelinquencyList = productseriousdelinquencyList;
	}

	public List<Productseriousdelinquency> getProductseriousdelinquencyList() {
		return productseriousdelinquencyList;
	}

	/**
	 * Transient result of the current action, exposed through setActionResult/getActionResult and
	 * never stored.
	 */
	@Transient
	private String actionresult;
	
	@Override
	public void setActionResult(String actionresult) {
		this.actionresult = actionresult;
	}

	@Override
	public String getActionResult() {
		return this.actionresult;
	}

	public Date getFirstbuydate() {
		return firstbuydate;
	}

	public void setFirstbuydate(Date firstbuydate) {
		this.firstbuydate = firstbuydate;
	}

	public Date getLoopbuyenddate() {
		return loopbuyenddate;
	}

	public void setLoopbuyenddate(Date loopbuyenddate) {
		this.loopbuyenddate = loopbuyenddate;
	}

	public String getLoopbuycycletype() {
		return loopbuycycletype;
	}

	public void setLoopbuycycletype(String loopbuycycletype) {
		this.loopbuycycletype = loopbuycycletype;
	}

	public String getTrustcondition() {
		return trustcondition;
	}

	public void setTrustcondition(String trustcondition) {
		this.trustcondition = trustcondition;
	}

	public List<Productplanschangelog> getProductplanschangelogList() {
		return productplanschangelogList;
	}

	public void setProductplanschangelogList(
			List<Productplanschangelog> productplanschangelogList) {
		this.productplanschangelogList = productplanschangelogList;
	}

	public String getSponsordepttype() {
		return sponsordepttype;
	}

	public void setSponsordepttype(String sponsordepttype) {
		this.sponsordepttype = sponsordepttype;
	}

	public String getIssupporttemp() {
		return issupporttemp;
	}

	public void setIssupporttemp(String issupporttemp) {
		this.issupporttemp = issupporttemp;
	}
	public Integer getLoopbuycyclenumber() {
		return loopbuycyclenumber;
	}

	public void setLoopbuycyclenumber(Integer loopbuycyclenumber) {
		this.loopbuycyclenumber = loopbuycyclenumber;
	}

	public String getHundredpayment() {
		return hundredpayment;
	}

	public void setHundredpayment(String hundredpayment) {
		this.hundredpayment = hundredpayment;
	}

	
	@Override
	public String getProcessflag() {
		return processflag;
	}

	
	@Override
	public void setProcessflag(String processflag) {
		this.processflag = processflag;
	}

	
	public Integer getReinvestmentdays() {
		return reinvestmentdays;
	}

	
	public void setReinvestmentdays(Integer reinvestmentdays) {
		this.reinvestmentdays = reinvestmentdays;
	}

	@OneToMany(mappedBy = "assetsecuritizationproduct")
	@Transient
	public List<Assetreturnbalanceschedule> assetreturnbalanceschedulelist;
	
	
	public List<Assetreturnbalanceschedule> getAssetreturnbalanceschedulelist() {
		return assetreturnbalanceschedulelist;
	}

	public void setAssetreturnbalanceschedulelist(
			List<Assetreturnbalanceschedule> assetreturnbalanceschedulelist) {
		this.assetreturnbalanceschedulelist = assetreturnbalanceschedulelist;
	}

	@OneToMany(mappedBy = "assetsecuritizationproduct")
	@Transient
	public List<ReinvestmentEarnings> reinvestmentEarningsList;

	
	public List<ReinvestmentEarnings> getReinvestmentEarningsList() {
		return reinvestmentEarningsList;
	}

	public void setReinvestmentEarningsList(
			List<ReinvestmentEarnings> reinvestmentEarningsList) {
		this.reinvestmentEarningsList = reinvestmentEarningsList;
	}

	public Date getCycleenddate() {
		return cycleenddate;
	}

	public void setCycleenddate(Date cycleenddate) {
		this.cycleenddate = cycleenddate;
	}

	public Long getCyclebuycynumber() {
		return cyclebuycynumber;
	}

	public void setCyclebuycynumber(Long cyclebuycynumber) {
		this.cyclebuycynumber = cyclebuycynumber;
	}

	public String getCyclebuycytype() {
		return cyclebuycytype;
	}

	public void setCyclebuycytype(String cyclebuycytype) {
		this.cyclebuycytype = cyclebuycytype;
	}

	public String getWorkdayrule() {
		return workdayrule;
	}

	public void setWorkdayrule(String workdayrule) {
		this.workdayrule = workdayrule;
	}

	public BigDecimal getCycleassetrecmul() {
		return cycleassetrecmul;
	}

	public void setCycleassetrecmul(BigDecimal cycleassetrecmul) {
		this.cycleassetrecmul = cycleassetrecmul;
	}

	public Long getConnobuydayuplit() {
		return connobuydayuplit;
	}

	public void setConnobuydayuplit(Long connobuydayuplit) {
		this.connobuydayuplit = connobuydayuplit;
	}

	public BigDecimal getConbuyamountprouplit() {
		return conbuyamountprouplit;
	}

	public void setConbuyamountprouplit(BigDecimal conbuyamountprouplit) {
		this.conbuyamountprouplit = conbuyamountprouplit;
	}

	public BigDecimal getCyclertnrate() {
		return cyclertnrate;
	}

	public void setCyclertnrate(BigDecimal cyclertnrate) {
		this.cyclertnrate = cyclertnrate;
	}

	public BigDecimal getCycleadddefrate() {
		return cycleadddefrate;
	}

	public void setCycleadddefrate(BigDecimal cycleadddefrate) {
		this.cycleadddefrate = cycleadddefrate;
	}

	public BigDecimal getCyclepayrate() {
		return cyclepayrate;
	}

	public void setCyclepayrate(BigDecimal cyclepayrate) {
		this.cyclepayrate = cyclepayrate;
	}

	public BigDecimal getCyclerecoveryrate() {
		return cyclerecoveryrate;
	}

	public void setCyclerecoveryrate(BigDecimal cyclerecoveryrate) {
		this.cyclerecoveryrate = cyclerecoveryrate;
	}

	public Date getAmortstartdate() {
		return amortstartdate;
	}

	public void setAmortstartdate(Date amortstartdate) {
		this.amortstartdate = amortstartdate;
	}

	public Date getAmortenddate() {
		return amortenddate;
	}

	public void setAmortenddate(Date amortenddate) {
		this.amortenddate = amortenddate;
	}

	public String getCyclestatus() {
		return cyclestatus;
	}

	public void setCyclestatus(String cyclestatus) {
		this.cyclestatus = cyclestatus;
	}

	public String getIsstopcycle() {
		return isstopcycle;
	}

	public void setIsstopcycle(String isstopcycle) {
		this.isstopcycle = isstopcycle;
	}

	public String getStopreason() {
		return stopreason;
	}

	public void setStopreason(String stopreason) {
		this.stopreason = stopreason;
	}

	public String getJoinleadunderwriter() {
		return joinleadunderwriter;
	}

	public void setJoinleadunderwriter(String joinleadunderwriter) {
		this.joinleadunderwriter = joinleadunderwriter;
	}

	public String getLegaladviser() {
		return legaladviser;
	}

	public void setLegaladviser(String legaladviser) {
		this.legaladviser = legaladviser;
	}

	public String getAccounttaxadviser() {
		return accounttaxadviser;
	}

	public void setAccounttaxadviser(String accounttaxadviser) {
		this.accounttaxadviser = accounttaxadviser;
	}

	/**
	 * Not assigned explicitly by any copy method.
	 */
	@OneToMany(mappedBy = "assetsecuritizationproduct")
	public List<Spvcashallocationmng> spvcashallocationmngList ;

	public List<Spvcashallocationmng> getSpvcashallocationmngList() {
		return spvcashallocationmngList;
	}

	public void setSpvcashallocationmngList(
			List<Spvcashallocationmng> spvcashallocationmngList) {
		this.spvcashallocationmngList = spvcashallocationmngList;
	}
	public List<Outfloorschedule> getOutfloorscheduleList() {
		return outfloorscheduleList;
	}

	public void setOutfloorscheduleList(
			List<Outfloorschedule> outfloorscheduleList) {
		this.outfloorscheduleList = outfloorscheduleList;
	}
	@OneToMany(mappedBy = "assetsecuritizationproduct")
	@Transient
	public List<Outfloorschedule> outfloorscheduleList;
	
	

	public BigDecimal getIntaccminamt() {
		return intaccminamt;
	}

	public void setIntaccminamt(BigDecimal intaccminamt) {
		this.intaccminamt = intaccminamt;
	}

	public BigDecimal getConnobuyamtuplit() {
		return connobuyamtuplit;
	}

	public void setConnobuyamtuplit(BigDecimal connobuyamtuplit) {
		this.connobuyamtuplit = connobuyamtuplit;
	}
	
	
	/**
	 * Plain stored column like the other department strings, carried to copies only by Beans.copy.
	 */
	private String warrantdept;

	public void setWarrantdept(String warrantdept) {
		this.warrantdept = warrantdept;
	}

	public String getWarrantdept() {
		return warrantdept;
	}
	
	private String supportdept;

	public void setSupportdept(String supportdept) {
		this.supportdept = supportdept;
	}

	public String getSupportdept() {
		return supportdept;
	}

	public void setCashdeposit(BigDecimal cashdeposit) {
		this.cashdeposit = cashdeposit;
	}

	public BigDecimal getCashdeposit() {
		return cashdeposit;
	}

	public void setExcesscashcomplement(BigDecimal excesscashcomplement) {
		this.excesscashcomplement = excesscashcomplement;
	}

	public BigDecimal getExcesscashcomplement() {
		return excesscashcomplement;
	}

}
