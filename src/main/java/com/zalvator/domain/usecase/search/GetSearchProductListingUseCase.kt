/*
 * Runs a single, unpaged product search and returns GetProductListingSearchModel. Before the
 * search, checkRequest stamps the request with the current user id and device id. The request then
 * goes to SearchDetailRepository.getProductSearch as it is.
 */
package com.zalvator.domain.usecase.search

import com.zalvator.data.data.remote.product.listing.product.GetProductListingSearchRequest
import com.zalvator.data.util.DeviceSettings
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.UseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.listing.GetProductListingSearchModel
import com.zalvator.repository.SearchDetailRepository
import kotlinx.coroutines.flow.Flow

class GetSearchProductListingUseCase(private val repository: SearchDetailRepository,
                                     private val appPreference: AppPreference,
                                      private val deviceSettings: DeviceSettings
): UseCase<GetProductListingSearchRequest, GetProductListingSearchModel>(){

    override suspend fun executeRepo(parameters: GetProductListingSearchRequest, calledAfterRetry: Boolean): Flow<GetProductListingSearchModel>? {
        return repository.getProductSearch(parameters)
    }

    override fun checkRequest(requestModel: GetProductListingSearchRequest): GetProductListingSearchRequest {
        // A missing user model or id falls back to toDefaultValue's default, so a signed-out
        // search still gets a non-null userId.
        val userId = appPreference.userModel?.userId.toDefaultValue()
        // The result is a new request. appName receives deviceSettings.deviceId, and all other
        // fields keep their original values.
        return requestModel.copy(userId = userId, appName = deviceSettings.deviceId)
    }

}
