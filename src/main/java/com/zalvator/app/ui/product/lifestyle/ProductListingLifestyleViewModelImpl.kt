/*
 * Holds the paged product list for one lifestyle and records the page's entry point. The lifestyle
 * and analytics event are read from saved state on every access. fetchLifestyleById uses the
 * lifestyle id to request paged results and pushes each emitted paging stream into a state flow
 * that the UI observes. addEntryPoint sends the entry-point detail through its use case on the io
 * dispatcher.
 */
package com.zalvator.app.ui.product.lifestyle

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.product.listing.lifestyle.GetProductListingByLifestyleRequest
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.product.GetSuggestedByLifestylePagingUseCase
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.lifestyle.LifestyleModel
import com.zalvator.model.model.product.listing.ProductListing
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ProductListingLifestyleViewModelImpl(
    private val savedStateHandle: SavedStateHandle,
    private val getSuggestedByLifestylePagingUseCase: GetSuggestedByLifestylePagingUseCase,
    private val addPageEntryPointUseCase: AddPageEntryPointUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : ProductListingLifestyleViewModel(), ProductListingLifestyleViewModel.Input {

    /**
     * Starts as an empty paging value, so collectors have something to render before the first
     * fetch emits.
     */
    private val _productListPagingData =
        MutableStateFlow<PagingData<ProductListing>>(PagingData.empty())

    override val productListPagingData: StateFlow<PagingData<ProductListing>>
        get() = _productListPagingData

    /**
     * Keeps the running fetch so the next call can cancel it; it is null before the first fetch.
     */
    private var fetchLifestyleJob: Job? = null

    /**
     * The view model is its own Input, so callers reach the same methods through either reference.
     */
    override val input: Input
        get() = this

    override val analyticsEvent: AnalyticsEventModel?
        get() = savedStateHandle["analytic"]

    override val lifestyleModel: LifestyleModel?
        get() = savedStateHandle["lifestyle"]

    override fun addEntryPoint(pageEntryPoint: PageDetail?) {
        viewModelScope.launch {
            // A null entry point returns from the launch before the use case runs, so nothing is
            // recorded. The bare collect() only drives the returned flow to completion.
            addPageEntryPointUseCase(
                AddPageEntryPointUseCase.Request(
                    pageDetail = pageEntryPoint ?: return@launch
                ),
                coroutineDispatcherProvider.io
            ).collect()
        }
    }

    override fun fetchLifestyleById() {
        // Caching ties the paging flow to this coroutine's scope, so a recollection does not
        // reload pages that were already fetched. A new fetch cancels the earlier one.
        fetchLifestyleJob?.cancel()
        fetchLifestyleJob = scope.launch {
            // First page, 30 items per page
            getSuggestedByLifestylePagingUseCase.execute(
                GetProductListingByLifestyleRequest(
                    lifestyleModel?.id,
                    1,
                    30
                )
            ).filterNotNull()
                .cachedIn(this)
                .onSuccess { _productListPagingData.emit(it) }

        }
    }

}
