/*
 * Empty catch handler for product flows: a failure ends the flow quietly, with no emission,
 * LiveData update or rethrow.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.model.model.product.ProductModel
import kotlinx.coroutines.flow.FlowCollector

class ViewedTogetherErrorHandler : suspend (FlowCollector<ProductModel>, Throwable) -> Unit {

    // Swallows errors from fetching viewed-together products
    override suspend fun invoke(
        collector: FlowCollector<ProductModel>,
        throwable: Throwable
    ) {
    }
}
