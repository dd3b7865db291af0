/*
 * Error handler that sets the profile state to Error, ignoring the error details and the
 * collector.
 */
package com.zalvator.app.ui.profile.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class ErrorStateLambda(private val viewModel: ProfileViewModelImpl) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<*>,
        error: Throwable
    ) {
        viewModel.mutableProfileState.value = ProfileState.Error
    }
}
