/*
 * Runs BrentSingleRootFinder on the linear residual x - c over [0, 1] and checks both the returned
 * value and the point evaluated last, for a root inside the interval and for roots on either side
 * of it.
 */
package com.obbedor.financial.math.rootfinding;

import static org.junit.Assert.*;

import com.obbedor.financial.math.function.Function1D;

import org.junit.Test;

public class BrentSingleRootFinderTest {

	/** f(x) = x - c，并记下最后一次求值的 x（调用方读取最后一次求值留下的状态） */
	private static class Residual extends Function1D<Double, Double> {
		final double c;
		double last = Double.NaN;

		Residual(double c) {
			this.c = c;
		}

		@Override
		public Double evaluate(Double x) {
			last = x;
			return x - c;
		}
	}

	@Test
	public void rootInsideUnitInterval() {
		Residual f = new Residual(0.3);
		Double root = new BrentSingleRootFinder().getRoot(f, 0D, 1D);
		assertEquals(0.3, root, 1e-12);
		// An exact match is required: the final evaluation happens at the value returned.
		assertEquals(root, f.last, 0);
	}

	@Test
	public void noSignChangeGivesNearerEnd() {
		// 根 1.5 在区间外：f(0) = -1.5, f(1) = -0.5，取 1
		Residual above = new Residual(1.5);
		// Without a sign change the finder returns the bound with the smaller absolute residual,
		// and that bound is also the last point evaluated.
		assertEquals(1D, new BrentSingleRootFinder().getRoot(above, 0D, 1D), 0);
		assertEquals(1D, above.last, 0);
		// 根 -0.5：f(0) = 0.5, f(1) = 1.5，取 0
		Residual below = new Residual(-0.5);
		assertEquals(0D, new BrentSingleRootFinder().getRoot(below, 0D, 1D), 0);
		assertEquals(0D, below.last, 0);
	}
}
