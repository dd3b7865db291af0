/*
 * Handles each fetched product by storing it in the view model, calling the comparison-badge
 * fetch, reporting each viewed experiment and starting the flash-sale countdown. It then
 * optionally runs the follow-up fetches. Its shape matches a transform block over a FlowCollector,
 * and it emits at most one Unit per product.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update

class FetchProductFlatMapper(
    private val impl: ProductDetailViewModelImpl,
    private val shouldFetchRoomScenes: Boolean,
    private val productId: String,
    private val isPass: Boolean,
    private val conditions: Boolean?,
    private val categoryId: Int?,
    private val sourceName: String,
    private val isFlagged: Boolean
) : suspend (FlowCollector<Unit>, ProductModel) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, product: ProductModel) {
        impl.productFlow.update { product }
        impl.getProductModel = product

        // Skipped when categoryId is null; otherwise the id is converted with toInt() before the
        // call.
        product.categoryId?.let { impl.fetchProductComparisonBadge(it.toInt()) }

        // A null analytics object or experiment list skips reporting; each entry produces one
        // event.
        product.analytics
            ?.experimentViewed
            ?.forEach {
                impl.eventExperimentViewed(it)
            }
        impl.startFlashSaleCountdown()

        // fetch room scene recommendation
        if (!shouldFetchRoomScenes) {
            // emptyFlow emits nothing, so downstream receives no Unit when room scenes are not
            // fetched.
            collector.emitAll(emptyFlow<Unit>())
        } else {
            // combine waits until all five flows have emitted once, then runs the combiner again
            // on each later emission from any of them. If one flow completes without emitting, the
            // combiner never runs.
            val combinedSequence = combine(
                impl.fetchRoomScenes(productId = productId),
                impl.fetchFinalPrice(),
                impl.fetchLoyaltyPointDescription(),
                impl.fetchProductComparisonBadge(product.categoryId),
                impl.fetchUnifiedProduct(product.objectId.toDefaultValue()),
                FetchProductStateCombiner(
                    impl,
                    isPass,
                    conditions,
                    product,
                    categoryId,
                    sourceName,
                    isFlagged
                )
            ).catch(FetchProductEmptyCatch())

            // Directly collect from the combined sequence
            combinedSequence.collect()

            // Reached only after all combined flows complete. Because the empty catch swallows
            // their errors, this single Unit is emitted even when a fetch fails.
            collector.emitAll(flowOf(Unit))

        }
    }
}
