/*
 * Holds one row of the SA_SECDEAL table as a JPA entity: a generated numeric id plus string,
 * decimal and date columns, each reached only through a getter and setter that pass the value
 * straight through. Because @Id sits on a field, JPA uses field access and reads and writes the
 * fields directly rather than through the accessors, so logic added to a setter will not run when
 * rows are loaded. Nothing in the class validates or derives values, so the amount, price and
 * yield columns hold whatever callers set and are not kept consistent with one another.
 */
package com.obbedor.abss.entity.bond;

import com.obbedor.contrast.ClearTypeCode;
import com.obbedor.contrast.FieldAgenorgLabel;
import com.obbedor.contrast.FieldBigDecimalLabel;
import com.obbedor.contrast.FieldOwnorgLabel;
import com.obbedor.contrast.FieldRemarkLabel;
import com.obbedor.contrast.FieldTransferidLabel;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@ClearTypeCode("sasecdeal")
@Entity
@Table(name = "SA_SECDEAL")
public class SaSecdeal  implements Serializable
{
	/**
	 * Kept fixed at 1 so instances serialized before a field is added or removed still
	 * deserialize; changing the number makes older serialized copies fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * The table generator keeps its counter in the VALUE column of the ID_GENERATOR row whose PK
	 * is ID, and SecinterestAllot declares that same row, so both entities draw from one counter
	 * and ids are unique across the two tables but leave gaps within each. With the default
	 * allocation size of 50, one counter update reserves a block of 50 ids for a process, so ids
	 * handed out after a restart or by another process can jump by up to 50.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private java.lang.Long id;
	
	    
		/**
		 * Every column is a wrapper or reference type, so a column left empty in the row loads as
		 * null and each getter below can return null; callers that compare values or do arithmetic
		 * must check for null first.
		 */
		private java.lang.String seqno;
		    
		private java.lang.String tradeid;
		/**
		 * The label annotations on seccode, accountid, dirtyprice, remark and revseqno attach
		 * fixed display text for whatever code reads those annotation types; JPA ignores them, so
		 * the mapped columns are unchanged.
		 */
		@FieldTransferidLabel("交易编号")
		private java.lang.String seccode;
		    
		private java.lang.String source;
		    
		/**
		 * TemporalType.DATE stores only the calendar day, so the time of day on a Date set here is
		 * dropped on write; a value set at 14:30 comes back as midnight of the same day after a
		 * reload.
		 */
		@Temporal(TemporalType.DATE)
		private java.util.Date dealdate;
		    
		@Temporal(TemporalType.DATE)
		private java.util.Date settledate;
		    
		@Temporal(TemporalType.DATE)
		private java.util.Date inputdate;
		    
		@Temporal(TemporalType.DATE)
		private java.util.Date effdate;
		    
		@Temporal(TemporalType.DATE)
		private java.util.Date revdate;
		    
		private java.lang.String counterid;
		    
		private java.lang.String countertype;
		@FieldOwnorgLabel("本方清算路径")
		private java.lang.String accountid;
		    
		private java.lang.String ps;
		    
		/**
		 * BigDecimal equals also compares scale, so 1.0 and 1.00 are unequal; compare amounts
		 * loaded from the database with compareTo, since the column's scale can differ from the
		 * scale a caller set.
		 */
		private java.math.BigDecimal prinamt;
		    
		private java.math.BigDecimal cleanprice;
		@FieldBigDecimalLabel("交易份额汇总")
		private java.math.BigDecimal dirtyprice;
		    
		private java.math.BigDecimal accuir;
		    
		private java.math.BigDecimal cleanpriceamt;
		    
		private java.math.BigDecimal dirtypriceamt;
		    
		private java.math.BigDecimal accuiramt;
		    
		private java.lang.String settlespeed;
		    
		private java.lang.String buyclearingform;
		    
		private java.lang.String caltype;
		    
		private java.lang.String hometrader;
		    
		private java.lang.String countertrader;
		    
		private java.lang.String investtype;
		    
