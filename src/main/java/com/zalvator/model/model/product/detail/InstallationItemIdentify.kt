/*
 * Holds an optional UUID together with an optional list of installation items, parcelable between
 * Android components.
 */
package com.zalvator.model.model.product.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class InstallationItemIdentify(
        var uId: UUID? = null,
        var servicePrices: List<InstallationItemModel>? = null
) : Parcelable
