/*
 * JPA entity for a row of HINTDISPOSEMESSAGE, a stored hint message with its hint type, product
 * and asset codes, handling organisation, permission group, hint date, content, effect flag and
 * audit fields. The product association resolves productcode to an Assetsecuritizationproduct when
 * the row is loaded. It implements IHintEntity, but its orgid and itemtype are transient, so those
 * two interface values exist only in memory. Because @Id sits on a field, the accessors take no
 * part in persistence.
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
import javax.persistence.Transient;

/**
 * 预警提示消息处理
 */
@Entity
@Table(name = "HINTDISPOSEMESSAGE")
public class HintDisposeMessage implements IHintEntity, Serializable  {
	
	private static final long serialVersionUID = 1L;
	
	public static final String TABLE = "HINTMESSAGE";
	/**
	 * Takes ids from the shared ID_GENERATOR row, so a message id does not repeat an id issued to
	 * the other hint entities.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
    private Long id;
	//提示类型
	@FieldLabel("提醒类型")
	private String hinttype;
	//产品代码
	@FieldLabel("产品代码")
	private String productcode;
	//资产代码
	@FieldLabel("资产代码")
	private String assetcode;
	//经办机构
	@FieldLabel("经办机构")
	private String homecode;
	//权限组
	@FieldLabel("权限组")
	private String groupid;
	//提醒时间
	@FieldLabel("提醒时间")
	@Temporal(TemporalType.DATE)
	private Date hintdate;
	//提醒内容
	@FieldLabel("提醒内容")
	private String content;
	//有效标志
    @FieldLabel("有效标志")
    private String effectflag;
    //更新者
	@FieldLabel("更新者")
	private String lastmodifierid;
	//更新时间
	@FieldLabel("更新时间")
    @Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;
	//创建者
	@FieldLabel("创建者")
	private String creatorid;
	//创建时间
	@FieldLabel("创建时间")
    @Temporal(TemporalType.DATE)
	private Date createdtime;
	/**
	 * Transient, so it is neither written to nor read from the table, and any value set here is
	 * lost once the entity is reloaded.
	 */
	@Transient
	private String orgid;
	
	/**
	 * Also transient: it exists only in memory and backs the interface's item-type accessors.
	 */
	@Transient
	private String itemtype;
	
	/**
	 * Maps the productcode column a second time through the association, which is read-only; only
	 * the field writes that value.
	 */
	@OneToOne
	@JoinColumn(name="productcode",referencedColumnName="productcode",insertable=false,updatable=false)
	public Assetsecuritizationproduct product;

	public String getProductcode() {
		return productcode;
	}

	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	public String getAssetcode() {
		return assetcode;
	}

	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	
	public String getHinttype() {
		return hinttype;
	}

	/**
	 * Accepts any string; the class does not limit hint types to a known set.
	 */
	public void setHinttype(String hinttype) {
		this.hinttype = hinttype;
	}

	public String getHomecode() {
		return homecode;
	}

	public void setHomecode(String homecode) {
		this.homecode = homecode;
	}

	public String getGroupid() {
		return groupid;
	}

	public void setGroupid(String groupid) {
		this.groupid = groupid;
	}

	public Date getHintdate() {
		return hintdate;
	}

	/**
	 * The hint date is stored at DATE precision, so any time of day passed in is not kept.
	 */
	public void setHintdate(Date hintdate) {
		this.hintdate = hintdate;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getEffectflag() {
		return effectflag;
	}

	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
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

	/**
	 * Returns null on an instance freshly loaded from the database, because the field is transient
	 * and nothing fills it on load.
	 */
	@Override
	public String getItemtype() {
		return this.itemtype;
	}

	@Override
	public void setItemtype(String itemtype) {
		this.itemtype = itemtype;
	}

	/**
	 * Like the item type, this is null after loading unless code sets it first.
	 */
	@Override
	public String getOrgid() {
		return this.orgid;
	}

	@Override
	public void setOrgid(String orgid) {
		this.orgid = orgid;
	}
	


}
