/*
 * Represents one fee, income or principal allocation line for an asset in a period, as a JPA
 * entity that also satisfies ITradeEntity. It joins to its Incomesubaccount through incomeid and
 * to its Feeschedule through dcode. Both joins are read-only, so the scalar columns alone decide
 * the stored links. The allocation figures are stored results written by callers, and the class
 * computes none of them.
 */
package com.obbedor.abss.entity.productallot;

import com.obbedor.abss.entity.Feeschedule;
import com.obbedor.abss.entity.accounting.ITradeEntity;
import com.obbedor.contrast.FieldIdLabel;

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

/**
 * 资产-事件-后期计息计提应付费用收入表
 */
@Entity
public class Costallocation implements Serializable,ITradeEntity{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The id is table-generated and drawn from the same ID_GENERATOR row that the account and
	 * payment entities use.
	 */
	@Id 
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR",  
       pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
    @FieldIdLabel(value="交易ID")
    private java.lang.Long id;
	private Long incomeid;//资产id
	private BigDecimal payableamount;//应付费用金额
    private BigDecimal paidamount;//已付/收费用金额
	private BigDecimal allocationcost;//分配金额
	private String dcode;//费用编号
    private String dtype;//费用类型
    private String dname;//费用名称
    private String accounttype;//账户类型
    private BigDecimal balanceamount;//借贷差额
    /**
     * The flag is a free string, and nothing here restricts it to Y or N.
     */
    private String isadjust;//是否调增    Y代表能调增   N代表不能调增     
    private String tradeid;
    private BigDecimal perincomeallot;//应付收益分配           （利息分配） 当收益可分配<=0时，应付收益分配 为 应付收益   当收益可分配>0时  ， 应付收益分配 为 应付收益-（本期收益可分配 *该档收益的分配份额） -应付收益调整金额
    private BigDecimal perprincipalallot;//应付本金分配           （本金分配）  当本金可分配<=0时，应付本金分配 为 应付本金   当本金可分配>0时  ， 应付本金分配 为 应付本金-（本期本金可分配 *该档本金的分配份额）-应付本金调整金额等
    private BigDecimal perfullpriceadjust;//应付全价调整金额   应付费用中-费用性质为A类的  应付总金额加上（可分配全价*该档收益的分配比例）
    /**
     * The value is stored, not computed here. As a worked case, an allocation of 5,000 against
     * 2,000,000 remaining units gives 5,000 × 10,000 / 2,000,000 = 25.
     */
    private BigDecimal everytenincomeallot;//每万份应付收益分配   每万份应付收益分配 为 应付收益分配*10000/剩余份额
    /**
     * The status is held as a string, and the Y or N values its field comment describes are not
     * checked here.
     */
    private String paymentstatus;//本期已交费用  两个值：Y  N     交费页面点击保存，  这个字段 在收益分配交费页面 点击 保存的时候改为Y 后期计息计提 修改后将其 再改为 判断
                                  //一般资产  Y代表 该档费用已经支付  已经支付的费用不再计算   当本期不可分配时   统一存入待支付费用            付  收 都更改    N代表以交费  
    private BigDecimal adjustamount;//交费金额调整  本期调增费用
    private String feetypecode;//费用类型编号
    private BigDecimal securitybeginbalance;//收益期初余额  分档期初余额
    private String feetype;//费用类型   0-财务费用 1-投资管理费 2-固定管理费  
 
    /**
     * This is a primitive int, so an unset priority reads as 0 rather than null, unlike the
     * Integer priority on the payment detail entity.
     */
    private int priority;//档次
	/**
	 * These accessors appear before the payableyld field they use, which Java allows because field
	 * order does not affect member access.
	 */
	public BigDecimal getPayableyld() {
		return payableyld;
	}

	public void setPayableyld(BigDecimal payableyld) {
		this.payableyld = payableyld;
	}

	private BigDecimal payableyld;//应付收益调整金额  原值为应付收益   借贷方发生额期初余额   后期有变动 收益分配-分配总金额-当期分配收益-已付收益调整金额    当期支付时，将该档支付的收益 计入应付收益调整金额 此后应付收益=应付收益-应付收益调整金额   
	//借方期初余额-贷方期初余额  然而月初是0 故改为 借方期末余额-贷方期末余额
	private String paystatus  ;//是否已支付  现在是收益分配档次未支付完下次收益分配收益才可分配
	
	
	private Long secid;
	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	/**
	 * This join is read-only because insert and update ignore the mapping. Only incomeid writes
	 * the column, so setting the relation does not relink the row.
	 */
	@ManyToOne
	@JoinColumn(name = "incomeid", insertable = false, updatable = false)
	public Incomesubaccount incomesubaccount;
	/**
	 * The join is on the dcode column, so changing the fee code through setDcode is what moves
	 * this row to another Feeschedule. Assigning feeschedule itself is not written.
	 */
	@ManyToOne
	@JoinColumn(name = "dcode", insertable = false, updatable = false)
	public Feeschedule feeschedule;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getIncomeid() {
		return incomeid;
	}

	public void setIncomeid(Long incomeid) {
		this.incomeid = incomeid;
	}
	

