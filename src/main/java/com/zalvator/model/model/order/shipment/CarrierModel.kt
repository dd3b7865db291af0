/*
 * Holds a carrier's name, logo, phone number and website as a Parcelable value, all nullable.
 */
package com.zalvator.model.model.order.shipment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarrierModel(
    val name:String? = null,
    val logo: String? = null,
    val phoneNo: String? = null,
    val website: String? = null,
) : Parcelable
