/*
 * Records one disposal event for an asset under a securitization product as a JPA row. It holds
 * the product code, disposal date, asset and contract identifiers, a status, the principal
 * balance, a remark and audit fields. The product row is reached through a many-to-one join on
 * productcode. JPA fetches that join eagerly by default, so loading a disposal also loads its
 * product. There is no accessor for the relation; callers use its public field directly.
 */
package com.obbedor.abss.entity;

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
 * 违约处置
 */
@Entity
public class Assetdefaultdisposal implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@Id
    @GeneratedValue(strategy=GenerationType.TABLE, generator="ID_GENERATOR")
    @TableGenerator(name="ID_GENERATOR",
                    table="ID_GENERATOR",
                    pkColumnName="PK",
                    valueColumnName="VALUE",
                    pkColumnValue="ID")
	private Long id;
	
	private String productcode;// 资产证券化产品编码
	@Temporal(TemporalType.DATE)
	private Date disposaldate;//处置日期
	private String assetcode;//资产编号
	private String contractno;//合同编号 
	/**
	 * The status is free text with no enum or check, so any string is accepted, and lookups must
	 * match the exact spelling that was stored.
	 */
	private String disposalstatus;//处置状态 正常处置,提前结清,最终处置
	private BigDecimal principalbalance;//本金余额 
	private String remark;
	private String creatorid;
	/**
	 * Both audit dates are DATE mappings and keep only the day, not the time.
	 */
	@Temporal(TemporalType.DATE)
	private Date createdtime;
	private String lastmodifierid;
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;
	
	/**
	 * Both productcode and this relation map the same column; only productcode writes it.
	 */
	@ManyToOne
	@JoinColumn(name="productcode" , referencedColumnName="productcode",insertable=false,updatable=false)
	public Assetsecuritizationproduct assetsecuritizationproduct;
	
	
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
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getProductcode() {
		return productcode;
	}
	/**
	 * Changes the column the join reads. The already loaded assetsecuritizationproduct field still
	 * points at the old product until the entity is reloaded. Assigning that field alone does not
	 * change the stored code.
	 */
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
	public Date getDisposaldate() {
		return disposaldate;
	}
	public void setDisposaldate(Date disposaldate) {
		this.disposaldate = disposaldate;
	}
	public String getContractno() {
		return contractno;
	}
	public void setContractno(String contractno) {
		this.contractno = contractno;
	}
	public String getDisposalstatus() {
		return disposalstatus;
	}
	public void setDisposalstatus(String disposalstatus) {
		this.disposalstatus = disposalstatus;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public BigDecimal getPrincipalbalance() {
		return principalbalance;
	}
	public void setPrincipalbalance(BigDecimal principalbalance) {
		this.principalbalance = principalbalance;
	}
	
}
