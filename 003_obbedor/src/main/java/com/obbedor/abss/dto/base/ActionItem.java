/*
 * Describes one payment or transfer action tied to a target object such as a fee, a security or a
 * trust account rule, and carries its priority, display text and type codes. The constructor takes
 * itemId from the target's id when it recognizes the type, and gives the item a sequential string
 * id from a class-wide counter. getComment builds display text from name, content and suffix.
 * getItemidAndActiontype joins itemId, actionType and subActionType into one key.
 */
package com.obbedor.abss.dto.base;

import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.productallot.Producttrustaccountrule;

import java.io.Serializable;

/**
 * 动作依赖项
 */
public class ActionItem implements Serializable{
	private static final long serialVersionUID = 1L;

	public static final String Field1 = "Field1";
	public static final String Field2 = "Field2";

	/**转账动作**/
	public static final String 转账动作 = "T";

	/**支付动作**/
	public static final String 支付动作 = "P";

	/**上期转账动作**/
	public static final String 上期转账动作 = "HT";

	/**追溯支付动作**/
	public static final String 追溯支付动作 = "HP";

	public static final Long 回补本金分账户ItemId = (long) 0;

	public static final Long 补足必备储备金ItemId = (long) 1;

	/**
	 * Shared by all instances: each construction takes the current value as its id and then
	 * increments it.
	 */
	private static Integer idCounter = 1;
	
	private String id = "1";
	
	/** 优先级 **/
	private Integer priority;
	
	/** 动作目标的ItemId */
	private Long itemId;
	
	public void setPriority(Integer priority){
		this.priority = priority;
	}
	
	/**
	 * 优先级
	 */
	public Integer getPriority(){
		return this.priority;
	}

	/** 名称 */
	private String name;
	
	public void setName(String name){
		this.name = name;
	}
	
	/**
	 *  内容
	 */
	private String content;
	
	public String getName(){
		return this.name;
	}
	
	public void setContent(String content){
		this.content = content;
		// Setting content also overwrites contentType, so setContenttype must be called afterwards
		// to make the two differ.
		this.contentType = content;
	}
	
	public String getContent(){
		return this.content;
	}

	/**后缀*/
	private String suffix;
	
	private String contentType;

	private String field;
	
	/** 依赖该动作的目标对象 **/
	private Object targetObject;
	
	public ActionItem(Object targetobject) {
		this.targetObject = targetobject;
		
		//若空则是未能识别的类型
		if(this.targetObject instanceof Feebasicinfo) {
			this.itemId = ((Feebasicinfo)this.targetObject).getId();
		}
		else if(this.targetObject instanceof Assetbackedsecurity) {
			this.itemId = ((Assetbackedsecurity)this.targetObject).getId();
		}
		else if(this.targetObject instanceof Producttrustaccountrule) {
			this.itemId = ((Producttrustaccountrule)this.targetObject).getId();
		}
			
		// The counter is reset to 1 when it reaches Integer.MAX_VALUE, so ids wrap back to "1"
		// instead of overflowing and are unique only within one cycle.
		if(idCounter.compareTo(Integer.MAX_VALUE)==0) {
			idCounter=1;
		}
		
		this.id = (idCounter++).toString();
	}
	
	public Object getTargetObject() {
		return this.targetObject;
	}
	
	/**
	 * With name "A", content "B" and suffix "C" the result is "A-B(C)". Without content or suffix
	 * it is just "A", and a null name is appended as the text null.
	 */
	public String getComment(){
		StringBuilder sb = new StringBuilder();
		sb.append(this.name);
		
		if(this.content!=null){
			sb.append("-");
			sb.append(this.content);
		}
		
		if(this.suffix!=null){
			sb.append("(");
			sb.append(this.suffix).append(")");
		}
		
		return sb.toString();
	}

	public void setField(String field){
		this.field = field;
	}
	
	public String getField(){
		return this.field;
	}
	
	
	
	/** 作为交易动作的描述，区分支付与转账 */
	private String actionType = "P";
    
    public void setActiontype(String actiontype) {
    	this.actionType = actiontype;
    }
    
    public String getActiontype() {
    	return this.actionType;
    } 
	
    /** 提示*/
	private String tooltip;
    
    public void setTooltip(String tooltip) {
    	this.tooltip = tooltip;
    }
    
    public String getTooltip() {
    	return this.tooltip;
    } 
    
    public void setItemid(Long itemid) {
    	this.itemId = itemid;
    }
    
    public Long getItemid() {
    	return this.itemId;
    }

    /** 获取包含动作类型的ItemId */
    public String getItemidAndActiontype() {
    	// Example: itemId 5, actionType "T" and the default empty subActionType give "5T".
    	return this.itemId.toString() + this.actionType+ this.subActionType;
    }
    
    public String getId() {
    	return this.id;
    }
    
    public String getContenttype() {
    	return this.contentType;
    } 
    
    public void setContenttype(String contenttype) {
    	this.contentType = contenttype;
    }
    
    public String getSuffix() {
    	return this.suffix;
    }
    
    public void setSuffix(String suffix) {
    	this.suffix = suffix;
    }

    /** 子动作类型 */
    private String subActionType = "";

    public String getSubactiontype() {
    	return this.subActionType;
    }
    
    public void setSubactiontype(String subactiontype) {
    	this.subActionType = subactiontype;
    }
}
