/*
 * Discards every Unit emitted to it, so collecting only drives the upstream flow.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class UnitCollector<T> : FlowCollector<Unit>
{
    override suspend fun emit(value: Unit)
    {
    }
}
