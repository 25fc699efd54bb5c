/*
 * Maps the detail record of a product to its own JPA row: the institutions that take part in it
 * and the fund institution's paying bank and account fields. Each detail is tied to its product by
 * the productid column. The productinfo reference is a read-only join over that column, mirroring
 * Productinfo.productdetail from the other side.
 */
package com.obbedor.abss.entity.productmanage;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;

/**
 * 产品详细信息
 */
@Entity
public class Productdetail implements Serializable,Cloneable{
	
	private static final long serialVersionUID = 1L;

    /**
     * Shares the ID_GENERATOR row keyed ID with the other entities in this package, so a detail's
     * id is drawn from the same counter as its product's id and is a different value; the two are
     * linked by productid, not by id.
     */
    @Id  
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")  
    @TableGenerator(name = "ID_GENERATOR", table = "ID_GENERATOR",
    		pkColumnName = "PK", valueColumnName = "VALUE",  
    		pkColumnValue = "ID")  
	private Long id;						//编号
	/**
	 * The only stored link to the product; the productinfo join cannot write this column, so set
	 * it directly when creating a detail or moving it to another product.
	 */
	private Long productid;					//产品编号
	private String trusteedept;				//受托机构
	private String loanservicerdept;		//贷款服务机构
	private String mleadunderwriter;		//主承销商
	private String registrationdept;		//登记机构
	private String backuploandept;			//备用贷款服务机构
	private String backupfunddept;			//备用资金机构
	private String funddept;				//资金机构
	private String funddeptpaycode;		    //资金机构付款银行编号
	private String funddeptaccountname;		//资金机构账户名称
    private String funddeptpayname;         //资金机构付款银行名称
    private String hostingaccountcode;      //托管银行账户编号

	/*   关联关系    */
	//一对一关联，条目1，产品基本信息
    @OneToOne
    @JoinColumn(name = "productid", referencedColumnName = "id", insertable = false, updatable = false)
	private Productinfo productinfo;
    
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getProductid() {
		return productid;
	}
	public void setProductid(Long productid) {
		this.productid = productid;
	}
	public String getTrusteedept() {
		return trusteedept;
	}
	public void setTrusteedept(String trusteedept) {
		this.trusteedept = trusteedept;
	}
	public String getLoanservicerdept() {
		return loanservicerdept;
	}
	public void setLoanservicerdept(String loanservicerdept) {
		this.loanservicerdept = loanservicerdept;
	}
	public String getMleadunderwriter() {
		return mleadunderwriter;
	}
	public void setMleadunderwriter(String mleadunderwriter) {
		this.mleadunderwriter = mleadunderwriter;
	}
	public String getRegistrationdept() {
		return registrationdept;
	}
	public void setRegistrationdept(String registrationdept) {
		this.registrationdept = registrationdept;
	}
	public String getBackuploandept() {
		return backuploandept;
	}
	public void setBackuploandept(String backuploandept) {
		this.backuploandept = backuploandept;
	}
	public String getBackupfunddept() {
		return backupfunddept;
	}
	public void setBackupfunddept(String backupfunddept) {
		this.backupfunddept = backupfunddept;
	}
	public String getFunddept() {
		return funddept;
	}
	public void setFunddept(String funddept) {
		this.funddept = funddept;
	}
	public String getFunddeptpaycode() {
		return funddeptpaycode;
	}
	public void setFunddeptpaycode(String funddeptpaycode) {
		this.funddeptpaycode = funddeptpaycode;
	}
	public String getFunddeptaccountname() {
		return funddeptaccountname;
	}
	public void setFunddeptaccountname(String funddeptaccountname) {
		this.funddeptaccountname = funddeptaccountname;
	}
    public String getFunddeptpayname() {
        return funddeptpayname;
    }
    public void setFunddeptpayname(String funddeptpayname) {
        this.funddeptpayname = funddeptpayname;
    }
	public String getHostingaccountcode() {
		return hostingaccountcode;
	}
	public void setHostingaccountcode(String hostingaccountcode) {
		this.hostingaccountcode = hostingaccountcode;
	}
	/**
	 * Setting the product here changes only the in-memory reference; the join column is neither
	 * insertable nor updatable, and the reference loaded from the database follows productid.
	 * Productinfo.productdetail reads the same link from the other side by matching its own id to
	 * this productid.
	 */
	public void setProductinfo(Productinfo productinfo) {
		this.productinfo = productinfo;
	}
	public Productinfo getProductinfo() {
		return productinfo;
	}

}
