/*
 * Lists coupon states; only one value, VALID, is defined.
 */
package com.zalvator.model.model.cart

enum class CouponStatus {
	VALID
}
