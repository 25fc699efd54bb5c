package com.obbedor.abss.entity;

import com.obbedor.abss.entity.asset.Badassetrecoveryplan;
import com.obbedor.abss.entity.assetpool.Assetpoolfoliosnapshot;
import com.obbedor.abss.entity.assetpool.Assetpoolprocessstatus;
import com.obbedor.abss.entity.assetpool.Hisversioninfo;
import com.obbedor.abss.entity.duediligence.DueDiligenceSample;
import com.obbedor.abss.entity.monitor.Assetchangportfolio;
import com.obbedor.abss.entity.monitor.Assetinpoolchange;
import com.obbedor.abss.entity.monitor.Assetpoolchange;
import com.obbedor.abss.entity.monitor.Assetportfoliomonitorlog;
import com.obbedor.contrast.FieldLabel;
import com.obbedor.dict.reference.RefDictionaryItem;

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

/**
 * 资产池基本信息表
 * 
 */
@Entity
public class Assetportfolio implements Serializable,RefDictionaryItem {
	
	 /**
	  * Fixed serialization version. Serialized instances stay readable only while the field layout
	  * stays compatible.
	  */
	 private static final long serialVersionUID = 1L;
	
	 /** 数据库自增主键 */
	 @Id
	 @GeneratedValue(strategy=GenerationType.TABLE, generator="ID_GENERATOR")
	 @TableGenerator(name="ID_GENERATOR",
	                   table="ID_GENERATOR",
	                   pkColumnName="PK",
	                   valueColumnName="VALUE",
	                   pkColumnValue="ID")
	
	 private Long id;
	 /** 资产包代码*/
	 @FieldLabel(value="资产池代码")
     private String portfoliocode;
     /**现金流模型*/
     private String cashflowmodel;
     /** 资产包名字*/
     private String portfolioname;
	 /** 提包日期*/
	 @Temporal(TemporalType.DATE)
	 private Date packetdate;
	 
	 /**
	  * Stored as a DATE, so any time of day set on this value is dropped when persisted.
	  */
	 @Temporal(TemporalType.DATE)
	 private Date intpacketdate;//组包日期
	 /**资产包池池规模*/
	 private BigDecimal portfolioamounttotal;
	 /**计划规模（元）*/
	 @FieldLabel(value="计划规模(元)")
	 private BigDecimal planpackagescale;
	 /**计划提包日期*/
	 @Temporal(TemporalType.DATE)
	 private Date planpackagedate;
	 /**计划过户日期*/
	 @Temporal(TemporalType.DATE)
	 private Date plantransferdate;
	 /** 资产包说明 */
	 private String remark;
	 /** 资产包笔数 */
	 private Integer portfolioincnt;
	 /** 累计合同金额 */
	 @FieldLabel(value="累计合同金额(元)")
	 private BigDecimal portfolioinsum;
	 /** 资产包状态 */
	 @FieldLabel(value="资产包状态")
	 private String portfoliostatus;
	 /** 资产包类别 */
	 private String portfoliokind;
	 /**本金归集账户*/
	 private String princollectionaccount;
	 /** 本金支付账户*/
	 private String prinoutaccount;
	 /**利息归集账户*/
	 private String intcollectionaccount;
	 /** 系统类别*/
	 private String systemid;
	 /** 币种*/
	 private String ccy;
	 /**项目编号*/
	 @Column(name="projectid",insertable=false,updatable=false)
	 private String projectid;
	 
	 /**资产种类*/
	 private String assetstype;
	 
	 /**计划发行日期*/
	 @FieldLabel(value="计划发行日期")
	 @Temporal(TemporalType.DATE)
	 private Date planissuedate;
	 
	 /**发行日期*/
	 @FieldLabel(value="发行日期")
	 @Temporal(TemporalType.DATE)
	 private Date issuedate;
	 
	 /**法定到期日*/
	 @FieldLabel(value="法定到期日")
	 @Temporal(TemporalType.DATE)
	 private Date maturitydate;
	 
	 /**未缴纳利息*/
	 private BigDecimal intamtnopay;
	 
