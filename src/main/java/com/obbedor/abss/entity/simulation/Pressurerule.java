/*
 * Stores one stress-test rule for an asset code within a product. It holds a default rule and a
 * prepayment rule as text, a rate hike and a rate cut as integer point counts, and a recovery rate
 * with a recovery cycle and its type. A template flag, a use-model string and the creator id and
 * time are stored alongside. Fields map straight to columns with no checks, so the format of each
 * rule string is set by its callers.
 */
package com.obbedor.abss.entity.simulation;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Entity implementation class for Entity: Pressurerule
 *  压力测试规则
 */
@Entity

public class Pressurerule implements Serializable {

	private static final long serialVersionUID = 1L;
	public Pressurerule() {
		super();
	}   
	
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	
	private Long productid;//nowait   产品
	
	private String assetcode;//nowait   基础资产代码
	
	private String defaultrule;//nowait   违约规则
	
	/**
	 * These are Integer rather than BigDecimal, so rate hikes and cuts can only hold whole points,
	 * and a fractional adjustment cannot be stored.
	 */
	private Integer ratehike;//nowait   利率上调点数
	
	private BigDecimal recoveryrate;//nowait   回收率
	
	private Integer recoverycycle;//nowait   回收周期
	
	private String recoverycycletype;//nowait   回收周期类型
	
	private String prepaymentrule;//nowait   提前还款规则
	
	private Integer ratecut;//nowait   利率下调点数
	
	/**
	 * The flag is a String, not a boolean, so its accepted values are whatever callers agree on.
	 */
	private String istemplate;//nowait   是否是模板
	
	private String Creatorid;//nowait   创建人
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date Createdtime;//nowait     创建时间
	
	private String usemodel;//nowait   应用场景

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getProductid() {
		return productid;
	}

	public void setProductid(Long productid) {
		this.productid = productid;
	}

	public String getAssetcode() {
		return assetcode;
	}

	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	public String getDefaultrule() {
		return defaultrule;
	}

	public void setDefaultrule(String defaultrule) {
		this.defaultrule = defaultrule;
	}

	public Integer getRatehike() {
		return ratehike;
	}

	public void setRatehike(Integer ratehike) {
		this.ratehike = ratehike;
	}

	public BigDecimal getRecoveryrate() {
		return recoveryrate;
	}

	public void setRecoveryrate(BigDecimal recoveryrate) {
		this.recoveryrate = recoveryrate;
	}

	public Integer getRecoverycycle() {
		return recoverycycle;
	}

	public void setRecoverycycle(Integer recoverycycle) {
		this.recoverycycle = recoverycycle;
	}

	public String getRecoverycycletype() {
		return recoverycycletype;
	}

	public void setRecoverycycletype(String recoverycycletype) {
		this.recoverycycletype = recoverycycletype;
	}

	public String getPrepaymentrule() {
		return prepaymentrule;
	}

	public void setPrepaymentrule(String prepaymentrule) {
		this.prepaymentrule = prepaymentrule;
	}

	public Integer getRatecut() {
		return ratecut;
	}

	public void setRatecut(Integer ratecut) {
		this.ratecut = ratecut;
	}

	public String getIstemplate() {
		return istemplate;
	}

	public void setIstemplate(String istemplate) {
		this.istemplate = istemplate;
	}

	public String getCreatorid() {
		return Creatorid;
	}

	public void setCreatorid(String creatorid) {
		Creatorid = creatorid;
	}

	public Date getCreatedtime() {
		return Createdtime;
	}

	public void setCreatedtime(Date createdtime) {
		Createdtime = createdtime;
	}

	public String getUsemodel() {
		return usemodel;
	}

	public void setUsemodel(String usemodel) {
		this.usemodel = usemodel;
	}
   
}
