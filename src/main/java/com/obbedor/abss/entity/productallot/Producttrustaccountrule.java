/*
 * Holds one persisted rule for moving funds between the special-purpose accounts of a
 * securitization product: the source scenes, the paying and receiving accounts, an amount formula
 * with ratio and cap, retention settings and audit stamps. JPA maps every non-transient field to a
 * column. The five transient fields carry display values: three are names rebuilt from dictionary
 * enums inside their getters, and the payment-item DTO and sort order are filled by callers. The
 * rule links up to its product through the productid column and down to its payment orders, whose
 * side owns that link.
 */
package com.obbedor.abss.entity.productallot;

import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.dict.enumeration.AccountActionEnum;
import com.obbedor.dict.enumeration.AmtCalWayEnum;
import com.obbedor.dict.enumeration.ProductPaymentOrderTypeEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
public class Producttrustaccountrule implements Serializable{
	
	private static final long serialVersionUID = 1L;
	/**
	 * The key comes from the ID_GENERATOR table's row whose PK is "ID". Producttrustallotreport
	 * uses the same table and row, so ids for both entities are drawn from one shared counter.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",
	valueColumnName="VALUE",pkColumnValue="ID")
	private Long 	id;
	/**
	 * To move the rule to another product, change this value, not assetsecuritizationproduct.
	 * Changes to that association object are not written back.
	 */
	private Long 	productid;					//产品ID
	/**
	 * Stored as codes joined by ';', for example "c1;c2". getHappenscenename turns each code into
	 * its ProductPaymentOrderTypeEnum name.
	 */
	private String 	happenscene;				//专款账户收益来源，多个以分号分隔
	private String 	paymentaccount;				//专款账户汇款账号
	/**
	 * Holds a code that getAccountactionname passes to AccountActionEnum.parse. An unrecognised
	 * value is kept as is and only shows up as a null name.
	 */
	private String 	accountaction;				//账户分配动作
	private String 	collectionaccount;			//专款账户收款账号
	/**
	 * Holds a code that getAmtcalwayname looks up through AmtCalWayEnum.getActionName. Nothing in
	 * this class applies amtratio or amtlimit; they are only stored.
	 */
	private String 	amtcalway;					//金额计算方式
	private BigDecimal 	amtratio;					//比例
	private BigDecimal 	amtlimit;					//上限值
	private String 	requiredreserverule;		//资产证券化产品规则ID
	private Long    periods;                    //账户分配期数
	/**
	 * DATE keeps only the calendar day, so any time of day set here, or on cashdate, is lost once
	 * the row is written and read back. The TIMESTAMP fields below keep the time.
	 */
	@Temporal(TemporalType.DATE)
	private Date	calcdate;					//日期
	private BigDecimal 	multiplyingrate;			//账户分配动作发生对应的倍率
	/**
	 * Held as a String, unlike calcdate and cashdate, so no DATE typing or date parsing applies to
	 * it.
	 */
	private String 	endcalcdate;				//分配结束触发日
	private String 	paymentids;					//汇款动作ID
	private String 	templatename;				//模板名称
	private String 	isretained;					//是否启动留存功能
	private String 	retainedway;				//留存计算方式
	private BigDecimal  retainedproportion;         //留存比例
	private BigDecimal  retainedquota;              //留存定额
	private BigDecimal  retainedupperlimit;         //留存上限
	private String     retainedcondition;          //留存条件
	@Temporal(TemporalType.DATE)
	private Date   cashdate;                   //提取日期
	private BigDecimal  retainedlimittedamt;        //留存受限金额
	private BigDecimal  cashproportion;             //提取比例
	private String 	effectflag;					//生效标记
	private String 	creatorid;					//创建人ID
	@Temporal(TemporalType.TIMESTAMP)
	private Date 	createdtime;				//创建时间
	private String 	lastmodifierid;				//最新修改人ID
	@Temporal(TemporalType.TIMESTAMP)
	private Date 	lastmodifiedtime;			//最新修改时间
	@Transient
	private String  happenscenename; //专款账户收益来源名称
	@Transient
	private String  accountactionname; //账户分配动作名称
	@Transient
	private PayitemDto payitemdto;
	@Transient
	private Integer order; //排序
	@Transient
	private String amtcalwayname; //金额计算方式名称
	private String isendsave;                 //是否末笔留存
	/**
	 * This is the inverse side: Productpaymentorder's producttrustaccountrule field owns the
	 * foreign key. Adding or removing entries in this list changes nothing in the database unless
	 * each order's own field is set as well.
	 */
	@OneToMany(mappedBy="producttrustaccountrule")
	private List<Productpaymentorder> productpaymentorderList;
	
