package com.zalvator.model.model.order

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a request can carry any subset.
 */
@Parcelize
data class OrderRequest(
    val orderId: String? = null,
    val shipmentIdfier: String? = null,
    val state: OrderState? = null,
) : Parcelable
