/*
 * Error handler for a product flow that discards any failure and emits nothing.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.model.model.product.ProductModel

import kotlinx.coroutines.flow.FlowCollector

class EventProductAddedErrorHandler {

    suspend fun FlowCollector<ProductModel>.handle(cause: Throwable) {}
}
