/*
 * Ignores each emitted Unit, so collecting only drains the flow.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import kotlinx.coroutines.flow.FlowCollector

object RegisteredEventCollector : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {}
}
