/*
 * Fetches a seller's category list by passing a GetSellerCategoryRequest straight through
 * checkRequest and on to SellerRepository, returning the repository's flow unchanged.
 */
package com.zalvator.domain.usecase.seller

import com.zalvator.data.data.remote.seller.category.GetSellerCategoryRequest
import com.zalvator.data.data.remote.seller.category.SellerCategoryResponse
import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.SellerRepository
import kotlinx.coroutines.flow.Flow

class GetSellerCategoryUseCase(
        private val repository: SellerRepository
) : UseCase<GetSellerCategoryRequest, List<SellerCategoryResponse>>() {

    override fun checkRequest(request: GetSellerCategoryRequest): GetSellerCategoryRequest {
        return request
    }

    /**
     * The flow's element type is nullable, so a collector may receive null instead of a list.
     */
    override suspend fun executeRepo(requestBody: GetSellerCategoryRequest, isRetry: Boolean): Flow<List<SellerCategoryResponse>?> {
        return repository.getSellerCategory(requestBody)
    }

}
