/*
 * Error handler that ignores both its collector and its error and emits nothing.
 */
package com.zalvator.app.ui.profile.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class ConnectUgcUserLambda {
    suspend operator fun invoke(
        flowCollector: FlowCollector<*>,
        error: Throwable
    ) {
    }
}
