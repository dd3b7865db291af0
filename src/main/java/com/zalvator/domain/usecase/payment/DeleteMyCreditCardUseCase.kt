/*
 * Deletes a saved credit card through the payment repository and returns the repository's
 * GeneralModel result, unlike the card deletion that yields Unit.
 */
package com.zalvator.domain.usecase.payment

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.common.GeneralModel
import com.zalvator.repository.PaymentRepository

class DeleteMyCreditCardUseCase(private val repository: PaymentRepository) :
    UseCase<String, GeneralModel>() {
    /**
     * The id string passes through unchecked.
     */
    override fun checkRequest(request: String) = request
    override suspend fun executeRepo(requestBody: String, isRetry: Boolean) =
        repository.deleteMyCreditCard(requestBody)
}
