/*
 * Discards each emitted Unit, so collecting with it just runs the flow.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import kotlinx.coroutines.flow.FlowCollector

object ProductAddedCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {

    }
}
