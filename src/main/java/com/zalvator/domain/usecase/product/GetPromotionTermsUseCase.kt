/*
 * Fetches the terms and conditions for a promotion section by handing the request's section
 * promotion id to the product repository and returning its flow.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.data.data.remote.product.promotion.GetPromotionTermsRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.coupon.GroupCouponTermsAndConditionsModel
import com.zalvator.repository.ProductRepository
import kotlinx.coroutines.flow.Flow

class GetPromotionTermsUseCase(
    private val repository: ProductRepository
) : UseCase<GetPromotionTermsRequest, GroupCouponTermsAndConditionsModel?>() {
    /**
     * The request is passed on unchanged, with no validation.
     */
    override fun checkRequest(request: GetPromotionTermsRequest): GetPromotionTermsRequest {
        return request
    }

    override suspend fun executeRepo(requestBody: GetPromotionTermsRequest, isRetry: Boolean): Flow<GroupCouponTermsAndConditionsModel?> {
        // The section promotion id goes through toDefaultValue before it reaches the repository.
        return repository.getPromotionTerms(sectionPromotionId = requestBody.sectionPromotionId.toDefaultValue())
    }
}
