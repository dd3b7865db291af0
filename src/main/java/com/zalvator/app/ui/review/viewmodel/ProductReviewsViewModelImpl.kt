/*
 * Loads a product's overall review rating and its photo reviews, then exposes a paged, filterable
 * review list as a single UI state flow and sends analytics events. The constructor's initialize
 * call starts the first load, and each of its emissions calls fetchProductReviews. Every fetch
 * cancels the previous fetch job, so only the latest filters drive the state. Two state-flow
 * holders carry the overall model and photo reviews from the initial load into each Success state
 * and into page-change reporting.
 */
package com.zalvator.app.ui.review.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.product.review.GetProductReviewsParams
import com.zalvator.domain.usecase.common.analytics.SendReviewPhotoViewedEventRequest
import com.zalvator.domain.usecase.common.analytics.SendReviewPhotoViewedEventUseCase
import com.zalvator.domain.usecase.product.GetProductReviewOverallUseCase
import com.zalvator.domain.usecase.product.GetProductReviewsV2PagingUseCase
import com.zalvator.domain.usecase.product.GetProductReviewsV2UseCase
import com.zalvator.domain.usecase.product.analytics.SendReviewPageChangedEventUseCase
import com.zalvator.domain.usecase.product.analytics.SendReviewsFilteredEventUseCase
import com.zalvator.model.model.product.review.GetProductReviewModel
import com.zalvator.model.model.product.review.GetProductReviewOverallModel
import com.zalvator.model.model.product.review.GetProductReviewsModel
import com.zalvator.model.model.product.review.ProductReviewsFiltersUiModel
import com.zalvator.model.model.product.review.mapToDomain
import com.zalvator.repository.common.PagingDataProductReviews
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Implements both the view model and its Input interface, so the UI's calls reach the overridden
 * methods here.
 */
