package com.obbedor.abss.product.analysis.account.base;

import com.obbedor.abss.dto.account.AccountFromActionDto;
import com.obbedor.abss.dto.account.AccountToActionDto;
import com.obbedor.abss.dto.account.AccountToPayment;
import com.obbedor.abss.dto.analysis.CashOutType;
import com.obbedor.abss.product.analysis.priority.ProductPriorityAction;

import java.math.BigDecimal;
import java.util.List;

/**
 * Accounts addressed by name string; each move records detail rows read back by the get...DtoList
 * methods.
 */
public interface AccountsInterfaceManager {

	public String  getAccountName();
	
	public String  getAccountType();
	
	public void snapshot();
	
	public void revert();

	public BigDecimal getPayableAmount(ProductPriorityAction action);
	
	/**
	 * @Menthod: addAccountAmount 
	 * @Descripton 增加账户金额
	 * @param accountFrom "收益账户"或"本金账户"或"储备账户"
	 */
	public void addAccountAmount(String accountFrom,CashOutType casheventType, BigDecimal amount,String flowId);
	
	/**
	 * @Menthod: subtractAccountAmount 
	 * @Descripton 扣除账户金额
	 */
	public BigDecimal subtractAccountAmount(String accountTo, CashOutType casheventType, BigDecimal amount,String flowId);

	public BigDecimal pullOutflow(ProductPriorityAction action,BigDecimal preMaxFundNeed);
	
	/**
	 * @Menthod: doSettled 
	 * @Descripton 清算账户
	 */
	public void doSettled();
	
	/**
	 * @Menthod: doClose 
	 * @Descripton 封账
	 */
	public void doClose();
	
	/**
	 * @Menthod: getAccountFromDtoList 
	 * @Descripton 获取账户流出收款明细
	 */
	public List<AccountFromActionDto> getAccountFromDtoList();
	
	/**
	 * @Menthod: getAccountToDtoList 
	 * @Descripton 获取账户流入支付明细
	 */
	public List<AccountToActionDto> getAccountToDtoList();
	
	/**
	 * @Menthod: getPaymentDtoList 
	 * @Descripton 获取资产方相关支付明细
	 */
	public List<AccountToPayment> getPaymentDtoList();
	
	/**
	 * @Menthod: getFromAmount 
	 * @Descripton 获取指定账户，指定明细类型的流出金额合计
	 */
	public BigDecimal getFromAmount(String amountType, CashOutType action);
	
	/**
	 * @Menthod: getFromAmount 
	 * @Descripton 获取任意账户，指定明细类型的流出金额合计
	 */
	public BigDecimal getFromAmount(CashOutType action);
	
	/**
	 * @Menthod: getPreTotalBalance 
	 * @Descripton 获取上一期账户金额
	 */
	public BigDecimal  getPreTotalBalance();

    /**
     * Sets the balance reported by getPreTotalBalance.
     */
    public void setBalance(BigDecimal preTotalBalance);
}
