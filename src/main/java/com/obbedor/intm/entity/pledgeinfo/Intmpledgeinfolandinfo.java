/*
 * Persists the detail record for a pledged item that is land: location, area, use type, how the
 * land and its use right were obtained, right certificate, co-ownership, existing pledges, lease
 * status, and market and book values. Like the device detail, it is linked to one Intmpledgeinfo
 * through the persisted pdid column. The base entity reads it back by matching its id against
 * pdid.
 */
package com.obbedor.intm.entity.pledgeinfo;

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

@Entity
/***
 * 质押品土地信息表
 */
public class Intmpledgeinfolandinfo implements Serializable{

	
	/**
	 * Key from the shared ID_GENERATOR counter; it identifies this detail row only, while pdid
	 * holds the owning pledge record's id.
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

	/**关联质押品基本信息ID*/
	private Long pdid;
	
	/**国家*/
	private String country;
	
	/**省*/
	private String province;
	
	/**市*/
	private String city;
	
	/**区*/
	private String region;
	
	/**街道*/
	private String street;
	
	/**地块面积*/
	private BigDecimal landarea;
	
	/**用途类别(字典)*/
	private String usetype;
	
	/**应缴土地税费*/
	private String landtaxes;
	
	/**土地获得方式*/
	private String landgetmode;
	
	/**地上建筑物及其他附着物备注*/
	private String buildremark;
	
	/**抵押人取得方式*/
	private String pleagegetmade;
	
	/**抵押人土地使用权取得途径**/
	private String loadrightway;
	
	/**使用权证类型**/
	private String proofrighttype;
	
	/**使用权证号码**/
	private String proofrightnum;

	/**是否属于企业共有**/
	private String iscomproperty;

	/**共有权人**/
	private String comusers;
	
	/**是否已被抵押**/
	private String ispledge;
	
	/**其他担保金额**/
	private BigDecimal otherpledgeamount;
	
	/**是否已经出租**/
	private String isusered;

	/**承租人**/
	private String lesseename;
	
	/**租约到期日**/
	@Temporal(TemporalType.DATE)
	private Date leaseepirationdate;
	
	/**现时市值**/
	private BigDecimal marketvalue;
	
	/**账面值**/
	private BigDecimal bookvalue;
	
	/**账面净值**/
	private BigDecimal booknetvalue;
	
	/**备注*/
	private String remark;
	
	/**
	 * Read-only back-reference resolved from pdid; assigning it does not set pdid and is not
	 * saved. It is a public field with no getter or setter.
	 */
	@OneToOne
	@JoinColumn(name="pdid",referencedColumnName="id",insertable=false,updatable=false)
	public Intmpledgeinfo pledgeinfo;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getPdid() {
		return pdid;
	}

	/**
	 * This is the only persisted link to the base record; it must hold an existing Intmpledgeinfo
	 * id for Intmpledgeinfo.getPledgeinfolandinfo to return this row.
	 */
	public void setPdid(Long pdid) {
		this.pdid = pdid;
	}

	public String getCountry() {
		return country;
	}

	/**
	 * Country, province, city, region and street are separate free-text fields; nothing here
	 * validates them or combines them into one address.
	 */
	public void setCountry(String country) {
		this.country = country;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public BigDecimal getLandarea() {
		return landarea;
	}

	public void setLandarea(BigDecimal landarea) {
		this.landarea = landarea;
	}

	public String getUsetype() {
		return usetype;
	}

	public void setUsetype(String usetype) {
		this.usetype = usetype;
	}

	public String getLandtaxes() {
		return landtaxes;
	}

	/**
	 * Stored as a String, unlike the BigDecimal amounts in this class, so any arithmetic on it
	 * needs parsing first.
	 */
	public void setLandtaxes(String landtaxes) {
		this.landtaxes = landtaxes;
	}

	public String getLandgetmode() {
		return landgetmode;
	}

	public void setLandgetmode(String landgetmode) {
		this.landgetmode = landgetmode;
	}

	public String getBuildremark() {
		return buildremark;
	}

	public void setBuildremark(String buildremark) {
		this.buildremark = buildremark;
	}

	public String getPleagegetmade() {
		return pleagegetmade;
	}

	public void setPleagegetmade(String pleagegetmade) {
		this.pleagegetmade = pleagegetmade;
	}

	public String getLoadrightway() {
		return loadrightway;
	}

	public void setLoadrightway(String loadrightway) {
		this.loadrightway = loadrightway;
	}

	public String getProofrighttype() {
		return proofrighttype;
	}

	public void setProofrighttype(String proofrighttype) {
		this.proofrighttype = proofrighttype;
	}

	public String getProofrightnum() {
		return proofrightnum;
	}

	public void setProofrightnum(String proofrightnum) {
		this.proofrightnum = proofrightnum;
	}

	public String getIscomproperty() {
		return iscomproperty;
	}

	/**
	 * Co-ownership, existing-pledge and lease state are all kept as Strings, and this class does
	 * not check the values they may take.
	 */
	public void setIscomproperty(String iscomproperty) {
		this.iscomproperty = iscomproperty;
	}

	public String getComusers() {
		return comusers;
	}

	public void setComusers(String comusers) {
		this.comusers = comusers;
	}

	public String getIspledge() {
		return ispledge;
	}

	public void setIspledge(String ispledge) {
		this.ispledge = ispledge;
	}

	public BigDecimal getOtherpledgeamount() {
		return otherpledgeamount;
	}

	/**
	 * Stored as given; nothing here ties it to ispledge, so a non-null amount can sit beside any
	 * flag value.
	 */
	public void setOtherpledgeamount(BigDecimal otherpledgeamount) {
		this.otherpledgeamount = otherpledgeamount;
	}

	public String getIsusered() {
		return isusered;
	}

	public void setIsusered(String isusered) {
		this.isusered = isusered;
	}

	public String getLesseename() {
		return lesseename;
	}

	public void setLesseename(String lesseename) {
		this.lesseename = lesseename;
	}

	public Date getLeaseepirationdate() {
		return leaseepirationdate;
	}

	/**
	 * Mapped as DATE, so only the day is kept; like lesseename, it is stored independently of
	 * isusered.
	 */
	public void setLeaseepirationdate(Date leaseepirationdate) {
		this.leaseepirationdate = leaseepirationdate;
	}

	public BigDecimal getMarketvalue() {
		return marketvalue;
	}

	public void setMarketvalue(BigDecimal marketvalue) {
		this.marketvalue = marketvalue;
	}

	public BigDecimal getBookvalue() {
		return bookvalue;
	}

	public void setBookvalue(BigDecimal bookvalue) {
		this.bookvalue = bookvalue;
	}

	public BigDecimal getBooknetvalue() {
		return booknetvalue;
	}

	/**
	 * Stored directly rather than derived, since no code here computes it from bookvalue. Market,
	 * book and net book values are independent fields that may all be null.
	 */
	public void setBooknetvalue(BigDecimal booknetvalue) {
		this.booknetvalue = booknetvalue;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
	
}
