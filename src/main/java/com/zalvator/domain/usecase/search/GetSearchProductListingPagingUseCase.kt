/*
 * Runs a paged product search through SearchDetailRepository, tagging each request with the
 * current user and device. checkRequest builds a copy of the request that carries the stored user
 * id and the device id. executeRepo passes its parameters straight to getProductSearchPaging.
 */
package com.zalvator.domain.usecase.search

import com.zalvator.data.data.remote.product.listing.product.GetProductListingSearchRequest
import com.zalvator.data.util.DeviceSettings
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.UseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.repository.SearchDetailRepository
import com.zalvator.repository.common.PagingDataWrapper
import kotlinx.coroutines.flow.Flow

class GetSearchProductListingPagingUseCase(
    private val repository: SearchDetailRepository,
    private val appPreference: AppPreference,
    private val deviceSettings: DeviceSettings
) : UseCase<GetProductListingSearchRequest, PagingDataWrapper<ProductListing>>() {

    override suspend fun executeRepo(
        parameters: GetProductListingSearchRequest,
        calledAfterRetry: Boolean
    ): Flow<PagingDataWrapper<ProductListing>>? {
        return repository.getProductSearchPaging(parameters)
    }

    override fun checkRequest(requestModel: GetProductListingSearchRequest): GetProductListingSearchRequest {
        // If there is no stored user model, or it has no id, toDefaultValue supplies the fallback,
        // so userId is never null here.
        val userId = appPreference.userModel?.userId.toDefaultValue()
        // copy builds a new request, so the caller's object keeps its own userId and appName.
        // Every other field carries over unchanged.
        return requestModel.copy(
            userId = userId,
            appName = deviceSettings.deviceId
        )
    }

}
