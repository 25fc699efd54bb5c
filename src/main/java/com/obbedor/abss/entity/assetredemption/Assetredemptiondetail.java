/*
 * Stores one asset line of a redemption trade: the asset code, traded share, remaining principal,
 * period repayment, payable and received interest, and audit fields. Each row belongs to its trade
 * through the tradeid column, while read-only links load the parent Assetredemption and the
 * Assetbasicinfo by value. For ITradeFlowEntity it reports the parent's deal date, the received
 * interest and the remaining principal. Equality is defined by asset code alone.
 */
package com.obbedor.abss.entity.assetredemption;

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
public class Assetredemptiondetail implements Serializable,ITradeFlowEntity{

	private static final long serialVersionUID = 1L;

	/**
	 * The id draws from the same ID_GENERATOR row as Assetredemption, so detail ids and trade ids
	 * come from one counter.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator = "ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR", table = "ID_GENERATOR",
			pkColumnName = "PK", valueColumnName = "VALUE",
			pkColumnValue="ID")
	private Long id;
	
	/**
	 * Only this field writes the tradeid column. A new detail therefore joins a trade only once
	 * this equals that trade's tradeid, whatever the assetredemption field holds.
	 */
	private String tradeid;
	
	/**
	 * Date-only column. getCdate does not return it; getCdate reads the parent trade's dealdate
	 * instead.
	 */
	@Temporal(TemporalType.DATE)
	private Date dealdate;                    //计提日

	private String assetcode;
	
	private BigDecimal dealshare;              //交易份额
	
	private BigDecimal remainamount;              //剩余本金
	
	private BigDecimal cleanprice;   //当期还款金额

	private BigDecimal payableinterest;	//应付利息金额
	
	private BigDecimal payablepiamount;	//应付本息金额
	
	private BigDecimal receivedinterest;	//应计利息金额
	
	private BigDecimal receivedpiamount;	//本息总额
	
	private String agenorg;                    //协议规定收款机构

	private String effectflag;
    
    private String creatorid;
    
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdtime;
    
    private String lastmodifierid;
    
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastmodifiedtime;
    
    @Transient
    private String reason;        //修改原因
    
    /**
     * The link is read-only: assigning it writes nothing and does not update tradeid. It is filled
     * from the tradeid column on load.
     */
    @ManyToOne
    @JoinColumn(name="tradeid",referencedColumnName="tradeid",insertable=false,updatable=false)
    public Assetredemption assetredemption;
    
    /**
     * Resolved by matching assetcode. Set assetcode, not this object, to point the row at a
     * different asset.
     */
    @OneToOne
    @JoinColumn(name="assetcode",referencedColumnName="assetcode",insertable=false,updatable=false)
    private Assetbasicinfo assetbasicinfo;
    
    private String tradecode;
    
    private BigDecimal bankinterest;
    @FieldLabel("贷款合同编号")
    private String contractno;
    @FieldLabel("资产类型")
    private String assetmaintype;
    
    /**
     * Date-only column, so the time of day is dropped on save.
     */
    @Temporal(TemporalType.DATE)
    private Date backdate;
    
    private String productcode;
    
    private String productname;
    
    public String getTradecode()
	{
		return tradecode;
	}

	public void setTradecode(final String tradecode_)
	{
		tradecode = tradecode_;
	}

	public BigDecimal getBankinterest()
	{
		return bankinterest;
	}

	public void setBankinterest(final BigDecimal bankinterest_)
	{
		bankinterest = bankinterest_;
	}

    public String getProductname()
	{
		return productname;
	}

	public void setProductname(final String productname_)
	{
		productname = productname_;
	}

	/**
	 * This row's own productcode column is set separately from the parent trade's productcode, and
	 * nothing keeps the two in step.
	 */
	public void setProductcode(final String productcode_)
	{
		productcode = productcode_;
	}

	@Override
    public String getProductcode()
    {
    	return productcode;
    }
    
    public Date getBackdate()
	{
		return backdate;
	}

	public void setBackdate(final Date backdate_)
	{
		backdate = backdate_;
	}

