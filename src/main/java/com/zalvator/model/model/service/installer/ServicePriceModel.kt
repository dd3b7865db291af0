/*
 * Parcelable count and list of price packages, both nullable.
 */
package com.zalvator.model.model.service.installer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ServicePriceModel(
    val count: Int? = null,
    val items: List<ServicePricePackageModel>? = null
):Parcelable
