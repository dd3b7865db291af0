/*
 * Supplies BaseServiceFlow with the two steps for group coupon terms and conditions. callService
 * returns the response from mockGroupCouponTermsAndConditions(). mapResponse turns that response
 * into GroupCouponTermsAndConditionsModel through the mapToDomain extension.
 */
package com.zalvator.domain.repository

import com.zalvator.data.data.remote.product.coupon.GetGroupCouponTermsAndConditionsResponse
import com.zalvator.domain.mock.mockGroupCouponTermsAndConditions
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.model.model.product.coupon.GroupCouponTermsAndConditionsModel
import com.zalvator.model.model.product.coupon.mapToDomain

class PromotionTermsFlow : BaseServiceFlow<
        GetGroupCouponTermsAndConditionsResponse,
        GroupCouponTermsAndConditionsModel>() {

    /**
     * The call takes no arguments, so nothing here picks which coupon group's terms are returned.
     */
    override suspend fun callService(): GetGroupCouponTermsAndConditionsResponse =
        mockGroupCouponTermsAndConditions()

    override fun mapResponse(from: GetGroupCouponTermsAndConditionsResponse): GroupCouponTermsAndConditionsModel =
        from.mapToDomain()

}
