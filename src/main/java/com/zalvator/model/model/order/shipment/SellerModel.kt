/*
 * Parcelable holder for a seller's id, name and phone number, all optional and null by default.
 */
package com.zalvator.model.model.order.shipment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SellerModel constructor(
    val id: String? = null,
    val name: String? = null,
    val phoneNo: String? = null,
) : Parcelable
