/*
 * Wraps each PagingData it collects into a PagingDataProductReviews and emits that to the
 * downstream collector. The wrapper also carries the filter flow and the page-number flow, so
 * whoever reads a page can reach the state that produced it.
 */
package com.zalvator.domain.repository

import androidx.paging.PagingData
import com.zalvator.model.model.product.review.GetProductReviewModel
import com.zalvator.model.model.product.review.GetProductReviewsModel
import com.zalvator.repository.common.PagingDataProductReviews
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ProductReviewsMapCollector<T : Any>(
    private val downstream: FlowCollector<PagingDataProductReviews>,
    private val filterFlow: MutableStateFlow<*>,
    private val pageNumberFlow: MutableStateFlow<*>,
) : FlowCollector<PagingData<T>> {

    /**
     * Generic casts are unchecked under type erasure, so neither T nor the flows' element types
     * are verified here.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: PagingData<T>) {
        downstream.emit(
            PagingDataProductReviews(
                value as PagingData<GetProductReviewModel>,
                filterFlow as MutableStateFlow<GetProductReviewsModel.Filter?>,
                pageNumberFlow as MutableStateFlow<Int?>,
            )
        )
    }
}