		/**
		 * Flag-like columns such as this one and ishold are plain strings with no check on the
		 * stored text, so any value, including null, is accepted and persisted as given.
		 */
		private java.lang.String issetsellcost;
		    
		@Temporal(TemporalType.DATE)
		private java.util.Date updatedate;
		    
		private java.math.BigDecimal yield;
		    
		private java.math.BigDecimal carryyield;
		    
		private java.lang.String ishold;
		    
		@Temporal(TemporalType.DATE)
		private java.util.Date holdenddate;
		    
		private java.math.BigDecimal holdterm;
		    
		private java.math.BigDecimal holdyield;
		    
		private java.lang.String valuation;
		    
		private java.math.BigDecimal capitaloccupy;
		    
		private java.math.BigDecimal profitoccupy;
		    
		private java.math.BigDecimal investprofit;
		    
		private java.lang.String ccy;
		    
		@FieldRemarkLabel("交易类型标志")
		private java.lang.String remark;
		    
		private java.lang.String generatereverse;
		    
		@FieldAgenorgLabel("对手方清算路径")
		private java.lang.String revseqno;
		    
		private java.lang.String oriseqno;
		    
		private java.lang.String preprocinstid;
		    
		private java.lang.String procinstid;
		    
		private java.lang.String procstatus;
		    
		/**
		 * procstamp is a BigDecimal here while SecinterestAllot holds a field of the same name as
		 * Integer, so code copying between the two must convert, and a fractional value has no
		 * exact Integer form.
		 */
		private java.math.BigDecimal procstamp;
		    
		private java.lang.String effectflag;
		    
		private java.lang.String creatorid;
		    
		/**
		 * createdtime and lastmodifiedtime are DATE-typed as well, so they keep only the day; two
		 * edits on the same day store identical values and cannot be ordered by these columns.
		 */
		@Temporal(TemporalType.DATE)
		private java.util.Date createdtime;
		    
		private java.lang.String lastmodifierid;
		    
		@Temporal(TemporalType.DATE)
		private java.util.Date lastmodifiedtime;
	
	public java.lang.String getSeqno() {
		return seqno;
	}
	
	public void setSeqno(java.lang.String seqno) {
		this.seqno = seqno;
	}
	public java.lang.String getTradeid() {
		return tradeid;
	}
	
	public void setTradeid(java.lang.String tradeid) {
		this.tradeid = tradeid;
	}
	public java.lang.String getSeccode() {
		return seccode;
	}
	
	public void setSeccode(java.lang.String seccode) {
		this.seccode = seccode;
	}
	public java.lang.String getSource() {
		return source;
	}
	
	public void setSource(java.lang.String source) {
		this.source = source;
	}
	/**
	 * Date getters and setters hand over the same Date object, so calling setTime on a returned or
	 * passed Date changes this entity's field too, and for a managed entity the change may be
	 * written back on flush.
	 */
	public java.util.Date getDealdate() {
		return dealdate;
	}
	
	public void setDealdate(java.util.Date dealdate) {
		this.dealdate = dealdate;
	}
	public java.util.Date getSettledate() {
		return settledate;
	}
	
	public void setSettledate(java.util.Date settledate) {
		this.settledate = settledate;
	}
	public java.util.Date getInputdate() {
		return inputdate;
	}
	
	public void setInputdate(java.util.Date inputdate) {
		this.inputdate = inputdate;
	}
	public java.util.Date getEffdate() {
		return effdate;
	}
	
	public void setEffdate(java.util.Date effdate) {
		this.effdate = effdate;
	}
	public java.util.Date getRevdate() {
		return revdate;
	}
	
	public void setRevdate(java.util.Date revdate) {
		this.revdate = revdate;
	}
	public java.lang.String getCounterid() {
		return counterid;
	}
	
	public void setCounterid(java.lang.String counterid) {
		this.counterid = counterid;
	}
	public java.lang.String getCountertype() {
		return countertype;
	}
	
	public void setCountertype(java.lang.String countertype) {
		this.countertype = countertype;
	}
	public java.lang.String getAccountid() {
		return accountid;
	}
	
