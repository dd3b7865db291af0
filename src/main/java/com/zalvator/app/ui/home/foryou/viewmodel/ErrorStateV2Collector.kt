/*
 * Like ErrorStateCollector but for ForYouViewModelV2Impl: a thrown error sets its after-sales
 * services state to Error.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ErrorStateV2Collector(
  private val viewModel: ForYouViewModelV2Impl,
) {
  suspend operator fun invoke(
    collector: FlowCollector<Boolean?>,
    it: Throwable,
  ) {
    viewModel.mutableAfterSalesServicesUiState.update {
      AfterSalesServicesUiState.Error
    }
  }
}
