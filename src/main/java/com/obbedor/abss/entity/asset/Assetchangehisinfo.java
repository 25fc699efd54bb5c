/*
 * Records one change to an asset field as an audit row. The row holds the field's name and code,
 * its values before and after the change as text, whether the change affects the repayment
 * schedule, and who made the change and when. The three-argument constructor stamps the creation,
 * modification and change times with one shared instant. It also makes the same user the creator
 * and the last modifier, and marks the row valid through EffectFlagEnum. The caller then fills the
 * field-specific values through setters. Each persisted field also carries a FieldLabel annotation
 * holding a caption.
 */
package com.obbedor.abss.entity.asset;

import com.obbedor.contrast.FieldLabel;
import com.obbedor.dict.enumeration.EffectFlagEnum;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 描述： 贷后系统资产变更历史信息实体类
 */
@Entity
public class Assetchangehisinfo implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Drawn from the shared 'ID' row of ID_GENERATOR, so ids here interleave with those given to
	 * Assetbasicinrepay and Assetcashflow.
	 */
	@Id  
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")  
	@TableGenerator(name = "ID_GENERATOR",  
	    table = "ID_GENERATOR",  
	    pkColumnName = "PK",  
	    valueColumnName = "VALUE",  
	    pkColumnValue = "ID")
	private Long id;// ID
	
	/**
	 * DATE-mapped, so the constructor's current instant is stored as that day only. Two changes
	 * made on one day cannot be ordered by cdate after a reload.
	 */
	@Temporal(TemporalType.DATE)
	@FieldLabel(value="变更时间")
	private Date cdate;// 变更时间
	
	@Temporal(TemporalType.DATE)
	@FieldLabel(value="数据日期")
	private Date datadate;// 数据日期
	
	@FieldLabel(value="数据来源")
	private String datasource;// 系统标示
	
	@FieldLabel(value="借据编号")
	private String assetcode;// 借据编号
	
	@FieldLabel(value="变更要素名称")
	private String fieldname;// 变更要素名称
	
	@FieldLabel(value="变更要素代码")
	private String fieldcode;// 变更要素代码
	
	/**
	 * Both the before and after values are strings, whatever the type of the changed field. A
	 * numeric or date value must be turned into text before it is set, and the two values compare
	 * only as text.
	 */
	@FieldLabel(value="变更前值")
	private String beforevalue;// 变更前值
	
	@FieldLabel(value="变更后值")
	private String aftervalue;// 变更后值
	
	@FieldLabel(value="是否影响还款计划")
	private String isimpactsch;// 是否影响还款计划
	
	@FieldLabel(value="操作内容")
	private String content;// 操作内容
	
	@FieldLabel(value="操作人")	
	private String creatorid;// 操作人
	
	@FieldLabel(value="有效标志")
	private String effectflag;// 有效标志
	
	/**
	 * Though the constructor puts the current instant here, the DATE mapping keeps only the day.
	 * This differs from the TIMESTAMP createdtime in Assetbasicinrepay.
	 */
	@Temporal(TemporalType.DATE)
	@FieldLabel(value="创建时间 ")
	private Date createdtime;// 创建时间
	
	@FieldLabel(value="更新人员")
	private String lastmodifierid;// 更新人员
	
	@Temporal(TemporalType.DATE)
	@FieldLabel(value="更新时间")
	private Date lastmodifiedtime;// 更新时间
	
	@FieldLabel(value="资产类型")
	private String assettype;//资产类型

	/**
	 * Leaves every field null, including effectflag and the timestamps. JPA needs a no-argument
	 * constructor to load rows. A caller building a new record through this one must set the
	 * creator, times and effectflag itself.
	 */
	public Assetchangehisinfo(){}
	
	/**
	 * 功能描述：注入必须类型的构造方法
	 * @param creatorid
	 * @param assetcode
	 * @param assettype
	 */
	public Assetchangehisinfo(String creatorid,String assetcode,String assettype){
		// Captured once so that createdtime, lastmodifiedtime and cdate hold the very same
		// instant. Separate new Date() calls could differ by milliseconds.
		Date now = new Date();
		this.createdtime = now;
		this.creatorid = creatorid;
		// The code comes from EffectFlagEnum, so the stored flag is whatever toCode returns for
		// 有效, and every record built here starts out valid.
		this.effectflag = EffectFlagEnum.有效.toCode();
		this.lastmodifiedtime = now;
		// A new record starts with its creator recorded as the last modifier as well.
		this.lastmodifierid =  creatorid;
		// The change time defaults to the creation time. A caller recording a change that happened
		// earlier can overwrite it with setCdate.
		this.cdate = now;
		this.assetcode = assetcode;
		// The arguments fill only these fields and the stamps above. The id, datadate, datasource,
		// field name and code, before and after values, isimpactsch and content stay null until
		// set.
		this.assettype = assettype;
	}
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
	
	public Date getCdate() {
		return cdate;
	}
	
	public void setCdate(Date cdate) {
		this.cdate = cdate;
	}
	
	public Date getDatadate() {
		return datadate;
	}

	public void setDatadate(Date datadate) {
		this.datadate = datadate;
	}
	
	public String getDatasource() {
		return datasource;
	}

	public void setDatasource(String datasource) {
		this.datasource = datasource;
	}
	
	
	public String getAssetcode() {
		return assetcode;
	}

	public void setAssetcode(String assetcode) {
		this.assetcode = assetcode;
	}
	
	
	public String getFieldname() {
		return fieldname;
	}

	public void setFieldname(String fieldname) {
		this.fieldname = fieldname;
	}
	
	
	public String getFieldcode() {
		return fieldcode;
	}

	public void setFieldcode(String fieldcode) {
		this.fieldcode = fieldcode;
	}
		
	
	public String getBeforevalue() {
		return beforevalue;
	}

	public void setBeforevalue(String beforevalue) {
		this.beforevalue = beforevalue;
	}
	
	public String getAftervalue() {
		return aftervalue;
	}

	public void setAftervalue(String aftervalue) {
		this.aftervalue = aftervalue;
	}
	
	public String getIsimpactsch() {
		return isimpactsch;
	}

	public void setIsimpactsch(String isimpactsch) {
		this.isimpactsch = isimpactsch;
	}
	
	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
	
	
	public String getCreatorid() {
		return creatorid;
	}

	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}
	
	
	public String getEffectflag() {
		return effectflag;
	}
	
	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}
	
	public Date getCreatedtime() {
		return createdtime;
	}

	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}
	
	public String getLastmodifierid() {
		return lastmodifierid;
	}
	
	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}
		
	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}
	
	public String getAssettype() {
		return assettype;
	}
	
	public void setAssettype(String assettype) {
		this.assettype = assettype;
	}
		
}
