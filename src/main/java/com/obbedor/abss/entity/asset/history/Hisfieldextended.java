/*
 * Maps one row of the HISFIELDEXTENDED table to a JPA entity: a table-generated key, a bissinessid
 * link value, tablename and assettype strings, fifty text, fifty decimal and fifty date slots, a
 * flag, a data-source string and creator and modifier audit columns. Every column is a private
 * field reached through a plain getter and setter that neither checks nor converts, so what a
 * caller sets is what the provider writes on flush. Five read-only one-to-one associations reuse
 * the bissinessid column to fetch rows of five other history entity types by id. The public
 * no-argument constructor lets the provider build instances when reading rows.
 */
package com.obbedor.abss.entity.asset.history;

import com.obbedor.abss.entity.cust.personalcust.history.Hiscustomerinfo;
import com.obbedor.abss.entity.cust.publiccust.history.Hispubbasicinfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the HISFIELDEXTENDED database table.
 * 
 */
@Entity
public class Hisfieldextended implements Serializable  {
	/**
	 * Fixed serialization version for this Serializable entity, so a serialized instance keeps the
	 * same stream version when fields are added or removed here, unless this value is changed by
	 * hand.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Primary key assigned by the provider on persist, so it stays null on a new instance until
	 * then. The TABLE strategy reads and advances the counter in the VALUE column of the
	 * ID_GENERATOR table row whose PK column holds "ID". Any other entity that declares the same
	 * generator table and row draws keys from the same counter.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE,generator="ID_GENERATOR")
	@TableGenerator(name="ID_GENERATOR",table="ID_GENERATOR",pkColumnName="PK",valueColumnName="VALUE",pkColumnValue="ID")
	private Long id;

	/**
	 * The only writable mapping of the bissinessid column: the five associations below join on
	 * this same column but are marked insertable=false and updatable=false. To change which rows
	 * they resolve to, set this field; assigning an association object changes nothing in the
	 * stored row.
	 */
	private Long bissinessid;
	/**
	 * Plain string column with no check on its contents; nothing in this class reads it to decide
	 * which of the five associations applies to a row.
	 */
	private String tablename;
	/**
	 * Plain string column, stored exactly as set, with no validation or default value applied by
	 * this class.
	 */
	private String assettype;
	private String extendedfieldc1;
	private String extendedfieldc2;
	private String extendedfieldc3;
	private String extendedfieldc4;
	private String extendedfieldc5;
	private String extendedfieldc6;	
	private String extendedfieldc7;
	private String extendedfieldc8;
	private String extendedfieldc9;
	private String extendedfieldc10;
	private String extendedfieldc11;
	private String extendedfieldc12;
	private String extendedfieldc13;
	private String extendedfieldc14;
	private String extendedfieldc15;
	private String extendedfieldc16;
	private String extendedfieldc17;
	private String extendedfieldc18;
	private String extendedfieldc19;
	private String extendedfieldc20;
	private String extendedfieldc21;
	private String extendedfieldc22;
	private String extendedfieldc23;
	private String extendedfieldc24;
	private String extendedfieldc25;
	private String extendedfieldc26;
	private String extendedfieldc27;
	private String extendedfieldc28;
	private String extendedfieldc29;
	private String extendedfieldc30;
	private String extendedfieldc31;
	private String extendedfieldc32;
	private String extendedfieldc33;
	private String extendedfieldc34;
	private String extendedfieldc35;
	private String extendedfieldc36;
	private String extendedfieldc37;
	private String extendedfieldc38;
	private String extendedfieldc39;
	private String extendedfieldc40;
	private String extendedfieldc41;
	private String extendedfieldc42;
	private String extendedfieldc43;
	private String extendedfieldc44;
	private String extendedfieldc45;
	private String extendedfieldc46;
	private String extendedfieldc47;
	private String extendedfieldc48;
	private String extendedfieldc49;
	private String extendedfieldc50;
	/**
	 * Start of the fifty decimal slots extendedfieldn1 to extendedfieldn50. No precision or scale
	 * is declared, so generated schemas fall back to provider defaults. Compare these values with
	 * compareTo rather than equals, because BigDecimal.equals treats 1.0 and 1.00 as different
	 * while compareTo returns 0 for them.
	 */
	private BigDecimal extendedfieldn1;
	private BigDecimal extendedfieldn2;
	private BigDecimal extendedfieldn3;
	private BigDecimal extendedfieldn4;
	private BigDecimal extendedfieldn5;
	private BigDecimal extendedfieldn6;
	private BigDecimal extendedfieldn7;
	private BigDecimal extendedfieldn8;
	private BigDecimal extendedfieldn9;
	private BigDecimal extendedfieldn10;
	private BigDecimal extendedfieldn11;
	private BigDecimal extendedfieldn12;
	private BigDecimal extendedfieldn13;
	private BigDecimal extendedfieldn14;
	private BigDecimal extendedfieldn15;
	private BigDecimal extendedfieldn16;
	private BigDecimal extendedfieldn17;
	private BigDecimal extendedfieldn18;
	private BigDecimal extendedfieldn19;
	private BigDecimal extendedfieldn20;
	private BigDecimal extendedfieldn21;
	private BigDecimal extendedfieldn22;
	private BigDecimal extendedfieldn23;
	private BigDecimal extendedfieldn24;
	private BigDecimal extendedfieldn25;
	private BigDecimal extendedfieldn26;
	private BigDecimal extendedfieldn27;
	private BigDecimal extendedfieldn28;
	private BigDecimal extendedfieldn29;
	private BigDecimal extendedfieldn30;
	private BigDecimal extendedfieldn31;
	private BigDecimal extendedfieldn32;
	private BigDecimal extendedfieldn33;
	private BigDecimal extendedfieldn34;
	private BigDecimal extendedfieldn35;
	private BigDecimal extendedfieldn36;	
	private BigDecimal extendedfieldn37;
	private BigDecimal extendedfieldn38;
	private BigDecimal extendedfieldn39;
	private BigDecimal extendedfieldn40;
	private BigDecimal extendedfieldn41;
	private BigDecimal extendedfieldn42;
	private BigDecimal extendedfieldn43;
	private BigDecimal extendedfieldn44;
	private BigDecimal extendedfieldn45;
	private BigDecimal extendedfieldn46;
	private BigDecimal extendedfieldn47;
	private BigDecimal extendedfieldn48;
	private BigDecimal extendedfieldn49;
	private BigDecimal extendedfieldn50;
	/**
	 * Each date slot from extendedfieldd1 to extendedfieldd50 carries TemporalType.DATE, so only
	 * the calendar day is written. A Date set to 14:30 on some day reads back after a reload as
	 * the start of that same day, and the time of day is gone.
	 */
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd1;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd2;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd3;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd4;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd5;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd6;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd7;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd8;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd9;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd10;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd11;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd12;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd13;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd14;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd15;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd16;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd17;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd18;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd19;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd20;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd21;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd22;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd23;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd24;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd25;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd26;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd27;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd28;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd29;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd30;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd31;
	/**
	 * Same DATE mapping as the other date slots; the trailing whitespace on the following line has
	 * no effect on the mapping.
	 */
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd32;	
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd33;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd34;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd35;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd36;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd37;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd38;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd39;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd40;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd41;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd42;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd43;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd44;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd45;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd46;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd47;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd48;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd49;
	@Temporal( TemporalType.DATE)
	private Date extendedfieldd50;
	/**
	 * String flag persisted as given; this class neither restricts its values nor reads it
	 * anywhere, so any meaning is assigned outside the entity.
	 */
	private String effectflag;
	/**
	 * Audit field left to the caller: no lifecycle callback in this class fills the creator or
	 * modifier fields on persist or update.
	 */
	private String creatorid;
	
