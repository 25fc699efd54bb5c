/*
 * Models an asset package as a JPA entity. It holds planning and packaging dates, amounts and
 * weighted figures, collection accounts, workflow and audit fields, and the child collections that
 * refer back to it. Most members are plain accessors. Each child list is mapped by the child's own
 * assetbeforehand field, and the securitization product is a read-only one-to-one join on this
 * package's id. clone builds a detached copy in which every structure row and its basic-info
 * record is copied as well and relinked to the new parent. toCode and toName give the package code
 * and name for dictionary use, and historyno serves as the JPA optimistic-lock version.
 */
package com.obbedor.abss.entity.assetbeforehand;

import com.obbedor.abss.entity.Assetinfomore;
import com.obbedor.abss.entity.Assetportfolioimutationint;
import com.obbedor.abss.entity.Assetportfolioimutationprin;
import com.obbedor.abss.entity.Assetportfoliosubtype;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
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
import javax.persistence.Version;

import org.seasar.framework.beans.util.Beans;

/**
 * 资产包
 */
@Entity
public class Assetbeforehand implements Serializable,RefDictionaryItem{
	/**
	 * Serialized copies stay compatible only while this value is unchanged.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 主键
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	
	/**资产池编号*/
	@FieldLabel("资产池代码")
	private String portfoliocode;
	
	/**资产池名称*/
	private String portfolioname;
	
	/**批量打包日期*/
	@Temporal(TemporalType.DATE)
	private Date packetdate;
	
	/**合同本息打包日期*/
	@Temporal(TemporalType.DATE)
	private Date intpacketdate;
	

	/**资产包总本金*/
	private BigDecimal portfolioamounttotal;
	
	/**计划打包规模*/
	@FieldLabel("计划规模(元)")
	private BigDecimal planpackagescale;
	
	/**计划打包日期*/
	@Temporal(TemporalType.DATE)
	private Date planpackagedate;
	
	/**计划交易日期*/
	@Temporal(TemporalType.DATE)
	private Date plantransferdate;
	
	/**备注*/
	private String remark;
	
	/**累计合同笔数*/
	private Integer portfolioincnt;
	
	/**累计合同金额*/
	@FieldLabel("累计合同金额(元)")
	private BigDecimal portfolioinsum;
	
	/**资产包状态*/
	@FieldLabel("资产包状态")
	private String portfoliostatus;
	
	/**资产包种类*/
	private String portfoliokind; 
	
	/**本金回收账号*/
	private String princollectionaccount;
	
	/**本金外出账号*/
	private String prinoutaccount;
	
	/**利息回收账号*/
	private String intcollectionaccount;
	
	/**
	 * Plain string with no mapping annotations, so it is stored in a column of the same name by
	 * default.
	 */
	private String systemid;
	
	private String ccy;
	
	//项目编号
	private String projectid;
	//资产类型
	private String assetstype;
	
	/**计划发行日期*/
	@FieldLabel("计划发行日期")
	@Temporal(TemporalType.DATE)
	private Date planissuedate;
	
	/**发行日期*/
	@FieldLabel("发行日期")
	@Temporal(TemporalType.DATE)
	private Date issuedate;
	
	
	/**法定到期日*/
	@FieldLabel("法定到期日")
	@Temporal(TemporalType.DATE)
	private Date maturitydate;
	
	/**合同本息总金额*/
	private BigDecimal intamtnopay;
	
	/**加权平均利率*/
	private BigDecimal averagerate;  
	
	/**加权剩余期限*/
	private BigDecimal averagereterm;   
	
	/**加权总期限*/	
	private BigDecimal averageterm;
	
	/**加权账龄*/
	private BigDecimal averageaging;
	
	/**预流程ID*/
	private String preprocinstid;
	
	/**流程ID*/
	private String procinstid;
	
	/**流程状态*/
	private String procstatus;
	
	/**流程戳*/
	private Integer procstamp;
	
	/**修订号*/
	private Integer revisionno;
	
