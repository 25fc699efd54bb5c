/*
 * Maps one project record to a table through JPA, holding its source, financing, rate, date,
 * approval-workflow and interest-rule columns behind plain accessors. Related rows are reached
 * through read-only joins: one-to-one links that match this row's id to a target's pid,
 * projectcode to projectcode, or borrower to custid, and one-to-many lists owned by the child
 * entities. Each association is either mappedBy or marked non-insertable and non-updatable, and
 * none cascades, so saving this entity writes only its own columns. Links change by setting key
 * values such as borrower, projectcode or a child's pid. The amount accessors are the one place
 * where a value is converted, between units of ten thousand and the stored figure.
 */
package com.obbedor.intm.entity.projectInfo;

import com.obbedor.intm.entity.customermanage.Intmorgcustinfo;
import com.obbedor.intm.entity.customermanage.Intmpersonalcustinfo;
import com.obbedor.intm.entity.liquidation.Intmincomedistributiondep;
import com.obbedor.intm.entity.risk.Intmprodueinfo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

//非标准化同业人酬金项目信息维护
@Entity
public class Intmprojectinfo {
		private static final long serialVersionUID = 1L;
		@Id
		@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
		@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
		private Long id;					//ID
		private String projectorg;			//项目来源机构
		private String projectdept;			//项目来源部门
		private String projectoperator;		//项目来源经办人
		private String contactinfo;			//经办人联系方式
		private String projectcode;			//项目编号
		private String projectname;			//项目名称
		private String bustype;				//产品类型
		/**
		 * Holds the stored figure, which is the ten-thousand-unit value times 10000; because of
		 * field access the column receives this multiplied value, while callers of getAmount and
		 * setAmount work in ten-thousand units.
		 */
		private BigDecimal amount;			//投资金额 万元
		private String ratetype;			//利率类型
		private BigDecimal rate;			//利率
		private String finance;				//融资方
		private String borrowertype;		//融资方类型
		private String borrower;			//融资方编号
		private String direct;  			//是否直达
		/**
		 * DATE keeps only the calendar day, so any time of day set on applytime, vdate or mdate is
		 * dropped when saved; the TIMESTAMP fields below keep it.
		 */
		@Temporal(TemporalType.DATE)
		private Date applytime;				//申请日期
		@Temporal(TemporalType.DATE)
		private Date vdate;					//起息日期
		@Temporal(TemporalType.DATE)
		private Date mdate;				//到期日期
		private String basic;				//是否基建项目
		private String loancheckstatus;		//放款审核状态   0：未通过/待提交 1：通过 2：在途
		private String loanstatus;			//放款状态  0: 未放款/放款失败 1: 放款成功 
		private String expirestatus;		//到期状态  00：未到期  1：已到期  2：提前支取
		private String preprocinstid;		//前置流程ID
		private String procinstid;			//审批ID
		private String procstatus;			//审核状态 0:无审批流状态; 1:审批中; 2:审批核准; 3:审批不核准; 4:已撤销; 5:申请待提交
		private Integer procstamp;			//修改标识
		private Integer revisionno;			//当前版本号
		private Integer historyno;			//历史版本号
		private String effectflag;			//生效标识(新建，撤销，即将生效，生效，失效，注销，冲销)
		private String creatorid;			//创建人ID
		@Temporal(TemporalType.TIMESTAMP)
		private Date createdtime;			//创建时间
		private String lastmodifierid;		//最后修改人ID
		@Temporal(TemporalType.TIMESTAMP)
		private Date lastmodifiedtime;		//最后修改时间
		private String lonelydaysadjust;      //付息日孤岛日调整策略
        /**
         * Primitive int, so an unset cycle count reads as 0 and cannot be told apart from an
         * explicit zero; every other numeric column here is a nullable wrapper.
         */
        private int interestcyclenumber;              //计息周期数
        private String interestcycleunit;    //计息周期单位
        private String interestcalcrule;     //计息规则
        private String interestpayrule;      //付息规则 
        private String reckonmethod;           //计息天数计算方法
        /**
         * Unlike vdate and mdate, this date is a TIMESTAMP and keeps its time of day.
         */
        @Temporal(TemporalType.TIMESTAMP)
        private Date firstinterestdate;   //首次付息日
        private String returnrulecode;      //回收规则编号
        private String interestrulecode;    //利息规则编号

        
		/**
		 * This side is inverse through mappedBy, so adding items to this list alone writes
		 * nothing. The link is persisted from Intmprojectreturn.projectcode.
		 */
		@OneToMany(mappedBy = "projectinfo")
		private List<Intmprojectreturn> proReturnLts; //项目回收信息
		/**
		 * Also an inverse side: appending a fee row here persists nothing, and the fee entity's
		 * projectinfo mapping decides which column ties it to this project.
		 */
		@OneToMany(mappedBy = "projectinfo")
		private List<Intmprojectfeeinfo> proFeeInfoLts; //项目费用信息
		/**
		 * Found by matching this row's id against the target's pid column; because the join is
		 * neither insertable nor updatable, the target row's own pid ties it here and replacing
		 * this reference writes nothing.
		 */
		@OneToOne
		@JoinColumn(name = "id", referencedColumnName = "pid", insertable = false, updatable = false)
		private Intmprojectdirectprivate directprivate; //私募债项目种类
		/**
		 * Same read-only id-to-pid lookup as directprivate, run on its own, so a project may
		 * resolve all three of these links, some of them, or none.
		 */
		@OneToOne
		@JoinColumn(name = "id", referencedColumnName = "pid", insertable = false, updatable = false)
		private Intmprojectstockrepurchase stockrepurchase; //股票质押回购项目种类
		@OneToOne
		@JoinColumn(name = "id", referencedColumnName = "pid", insertable = false, updatable = false)
		private Intmprojectstocknature stocknature; //项目性质
		/**
		 * The guarantor side maps intmprojectinfo on its pid column and cannot write through it,
		 * so a guarantor appears in this list only when its pid equals this project's id.
		 */
		@OneToMany(mappedBy="intmprojectinfo")
		private List<Intmprojectstockguarantor> intmprojectstockguarantorLst;
		/**
		 * Inverse side again; adding pawn rows here writes nothing, and the pawn entity's
		 * intmprojectinfo mapping owns the link.
		 */
		@OneToMany(mappedBy="intmprojectinfo")
		private List<Intmprojectstockpawn> intmprojectstockpawnLst;//信托项目质押信息
		/**
		 * Joined on projectcode at both ends rather than on id, so changing projectcode here
		 * changes which product row is loaded the next time; the reference itself is never
		 * written.
		 */
		@OneToOne
		@JoinColumn(name="projectcode", referencedColumnName="projectcode", insertable=false, updatable=false)
		private Intmprodueinfo produeinfo; //信托项目类型
		
