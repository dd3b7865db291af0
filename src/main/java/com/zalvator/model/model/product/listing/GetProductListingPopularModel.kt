package com.zalvator.model.model.product.listing

import android.os.Parcelable
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.analytics.AnalyticsModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelable model of popular listing items, a count and analytics; each field is nullable and
 * defaults to null.
 */
@Parcelize
data class GetProductListingPopularModel(
    val items: List<ProductModel>? = null,
    val count: Int? = null,
    val analytics: AnalyticsModel? = null
) : Parcelable
