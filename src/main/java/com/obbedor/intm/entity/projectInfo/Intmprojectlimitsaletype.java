/*
 * Maps one restricted-sale entry with its type and unlock date through JPA, linked many-to-one to
 * a stock-nature row, with plain accessors for each column.
 */
package com.obbedor.intm.entity.projectInfo;

import java.io.Serializable;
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
public class Intmprojectlimitsaletype implements Serializable{
	
	
private static final long serialVersionUID = 1L;
/**
 * Draws ids from the same ID_GENERATOR counter row as the project entities, so ids stay distinct
 * across them.
 */
@Id
@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
private Long id;          //id
/**
 * This field and the stocknature link below both map to the natureid column. Only this field
 * writes it; the link is read-only.
 */
private Long natureid;	  //股票性质ID
private String limitsaletype; //限售类型
/**
 * DATE keeps only the day of the unlock date, dropping any time of day.
 */
@Temporal(TemporalType.DATE)
private Date limitsaledate;  //解禁日期



/**
 * Many entries may point at one stock-nature row; setStocknature changes only the in-memory
 * reference, so setNatureid is what relinks an entry on save.
 */
@ManyToOne
@JoinColumn(name = "natureid", insertable = false, updatable = false)
public Intmprojectstocknature stocknature;

public Intmprojectstocknature getStocknature() {
	return stocknature;
}
public void setStocknature(Intmprojectstocknature stocknature) {
	this.stocknature = stocknature;
}
public Long getId() {
	return id;
}
public void setId(Long id) {
	this.id = id;
}
public Long getNatureid() {
	return natureid;
}
public void setNatureid(Long natureid) {
	this.natureid = natureid;
}
public String getLimitsaletype() {
	return limitsaletype;
}
public void setLimitsaletype(String limitsaletype) {
	this.limitsaletype = limitsaletype;
}
public Date getLimitsaledate() {
	return limitsaledate;
}
public void setLimitsaledate(Date limitsaledate) {
	this.limitsaledate = limitsaledate;
}
	
}
