package com.obbedor.config.productfee;

import com.obbedor.config.productfee.base.ProductFeeConfigManagerBase;

/**
* @Description: 产品费用远置管理类
 **/
public class ProductFeeConfigManager extends ProductFeeConfigManagerBase {

}
