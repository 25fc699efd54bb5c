/*
 * Records one rhythm design analysis for a product under a named scene. It holds the scene's
 * ratio, default, recovery and repayment rates, a recovery period with its unit, and an issue
 * yield adjustment with its own date. A type code, creator and last-modifier ids and their
 * timestamps complete the row. All values are plain mapped columns read and written through
 * getters and setters, and the class does no validation, so any range on the rates is up to its
 * callers.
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
 * Entity implementation class for Entity: Designanalysis
 * 节奏设计分析
 */
@Entity
public class Designanalysis implements Serializable {

	private static final long serialVersionUID = 1L;

	public Designanalysis() {
		super();
	}

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;//nowait   序列

	/**
	 * This is a plain Long product id, not a mapped relation, so JPA neither loads nor checks the
	 * product.
	 */
	private Long productid;//nowait  产品

	private String scene;//nowait   场景 异常 极端

    /**
     * 场景比例
     */
	private BigDecimal sceneratio;

	private BigDecimal defaultrate;//nowait   违约率

	private BigDecimal recoveryrate;//nowait   回收率

	/**
	 * recoveryperiod is a bare count and has meaning only together with recoveryperiodunit, which
	 * names the unit as text.
	 */
	private Integer recoveryperiod;//nowait   回收期

	private String recoveryperiodunit;//nowait   回收期单位 回收周期类型

	private BigDecimal repaymentrate;//nowait   还款率
	
	/**
	 * Mapped as TIMESTAMP, so the stored value keeps whatever time of day the Date carries, not
	 * just the day.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date issueyieldadjustdate;//   发行收益率调整日期
	
	private BigDecimal issueyieldadjust;//nowait   发行收益率调整


	private String typecode;//nowait   类型

	private String creatorid;//nowait   创建人

	/**
	 * createdtime and lastmodifiedtime are not filled automatically, because nothing here hooks
	 * the persist or update events. Callers set them, together with the matching user ids, before
	 * saving.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;//nowait   创建时间

	private String lastmodifierid;//nowait   最后修改人
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;//nowait   最后修改时间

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

	public String getScene() {
		return scene;
	}

	public void setScene(String scene) {
		this.scene = scene;
	}

	public BigDecimal getSceneratio() {
		return sceneratio;
	}

	public void setSceneratio(BigDecimal sceneratio) {
		this.sceneratio = sceneratio;
	}

	public BigDecimal getDefaultrate() {
		return defaultrate;
	}

	public void setDefaultrate(BigDecimal defaultrate) {
		this.defaultrate = defaultrate;
	}

	public BigDecimal getRecoveryrate() {
		return recoveryrate;
	}

	public void setRecoveryrate(BigDecimal recoveryrate) {
		this.recoveryrate = recoveryrate;
	}

	public Integer getRecoveryperiod() {
		return recoveryperiod;
	}

	public void setRecoveryperiod(Integer recoveryperiod) {
		this.recoveryperiod = recoveryperiod;
	}

	public String getRecoveryperiodunit() {
		return recoveryperiodunit;
	}

	public void setRecoveryperiodunit(String recoveryperiodunit) {
		this.recoveryperiodunit = recoveryperiodunit;
	}

	public BigDecimal getRepaymentrate() {
		return repaymentrate;
	}

	public void setRepaymentrate(BigDecimal repaymentrate) {
		this.repaymentrate = repaymentrate;
	}

	public BigDecimal getIssueyieldadjust() {
		return issueyieldadjust;
	}

	public void setIssueyieldadjust(BigDecimal issueyieldadjust) {
		this.issueyieldadjust = issueyieldadjust;
	}

	public String getTypecode() {
		return typecode;
	}

	public void setTypecode(String typecode) {
		this.typecode = typecode;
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

	public Date getIssueyieldadjustdate() {
		return issueyieldadjustdate;
	}

	public void setIssueyieldadjustdate(Date issueyieldadjustdate) {
		this.issueyieldadjustdate = issueyieldadjustdate;
	}

}
