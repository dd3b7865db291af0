/*
 * A shared, stateless collector that drains a Unit flow and drops each value.
 */
package com.zalvator.app.ui.order.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/** Discards emitted Unit values. */
object UnitCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = Unit
}
