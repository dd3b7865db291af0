/*
 * Validates a coupon during checkout by forwarding the request, unchanged, to the checkout
 * repository and returning the flow of its validation result.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.data.data.remote.cart.coupon.ValidateCouponRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.coupon.ValidateCouponModel
import com.zalvator.repository.CheckoutRepository
import kotlinx.coroutines.flow.Flow

/**
 * Uses the same request and result types as ValidateCouponUseCase, but goes through
 * CheckoutRepository instead of CartRepository.
 */
class ValidateCheckoutCouponUseCase(
    private val repository: CheckoutRepository,
) : UseCase<ValidateCouponRequest, ValidateCouponModel>() {

    override fun checkRequest(request: ValidateCouponRequest): ValidateCouponRequest = request

    override suspend fun executeRepo(
        requestBody: ValidateCouponRequest,
        isRetry: Boolean,
    ): Flow<ValidateCouponModel> {
        return repository.validateCoupon(requestBody)
    }

}
