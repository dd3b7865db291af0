/*
 * Builds a share deep link locally from the request fields, with no repository or network call.
 */
package com.zalvator.domain.usecase.tools

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.tools.GenerateDeepLinkModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GenerateDeepLinkUseCase : UseCase<GenerateDeepLinkModel, String?>() {

    /**
     * A null userId is replaced by "guest" in a copy; the request passed in keeps its own value.
     */
    override fun checkRequest(request: GenerateDeepLinkModel) = request.copy(userId = request.userId ?: "guest")

    override suspend fun executeRepo(requestBody: GenerateDeepLinkModel, isRetry: Boolean): Flow<String?> {
        return flow {
            requestBody.run {
                emit("https://$hostName$path$id?aff_user_id=$userId")
            }
        }
    }

}
