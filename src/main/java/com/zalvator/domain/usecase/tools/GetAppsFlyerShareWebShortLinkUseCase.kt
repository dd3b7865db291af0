/*
 * Gets an AppsFlyer web short link: the request passes through unchanged,
 * AppsFlyerRepository.selectTemplate receives its template, then generateSharableWebShortLink
 * supplies the returned flow.
 */
package com.zalvator.domain.usecase.tools

import com.zalvator.data.data.remote.tools.GenerateAppsFlyerShareLinkRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.AppsFlyerRepository
import kotlinx.coroutines.flow.Flow

class GetAppsFlyerShareWebShortLinkUseCase(private val repository: AppsFlyerRepository) :
    UseCase<GenerateAppsFlyerShareLinkRequest, String>() {

    override fun checkRequest(request: GenerateAppsFlyerShareLinkRequest) = request

    override suspend fun executeRepo(requestBody: GenerateAppsFlyerShareLinkRequest, isRetry: Boolean): Flow<String> {
        // The template call happens eagerly inside executeRepo, so it comes before the short-link
        // flow is built; isRetry does not change this.
        repository.selectTemplate(requestBody.appsFlyerTemplate)
        return repository.generateSharableWebShortLink(requestBody)
    }
}
