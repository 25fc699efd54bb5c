/*
 * Maps the base record of a product: code, name, amount, key dates and the workflow and audit
 * fields. Child assets, fees and imputation schedules point back to it through their own
 * productinfo mappings. The detail record is found by matching this id to its productid column, so
 * this entity stores none of these links itself. Updates are guarded by optimistic locking on
 * historyno.
 */
package com.obbedor.abss.entity.productmanage;

import com.obbedor.abss.entity.Imputationschedule;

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
import javax.persistence.Version;

/**
 * 产品基本信息
 */
@Entity
public class Productinfo implements Serializable,Cloneable{
	
	private static final long serialVersionUID = 1L;

    /**
     * Drawn from the shared ID_GENERATOR row keyed ID, so product ids and the ids of the asset,
     * detail and maturity records in this package come from one counter.
     */
    @Id  
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")  
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR",
    		pkColumnName = "PK", valueColumnName = "VALUE",  
    		pkColumnValue = "ID")  
	private Long id;						//编号
	private String productcode;				//产品代码
	private String productname;				//产品名称
	private String projectcode;				//项目代码
	private BigDecimal financeamount;		//融资金额
	@Temporal(TemporalType.DATE)
	private Date initialdate;				//初始起息日
	/**
	 * Date only, so the time of day is dropped on save; initialdate above and maturitydate below
	 * are stored the same way.
	 */
	@Temporal(TemporalType.DATE)
	private Date valuedate;					//当前起息日
	@Temporal(TemporalType.DATE)
	private Date maturitydate;				//到期日
	private String accmanagetype;    		//对账管理方式
	private String infofrequency;			//信息获取频率
	
	//公共字段
	private String preprocinstid;			//流程实例编号
	private String procinstid;				//流程实例编号
	private String procstatus;				//流程状态
	private Integer procstamp;				//流程标识
	private Integer revisionno;				//修订人序号
    /**
     * The provider increments this on each update and checks the stored value in the same
     * statement, rejecting the update with an optimistic lock failure when another transaction
     * changed the row first. An entity must carry the historyno it was read with, so calling
     * setHistoryno with a stale or altered value makes the next update fail.
     */
    @Version
	private Integer historyno;				//历史版本号
	private String effectflag;				//有效标志
	private String creatorid;				//创建人ID
	/**
	 * Kept as a full timestamp, unlike the date-only business dates above, so the time of creation
	 * survives; lastmodifiedtime below is mapped the same way.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;				//创建时间
	private String lastmodifierid;			//最后更新人ID
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;			//最后更新时间

	/*   关联关系    */
	@OneToMany(mappedBy = "productinfo")
	public List<ProductSecurityinfo> productsecurityinfoList;            //一对多关联，关联产品留证资产列表，条目0,多
	/**
	 * Like productsecurityinfoList above, these lists are inverse sides: each child row's
	 * productinfo field owns the foreign key, so adding to a list here saves nothing, and
	 * one-to-many lists load lazily by default.
	 */
	@OneToMany(mappedBy = "productinfo")
	public List<ProductFeeinfo> productfeeinfoList;                      //一对多关联，关联产品收费信息表，条目0，多
	@OneToMany(mappedBy = "productinfo")
	public List<Imputationschedule> imputationscheduleList;              //一对多关联，关联资产扣划清单表，条目0，多
	/**
	 * Joins this id to the detail's productid column without writing either side, and as a
	 * one-to-one it expects at most one detail row per productid. With the default eager fetch of
	 * a one-to-one, the detail loads together with the product.
	 */
	@OneToOne
	@JoinColumn(name = "id", referencedColumnName = "productid", insertable = false, updatable = false)
	public Productdetail productdetail;

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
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
	public String getProjectcode() {
		return projectcode;
	}
	public void setProjectcode(String projectcode) {
		this.projectcode = projectcode;
	}
	
	public BigDecimal getFinanceamount() {
		return financeamount;
	}
	public void setFinanceamount(BigDecimal financeamount) {
		this.financeamount = financeamount;
	}
	public Date getInitialdate() {
		return initialdate;
	}
	public void setInitialdate(Date initialdate) {
		this.initialdate = initialdate;
	}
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
	public String getAccmanagetype() {
		return accmanagetype;
	}
	public void setAccmanagetype(String accmanagetype) {
		this.accmanagetype = accmanagetype;
	}
	public String getInfofrequency() {
		return infofrequency;
	}
	public void setInfofrequency(String infofrequency) {
		this.infofrequency = infofrequency;
	}
	/**
	 * Changes only the in-memory reference; the stored link between product and detail is set
	 * through Productdetail.setProductid.
	 */
	public void setProductdetail(Productdetail productdetail) {
		this.productdetail = productdetail;
	}
	public Productdetail getProductdetail() {
		return productdetail;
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

	
}
