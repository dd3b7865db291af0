/*
 * Loads the loyalty terms and consent document from LoyaltyRepository as a Flow; the request type
 * is Unit because the repository call takes no arguments.
 */
package com.zalvator.domain.usecase.loyalty

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.affiliate.ConsentDocumentModel
import com.zalvator.repository.LoyaltyRepository
import kotlinx.coroutines.flow.Flow

class GetLoyaltyTermAndConsentUseCase(private val repository: LoyaltyRepository) :
    UseCase<Unit, ConsentDocumentModel>() {

    /**
     * A Unit request carries no data, so there is nothing to validate.
     */
    override fun checkRequest(request: Unit) {
    }

    override suspend fun executeRepo(
        requestBody: Unit,
        isRetry: Boolean
    ): Flow<ConsentDocumentModel> = repository.getLoyaltyTermAndConsent()
}
