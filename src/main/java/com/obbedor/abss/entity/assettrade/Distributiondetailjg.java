/*
 * JPA entity for one per-institution row of a distribution, holding the carried-over balance,
 * promised, theoretical and actual amounts, an adjustment difference, and receiving and paying
 * account data, all as plain values with no calculation between them. It sits between a parent
 * Distribution, reached through the distributionid column, and its child Distributiondetailjj
 * rows, which point back through their own distributiondetailjg relation. Each accessor only reads
 * or writes one field, so what gets persisted depends on which side of each relation owns the
 * column.
 */
package com.obbedor.abss.entity.assettrade;

import com.obbedor.contrast.FieldIdLabel;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.TableGenerator;

/**
 * 偿债分配-SPV机构分配信息实体
 */
@Entity
public class Distributiondetailjg implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Ids come from the ID_GENERATOR table row whose PK is "ID", the same row every other entity
	 * here uses, so they all draw from one shared counter.
	 */
	@Id @GeneratedValue(strategy = GenerationType.TABLE,
			generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR",
		pkColumnName = "PK", valueColumnName="VALUE",
		pkColumnValue = "ID")
	@FieldIdLabel("流水号")
	private Long id;
	/**
	 * This column is also the join column of the distribution relation below. Only this field writes
	 * "distributionid", so this id and distribution.getId() must always be set to the same value.
	 */
	private Long distributionid; //偿债分配单id
	private String agenorg; //SPV机构代码
	private String recvacctcode; //收款账户代码
	private String recvacctname;//收款账户名称
	/**
	 * The amount fields are unvalidated BigDecimal values and any of them may be null; nothing in
	 * this class derives one amount from another, so they stay exactly as the caller sets them.
	 */
	private BigDecimal remainamount; //上期可用余额
	private BigDecimal distributionamount; //承诺分配金额
	private BigDecimal adjustdiffamount; //调整差额
	private String account; //账号
	private String accountcode; //账套代码
	private String accountname; //账套名称
	private String largepaycode; //大额交易码
	private BigDecimal actdistributionamount; //实际分配金额
	private BigDecimal theorydistributionamount; //理论分配金额
	private String recvaccountid; //收款账户id
	private String payaccountid; //付款账户id

	/**
	 * This is the inverse side of the relation: the distributiondetailid join column belongs to
	 * Distributiondetailjj.distributiondetailjg. Adding or removing elements here is not written
	 * to the database unless each child's own reference is set. A one-to-many is loaded lazily by
	 * default.
	 */
	@OneToMany(mappedBy = "distributiondetailjg")
	private List<Distributiondetailjj> distributiondetailjjList;

	/**
	 * This read-only view of the parent is loaded eagerly by default for a many-to-one, so
	 * fetching this row also fetches its Distribution. Unlike the other fields it is public, so
	 * code can read or replace it without going through the accessors.
	 */
	@ManyToOne
	@JoinColumn(name = "distributionid", insertable = false, updatable = false)
	public Distribution distribution;

	public String getRecvaccountid() {
		return recvaccountid;
	}

	public void setRecvaccountid(String recvaccountid) {
		this.recvaccountid = recvaccountid;
	}

	public String getPayaccountid() {
		return payaccountid;
	}

	public void setPayaccountid(String payaccountid) {
		this.payaccountid = payaccountid;
	}

	public Distribution getDistribution() {
		return distribution;
	}

	/**
	 * Replacing the reference here leaves the stored distributionid unchanged. After a reload, the
	 * relation is rebuilt from that column.
	 */
	public void setDistribution(Distribution distribution) {
		this.distribution = distribution;
	}

	public List<Distributiondetailjj> getDistributiondetailjjList() {
		return distributiondetailjjList;
	}

	/**
	 * A new list only changes the in-memory view; the stored links stay as each child's
	 * distributiondetailjg field defines them.
	 */
	public void setDistributiondetailjjList(List<Distributiondetailjj> distributiondetailjjList) {
		this.distributiondetailjjList = distributiondetailjjList;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getAgenorg() {
		return agenorg;
	}

	public Long getDistributionid() {
		return distributionid;
	}

	public void setDistributionid(Long distributionid) {
		this.distributionid = distributionid;
	}

	public void setAgenorg(String agenorg) {
		this.agenorg = agenorg;
	}

	public String getRecvacctcode() {
		return recvacctcode;
	}

	public void setRecvacctcode(String recvacctcode) {
		this.recvacctcode = recvacctcode;
	}

	public String getRecvacctname() {
		return recvacctname;
	}

	public void setRecvacctname(String recvacctname) {
		this.recvacctname = recvacctname;
	}

	public BigDecimal getRemainamount() {
		return remainamount;
	}

	public void setRemainamount(BigDecimal remainamount) {
		this.remainamount = remainamount;
	}

	public BigDecimal getDistributionamount() {
		return distributionamount;
	}

	public void setDistributionamount(BigDecimal distributionamount) {
		this.distributionamount = distributionamount;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getAccountcode() {
		return accountcode;
	}

	public void setAccountcode(String accountcode) {
		this.accountcode = accountcode;
	}

	public String getAccountname() {
		return accountname;
	}

	public void setAccountname(String accountname) {
		this.accountname = accountname;
	}

	public String getLargepaycode() {
		return largepaycode;
	}

	public void setLargepaycode(String largepaycode) {
		this.largepaycode = largepaycode;
	}

	public BigDecimal getActdistributionamount() {
		return actdistributionamount;
	}

	public void setActdistributionamount(BigDecimal actdistributionamount) {
		this.actdistributionamount = actdistributionamount;
	}

	public BigDecimal getTheorydistributionamount() {
		return theorydistributionamount;
	}

	public void setTheorydistributionamount(BigDecimal theorydistributionamount) {
		this.theorydistributionamount = theorydistributionamount;
	}

	public BigDecimal getAdjustdiffamount() {
		return adjustdiffamount;
	}

	public void setAdjustdiffamount(BigDecimal adjustdiffamount) {
		this.adjustdiffamount = adjustdiffamount;
	}
}