	/**
	 * Joins on the same "productid" column that the productid field maps; only that field writes
	 * the column.
	 */
	@ManyToOne
	@JoinColumn(name="productid",insertable=false,updatable=false)
	public Assetsecuritizationproduct assetsecuritizationproduct;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getProductid() {
		return productid;
	}
	public void setProductid(Long productid) {
		this.productid = productid;
	}
	public String getHappenscene() {
		return happenscene;
	}
	public void setHappenscene(String happenscene) {
		this.happenscene = happenscene;
	}
	public String getPaymentaccount() {
		return paymentaccount;
	}
	public void setPaymentaccount(String paymentaccount) {
		this.paymentaccount = paymentaccount;
	}
	public String getAccountaction() {
		return accountaction;
	}
	public void setAccountaction(String accountaction) {
		this.accountaction = accountaction;
	}
	public String getCollectionaccount() {
		return collectionaccount;
	}
	public void setCollectionaccount(String collectionaccount) {
		this.collectionaccount = collectionaccount;
	}
	public String getAmtcalway() {
		return amtcalway;
	}
	public void setAmtcalway(String amtcalway) {
		this.amtcalway = amtcalway;
	}
	public BigDecimal getAmtratio() {
		return amtratio;
	}
	public void setAmtratio(BigDecimal amtratio) {
		this.amtratio = amtratio;
	}
	public BigDecimal getAmtlimit() {
		return amtlimit;
	}
	public void setAmtlimit(BigDecimal amtlimit) {
		this.amtlimit = amtlimit;
	}
	public String getRequiredreserverule() {
		return requiredreserverule;
	}
	public void setRequiredreserverule(String requiredreserverule) {
		this.requiredreserverule = requiredreserverule;
	}

