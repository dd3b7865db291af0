/*
 * Looks up best coupons through the checkout repository, taking a ValidateCouponRequest rather
 * than the BestCouponRequest that GetBestCouponUseCase sends to the cart repository.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.data.data.remote.cart.coupon.ValidateCouponRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.coupon.CouponModel
import com.zalvator.repository.CheckoutRepository

import kotlinx.coroutines.flow.Flow

class GetCheckoutBestCouponUseCase(
    private val repository: CheckoutRepository,
) : UseCase<ValidateCouponRequest, List<CouponModel>>() {
    override fun checkRequest(request: ValidateCouponRequest): ValidateCouponRequest {
        return request
    }

    /**
     * The whole request body goes to getBestCouponV2 unchanged; isRetry has no effect here.
     */
    override suspend fun executeRepo(requestBody: ValidateCouponRequest, isRetry: Boolean): Flow<List<CouponModel>> {
        return repository.getBestCouponV2(requestBody)
    }
}
