/*
 * Discards each Unit the started-event flow emits, so collecting only drives the flow.
 */
package com.zalvator.app.ui.checkout.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal object StartedEventNoOpCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
    }
}