	 /**加权平均利率*/
	 private BigDecimal averagerate;
	 /**加权平均回收期间*/
	 private BigDecimal averagereterm;
	 /**加权平均剩余期限*/
	 private BigDecimal averageterm;
	 /**加权平均账龄*/
	 private BigDecimal averageaging;
	 
	 /**前一工作流的微流程实例*/
	 private String preprocinstid;
	 /** 微流程实例*/
	 private String procinstid;
	 /**微流程状态*/
	 private String procstatus;
	 /**微流程版本戳*/
	 private Integer procstamp;
	 /** 流程版本号*/
	 private Integer revisionno;
	 /*** 记录历史版本*/
	 @Version
	 private Integer historyno;
	 /** 资产池有效标志*/
	 private String effectflag;
 	     /** 创建人*/
	 private String creatorid;
	 /**创建时间*/
	 @Temporal(TemporalType.TIMESTAMP)
	 private Date createdtime;
	 /**最近一次修改人*/
	 private String lastmodifierid;
	 /**最近修改时间*/
	 @Temporal(TemporalType.TIMESTAMP)
	 private Date lastmodifiedtime;
	 
	 /**资产分类*/
	 private String assetcategory;
	 
	 /**生效时间*/
	 @Temporal(TemporalType.TIMESTAMP)
	 private Date effdate;
	 
	 /**失效时间*/
	 @Temporal(TemporalType.TIMESTAMP)
	 private Date revdate;
	 
	 /** 原因*/
	 @Transient
	 private String reason;
	 /** 历史版本的id*/
	 @Transient
	 private Long hisversionid;
	 
	 /**项目名称*/
	 @Transient
	 private String projectname;
	 
	 /**业务日期*/
	 @Temporal(TemporalType.TIMESTAMP)
	 private Date operatedate;
	 
	 /**提包人*/
	 private String packetperson;
	 
	 /**受托机构*/
	 private String agenorg;
	 
	 /**是否允许续期*/
	 private String isbuycycle;
	 
	 /**
	  * Uses the same projectid column as the plain projectid field, so the string field and this
	  * relation describe one stored value; only this relation writes it.
	  */
	 @ManyToOne
	 @JoinColumn(name="projectid",referencedColumnName="projectid")
	 public Projectsubject projectsubject;
	 
	 /**过户代码*/
	 private String transrightscode;
	 
	 /**法律文本操作状态*/
	 private String operationstatus;
	 
	 /**资产包子类型信息*/
	 @OneToMany(mappedBy="assetportfolio")
	 private List<Assetportfoliosubtype> assetportfoliosubtypeList;
	 
	 /**尽调信息*/
	 @OneToMany(mappedBy="assetportfolio")
	 public List<DueDiligenceSample> duediligencesamplelist;
	 
	 /**资产池变更（调出的资产）*/
	 @OneToMany(mappedBy="assetportfolio")
	 public List<Assetinpoolchange> assetinpoolchangelist;
	 
	 /**资产池预选剔除*/
     @OneToMany(mappedBy="assetportfolio")
	 public List<Assetportfoliostructure> assetportfoliostructureList;
     
     /**资产池预选*/
     @OneToMany(mappedBy="assetportfolio")
     public List<Assetpoolfoliosnapshot> assetpoolfoliosnapshotList;
     
     /** 历史版本的信息*/
     @OneToMany(mappedBy="assetportfolio")
     public List<Hisversioninfo> hisversioninfoList;
     
     /** 资产基本补充信息*/
     @OneToMany(mappedBy="assetportfolio")
     public List<Assetinfomore> assetinfomoreList;
     
     /**证券化产品*/
     @OneToOne
     @JoinColumn(name="id",referencedColumnName="portfolioid",insertable=false,updatable=false)
     public Assetsecuritizationproduct assetsecuritizationproduct;

     /**存续期资产*/
     @OneToMany(mappedBy="assetportfolio")
     public List<Assetportfoliomonitorlog> assetportfoliomonitorlogList;
     
     /**调入后日志*/
     @OneToMany(mappedBy="assetportfolio")
     public List<Assetchangportfolio> assetchangportfolioList;
     
     /**资产池变更日志*/
     @OneToMany(mappedBy="assetportfolio")
     public List<Assetpoolchange> assetpoolchangeList;
     
