/*
 * Maps one row of the sa_prdzcsx table through JPA on the same pattern as SaPrdzchb, with its own
 * date and amount columns, and tags it with the ClearTypeCode value saprdzcsx. Because @Id is on a
 * field, the provider uses field access. The DATE-mapped fields keep only the day, and
 * businesstype and actionresult stay out of the table. The IProcessEntity history, reason,
 * revision and process-flag members return null and ignore what they are given.
 */
package com.obbedor.abss.entity.bond;

import com.obbedor.abss.entity.process.IProcessEntity;
import com.obbedor.contrast.ClearTypeCode;
import com.obbedor.contrast.FieldAgenorgLabel;
import com.obbedor.contrast.FieldBigDecimalLabel;
import com.obbedor.contrast.FieldOwnorgLabel;
import com.obbedor.contrast.FieldRemarkLabel;
import com.obbedor.contrast.FieldTransferidLabel;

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
import javax.persistence.Transient;

/**
 * @ClassName: SaPrdzcsx
 */
@Entity
@Table(name = "sa_prdzcsx")
@ClearTypeCode(value="saprdzcsx")
public class SaPrdzcsx implements Serializable,IProcessEntity 
{
		/**
		 * Fixed at 1, so serialized copies stay compatible across builds.
		 */
		private static final long	serialVersionUID	= 1L;

		/**
		 * Shares the ID_GENERATOR row keyed ID with SaPrdzchb, so ids issued through this
		 * generator are never handed to both tables. The id stays null until the entity is
		 * persisted, and ids can jump between reserved blocks.
		 */
		@Id
		@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
		@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
		private Long id;

		/**
		 * FieldTransferidLabel here and FieldRemarkLabel on tradeid only mark the fields for code
		 * that reads them; the column mapping is unchanged.
		 */
		@FieldTransferidLabel("交易编号")
		private String seqno;
		private String jhseqno;
		@FieldRemarkLabel("交易类型标志")
		private String tradeid;
		private String zclx;
		private String zcdm;
		private String investtype;
		
		/**
		 * TemporalType.DATE stores the day alone: 09:45 on a given day comes back from the
		 * database as midnight of that day.
		 */
		@Temporal(TemporalType.DATE)
		private Date effdate;
		
		@Temporal(TemporalType.DATE)
		private Date revdate;
		private String accountid;
		private String ccy;
		
		@Temporal(TemporalType.DATE)
		private Date jhsxrq;
		private BigDecimal jhsxje;
		private BigDecimal llsxje;
		
		@Temporal(TemporalType.DATE)
		private Date sjsxrq;
	    
	    /**
	     * sjsxje is the only amount carrying FieldBigDecimalLabel. No precision or scale is
	     * declared, so the schema decides them.
	     */
	    @FieldBigDecimalLabel("交易份额汇总")
		private BigDecimal sjsxje;
	    
		private BigDecimal zcsxrtc;

		private String preprocinstid;
		
		/**
		 * In this entity FieldOwnorgLabel is on procinstid and FieldAgenorgLabel is on procstatus,
		 * while preprocinstid carries no label.
		 */
		@FieldOwnorgLabel("本方清算路径")
		private String procinstid;
		@FieldAgenorgLabel("对手方清算路径")
		private String procstatus;
		private Integer procstamp;
		private String effectflag;
		private String creatorid;
		
		/**
		 * Also DATE-mapped, so no time of day survives storage.
		 */
		@Temporal( TemporalType.DATE )
		private Date createdtime;
		private String lastmodifierid;
		
		@Temporal( TemporalType.DATE )
		private Date lastmodifiedtime;
		private String intstate;
		/**
		 * These two are not stored, so both read null after a load, though Java serialization
		 * still carries them.
		 */
		@Transient
		private String businesstype;
		@Transient
		private String actionresult;

		public String getSeqno() {
			return seqno;
		}

		public void setSeqno(String seqno) {
			this.seqno = seqno;
		}

		public String getJhseqno() {
			return jhseqno;
		}

