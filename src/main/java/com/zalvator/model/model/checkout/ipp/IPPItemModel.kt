/*
 * A checkout installment option, made parcelable, which derives the display text for its monthly
 * payment on demand.
 */
package com.zalvator.model.model.checkout.ipp

import android.os.Parcelable
import com.zalvator.extension.roundUp
import com.zalvator.extension.toCurrencyFormat
import kotlinx.parcelize.Parcelize

@Parcelize
data class IPPItemModel(
    val id: Long,
    val term: Int,
    val rate: Double,
    val zalvatorSub: Boolean,
    val sellerSub: Boolean,
    val title: String,
    val minAmount: Double,
    val monthlyAmount: Double,
    val isPayable: Boolean
) : Parcelable {
    /**
     * This is a body property, so it is recomputed on each read and left out of equals, copy and
     * parceling; it applies roundUp(2) before formatting with decimals forced.
     */
    val monthlyAmountDisplayFormatted : String get() = monthlyAmount.roundUp(2).toCurrencyFormat(alwaysShowDecimal = true)
}
