/*
 * Persists one trade record for a product, holding payprincipalamt, payinterestamt and bankincome
 * as BigDecimal amounts with effdate, revdate, effectflag and audit fields. It reaches
 * Serializable only through ITradeEntity, which is why the serialVersionUID applies, and it
 * implements that interface's tradeid, productcode, effdate and revdate accessors so generic trade
 * code can handle it like Assetpooldrawint and Productfeedrawint. All fields are set and read
 * through plain accessors with no validation or derived values.
 */
package com.obbedor.abss.entity.accounting;

import com.obbedor.contrast.FieldLabel;
import com.obbedor.contrast.SceneTypeCode;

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
 * The scene code literal differs from those on Assetpooldrawint and Productfeedrawint, and this
 * annotation is the only place the class gets it.
 */
@SceneTypeCode("JCZCHS001")
@Entity
public class Assetrecoverybat implements ITradeEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Shares the ID_GENERATOR counter row with the other entities declaring it, so ids are not
	 * drawn per table; id is null until the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE, generator="ID_GENERATOR")
    @TableGenerator(name="ID_GENERATOR", table="ID_GENERATOR", pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
	private Long id;
	
	// 交易id
	private String tradeid;
	
	// 交易类型
	private String tradetype;
	
	// 交易日期
	@Temporal(TemporalType.DATE)
	private Date cdate;
	
	// 产品代码
	private String productcode;
	
	// 实收本金
	@FieldLabel("实收本金")
	private BigDecimal payprincipalamt;
	
	// 实收利息
	@FieldLabel("实收利息")
	private BigDecimal payinterestamt;
	
	// 银行权益
	@FieldLabel("银行权益")
	private BigDecimal bankincome;
	
	// 生效日
	@Temporal(TemporalType.DATE)
	private Date effdate;
	
	// 冲销日
	@Temporal(TemporalType.DATE)
	private Date revdate;
	
	// 是否生效
	private String effectflag;
	
	// 创建人
	private String creatorid;

	// 创建时间
	@Temporal(TemporalType.DATE)
	private Date createdtime;
	
	// 最后修改人
	private String lastmodifierid;

	// 最后修改时间
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * These overrides satisfy ITradeEntity and only read or replace the field; there is no null or
	 * format check on tradeid.
	 */
	@Override
	public String getTradeid() {
		return tradeid;
	}

	@Override
	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}

	/**
	 * tradetype and cdate are this entity's own; ITradeEntity does not declare them.
	 */
	public String getTradetype() {
		return tradetype;
	}

	public void setTradetype(String tradetype) {
		this.tradetype = tradetype;
	}

	public Date getCdate() {
		return cdate;
	}

	public void setCdate(Date cdate) {
		this.cdate = cdate;
	}

	@Override
	public String getProductcode() {
		return productcode;
	}

	@Override
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	public BigDecimal getPayprincipalamt() {
		return payprincipalamt;
	}

	public void setPayprincipalamt(BigDecimal payprincipalamt) {
		this.payprincipalamt = payprincipalamt;
	}

	public BigDecimal getPayinterestamt() {
		return payinterestamt;
	}

	public void setPayinterestamt(BigDecimal payinterestamt) {
		this.payinterestamt = payinterestamt;
	}

	public BigDecimal getBankincome() {
		return bankincome;
	}

	public void setBankincome(BigDecimal bankincome) {
		this.bankincome = bankincome;
	}

	@Override
	public Date getEffdate() {
		return effdate;
	}

	@Override
	public void setEffdate(Date effdate) {
		this.effdate = effdate;
	}

	/**
	 * revdate is independent of effdate; nothing here orders the two dates.
	 */
	@Override
	public Date getRevdate() {
		return revdate;
	}

	@Override
	public void setRevdate(Date revdate) {
		this.revdate = revdate;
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
