/*
 * JPA entity for a BASEASSETEXPIREHINT row, a hint raised before a contract falls due, holding the
 * contract, asset, product code, payment type and due date plus audit fields. The product field
 * joins to Assetsecuritizationproduct on productcode, so a loaded hint also gives access to its
 * product. Because @Id sits on a field, the provider reads the fields rather than the accessors.
 * Through IHintEntity it shares id, item type, org and effect flag handling with the other hint
 * tables.
 */
package com.obbedor.abss.entity.workbench;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.contrast.FieldLabel;

import java.io.Serializable;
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

/***
 * 合同到期前提示表
 * 
 */
@Entity
@Table(name = Baseassetexpirehint.TABLE)
public class Baseassetexpirehint implements IHintEntity,Serializable{


	private static final long serialVersionUID = 1L;
	
	public static final String TABLE = "BASEASSETEXPIREHINT";
	
	/**
	 * Shares the ID_GENERATOR row keyed "ID" with the other hint entities, so one counter serves
	 * all of them.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
    private Long id;
	
	//项目类型
    private String itemtype;
    
    //产品编号
    private String productcode;
	

	//所属机构
	private String orgid;

	//合同编号
	private String contractno;

	//资产代码
	private String assetcode;
	
	/**
	 * Held as free text, and no setter limits it to a fixed set of values.
	 */
	private String paycashtype; 
	
	//到期日期
	@Temporal(TemporalType.DATE)
	private Date paydate;
	
	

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
	 * The due date and this hint date are separate columns, both stored at DATE precision with no
	 * time of day.
	 */
	@Temporal(TemporalType.DATE)
	private Date hintdate;
	
	/**
	 * Kept outside IHintEntity, so only code that uses this class directly sees it.
	 */
	private String assettype;
	
	/**
	 * The join reuses the productcode column that the productcode field also maps, so the same
	 * column is mapped twice. The association is read-only, so the field alone decides the stored
	 * value.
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



	public Date getHintdate() {
		return hintdate;
	}



	public void setHintdate(Date hintdate) {
		this.hintdate = hintdate;
	}



	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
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
	 * Changes only the column value; the product association already loaded on this instance still
	 * points at the old product until the entity is loaded again.
	 */
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	public String getOrgid() {
		return orgid;
	}

	public void setOrgid(String orgid) {
		this.orgid = orgid;
	}

	public String getContractno() {
		return contractno;
	}

	public void setContractno(String contractno) {
		this.contractno = contractno;
	}

	public String getAssetcode() {
		return assetcode;
	}

	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	public String getPaycashtype() {
		return paycashtype;
	}

	public void setPaycashtype(String paycashtype) {
		this.paycashtype = paycashtype;
	}

	public Date getPaydate() {
		return paydate;
	}

	public void setPaydate(Date paydate) {
		this.paydate = paydate;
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
	 * No callback fills the audit fields on save, so callers set the creator and the times
	 * themselves.
	 */
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}
   
   
	
	
}
