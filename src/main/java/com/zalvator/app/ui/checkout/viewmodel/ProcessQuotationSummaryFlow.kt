/*
 * Each collect runs the source through a new ProcessQuotationSummaryCollector, so the view model
 * updates happen per emission and only while something collects.
 */
package com.zalvator.app.ui.checkout.viewmodel

import com.zalvator.model.model.checkout.QuotationSummaryModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProcessQuotationSummaryFlow(
  private val source: Flow<QuotationSummaryModel>,
  private val viewModel: CheckoutViewModelImpl,
  private val couponCodes: List<String>
) : Flow<QuotationSummaryModel> {
  override suspend fun collect(collector: FlowCollector<QuotationSummaryModel>) {
      // Each collect gets its own wrapper, while the view model and coupon list are shared.
      source.collect(ProcessQuotationSummaryCollector(collector, viewModel, couponCodes))
  }
}
