/*
 * Persists the core record of a pledged item (name, code, type, owner, borrower, custody and audit
 * fields) and gives read access to its related rows. Four detail entities (real estate, stock,
 * land and device) are reached by matching their pdid column to this row's id. Two customer
 * entities are reached by matching their custid to this row's mortgagorcode. All six associations
 * are mapped with insertable and updatable set to false, so saving this entity writes only its own
 * columns, and each detail row carries the link itself through its pdid. As plain JPA OneToOne
 * mappings they are fetched eagerly by default.
 */
package com.obbedor.intm.entity.pledgeinfo;

import com.obbedor.intm.entity.customermanage.Intmorgcustinfo;
import com.obbedor.intm.entity.customermanage.Intmpersonalcustinfo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/***
 * 质押品基本信息表
 */
@Entity
public class Intmpledgeinfo implements Serializable {

	private static final long serialVersionUID=1L;
	
	/**
	 * Uses the same table generator as the other pledge entities, drawing from the ID_GENERATOR
	 * row keyed "ID". This value is also the join key that each detail entity's pdid must hold to
	 * be found through the detail getters below.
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
	
	/**质押品名称*/
	private String pledgename;
	
	/**质押品编码*/
	private String pledgecode;
	
	/**质押品类型(字典)，决定关联的质押品详细信息表*/
	private String pledgetype;
	
	/**质押品所有者类型(字典)*/
	private String pleageusertype;
	
	/** 质押品所有者主键*/
	private Long  pleageuserid;
	
	/**证件类型(字典)*/
	private String credentialstype;
	
	/**证件号码*/
	private String credentialscode;
	
	/**借款人编码*/
	private String mortgagorcode;
	
	/**借款人名称*/
	private String mortgagorname;
	
	/**创建机构编号*/
	private String orgcode;
	
	/**状态*/
	private String status;
	
	/**处置状态*/
	private String handlestatus;
	
	/**委托管理凭证号码*/
	private String trusteeshipbooknum;
	
	/**委托管理接受机构*/
	private String trusteeshiporg;
	
	/**委托管理时间*/
	@Temporal(TemporalType.DATE)
	private Date trusteeshipdate;

	/**备注*/
	private String remark;
	
	/**有效状态标志*/
	private String effectflag;

	/**创建人id*/
	private String creatorid;

	/**创建时间*/
	@Temporal(TemporalType.TIMESTAMP)
	private Date   createdtime;

	/**修改人*/
	private String lastmodifierid;

	/**修改时间*/
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;
	
	/***机构客户信息表*/
	@OneToOne
	@JoinColumn(name="mortgagorcode",referencedColumnName="custid",insertable=false,updatable=false)
	private Intmorgcustinfo orgcustinfo;
	
	/**个人客户基本信息表*/	
	@OneToOne
	@JoinColumn(name="mortgagorcode",referencedColumnName="custid",insertable=false,updatable=false)
	private Intmpersonalcustinfo personalcustinfo;
	
	/**查询 质押品不动产(房地产)信息*/
	@OneToOne
	@JoinColumn(name="id",referencedColumnName="pdid",insertable=false,updatable=false)
	private Intmpledgeinforealestate pledgeinforealestate;
		
	/**查询 质押品库存信息*/
	@OneToOne
	@JoinColumn(name="id",referencedColumnName="pdid",insertable=false,updatable=false)
	private Intmpledgeinfostock  pledgeinfostock;
	
	/**查询土地信息*/
	@OneToOne
	@JoinColumn(name="id",referencedColumnName="pdid",insertable=false,updatable=false)
	private Intmpledgeinfolandinfo pledgeinfolandinfo;
	
	/**查询设备信息*/
	@OneToOne
	@JoinColumn(name="id",referencedColumnName="pdid",insertable=false,updatable=false)
	private Intmpledgeinfodevice pledgeinfodevice;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getPledgename() {
		return pledgename;
	}

	public void setPledgename(String pledgename) {
		this.pledgename = pledgename;
	}

	public String getPledgecode() {
		return pledgecode;
	}

	public void setPledgecode(String pledgecode) {
		this.pledgecode = pledgecode;
	}

	public String getPledgetype() {
		return pledgetype;
	}

	public void setPledgetype(String pledgetype) {
		// Stored as given; this class does not check it against which of the four detail
		// associations actually resolves, so keeping the two consistent is up to the code that
		// writes the detail row.
		this.pledgetype = pledgetype;
	}

	public String getPleageusertype() {
		return pleageusertype;
	}

	public void setPleageusertype(String pleageusertype) {
		this.pleageusertype = pleageusertype;
	}

	

	public String getCredentialstype() {
		return credentialstype;
	}

