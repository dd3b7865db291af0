/*
 * Represents a plain payment channel option whose icon and title come from its
 * PaymentMethodChannel; it has no description, its selection flag can change, and it is
 * parcelable.
 */
package com.zalvator.model.model.payment.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentMethodChannelModel(
    override val paymentType: PaymentMethodChannel,
    override var isSelect: Boolean = false,
    override val isActive: Boolean = false,
    override val isEnabled: Boolean = true,
    override val badgeText: Int? = null,
) : CheckoutPaymentMethod, Parcelable {

    override val icon: Int
        get() = paymentType.icon
    override val title: Int
        get() = paymentType.title
    override val description: String?
        get() = null

}
