/*
 * Maps a JPA entity row holding attributes of one asset (dates, codes, classifications, day
 * counts, amounts and rates) together with the portfolio it belongs to. Every field is a plain
 * mapped column except two: the id, which is drawn from a table-based generator, and
 * assetportfolio, a read-only view of the row named by portfolioid. Callers fill the object
 * through its setters and hand it to an EntityManager to store it. Nothing in the class validates
 * or derives values, so each field holds exactly what was last set or loaded.
 */
package com.obbedor.abss.entity.assetpool;

import com.obbedor.abss.entity.Assetportfolio;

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

@Entity
public class Assetpoolfoliosnapshot implements Serializable{

	/**
	 * Kept at 1 so serialized instances stay readable across builds, as long as field changes are
	 * ones Java serialization treats as compatible.
	 */
	private static final long serialVersionUID = 1;

	/**
	 * Ids come from the ID_GENERATOR table, from the row whose PK is 'ID', read through the VALUE
	 * column. Assetpoolprocessstatus declares the same row, so both entities draw from one
	 * counter: ids are unique across the two but are not consecutive within either table. With
	 * JPA's default allocation size of 50, the provider reserves ids in blocks, so gaps can
	 * appear.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR", table="ID_GENERATOR", pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
	private Long id;
	
	/**
	 * This field is mapped to the same "portfolioid" column as the assetportfolio association
	 * below. Only this field writes that column, so set them together to the same portfolio, or
	 * the association will not match the stored value.
	 */
	private Long portfolioid;

	@ManyToOne
	@JoinColumn(name="portfolioid", insertable=false, updatable=false)
	public Assetportfolio assetportfolio;
	
	/**
	 * TemporalType.DATE keeps only the calendar day, so a Date carrying an afternoon time reads
	 * back as midnight of that day. The same holds for every date field below.
	 */
	@Temporal(TemporalType.DATE)
	private Date packetdate;		//资产包生成日期（yyyy-mm-dd）
	
	@Temporal(TemporalType.DATE)
	private Date valuedate;			//起息日
	
	@Temporal(TemporalType.DATE)
	private Date maturitydate;		//实际到期日
	
	@Temporal(TemporalType.DATE)
	private Date lvaluedate;		//最早起息日
	
	@Temporal(TemporalType.DATE)
	private Date lmaturitydate;		//最晚到期日	
	
	@Temporal(TemporalType.DATE)
	private Date birthday;			//生日

	private String contractno;		//合同编号

	private String assetcode;		//资产代号
	
	private String assetmaintype;	//资产大类
	
	private String assetsubtype;	//资产小类
	
	private String assetsubtypename; //资产小类名称
	
	private String ccy;				//币种
	
	private String isexistence;		//是否存续
	
	private String ishisexistence;  //是否历史存续
	
	private String guaranteeway;	//担保方式
	
	private String fiveclass;		//五级分类
	
	private String agenorg;			//放款机构
	
	private String selorg;			//收款机构
	
	private String accorg;			//发卡机构
	
	private String contractuse;		//合同用途
	
	private String isowninterest;	//系统内是否发生了计息
	
	private String area;			//区域
	
	private String ratetype;		//利率类型
	
	private String interestrepayway;//付息方式
	
	private String paytype;			//还款方式
	
	private String ratespreadtype;	//利差
	
	private String custcode;		//客户代号
	
	private String custname;		//客户名称
	
	private String tradetype;		//放款类型
	
	private String cooprprodcd;		//合作产品码
	
	private String pledgetype;		//质押方式
	
	private String charginmethod;	//循环加权方式
	
	private String incur;			//是否违约
	
	/**
	 * Counts are Integer rather than int, so an empty column is read as null, not 0.
	 */
	private Integer existencelongdays;//存续天数
	
	private Integer hiovter;		//历史逾期天数
	
	private Integer existencedays;	//会计存续天数
	
	/**
	 * This numeric customer key is set independently of the string custcode, and nothing here
	 * keeps the two consistent.
	 */
	private Long custid;		//客户代号
	
