/*
 * Turns each product into the flow of its conditions, loaded on the IO dispatcher, and forwards
 * every emitted list to the collector.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.detail.ConditionModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

internal suspend fun ProductDetailViewModelImpl.flatMapLatestTransform(
    collector: FlowCollector<List<ConditionModel>?>,
    product: ProductModel?,
) = collector.emitAll(
    when (product) {
        // A null product emits nothing at all, not even a null list, and the collector sees no
        // value for it.
        null -> emptyFlow()
        else ->
            productConditionsUseCase(
                parameters = product,
                coroutineContext = coroutineDispatcherProvider.io,
            )
    },
)
