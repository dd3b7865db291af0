/*
 * Collector whose emit does nothing, so collecting only drives the flow.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal object UnitDiscardCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = Unit
}
