/*
 * Describes a selectable checkout payment option: display resources, availability flags, its
 * channel, an optional badge and a mutable selection flag.
 */
package com.zalvator.model.model.payment.v2

interface CheckoutPaymentMethod {
    val title: Int
    val description: String?

    val icon: Int
    val isActive: Boolean
    val isEnabled: Boolean
    val paymentType: PaymentMethodChannel
    val badgeText: Int?
    var isSelect: Boolean
}
