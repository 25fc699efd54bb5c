/*
 * Maps one row of glpk_match_out, which holds an asset code, a match date and a count, through
 * plain accessors.
 */
package com.obbedor.abss.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

@Entity()
@Table(name="glpk_match_out")
public class Glpkmatchout implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The asset code is the primary key, so the table holds at most one row per asset code.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
    @TableGenerator(name="ID_GENERATOR",
      table="ID_GENERATOR",
      pkColumnName="PK",
      valueColumnName="VALUE",
      pkColumnValue="ID")
	private String assetcode;
	/**
	 * The match date is kept as text rather than a Date, so its format is whatever the writer
	 * supplies.
	 */
	private String matchdate;
	/**
	 * This is a primitive int, so num starts at 0 and cannot hold null.
	 */
	private int num;
	
	public String getAssetcode() {
		return assetcode;
	}
	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
	public void setMatchdate(String matchdate) {
		this.matchdate = matchdate;
	}
	public String getMatchdate() {
		return matchdate;
	}
	public void setNum(int num) {
		this.num = num;
	}
	public int getNum() {
		return num;
	}
}
