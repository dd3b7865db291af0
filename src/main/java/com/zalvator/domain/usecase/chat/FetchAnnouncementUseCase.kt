/*
 * Use case with no input that delegates to ChatRepository.fetchAnnouncement and returns its flow
 * as it is; checkRequest is empty because a Unit request carries nothing to check.
 */
package com.zalvator.domain.usecase.chat

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.chat.service.GetAnnouncementModel
import com.zalvator.repository.ChatRepository
import kotlinx.coroutines.flow.Flow

class FetchAnnouncementUseCase(private val chatRepository: ChatRepository) :
    UseCase<Unit, GetAnnouncementModel>() {
    override fun checkRequest(request: Unit) {}

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<GetAnnouncementModel> {
        return chatRepository.fetchAnnouncement()
    }
}
