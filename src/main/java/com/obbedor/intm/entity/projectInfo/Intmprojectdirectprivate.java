package com.obbedor.intm.entity.projectInfo;

import java.io.Serializable;
import java.math.BigDecimal;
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

/**
 * 子表
 */
@Entity
public class Intmprojectdirectprivate implements Serializable {
	
	/**
	 * 定向增发子表，Intmprojectdirectprivate
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The key comes from the shared ID_GENERATOR table under the row whose PK is "ID". The other
	 * entities here use that same row, so ids are unique across all three tables, not just within
	 * this one. Being a primitive long, id reads 0 until the generator assigns a value.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK",valueColumnName = "VALUE",pkColumnValue = "ID")
	//主键（增发记录表id）
	private long id;
	
	/*** 项目表ID*/
	private long pid;
	
	/*** 股票ID*/
	private Integer stockid;
	
	/*** 股票名称*/
	private String stockname;
	
	/*** 股票代码*/
	private String stockcode;
	
	/*** 交易性质*/
	private String tradetype;
	
	/*** 估值水平*/
	private String valuationlevel;

	/*** 交易水平*/
	private String tradelevel;
	
	/*** 股票当前价格*/
	private BigDecimal lowprice;
	
	/*** 董事会定向增发时间*/
	@Temporal(TemporalType.DATE)
	private Date boarddirecttime;
	
	/*** 股东大会定向增发时间*/
	@Temporal(TemporalType.DATE)
	private Date shareholderdirecttime;
	
	/*** 证监会受理时间*/
	@Temporal(TemporalType.DATE)
	private Date sfcapptime;
	
	/*** 增发价格*/
	private BigDecimal expectedprice;
	
	/*** 预计增发股数*/
	private Integer raisestockno;
	
	/*** 预计增发股份数额
	 * （*10000）
	 * */
	private BigDecimal raiseamount;
	
	/*** 是否是再增发
	 * 0，不是；1，是
	 */
	private String isincrease;
	
	/*** 之前累计增发股数（万股）*/
	private Integer isincreasestockno;
	
	/*** 增发种类*/
	private String increasetype;
	
	/*** 增发后用途*/
	private String increaseuse;
	
	/*** 增发后效果预判*/
	private String increaseeffect;
	
	
	/*** 备注*/
	private String remark;
	
	/*** 认购户数*/
	private Integer subscribeno;
	
	/*** 认购额度*/
	private BigDecimal subscribeamount;
	
	/*** 认购日期*/
	@Temporal(TemporalType.DATE)
	private Date subscribedate;
	
	/*** 停牌日期*/
	@Temporal(TemporalType.DATE)
	private Date deadline;
	

	/*** 增发阶段
	 * 0，未增发；1，董事会通过；2，证监会通过；3，股东会通过
	 ***/
	private String increasestage;
	/*** 锁定期*/
	private BigDecimal restrictedperiod;
	
	/*** 资金投向*/
	private String fundsinvest;
	
	/*** 财务顾问*/
	private String investadviser;
	
	
	/*** 特殊需求*/
	private String specialreq;
	
	
	/*** 优先和普通配售比例*/
	private Integer priorityproportion;
	
	/*** 优先和普通配售比例*/
	private Integer priorityproportion1;
	
	/*** 花费期限天*/
	private BigDecimal finaceperiod;
	
	/*** 花费 万*/
	private BigDecimal cost;

	/*** 到期处理方式**/
	private String dueprocmode;
	
	/*** 不良投资者*/
	private String badinvestor;
	
	/*** 担保人*/
	private String guarantor;
	
	/*** 警戒线*/
	private BigDecimal warningline;
	
	/*** 平仓线*/
	private BigDecimal shortline;
	
	
	/**
	 * One-to-one link to the owning project through the "pid" column, matched to the project's id.
	 * Each row of this table belongs to at most one project record.
	 */
	@OneToOne
	@JoinColumn(name="pid",referencedColumnName="id",insertable=false,updatable=false)
	private Intmprojectinfo projectInfo;

	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * @return the pid
	 */
	public long getPid() {
		return pid;
	}