	/**
	 * Amounts and rates use BigDecimal, so values are carried exactly. The stored scale depends on
	 * the column definition, which this class does not set.
	 */
	private BigDecimal contractamount;	//合同金额
	
	private BigDecimal remainamount;	//合同余额
	
	private BigDecimal financeamount;	//放款金额
	
	private BigDecimal nowrate;			//当前利率
	
	private BigDecimal assurerate;		//担保费率
	
	private BigDecimal accexistprincipal;	//会计账面本金余额
	

	public Long getPortfolioid() {
		return portfolioid;
	}

	public void setPortfolioid(Long portfolioid) {
		this.portfolioid = portfolioid;
	}

	public Assetportfolio getAssetportfolio() {
		return assetportfolio;
	}

	/**
	 * Assigning here changes only the in-memory object graph. The stored portfolio comes from
	 * portfolioid alone, so a caller that sets only this association persists whatever portfolioid
	 * already holds, possibly null.
	 */
	public void setAssetportfolio(Assetportfolio assetportfolio) {
		this.assetportfolio = assetportfolio;
	}

	public Long getId() {
		return id;
	}

	/**
	 * Normally left null before persist so that the table generator supplies the value.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	public String getAssetcode() {
		return assetcode;
	}

	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}

	/**
	 * Returns the stored Date itself, not a copy, so mutating the result changes this entity's
	 * state. Each Date getter and setter here passes its reference through the same way.
	 */
	public Date getPacketdate() {
		return packetdate;
	}

	public void setPacketdate(Date packetdate) {
		this.packetdate = packetdate;
	}

	public Date getValuedate() {
		return valuedate;
	}

	public void setValuedate(Date valuedate) {
		this.valuedate = valuedate;
	}

	public Date getMaturitydate() {
		return maturitydate;
	}

	public void setMaturitydate(Date maturitydate) {
		this.maturitydate = maturitydate;
	}

	public Date getLvaluedate() {
		return lvaluedate;
	}

	public void setLvaluedate(Date lvaluedate) {
		this.lvaluedate = lvaluedate;
	}

	public Date getLmaturitydate() {
		return lmaturitydate;
	}

