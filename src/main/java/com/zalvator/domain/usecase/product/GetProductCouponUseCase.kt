/*
 * Fetches coupon data for a single product as a flow from ProductRepository. checkRequest returns
 * the request unchanged, so executeRepo gets exactly what the caller built.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.data.data.remote.product.coupon.GetProductCouponRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.coupon.CouponTypeModel
import com.zalvator.repository.ProductRepository
import kotlinx.coroutines.flow.Flow

class GetProductCouponUseCase(private val repository: ProductRepository) : UseCase<GetProductCouponRequest, CouponTypeModel>() {
    override fun checkRequest(request: GetProductCouponRequest): GetProductCouponRequest {
        return request
    }

    override suspend fun executeRepo(requestBody: GetProductCouponRequest, isRetry: Boolean): Flow<CouponTypeModel> {
        // The product id is passed through toDefaultValue before the repository call, so the value
        // for a missing id is set by that extension.
        return repository.getProductCoupon(requestBody.productId.toDefaultValue())
    }
}
