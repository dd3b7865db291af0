package com.zalvator.app.ui.home.foryou.viewmodel

import kotlinx.coroutines.flow.FlowCollector

// Emits Unit when updating the page entry point fails, so the combined flow still fires.
class CatchUpdateEntryPointError() {
    /**
     * Replaces the failure with one Unit, so the failed update side still gives combine a value
     * and the error ends there.
     */
    suspend operator fun invoke(collector: FlowCollector<Unit>, ex: Throwable) {
        collector.emit(Unit)
    }
}
