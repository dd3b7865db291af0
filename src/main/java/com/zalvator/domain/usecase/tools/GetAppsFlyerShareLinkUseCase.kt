/*
 * Gets an AppsFlyer share link: the request passes through unchanged, its appsFlyerTemplate is
 * selected on AppsFlyerRepository, and the repository's generateSharableLink flow is returned.
 */
package com.zalvator.domain.usecase.tools

import com.zalvator.data.data.remote.tools.GenerateAppsFlyerShareLinkRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.AppsFlyerRepository
import kotlinx.coroutines.flow.Flow

class GetAppsFlyerShareLinkUseCase(
    private val repository: AppsFlyerRepository,
) : UseCase<GenerateAppsFlyerShareLinkRequest, String>() {

    override fun checkRequest(request: GenerateAppsFlyerShareLinkRequest) = request

    override suspend fun executeRepo(requestBody: GenerateAppsFlyerShareLinkRequest, isRetry: Boolean): Flow<String> {
        // This runs as soon as executeRepo is called, before the flow is built or collected, so
        // the template is chosen ahead of generateSharableLink.
        repository.selectTemplate(requestBody.appsFlyerTemplate)
        return repository.generateSharableLink(requestBody)
    }
}
