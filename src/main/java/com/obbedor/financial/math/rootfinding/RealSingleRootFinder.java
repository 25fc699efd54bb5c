package com.obbedor.financial.math.rootfinding;

import com.obbedor.financial.math.function.Function1D;

/**
 * 实数单根求解
 */
public interface RealSingleRootFinder {

	/**
	 * 在 [x1, x2] 内求 f 的根
	 */
	Double getRoot(Function1D<Double, Double> f, Double x1, Double x2);
}