		public void setJhseqno(String jhseqno) {
			this.jhseqno = jhseqno;
		}

		public String getTradeid() {
			return tradeid;
		}

		public void setTradeid(String tradeid) {
			this.tradeid = tradeid;
		}

		public String getZclx() {
			return zclx;
		}

		public void setZclx(String zclx) {
			this.zclx = zclx;
		}

		public String getZcdm() {
			return zcdm;
		}

		public void setZcdm(String zcdm) {
			this.zcdm = zcdm;
		}

		public String getInvesttype() {
			return investtype;
		}

		public void setInvesttype(String investtype) {
			this.investtype = investtype;
		}

		public Date getEffdate() {
			return effdate;
		}

		public void setEffdate(Date effdate) {
			this.effdate = effdate;
		}

		public Date getRevdate() {
			return revdate;
		}

		public void setRevdate(Date revdate) {
			this.revdate = revdate;
		}

		public String getAccountid() {
			return accountid;
		}

		public void setAccountid(String accountid) {
			this.accountid = accountid;
		}

		public String getCcy() {
			return ccy;
		}

		public void setCcy(String ccy) {
			this.ccy = ccy;
		}

		public Date getJhsxrq() {
			return jhsxrq;
		}

		public void setJhsxrq(Date jhsxrq) {
			this.jhsxrq = jhsxrq;
		}

		public BigDecimal getJhsxje() {
			return jhsxje;
		}

		public void setJhsxje(BigDecimal jhsxje) {
			this.jhsxje = jhsxje;
		}

		public BigDecimal getLlsxje() {
			return llsxje;
		}

		public void setLlsxje(BigDecimal llsxje) {
			this.llsxje = llsxje;
		}

		public Date getSjsxrq() {
			return sjsxrq;
		}

		public void setSjsxrq(Date sjsxrq) {
			this.sjsxrq = sjsxrq;
		}

		public BigDecimal getSjsxje() {
			return sjsxje;
		}

		public void setSjsxje(BigDecimal sjsxje) {
			this.sjsxje = sjsxje;
		}

		public BigDecimal getZcsxrtc() {
			return zcsxrtc;
		}

		public void setZcsxrtc(BigDecimal zcsxrtc) {
			this.zcsxrtc = zcsxrtc;
		}

		public String getPreprocinstid() {
			return preprocinstid;
		}

		public void setPreprocinstid(String preprocinstid) {
			this.preprocinstid = preprocinstid;
		}

		public String getProcinstid() {
			return procinstid;
		}

		public void setProcinstid(String procinstid) {
			this.procinstid = procinstid;
		}

		public String getProcstatus() {
			return procstatus;
		}

		public void setProcstatus(String procstatus) {
			this.procstatus = procstatus;
		}

		public Integer getProcstamp() {
			return procstamp;
		}

		public void setProcstamp(Integer procstamp) {
			this.procstamp = procstamp;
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

		public Long getId() {
			return id;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public String getIntstate() {
			return intstate;
		}

		public void setIntstate(String intstate) {
			this.intstate = intstate;
		}

		/**
		 * These members have no field: each getter returns null and each setter drops its
		 * argument.
		 */
		@Override
		public Integer getHistoryno() 
		{
			return null;
		}
		@Override
		public String getReason() 
		{
			return null;
		}
		@Override
		public Integer getRevisionno() 
		{
			return null;
		}
		@Override
		public void setHistoryno(Integer historyno) {}
		@Override
		public void setReason(String reason) {}
		@Override
		public void setRevisionno(Integer revisionno) {}

		@Override
		public String getBusinesstype() {
			return businesstype;
		}

		@Override
		public void setBusinesstype(String businesstype) {
			this.businesstype = businesstype;
		}

		@Override
		public void setActionResult(String actionresult) {
			this.actionresult = actionresult;
		}

		@Override
		public String getActionResult() {
			return actionresult;
		}

		/**
		 * The getter always returns null and the setter ignores its input.
		 */
		@Override
		public String getProcessflag() {
			return null;
		}

		@Override
		public void setProcessflag(String processflag) {}
}
