package com.zalvator.app.ui.home.foryou.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for content card updates that ignores the emitted values.
 */
private class ContentCardCollector<T> : FlowCollector<T> {
    /**
     * Collecting with this only runs the upstream flow for its side effects.
     */
    override suspend fun emit(value: T) = Unit
}
