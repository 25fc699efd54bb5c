/*
 * Assetrecoverymanager is a JPA entity, and each instance is one persisted row with a generated
 * Long id. A row stores product, pool and asset codes, borrower details, three calendar dates and
 * many BigDecimal amounts. It also holds a read-only link to Assetbasicinfo that follows the
 * stored assetcode. The class keeps no logic: every method reads or writes a single field, apart
 * from the static serialVersionUID accessor. Any totals, states or audit fields must therefore be
 * filled in by the caller before the row is saved.
 */
package com.obbedor.abss.entity;

import com.obbedor.abss.entity.asset.Assetbasicinfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * By JPA default the table takes the class name, and each annotated or plain field becomes a
 * column of the same name. Renaming a field therefore renames its column, and existing data would
 * no longer map to it.
 */
@Entity
 public class Assetrecoverymanager implements Serializable
{  

	private static final long serialVersionUID = 1L;

	/**
	 * Ids come from the row with PK value ID in the ID_GENERATOR table. Assetrecoverytotal uses
	 * that same table and row, so both entities draw from one counter. Ids are unique across both,
	 * but one table's ids can jump. Leave id null on a new object so the provider fills it when
	 * the object is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	
	private String productcode; //证券化产品代码
	private String productname; //证券化产品
	private String assetcode; //资产编码
	/**
	 * The join matches this row's assetcode column to Assetbasicinfo's assetcode column, not to
	 * its id. With insertable and updatable false, the link is read-only: only the assetcode
	 * String writes that column. Assigning another Assetbasicinfo here saves nothing, and the
	 * loaded object follows assetcode on the next load. The field is public and has no getter in
	 * this class.
	 */
	@OneToOne
	@JoinColumn(name = "assetcode", referencedColumnName = "assetcode", insertable = false, updatable = false)
	public Assetbasicinfo assetbasicinfo;
	private String assetpoolname; //资产池
	private String assetpoolcode; //资产池编码
	private String matchstate; //匹配状态
	private String matcherrormsg; //匹配结果
	private String assetstate; //资产状态
	/**
	 * The DATE type keeps only the calendar day, so any time of day set on vdate, mdate or
	 * returndate is dropped when the row is written.
	 */
	@Temporal(TemporalType.DATE)
	private Date vdate; //起息日
	@Temporal(TemporalType.DATE)
	private Date mdate; //到期日
	private String borrowername; //借款人名称
	private String idnumber; //身份证号
	private String accountname; //银行账号户名
	@Temporal(TemporalType.DATE)
	private Date returndate;  //还款日
	private String ccy; //币种
	/**
	 * These amounts have no defaults, so each may be null on a partly filled row; check before
	 * adding them. None is derived here: planamttotal is stored exactly as given and is not
	 * recomputed from planprincipalamt plus planinterestamt. The pre and over totals behave the
	 * same way, so whoever changes a component must also update its total.
	 */
	private BigDecimal planprincipalamt;  //计划本金
	private BigDecimal planinterestamt;  //计划利息
	private BigDecimal planamttotal;  //计划总金额
	private BigDecimal preamttotal;  //提前还款总金额
	private BigDecimal preprincipalamt;  //提前还款本金
	private BigDecimal preinterestamt;  //提前还款利息
	private BigDecimal prefineamt;  //提前还款罚息
	private BigDecimal overamttotal;  //逾期还款总金额
	private BigDecimal overprincipalamt;  //逾期还款本金
	private BigDecimal overinterestamt;  //逾期还款利息
	private BigDecimal overfineamt;  //逾期还款罚息
	private BigDecimal actprincipal;  //实收本金
	private BigDecimal actinterest;  //实收利息
	private String creatorid;   //创建人
	/**
	 * TIMESTAMP keeps both date and time, unlike the DATE columns above. Nothing in this class
	 * sets createdtime or lastmodifiedtime, so the caller supplies them together with creatorid
	 * and lastmodifierid.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;  //创建时间
	private String lastmodifierid; //最后修改人
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime; //最后修改时间
	
	private BigDecimal paypenaltyamt;//还罚息;
	private BigDecimal payotheramt;//其他费用;
	private BigDecimal actfineamt;//实收罚息;
	
	/**
	 * Like the amounts above, these seven are plain nullable columns passed through unchanged by
	 * their accessors. Nothing in this class ties them to the plan, act or over figures.
	 */
	private BigDecimal noprincipal;
	private BigDecimal nointerest;
	private BigDecimal nofineamt;
	private BigDecimal actamount;
	private BigDecimal shouldprincipal;
	private BigDecimal shouldinterest;
	private BigDecimal shouldfineamt;
	