	/**历史号*/
	@Version
	private Integer historyno;
	
	/**生效标志*/
	private String  effectflag;
	
	/**创建人*/
	private String  creatorid;
	
	/**创建时间*/
	@Temporal(TemporalType.TIMESTAMP)
	private Date	createdtime;
	
	/**修改人*/
	private String lastmodifierid;
	
	/**
	 * TemporalType.TIMESTAMP keeps both date and time. The class never fills it itself, so callers
	 * set it together with lastmodifierid.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date	lastmodifiedtime;
	
	/**
	 * Unlike the planning dates above, which are mapped as DATE and lose their time of day, this
	 * field and revdate keep the full timestamp.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date effdate;
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date revdate;
	
	/**备用 审核修改原因*/
	@Transient
	private String reason;
	
	/**代理机构**/
	private String agenorg;
		
	
	/**
	 * JPA uses this constructor when loading rows, and clone uses it to start the copy. Every
	 * field, including every child list, starts as null.
	 */
	public Assetbeforehand(){}
	
	/**
	 * Returns the list object itself, not a copy, so changes made to it are seen by this entity
	 * and by clone.
	 */
	public List<Assetbeforehandstructure> getAssetportfoliostructureList() {
		return assetportfoliostructureList;
	}
	public void setAssetportfoliostructureList(List<Assetbeforehandstructure> assetportfoliostructureList) {
		this.assetportfoliostructureList = assetportfoliostructureList;
	}

	/**
	 * Null for a new package until persist assigns a value from the table generator or setId is
	 * called.
	 */
	public Long getId(){
		return id;
	}

	public BigDecimal getPlanpackagescale() {
		return planpackagescale;
	}
	
	public void setPlanpackagescale(BigDecimal planpackagescale) {
		this.planpackagescale = planpackagescale;
	}
	
