/*
 * Carries one node of a resource tree: its name, type, priority, permission string, display flags,
 * controller, icon class and separator flag. It is a plain Serializable holder, not a JPA entity,
 * so nothing here is persisted or loaded automatically. Child nodes hang off resourcelist as
 * further Resourceselect objects, so a whole tree can be built and serialized from its root.
 */
package com.obbedor.abss.entity.system;

import java.io.Serializable;
import java.util.List;

//授权资源选择数据
public class Resourceselect implements Serializable{	
  private static final long serialVersionUID = 1L;
  /**
   * id is a Long while parentid is a String, so matching a child to its parent needs a conversion.
   * For example, parent id 12L matches parentid "12" only after Long.toString or Long.parseLong.
   */
  private Long id;
  private String rname;				// 资源名称
  private String resourcetype;		// 资源英文名称
  /**
   * priority is a boxed Long and can be null, so any ordering by it must handle the null case.
   */
  private Long priority;			// 优先级
  private String parentid;			// 父节点
  private String permission;		// 控制权限
  private String isview;			// 是否显示
  private String rtype;				// 英文缩写
  private String controllerid;		// 控制器
  private String iconsclass;			// 图标样式 
  private String addseparator;		// 是否添加分割线
	
  /**
   * Holds the next level of nodes. The getter returns the stored list itself, which is null until
   * set. A recursive walk over these lists ends only if they form a tree.
   */
  private List<Resourceselect> resourcelist;
  
  private String rtypeview;			// 父类型显示
  private String orview;			// 关联显示
  private String parentname;		// 当前资源父资源名称 
  
  public Long getId() {
    return this.id;
  }
  public void setId(Long id) {
    this.id = id;
  }
  
  public String getRname() {
    return rname;
  }
  public void setRname(String rname) {
    this.rname = rname;
  }
  
  public String getResourcetype() {
    return resourcetype;
  }
  public void setResourcetype(String resourcetype) {
    this.resourcetype = resourcetype;
  }
  
  public Long getPriority() {
    return priority;
  }
  public void setPriority(Long priority) {
    this.priority = priority;
  }
  
  public String getParentid() {
    return parentid;
  }
  public void setParentid(String parentid) {
    this.parentid = parentid;
  }
  
  public String getPermission() {
    return permission;
  }
  public void setPermission(String permission) {
    this.permission = permission;
  }
  
  public String getIsview() {
    return isview;
  }
  public void setIsview(String isview) {
    this.isview = isview;
  }

  public String getRtype() {
    return rtype;
  }
  public void setRtype(String rtype) {
    this.rtype = rtype;
  }
  
  public String getControllerid() {
    return controllerid;
  }
  public void setControllerid(String controllerid) {
    this.controllerid = controllerid;
  }
  
  public String getIconsclass() {
    return iconsclass;
  }
  public void setIconsclass(String iconsclass) {
    this.iconsclass = iconsclass;
  }
  
  public String getAddseparator() {
    return addseparator;
  }
  public void setAddseparator(String addseparator) {
    this.addseparator = addseparator;
  }
  
  public List<Resourceselect> getResourcelist() {
    return resourcelist;
  }
  public void setResourcelist(List<Resourceselect> resourcelist) {
    this.resourcelist = resourcelist;
  }
  
  public String getRtypeview() {
		return rtypeview;
	}
  public void setRtypeview(String rtypeview) {
		this.rtypeview = rtypeview;
	}
  public String getOrview() {
	return orview;
  }
  public void setOrview(String orview) {
	  this.orview = orview;
  }
  
  public String getParentname() {
	  return parentname;
  }
  
  public void setParentname(String parentname){
	  this.parentname = parentname;
  }
}
