/*
 * Keeps project-level calculation settings in static fields shared by every caller in the process.
 * loadSettings resets all of them to their defaults, then overrides each one from the matching key
 * in the product's project setting list. The values seen through the static getters therefore
 * belong to whichever product was loaded last. The interval helpers decide whether a fee or a
 * security counts both ends of an interval, falling back to defaults when no calculation way is
 * recorded.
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

public final class ProjectSettings
{
    /** 是否利息权益划分 */
    private static boolean interestEquitySplit = true;

    /** 是否打开费用配置 */
    private static boolean feeConfigEnabled = false;
    
    /** 划分权益含封包日后n日的还款 */
    private static int equityRepayDays = 0;
    
    /** 利息区间配置 */
    private static int interestIntervalConfig = 0;
    
    /** 本金区间配置 */
    private static int principalIntervalConfig = 0;
    
    /** 是否不兑付次级档的中间提取收益 */
    private static boolean withholdMiddleTierIncome = true;
    
    /** 封包日当天收到的利息是否统计进流入 */
    private static boolean includePackageDayInterest = false;
    
    /** 按利息收入计算增值税时使用计算公式 */
    private static String vatFormulaSetting;

    /** 从项目设置获取系统设置 */
    public static void loadSettings(Assetsecuritizationproduct product)
    {
        // The list is read before the reset, so a null product or subject throws before any field
        // is changed.
        List<Projectsetting> pslist = product.projectsubject.projectsettingList;
        
        // Resetting first keeps values from a previously loaded product from carrying over to this
        // one.
        interestEquitySplit = true;
        feeConfigEnabled = false;
        equityRepayDays = 0;
        interestIntervalConfig = 0;
        principalIntervalConfig = 0;
        withholdMiddleTierIncome = true;
        includePackageDayInterest = false;
        vatFormulaSetting = null;
        
        // A null list, or a key that is not present, leaves the default in place.
        if(pslist != null)
        {
            // Every key test is a separate if, so a key that appears more than once in the list
            // ends with the value of its last occurrence.
            for (Projectsetting ps : pslist)
            {
                // 利息权益划分
                if (ProjectSettingKeyEnum.利息权益划分.toCode().equals(ps.getSettingkey()))
                {
                    // Any value other than the yes code, null included, turns the switch off; the
                    // same rule holds for every yes/no setting below.
                    if (WhetherEnum.是.toCode().equals(ps.getSettingval()))
                    {
                        interestEquitySplit = true;
                    }
                    else
                    {
                        interestEquitySplit = false;
                    }
                }  
                
                // 划分权益含封包日后n日的还款
                if (ProjectSettingKeyEnum.划分权益含封包日后n日的还款.toCode().equals(ps.getSettingkey()))
                {
                    // Unlike the interval settings below, this has no null check. A null or
                    // non-numeric value throws NumberFormatException out of loadSettings, leaving
                    // the defaults plus whatever settings earlier in the list already applied.
                    equityRepayDays = Integer.valueOf(ps.getSettingval());
                }
                
                // 利息区间配置
                if (ProjectSettingKeyEnum.利息区间配置.toCode().equals(ps.getSettingkey()))
                {
                    // A null value keeps the default of 0, but a non-numeric one still throws
                    // NumberFormatException from parseInt.
                    if(ps.getSettingval() != null)
                    {
                        interestIntervalConfig = Integer.parseInt(ps.getSettingval());
                    }
                }
                
                // 本金区间配置
                if (ProjectSettingKeyEnum.本金区间配置.toCode().equals(ps.getSettingkey()))
                {
                    if(ps.getSettingval() != null)
                    {
                        principalIntervalConfig = Integer.parseInt(ps.getSettingval());
                    }
                }
                
                // 费用配置
                if (ProjectSettingKeyEnum.费用配置.toCode().equals(ps.getSettingkey()))
                {
                    if (WhetherEnum.是.toCode().equals(ps.getSettingval()))
                    {
                        feeConfigEnabled = true;
                    }
                    else
                    {
                        feeConfigEnabled = false;
                    }
                } 
                
                // 不兑付次级档的中间提取收益
                if (ProjectSettingKeyEnum.不兑付次级档的中间提取收益.toCode().equals(ps.getSettingkey()))
                {
                    if (WhetherEnum.是.toCode().equals(ps.getSettingval()))
                    {
                        withholdMiddleTierIncome = true;
                    }
                    else
                    {
                        withholdMiddleTierIncome = false;
                    }
                }
                
                // 封包日当天收到的利息是否统计进流入
                if (ProjectSettingKeyEnum.封包日当天收到的利息是否统计进流入.toCode().equals(ps.getSettingkey()))
                {
                    if (WhetherEnum.是.toCode().equals(ps.getSettingval()))
                    {
                        includePackageDayInterest = true;
                    }
                    else
                    {
                        includePackageDayInterest = false;
                    }
                }
                
                // 按利息收入计算增值税时使用计算公式
                if (ProjectSettingKeyEnum.按利息收入计算增值税时使用计算公式.toCode().equals(ps.getSettingkey()))
                {
                    // Stored as given, null included, with no parsing.
                    vatFormulaSetting = ps.getSettingval();
                }
            }
        }
    }
    
    public static boolean isInterestEquitySplit()
    {
        return interestEquitySplit;
    }
    
    public static boolean isFeeIntervalInclusive(Feebasicinfo fee)
    {
        // With no calculation way on the fee, the fee-config switch decides, so the interval is
        // inclusive only if that setting was enabled.
        if(fee.getIntervalcalcway() == null)
        {
            return feeConfigEnabled;
        }
        else
        {
            return isInclusiveCalcWay(fee.getIntervalcalcway());
        }
    }
    
    public static boolean isAbsIntervalInclusive(Assetbackedsecurity abs)
    {
        // A security with no calculation way is never treated as inclusive.
        if(abs.getIntervalcalcway() == null)
        {
            return false;
        }
        else
        {
            return isInclusiveCalcWay(abs.getIntervalcalcway());
        }
    }
    
    private static boolean isInclusiveCalcWay(String intervalcalcway)
    {
        boolean isContainedateTmp;
        // Only the 算头算尾 code yields true; every other value, null included, yields false.
        if (IntervalCalcWayEnum.算头算尾.toCode().equals(intervalcalcway))
        {
            //算头算尾
            isContainedateTmp = true;
        }
        // 其他计算方式
        else 
        {
            isContainedateTmp = false;
        }
        return isContainedateTmp;
    }
    
    /**
     * Stays 0 unless the 利息区间配置 setting supplied a number in the last loadSettings call.
     */
    public static int getInterestIntervalConfig()
    {
        return interestIntervalConfig;
    }

    public static int getPrincipalIntervalConfig()
    {
        return principalIntervalConfig;
    }

    public static boolean isWithholdMiddleTierIncome()
    {
        return withholdMiddleTierIncome;
    }

    public static boolean isIncludePackageDayInterest()
    {
        return includePackageDayInterest;
    }

    private static String getVatFormulaSetting()
    {
        return vatFormulaSetting;
    }

    public static int getEquityRepayDays()
    {
        return equityRepayDays;
    }

}
