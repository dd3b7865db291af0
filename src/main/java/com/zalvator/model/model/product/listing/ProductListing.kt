/*
 * Wraps one required ProductModel with optional listing metadata and two analytics models; only
 * item has no default, so it must always be given.
 */
package com.zalvator.model.model.product.listing

import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.analytics.AnalyticsModel

data class ProductListing(
    val count: Int = 0,
    val queryId: String? = null,
    val index: String? = null,
    val item: ProductModel,
    val analytic: AnalyticsModel? = null,
    val analyticAdsButler: AnalyticsModel? = null,
)
