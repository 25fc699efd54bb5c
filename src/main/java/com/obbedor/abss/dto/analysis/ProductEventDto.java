/*
 * Concrete event type that adds only a serialVersionUID to its base.
 */
package com.obbedor.abss.dto.analysis;

import com.obbedor.abss.dto.analysis.base.ProductEventDtoBase;

public class ProductEventDto extends ProductEventDtoBase{

	private static final long serialVersionUID = 1L;



}
