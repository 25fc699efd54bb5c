/*
 * Concrete cash-flow analysis type that only forwards each constructor's arguments to
 * ProductCashflowAnalysisBase and adds no behaviour of its own. FeeAnalysis builds it from a
 * product alone and reads income flows through the inherited toProductIncome.
 */
package com.obbedor.abss.product.analysis;

import com.obbedor.abss.dto.analysis.ProductAssetPrepayDto;
import com.obbedor.abss.dto.analysis.ProductCashAdjustDetailDto;
import com.obbedor.abss.entity.Assetdefaultdisposaltrust;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Issuedproduct;
import com.obbedor.abss.product.analysis.base.ProductCashflowAnalysisBase;
import com.obbedor.exception.CashFlowException;

import java.util.List;
import java.util.Map;

/**
 * @category 现金流分析算法的继承类
 *
 */
public class ProductCashflowAnalysis extends ProductCashflowAnalysisBase {
    /**
     * Form used by FeeAnalysis: only the product, with all analysis done by the base.
     */
    public ProductCashflowAnalysis(Assetsecuritizationproduct product) throws CashFlowException {
        super(product);
    }

    /**
     * Adds cash adjustment details, default-disposal records and prepayment data to the product.
     * All four are passed on unchanged.
     */
    public ProductCashflowAnalysis(Assetsecuritizationproduct product,
                                   List<ProductCashAdjustDetailDto> productCashAdjustDetailDtoList,
                                   List<Assetdefaultdisposaltrust> assetdefaultdisposaltrustList,
                                   List<ProductAssetPrepayDto> productAssetPrepayDtoList) throws CashFlowException {
        super(product, productCashAdjustDetailDtoList, assetdefaultdisposaltrustList, productAssetPrepayDtoList);
    }

    public ProductCashflowAnalysis(Assetsecuritizationproduct product, Issuedproduct issuedproduct) throws CashFlowException {
        super(product, issuedproduct);
    }

    /**
     * All setup is left to the base class's no-argument constructor; nothing is loaded here.
     */
    public ProductCashflowAnalysis() {

    }

    public ProductCashflowAnalysis(Map<String, Object> map) throws CashFlowException {
        super(map);
    }

    /**
     * Map-based form taking separate maps for cash adjustments, default disposals, prepayments and
     * extra values.
     */
    public ProductCashflowAnalysis(Map<String, Object> cashAdjustMap,
                                   Map<String, Object> assetDefaultDisposalMap,
                                   Map<String, Object> assetPrepayMap,
                                   Map<String, Object> extraMap) throws CashFlowException{
        super(cashAdjustMap,assetDefaultDisposalMap,assetPrepayMap,extraMap);
    }

    public ProductCashflowAnalysis(Assetsecuritizationproduct product, List<Map<String, Object>> mapList) throws CashFlowException {
        super(product,mapList);
    }
}
