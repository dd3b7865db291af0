package com.zalvator.domain.usecase.chat

import com.zalvator.data.util.sendbird.AppSendBird
import com.zalvator.domain.usecase.UseCase
import kotlinx.coroutines.flow.Flow

/**
 * Starts the chat SDK connection; the request tells whether the user is an installer.
 */
class CreateConnectionChatUseCase(private val appSendBird: AppSendBird) : UseCase<Boolean, Unit>() {
    override fun checkRequest(request: Boolean): Boolean {
        return request
    }

    override suspend fun executeRepo(requestBody: Boolean, isRetry: Boolean): Flow<Unit> {
        return appSendBird.initSendBird(isInstaller = requestBody)
    }
}
