/*
 * Streams paged pairs of an Int and a ProductModel from ProductRepository. When usePersonalize is
 * set, it reads the FlashSaleWithAWSReRanking experiment and rewrites the request by its value
 * before paging; a null usePersonalize goes straight to the repository.
 */
package com.zalvator.domain.usecase.product

import androidx.paging.PagingData
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRequest
import com.zalvator.data.util.featuresetting.data.FeatureExperiment
import com.zalvator.domain.usecase.UseCase
import com.zalvator.domain.usecase.tools.GetFeatureExperimentUseCase
import com.zalvator.model.model.product.ProductModel
import com.zalvator.repository.ProductRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.map

class GetProductListingPagingUseCase(
    private val featureExperimentUseCase: GetFeatureExperimentUseCase,
    private val repository: ProductRepository
) :
    UseCase<GetProductListingRequest, PagingData<Pair<Int, ProductModel>>>() {

    /**
     * Returns the request unchanged, so no checks or defaults are applied.
     */
    override fun checkRequest(request: GetProductListingRequest): GetProductListingRequest {
        return request
    }

    override suspend fun executeRepo(
        requestBody: GetProductListingRequest,
        isRetry: Boolean
    ): Flow<PagingData<Pair<Int, ProductModel>>> {
        if (requestBody.usePersonalize != null) {
            // Personalized ranking is only kept when the experiment variant enables AWS re-ranking
            return featureExperimentUseCase.execute(FeatureExperiment.FlashSaleWithAWSReRanking()).map {
                // Only an exact match with WITH_AWS counts as enabled; any other value turns
                // personalization off.
                val hasAWSReRanking = it == FeatureExperiment.FlashSaleWithAWSReRanking.Values.WITH_AWS.value
                // E.g. usePersonalize=false with WITH_AWS becomes true and keeps placement; with
                // another value both fields become null.
                val newRequestBody =
                    requestBody.copy(
                        usePersonalize = if (hasAWSReRanking) true else null,
                        placement = if (hasAWSReRanking) requestBody.placement else null
                    )
                // Each experiment emission maps to its own paging flow; flattenConcat collects
                // them in order, starting the next only after the previous completes.
                repository.getProductListingPaging(newRequestBody)
            }.flattenConcat()
        }
        return repository.getProductListingPaging(requestBody)
    }
}
