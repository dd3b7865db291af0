/*
 * Sealed root for point-discount outcomes, so a when over it can be exhaustive.
 */
package com.zalvator.model.model.checkout.pointdiscount

sealed interface BasePointDiscountModel
