/*
 * Discards every emitted value, so collecting runs a flow only for its side effects.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class NoOpCollector<T> : FlowCollector<T> {
    companion object {
        val instance = NoOpCollector<Unit>()
    }

    override suspend fun emit(value: T) = Unit
}
