/*
 * Flat JPA row for CLS_ABS_PROJ_CREATE_UPDATE_T. It holds a project's code, name and amount,
 * together with an operation type and the returned status and message. It has no relations or
 * logic. Ids come from the shared ID_GENERATOR row.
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
 * ClsAbsProjCreateUpdateT
 * 项目创建/更新接口返回结果表
 *
 */
@Entity
@Table(name = "CLS_ABS_PROJ_CREATE_UPDATE_T")
public class ClsAbsProjCreateUpdateT implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR",pkColumnName ="PK",valueColumnName="VALUE",pkColumnValue = "ID")
    
    private Long id;//序号
    
    private String projcode;//项目编码
    
    private String projname;//项目名称
    
    /**
     * BigDecimal keeps the amount exact. Compare amounts with compareTo rather than equals,
     * because equals also compares scale: 1.0 and 1.00 are not equal under equals.
     */
    private BigDecimal projlimit;//发行规模
    
    /**
     * opttyp, rtnsts and rtnmsg are unchecked strings. Whatever text is set is stored as is, and
     * an empty string is kept distinct from null.
     */
    private String opttyp;//操作类型
    
    private String rtnsts;//操作结果
    
    private String rtnmsg;//操作结果描述信息

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getProjcode() {
		return projcode;
	}

	public void setProjcode(String projcode) {
		this.projcode = projcode;
	}

	public String getProjname() {
		return projname;
	}

	public void setProjname(String projname) {
		this.projname = projname;
	}

	public BigDecimal getProjlimit() {
		return projlimit;
	}

	public void setProjlimit(BigDecimal projlimit) {
		this.projlimit = projlimit;
	}

	public String getOpttyp() {
		return opttyp;
	}

	public void setOpttyp(String opttyp) {
		this.opttyp = opttyp;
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
