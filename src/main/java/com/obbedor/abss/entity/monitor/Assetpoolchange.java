/*
 * JPA entity recording a dated snapshot of one asset package's figures: contract count, amount put
 * into the pool, remaining principal and interest, and weighted averages of rate, term, aging and
 * remaining term, plus product code, validity flag and audit fields. The @Id sits on a field, so
 * the provider uses field access and bypasses these getters and setters. The portfoliocode string
 * is the only writable link to a package. The two associations only read that column when a row is
 * loaded.
 */
package com.obbedor.abss.entity.monitor;

import com.obbedor.abss.entity.Assetportfolio;
import com.obbedor.abss.entity.assetbeforehand.Assetbeforehand;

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
 * 资产池变动
 */

@Entity
public class Assetpoolchange implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Keys come from the ID_GENERATOR table row whose PK column holds "ID".
	 * Assetportfoliomonitorlog, Assetreturnchangeschedule and Assetposition declare the same
	 * generator settings, so all four draw from one shared counter.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id; // ID
	/**
	 * Mapped as a date only, so any time of day set here is dropped when the row is written.
	 */
	@Temporal(TemporalType.DATE)
	private Date cdate; //年月日,以日为单位
	private String productcode;//所属产品
	private String portfoliocode;//所属资产包编号
	private Integer portfolioincnt;//资产包合同数量
	private BigDecimal portfolioinsum;//资产包入库金额
	private BigDecimal remainprin;//资产剩余本金
	private BigDecimal remainint;//资产剩余利息
	private BigDecimal averagerate;//入库资产加权平均利率
	private BigDecimal averageterm;//入库资产加权平均期限
	private BigDecimal averageaging;//入库资产加权平均账龄
	private BigDecimal averagereterm;//入库资产加权平均剩余期限
	/**
	 * Held as a free string: per its label Y marks the row valid and N invalid, and any other
	 * value is stored unchanged.
	 */
	private String effectflag; // 是否有效 Y有效 N无效
	private String creatorid; // 创建人
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime; // 创建时间
	private String lastmodifierid; // 最后修改人
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime; // 最后修改时间
	/**
	 * Read-only link, because insertable and updatable are false: changing this object never
	 * changes portfoliocode in the table. The join matches on portfoliocode in both tables, not on
	 * the package's primary key.
	 */
	@ManyToOne
	@JoinColumn(name="portfoliocode",referencedColumnName="portfoliocode",insertable=false,updatable=false)
	public Assetportfolio assetportfolio;

	/**
	 * Reads the same portfoliocode column as assetportfolio but resolves it against
	 * Assetbeforehand, so one code value is looked up in both tables. Many-to-one fetches eagerly
	 * by JPA default, so loading a row also loads both referenced records.
	 */
	@ManyToOne
	@JoinColumn(name="portfoliocode",referencedColumnName="portfoliocode",insertable=false,updatable=false)
	public Assetbeforehand assetbeforehand;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}


	public Date getCdate() {
		return cdate;
	}

	public void setCdate(Date cdate) {
		this.cdate = cdate;
	}

	public String getPortfoliocode() {
		return portfoliocode;
	}

	public void setPortfoliocode(String portfoliocode) {
		this.portfoliocode = portfoliocode;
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

	public BigDecimal getRemainprin() {
		return remainprin;
	}

	public void setRemainprin(BigDecimal remainprin) {
		this.remainprin = remainprin;
	}

	public BigDecimal getRemainint() {
		return remainint;
	}

	public void setRemainint(BigDecimal remainint) {
		this.remainint = remainint;
	}

	public BigDecimal getAveragerate() {
		return averagerate;
	}

	public void setAveragerate(BigDecimal averagerate) {
		this.averagerate = averagerate;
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

	public BigDecimal getAveragereterm() {
		return averagereterm;
	}

	public void setAveragereterm(BigDecimal averagereterm) {
		this.averagereterm = averagereterm;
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

	public Assetportfolio getAssetportfolio() {
		return assetportfolio;
	}

	/**
	 * Changes only the in-memory reference; the stored portfoliocode stays whatever
	 * setPortfoliocode last set.
	 */
	public void setAssetportfolio(Assetportfolio assetportfolio) {
		this.assetportfolio = assetportfolio;
	}

	public Assetbeforehand getAssetbeforehand() {
		return assetbeforehand;
	}

	public void setAssetbeforehand(Assetbeforehand assetbeforehand) {
		this.assetbeforehand = assetbeforehand;
	}

	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	public String getProductcode() {
		return productcode;
	}
}