	/**
	 * @param pid the pid to set
	 */
	public void setPid(long pid) {
		this.pid = pid;
	}

	/**
	 * @return the stockname
	 */
	public String getStockname() {
		return stockname;
	}

	/**
	 * @param stockname the stockname to set
	 */
	public void setStockname(String stockname) {
		this.stockname = stockname;
	}

	/**
	 * @return the stockcode
	 */
	public String getStockcode() {
		return stockcode;
	}

	/**
	 * @param stockcode the stockcode to set
	 */
	public void setStockcode(String stockcode) {
		this.stockcode = stockcode;
	}

	/**
	 * @return the tradetype
	 */
	public String getTradetype() {
		return tradetype;
	}

	/**
	 * @param tradetype the tradetype to set
	 */
	public void setTradetype(String tradetype) {
		this.tradetype = tradetype;
	}

	/**
	 * @return the valuationlevel
	 */
	public String getValuationlevel() {
		return valuationlevel;
	}

	/**
	 * @param valuationlevel the valuationlevel to set
	 */
	public void setValuationlevel(String valuationlevel) {
		this.valuationlevel = valuationlevel;
	}

	/**
	 * @return the tradelevel
	 */
	public String getTradelevel() {
		return tradelevel;
	}

	/**
	 * @param tradelevel the tradelevel to set
	 */
	public void setTradelevel(String tradelevel) {
		this.tradelevel = tradelevel;
	}

	/**
	 * @return the lowprice
	 */
	public BigDecimal getLowprice() {
		return lowprice;
	}

	/**
	 * @param lowprice the lowprice to set
	 */
	public void setLowprice(BigDecimal lowprice) {
		this.lowprice = lowprice;
	}

	/**
	 * @return the boarddirecttime
	 */
	public Date getBoarddirecttime() {
		return boarddirecttime;
	}

	/**
	 * @param boarddirecttime the boarddirecttime to set
	 */
	public void setBoarddirecttime(Date boarddirecttime) {
		this.boarddirecttime = boarddirecttime;
	}

	/**
	 * @return the shareholderdirecttime
	 */
	public Date getShareholderdirecttime() {
		return shareholderdirecttime;
	}

	/**
	 * @param shareholderdirecttime the shareholderdirecttime to set
	 */
	public void setShareholderdirecttime(Date shareholderdirecttime) {
		this.shareholderdirecttime = shareholderdirecttime;
	}

	/**
	 * @return the sfcapptime
	 */
	public Date getSfcapptime() {
		return sfcapptime;
	}

	/**
	 * @param sfcapptime the sfcapptime to set
	 */
	public void setSfcapptime(Date sfcapptime) {
		this.sfcapptime = sfcapptime;
	}

	/**
	 * @return the expectedprice
	 */
	public BigDecimal getExpectedprice() {
		return expectedprice;
	}

	/**
	 * @param expectedprice the expectedprice to set
	 */
	public void setExpectedprice(BigDecimal expectedprice) {
		this.expectedprice = expectedprice;
	}

	/**
	 * @return the raisestockno
	 */
	public Integer getRaisestockno() {
		return raisestockno;
	}

	/**
	 * @param raisestockno the raisestockno to set
	 */
	public void setRaisestockno(Integer raisestockno) {
		this.raisestockno = raisestockno;
	}

	/**
	 * @return the raiseamount
	 */
	public BigDecimal getRaiseamount() {
		// A null stored amount comes back as null rather than raising an error.
		if(raiseamount == null)
			return raiseamount;
		
		// Undoes the setter's scaling. Dividing by 10000 always gives an exact decimal, because
		// 10000 has no prime factors other than 2 and 5, so the unrounded divide never throws.
		// Example: a stored 15000.0 returns 1.5, since scale 1 minus scale 0 gives scale 1.
		return raiseamount.divide(BigDecimal.valueOf(10000));
	}

