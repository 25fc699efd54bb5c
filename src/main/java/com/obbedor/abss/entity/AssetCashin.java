/*
 * Records an interest amount for one payment date, as a JPA entity with no generated id.
 */
package com.obbedor.abss.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class AssetCashin implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The payment date is the primary key, so only one row can exist per date, and it must be set
	 * before persisting.
	 */
	@Id
	private Date ipaydate;
	
	private BigDecimal interestamt;
	
	public Date getIpaydate() {
		return ipaydate;
	}

	public void setIpaydate(Date ipaydate) {
		this.ipaydate = ipaydate;
	}

	public BigDecimal getInterestamt() {
		return interestamt;
	}
	public void setInterestamt(BigDecimal interestamt) {
		this.interestamt = interestamt;
	}
}
