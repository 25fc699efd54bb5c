/*
 * Stores one analysisdim string and attaches it to an Assetanalysissettingtype through the
 * settingtypeid column. The type's assetanalysissettingdimList is the inverse view of these rows,
 * and the id comes from the shared ID_GENERATOR table.
 */
package com.obbedor.abss.entity.system;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TableGenerator;

@Entity
public class Assetanalysissettingdim implements Serializable{
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Long id;
	/**
	 * This holds the same column the many-to-one below joins on; only this field writes it.
	 */
	private Long settingtypeid;
	private String analysisdim;
	/**
	 * JPA loads this parent reference from settingtypeid, but a different type assigned here is
	 * never saved. To relink the row, call setSettingtypeid with the other type's id.
	 */
	@ManyToOne
    @JoinColumn(name="settingtypeid",insertable=false,updatable=false)
	public Assetanalysissettingtype assetanalysissettingtype;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getSettingtypeid() {
		return settingtypeid;
	}
	public void setSettingtypeid(Long settingtypeid) {
		this.settingtypeid = settingtypeid;
	}
	public String getAnalysisdim() {
		return analysisdim;
	}
	public void setAnalysisdim(String analysisdim) {
		this.analysisdim = analysisdim;
	}
}
