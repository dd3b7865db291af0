/*
 * Discards every Unit value, so collecting with it runs a flow purely for its side effects.
 */
package com.zalvator.app.ui.payment.compose.viewmodel

import kotlinx.coroutines.flow.FlowCollector

object NoOpCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = Unit
}
