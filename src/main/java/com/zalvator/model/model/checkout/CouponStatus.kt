/*
 * Enumerates coupon statuses; VALID is the only constant defined.
 */
package com.zalvator.model.model.checkout

enum class CouponStatus {
    VALID;
}
