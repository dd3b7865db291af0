package com.zalvator.app.coupon.callbacks

import com.zalvator.app.ui.checkout.model.CheckoutActions

/**
 * Remove-coupon click of the checkout coupon row: reports RemoveCouponClick. The checkout passes
 * kind 2, its only use.
 */
class CouponDiscountCallback(
    private val onAction: (CheckoutActions) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onAction(CheckoutActions.RemoveCouponClick)
    }
}
