/*
 * Serves one paged product list that is filled either by the popular-products use case or by the
 * user-recommendation use case, whichever fetch method was called last. Each fetch launches a
 * coroutine in viewModelScope, keeps its Job in productPagingJob, and posts every PagingData it
 * collects to productPagingLiveData, which callers read through productPaging. A loader is shown
 * when collection starts and hidden on each emission and on completion. Failures go to error after
 * passing through handleError. The view model acts as its own Input.
 */
package com.zalvator.app.ui.product.listing.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalvator.data.data.remote.product.listing.product.GetInternalProductListingRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRecommendRequest
import com.zalvator.domain.usecase.product.GetPopularProductPagingUseCase
import com.zalvator.domain.usecase.product.GetUserRecommendProductsPagingUseCase
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.app.ui.base.handleError
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class InternalProductListingViewModelImpl(
    private val getPopularProductPagingUseCase: GetPopularProductPagingUseCase,
    private val getUserRecommendProductsPagingUseCase: GetUserRecommendProductsPagingUseCase
) : InternalProductListingViewModel(), InternalProductListingViewModel.Input {

    /**
     * Written only from collect via postValue, which can be called from any thread; observers read
     * it through productPaging.
     */
    private val productPagingLiveData: MutableLiveData<PagingData<ProductListing>> =
        MutableLiveData()

    /**
     * Null until the first fetch; after that it holds the running collection so the next fetch can
     * cancel it.
     */
    private var productPagingJob: Job? = null

    override val productPaging: LiveData<PagingData<ProductListing>>
        get() = productPagingLiveData

    /**
     * Returns this instance, since the class implements Input, so callers reach both fetch methods
     * through input.
     */
    override val input: InternalProductListingViewModel.Input
        get() = this

    /**
     * Both fetch methods post to the same productPagingLiveData, so each fetch cancels the
     * collection the previous fetch started and observers see pages from the latest one only.
     */
    override fun fetchInternalProductListing(request: GetInternalProductListingRequest) {
        productPagingJob?.cancel()
        productPagingJob = viewModelScope.launch {
            // cachedIn(this) ties the paging cache to this launched coroutine, so a new fetch
            // starts a separate cache and the earlier collection is cancelled first.
            getPopularProductPagingUseCase.execute(request).filterNotNull().cachedIn(this)
                .flowOn(internalCoroutineContext).onStart {
                    // onStart runs before the use case flow is collected, so the loader shows
                    // while the first page is pending.
                    setShowLoading()
                }.onEach {
                    // Runs for every emitted PagingData; the first one hides the loader and later
                    // ones repeat the call.
                    setHideLoading()
                }.onCompletion {
                    // onCompletion runs on normal end, on failure and on cancellation by a newer
                    // fetch.
                    setHideLoading()
                }.catch {
                    // catch is placed after onCompletion, so onCompletion still sees the
                    // exception; errors thrown inside collect are not caught here.
                    error.postValue(it.handleError())
                }.collect { pagingData ->
                    productPagingLiveData.postValue(pagingData)
                }
        }
    }

    /**
     * Same pipeline as fetchInternalProductListing, but the pages come from the recommendation use
     * case.
     */
    override fun fetchJustForYouProductListing(request: GetProductListingRecommendRequest) {
        productPagingJob?.cancel()
        productPagingJob = viewModelScope.launch {
            getUserRecommendProductsPagingUseCase.execute(request).filterNotNull().cachedIn(this)
                .flowOn(internalCoroutineContext).onStart {
                    setShowLoading()
                }.onEach {
                    setHideLoading()
                }.onCompletion {
                    setHideLoading()
                }.catch {
                    error.postValue(it.handleError())
                }.collect { pagingData ->
                    productPagingLiveData.postValue(pagingData)
                }
        }
    }
}
