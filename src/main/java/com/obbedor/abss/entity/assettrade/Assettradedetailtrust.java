/*
 * Maps one detail row of a trust asset trade to a database table through JPA. The row holds the
 * trade's amounts, interest splits, prices, dates and audit fields as plain properties. The scalar
 * columns tradeid, custid and assetcode also drive read-only joins to the parent trade, the
 * personal and organisational customer records and the asset record, so those links follow the
 * scalar values and never write them. Several getters expose the row through ITradeFlowEntity, and
 * two of them read through the parent trade, so that association must be loaded before they are
 * called. clone builds a separate instance by copying properties.
 */
package com.obbedor.abss.entity.assettrade;

import com.obbedor.abss.entity.asset.Assetbasicinfo;
import com.obbedor.abss.entity.cust.personalcust.Customerinfo;
import com.obbedor.abss.entity.cust.publiccust.Pubbasicinfo;
import com.obbedor.contrast.FieldAgenorgLabel;
import com.obbedor.contrast.FieldIdLabel;
import com.obbedor.contrast.FieldLabel;
import com.obbedor.contrast.FieldTradeLabel;
import com.obbedor.contrast.FieldTradeidLabel;
import com.obbedor.contrast.FieldTypeLabel;
import com.obbedor.contrast.FieldVchRemarkLabel;
import com.obbedor.contrast.FieldZcdmLabel;
import com.obbedor.contrast.SceneTypeCode;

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

import org.seasar.framework.beans.util.Beans;

/**
 * Tagged with scene type code HS001. The field annotations from the contrast package carry caption
 * strings next to the column mappings, and the id, trade id, type, asset code, organisation and
 * remark fields each use their own dedicated annotation type.
 */
@Entity
@SceneTypeCode("HS001")
public class Assettradedetailtrust implements Serializable,ITradeFlowEntity {
	
	
	/**
	 * Returns the asset record joined through assetcode, as loaded; a later setAssetcode does not
	 * swap this object.
	 */
	public  Assetbasicinfo getAssetbasicinfo() {
		return assetbasicinfo;
	}
	public void setAssetbasicinfo(Assetbasicinfo assetbasicinfo) {
		this.assetbasicinfo = assetbasicinfo;
	}
	private static final long serialVersionUID = 1L;
	
	/**
	 * Ids come from a table-based generator: the counter kept in table ID_GENERATOR under key ID,
	 * in columns PK and VALUE, supplies the next value on insert, so id stays null on a new
	 * instance until it is persisted.
	 */
	@Id
	@FieldIdLabel("交易ID")
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;  //交易ID
	@FieldTradeidLabel("交易编号")
	private String tradeid;  //交易编号
	@FieldTypeLabel("交易类型")
	private String tradetype;  //交易类型
	@FieldZcdmLabel("资产代码")
	private String assetcode;  //资产代码
	/**
	 * custid is the join key for both customer associations below; custtype is stored beside it as
	 * a plain value.
	 */
	private String custid;  //交易对手ID
	private String custtype;  //交易对手类型
	@FieldAgenorgLabel("经办机构")
	private String agenorg;  //经办机构
		@FieldLabel("交易份额")
	private BigDecimal remainamount;  //交易份额
		/**
		 * Settlement amount; getPrincipalamount returns it without defaulting null.
		 */
		@FieldLabel("结算金额")
	private BigDecimal receivedamount;
		@FieldLabel("已收利息")
	private BigDecimal receivedinterest;  //已收利息
		@FieldLabel("应付出让方利息")
	private BigDecimal payableinterestzy;  //应付出让方利息
		@FieldLabel("实付出让方利息")
	private BigDecimal paymentsinterestzy;  //实付出让方利息
		@FieldLabel("应付产品方利息")
	private BigDecimal payableinterestcp;  //应付产品方利息
		/**
		 * Product-side paid interest; getInterestamount reads this field and turns null into zero.
		 */
		@FieldLabel("实付产品方利息")
	private BigDecimal paymentsinterestcp;  //实付产品方利息
		private BigDecimal payableamount;  //应还本金
		private BigDecimal receivedpiamount;  //已收罚息
		private BigDecimal payableinterest;  //应还利息
		private BigDecimal payablepiamount;  //应还罚息
		private BigDecimal payableoddamount;  //应还零头本金
		private BigDecimal receivedoddamount;  //已还零头本金
		private String portfoliocode;  //所属组合代码
							/**
							 * TemporalType.DATE maps to an SQL DATE column, so any time of day set
							 * on dealdate is lost after a save and reload; the same holds for
							 * createdtime and lastmodifiedtime.
							 */
							@Temporal(TemporalType.DATE)
	
