/*
 * Three fixed states for the best-coupon lookup, none carrying any data.
 */
package com.zalvator.app.ui.coupon.viewmodel

sealed interface GetBestCouponUiState {
    data object Initial : GetBestCouponUiState
    data object UserCoupon : GetBestCouponUiState
    data object ProductCoupon : GetBestCouponUiState
}
