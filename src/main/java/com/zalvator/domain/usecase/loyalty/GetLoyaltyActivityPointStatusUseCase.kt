/*
 * Looks up point status for one loyalty activity. The LoyaltyActivityCode passed in is wrapped in
 * a LoyaltyActivityPointStatusRequest and sent to LoyaltyRepository.getLoyaltyActivityPointStatus,
 * which gives the LoyaltyActivityPointStatusModel result.
 */
package com.zalvator.domain.usecase.loyalty

import com.zalvator.data.data.remote.loyalty.LoyaltyActivityCode
import com.zalvator.data.data.remote.loyalty.LoyaltyActivityPointStatusRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.loyalty.LoyaltyActivityPointStatusModel
import com.zalvator.repository.LoyaltyRepository

class GetLoyaltyActivityPointStatusUseCase(private val repository: LoyaltyRepository) : UseCase<LoyaltyActivityCode, LoyaltyActivityPointStatusModel>() {

    /**
     * The activity code is returned unchanged.
     */
    override fun checkRequest(request: LoyaltyActivityCode): LoyaltyActivityCode = request

    /**
     * The repository takes the wrapped request type rather than the bare code, so the code becomes
     * the request's only constructor argument.
     */
    override suspend fun executeRepo(
        requestBody: LoyaltyActivityCode,
        isRetry: Boolean
    ) = repository.getLoyaltyActivityPointStatus(
        LoyaltyActivityPointStatusRequest(
            requestBody
        )
    )
}
