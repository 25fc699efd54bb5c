package com.obbedor.abss.entity.asset;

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
 * Fee and installment settings for an asset, linked to it through assetid in the same way as
 * Assetrule1.
 */
@Entity
public class Assetrule2 implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * This uses the same ID_GENERATOR row as Assetrule1, so ids are unique across both tables and
	 * not sequential within this one.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;		
	
	/**
	 * This field is also the join column of assetbasicinfo below. Keep the two consistent when
	 * setting either one.
	 */
	private Long assetid;
	
	private String assetcode;
	
    private Integer installmentnum; 
	
	private String charginmethod;
	
	@Temporal(TemporalType.DATE)
	private Date fisrtpostday;
	
	private Integer duepayday;
	
	private BigDecimal rate;
	
	private BigDecimal feeamount;
	
	private BigDecimal foreignamount;
	
	private BigDecimal fristrate;
	
	@Temporal(TemporalType.DATE)
	private Date datadate; 

	private String datasource; 
	private String headorg; 
	private String effectflag; 
	private String creatorid; 
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime; 
	private String lastmodifierid; 
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime; 
	
	/**
	 * This association shares the assetid column with the plain field above, so the asset it
	 * resolves to is the one that assetid names.
	 */
	@OneToOne
    @JoinColumn(name ="assetid",referencedColumnName ="id", insertable = false, updatable = false)
	public Assetbasicinfo assetbasicinfo;

	/**
	 * @return id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * @param id 要设置的 id
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @return assetid
	 */
	public Long getAssetid() {
		return assetid;
	}

	/**
	 * @param assetid 要设置的 assetid
	 */
	public void setAssetid(Long assetid) {
		this.assetid = assetid;
	}

	/**
	 * @return assetcode
	 */
	public String getAssetcode() {
		return assetcode;
	}

	/**
	 * @param assetcode 要设置的 assetcode
	 */
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	/**
	 * @return charginmethod
	 */
	public String getCharginmethod() {
		return charginmethod;
	}

	/**
	 * @param charginmethod 要设置的 charginmethod
	 */
	public void setCharginmethod(String charginmethod) {
		this.charginmethod = charginmethod;
	}

	/**
	 * @return fisrtpostday
	 */
	public Date getFisrtpostday() {
		return fisrtpostday;
	}

	/**
	 * @param fisrtpostday 要设置的 fisrtpostday
	 */
	public void setFisrtpostday(Date fisrtpostday) {
		this.fisrtpostday = fisrtpostday;
	}

	/**
	 * @return duepayday
	 */
	public Integer getDuepayday() {
		return duepayday;
	}

	/**
	 * @param duepayday 要设置的 duepayday
	 */
	public void setDuepayday(Integer duepayday) {
		this.duepayday = duepayday;
	}

	/**
	 * @return rate
	 */
	public BigDecimal getRate() {
		return rate;
	}

	/**
	 * @param rate 要设置的 rate
	 */
	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}

	/**
	 * @return feeamount
	 */
	public BigDecimal getFeeamount() {
		return feeamount;
	}

	/**
	 * @param feeamount 要设置的 feeamount
	 */
	public void setFeeamount(BigDecimal feeamount) {
		this.feeamount = feeamount;
	}

	/**
	 * @return foreignamount
	 */
	public BigDecimal getForeignamount() {
		return foreignamount;
	}

	/**
	 * @param foreignamount 要设置的 foreignamount
	 */
	public void setForeignamount(BigDecimal foreignamount) {
		this.foreignamount = foreignamount;
	}

	/**
	 * @return fristrate
	 */
	public BigDecimal getFristrate() {
		return fristrate;
	}

	/**
	 * @param fristrate 要设置的 fristrate
	 */
	public void setFristrate(BigDecimal fristrate) {
		this.fristrate = fristrate;
	}

	/**
	 * @return datadate
	 */
	public Date getDatadate() {
		return datadate;
	}

	/**
	 * @param datadate 要设置的 datadate
	 */
	public void setDatadate(Date datadate) {
		this.datadate = datadate;
	}

	/**
	 * @return datasource
	 */
	public String getDatasource() {
		return datasource;
	}

	/**
	 * @param datasource 要设置的 datasource
	 */
	public void setDatasource(String datasource) {
		this.datasource = datasource;
	}

	/**
	 * @return headorg
	 */
	public String getHeadorg() {
		return headorg;
	}

	/**
	 * @param headorg 要设置的 headorg
	 */
	public void setHeadorg(String headorg) {
		this.headorg = headorg;
	}

	/**
	 * @return effectflag
	 */
	public String getEffectflag() {
		return effectflag;
	}

	/**
	 * @param effectflag 要设置的 effectflag
	 */
	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}

	/**
	 * @return creatorid
	 */
	public String getCreatorid() {
		return creatorid;
	}

	/**
	 * @param creatorid 要设置的 creatorid
	 */
	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}

	/**
	 * @return createdtime
	 */
	public Date getCreatedtime() {
		return createdtime;
	}

	/**
	 * @param createdtime 要设置的 createdtime
	 */
	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}

	/**
	 * @return lastmodifierid
	 */
	public String getLastmodifierid() {
		return lastmodifierid;
	}

	/**
	 * @param lastmodifierid 要设置的 lastmodifierid
	 */
	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	/**
	 * @return lastmodifiedtime
	 */
	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	/**
	 * @param lastmodifiedtime 要设置的 lastmodifiedtime
	 */
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	/**
	 * @return assetbasicinfo
	 */
	public Assetbasicinfo getAssetbasicinfo() {
		return assetbasicinfo;
	}

	/**
	 * @param assetbasicinfo 要设置的 assetbasicinfo
	 */
	public void setAssetbasicinfo(Assetbasicinfo assetbasicinfo) {
		this.assetbasicinfo = assetbasicinfo;
	}

	public Integer getInstallmentnum() {
		return installmentnum;
	}

	public void setInstallmentnum(Integer installmentnum) {
		this.installmentnum = installmentnum;
	}
}