class ProductReviewsViewModelImpl(
  productId: String,
  private val getProductReviewOverallUseCase: GetProductReviewOverallUseCase,
  private val getProductReviewsPagingUseCase: GetProductReviewsV2PagingUseCase,
  private val getProductReviewsUseCase: GetProductReviewsV2UseCase,
  private val sendReviewsFilteredEventUseCase: SendReviewsFilteredEventUseCase,
  private val sendReviewPageChangedEventUseCase: SendReviewPageChangedEventUseCase,
  private val sendReviewPhotoViewedEventUseCase: SendReviewPhotoViewedEventUseCase,
  private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
) : ProductReviewsViewModel(), ProductReviewsViewModel.Input {

  private val self = this

  /**
   * Starts as Loading and becomes Success on each fetch, or Error if the initial load throws.
   */
  private val mutableUiState = MutableStateFlow<ProductReviewsUiState>(ProductReviewsUiState.Loading)
  override val uiState: StateFlow<ProductReviewsUiState> = mutableUiState.asStateFlow()

  /**
   * Declared var so tests can swap it in. It stays null until the initial load emits, and
   * page-change events are skipped while it is null.
   */
  private var productReviewOverallFlow = MutableStateFlow<GetProductReviewOverallModel?>(null)

  /**
   * Holds the photo-review items from the initial load, which are copied into each Success state.
   */
  private val reviewsFlow = MutableStateFlow<List<GetProductReviewModel>>(emptyList())

  /**
   * Cancelling this job also cancels the page-change collector and the paging cache scope that
   * were started inside it.
   */
  private var fetchJob: Job? = null

  override val input: ProductReviewsViewModel.Input = self

  init {
    initialize(productId)
  }

  override fun eventReviewPageChanged(
    productId: String,
    productRating: Double,
    newPageNumber: Int,
    numberOfReviews: Int,
  ) {
    viewModelScope.launch {
      // The current page is derived as one less than the new page: moving to page 3 reports
      // current page 2. The rating is sent as text, so 4.5 becomes "4.5".
      SendReviewPageChangedEventUseCase.Params(
        newPageNumber = newPageNumber,
        currentPageNumber = newPageNumber - 1,
        skuNumber = productId,
        productRating = productRating.toString(),
        reviewCount = numberOfReviews,
      ).let { params ->
        sendReviewPageChangedEventUseCase
          .invoke(params, coroutineDispatcherProvider.io)
          .catch {
            // Analytics failures are ignored.
          }.collect()
      }
    }
  }

  /**
   * The entry point and carousel are fixed strings, so every photo view is attributed to the
   * review listing.
   */
  override fun eventReviewPhotoViewed(productId: String) {
    viewModelScope.launch {
      sendReviewPhotoViewedEventUseCase
        .invoke(
          SendReviewPhotoViewedEventRequest(
            skuNumber = productId,
            entryPoint = "Review Page",
            sourceCarousel = "Review Listing",
          ),
          coroutineDispatcherProvider.io,
        ).catch {
          // Analytics failures are ignored.
        }.collect()
    }
  }

  override fun eventReviewsFiltered(
    productId: String,
    filters: ProductReviewsFiltersUiModel,
  ) {
    viewModelScope.launch {
      val onlyPhoto = filters.image.selected
      // Keeps only the chosen star values: if 5 and 4 are selected, this gives [5, 4].
      val selectedRating: List<Int> = filters.rates.filter { it.selected }.map { it.rating }

      SendReviewsFilteredEventUseCase
        .Params(
          withImage = onlyPhoto,
          rating = selectedRating,
        ).let { params ->
          sendReviewsFilteredEventUseCase
            .invoke(params, coroutineDispatcherProvider.io)
            .catch {
              // Analytics failures are ignored.
            }.collect()
        }
    }
  }

  override fun fetchProductReviews(
    productId: String,
    filters: ProductReviewsFiltersUiModel?,
  ) {
    // Stops the previous fetch so an older filter set cannot overwrite the newer state.
    fetchJob?.cancel()
    fetchJob = viewModelScope.launch {
      // The filter event is sent only when filters are given. It runs in its own viewModelScope
      // launch, so cancelling this fetch does not cancel it.
      filters?.let { eventReviewsFiltered(productId, it) }

      // withImage is either true or null and is never false, so an unselected image filter adds no
      // constraint. Ratings are joined with ", ", so [5, 4] becomes "5, 4", and an empty selection
      // becomes null.
      GetProductReviewsParams(
        productId = productId,
        withImage = filters?.image?.selected?.takeIf { it },
        rating =
          filters
            ?.rates
            ?.filter { it.selected }
            ?.map { it.rating }
            ?.takeIf { it.isNotEmpty() }
            ?.joinToString(),
      ).let { params ->
        getProductReviewsPagingUseCase(params, coroutineDispatcherProvider.io).let { pagingFlow ->

          launch {
            // Runs as a child coroutine so page reporting proceeds alongside the state update and
            // stops when this fetch is cancelled.
            collectingPageChangedEvent(
              productId,
              pagingFlow.flatMapConcat { it.pageChangedEvent }.filterNotNull(),
            )
          }

          // The overall model and photo reviews are read once, at this moment. Paging data is
          // cached in this fetch's coroutine scope, so it lives until the next fetch. Filter
          // models that map to null are dropped. isSelectedFilters is true whenever a filter
          // object was passed, even if nothing in it is selected.
          mutableUiState.update {
            ProductReviewsUiState.Success(
              productReviewOverallModel = productReviewOverallFlow.value,
              productReviewsImages = reviewsFlow.value,
              items =
                pagingFlow
                  .map { it.pagingData }
                  .cachedIn(this),
              filters =
                pagingFlow.flatMapConcat { paging: PagingDataProductReviews ->
                  paging.filters
                    .map { filter: GetProductReviewsModel.Filter? ->
                      filter?.mapToDomain(filters)
                    }
                }.filterNotNull(),
              isSelectedFilters = (filters != null),
            )
          }
        }
      }
    }
  }

  // Reports a page change together with the latest review overview.
  private suspend fun collectingPageChangedEvent(
    productId: String,
    pageChangedEvent: Flow<Int>,
  ) {
    // combine emits when either input changes, so a later overall update re-reports the last page
    // number.
    combine(productReviewOverallFlow, pageChangedEvent) { overall, newPageNumber ->
      if (overall != null) {
        eventReviewPageChanged(productId, overall.overallRating, newPageNumber, overall.total)
      }
    }.catch {
      // Errors while reporting page changes are ignored.
    }.collect { }
  }

  override fun initialize(productId: String) {
    viewModelScope.launch {
      val overallSource =
        getProductReviewOverallUseCase(GetProductReviewOverallUseCase.Params(productId), coroutineDispatcherProvider.io)
      val reviewsSource =
        getProductReviewsUseCase(
          GetProductReviewsParams(
            productId = productId,
            withImage = true,
          ),
          coroutineDispatcherProvider.io,
        )
      // Every emission from either source stores both values and then restarts the paged fetch. An
      // exception from either source switches the state to Error.
      combine(overallSource, reviewsSource) { overall, reviews ->
        productReviewOverallFlow.emit(value = overall)
        reviewsFlow.emit(reviews.items)
      }.catch {
        mutableUiState.update { ProductReviewsUiState.Error }
      }.collect {
        // Each call cancels any fetch still running, so repeated source emissions rebuild the list
        // from scratch.
        fetchProductReviews(productId)
      }
    }
  }

  @VisibleForTesting
  override fun setProductReviewOverallFlow(flow: MutableStateFlow<GetProductReviewOverallModel?>) {
    // Page-change collection reads this field when it starts, so a replacement affects only
    // fetches started after it.
    productReviewOverallFlow = flow
  }
}
