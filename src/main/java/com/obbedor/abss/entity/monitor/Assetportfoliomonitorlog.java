/*
 * JPA entity logging one monitoring operation. It records who acted and on which date, whether the
 * entry concerns an asset package (monitortype 1) or a single asset (2), and the codes of both. It
 * also holds the operation code, name and label, the before and after content as text, and the
 * amount involved. The @Id is on a field, so the provider maps fields directly rather than the
 * accessors. portfoliocode is the writable column, and the two package associations only read it.
 */
package com.obbedor.abss.entity.monitor;

import com.obbedor.abss.entity.Assetportfolio;
import com.obbedor.abss.entity.assetbeforehand.Assetbeforehand;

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

/**
 * 监控量化 资产包参数、资产参数
 * 监控类型 	1--资产包，2--资产
 */

@Entity
public class Assetportfoliomonitorlog implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Uses the same ID_GENERATOR table row keyed "ID" as the other entities in this package, so
	 * ids come from one common counter.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id; // ID
	private String operationman; // 操作人姓名
	/**
	 * Date only: the time of day is dropped when the row is written.
	 */
	@Temporal(TemporalType.DATE)
	private Date operationdate; // 操作日期
	/**
	 * Kept as a string, so comparisons must use "1" and "2", not numbers.
	 */
	private String monitortype; // 监控类型 	1--资产包，2--资产
	private String assetcode; // 资产编号
	private String portfoliocode; // 资产包编号
	private String operationcode; // 操作类型
	private String operationname; // 操作名称
	private String operationlabel;
	private String operationbefore; // 操作前内容
	private String operationafter; // 操作后内容
	private String operationcontent; // 操作内容

	public BigDecimal getHappenamount() {
		return happenamount;
	}

	public void setHappenamount(BigDecimal happenamount) {
		this.happenamount = happenamount;
	}

	/**
	 * Declared after its getter and setter. Member order does not affect mapping, because the
	 * provider reads fields.
	 */
	private BigDecimal happenamount; // 发生金额

	/**
	 * Read-only, so writes go through portfoliocode. With the JPA default eager fetch for
	 * many-to-one, each loaded log row also loads the referenced package records.
	 */
	@ManyToOne
	@JoinColumn(name="portfoliocode",referencedColumnName="portfoliocode",insertable=false,updatable=false)
	public Assetportfolio assetportfolio;

	/**
	 * Same column as assetportfolio, resolved against Assetbeforehand instead.
	 */
	@ManyToOne
	@JoinColumn(name="portfoliocode",referencedColumnName="portfoliocode",insertable=false,updatable=false)
	public Assetbeforehand assetbeforehand;

	public Assetportfolio getAssetportfolio() {
		return assetportfolio;
	}

	public void setAssetportfolio(Assetportfolio assetportfolio) {
		this.assetportfolio = assetportfolio;
	}

	public Assetbeforehand getAssetbeforehand() {
		return assetbeforehand;
	}

	public void setAssetbeforehand(Assetbeforehand assetbeforehand) {
		this.assetbeforehand = assetbeforehand;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getOperationman() {
		return operationman;
	}

	public void setOperationman(String operationman) {
		this.operationman = operationman;
	}

	public Date getOperationdate() {
		return operationdate;
	}

	/**
	 * Stores the given date as is; the time part is lost only when the row is persisted.
	 */
	public void setOperationdate(Date currentDate) {
		this.operationdate = currentDate;
	}

	public String getMonitortype() {
		return monitortype;
	}

	public void setMonitortype(String monitortype) {
		this.monitortype = monitortype;
	}


	public String getOperationcode() {
		return operationcode;
	}

	public void setOperationcode(String operationcode) {
		this.operationcode = operationcode;
	}

	public String getOperationname() {
		return operationname;
	}

	public void setOperationname(String operationname) {
		this.operationname = operationname;
	}

	public String getOperationlabel() {
		return operationlabel;
	}

	public void setOperationlabel(String operationlabel) {
		this.operationlabel = operationlabel;
	}

	public String getOperationbefore() {
		return operationbefore;
	}

	public void setOperationbefore(String operationbefore) {
		this.operationbefore = operationbefore;
	}

	public String getOperationafter() {
		return operationafter;
	}

	public void setOperationafter(String operationafter) {
		this.operationafter = operationafter;
	}

	public String getOperationcontent() {
		return operationcontent;
	}

	public void setOperationcontent(String operationcontent) {
		this.operationcontent = operationcontent;
	}

	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	public String getAssetcode() {
		return assetcode;
	}

	public void setPortfoliocode(String portfoliocode) {
		this.portfoliocode = portfoliocode;
	}

	public String getPortfoliocode() {
		return portfoliocode;
	}
}
