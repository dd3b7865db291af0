package com.zalvator.app.ui.home.trends.viewmodel

import com.zalvator.model.model.ugc.SelsaTorModel
import com.zalvator.model.model.ugc.UGCPostModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each hashtag with its posts to the view model, replacing the previous pair.
 */
internal class HighlightHashtagsCollector(
    private val viewModel: HomeTrendsLandingViewModelImpl,
) : FlowCollector<Pair<SelsaTorModel, List<UGCPostModel>>> {
    /**
     * postValue is used so emission may come from any thread; rapid values can be merged into the
     * last.
     */
    override suspend fun emit(value: Pair<SelsaTorModel, List<UGCPostModel>>) {
        viewModel.highlightHashtagWithPosts.postValue(value)
    }
}
