/*
 * Discards every emitted value, so collecting with it only runs the upstream flow.
 */
package com.zalvator.app.ui.product.listing.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class InsertGuideCollector<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
    }
}
