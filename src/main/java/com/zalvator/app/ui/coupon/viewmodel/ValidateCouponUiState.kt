/*
 * Validation states: the first two carry nothing, while results and errors carry data.
 */
package com.zalvator.app.ui.coupon.viewmodel

import com.zalvator.model.model.product.coupon.CouponModel

sealed interface ValidateCouponUiState {
    data object Initial : ValidateCouponUiState
    data object RefreshCartAfterAppliedCoupon : ValidateCouponUiState
    data class ValidateCoupon(val items: List<CouponModel>) : ValidateCouponUiState
    /**
     * Keeps the code that was tried next to its message.
     */
    data class Error(val usedCouponCode: String, val error: String) : ValidateCouponUiState
}
