/*
 * Sends a file message over chat, opening a connection first when none is open. When connected, it
 * sends at once. Otherwise it initialises SendBird, reads the profile and a chat token, connects,
 * and only then sends. Each stage is chained with flatMapLatest, so a new emission upstream
 * cancels the work started for the previous one. The installer flag picks both the token endpoint
 * and the user id form.
 */
package com.zalvator.domain.usecase.chat

import com.zalvator.data.data.remote.chat.ConnectionSendFileRequest
import com.zalvator.data.util.sendbird.AppSendBird
import com.zalvator.domain.repository.ChatRepositoryImpl
import com.zalvator.domain.usecase.UseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.chat.event.ChatBaseEvent
import com.zalvator.repository.ChatRepository
import com.zalvator.repository.ProfileRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class SendFileMessageUseCase(
    private val appSendBird: AppSendBird,
    private val chatRepository: ChatRepository,
    private val profileRepository: ProfileRepository
) : UseCase<ConnectionSendFileRequest, ChatBaseEvent>() {

    // Installers use their plain user id; other users get the SendBird-specific user id.
    private suspend fun getToken(isInstaller: Boolean): Flow<Pair<String, String>> {
        // Each profile emission restarts the token fetch, so the pair always uses the latest
        // profile.
        return profileRepository.getProfile().flatMapLatest { profile ->
            if (isInstaller) {
                chatRepository.fetchInstallerChatToken().map {
                    Pair(profile.userId.toDefaultValue(), it.token.toDefaultValue())
                }
            } else {
                chatRepository.fetchChatToken().map {
                    Pair(ChatRepositoryImpl.getSendBirdUserId(profile.userId.toDefaultValue()), it.token.toDefaultValue())
                }
            }
        }
    }

    /**
     * Requests pass through unchanged, with no validation.
     */
    override fun checkRequest(request: ConnectionSendFileRequest): ConnectionSendFileRequest {
        return request
    }

    override suspend fun executeRepo(
        request: ConnectionSendFileRequest,
        isRetry: Boolean
    ): Flow<ChatBaseEvent> {
        // Connection state is read once, when the flow is built.
        return if (chatRepository.isConnected()) {
            chatRepository.sendFileMessage(request.sendFileMessageRequest)
        } else {
            appSendBird.initSendBird(request.isInstaller).flatMapLatest {
                getToken(request.isInstaller).flatMapLatest { (userId, token) ->
                    chatRepository.connect(
                        userId = userId,
                        token = token,
                        isInstaller = request.isInstaller
                    ).flatMapLatest {
                        // Runs only after connect emits. Each later emission cancels an unfinished
                        // send and starts a new one.
                        chatRepository.sendFileMessage(request.sendFileMessageRequest)
                    }
                }
            }
        }
    }
}
