/*
 * Maps one fee line of a product maturity record: the fee code, a note, and the fee amount and the
 * amount actually received. Like the asset lines, it joins to its maturity record through
 * productmaturityid and to the fee's base data through feecode, and both joins are read-only.
 */
package com.obbedor.abss.entity.productmanage;

import com.obbedor.abss.entity.Feebasicinfo;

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
 * 产品到期日信息 到期金融费用信息
 */
@Entity
public class Productmaturityfeeinfo implements Serializable {

	private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR",
    		pkColumnName = "PK", valueColumnName = "VALUE",
    		pkColumnValue = "ID")
	private Long id;						//编号
	/**
	 * Stored link to the maturity record; the productmaturityinfo join neither inserts nor updates
	 * this column.
	 */
	private Long productmaturityid;			//产品到期日主表编号
	private String feecode;			   //计费编号
	private String ps;			   //摘要
	private BigDecimal feeamount; //费用金额
	private BigDecimal actfeeamount; //实收应还费用金额

	/*   关联关系    */
    @ManyToOne
    @JoinColumn(name ="productmaturityid", insertable=false, updatable=false)
    public Productmaturityinfo productmaturityinfo;

    /**
     * Matches feecode against the fee base data's feecode column, not an id, so the fee is null
     * when no row has the code; the reference is read-only.
     */
    @OneToOne
    @JoinColumn(name="feecode",referencedColumnName="feecode", insertable=false, updatable=false)
    public Feebasicinfo feebasicinfo;
    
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
	public String getFeecode() {
		return feecode;
	}
	public void setFeecode(String feecode) {
		this.feecode = feecode;
	}
	
	public String getPs() {
		return ps;
	}
	public void setPs(String ps) {
		this.ps = ps;
	}
	public BigDecimal getFeeamount() {
		return feeamount;
	}
	public void setFeeamount(BigDecimal feeamount) {
		this.feeamount = feeamount;
	}
	public BigDecimal getActfeeamount() {
		return actfeeamount;
	}
	public void setActfeeamount(BigDecimal actfeeamount) {
		this.actfeeamount = actfeeamount;
	}
	/**
	 * Setting this reference changes nothing stored; move a line to another maturity record with
	 * setProductmaturityid.
	 */
	public Productmaturityinfo getProductmaturityinfo() {
		return productmaturityinfo;
	}
	public void setProductmaturityinfo(Productmaturityinfo productmaturityinfo) {
		this.productmaturityinfo = productmaturityinfo;
	}
	
	public Feebasicinfo getFeebasicinfo() {
		return feebasicinfo;
	}
	public void setFeebasicinfo(Feebasicinfo feebasicinfo) {
		this.feebasicinfo = feebasicinfo;
	}

}