	private Date dealdate;  //交易日期
							private String assetname;  //资产名称
		private BigDecimal dealshare;  //交易份额
		private BigDecimal packetsize;  //每份面额
		private BigDecimal cleanprice;  //券面净价
		private BigDecimal cleanpriceamount;  //券面净额
		private BigDecimal dirtyprice;  //券面全价
		private BigDecimal dirtypriceamount;  //券面全额
		private BigDecimal accuir;  //应计利息
			private Long markid;
				@FieldVchRemarkLabel("记帐摘要")
	private String remark;  //备注
		private String effectflag;  //有效标志
		private String creatorid;  //创建人ID
		/**
		 * Despite being called a timestamp, only the date part is persisted here.
		 */
		@Temporal(TemporalType.DATE)
	private Date createdtime;  //创建时间戳

		private String lastmodifierid;  //最后修改人ID
		@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;  //最后修改时间戳
	

	
							/**
							 * Read-only join on the tradeid column: insertable and updatable are
							 * false, so assigning this association never changes tradeid. To
							 * relink the row, set the tradeid field. getCdate and getProductcode
							 * dereference this field directly.
							 */
							@FieldTradeLabel("交易信息")
							@ManyToOne
	@JoinColumn(name="tradeid",referencedColumnName="tradeid",insertable=false,updatable=false)
	public Assettradetrust assettradetrust;
	
	/**
	 * Both customer associations join the same custid column to a custcode column, one on the
	 * personal customer entity and one on the public customer entity; like the trade link, neither
	 * writes custid.
	 */
	@OneToOne
	@JoinColumn(name="custid",referencedColumnName="custcode",insertable=false,updatable=false)
	public Customerinfo intmpersonalcustinfo;
	
	@OneToOne
	@JoinColumn(name="custid",referencedColumnName="custcode",insertable=false,updatable=false)
	public Pubbasicinfo intmorgcustinfo;
	
	/**
	 * Read-only join from assetcode to the asset entity's assetcode column.
	 */
	@OneToOne
	@JoinColumn(name="assetcode",referencedColumnName="assetcode",insertable=false,updatable=false)
	public Assetbasicinfo assetbasicinfo;
	
	@Override
	public Assettradedetailtrust clone() {
		Assettradedetailtrust clone = new Assettradedetailtrust();
		Beans.copy(this,clone).execute();
		return clone;
	}
	

	public Long getId(){
		return id;
	}

	public void setId(Long id){
		this.id=id;
		
	}
	@Override
	public String getTradeid(){
		return tradeid;
	}

	/**
	 * Changes only the stored column value; the loaded assettradetrust stays as it was until the
	 * entity is reloaded.
	 */
	public void setTradeid(String tradeid){
		this.tradeid=tradeid;
		
	}
	public String getTradetype(){
		return tradetype;
	}

	public void setTradetype(String tradetype){
		this.tradetype=tradetype;
		
	}
	/**
	 * One of the ITradeFlowEntity accessors, together with getTradeid, getCdate, getProductcode,
	 * getInterestamount and getPrincipalamount.
	 */
	@Override
	public String getAssetcode(){
		return assetcode;
	}

	/**
	 * Changes only the stored asset code; assetbasicinfo keeps the previously joined record.
	 */
	public void setAssetcode(String assetcode){
		this.assetcode=assetcode;
		
	}
	public BigDecimal getPayableamount(){
		return payableamount;
	}

