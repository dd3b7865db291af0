/*
 * Holds the details of a credit card being added. It is a Parcelable, is the checkout request's
 * card type and is a PaymentProvider that can map itself into a display model.
 */
package com.zalvator.model.model.payment

import com.zalvator.data.data.remote.payment.pgw.CheckoutCreditCardRequest
import com.zalvator.extension.toCreditCardWithSpace
import com.zalvator.extension.toDefaultValue
import com.zalvator.extension.toLastFourDigitsCreditCard
import com.zalvator.extension.toMaskedCreditCard
import com.zalvator.model.R
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class AddCreditCardModel(
    override val cardNo: String? = null,
    override val customerName: String? = null,
    override val expiryMonth: Int? = null,
    override val expiryYear: Int? = null,
    override val securityCode: String? = null,
    override val shouldSaveCard: Boolean = false,
): CheckoutCreditCardRequest.AddCreditCardModel(), Parcelable, PaymentProvider {

    /**
     * The name is the masked card number with spacing, and the shortName is its last four digits.
     * A null cardNo leaves each chain null before toDefaultValue. The icon is always the Visa
     * drawable, whatever the number.
     */
    override fun mapToDisplay(): PaymentProviderDisplayModel =
        PaymentProviderDisplayModel(
            name = cardNo?.toMaskedCreditCard()?.toCreditCardWithSpace().toDefaultValue(),
            shortName = cardNo?.toLastFourDigitsCreditCard().toDefaultValue(),
            icon = R.drawable.ic_credit_visa,
            type = PaymentState.CREDIT_CARD,
            paymentProvider = this
        )
}
