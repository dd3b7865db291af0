/*
 * On a thrown error, replaces the after-sales services state of ForYouViewModelImpl with Error,
 * whatever state it held before.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ErrorStateCollector(
  private val viewModel: ForYouViewModelImpl,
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
