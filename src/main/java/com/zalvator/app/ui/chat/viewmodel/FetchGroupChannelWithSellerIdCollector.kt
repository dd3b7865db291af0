/*
 * Publishes a group channel fetched for a seller and, in channels of two or fewer members, posts
 * the member whose id matches the seller's mapped id as the chat participant.
 */
package com.zalvator.app.ui.chat.viewmodel

import com.zalvator.domain.repository.ChatRepositoryImpl
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.chat.channel.BaseChatChannelModel
import kotlinx.coroutines.flow.FlowCollector

class FetchGroupChannelWithSellerIdCollector(
    private val viewModel: ChatViewModelImpl,
    private val sellerId: String,
): FlowCollector<BaseChatChannelModel> {

    override suspend fun emit(value: BaseChatChannelModel) {
        viewModel.mutableSelectedGroupChannel.postValue(value)

        if ((value.members?.size.toDefaultValue()) <= 2) {
            val sendBirdCurrentParticipantId = ChatRepositoryImpl.getSendBirdServiceProviderId(
                id = sellerId,
            )

            // This matches the seller directly rather than excluding the current user; if no
            // member matches, no participant is posted.
            value.members?.find { member ->
                member.userId == sendBirdCurrentParticipantId
            }?.let { viewModel.mutableChatParticipant.postValue(it) }
        }
    }
}
