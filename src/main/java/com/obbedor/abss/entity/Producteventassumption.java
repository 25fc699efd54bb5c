/*
 * Maps one stored row linking a product id to an event type and a calculation date, with the
 * product loaded through a read-only association on productid. getToscalcdate derives a formatted
 * text form of the date for display or transfer; that text is not a stored column.
 */
package com.obbedor.abss.entity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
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
import javax.persistence.Transient;

/**
 * Entity implementation class for Entity: Producteventassumption
 *
 */
@Entity

public class Producteventassumption implements Serializable {

	
	private static final long serialVersionUID = 1L;

	public Producteventassumption() {
		super();
	}   
	
	/**
	 * Same generator row as the other entities shown here, so ids come from one shared counter.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator="ID_GENERATOR")
    @TableGenerator(name="ID_GENERATOR",
     table="ID_GENERATOR",
     pkColumnName="PK",
     valueColumnName="VALUE",
     pkColumnValue="ID")
	
	private Long id;
   
	private Long productid;
	
	private String eventtype;
	
	@Temporal(TemporalType.DATE)
	private Date calcdate;

	@Transient
	private String toscalcdate;
	
	/**
	 * No referencedColumnName, so productid is joined to the product's primary key; the mapping is
	 * read-only, so productid alone decides the stored link.
	 */
	@ManyToOne
	@JoinColumn(name="productid", insertable=false, updatable=false)
	private Assetsecuritizationproduct assetsecuritizationproduct;
	
	public Assetsecuritizationproduct getAssetsecuritizationproduct() {
		return assetsecuritizationproduct;
	}

	public void setAssetsecuritizationproduct(
			Assetsecuritizationproduct assetsecuritizationproduct) {
		this.assetsecuritizationproduct = assetsecuritizationproduct;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getProductid() {
		return productid;
	}

	public void setProductid(Long productid) {
		this.productid = productid;
	}

	public String getEventtype() {
		return eventtype;
	}

	public void setEventtype(String eventtype) {
		this.eventtype = eventtype;
	}

	public Date getCalcdate() {
		return calcdate;
	}

	public void setCalcdate(Date calcdate) {
		this.calcdate = calcdate;
	}
	
	/**
	 * Formats calcdate as a four-digit year, two-digit month and day joined by hyphens in the
	 * default time zone, caching the text in toscalcdate. A new formatter per call avoids sharing
	 * a SimpleDateFormat, which is not thread-safe. When calcdate is null it returns null, so a
	 * value from setToscalcdate is never returned.
	 */
	public String getToscalcdate() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		if(calcdate!=null){
			toscalcdate = sdf.format(calcdate);
			return toscalcdate;
		}else{
			return null;
		}
	}

	/**
	 * Only stores the text; it never parses back into calcdate, and the getter overwrites it
	 * whenever calcdate is set.
	 */
	public void setToscalcdate(String toscalcdate) {
		this.toscalcdate = toscalcdate;
	}
	
}
