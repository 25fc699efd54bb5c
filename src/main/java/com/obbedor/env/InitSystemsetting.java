/*
 * Concrete type held as the InitSystemsettingBase singleton; it inherits all its behaviour
 * unchanged.
 */
package com.obbedor.env;

import com.obbedor.env.base.InitSystemsettingBase;

public class InitSystemsetting extends InitSystemsettingBase {
	
}