	/**
	 * @param raiseamount the raiseamount to set
	 */
	public void setRaiseamount(BigDecimal raiseamount) {
		// Null is kept as null, so an absent amount stays absent instead of failing on multiply.
		if(raiseamount == null) {
			this.raiseamount = raiseamount;
			return;
		}
		
		// Stores the value times 10000, and the scale of the input is kept. Example: 1.5 (scale 1)
		// is stored as 15000.0, and the getter turns it back into 1.5. Anything reading the column
		// directly sees the scaled number.
		this.raiseamount = raiseamount.multiply(BigDecimal.valueOf(10000));
	}

	/**
	 * @return the isincrease
	 */
	public String getIsincrease() {
		return isincrease;
	}

	/**
	 * @param isincrease the isincrease to set
	 */
	public void setIsincrease(String isincrease) {
		this.isincrease = isincrease;
	}

	/**
	 * @return the isincreasestockno
	 */
	public Integer getIsincreasestockno() {
		return isincreasestockno;
	}

	/**
	 * @param isincreasestockno the isincreasestockno to set
	 */
	public void setIsincreasestockno(Integer isincreasestockno) {
		this.isincreasestockno = isincreasestockno;
	}

	/**
	 * @return the increasetype
	 */
	public String getIncreasetype() {
		return increasetype;
	}

	/**
	 * @param increasetype the increasetype to set
	 */
	public void setIncreasetype(String increasetype) {
		this.increasetype = increasetype;
	}

	/**
	 * @return the increaseuse
	 */
	public String getIncreaseuse() {
		return increaseuse;
	}

	/**
	 * @param increaseuse the increaseuse to set
	 */
	public void setIncreaseuse(String increaseuse) {
		this.increaseuse = increaseuse;
	}

	/**
	 * @return the increaseeffect
	 */
	public String getIncreaseeffect() {
		return increaseeffect;
	}

	/**
	 * @param increaseeffect the increaseeffect to set
	 */
	public void setIncreaseeffect(String increaseeffect) {
		this.increaseeffect = increaseeffect;
	}

	/**
	 * @return the remark
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * @param remark the remark to set
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * @return the subscribeno
	 */
	public Integer getSubscribeno() {
		return subscribeno;
	}

	/**
	 * @param subscribeno the subscribeno to set
	 */
	public void setSubscribeno(Integer subscribeno) {
		this.subscribeno = subscribeno;
	}

	/**
	 * @return the subscribeamount
	 */
	public BigDecimal getSubscribeamount() {
		return subscribeamount;
	}

	/**
	 * @param subscribeamount the subscribeamount to set
	 */
	public void setSubscribeamount(BigDecimal subscribeamount) {
		this.subscribeamount = subscribeamount;
	}

	/**
	 * @return the subscribedate
	 */
	public Date getSubscribedate() {
		return subscribedate;
	}

	/**
	 * @param subscribedate the subscribedate to set
	 */
	public void setSubscribedate(Date subscribedate) {
		this.subscribedate = subscribedate;
	}

	/**
	 * @return the deadline
	 */
	public Date getDeadline() {
		return deadline;
	}

	/**
	 * @param deadline the deadline to set
	 */
	public void setDeadline(Date deadline) {
		this.deadline = deadline;
	}

	/**
	 * @return the increasestage
	 */
	public String getIncreasestage() {
		return increasestage;
	}

	/**
	 * @param increasestage the increasestage to set
	 */
	public void setIncreasestage(String increasestage) {
		this.increasestage = increasestage;
	}

	/**
	 * @return the restrictedperiod
	 */
	public BigDecimal getRestrictedperiod() {
		return restrictedperiod;
	}

	/**
	 * @param restrictedperiod the restrictedperiod to set
	 */
	public void setRestrictedperiod(BigDecimal restrictedperiod) {
		this.restrictedperiod = restrictedperiod;
	}