	public void setAccountid(java.lang.String accountid) {
		this.accountid = accountid;
	}
	public java.lang.String getPs() {
		return ps;
	}
	
	public void setPs(java.lang.String ps) {
		this.ps = ps;
	}
	public java.math.BigDecimal getPrinamt() {
		return prinamt;
	}
	
	public void setPrinamt(java.math.BigDecimal prinamt) {
		this.prinamt = prinamt;
	}
	public java.math.BigDecimal getCleanprice() {
		return cleanprice;
	}
	
	public void setCleanprice(java.math.BigDecimal cleanprice) {
		this.cleanprice = cleanprice;
	}
	public java.math.BigDecimal getDirtyprice() {
		return dirtyprice;
	}
	
	public void setDirtyprice(java.math.BigDecimal dirtyprice) {
		this.dirtyprice = dirtyprice;
	}
	public java.math.BigDecimal getAccuir() {
		return accuir;
	}
	
	public void setAccuir(java.math.BigDecimal accuir) {
		this.accuir = accuir;
	}
	public java.math.BigDecimal getCleanpriceamt() {
		return cleanpriceamt;
	}
	
	public void setCleanpriceamt(java.math.BigDecimal cleanpriceamt) {
		this.cleanpriceamt = cleanpriceamt;
	}
	public java.math.BigDecimal getDirtypriceamt() {
		return dirtypriceamt;
	}
	
	public void setDirtypriceamt(java.math.BigDecimal dirtypriceamt) {
		this.dirtypriceamt = dirtypriceamt;
	}
	public java.math.BigDecimal getAccuiramt() {
		return accuiramt;
	}
	
	public void setAccuiramt(java.math.BigDecimal accuiramt) {
		this.accuiramt = accuiramt;
	}
	public java.lang.String getSettlespeed() {
		return settlespeed;
	}
	
	public void setSettlespeed(java.lang.String settlespeed) {
		this.settlespeed = settlespeed;
	}
	public java.lang.String getBuyclearingform() {
		return buyclearingform;
	}
	
	public void setBuyclearingform(java.lang.String buyclearingform) {
		this.buyclearingform = buyclearingform;
	}
	public java.lang.String getCaltype() {
		return caltype;
	}
	
	public void setCaltype(java.lang.String caltype) {
		this.caltype = caltype;
	}
	public java.lang.String getHometrader() {
		return hometrader;
	}
	
	public void setHometrader(java.lang.String hometrader) {
		this.hometrader = hometrader;
	}
	public java.lang.String getCountertrader() {
		return countertrader;
	}
	
	public void setCountertrader(java.lang.String countertrader) {
		this.countertrader = countertrader;
	}
	public java.lang.String getInvesttype() {
		return investtype;
	}
	
	public void setInvesttype(java.lang.String investtype) {
		this.investtype = investtype;
	}
	public java.lang.String getIssetsellcost() {
		return issetsellcost;
	}
	
	public void setIssetsellcost(java.lang.String issetsellcost) {
		this.issetsellcost = issetsellcost;
	}
	public java.util.Date getUpdatedate() {
		return updatedate;
	}
	
	public void setUpdatedate(java.util.Date updatedate) {
		this.updatedate = updatedate;
	}
	public java.math.BigDecimal getYield() {
		return yield;
	}
	
	public void setYield(java.math.BigDecimal yield) {
		this.yield = yield;
	}
	public java.math.BigDecimal getCarryyield() {
		return carryyield;
	}
	
	public void setCarryyield(java.math.BigDecimal carryyield) {
		this.carryyield = carryyield;
	}
	public java.lang.String getIshold() {
		return ishold;
	}
	
	public void setIshold(java.lang.String ishold) {
		this.ishold = ishold;
	}
	public java.util.Date getHoldenddate() {
		return holdenddate;
	}
	
	public void setHoldenddate(java.util.Date holdenddate) {
		this.holdenddate = holdenddate;
	}
	public java.math.BigDecimal getHoldterm() {
		return holdterm;
	}
	
