/*
 * JPA entity holding a monitoring snapshot of one asset pool: pool code and name, planned and
 * actual dates, totals, collection accounts and weighted loan averages. It draws ids from the same
 * table counter as its sibling entities. Two many-to-one links resolve the pool code to the formal
 * pool and to the staging pool, and both are read-only over the portfoliocode column. Only
 * getIssuedate adds logic: it falls back to the linked product's value date when no issue date is
 * stored.
 */
package com.obbedor.abss.entity.monitor;

import com.obbedor.abss.entity.Assetportfolio;
import com.obbedor.abss.entity.assetbeforehand.Assetbeforehand;
import com.obbedor.contrast.FieldLabel;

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

@Entity
public class Assetchangportfolio implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The id shares the "ID" row of the ID_GENERATOR table with the other entities in this
	 * package, so ids are unique across them.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", 
		table = "ID_GENERATOR", 
		pkColumnName = "PK", valueColumnName = "VALUE", 
		pkColumnValue = "ID")
	private Long id;
	/**
	 * The DATE mapping stores only the day part of each Date field in this entity.
	 */
	@Temporal(TemporalType.DATE)
	private Date monitordate;//监控日期
	private String portfoliocode;//产品编号
	private String portfolioname;//产品名称
	@Temporal(TemporalType.DATE)
	private Date packetdate;//起算日
	private BigDecimal portfolioamounttotal;//资产包存续金额
	/**
	 * This is the only field here carrying a FieldLabel. Its text names the planned scale in yuan.
	 */
	@FieldLabel("计划规模(元)")
	private BigDecimal planpackagescale;//计划打包规模
	@Temporal(TemporalType.DATE)
	private Date planpackagedate;//计划打包日期
	@Temporal(TemporalType.DATE)
	private Date plantransferdate;//计划转移日期
	private String remark;//特殊事项说明
	private Integer portfolioincnt;//打包资产数量
	private BigDecimal portfolioinsum;//打包资产金额
	private String portfoliostatus;//资产包状态
	private String princollectionaccount;//本金归集账户
	private String prinoutaccount;//本金支出账户
	private String intcollectionaccount;//利息归集账户
	private String systemid;//系统资产id
	private String ccy;//计价货币
	private String assetstype;//资产类型(抵押按揭贷款、保证按揭贷款、质押按揭贷款)
	
	@Temporal(TemporalType.DATE)
	private Date planissuedate;//计划发行日期
	@Temporal(TemporalType.DATE)
	private Date issuedate;//发行日期
	@Temporal(TemporalType.DATE)
	private Date maturitydate;//到期日期
	/**
	 * The arrears amount and the weighted rate, term, remaining-term and aging figures are stored
	 * as supplied. No weighting is computed in this class.
	 */
	private BigDecimal intamtnopay;//欠息金额
	private BigDecimal averagerate;//加权贷款利率
	private BigDecimal averagereterm;//加权贷款剩余期限
	private BigDecimal averageterm;//加权贷款年限
	private BigDecimal averageaging;//加权贷款账龄
	
	/**
	 * Both many-to-one links read the portfoliocode column with insertable and updatable false.
	 * Many snapshot rows can therefore point at one pool, and the portfoliocode field alone
	 * decides the stored value. Assigning either association object leaves the column unchanged.
	 */
	@ManyToOne
	@JoinColumn(name="portfoliocode",referencedColumnName="portfoliocode",insertable=false,updatable=false)	
	public Assetportfolio assetportfolio;
	
	//按产品编号关联临时库中的资产池
	@ManyToOne
	@JoinColumn(name="portfoliocode", referencedColumnName="portfoliocode",insertable=false,updatable=false)
    public Assetbeforehand assetbeforehand;
	
	public Long getId() {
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

	public String getSystemid() {
		return systemid;
	}

	public void setSystemid(String systemid) {
		this.systemid = systemid;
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

	public void setAssetstype(String asstetstype) {
		this.assetstype = asstetstype;
	}
	
	
	public Date getIssuedate() {
		//未设置发行日期时，取关联产品的起息日
		if(issuedate==null&&assetportfolio!=null && assetportfolio.assetsecuritizationproduct!=null&&assetportfolio.assetsecuritizationproduct.getValuedate()!=null){
			return assetportfolio.assetsecuritizationproduct.getValuedate();
		}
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

	public void setPortfolioamounttotal(BigDecimal portfolioamounttotal) {
		this.portfolioamounttotal = portfolioamounttotal;
	}

	public BigDecimal getPortfolioamounttotal() {
		return portfolioamounttotal;
	}

	public void setPlanissuedate(Date planissuedate) {
		this.planissuedate = planissuedate;
	}

	public Date getPlanissuedate() {
		return planissuedate;
	}

	public void setMonitordate(Date monitordate) {
		this.monitordate = monitordate;
	}

	public Date getMonitordate() {
		return monitordate;
	}

	/**
	 * Setting either association object does not move the row to another pool; only
	 * setPortfoliocode changes the stored join value.
	 */
	public Assetportfolio getAssetportfolio() {
		return assetportfolio;
	}

	public void setAssetportfolio(Assetportfolio assetportfolio) {
		this.assetportfolio = assetportfolio;
	}

	public Assetbeforehand getAssetbeforehand() {
		return assetbeforehand;
	}

	public void setAssetbeforehand(Assetbeforehand assetbeforehand) {
		this.assetbeforehand = assetbeforehand;
	}
	
	
}
