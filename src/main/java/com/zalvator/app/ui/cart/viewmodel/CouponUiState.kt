/*
 * Coupon state is either untouched or a list of coupon models to show.
 */
package com.zalvator.app.ui.cart.viewmodel

import com.zalvator.model.model.product.coupon.CouponModel

sealed interface CouponUiState {
    data object Initial : CouponUiState
    data class UpdateCoupon(val items: List<CouponModel>) : CouponUiState
}