	public void setPayableamount(BigDecimal payableamount){
		this.payableamount=payableamount;
		
	}
	public BigDecimal getReceivedpiamount(){
		return receivedpiamount;
	}

	public void setReceivedpiamount(BigDecimal receivedpiamount){
		this.receivedpiamount=receivedpiamount;
		
	}
	public BigDecimal getReceivedamount(){
		return receivedamount;
	}

	public void setReceivedamount(BigDecimal receivedamount){
		this.receivedamount=receivedamount;
		
	}
	public BigDecimal getPayableinterest(){
		return payableinterest;
	}

	public void setPayableinterest(BigDecimal payableinterest){
		this.payableinterest=payableinterest;
		
	}
	public BigDecimal getReceivedinterest(){
		return receivedinterest;
	}

	public void setReceivedinterest(BigDecimal receivedinterest){
		this.receivedinterest=receivedinterest;
		
	}
	public BigDecimal getPayablepiamount(){
		return payablepiamount;
	}

	public void setPayablepiamount(BigDecimal payablepiamount){
		this.payablepiamount=payablepiamount;
		
	}
	public BigDecimal getPayableoddamount(){
		return payableoddamount;
	}

	public void setPayableoddamount(BigDecimal payableoddamount){
		this.payableoddamount=payableoddamount;
		
	}
	public BigDecimal getReceivedoddamount(){
		return receivedoddamount;
	}

	public void setReceivedoddamount(BigDecimal receivedoddamount){
		this.receivedoddamount=receivedoddamount;
		
	}
	public String getPortfoliocode(){
		return portfoliocode;
	}

	public void setPortfoliocode(String portfoliocode){
		this.portfoliocode=portfoliocode;
		
	}
	public String getAssetname(){
		return assetname;
	}

	public void setAssetname(String assetname){
		this.assetname=assetname;
		
	}
	public BigDecimal getDealshare(){
		return dealshare;
	}

	public void setDealshare(BigDecimal dealshare){
		this.dealshare=dealshare;
		
	}
	public BigDecimal getPacketsize(){
		return packetsize;
	}

	public void setPacketsize(BigDecimal packetsize){
		this.packetsize=packetsize;
		
	}

	public BigDecimal getPayableinterestzy(){
		return payableinterestzy;
	}

	public void setPayableinterestzy(BigDecimal payableinterestzy){
		this.payableinterestzy=payableinterestzy;
		
	}
	public BigDecimal getPaymentsinterestzy(){
		return paymentsinterestzy;
	}

	public void setPaymentsinterestzy(BigDecimal paymentsinterestzy){
		this.paymentsinterestzy=paymentsinterestzy;
		
	}
	public BigDecimal getPayableinterestcp(){
		return payableinterestcp;
	}

	public void setPayableinterestcp(BigDecimal payableinterestcp){
		this.payableinterestcp=payableinterestcp;
		
	}
	public BigDecimal getPaymentsinterestcp(){
		return paymentsinterestcp;
	}

	public void setPaymentsinterestcp(BigDecimal paymentsinterestcp){
		this.paymentsinterestcp=paymentsinterestcp;
		
	}
	public BigDecimal getCleanprice(){
		return cleanprice;
	}

	public void setCleanprice(BigDecimal cleanprice){
		this.cleanprice=cleanprice;
		
	}
	public BigDecimal getCleanpriceamount(){
		return cleanpriceamount;
	}

	public void setCleanpriceamount(BigDecimal cleanpriceamount){
		this.cleanpriceamount=cleanpriceamount;
		
	}
	public BigDecimal getDirtyprice(){
		return dirtyprice;
	}

	public void setDirtyprice(BigDecimal dirtyprice){
		this.dirtyprice=dirtyprice;
		
	}
	public BigDecimal getDirtypriceamount(){
		return dirtypriceamount;
	}

