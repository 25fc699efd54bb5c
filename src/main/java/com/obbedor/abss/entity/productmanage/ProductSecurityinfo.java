/*
 * Maps one financial asset held under a product to a database row through JPA, holding its
 * amounts, currency, key dates and interest cycle settings. The plain productid column is what
 * links the asset to its product. The productinfo and assetrateconfig references are read-only
 * joins loaded from existing columns. The three schedule and curve lists are inverse sides whose
 * foreign keys live in the child rows, and clone gives a shallow copy that shares all of these
 * references with the original.
 */
package com.obbedor.abss.entity.productmanage;

import com.obbedor.abss.entity.Assetrateconfig;
import com.obbedor.abss.entity.asset.Assetinterestschedule;
import com.obbedor.abss.entity.asset.Assetreturnschedule;
import com.obbedor.abss.entity.asset.Assetyieldcurve;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 金融资产证券信息
 */
@Entity
public class ProductSecurityinfo implements Serializable,Cloneable{
	
	private static final long serialVersionUID = 1L;

    /**
     * Ids come from the row keyed ID in the ID_GENERATOR table, the same row each entity in this
     * package uses, so one counter numbers all of them and an id is unique across these tables.
     * Because the mapping annotations sit on fields, the JPA provider reads and writes the fields
     * directly and does not call the getters or setters.
     */
    @Id  
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")  
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR",
    		pkColumnName = "PK", valueColumnName = "VALUE",  
    		pkColumnValue = "ID")  
	private Long id;							//编号
	/**
	 * Stored foreign key to the product; the productinfo join neither inserts nor updates this
	 * column, so changing the product link means setting this value, not the productinfo
	 * reference.
	 */
	private Long productid;						//产品编号
	private String assetcode;					//金融资产编码
	private String assetname;					//金融资产名称
	private String assetmaintype;				//金融资产大类
	private String assetsubtype;				//金融资产小类
	private String bracket;						//同业投资分类
	private String paybacktype;					//还款方式
	/**
	 * Wrapper types here and below map to nullable columns, so any amount, cycle number or date
	 * may be null and callers must check before doing arithmetic with it.
	 */
	private BigDecimal financeamount;			//可融资金额
	private BigDecimal financeshare;   			//融资比例
	private BigDecimal nominalamount;			//当前名义金额
	private String financiercode;				//融资方编号
	private String ccy;							//货币
	private String basis;						//利率补充说明
	/**
	 * Stored as a date only, so any time of day carried by the Date is dropped when saved; the
	 * other date fields below are mapped the same way.
	 */
	@Temporal(TemporalType.DATE)
	private Date valuedate;						//起息日
	@Temporal(TemporalType.DATE)
	private Date maturitydate;					//产品到期日
	@Temporal(TemporalType.DATE)
	private Date contractmaturitydate;			//合同到期日
	private Integer interestcyclenumber;		//计息周期
	private String interestcycleunit;			//年、月、日
	private String reckonmethod;				//计息方式
	@Temporal(TemporalType.DATE)
	private Date firstinterestdate;				//首次付息日
	private String interestcalcrule;			//计息规则
	private String interestpayrule;				//付息规则
	private String lonelydaysadjust;			//孤立天数调整
	private Integer nominalcyclenumber;			//名义本金周期
	private String nominalcycleunit;			//名义本金周期单位

	/*   关联关系    */
	@ManyToOne
	@JoinColumn(name="productid", insertable=false, updatable=false)
	public Productinfo productinfo;
	//一对一关联，关联产品资产利率配置表，条目0或者1
	@OneToOne
	@JoinColumn(name="id",referencedColumnName="assetid",insertable=false,updatable=false)
    private Assetrateconfig assetrateconfig;
	//一对多关联，关联资产放款清单表，条目0,多
	@OneToMany(mappedBy = "productsecurityinfo")
	public List<Assetinterestschedule> assetinterestscheduleList;
	//一对多关联，条目0,多
	@OneToMany(mappedBy = "productsecurityinfo")
	public List<Assetreturnschedule> assetreturnscheduleList;
	//一对多关联，关联资产收益率曲线表，条目0,多
	@OneToMany(mappedBy = "productsecurityinfo")
	public List<Assetyieldcurve> assetyieldcurveList;

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
	public String getAssetname() {
		return assetname;
	}
	public void setAssetname(String assetname) {
		this.assetname = assetname;
	}
	public String getAssetmaintype() {
		return assetmaintype;
	}
	public void setAssetmaintype(String assetmaintype) {
		this.assetmaintype = assetmaintype;
	}
	public String getAssetsubtype() {
		return assetsubtype;
	}
	public void setAssetsubtype(String assetsubtype) {
		this.assetsubtype = assetsubtype;
	}
	public String getBracket() {
		return bracket;
	}
	public void setBracket(String bracket) {
		this.bracket = bracket;
	}
	public String getPaybacktype() {
		return paybacktype;
	}
	public void setPaybacktype(String paybacktype) {
		this.paybacktype = paybacktype;
	}
	public BigDecimal getFinanceamount() {
		return financeamount;
	}
	public void setFinanceamount(BigDecimal financeamount) {
		this.financeamount = financeamount;
	}
	public BigDecimal getFinanceshare() {
		return financeshare;
	}
	public void setFinanceshare(BigDecimal financeshare) {
		this.financeshare = financeshare;
	}
	public BigDecimal getNominalamount() {
		return nominalamount;
	}
	public void setNominalamount(BigDecimal nominalamount) {
		this.nominalamount = nominalamount;
	}
	public String getFinanciercode() {
		return financiercode;
	}
	public void setFinanciercode(String financiercode) {
		this.financiercode = financiercode;
	}
	public String getCcy() {
		return ccy;
	}
	public void setCcy(String ccy) {
		this.ccy = ccy;
	}
	public String getBasis() {
		return basis;
	}
	public void setBasis(String basis) {
		this.basis = basis;
	}
	public Date getValuedate() {
		return valuedate;
	}
	public void setValuedate(Date valuedate) {
		this.valuedate = valuedate;
	}
	public Date getMaturitydate() {
		return maturitydate;
	}
	public void setMaturitydate(Date maturitydate) {
		this.maturitydate = maturitydate;
	}
	public Date getContractmaturitydate() {
		return contractmaturitydate;
	}
	public void setContractmaturitydate(Date contractmaturitydate) {
		this.contractmaturitydate = contractmaturitydate;
	}
	public Integer getInterestcyclenumber() {
		return interestcyclenumber;
	}
	public void setInterestcyclenumber(Integer interestcyclenumber) {
		this.interestcyclenumber = interestcyclenumber;
	}
	public String getInterestcycleunit() {
		return interestcycleunit;
	}
	public void setInterestcycleunit(String interestcycleunit) {
		this.interestcycleunit = interestcycleunit;
	}
	public String getReckonmethod() {
		return reckonmethod;
	}
	public void setReckonmethod(String reckonmethod) {
		this.reckonmethod = reckonmethod;
	}
	public Date getFirstinterestdate() {
		return firstinterestdate;
	}
	public void setFirstinterestdate(Date firstinterestdate) {
		this.firstinterestdate = firstinterestdate;
	}
	public String getInterestcalcrule() {
		return interestcalcrule;
	}
	public void setInterestcalcrule(String interestcalcrule) {
		this.interestcalcrule = interestcalcrule;
	}
	public String getInterestpayrule() {
		return interestpayrule;
	}
	public void setInterestpayrule(String interestpayrule) {
		this.interestpayrule = interestpayrule;
	}
	public String getLonelydaysadjust() {
		return lonelydaysadjust;
	}
	public void setLonelydaysadjust(String lonelydaysadjust) {
		this.lonelydaysadjust = lonelydaysadjust;
	}
	public Integer getNominalcyclenumber() {
		return nominalcyclenumber;
	}
	public void setNominalcyclenumber(Integer nominalcyclenumber) {
		this.nominalcyclenumber = nominalcyclenumber;
	}
	public String getNominalcycleunit() {
		return nominalcycleunit;
	}
	public void setNominalcycleunit(String nominalcycleunit) {
		this.nominalcycleunit = nominalcycleunit;
	}
	public void setProductid(Long productid) {
		this.productid = productid;
	}
	public Long getProductid() {
		return productid;
	}
	/**
	 * Returns the product loaded through the productid column; because the join is neither
	 * inserted nor updated, a product set here is not saved and the stored link changes only
	 * through setProductid. A many-to-one fetches eagerly by default, so the product is loaded
	 * with this row.
	 */
	public Productinfo getProductinfo() {
		return productinfo;
	}
	public void setProductinfo(Productinfo productinfo) {
		this.productinfo = productinfo;
	}
	/**
	 * Loaded by matching this row's own id against the assetid column of the rate configuration,
	 * so it is null when no configuration row carries that id; setting it writes nothing.
	 */
	public Assetrateconfig getAssetrateconfig() {
		return assetrateconfig;
	}
	public void setAssetrateconfig(Assetrateconfig assetrateconfig) {
		this.assetrateconfig = assetrateconfig;
	}
	/**
	 * The list is the inverse side of the child's productsecurityinfo mapping, so adding or
	 * removing entries here writes nothing and the link is saved from the child row. A one-to-many
	 * loads lazily by default, so reading it after the persistence context closes can fail,
	 * depending on the provider.
	 */
	public List<Assetinterestschedule> getAssetinterestscheduleList() {
		return assetinterestscheduleList;
	}
	public void setAssetinterestscheduleList(
			List<Assetinterestschedule> assetinterestscheduleList) {
		this.assetinterestscheduleList = assetinterestscheduleList;
	}
	/**
	 * Same inverse, lazily loaded mapping as the interest schedule list, owned by the child's
	 * productsecurityinfo field.
	 */
	public List<Assetreturnschedule> getAssetreturnscheduleList() {
		return assetreturnscheduleList;
	}
	public void setAssetreturnscheduleList(List<Assetreturnschedule> assetreturnscheduleList) {
		this.assetreturnscheduleList = assetreturnscheduleList;
	}
	/**
	 * Same inverse mapping again; the curve rows hold the foreign key, so this list only reflects
	 * what they store.
	 */
	public List<Assetyieldcurve> getAssetyieldcurveList() {
		return assetyieldcurveList;
	}
	public void setAssetyieldcurveList(List<Assetyieldcurve> assetyieldcurveList) {
		this.assetyieldcurveList = assetyieldcurveList;
	}
	
	/**
	 * Object.clone copies every field value, so the copy has the same id and shares the product,
	 * rate configuration and list references with the original; a change to a shared list through
	 * one object is seen through the other. Since the class implements Cloneable, super.clone does
	 * not throw here, so the catch branch is not reached and the result is not null.
	 */
	@Override
	public Object clone() {
		ProductSecurityinfo o = null;
		try {
			o = (ProductSecurityinfo) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return o;
	}

}