	public void setHoldterm(java.math.BigDecimal holdterm) {
		this.holdterm = holdterm;
	}
	public java.math.BigDecimal getHoldyield() {
		return holdyield;
	}
	
	public void setHoldyield(java.math.BigDecimal holdyield) {
		this.holdyield = holdyield;
	}
	public java.lang.String getValuation() {
		return valuation;
	}
	
	public void setValuation(java.lang.String valuation) {
		this.valuation = valuation;
	}
	public java.math.BigDecimal getCapitaloccupy() {
		return capitaloccupy;
	}
	
	public void setCapitaloccupy(java.math.BigDecimal capitaloccupy) {
		this.capitaloccupy = capitaloccupy;
	}
	public java.math.BigDecimal getProfitoccupy() {
		return profitoccupy;
	}
	
	public void setProfitoccupy(java.math.BigDecimal profitoccupy) {
		this.profitoccupy = profitoccupy;
	}
	public java.math.BigDecimal getInvestprofit() {
		return investprofit;
	}
	
	public void setInvestprofit(java.math.BigDecimal investprofit) {
		this.investprofit = investprofit;
	}
	public java.lang.String getCcy() {
		return ccy;
	}
	
	public void setCcy(java.lang.String ccy) {
		this.ccy = ccy;
	}
	public java.lang.String getRemark() {
		return remark;
	}
	
	public void setRemark(java.lang.String remark) {
		this.remark = remark;
	}
	public java.lang.String getGeneratereverse() {
		return generatereverse;
	}
	
	public void setGeneratereverse(java.lang.String generatereverse) {
		this.generatereverse = generatereverse;
	}
	public java.lang.String getRevseqno() {
		return revseqno;
	}
	
	public void setRevseqno(java.lang.String revseqno) {
		this.revseqno = revseqno;
	}
	public java.lang.String getOriseqno() {
		return oriseqno;
	}
	
	public void setOriseqno(java.lang.String oriseqno) {
		this.oriseqno = oriseqno;
	}
	public java.lang.String getPreprocinstid() {
		return preprocinstid;
	}
	
	public void setPreprocinstid(java.lang.String preprocinstid) {
		this.preprocinstid = preprocinstid;
	}
	public java.lang.String getProcinstid() {
		return procinstid;
	}
	
	public void setProcinstid(java.lang.String procinstid) {
		this.procinstid = procinstid;
	}
	public java.lang.String getProcstatus() {
		return procstatus;
	}
	
	public void setProcstatus(java.lang.String procstatus) {
		this.procstatus = procstatus;
	}
	public java.math.BigDecimal getProcstamp() {
		return procstamp;
	}
	
	public void setProcstamp(java.math.BigDecimal procstamp) {
		this.procstamp = procstamp;
	}
	public java.lang.String getEffectflag() {
		return effectflag;
	}
	
	public void setEffectflag(java.lang.String effectflag) {
		this.effectflag = effectflag;
	}
	public java.lang.String getCreatorid() {
		return creatorid;
	}
	
	public void setCreatorid(java.lang.String creatorid) {
		this.creatorid = creatorid;
	}
	public java.util.Date getCreatedtime() {
		return createdtime;
	}
	
	public void setCreatedtime(java.util.Date createdtime) {
		this.createdtime = createdtime;
	}
	public java.lang.String getLastmodifierid() {
		return lastmodifierid;
	}
	
	public void setLastmodifierid(java.lang.String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}
	public java.util.Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}
	
	public void setLastmodifiedtime(java.util.Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}
	
    /**
     * Returns null on a new instance until persist has the table generator assign a value.
     */
    public java.lang.Long getId()
    {
        return id;
    }

    /**
     * Leaving id null on a new instance lets persist fill it from the generator; an id set by hand
     * makes the provider treat the instance as an existing row, which merge matches against
     * SA_SECDEAL by key.
     */
    public void setId(java.lang.Long id)
    {
        this.id = id;
    }
}
