/*
 * Holds the screen's inputs (analytics event, category args, placement, seller id) in
 * SavedStateHandle and exposes a paged "you may also like" product list as a StateFlow. Callers
 * set category and analytics values, then call fetchYouMayAlsoLike. That call reads placement,
 * category id and seller id from the handle at that moment to build the request. Results go into a
 * private MutableStateFlow. Placement and sellerId have no setters here, so they come only from
 * values other code has already put in the handle.
 */
package com.zalvator.app.ui.product.ymal

import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.zalvator.data.data.remote.product.listing.product.GetProductListingYouMayAlsoLikeRequest
import com.zalvator.domain.usecase.product.GetYouMayAlsoLikeProductsPagingUseCase
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.category.CategoryArgs
import com.zalvator.model.model.product.listing.ProductListing

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProductListingYouMayAlsoLikeViewModelImpl(
    private val savedStateHandle: SavedStateHandle,
    private val getYouMayAlsoLikeProductsPagingUseCase: GetYouMayAlsoLikeProductsPagingUseCase
) : ProductListingYouMayAlsoLikeViewModel(),
    ProductListingYouMayAlsoLikeViewModel.Input {
    /**
     * The view model serves as its own Input, so input always returns this same instance.
     */
    override val input: Input
        get() = this

    /**
     * Starts as empty paging data, so collectors see an empty list rather than no value until a
     * fetch publishes.
     */
    private val pagingDataFlow = MutableStateFlow(PagingData.empty<ProductListing>())

    override val analyticsEvent: AnalyticsEventModel? get() {
        // Yields null when nothing is stored under "analytic"; the generic read is cast to the
        // declared type.
        return savedStateHandle["analytic"]
    }

    override fun setAnalyticsEventModel(analyticsEventModel: AnalyticsEventModel) {
        savedStateHandle["analytic"] = analyticsEventModel
    }

    override fun setCategoryArgs(args: CategoryArgs) {
        savedStateHandle["category"] = args
    }

    override val categoryArgs: CategoryArgs? get() {
        return savedStateHandle["category"]
    }

    override val placement: String? get() {
        return savedStateHandle["placement"]
    }

    override val sellerId: String? get() {
        return savedStateHandle["sellerId"]
    }

    /**
     * Keeps the running fetch so that the next call can cancel it before starting another.
     */
    private var fetchJob: Job? = null

    /**
     * Each call cancels the previous paging stream, starts a new one and replaces the previous one
     * in pagingDataFlow; collectors switch to the latest stream without a reset in between.
     */
    override fun fetchYouMayAlsoLike() {
        fetchJob?.cancel()
        // cachedIn(this) scopes the paging cache to this launched coroutine, so cancelling
        // fetchJob also drops its cached pages.
        fetchJob = scope.launch {
            getYouMayAlsoLikeProductsPagingUseCase.execute(
                GetProductListingYouMayAlsoLikeRequest(
                    placement,
                    categoryArgs?.categoryId,
                    sellerId,
                    PER_PAGE
                )
            )
                .filterNotNull()
                .cachedIn(this)
                .onSuccess { pagingData ->
                    pagingDataFlow.update { pagingData }
                }
        }
    }

    companion object {
        /**
         * Page size passed as the request's last argument.
         */
        const val PER_PAGE = 30
    }

    override val productListPagingData: StateFlow<PagingData<ProductListing>> get() {
        // Exposed under the read-only StateFlow type so only this class can publish new paging
        // data.
        return pagingDataFlow
    }
}
