/*
 * Holds the pledged securities detail of one master pledge record as a JPA entity, attached
 * through the pdid column that a caller sets. Because @Id is on a field, the provider uses the
 * fields directly and the accessors serve application code. The pledgeinfo association reads the
 * same pdid column when the row is loaded and is never written back. Coded fields such as issuer
 * type and operating status are stored as '0'/'1' strings.
 */
package com.obbedor.intm.entity.pledgeinfo;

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

/**
 * Persisted securities collateral detail for a master pledge record, linked through the pdid
 * column. Like the real estate entity it implements Serializable, as the master record does.
 */
@Entity 
public class Intmpledgeinfostock implements Serializable {
	
	/**
	 * Shares the ID_GENERATOR table and its 'ID' row with the real estate entity, so a given id
	 * value is used by at most one of the two entities, and ids within this table can skip values.
	 * New rows should leave id null so the generator assigns it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE ,generator="ID_GENERATOR")
	@TableGenerator(
	        name = "ID_GENERATOR", 
	         table="ID_GENERATOR", 
	         pkColumnName = "PK", 
	         valueColumnName = "VALUE", 
	         pkColumnValue = "ID" 
	         )
	private Long id;

	//质押信息表
	private Long pdid;
	
	//证券品种
	private String assetstype;
	
	//是否上市
	private String islisted;
	
	//证券代码
	private String regorg;
	
	//股票数量
	private Integer quantity;
	
	//我方持股
	private Integer holdshare;
	
	//每股净资产
	private BigDecimal  netassetsprice;
	
	//质押物/证券名称
	private String assetsname;
	
	//股票性质 XX股 XX股
	private String lssuemode;
	
	//发行人营业地址  
	private String losteadr;
	
	//发行人全称
	private String lostename;
	
	//发行人主体类型  普通企业''0' 政府投融资平台''1'
	private String lostecompaytype;
	
	//发行人经营状况  正常''0'  异常''1'
	private String operatingstatus;
	
	//该证券前12个月平均日收盘价
	private BigDecimal avgyearprice;
	
	//该证券最近一个交易日收盘价
	private BigDecimal lastdateprice;
	
	//可行减持计划描述
	private String remark;
	
	//顺位
	private String dividendsordertype;
	
	//顺位
	private String instordertype;
	
	//日期
	@Temporal(TemporalType.DATE)
	private Date lostedate;
	
	//证券代码
	private String stockcode;
	
	//其他情形
	private String otherremark;
	
	//质押物信息表
	@OneToOne
	@JoinColumn(name="pdid",referencedColumnName="id",insertable=false,updatable=false)
	public Intmpledgeinfo pledgeinfo;
	
	
/**
 * getter  setter   
 */
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getPdid() {
		return pdid;
	}

	/**
	 * pdid is also the join column of the public pledgeinfo association, which is read-only; this
	 * field alone writes it.
	 */
	public void setPdid(Long pdid) {
		this.pdid = pdid;
	}

	public String getAssetstype() {
		return assetstype;
	}

	public void setAssetstype(String assetstype) {
		this.assetstype = assetstype;
	}

	public String getIslisted() {
		return islisted;
	}

	public void setIslisted(String islisted) {
		this.islisted = islisted;
	}

	public String getRegorg() {
		return regorg;
	}

	/**
	 * regorg and stockcode both carry a security code according to their field comments, but they
	 * are separate columns; setting one leaves the other as it was.
	 */
	public void setRegorg(String regorg) {
		this.regorg = regorg;
	}

	public Integer getQuantity() {
		return quantity;
	}

	/**
	 * quantity and holdshare are Integer, so a share count above 2,147,483,647 cannot be held. A
	 * null value means the count was not entered, and unboxing it to an int throws
	 * NullPointerException.
	 */
	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}

	public Integer getHoldshare() {
		return holdshare;
	}

	public void setHoldshare(Integer holdshare) {
		this.holdshare = holdshare;
	}

	public BigDecimal getNetassetsprice() {
		return netassetsprice;
	}

	public void setNetassetsprice(BigDecimal netassetsprice) {
		this.netassetsprice = netassetsprice;
	}

	public String getAssetsname() {
		return assetsname;
	}

	public void setAssetsname(String assetsname) {
		this.assetsname = assetsname;
	}

	public String getLssuemode() {
		return lssuemode;
	}

	public void setLssuemode(String lssuemode) {
		this.lssuemode = lssuemode;
	}

	public String getLosteadr() {
		return losteadr;
	}

	public void setLosteadr(String losteadr) {
		this.losteadr = losteadr;
	}

	public String getLostename() {
		return lostename;
	}

	public void setLostename(String lostename) {
		this.lostename = lostename;
	}

	public String getLostecompaytype() {
		return lostecompaytype;
	}

	public void setLostecompaytype(String lostecompaytype) {
		this.lostecompaytype = lostecompaytype;
	}

	public String getOperatingstatus() {
		return operatingstatus;
	}

	public void setOperatingstatus(String operatingstatus) {
		this.operatingstatus = operatingstatus;
	}

	public BigDecimal getAvgyearprice() {
		return avgyearprice;
	}

	public void setAvgyearprice(BigDecimal avgyearprice) {
		this.avgyearprice = avgyearprice;
	}

	public BigDecimal getLastdateprice() {
		return lastdateprice;
	}

	/**
	 * Prices are BigDecimal. Compare them with compareTo, because equals treats 10.5 and 10.50 as
	 * different values.
	 */
	public void setLastdateprice(BigDecimal lastdateprice) {
		this.lastdateprice = lastdateprice;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getDividendsordertype() {
		return dividendsordertype;
	}

	public void setDividendsordertype(String dividendsordertype) {
		this.dividendsordertype = dividendsordertype;
	}

	public String getInstordertype() {
		return instordertype;
	}

	public void setInstordertype(String instordertype) {
		this.instordertype = instordertype;
	}

	public Date getLostedate() {
		return lostedate;
	}

	/**
	 * The Date is kept by reference, not copied, and the column is date-only, so any time of day
	 * is dropped when the row is saved.
	 */
	public void setLostedate(Date lostedate) {
		this.lostedate = lostedate;
	}

	public String getStockcode() {
		return stockcode;
	}

	public void setStockcode(String stockcode) {
		this.stockcode = stockcode;
	}

	public String getOtherremark() {
		return otherremark;
	}

	public void setOtherremark(String otherremark) {
		this.otherremark = otherremark;
	}


	
}
