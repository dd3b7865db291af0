/*
 * Holds a search listing result: query id, index, count, analytics, products and filters. Every
 * field is nullable with a null default, and the class is Parcelable for Android bundles.
 */
package com.zalvator.model.model.product.listing

import android.os.Parcelable
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.analytics.AnalyticsModel
import com.zalvator.model.model.product.filter.ProductSearchFilterModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetProductListingSearchModel (
    val queryId   : String? = null,
    val index   : String? = null,
    val count   : Int? = null,
    val analytics   : AnalyticsModel? = null,
    val items   : List<ProductModel>? = null,
    val filters : List<ProductSearchFilterModel>? = null
) : Parcelable
