/*
 * Maps one repayment recovery record per row: money received for one asset under one
 * securitization product, split into principal, interest, fine, penalty and other amounts, with
 * planned and actual figures and status strings beside them. The plain code fields collectid,
 * productcode, assetcode and agenorg are what get written to the database. The associations join
 * on those same columns read-only, so changing a link means setting the code field and reloading.
 * Through ITradeFlowEntity it exposes a flow date and combined principal and interest amounts, and
 * getTradeid reaches through the assetrecoverytotal association, so that entity must be loaded.
 */
package com.obbedor.abss.entity;

import com.obbedor.abss.entity.asset.Assetbasicinfo;
import com.obbedor.abss.entity.assettrade.ITradeFlowEntity;
import com.obbedor.abss.entity.system.SysOrganization;
import com.obbedor.contrast.FieldLabel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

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
public class Assetrecovery implements Serializable,Cloneable,ITradeFlowEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Ids are taken from the row whose PK is 'ID' in table ID_GENERATOR; Assetrecoveryflowhis
	 * names the same table and row, so both entities draw their ids from one shared counter.
	 */
	@Id@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",
		pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private Long id;
 //----- statr 流水主键 ----------------
    private Long collectid;
 //---- end  流水主键  ----------------
 //----- statr 证券产品 ----------------
    private String productcode;
    
    private String  productname;
    
    private  String agenorg;
 //---- end  证券产品  ----------------
 //----- statr 基本资产 ----------------
    private String assetcode;
 //---- end  基本资产  ----------------
 //----- statr 合同信息  ----------------
	private String contractno;

	private String custid;

	/**
	 * Repayment date is stored as a date only, with no time of day, and getCdate hands it out as
	 * the trade flow date.
	 */
	@FieldLabel("还款日期")
	@Temporal(TemporalType.DATE)
	private Date returndate;

	private String repaymenttype;

	private String ccy;

	private  String  transferid;
	
	private String transferstate;
 //---- end  合同信息  ----------------
 //----- statr 应收明细  ----------------
    private  BigDecimal payamttotal;
    
    /**
     * Each receivable component is stored independently of payamttotal; nothing in this class
     * checks that principal, interest, fine, penalty and other add up to it, and any of them may
     * be null.
     */
    private  BigDecimal payprincipalamt;
    
    private  BigDecimal payinterestamt;
    
    private BigDecimal payfineamt;
    
    private BigDecimal paypenaltyamt;
    
    private BigDecimal  payotheramt;
 //---- end  应收明细  ----------------
//     statr 公共流水
	private String effectflag;

	private String creatorid;
	/**
	 * Creation and modification stamps keep the time of day (TIMESTAMP), unlike returndate, which
	 * is a DATE column.
	 */
	@Temporal(value = TemporalType.TIMESTAMP) 
	private Date createdtime;

	private String lastmodifierid;
	
	@Temporal(value = TemporalType.TIMESTAMP) 
	private Date lastmodifiedtime;
