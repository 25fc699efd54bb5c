/*
 * Concrete singleton type returned by EnvConfigCashflowManagerBase.getInstance; it adds no members
 * of its own.
 */
package com.obbedor.env;

import com.obbedor.env.base.EnvConfigCashflowManagerBase;

public class EnvConfigCashflowManager extends EnvConfigCashflowManagerBase {
	
}
