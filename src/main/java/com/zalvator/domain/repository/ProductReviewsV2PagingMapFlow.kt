/*
 * A Flow adapter for product reviews: each collection wraps the downstream collector in a
 * ProductReviewsV2PagingCollector and collects the nullable source flow into it. The total and
 * unapproved review counters are held as MutableStateFlows, so every collection shares them with
 * any other holder of those same instances.
 */
package com.zalvator.domain.repository

import com.zalvator.repository.common.PagingDataProductReviews
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ProductReviewsV2PagingMapFlow(
    private val sourceFlow: Flow<PagingDataProductReviews?>,
    private val totalReviewsStateFlow: MutableStateFlow<Int?>,
    private val unapprovedReviewsStateFlow: MutableStateFlow<Int?>
) : Flow<PagingDataProductReviews> {

    /**
     * Collection is cold: each call re-collects sourceFlow through a new proxy, and the proxy
     * takes nullable items while the downstream receives non-null ones.
     */
    override suspend fun collect(
        collector: FlowCollector<PagingDataProductReviews>,
    ) {
        val proxyCollector = ProductReviewsV2PagingCollector(
            collector,
            totalReviewsStateFlow,
            unapprovedReviewsStateFlow
        )
        sourceFlow.collect(proxyCollector)
    }
}
