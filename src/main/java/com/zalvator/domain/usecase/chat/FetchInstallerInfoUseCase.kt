package com.zalvator.domain.usecase.chat

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.chat.service.InstallerContactModel
import com.zalvator.repository.ChatRepository
import kotlinx.coroutines.flow.Flow

/**
 * Takes the installer's id; emits null when the installer has no contact details.
 */
class FetchInstallerInfoUseCase(private val chatRepository: ChatRepository) :
    UseCase<String, InstallerContactModel>() {
    override fun checkRequest(request: String): String {
        return request
    }

    override suspend fun executeRepo(requestBody: String, isRetry: Boolean): Flow<InstallerContactModel?> {
        return chatRepository.fetchInstallerInfo(requestBody)
    }
}
