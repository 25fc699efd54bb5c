/*
 * Persists one appraisal of a pledged item: its type code, pledge code, appraised amount and the
 * appraisal, registration and release dates. It refers to the pledged item only through the pledge
 * code string, with no mapped association, so finding the matching Intmpledgeinfo means querying
 * by that code.
 */
package com.obbedor.intm.entity.pledgeinfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/***
 * 信息变更表
 */
@Entity
public class Intmpleagevaluechangeinfo implements Serializable{

	private static final long serialVersionUID=1L;
	
	/**
	 * The key comes from a table-based generator: the provider reads and advances the VALUE column
	 * of the ID_GENERATOR row whose PK column is "ID". The other pledge entities here use that
	 * same row, so their ids come from one shared counter.
	 */
	@Id
	@GeneratedValue(generator="ID_GENERATOR",strategy=GenerationType.TABLE)
	@TableGenerator(
	        name="ID_GENERATOR",
	        table="ID_GENERATOR",
	        pkColumnName="PK",
	        valueColumnName="VALUE",
	        pkColumnValue="ID"
	    )
	private Long id;
	
	/**质押品类型(字典)*/
	private String pleagetype;
	
	/**质押品编码*/
	private String pledgecode;
	
	/**评估价值*/
	private BigDecimal appraisedvalue;
	
	/**评估时间*/
	@Temporal(TemporalType.DATE)
	private Date appraiseddate;
	
	/**登记日期*/
	@Temporal(TemporalType.DATE)
	private Date rdate;
	
	/**解除日期*/
	@Temporal(TemporalType.DATE)
	private Date edate;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getPleagetype() {
		return pleagetype;
	}

	public void setPleagetype(String pleagetype) {
		this.pleagetype = pleagetype;
	}

	public String getPledgecode() {
		return pledgecode;
	}

	public void setPledgecode(String pledgecode) {
		this.pledgecode = pledgecode;
	}

	
	public BigDecimal getAppraisedvalue() {
		return appraisedvalue;
	}

	public void setAppraisedvalue(BigDecimal appraisedvalue) {
		this.appraisedvalue = appraisedvalue;
	}

	public Date getAppraiseddate() {
		return appraiseddate;
	}

	public void setAppraiseddate(Date appraiseddate) {
		this.appraiseddate = appraiseddate;
	}

	public Date getRdate() {
		return rdate;
	}

	public void setRdate(Date rdate) {
		this.rdate = rdate;
	}

	public Date getEdate() {
		return edate;
	}

	public void setEdate(Date edate) {
		this.edate = edate;
	}
	
}
