/*
 * Drives a flash-sale campaign screen. fetchFlashSaleCampaign requests the ongoing campaign and,
 * for each result, computes the milliseconds left until it ends, restarts a countdown timer and
 * relaunches the product listing load. The UI reads carousel state and paged products through
 * read-only StateFlows over internal mutable ones. The timer and the product load each run in a
 * replaceable job that is cancelled before every restart.
 */
package com.zalvator.app.ui.product.campaign

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.campaign.CampaignsCarouselRequest
import com.zalvator.domain.usecase.campaign.GetCampaignProductListingUseCase
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.product.GetProductListingPagingUseCase
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.campaign.CampaignsCarouselModel
import com.zalvator.model.model.product.ProductModel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import com.zalvator.app.ui.product.campaign.CampaignProductsLoader.loadCampaignProducts

/**
 * Serves as both the view model and its own Input, and passes the analytics use case up to the
 * base class.
 */
class ProductListingCampaignViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val getCampaignProductListingUseCase: GetCampaignProductListingUseCase,
    internal val getProductListingPagingUseCase: GetProductListingPagingUseCase,
    private val addPageEntryPointUseCase: AddPageEntryPointUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
) : ProductListingCampaignViewModel(postTrackAnalyticsUseCase), ProductListingCampaignViewModel.Input {

    /**
     * Starts as Empty; a failure anywhere upstream of catch in fetchFlashSaleCampaign sets it to
     * Error.
     */
    internal val _flashSaleCarouselUiState = MutableStateFlow<FlashSaleCarouselUiState>(FlashSaleCarouselUiState.Empty)
    /**
     * Starts with no pages; ItemCountHeader reads the total count from the Int of the first pair.
     */
    internal val _productListPagingData = MutableStateFlow<PagingData<Pair<Int, ProductModel>>>(PagingData.empty())
    /**
     * Holds the countdown's parent job. Each timer start replaces it with a fresh child of the
     * view model's job, because a coroutine launched under a cancelled job never runs.
     */
    private var _countDownTimerJob: CompletableJob = Job()

    /**
     * Stays null until the first campaign result, and is cancelled before each relaunch so a newer
     * campaign's load replaces the older one.
     */
    private var productListJob: Job? = null

    override val flashSaleCarouselUiState: StateFlow<FlashSaleCarouselUiState>
        get() = _flashSaleCarouselUiState
    override val productListPagingData: StateFlow<PagingData<Pair<Int, ProductModel>>>
        get() = _productListPagingData
    override val input: ProductListingCampaignViewModel.Input
        get() = this

    // region Inputs
    override fun addPageEntryPoint(pageDetail: PageDetail) {
        // collect() runs the use case's flow to completion and drops its values; the io dispatcher
        // is passed to the use case as an argument.
        viewModelScope.launch {
            addPageEntryPointUseCase(
                AddPageEntryPointUseCase.Request(pageDetail),
                coroutineDispatcherProvider.io
            ).collect()
        }
    }

    override fun cancelCountDownTimerJob() {
        // Whichever branch runs, the job ends cancelled: a job that is already cancelled is first
        // swapped for a new parentless one, which the next line then cancels.
        if (_countDownTimerJob.isCancelled) _countDownTimerJob = Job()
        _countDownTimerJob.cancel()
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun fetchFlashSaleCampaign() {
        viewModelScope.launch {
            getCampaignProductListingUseCase.execute(CampaignsCarouselRequest("ongoing-flash-sale"))
                .catch {
                    _flashSaleCarouselUiState.update { FlashSaleCarouselUiState.Error }
                }.filterNotNull().flatMapLatest { result ->
                    val now = DateTime.now().millis
                    // Example: an endDate of 1,000,000 and a now of 940,000 give 60,000 ms; an end
                    // that has already passed gives a negative value, which is passed on
                    // unchanged.
                    val remainingMillis = result.endDate - now
                    // Both calls only launch work in other jobs, so flatMapLatest does not cancel
                    // that work when a new result arrives; the explicit cancels inside each helper
                    // do.
                    startCountDownTimer(result, remainingMillis)
                    fetchProductListWithCampaignFlow(result, remainingMillis)
                    flowOf(Unit)
                }.collect()
        }
    }
    // endregion

    private fun startCountDownTimer(
        campaign: CampaignsCarouselModel,
        remainingMillis: Long,
    ) {
        // Cancels any earlier timer and starts a fresh job under the view model scope, so a timer
        // can start again after cancelCountDownTimerJob.
        _countDownTimerJob.cancel()
        // The new job is a child of the view model's job, so clearing the view model also cancels
        // the timer.
        _countDownTimerJob = Job(viewModelScope.coroutineContext[Job])
        // The timer runs in its own job so it can be cancelled without touching the view model scope
        viewModelScope.launch(_countDownTimerJob) {
            CampaignCountdownLambda(this@ProductListingCampaignViewModelImpl, campaign, remainingMillis)()
        }
    }

    private suspend fun fetchProductListWithCampaignFlow(
        campaign: CampaignsCarouselModel,
        remainingMillis: Long,
    ) {
        productListJob?.cancel()
        // Launched in scope rather than viewModelScope; the launched coroutine's own scope is
        // handed to loadCampaignProducts.
        productListJob = scope.launch { loadCampaignProducts(campaign, remainingMillis, this) }
    }

    companion object
}
