/*
 * Maps one value-added tax detail row as a JPA entity. Each row holds, per tax kind, the tax base,
 * the tax and surcharge amounts, interest tax, input tax and how much of it is already deducted, a
 * paid flag, and audit data. The row belongs to one Addedvaluetax header through the many-to-one
 * link added, which owns the addedvaluetaxid foreign-key column. The plain addedvaluetaxid field
 * maps that same column read-only.
 */
package com.obbedor.abss.entity.addedvaluetax;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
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
 * 增值税详情
 */
@Entity
public class Addedvaluetaxdetail implements Serializable {
	private static final long serialVersionUID = 1L;

	// columns START
	
	@Id
    @GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
    @TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private Long id;/**主键*/
	
	/**
	 * Read-only mirror of the join column: JPA allows only one writable mapping per column, so
	 * inserts and updates take the key from added, and this field only shows what was loaded.
	 */
	@Column(name="addedvaluetaxid",insertable=false,updatable=false)
	private Long addedvaluetaxid;/**表头id*/
	private String assettype;/**税种*/
	private String assetcode;/**税种代码*/
	private BigDecimal taxbase;/**计税依据*/
	private BigDecimal addedvaluetax;/**增值税、营业税*/
	private BigDecimal addedvaluetaxadd;/**增值税、营业税附加税*/
	private BigDecimal interesttax;/**计息税*/
	private BigDecimal inputtax;/**进项税*/
	/**
	 * The paid flag is held as a string; this class does not restrict its values.
	 */
	private String ispay;/**是否已交*/
	private BigDecimal payedinputtax;/**已抵扣进项税*/
	private String creatorid;/**创建人*/
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdtime;/**创建时间*/
	private String lastmodifierid;/**最后更新人*/
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;/**最后更新时间*/
	
	/**
	 * This is the owning side of the link: on save, the provider writes the header's id into
	 * addedvaluetaxid, so a detail persisted with added null gets no header. With no fetch type
	 * given, JPA loads the header eagerly along with the detail.
	 */
	@ManyToOne
    @JoinColumn(name="addedvaluetaxid",referencedColumnName="id")
	public Addedvaluetax added;
	
	public Addedvaluetax getAdded() {
		return added;
	}

	public void setAdded(Addedvaluetax added) {
		this.added = added;
	}
	// columns END

	public Long getId(){
		return this.id;
	}

	public void setId(Long value){
		this.id = value;
	}
	
	/**
	 * Returns the key as read from the database, not derived from added, so on a detail not yet
	 * reloaded it may not match getAdded().
	 */
	public Long getAddedvaluetaxid(){
		return this.addedvaluetaxid;
	}
	
	/**
	 * Changes only the in-memory value, since the column is never written from this field. Use
	 * setAdded to move a detail to another header.
	 */
	public void setAddedvaluetaxid(Long value){
		this.addedvaluetaxid = value;
	}
	
	public String getAssettype(){
		return this.assettype;
	}
	
	public void setAssettype(String value){
		this.assettype = value;
	}
	
	public String getAssetcode(){
		return this.assetcode;
	}
	
	public void setAssetcode(String value){
		this.assetcode = value;
	}
	
	public BigDecimal getTaxbase(){
		return this.taxbase;
	}
	
	public void setTaxbase(BigDecimal value){
		this.taxbase = value;
	}
	
	public BigDecimal getAddedvaluetax(){
		return this.addedvaluetax;
	}
	
	public void setAddedvaluetax(BigDecimal value){
		this.addedvaluetax = value;
	}
	
	public BigDecimal getAddedvaluetaxadd(){
		return this.addedvaluetaxadd;
	}
	
	public void setAddedvaluetaxadd(BigDecimal value){
		this.addedvaluetaxadd = value;
	}
	
	public BigDecimal getInteresttax(){
		return this.interesttax;
	}
	
	public void setInteresttax(BigDecimal value){
		this.interesttax = value;
	}
	
	public BigDecimal getInputtax(){
		return this.inputtax;
	}
	
	public void setInputtax(BigDecimal value){
		this.inputtax = value;
	}
	
	public String getIspay(){
		return this.ispay;
	}
	
	public void setIspay(String value){
		this.ispay = value;
	}
	
	public BigDecimal getPayedinputtax(){
		return this.payedinputtax;
	}
	
	public void setPayedinputtax(BigDecimal value){
		this.payedinputtax = value;
	}
	
	public String getCreatorid(){
		return this.creatorid;
	}
	
	public void setCreatorid(String value){
		this.creatorid = value;
	}
	
	public Date getCreatedtime(){
		return this.createdtime;
	}
	
	public void setCreatedtime(Date value){
		this.createdtime = value;
	}
	
	public String getLastmodifierid(){
		return this.lastmodifierid;
	}
	
	public void setLastmodifierid(String value){
		this.lastmodifierid = value;
	}
	
	public Date getLastmodifiedtime(){
		return this.lastmodifiedtime;
	}
	
	public void setLastmodifiedtime(Date value){
		this.lastmodifiedtime = value;
	}
	
}
