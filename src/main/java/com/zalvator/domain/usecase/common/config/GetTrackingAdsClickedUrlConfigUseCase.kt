/*
 * Returns the repository's flow for the ads-clicked tracking URL as a no-input UseCase2; the
 * String result type comes from that call.
 */
package com.zalvator.domain.usecase.common.config

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.repository.FirebaseConfigRepository
import kotlinx.coroutines.flow.Flow

class GetTrackingAdsClickedUrlConfigUseCase(
    private val repository: FirebaseConfigRepository
) : UseCase2<Unit, String>() {

    override suspend fun execute(parameters: Unit) = repository.getUrlTrackingAdsClicked()
}
