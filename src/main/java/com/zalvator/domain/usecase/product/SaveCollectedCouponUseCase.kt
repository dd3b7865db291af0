/*
 * Saves a collected coupon by passing the coupon model to the product repository's save call and
 * returning its Unit flow.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.coupon.CouponModel
import com.zalvator.repository.ProductRepository
import kotlinx.coroutines.flow.Flow

class SaveCollectedCouponUseCase(
    private val repository: ProductRepository,
) : UseCase<CouponModel, Unit>() {

    override fun checkRequest(request: CouponModel): CouponModel = request

    /**
     * The parameter carries a whole CouponModel, not a plain code string.
     */
    override suspend fun executeRepo(
        couponCode: CouponModel,
        isRetry: Boolean
    ): Flow<Unit> {
        return repository.saveCollectedCoupon(couponCode)
    }

}
