/*
 * Flow collector that drops every Unit value, so collecting runs the flow only for its side
 * effects.
 */
package com.zalvator.app.ui.checkout.viewmodel

import kotlinx.coroutines.flow.FlowCollector

object UnitIgnoringCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {}
}
