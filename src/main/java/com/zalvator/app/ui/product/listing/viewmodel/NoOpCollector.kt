/*
 * Discards each Unit, so collecting into it only runs a flow.
 */
package com.zalvator.app.ui.product.listing.viewmodel

import kotlinx.coroutines.flow.FlowCollector

object NoOpCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {}
}
