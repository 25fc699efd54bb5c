/*
 * Persists one asset line of a redemption: asset code, traded share, remaining amount, prices and
 * interest. Read-only joins link it to its Assetrelease header by tradeid and to Assetbasicinfo by
 * assetcode. Its ITradeFlowEntity methods report the header's deal date, the received interest and
 * the remaining amount as the flow's date, interest and principal. equals and hashCode rest on
 * assetcode alone, not on the database id.
 */
package com.obbedor.abss.entity.assetrelease;

import com.obbedor.abss.entity.asset.Assetbasicinfo;
import com.obbedor.abss.entity.assettrade.ITradeFlowEntity;
import com.obbedor.contrast.FieldLabel;

import java.io.Serializable;
import java.math.BigDecimal;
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
public class Assetreleasedetail implements Serializable, ITradeFlowEntity {
	
	private static final long serialVersionUID = 1L;

    /**
     * Shares the ID_GENERATOR table and its ID row with Assetrelease, so ids for both entities
     * come from one counter.
     */
    @Id
    @GeneratedValue(strategy= GenerationType.TABLE,generator="ID_GENERATOR")
    @TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE", pkColumnValue="ID")
    private Long id;
    
    //==交易编号
    private String tradeid;
   
    //==资产编号
    private String assetcode;

    //==成交日
    @Temporal(TemporalType.DATE)
    private Date dealdate;
    //==成交份额
    private BigDecimal dealshare;
    //==成交剩余金额
    private BigDecimal remainamount;
    //==净价
    private BigDecimal cleanprice;
    //==应计利息
    private BigDecimal payableinterest;
    
    //==净价本息
    private BigDecimal payablepiamount;
    //应计利息
    private BigDecimal receivedinterest;
    //净价本息
    private BigDecimal receivedpiamount;
    
    //==代理机构
    private String agenorg;

    //==该笔交易是否有效（即是否被新的版本替代），ENUM（Y/N）
    private String effectflag;
    //==创建人
    private String creatorid;
    //==创建时间
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdtime;
    //==最后修改人
    private String lastmodifierid; 
    //==最后修改时间
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastmodifiedtime;
    @Transient
    private String reason;
    //==关联交易
	@ManyToOne
    @JoinColumn(name="tradeid",referencedColumnName="tradeid",insertable=false,updatable=false)                   
    public Assetrelease assetrelease;
	
	/**
	 * Read-only join on assetcode: setAssetcode decides which Assetbasicinfo loads, and
	 * setAssetbasicinfo changes only the in-memory reference.
	 */
	@OneToOne
	@JoinColumn(name="assetcode",referencedColumnName="assetcode",insertable=false,updatable=false)
	private Assetbasicinfo assetbasicinfo;
	
	//交易代码
	
	
	private String tradecode;
	//==结息利息
    private BigDecimal bankinterest;
	 //==贷款合同编号
    @FieldLabel("贷款合同编号")
	private String contractno;
    //==资产类型
    @FieldLabel("资产类型")
    private String assetmaintype;
   
    @Temporal(TemporalType.DATE)
    private Date backdate;
    
    //产品代码
    private String productcode;
    //产品名字
    private String productname;
    //起息日
    @Temporal(TemporalType.DATE)
    private Date valuedate;
    
    //打包日
    @Temporal(TemporalType.DATE)
    private Date packetdate;
    
