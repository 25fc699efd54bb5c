/*
 * Reads a product's project settings into static fields that other code reads through static
 * getters. init must run for a product before the getters reflect it: it resets every field to its
 * default, then scans the settings list, so a later entry for the same key overwrites an earlier
 * one. Yes/no settings become true only for WhetherEnum's 是 code; any other value, null included,
 * turns them off. The fee and security variants of isContainedate prefer the record's own
 * interval-calculation code.
 */
package com.obbedor.env.base;

import com.obbedor.abss.entity.Assetbackedsecurity;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Feebasicinfo;
import com.obbedor.abss.entity.Projectsetting;
import com.obbedor.dict.enumeration.IntervalCalcWayEnum;
import com.obbedor.dict.enumeration.ProjectSettingKeyEnum;
import com.obbedor.dict.enumeration.WhetherEnum;

import java.util.List;

/**
 * 产品配置，由产品的项目设置初始化
 * 
 */
public class InitProjectsetting {
	// 利息权益划分 默认划分
	private static boolean isIntDivide = true;
	// 费用区间是否算头算尾 默认否
	private static boolean isContainedate = false;
	// 划分权益含封包日后n日的还款
	private static int intDivideDay = 0;
	// 利息区间配置
	private static int intday = 0;
	// 本金区间配置
	private static int retday = 0;
	/**
	 * All fields are static: init first resets them to these defaults, then overwrites the keys
	 * present in the product's settings.
	 */
	private static boolean isNotpayinferioryprofit = true;
	// 封包日当天收到的利息是否统计进流入
	private static boolean isTailorByPacketdate = false;

	/**
	 * Null unless the settings carry the formula key; the value is stored verbatim.
	 */
	private static String addvaluetaxFormula;

	public static void init(Assetsecuritizationproduct product) {

		isIntDivide = true;
		isContainedate = false;
		intDivideDay = 0;
		intday = 0;
		retday = 0;
		isNotpayinferioryprofit = true;
		isTailorByPacketdate = false;
		addvaluetaxFormula = null;

		// A null settings list, or a key that is not present, leaves the default in place.
		List<Projectsetting> pslist = product.projectsubject.projectsettingList;
		if (pslist != null)
			for (Projectsetting ps : pslist) {
				// The checks are separate ifs, not else-if, so every setting is tested against
				// every key.
				if (ProjectSettingKeyEnum.利息权益划分.toCode()
						.equals(ps.getSettingkey())) {

					if (WhetherEnum.是.toCode().equals(ps.getSettingval())) {
						isIntDivide = true;
					} else {
						isIntDivide = false;
					}
				}

				if (ProjectSettingKeyEnum.划分权益含封包日后n日的还款.toCode().equals(
						ps.getSettingkey())
						&& ps.getSettingval() != null) {
					// A non-numeric value throws NumberFormatException.
					intDivideDay = Integer.valueOf(ps.getSettingval());
				}

				if (ProjectSettingKeyEnum.利息区间配置.toCode().equals(
						ps.getSettingkey())
						&& ps.getSettingval() != null) {
					// As with intDivideDay, a non-numeric value throws NumberFormatException and
					// aborts the rest of init.
					intday = Integer.parseInt(ps.getSettingval());
				}
				if (ProjectSettingKeyEnum.本金区间配置.toCode().equals(
						ps.getSettingkey())
						&& ps.getSettingval() != null) {
					retday = Integer.parseInt(ps.getSettingval());
				}

				if (ProjectSettingKeyEnum.费用配置.toCode()
						.equals(ps.getSettingkey())) {
					if (WhetherEnum.是.toCode().equals(ps.getSettingval())) {
						isContainedate = true;
					} else {
						isContainedate = false;
					}
				}

				if (ProjectSettingKeyEnum.不兑付次级档的中间提取收益.toCode().equals(
						ps.getSettingkey())) {
					if (WhetherEnum.是.toCode().equals(ps.getSettingval())) {
						isNotpayinferioryprofit = true;
					} else {
						isNotpayinferioryprofit = false;
					}
				}
				if (ProjectSettingKeyEnum.封包日当天收到的利息是否统计进流入.toCode().equals(
						ps.getSettingkey())) {
					if (WhetherEnum.是.toCode().equals(ps.getSettingval())) {
						isTailorByPacketdate = true;
					} else {
						isTailorByPacketdate = false;
					}
				}

				if (ProjectSettingKeyEnum.按利息收入计算增值税时使用计算公式.toCode().equals(
						ps.getSettingkey())) {
					addvaluetaxFormula = ps.getSettingval();
				}

			}

	}

	public static boolean isIntDivide() {
		return isIntDivide;
	}

	/**
	 * A fee without its own calculation code falls back to the product-wide flag that init set.
	 */
	public static boolean isContainedate(Feebasicinfo fee) {
		if (fee.getIntervalcalcway() == null) {
			return isContainedate;
		}
		return isContainedate(fee.getIntervalcalcway());
	}

	public static boolean isContainedate(Assetbackedsecurity abs) {
		// A security without its own code gives false; the product-wide flag is not consulted
		// here.
		if (abs.getIntervalcalcway() == null) {
			return false;
		} else {
			return isContainedate(abs.getIntervalcalcway());
		}

	}

	/**
	 * Only the 算头算尾 code gives true; any other string, or null, gives false.
	 */
	private static boolean isContainedate(String intervalcalcway) {
		boolean isContainedateTmp = false;
		if (IntervalCalcWayEnum.算头算尾.toCode().equals(intervalcalcway)) {
			isContainedateTmp = true;// 生成费用：费用区间配置--算头算尾
		} else {
			isContainedateTmp = false;// 生成费用：费用区间配置--算头不算尾
		}
		return isContainedateTmp;
	}

	public static int getIntday() {
		return intday;
	}

	public static int getRetday() {
		return retday;
	}

	public static boolean isNotpayinferioryprofit() {
		return isNotpayinferioryprofit;
	}

	public static boolean isTailorByPacketdate() {
		return isTailorByPacketdate;
	}

	public static String getAddvaluetaxFormula() {
		return addvaluetaxFormula;
	}

	public static int getIntDivideDay() {
		return intDivideDay;
	}
}
