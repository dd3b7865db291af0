/*
 * Parcelable cart add request keyed by skuNumber, so it can be written to a Parcel.
 */
package com.zalvator.data.data.remote.cart.add

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddCartV2Request(
    val title: String? = null,
    val skuNumber: String,
    val quantity: Long? = null
) : Parcelable
