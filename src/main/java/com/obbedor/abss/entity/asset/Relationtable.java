/*
 * A JPA entity linking a cashid to an absid with a type string, one pair per row. Both ids are
 * plain Integer columns rather than mapped relations, so JPA neither joins nor checks the rows
 * they refer to.
 */
package com.obbedor.abss.entity.asset;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;

@Entity
public class Relationtable implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Draws ids from the same ID_GENERATOR row "ID" as the other entities in this package.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR", pkColumnName = "PK", valueColumnName = "VALUE", pkColumnValue = "ID")
	private Integer id;
	private Integer cashid;
	private Integer absid;
	private String type;

	public Integer getId()
	{
		return id;
	}

	public void setId(Integer id)
	{
		this.id = id;
	}

	public Integer getCashid()
	{
		return cashid;
	}

	public void setCashid(Integer cashid)
	{
		this.cashid = cashid;
	}

	public Integer getAbsid()
	{
		return absid;
	}

	public void setAbsid(Integer absid)
	{
		this.absid = absid;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}

}
