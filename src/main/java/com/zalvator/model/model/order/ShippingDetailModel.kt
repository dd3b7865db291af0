/*
 * Parcelable holder of an order's shipping fields, all optional and defaulting to null.
 */
package com.zalvator.model.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingDetailModel(
    val carrierName: String? = null,
    val description: String? = null,
    val iconUrl: String? = null,
    val shippingMethod: String? = null,
    val title: String? = null,
    val isViewDetail: Boolean? = null,
) : Parcelable {

    /**
     * An exact, case-sensitive match against the enum's status string; a null shippingMethod never
     * matches.
     */
    fun isWarehousePickup() = shippingMethod == ShippingMethod.WAREHOUSE_PICKUP.status
}
