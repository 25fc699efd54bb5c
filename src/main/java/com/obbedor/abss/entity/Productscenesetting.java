/*
 * Maps one setting string of a product scene through JPA, linked to its Productsceneinfo by the
 * sceneinfoid column.
 */
package com.obbedor.abss.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;

/**
 * @describe 设定信息
 */
@Entity
public class Productscenesetting implements Serializable{

  private static final long serialVersionUID = 1L;
  @Id
  @GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
  @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/**
	 * Read-only copy of the sceneinfoid column: setSceneinfoid changes nothing in the table, and
	 * the value follows productsceneinfo only after a reload.
	 */
	@Column(name="sceneinfoid", insertable=false, updatable=false)
	private Long sceneinfoid;
	private String scenesetting;
	
	/**
	 * Owns the sceneinfoid column, so assigning a Productsceneinfo here is what links the setting
	 * when it is saved; the settings list in Productsceneinfo is mapped by this field.
	 */
	@ManyToOne
	@JoinColumn(name="sceneinfoid")
	public Productsceneinfo productsceneinfo;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getSceneinfoid() {
		return sceneinfoid;
	}
	public void setSceneinfoid(Long sceneinfoid) {
		this.sceneinfoid = sceneinfoid;
	}
	public String getScenesetting() {
		return scenesetting;
	}
	public void setScenesetting(String scenesetting) {
		this.scenesetting = scenesetting;
	}
  public Productsceneinfo getProductsceneinfo() {
    return productsceneinfo;
  }
  public void setProductsceneinfo(Productsceneinfo productsceneinfo) {
    this.productsceneinfo = productsceneinfo;
  }
	
}
