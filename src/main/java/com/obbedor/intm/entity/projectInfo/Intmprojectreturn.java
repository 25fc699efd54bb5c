/*
 * Maps one recovery record of a project through JPA: its dates, drawn and drawable amounts, actual
 * and adjusted interest and fee source, with plain accessors. It reaches its project by
 * projectcode through a read-only many-to-one, and that mapping is the owning side of the
 * project's proReturnLts list.
 */
package com.obbedor.intm.entity.projectInfo;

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

//债券项目回收信息
@Entity
public class Intmprojectreturn  implements Serializable {
		private static final long serialVersionUID = 1L;
		@Id
		@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
		@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
		private Long id;					//ID
		/**
		 * This field and the projectinfo link both use the projectcode column; only this field
		 * writes it.
		 */
		private String projectcode;  		//项目编号
		/**
		 * A bare id column with no mapped association, so any schedule it names has to be loaded
		 * separately by this value.
		 */
		private Long scheduleid;  			//还款计划ID
		/**
		 * Recovery, end and paid dates are DATE columns and keep only the calendar day.
		 */
		@Temporal(TemporalType.DATE)
		private Date returndate;			//回收日期
		@Temporal(TemporalType.DATE)
		private Date enddate;			    //结束日期
		@Temporal(TemporalType.DATE)
		private Date paydate;				//已支取时间
		/**
		 * Amounts here are stored as given, with none of the ten-thousand scaling that the project
		 * applies to its amount.
		 */
		private BigDecimal payamount;  		//已支取金额
		private BigDecimal payamounttotal;  		//可支取金额
		/**
		 * actualinterest and adjustinterest are independent columns; nothing here derives one from
		 * the other or from the paid amounts.
		 */
		private BigDecimal actualinterest;          //实际计息金额
		private BigDecimal adjustinterest;          //调整计息金额
		private String costsource;          //费用来源(产品资金支取，单列资金科目，其他方)
		/**
		 * The join column holds projectcode and refers to the project's projectcode, not to its
		 * primary key id.
		 */
		@ManyToOne
		@JoinColumn(name = "projectcode", referencedColumnName = "projectcode", insertable = false, updatable = false)
		private Intmprojectinfo projectinfo;
		public Long getId() {
			return id;
		}
		public void setId(Long id) {
			this.id = id;
		}
		public Long getScheduleid() {
			return scheduleid;
		}
		public void setScheduleid(Long scheduleid) {
			this.scheduleid = scheduleid;
		}
		public Date getReturndate() {
			return returndate;
		}
		public void setReturndate(Date returndate) {
			this.returndate = returndate;
		}
		public Date getPaydate() {
			return paydate;
		}
		public void setPaydate(Date paydate) {
			this.paydate = paydate;
		}
		public BigDecimal getPayamount() {
			return payamount;
		}
		public void setPayamount(BigDecimal payamount) {
			this.payamount = payamount;
		}
		public BigDecimal getPayamounttotal() {
			return payamounttotal;
		}
		public void setPayamounttotal(BigDecimal payamounttotal) {
			this.payamounttotal = payamounttotal;
		}
		public String getCostsource() {
			return costsource;
		}
		public void setCostsource(String costsource) {
			this.costsource = costsource;
		}
		/**
		 * Changes only the in-memory reference, since the join cannot write; setProjectcode is
		 * what relinks the row.
		 */
		public void setProjectinfo(Intmprojectinfo projectinfo) {
			this.projectinfo = projectinfo;
		}
		public Intmprojectinfo getProjectinfo() {
			return projectinfo;
		}
		/**
		 * This is the value written to the shared column; it does not update the projectinfo
		 * reference already held by this object.
		 */
		public void setProjectcode(String projectcode) {
			this.projectcode = projectcode;
		}
		public String getProjectcode() {
			return projectcode;
		}
		public Date getEnddate() {
			return enddate;
		}
		public void setEnddate(Date enddate) {
			this.enddate = enddate;
		}
        public BigDecimal getActualinterest() {
            return actualinterest;
        }
        public void setActualinterest(BigDecimal actualinterest) {
            this.actualinterest = actualinterest;
        }
        public BigDecimal getAdjustinterest() {
            return adjustinterest;
        }
        public void setAdjustinterest(BigDecimal adjustinterest) {
            this.adjustinterest = adjustinterest;
        }
		
		
}