     /**本金划款计划*/
     @OneToMany(mappedBy="assetportfolio")
     public List<Assetportfolioimutationprin> assetportfolioimutationprinList;
     
     /**利息划款计划*/
     @OneToMany(mappedBy="assetportfolio")
     public List<Assetportfolioimutationint> assetportfolioimutationintList;
     
     /**形成划款计划*/
     @OneToMany(mappedBy="assetportfolio")
     public List<Imputationschedule> imputationscheduleList;
     
     /**流程状态表*/
     @OneToMany(mappedBy="assetportfolio")
     private List<Assetpoolprocessstatus> assetpoolprocessstatusList;


     /**资产提前处置方案**/
     @OneToMany(mappedBy="assetportfolio")
     public List<Badassetrecoveryplan> badassetrecoveryplanList;
	 
	 /**
	 * @return the cashflowmodel
	 */
	public String getCashflowmodel() {
		return cashflowmodel;
	}

	/**
	 * @param cashflowmodel the cashflowmodel to set
	 */
	public void setCashflowmodel(String cashflowmodel) {
		this.cashflowmodel = cashflowmodel;
	}


	/**
	 * @return the operationstatus
	 */
	public String getOperationstatus() {
		return operationstatus;
	}

	/**
	 * @param operationstatus the operationstatus to set
	 */
	public void setOperationstatus(String operationstatus) {
		this.operationstatus = operationstatus;
	}

	/**
	 * @return the transrightscode
	 */
	public String getTransrightscode() {
		return transrightscode;
	}

	/**
	 * @param transrightscode the transrightscode to set
	 */
	public void setTransrightscode(String transrightscode) {
		this.transrightscode = transrightscode;
	}

	/**
	 * projectname is transient. It has to be filled in by callers after loading, because
	 * persistence leaves it null.
	 */
	public String getProjectname() {
		return projectname;
	}

	public void setProjectname(String projectname) {
		this.projectname = projectname;
	}

	/**
	 * @return the assetportfoliostructureList
	 */
	public List<Assetportfoliostructure> getAssetportfoliostructureList() {
		return assetportfoliostructureList;
	}

	/**
	 * @param assetportfoliostructureList the assetportfoliostructureList to set
	 */
	public void setAssetportfoliostructureList(
			List<Assetportfoliostructure> assetportfoliostructureList) {
		this.assetportfoliostructureList = assetportfoliostructureList;
	}

	/**
	 * @return the assetpoolfoliosnapshotList
	 */
	public List<Assetpoolfoliosnapshot> getAssetpoolfoliosnapshotList() {
		return assetpoolfoliosnapshotList;
	}

	/**
	 * @param assetpoolfoliosnapshotList the assetpoolfoliosnapshotList to set
	 */
	public void setAssetpoolfoliosnapshotList(
			List<Assetpoolfoliosnapshot> assetpoolfoliosnapshotList) {
		this.assetpoolfoliosnapshotList = assetpoolfoliosnapshotList;
	}

	/**
	 * @return the hisversioninfoList
	 */
	public List<Hisversioninfo> getHisversioninfoList() {
		return hisversioninfoList;
	}

	/**
	 * @param hisversioninfoList the hisversioninfoList to set
	 */
	public void setHisversioninfoList(List<Hisversioninfo> hisversioninfoList) {
		this.hisversioninfoList = hisversioninfoList;
	}

	public String getAssetcategory() {
		return assetcategory;
	}

	public void setAssetcategory(String assetcategory) {
		this.assetcategory = assetcategory;
	}

	/**
	 * The id comes from the ID row of the ID_GENERATOR table. Other entities mapped with the same
	 * generator settings draw from that one counter, so ids are unique across those tables, not
	 * per table.
	 */
	public Long getId() {
        return id;
    }

    /**
	 * @return the planpackagescale
	 */
	public BigDecimal getPlanpackagescale() {
		return planpackagescale;
	}

	/**
	 * @param planpackagescale the planpackagescale to set
	 */
	public void setPlanpackagescale(BigDecimal planpackagescale) {
		this.planpackagescale = planpackagescale;
	}

	/**
	 * @return the planpackagedate
	 */
	public Date getPlanpackagedate() {
		return planpackagedate;
	}