	public String getContractno()
	{
		return contractno;
	}

	public void setContractno(final String contractno_)
	{
		contractno = contractno_;
	}

	public String getAssetmaintype()
	{
		return assetmaintype;
	}

	public void setAssetmaintype(final String assetmaintype_)
	{
		assetmaintype = assetmaintype_;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Override
	public String getTradeid() {
		return tradeid;
	}

	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}

	@Override
	public String getAssetcode() {
		return assetcode;
	}

	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	public Date getDealdate() {
		return dealdate;
	}

	public void setDealdate(Date dealdate) {
		this.dealdate = dealdate;
	}

	public BigDecimal getDealshare() {
		return dealshare;
	}

	public void setDealshare(BigDecimal dealshare) {
		this.dealshare = dealshare;
	}

	public BigDecimal getRemainamount() {
		return remainamount;
	}

	public void setRemainamount(BigDecimal remainamount) {
		this.remainamount = remainamount;
	}

	public BigDecimal getCleanprice() {
		return cleanprice;
	}

	public void setCleanprice(BigDecimal cleanprice) {
		this.cleanprice = cleanprice;
	}

	public BigDecimal getPayableinterest() {
		return payableinterest;
	}

	public void setPayableinterest(BigDecimal payableinterest) {
		this.payableinterest = payableinterest;
	}

	public BigDecimal getPayablepiamount() {
		return payablepiamount;
	}

	public void setPayablepiamount(BigDecimal payablepiamount) {
		this.payablepiamount = payablepiamount;
	}

	public BigDecimal getReceivedinterest() {
		return receivedinterest;
	}

	public void setReceivedinterest(BigDecimal receivedinterest) {
		this.receivedinterest = receivedinterest;
	}

	public BigDecimal getReceivedpiamount() {
		return receivedpiamount;
	}

	public void setReceivedpiamount(BigDecimal receivedpiamount) {
		this.receivedpiamount = receivedpiamount;
	}

	public String getAgenorg() {
		return agenorg;
	}

	public void setAgenorg(String agenorg) {
		this.agenorg = agenorg;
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

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public Assetredemption getAssetredemption() {
		return assetredemption;
	}

	public void setAssetredemption(Assetredemption assetredemption) {
		this.assetredemption = assetredemption;
	}

	public void setAssetbasicinfo(Assetbasicinfo assetbasicinfo)
	{
		this.assetbasicinfo = assetbasicinfo;
	}

    public Assetbasicinfo getAssetbasicinfo()
	{
		return assetbasicinfo;
	}

    /**
     * Reads the parent trade's dealdate, not this row's own. It needs the assetredemption link, so
     * on a detail built in memory and not yet reloaded with a tradeid it throws
     * NullPointerException.
     */
    @Override
    public Date getCdate(){
    	return assetredemption.getDealdate();
	}
	
	/**
	 * Reports receivedinterest as the interest amount. payableinterest and bankinterest play no
	 * part.
	 */
	@Override
	public BigDecimal getInterestamount(){
		return receivedinterest;
	}

	/**
	 * Reports remainamount as the principal amount. cleanprice and dealshare play no part.
	 */
	@Override
	public BigDecimal getPrincipalamount(){
		return remainamount;
	}

	/**
	 * Equality rests on assetcode alone. Two rows with assetcode 'A1' are equal even with
	 * different ids or tradeids, and two rows with null assetcode are also equal, so a Set of
	 * details keeps one row per asset code.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Compares exact classes rather than using instanceof, so an instance of a subclass never
		// equals a plain instance with the same asset code.
		if (getClass() != obj.getClass())
			return false;
		Assetredemptiondetail other = (Assetredemptiondetail)obj;
		if (this.assetcode == null){
			if (other.assetcode != null)
				return false;
		}else if (!assetcode.equals(other.assetcode))
			return false;
		return true;
	}
	
	/**
	 * Matches equals by hashing only assetcode, or returning 0 when it is null, so every null-code
	 * row lands in the same bucket.
	 */
	@Override
	public int hashCode() {
		String in = assetcode;
		return in == null ? 0 : in.hashCode();
	}
	
}