	public Date getPlanpackagedate() {
		return planpackagedate;
	}
	public void setPlanpackagedate(Date planpackagedate) {
		this.planpackagedate = planpackagedate;
	}
	public Date getPlantransferdate() {
		return plantransferdate;
	}
	public void setPlantransferdate(Date plantransferdate) {
		this.plantransferdate = plantransferdate;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	public Integer getPortfolioincnt() {
		return portfolioincnt;
	}
	public void setPortfolioincnt(Integer portfolioincnt) {
		this.portfolioincnt = portfolioincnt;
	}
	
	public BigDecimal getPortfolioinsum() {
		return portfolioinsum;
	}
	public void setPortfolioinsum(BigDecimal portfolioinsum) {
		this.portfolioinsum = portfolioinsum;
	}
	public String getPortfoliostatus() {
		return portfoliostatus;
	}
	public void setPortfoliostatus(String portfoliostatus) {
		this.portfoliostatus = portfoliostatus;
	}
	public String getPrincollectionaccount() {
		return princollectionaccount;
	}
	public void setPrincollectionaccount(String princollectionaccount) {
		this.princollectionaccount = princollectionaccount;
	}
	public String getPrinoutaccount() {
		return prinoutaccount;
	}
	public void setPrinoutaccount(String prinoutaccount) {
		this.prinoutaccount = prinoutaccount;
	}
	public String getIntcollectionaccount() {
		return intcollectionaccount;
	}
	public void setIntcollectionaccount(String intcollectionaccount) {
		this.intcollectionaccount = intcollectionaccount;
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
	/**
	 * On a managed entity, changing this value changes the version that the next update is checked
	 * against.
	 */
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
	public void setId(Long id) {
		this.id = id;
	}
	public String getPortfoliocode() {
		return portfoliocode;
	}
	public void setPortfoliocode(String portfoliocode) {
		this.portfoliocode = portfoliocode;
	}
	public String getPortfolioname() {
		return portfolioname;
	}
	public void setPortfolioname(String portfolioname) {
		this.portfolioname = portfolioname;
	}
	public Date getPacketdate() {
		return packetdate;
	}
	public void setPacketdate(Date packetdate) {
		this.packetdate = packetdate;
	}
	public Date getIntpacketdate() {
		return intpacketdate;
	}
	public void setIntpacketdate(Date intpacketdate) {
		this.intpacketdate = intpacketdate;
	}
	public String getSystemid() {
		return systemid;
	}
	public void setSystemid(String systemid) {
		this.systemid = systemid;
	}

	public String getProjectid() {
		return projectid;
	}

	public void setProjectid(String projectid) {
		this.projectid = projectid;
	}

	public String getCcy() {
		return ccy;
	}

	public void setCcy(String ccy) {
		this.ccy = ccy;
	}

	public String getAssetstype() {
		return assetstype;
	}

	public void setAssetstype(String assetstype) {
		this.assetstype = assetstype;
	}

	
	public Date getIssuedate() {
		return issuedate;
	}

	public void setIssuedate(Date issuedate) {
		this.issuedate = issuedate;
	}

	public Date getMaturitydate() {
		return maturitydate;
	}

	public void setMaturitydate(Date maturitydate) {
		this.maturitydate = maturitydate;
	}

	public BigDecimal getIntamtnopay() {
		return intamtnopay;
	}

	public void setIntamtnopay(BigDecimal intamtnopay) {
		this.intamtnopay = intamtnopay;
	}

	public BigDecimal getAveragerate() {
		return averagerate;
	}

	public void setAveragerate(BigDecimal averagerate) {
		this.averagerate = averagerate;
	}

	
	
	public BigDecimal getAveragereterm() {
		return averagereterm;
	}

	public void setAveragereterm(BigDecimal averagereterm) {
		this.averagereterm = averagereterm;
	}

	public BigDecimal getAverageterm() {
		return averageterm;
	}

	public void setAverageterm(BigDecimal averageterm) {
		this.averageterm = averageterm;
	}

	public BigDecimal getAverageaging() {
		return averageaging;
	}

	public void setAverageaging(BigDecimal averageaging) {
		this.averageaging = averageaging;
	}
	
	/**关联list*/
	@OneToMany(mappedBy = "assetbeforehand")
	private List<Assetportfoliosubtype> assetportfoliosubtypeList;

	public List<Assetportfoliosubtype> getAssetportfoliosubtypeList() {
		return assetportfoliosubtypeList;
	}

	public void setAssetportfoliosubtypeList(List<Assetportfoliosubtype> assetportfoliosubtypeList) {
		this.assetportfoliosubtypeList = assetportfoliosubtypeList;
	}

	/**
	 * Builds a new instance with the no-arg constructor and Beans.copy rather than super.clone, so
	 * the class does not need to implement Cloneable.
	 */
	@Override
	public Assetbeforehand clone() {
		Assetbeforehand ah = new Assetbeforehand();
		// Copies the matching bean properties of this package onto ah. The structure list is then
		// replaced on the next line, so the copy does not share that list with the original.
		Beans.copy(this,ah).execute();
		// The copy always gets a non-null structure list, even when the original's list is null.
		ah.assetportfoliostructureList = new ArrayList<Assetbeforehandstructure>();
		
		// With no structure list on the original, the copy is returned with an empty list and no
		// rows.
		if(assetportfoliostructureList==null) return ah;
		
		// deep-copy each structure row and re-link it to the copied parent
		for(Assetbeforehandstructure ahs : assetportfoliostructureList){
			// Each row gets a fresh object whose properties are copied from the original row.
			Assetbeforehandstructure copyahs = new Assetbeforehandstructure();
			Beans.copy(ahs,copyahs).execute();
			
			// Every original row must have a non-null assetbasicinfo, because clone is called on
			// it. The copied row then holds its own basic-info object instead of sharing the
			// original one.
			copyahs.assetbasicinfo = ahs.assetbasicinfo.clone();
			// Points the copied basic-info back at the copied row, so that going from it to its
			// structure does not lead to the original row.
			copyahs.assetbasicinfo.assetbeforehandstructure = copyahs;
			
			// Links the copied row to the new package, so that walking from any copied row reaches
			// ah rather than this package.
			copyahs.assetbeforehand = ah;
			ah.assetportfoliostructureList.add(copyahs);
		}
		
		// For example, a package with 2 structure rows yields a copy with 2 new rows. Each new row
		// has its own basic-info, and both back-pointers stay inside the copied graph.
		return ah;
	}
	
	public void setPortfolioamounttotal(BigDecimal portfolioamounttotal) {
		this.portfolioamounttotal = portfolioamounttotal;
	}

	public BigDecimal getPortfolioamounttotal() {
		return portfolioamounttotal;
	}

	/**
	 * Resolved through the read-only join declared on the assetsecuritizationproduct field below.
	 */
	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}

	public void setAssetsecuritizationproduct(
			Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}

	/**
	 * The child entity owns this relation through its join column, not its read-only assetbeforehand field. The same rule applies
	 * to every mappedBy list below.
	 */
	@OneToMany(mappedBy = "assetbeforehand")
	public List<DueDiligenceSample> duediligencesamplelist;	
	
	@OneToMany(mappedBy = "assetbeforehand")
	public List<Assetinpoolchange> assetinpoolchangelist;
	
	/**
	 * mappedBy makes each Assetbeforehandstructure row the owner of the link. Adding to or
	 * removing from this list alone does not change the stored relation; the row's portfolioid
	 * must be set.
	 */
	@OneToMany(mappedBy = "assetbeforehand")
	public List<Assetbeforehandstructure> assetportfoliostructureList;
	
	/**
	 * A public field with no accessors; JPA fills it with the rows whose assetbeforehand refers to
	 * this package.
	 */
	@OneToMany(mappedBy = "assetbeforehand")
	public List<Assetinfomore> assetinfomoreList;
	
	/**
	 * Joins this package's id column to the product's portfolioid column. With insertable and
	 * updatable both false, the provider never writes this link from this side, so setting the
	 * field does not change what is stored.
	 */
	@OneToOne
	@JoinColumn(name="id",referencedColumnName="portfolioid",insertable=false,updatable=false)
	public Assetsecuritizationproduct assetsecuritizationproduct;
	
	/**
	 * Like assetinfomoreList, this field has no accessors and is filled from the child rows that
	 * refer back to this package.
	 */
	@OneToMany(mappedBy = "assetbeforehand")
	public List<Assetportfoliomonitorlog> assetportfoliomonitorlogList;
	
	@OneToMany(mappedBy = "assetbeforehand")
	public List<Assetchangportfolio> assetchangportfolioList;
	
	@OneToMany(mappedBy = "assetbeforehand")
	public List<Assetpoolchange> assetpoolchangeList;
	
	@OneToMany(mappedBy = "assetbeforehand")
	public List<Assetportfolioimutationprin> assetportfolioimutationprinList;
	
	@OneToMany(mappedBy = "assetbeforehand")
	public List<Assetportfolioimutationint> assetportfolioimutationintList;

	/**
	 * Passes portfoliocode through unchanged, so a package without a code yields null.
	 */
	@Override 
	public String toCode() {
		return portfoliocode;
	}

	/**
	 * Passes portfolioname through unchanged, including null.
	 */
	@Override
	public String toName() {
		return portfolioname;
	}

	public void setPlanissuedate(Date planissuedate) {
		this.planissuedate = planissuedate;
	}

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

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getAgenorg() {
		return agenorg;
	}

	public void setAgenorg(String agenorg) {
		this.agenorg = agenorg;
	}

	/**
	 * Returns the mapped list itself, so callers see the same collection the entity holds.
	 */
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

	/**
	 * Accepts any string, including null; the class does not check its values.
	 */
	public void setPortfoliokind(String portfoliokind) {
		this.portfoliokind = portfoliokind;
	}

	public String getPortfoliokind() {
		return portfoliokind;
	}
}
