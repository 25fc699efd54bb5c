/*
 * Stores one rate for an asset, tied to an effective date, together with load metadata and audit
 * fields, under an id taken from the shared ID_GENERATOR table. The assetid column is the only
 * writable link to other tables. Five many-to-one associations all join on that same column as
 * read-only views, each matching assetid against the primary key of its own target:
 * Assetbasicinfo, Bondbasicinfo, Assetbackedsecurity, Feebasicinfo and ProductSecurityinfo. To
 * change which record a row points to, set assetid and persist; assigning one of the association
 * objects alone changes nothing in the database.
 */
package com.obbedor.abss.entity.asset;

import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.bond.Bondbasicinfo;
import com.obbedor.abss.entity.productmanage.ProductSecurityinfo;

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

/**
 * 收益率曲线
 */
@Entity
public class Assetyieldcurve implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Ids come from the ID_GENERATOR row whose PK column holds "ID". Assurecollateral and
	 * Assurecontract use the same row, so each id is unique across all three tables, not just
	 * within this one. The id stays null until the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE, generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR", table="ID_GENERATOR",
	pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
	private Long id; //收益率曲线标识
	private Long assetid; //资产标识
	private String assetcode;   //资产编码
	/**
	 * Stored as a date only, so any time of day set on the Date is not kept in the column.
	 */
	@Temporal(TemporalType.DATE)
	private Date effectivedate;   //生效日期
	private BigDecimal rate;    //利率
	@Temporal(TemporalType.DATE)
	private Date datadate;        //数据日期
	private String datasource;    //数据来源
	private String headorg;     //所属总行
	private String effectflag;  //生效标志
	private String creatorid; //创建用户标识
	/**
	 * Unlike the two date columns above, the creation and modification times keep their time of
	 * day.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;         //创建时间
	private String lastmodifierid;   // 最后修改用户标识
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;   //最后修改时间

	public Long getId() {
		return id;
	}
	
	public void setId(Long id) {
		this.id = id;
	}
	
	public Long getAssetid() {
		return assetid;
	}

	/**
	 * Only this setter writes the assetid column, because every association field below is
	 * declared non-insertable and non-updatable.
	 */
	public void setAssetid(Long assetid) {
		this.assetid = assetid;
	}

	public String getAssetcode() {
		return assetcode;
	}
	
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
	
	public Date getEffectivedate() {
		return effectivedate;
	}
	
	public void setEffectivedate(Date effectivedate) {
		this.effectivedate = effectivedate;
	}
	
	public BigDecimal getRate() {
		return rate;
	}
	
	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}
	
	public Date getDatadate() {
		return datadate;
	}
	
	public void setDatadate(Date datadate) {
		this.datadate = datadate;
	}

	public String getDatasource() {
		return datasource;
	}

	public void setDatasource(String datasource) {
		this.datasource = datasource;
	}

	public String getHeadorg() {
		return headorg;
	}

	public void setHeadorg(String headorg) {
		this.headorg = headorg;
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

	/**
	 * Read-only: the loaded Assetbasicinfo follows assetid, and nothing assigned here is saved.
	 * Each association below reuses this join column, so one stored assetid is looked up in every
	 * target table, and it resolves wherever that table has a row with the same primary key.
	 */
	@ManyToOne
	@JoinColumn(name = "assetid", insertable = false, updatable = false)
	public Assetbasicinfo assetbasicinfo;
	public Assetbasicinfo getAssetbasicinfo() {
		return assetbasicinfo;
	}

	/**
	 * Replacing the object does not change assetid, so this instance can point at a different
	 * record from the stored one until it is reloaded.
	 */
	public void setAssetbasicinfo(Assetbasicinfo assetbasicinfo) {
		this.assetbasicinfo = assetbasicinfo;
	}

	@ManyToOne
	@JoinColumn(name = "assetid", insertable = false, updatable = false)
	public Bondbasicinfo bondbasicinfo;
	public Bondbasicinfo getBondbasicinfo() {
		return bondbasicinfo;
	}

	public void setBondbasicinfo(Bondbasicinfo bondbasicinfo) {
		this.bondbasicinfo = bondbasicinfo;
	}

	@ManyToOne
	@JoinColumn(name = "assetid", insertable = false, updatable = false)
	public Assetbackedsecurity assetbackedsecurity;
	public Assetbackedsecurity getAssetbackedsecurity() {
		return assetbackedsecurity;
	}

	public void setAssetbackedsecurity(Assetbackedsecurity assetbackedsecurity) {
		this.assetbackedsecurity = assetbackedsecurity;
	}

	@ManyToOne
	@JoinColumn(name = "assetid", insertable = false, updatable = false)
	public Feebasicinfo feebasicinfo;

	/**
	 * Uses the same read-only join on assetid, matched against the primary key of
	 * ProductSecurityinfo.
	 */
	@ManyToOne
	@JoinColumn(name = "assetid", insertable = false, updatable = false)
	public ProductSecurityinfo productsecurityinfo;

	public ProductSecurityinfo getProductsecurityinfo() {
		return productsecurityinfo;
	}

	public void setProductsecurityinfo(ProductSecurityinfo productsecurityinfo) {
		this.productsecurityinfo = productsecurityinfo;
	}
}
