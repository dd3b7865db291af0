/*
 * Closed set of states published for orders: idle, cancel refused or requested, detail by id, and
 * payment retry carrying its data or failing.
 */
package com.zalvator.app.ui.order.viewmodel

import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.checkout.CheckoutModel
import com.zalvator.model.model.order.GetMyOrderModel

sealed interface MyOrderUiState {

    data object EMPTY : MyOrderUiState

    data object ShowNotAllowCancelOrder : MyOrderUiState

    data class CancelOrder(val data: GetMyOrderModel) : MyOrderUiState

    data class OrderDetail(val orderId: String) : MyOrderUiState

    /**
     * Holds the checkout plus separate shipping and billing addresses, so the two addresses may
     * differ.
     */
    data class RetryPay(
        val orderId: String,
        val checkoutModel: CheckoutModel,
        val addressModel: AddressModel,
        val billingAddressModel: AddressModel,
    ) : MyOrderUiState

    data object RetryPayError : MyOrderUiState
}
