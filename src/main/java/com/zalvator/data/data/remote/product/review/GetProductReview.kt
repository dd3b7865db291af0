package com.zalvator.data.data.remote.product.review

/**
 * One review in a user's review list. Field names match ReviewModel, which is filled from this
 * by a JSON round trip.
 */
data class GetProductReview(
    val objectId: String? = null,
    val deliveredBy: String? = null,
    val displayName: String? = null,
    val createdAt: String? = null,
    val comment: String? = null,
    val rating: Int? = null,
    val collection: String? = null,
    val tags: List<Tag>? = null,
    val images: List<Image>? = null,
    val skuNumber: String? = null,
    val productName: String? = null,
    val productImage: String? = null,
    val shopName: String? = null,
    val shopId: String? = null,
    val suggestionComment: String? = null,
) {
    data class Tag(
        val imageUrl: String? = null,
        val objectId: String? = null,
        val title: String? = null,
    )

    data class Image(
        val index: Int? = null,
        val thumbnailUrl: String? = null,
        val imageUrl: String? = null,
    )
}
