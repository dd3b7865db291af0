/*
 * Wraps one previously used payment method as a parcelable checkout option. Icon, title, badge and
 * description are derived on each read from the channel and, where present, the matched card or
 * mobile-banking entry. isSelect is the only var, so selection is the only state that can change
 * after construction.
 */
package com.zalvator.model.model.payment.v2

import android.os.Parcel
import android.os.Parcelable

import com.zalvator.extension.toDefaultValue
import com.zalvator.model.R
import com.zalvator.model.model.checkout.ipp.IPPItemModel
import com.zalvator.model.model.payment.util.CreditCardUtils

import kotlinx.parcelize.Parcelize

@Parcelize
data class RecentPaymentMethodModel(
    override val paymentType: PaymentMethodChannel,
    val paidAt: String? = null,
    val cardId: String? = null,
    val alias: String? = null,
    val cardType: String? = null,
    val paymentMethodCreditCard: PaymentMethodCreditCard? = null,
    val paymentMobileBanking: PaymentMethodMobileBanking? = null,
    val bankCode: String? = null,
    val paymentDetail: String? = null,
    override var isSelect: Boolean = false,
    override val isActive: Boolean = false,
    override val isEnabled: Boolean = true,
    val ippItemModel: IPPItemModel? = null
) : Parcelable, CheckoutPaymentMethod {
    /**
     * Card and IPP use the card entry's icon, and mobile banking uses the app's icon. Each falls
     * back to the channel's own icon when that entry is null, for example when the bank code
     * matched no card.
     */
    override val icon: Int
        get() = when (paymentType) {
            PaymentMethodChannel.CARD -> paymentMethodCreditCard?.icon ?: paymentType.icon
            PaymentMethodChannel.MOBILE_BANKING -> paymentMobileBanking?.icon ?: paymentType.icon
            PaymentMethodChannel.IPP -> paymentMethodCreditCard?.icon ?: paymentType.icon
            else -> paymentType.icon
        }

    override val title: Int
        get() = when (paymentType) {
            // IPP shows the card channel's title. Mobile banking shows the app name resource, or
            // the extension's default when the banking entry or its app name is null.
            PaymentMethodChannel.IPP -> PaymentMethodChannel.CARD.title
            PaymentMethodChannel.MOBILE_BANKING -> paymentMobileBanking?.appName.toDefaultValue()
            else -> {
                paymentType.title
            }
        }

    /**
     * Only the CARD channel gets a badge; IPP and every other channel return null.
     */
    override val badgeText: Int?
        get() = when (paymentType) {
            PaymentMethodChannel.CARD -> R.string.checkout_full_pay
            else -> null
        }

    /**
     * CARD and IPP build a masked number from cardType and alias, each replaced by the extension's
     * default when null. Every other channel has no description.
     */
    override val description: String?
        get() {
            return if (
                paymentType == PaymentMethodChannel.CARD ||
                paymentType == PaymentMethodChannel.IPP
            ) {
                CreditCardUtils.maskedCard(cardType.toDefaultValue(), alias.toDefaultValue())
            } else {
                null
            }
        }

    val isQRPaymentType: Boolean
        get() = paymentType == PaymentMethodChannel.QR

    val isMobileBankingPaymentType: Boolean
        get() = paymentType == PaymentMethodChannel.MOBILE_BANKING
}
