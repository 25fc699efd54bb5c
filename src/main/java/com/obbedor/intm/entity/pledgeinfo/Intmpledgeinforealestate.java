/*
 * Holds the real estate detail of one pledged item as a JPA entity, one row per instance, linked
 * to its master pledge record by the pdid column that a caller sets. Because @Id sits on a field,
 * the provider reads and writes the fields directly, and the getters and setters below serve
 * application code only. Flags and categories are kept as short code strings such as '0' and '1',
 * areas and amounts as BigDecimal, and dates as date-only columns. The pledgeinfo association is
 * read from the pdid column when the row is loaded and is never written back.
 */
package com.obbedor.intm.entity.pledgeinfo;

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

@Entity
public class Intmpledgeinforealestate implements Serializable{

	/**
	 * Kept fixed so that instances serialized with this class can still be read after compatible
	 * field changes; changing the value makes earlier serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Ids come from the ID_GENERATOR table, from the row whose PK column holds 'ID'; the provider
	 * advances its VALUE column to hand out blocks of ids. The stock detail entity uses the same
	 * table and row, so an id value belongs to at most one row across both entities, and ids
	 * within either table may skip values. New rows should leave id null so the generator assigns
	 * it on persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE ,generator="ID_GENERATOR")
	@TableGenerator(
	        name = "ID_GENERATOR",
	         table="ID_GENERATOR",
	         pkColumnName = "PK",
	         valueColumnName = "VALUE",
	         pkColumnValue = "ID"
	         )
	private Long id;
	
	
	//质押信息主表ID
	private Long pdid;
	
	//国籍
	private String country;
	
	//宗地地址/房地产坐落 省
	private String province;
	
	//宗地地址/房地产坐落 市
	private String city;
	
	//宗地地址/房地产坐落 区县
	private String region;
	
	//宗地地址/房地产坐落街道,乡，（镇）
	private String street;
	
	//房地产结构（房屋结构）
	private String housestructure;
	
	//宗地面积
	private BigDecimal  capitalarea;
	
	//建设用地面积
	private BigDecimal  usearea;
	
	//建成面积
	private BigDecimal buildarea;
	
	//土地取得时间
	@Temporal(TemporalType.DATE)
	private Date compdate;
	
	//土地用途
	private String usetype;
	
	//土地取得方式：出让 '0'划拨'1'
	private String landgetmode;
	
	//是否位于城区
	private String iscityarea;
	
	//宗地四邻
	private String surroundings;
	
	//临街深度
	private String streetdepth;
	
	//建筑物竣工日期（最终验收日期）;房地产取得时间
	@Temporal(TemporalType.DATE)
	private Date finalcheckdate;
	
	//规划用途（房屋用途）;在建工程当前用途（质押物用途）;
	private String uselimit;
	
	//总套数
	private Long totalnum;
	
	//是否持有房屋所有权证：是‘0’  否‘1’;
	private String hashouselic;
	
	//所有权类型：私有'0'共有'1'
	private String ownershiptype;
	
	//所有证编号
	private String ownershipnum;
	
	//所有权人 
	private String ownershipname;
	
	//是否持有土地证  是'0' 否'1'
	private String haslandcertificate;
	
	//签发日期 
	@Temporal(TemporalType.DATE)
	private Date issuedate;
	
	//土地权属性质出让'0'划拨'1'公益'2'
	private String landownertype;
	
	//土地证证号
	private String landownernum;
	
	//土地使用权人
	private String landownername;
	
	//土地使用权类型出让'0'划拨'1'
	private String landownernature;
	
	//国土证用途 工业用地'0',仓储用地'1'，商业，商务用地'2'，住宅用地'3',综合用地'4',公共管理与公共其他用地'5',特殊用地'6'
	private String landusetype;
	
	//集体土地证明编号
	private String collnum;
	
	//宗地地址如果为街道？
	private String ownerstreet;
	
	/******** 共用部分 ********/
	
	//栋号
	private Long buildingnum;
	
	//楼层
	private Long floor;
	
	//总层数
	private Long totalfloor;
	
	//楼层高度
	private BigDecimal floorheight;
	
