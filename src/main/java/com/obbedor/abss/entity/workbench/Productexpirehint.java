/*
 * Stores one payment reminder per contract payment in PRODUCTEXPIREHINT: the payment kind, the
 * payment date, the date the reminder should fire, and the usual audit fields. The product code is
 * kept as a plain column and also drives a read-only one-to-one link to
 * Assetsecuritizationproduct. Callers therefore set productcode, and the JPA provider resolves the
 * product from it when loading. Ids come from the ID_GENERATOR table row keyed "ID".
 * WaitDisposeMessage and the interface result entities draw from that same row, so ids within one
 * table are not consecutive.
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

@Entity
@Table(name = "PRODUCTEXPIREHINT")
public class Productexpirehint implements IHintEntity,Serializable {
	
	private static final long serialVersionUID = 1L;
	public static final String TABLE = "PRODUCTEXPIREHINT";
	/**
	 * Each new row takes its next value from row "ID" of table ID_GENERATOR. The provider may
	 * reserve values in blocks, so ids can jump between saves.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR",pkColumnName ="PK",valueColumnName="VALUE",pkColumnValue = "ID")
	private Long id;
	
	private String itemtype;//明细类别
	
	private String productcode;//项目编号
	
	private String orgid;//机构id
	
	private String contractno;//合同编号
	
	private String paycashtype;//款项名称 1回购申请 2回购即付款
	
	/**
	 * TemporalType.DATE keeps only the calendar day. Any time of day set on paydate, hintdate or
	 * the audit timestamps below is not stored and is lost after a reload.
	 */
	@Temporal(TemporalType.DATE)
	private Date paydate;//付款日期
	
	@Temporal(TemporalType.DATE)
	private Date hintdate;//提醒时间
	
	@FieldLabel("有效标志")
	private String effectflag;//有效标志
	
	@FieldLabel("创建者")
	private String creatorid;//创建者
	
	@FieldLabel("创建时间")
	@Temporal(TemporalType.DATE)
	private Date createdtime;//创建时间
	
	@FieldLabel("更新者")
	private String lastmodifierid;//更新者
	
	@FieldLabel("更新时间")
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;//更新时间
	
	private String assettype;// 资产类型

    /**
     * product
     */
    @OneToOne
    @JoinColumn(name = "productcode",referencedColumnName = "productcode",insertable = false,updatable = false)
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
    /**
     * Setting productcode is the only way to change which product is linked. The public product
     * field's join column is marked insertable=false and updatable=false. Assigning product
     * directly therefore writes nothing, and the link follows this value once the entity is
     * reloaded.
     */
    public String getProductcode() {
        return productcode;
    }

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
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}
	


}
