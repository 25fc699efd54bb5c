/*
 * Common contract for the hint entities: accessors for id, item type, org and effect flag, so
 * shared code can handle any hint row the same way.
 */
package com.obbedor.abss.entity.workbench;

import java.io.Serializable;

/**
 * 提醒接口公共类
 * 
 */
public interface IHintEntity extends Serializable {

	public Long getId();
	
	public void setId(Long id);
	
	  //项目类型
    public String getItemtype();
    public void setItemtype(String itemtype);
	
	//所属机构
    public String getOrgid();
    public void setOrgid(String orgid);
	
  //有效标志
    public String getEffectflag();
    public void setEffectflag(String effectflag);
}
