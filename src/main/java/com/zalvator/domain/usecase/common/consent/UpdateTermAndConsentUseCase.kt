/*
 * Sends an update request to the consent repository through the UseCase base and returns the
 * repository's Unit flow.
 */
package com.zalvator.domain.usecase.common.consent

import com.zalvator.data.data.remote.common.consent.UpdateTermAndConsentRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.ConsentRepository
import kotlinx.coroutines.flow.Flow

class UpdateTermAndConsentUseCase(
    private val repository: ConsentRepository
) : UseCase<UpdateTermAndConsentRequest, Unit>(){
    /**
     * This check returns the request as given, so no field is validated or changed before it
     * reaches executeRepo.
     */
    override fun checkRequest(request: UpdateTermAndConsentRequest): UpdateTermAndConsentRequest {
        return request
    }

    /**
     * isRetry is not used here, so a retry sends the same body again.
     */
    override suspend fun executeRepo(requestBody: UpdateTermAndConsentRequest, isRetry: Boolean): Flow<Unit> {
        return repository.updateTermAndConsent(requestBody)
    }
}