	public BigDecimal getAllocationcost() {
		return allocationcost;
	}

	public void setAllocationcost(BigDecimal allocationcost) {
		this.allocationcost = allocationcost;
	}
	
	 /**
	  * The parameter name amount differs from the field; this sets payableamount, while paidamount
	  * has its own setter.
	  */
	 public void setPayableamount(BigDecimal amount)
	    {
	        this.payableamount = amount;
	    }
	 
	    public BigDecimal getPayableamount()
	    {
	        return this.payableamount;
	    }
	    
	    public void setPaidamount(BigDecimal amount)
	    {
	        this.paidamount = amount;
	    }
	 
	    public BigDecimal getPaidamount()
	    {
	        return this.paidamount;
	    }
	    
	    public void setDcode(String dcode)
	    {
	        this.dcode = dcode;
	    }
	 
	    public String getDcode()
	    {
	        return this.dcode;
	    }
	    public void setDtype(String dtype)
	    {
	        this.dtype = dtype;
	    }
	 
	    public String getDtype()
	    {
	        return this.dtype;
	    }
	    public void setDname(String dname)
	    {
	        this.dname = dname;
	    }
	 
	    public String getDname()
	    {
	        return this.dname;
	    }

	public Incomesubaccount getIncomesubaccount() {
		return incomesubaccount;
	}

	public void setIncomesubaccount(Incomesubaccount incomesubaccount) {
		this.incomesubaccount = incomesubaccount;
	}

	public String getAccounttype() {
		return accounttype;
	}

	public void setAccounttype(String accounttype) {
		this.accounttype = accounttype;
	}

	public BigDecimal getBalanceamount() {
		return balanceamount;
	}

	public void setBalanceamount(BigDecimal balanceamount) {
		this.balanceamount = balanceamount;
	}

	public String getIsadjust() {
		return isadjust;
	}

	public void setIsadjust(String isadjust) {
		this.isadjust = isadjust;
	}

	
	 /**
	  * tradeid is a plain column with no mapped relation.
	  */
	 public String getTradeid() {
			return tradeid;
		}

		public void setTradeid(String tradeid) {
			this.tradeid = tradeid;
		}

	 
	 public String getPaymentstatus() {
		 return paymentstatus;
	 }
	
	 public void setPaymentstatus(String paymentstatus) {
		 this.paymentstatus = paymentstatus;
	 }
	 public BigDecimal getSecuritybeginbalance() {
			return securitybeginbalance;
		}

		public void setSecuritybeginbalance(BigDecimal securitybeginbalance) {
			this.securitybeginbalance = securitybeginbalance;
		}
		

		public String getFeetypecode() {
			return feetypecode;
		}

		public void setFeetypecode(String feetypecode) {
			this.feetypecode = feetypecode;
		}

		public String getFeetype() {
			return feetype;
		}

		public void setFeetype(String feetype) {
			this.feetype = feetype;
		}

		/**
		 * The effective date, product code and revision date that ITradeEntity requires are not
		 * kept on this entity. Each getter returns null and each setter drops its argument, so a
		 * value set through the interface reads back as null.
		 */
		@Override
		public Date getEffdate() {
			
			return null;
		}

		@Override
		public String getProductcode() {
			
			return null;
		}

		@Override
		public Date getRevdate() {
			
			return null;
		}

		@Override
		public void setEffdate(Date effdate) {
			
			
		}

		@Override
		public void setProductcode(String productcode) {
			
			
		}

		@Override
		public void setRevdate(Date revdate) {
			
			
		}

		/**
		 * adjustamount is an independent column and is not folded into payableamount or paidamount
		 * here.
		 */
		public void setAdjustamount(BigDecimal adjustamount) {
			this.adjustamount = adjustamount;
		}

		public BigDecimal getAdjustamount() {
			return adjustamount;
		}

		public BigDecimal getPerprincipalallot() {
			return perprincipalallot;
		}

		public void setPerprincipalallot(BigDecimal perprincipalallot) {
			this.perprincipalallot = perprincipalallot;
		}

		public BigDecimal getPerincomeallot() {
			return perincomeallot;
		}

		public void setPerincomeallot(BigDecimal perincomeallot) {
			this.perincomeallot = perincomeallot;
		}

		public BigDecimal getPerfullpriceadjust() {
			return perfullpriceadjust;
		}

		public void setPerfullpriceadjust(BigDecimal perfullpriceadjust) {
			this.perfullpriceadjust = perfullpriceadjust;
		}

		public BigDecimal getEverytenincomeallot() {
			return everytenincomeallot;
		}

		public void setEverytenincomeallot(BigDecimal everytenincomeallot) {
			this.everytenincomeallot = everytenincomeallot;
		}
		/**
		 * paystatus is separate from paymentstatus; each has its own column and setter, and
		 * neither updates the other.
		 */
		public String getPaystatus() {
			return paystatus;
		}

		public void setPaystatus(String paystatus) {
			this.paystatus = paystatus;
		}

		/**
		 * secid is a plain Long column with no mapped relation.
		 */
		public Long getSecid() {
			return secid;
		}

		public void setSecid(Long secid) {
			this.secid = secid;
		}
		

		
}
