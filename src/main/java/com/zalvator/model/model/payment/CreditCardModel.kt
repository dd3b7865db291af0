/*
 * Represents a saved credit card as a Parcelable and builds two display models from it for payment
 * selection. mapToDisplay labels the card with its brand and last four digits.
 * mapToDisplayCreditCard shows a spaced, masked tail instead. Both use the same short name, icon,
 * type and back-reference to the card. cardProvider turns the two-letter cardType code into the
 * brand name used by the first label.
 */
package com.zalvator.model.model.payment

import android.os.Parcelable
import com.zalvator.extension.toCreditCardWithSpace
import com.zalvator.extension.toDefaultValue
import com.zalvator.extension.toLastFourDigitsCreditCard
import com.zalvator.extension.toMaskedCreditCard
import com.zalvator.extension.toTakeLastDigit
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditCardModel(
    val bankCode: String? = null,
    val bankName: String? = null,
    val cardType: String? = null,
    val maskedCardInfo: String? = null,
    val userCardId: String? = null,
    val iconResourceId: Int? = null,
    var isSelected: Boolean = false
) : Parcelable, PaymentProvider {
    override fun mapToDisplay(): PaymentProviderDisplayModel {
        val bankName = this.maskedCardInfo?.let {
            // Uses the last four characters of the masked info, so cardType VI with info ending
            // 1234 gives Visa ** 1234, and an unmapped type gives **** 1234.
            val last4 = it.substring(it.length - 4, it.length)
            cardProvider.let { provider ->
                if (provider == null) "**** $last4"
                else "$provider ** $last4"
            }
        }
        return PaymentProviderDisplayModel(
            name = bankName.toDefaultValue(),
            shortName = maskedCardInfo?.toLastFourDigitsCreditCard().toDefaultValue(),
            icon = iconResourceId,
            type = PaymentState.CREDIT_CARD,
            paymentProvider = this
        )
    }

    fun mapToDisplayCreditCard(): PaymentProviderDisplayModel {
        // Runs the masked info through the masking, eight-digit tail and spacing helpers in that
        // order, and a null maskedCardInfo falls through to the default value.
        val bankName = this.maskedCardInfo?.toMaskedCreditCard()?.toTakeLastDigit(8)?.toCreditCardWithSpace()

        return PaymentProviderDisplayModel(
            name = bankName.toDefaultValue(),
            shortName = maskedCardInfo?.toLastFourDigitsCreditCard().toDefaultValue(),
            icon = iconResourceId,
            type = PaymentState.CREDIT_CARD,
            paymentProvider = this
        )
    }

    val cardProvider: String?
        get() {
            // Unknown or null codes give null, which mapToDisplay turns into the **** prefix.
            return when (this.cardType) {
                "JC" -> "JCB"
                "VI" -> "Visa"
                "UP" -> "Union Pay"
                "MA" -> "Master Card"
                else -> null
            }
        }

    val myCardMaskedCardFormat: String
        get() = maskedCardInfo?.toMaskedCreditCard()
            ?.toCreditCardWithSpace().toDefaultValue()
}
