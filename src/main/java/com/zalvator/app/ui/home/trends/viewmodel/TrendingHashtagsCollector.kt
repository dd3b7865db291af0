/*
 * Posts each emitted list of trending hashtags, including an empty one, to the view model's
 * trendingHashtags, replacing its previous value.
 */
package com.zalvator.app.ui.home.trends.viewmodel

import com.zalvator.model.model.idea.content.IdeaHashTagModel

import kotlinx.coroutines.flow.FlowCollector

internal class TrendingHashtagsCollector(
    private val viewModel: HomeTrendsLandingViewModelImpl,
) : FlowCollector<List<IdeaHashTagModel>> {
    override suspend fun emit(value: List<IdeaHashTagModel>) {
        viewModel.trendingHashtags.postValue(value)
    }
}
