/*
 * On a thrown error, sets the V2 view model's recommended-product state to Success with empty
 * paging data, so no error state appears.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class EmptyRecommendedCollector(
  private val viewModel: ForYouViewModelV2Impl,
) {
  suspend operator fun invoke(
    collector: FlowCollector<Boolean?>,
    it: Throwable,
  ) {
    viewModel.recommendedProductUiState.update {
      RecommendedProductUiState.Success(PagingData.empty())
    }
  }
}
