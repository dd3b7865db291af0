/*
 * Turns a viewed recommendation carousel into analytics. Two entry point use cases are each
 * wrapped as a flow whose failure becomes a single Unit value. The two flows are then combined so
 * that CarouselViewedEventCombiner runs once both have produced something. invoke suspends until
 * the combined flow completes.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.UpdatePageEntryPointUseCase
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.product.analytics.AnalyticsModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

// Updates and adds the "recommended for you" page entry point, then sends the carousel viewed event.
class CarouselViewTrackingJob(
    private val viewModel: ForYouViewModelV2Impl,
    private val model: AnalyticsModel,
    private val entryPointId: String,
    private val pageId: String,
    private val sourceId: String
) {
    /**
     * Nothing runs until the collect call at the end, because building the two flows does no work
     * on its own.
     */
    suspend operator fun invoke() {
        // catch only handles errors raised upstream of it, so a failed update yields one Unit
        // value instead of ending combine with an exception.
        val updateEntryPointFlow =
            viewModel.updatePageEntryPointUseCase.invoke(
                UpdatePageEntryPointUseCase.Request(
                    AnalyticsPropertiesValue.PageEntryPointData.ForYouPage.RECOMMENDED_FOR_YOU_VIEW
                ),
                viewModel.coroutineDispatcherProvider.io
            ).catch { ex -> CatchUpdateEntryPointError().invoke(this, ex) }
        val addEntryPointFlow =
            viewModel.addPageEntryPointUseCase.invoke(
                AddPageEntryPointUseCase.Request(
                    AnalyticsPropertiesValue.PageEntryPointData.ForYouPage.RECOMMENDED_FOR_YOU_VIEW
                ),
                viewModel.coroutineDispatcherProvider.io
            ).catch { ex -> CatchAddEntryPointError().invoke(this, ex) }
        // combine calls the lambda only after both flows have emitted. If either completes with no
        // value and no error, no event is sent. Every later emission from either side sends the
        // event again.
        updateEntryPointFlow.combine(
            addEntryPointFlow
        ) { v1: Unit, v2: Unit ->
            CarouselViewedEventCombiner(
                viewModel,
                model,
                entryPointId,
                pageId,
                sourceId
            ).invoke(
                v1,
                v2
            )
        }.collect()
    }
}
