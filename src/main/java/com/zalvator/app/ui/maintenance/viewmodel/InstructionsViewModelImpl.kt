/*
 * Loads instructions for one service, turns the result into screen states and sends analytics
 * alongside. The service id, type and source come from SavedStateHandle at construction, and init
 * starts the load immediately. During collection, uiState becomes Loading when the flow starts,
 * Error on an upstream failure, and Success for each emitted model, with a page-viewed event sent
 * just before each Success.
 */
package com.zalvator.app.ui.maintenance.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.zalvator.app.util.toBadgeAnalyticsValue
import com.zalvator.app.util.toReminderSourceAnalyticsValue
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.maintenance.tips.AfterSalesServicesType
import com.zalvator.data.data.remote.maintenance.tips.GetInstructionsParams
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.maintenance.GetInstructionsUseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.maintenance.tips.GetInstructionsModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InstructionsViewModelImpl(
    savedStateHandle: SavedStateHandle,
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val instructionsUseCase: GetInstructionsUseCase,
    private val dispatcherProvider: CoroutineDispatcherProvider,
) : InstructionsViewModel(postTrackAnalyticsUseCase), InstructionsViewModel.Input {
    /**
     * checkNotNull throws IllegalStateException when SERVICE_ID is absent, so the view model
     * cannot be built without it.
     */
    private val serviceId: String = checkNotNull(savedStateHandle.get<String>("SERVICE_ID"))
    /**
     * valueOf is case-sensitive, so any TYPE that matches no constant, such as a misspelled name,
     * falls back to DIY instead of throwing.
     */
    private val type: AfterSalesServicesType =
        runCatching { AfterSalesServicesType.valueOf(savedStateHandle.get<String>("TYPE").toDefaultValue()) }
            .getOrDefault(AfterSalesServicesType.DIY)
    /**
     * May be null; it is only passed through toReminderSourceAnalyticsValue for analytics.
     */
    private val source: String? = savedStateHandle.get<String>("SOURCE")
    private val mutableUiState =
        MutableStateFlow<InstructionsUiState>(InstructionsUiState.Loading(type))
    /**
     * The view model is its own Input, so input calls reach the methods below.
     */
    override val input: Input = this
    override val uiState: StateFlow<InstructionsUiState> = mutableUiState

    init {
        initialize()
    }

    override fun initialize() {
        viewModelScope.launch {
            // catch handles only upstream errors; an exception thrown inside collect does not
            // become Error.
            instructionsUseCase(GetInstructionsParams(serviceId), dispatcherProvider.io)
                .onStart { mutableUiState.update { InstructionsUiState.Loading(type) } }
                .catch { mutableUiState.update { InstructionsUiState.Error } }
                .collect { data ->
                    eventPageViewed(data)
                    mutableUiState.update { InstructionsUiState.Success(data) }
                }
        }
    }

    override fun eventHireAProClicked(data: GetInstructionsModel) {
        viewModelScope.launch {
            // submitUrl is reached through safe calls, so category_pl_url is sent as null when
            // hireAPro or its button is missing.
            sendEvent(
                "Hire a Pro button Clicked",
                listOf(
                    "maintenance_tips_name" to data.title,
                    "category_pl_url" to data.hireAPro?.button?.submitUrl,
                    "entry_point" to "Hire a Pro Page",
                ),
            )
        }
    }

    override fun eventPageViewed(data: GetInstructionsModel) {
        viewModelScope.launch {
            // Writes the mapped source into the shared AnalyticsEventHelper field before sending,
            // and the same value goes out as entry_point.
            AnalyticsEventHelper.eventEntryPoint = source.toReminderSourceAnalyticsValue()
            sendEvent(
                "Instruction Page Viewed",
                listOf(
                    "maintenance_tips_name" to data.title,
                    "maintenance_badge_name" to data.type.toBadgeAnalyticsValue(),
                    "contentAnalyticId" to serviceId,
                    "entry_point" to source.toReminderSourceAnalyticsValue(),
                ),
            )
        }
    }
}
