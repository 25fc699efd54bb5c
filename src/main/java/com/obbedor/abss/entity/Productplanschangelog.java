/*
 * Maps one row of a product's plan change log through JPA: an item code, a cycle count and unit, a
 * first calculation date, interval rules and days, a date type and remarks, plus who changed it
 * last and when. The product link is written through the productid field, while the
 * assetsecuritizationproduct association only exposes the loaded product. Because @Id is on a
 * field, the provider uses field access.
 */
package com.obbedor.abss.entity;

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
public class Productplanschangelog {
  /**
   * Draws its id from the same ID_GENERATOR row named ID that the other entities use.
   */
  @Id
  @GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
  @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
  private Long id;
  private Long productid;
  private String itemcode;
  private Long cyclenumber;
  private String cycleunit;
  /**
   * Stored as DATE, so only the day survives a round trip, while lastmodifiedtime below is a
   * TIMESTAMP and keeps the time.
   */
  @Temporal(TemporalType.DATE)
  private Date firstcalculatedate;
  private String intervaldayrules;
  /**
   * A primitive, so it is 0 on a new instance and cannot hold null the way the boxed cyclenumber
   * can.
   */
  private long intervaldays;
  private String datetype;
  private String remarks;
  private String lastmodifierid;
  @Temporal(value=TemporalType.TIMESTAMP)
  private Date lastmodifiedtime;
  /**
   * Maps the same productid column as the productid field, which alone writes it.
   */
  @ManyToOne
  @JoinColumn(name = "productid", insertable = false, updatable = false)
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
  /**
   * Changing productid is what moves this row to another product; the association field keeps its
   * old value until the entity is reloaded.
   */
  public void setProductid(Long productid) {
    this.productid = productid;
  }
  public String getItemcode() {
    return itemcode;
  }
  public void setItemcode(String itemcode) {
    this.itemcode = itemcode;
  }
  public Long getCyclenumber() {
    return cyclenumber;
  }
  public void setCyclenumber(Long cyclenumber) {
    this.cyclenumber = cyclenumber;
  }
  public String getCycleunit() {
    return cycleunit;
  }
  public void setCycleunit(String cycleunit) {
    this.cycleunit = cycleunit;
  }
  
  public String getDatetype() {
    return datetype;
  }
  public void setDatetype(String datetype) {
    this.datetype = datetype;
  }
  public String getRemarks() {
    return remarks;
  }
  public void setRemarks(String remarks) {
    this.remarks = remarks;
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
  public Assetsecuritizationproduct getAssetsecuritizationproduct() {
    return assetsecuritizationproduct;
  }
  public void setAssetsecuritizationproduct(
      Assetsecuritizationproduct assetsecuritizationproduct) {
    this.assetsecuritizationproduct = assetsecuritizationproduct;
  }
  public Date getFirstcalculatedate() {
    return firstcalculatedate;
  }
  public void setFirstcalculatedate(Date firstcalculatedate) {
    this.firstcalculatedate = firstcalculatedate;
  }
  public String getIntervaldayrules() {
    return intervaldayrules;
  }
  public void setIntervaldayrules(String intervaldayrules) {
    this.intervaldayrules = intervaldayrules;
  }

  public long getIntervaldays() {
    return intervaldays;
  }
  public void setIntervaldays(long intervaldays) {
    this.intervaldays = intervaldays;
  }
  
}
