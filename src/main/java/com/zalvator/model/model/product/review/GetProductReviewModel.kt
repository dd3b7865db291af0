/*
 * Domain model of a single product review, holding mapped response fields and a display date
 * derived from createdAt.
 */
package com.zalvator.model.model.product.review

import com.zalvator.extension.display
import com.zalvator.extension.toDate
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.AssetModel

data class GetProductReviewModel(
    val objectId: String,
    val skuNumber: String,
    val displayName: String,
    val overallRating: Double,
    val comment: String,
    val suggestionComment: String,
    val assets: List<AssetModel>,
    val createdAt: String,
) {
    /**
     * Computed once at construction from createdAt. If toDate yields null, display is skipped and
     * toDefaultValue supplies the result. As a body property it is left out of equals, hashCode
     * and the copy parameters, and copy recomputes it from the new createdAt.
     */
    val createdAtFormatted: String = createdAt.toDate()
        ?.display("dd MMM yyyy")
        .toDefaultValue()
}
