/*
 * Maps one property record as a JPA entity whose fields cover location and ownership text, unit
 * identifiers, a contract path, a run of milestone dates and audit data. All of these are read and
 * written through plain accessors. A read-only one-to-one link finds the Loancontract whose
 * houseid equals this record's id. That link is kept from the loan side, so setting it here writes
 * nothing. Ids come from the shared generator table row, and every date keeps only the day.
 */
package com.obbedor.abss.entity.asset;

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

@Entity
public class Houseinfo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Same ID_GENERATOR row as the other entities in this package; the generated id is also the
	 * value a Loancontract's houseid must hold for the link below to resolve.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE",
			pkColumnValue = "ID")
	private Long id;
	private String realestate;
	private String itemcompany;
	private String province;
	private String city;
	private String ownername;
	/**
	 * Stored as text only; the class neither opens nor checks the path.
	 */
	private String contractpath;
	private String districtcourt;
	/**
	 * ban, unit and room are stored as text, so values with leading zeros survive and sort as
	 * strings.
	 */
	private String ban;
	private String unit;
	private String room;
	private String propertytype;
	/**
	 * All milestone dates are day precision, and the class imposes no order between them, so a
	 * signing date earlier than the subscription date is accepted.
	 */
	@Temporal(TemporalType.DATE)
	private Date prepermitdate;
	@Temporal(TemporalType.DATE)
	private Date subscriptiondate;
	@Temporal(TemporalType.DATE)
	private Date signingdate;
	@Temporal(TemporalType.DATE)
	private Date completiondate;
	@Temporal(TemporalType.DATE)
	private Date noticedate;
	@Temporal(TemporalType.DATE)
	private Date takedate;
	@Temporal(TemporalType.DATE)
	private Date repossessiondate;
	/**
	 * area is text, not a number, so any arithmetic on it needs parsing by the caller.
	 */
	private String area;
	private String effectflag;
	private String creatorid;
	@Temporal(TemporalType.DATE)
	private Date createdtime;
	private String lastmodifierid;
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getRealestate() {
		return realestate;
	}
	public void setRealestate(String realestate) {
		this.realestate = realestate;
	}
	public String getItemcompany() {
		return itemcompany;
	}
	public void setItemcompany(String itemcompany) {
		this.itemcompany = itemcompany;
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
	public String getOwnername() {
		return ownername;
	}
	public void setOwnername(String ownername) {
		this.ownername = ownername;
	}
	public String getContractpath() {
		return contractpath;
	}
	public void setContractpath(String contractpath) {
		this.contractpath = contractpath;
	}
	public String getDistrictcourt() {
		return districtcourt;
	}
	public void setDistrictcourt(String districtcourt) {
		this.districtcourt = districtcourt;
	}
	public String getBan() {
		return ban;
	}
	public void setBan(String ban) {
		this.ban = ban;
	}
	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public String getRoom() {
		return room;
	}
	public void setRoom(String room) {
		this.room = room;
	}
	public String getPropertytype() {
		return propertytype;
	}
	public void setPropertytype(String propertytype) {
		this.propertytype = propertytype;
	}
	public Date getPrepermitdate() {
		return prepermitdate;
	}
	public void setPrepermitdate(Date prepermitdate) {
		this.prepermitdate = prepermitdate;
	}
	public Date getSubscriptiondate() {
		return subscriptiondate;
	}
	public void setSubscriptiondate(Date subscriptiondate) {
		this.subscriptiondate = subscriptiondate;
	}
	public Date getSigningdate() {
		return signingdate;
	}
	public void setSigningdate(Date signingdate) {
		this.signingdate = signingdate;
	}
	public Date getCompletiondate() {
		return completiondate;
	}
	public void setCompletiondate(Date completiondate) {
		this.completiondate = completiondate;
	}
	public Date getNoticedate() {
		return noticedate;
	}
	public void setNoticedate(Date noticedate) {
		this.noticedate = noticedate;
	}
	public Date getTakedate() {
		return takedate;
	}
	public void setTakedate(Date takedate) {
		this.takedate = takedate;
	}
	public Date getRepossessiondate() {
		return repossessiondate;
	}
	public void setRepossessiondate(Date repossessiondate) {
		this.repossessiondate = repossessiondate;
	}
	public String getArea() {
		return area;
	}
	public void setArea(String area) {
		this.area = area;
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
	 * The join column named id is this entity's own key, matched against Loancontract's houseid
	 * column rather than that entity's primary key; one-to-one loads eagerly by default.
	 */
	@OneToOne
	@JoinColumn(name = "id", referencedColumnName = "houseid", insertable = false, updatable = false)
	public Loancontract loancontract;

	/**
	 * Returns whatever was loaded or last set; setting it only changes the in-memory object
	 * because the mapping is neither insertable nor updatable.
	 */
	public Loancontract getLoancontract() {
		return loancontract;
	}
	public void setLoancontract(Loancontract loancontract) {
		this.loancontract = loancontract;
	}
	
	
}