	//庭院面积
	private BigDecimal courtyardarea;
	
	//实际用途
	private String realuser;
	
	//管理状态 
	private String managementstatus;
	
	//朝向
	private String face;
	
	//户型 
	private String apartment;
	
	//楼盘经济类型 单体'0',板式'1',点式'2',塔式'3'
	private String buildform;
	
	//装修程度
	private String decorationdegree;
	
	//空间布局优缺点
	private String layoutmerits;
	
	//设备备注
	private String equipmentremark;
	
	//业主现状
	private String ownerstatus;
	
	//是否配套私有车库
	private String hasprivgarage;
	
	/******** 在建工程部分 ********/
	
	//系列证明信息(幢号)
	private String remark;
	
	//可变现价值（市场价值）
	private BigDecimal marketvalue;
	
	//授信审批申请金额（账面值）
	private BigDecimal bookvalue;
	
	//款项使用情况
	private BigDecimal booknetvalue;
	
	//抵（质）押品变现难易程度
	private String collateralmadeway;
	
	//抵(质)押权受偿顺位
	private String loadrightway;
	
	//是否共同共有
	private String iscomproperty;
	
	//共有人
	private String comusers;
	
	/******** 占用情况 ********/
	
	//当前是否被占用
	private String ispledge;
	
	//其他被质押金额
	private BigDecimal otherpledgeamount;
	
	/******** 租赁情况 ********/
	//如果不为0不使用被租赁情况的内容
	private String isusered;
	
	//承租人;有无其他租赁情形
	private String lesseename;
	
	//租赁到期时间
	@Temporal(TemporalType.DATE)
	private Date leaseepirationdate;
	
	/******** 权证情况（项目而定，不需要填） ********/
	//提交日期,送证日期：
	@Temporal(TemporalType.DATE)
	private Date reportingdate;
	
	//权证类型质押：权证''0' 证明''1'
	private String proofrighttype;
	
	//权证号或证明编号
	private String proofrightnum;
	
	//本行出让权证权力的约定时间 1-10天
	private Long pleagerighttransferdays;
	
	//质押到期日
	@Temporal(TemporalType.DATE)
	private Date pleageexpdate;
	
	//当其他债权人顺位
	private String creditororder;
	
	//质押期限年 （大于0）
	private Long pleagelifeyears;
	
	/******** 其他情况 ********/
	//是否可转让
	private String istransfer;
	
	//是否法律是否禁止转让
	private String islawforbidden;
	
	//是否有价值判断冲突
	private String isdisputedowner;
	
	//是否被司法机关查封
	private String isseizure;
	
	//其他描述信息
	private String remark1;
	
	//质押物信息主表
	@OneToOne
	@JoinColumn(name="pdid",referencedColumnName="id",insertable=false,updatable=false)
	public Intmpledgeinfo pledgeinfo;

/**
 *getter  setter
 */
	public Long getId() {
		return id;
	}

	/**
	 * The generator assigns id when a new entity is persisted, so this setter is for copying a
	 * known key onto a detached instance. On merge, an id that matches an existing row updates
	 * that row; an id that matches none inserts a new one.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Returns the raw foreign key to the master pledge record. It stays null until a caller sets
	 * it, and a row saved with a null pdid has no master record, so pledgeinfo loads as null.
	 */
	public Long getPdid() {
		return pdid;
	}

