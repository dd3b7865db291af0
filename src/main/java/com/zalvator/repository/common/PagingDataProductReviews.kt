/*
 * Bundles one PagingData of reviews with two side flows that carry the current filter and
 * page-change events. Either flow may emit null.
 */
package com.zalvator.repository.common

import androidx.paging.PagingData

import com.zalvator.model.model.product.review.GetProductReviewModel
import com.zalvator.model.model.product.review.GetProductReviewsModel

import kotlinx.coroutines.flow.Flow

data class PagingDataProductReviews(
    val pagingData: PagingData<GetProductReviewModel>,
    val filters: Flow<GetProductReviewsModel.Filter?>,
    val pageChangedEvent: Flow<Int?>
)
