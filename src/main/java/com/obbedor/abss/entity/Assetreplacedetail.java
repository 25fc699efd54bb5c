/*
 * JPA entity recording one asset moved into or out of a pool, with its contract number and amount,
 * remaining balance, customer and audit stamps. Many of these rows can hang off one Assetreplace,
 * matched through the shared tradeid column instead of that entity's primary key. Its own id comes
 * from the same ID_GENERATOR row that Assetreturnbalanceschedule and Assetzcblset use.
 */
package com.obbedor.abss.entity;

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

@Entity
public class Assetreplacedetail implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The provider reads and advances the VALUE column of the ID_GENERATOR row whose PK is 'ID',
	 * so one counter feeds several tables and ids within this table can skip values.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private Long id;
	/**
	 * This column is also the join column of assetreplace, so both the plain field and the
	 * relation map "tradeid". Only this field writes it; the relation is read-only.
	 */
	private String tradeid;
	private String operationtype;//操作类型0：换入，1：换出
	private String assetpoolcode;//资产池交易流水号
	private String productcode;//产品编码
	private String assetcode;//债权编码
	private String contractno;//合同编号
	/**
	 * Money is kept as BigDecimal for exact decimals; compare amounts with compareTo, since equals
	 * also checks scale and treats 1.0 and 1.00 as different.
	 */
	private BigDecimal contractamount;//合同金额
	private BigDecimal balamount;//剩余金额
	private String custno;//客户号
	private String custname;//客户名称
	private String effectflag;
	private String creatorid;
	/**
	 * DATE keeps only the calendar day: a value set at 14:30 reads back as midnight of that day
	 * after a reload, and the same holds for lastmodifiedtime.
	 */
	@Temporal(TemporalType.DATE)
	private Date createdtime;
	private String lastmodifierid;
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;
	/**
	 * The join matches Assetreplace's tradeid column, not its key, so that column has to be unique
	 * there for each detail row to resolve to a single parent.
	 */
	@ManyToOne
	@JoinColumn(name="tradeid",referencedColumnName="tradeid",insertable=false,updatable=false)
	public Assetreplace assetreplace;
	public Assetreplace getAssetreplace() {
		return assetreplace;
	}
	/**
	 * Only the in-memory reference changes here; the stored link follows tradeid, so set both
	 * together to keep the object graph and the row in step.
	 */
	public void setAssetreplace(Assetreplace assetreplace) {
		this.assetreplace = assetreplace;
	}
	public Long getId() {
		return this.id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getTradeid() {
		return this.tradeid;
	}
	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}
	public String getOperationtype() {
		return this.operationtype;
	}
	public void setOperationtype(String operationtype) {
		this.operationtype = operationtype;
	}
	public String getAssetpoolcode() {
		return this.assetpoolcode;
	}
	public void setAssetpoolcode(String assetpoolcode) {
		this.assetpoolcode = assetpoolcode;
	}
	public String getProductcode() {
		return this.productcode;
	}
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}
	public String getAssetcode() {
		return this.assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
	public String getContractno() {
		return this.contractno;
	}
	public void setContractno(String contractno) {
		this.contractno = contractno;
	}
	public BigDecimal getContractamount() {
		return this.contractamount;
	}
	public void setContractamount(BigDecimal contractamount) {
		this.contractamount = contractamount;
	}
	public BigDecimal getBalamount() {
		return this.balamount;
	}
	public void setBalamount(BigDecimal balamount) {
		this.balamount = balamount;
	}
	public String getCustno() {
		return this.custno;
	}
	public void setCustno(String custno) {
		this.custno = custno;
	}
	public String getCustname() {
		return this.custname;
	}
	public void setCustname(String custname) {
		this.custname = custname;
	}
	public String getEffectflag() {
		return this.effectflag;
	}
	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}
	public String getCreatorid() {
		return this.creatorid;
	}
	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}
	public Date getCreatedtime() {
		return this.createdtime;
	}
	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}
	public String getLastmodifierid() {
		return this.lastmodifierid;
	}
	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}
	public Date getLastmodifiedtime() {
		return this.lastmodifiedtime;
	}
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}
}
