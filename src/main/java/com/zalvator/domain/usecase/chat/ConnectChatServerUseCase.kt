/*
 * Connects the current profile's user to the chat server and emits the connected chat user. Each
 * profile emission is switched to a token fetch, chosen by the installer flag, and the id and
 * token pair then drives connect. A chat user with no name gets one taken from that profile.
 * Because flatMapLatest is used, a newer profile cancels the token and connect flows still running
 * for the previous one.
 */
package com.zalvator.domain.usecase.chat

import com.zalvator.domain.repository.ChatRepositoryImpl
import com.zalvator.domain.usecase.UseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.extension.toMaskedEmail
import com.zalvator.model.model.chat.user.ChatUserModel
import com.zalvator.model.model.profile.ProfileModel
import com.zalvator.repository.ChatRepository
import com.zalvator.repository.ProfileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class ConnectChatServerUseCase(
    private val profileRepository: ProfileRepository,
    private val chatRepository: ChatRepository
) : UseCase<Boolean, ChatUserModel>() {

    override suspend fun executeRepo(isInstaller: Boolean, isRetry: Boolean): Flow<ChatUserModel> {
        // Set in the first stage and read in the last, so the name update uses the latest emitted
        // profile.
        var profile: ProfileModel? = null
        return profileRepository.getProfile()
            .flatMapLatest { userProfile ->
                profile = userProfile
                return@flatMapLatest when (isInstaller) {
                    // Installers connect with the plain user id, while others use the id returned
                    // by getSendBirdUserId.
                    true -> chatRepository.fetchInstallerChatToken().map {
                        userProfile.userId.toDefaultValue() to it.token
                    }
                    else ->
                        chatRepository.fetchChatToken().map {
                            ChatRepositoryImpl.getSendBirdUserId(userProfile.userId.toDefaultValue()) to it.token
                        }
                }
            }.flatMapLatest { pairIds ->
                chatRepository.connect(
                    pairIds.first,
                    pairIds.second,
                    isInstaller
                ).map { user ->
                    // Update user info if empty
                    if (user.name.isNullOrEmpty()) {
                        // Uses the display name if it is non-empty, otherwise the masked email;
                        // for example, an empty display name with a known email sends the masked
                        // email.
                        chatRepository.updateUserInfo(
                            profile?.displayName.let { displayName ->
                                if (displayName.isNullOrEmpty()) {
                                    profile?.email?.toMaskedEmail()
                                } else {
                                    profile?.displayName
                                }
                            }.toDefaultValue()
                        )
                    }
                    // The user emitted here is the one connect returned, so its name can still be
                    // empty.
                    return@map user
                }
            }
    }

    override fun checkRequest(request: Boolean): Boolean {
        return request
    }
}
