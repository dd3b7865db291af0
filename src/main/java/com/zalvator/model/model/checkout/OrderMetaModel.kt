/*
 * Parcelable order metadata holding optional loyalty details, which default to null.
 */
package com.zalvator.model.model.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderMetaModel(
    val loyalty: OrderMetaLoyaltyDetailModel? = null
) : Parcelable
