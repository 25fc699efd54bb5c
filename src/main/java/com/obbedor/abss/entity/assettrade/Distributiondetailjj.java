/*
 * JPA entity for one asset-level row under a per-institution row, holding asset code, rating,
 * discount rate, carried-over balance, distributed amount and term as plain values. It owns both
 * of its links: the distribution and distributiondetailjg relations write the distributionid and
 * distributiondetailid columns. The Long fields with the same names only mirror those columns when
 * a row is read.
 */
package com.obbedor.abss.entity.assettrade;

import com.obbedor.contrast.FieldIdLabel;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;

/**
 * 偿债分配-SPV机构分配基金明细信息实体
 */
@Entity
public class Distributiondetailjj implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Ids draw from the same shared ID_GENERATOR "ID" counter row as the other entities here.
	 */
	@Id @GeneratedValue(strategy = GenerationType.TABLE,
			generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR",
		pkColumnName = "PK", valueColumnName="VALUE",
		pkColumnValue = "ID")
	@FieldIdLabel("流水号")
	private Long id;
	/**
	 * This is a read-only copy of the column written by the distributiondetailjg relation.
	 * setDistributiondetailid changes only the in-memory value, so re-link a row through the
	 * relation instead.
	 */
	@Column(name = "distributiondetailid", insertable = false, updatable = false)
	private Long distributiondetailid; //分配机构id
	/**
	 * This is a read-only copy of the column written by the distribution relation below; its
	 * setter is likewise never persisted.
	 */
	@Column(name = "distributionid", insertable = false, updatable = false)
	private Long distributionid; //偿债分配单id
	private String assetcode; //资产编码
	private BigDecimal remainamount; //上期可用余额
	private String assetrating; //资产评级
	private BigDecimal discountrate; //折价率
	private BigDecimal distributionamount; //分配金额
	/**
	 * Per its label this is a term in days. As a BigDecimal it accepts whatever scale the caller
	 * passes.
	 */
	private BigDecimal assetpresent; //资产期限 单位天
	@ManyToOne
	@JoinColumn(name = "distributionid")
	public Distribution distribution;

	/**
	 * This is the owning side of Distributiondetailjg.distributiondetailjjList, and both
	 * many-to-one links load eagerly by default. Nothing here checks that distribution matches
	 * distributiondetailjg.getDistribution(), so callers set both.
	 */
	@ManyToOne
	@JoinColumn(name = "distributiondetailid")
	public Distributiondetailjg distributiondetailjg;

	public Distribution getDistribution() {
		return distribution;
	}

	public void setDistribution(Distribution distribution) {
		this.distribution = distribution;
	}

	public Distributiondetailjg getDistributiondetailjg() {
		return distributiondetailjg;
	}

	public void setDistributiondetailjg(Distributiondetailjg distributiondetailjg) {
		this.distributiondetailjg = distributiondetailjg;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getDistributiondetailid() {
		return distributiondetailid;
	}

	public void setDistributiondetailid(Long distributiondetailid) {
		this.distributiondetailid = distributiondetailid;
	}

	public Long getDistributionid() {
		return distributionid;
	}

	public void setDistributionid(Long distributionid) {
		this.distributionid = distributionid;
	}

	public String getAssetcode() {
		return assetcode;
	}

	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	public String getAssetrating() {
		return assetrating;
	}

	public void setAssetrating(String assetrating) {
		this.assetrating = assetrating;
	}

	public BigDecimal getDiscountrate() {
		return discountrate;
	}

	public void setDiscountrate(BigDecimal discountrate) {
		this.discountrate = discountrate;
	}

	public BigDecimal getAssetpresent() {
		return assetpresent;
	}

	public void setAssetpresent(BigDecimal assetpresent) {
		this.assetpresent = assetpresent;
	}

	public BigDecimal getRemainamount() {
		return remainamount;
	}

	public void setRemainamount(BigDecimal remainamount) {
		this.remainamount = remainamount;
	}

	public BigDecimal getDistributionamount() {
		return distributionamount;
	}

	public void setDistributionamount(BigDecimal distributionamount) {
		this.distributionamount = distributionamount;
	}
}
