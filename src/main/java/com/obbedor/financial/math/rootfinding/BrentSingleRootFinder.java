package com.obbedor.financial.math.rootfinding;

import com.obbedor.financial.math.function.Function1D;

import org.apache.commons.math3.analysis.UnivariateFunction;
import org.apache.commons.math3.analysis.solvers.BrentSolver;
import org.apache.commons.math3.exception.NoBracketingException;

/**
 * Brent 法求根（commons-math3 BrentSolver）
 */
public class BrentSingleRootFinder implements RealSingleRootFinder {

	/**
	 * Absolute accuracy of the root: on a balance of 10 billion a step of 1e-12 moves the trial
	 * amounts by about a cent.
	 */
	private static final double ACCURACY = 1e-12;

	/**
	 * When f needs more calls than this, BrentSolver throws TooManyEvaluationsException. It is not
	 * caught here, so it reaches the caller.
	 */
	private static final int MAX_EVALUATIONS = 1000;

	public BrentSingleRootFinder() {
	}

	/**
	 * 在 [x1, x2] 内求 f 的根
	 */
	public Double getRoot(final Function1D<Double, Double> f, Double x1, Double x2) {
		// The callers' residuals keep the state of their last evaluation, so the last x is
		// recorded and f is evaluated once more at the returned root when the search ended
		// elsewhere.
		final double[] last = new double[1];
		UnivariateFunction function = new UnivariateFunction() {
			public double value(double x) {
				last[0] = x;
				return f.evaluate(x);
			}
		};
		double root;
		try {
			// x1 and x2 unbox here, so a null end throws NullPointerException before f is called.
			root = new BrentSolver(ACCURACY).solve(MAX_EVALUATIONS, function, x1, x2);
		} catch (NoBracketingException e) {
			// No sign change between the ends: the root lies outside [x1, x2], and the end whose
			// residual is nearer zero is returned, e.g. a repayment share that exceeds 1 is taken
			// as 1.
			root = Math.abs(e.getFLo()) <= Math.abs(e.getFHi()) ? x1 : x2;
		}
		// Exact comparison is enough: the extra call is skipped only when the returned root is the
		// very x last passed to f.
		if (last[0] != root)
			function.value(root);
		return root;
	}
}
