package com.zalvator.app.ui.product.detail.viewmodel

import kotlinx.coroutines.flow.FlowCollector

object UnitCollector : FlowCollector<Unit> {

    /**
     * Discards every Unit emission; collecting just drives the flow.
     */
    override suspend fun emit(value: Unit) {}
}
