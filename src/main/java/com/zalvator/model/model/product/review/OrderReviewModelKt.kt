/*
 * Builds order-review models from the remote response and narrows them.
 */
package com.zalvator.model.model.product.review

import com.zalvator.data.data.remote.product.review.GetOrderReviewResponse
import com.zalvator.data.data.remote.product.review.ProductReviewResponse

/**
 * Drops items that match productId and keeps only those whose isReviewed is exactly false, so null
 * flags drop out; with productId "A", items A(false), B(false) and C(null) leave only B.
 */
fun OrderReviewModel.filterNotReviewItemsByProductId(productId: String?): OrderReviewModel {
    val items = this.items
        ?.filter { it.productId != productId }
        ?.filter { it.isReviewed == false }

    // The count is recomputed from the filtered list, and a null items list gives null for both
    // fields.
    return OrderReviewModel(
        count = items?.size,
        items = items
    )
}

fun GetOrderReviewResponse.mapToDomain(): OrderReviewModel {
    return OrderReviewModel(
        count = count,
        items = this.items?.map { it.mapToDomain() }
    )
}

fun ProductReviewResponse.mapToDomain(): ProductReviewItem {
    return ProductReviewItem(
        productId = productId,
        productTitle = productTitle,
        productImageUrl = productImageUrl,
        sellerId = sellerId,
        sellerName = sellerName,
        isReviewed = isReviewed
    )
}
