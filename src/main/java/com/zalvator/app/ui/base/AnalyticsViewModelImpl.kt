/*
 * Forwards analytics calls from the UI to domain use cases. Each call is launched in
 * viewModelScope, so the caller returns at once and pending work is cancelled along with the view
 * model. Events and identify requests both go through PostTrackAnalyticsUseCase.execute. Page
 * entry points go through AddPageEntryPointUseCase as a flow collected on the io dispatcher. No
 * result is passed back to the caller.
 */
package com.zalvator.app.ui.base

import androidx.lifecycle.viewModelScope
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.common.analytics.SendEventRequest
import com.zalvator.data.data.remote.common.analytics.SendIdentifyRequest
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.analytics.PageDetail
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AnalyticsViewModelImpl(
    private val postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val addPageEntryPointUseCase: AddPageEntryPointUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : AnalyticsViewModel(), AnalyticsViewModel.Input {


    /**
     * The class implements Input itself, so this getter hands out the same instance.
     */
    override val input: AnalyticsViewModel.Input
        get() = this

    override fun addPageEntryPoint(pageDetail: PageDetail?) {
        viewModelScope.launch {
            // A null pageDetail still launches a coroutine, but it returns before the use case is
            // called.
            if (pageDetail == null) return@launch
            addPageEntryPointUseCase(
                AddPageEntryPointUseCase.Request(pageDetail = pageDetail),
                coroutineDispatcherProvider.io
            )
                // failures of the entry point tracking are ignored
                .catch { }
                .collect()
        }
    }

    /**
     * Clearing reuses the identify path, sending an empty user id and no properties.
     */
    override fun clearIdentify() {
        sendIdentify(userId = "", properties = null)
    }

    override fun sendEvent(name: String, properties: List<Pair<String, Any>>?) {
        viewModelScope.launch {
            postTrackAnalyticsUseCase.execute(SendEventRequest(name = name, properties = properties))
                .onSuccess { }
        }
    }

    override fun sendIdentify(userId: String, properties: List<Pair<String, Any?>>?) {
        viewModelScope.launch {
            postTrackAnalyticsUseCase.execute(
                SendIdentifyRequest(
                    userId = userId,
                    properties = properties as List<Pair<String, Any>>?
                )
            ).onSuccess { }
        }
    }

}
