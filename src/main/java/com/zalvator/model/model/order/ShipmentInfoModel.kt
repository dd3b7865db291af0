/*
 * Bundles shipment address, detail, status and warehouse parts into one Parcelable value; each
 * part defaults to null.
 */
package com.zalvator.model.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShipmentInfoModel(
    val shippingAddress: ShippingAddressModel? = null,
    val shippingDetail: ShippingDetailModel? = null,
    val status: StatusModel? = null,
    val warehouseAddress: WarehouseAddressModel? = null,
): Parcelable
