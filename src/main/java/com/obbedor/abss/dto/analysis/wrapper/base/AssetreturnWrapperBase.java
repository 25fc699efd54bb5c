/*
 * Wraps an asset principal repayment schedule entry as an incoming principal cash event. The pay
 * date and total are read straight from the schedule, and the name is the asset code or, failing
 * that, the security's asset name.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.CashDirection;
import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.entity.asset.Assetreturnschedule;

import java.math.BigDecimal;
import java.util.Date;

public class AssetreturnWrapperBase extends CashEventWapperBase{
	private static final long serialVersionUID = 1L;
	
	public final static String TypeName = "资产还本";
	private Assetreturnschedule assetreturnschedule;
	
	public Date getPaydate() {
		return assetreturnschedule.getPaydate();
	}

	public BigDecimal getPayamounttotal() {
		return assetreturnschedule.getPayamounttotal();
	}

	public String getTypename() {
		return TypeName;
	}

	public Integer getCashdirection() {
		return CashDirection.流入.intValue();
	}

	public Object getTargetObject() {
		return assetreturnschedule;
	}

	public Object getTargetParentObject() {
		return assetreturnschedule.assetbasicinfo;
	}

	/**
	 * Acts as the setter for the wrapped schedule despite its name; no setAssetreturnschedule
	 * method exists in this class.
	 */
	public void Assetreturnschedule(Assetreturnschedule assetreturnschedule) {
		this.assetreturnschedule = assetreturnschedule;
	}

	/**
	 * Returns the principal repayment schedule held by this wrapper, not an interest schedule.
	 */
	public Assetreturnschedule getAssetinterestschedule() {
		return assetreturnschedule;
	}
	
	public AssetreturnWrapperBase(Assetreturnschedule assetreturnschedule){
		this.assetreturnschedule = assetreturnschedule;
	}

	public String getTargetname() {
		//资产证券化产品不填写资产编号，直接获取资产收益的名称
		if(assetreturnschedule.assetbasicinfo!=null){
			return assetreturnschedule.assetbasicinfo.getAssetcode();
		}
		// Reached only when assetbasicinfo is null, so assetbackedsecurity must then be set.
		return assetreturnschedule.assetbackedsecurity.getAssetname();
	}

	public CashType getCashtype() {
		return CashType.本金;
	}
}
