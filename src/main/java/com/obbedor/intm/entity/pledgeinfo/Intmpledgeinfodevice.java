/*
 * Persists the detail record for a pledged item that is a piece of equipment: name, model, power,
 * manufacture date, service years, quantity, fault count, original price and certificate flags.
 * Each row belongs to one Intmpledgeinfo through pdid, which is the persisted link. The base
 * entity reads this row back by matching its own id to pdid.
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

/***
 * 质押品设备信息表（动产）
 */
@Entity
public class Intmpledgeinfodevice implements Serializable{
	
	/**
	 * Drawn from the same ID_GENERATOR counter as the base pledge record, so this id differs from
	 * the owning record's id. The link to that record is therefore carried by pdid rather than by
	 * this id.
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
	
	/***折旧状况(字典)*/
	private String depreciationstatus;
	
	/**设备名称*/
	private String devicename;
	
	/**规格型号*/
	private String specificatios;

	/**功率*/
	private BigDecimal power;
	
	/**出厂日期*/
	@Temporal(TemporalType.DATE)
	private Date exdate;
	
	/**使用年限*/
	private BigDecimal usedyears;
	
	/**具体用途*/
	private String concreteuse;
	
	/**能源(字典)*/
	private String powerfual;
	
	/**数量*/
	private Integer quantity;
	
	/**生产厂家**/
	private String manufacturer;
	
	/**设备寿命**/
	private String equipmentlife;
	
	/**故障次数**/
	private Integer voerfaultimes;
	
	/**原值**/
	private BigDecimal originalprice;
	
	/**产地**/
	private String originplace;
	
	/**有无合格证**/
	private String hascertificate;
	
	/**有无安全证书**/
	private String hassafecertificate;
	
	/**有无消防证书**/
	private String hasfirecertificate;
	
	/**
	 * Back-reference to the owning pledge record, found by matching pdid to its id. It is
	 * read-only in the mapping, so assigning it saves nothing, and as a public field with no
	 * accessor it is reached directly.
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
	 * Set this to the id of an existing Intmpledgeinfo before saving; that is what makes
	 * Intmpledgeinfo.getPledgeinfodevice and the pledgeinfo field resolve to each other. With
	 * null, neither side finds the other.
	 */
	public void setPdid(Long pdid) {
		this.pdid = pdid;
	}

	public String getDepreciationstatus() {
		return depreciationstatus;
	}

	public void setDepreciationstatus(String depreciationstatus) {
		this.depreciationstatus = depreciationstatus;
	}

	public String getDevicename() {
		return devicename;
	}

	public void setDevicename(String devicename) {
		this.devicename = devicename;
	}

	public String getSpecificatios() {
		return specificatios;
	}

	public void setSpecificatios(String specificatios) {
		this.specificatios = specificatios;
	}

	public BigDecimal getPower() {
		return power;
	}

	public void setPower(BigDecimal power) {
		this.power = power;
	}

	public Date getExdate() {
		return exdate;
	}

	/**
	 * Mapped as DATE, so only the calendar day of the value is stored and the time of day is lost.
	 */
	public void setExdate(Date exdate) {
		this.exdate = exdate;
	}

	public BigDecimal getUsedyears() {
		return usedyears;
	}

	public void setUsedyears(BigDecimal usedyears) {
		this.usedyears = usedyears;
	}

	public String getConcreteuse() {
		return concreteuse;
	}

	public void setConcreteuse(String concreteuse) {
		this.concreteuse = concreteuse;
	}

	public String getPowerfual() {
		return powerfual;
	}

	public void setPowerfual(String powerfual) {
		this.powerfual = powerfual;
	}

	public Integer getQuantity() {
		return quantity;
	}

	/**
	 * Quantity and fault count are boxed Integers, while power, service years and original price
	 * are BigDecimals, so each may be null when not recorded, and arithmetic on them must allow
	 * for that.
	 */
	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public String getEquipmentlife() {
		return equipmentlife;
	}

	public void setEquipmentlife(String equipmentlife) {
		this.equipmentlife = equipmentlife;
	}

	public Integer getVoerfaultimes() {
		return voerfaultimes;
	}

	public void setVoerfaultimes(Integer voerfaultimes) {
		this.voerfaultimes = voerfaultimes;
	}

	public BigDecimal getOriginalprice() {
		return originalprice;
	}

	public void setOriginalprice(BigDecimal originalprice) {
		this.originalprice = originalprice;
	}

	public String getOriginplace() {
		return originplace;
	}

	public void setOriginplace(String originplace) {
		this.originplace = originplace;
	}

	public String getHascertificate() {
		return hascertificate;
	}

	public void setHascertificate(String hascertificate) {
		this.hascertificate = hascertificate;
	}

	public String getHassafecertificate() {
		return hassafecertificate;
	}

	public void setHassafecertificate(String hassafecertificate) {
		this.hassafecertificate = hassafecertificate;
	}

	public String getHasfirecertificate() {
		return hasfirecertificate;
	}

	public void setHasfirecertificate(String hasfirecertificate) {
		this.hasfirecertificate = hasfirecertificate;
	}
	
}
