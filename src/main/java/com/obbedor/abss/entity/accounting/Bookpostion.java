/*
 * Persists one booked position line: damount and camount for a subject, product, ccy, bookrange
 * and deptcode on bookdate, with effectflag and audit fields. The subject is held twice, as the
 * raw subjectid column that this entity writes and as a read-only ManyToOne link to
 * Accountingsubject through the same column, so setSubjectid does not change the accountingsubject
 * field in memory. clone builds a new Bookpostion by property copying rather than through
 * Object.clone.
 */
package com.obbedor.abss.entity.accounting;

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

import org.seasar.framework.beans.util.Beans;

@Entity
public class Bookpostion implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Shares the ID_GENERATOR counter row with the other entities declaring it; id is null until
	 * persist.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE, generator="ID_GENERATOR")
    @TableGenerator(name="ID_GENERATOR", table="ID_GENERATOR", pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
	private Long id;
	
	/**
	 * Raw foreign key that the accountingsubject relation also maps through the same subjectid
	 * column; only this field writes it.
	 */
	private Long subjectid;
	
	private String productcode;
	
	private String ccy;

	private String bookrange;
	
	private String deptcode;
	
	private BigDecimal damount;
	
	private BigDecimal camount;
	
	@Temporal(TemporalType.DATE)	
	private Date bookdate;
	
	/**
	 * subject is a separate String column; nothing here keeps it in step with subjectid or
	 * accountingsubject.
	 */
	private String subject;
	
	private String effectflag;

	private String creatorid;

	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;
	
	private String lastmodifierid;

	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	
	/**
	 * Public with no getter or setter, unlike every other field; callers read it directly, and it
	 * is filled by the provider when the row is loaded, not by setSubjectid.
	 */
	@ManyToOne
    @JoinColumn(name="subjectid",referencedColumnName="id",insertable=false,updatable=false)
	public Accountingsubject accountingsubject;
	

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getSubjectid() {
		return subjectid;
	}

	public void setSubjectid(Long subjectid) {
		this.subjectid = subjectid;
	}

	public String getProductcode() {
		return productcode;
	}

	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	public String getCcy() {
		return ccy;
	}

	public void setCcy(String ccy) {
		this.ccy = ccy;
	}

	public String getBookrange() {
		return bookrange;
	}

	public void setBookrange(String bookrange) {
		this.bookrange = bookrange;
	}

	public String getDeptcode() {
		return deptcode;
	}

	public void setDeptcode(String deptcode) {
		this.deptcode = deptcode;
	}

	public BigDecimal getDamount() {
		return damount;
	}

	public void setDamount(BigDecimal damount) {
		this.damount = damount;
	}

	public BigDecimal getCamount() {
		return camount;
	}

	public void setCamount(BigDecimal camount) {
		this.camount = camount;
	}

	public Date getBookdate() {
		return bookdate;
	}

	public void setBookdate(Date bookdate) {
		this.bookdate = bookdate;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getEffectflag() {
		return effectflag;
	}

	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}

	public String getCreatorid() {
		return creatorid;
	}

	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}

	public Date getCreatedtime() {
		return createdtime;
	}

	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}

	public String getLastmodifierid() {
		return lastmodifierid;
	}

	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}
	
	/**
	 * Creates a fresh instance and fills it with Beans.copy from this one instead of calling
	 * super.clone, so the class need not implement Cloneable and no CloneNotSupportedException can
	 * arise. No include or exclude options are set on the copy, so the clone receives whatever
	 * Beans.copy transfers by default.
	 */
	@Override
	public Bookpostion clone() {
		Bookpostion clonedBookPost = new Bookpostion();
		Beans.copy(this, clonedBookPost).execute();
		
		return clonedBookPost;
	}


}