	/**
	 * Mapped as DATE like the extended date slots, so two rows created on the same day hold
	 * identical values here and cannot be ordered by creation time through this column alone.
	 */
	@Temporal( TemporalType.DATE)
	private Date createdtime;
	/**
	 * Audit field the caller must set on each change; nothing in this class updates it
	 * automatically when other fields are modified.
	 */
	private String lastmodifierid;
	
	/**
	 * Also mapped as DATE, so it records only the day of the last modification and repeated edits
	 * on one day leave it unchanged.
	 */
	@Temporal( TemporalType.DATE)
	private Date lastmodifiedtime;
	
	/**
	 * Plain string persisted as given, with no check and no default.
	 */
	private String datasource;
	
	/**
	 * Joins bissinessid to the id column of Hisassetbasicinfo. One-to-one associations load
	 * eagerly by default in JPA, so reading one entity also looks up a row for each of the five
	 * associations. For example, with bissinessid = 42 each association looks for id 42 in its own
	 * table, and several can be non-null at the same time if more than one table holds that id.
	 */
	@OneToOne
	@JoinColumn(name = "bissinessid", referencedColumnName="id", insertable=false, updatable=false)
	public Hisassetbasicinfo hisassetbasicinfo;
	
	
	/**
	 * Joins the same bissinessid value to Hisloancontract by id; being read-only, it reflects
	 * whatever the provider loaded and never writes the column.
	 */
	@OneToOne
	@JoinColumn(name = "bissinessid", referencedColumnName="id", insertable=false, updatable=false)
	public Hisloancontract hisloancontract;
	
	
	/**
	 * Read-only link from the shared bissinessid column to a Hisassurecontract row with that id;
	 * changing bissinessid and flushing does not refresh this reference until the entity is
	 * reloaded.
	 */
	@OneToOne
	@JoinColumn(name = "bissinessid", referencedColumnName="id", insertable=false, updatable=false)
	public Hisassurecontract hisassurecontract;
	
	
	/**
	 * Read-only one-to-one into the public-customer history entity, keyed by the same bissinessid
	 * value as the four sibling associations.
	 */
	@OneToOne
	@JoinColumn(name = "bissinessid", referencedColumnName="id", insertable=false, updatable=false)
	public Hispubbasicinfo hispubbasicinfo;
	
	
	/**
	 * Read-only one-to-one into the personal-customer history entity; like the others, it is
	 * resolved only by id equality, with no filter on tablename or assettype.
	 */
	@OneToOne
	@JoinColumn(name = "bissinessid", referencedColumnName="id", insertable=false, updatable=false)
	public Hiscustomerinfo hiscustomerinfo;
	

	/**
	 * No-argument constructor required by JPA for instantiating rows; it leaves every field null,
	 * including id and bissinessid.
	 */
	public Hisfieldextended() {
	}

	/**
	 * Returns the key assigned at persist, or null for an instance that has not been persisted
	 * yet.
	 */
	public Long getId() {
		return this.id;
	}

	/**
	 * Overwrites the generated key; the generator only assigns a value when the provider persists
	 * the entity, so a value set here on a managed entity is not coordinated with the ID_GENERATOR
	 * counter.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Returns the raw link value the five associations join on; it can be non-null while every
	 * association is null, for example on an instance built in memory and not yet reloaded.
	 */
	public Long getBissinessid() {
		return this.bissinessid;
	}

	/**
	 * Stores the new link value, which the provider writes to the bissinessid column on flush. Any
	 * association objects already loaded keep pointing at the rows for the old value until the
	 * entity is refreshed or reloaded.
	 */
	public void setBissinessid(Long bissinessid) {
		this.bissinessid = bissinessid;
	}

	/**
	 * Returns the stored table-name string unchanged, or null if it was never set.
	 */
	public String getTablename() {
		return this.tablename;
	}

	/**
	 * Stores the string with no check; it does not affect how the associations are resolved.
	 */
	public void setTablename(String tablename) {
		this.tablename = tablename;
	}

	/**
	 * Returns the stored asset-type string as is.
	 */
	public String getAssettype() {
		return this.assettype;
	}

	/**
	 * Stores any string, including null or empty, with no validation.
	 */
	public void setAssettype(String assettype) {
		this.assettype = assettype;
	}

	/**
	 * Every text-slot getter returns the field as stored, or null for a slot that was never set
	 * and had no value in the loaded row.
	 */
	public String getExtendedfieldc1() {
		return this.extendedfieldc1;
	}

	/**
	 * Text-slot setters store the reference as given, without trimming or a length check, so any
	 * length limit is enforced only by the database column when the provider flushes.
	 */
	public void setExtendedfieldc1(String extendedfieldc1) {
		this.extendedfieldc1 = extendedfieldc1;
	}

	public String getExtendedfieldc2() {
		return this.extendedfieldc2;
	}

	public void setExtendedfieldc2(String extendedfieldc2) {
		this.extendedfieldc2 = extendedfieldc2;
	}

	public String getExtendedfieldc3() {
		return this.extendedfieldc3;
	}

	public void setExtendedfieldc3(String extendedfieldc3) {
		this.extendedfieldc3 = extendedfieldc3;
	}

