/*
 * Groups payment providers under an optional icon and title, exposing the first two entries
 * directly and summarising how many more remain.
 */
package com.zalvator.model.model.payment

import com.zalvator.extension.toDefaultValue

data class PaymentProviderGroup(
    val iconResourceId: Int?,
    val titleResourceId: Int?,
    val items: List<PaymentProviderModel>?,
) {
    val firstPaymentMethod: PaymentProviderModel?
        get() = items?.getOrNull(0)

    val secondPaymentMethod: PaymentProviderModel?
        get() = items?.getOrNull(1)

    /**
     * With five items this gives "+3", counting those beyond the two shown; with fewer than three
     * it gives an empty string.
     */
    val displayTextMore: String
        get() = items?.size.toDefaultValue().let {
            if (it in 3..Int.MAX_VALUE) {
                "+${it - 2}"
            } else {
                ""
            }
        }
}
