package com.obbedor.abss.dto.eum;

/**
 * Measure kinds for Monte Carlo results; the per-constant comments give each meaning.
 */
public enum MonteCarloType {
	/**总本金*/
	AsstPrincipalTotal, 
	/**总利息*/
	AsstInterestTotal,
	/**加权期限*/
	WeightedTerm,
	/**累计违约率(本金覆盖率)*/
	PrincipalCoverageRate,
	/**累计违约率(期限)*/
	WeightedTermC,
	/**累计违约率(利率)*/
	BracketCouponRate;
}
