/*
 * Holds a shipping recipient's name, phone, address and icon link as nullable strings in one
 * Parcelable value.
 */
package com.zalvator.model.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingAddressModel(
    val address: String? = null,
    val fullName: String? = null,
    val iconUrl: String? = null,
    val phoneNo: String? = null
) : Parcelable
