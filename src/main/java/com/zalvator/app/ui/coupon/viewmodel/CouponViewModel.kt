/*
 * Declares what a coupon screen can use from its view model. Actions go in through input. Coupon
 * data comes back as LiveData, and the best-coupon and validation states come back as StateFlows,
 * which always hold a current value.
 */
package com.zalvator.app.ui.coupon.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.product.coupon.CouponArgs
import com.zalvator.model.model.product.coupon.CouponModel
import com.zalvator.model.model.product.coupon.CouponTypeModel
import com.zalvator.model.model.product.coupon.GroupCouponPaginationModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The analytics use case is only passed up to BaseViewModel; nothing here uses it directly.
 */
abstract class CouponViewModel(postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase) :
    BaseViewModel(
        postTrackAnalyticsUseCase,
    ) {
    abstract val input: Input
    /**
     * This is nullable, so an implementation may run with no arguments.
     */
    abstract val couponArgs: CouponArgs?

    // Live data
    abstract val couponInfo: LiveData<CouponTypeModel?>
    abstract val productCoupon: LiveData<CouponTypeModel?>
    abstract val promotionCoupon: LiveData<GroupCouponPaginationModel?>
    abstract val userCoupon: LiveData<List<CouponModel>>

    // State flows
    abstract val getBestCouponUiState: StateFlow<GetBestCouponUiState>
    abstract val validateCouponUiState: StateFlow<ValidateCouponUiState>
}
