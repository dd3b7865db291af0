/*
 * Fetches the paginated promotion coupon groups from the product repository, with no request data
 * needed.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.coupon.GroupCouponPaginationModel
import com.zalvator.repository.ProductRepository
import kotlinx.coroutines.flow.Flow

class GetPromotionCouponUseCase(
        val repository: ProductRepository
) : UseCase<Unit, GroupCouponPaginationModel?>() {
    /**
     * The request is Unit, so there is nothing to validate.
     */
    override fun checkRequest(request: Unit) {
        return
    }

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<GroupCouponPaginationModel?> {
        return repository.getPromotionCoupon()
    }
}
