/*
 * Maps one account-check row of table AccountcheckInfo, tied to a report period through reportid.
 * The opening balance, income, expense and closing balance are plain strings, so callers must
 * format and parse them. Nothing here checks that the four figures agree with one another.
 */
package com.obbedor.abss.entity.reportbackups;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * 账户核对数据
 */
@Entity
@Table(name = "AccountcheckInfo")
public class AccountcheckInfo implements Serializable{
	/**
	 * With a fixed serial number, instances serialized before a compatible field change can still
	 * be read afterwards.
	 */
	private static final long serialVersionUID = 6055756105389801820L;
	/**
	 * The ID_GENERATOR row named ID is shared with the other report tables, so ids here are not
	 * consecutive per table.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	private BigDecimal reportid;//报告期Id
	private String accountname;//账户名称
	private String biginbalance;//期初余额
	private String fromamount;//收入
	private String toamount;//支出
	private String endbalance;//期末余额
	
	/**
	 * JPA fetches a ManyToOne eagerly by default, so loading a row also loads its report. The join
	 * column is read-only for this link, so the stored key follows reportid alone.
	 */
	@ManyToOne
	@JoinColumn(name = "reportid", insertable = false, updatable = false)
	private Trustservicereport trustservicereport;

	public Trustservicereport getTrustservicereport() {
		return trustservicereport;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public BigDecimal getReportid() {
		return reportid;
	}

	public void setReportid(BigDecimal reportid) {
		this.reportid = reportid;
	}

	public String getAccountname() {
		return accountname;
	}

	public void setAccountname(String accountname) {
		this.accountname = accountname;
	}

	public String getBiginbalance() {
		return biginbalance;
	}

	public void setBiginbalance(String biginbalance) {
		this.biginbalance = biginbalance;
	}

	public String getFromamount() {
		return fromamount;
	}

	public void setFromamount(String fromamount) {
		this.fromamount = fromamount;
	}

	public String getToamount() {
		return toamount;
	}

	public void setToamount(String toamount) {
		this.toamount = toamount;
	}

	public String getEndbalance() {
		return endbalance;
	}

	public void setEndbalance(String endbalance) {
		this.endbalance = endbalance;
	}

	/**
	 * This updates only the in-memory link. The saved foreign key keeps whatever reportid holds.
	 */
	public void setTrustservicereport(Trustservicereport trustservicereport) {
		this.trustservicereport = trustservicereport;
	}
	
}
