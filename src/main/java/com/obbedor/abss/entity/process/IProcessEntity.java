/*
 * Declares the serializable contract for a record tracked through a process: identity, the current
 * and preceding process instance ids with a status, integer stamp, revision and history counters,
 * creator and modifier audit data, effective and revision dates, flags, a reason, a business type
 * and an action result.
 */
package com.obbedor.abss.entity.process;

import java.io.Serializable;
import java.util.Date;

/**
 * 操作类型为流程表接口
 */
public interface IProcessEntity extends Serializable{
	/**
	 * Only a getter is declared for the id, so each implementer decides how the id gets assigned.
	 */
	Long getId();

	String getPreprocinstid();

	void setPreprocinstid(String preprocinstid);

	String getProcinstid();

	void setProcinstid(String procinstid);

	String getProcstatus();

	void setProcstatus(String procstatus);

	Integer getProcstamp();

	void setProcstamp(Integer procstamp);

	Integer getRevisionno();

	void setRevisionno(Integer revisionno);

	Integer getHistoryno();

	void setHistoryno(Integer historyno);

	String getEffectflag();

	void setEffectflag(String effectflag);

	String getCreatorid();

	void setCreatorid(String creatorid);

	Date getCreatedtime();

	void setCreatedtime(Date createdtime);

	String getLastmodifierid();

	void setLastmodifierid(String lastmodifierid);

	Date getLastmodifiedtime();

	void setLastmodifiedtime(Date lastmodifiedtime);

	String getProcessflag();

	void setProcessflag(String processflag);

	Date getEffdate();

	void setEffdate(Date effdate);

	Date getRevdate();

	void setRevdate(Date revdate);

	String getReason();

	void setReason(String reason);

	void setBusinesstype(String businesstype);

	String getBusinesstype();

	void setActionResult(String result);
	
	String getActionResult();
}
