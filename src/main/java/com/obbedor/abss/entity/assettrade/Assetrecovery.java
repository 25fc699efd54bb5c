/*
 * Holds one repayment record for an asset as a JPA entity. It records the product and asset codes,
 * the repayment date and type, the currency and the paid amount split into principal, interest,
 * fine, penalty and other, next to planned and actual principal and interest. It also carries
 * status flags and creator and modifier stamps. Every member is a plain field with a getter and
 * setter and no checks, so callers must keep the figures consistent.
 */
package com.obbedor.abss.entity.assettrade;

import com.obbedor.contrast.FieldLabel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Assetrecovery implements Serializable,Cloneable {

	private static final long serialVersionUID = 1L;

	/**
	 * The key is drawn from the ID_GENERATOR table, from the row whose PK column holds "ID" and
	 * whose VALUE column holds the counter. Assettrade declares the same generator, so both
	 * entities take their ids from that one row.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
    private Long id;

    private Long collectid;
    
    private String  productcode;
    
    private String  productname;
    
    private String  assetcode;

    /**
     * TemporalType.DATE keeps only the calendar day, so a time of day set here is not stored.
     * FieldLabel attaches the label 还款日期 (repayment date) to this field.
     */
    @Temporal(TemporalType.DATE)
    @FieldLabel("还款日期")
    private Date  returndate;

    private String  repaymenttype;
    
    private String  ccy;

    /**
     * Nothing in this class ties the total to its parts. Setting principal 100 and interest 5
     * leaves payamttotal at whatever was last set, not 105, so code that changes a part must also
     * update the total.
     */
    private BigDecimal payamttotal;

    private BigDecimal payprincipalamt;

    private BigDecimal payinterestamt;

    private BigDecimal payfineamt;

    private BigDecimal paypenaltyamt;

    private BigDecimal payotheramt;
    
    private String effectflag;

    private String transferstate;
    
    private String creatorid;

    /**
     * TIMESTAMP keeps the time of day, unlike the DATE-only returndate.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdtime;

    private String lastmodifierid;

    @Temporal(TemporalType.TIMESTAMP)  
    private Date lastmodifiedtime;
    
    //计划本金.
    private BigDecimal planprinacipal;
    //计划利息.
    private BigDecimal planinterest;    
    //实际本金.
    private BigDecimal actprincipal;    
    //实际利息.
    private BigDecimal actinterest;    
    
	public BigDecimal getPlanprinacipal() {
		return planprinacipal;
	}
	public void setPlanprinacipal(BigDecimal planprinacipal) {
		this.planprinacipal = planprinacipal;
	} 
	
	public BigDecimal getPlaninterest() {
		return planinterest;
	}
	public void setPlaninterest(BigDecimal planinterest) {
		this.planinterest = planinterest;
	}
	
	public BigDecimal getActprincipal() {
		return actprincipal;
	}
	public void setActprincipal(BigDecimal actprincipal) {
		this.actprincipal = actprincipal;
	}
	
	public BigDecimal getActinterest() {
		return actinterest;
	}
	public void setActinterest(BigDecimal actinterest) {
		this.actinterest = actinterest;
	}
	/**
	 * These fields sit among the methods but are still persistent columns, because field access
	 * covers every non-transient field wherever it is declared.
	 */
	private String  paymentstate;
    private String  paymentintereststate; 
    
    private String crossinterestflags;//利息是否跨实体.
    
    private String crossprincipalflags;//本金是否跨实体.
	public String getPaymentstate() {
		return paymentstate;
	}
	public void setPaymentstate(String paymentstate) {
		this.paymentstate = paymentstate;
	}
	public String getPaymentintereststate() {
		return paymentintereststate;
	}
	public void setPaymentintereststate(String paymentintereststate) {
		this.paymentintereststate = paymentintereststate;
	}
	
	
	public String getCrossinterestflags() {
		return crossinterestflags;
	}
	public void setCrossinterestflags(String crossinterestflags) {
		this.crossinterestflags = crossinterestflags;
	}
	public String getCrossprincipalflags() {
		return crossprincipalflags;
	}
	public void setCrossprincipalflags(String crossprincipalflags) {
		this.crossprincipalflags = crossprincipalflags;
	}
	/**
	 * Stays null until the entity is persisted, when the table generator assigns the value.
	 */
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getCollectid() {
		return collectid;
	}
	public void setCollectid(Long collectid) {
		this.collectid = collectid;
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
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
	public Date getReturndate() {
		return returndate;
	}
	public void setReturndate(Date returndate) {
		this.returndate = returndate;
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
	public BigDecimal getPayamttotal() {
		return payamttotal;
	}
	public void setPayamttotal(BigDecimal payamttotal) {
		this.payamttotal = payamttotal;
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
	public String getEffectflag() {
		return effectflag;
	}
	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}
	public String getTransferstate() {
		return transferstate;
	}
	public void setTransferstate(String transferstate) {
		this.transferstate = transferstate;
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
