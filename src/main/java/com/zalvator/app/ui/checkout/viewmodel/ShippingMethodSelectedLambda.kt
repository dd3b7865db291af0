/*
 * Sends a shipping-method-selected analytics event for one sale order, taking its products from
 * the current success state and the address postal code.
 */
package com.zalvator.app.ui.checkout.viewmodel

import com.zalvator.domain.usecase.common.analytics.SendShippingMethodSelectedEventUseCase
import com.zalvator.model.model.checkout.DeliveryOptionModel
import com.zalvator.model.model.checkout.SaleOrdersModel
import kotlinx.coroutines.flow.catch

internal class ShippingMethodSelectedLambda(
  private val viewModel: CheckoutViewModelImpl,
  private val deliveryOption: DeliveryOptionModel,
  private val saleOrderRef: String
) {
  suspend operator fun invoke() {
      val prevState = viewModel.uiStateHistory.value.toSuccess()
      // Flattens every seller's sale orders so the reference matches across sellers; null when
      // toSuccess() yields null or no quotation exists.
      val sellerListGroupBy: List<SaleOrdersModel>? = prevState?.state?.quotation?.sellers?.flatMap { it.saleOrders }
      // Takes the first match; with no match, the products are sent as null.
      val saleOrderModel = sellerListGroupBy?.find { it.saleOrderRef == saleOrderRef }
      // catch { } drops use case errors and collect { } ignores emitted values.
      viewModel.sendShippingMethodSelectedEventUseCase.invoke(SendShippingMethodSelectedEventUseCase.Request(saleOrderModel?.products, deliveryOption, viewModel.uiStateHistory.value.toSuccess()?.addressModel?.postalCode), viewModel.coroutineDispatcherProvider.io).catch { }.collect { }
  }
}
