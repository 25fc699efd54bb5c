/*
 * Asset portfolio cashflow analysis that adds nothing to its base class and only forwards the
 * portfolio to it.
 */
package com.obbedor.abss.asset;

import com.obbedor.abss.asset.base.AssetPortfolioCashflowAnalysisBase;
import com.obbedor.abss.entity.Assetportfolio;

/**
 * 资产包现金流测算
 */
public class AssetPortfolioCashflowAnalysis extends AssetPortfolioCashflowAnalysisBase {

    public AssetPortfolioCashflowAnalysis(Assetportfolio assetportfolio) {
        super(assetportfolio);
    }
}
