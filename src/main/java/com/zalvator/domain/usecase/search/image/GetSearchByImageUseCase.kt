/*
 * Runs a search by image. The SearchByImageRequest passes checkRequest unchanged and goes straight
 * to the repository, whose flow of ProductImageSearchModel is returned as is.
 */
package com.zalvator.domain.usecase.search.image

import com.zalvator.data.data.remote.search.image.SearchByImageRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.ProductImageSearchModel
import com.zalvator.repository.SearchDetailRepository

import kotlinx.coroutines.flow.Flow

class GetSearchByImageUseCase(private val repository: SearchDetailRepository) : UseCase<SearchByImageRequest, ProductImageSearchModel>() {
    override fun checkRequest(request: SearchByImageRequest) = request
    override suspend fun executeRepo(
        requestBody: SearchByImageRequest,
        isRetry: Boolean
    ): Flow<ProductImageSearchModel> {
        // No mapping or filtering is applied, so callers get exactly what SearchDetailRepository
        // emits.
        return repository.getSearchByImage(requestBody)
    }
}