	/**
	 * @param planpackagedate the planpackagedate to set
	 */
	public void setPlanpackagedate(Date planpackagedate) {
		this.planpackagedate = planpackagedate;
	}

	/**
	 * @return the plantransferdate
	 */
	public Date getPlantransferdate() {
		return plantransferdate;
	}

	/**
	 * @param plantransferdate the plantransferdate to set
	 */
	public void setPlantransferdate(Date plantransferdate) {
		this.plantransferdate = plantransferdate;
	}

	/**
	 * @return the remark
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * @param remark the remark to set
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * @return the portfolioincnt
	 */
	public Integer getPortfolioincnt() {
		return portfolioincnt;
	}

	/**
	 * @param portfolioincnt the portfolioincnt to set
	 */
	public void setPortfolioincnt(Integer portfolioincnt) {
		this.portfolioincnt = portfolioincnt;
	}

	/**
	 * @return the portfolioinsum
	 */
	public BigDecimal getPortfolioinsum() {
		return portfolioinsum;
	}

	/**
	 * @param portfolioinsum the portfolioinsum to set
	 */
	public void setPortfolioinsum(BigDecimal portfolioinsum) {
		this.portfolioinsum = portfolioinsum;
	}

	/**
	 * @return the portfoliostatus
	 */
	public String getPortfoliostatus() {
		return portfoliostatus;
	}

	/**
	 * @param portfoliostatus the portfoliostatus to set
	 */
	public void setPortfoliostatus(String portfoliostatus) {
		this.portfoliostatus = portfoliostatus;
	}

	/**
	 * @return the princollectionaccount
	 */
	public String getPrincollectionaccount() {
		return princollectionaccount;
	}

	/**
	 * @param princollectionaccount the princollectionaccount to set
	 */
	public void setPrincollectionaccount(String princollectionaccount) {
		this.princollectionaccount = princollectionaccount;
	}

	/**
	 * @return the prinoutaccount
	 */
	public String getPrinoutaccount() {
		return prinoutaccount;
	}

	/**
	 * @param prinoutaccount the prinoutaccount to set
	 */
	public void setPrinoutaccount(String prinoutaccount) {
		this.prinoutaccount = prinoutaccount;
	}

	/**
	 * @return the intcollectionaccount
	 */
	public String getIntcollectionaccount() {
		return intcollectionaccount;
	}

	/**
	 * @param intcollectionaccount the intcollectionaccount to set
	 */
	public void setIntcollectionaccount(String intcollectionaccount) {
		this.intcollectionaccount = intcollectionaccount;
	}

	/**
	 * @return the preprocinstid
	 */
	public String getPreprocinstid() {
		return preprocinstid;
	}

	/**
	 * @param preprocinstid the preprocinstid to set
	 */
	public void setPreprocinstid(String preprocinstid) {
		this.preprocinstid = preprocinstid;
	}

	/**
	 * @return the procinstid
	 */
	public String getProcinstid() {
		return procinstid;
	}

	/**
	 * @param procinstid the procinstid to set
	 */
	public void setProcinstid(String procinstid) {
		this.procinstid = procinstid;
	}

	/**
	 * @return the procstatus
	 */
	public String getProcstatus() {
		return procstatus;
	}

	/**
	 * @param procstatus the procstatus to set
	 */
	public void setProcstatus(String procstatus) {
		this.procstatus = procstatus;
	}

	/**
	 * @return the procstamp
	 */
	public Integer getProcstamp() {
		return procstamp;
	}

	/**
	 * @param procstamp the procstamp to set
	 */
	public void setProcstamp(Integer procstamp) {
		this.procstamp = procstamp;
	}

	/**
	 * @return the revisionno
	 */
	public Integer getRevisionno() {
		return revisionno;
	}

	/**
	 * @param revisionno the revisionno to set
	 */
	public void setRevisionno(Integer revisionno) {
		this.revisionno = revisionno;
	}

	/**
	 * @return the historyno
	 */
	public Integer getHistoryno() {
		// historyno is the optimistic-lock version. The persistence provider compares and
		// increments it on each update.
		return historyno;
	}