	/**
	 * exporttype is an ordinary persisted column, and its accessors do no checking.
	 */
	private String exporttype;
	
	/**
	 * Because it is transient, assetmaintype is never read from or written to the table. It lives
	 * only on the in-memory object and is null on every freshly loaded row until something sets
	 * it.
	 */
	@Transient
	private String assetmaintype;
	/**
	 * An Integer rather than an int, so a row may hold null instead of 0; unboxing a null value
	 * throws NullPointerException.
	 */
	private Integer nowperiods; //当前期数

	public Integer getNowperiods() {
		return nowperiods;
	}

	public void setNowperiods(Integer nowperiods) {
		this.nowperiods = nowperiods;
	}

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

	public String getAssetcode() {
		return assetcode;
	}

	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	public String getAssetpoolname() {
		return assetpoolname;
	}

	public void setAssetpoolname(String assetpoolname) {
		this.assetpoolname = assetpoolname;
	}

	public BigDecimal getPlanamttotal() {
		return planamttotal;
	}

	public void setPlanamttotal(BigDecimal planamttotal) {
		this.planamttotal = planamttotal;
	}

	public String getAssetpoolcode() {
		return assetpoolcode;
	}

	public void setAssetpoolcode(String assetpoolcode) {
		this.assetpoolcode = assetpoolcode;
	}

	public String getMatchstate() {
		return matchstate;
	}

	public void setMatchstate(String matchstate) {
		this.matchstate = matchstate;
	}

	public String getAssetstate() {
		return assetstate;
	}

	public void setAssetstate(String assetstate) {
		this.assetstate = assetstate;
	}

	public Date getVdate() {
		return vdate;
	}

	public void setVdate(Date vdate) {
		this.vdate = vdate;
	}

	public Date getMdate() {
		return mdate;
	}

	public void setMdate(Date mdate) {
		this.mdate = mdate;
	}

	public String getBorrowername() {
		return borrowername;
	}

	public void setBorrowername(String borrowername) {
		this.borrowername = borrowername;
	}

	public String getIdnumber() {
		return idnumber;
	}

	public void setIdnumber(String idnumber) {
		this.idnumber = idnumber;
	}

	public String getAccountname() {
		return accountname;
	}

	public void setAccountname(String accountname) {
		this.accountname = accountname;
	}

	public Date getReturndate() {
		return returndate;
	}

	public void setReturndate(Date returndate) {
		this.returndate = returndate;
	}

	public String getCcy() {
		return ccy;
	}

	public void setCcy(String ccy) {
		this.ccy = ccy;
	}

	public BigDecimal getPlanprincipalamt() {
		return planprincipalamt;
	}

	public void setPlanprincipalamt(BigDecimal planprincipalamt) {
		this.planprincipalamt = planprincipalamt;
	}

	public BigDecimal getPlaninterestamt() {
		return planinterestamt;
	}

	public void setPlaninterestamt(BigDecimal planinterestamt) {
		this.planinterestamt = planinterestamt;
	}

	public BigDecimal getPreamttotal() {
		return preamttotal;
	}

	public void setPreamttotal(BigDecimal preamttotal) {
		this.preamttotal = preamttotal;
	}

	public BigDecimal getPreprincipalamt() {
		return preprincipalamt;
	}

	public void setPreprincipalamt(BigDecimal preprincipalamt) {
		this.preprincipalamt = preprincipalamt;
	}

	public BigDecimal getPreinterestamt() {
		return preinterestamt;
	}

