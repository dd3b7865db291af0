/*
 * Parcelable price line for one service: the prices may be null, while the unit prices, minimum
 * amount and unit display text are required.
 */
package com.zalvator.model.model.service.installer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ServicePriceItemModel(
    val serviceId: String? = null,
    val price: Double? = null,
    val priceOriginal: Double? = null,
    val unitPrice: Int,
    val unitPriceOriginal: Int,
    val minimumAmount: Int,
    val unitTypeDisplay: String
):Parcelable
