/*
 * Holds one clearing-instruction rule as a JPA entity: a rule number and name, the rule logic as
 * script text, revision and history counters, workflow identifiers, a validity flag and audit
 * fields. It has no behavior of its own, so whatever evaluates the script or advances the counters
 * does so outside this class. The persistence provider assigns the key on insert.
 */
package com.obbedor.abss.entity.clearing.clearinginstruction;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Clearinginstructionrulesconfig implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Draws its key from the same ID_GENERATOR row ('ID') as the other entities here, so ids are
	 * distinct across all of them, not only within this table.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name = "ID_GENERATOR", table="ID_GENERATOR", pkColumnName="PK", valueColumnName="VALUE", pkColumnValue="ID")
	private Long id;
	/**指令规则编号*/
	private String instructionrulesno;
	/**指令规则名称*/
	private String instructionrulesname;
	/**指令规则脚本*/
	private String ruleslogicscript;
	/**修订号*/
	private Integer revisionno;
	/**历史号*/
	private Integer historyno;
	/**电文流水号*/
	private String procinstid;
	/**成立标志*/
	private String procstatus;
	/**流程服务编号*/
	private Integer procstamp;
	/**有效标志，'N'表示无效，'Y'表示有效 */
	private String effectflag;
	/**创建人编号*/
	private String creatorid;
	/**创建时间*/
	@Temporal(TemporalType.DATE)
	private Date createdtime;
	/**最后修改人编号*/
	private String lastmodifierid;
	/**最后修改时间*/
	@Temporal(TemporalType.DATE)
	private Date lastmodifiedtime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getInstructionrulesno() {
        return instructionrulesno;
    }

    public void setInstructionrulesno(String instructionrulesno) {
        this.instructionrulesno = instructionrulesno;
    }

    public String getInstructionrulesname() {
        return instructionrulesname;
    }

    public void setInstructionrulesname(String instructionrulesname) {
        this.instructionrulesname = instructionrulesname;
    }

    public String getRuleslogicscript() {
        return ruleslogicscript;
    }

    public void setRuleslogicscript(String ruleslogicscript) {
        this.ruleslogicscript = ruleslogicscript;
    }

    /**
     * revisionno and historyno are Integers and start as null on a new instance. Nothing here
     * increments them, so callers must set them, and unboxing a null one throws
     * NullPointerException.
     */
    public Integer getRevisionno() {
        return revisionno;
    }

    public void setRevisionno(Integer revisionno) {
        this.revisionno = revisionno;
    }

    public Integer getHistoryno() {
        return historyno;
    }

    public void setHistoryno(Integer historyno) {
        this.historyno = historyno;
    }

    public String getProcinstid() {
        return procinstid;
    }

    public void setProcinstid(String procinstid) {
        this.procinstid = procinstid;
    }

    public String getProcstatus() {
        return procstatus;
    }

    public void setProcstatus(String procstatus) {
        this.procstatus = procstatus;
    }

    public Integer getProcstamp() {
        return procstamp;
    }

    public void setProcstamp(Integer procstamp) {
        this.procstamp = procstamp;
    }

    public String getEffectflag() {
        return effectflag;
    }

    public void setEffectflag(String effectflag) {
        this.effectflag = effectflag;
    }

    public String getCreatorid() {
        return creatorid;
    }

    public void setCreatorid(String creatorid) {
        this.creatorid = creatorid;
    }

    /**
     * Both audit times use TemporalType.DATE, so only the day survives a round trip to the
     * database.
     */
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
}