		/**
		 * This link and intmpersonalcustinfo both read the same borrower value against custid,
		 * each in its own entity's table, so either, both or neither may resolve for one borrower;
		 * setting these references leaves borrower unchanged, and setBorrower is what relinks
		 * them.
		 */
		@OneToOne
		@JoinColumn(name = "borrower", referencedColumnName = "custid", insertable = false, updatable = false)
		private Intmorgcustinfo intmorgcustinfo;//外键一对一  债券融资方信息
		@OneToOne
		@JoinColumn(name = "borrower", referencedColumnName = "custid", insertable = false, updatable = false)
		private Intmpersonalcustinfo intmpersonalcustinfo;//外键一对一  个人融资方信息
		/**
		 * Inverse side; distribution accounts attach through their own intmprojectinfo mapping,
		 * not by being added here.
		 */
		@OneToMany(mappedBy = "intmprojectinfo")
		private List<Intmincomedistributiondep> intmincomedistributiondepLst;//外键一对多  收益分配账户信息
		
		/***************还款计划*************/
		@OneToMany(mappedBy = "intmprojectinfo")
		public List<Intmprojectinterestschedule> intminterestscheduleList;//利息详情信息
		/**
		 * Both schedule lists are inverse sides mapped by intmprojectinfo in the schedule
		 * entities, so filling them, whether through the fields or the setters, writes no rows.
		 */
		@OneToMany(mappedBy = "intmprojectinfo")
		public List<Intmprojectreturnschedule> intmreturnscheduleList;//收回详情信息
		
		/*****************************审核通过日期（未生效）*************************/
		@Temporal(TemporalType.TIMESTAMP)
	    private Date effdate;//生效日期
		/**
		 * effdate and revdate are TIMESTAMPs and keep time of day; reason, declared next, is
		 * transient, so the provider neither writes nor reads it and it is null on a freshly
		 * loaded entity.
		 */
		@Temporal(TemporalType.TIMESTAMP)
	    private Date revdate;//撤销日期
		/*****************************非数据库属性*************************/
		@Transient
	    private String reason;//审批过程信息
		
	    
		
