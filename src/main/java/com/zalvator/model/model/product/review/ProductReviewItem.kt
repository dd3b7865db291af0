/*
 * Parcelable value pairing a product with its seller and a review flag; every field is nullable
 * and defaults to null.
 */
package com.zalvator.model.model.product.review

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductReviewItem(
    val productId: String? = null,
    val productTitle: String? = null,
    val productImageUrl: String? = null,
    val sellerId: Int? = null,
    val sellerName: String? = null,
    val isReviewed: Boolean? = null,
): Parcelable
