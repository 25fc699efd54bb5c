/*
 * Maps one history row for an asset's recovery flow: the asset code, financed amount, value and
 * repayment dates, currency, repayment type, the amount due, and the paid amount split into
 * principal, interest, fine, penalty and other, plus creator and modifier stamps. Unlike
 * Assetrecovery it has no associations and no derived amounts, so each field is a plain column
 * read and written through its getter and setter.
 */
package com.obbedor.abss.entity;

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
public class Assetrecoveryflowhis {
	 private static final long serialVersionUID = 1L;
		/**
		 * Uses the same ID_GENERATOR table and 'ID' row as Assetrecovery, so history rows and
		 * recovery rows take their ids from one shared counter.
		 */
		@Id@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
		@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",
			pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	    private Long id;
	    
	   	private String assetcode;
	   	
	   	private BigDecimal financeamount;
	   	
	   	/**
	   	 * Value date and repayment date are both day-only columns, so any time of day on the Date
	   	 * passed in is not kept.
	   	 */
	   	@Temporal(TemporalType.DATE)
		private Date valuedate;
		
		@Temporal(TemporalType.DATE)
		private Date returndate;
	   	
	   	private String ccy;
	   	
	   	private String repaymenttype;	
	   	
	   	/**
	   	 * The amount due is stored separately from the paid total in payamttotal; nothing in this
	   	 * class computes one from the other or compares them.
	   	 */
	   	private BigDecimal shouldpayamttotal;
	   	
	    /**
	     * As in Assetrecovery, the paid components are never checked against payamttotal, and each
	     * may be null, since no field has a default value.
	     */
	    private  BigDecimal payamttotal;
	    
	    private  BigDecimal payprincipalamt;
	    
	    private  BigDecimal payinterestamt;
	    
	    private BigDecimal payfineamt;
	    
	    private BigDecimal paypenaltyamt;
	    
	    private BigDecimal payotheramt;
	    
	    private String effectflag;

		private String creatorid;
		
		/**
		 * The created and modified stamps are mapped as DATE, so only the calendar day is saved
		 * and the time of day is dropped, unlike the TIMESTAMP stamps in Assetrecovery.
		 */
		@Temporal(TemporalType.DATE)
		private Date createdtime;

		private String lastmodifierid;
		@Temporal(TemporalType.DATE)
		private Date lastmodifiedtime;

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

		public BigDecimal getFinanceamount() {
			return financeamount;
		}

		public void setFinanceamount(BigDecimal financeamount) {
			this.financeamount = financeamount;
		}

		public Date getValuedate() {
			return valuedate;
		}

		public void setValuedate(Date valuedate) {
			this.valuedate = valuedate;
		}

		public Date getReturndate() {
			return returndate;
		}

		public void setReturndate(Date returndate) {
			this.returndate = returndate;
		}

		public String getCcy() {
			return ccy;
		}

		public void setCcy(String ccy) {
			this.ccy = ccy;
	    }

		public String getRepaymenttype() {
			return repaymenttype;
}

	  	public void setRepaymenttype(String repaymenttype) {
			this.repaymenttype = repaymenttype;
   }

		public BigDecimal getShouldpayamttotal() {
			return shouldpayamttotal;
}

		public void setShouldpayamttotal(BigDecimal shouldpayamttotal) {
			this.shouldpayamttotal = shouldpayamttotal;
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
