/*
 * Lists checkout actions as a sealed hierarchy, so a `when` over CheckoutActions can cover every
 * case without an else branch. Actions without payload are singleton data objects, and actions
 * carrying data are data classes with value equality.
 */
package com.zalvator.app.ui.checkout.model

import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.checkout.CreateOrderCase
import com.zalvator.model.model.checkout.CreateOrderModel
import com.zalvator.model.model.checkout.ShipmentOptionArgs

sealed class CheckoutActions {
    data object DiscountAndOfferClick: CheckoutActions()
    data object PayNowClick: CheckoutActions()
    data object EmptyActiveItem: CheckoutActions()
    data object RemoveInvalidItems: CheckoutActions()
    data object RemoveCouponClick: CheckoutActions()
    data object BackClick: CheckoutActions()
    data object RemoveTaxInvoice: CheckoutActions()
    data class PaymentSuccess(val item: CreateOrderModel): CheckoutActions()
    data class ErrorPaymentGateway(val error: CreateOrderCase): CheckoutActions()
    data class SelectAddress(val addressModel: AddressModel): CheckoutActions()
    data class RequestTaxInvoice(val addressModel: AddressModel): CheckoutActions()
    data class ShipmentOptionClick(val shipmentOptionArgs: ShipmentOptionArgs): CheckoutActions()
    /**
     * Both quotation values are nullable, so this action may arrive without a signature, without
     * data, or without either.
     */
    data class SelectPaymentMethod(val quotationSignature: String?, val quotationData: String?): CheckoutActions()
}