	public void setCredentialstype(String credentialstype) {
		this.credentialstype = credentialstype;
	}

	public String getCredentialscode() {
		return credentialscode;
	}

	public void setCredentialscode(String credentialscode) {
		this.credentialscode = credentialscode;
	}
	

	public String getMortgagorcode() {
		return mortgagorcode;
	}

	/**
	 * This column is the only persisted side of both customer links: the organization and personal
	 * customer associations are read from it, and their own setters are ignored on save. A change
	 * here shows in those associations only after the entity is reloaded or refreshed.
	 */
	public void setMortgagorcode(String mortgagorcode) {
		this.mortgagorcode = mortgagorcode;
	}

	public String getMortgagorname() {
		return mortgagorname;
	}

	public void setMortgagorname(String mortgagorname) {
		this.mortgagorname = mortgagorname;
	}

	public String getOrgcode() {
		return orgcode;
	}

	public void setOrgcode(String orgcode) {
		this.orgcode = orgcode;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getHandlestatus() {
		return handlestatus;
	}

	public void setHandlestatus(String handlestatus) {
		this.handlestatus = handlestatus;
	}

	public String getTrusteeshipbooknum() {
		return trusteeshipbooknum;
	}

	public void setTrusteeshipbooknum(String trusteeshipbooknum) {
		this.trusteeshipbooknum = trusteeshipbooknum;
	}

	public String getTrusteeshiporg() {
		return trusteeshiporg;
	}

	public void setTrusteeshiporg(String trusteeshiporg) {
		this.trusteeshiporg = trusteeshiporg;
	}

	public Date getTrusteeshipdate() {
		return trusteeshipdate;
	}

	public void setTrusteeshipdate(Date trusteeshipdate) {
		this.trusteeshipdate = trusteeshipdate;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}

	public String getEffectflag() {
		return effectflag;
	}

	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}

	public Date getCreatedtime() {
		return createdtime;
	}

	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}

	public String getCreatorid() {
		return creatorid;
	}

	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	public String getLastmodifierid() {
		return lastmodifierid;
	}

	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	

	/**
	 * Holds the owner's key as a plain Long with no mapped association, unlike mortgagorcode, so
	 * nothing loads the owner automatically.
	 */
	public void setPleageuserid(Long pleageuserid) {
		this.pleageuserid = pleageuserid;
	}

	public Long getPleageuserid() {
		return pleageuserid;
	}

	/**
	 * Only replaces the in-memory reference, because the join on this row's id is neither
	 * insertable nor updatable. To link a real estate row, set that row's pdid to this id and save
	 * that row.
	 */
	public void setPledgeinforealestate(Intmpledgeinforealestate pledgeinforealestate){
		this.pledgeinforealestate = pledgeinforealestate;		
	}
	/**
	 * Returns the real estate row whose pdid equals this id, or null when no such row exists.
	 */
	public Intmpledgeinforealestate getPledgeinforealestate() {
		return pledgeinforealestate;
	}
	
	/**
	 * As with the real estate setter, this does not persist the link; the device row's own pdid
	 * does.
	 */
	public void setPledgeinfodevice(Intmpledgeinfodevice pledgeinfodevice) {
		this.pledgeinfodevice = pledgeinfodevice;
	}

	public Intmpledgeinfodevice getPledgeinfodevice() {
		return pledgeinfodevice;
	}

	public void setPledgeinfolandinfo(Intmpledgeinfolandinfo pledgeinfolandinfo) {
		this.pledgeinfolandinfo = pledgeinfolandinfo;
	}

	public Intmpledgeinfolandinfo getPledgeinfolandinfo() {
		return pledgeinfolandinfo;
	}

	public void setPledgeinfostock(Intmpledgeinfostock pledgeinfostock) {
		this.pledgeinfostock = pledgeinfostock;
	}

	public Intmpledgeinfostock getPledgeinfostock() {
		return pledgeinfostock;
	}

	/**
	 * Resolves the organization customer whose custid equals mortgagorcode. Because
	 * personalcustinfo uses the same column, either, both or neither may be non-null depending on
	 * which customer table holds that custid.
	 */
	public Intmorgcustinfo getOrgcustinfo() {
		return orgcustinfo;
	}

	public void setOrgcustinfo(Intmorgcustinfo orgcustinfo) {
		this.orgcustinfo = orgcustinfo;
	}

	public Intmpersonalcustinfo getPersonalcustinfo() {
		return personalcustinfo;
	}

	/**
	 * Setting this does not change mortgagorcode, so the reference set here is not persisted and
	 * may differ from what a reload returns.
	 */
	public void setPersonalcustinfo(Intmpersonalcustinfo personalcustinfo) {
		this.personalcustinfo = personalcustinfo;
	}

}
