/*
 * A cold Boolean flow that collects its source through a MapCollector wrapping each downstream
 * collector.
 */
package com.zalvator.app.ui.profile.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialMappedFlow(
    private val source: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(MapCollector(collector))
    }
}
