/*
 * Appends a further page of group channels to the list already held in mutableGroupChannels and
 * posts the combined list.
 */
package com.zalvator.app.ui.chat.viewmodel

import com.zalvator.extension.toArrayList
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.chat.channel.BaseChatChannelModel
import kotlinx.coroutines.flow.FlowCollector

class FetchMoreGroupChannelsCollector(
    private val viewModel: ChatViewModelImpl,
): FlowCollector<List<BaseChatChannelModel>> {

    override suspend fun emit(value: List<BaseChatChannelModel>) {
        // This reads the current value, so a list posted but not yet delivered is not included;
        // when nothing is held, toDefaultValue decides what gets posted.
        val currentGroupChannels = viewModel.mutableGroupChannels.value?.toArrayList()
        currentGroupChannels?.addAll(value)

        viewModel.mutableGroupChannels.postValue(currentGroupChannels.toDefaultValue())
    }
}
