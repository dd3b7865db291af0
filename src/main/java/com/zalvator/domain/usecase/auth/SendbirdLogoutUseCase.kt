package com.zalvator.domain.usecase.auth

import com.zalvator.data.util.sendbird.AppSendBird
import com.zalvator.domain.usecase.UseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.repository.ChatRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

class SendbirdLogoutUseCase(
	private val chatRepository: ChatRepository,
	private val appSendBird: AppSendBird,
) : UseCase<Unit, Unit>() {

	override fun checkRequest(request: Unit) { }

	// Connects with a fresh chat token so the push token can be unregistered, then disconnects.
	override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<Unit?> {
		// Root check is skipped so logout still runs on rooted devices.
		return appSendBird.initSendBird(isCheckRootedDevice = false).flatMapLatest {
			// Each step starts only after the previous flow emits; flatMapLatest cancels an
			// in-flight inner step if an earlier stage emits again.
			chatRepository.fetchChatToken().flatMapLatest { chatToken ->
				chatRepository.connect(
					chatToken.chatUserId.toDefaultValue(),
					chatToken.token,
					isInstaller = false
				).flatMapLatest {
					chatRepository.unregisterPushToken().flatMapLatest {
						appSendBird.disconnectSendBird()
					}
				}
			}
		}
	}
}
