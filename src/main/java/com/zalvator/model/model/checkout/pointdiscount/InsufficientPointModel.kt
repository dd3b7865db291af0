/*
 * Stateless outcome for point usage below MINIMUM_AVAILABLE_POINT.
 */
package com.zalvator.model.model.checkout.pointdiscount

data object InsufficientPointModel : BasePointDiscountModel
