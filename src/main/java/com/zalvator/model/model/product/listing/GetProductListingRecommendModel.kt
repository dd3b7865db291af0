/*
 * Holds a product listing with its count and analytics; every field is nullable, defaults to null,
 * and is Parcelable.
 */
package com.zalvator.model.model.product.listing

import android.os.Parcelable
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.analytics.AnalyticsModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetProductListingRecommendModel (
    val items         : List<ProductModel>? = null,
    val count         : Int? = null,
    val analytics     : AnalyticsModel? = null
) : Parcelable
