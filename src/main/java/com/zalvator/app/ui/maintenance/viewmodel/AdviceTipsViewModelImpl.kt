/*
 * Loads advice tips for one order, shipment and product into a StateFlow and reports analytics for
 * the page and its tip actions. The view model is its own Input, so screen calls go straight to
 * these methods. Construction calls initialize, which collects the use case flow on viewModelScope
 * using the io dispatcher. onStart sets Loading, an upstream failure sets Error, and each emitted
 * model becomes Success. Each emission also schedules the page-viewed event, which checks the
 * state three seconds later. All click events go through sendEvent from BaseViewModel.
 */
package com.zalvator.app.ui.maintenance.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalvator.app.util.toBadgeAnalyticsValue
import com.zalvator.app.util.toEventAnalyticsValue
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.maintenance.tips.GetAdviceTipsParams
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.maintenance.GetAdviceTipsUseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.maintenance.tips.AdviceTipsModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AdviceTipsViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val getAdviceTipsUseCase: GetAdviceTipsUseCase,
    override val orderId: String,
    override val shipmentId: String,
    override val productId: String,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : AdviceTipsViewModel(postTrackAnalyticsUseCase), AdviceTipsViewModel.Input {
    /**
     * Returns this same instance, so callers reach the event methods through input without a
     * separate object.
     */
    override val input: Input
        get() = this

    /**
     * Starts at Loading, so collectors see a loading state before the first result arrives.
     */
    private val uiStateFlow = MutableStateFlow<AdviceTipsUiState>(AdviceTipsUiState.Loading)
    override val uiState: StateFlow<AdviceTipsUiState> = uiStateFlow

    init {
        initialize()
    }
    /**
     * Each call launches another collection, which first resets the state to Loading through
     * onStart.
     */
    override fun initialize() {
        viewModelScope.launch {
            getAdviceTipsUseCase(
                GetAdviceTipsParams(
                    orderNo = orderId,
                    shipmentId = shipmentId,
                    productId = productId
                ),
                coroutineDispatcherProvider.io
            )
                .onStart {
                    uiStateFlow.update { AdviceTipsUiState.Loading }
                }
                .catch {
                    // Catches only failures from the use case flow, not exceptions thrown inside
                    // the collect block below.
                    uiStateFlow.update { AdviceTipsUiState.Error }
                }.collect {
                    // The launched event waits 3000 ms and then reads the current state, so it
                    // sees this Success unless a later update replaced it.
                    eventAdviceListPageViewed()
                    uiStateFlow.update { _ ->
                        AdviceTipsUiState.Success(it)
                    }
                }
        }
    }

    override fun eventAdviceListPageViewed() {
        viewModelScope.launch {
            // If the state is not Success after the wait, for example Loading after a new
            // initialize call, no event is sent.
            delay(3000L)
            (uiStateFlow.value as? AdviceTipsUiState.Success)?.run {
                val entryPoint = AnalyticsEventHelper.eventEntryPoint
                // Clears the shared entry point so it is reported once; the event for any later
                // emission sends a null entry_point.
                AnalyticsEventHelper.eventEntryPoint = null
                sendEvent(
                    "Advice List Page Viewed",
                    listOf(
                        "order_placed_date" to data.orderPlacedDateRaw,
                        "sku_category_id" to data.categoryAnalyticId,
                        "sku_category_name" to data.categoryAnalyticName,
                        "sku_name" to data.productTitle,
                        "sku_number" to productId,
                        "entry_point" to entryPoint
                    )
                )
            }
        }
    }

    override fun eventViewDetailClicked(data: AdviceTipsModel.ServiceModel) {
        // The event name comes from the tip type; when the type maps to null, nothing is sent.
        data.type.toEventAnalyticsValue()?.run {
            sendEvent(
                this,
                listOf(
                    "maintenance_badge_name" to data.type.toBadgeAnalyticsValue(),
                    "maintenance_tips_name" to data.title,
                    "contentAnalyticId" to data.id,
                )
            )
        }
    }

    override fun eventReminderClicked(data: AdviceTipsModel.ServiceModel) {
        sendEvent(
            "Reminder Setting Clicked",
            listOf(
                "maintenance_badge_name" to data.type.toBadgeAnalyticsValue(),
                "maintenance_tips_name" to data.title,
                "contentAnalyticId" to data.id,
            )
        )
    }

    override fun eventHireAProClicked(data: AdviceTipsModel.ServiceModel) {
        // category_pl_url is null when the tip has no hire button, and entry_point is always this
        // page's name.
        sendEvent(
            "Hire a Pro button Clicked",
            listOf(
                "maintenance_tips_name" to data.title,
                "category_pl_url" to data.hireButton?.submitUrl,
                "entry_point" to "Advice List Page"
            )
        )
    }
}
