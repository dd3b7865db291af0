/*
 * Implements the sellers-pick contract. It reads the seller id, title and analytics event from
 * saved state, and exposes paged products through one state flow that starts empty. The object
 * serves as its own input, so commands and outputs share state. Fetching replaces any earlier load
 * and pushes results into the flow, while the entry-point call runs a tracking use case and
 * discards its errors.
 */
package com.zalvator.app.ui.seller.compose.product.listing.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRequest
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.seller.GetSellersPickProductListingPagingUseCase
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.product.listing.ProductListing
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class SellersPickProductListingViewModelImpl(
  private val savedStateHandle: SavedStateHandle,
  private val getSellersPickProductListingPagingUseCase: GetSellersPickProductListingPagingUseCase,
  private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
  private val addPageEntryPointUseCase: AddPageEntryPointUseCase,
) : SellersPickProductListingViewModel(), SellersPickProductListingViewModel.Input {

  // MARK: - Variable
  private val pagingDataState: MutableStateFlow<PagingData<ProductListing>> =
    MutableStateFlow(value = PagingData.empty())
  /**
   * Holds the running fetch so that a later call can cancel it before starting another.
   */
  private var fetchJob: Job? = null

  // MARK: - Input, Output
  override val analyticsEvent: AnalyticsEventModel?
    get() = savedStateHandle["analytic"]
  override val productListPagingData: StateFlow<PagingData<ProductListing>>
    get() = pagingDataState
  override val title: String?
    get() = savedStateHandle["title"]
  override val input: SellersPickProductListingViewModel.Input
    get() = this

  // MARK: - Function
  override fun addPageEntryPoint(pageDetail: PageDetail) {
    viewModelScope.launch {
      // Runs on the io dispatcher; catch {} discards upstream errors, and collect() runs the flow
      // to completion.
      addPageEntryPointUseCase.invoke(
        AddPageEntryPointUseCase.Request(pageDetail = pageDetail),
        coroutineDispatcherProvider.io
      ).catch {}.collect()
    }
  }

  override fun fetchSellersPick() {
    fetchJob?.cancel()
    fetchJob = scope.launch {
      // Always requests page 1 with a limit of 30 for the seller id in saved state. cachedIn is
      // tied to this launched job, so cancelling fetchJob also ends that cache.
      getSellersPickProductListingPagingUseCase.execute(
        request = GetProductListingRequest(
          sellerId = savedStateHandle["sellerId"],
          limit = 30,
          page = 1
        )
      ).filterNotNull().cachedIn(scope = this).onSuccess { data ->
        pagingDataState.emit(value = data)
      }
    }
  }

}
