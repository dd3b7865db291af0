/*
 * Holds an order's id, shipment and state as a Parcelable, and every field defaults to null.
 */
package com.zalvator.model.model.order

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class OrderRequest(
    val orderId: String? = null,
    val shipmentIdfier: String? = null,
    val state: @RawValue OrderState? = null,
) : Parcelable
