/*
 * Request body for product recommendations by placement and model name, passable between Android
 * components as a Parcelable.
 */
package com.zalvator.data.data.remote.product.listing.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetProductListingRecommendRequest(
    val placement: String? = null,
    val modelName: String? = null,
    @Transient
    val limit: Int? = null,
    @Transient
    val page: Int? = null,
    @Transient
    val isCache: Boolean = false,
) : Parcelable
