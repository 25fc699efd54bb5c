/*
 * Maps one per-asset line of a redemption trade, holding the amounts recorded for a single asset
 * code. A line belongs to its header through the tradeid column, which only the assetredemptionup
 * association writes. Asset details are read through assetcode from Assetbasicinfo without being
 * written back.
 */
package com.obbedor.abss.entity.assetredemptionup;

import com.obbedor.abss.entity.asset.Assetbasicinfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
public class Assetredemptionupdetail implements Serializable{

	private static final long serialVersionUID = 1L;
	 /**
	  * This uses the same ID_GENERATOR row as Assetredemptionup, so detail ids and header ids come
	  * from one counter.
	  */
	 @Id
	 @GeneratedValue(strategy=GenerationType.TABLE, generator="ID_GENERATOR")
	 @TableGenerator(name="ID_GENERATOR", table="ID_GENERATOR", pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
	 private Long id;
	 //交易id
	 @Column(insertable = false, updatable = false)
	 private String tradeid;
	 //资产编号
	 private String assetcode;
	 //剩余本金金额
	 private BigDecimal remainamount;
	 //剩余收益
	 private BigDecimal cleanprice;
	 //收到利息
	 private BigDecimal receivedinterest;
	 //收到本息
	 private BigDecimal receivedpiamount;
	 //生效标识
	 private String effectflag;
	 // 插入人员
	 private String creatorid;
	 // 插入时间
	  @Temporal(TemporalType.TIMESTAMP)
	 private Date createdtime;
	 // 最后更新人员
	 private String lastmodifierid;
	 // 最后更新时间
	  @Temporal(TemporalType.TIMESTAMP)
	 private Date lastmodifiedtime;
	 // 操作意见
	 @Transient
	 private String reason;
	 //与主表关联
	 @ManyToOne
	 @JoinColumn(name="tradeid", referencedColumnName = "tradeid")
	 public Assetredemptionup assetredemptionup;
	 //以下关联资产基本信息表获取相应字段展示
	 @OneToOne 
	 @JoinColumn(name = "assetcode", referencedColumnName = "assetcode", insertable = false, updatable = false)
	private Assetbasicinfo assetbasicinfo;

	public  Long getId() {
		return id;
	}

	public  void setId(Long id) {
		this.id = id;
	}

	public  String getTradeid() {
		return tradeid;
	}

	/**
	 * The tradeid field maps the same column as the assetredemptionup join, but with insertable
	 * and updatable false, so this setter never reaches the database. The stored value always
	 * comes from assetredemptionup.getTradeid(). A detail with a null assetredemptionup is saved
	 * with a null tradeid.
	 */
	public  void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}

	public  String getAssetcode() {
		return assetcode;
	}

	/**
	 * assetcode is the writable copy of the column that the assetbasicinfo association reads, so
	 * changing the linked asset means changing this value.
	 */
	public  void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
 
 
	public BigDecimal getRemainamount() {
		return remainamount;
	}
	
	public void setRemainamount(BigDecimal remainamount) {
		this.remainamount = remainamount;
	}
	public BigDecimal getCleanprice() {
		return cleanprice;
	}

	public void setCleanprice(BigDecimal cleanprice) {
		this.cleanprice = cleanprice;
	}
  
	public  BigDecimal getReceivedinterest() {
		return receivedinterest;
	}

	public  void setReceivedinterest(BigDecimal receivedinterest) {
		this.receivedinterest = receivedinterest;
	}

	public  BigDecimal getReceivedpiamount() {
		return receivedpiamount;
	}

	public  void setReceivedpiamount(BigDecimal receivedpiamount) {
		this.receivedpiamount = receivedpiamount;
	}

	public  String getEffectflag() {
		return effectflag;
	}

	public  void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}

	public  String getCreatorid() {
		return creatorid;
	}

	public  void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}

	public  Date getCreatedtime() {
		return createdtime;
	}

	public  void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}

	public  String getLastmodifierid() {
		return lastmodifierid;
	}

	public  void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	public  Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	public  void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	public  String getReason() {
		return reason;
	}

	public  void setReason(String reason) {
		this.reason = reason;
	}

	public Assetredemptionup getAssetredemptionup() {
		return assetredemptionup;
	}

	/**
	 * This field is the owning side of the header's detail list. Setting it here is what stores
	 * the link; adding this detail to the header's list alone writes nothing.
	 */
	public void setAssetredemptionup(Assetredemptionup assetredemptionup) {
		this.assetredemptionup = assetredemptionup;
	}

	/**
	 * The asset join is insertable and updatable false, so this setter changes only the in-memory
	 * object, never the stored assetcode. As a JPA one-to-one, the asset is fetched eagerly by
	 * default.
	 */
	public void setAssetbasicinfo(Assetbasicinfo assetbasicinfo) {
		this.assetbasicinfo = assetbasicinfo;
	}

	public Assetbasicinfo getAssetbasicinfo() {
		return assetbasicinfo;
	}

	
}
