/*
 * Handles a loaded recently viewed categories model. It keeps only categories that have both a
 * name and a subName, publishes the result as Success, and starts the related-products fetch from
 * the first remaining category.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.model.model.category.GetRecentlyCategoriesModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class RecentlyCategoriesSuccessCollector<T>(
    private val viewModel: ForYouViewModelV2Impl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val data = (value as GetRecentlyCategoriesModel).let {
            it.copy(items = it.items?.filter { categoryView ->
                categoryView.name != null && categoryView.subName != null
            })
        }
        viewModel.recentlyCategoryViewedUiState.update {
            RecentlyCategoryViewedUiState.Success(data)
        }
        // For example, items [A with null name, B with id 7] filter to [B], so category becomes B
        // and the fetch uses 7. An empty or null list marks related products Error instead.
        viewModel.category = data.items?.firstOrNull()
        val id = viewModel.category?.id
        if (id != null) {
            viewModel.fetchRelatedProductWithCategoryViewed(id)
        } else {
            viewModel.relatedProductWithCategoryUiState.update {
                RelatedProductWithCategoryUiState.Error
            }
        }
    }

}
