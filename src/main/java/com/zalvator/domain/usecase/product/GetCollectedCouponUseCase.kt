/*
 * Retrieves the collected coupon list from the product repository; the request type is Unit, so
 * callers pass no data.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.coupon.CouponModel
import com.zalvator.repository.ProductRepository

import kotlinx.coroutines.flow.Flow

class GetCollectedCouponUseCase(
    private val repository: ProductRepository,
) : UseCase<Unit, List<CouponModel>>() {
    /**
     * With a Unit request there is nothing to check, so this override does nothing.
     */
    override fun checkRequest(request: Unit) {}

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<List<CouponModel>> {
        return repository.getCollectedCoupon()
    }
}
