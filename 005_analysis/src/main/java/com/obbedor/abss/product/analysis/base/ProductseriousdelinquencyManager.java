/*
 * Checks, at one configured period, whether the balance-weighted average serious delinquency rate
 * of the periods so far exceeds the product's threshold. If it does, the current payment-order
 * scene is swapped for the scene tied to the serious-delinquency trigger. The per-period balances
 * come from a list that must be set through the setter before getPaymentOrderType is called;
 * without it the scene is returned unchanged. The loop also writes each period's own rate back
 * into its DTO.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.dto.SceneInfoDto;
import com.obbedor.abss.dto.analysis.ProductCashflowDto;
import com.obbedor.abss.dto.analysis.ProductseriousdelinquencyDto;
import com.obbedor.abss.entity.Assetsecuritizationproduct;
import com.obbedor.abss.entity.Productseriousdelinquency;
import com.obbedor.dict.enumeration.ProductTriggerConditionsTypeEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/* *
 * 产品资产严重拖欠率判断
 */
public class ProductseriousdelinquencyManager {
    private Assetsecuritizationproduct product = null;
    /**
     * Per-period serious-delinquency and pool balances, read in list order and expected to run by
     * ascending index, since the loop stops at the first index past the configured period.
     */
    private List<ProductseriousdelinquencyDto> productseriousdelinquencyDtoList;

    public List<ProductseriousdelinquencyDto> getProductseriousdelinquencyDtoList() {
        return productseriousdelinquencyDtoList;
    }

    public void setProductseriousdelinquencyDtoList(List<ProductseriousdelinquencyDto> productseriousdelinquencyDtoList) {
        this.productseriousdelinquencyDtoList = productseriousdelinquencyDtoList;
    }

    public ProductseriousdelinquencyManager(Assetsecuritizationproduct product) {
        this.product = product;
    }

    /* *
     * 在设定的期数时，若平均严重拖欠率超过设定值，则返回资产严重拖欠率对应的场景，否则返回原场景
     */
    public SceneInfoDto getPaymentOrderType(ProductCashflowDto cashflowDto, SceneInfoDto orderType) {
        SceneInfoDto result = orderType;

        // The scene linked to the serious-delinquency trigger is the candidate replacement. The
        // current scene is kept when its priority value is not lower than the candidate's.
        SceneInfoDto sceneInfoDto = orderType.findSceneByTriggerCondition(ProductTriggerConditionsTypeEnum.资产严重拖欠率.toCode());

        if (orderType.getPriority() >= sceneInfoDto.getPriority()) {
            return result;
        }

        if (productseriousdelinquencyDtoList == null)
            return result;

        if (product.getProductseriousdelinquencyList() == null || product.getProductseriousdelinquencyList().size() == 0)
            return result;

        // Only the first delinquency setting is used, and both its period count and its rate limit
        // must be present.
        Productseriousdelinquency productseriousdelinquency = product.getProductseriousdelinquencyList().get(0);

        if (productseriousdelinquency.getTermscount() == null)
            return result;

        if (productseriousdelinquency.getDelinquencyrate() == null)
            return result;

        Integer termscount = productseriousdelinquency.getTermscount();

        // The test runs only in the period whose index equals the configured count.
        if (cashflowDto.getIndex() != termscount)
            return result;

        BigDecimal sumSeriousdelinquencybalance = BigDecimal.ZERO;
        BigDecimal sumPortfolioBalance = BigDecimal.ZERO;
        for (ProductseriousdelinquencyDto dto: productseriousdelinquencyDtoList) {
            if (dto.getIndex() > termscount)
                break;

            // A zero portfolio balance in any period makes this divide throw an
            // ArithmeticException.
            BigDecimal delinquencyrate = dto.getSeriousdelinquencybalance().divide(dto.getPortfolioBalance(), 12, RoundingMode.HALF_UP);
            dto.setDelinquencyrate(delinquencyrate);

            sumPortfolioBalance = sumPortfolioBalance.add(dto.getPortfolioBalance());
            sumSeriousdelinquencybalance = sumSeriousdelinquencybalance.add(dto.getSeriousdelinquencybalance());
        }

        // The average is weighted by balance, not a mean of the period rates. Example: 2 of 100
        // and 4 of 100 give 6/200 = 0.03, which exceeds a limit of 0.025 and switches the scene.
        BigDecimal avgDelinquencyrate = sumSeriousdelinquencybalance.divide(sumPortfolioBalance, 12, RoundingMode.HALF_UP);

        if (avgDelinquencyrate.compareTo(productseriousdelinquency.getDelinquencyrate()) > 0) {
            result = sceneInfoDto;
        }

        return result;
    }
}