	/**
	 * @return the fundsinvest
	 */
	public String getFundsinvest() {
		return fundsinvest;
	}

	/**
	 * @param fundsinvest the fundsinvest to set
	 */
	public void setFundsinvest(String fundsinvest) {
		this.fundsinvest = fundsinvest;
	}

	/**
	 * @return the investadviser
	 */
	public String getInvestadviser() {
		return investadviser;
	}

	/**
	 * @param investadviser the investadviser to set
	 */
	public void setInvestadviser(String investadviser) {
		this.investadviser = investadviser;
	}

	/**
	 * @return the specialreq
	 */
	public String getSpecialreq() {
		return specialreq;
	}

	/**
	 * @param specialreq the specialreq to set
	 */
	public void setSpecialreq(String specialreq) {
		this.specialreq = specialreq;
	}

	/**
	 * @return the priorityproportion
	 */
	public Integer getPriorityproportion() {
		return priorityproportion;
	}

	/**
	 * @param priorityproportion the priorityproportion to set
	 */
	public void setPriorityproportion(Integer priorityproportion) {
		this.priorityproportion = priorityproportion;
	}

	/**
	 * @return the finaceperiod
	 */
	public BigDecimal getFinaceperiod() {
		return finaceperiod;
	}

	/**
	 * @param finaceperiod the finaceperiod to set
	 */
	public void setFinaceperiod(BigDecimal finaceperiod) {
		this.finaceperiod = finaceperiod;
	}

	/**
	 * @return the cost
	 */
	public BigDecimal getCost() {
		return cost;
	}

	/**
	 * @param cost the cost to set
	 */
	public void setCost(BigDecimal cost) {
		this.cost = cost;
	}

	/**
	 * @return the dueprocmode
	 */
	public String getDueprocmode() {
		return dueprocmode;
	}

	/**
	 * @param dueprocmode the dueprocmode to set
	 */
	public void setDueprocmode(String dueprocmode) {
		this.dueprocmode = dueprocmode;
	}

	/**
	 * @return the badinvestor
	 */
	public String getBadinvestor() {
		return badinvestor;
	}

	/**
	 * @param badinvestor the badinvestor to set
	 */
	public void setBadinvestor(String badinvestor) {
		this.badinvestor = badinvestor;
	}

	/**
	 * @return the guarantor
	 */
	public String getGuarantor() {
		return guarantor;
	}

	/**
	 * @param guarantor the guarantor to set
	 */
	public void setGuarantor(String guarantor) {
		this.guarantor = guarantor;
	}

	/**
	 * @return the warningline
	 */
	public BigDecimal getWarningline() {
		return warningline;
	}

	/**
	 * @param warningline the warningline to set
	 */
	public void setWarningline(BigDecimal warningline) {
		this.warningline = warningline;
	}

	/**
	 * @return the shortline
	 */
	public BigDecimal getShortline() {
		return shortline;
	}

	/**
	 * @param shortline the shortline to set
	 */
	public void setShortline(BigDecimal shortline) {
		this.shortline = shortline;
	}

	
	
	/**
	 * 建立关系
	 */
	public void setProjectInfo(
			Intmprojectinfo projectInfo) {
		this.projectInfo = projectInfo;
	}

	/**
	 * @return the projectInfo
	 */
	public Intmprojectinfo getProjectInfo() {
		return projectInfo;
	}

	/**
	 * @param stockid the stockid to set
	 */
	public void setStockid(Integer stockid) {
		this.stockid = stockid;
	}

	/**
	 * @return the stockid
	 */
	public Integer getStockid() {
		return stockid;
	}

	/**
	 * @param priorityproportion1 the priorityproportion1 to set
	 */
	public void setPriorityproportion1(Integer priorityproportion1) {
		this.priorityproportion1 = priorityproportion1;
	}

	/**
	 * @return the priorityproportion1
	 */
	public Integer getPriorityproportion1() {
		return priorityproportion1;
	}
}
