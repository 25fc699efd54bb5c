/*
 * Maps one row of a persisted table as a JPA entity and exposes it to trade-flow code through
 * ITradeFlowEntity. It holds scalar columns for amounts and dates, plus three many-to-one links to
 * a parent total, asset information and a product. The links are joined on collectid, assetcode
 * and productcode. Those columns are written only through their scalar fields, never through the
 * linked objects. The b_, a_ and o_ amount fields are transient and live only in memory. The
 * interface methods build a date, an interest figure, a principal figure and a trade id from this
 * row and its parent total.
 */
package com.obbedor.abss.entity;

import com.obbedor.abss.entity.asset.Assetbasicinfo;
import com.obbedor.abss.entity.assettrade.ITradeFlowEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
public class Assetrecoverytrust implements Serializable,Cloneable,ITradeFlowEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * The persistence provider takes each new id from table ID_GENERATOR, reading and advancing
	 * the VALUE column of the row whose PK column is "ID".
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name ="ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/**
	 * This field writes the collectid column. The assetrecoverytrusttotal link only reads that
	 * column, so re-pointing a row to another parent means changing this value.
	 */
	private Long collectid;
	private String productcode;
	private String productname;
	private String agenorg;
	private String assetcode;//资产编码
	private String contractno;//合同号
	private String custid;//客户编码
	/**
	 * DATE keeps only the calendar day, so any time of day set here is dropped when stored.
	 */
	@Temporal(TemporalType.DATE)
	private Date returndate;//应还日期
	private String repaymenttype;// 还款类型
	private String ccy;//币种
	private String transferid;//调账标识
	private String transferstate;// 调账状态
	/**
	 * This is stored independently of the part amounts below. Nothing in this class checks that it
	 * equals their sum, and the interface methods never read it.
	 */
	private java.math.BigDecimal payamttotal;// 还款总金额
	private BigDecimal payprincipalamt;// 已还本金
	private BigDecimal payinterestamt;// 已还利息
	private BigDecimal payfineamt;// 已还罚息
	private BigDecimal paypenaltyamt;// 已还违约金
	private BigDecimal payotheramt;// 已还其他费用
	private String effectflag;//生效标志
	private String creatorid;//创建人id
	/**
	 * TIMESTAMP keeps the time of day, unlike the DATE-typed columns.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;//创建时间
	private String lastmodifierid;//最后修改人id
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;//最后修改时间
	private String borrowername;
	private String peermark;
	@Temporal(TemporalType.DATE)
	private Date startdate;//账单开始日
	@Temporal(TemporalType.DATE)
	private Date enddate;//账单结束日
  
	/**
	 * Transient fields are not saved or loaded. After a load they stay null until code sets them,
	 * and clone() copies their references.
	 */
	@Transient
	private BigDecimal b_payprincipalamt;// 已还本金
	@Transient
	private BigDecimal b_payinterestamt;// 已还利息
	@Transient
	private BigDecimal b_payamttotal;// 还款总额
	
	@Transient
	private BigDecimal a_payprincipalamt;//对客本金
	@Transient
	private BigDecimal a_payinterestamt;//对客利息
	@Transient
	private BigDecimal a_payfineamt;//对客罚息
	@Transient
	private BigDecimal a_payamttotal;//对客总金额
	
	@Transient
	private BigDecimal o_payprincipalamt;//扣减本金
	@Transient
	private BigDecimal o_payinterestamt;//扣减利息
	@Transient
	private BigDecimal o_payfineamt;//扣减罚息
	@Transient
	private BigDecimal o_payamttotal;//扣减总金额
	
	/**
	 * With insertable and updatable set to false, the provider ignores this object on writes and
	 * fills it on load from the collectid column. getTradeid() depends on it being present.
	 */
	@ManyToOne
	@JoinColumn(name="collectid",insertable=false,updatable=false)
	public Assetrecoverytrusttotal assetrecoverytrusttotal;
	
	/**
	 * The join matches the assetcode column on both sides through referencedColumnName, not the
	 * target's primary key. It is read-only like the link above, so the assetcode field decides
	 * what gets stored.
	 */
	@ManyToOne
	@JoinColumn(name="assetcode",referencedColumnName="assetcode",insertable=false,updatable=false)
	public Assetbasicinfo assetbasicinfo;
	
	/**
	 * The join matches on productcode and is read-only, so setAssetsecuritizationproduct() changes
	 * only the in-memory object, never the stored productcode.
	 */
	@ManyToOne
	@JoinColumn(name="productcode",referencedColumnName="productcode",insertable=false,updatable=false)
	public Assetsecuritizationproduct assetsecuritizationproduct;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getProductcode() {
		return productcode;
	}
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}
	public String getProductname() {
		return productname;
	}
	public void setProductname(String productname) {
		this.productname = productname;
	}
	public String getAgenorg() {
		return agenorg;
	}
	public void setAgenorg(String agenorg) {
		this.agenorg = agenorg;
	}
	public String getContractno() {
		return contractno;
	}
	public void setContractno(String contractno) {
		this.contractno = contractno;
	}
	public String getCustid() {
		return custid;
	}
	public void setCustid(String custid) {
		this.custid = custid;
	}
	public String getRepaymenttype() {
		return repaymenttype;
	}
	public void setRepaymenttype(String repaymenttype) {
		this.repaymenttype = repaymenttype;
	}
	public String getCcy() {
		return ccy;
	}
	public void setCcy(String ccy) {
		this.ccy = ccy;
	}
	public String getTransferid() {
		return transferid;
	}
	public void setTransferid(String transferid) {
		this.transferid = transferid;
	}
	public String getTransferstate() {
		return transferstate;
	}
	public void setTransferstate(String transferstate) {
		this.transferstate = transferstate;
	}
	public java.math.BigDecimal getPayamttotal() {
		return payamttotal;
	}
	public void setPayamttotal(java.math.BigDecimal payamttotal) {
		this.payamttotal = payamttotal;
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
	public String getLastmodifierid() {
		return lastmodifierid;
	}
	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}
	public Date getReturndate() {
		return returndate;
	}
	public void setReturndate(Date returndate) {
		this.returndate = returndate;
	}
	public BigDecimal getPayprincipalamt() {
		return payprincipalamt;
	}
	public void setPayprincipalamt(BigDecimal payprincipalamt) {
		this.payprincipalamt = payprincipalamt;
	}
	public BigDecimal getPayinterestamt() {
		return payinterestamt;
	}
	public void setPayinterestamt(BigDecimal payinterestamt) {
		this.payinterestamt = payinterestamt;
	}
	public BigDecimal getPayfineamt() {
		return payfineamt;
	}
	public void setPayfineamt(BigDecimal payfineamt) {
		this.payfineamt = payfineamt;
	}
	public BigDecimal getPaypenaltyamt() {
		return paypenaltyamt;
	}
	public void setPaypenaltyamt(BigDecimal paypenaltyamt) {
		this.paypenaltyamt = paypenaltyamt;
	}
	public BigDecimal getPayotheramt() {
		return payotheramt;
	}
	public void setPayotheramt(BigDecimal payotheramt) {
		this.payotheramt = payotheramt;
	}
	public Date getCreatedtime() {
		return createdtime;
	}
	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}
	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}
	public Assetbasicinfo getAssetbasicinfo() {
		return assetbasicinfo;
	}
	public void setAssetbasicinfo(Assetbasicinfo assetbasicinfo) {
		this.assetbasicinfo = assetbasicinfo;
	}
	/**
	 * super.clone() makes a shallow copy, including id and the three linked objects. Date fields
	 * are mutable and end up shared between original and copy. Because the class implements
	 * Cloneable, the catch branch should not run; if it did, the method would print the trace and
	 * return null.
	 */
	public Object clone() { 
        Assetrecoverytrust o = null;
        try
        {
          o = (Assetrecoverytrust)super.clone();
        }
        catch (CloneNotSupportedException e) {
          e.printStackTrace();
        }
        return o;
    }
	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}
	public void setAssetsecuritizationproduct(
			Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
	public Long getCollectid() {
		return collectid;
	}
	public void setCollectid(Long collectid) {
		this.collectid = collectid;
	}
	/**
	 * The trade-flow date is the due date column, so rows without a returndate give null here.
	 */
	@Override
	public Date getCdate() {
		return this.returndate;
	}
	/**
	 * Interest adds payfineamt to payinterestamt, with a null fine counted as zero. For example,
	 * 100.50 plus a null fine gives 100.50, and 100.50 plus 3.2 gives 103.70, since the result
	 * takes the larger scale. A null payinterestamt throws NullPointerException.
	 */
	@Override
	public BigDecimal getInterestamount() {
		return payinterestamt.add(payfineamt==null?BigDecimal.ZERO:payfineamt);
	}
	/**
	 * Principal adds paypenaltyamt to payprincipalamt, with a null penalty counted as zero. For
	 * example, 1000.00 plus 20.5 gives 1020.50. A null payprincipalamt throws
	 * NullPointerException.
	 */
	@Override
	public BigDecimal getPrincipalamount() {
		return payprincipalamt.add(paypenaltyamt==null?BigDecimal.ZERO:paypenaltyamt);
	}
	/**
	 * The trade id comes from the parent total row, not from this row. If no parent was loaded,
	 * because collectid is null or matches nothing, this throws NullPointerException.
	 */
	@Override
	public String getTradeid() {
		return this.assetrecoverytrusttotal.getTradeid();
	}
	public String getBorrowername() {
		return borrowername;
	}
	public void setBorrowername(String borrowername) {
		this.borrowername = borrowername;
	}
	public void setPeermark(String peermark) {
		this.peermark = peermark;
	}
	public String getPeermark() {
		return peermark;
	}
	public Date getStartdate() {
		return startdate;
	}
	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}
	public Date getEnddate() {
		return enddate;
	}
	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}
	/**
	 * From here to the end, the accessors read and write the transient fields only, so values set
	 * through them are lost once this instance is discarded or reloaded.
	 */
	public BigDecimal getB_payprincipalamt() {
		return b_payprincipalamt;
	}
	/**
	 * The parameter names differ from the field names, which is why the assignment needs no
	 * "this." qualifier.
	 */
	public void setB_payprincipalamt(BigDecimal bPayprincipalamt) {
		b_payprincipalamt = bPayprincipalamt;
	}
	public BigDecimal getB_payinterestamt() {
		return b_payinterestamt;
	}
	public void setB_payinterestamt(BigDecimal bPayinterestamt) {
		b_payinterestamt = bPayinterestamt;
	}
	public BigDecimal getB_payamttotal() {
		return b_payamttotal;
	}
	public void setB_payamttotal(BigDecimal bPayamttotal) {
		b_payamttotal = bPayamttotal;
	}
	/**
	 * The a_ amounts are filled by calling code. Nothing here derives a_payamttotal from the
	 * principal, interest and fine parts.
	 */
	public BigDecimal getA_payprincipalamt() {
		return a_payprincipalamt;
	}
	public void setA_payprincipalamt(BigDecimal aPayprincipalamt) {
		a_payprincipalamt = aPayprincipalamt;
	}
	public BigDecimal getA_payinterestamt() {
		return a_payinterestamt;
	}
	public void setA_payinterestamt(BigDecimal aPayinterestamt) {
		a_payinterestamt = aPayinterestamt;
	}
	public BigDecimal getA_payfineamt() {
		return a_payfineamt;
	}
	public void setA_payfineamt(BigDecimal aPayfineamt) {
		a_payfineamt = aPayfineamt;
	}
	public BigDecimal getA_payamttotal() {
		return a_payamttotal;
	}
	public void setA_payamttotal(BigDecimal aPayamttotal) {
		a_payamttotal = aPayamttotal;
	}
	/**
	 * The o_ amounts, like the b_ and a_ groups, have no link to the stored payprincipalamt or
	 * payinterestamt columns.
	 */
	public BigDecimal getO_payprincipalamt() {
		return o_payprincipalamt;
	}
	public void setO_payprincipalamt(BigDecimal oPayprincipalamt) {
		o_payprincipalamt = oPayprincipalamt;
	}
	public BigDecimal getO_payinterestamt() {
		return o_payinterestamt;
	}
	public void setO_payinterestamt(BigDecimal oPayinterestamt) {
		o_payinterestamt = oPayinterestamt;
	}
	public BigDecimal getO_payfineamt() {
		return o_payfineamt;
	}
	public void setO_payfineamt(BigDecimal oPayfineamt) {
		o_payfineamt = oPayfineamt;
	}
	/**
	 * This total is kept only in memory and is set directly, not computed from o_payprincipalamt,
	 * o_payinterestamt and o_payfineamt.
	 */
	public BigDecimal getO_payamttotal() {
		return o_payamttotal;
	}
	public void setO_payamttotal(BigDecimal oPayamttotal) {
		o_payamttotal = oPayamttotal;
	}
	 
	 
}