	public void setPreinterestamt(BigDecimal preinterestamt) {
		this.preinterestamt = preinterestamt;
	}

	public BigDecimal getPrefineamt() {
		return prefineamt;
	}

	public void setPrefineamt(BigDecimal prefineamt) {
		this.prefineamt = prefineamt;
	}

	public BigDecimal getOveramttotal() {
		return overamttotal;
	}

	public void setOveramttotal(BigDecimal overamttotal) {
		this.overamttotal = overamttotal;
	}

	public BigDecimal getOverprincipalamt() {
		return overprincipalamt;
	}

	public void setOverprincipalamt(BigDecimal overprincipalamt) {
		this.overprincipalamt = overprincipalamt;
	}

	public BigDecimal getOverinterestamt() {
		return overinterestamt;
	}

	public void setOverinterestamt(BigDecimal overinterestamt) {
		this.overinterestamt = overinterestamt;
	}

	public BigDecimal getOverfineamt() {
		return overfineamt;
	}

	public void setOverfineamt(BigDecimal overfineamt) {
		this.overfineamt = overfineamt;
	}

	public BigDecimal getActprincipal() {
		return actprincipal;
	}

	public void setActprincipal(BigDecimal actprincipal) {
		this.actprincipal = actprincipal;
	}

	public BigDecimal getActinterest() {
		return actinterest;
	}

	public void setActinterest(BigDecimal actinterest) {
		this.actinterest = actinterest;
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
	 * This returns the fixed serialization id 1L. Changing serialVersionUID makes instances
	 * serialized under the old value fail to deserialize.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getMatcherrormsg() {
		return matcherrormsg;
	}

	public void setMatcherrormsg(String matcherrormsg) {
		this.matcherrormsg = matcherrormsg;
	}
	public void setActfineamt(BigDecimal actfineamt) {
		this.actfineamt = actfineamt;
	}

	public BigDecimal getActfineamt() {
		return actfineamt;
	}
	public void setNoprincipal(BigDecimal noprincipal) {
		this.noprincipal = noprincipal;
	}

	public BigDecimal getNoprincipal() {
		return noprincipal;
	}
	public void setNointerest(BigDecimal nointerest) {
		this.nointerest = nointerest;
	}

	public BigDecimal getNointerest() {
		return nointerest;
	}
	public void setNofineamt(BigDecimal nofineamt) {
		this.nofineamt = nofineamt;
	}

	public BigDecimal getNofineamt() {
		return nofineamt;
	}
	public void setActamount(BigDecimal actamount) {
		this.actamount = actamount;
	}

	public BigDecimal getActamount() {
		return actamount;
	}
	public void setPaypenaltyamt(BigDecimal paypenaltyamt) {
		this.paypenaltyamt = paypenaltyamt;
	}

	public BigDecimal getPaypenaltyamt() {
		return paypenaltyamt;
	}
	public void setPayotheramt(BigDecimal payotheramt) {
		this.payotheramt = payotheramt;
	}

	public BigDecimal getPayotheramt() {
		return payotheramt;
	}
	/**
	 * These accessors touch only the transient field, so a value set here is gone once the entity
	 * is reloaded.
	 */
	public void setAssetmaintype(String assetmaintype) {
		this.assetmaintype = assetmaintype;
	}

	public String getAssetmaintype() {
		return assetmaintype;
	}

	public void setShouldprincipal(BigDecimal shouldprincipal) {
		this.shouldprincipal = shouldprincipal;
	}

	public BigDecimal getShouldprincipal() {
		return shouldprincipal;
	}

	public void setShouldinterest(BigDecimal shouldinterest) {
		this.shouldinterest = shouldinterest;
	}

	public BigDecimal getShouldinterest() {
		return shouldinterest;
	}

	public void setShouldfineamt(BigDecimal shouldfineamt) {
		this.shouldfineamt = shouldfineamt;
	}

	public BigDecimal getShouldfineamt() {
		return shouldfineamt;
	}

	public void setExporttype(String exporttype) {
		this.exporttype = exporttype;
	}

	public String getExporttype() {
		return exporttype;
	}
}