		/**
		 * Stays null on a new instance until persist draws a value from the table generator,
		 * unless setId sets one first.
		 */
		public Long getId() {
			return id;
		}
		public void setId(Long id) {
			this.id = id;
		}
		public String getProjectorg() {
			return projectorg;
		}
		public void setProjectorg(String projectorg) {
			this.projectorg = projectorg;
		}
		public String getProjectdept() {
			return projectdept;
		}
		public void setProjectdept(String projectdept) {
			this.projectdept = projectdept;
		}
		public String getProjectoperator() {
			return projectoperator;
		}
		public void setProjectoperator(String projectoperator) {
			this.projectoperator = projectoperator;
		}
		public String getContactinfo() {
			return contactinfo;
		}
		public void setContactinfo(String contactinfo) {
			this.contactinfo = contactinfo;
		}
		public String getProjectcode() {
			return projectcode;
		}
		public void setProjectcode(String projectcode) {
			this.projectcode = projectcode;
		}
		public String getProjectname() {
			return projectname;
		}
		public void setProjectname(String projectname) {
			this.projectname = projectname;
		}
		public String getBustype() {
			return bustype;
		}
		public void setBustype(String bustype) {
			this.bustype = bustype;
		}
		/**
		 * Converts the stored figure back to ten-thousand units: a stored 15000.0 returns 1.5.
		 * Since 10000 is 2^4 times 5^4, the quotient always has a finite decimal form, so the
		 * exact divide never throws, and the result keeps at least the stored scale. Null passes
		 * straight through.
		 */
		public BigDecimal getAmount() {
			if(amount == null){
				return amount;
			}
			return amount.divide(BigDecimal.valueOf(10000l));
		}
		/**
		 * Scales the input by 10000 before storing without changing its scale: 1.5 becomes 15000.0
		 * and 1.25 becomes 12500.00, which getAmount turns back into 1.25, so a set followed by a
		 * get returns an equal value. Null is stored as null rather than scaled.
		 */
		public void setAmount(BigDecimal amount) {
			if(amount == null){
				this.amount = amount;
				return;
			}
			this.amount = amount.multiply(BigDecimal.valueOf(10000l));
		}
		public String getFinance() {
			return finance;
		}
		public void setFinance(String finance) {
			this.finance = finance;
		}
		public String getBorrowertype() {
			return borrowertype;
		}
		public void setBorrowertype(String borrowertype) {
			this.borrowertype = borrowertype;
		}
		public String getBorrower() {
			return borrower;
		}
		public void setBorrower(String borrower) {
			this.borrower = borrower;
		}
		public String getDirect() {
			return direct;
		}
		public void setDirect(String direct) {
			this.direct = direct;
		}
		public Date getApplytime() {
			return applytime;
		}
		public void setApplytime(Date applytime) {
			this.applytime = applytime;
		}
		public Date getVdate() {
			return vdate;
		}
		public void setVdate(Date vdate) {
			this.vdate = vdate;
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
		public Integer getRevisionno() {
			return revisionno;
		}
		public void setRevisionno(Integer revisionno) {
			this.revisionno = revisionno;
		}
		public Integer getHistoryno() {
			return historyno;
		}
		public void setHistoryno(Integer historyno) {
			this.historyno = historyno;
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

		/**
		 * The setters for directprivate, stockrepurchase, stocknature, produeinfo and both
		 * customer links only swap the in-memory reference; their joins are read-only, so none of
		 * them changes a column.
		 */
		public void setDirectprivate(Intmprojectdirectprivate directprivate) {
			this.directprivate = directprivate;
		}
		public Intmprojectdirectprivate getDirectprivate() {
			return directprivate;
		}
		public void setStockrepurchase(Intmprojectstockrepurchase stockrepurchase) {
			this.stockrepurchase = stockrepurchase;
		}
		public Intmprojectstockrepurchase getStockrepurchase() {
			return stockrepurchase;
		}
		
		public Intmprojectstocknature getStocknature() {
			return stocknature;
		}
		public void setStocknature(Intmprojectstocknature stocknature) {
			this.stocknature = stocknature;
		}
		public List<Intmprojectstockguarantor> getIntmprojectstockguarantorLst() {
			return intmprojectstockguarantorLst;
		}
		/**
		 * As with every list setter here, replacing the list only changes what this object holds;
		 * each list is an inverse side, so saving writes none of its rows.
		 */
		public void setIntmprojectstockguarantorLst(
				List<Intmprojectstockguarantor> intmprojectstockguarantorLst) {
			this.intmprojectstockguarantorLst = intmprojectstockguarantorLst;
		}
		public List<Intmprojectstockpawn> getIntmprojectstockpawnLst() {
			return intmprojectstockpawnLst;
		}
		public void setIntmprojectstockpawnLst(
				List<Intmprojectstockpawn> intmprojectstockpawnLst) {
			this.intmprojectstockpawnLst = intmprojectstockpawnLst;
		}
		
		public void setProFeeInfoLts(List<Intmprojectfeeinfo> proFeeInfoLts) {
			this.proFeeInfoLts = proFeeInfoLts;
		}
		public List<Intmprojectfeeinfo> getProFeeInfoLts() {
			return proFeeInfoLts;
		}
		public void setIntmorgcustinfo(Intmorgcustinfo intmorgcustinfo) {
			this.intmorgcustinfo = intmorgcustinfo;
		}
		public Intmorgcustinfo getIntmorgcustinfo() {
			return intmorgcustinfo;
		}
		public void setIntmincomedistributiondepLst(
				List<Intmincomedistributiondep> intmincomedistributiondepLst) {
			this.intmincomedistributiondepLst = intmincomedistributiondepLst;
		}
		public List<Intmincomedistributiondep> getIntmincomedistributiondepLst() {
			return intmincomedistributiondepLst;
		}
		public void setIntmpersonalcustinfo(Intmpersonalcustinfo intmpersonalcustinfo) {
			this.intmpersonalcustinfo = intmpersonalcustinfo;
		}
		public Intmpersonalcustinfo getIntmpersonalcustinfo() {
			return intmpersonalcustinfo;
		}
		public String getRatetype() {
			return ratetype;
		}
		public void setRatetype(String ratetype) {
			this.ratetype = ratetype;
		}
		public BigDecimal getRate() {
			return rate;
		}
		public void setRate(BigDecimal rate) {
			this.rate = rate;
		}
		public Date getMdate() {
			return mdate;
		}
		public void setMdate(Date mdate) {
			this.mdate = mdate;
		}
		public String getBasic() {
			return basic;
		}
		public void setBasic(String basic) {
			this.basic = basic;
		}
		public String getLoancheckstatus() {
			return loancheckstatus;
		}
		public void setLoancheckstatus(String loancheckstatus) {
			this.loancheckstatus = loancheckstatus;
		}
		public String getLoanstatus() {
			return loanstatus;
		}
		public void setLoanstatus(String loanstatus) {
			this.loanstatus = loanstatus;
		}
		public String getExpirestatus() {
			return expirestatus;
		}
		public void setExpirestatus(String expirestatus) {
			this.expirestatus = expirestatus;
		}
		public static long getSerialversionuid() {
			return serialVersionUID;
		}
		public List<Intmprojectreturn> getProReturnLts() {
			return proReturnLts;
		}
		public void setProReturnLts(List<Intmprojectreturn> proReturnLts) {
			this.proReturnLts = proReturnLts;
		}
		public void setProdueinfo(Intmprodueinfo produeinfo) {
			this.produeinfo = produeinfo;
		}
		public Intmprodueinfo getProdueinfo() {
			return produeinfo;
		}
		public String getInterestcycleunit() {
            return interestcycleunit;
        }
        public void setInterestcycleunit(String interestcycleunit) {
            this.interestcycleunit = interestcycleunit;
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
        public String getReturnrulecode() {
            return returnrulecode;
        }
        public void setReturnrulecode(String returnrulecode) {
            this.returnrulecode = returnrulecode;
        }
        public String getInterestrulecode() {
            return interestrulecode;
        }
        public void setInterestrulecode(String interestrulecode) {
            this.interestrulecode = interestrulecode;
        }
        public int getInterestcyclenumber() {
            return interestcyclenumber;
        }
        public void setInterestcyclenumber(int interestcyclenumber) {
            this.interestcyclenumber = interestcyclenumber;
        }
		
		public List<Intmprojectinterestschedule> getIntminterestscheduleList() {
			return intminterestscheduleList;
		}
		public void setIntminterestscheduleList(
				List<Intmprojectinterestschedule> intminterestscheduleList) {
			this.intminterestscheduleList = intminterestscheduleList;
		}
		public List<Intmprojectreturnschedule> getIntmreturnscheduleList() {
			return intmreturnscheduleList;
		}
		public void setIntmreturnscheduleList(
				List<Intmprojectreturnschedule> intmreturnscheduleList) {
			this.intmreturnscheduleList = intmreturnscheduleList;
		}
		public String getLonelydaysadjust() {
			return lonelydaysadjust;
		}
		public void setLonelydaysadjust(String lonelydaysadjust) {
			this.lonelydaysadjust = lonelydaysadjust;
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
		public String getReason() {
			return reason;
		}
		public void setReason(String reason) {
			this.reason = reason;
		}
		
}
