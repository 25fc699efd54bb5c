/*
 * Holds one clearing path as a JPA entity. For a counterparty, product organization, direction and
 * currency, it records the account and bank to settle through, plus a default-path marker, several
 * date ranges, workflow identifiers and audit fields. It also carries three read-only associations
 * that the provider fills on load: the organization matched through orgtype, the cooperative bank
 * matched through counterid, and a trade-type row whose clearid equals this path's id. Two further
 * fields, rownum and orgname, exist only in memory and are never written to the table.
 */
package com.obbedor.abss.entity.clearing.clearingpath;

import com.obbedor.abss.entity.system.SysOrganization;
import com.obbedor.abss.entity.system.basicinfo.Cooperativebank;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
public class Clearingpath implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Shares the ID_GENERATOR row with the other entities here, so a path id does not collide with
	 * an instruction or trade-type id. The trade-type link at the end of the class matches on this
	 * value once it is assigned.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table="ID_GENERATOR", pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
	private Long id;
	/**对手方类型*/
	private String countertype;
	/**对手方*/
	private String counterid;
	/**产品机构码*/
	private String orgtype;
	/**产品*/
	private String productid;
	/**产品名称*/
	private String productname;
	/**出入金方向*/
	private String direction;
	/**币种*/
	private String ccy;
	/**账号*/
	private String accountcode;
	/**账户名称*/
	private String accountname;
	/**头寸内外部*/
	private String bankmarkio;
	/**行号大额支付号*/
	private String largepaycode;
	/**开户行名称*/
	private String largepayname;
	/**是否默认路径*/
	private String isdefaultpath;
	/**生效日期*/
	@Temporal(TemporalType.DATE)
	private Date startdate;
	/**失效日期*/
	@Temporal(TemporalType.DATE)
	private Date enddate;
	/**生效日期*/
	@Temporal(TemporalType.DATE)
	private Date effdate;
	/**失效日期*/
	@Temporal(TemporalType.DATE)
	private Date revdate;
	/**原始流水号*/
	private String originseqno;
	/**付款路径流水号*/
	private String preprocinstid;
	/**电文流水号*/
	private String procinstid;
	/**是否推送报文标志*/
	private String procstatus;
	/**流程服务编号*/
	private Integer procstamp;
	/**备注*/
	private String remark;
	/**有效标志，'N'表示无效，'Y'表示有效 */
	private String effectflag;
	/**创建人编号*/
	private String creatorid;
	/**创建时间*/
	@Temporal(TemporalType.DATE)
	private Date createdtime;
	/**最后修改人编号*/
	private String lastmodifierid;
	/**最后修改时间*/
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;
	/**头寸路径类型*/
	private String paytype;
	/**交易类型*/
	private String tradetype;
	/**债券类别*/
	private String accounttype;
	/**行数*/
	@Transient
	private Integer rownum;
	/**关联主资金编号*/
	private String accountid;
	/**生效日期*/
    @Temporal(TemporalType.DATE)
	private Date effectivedate;
    /**银行名称*/
    private String bankname;

	public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCountertype() {
        return countertype;
    }

    public void setCountertype(String countertype) {
        this.countertype = countertype;
    }

    public String getCounterid() {
        return counterid;
    }

    public void setCounterid(String counterid) {
        this.counterid = counterid;
    }

    public String getOrgtype() {
        return orgtype;
    }

    /**
     * orgtype is the column that links to the organization. Because the sysOrganization mapping is
     * read-only, changing the linked organization means setting this value, and the association
     * reflects the change only after the entity is reloaded.
     */
    public void setOrgtype(String orgtype) {
        this.orgtype = orgtype;
    }

    public String getCcy() {
        return ccy;
    }

    public void setCcy(String ccy) {
        this.ccy = ccy;
    }

    public String getAccountcode() {
        return accountcode;
    }

    public void setAccountcode(String accountcode) {
        this.accountcode = accountcode;
    }

    public String getAccountname() {
        return accountname;
    }

    public void setAccountname(String accountname) {
        this.accountname = accountname;
    }

    public String getBankmarkio() {
        return bankmarkio;
    }

    public void setBankmarkio(String bankmarkio) {
        this.bankmarkio = bankmarkio;
    }

    public String getLargepaycode() {
        return largepaycode;
    }

    public void setLargepaycode(String largepaycode) {
        this.largepaycode = largepaycode;
    }

    public String getLargepayname() {
        return largepayname;
    }

    public void setLargepayname(String largepayname) {
        this.largepayname = largepayname;
    }

    public String getIsdefaultpath() {
        return isdefaultpath;
    }

    public void setIsdefaultpath(String isdefaultpath) {
        this.isdefaultpath = isdefaultpath;
    }

    public Date getEffdate() {
        return effdate;
    }

    public void setEffdate(Date effdate) {
        this.effdate = effdate;
    }

    public Date getRevdate() {
        return revdate;
    }

    public void setRevdate(Date revdate) {
        this.revdate = revdate;
    }

    public String getOriginseqno() {
        return originseqno;
    }

    public void setOriginseqno(String originseqno) {
        this.originseqno = originseqno;
    }

    public String getPreprocinstid() {
        return preprocinstid;
    }

    public void setPreprocinstid(String preprocinstid) {
        this.preprocinstid = preprocinstid;
    }

    public String getProcinstid() {
        return procinstid;
    }

    public void setProcinstid(String procinstid) {
        this.procinstid = procinstid;
    }

    public String getProcstatus() {
        return procstatus;
    }

    public void setProcstatus(String procstatus) {
        this.procstatus = procstatus;
    }

    public Integer getProcstamp() {
        return procstamp;
    }

    public void setProcstamp(Integer procstamp) {
        this.procstamp = procstamp;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    /**
     * startdate/enddate, effdate/revdate and effectivedate are five separate DATE columns. Each
     * setter writes only its own field and none is derived from another, so code that filters by
     * validity must pick the pair it means.
     */
    public Date getStartdate() {
        return startdate;
    }

    public void setStartdate(Date startdate) {
        this.startdate = startdate;
    }

    public Date getEnddate() {
        return enddate;
    }

    public void setEnddate(Date enddate) {
        this.enddate = enddate;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

	public String getProductname() {
		return productname;
	}

	public void setProductname(String productname) {
		this.productname = productname;
	}


	public String getTradetype() {
		return tradetype;
	}

	public void setTradetype(String tradetype) {
		this.tradetype = tradetype;
	}

	public String getAccounttype() {
		return accounttype;
	}

	public void setAccounttype(String accounttype) {
		this.accounttype = accounttype;
	}

	public Integer getRownum() {
		return rownum;
	}

	public void setRownum(Integer rownum) {
		this.rownum = rownum;
	}

	public String getAccountid() {
		return accountid;
	}

	public void setAccountid(String accountid) {
		this.accountid = accountid;
	}

	public Date getEffectivedate() {
		return effectivedate;
	}

	public void setEffectivedate(Date effectivedate) {
		this.effectivedate = effectivedate;
	}

    @Transient
    private String orgname;

    public String getOrgname() {
        return orgname;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    @ManyToOne
    @JoinColumn(name = "orgtype",referencedColumnName = "orgnamecode",insertable = false,updatable = false)
    private SysOrganization sysOrganization;

    public SysOrganization getSysOrganization() {
        return sysOrganization;
    }

    public void setSysOrganization(SysOrganization sysOrganization) {
        this.sysOrganization = sysOrganization;
    }

    /**
     * Same pattern for the counterparty: counterid is matched to Cooperativebank.code and is
     * written only through the counterid field. This association is also loaded eagerly by
     * default, so each path read brings its bank row with it.
     */
    @ManyToOne
    @JoinColumn(name = "counterid",referencedColumnName = "code",insertable = false,updatable = false)
    private Cooperativebank cooperativebank;

    public Cooperativebank getCooperativebank() {
        return cooperativebank;
    }

    public void setCooperativebank(Cooperativebank cooperativebank) {
        this.cooperativebank = cooperativebank;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    /**
     * Read-only one-to-one join from this row's id to Clearingpathtradetype.clearid, so it exposes
     * the trade-type row that points back at this path. The link is held by that row's clearid,
     * not by this side, so saving a path neither creates nor updates a trade-type row. The field
     * is public with no accessor, so callers reach it directly; it is null on a newly constructed
     * path.
     */
    @OneToOne
    @JoinColumn(name = "id",referencedColumnName = "clearid",insertable = false,updatable = false)
    public Clearingpathtradetype clearingpathtradetype;
}
