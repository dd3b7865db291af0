/*
 * Builds seller recommendations from the sellers the user has viewed. Each id list from the
 * profile-view flow is sent as a recommendation request, and the resulting flows are merged into
 * one stream.
 */
package com.zalvator.domain.usecase.seller

import com.zalvator.data.data.remote.seller.recommended.GetRecommendedSellerRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.seller.GetRecommendedSellerModel
import com.zalvator.repository.SellerRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

class GetRecommendSellerUseCase(private val repository: SellerRepository) : UseCase<Unit, GetRecommendedSellerModel>() {

    override fun checkRequest(request: Unit) = request

    /**
     * flatMapLatest cancels the fetch for the previous id list when a new list arrives, so results
     * always match the newest view history. The Unit request carries nothing, and the input comes
     * only from the repository.
     */
    override suspend fun executeRepo(
        requestBody: Unit,
        isRetry: Boolean
    ): Flow<GetRecommendedSellerModel?> {
        // Each list of viewed sellers is turned into a recommended-seller request
        return repository.getSellerProfileView().flatMapLatest { sellerIds ->
            repository.getRecommendedSeller(GetRecommendedSellerRequest(sellerIds))
        }
    }
}
