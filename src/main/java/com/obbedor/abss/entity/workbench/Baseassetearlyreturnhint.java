/*
 * Maps one row of the BASEASSETEARLYRETURNHINT table as a JPA entity holding an early-repayment
 * hint for a contract and asset, with a flag, a count, an amount and a hint date. Because @Id sits
 * on a field, the provider reads and writes the fields directly, and the getters and setters serve
 * only application code. It implements IHintEntity, so shared code can reach the id, item type,
 * org and effect flag without knowing which kind of hint it holds.
 */
package com.obbedor.abss.entity.workbench;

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

/**
 * 合同提前还款提示表
 * 
 */
@Entity
@Table(name = Baseassetearlyreturnhint.TABLE)
public class Baseassetearlyreturnhint implements IHintEntity,Serializable{


	

	private static final long serialVersionUID = 1L;
	
	public static final String TABLE = "BASEASSETEARLYRETURNHINT";
	
	/**
	 * Ids come from the ID_GENERATOR table row keyed "ID", which the other hint entities here also
	 * use, so one shared counter issues ids for all of these tables and no id repeats across them.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
    private Long id;
	
	//项目类型
    private String itemtype;
	

	//所属机构
	private String orgid;

	//合同编号
	private String contractno;

	//资产代码
	private String assetcode;
	
	private String isadvancedred; 
	
	/**
	 * Wrapper types let a missing count or amount be stored as NULL rather than 0.
	 */
	private Integer advancedrednum;
	private BigDecimal advancedredamount;
	
	
	/**
	 * DATE precision keeps only the calendar day, so any time of day on the Date is dropped when
	 * the row is stored.
	 */
	@Temporal(TemporalType.DATE)
	private Date hintdate;
	

	  //有效标志
    private String effectflag;
    
    /**
     * Also stored at DATE precision, so the creation time keeps no hour or minute despite its
     * name.
     */
    @Temporal(TemporalType.DATE)
	private Date createdtime;
    
    private String assettype;

	public Date getCreatedtime() {
		return createdtime;
	}

	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}

	

	public String getAssettype() {
		return assettype;
	}

	public void setAssettype(String assettype) {
		this.assettype = assettype;
	}

	public String getEffectflag() {
		return effectflag;
	}

	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}

	public void setHintdate(Date hintdate) {
		this.hintdate = hintdate;
	}

	public Date getHintdate() {
		return hintdate;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getItemtype() {
		return itemtype;
	}

	public void setItemtype(String itemtype) {
		this.itemtype = itemtype;
	}

	public String getOrgid() {
		return orgid;
	}

	public void setOrgid(String orgid) {
		this.orgid = orgid;
	}

	public String getContractno() {
		return contractno;
	}

	public void setContractno(String contractno) {
		this.contractno = contractno;
	}

	public String getAssetcode() {
		return assetcode;
	}

	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	public String getIsadvancedred() {
		return isadvancedred;
	}

	public void setIsadvancedred(String isadvancedred) {
		this.isadvancedred = isadvancedred;
	}

	public Integer getAdvancedrednum() {
		return advancedrednum;
	}

	public void setAdvancedrednum(Integer advancedrednum) {
		this.advancedrednum = advancedrednum;
	}

	public BigDecimal getAdvancedredamount() {
		return advancedredamount;
	}

	public void setAdvancedredamount(BigDecimal advancedredamount) {
		this.advancedredamount = advancedredamount;
	}

  
	
	
}
