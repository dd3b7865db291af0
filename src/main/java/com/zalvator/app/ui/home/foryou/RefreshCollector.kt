/*
 * Each emitted refresh value clears impression-tracking state first, then reloads the fragment's
 * data with false.
 */
package com.zalvator.app.ui.home.foryou

import kotlinx.coroutines.flow.FlowCollector

class RefreshCollector(private val fragment: ForYouFragmentV2) : FlowCollector<Long> {
    override suspend fun emit(value: Long) { fragment.clearTrackingImpressionState(); fragment.loadData(false) }
}
