/*
 * JPA entity for the header of an accounting voucher. It holds the scene code, accounting and core
 * accounting numbers, booking date, write-off and send-to-core flags, institution code, trade id
 * and type, product code and audit fields. Detail lines point back to it through their
 * accountingheaderid, and JPA fills the public accountingdetails list from those rows; the
 * header's own columns never record them. The product is joined on productcode, while scenecode is
 * a plain string with no mapping to Accountscene.
 */
package com.obbedor.abss.entity.accounting;

import com.obbedor.abss.entity.Assetsecuritizationproduct;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Accountingheader implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Uses the same ID_GENERATOR row as the detail entity, so a header and its details draw their
	 * ids from one counter.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(
				name = "ID_GENERATOR",
				table = "ID_GENERATOR",
				pkColumnName = "PK",
				valueColumnName = "VALUE",
				pkColumnValue = "ID"
	)
	private Long id;
	private String scenecode;//业务场景编号
	private String accountingno;//记账编号
	private String coreaccountingno;//核心记账编号
	/**
	 * The DATE mapping keeps only the day of accountingdate, while createdtime and
	 * lastmodifiedtime are TIMESTAMP and keep the time.
	 */
	@Temporal(TemporalType.DATE)
	private Date accountingdate;//登记日期，实际记账的时间
	/**
	 * writeoffflag, needsendcore and effectflag are free strings; the class defines no allowed
	 * values and does not check them.
	 */
	private String writeoffflag;//是否冲销相关标志
	private String tradeid;//交易Id
	private String needsendcore;//是否要发送核心的标志
	private String mechanismcode;//机构码
	private String effectflag;//是否有效
	private String creatorid;
   	@Temporal(TemporalType.TIMESTAMP)
    private Date createdtime;
   	private String lastmodifierid;
    @Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	private String tradetype;//交易类型
	private String productcode;//产品代码
	/**
	 * Inverse side of the mapping. Adding a detail here alone does not set its header column; the
	 * accountingheaderid on Accountingdetail has to be set.
	 */
	@OneToMany(mappedBy="accountingheader")
	public List<Accountingdetail> accountingdetails;
	/**
	 * OneToOne on productcode, so at most one header may refer to each product code through this
	 * link. The productcode field shares the column and alone writes it.
	 */
	@OneToOne
    @JoinColumn(name="productcode",referencedColumnName="productcode",insertable=false,updatable=false)
	public Assetsecuritizationproduct assetsecuritizationproduct;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getScenecode() {
		return scenecode;
	}
	public void setScenecode(String scenecode) {
		this.scenecode = scenecode;
	}
	public String getAccountingno() {
		return accountingno;
	}
	public void setAccountingno(String accountingno) {
		this.accountingno = accountingno;
	}
	public String getCoreaccountingno() {
		return coreaccountingno;
	}
	public void setCoreaccountingno(String coreaccountingno) {
		this.coreaccountingno = coreaccountingno;
	}
	public String getWriteoffflag() {
		return writeoffflag;
	}
	public void setWriteoffflag(String writeoffflag) {
		this.writeoffflag = writeoffflag;
	}
	/**
	 * needsendcore is only stored here; nothing in this class sets coreaccountingno from it.
	 */
	public String getNeedsendcore() {
		return needsendcore;
	}
	public void setNeedsendcore(String needsendcore) {
		this.needsendcore = needsendcore;
	}
	public String getMechanismcode() {
		return mechanismcode;
	}
	public void setMechanismcode(String mechanismcode) {
		this.mechanismcode = mechanismcode;
	}
	public String getEffectflag() {
		return effectflag;
	}
	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}
	/**
	 * Audit fields are set by callers; the entity does not fill the creator or the times on
	 * persist.
	 */
	public String getCreatorid() {
		return creatorid;
	}
	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}
	public String getLastmodifierid() {
		return lastmodifierid;
	}
	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}
	public Date getAccountingdate() {
		return accountingdate;
	}
	public void setAccountingdate(Date accountingdate) {
		this.accountingdate = accountingdate;
	}
	public Date getCreatedtime() {
		return createdtime;
	}
	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}
	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}
	public String getTradetype() {
		return tradetype;
	}
	public void setTradetype(String tradetype) {
		this.tradetype = tradetype;
	}
	public String getTradeid() {
		return tradeid;
	}
	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}
	public String getProductcode() {
		return productcode;
	}
	/**
	 * Changing productcode is what moves the stored product link. On a loaded header, the
	 * assetsecuritizationproduct field keeps the old product until the entity is reloaded.
	 */
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}
	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}
	public void setAssetsecuritizationproduct(
			Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}
	
	

}
