/*
 * Keeps the last non-empty list of group channels and posts it again when a fetch returns an empty
 * list, so an empty result does not clear a list already shown.
 */
package com.zalvator.app.ui.chat.viewmodel

import com.zalvator.model.model.chat.channel.BaseChatChannelModel
import kotlinx.coroutines.flow.FlowCollector

class FetchGroupChannelsPaginationCollector(
    private val viewModel: ChatViewModelImpl,
): FlowCollector<List<BaseChatChannelModel>> {

    override suspend fun emit(value: List<BaseChatChannelModel>) {
        // An empty result is stored and posted only when nothing is held yet, so a first empty
        // fetch still shows an empty list.
        if (viewModel.currentGroupChannels.isEmpty() && value.isEmpty()) {
            viewModel.currentGroupChannels = value
            viewModel.mutableGroupChannels.postValue(value)
        } else if (value.isNotEmpty()) {
            viewModel.currentGroupChannels = value
            viewModel.mutableGroupChannels.postValue(value)
        } else {
            viewModel.mutableGroupChannels.postValue(viewModel.currentGroupChannels)
        }
    }
}
