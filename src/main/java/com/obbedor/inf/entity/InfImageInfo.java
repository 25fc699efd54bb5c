/*
 * Holds one image-file record in INF_IMAGE_INFO. It records where the image belongs (area, asset
 * pool, source system, trade number), how to find the file (path, name, size, image id and index),
 * and the outcome of uploading it: a success flag, error text and retry count. Every field except
 * id and the retry count is a String, so sizes, dates and flags are stored as text. The class has
 * no relations or behaviour. Ids come from the shared ID_GENERATOR row.
 */
package com.obbedor.inf.entity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * InfImageInfo
 * 外采影像信息，调试用表
 *
 */
@Entity
@Table(name = "INF_IMAGE_INFO")
public class InfImageInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR",pkColumnName ="PK",valueColumnName="VALUE",pkColumnValue = "ID")
    
    private Long id;
    
    private String areatype;//地区类型
    
    private String assetpoolcode;//资产池编码
    
    private String areacode;//区域编码
    
    private String areaname;//区域名称
    
    private String sysno;//系统标识
    
    private String docid;
    
    private String tradeno;//业务流水号
    
    private String isimagestream;//是否影像流
    
    private String uuid;
    
    private String credmemo;//附件备注/合同个案索引/account_id
    
    private String credtype;//凭证影像类型
    
    private String realname;//会员中文名(目前不用填，默认都是空)
    
    /**
     * scandate is text. Ordering or comparing scan dates requires parsing, and text in different
     * formats will not compare correctly as strings.
     */
    private String scandate;//会员扫描日期
    
    private String imageid;//上传影像文件标识
    
    private String imageindex;//影像索引
    
    private String scanno;//会员业务不为空
    
    private String scanprovince;//会员省份(可以不填)
    
    private String provincename;//会员省份名称(可以不填)
    
    private String imagepath;//影像文件路径
    
    private String imagename;//影像文件名
    
    /**
     * imagesize is text, so any arithmetic needs a conversion such as new BigDecimal(imagesize).
     * That conversion throws NumberFormatException on empty or non-numeric text.
     */
    private String imagesize;//影像文件大小
    
    /**
     * issuccess is a String. Checks must compare it against the text "1" or "0", not a boolean or
     * an int.
     */
    private String issuccess;//是否上传ECM成功	0-否  1-是
    
    private String errormsg;//错误信息
    
    /**
     * The retry count is a BigDecimal, which is immutable. Increment it with add(BigDecimal.ONE)
     * and assign the result back. A null count has to be replaced with BigDecimal.ZERO before the
     * first add.
     */
    private BigDecimal roundsize;//重试次数

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getAreatype() {
		return areatype;
	}

	public void setAreatype(String areatype) {
		this.areatype = areatype;
	}

	public String getAssetpoolcode() {
		return assetpoolcode;
	}

	public void setAssetpoolcode(String assetpoolcode) {
		this.assetpoolcode = assetpoolcode;
	}

	public String getAreacode() {
		return areacode;
	}

	public void setAreacode(String areacode) {
		this.areacode = areacode;
	}

	public String getAreaname() {
		return areaname;
	}

	public void setAreaname(String areaname) {
		this.areaname = areaname;
	}

	public String getSysno() {
		return sysno;
	}

	public void setSysno(String sysno) {
		this.sysno = sysno;
	}

	public String getDocid() {
		return docid;
	}

	public void setDocid(String docid) {
		this.docid = docid;
	}

	public String getTradeno() {
		return tradeno;
	}

	public void setTradeno(String tradeno) {
		this.tradeno = tradeno;
	}

	public String getIsimagestream() {
		return isimagestream;
	}

	public void setIsimagestream(String isimagestream) {
		this.isimagestream = isimagestream;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getCredmemo() {
		return credmemo;
	}

	public void setCredmemo(String credmemo) {
		this.credmemo = credmemo;
	}

	public String getCredtype() {
		return credtype;
	}

	public void setCredtype(String credtype) {
		this.credtype = credtype;
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public String getScandate() {
		return scandate;
	}

	public void setScandate(String scandate) {
		this.scandate = scandate;
	}

	public String getImageid() {
		return imageid;
	}

	public void setImageid(String imageid) {
		this.imageid = imageid;
	}

	public String getImageindex() {
		return imageindex;
	}

	public void setImageindex(String imageindex) {
		this.imageindex = imageindex;
	}

	public String getScanno() {
		return scanno;
	}

	public void setScanno(String scanno) {
		this.scanno = scanno;
	}

	public String getScanprovince() {
		return scanprovince;
	}

	public void setScanprovince(String scanprovince) {
		this.scanprovince = scanprovince;
	}

	public String getProvincename() {
		return provincename;
	}

	public void setProvincename(String provincename) {
		this.provincename = provincename;
	}

	public String getImagepath() {
		return imagepath;
	}

	public void setImagepath(String imagepath) {
		this.imagepath = imagepath;
	}

	public String getImagename() {
		return imagename;
	}

	public void setImagename(String imagename) {
		this.imagename = imagename;
	}

	public String getImagesize() {
		return imagesize;
	}

	public void setImagesize(String imagesize) {
		this.imagesize = imagesize;
	}

	public String getIssuccess() {
		return issuccess;
	}

	public void setIssuccess(String issuccess) {
		this.issuccess = issuccess;
	}

	public String getErrormsg() {
		return errormsg;
	}

	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}

	public BigDecimal getRoundsize() {
		return roundsize;
	}

	public void setRoundsize(BigDecimal roundsize) {
		this.roundsize = roundsize;
	}
    
    
}
