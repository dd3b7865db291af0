/*
 * Each invocation records a tracking item on the V2 view model's custom trace state.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class TrackingItemCollector(
  private val viewModel: ForYouViewModelV2Impl,
) {
  suspend operator fun invoke(collector: FlowCollector<Boolean?>) {
    viewModel.customTraceState.addTrackingItem()
  }
}
