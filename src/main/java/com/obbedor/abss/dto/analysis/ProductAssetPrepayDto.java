package com.obbedor.abss.dto.analysis;

import com.obbedor.abss.dto.analysis.base.ProductAssetPrepayDtoBase;

/***
 * ClassName: ProductAssetPrepayDto <br/>
 * Function: 产品提前还款. <br/>
 */
public class ProductAssetPrepayDto extends ProductAssetPrepayDtoBase {

}
