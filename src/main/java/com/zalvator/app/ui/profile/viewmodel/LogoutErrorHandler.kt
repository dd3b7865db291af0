/*
 * Calls processLogout on any logout error too, so failure ends in the same step as success.
 */
package com.zalvator.app.ui.profile.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class LogoutErrorHandler(
    private val impl: ProfileViewModelImpl
) {
    suspend operator fun invoke(
        collector: FlowCollector<Unit>,
        e: Throwable
    ) {
        impl.processLogout()
    }
}
