/*
 * Wraps an asset interest schedule entry as an incoming income cash event. It reads the pay date
 * and total straight from the schedule, and uses the linked asset basic info as the parent and as
 * the source of the name.
 */
package com.obbedor.abss.dto.analysis.wrapper.base;

import com.obbedor.abss.dto.analysis.CashDirection;
import com.obbedor.abss.dto.analysis.CashType;
import com.obbedor.abss.entity.asset.Assetinterestschedule;

import java.math.BigDecimal;
import java.util.Date;

public class AssetinterestWrapperBase extends CashEventWapperBase{
	private static final long serialVersionUID = 1L;
	
	public final static String TypeName = "资产收息";
	private Assetinterestschedule assetinterestschedule;
	
	public Date getPaydate() {
		return assetinterestschedule.getPaydate();
	}

	public BigDecimal getPayamounttotal() {
		return assetinterestschedule.getPayamounttotal();
	}

	public String getTypename() {
		return TypeName;
	}

	public Integer getCashdirection() {
		return CashDirection.流入.intValue();
	}

	public Object getTargetObject() {
		return assetinterestschedule;
	}

	public Object getTargetParentObject() {
		return assetinterestschedule.assetbasicinfo;
	}

	public void setAssetinterestschedule(Assetinterestschedule assetinterestschedule) {
		this.assetinterestschedule = assetinterestschedule;
	}

	public Assetinterestschedule getAssetinterestschedule() {
		return assetinterestschedule;
	}
	
	/**
	 * There is no null check, so a null schedule fails on the first getter call rather than here.
	 */
	public AssetinterestWrapperBase(Assetinterestschedule assetinterestschedule){
		this.assetinterestschedule = assetinterestschedule;
	}

	public String getTargetname() {
		// Unlike AssetreturnWrapperBase, there is no fallback when assetbasicinfo is null, so that
		// case throws NullPointerException.
		return assetinterestschedule.assetbasicinfo.getAssetcode();
	}

	public CashType getCashtype() {
		return CashType.收益;
	}
}
