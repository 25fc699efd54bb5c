package com.obbedor.financial.math.function;

/**
 * 一元函数 y = f(x)
 */
public abstract class Function1D<S, T> {

	/**
	 * 求函数值
	 */
	public abstract T evaluate(S x);
}
