/*
 * Maps an ownership-transfer template named by transrightscode, with audit fields and a list of
 * detail rules loaded through the details' code link. Its id comes from the same ID_GENERATOR row
 * (pk value ID) that every other entity here draws from. Ids are therefore unique across all these
 * tables, but need not be consecutive within one table.
 */
package com.obbedor.abss.entity.transferrights;

import com.obbedor.contrast.SceneTypeCode;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@SceneTypeCode("ZR001")
@Entity
public class Transferrights implements Serializable {

	private static final long serialVersionUID = 1L;

	//权属模板自增ID
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;

	//权属模板编码
	private String transrightscode;

	//权属模板名称
	private String transrightsname;

	//权属说明
	private String transrightsdesc;

	//有效标志
	private String effectflag;
	
	//创建者
	private String creatorid;

	//创建日期
	@Temporal( TemporalType.TIMESTAMP)
	private Date createdtime;

	//最后更新时间
	@Temporal( TemporalType.TIMESTAMP)
	private Date lastmodifiedtime;

	//最后更新者
	private String lastmodifierid;
	
	//代理机构
	private String agenorg;
	
	//起始日期
	@Transient
	@Temporal( TemporalType.DATE)
	private Date packetdate;
	
	//结束日期
	@Transient
	@Temporal( TemporalType.DATE)
	private Date intpacketdate;
	
	/**
	 * Inverse side of Transferrightsdetail.transferrights, joined on transrightscode rather than
	 * the id. Each template code must match one row for the details' many-to-one link to resolve
	 * to a single parent. The detail rows own the link.
	 */
	@OneToMany(mappedBy="transferrights")
	public List<Transferrightsdetail> transferrightsdetail;
	
	public String getAgenorg() {
		return agenorg;
	}

	public void setAgenorg(String agenorg) {
		this.agenorg = agenorg;
	}

	/**
	 * packetdate and intpacketdate are transient, so JPA never writes or reads them. A value set
	 * here lives only on this instance and is gone after the entity is reloaded.
	 */
	public Date getPacketdate() {
		return packetdate;
	}

	public void setPacketdate(Date packetdate) {
		this.packetdate = packetdate;
	}

	public Date getIntpacketdate() {
		return intpacketdate;
	}

	public void setIntpacketdate(Date intpacketdate) {
		this.intpacketdate = intpacketdate;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
	
	/**
	 * Returns the field itself, so changing the list changes this object's collection but not
	 * which details are linked in the database.
	 */
	public List<Transferrightsdetail> getTransferrightsdetail() {
		return transferrightsdetail;
	}

	public void setTransferrightsdetail(List<Transferrightsdetail> transferrightsdetail) {
		this.transferrightsdetail = transferrightsdetail;
	}
	
	public String getTransrightscode() {
		return transrightscode;
	}

	public void setTransrightscode(String transrightscode) {
		this.transrightscode = transrightscode;
	}

	public String getTransrightsname() {
		return transrightsname;
	}

	public void setTransrightsname(String transrightsname) {
		this.transrightsname = transrightsname;
	}
	
	public String getTransrightsdesc() {
		return transrightsdesc;
	}

	public void setTransrightsdesc(String transrightsdesc) {
		this.transrightsdesc = transrightsdesc;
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

	/**
	 * createdtime and lastmodifiedtime keep a full timestamp, unlike the date-only fields of the
	 * detail rows.
	 */
	public Date getCreatedtime() {
		return createdtime;
	}

	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}

	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	public String getLastmodifierid() {
		return lastmodifierid;
	}

	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}
	
}
