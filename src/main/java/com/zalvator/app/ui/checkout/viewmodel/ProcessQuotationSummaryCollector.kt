/*
 * Wraps a downstream collector so that each quotation summary first updates the view model's
 * pending request and coupon code, then goes on unchanged.
 */
package com.zalvator.app.ui.checkout.viewmodel

import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.checkout.QuotationSummaryModel
import kotlinx.coroutines.flow.FlowCollector

class ProcessQuotationSummaryCollector(
  private val downstream: FlowCollector<QuotationSummaryModel>,
  private val viewModel: CheckoutViewModelImpl,
  private val couponCodes: List<String>
) : FlowCollector<QuotationSummaryModel> {
  override suspend fun emit(value: QuotationSummaryModel) {
      // Only the signature and data are copied in; with no pending request or summary this leaves
      // nothing set.
      viewModel.tempQuotationRequest?.quotationSummary = viewModel.tempQuotationRequest?.quotationSummary?.copy(quotationSignature = value.quotationSignature, quotationData = value.quotationData)
      // it is the first coupon, or null when there are none; setCouponCode runs only if
      // couponCodes after toDefaultValue() is non-empty.
      value.coupons?.firstOrNull().also { couponCodes.toDefaultValue().run { if (isNotEmpty()) viewModel.setCouponCode(it, this) } }
      downstream.emit(value)
  }
}
