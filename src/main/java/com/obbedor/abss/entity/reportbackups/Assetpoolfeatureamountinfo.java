/*
 * Maps one row of ASSETPOOLFEATUREAMOUNTINFO, which holds pool totals for a report period linked
 * through reportid. The init, pre and cur totals are separate text columns, so any change between
 * them has to be parsed and computed by the caller.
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

@Entity
@Table(name = "ASSETPOOLFEATUREAMOUNTINFO")
public class Assetpoolfeatureamountinfo implements Serializable {
	private final static long serialVersionUID = 1L;
	/**
	 * Ids are drawn from the ID_GENERATOR row keyed ID, which the other report entities also use.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	private BigDecimal reportid;//报告期id
	private String cxqtype;//储备池类型
	private String cnname;//中文名称
	private String init;//初始起算时资产池总量
	private String pre;//报告期间初资产池总量
	private String cur;//报告期末资产池总量
	
	/**
	 * Only reportid writes the shared column. Setting this link alone leaves the saved row
	 * pointing at its old report, and loading the row fetches the report eagerly by default.
	 */
	@ManyToOne
	@JoinColumn(name = "reportid", insertable = false, updatable = false)
	private Trustservicereport trustservicereport;
	
	public Trustservicereport getTrustservicereport() {
		return trustservicereport;
	}
	public void setTrustservicereport(Trustservicereport trustservicereport) {
		this.trustservicereport = trustservicereport;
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
	public String getCxqtype() {
		return cxqtype;
	}
	public void setCxqtype(String cxqtype) {
		this.cxqtype = cxqtype;
	}
	public String getCnname() {
		return cnname;
	}
	public void setCnname(String cnname) {
		this.cnname = cnname;
	}
	public String getInit() {
		return init;
	}
	public void setInit(String init) {
		this.init = init;
	}
	public String getPre() {
		return pre;
	}
	public void setPre(String pre) {
		this.pre = pre;
	}
	public String getCur() {
		return cur;
	}
	public void setCur(String cur) {
		this.cur = cur;
	}

}
