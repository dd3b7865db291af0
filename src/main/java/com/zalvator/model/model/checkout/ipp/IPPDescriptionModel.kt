/*
 * Holds a card's bank details and its installment options; Parcelize lets it be passed between
 * Android components.
 */
package com.zalvator.model.model.checkout.ipp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IPPDescriptionModel(
    val id: String,
    val maskedCard: String,
    val cardType: String,
    val bankCode: String,
    val bankName: String,
    val ippLists: List<IPPItemModel>
) : Parcelable
