/*
 * Parcelable arguments for the product review screens: a sealed base with a nullable product id,
 * and subtypes for reviews, review images or one image.
 */
package com.zalvator.model.model.product.review

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ProductReviewsArgs(
    open val productId: String?
) : Parcelable {
    @Parcelize
    data class Reviews(override val productId: String?) : ProductReviewsArgs(productId)
    @Parcelize
    data class Images(override val productId: String?) : ProductReviewsArgs(productId)
    /**
     * Image also carries an optional list of reviews and an optional starting index.
     */
    @Parcelize
    data class Image(
        @Transient override val productId: String?,
        val images: List<ReviewUiModel>? = null,
        val defaultIndex: Int? = null
    ) : ProductReviewsArgs(productId = productId)
}
