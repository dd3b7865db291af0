/*
 * Coupon discount UI state: either the initial state or an update carrying a list of coupons.
 */
package com.zalvator.app.ui.checkout.viewmodel

import com.zalvator.model.model.product.coupon.CouponModel

sealed interface CouponDiscountUiState {
    data object Initial : CouponDiscountUiState
    data class UpdateCoupon(val items: List<CouponModel>) : CouponDiscountUiState
}
