/*
 * Loads one seller's profile: checkRequest returns the GetSellerProfileRequest unchanged, and
 * executeRepo forwards it to SellerRepository and returns its flow directly.
 */
package com.zalvator.domain.usecase.seller

import com.zalvator.data.data.remote.seller.profile.GetSellerProfileRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.seller.SellerProfileModel
import com.zalvator.repository.SellerRepository
import kotlinx.coroutines.flow.Flow

class GetSellerProfileInfoUseCase(
    private val repository: SellerRepository
) : UseCase<GetSellerProfileRequest, SellerProfileModel>() {

    override fun checkRequest(request: GetSellerProfileRequest): GetSellerProfileRequest {
        return request
    }

    /**
     * Items may be null; GetSellersProfileInfoUseCase calls this same repository method once per
     * id and drops those nulls.
     */
    override suspend fun executeRepo(requestBody: GetSellerProfileRequest, isRetry: Boolean): Flow<SellerProfileModel?> {
        return repository.getSellerProfileInfo(requestBody)
    }

}
