/*
 * Holds one stored row per planned packet date: a packet type, a dealt flag kept as a string, a
 * packet date, a batch date, a remark and a batch key. It is a plain JPA entity with getters and
 * setters and no logic. Callers fill and read the fields directly.
 */
package com.obbedor.abss.entity.assetpool;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 发包日期
 */
@Entity
public class Packetdatepre implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Ids come from the VALUE column of the ID_GENERATOR row whose PK is 'ID'. The two redemption
	 * entities use that same row, so ids are unique across all three tables, not per table.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator = "ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR", table = "ID_GENERATOR",
			pkColumnName = "PK", valueColumnName = "VALUE",
			pkColumnValue="ID")
	private Long id;

	/**
	 * 发包类型
	 */
	private String packettype;
	
	/**
	 * 是否已发包
	 */
	private String isdeal;
	
	/**
	 * 发包日
	 */
	@Temporal(TemporalType.DATE)
	private Date packetdate;
	
	/**
	 * Like packetdate, this is a date-only column, so any time of day set on the Date is dropped
	 * when it is stored.
	 */
	@Temporal(TemporalType.DATE)
	private Date batchdate;
	
	/**
	 * 备注
	 */
	private String remark;
	
	private String batchkey;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getPackettype() {
		return packettype;
	}

	public void setPackettype(String packettype) {
		this.packettype = packettype;
	}

	public String getIsdeal() {
		return isdeal;
	}

	public void setIsdeal(String isdeal) {
		this.isdeal = isdeal;
	}

	public Date getPacketdate() {
		return packetdate;
	}

	public void setPacketdate(Date packetdate) {
		this.packetdate = packetdate;
	}

	public Date getBatchdate() {
		return batchdate;
	}

	public void setBatchdate(Date batchdate) {
		this.batchdate = batchdate;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getBatchkey() {
		return batchkey;
	}

	public void setBatchkey(String batchkey) {
		this.batchkey = batchkey;
	}
	
	
}
