/*
 * Exposes the affiliate categories as a UseCase2 that takes no input and returns the repository's
 * category flow without changing it.
 */
package com.zalvator.domain.usecase.affiliate

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.affiliate.AffiliateCategoriesModel
import com.zalvator.repository.AffiliateRepository

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow

class GetAffiliateCategoriesUseCase(
    private val affiliateRepository: AffiliateRepository
) : UseCase2<Unit, AffiliateCategoriesModel>() {

    @ExperimentalCoroutinesApi
    override suspend fun execute(parameters: Unit): Flow<AffiliateCategoriesModel> {
        // Nothing is mapped or filtered here, so every value or error from the repository flow
        // reaches the caller as it is.
        return affiliateRepository.getAffiliateCategories()
    }

}
