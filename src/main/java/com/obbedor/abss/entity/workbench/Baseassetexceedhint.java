/*
 * JPA entity for one row of BASEASSETEXCEEDHINT, which records an overdue-contract hint: the
 * contract and asset, the instalment number, the overdue amount, two further amount and day
 * figures, a hint date and audit fields. The @Id on a field gives field access, so persistence
 * bypasses the accessors. Shared code handles the entity through IHintEntity for the id, item
 * type, org and effect flag, and only code using this class directly reaches the overdue figures.
 */
package com.obbedor.abss.entity.workbench;

import com.obbedor.contrast.FieldLabel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 逾期合同提示信息
 * 
 */
@Entity
@Table(name = Baseassetexceedhint.TABLE)
public class Baseassetexceedhint implements IHintEntity, Serializable {

	private static final long serialVersionUID = 1L;
	

	public static final String TABLE = "BASEASSETEXCEEDHINT";
	
	/**
	 * Draws from the same ID_GENERATOR row as the other hint entities, so ids are unique across
	 * all of these tables.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
    private Long id;
	
	//项目类型
    private String itemtype;
	

	//所属机构
	private String orgid;

	//合同编号
	private String contractno;

	//资产代码
	private String assetcode;
	
	//应还期数
	private Integer curter;
	
	//逾期金额
	private BigDecimal ovamt;
	
	/**
	 * The amount and the day count are nullable wrappers, and no setter checks sign or range, so
	 * whatever the caller computes is stored as it is.
	 */
	private BigDecimal existenceamount;
	
	private Integer existencedays;
	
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
	  * Stored at DATE precision, like the created and modified times above, so none of these
	  * columns keeps a time of day.
	  */
	 @Temporal(TemporalType.DATE)
	private Date hintdate;

	/**
	 * Not part of IHintEntity, so code that works through the interface cannot read it.
	 */
	private String assettype;

	public void setHintdate(Date hintdate) {
		this.hintdate = hintdate;
	}

	

	public String getAssettype() {
		return assettype;
	}



	public void setAssettype(String assettype) {
		this.assettype = assettype;
	}



	public Date getHintdate() {
		return hintdate;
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
	public Integer getCurter() {
		return curter;
	}
	public void setCurter(Integer curter) {
		this.curter = curter;
	}
	public BigDecimal getOvamt() {
		return ovamt;
	}
	public void setOvamt(BigDecimal ovamt) {
		this.ovamt = ovamt;
	}
	public BigDecimal getExistenceamount() {
		return existenceamount;
	}
	public void setExistenceamount(BigDecimal existenceamount) {
		this.existenceamount = existenceamount;
	}
	public Integer getExistencedays() {
		return existencedays;
	}
	public void setExistencedays(Integer existencedays) {
		this.existencedays = existencedays;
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
	 * Nothing in the class fills the creator, created and modified fields on save, so callers must
	 * set them before persisting.
	 */
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}
	
	
	
}