	/**
	 * @param historyno the historyno to set
	 */
	public void setHistoryno(Integer historyno) {
		// Setting a stale value here makes the next update fail with a version conflict, so
		// normally only the provider should change it.
		this.historyno = historyno;
	}

	/**
	 * @return the effectflag
	 */
	public String getEffectflag() {
		return effectflag;
	}

	/**
	 * @param effectflag the effectflag to set
	 */
	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}

	/**
	 * @return the creatorid
	 */
	public String getCreatorid() {
		return creatorid;
	}

	/**
	 * @param creatorid the creatorid to set
	 */
	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}

	/**
	 * @return the createdtime
	 */
	public Date getCreatedtime() {
		return createdtime;
	}

	/**
	 * @param createdtime the createdtime to set
	 */
	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}

	/**
	 * @return the lastmodifierid
	 */
	public String getLastmodifierid() {
		return lastmodifierid;
	}

	/**
	 * @param lastmodifierid the lastmodifierid to set
	 */
	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	/**
	 * @return the lastmodifiedtime
	 */
	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	/**
	 * @param lastmodifiedtime the lastmodifiedtime to set
	 */
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(Long id) {
        this.id = id;
    }

    /**
	 * @return the portfoliocode
	 */
	public String getPortfoliocode() {
		return portfoliocode;
	}

	/**
	 * @param portfoliocode the portfoliocode to set
	 */
	public void setPortfoliocode(String portfoliocode) {
		this.portfoliocode = portfoliocode;
	}

	/**
	 * @return the portfolioname
	 */
	public String getPortfolioname() {
		return portfolioname;
	}

	/**
	 * @param portfolioname the portfolioname to set
	 */
	public void setPortfolioname(String portfolioname) {
		this.portfolioname = portfolioname;
	}

	/**
	 * @return the packetdate
	 */
	public Date getPacketdate() {
		return packetdate;
	}

	/**
	 * @param packetdate the packetdate to set
	 */
	public void setPacketdate(Date packetdate) {
		this.packetdate = packetdate;
	}

	/**
	 * @return the intpacketdate
	 */
	public Date getIntpacketdate() {
		return intpacketdate;
	}

	/**
	 * @param intpacketdate the intpacketdate to set
	 */
	public void setIntpacketdate(Date intpacketdate) {
		this.intpacketdate = intpacketdate;
	}

	/**
	 * @return the systemid
	 */
	public String getSystemid() {
		return systemid;
	}

	/**
	 * @param systemid the systemid to set
	 */
	public void setSystemid(String systemid) {
		this.systemid = systemid;
	}

	/**
	 * @return the projectid
	 */
	public String getProjectid() {
		return projectid;
	}

	/**
	 * @param projectid the projectid to set
	 */
	public void setProjectid(String projectid) {
		this.projectid = projectid;
	}

	/**
	 * @return the ccy
	 */
	public String getCcy() {
		return ccy;
	}

	/**
	 * @param ccy the ccy to set
	 */
	public void setCcy(String ccy) {
		this.ccy = ccy;
	}

	/**
	 * @return the assetstype
	 */
	public String getAssetstype() {
		return assetstype;
	}

	/**
	 * @param assetstype the assetstype to set
	 */
	public void setAssetstype(String assetstype) {
		this.assetstype = assetstype;
	}

	/**
	 * @return the issuedate
	 */
	public Date getIssuedate() {
		return issuedate;
	}

	/**
	 * @param issuedate the issuedate to set
	 */
	public void setIssuedate(Date issuedate) {
		this.issuedate = issuedate;
	}

	/**
	 * @return the maturitydate
	 */
	public Date getMaturitydate() {
		return maturitydate;
	}

	/**
	 * @param maturitydate the maturitydate to set
	 */
	public void setMaturitydate(Date maturitydate) {
		this.maturitydate = maturitydate;
	}

	/**
	 * @return the intamtnopay
	 */
	public BigDecimal getIntamtnopay() {
		return intamtnopay;
	}

	/**
	 * @param intamtnopay the intamtnopay to set
	 */
	public void setIntamtnopay(BigDecimal intamtnopay) {
		this.intamtnopay = intamtnopay;
	}

	/**
	 * @return the averagerate
	 */
	public BigDecimal getAveragerate() {
		return averagerate;
	}

	/**
	 * @param averagerate the averagerate to set
	 */
	public void setAveragerate(BigDecimal averagerate) {
		this.averagerate = averagerate;
	}

	/**
	 * @return the averagereterm
	 */
	public BigDecimal getAveragereterm() {
		return averagereterm;
	}

	/**
	 * @param averagereterm the averagereterm to set
	 */
	public void setAveragereterm(BigDecimal averagereterm) {
		this.averagereterm = averagereterm;
	}

	/**
	 * @return the averageterm
	 */
	public BigDecimal getAverageterm() {
		return averageterm;
	}

	/**
	 * @param averageterm the averageterm to set
	 */
	public void setAverageterm(BigDecimal averageterm) {
		this.averageterm = averageterm;
	}

	/**
	 * @return the averageaging
	 */
	public BigDecimal getAverageaging() {
		return averageaging;
	}

	/**
	 * @param averageaging the averageaging to set
	 */
	public void setAverageaging(BigDecimal averageaging) {
		this.averageaging = averageaging;
	}

	/**
	 * @return the assetportfoliosubtypeList
	 */
	public List<Assetportfoliosubtype> getAssetportfoliosubtypeList() {
		return assetportfoliosubtypeList;
	}

	/**
	 * @param assetportfoliosubtypeList the assetportfoliosubtypeList to set
	 */
	public void setAssetportfoliosubtypeList(
			List<Assetportfoliosubtype> assetportfoliosubtypeList) {
		this.assetportfoliosubtypeList = assetportfoliosubtypeList;
	}
    
    @Override
    public Assetportfolio clone(){
    	// Builds a copy that does not share its preselection structure rows with this portfolio.
    	// Every other field, and every other collection, is carried over only by the bean copy and
    	// is not rebuilt here.
    	Assetportfolio new_assetportfolio = new Assetportfolio();
    	// Copies properties from this object onto the new instance. This is a property copy, not a
    	// deep copy, so any related object reached here is the same instance in both portfolios.
    	Beans.copy(this,new_assetportfolio).execute();
    	// Replaces whatever the bean copy put in this field with a fresh list. Adding rows to the
    	// copy therefore never changes this portfolio's list. The copy ends up with an empty list,
    	// not null, even when this portfolio has none.
    	new_assetportfolio.assetportfoliostructureList = new ArrayList<Assetportfoliostructure>();
    	
    	if(assetportfoliostructureList != null){
    		for (Assetportfoliostructure assetportfoliostructure : assetportfoliostructureList) {
    			Assetportfoliostructure new_assetportfoliostructure = new Assetportfoliostructure();
    			// Each structure row gets its own instance, so the back-reference set below only
    			// touches the copy.
    			Beans.copy(assetportfoliostructure,new_assetportfoliostructure).execute();
    			
    			if(assetportfoliostructure.assetbasicinfo!=null){
    				// The asset is cloned as well, so the copied structure row never points at the
    				// original asset.
    				new_assetportfoliostructure.assetbasicinfo = assetportfoliostructure.assetbasicinfo.clone();
    				// The asset's link back to its structure row is moved to the new row only when
    				// the original asset had such a link. An asset without one keeps whatever its
    				// own clone produced.
    				if(assetportfoliostructure.assetbasicinfo.assetportfoliostructure!=null){
    					new_assetportfoliostructure.assetbasicinfo.assetportfoliostructure=new_assetportfoliostructure;
    				}
    			}
    			
    			// Points the copied row at the new portfolio. Without this it would still
    			// reference the original portfolio.
    			new_assetportfoliostructure.assetportfolio = new_assetportfolio;
    			
    			new_assetportfolio.assetportfoliostructureList.add(new_assetportfoliostructure);
    		}
    	}else{
    		// With no rows to copy, the result is the property copy plus the empty list.
    		return new_assetportfolio;
    	}
    	
    	return new_assetportfolio;
    }

	/**
	 * @param portfolioamounttotal the portfolioamounttotal to set
	 */
	public void setPortfolioamounttotal(BigDecimal portfolioamounttotal) {
		this.portfolioamounttotal = portfolioamounttotal;
	}

	/**
	 * @return the portfolioamounttotal
	 */
	public BigDecimal getPortfolioamounttotal() {
		return portfolioamounttotal;
	}
	
	/**
	 * Joined from this portfolio's own id to the product's portfolioid column, so the product is
	 * found by the portfolio's key.
	 */
	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}

	public void setAssetsecuritizationproduct(
			Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}

	/**
	 * Dictionary code for this portfolio as a reference item. Returns null while the portfolio
	 * code is unset.
	 */
	@Override
	public String toCode() {
		return portfoliocode;
	}

	/**
	 * Dictionary display name, taken from the portfolio name.
	 */
	@Override
	public String toName() {
		return portfolioname;
	}

	/**
	 * @param planissuedate the planissuedate to set
	 */
	public void setPlanissuedate(Date planissuedate) {
		this.planissuedate = planissuedate;
	}

	/**
	 * @return the planissuedate
	 */
	public Date getPlanissuedate() {
		return planissuedate;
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

	/**
	 * reason is a transient field and is never written to the database. It only lives on this
	 * instance.
	 */
	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	/**
	 * @return the agenorg
	 */
	public String getAgenorg() {
		return agenorg;
	}

	/**
	 * @param agenorg the agenorg to set
	 */
	public void setAgenorg(String agenorg) {
		this.agenorg = agenorg;
	}

	public List<Assetportfolioimutationprin> getAssetportfolioimutationprinList() {
		return assetportfolioimutationprinList;
	}

	public void setAssetportfolioimutationprinList(
			List<Assetportfolioimutationprin> assetportfolioimutationprinList) {
		this.assetportfolioimutationprinList = assetportfolioimutationprinList;
	}

	public List<Assetportfolioimutationint> getAssetportfolioimutationintList() {
		return assetportfolioimutationintList;
	}

	public void setAssetportfolioimutationintList(
			List<Assetportfolioimutationint> assetportfolioimutationintList) {
		this.assetportfolioimutationintList = assetportfolioimutationintList;
	}

	public void setPortfoliokind(String portfoliokind) {
		this.portfoliokind = portfoliokind;
	}

	public String getPortfoliokind() {
		return portfoliokind;
	}

	/**
	 * @return the hisversionid
	 */
	public Long getHisversionid() {
		// Transient value. It is not loaded from or saved to the table, so it is null on every
		// instance freshly read from the database.
		return hisversionid;
	}

	/**
	 * @param hisversionid the hisversionid to set
	 */
	public void setHisversionid(Long hisversionid) {
		this.hisversionid = hisversionid;
	}

	/**
	 * @return the imputationscheduleList
	 */
	public List<Imputationschedule> getImputationscheduleList() {
		return imputationscheduleList;
	}

	/**
	 * @param imputationscheduleList the imputationscheduleList to set
	 */
	public void setImputationscheduleList(
			List<Imputationschedule> imputationscheduleList) {
		this.imputationscheduleList = imputationscheduleList;
	}

	public String getIsbuycycle() {
		return isbuycycle;
	}

	public void setIsbuycycle(String isbuycycle) {
		this.isbuycycle = isbuycycle;
	}

	/**
	 * @return the projectsubject
	 */
	public Projectsubject getProjectsubject() {
		return projectsubject;
	}

	/**
	 * @param projectsubject the projectsubject to set
	 */
	public void setProjectsubject(Projectsubject projectsubject) {
		this.projectsubject = projectsubject;
	}

	/**
	 * @param assetpoolprocessstatusList the assetpoolprocessstatusList to set
	 */
	public void setAssetpoolprocessstatusList(
			List<Assetpoolprocessstatus> assetpoolprocessstatusList) {
		this.assetpoolprocessstatusList = assetpoolprocessstatusList;
	}

	/**
	 * @return the assetpoolprocessstatusList
	 */
	public List<Assetpoolprocessstatus> getAssetpoolprocessstatusList() {
		return assetpoolprocessstatusList;
	}

	public Date getOperatedate() {
		return operatedate;
	}

	public void setOperatedate(Date operatedate) {
		this.operatedate = operatedate;
	}


	public String getPacketperson() {
		return packetperson;
	}

	public void setPacketperson(String packetperson) {
		this.packetperson = packetperson;
	}
    
}