    public String getTradecode() {
		return tradecode;
	}
	public void setTradecode(String tradecode) {
		this.tradecode = tradecode;
	}
	public BigDecimal getBankinterest() {
		return bankinterest;
	}
	public void setBankinterest(BigDecimal bankinterest) {
		this.bankinterest = bankinterest;
	}
	public Date getValuedate() {
		return valuedate;
	}
	public void setValuedate(Date valuedate) {
		this.valuedate = valuedate;
	}
	public Date getPacketdate() {
		return packetdate;
	}
	public void setPacketdate(Date packetdate) {
		this.packetdate = packetdate;
	}
	public String getProductname() {
		return productname;
	}
	public void setProductname(String productname) {
		this.productname = productname;
	}
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}
	
	public String getProductcode() {
		return productcode;
	}
	public Date getBackdate() {
		return backdate;
	}
	public void setBackdate(Date backdate) {
		this.backdate = backdate;
	}
	public String getContractno() {
		return contractno;
	}
	public void setContractno(String contractno) {
		this.contractno = contractno;
	}
	public String getAssetmaintype() {
		return assetmaintype;
	}
	public void setAssetmaintype(String assetmaintype) {
		this.assetmaintype = assetmaintype;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	
	//==交易编号
	public String getTradeid() {
		return tradeid;
	}
	/**
	 * Chooses the parent header: the assetrelease reference is loaded from this column, so a new
	 * value moves the detail to the header with that tradeid on the next load.
	 */
	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}
	
	//==资产编号
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
	
	//==成交日
	public Date getDealdate() {
		return dealdate;
	}
	/**
	 * Kept per line, but getCdate ignores it and reads the header's dealdate.
	 */
	public void setDealdate(Date dealdate) {
		this.dealdate = dealdate;
	}
	
	//==成交份额
	public BigDecimal getDealshare() {
		return dealshare;
	}
	public void setDealshare(BigDecimal dealshare) {
		this.dealshare = dealshare;
	}
	
	//==成交剩余金额
	public BigDecimal getRemainamount() {
		return remainamount;
	}
	/**
	 * Also returned as the principal by getPrincipalamount.
	 */
	public void setRemainamount(BigDecimal remainamount) {
		this.remainamount = remainamount;
	}
	
	//==净价
	public BigDecimal getCleanprice() {
		return cleanprice;
	}
	public void setCleanprice(BigDecimal cleanprice) {
		this.cleanprice = cleanprice;
	}
	
	//==应计利息
	public BigDecimal getPayableinterest() {
		return payableinterest;
	}
	public void setPayableinterest(BigDecimal payableinterest) {
		this.payableinterest = payableinterest;
	}
	
	
	
	//==净价本息
	public BigDecimal getPayablepiamount() {
		return payablepiamount;
	}
	public void setPayablepiamount(BigDecimal payablepiamount) {
		this.payablepiamount = payablepiamount;
	}
	//==应计利息
	public BigDecimal getReceivedinterest() {
		return receivedinterest;
	}
	/**
	 * Also returned as the interest by getInterestamount; payableinterest plays no part there.
	 */
	public void setReceivedinterest(BigDecimal receivedinterest) {
		this.receivedinterest = receivedinterest;
	}
	//==净价本息
	public BigDecimal getReceivedpiamount() {
		return receivedpiamount;
	}
	public void setReceivedpiamount(BigDecimal receivedpiamount) {
		this.receivedpiamount = receivedpiamount;
	}
	
	//==代理机构
	public String getAgenorg() {
		return agenorg;
	}
	public void setAgenorg(String agenorg) {
		this.agenorg = agenorg;
	}
	
	//==该笔交易是否有效（即是否被新的版本替代），ENUM（Y/N）
		public String getEffectflag() {
			return effectflag;
		}
		public void setEffectflag(String effectflag) {
			this.effectflag = effectflag;
		}
	
	//==创建人
		public String getCreatorid() {
			return creatorid;
		}
		public void setCreatorid(String creatorid) {
			this.creatorid = creatorid;
		}
		//==创建时间
		public Date getCreatedtime() {
			return createdtime;
		}
		public void setCreatedtime(Date createdtime) {
			this.createdtime = createdtime;
		}
		//==最后修改人
		public String getLastmodifierid() {
			return lastmodifierid;
		}
		public void setLastmodifierid(String lastmodifierid) {
			this.lastmodifierid = lastmodifierid;
		}
		//==最后修改时间
		public Date getLastmodifiedtime() {
			return lastmodifiedtime;
		}
		public void setLastmodifiedtime(Date lastmodifiedtime) {
			this.lastmodifiedtime = lastmodifiedtime;
		}
		public String getReason() {
			return reason;
		}
		public void setReason(String reason) {
			this.reason = reason;
		}
		public void setAssetbasicinfo(Assetbasicinfo assetbasicinfo) {
			this.assetbasicinfo = assetbasicinfo;
		}
		public Assetbasicinfo getAssetbasicinfo() {
			return assetbasicinfo;
		}
		/**
		 * Follows the assetrelease reference, so it throws NullPointerException when that
		 * reference is null, as on a detail built with new and never loaded.
		 */
		@Override
		public Date getCdate() {
			return assetrelease.getDealdate();
		}
		@Override
		public BigDecimal getInterestamount() {
			return receivedinterest;
		}
		/**
		 * Returns remainamount, not dealshare or payablepiamount.
		 */
		@Override
		public BigDecimal getPrincipalamount() {
			return remainamount;
		}
		
		/**
		 * Two details are equal when both assetcode values are null or equal strings, whatever
		 * their id, tradeid or amounts. So a detail for asset X in trade T1 equals one for asset X
		 * in trade T2, and a HashSet holding both keeps only the first. The getClass test means an
		 * instance of a subclass never equals a plain Assetreleasedetail.
		 */
		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			Assetreleasedetail other = (Assetreleasedetail) obj;
			if (assetcode == null) {
				if (other.assetcode != null)
					return false;
			} else if (!assetcode.equals(other.assetcode))
				return false;
			return true;
		}
		/**
		 * Matches equals by hashing only assetcode, with 0 for null; changing assetcode while the
		 * detail sits in a hash set or as a map key leaves it filed under the old hash.
		 */
		@Override
		public int hashCode() {
			String in=assetcode;
			return in == null ? 0 : in.hashCode();
		}
	    
	
}
