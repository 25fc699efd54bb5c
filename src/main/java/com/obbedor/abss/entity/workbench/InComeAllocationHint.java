/*
 * JPA entity for an INCOMEALLOCATIONHINT row, a hint tied to a product rather than a contract,
 * holding income and principal balances, value and maturity dates, the hint date and audit fields.
 * The product association loads the matching Assetsecuritizationproduct by productcode. Because
 * @Id sits on a field, the provider uses the fields themselves rather than the accessors.
 * IHintEntity exposes its id, item type, org and effect flag to shared code.
 */
package com.obbedor.abss.entity.workbench;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.contrast.FieldLabel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 收益分配提示表
 * 
 *
 */
@Entity
@Table(name = InComeAllocationHint.TABLE)
public class InComeAllocationHint implements IHintEntity,Serializable{
	
	private static final long serialVersionUID = 1L;

	public static final String TABLE = "INCOMEALLOCATIONHINT";
    
	/**
	 * Uses the same ID_GENERATOR row as the other hint entities, so ids form one sequence across
	 * these tables.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
    private Long id;
	
	//项目类型
    private String itemtype;
	

	//所属机构
	private String orgid;

	//产品代码
	private String productcode;
	
	//收益余额
	private BigDecimal Incomebalance;

	//本金余额
	private BigDecimal Principalbalance;
	
	//起息日
	@Temporal(TemporalType.DATE)
	private Date vdate;

	//到息日
	@Temporal(TemporalType.DATE)
	private Date mdate;
	
	//收益分配日
	@Temporal(TemporalType.DATE)
	private Date hintdate;
	
	//有效标志
    @FieldLabel("有效标志")
    private String effectflag;
    //创建者
	@FieldLabel("创建者")
	private String creatorid;
	//创建时间
	@FieldLabel("创建时间")
    @Temporal(TemporalType.DATE)
	private Date createdtime;
	//更新者
	@FieldLabel("更新者")
	private String lastmodifierid;
	//更新时间
	@FieldLabel("更新时间")
    @Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;
	
	
	/**
	 * Outside IHintEntity, so only code that uses this class directly sees it.
	 */
	private String assettype;
	
	/**
	 * Maps the productcode column a second time through the association, which is read-only; only
	 * the field writes that value.
	 */
	@OneToOne
	@JoinColumn(name="productcode",referencedColumnName="productcode",insertable=false,updatable=false)
	public Assetsecuritizationproduct product;


	
	
    
    public String getAssettype() {
		return assettype;
	}

	public void setAssettype(String assettype) {
		this.assettype = assettype;
	}

	public String getOrgid() {
		return orgid;
	}

	public void setOrgid(String orgid) {
		this.orgid = orgid;
	}

	public Date getHintdate() {
		return hintdate;
	}

	public void setHintdate(Date hintdate) {
		this.hintdate = hintdate;
	}

	public Long getId() {
		return id;
	}

	public String getItemtype() {
		return itemtype;
	}

	public void setItemtype(String itemtype) {
		this.itemtype = itemtype;
	}

	public String getProductcode() {
		return productcode;
	}

	/**
	 * Updates only the stored code; an already loaded product association keeps the old product
	 * until the entity is reloaded.
	 */
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	public BigDecimal getIncomebalance() {
		return Incomebalance;
	}

	/**
	 * The field name starts with a capital letter, so it differs from the parameter name and needs
	 * no this qualifier.
	 */
	public void setIncomebalance(BigDecimal incomebalance) {
		Incomebalance = incomebalance;
	}

	public BigDecimal getPrincipalbalance() {
		return Principalbalance;
	}

	/**
	 * Balances are nullable BigDecimal values, and the setters store the caller's value without
	 * rounding or range checks.
	 */
	public void setPrincipalbalance(BigDecimal principalbalance) {
		Principalbalance = principalbalance;
	}

	public Date getVdate() {
		return vdate;
	}

	public void setVdate(Date vdate) {
		this.vdate = vdate;
	}

	public Date getMdate() {
		return mdate;
	}

	public void setMdate(Date mdate) {
		this.mdate = mdate;
	}

	public void setId(Long id) {
		this.id = id;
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

	/**
	 * No callback here stamps the audit fields, so callers set the creator and the times before
	 * saving.
	 */
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}
	

}
