/*
 * Calls the view model's processLogout for every value the logout flow emits.
 */
package com.zalvator.app.ui.profile.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class LogoutCollector(
    private val impl: ProfileViewModelImpl
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        impl.processLogout()
    }
}