//      end 公共流水
  	private BigDecimal planprinacipal;
  	
  	private BigDecimal planinterest;
  	
  	/**
  	 * Planned and actual principal and interest are kept apart from the pay* receivable amounts;
  	 * no code in this class derives one set from the other.
  	 */
  	private BigDecimal actprincipal;
  	
  	private BigDecimal actinterest;
  	
  	private String paymentstate;
  	
  	private String paymentintereststate;
  	
    private String crossinterestflags;
    
    private String crossprincipalflags;
    
    private String paymentid;
	
	 private String custname;
	 
	 private String paymentinid;
	 	 
	 /**
	  * This association and the collectid field both refer to the column collectid, so the
	  * association is read-only and the field writes the column.
	  */
	 @ManyToOne
	 @JoinColumn(name="collectid", insertable=false, updatable=false)
	 public Assetrecoverytotal assetrecoverytotal;
	 
	 /**
	  * Not mapped to any column: it lives only in memory and is null on every instance freshly
	  * loaded from the database.
	  */
	 @Transient
	 private String businesstype;
	 
	 /**
	  * Joins agenorg to the organization's orgnamecode column rather than its key; because the
	  * join is read-only, setting agenorg is what persists the link, and this reference only
	  * reflects it after a reload.
	  */
	 @OneToOne
	 @JoinColumn(name="agenorg", referencedColumnName="orgnamecode", insertable=false, updatable=false)
	 public  SysOrganization sysorganization;
	
	 private String checkresult;
	 
	 private Integer cashid;
	 
	 public String getCustname() {
			return custname;
	 }

	 public void setCustname(String custname) {
			this.custname = custname;
	 }
	 
	 
	 public String getPaymentinid() {
				return paymentinid;
	}

     public void setPaymentinid(String paymentinid) {
				this.paymentinid = paymentinid;
	}
	 
    public String getPaymentid() {
			return paymentid;
	}

   public void setPaymentid(String paymentid) {
			this.paymentid = paymentid;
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

	public String getCheckresult() {
			return checkresult;
	}

	 public void setCheckresult(String checkresult) {
				this.checkresult = checkresult;
	}

	public Long getId() {
			return id;
	}

	public void setId(Long id) {
			this.id = id;
	}

	@Override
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

	 public BigDecimal getPayamttotal() {
			return payamttotal;
	}

	public void setPayamttotal(BigDecimal payamttotal) {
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
	 * Shallow copy through Object.clone: the copy keeps the same id value and shares the same
	 * Date, BigDecimal and associated entity instances, so mutating a shared Date on one object
	 * changes it on the other.
	 */
	@Override
	public Object clone(){
		Assetrecovery recovery = null;
		try {
			recovery=(Assetrecovery)super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			e.printStackTrace();
		}
		return recovery;
}	
    /**
     * Joins on assetcode against Assetbasicinfo's assetcode column rather than its id; the
     * assetcode string field is what writes the column.
     */
    @ManyToOne
    @JoinColumn(name="assetcode",referencedColumnName="assetcode",insertable=false,updatable=false)	
	public Assetbasicinfo assetbasicinfo;

    /**
     * Joins on productcode against the product's productcode column; as with the other
     * associations, only the productcode field is written, so both must be kept in step by the
     * caller.
     */
    @ManyToOne
    @JoinColumn(name="productcode",referencedColumnName="productcode",insertable=false,updatable=false)
	public Assetsecuritizationproduct assetsecuritizationproduct;



	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
			return assetsecuritizationproduct;
	}
		public void setAssetsecuritizationproduct(Assetsecuritizationproduct assetsecuritizationproduct) {
			this.assetsecuritizationproduct = assetsecuritizationproduct;
	}

	@Override
	public String getAssetcode() {
			return assetcode;
	}

	public void setAssetcode(String assetcode) {
			this.assetcode = assetcode;
	}

	/**
	 * Returns the written column value, which can differ from the id of assetrecoverytotal until
	 * the entity is reloaded after a change.
	 */
	public Long getCollectid() {
			return collectid;
	}

	public void setCollectid(Long collectid) {
			this.collectid = collectid;
	}

	/**
	 * The trade flow date for ITradeFlowEntity is the repayment date; a null returndate is passed
	 * on as null.
	 */
	@Override
	public Date getCdate() {
		return returndate;
	}

	/**
	 * Interest side of the trade flow is interest plus fine: a null fine counts as zero, but
	 * payinterestamt must be set. Example: interest 100.00 with fine null gives 100.00; with fine
	 * 5.00 the result is 105.00.
	 */
	@Override
	public BigDecimal getInterestamount() {
		return payinterestamt.add(payfineamt==null?BigDecimal.ZERO:payfineamt);
	}

	/**
	 * Principal side adds the penalty to the principal, and only the penalty is treated as
	 * optional: principal 1000.00 plus penalty 20.00 gives 1020.00, and a null penalty leaves
	 * 1000.00.
	 */
	@Override
	public BigDecimal getPrincipalamount() {
		return payprincipalamt.add(paypenaltyamt==null?BigDecimal.ZERO:paypenaltyamt);
	}

	/**
	 * The trade id is not stored on this row; it is read from the Assetrecoverytotal row linked
	 * through collectid, so that association must be non-null.
	 */
	@Override
	public String getTradeid() {
		return assetrecoverytotal.getTradeid();
	}


	public String getBusinesstype() {
		return businesstype;
	}


	public void setBusinesstype(String businesstype) {
		this.businesstype = businesstype;
	}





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


	public String getPaymentstate() {
		return paymentstate;
	}


	public void setPaymentstate(String paymentstate) {
		this.paymentstate = paymentstate;
	}


	public SysOrganization getSysorganization() {
		return sysorganization;
	}


	public void setSysorganization(SysOrganization sysorganization) {
		this.sysorganization = sysorganization;
	}


	public Integer getCashid() {
		return cashid;
	}


	public void setCashid(Integer cashid) {
		this.cashid = cashid;
	}


	public String getPaymentintereststate() {
		return paymentintereststate;
	}


	public void setPaymentintereststate(String paymentintereststate) {
		this.paymentintereststate = paymentintereststate;
	}

 
    
    
}
