/*
 * Adapts a flow of banner models into a flow of banner UI models. Each collect call collects the
 * upstream flow once and passes every element through ZalvaTorGptBannerMapCollector, so a null
 * model stays null.
 */
package com.zalvator.app.ui.home.trends.viewmodel

import com.zalvator.app.ui.home.trends.model.ZalvaTorGPTBannerUiModel
import com.zalvator.model.model.common.config.ZalvaTorGPTBannerModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ZalvaTorGptBannerMapFlow(
  private val flow: Flow<ZalvaTorGPTBannerModel?>,
  private val viewModel: HomeTrendsLandingViewModelImpl
) : Flow<ZalvaTorGPTBannerUiModel?> {
  override suspend fun collect(collector: FlowCollector<ZalvaTorGPTBannerUiModel?>) {
    flow.collect(ZalvaTorGptBannerMapCollector(collector, viewModel))
  }
}
