package com.zalvator.app.ui.home.foryou.viewmodel

import kotlinx.coroutines.flow.FlowCollector

// Emits Unit when adding the page entry point fails, so the combined flow still fires.
class CatchAddEntryPointError() {
    /**
     * Replaces the failure with one Unit, so combine is not held back by a failed add and the
     * error ends there.
     */
    suspend operator fun invoke(collector: FlowCollector<Unit>, ex: Throwable) {
        collector.emit(Unit)
    }
}
