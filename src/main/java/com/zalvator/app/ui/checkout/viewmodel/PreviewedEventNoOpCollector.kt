/*
 * Discards each Unit the previewed-event flow emits, so collecting only drives the flow.
 */
package com.zalvator.app.ui.checkout.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal object PreviewedEventNoOpCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
    }
}
