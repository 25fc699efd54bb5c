/*
 * Maps one asset line of a product maturity record: the asset code with its principal and interest
 * amounts, the amounts actually received, and penalty amounts. It belongs to its maturity record
 * through the productmaturityid column and reads the asset's base data through a join on the code.
 * Both joins are read-only, so only the plain productmaturityid and assetcode fields decide what
 * is stored.
 */
package com.obbedor.abss.entity.productmanage;

import com.obbedor.abss.entity.asset.Assetbasicinfo;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;

/**
 * 产品到期日信息 到期金融资产信息
 */
@Entity
public class Productmaturityassetinfo implements Serializable  {

	private static final long serialVersionUID = 1L;

    /**
     * Shares the ID_GENERATOR row keyed ID with the other entities in this package, so its ids
     * come from the same counter.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR",
    		pkColumnName = "PK", valueColumnName = "VALUE",
    		pkColumnValue = "ID")
	private Long id;						//编号
	/**
	 * The stored foreign key to the maturity record; set this value, since the productmaturityinfo
	 * join neither inserts nor updates it.
	 */
	private Long productmaturityid;			//产品到期日主表编号
	/**
	 * Also the join key to the asset base data, matched on the code value rather than an id, so
	 * changing this value makes the join pick up a different asset or none.
	 */
	private String assetcode;			   //金融资产代码
	/**
	 * Amounts here and below are nullable BigDecimal columns, so sums over them need a null check
	 * first.
	 */
	private BigDecimal principalamount; //本金金额
	private BigDecimal actprincipalamount; //实收应还本金金额
	private BigDecimal interestamount; //利息金额
	private BigDecimal actinterestamount; //实收应还利息金额
	private BigDecimal penaltyremainprinamount; //提前还款罚息本金金额
	private BigDecimal penaltyprincipalamount; //提前还款罚息利息金额
	private BigDecimal overduepenaltyamount; //逾期罚息金额


    /*   关联关系    */
    @ManyToOne
    @JoinColumn(name ="productmaturityid", insertable = false, updatable = false)
    public Productmaturityinfo productmaturityinfo;

    /**
     * Loaded by matching assetcode to the asset's assetcode column, so it is null when no asset
     * carries the code, and setting it writes nothing. As a one-to-one it expects the code to
     * match at most one asset row.
     */
    @OneToOne
    @JoinColumn(name="assetcode",referencedColumnName="assetcode", insertable = false, updatable = false)
    public Assetbasicinfo assetbasicinfo;

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getProductmaturityid() {
		return productmaturityid;
	}
	public void setProductmaturityid(Long productmaturityid) {
		this.productmaturityid = productmaturityid;
	}

	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}


	public BigDecimal getPrincipalamount() {
		return principalamount;
	}
	public void setPrincipalamount(BigDecimal principalamount) {
		this.principalamount = principalamount;
	}
	public BigDecimal getActprincipalamount() {
		return actprincipalamount;
	}
	public void setActprincipalamount(BigDecimal actprincipalamount) {
		this.actprincipalamount = actprincipalamount;
	}
	public BigDecimal getInterestamount() {
		return interestamount;
	}
	public void setInterestamount(BigDecimal interestamount) {
		this.interestamount = interestamount;
	}
	public BigDecimal getActinterestamount() {
		return actinterestamount;
	}
	public void setActinterestamount(BigDecimal actinterestamount) {
		this.actinterestamount = actinterestamount;
	}
	public BigDecimal getPenaltyprincipalamount() {
		return penaltyprincipalamount;
	}
	public void setPenaltyprincipalamount(BigDecimal penaltyprincipalamount) {
		this.penaltyprincipalamount = penaltyprincipalamount;
	}
	public BigDecimal getOverduepenaltyamount() {
		return overduepenaltyamount;
	}
	public void setOverduepenaltyamount(BigDecimal overduepenaltyamount) {
		this.overduepenaltyamount = overduepenaltyamount;
	}
	/**
	 * Loaded from productmaturityid; setting this reference does not change the stored link.
	 */
	public Productmaturityinfo getProductmaturityinfo() {
		return productmaturityinfo;
	}
	public void setProductmaturityinfo(Productmaturityinfo productmaturityinfo) {
		this.productmaturityinfo = productmaturityinfo;
	}
	public Assetbasicinfo getAssetbasicinfo() {
		return assetbasicinfo;
	}
	public void setAssetbasicinfo(Assetbasicinfo assetbasicinfo) {
		this.assetbasicinfo = assetbasicinfo;
	}
	public void setPenaltyremainprinamount(BigDecimal penaltyremainprinamount) {
		this.penaltyremainprinamount = penaltyremainprinamount;
	}
	public BigDecimal getPenaltyremainprinamount() {
		return penaltyremainprinamount;
	}


}
