/*
 * Maps one redemption receipt row in CLS_ABS_SALE_LOAN_REDEMP_T. It holds a loan's type and
 * number, the redemption date and ratio, a spare field, a code, a processing status, and the
 * returned error, status and message. The fields are plain columns with no relations or logic. Ids
 * come from the shared ID_GENERATOR row.
 */
package com.obbedor.inf.entity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * ClsAbsSaleLoanRedempT
 * 信托贷款资产出售赎回回执反馈接口
 *
 */
@Entity
@Table(name = "CLS_ABS_SALE_LOAN_REDEMP_T")
public class ClsAbsSaleLoanRedempT implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR",pkColumnName ="PK",valueColumnName="VALUE",pkColumnValue = "ID")
    
    private Long id;//序号
    
    private String pitype;//贷款类型
    
    private String piseq;//贷款编号
    
    /**
     * pivaldt is a String, not a Date, so the text is stored exactly as given. Sorting or
     * comparing it as a date needs parsing first. Plain string order only matches date order for
     * fixed-width, year-first text such as yyyyMMdd.
     */
    private String pivaldt;//赎回日期
    
    /**
     * The ratio keeps whatever scale the BigDecimal carries. As a result, 0.5 and 0.50 are equal
     * by compareTo but not by equals.
     */
    private BigDecimal pistandardratio;//赎回比例
    
    private String standby;//备用字段
    
    private String code;//编码
    
    /**
     * sts and rtnsts are two independent status strings. Nothing in this class keeps them
     * consistent with each other.
     */
    private String sts;//处理状态
    
    private String errmsg;//错误信息
    
    private String rtnsts;//操作结果
    
    private String rtnmsg;//操作结果描述信息
    
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getPitype() {
		return pitype;
	}

	public void setPitype(String pitype) {
		this.pitype = pitype;
	}

	public String getPiseq() {
		return piseq;
	}

	public void setPiseq(String piseq) {
		this.piseq = piseq;
	}

	public String getPivaldt() {
		return pivaldt;
	}

	public void setPivaldt(String pivaldt) {
		this.pivaldt = pivaldt;
	}

	public BigDecimal getPistandardratio() {
		return pistandardratio;
	}

	public void setPistandardratio(BigDecimal pistandardratio) {
		this.pistandardratio = pistandardratio;
	}

	public String getStandby() {
		return standby;
	}

	public void setStandby(String standby) {
		this.standby = standby;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getSts() {
		return sts;
	}

	public void setSts(String sts) {
		this.sts = sts;
	}

	public String getErrmsg() {
		return errmsg;
	}

	public void setErrmsg(String errmsg) {
		this.errmsg = errmsg;
	}

	public String getRtnsts() {
		return rtnsts;
	}

	public void setRtnsts(String rtnsts) {
		this.rtnsts = rtnsts;
	}

	public String getRtnmsg() {
		return rtnmsg;
	}

	public void setRtnmsg(String rtnmsg) {
		this.rtnmsg = rtnmsg;
	}

}