	/**
	 * The pdid column is also the join column of the public pledgeinfo association, which is
	 * read-only; only this value is written.
	 */
	public void setPdid(Long pdid) {
		this.pdid = pdid;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public String getHousestructure() {
		return housestructure;
	}

	public void setHousestructure(String housestructure) {
		this.housestructure = housestructure;
	}

	/**
	 * Areas are BigDecimal so that decimal values keep their exact digits. BigDecimal.equals also
	 * compares scale, so 12.5 and 12.50 are not equal; use compareTo, which returns 0 for that
	 * pair, when comparing areas.
	 */
	public BigDecimal getCapitalarea() {
		return capitalarea;
	}

	public void setCapitalarea(BigDecimal capitalarea) {
		this.capitalarea = capitalarea;
	}

	public BigDecimal getUsearea() {
		return usearea;
	}

	public void setUsearea(BigDecimal usearea) {
		this.usearea = usearea;
	}

	public BigDecimal getBuildarea() {
		return buildarea;
	}

	public void setBuildarea(BigDecimal buildarea) {
		this.buildarea = buildarea;
	}

	public Date getCompdate() {
		return compdate;
	}

	/**
	 * The Date reference is stored as passed, not copied, so a caller that later mutates that Date
	 * object also changes this field. Because the column is TemporalType.DATE, only the calendar
	 * date is saved; a value at 14:30 on some day reloads as midnight of that day.
	 */
	public void setCompdate(Date compdate) {
		this.compdate = compdate;
	}

	public String getUsetype() {
		return usetype;
	}

	public void setUsetype(String usetype) {
		this.usetype = usetype;
	}

	public String getLandgetmode() {
		return landgetmode;
	}

	/**
	 * Any string is accepted here. Nothing in this class limits the value to the '0' and '1' codes
	 * listed on the field, so callers must pass a valid code.
	 */
	public void setLandgetmode(String landgetmode) {
		this.landgetmode = landgetmode;
	}

	public String getIscityarea() {
		return iscityarea;
	}

	public void setIscityarea(String iscityarea) {
		this.iscityarea = iscityarea;
	}

	public String getSurroundings() {
		return surroundings;
	}

	public void setSurroundings(String surroundings) {
		this.surroundings = surroundings;
	}

	public String getStreetdepth() {
		return streetdepth;
	}

	public void setStreetdepth(String streetdepth) {
		this.streetdepth = streetdepth;
	}

	public Date getFinalcheckdate() {
		return finalcheckdate;
	}

	public void setFinalcheckdate(Date finalcheckdate) {
		this.finalcheckdate = finalcheckdate;
	}

	public String getUselimit() {
		return uselimit;
	}

	public void setUselimit(String uselimit) {
		this.uselimit = uselimit;
	}

	/**
	 * Count fields use Long wrappers, so an unset value is null rather than 0. Unboxing it, as in
	 * long n = getTotalnum(), throws NullPointerException when nothing was entered.
	 */
	public Long getTotalnum() {
		return totalnum;
	}

	public void setTotalnum(Long totalnum) {
		this.totalnum = totalnum;
	}

	public String getHashouselic() {
		return hashouselic;
	}

	/**
	 * For this flag '0' means the ownership certificate is held and '1' that it is not, so code
	 * testing whether a certificate is held compares with "0" rather than "1".
	 */
	public void setHashouselic(String hashouselic) {
		this.hashouselic = hashouselic;
	}

	public String getOwnershiptype() {
		return ownershiptype;
	}

	public void setOwnershiptype(String ownershiptype) {
		this.ownershiptype = ownershiptype;
	}

	public String getOwnershipnum() {
		return ownershipnum;
	}

	public void setOwnershipnum(String ownershipnum) {
		this.ownershipnum = ownershipnum;
	}

	public String getOwnershipname() {
		return ownershipname;
	}

	public void setOwnershipname(String ownershipname) {
		this.ownershipname = ownershipname;
	}

	public String getHaslandcertificate() {
		return haslandcertificate;
	}

	public void setHaslandcertificate(String haslandcertificate) {
		this.haslandcertificate = haslandcertificate;
	}

	public Date getIssuedate() {
		return issuedate;
	}

	public void setIssuedate(Date issuedate) {
		this.issuedate = issuedate;
	}

	public String getLandownertype() {
		return landownertype;
	}

	public void setLandownertype(String landownertype) {
		this.landownertype = landownertype;
	}

	public String getLandownernum() {
		return landownernum;
	}

	public void setLandownernum(String landownernum) {
		this.landownernum = landownernum;
	}

	public String getLandownername() {
		return landownername;
	}

	public void setLandownername(String landownername) {
		this.landownername = landownername;
	}

	public String getLandownernature() {
		return landownernature;
	}

	public void setLandownernature(String landownernature) {
		this.landownernature = landownernature;
	}

	public String getLandusetype() {
		return landusetype;
	}

	public void setLandusetype(String landusetype) {
		this.landusetype = landusetype;
	}

	public String getCollnum() {
		return collnum;
	}

	public void setCollnum(String collnum) {
		this.collnum = collnum;
	}

	public String getOwnerstreet() {
		return ownerstreet;
	}

	public void setOwnerstreet(String ownerstreet) {
		this.ownerstreet = ownerstreet;
	}

	public Long getBuildingnum() {
		return buildingnum;
	}

	public void setBuildingnum(Long buildingnum) {
		this.buildingnum = buildingnum;
	}

	public Long getFloor() {
		return floor;
	}

	/**
	 * floor and totalfloor are stored independently. Nothing here checks that floor does not
	 * exceed totalfloor, so a pair such as floor 12 with totalfloor 10 is stored as given.
	 */
	public void setFloor(Long floor) {
		this.floor = floor;
	}

	public Long getTotalfloor() {
		return totalfloor;
	}

	public void setTotalfloor(Long totalfloor) {
		this.totalfloor = totalfloor;
	}

	public BigDecimal getFloorheight() {
		return floorheight;
	}

	public void setFloorheight(BigDecimal floorheight) {
		this.floorheight = floorheight;
	}

	public BigDecimal getCourtyardarea() {
		return courtyardarea;
	}

	public void setCourtyardarea(BigDecimal courtyardarea) {
		this.courtyardarea = courtyardarea;
	}


	public String getManagementstatus() {
		return managementstatus;
	}

	public void setManagementstatus(String managementstatus) {
		this.managementstatus = managementstatus;
	}

	public String getFace() {
		return face;
	}

	public void setFace(String face) {
		this.face = face;
	}

	public String getApartment() {
		return apartment;
	}

	public void setApartment(String apartment) {
		this.apartment = apartment;
	}

	public String getBuildform() {
		return buildform;
	}

	public void setBuildform(String buildform) {
		this.buildform = buildform;
	}

	public String getDecorationdegree() {
		return decorationdegree;
	}

	public void setDecorationdegree(String decorationdegree) {
		this.decorationdegree = decorationdegree;
	}

	public String getLayoutmerits() {
		return layoutmerits;
	}

	public void setLayoutmerits(String layoutmerits) {
		this.layoutmerits = layoutmerits;
	}

	public String getEquipmentremark() {
		return equipmentremark;
	}

	public void setEquipmentremark(String equipmentremark) {
		this.equipmentremark = equipmentremark;
	}

	public String getOwnerstatus() {
		return ownerstatus;
	}

	public void setOwnerstatus(String ownerstatus) {
		this.ownerstatus = ownerstatus;
	}

	public String getHasprivgarage() {
		return hasprivgarage;
	}

	public void setHasprivgarage(String hasprivgarage) {
		this.hasprivgarage = hasprivgarage;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public BigDecimal getMarketvalue() {
		return marketvalue;
	}

	/**
	 * marketvalue, bookvalue and booknetvalue are separate columns. None of them is derived from
	 * the others in this class, so updating one leaves the other two unchanged.
	 */
	public void setMarketvalue(BigDecimal marketvalue) {
		this.marketvalue = marketvalue;
	}

	public BigDecimal getBookvalue() {
		return bookvalue;
	}

	public void setBookvalue(BigDecimal bookvalue) {
		this.bookvalue = bookvalue;
	}

	public BigDecimal getBooknetvalue() {
		return booknetvalue;
	}

	public void setBooknetvalue(BigDecimal booknetvalue) {
		this.booknetvalue = booknetvalue;
	}

	public String getCollateralmadeway() {
		return collateralmadeway;
	}

	public void setCollateralmadeway(String collateralmadeway) {
		this.collateralmadeway = collateralmadeway;
	}

	public String getLoadrightway() {
		return loadrightway;
	}

	public void setLoadrightway(String loadrightway) {
		this.loadrightway = loadrightway;
	}

	public String getIscomproperty() {
		return iscomproperty;
	}

	public void setIscomproperty(String iscomproperty) {
		this.iscomproperty = iscomproperty;
	}

	public String getComusers() {
		return comusers;
	}

	public void setComusers(String comusers) {
		this.comusers = comusers;
	}

	public String getIspledge() {
		return ispledge;
	}

	public void setIspledge(String ispledge) {
		this.ispledge = ispledge;
	}

	public BigDecimal getOtherpledgeamount() {
		return otherpledgeamount;
	}

	public void setOtherpledgeamount(BigDecimal otherpledgeamount) {
		this.otherpledgeamount = otherpledgeamount;
	}

	public String getIsusered() {
		return isusered;
	}

	/**
	 * Per the field comment, when this value is anything other than "0" the lease fields
	 * lesseename and leaseepirationdate are not meant to be used. This setter does not clear them,
	 * so earlier lease values stay stored alongside the new flag.
	 */
	public void setIsusered(String isusered) {
		this.isusered = isusered;
	}

	public String getLesseename() {
		return lesseename;
	}

	public void setLesseename(String lesseename) {
		this.lesseename = lesseename;
	}

	public Date getLeaseepirationdate() {
		return leaseepirationdate;
	}

	public void setLeaseepirationdate(Date leaseepirationdate) {
		this.leaseepirationdate = leaseepirationdate;
	}

	public Date getReportingdate() {
		return reportingdate;
	}

	public void setReportingdate(Date reportingdate) {
		this.reportingdate = reportingdate;
	}

	public String getProofrighttype() {
		return proofrighttype;
	}

	public void setProofrighttype(String proofrighttype) {
		this.proofrighttype = proofrighttype;
	}

	public String getProofrightnum() {
		return proofrightnum;
	}

	public void setProofrightnum(String proofrightnum) {
		this.proofrightnum = proofrightnum;
	}

	public Long getPleagerighttransferdays() {
		return pleagerighttransferdays;
	}

	/**
	 * The 1 to 10 day range from the field comment is not checked here, so values such as 0, 15 or
	 * null are stored exactly as given.
	 */
	public void setPleagerighttransferdays(Long pleagerighttransferdays) {
		this.pleagerighttransferdays = pleagerighttransferdays;
	}

	public Date getPleageexpdate() {
		return pleageexpdate;
	}

	public void setPleageexpdate(Date pleageexpdate) {
		this.pleageexpdate = pleageexpdate;
	}

	public String getCreditororder() {
		return creditororder;
	}

	public void setCreditororder(String creditororder) {
		this.creditororder = creditororder;
	}

	public Long getPleagelifeyears() {
		return pleagelifeyears;
	}

	/**
	 * The field comment requires a value above 0, but the setter stores any Long, including 0,
	 * negatives and null.
	 */
	public void setPleagelifeyears(Long pleagelifeyears) {
		this.pleagelifeyears = pleagelifeyears;
	}

	public String getIstransfer() {
		return istransfer;
	}

	public void setIstransfer(String istransfer) {
		this.istransfer = istransfer;
	}

	public String getIslawforbidden() {
		return islawforbidden;
	}

	public void setIslawforbidden(String islawforbidden) {
		this.islawforbidden = islawforbidden;
	}

	public String getIsdisputedowner() {
		return isdisputedowner;
	}

	public void setIsdisputedowner(String isdisputedowner) {
		this.isdisputedowner = isdisputedowner;
	}

	public String getIsseizure() {
		return isseizure;
	}

	public void setIsseizure(String isseizure) {
		this.isseizure = isseizure;
	}

	public String getRemark1() {
		return remark1;
	}

	/**
	 * remark1 holds the free-text other description, while remark holds building numbers for works
	 * in progress; the two are separate columns and keep different content.
	 */
	public void setRemark1(String remark1) {
		this.remark1 = remark1;
	}


	/**
	 * realuser holds the actual use text. Its accessor pair sits at the end of the class, away
	 * from courtyardarea, but the field is mapped and persisted like every other non-static field.
	 */
	public void setRealuser(String realuser) {
		this.realuser = realuser;
		
	}

	public String getRealuser() {
		return realuser;
	}	
	
};
