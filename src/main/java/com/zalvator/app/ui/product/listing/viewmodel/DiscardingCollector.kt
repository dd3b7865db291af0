/*
 * Collects a Unit flow and drops every value it receives.
 */
package com.zalvator.app.ui.product.listing.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal object DiscardingCollector : FlowCollector<Unit> {

    override suspend fun emit(data: Unit) {
    }
}
