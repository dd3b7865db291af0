/*
 * Builds the carousel viewed request from the values it was constructed with and passes the use
 * case's result to the view model's send. CarouselViewTrackingJob creates a new instance for each
 * combined emission.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.data.data.remote.common.analytics.EntryPointType
import com.zalvator.domain.usecase.common.analytics.SendCarouselViewedEventRequest
import com.zalvator.model.model.product.analytics.AnalyticsModel

// Sends the carousel viewed event once both entry point flows have emitted.
class CarouselViewedEventCombiner(
    private val viewModel: ForYouViewModelV2Impl,
    private val model: AnalyticsModel,
    private val entryPointId: String,
    private val pageId: String,
    private val sourceId: String
) {
    /**
     * v1 and v2 are the Unit values from the two entry point flows and are not read.
     */
    suspend operator fun invoke(v1: Unit, v2: Unit) {
        // sourceType is always EntryPointType.PASS, and only the other four fields come from the
        // caller.
        viewModel.send(
            viewModel.sendCarouselViewedEventUseCase.execute(
                SendCarouselViewedEventRequest(
                    analyticsModel = model,
                    entryPointId = entryPointId,
                    pageId = pageId,
                    sourceId = sourceId,
                    sourceType = EntryPointType.PASS
                )
            )
        )
    }
}
