/*
 * Maps one trust account set up for a product: its name, template name, type code, whether it is
 * in effect and whether it is fixed, an opening amount and a rate, a fee key and audit data. Every
 * value is a plain column written through its setter. The product link is a read-only view of
 * productid, filled on load.
 */
package com.obbedor.abss.entity.productallot;

import com.obbedor.abss.entity.Assetsecuritizationproduct;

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
public class Producttrustaccount implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Shares the ID_GENERATOR row with the other entities in this package, so ids here do not
	 * overlap ids there.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	
	private Long productid;	//产品id
	 
	private String accountname;//账户名称
	 
	private String templatename;//模版名称
	 
	private String accounttype;//账户类型，参照enum：ProductAccoountTypeEnum
	 
	/**
	 * A text flag, like isfixed, whose allowed values are not checked here.
	 */
	private String effectflag;//生效标识
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;//添加时间
	 
	private String creatorid;//添加人Id
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;//修改时间
	 
	private String lastmodifierid;//最后修改人Id

	private String isfixed;//是否固定
	
	/**
	 * BigDecimal keeps the amount and the rate exact. Compare them with compareTo, because equals
	 * also checks scale, so 1.0 and 1.00 are not equal.
	 */
	private BigDecimal initialamount;//初始金额

	private BigDecimal rate;//利率
	
	/**
	 * Only the key is stored and there is no association, so loading an account does not load any
	 * fee data.
	 */
	private Long feeid;		//费用曲线ID
	 
	/**
	 * Has no getter or setter and never writes productid, so set productid to change the stored
	 * product.
	 */
	@ManyToOne
	@JoinColumn(name="productid", insertable=false, updatable=false)
	public Assetsecuritizationproduct assetsecuritizationproduct;
	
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

	public String getAccountname() {
		return accountname;
	}

	public void setAccountname(String accountname) {
		this.accountname = accountname;
	}

	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}

	public String getEffectflag() {
		return effectflag;
	}

	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}

	public Date getCreatedtime() {
		return createdtime;
	}

	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}

	public String getCreatorid() {
		return creatorid;
	}

	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	public String getLastmodifierid() {
		return lastmodifierid;
	}

	public void setTemplatename(String templatename) {
		this.templatename = templatename;
	}

	public String getTemplatename() {
		return templatename;
	}
	
	public void setAccounttype(String accounttype) {
		this.accounttype = accounttype;
	}

	public String getAccounttype() {
		return accounttype;
	}
	public String getIsfixed() {
		return isfixed;
	}

	public void setIsfixed(String isfixed) {
		this.isfixed = isfixed;
	}

	public BigDecimal getInitialamount() {
		return initialamount;
	}

	public void setInitialamount(BigDecimal initialamount) {
		this.initialamount = initialamount;
	}

	public BigDecimal getRate() {
		return rate;
	}

	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}

	public Long getFeeid() {
		return feeid;
	}

	public void setFeeid(Long feeid) {
		this.feeid = feeid;
	}

}
