/*
 * Forwards each highlighted hashtag and its posts, as one pair, to the view model's
 * highlightHashtagWithPosts.
 */
package com.zalvator.app.ui.home.trends.viewmodel

import com.zalvator.model.model.idea.content.IdeaFeedContentModel
import com.zalvator.model.model.idea.content.IdeaHashTagModel

import kotlinx.coroutines.flow.FlowCollector

internal class HighlightHashtagsCollector(
    private val viewModel: HomeTrendsLandingViewModelImpl,
) : FlowCollector<Pair<IdeaHashTagModel, List<IdeaFeedContentModel>>> {
    override suspend fun emit(value: Pair<IdeaHashTagModel, List<IdeaFeedContentModel>>) {
        // postValue hands the value to the main thread, so rapid emissions may coalesce into the
        // latest one.
        viewModel.highlightHashtagWithPosts.postValue(value)
    }
}
