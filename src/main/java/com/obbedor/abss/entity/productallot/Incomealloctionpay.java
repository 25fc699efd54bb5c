/*
 * Stores one asset's trust-account summary for an income allocation and payment period as a JPA
 * entity with a table-generated id. It records the prior balance, the interest and principal
 * inflows, the closing balance, and the amounts to be shifted between principal and interest
 * allocation. Callers set all of these, and the class does no computation or checks. Unlike the
 * other entities here, it neither implements Serializable nor maps a relation to Incomesubaccount.
 */
package com.obbedor.abss.entity.productallot;

import com.obbedor.contrast.FieldIdLabel;

import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;

/**
 * 收益分配-支付实体 
 */
@Entity
public class Incomealloctionpay  {
	
	@Id 
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR",  
       pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
    @FieldIdLabel(value="交易ID")
	private java.lang.Long id;
	/**
	 * This is a plain column with no join, so no Incomesubaccount is loaded with this row.
	 */
	private Long incomeid;//资产id
	private BigDecimal preaccountbalance;//上期末信托账户余额
	private BigDecimal profitinflow;//本期信托账户利息流入
	private BigDecimal prininflow;//本期信托账户本金流入
	/**
	 * The closing balance is stored on its own, and nothing here checks it against the opening
	 * balance plus the two inflows.
	 */
	private BigDecimal accountbalance;//本期信托账户期末余额
	private BigDecimal prin2profitsum;//将要调整的本金放入利息分配的总金额
	private BigDecimal profit2prinsum;//将要调整的利息放入本金分配的总金额
	private BigDecimal phaseamountbalance;//一期账户期末余额
	private BigDecimal principalaccountbalance; //专项资管计划本金期初金额
	private BigDecimal reserveaccountbalance; //准备金账户期初金额
	
	
	public BigDecimal getPrincipalaccountbalance() {
		return principalaccountbalance;
	}


	public void setPrincipalaccountbalance(BigDecimal principalaccountbalance) {
		this.principalaccountbalance = principalaccountbalance;
	}


	public BigDecimal getReserveaccountbalance() {
		return reserveaccountbalance;
	}


	public void setReserveaccountbalance(BigDecimal reserveaccountbalance) {
		this.reserveaccountbalance = reserveaccountbalance;
	}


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
	
	
	public BigDecimal getPreaccountbalance() {
		return preaccountbalance;
	}


	public void setPreaccountbalance(BigDecimal preaccountbalance) {
		this.preaccountbalance = preaccountbalance;
	}


	public BigDecimal getProfitinflow() {
		return profitinflow;
	}


	public void setProfitinflow(BigDecimal profitinflow) {
		this.profitinflow = profitinflow;
	}


	/**
	 * The bean property is prinInflow, so frameworks that bind by property name must use that
	 * spelling, not the field name.
	 */
	public BigDecimal getPrinInflow() {
		return prininflow;
	}


	public void setPrinInflow(BigDecimal prinInflow) {
		prininflow = prinInflow;
	}


	public BigDecimal getAccountbalance() {
		return accountbalance;
	}


	public void setAccountbalance(BigDecimal accountbalance) {
		this.accountbalance = accountbalance;
	}


	public BigDecimal getPrin2ProfitSum() {
		return prin2profitsum;
	}


	public void setPrin2ProfitSum(BigDecimal prin2ProfitSum) {
		prin2profitsum = prin2ProfitSum;
	}


	public BigDecimal getProfit2PrinSum() {
		return profit2prinsum;
	}


	public void setProfit2PrinSum(BigDecimal profit2PrinSum) {
		profit2prinsum = profit2PrinSum;
	}


	public BigDecimal getPhaseAmountBalance() {
		return phaseamountbalance;
	}


	public void setPhaseAmountBalance(BigDecimal phaseAmountBalance) {
		phaseamountbalance = phaseAmountBalance;
	}

	
	
}
