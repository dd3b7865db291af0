/*
 * Holds a warehouse's id, name, address line, icon URL and pickup-contact details as an immutable
 * Parcelable value; each field defaults to null, so any subset may be set.
 */
package com.zalvator.model.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WarehouseAddressModel(
    val addressLine1: String? = null,
    val contactPhone: String? = null,
    val iconUrl: String? = null,
    val pickupContactEmailAddress: String? = null,
    val pickupContactFirstName: String? = null,
    val pickupContactInstructions: String? = null,
    val pickupContactLastName: String? = null,
    val pickupContactPhone: String? = null,
    val warehouseId: Int? = null,
    val warehouseName: String? = null,
) : Parcelable {
}
