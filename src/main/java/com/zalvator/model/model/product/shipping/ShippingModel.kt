/*
 * Parcelable shipping result holding the available delivery options; null when none are given.
 */
package com.zalvator.model.model.product.shipping

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingModel(
    val deliveryOptions: List<DeliveryOptionModel>? = null
) : Parcelable
