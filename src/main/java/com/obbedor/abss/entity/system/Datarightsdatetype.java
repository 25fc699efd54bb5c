/*
 * Maps one row of table datarightsdatetype, which pairs a roleid with a typeid in the same shape
 * as Datarightsassettype. The roleid column is written as a plain field and read back as a SysUser
 * through a join that cannot be inserted or updated. equals and hashCode look only at typeid, so a
 * collection of these rows acts as a set of type ids.
 */
package com.obbedor.abss.entity.system;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

@Entity
 @Table(name="datarightsdatetype")
public class Datarightsdatetype implements Serializable
{

  private static final long serialVersionUID = 1L;

  @Id
  @GeneratedValue(strategy=GenerationType.TABLE, generator="ID_GENERATOR")
  @TableGenerator(name="ID_GENERATOR", table="ID_GENERATOR", pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
  private Long id;          // 默认主键
  
  /**
   * This holds the same column the sysUser join below uses; only this field writes it.
   */
  private String roleid;
  
  private String typeid;
  
  @ManyToOne
  @JoinColumn(name="roleid", insertable=false, updatable=false)
  private SysUser sysUser;
   
  public Long getId()
  {
    return id;
  }

  public void setId(Long id)
  {
    this.id = id;
  }

  public String getRoleid()
  {
    return roleid;
  }
  
  public void setRoleid(String roleid)
  {
    this.roleid = roleid;
  }
  
  public void setTypeid(String typeid)
  {
    this.typeid = typeid;
  }
  
  public String getTypeid()
  {
    return typeid;
  }
  
  // equality and hash are based on typeid only
  @Override
  public int hashCode()
  {
    // Set typeid before putting an instance into a HashSet or using it as a HashMap key, because
    // this call dereferences it.
    return typeid.hashCode();
  }

  /**
   * For example, the rows (roleid A, typeid 3) and (roleid B, typeid 3) are equal, so merging two
   * roles' rows into a set keeps one entry for typeid 3. Instances of subclasses pass the
   * instanceof check too.
   */
  @Override
  public boolean equals(Object obj)
  {
	if (obj != null && (obj instanceof Datarightsdatetype))
	{
		Datarightsdatetype f = (Datarightsdatetype)obj;
		
		if (f.getTypeid().equals(this.getTypeid()))
			return true;
	}
	
    return false;
  }
  
  public void setSysUser(SysUser sysUser)
  {
	  this.sysUser = sysUser;
  }
  
  public SysUser getSysUser()
  {
	  return sysUser;
  }
}