	public String getExtendedfieldc4() {
		return this.extendedfieldc4;
	}

	public void setExtendedfieldc4(String extendedfieldc4) {
		this.extendedfieldc4 = extendedfieldc4;
	}

	public String getExtendedfieldc5() {
		return this.extendedfieldc5;
	}

	public void setExtendedfieldc5(String extendedfieldc5) {
		this.extendedfieldc5 = extendedfieldc5;
	}

	public String getExtendedfieldc6() {
		return this.extendedfieldc6;
	}

	public void setExtendedfieldc6(String extendedfieldc6) {
		this.extendedfieldc6 = extendedfieldc6;
	}
	
	/**
	 * From this getter on, most accessors read the field without the this qualifier; behaviour is
	 * identical to the getters above.
	 */
	public String getExtendedfieldc7() {
		return extendedfieldc7;
	}

	public void setExtendedfieldc7(String extendedfieldc7) {
		this.extendedfieldc7 = extendedfieldc7;
	}

	public String getExtendedfieldc8() {
		return extendedfieldc8;
	}

	public void setExtendedfieldc8(String extendedfieldc8) {
		this.extendedfieldc8 = extendedfieldc8;
	}

	public String getExtendedfieldc9() {
		return extendedfieldc9;
	}

	public void setExtendedfieldc9(String extendedfieldc9) {
		this.extendedfieldc9 = extendedfieldc9;
	}

	public String getExtendedfieldc10() {
		return extendedfieldc10;
	}

	public void setExtendedfieldc10(String extendedfieldc10) {
		this.extendedfieldc10 = extendedfieldc10;
	}

	/**
	 * Returns the stored BigDecimal instance; BigDecimal is immutable, so a caller holding it
	 * cannot alter this entity's value through it.
	 */
	public BigDecimal getExtendedfieldn1() {
		return this.extendedfieldn1;
	}

	/**
	 * Accepts null, which the provider writes as SQL NULL, and keeps the caller's scale: setting
	 * new BigDecimal("2.50") keeps scale 2 in memory even if the database column rounds it on
	 * write.
	 */
	public void setExtendedfieldn1(BigDecimal extendedfieldn1) {
		this.extendedfieldn1 = extendedfieldn1;
	}

	public BigDecimal getExtendedfieldn2() {
		return this.extendedfieldn2;
	}

	public void setExtendedfieldn2(BigDecimal extendedfieldn2) {
		this.extendedfieldn2 = extendedfieldn2;
	}

	public BigDecimal getExtendedfieldn3() {
		return this.extendedfieldn3;
	}

	public void setExtendedfieldn3(BigDecimal extendedfieldn3) {
		this.extendedfieldn3 = extendedfieldn3;
	}

	public BigDecimal getExtendedfieldn4() {
		return this.extendedfieldn4;
	}

	public void setExtendedfieldn4(BigDecimal extendedfieldn4) {
		this.extendedfieldn4 = extendedfieldn4;
	}

	public BigDecimal getExtendedfieldn5() {
		return this.extendedfieldn5;
	}

	public void setExtendedfieldn5(BigDecimal extendedfieldn5) {
		this.extendedfieldn5 = extendedfieldn5;
	}

	public BigDecimal getExtendedfieldn6() {
		return this.extendedfieldn6;
	}

	public void setExtendedfieldn6(BigDecimal extendedfieldn6) {
		this.extendedfieldn6 = extendedfieldn6;
	}

	public BigDecimal getExtendedfieldn7() {
		return this.extendedfieldn7;
	}

	public void setExtendedfieldn7(BigDecimal extendedfieldn7) {
		this.extendedfieldn7 = extendedfieldn7;
	}

	public BigDecimal getExtendedfieldn8() {
		return this.extendedfieldn8;
	}

	public void setExtendedfieldn8(BigDecimal extendedfieldn8) {
		this.extendedfieldn8 = extendedfieldn8;
	}

	public BigDecimal getExtendedfieldn9() {
		return this.extendedfieldn9;
	}

	public void setExtendedfieldn9(BigDecimal extendedfieldn9) {
		this.extendedfieldn9 = extendedfieldn9;
	}

	public BigDecimal getExtendedfieldn10() {
		return this.extendedfieldn10;
	}

	public void setExtendedfieldn10(BigDecimal extendedfieldn10) {
		this.extendedfieldn10 = extendedfieldn10;
	}

	/**
	 * Returns the stored Date object itself, not a copy, so calling setTime on the result changes
	 * this entity's value without passing through the setter.
	 */
	public Date getExtendedfieldd1() {
		return this.extendedfieldd1;
	}

	/**
	 * Keeps the caller's Date object rather than a copy, so later changes the caller makes to that
	 * object also show up in this entity, and the time of day is dropped when the value is
	 * written.
	 */
	public void setExtendedfieldd1(Date extendedfieldd1) {
		this.extendedfieldd1 = extendedfieldd1;
	}

	public Date getExtendedfieldd2() {
		return this.extendedfieldd2;
	}

	public void setExtendedfieldd2(Date extendedfieldd2) {
		this.extendedfieldd2 = extendedfieldd2;
	}

	public Date getExtendedfieldd3() {
		return this.extendedfieldd3;
	}

	public void setExtendedfieldd3(Date extendedfieldd3) {
		this.extendedfieldd3 = extendedfieldd3;
	}

	public Date getExtendedfieldd4() {
		return this.extendedfieldd4;
	}

	public void setExtendedfieldd4(Date extendedfieldd4) {
		this.extendedfieldd4 = extendedfieldd4;
	}

	public Date getExtendedfieldd5() {
		return this.extendedfieldd5;
	}

	public void setExtendedfieldd5(Date extendedfieldd5) {
		this.extendedfieldd5 = extendedfieldd5;
	}

	public Date getExtendedfieldd6() {
		return this.extendedfieldd6;
	}

	public void setExtendedfieldd6(Date extendedfieldd6) {
		this.extendedfieldd6 = extendedfieldd6;
	}

	public Date getExtendedfieldd7() {
		return this.extendedfieldd7;
	}

	public void setExtendedfieldd7(Date extendedfieldd7) {
		this.extendedfieldd7 = extendedfieldd7;
	}

	public Date getExtendedfieldd8() {
		return this.extendedfieldd8;
	}

	public void setExtendedfieldd8(Date extendedfieldd8) {
		this.extendedfieldd8 = extendedfieldd8;
	}

