/*
 * Pushes each PagingData of idea feed content from a collected flow into the view model's
 * feedPagingContents.
 */
package com.zalvator.app.ui.home.trends.viewmodel

import androidx.paging.PagingData
import com.zalvator.model.model.idea.content.IdeaFeedContentModel
import kotlinx.coroutines.flow.FlowCollector

internal class BottomFeedCollector(
    private val viewModel: HomeTrendsLandingViewModelImpl
) : FlowCollector<PagingData<IdeaFeedContentModel>> {
    /**
     * Holds no state of its own, so the view model must outlive the collection.
     */
    override suspend fun emit(value: PagingData<IdeaFeedContentModel>) {
        viewModel.feedPagingContents.postValue(value)
    }
}