	public void setDirtypriceamount(BigDecimal dirtypriceamount){
		this.dirtypriceamount=dirtypriceamount;
		
	}
	public BigDecimal getAccuir(){
		return accuir;
	}

	public void setAccuir(BigDecimal accuir){
		this.accuir=accuir;
		
	}
	public Long getMarkid(){
		return markid;
	}

	public void setMarkid(Long markid){
		this.markid=markid;
		
	}
	public String getRemark(){
		return remark;
	}

	public void setRemark(String remark){
		this.remark=remark;
		
	}
	public String getEffectflag(){
		return effectflag;
	}

	public void setEffectflag(String effectflag){
		this.effectflag=effectflag;
		
	}
	public String getCreatorid(){
		return creatorid;
	}

	public void setCreatorid(String creatorid){
		this.creatorid=creatorid;
		
	}
	public Date getCreatedtime(){
		return createdtime;
	}

	public void setCreatedtime(Date createdtime){
		this.createdtime=createdtime;
		
	}
	public String getLastmodifierid(){
		return lastmodifierid;
	}

	public void setLastmodifierid(String lastmodifierid){
		this.lastmodifierid=lastmodifierid;
		
	}
	public Date getLastmodifiedtime(){
		return lastmodifiedtime;
	}

	public void setLastmodifiedtime(Date lastmodifiedtime){
		this.lastmodifiedtime=lastmodifiedtime;
		
	}
	public Date getDealdate(){
		return dealdate;
	}

	public void setDealdate(Date dealdate){
		this.dealdate=dealdate;
		
	}

	/**
	 * remainamount carries the trade share caption and is kept separately from dealshare.
	 */
	public BigDecimal getRemainamount() {
		return remainamount;
	}

	public void setRemainamount(BigDecimal remainamount) {
		this.remainamount = remainamount;
	}

	public String getCustid() {
		return custid;
	}

	/**
	 * Changing custid does not swap the joined customer objects, because both joins are read-only.
	 */
	public void setCustid(String custid) {
		this.custid = custid;
	}

	public String getCusttype() {
		return custtype;
	}

	public void setCusttype(String custtype) {
		this.custtype = custtype;
	}

	public String getAgenorg() {
		return agenorg;
	}

	public void setAgenorg(String agenorg) {
		this.agenorg = agenorg;
	}

	public Customerinfo getIntmpersonalcustinfo() {
		return intmpersonalcustinfo;
	}

	public void setIntmpersonalcustinfo(Customerinfo intmpersonalcustinfo) {
		this.intmpersonalcustinfo = intmpersonalcustinfo;
	}

	public Pubbasicinfo getIntmorgcustinfo() {
		return intmorgcustinfo;
	}

	public void setIntmorgcustinfo(Pubbasicinfo intmorgcustinfo) {
		this.intmorgcustinfo = intmorgcustinfo;
	}
	public Assettradetrust getAssettradetrust() {
		return assettradetrust;
	}

	public void setAssettradetrust(Assettradetrust assettradetrust) {
		this.assettradetrust = assettradetrust;
	}


	/**
	 * Takes the deal date of the parent trade, not this row's own dealdate. It throws
	 * NullPointerException when assettradetrust is null.
	 */
	@Override
	public Date getCdate() {
		return assettradetrust.getDealdate();
	}
	/**
	 * Product code exists only on the parent trade, so this also needs assettradetrust to be
	 * non-null.
	 */
	@Override
	public String getProductcode() {
		return assettradetrust.getProductcode();
	}
	/**
	 * Only the product-side paid interest counts here, not paymentsinterestzy. Example: a null
	 * paymentsinterestcp gives 0, and 12.50 gives 12.50.
	 */
	@Override
	public BigDecimal getInterestamount() {		
		return paymentsinterestcp == null?BigDecimal.ZERO:paymentsinterestcp;
	}


	/**
	 * Principal is the settlement amount receivedamount, returned as is, so a caller can receive
	 * null here even though the interest getter never returns null.
	 */
	@Override
	public BigDecimal getPrincipalamount() {
		return receivedamount;
	}


}
