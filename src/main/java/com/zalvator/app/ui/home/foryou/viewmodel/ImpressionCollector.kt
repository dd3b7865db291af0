package com.zalvator.app.ui.home.foryou.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for impression updates that ignores the emitted values.
 */
private class ImpressionCollector<T> : FlowCollector<T> {
    /**
     * Emitted values are dropped; only the upstream work matters.
     */
    override suspend fun emit(value: T) = Unit
}
