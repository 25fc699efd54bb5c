package com.obbedor.abss.entity.system;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * 系统用户
 */
@Entity
public class SysUser implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Assigned by the application, not generated: the String roleid of the data-rights entities
	 * joins to it.
	 */
	@Id
	private String id;
	private String username;//用户名
	private String organizationid;//所属机构

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getOrganizationid() {
		return organizationid;
	}
	public void setOrganizationid(String organizationid) {
		this.organizationid = organizationid;
	}
}
