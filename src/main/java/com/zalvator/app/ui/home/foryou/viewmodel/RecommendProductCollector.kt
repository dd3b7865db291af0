/*
 * For each received string it builds a paged recommendation request for the For You tab, wires
 * tracking, caching and error handling around it, and collects results into the view model.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import androidx.paging.cachedIn

import com.zalvator.app.ui.base.BaseCatchHandler
import com.zalvator.app.ui.base.BaseOnCompletionHandler
import com.zalvator.app.ui.base.BaseOnStartHandler
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRecommendRequest
import com.zalvator.data.data.remote.product.recommend.PlacementType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class RecommendProductCollector(
    private val viewModel: ForYouViewModelV2Impl,
    private val scope: CoroutineScope
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // The received string is passed into the request; the other arguments are fixed on every
        // call.
        viewModel.getUserRecommendProductsPagingUseCase.execute(
            GetProductListingRecommendRequest(
                PlacementType.FOR_YOU_TAB.pageName,
                value,
                50,
                1,
                false
            )
        ).catch(
            action = EmptyRecommendedCollector(viewModel)
        ).onStart(
            action = TrackingItemCollector(viewModel)
        ).cachedIn(
            scope = scope
        ).flowOn(
            context = viewModel.internalCoroutineContext
        ).onStart(
            action = BaseOnStartHandler(viewModel)
        ).onCompletion(
            action = BaseOnCompletionHandler(viewModel)
        ).catch(
            action = BaseCatchHandler(viewModel)
        ).collect(
            collector = RecommendProductSuccessCollector(viewModel)
        )
    }
}
