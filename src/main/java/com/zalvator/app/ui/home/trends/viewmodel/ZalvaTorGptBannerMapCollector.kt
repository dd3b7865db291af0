package com.zalvator.app.ui.home.trends.viewmodel

import com.zalvator.app.ui.home.trends.model.ZalvaTorGPTBannerUiModel
import com.zalvator.app.ui.home.trends.model.mapToUiModel
import com.zalvator.model.model.common.config.ZalvaTorGPTBannerModel
import kotlinx.coroutines.flow.FlowCollector

// Maps each emitted banner model to its UI model using the system locale code.
class ZalvaTorGptBannerMapCollector<T>(
  private val collector: FlowCollector<ZalvaTorGPTBannerUiModel?>,
  private val viewModel: HomeTrendsLandingViewModelImpl
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // The unchecked cast only succeeds for a ZalvaTorGPTBannerModel or null; any other element type
    // throws ClassCastException here.
    val response = (value as ZalvaTorGPTBannerModel?)?.run {
      mapToUiModel(viewModel.localizedResources.getCorrespondingSystemLocaleCode())
    }

    // A null upstream value is forwarded as a null UI model rather than skipped.
    collector.emit(response)
  }
}
