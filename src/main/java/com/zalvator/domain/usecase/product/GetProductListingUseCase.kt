/*
 * Loads a single PaginationModel of products from ProductRepository. When usePersonalize is set,
 * it reads the FlashSaleWithAWSReRanking experiment first and rewrites the request by its value; a
 * null usePersonalize skips the lookup.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.data.data.remote.product.listing.product.GetProductListingRequest
import com.zalvator.data.util.featuresetting.data.FeatureExperiment
import com.zalvator.domain.usecase.UseCase
import com.zalvator.domain.usecase.tools.GetFeatureExperimentUseCase
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.common.PaginationModel
import com.zalvator.repository.ProductRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.map

class GetProductListingUseCase(
    private val featureExperimentUseCase: GetFeatureExperimentUseCase,
    private val repository: ProductRepository
) :
    UseCase<GetProductListingRequest, PaginationModel<ProductModel>>() {

    /**
     * Passes the request through untouched.
     */
    override fun checkRequest(request: GetProductListingRequest): GetProductListingRequest {
        return request
    }

    override suspend fun executeRepo(requestBody: GetProductListingRequest, isRetry: Boolean): Flow<PaginationModel<ProductModel>> {
        if (requestBody.usePersonalize != null) {
            // Personalized ranking is only kept when the experiment variant enables AWS re-ranking
            return featureExperimentUseCase.execute(FeatureExperiment.FlashSaleWithAWSReRanking()).map {
                // Equality with WITH_AWS is the only case that keeps personalization.
                val hasAWSReRanking = it == FeatureExperiment.FlashSaleWithAWSReRanking.Values.WITH_AWS.value
                // E.g. usePersonalize=false with WITH_AWS becomes true and keeps placement; any
                // other value clears both fields to null.
                val newRequestBody = requestBody.copy(
                    usePersonalize = if (hasAWSReRanking) true else null,
                    placement = if (hasAWSReRanking) requestBody.placement else null
                )
                // A new listing flow is built for each experiment value, and flattenConcat
                // collects these one after another in emission order.
                repository.getProductListing(newRequestBody)
            }.flattenConcat()
        }
        return repository.getProductListing(requestBody)
    }
}
