/*
 * Lists the actions a coupon screen sends through CouponViewModel.input.
 */
package com.zalvator.app.ui.coupon.viewmodel

import com.zalvator.data.data.remote.cart.coupon.ValidateCouponRequest
import com.zalvator.model.model.product.coupon.CouponModel

interface Input {
    /**
     * The code is nullable, so a caller may pass no selected coupon.
     */
    fun getBestCouponByOriginPage(selectedCouponCode: String?)
    fun saveCollectedCoupon(coupon: CouponModel)
    fun eventCouponPageViewed(numberOfCoupons: Int)
    fun eventCouponApplied(couponCode: String, couponApplySuccess: Boolean, isSuggestion: Boolean)
    /**
     * This is the only settable property here; every other member is a function.
     */
    var couponCode: CouponModel?
    fun validateCoupon(request: ValidateCouponRequest)
}
