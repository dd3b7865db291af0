/*
 * Converts the remote product-review response into the domain model, mapping nested filters, rates
 * and items and passing nullable scalars and lists through toDefaultValue.
 */
package com.zalvator.model.model.product.review

import com.zalvator.data.data.common.PaginationResponse
import com.zalvator.data.data.remote.product.review.GetProductReviewsV2Response
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.common.PaginationModel
import com.zalvator.model.model.product.common.mapToDomain as mapPaginationToDomain

fun GetProductReviewsV2Response.mapToDomain(): GetProductReviewsModel {
    // A null filters stays null, while a null pagination becomes PaginationModel.Pagination();
    // pagination uses the aliased common mapToDomain, not the mapper declared below.
    return GetProductReviewsModel(
        filters = filters?.mapToDomain(),
        items = items?.map { it.mapToDomain() }.toDefaultValue(),
        count = count.toDefaultValue(),
        pagination = pagination?.mapPaginationToDomain() ?: PaginationModel.Pagination()
    )
}

/**
 * Copies every paging field through toDefaultValue; the review mapper above does not call it,
 * because it uses the imported common version instead.
 */
fun PaginationResponse.Pagination.mapToDomain(): PaginationModel.Pagination {
    return PaginationModel.Pagination(
        page = page.toDefaultValue(),
        offset = offset.toDefaultValue(),
        total = total.toDefaultValue(),
        next = next.toDefaultValue(),
        prev = prev.toDefaultValue()
    )
}

fun GetProductReviewsV2Response.Filter.mapToDomain(): GetProductReviewsModel.Filter {
    return GetProductReviewsModel.Filter(
        imageCount = imageCount.toDefaultValue(),
        rates = rates?.map { it.mapToDomain() }.toDefaultValue()
    )
}

fun GetProductReviewsV2Response.Filter.Rate.mapToDomain(): GetProductReviewsModel.Filter.Rate {
    return GetProductReviewsModel.Filter.Rate(
        rating = rating.toDefaultValue(),
        count = count.toDefaultValue()
    )
}