	public void setPaymentids(String paymentids) {
		this.paymentids = paymentids;
	}
	public String getPaymentids() {
		return paymentids;
	}
	public Date getCalcdate() {
		return calcdate;
	}
	public void setCalcdate(Date calcdate) {
		this.calcdate = calcdate;
	}
	public BigDecimal getMultiplyingrate() {
		return multiplyingrate;
	}
	public void setMultiplyingrate(BigDecimal multiplyingrate) {
		this.multiplyingrate = multiplyingrate;
	}
	public String getEndcalcdate() {
		return endcalcdate;
	}
	public void setEndcalcdate(String endcalcdate) {
		this.endcalcdate = endcalcdate;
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
	 * Overwrites the field from happenscene on every call. A value passed to setHappenscenename is
	 * therefore seen only through direct field access, and only until the next get.
	 */
	public String getHappenscenename() {
		this.happenscenename = getHappenscenename(this.happenscene);
		return happenscenename;
	}
	public void setHappenscenename(String happenscenename) {
		this.happenscenename = happenscenename;
	}
	/**
	 * Rebuilt from accountaction on every call; a null or unknown code gives null.
	 */
	public String getAccountactionname() {
		AccountActionEnum action = AccountActionEnum.parse(this.accountaction);
		this.accountactionname = action == null ? null : action.toName();
		return accountactionname;
	}
	public void setAccountactionname(String accountactionname) {
		this.accountactionname = accountactionname;
	}
	public String getTemplatename() {
		return templatename;
	}
	public void setTemplatename(String templatename) {
		this.templatename = templatename;
	}
	
	/**
	 * Splits scene on ';' and, for each part, scans all ProductPaymentOrderTypeEnum values,
	 * appending the name plus ';' for every constant whose code equals that part. Unmatched parts
	 * are dropped and repeated parts are kept. For example, "c1;zz;c1", where only c1 matches a
	 * constant named N1, builds "N1;N1;" and returns "N1;N1". A null scene, or one with no
	 * matches, returns an empty string rather than null.
	 */
	private String getHappenscenename(String scene){
		String name = "";
		if(scene!=null){
			String[] str = scene.split(";");
			for(int i=0;i<str.length;i++){
				for(ProductPaymentOrderTypeEnum item:ProductPaymentOrderTypeEnum.values()){
					if(item.toCode().equals(str[i])){
						name=name+item.toName()+";";
					}
				}
			}
		}
		// Removes the single trailing ';' left by the loop.
		if(name!=null&&name.endsWith(";")){
			name=name.substring(0,name.length()-1);
		}
		return name;
	}
	
	public void setPayitemdto(PayitemDto payitemdto) {
		this.payitemdto = payitemdto;
	}
	public PayitemDto getPayitemdto() {
		return payitemdto;
	}
	public void setOrder(Integer order) {
		this.order = order;
	}
	public Integer getOrder() {
		return order;
	}
	/**
	 * Replaces only the in-memory list; see the mappedBy note on the field for what gets
	 * persisted.
	 */
	public void setProductpaymentorderList(
			List<Productpaymentorder> productpaymentorderList) {
		this.productpaymentorderList = productpaymentorderList;
	}
	public List<Productpaymentorder> getProductpaymentorderList() {
		return productpaymentorderList;
	}
	/**
	 * Recomputed from amtcalway on every call. There is no setter, so this name cannot be set from
	 * outside.
	 */
	public String getAmtcalwayname() {
		this.amtcalwayname = AmtCalWayEnum.getActionName(this.amtcalway);
		return amtcalwayname;
	}
	public Long getPeriods() {
		return periods;
	}
	public void setPeriods(Long periods) {
		this.periods = periods;
	}
	public String getIsretained() {
		return isretained;
	}
	public void setIsretained(String isretained) {
		this.isretained = isretained;
	}
	public String getRetainedway() {
		return retainedway;
	}
	public void setRetainedway(String retainedway) {
		this.retainedway = retainedway;
	}
	public BigDecimal getRetainedproportion() {
		return retainedproportion;
	}
	public void setRetainedproportion(BigDecimal retainedproportion) {
		this.retainedproportion = retainedproportion;
	}
	public BigDecimal getRetainedquota() {
		return retainedquota;
	}
	public void setRetainedquota(BigDecimal retainedquota) {
		this.retainedquota = retainedquota;
	}
	public BigDecimal getRetainedupperlimit() {
		return retainedupperlimit;
	}
	public void setRetainedupperlimit(BigDecimal retainedupperlimit) {
		this.retainedupperlimit = retainedupperlimit;
	}
	public String getRetainedcondition() {
		return retainedcondition;
	}
	public void setRetainedcondition(String retainedcondition) {
		this.retainedcondition = retainedcondition;
	}
	public Date getCashdate() {
		return cashdate;
	}
	public void setCashdate(Date cashdate) {
		this.cashdate = cashdate;
	}
	public BigDecimal getRetainedlimittedamt() {
		return retainedlimittedamt;
	}
	public void setRetainedlimittedamt(BigDecimal retainedlimittedamt) {
		this.retainedlimittedamt = retainedlimittedamt;
	}
	public BigDecimal getCashproportion() {
		return cashproportion;
	}
	public void setCashproportion(BigDecimal cashproportion) {
		this.cashproportion = cashproportion;
	}
	public String getIsendsave() {
		return isendsave;
	}
	public void setIsendsave(String isendsave) {
		this.isendsave = isendsave;
	}
	
	
}