	public Date getExtendedfieldd9() {
		return this.extendedfieldd9;
	}

	public void setExtendedfieldd9(Date extendedfieldd9) {
		this.extendedfieldd9 = extendedfieldd9;
	}

	public Date getExtendedfieldd10() {
		return this.extendedfieldd10;
	}

	public void setExtendedfieldd10(Date extendedfieldd10) {
		this.extendedfieldd10 = extendedfieldd10;
	}

	/**
	 * Returns the flag string exactly as stored or loaded.
	 */
	public String getEffectflag() {
		return this.effectflag;
	}

	/**
	 * Stores any string; no value is checked or translated.
	 */
	public void setEffectflag(String effectflag) {
		this.effectflag = effectflag;
	}

	/**
	 * Returns whatever creator identifier the caller last set or the row held.
	 */
	public String getCreatorid() {
		return creatorid;
	}

	/**
	 * Stores the creator identifier as given; callers must set it before the first persist if the
	 * row should record it.
	 */
	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}

	/**
	 * Returns the stored Date object; after a reload its time of day has been cut to the start of
	 * the day by the DATE mapping.
	 */
	public Date getCreatedtime() {
		return createdtime;
	}

	/**
	 * Stores the caller's Date object; only its calendar day survives a round trip through the
	 * database.
	 */
	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}

	/**
	 * Returns the modifier identifier last set or loaded.
	 */
	public String getLastmodifierid() {
		return lastmodifierid;
	}

	/**
	 * Stores the modifier identifier as given; nothing here keeps it consistent with
	 * lastmodifiedtime.
	 */
	public void setLastmodifierid(String lastmodifierid) {
		this.lastmodifierid = lastmodifierid;
	}

	/**
	 * Returns the stored last-modified Date object, not a copy.
	 */
	public Date getLastmodifiedtime() {
		return lastmodifiedtime;
	}

	/**
	 * Stores the caller's Date object; like createdtime, only the day part is persisted.
	 */
	public void setLastmodifiedtime(Date lastmodifiedtime) {
		this.lastmodifiedtime = lastmodifiedtime;
	}

	/**
	 * Returns the data-source string as stored.
	 */
	public String getDatasource() {
		return datasource;
	}

	/**
	 * Stores the string with no check or default.
	 */
	public void setDatasource(String datasource) {
		this.datasource = datasource;
	}

	/**
	 * Returns what the provider loaded for the current bissinessid, or whatever
	 * setHisassetbasicinfo last stored on this instance.
	 */
	public Hisassetbasicinfo getHisassetbasicinfo() {
		return hisassetbasicinfo;
	}

	/**
	 * Changes only the in-memory reference: the join column is neither insertable nor updatable,
	 * so nothing is written and bissinessid keeps its old value.
	 */
	public void setHisassetbasicinfo(Hisassetbasicinfo hisassetbasicinfo) {
		this.hisassetbasicinfo = hisassetbasicinfo;
	}

	/**
	 * Returns the loan-contract history row loaded through bissinessid, or the object last stored
	 * by the setter.
	 */
	public Hisloancontract getHisloancontract() {
		return hisloancontract;
	}

	/**
	 * Replaces the in-memory reference only; to point at another row, change bissinessid and
	 * reload.
	 */
	public void setHisloancontract(Hisloancontract hisloancontract) {
		this.hisloancontract = hisloancontract;
	}

	/**
	 * Returns the assure-contract history row resolved by the shared bissinessid key.
	 */
	public Hisassurecontract getHisassurecontract() {
		return hisassurecontract;
	}

	/**
	 * Replaces the reference without touching the stored row, for the same read-only join-column
	 * reason as the other association setters.
	 */
	public void setHisassurecontract(Hisassurecontract hisassurecontract) {
		this.hisassurecontract = hisassurecontract;
	}

	/**
	 * Returns the public-customer history row found by id equality with bissinessid.
	 */
	public Hispubbasicinfo getHispubbasicinfo() {
		return hispubbasicinfo;
	}

	/**
	 * In-memory assignment only; the provider ignores this association when inserting or updating.
	 */
	public void setHispubbasicinfo(Hispubbasicinfo hispubbasicinfo) {
		this.hispubbasicinfo = hispubbasicinfo;
	}

	/**
	 * Returns the personal-customer history row found by id equality with bissinessid.
	 */
	public Hiscustomerinfo getHiscustomerinfo() {
		return hiscustomerinfo;
	}

	/**
	 * Replaces the reference in memory; the stored link stays whatever bissinessid holds.
	 */
	public void setHiscustomerinfo(Hiscustomerinfo hiscustomerinfo) {
		this.hiscustomerinfo = hiscustomerinfo;
	}

	/**
	 * Accessors for text slots 11 to 50 follow the association accessors here but behave exactly
	 * like those for slots 1 to 10: the value is returned as stored.
	 */
	public String getExtendedfieldc11() {
		return extendedfieldc11;
	}

	/**
	 * Stores the reference unchanged; null clears the column on the next flush.
	 */
	public void setExtendedfieldc11(String extendedfieldc11) {
		this.extendedfieldc11 = extendedfieldc11;
	}

	public String getExtendedfieldc12() {
		return extendedfieldc12;
	}

	public void setExtendedfieldc12(String extendedfieldc12) {
		this.extendedfieldc12 = extendedfieldc12;
	}

	public String getExtendedfieldc13() {
		return extendedfieldc13;
	}

	public void setExtendedfieldc13(String extendedfieldc13) {
		this.extendedfieldc13 = extendedfieldc13;
	}

	public String getExtendedfieldc14() {
		return extendedfieldc14;
	}

	public void setExtendedfieldc14(String extendedfieldc14) {
		this.extendedfieldc14 = extendedfieldc14;
	}

	public String getExtendedfieldc15() {
		return extendedfieldc15;
	}

	public void setExtendedfieldc15(String extendedfieldc15) {
		this.extendedfieldc15 = extendedfieldc15;
	}

	public String getExtendedfieldc16() {
		return extendedfieldc16;
	}

	public void setExtendedfieldc16(String extendedfieldc16) {
		this.extendedfieldc16 = extendedfieldc16;
	}

	public String getExtendedfieldc17() {
		return extendedfieldc17;
	}

	public void setExtendedfieldc17(String extendedfieldc17) {
		this.extendedfieldc17 = extendedfieldc17;
	}

	public String getExtendedfieldc18() {
		return extendedfieldc18;
	}

	public void setExtendedfieldc18(String extendedfieldc18) {
		this.extendedfieldc18 = extendedfieldc18;
	}

	public String getExtendedfieldc19() {
		return extendedfieldc19;
	}

	public void setExtendedfieldc19(String extendedfieldc19) {
		this.extendedfieldc19 = extendedfieldc19;
	}

	public String getExtendedfieldc20() {
		return extendedfieldc20;
	}

	public void setExtendedfieldc20(String extendedfieldc20) {
		this.extendedfieldc20 = extendedfieldc20;
	}

	public String getExtendedfieldc21() {
		return extendedfieldc21;
	}

	public void setExtendedfieldc21(String extendedfieldc21) {
		this.extendedfieldc21 = extendedfieldc21;
	}

	public String getExtendedfieldc22() {
		return extendedfieldc22;
	}

	public void setExtendedfieldc22(String extendedfieldc22) {
		this.extendedfieldc22 = extendedfieldc22;
	}

	public String getExtendedfieldc23() {
		return extendedfieldc23;
	}

	public void setExtendedfieldc23(String extendedfieldc23) {
		this.extendedfieldc23 = extendedfieldc23;
	}

	public String getExtendedfieldc24() {
		return extendedfieldc24;
	}

	public void setExtendedfieldc24(String extendedfieldc24) {
		this.extendedfieldc24 = extendedfieldc24;
	}

	public String getExtendedfieldc25() {
		return extendedfieldc25;
	}

	public void setExtendedfieldc25(String extendedfieldc25) {
		this.extendedfieldc25 = extendedfieldc25;
	}

	public String getExtendedfieldc26() {
		return extendedfieldc26;
	}

	public void setExtendedfieldc26(String extendedfieldc26) {
		this.extendedfieldc26 = extendedfieldc26;
	}

	public String getExtendedfieldc27() {
		return extendedfieldc27;
	}

	public void setExtendedfieldc27(String extendedfieldc27) {
		this.extendedfieldc27 = extendedfieldc27;
	}

	public String getExtendedfieldc28() {
		return extendedfieldc28;
	}

	public void setExtendedfieldc28(String extendedfieldc28) {
		this.extendedfieldc28 = extendedfieldc28;
	}

	public String getExtendedfieldc29() {
		return extendedfieldc29;
	}

	public void setExtendedfieldc29(String extendedfieldc29) {
		this.extendedfieldc29 = extendedfieldc29;
	}

	public String getExtendedfieldc30() {
		return extendedfieldc30;
	}

	public void setExtendedfieldc30(String extendedfieldc30) {
		this.extendedfieldc30 = extendedfieldc30;
	}

	public String getExtendedfieldc31() {
		return extendedfieldc31;
	}

	public void setExtendedfieldc31(String extendedfieldc31) {
		this.extendedfieldc31 = extendedfieldc31;
	}

	public String getExtendedfieldc32() {
		return extendedfieldc32;
	}

	public void setExtendedfieldc32(String extendedfieldc32) {
		this.extendedfieldc32 = extendedfieldc32;
	}

	public String getExtendedfieldc33() {
		return extendedfieldc33;
	}

	public void setExtendedfieldc33(String extendedfieldc33) {
		this.extendedfieldc33 = extendedfieldc33;
	}

	public String getExtendedfieldc34() {
		return extendedfieldc34;
	}

	public void setExtendedfieldc34(String extendedfieldc34) {
		this.extendedfieldc34 = extendedfieldc34;
	}

	public String getExtendedfieldc35() {
		return extendedfieldc35;
	}

	public void setExtendedfieldc35(String extendedfieldc35) {
		this.extendedfieldc35 = extendedfieldc35;
	}

	public String getExtendedfieldc36() {
		return extendedfieldc36;
	}

	public void setExtendedfieldc36(String extendedfieldc36) {
		this.extendedfieldc36 = extendedfieldc36;
	}

	public String getExtendedfieldc37() {
		return extendedfieldc37;
	}

	public void setExtendedfieldc37(String extendedfieldc37) {
		this.extendedfieldc37 = extendedfieldc37;
	}

	public String getExtendedfieldc38() {
		return extendedfieldc38;
	}

	public void setExtendedfieldc38(String extendedfieldc38) {
		this.extendedfieldc38 = extendedfieldc38;
	}

	public String getExtendedfieldc39() {
		return extendedfieldc39;
	}

	public void setExtendedfieldc39(String extendedfieldc39) {
		this.extendedfieldc39 = extendedfieldc39;
	}

	public String getExtendedfieldc40() {
		return extendedfieldc40;
	}

	public void setExtendedfieldc40(String extendedfieldc40) {
		this.extendedfieldc40 = extendedfieldc40;
	}

	public String getExtendedfieldc41() {
		return extendedfieldc41;
	}

	public void setExtendedfieldc41(String extendedfieldc41) {
		this.extendedfieldc41 = extendedfieldc41;
	}

	public String getExtendedfieldc42() {
		return extendedfieldc42;
	}

	public void setExtendedfieldc42(String extendedfieldc42) {
		this.extendedfieldc42 = extendedfieldc42;
	}

	public String getExtendedfieldc43() {
		return extendedfieldc43;
	}

	public void setExtendedfieldc43(String extendedfieldc43) {
		this.extendedfieldc43 = extendedfieldc43;
	}

	public String getExtendedfieldc44() {
		return extendedfieldc44;
	}

	public void setExtendedfieldc44(String extendedfieldc44) {
		this.extendedfieldc44 = extendedfieldc44;
	}

	public String getExtendedfieldc45() {
		return extendedfieldc45;
	}

	public void setExtendedfieldc45(String extendedfieldc45) {
		this.extendedfieldc45 = extendedfieldc45;
	}

	public String getExtendedfieldc46() {
		return extendedfieldc46;
	}

	public void setExtendedfieldc46(String extendedfieldc46) {
		this.extendedfieldc46 = extendedfieldc46;
	}

	public String getExtendedfieldc47() {
		return extendedfieldc47;
	}

	public void setExtendedfieldc47(String extendedfieldc47) {
		this.extendedfieldc47 = extendedfieldc47;
	}

	public String getExtendedfieldc48() {
		return extendedfieldc48;
	}

	public void setExtendedfieldc48(String extendedfieldc48) {
		this.extendedfieldc48 = extendedfieldc48;
	}

	public String getExtendedfieldc49() {
		return extendedfieldc49;
	}

	public void setExtendedfieldc49(String extendedfieldc49) {
		this.extendedfieldc49 = extendedfieldc49;
	}

	/**
	 * Getter for the last text slot, completing the accessors for all fifty text fields.
	 */
	public String getExtendedfieldc50() {
		return extendedfieldc50;
	}

	/**
	 * Setter for the last text slot; no length or content check, as for every other slot.
	 */
	public void setExtendedfieldc50(String extendedfieldc50) {
		this.extendedfieldc50 = extendedfieldc50;
	}

	/**
	 * Accessors for decimal slots 11 to 50 follow the same pattern as those for slots 1 to 10,
	 * returning the stored immutable BigDecimal.
	 */
	public BigDecimal getExtendedfieldn11() {
		return extendedfieldn11;
	}

	/**
	 * Stores the value as given; null is allowed and is written as SQL NULL.
	 */
	public void setExtendedfieldn11(BigDecimal extendedfieldn11) {
		this.extendedfieldn11 = extendedfieldn11;
	}

	public BigDecimal getExtendedfieldn12() {
		return extendedfieldn12;
	}

	public void setExtendedfieldn12(BigDecimal extendedfieldn12) {
		this.extendedfieldn12 = extendedfieldn12;
	}

	public BigDecimal getExtendedfieldn13() {
		return extendedfieldn13;
	}

	public void setExtendedfieldn13(BigDecimal extendedfieldn13) {
		this.extendedfieldn13 = extendedfieldn13;
	}

	public BigDecimal getExtendedfieldn14() {
		return extendedfieldn14;
	}

	public void setExtendedfieldn14(BigDecimal extendedfieldn14) {
		this.extendedfieldn14 = extendedfieldn14;
	}

	public BigDecimal getExtendedfieldn15() {
		return extendedfieldn15;
	}

	public void setExtendedfieldn15(BigDecimal extendedfieldn15) {
		this.extendedfieldn15 = extendedfieldn15;
	}

	public BigDecimal getExtendedfieldn16() {
		return extendedfieldn16;
	}

	public void setExtendedfieldn16(BigDecimal extendedfieldn16) {
		this.extendedfieldn16 = extendedfieldn16;
	}

	public BigDecimal getExtendedfieldn17() {
		return extendedfieldn17;
	}

	public void setExtendedfieldn17(BigDecimal extendedfieldn17) {
		this.extendedfieldn17 = extendedfieldn17;
	}

	public BigDecimal getExtendedfieldn18() {
		return extendedfieldn18;
	}

	public void setExtendedfieldn18(BigDecimal extendedfieldn18) {
		this.extendedfieldn18 = extendedfieldn18;
	}

	public BigDecimal getExtendedfieldn19() {
		return extendedfieldn19;
	}

	public void setExtendedfieldn19(BigDecimal extendedfieldn19) {
		this.extendedfieldn19 = extendedfieldn19;
	}

	public BigDecimal getExtendedfieldn20() {
		return extendedfieldn20;
	}

	public void setExtendedfieldn20(BigDecimal extendedfieldn20) {
		this.extendedfieldn20 = extendedfieldn20;
	}

	public BigDecimal getExtendedfieldn21() {
		return extendedfieldn21;
	}

	public void setExtendedfieldn21(BigDecimal extendedfieldn21) {
		this.extendedfieldn21 = extendedfieldn21;
	}

	public BigDecimal getExtendedfieldn22() {
		return extendedfieldn22;
	}

	public void setExtendedfieldn22(BigDecimal extendedfieldn22) {
		this.extendedfieldn22 = extendedfieldn22;
	}

	public BigDecimal getExtendedfieldn23() {
		return extendedfieldn23;
	}

	public void setExtendedfieldn23(BigDecimal extendedfieldn23) {
		this.extendedfieldn23 = extendedfieldn23;
	}

	public BigDecimal getExtendedfieldn24() {
		return extendedfieldn24;
	}

	public void setExtendedfieldn24(BigDecimal extendedfieldn24) {
		this.extendedfieldn24 = extendedfieldn24;
	}

	public BigDecimal getExtendedfieldn25() {
		return extendedfieldn25;
	}

	public void setExtendedfieldn25(BigDecimal extendedfieldn25) {
		this.extendedfieldn25 = extendedfieldn25;
	}

	public BigDecimal getExtendedfieldn26() {
		return extendedfieldn26;
	}

	public void setExtendedfieldn26(BigDecimal extendedfieldn26) {
		this.extendedfieldn26 = extendedfieldn26;
	}

	public BigDecimal getExtendedfieldn27() {
		return extendedfieldn27;
	}

	public void setExtendedfieldn27(BigDecimal extendedfieldn27) {
		this.extendedfieldn27 = extendedfieldn27;
	}

	public BigDecimal getExtendedfieldn28() {
		return extendedfieldn28;
	}

	public void setExtendedfieldn28(BigDecimal extendedfieldn28) {
		this.extendedfieldn28 = extendedfieldn28;
	}

	public BigDecimal getExtendedfieldn29() {
		return extendedfieldn29;
	}

	public void setExtendedfieldn29(BigDecimal extendedfieldn29) {
		this.extendedfieldn29 = extendedfieldn29;
	}

	public BigDecimal getExtendedfieldn30() {
		return extendedfieldn30;
	}

	public void setExtendedfieldn30(BigDecimal extendedfieldn30) {
		this.extendedfieldn30 = extendedfieldn30;
	}

	public BigDecimal getExtendedfieldn31() {
		return extendedfieldn31;
	}

	public void setExtendedfieldn31(BigDecimal extendedfieldn31) {
		this.extendedfieldn31 = extendedfieldn31;
	}

	public BigDecimal getExtendedfieldn32() {
		return extendedfieldn32;
	}

	public void setExtendedfieldn32(BigDecimal extendedfieldn32) {
		this.extendedfieldn32 = extendedfieldn32;
	}

	public BigDecimal getExtendedfieldn33() {
		return extendedfieldn33;
	}

	public void setExtendedfieldn33(BigDecimal extendedfieldn33) {
		this.extendedfieldn33 = extendedfieldn33;
	}

	public BigDecimal getExtendedfieldn34() {
		return extendedfieldn34;
	}

	public void setExtendedfieldn34(BigDecimal extendedfieldn34) {
		this.extendedfieldn34 = extendedfieldn34;
	}

	public BigDecimal getExtendedfieldn35() {
		return extendedfieldn35;
	}

	public void setExtendedfieldn35(BigDecimal extendedfieldn35) {
		this.extendedfieldn35 = extendedfieldn35;
	}

	public BigDecimal getExtendedfieldn36() {
		return extendedfieldn36;
	}

	public void setExtendedfieldn36(BigDecimal extendedfieldn36) {
		this.extendedfieldn36 = extendedfieldn36;
	}

	public BigDecimal getExtendedfieldn37() {
		return extendedfieldn37;
	}

	public void setExtendedfieldn37(BigDecimal extendedfieldn37) {
		this.extendedfieldn37 = extendedfieldn37;
	}

	public BigDecimal getExtendedfieldn38() {
		return extendedfieldn38;
	}

	public void setExtendedfieldn38(BigDecimal extendedfieldn38) {
		this.extendedfieldn38 = extendedfieldn38;
	}

	public BigDecimal getExtendedfieldn39() {
		return extendedfieldn39;
	}

	public void setExtendedfieldn39(BigDecimal extendedfieldn39) {
		this.extendedfieldn39 = extendedfieldn39;
	}

	public BigDecimal getExtendedfieldn40() {
		return extendedfieldn40;
	}

	public void setExtendedfieldn40(BigDecimal extendedfieldn40) {
		this.extendedfieldn40 = extendedfieldn40;
	}

	public BigDecimal getExtendedfieldn41() {
		return extendedfieldn41;
	}

	public void setExtendedfieldn41(BigDecimal extendedfieldn41) {
		this.extendedfieldn41 = extendedfieldn41;
	}

	public BigDecimal getExtendedfieldn42() {
		return extendedfieldn42;
	}

	public void setExtendedfieldn42(BigDecimal extendedfieldn42) {
		this.extendedfieldn42 = extendedfieldn42;
	}

	public BigDecimal getExtendedfieldn43() {
		return extendedfieldn43;
	}

	public void setExtendedfieldn43(BigDecimal extendedfieldn43) {
		this.extendedfieldn43 = extendedfieldn43;
	}

	public BigDecimal getExtendedfieldn44() {
		return extendedfieldn44;
	}

	public void setExtendedfieldn44(BigDecimal extendedfieldn44) {
		this.extendedfieldn44 = extendedfieldn44;
	}

	public BigDecimal getExtendedfieldn45() {
		return extendedfieldn45;
	}

	public void setExtendedfieldn45(BigDecimal extendedfieldn45) {
		this.extendedfieldn45 = extendedfieldn45;
	}

	public BigDecimal getExtendedfieldn46() {
		return extendedfieldn46;
	}

	public void setExtendedfieldn46(BigDecimal extendedfieldn46) {
		this.extendedfieldn46 = extendedfieldn46;
	}

	public BigDecimal getExtendedfieldn47() {
		return extendedfieldn47;
	}

	public void setExtendedfieldn47(BigDecimal extendedfieldn47) {
		this.extendedfieldn47 = extendedfieldn47;
	}

	public BigDecimal getExtendedfieldn48() {
		return extendedfieldn48;
	}

	public void setExtendedfieldn48(BigDecimal extendedfieldn48) {
		this.extendedfieldn48 = extendedfieldn48;
	}

	public BigDecimal getExtendedfieldn49() {
		return extendedfieldn49;
	}

	public void setExtendedfieldn49(BigDecimal extendedfieldn49) {
		this.extendedfieldn49 = extendedfieldn49;
	}

	/**
	 * Getter for the last decimal slot, completing the accessors for all fifty decimal fields.
	 */
	public BigDecimal getExtendedfieldn50() {
		return extendedfieldn50;
	}

	/**
	 * Setter for the last decimal slot; scale and precision are limited only by the database
	 * column, if at all.
	 */
	public void setExtendedfieldn50(BigDecimal extendedfieldn50) {
		this.extendedfieldn50 = extendedfieldn50;
	}

	/**
	 * Accessors for date slots 11 to 50 match those for slots 1 to 10: the getter returns the
	 * stored Date object, not a copy.
	 */
	public Date getExtendedfieldd11() {
		return extendedfieldd11;
	}

	/**
	 * Keeps the caller's Date object; under the DATE mapping only its calendar day is written.
	 */
	public void setExtendedfieldd11(Date extendedfieldd11) {
		this.extendedfieldd11 = extendedfieldd11;
	}

	public Date getExtendedfieldd12() {
		return extendedfieldd12;
	}

	public void setExtendedfieldd12(Date extendedfieldd12) {
		this.extendedfieldd12 = extendedfieldd12;
	}

	public Date getExtendedfieldd13() {
		return extendedfieldd13;
	}

	public void setExtendedfieldd13(Date extendedfieldd13) {
		this.extendedfieldd13 = extendedfieldd13;
	}

	public Date getExtendedfieldd14() {
		return extendedfieldd14;
	}

	public void setExtendedfieldd14(Date extendedfieldd14) {
		this.extendedfieldd14 = extendedfieldd14;
	}

	public Date getExtendedfieldd15() {
		return extendedfieldd15;
	}

	public void setExtendedfieldd15(Date extendedfieldd15) {
		this.extendedfieldd15 = extendedfieldd15;
	}

	public Date getExtendedfieldd16() {
		return extendedfieldd16;
	}

	public void setExtendedfieldd16(Date extendedfieldd16) {
		this.extendedfieldd16 = extendedfieldd16;
	}

	public Date getExtendedfieldd17() {
		return extendedfieldd17;
	}

	public void setExtendedfieldd17(Date extendedfieldd17) {
		this.extendedfieldd17 = extendedfieldd17;
	}

	public Date getExtendedfieldd18() {
		return extendedfieldd18;
	}

	public void setExtendedfieldd18(Date extendedfieldd18) {
		this.extendedfieldd18 = extendedfieldd18;
	}

	public Date getExtendedfieldd19() {
		return extendedfieldd19;
	}

	public void setExtendedfieldd19(Date extendedfieldd19) {
		this.extendedfieldd19 = extendedfieldd19;
	}

	public Date getExtendedfieldd20() {
		return extendedfieldd20;
	}

	public void setExtendedfieldd20(Date extendedfieldd20) {
		this.extendedfieldd20 = extendedfieldd20;
	}

	public Date getExtendedfieldd21() {
		return extendedfieldd21;
	}

	public void setExtendedfieldd21(Date extendedfieldd21) {
		this.extendedfieldd21 = extendedfieldd21;
	}

	public Date getExtendedfieldd22() {
		return extendedfieldd22;
	}

	public void setExtendedfieldd22(Date extendedfieldd22) {
		this.extendedfieldd22 = extendedfieldd22;
	}

	public Date getExtendedfieldd23() {
		return extendedfieldd23;
	}

	public void setExtendedfieldd23(Date extendedfieldd23) {
		this.extendedfieldd23 = extendedfieldd23;
	}

	public Date getExtendedfieldd24() {
		return extendedfieldd24;
	}

	public void setExtendedfieldd24(Date extendedfieldd24) {
		this.extendedfieldd24 = extendedfieldd24;
	}

	public Date getExtendedfieldd25() {
		return extendedfieldd25;
	}

	public void setExtendedfieldd25(Date extendedfieldd25) {
		this.extendedfieldd25 = extendedfieldd25;
	}

	public Date getExtendedfieldd26() {
		return extendedfieldd26;
	}

	public void setExtendedfieldd26(Date extendedfieldd26) {
		this.extendedfieldd26 = extendedfieldd26;
	}

	public Date getExtendedfieldd27() {
		return extendedfieldd27;
	}

	public void setExtendedfieldd27(Date extendedfieldd27) {
		this.extendedfieldd27 = extendedfieldd27;
	}

	public Date getExtendedfieldd28() {
		return extendedfieldd28;
	}

	public void setExtendedfieldd28(Date extendedfieldd28) {
		this.extendedfieldd28 = extendedfieldd28;
	}

	public Date getExtendedfieldd29() {
		return extendedfieldd29;
	}

	public void setExtendedfieldd29(Date extendedfieldd29) {
		this.extendedfieldd29 = extendedfieldd29;
	}

	public Date getExtendedfieldd30() {
		return extendedfieldd30;
	}

	public void setExtendedfieldd30(Date extendedfieldd30) {
		this.extendedfieldd30 = extendedfieldd30;
	}

	public Date getExtendedfieldd31() {
		return extendedfieldd31;
	}

	public void setExtendedfieldd31(Date extendedfieldd31) {
		this.extendedfieldd31 = extendedfieldd31;
	}

	public Date getExtendedfieldd32() {
		return extendedfieldd32;
	}

	public void setExtendedfieldd32(Date extendedfieldd32) {
		this.extendedfieldd32 = extendedfieldd32;
	}

	public Date getExtendedfieldd33() {
		return extendedfieldd33;
	}

	public void setExtendedfieldd33(Date extendedfieldd33) {
		this.extendedfieldd33 = extendedfieldd33;
	}

	public Date getExtendedfieldd34() {
		return extendedfieldd34;
	}

	public void setExtendedfieldd34(Date extendedfieldd34) {
		this.extendedfieldd34 = extendedfieldd34;
	}

	public Date getExtendedfieldd35() {
		return extendedfieldd35;
	}

	public void setExtendedfieldd35(Date extendedfieldd35) {
		this.extendedfieldd35 = extendedfieldd35;
	}

	public Date getExtendedfieldd36() {
		return extendedfieldd36;
	}

	public void setExtendedfieldd36(Date extendedfieldd36) {
		this.extendedfieldd36 = extendedfieldd36;
	}

	public Date getExtendedfieldd37() {
		return extendedfieldd37;
	}

	public void setExtendedfieldd37(Date extendedfieldd37) {
		this.extendedfieldd37 = extendedfieldd37;
	}

	public Date getExtendedfieldd38() {
		return extendedfieldd38;
	}

	public void setExtendedfieldd38(Date extendedfieldd38) {
		this.extendedfieldd38 = extendedfieldd38;
	}

	public Date getExtendedfieldd39() {
		return extendedfieldd39;
	}

	public void setExtendedfieldd39(Date extendedfieldd39) {
		this.extendedfieldd39 = extendedfieldd39;
	}

	public Date getExtendedfieldd40() {
		return extendedfieldd40;
	}

	public void setExtendedfieldd40(Date extendedfieldd40) {
		this.extendedfieldd40 = extendedfieldd40;
	}

	public Date getExtendedfieldd41() {
		return extendedfieldd41;
	}

	public void setExtendedfieldd41(Date extendedfieldd41) {
		this.extendedfieldd41 = extendedfieldd41;
	}

	public Date getExtendedfieldd42() {
		return extendedfieldd42;
	}

	public void setExtendedfieldd42(Date extendedfieldd42) {
		this.extendedfieldd42 = extendedfieldd42;
	}

	public Date getExtendedfieldd43() {
		return extendedfieldd43;
	}

	public void setExtendedfieldd43(Date extendedfieldd43) {
		this.extendedfieldd43 = extendedfieldd43;
	}

	public Date getExtendedfieldd44() {
		return extendedfieldd44;
	}

	public void setExtendedfieldd44(Date extendedfieldd44) {
		this.extendedfieldd44 = extendedfieldd44;
	}

	public Date getExtendedfieldd45() {
		return extendedfieldd45;
	}

	public void setExtendedfieldd45(Date extendedfieldd45) {
		this.extendedfieldd45 = extendedfieldd45;
	}

	public Date getExtendedfieldd46() {
		return extendedfieldd46;
	}

	public void setExtendedfieldd46(Date extendedfieldd46) {
		this.extendedfieldd46 = extendedfieldd46;
	}

	public Date getExtendedfieldd47() {
		return extendedfieldd47;
	}

	public void setExtendedfieldd47(Date extendedfieldd47) {
		this.extendedfieldd47 = extendedfieldd47;
	}

	public Date getExtendedfieldd48() {
		return extendedfieldd48;
	}

	public void setExtendedfieldd48(Date extendedfieldd48) {
		this.extendedfieldd48 = extendedfieldd48;
	}

	public Date getExtendedfieldd49() {
		return extendedfieldd49;
	}

	public void setExtendedfieldd49(Date extendedfieldd49) {
		this.extendedfieldd49 = extendedfieldd49;
	}

	/**
	 * Getter for the last date slot, completing the accessors for all fifty date fields.
	 */
	public Date getExtendedfieldd50() {
		return extendedfieldd50;
	}

	/**
	 * Setter for the last date slot; as with the other date slots, the time of day is lost after a
	 * database round trip.
	 */
	public void setExtendedfieldd50(Date extendedfieldd50) {
		this.extendedfieldd50 = extendedfieldd50;
	}
	
}
