/*
 * Bundles the values the review flow carries for analytics: the unreviewed items with the selected
 * index, the entry point, deep-link URL and UTM data, and a suggested comment.
 */
package com.zalvator.app.ui.product.review.model

import com.zalvator.model.model.deeplink.DeepLinkUTMModel
import com.zalvator.model.model.product.review.ProductReviewItem

data class ReviewAnalyticModel(
    val productNoReviewedList: List<ProductReviewItem>? = null,
    val selectedPosition: Int = 0,
    val entryPoint: String? = null,
    val deeplinkUrl: String? = null,
    val deeplinkUtmModel: DeepLinkUTMModel? = null,
    val suggestionComment: String? = null,
)
