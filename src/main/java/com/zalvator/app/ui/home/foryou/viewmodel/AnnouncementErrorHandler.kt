package com.zalvator.app.ui.home.foryou.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler that ignores failures of the flow.
 */
private class AnnouncementErrorHandler : (FlowCollector<*>, Throwable) -> Unit {
    /**
     * Both arguments are ignored, so the flow simply ends without reporting the failure.
     */
    override fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        // No-op
    }
}
