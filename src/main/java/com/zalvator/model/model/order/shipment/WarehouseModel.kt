/*
 * Parcelable warehouse contact data (map location, address, phone and email), each optional and
 * null by default.
 */
package com.zalvator.model.model.order.shipment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WarehouseModel constructor(
    val googleMapLocation: String? = null,
    val address: String? = null,
    val phoneNo: String? = null,
    val email: String? = null,
) : Parcelable
