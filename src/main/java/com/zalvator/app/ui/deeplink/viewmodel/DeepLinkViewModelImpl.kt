/*
 * Receives deep-link actions through itself as its own Input and turns them into analytics events
 * or background use-case calls. The two event methods build property lists and hand them to the
 * inherited sendEvent, and the login one also writes the entry point into the shared
 * AnalyticsEventHelper object. The other four each launch a coroutine in viewModelScope, run one
 * use case on the io dispatcher, drop any error and ignore whatever the flow emits, so callers get
 * neither a result nor a failure signal.
 */
package com.zalvator.app.ui.deeplink.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendDeepLinkOpenedEventUseCase
import com.zalvator.domain.usecase.deeplink.InsertUTMItemUseCase
import com.zalvator.domain.usecase.deeplink.KeepImmediateUTMItemUseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.deeplink.DeepLinkProductUTMModel
import com.zalvator.model.model.deeplink.DeepLinkUTMModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DeepLinkViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val insertUtmItemUseCase: InsertUTMItemUseCase,
    private val keepImmediateUtmItemUseCase: KeepImmediateUTMItemUseCase,
    private val sendDeepLinkOpenedEventUseCase: SendDeepLinkOpenedEventUseCase,
    private val addPageEntryPointUseCase: AddPageEntryPointUseCase,
) : DeepLinkViewModel(postTrackAnalyticsUseCase), DeepLinkViewModel.Input {

    /**
     * Returns this same instance, so callers reach the Input methods on the object they already
     * hold.
     */
    override val input: DeepLinkViewModel.Input
        get() = this

    // input
    override fun eventLoginInitiate(entryPoint: String) {
        sendEvent("Login Initiated", listOf(
                "entry_point" to entryPoint)
        )
        // This is a process-wide value set after the event is sent, so later readers see the entry
        // point from the most recent call.
        AnalyticsEventHelper.loginInitiateEntryPoint = entryPoint
    }
    override fun eventPromotionViewed(url: String) {
        sendEvent("Promotion Viewed", listOf(
                "promotion_link" to url,
                "entry_point" to "Push Notification"
            )
        )
    }
    override fun insertUTM(utmModel: DeepLinkProductUTMModel) {
        viewModelScope.launch {
            // The empty catch swallows any exception from the flow, and the coroutine is cancelled
            // if the ViewModel is cleared before it finishes.
            insertUtmItemUseCase(utmModel, dispatcherProvider.io).catch{}.collect(InsertUtmCollector)
        }
    }
    override fun keepImmediateUTM(utmModel: DeepLinkUTMModel) {
        viewModelScope.launch {
            keepImmediateUtmItemUseCase(utmModel, dispatcherProvider.io).catch {}.collect(
                KeepImmediateUtmCollector
            )
        }
    }
    override fun sendDeepLinkOpenedEvent(url: String) {
        viewModelScope.launch {
            sendDeepLinkOpenedEventUseCase(SendDeepLinkOpenedEventUseCase.Request(url), dispatcherProvider.io)
                .catch {}
                .collect(SendDeepLinkOpenedEventCollector)
        }
    }
    override fun addPageEntryPoint(pageDetail: PageDetail) {
        viewModelScope.launch {
            // Collecting with no argument only runs the flow to completion and discards every
            // value.
            addPageEntryPointUseCase(AddPageEntryPointUseCase.Request(pageDetail), dispatcherProvider.io)
                .catch { }
                .collect()
        }
    }

    // NoOp
    private object InsertUtmCollector: FlowCollector<Unit> {override suspend fun emit(value: Unit) {} }
    /**
     * Like its neighbours, this collector exists only to drive its flow; each emitted Unit is
     * ignored.
     */
    private object KeepImmediateUtmCollector: FlowCollector<Unit> {override suspend fun emit(value: Unit) {} }
    private object SendDeepLinkOpenedEventCollector: FlowCollector<Unit> {override suspend fun emit(value: Unit) {} }
}
