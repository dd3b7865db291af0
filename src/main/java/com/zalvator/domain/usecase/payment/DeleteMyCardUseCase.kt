/*
 * Deletes one saved card, named by the given string, through the payment repository and yields no
 * value.
 */
package com.zalvator.domain.usecase.payment

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.PaymentRepository

class DeleteMyCardUseCase(private val repository: PaymentRepository) : UseCase<String, Unit>() {
    override fun checkRequest(request: String) = request
    /**
     * isRetry is ignored here.
     */
    override suspend fun executeRepo(requestBody: String, isRetry: Boolean) =
        repository.deleteMyCard(requestBody)
}
