/*
 * Maps one entry in a product's payment order: the product it belongs to, the item it points at,
 * the item kind, and its places in the two payment sequences. The item key is stored once, in
 * itemid. Four read-only many-to-one links expose that key, and each resolves it against a
 * different target entity. Nothing in this class chooses among them. Only the plain columns are
 * written; the provider fills the link fields when it loads the row.
 */
package com.obbedor.abss.entity.productallot;

import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Feebasicinfo;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;

@Entity
public class Productpaymentorder implements Serializable { 
	private static final long serialVersionUID = 1L;

	/**
	 * Ids come from the ID_GENERATOR table row keyed ID. Productsceneconditions, Productscenesinfo
	 * and Producttrustaccount draw from the same row, so ids do not overlap across those tables.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	
	private Long productid;
	
	/**
	 * The four itemid join columns below share this one database column; only this field writes
	 * it.
	 */
	private Long itemid;//出资记录主键

	private String ordertype;//项目类型
	
	/**
	 * psorder1 and psorder2 are nullable Integers, so an entry can leave either sequence unset,
	 * and any code comparing them must handle null.
	 */
	private Integer psorder1;//优先档 出资人支付顺序
	
	private Integer psorder2;//次级档 出资人支付顺序
	
	private String paymentordertype;//1 优先档  2次级档 3 项目
	
	private String paymentname;
	
	/**
	 * Setting this field, or any of the three links below, changes only the in-memory reference,
	 * because the join column is neither insertable nor updatable. Call setItemid to change what
	 * the row points at.
	 */
	@ManyToOne
	@JoinColumn(name = "itemid", insertable = false, updatable = false)
	public Assetsecuritizationproduct assetsecuritizationproduct;
	
	@ManyToOne
	@JoinColumn(name = "itemid", insertable = false, updatable = false)
	public Assetbackedsecurity assetbackedsecurity;
	
	@ManyToOne
	@JoinColumn(name = "itemid", insertable = false, updatable = false)
	public Feebasicinfo feebasicinfo;
	@ManyToOne
	@JoinColumn(name = "itemid", insertable = false, updatable = false)
	public Producttrustaccountrule producttrustaccountrule;
	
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

	public Long getItemid() {
		return itemid;
	}

	public void setItemid(Long itemid) {
		this.itemid = itemid;
	}

	public String getOrdertype() {
		return ordertype;
	}

	public void setOrdertype(String ordertype) {
		this.ordertype = ordertype;
	}

	public Integer getPsorder1() {
		return psorder1;
	}

	public void setPsorder1(Integer psorder1) {
		this.psorder1 = psorder1;
	}

	public Integer getPsorder2() {
		return psorder2;
	}

	public void setPsorder2(Integer psorder2) {
		this.psorder2 = psorder2;
	}

	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}

	public void setAssetsecuritizationproduct(
			Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}
	
	public Assetbackedsecurity getAssetbackedsecurity() {
		return assetbackedsecurity;
	}

	public void setAssetbackedsecurity(Assetbackedsecurity assetbackedsecurity) {
		this.assetbackedsecurity = assetbackedsecurity;
	}
	
	public Feebasicinfo getFeebasicinfo() {
		return feebasicinfo;
	}

	public void setFeebasicinfo(Feebasicinfo feebasicinfo) {
		this.feebasicinfo = feebasicinfo;
	}

	public void setPaymentordertype(String paymentordertype) {
		this.paymentordertype = paymentordertype;
	}

	public String getPaymentordertype() {
		return paymentordertype;
	}
	public Producttrustaccountrule getProducttrustaccountrule() {
		return producttrustaccountrule;
	}

	public void setProducttrustaccountrule(
			Producttrustaccountrule producttrustaccountrule) {
		this.producttrustaccountrule = producttrustaccountrule;
	}
	public String getPaymentname() {
		return paymentname;
	}

	public void setPaymentname(String paymentname) {
		this.paymentname = paymentname;
	}
}
