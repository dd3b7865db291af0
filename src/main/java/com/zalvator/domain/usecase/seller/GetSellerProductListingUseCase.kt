/*
 * Exposes a seller's product listing as a paging stream: checkRequest returns the request
 * unchanged, and executeRepo returns SellerRepository's flow of PagingData, where each item pairs
 * an Int with a ProductModel.
 */
package com.zalvator.domain.usecase.seller

import androidx.paging.PagingData
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.ProductModel
import com.zalvator.repository.SellerRepository
import kotlin.Pair
import kotlinx.coroutines.flow.Flow

class GetSellerProductListingUseCase(
    private val repository: SellerRepository
) : UseCase<GetProductListingRequest, PagingData<Pair<Int, ProductModel>>>() {

    override fun checkRequest(request: GetProductListingRequest): GetProductListingRequest {
        return request
    }

    /**
     * No mapping happens here; page loading and paging state stay with the flow the repository
     * builds.
     */
    override suspend fun executeRepo(requestBody: GetProductListingRequest, isRetry: Boolean): Flow<PagingData<Pair<Int, ProductModel>>> {
        return repository.getSellerProductListing(requestBody)
    }

}
