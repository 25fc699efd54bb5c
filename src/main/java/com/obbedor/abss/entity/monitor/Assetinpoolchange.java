/*
 * JPA entity recording, for one day, an asset's status within a pool and its remaining and actual
 * principal and interest, plus breach and other amounts. Asset code and pool code are plain
 * columns. Read-only links resolve them to the asset's basic info and to the formal and staging
 * pools. Product code is stored only as a string, with no association.
 */
package com.obbedor.abss.entity.monitor;

import com.obbedor.abss.entity.Assetportfolio;
import com.obbedor.abss.entity.asset.Assetbasicinfo;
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
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Assetinpoolchange implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The id comes from the same ID_GENERATOR table row as the other entities in this package,
	 * giving one shared id sequence.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", 
		table = "ID_GENERATOR", 
		pkColumnName = "PK", valueColumnName = "VALUE", 
		pkColumnValue = "ID")
	private Long id;
	@Temporal(TemporalType.DATE)
	private Date cdate;//日期
	private String productcode;//产品编号
	private String portfoliocode;//资产池编号
	private String assetcode;//资产编号
	private String assetstatus;//资产状态
	/**
	 * The six amounts are stored as supplied. The class does no arithmetic among them, so any
	 * relation between the remaining and actual figures is left to callers.
	 */
	private BigDecimal remainprincipal;
	private BigDecimal actprincipal;
	private BigDecimal remaininterest;
	private BigDecimal actinterest;
	private BigDecimal breachamount;
	private BigDecimal otheramount;
	//将该资产详细信息绑定到该资产转换信息中
	@OneToOne
	@JoinColumn(name="assetcode",referencedColumnName="assetcode",insertable=false,updatable=false)
	public Assetbasicinfo assetbasicinfo;
	/**
	 * The pool and staging-pool links both map the portfoliocode column as non-insertable and
	 * non-updatable. The portfoliocode field is therefore the only writer, and the association
	 * fields, including the asset link, are reached only as public fields.
	 */
	@ManyToOne
	@JoinColumn(name="portfoliocode",referencedColumnName="portfoliocode",insertable=false,updatable=false)	
	public Assetportfolio assetportfolio;
	//按资产池编号关联临时库中的资产池
	@ManyToOne
	@JoinColumn(name="portfoliocode", referencedColumnName="portfoliocode",insertable=false,updatable=false)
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
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
	public String getAssetstatus() {
		return assetstatus;
	}
	public void setAssetstatus(String assetstatus) {
		this.assetstatus = assetstatus;
	}
	public BigDecimal getRemainprincipal() {
		return remainprincipal;
	}
	public void setRemainprincipal(BigDecimal remainprincipal) {
		this.remainprincipal = remainprincipal;
	}
	public BigDecimal getActprincipal() {
		return actprincipal;
	}
	public void setActprincipal(BigDecimal actprincipal) {
		this.actprincipal = actprincipal;
	}
	public BigDecimal getRemaininterest() {
		return remaininterest;
	}
	public void setRemaininterest(BigDecimal remaininterest) {
		this.remaininterest = remaininterest;
	}
	public BigDecimal getActinterest() {
		return actinterest;
	}
	public void setActinterest(BigDecimal actinterest) {
		this.actinterest = actinterest;
	}
	public BigDecimal getBreachamount() {
		return breachamount;
	}
	public void setBreachamount(BigDecimal breachamount) {
		this.breachamount = breachamount;
	}
	public BigDecimal getOtheramount() {
		return otheramount;
	}
	public void setOtheramount(BigDecimal otheramount) {
		this.otheramount = otheramount;
	}
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}
	public String getProductcode() {
		return productcode;
	}
	
}
