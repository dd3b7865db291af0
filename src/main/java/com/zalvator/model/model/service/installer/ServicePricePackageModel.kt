/*
 * Parcelable price package: an optional package ID and its nullable list of price items.
 */
package com.zalvator.model.model.service.installer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ServicePricePackageModel(
    val packageId: String? = null,
    val installer: List<ServicePriceItemModel>? = null
):Parcelable
