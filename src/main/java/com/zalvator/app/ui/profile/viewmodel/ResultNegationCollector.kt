/*
 * Turns each Boolean Result into its negation, with true as the fallback passed to successOr.
 */
package com.zalvator.app.ui.profile.viewmodel

import com.zalvator.common.core.model.Result
import com.zalvator.common.core.model.successOr
import kotlinx.coroutines.flow.FlowCollector

internal class ResultNegationCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Result<Boolean>> {
    /**
     * If successOr yields true, false is emitted downstream; if it yields false, true is emitted.
     */
    override suspend fun emit(value: Result<Boolean>) {
        collector.emit(!value.successOr(true))
    }
}