	public void setLmaturitydate(Date lmaturitydate) {
		this.lmaturitydate = lmaturitydate;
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

	public String getAssetsubtype() {
		return assetsubtype;
	}

	public void setAssetsubtype(String assetsubtype) {
		this.assetsubtype = assetsubtype;
	}

	public String getAssetsubtypename() {
		return assetsubtypename;
	}

	public void setAssetsubtypename(String assetsubtypename) {
		this.assetsubtypename = assetsubtypename;
	}

	public String getCcy() {
		return ccy;
	}

	public void setCcy(String ccy) {
		this.ccy = ccy;
	}

	public String getIsexistence() {
		return isexistence;
	}

	public void setIsexistence(String isexistence) {
		this.isexistence = isexistence;
	}

	public String getIshisexistence() {
		return ishisexistence;
	}

	public void setIshisexistence(String ishisexistence) {
		this.ishisexistence = ishisexistence;
	}

	public String getGuaranteeway() {
		return guaranteeway;
	}

	public void setGuaranteeway(String guaranteeway) {
		this.guaranteeway = guaranteeway;
	}

	public String getFiveclass() {
		return fiveclass;
	}

	public void setFiveclass(String fiveclass) {
		this.fiveclass = fiveclass;
	}

	public String getAgenorg() {
		return agenorg;
	}

	public void setAgenorg(String agenorg) {
		this.agenorg = agenorg;
	}

	public String getSelorg() {
		return selorg;
	}

	public void setSelorg(String selorg) {
		this.selorg = selorg;
	}

	public String getAccorg() {
		return accorg;
	}

	public void setAccorg(String accorg) {
		this.accorg = accorg;
	}

	public String getContractuse() {
		return contractuse;
	}

	public void setContractuse(String contractuse) {
		this.contractuse = contractuse;
	}

	public String getIsowninterest() {
		return isowninterest;
	}

	public void setIsowninterest(String isowninterest) {
		this.isowninterest = isowninterest;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getRatetype() {
		return ratetype;
	}

	public void setRatetype(String ratetype) {
		this.ratetype = ratetype;
	}

	public String getInterestrepayway() {
		return interestrepayway;
	}

	public void setInterestrepayway(String interestrepayway) {
		this.interestrepayway = interestrepayway;
	}

	public String getPaytype() {
		return paytype;
	}

	public void setPaytype(String paytype) {
		this.paytype = paytype;
	}

	public String getRatespreadtype() {
		return ratespreadtype;
	}

	public void setRatespreadtype(String ratespreadtype) {
		this.ratespreadtype = ratespreadtype;
	}

	public String getCustcode() {
		return custcode;
	}

	public void setCustcode(String custcode) {
		this.custcode = custcode;
	}

	public String getCustname() {
		return custname;
	}

	public void setCustname(String custname) {
		this.custname = custname;
	}

	public String getTradetype() {
		return tradetype;
	}

	public void setTradetype(String tradetype) {
		this.tradetype = tradetype;
	}

	public String getCooprprodcd() {
		return cooprprodcd;
	}

	public void setCooprprodcd(String cooprprodcd) {
		this.cooprprodcd = cooprprodcd;
	}

	public String getPledgetype() {
		return pledgetype;
	}

	public void setPledgetype(String pledgetype) {
		this.pledgetype = pledgetype;
	}

	public String getCharginmethod() {
		return charginmethod;
	}

	public void setCharginmethod(String charginmethod) {
		this.charginmethod = charginmethod;
	}

	public String getIncur() {
		return incur;
	}

	public void setIncur(String incur) {
		this.incur = incur;
	}

	/**
	 * May return null when the column is empty. Unboxing the result into an int without a check
	 * throws NullPointerException.
	 */
	public Integer getExistencelongdays() {
		return existencelongdays;
	}

	public void setExistencelongdays(Integer existencelongdays) {
		this.existencelongdays = existencelongdays;
	}

	public Integer getHiovter() {
		return hiovter;
	}

	public void setHiovter(Integer hiovter) {
		this.hiovter = hiovter;
	}

	public Integer getExistencedays() {
		return existencedays;
	}

	public void setExistencedays(Integer existencedays) {
		this.existencedays = existencedays;
	}

	public Long getCustid() {
		return custid;
	}

	public void setCustid(Long custid) {
		this.custid = custid;
	}

	/**
	 * BigDecimal is immutable, so a caller holding the returned instance cannot change the entity
	 * through it.
	 */
	public BigDecimal getContractamount() {
		return contractamount;
	}

	public void setContractamount(BigDecimal contractamount) {
		this.contractamount = contractamount;
	}

	public BigDecimal getRemainamount() {
		return remainamount;
	}

	public void setRemainamount(BigDecimal remainamount) {
		this.remainamount = remainamount;
	}

	public BigDecimal getFinanceamount() {
		return financeamount;
	}

	public void setFinanceamount(BigDecimal financeamount) {
		this.financeamount = financeamount;
	}

	public BigDecimal getNowrate() {
		return nowrate;
	}

	public void setNowrate(BigDecimal nowrate) {
		this.nowrate = nowrate;
	}

	public BigDecimal getAssurerate() {
		return assurerate;
	}

	public void setAssurerate(BigDecimal assurerate) {
		this.assurerate = assurerate;
	}

	public BigDecimal getAccexistprincipal() {
		return accexistprincipal;
	}

	public void setAccexistprincipal(BigDecimal accexistprincipal) {
		this.accexistprincipal = accexistprincipal;
	}

	public Date getBirthday() {
		return birthday;
	}

	/**
	 * No check ties birthday to custid or custcode; any value, null included, is stored as given.
	 */
	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}
		
}
