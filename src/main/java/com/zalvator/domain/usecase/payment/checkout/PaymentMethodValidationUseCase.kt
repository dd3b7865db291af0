/*
 * Validates a payment method by handing the request body to the repository's
 * paymentMethodValidation and returning its flow of validation results.
 */
package com.zalvator.domain.usecase.payment.checkout

import com.zalvator.data.data.remote.payment.GetPaymentMethodValidationRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.payment.PaymentMethodValidationModel
import com.zalvator.repository.PaymentRepository

import kotlinx.coroutines.flow.Flow

class PaymentMethodValidationUseCase(private val repository: PaymentRepository) :
    UseCase<GetPaymentMethodValidationRequest, PaymentMethodValidationModel>() {

    /**
     * The body goes to the repository as given, whatever isRetry is.
     */
    override suspend fun executeRepo(
        requestBody: GetPaymentMethodValidationRequest,
        isRetry: Boolean
    ): Flow<PaymentMethodValidationModel> {
        return repository.paymentMethodValidation(requestBody)
    }

    /**
     * Hands back the same request object, with no fields checked or rewritten.
     */
    override fun checkRequest(request: GetPaymentMethodValidationRequest): GetPaymentMethodValidationRequest {
        return request
    }
}
