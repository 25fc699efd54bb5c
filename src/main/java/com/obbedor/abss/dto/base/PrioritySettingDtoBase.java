package com.obbedor.abss.dto.base;

import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.productallot.Producttrustaccountrule;

import java.io.Serializable;

/**
 * Describes one configurable step in a payment priority list: display pieces (name, content,
 * suffix, content type, tooltip), the entity it refers to, and an action code. The constructor
 * derives the item id from the target entity and draws a sequential string id from a static
 * counter shared by every instance. getComment and getItemidAndActiontype then combine the stored
 * fields into a display label and a lookup key.
 */
public class PrioritySettingDtoBase implements Serializable{
	private static final long serialVersionUID = 1L;
	public static final String Field1 = "Field1";//标准值
	public static final String Field2 = "Field2";//不超过
	/**
	 * Action codes held in actiontype, which getItemidAndActiontype appends to the item id.
	 */
	public static final String 转账动作 = "T";
	public static final String 支付动作 = "P";
	public static final String 上期转账动作 = "HT";
	public static final String 追溯支付动作 = "HP";
	
	public static final Long 回补本金分账户ItemId = 0L; //回补账户  回补顺序
	public static final Long 补足必备储备金ItemId = 1L; //补足储备金分账户 补足顺序1
	private Integer priority;
	private Long itemid;
	private String name;//名称
	private String content;//内容
	private String suffix;//名称后缀
	private String contenttype;//内容类型 text planBox textBox textBoxRight,type=Field1,Field2
	private String field;
	private Object targetobject;
	private String actiontype = 支付动作;
	private String subactiontype = "";
	private String tooltip;
	
    private static Integer CONSTANT_ID = 1;
    private String id = "1";
	public Integer getPriority() {
		return priority;
	}
	public void setPriority(Integer priority) {
		this.priority = priority;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		// Also copies the value into contenttype, so setContent must come before any
		// setContenttype call that is meant to win.
		this.content = content;
		this.contenttype = content;
	}
	public PrioritySettingDtoBase(Object targetobject)
	{
		this.targetobject = targetobject;
		// Only these three entity types yield an item id; any other target, including null, leaves
		// itemid null until setItemid is called.
		if(this.targetobject instanceof Feebasicinfo)
		{
			this.itemid = ((Feebasicinfo)this.targetobject).getId();
		}
		else if(this.targetobject instanceof Assetbackedsecurity)
		{
			this.itemid = ((Assetbackedsecurity)this.targetobject).getId();
		}
		else if(this.targetobject instanceof Producttrustaccountrule)
		{
			this.itemid = ((Producttrustaccountrule)this.targetobject).getId();
		}
		// When the counter reaches Integer.MAX_VALUE it restarts at 1 before use, so ids run from
		// 1 to MAX_VALUE - 1 and currentId + 1 never overflows; for example a counter of 5 gives
		// id "5" and leaves 6.
		if(PrioritySettingDtoBase.CONSTANT_ID.compareTo(Integer.MAX_VALUE) == 0)
		{
			PrioritySettingDtoBase.CONSTANT_ID = 1;
		}
		Integer currentId = PrioritySettingDtoBase.CONSTANT_ID;
		PrioritySettingDtoBase.CONSTANT_ID = currentId+1;
        this.id = currentId.toString();
		
	}
	
	public Object getTargetObject()
	{
		return this.targetobject;
	}
	
	/**
	 * Joins name, "-content" and "(suffix)", skipping null content or suffix; name "A", content
	 * "B" and no suffix give "A-B". A null name appears as "null".
	 */
	public String getComment()
	{
		StringBuilder comment = new StringBuilder();
		comment.append(this.name);
		if(null != this.content)
		{
			comment.append("-").append(this.content);
		}
		if(null != this.suffix)
		{
			comment.append("(").append(this.suffix).append(")");
		}
		return comment.toString();
	}
	
	public void setField(String field) {
		this.field = field;
	}
	public String getField() {
		return field;
	}
	public void setActiontype(String actiontype) {
		this.actiontype = actiontype;
	}
	public String getActiontype() {
		return actiontype;
	}
	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}
	public String getTooltip() {
		return tooltip;
	}
	public void setItemid(Long itemid) {
		this.itemid = itemid;
	}
	public Long getItemid() {
		return itemid;
	}
	
	public String getItemidAndActiontype(){
		// Requires itemid to be set, since a null one throws NullPointerException; item id 7 with
		// the defaults "P" and "" yields "7P".
		return this.itemid.toString()+this.actiontype+this.subactiontype;
	}

	public String getId() {
		return id;
	}
	public String getContenttype() {
		return contenttype;
	}
	public void setContenttype(String contenttype) {
		this.contenttype = contenttype;
	}
	public String getSuffix() {
		return suffix;
	}
	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}
	public String getSubactiontype() {
		return subactiontype;
	}
	public void setSubactiontype(String subactiontype) {
		this.subactiontype = subactiontype;
	}
}
