/*
 * On a thrown error, sets the related-products-with-category state of ForYouViewModelV2Impl to
 * Error; unlike the others, its collector emits non-null Boolean.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class RelatedErrorCollector(
  private val viewModel: ForYouViewModelV2Impl,
) {
  suspend operator fun invoke(
    collector: FlowCollector<Boolean>,
    it: Throwable,
  ) {
    viewModel.mutableRelatedProductWithCategoryUiStateFlow.update {
      RelatedProductWithCategoryUiState.Error
    }
  }
}
