/*
 * Asks the fragment's chat view model for more channels when onLoadMore is called, but only once
 * the list holds ten or more items.
 */
package com.zalvator.app.ui.chat.entrypoint

import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvator.app.util.EndlessRecyclerViewScrollListener

class ChatEntryPointScrollListener(
    private val fragment: ChatEntryPointFragment,
    manager: LinearLayoutManager,
) : EndlessRecyclerViewScrollListener(manager) {
    override fun onLoadMore(
        page: Int,
        totalItemsCount: Int,
    ) {
        // For example, 7 items fetch nothing, while 10 or more request further channels.
        if (10 <= totalItemsCount) {
            fragment.chatViewModel.input.fetchMoreGroupChannels()
        }
    }
}
