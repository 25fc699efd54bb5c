/*
 * JPA entity that ties an asset code to one customer's number, public-customer flag and name, all
 * stored as plain strings with simple accessors.
 */
package com.obbedor.abss.entity;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public   class  AssetrecoveryTmp  {

   /**
    * The class does not implement Serializable, so this field has no effect.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Primary key with no generated value, so the caller must set assetcode before persisting; each
    * asset code maps to at most one row.
    */
   @Id
   private String assetcode;

   private String custno;

   /**
    * The flag is a free-form string; nothing here restricts its values.
    */
   private String ispubliccust;

   private String custname;

public String getAssetcode() {
		return assetcode;
}

	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
}

	public String getCustno() {
		return custno;
}

	public void setCustno(String custno) {
		this.custno = custno;
}

	public String getIspubliccust() {
		return ispubliccust;
}

	public void setIspubliccust(String ispubliccust) {
		this.ispubliccust = ispubliccust;
}

	public String getCustname() {
		return custname;
}

	public void setCustname(String custname) {
		this.custname = custname;
	}

    
    
}
