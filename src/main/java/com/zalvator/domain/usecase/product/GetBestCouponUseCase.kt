/*
 * Exposes the cart repository's best-coupon lookup as a UseCase that turns a BestCouponRequest
 * into a Flow of coupon lists.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.data.data.remote.cart.coupon.BestCouponRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.coupon.CouponModel
import com.zalvator.repository.CartRepository

import kotlinx.coroutines.flow.Flow

class GetBestCouponUseCase(
    private val repository: CartRepository,
) : UseCase<BestCouponRequest, List<CouponModel>>() {
    /**
     * No validation happens here; the request is returned exactly as given.
     */
    override fun checkRequest(request: BestCouponRequest): BestCouponRequest {
        return request
    }

    /**
     * isRetry is not consulted, so a retry repeats the same V2 call.
     */
    override suspend fun executeRepo(requestBody: BestCouponRequest, isRetry: Boolean): Flow<List<CouponModel>> {
        return repository.getBestCouponV2(requestBody)
    }
}
