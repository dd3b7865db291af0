/*
 * Sends one experiment-viewed analytics event for each entry in the quotation's experiment list,
 * through the view model's use case on its IO dispatcher.
 */
package com.zalvator.app.ui.checkout.viewmodel

import com.zalvator.model.model.checkout.QuotationModel
import com.zalvator.model.model.checkout.mapToAnalytic

internal class ExperimentViewedLambda(
  private val quotationModel: QuotationModel?,
  private val viewModel: CheckoutViewModelImpl
) {
  suspend operator fun invoke() {
      // Sends nothing when the model, its analytics or the experiment list is null.
      val experimentInfo = quotationModel?.analytics?.experimentViewed ?: return
      experimentInfo.forEach {
          with(viewModel) { sendExperimentViewedEventUseCase.invoke(it.mapToAnalytic(), coroutineDispatcherProvider.io).send() }
      }
  }
}
