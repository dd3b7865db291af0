/*
 * Collector that ignores each Unit value, so collecting just runs the flow.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal object ImpressionResultCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = Unit
}
