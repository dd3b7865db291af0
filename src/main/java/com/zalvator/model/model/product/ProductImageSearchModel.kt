/*
 * Parcelable result of an image search: the query id, matched items, searched image URL and
 * analytics, all optional and defaulting to null.
 */
package com.zalvator.model.model.product

import android.os.Parcelable
import com.zalvator.model.model.product.analytics.AnalyticsModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductImageSearchModel(
    val queryId: String? = null,
    val searchImageItem: List<ProductImageSearchItemModel>? = null,
    val imageUrl: String? = null,
    val analytics: AnalyticsModel? = null,
) : Parcelable
