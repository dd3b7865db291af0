/*
 * Takes the item list out of each cursor-paginated feed result and posts it to the view model's
 * feedContents.
 */
package com.zalvator.app.ui.home.trends.viewmodel

import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.CursorPaginationModel
import com.zalvator.model.model.idea.content.IdeaFeedContentModel

import kotlinx.coroutines.flow.FlowCollector

internal class TopFeedCollector(
    private val viewModel: HomeTrendsLandingViewModelImpl,
) : FlowCollector<CursorPaginationModel<IdeaFeedContentModel>?> {
    override suspend fun emit(value: CursorPaginationModel<IdeaFeedContentModel>?) {
        // value?.data is null both for a null result and for a result without data, and
        // toDefaultValue receives that nullable list.
        viewModel.feedContents.postValue(value?.data.toDefaultValue())
    }
}
