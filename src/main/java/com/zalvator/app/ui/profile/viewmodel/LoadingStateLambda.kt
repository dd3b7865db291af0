/*
 * Sets the profile state to Loading. It receives no error and emits nothing to the collector.
 */
package com.zalvator.app.ui.profile.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class LoadingStateLambda(private val viewModel: ProfileViewModelImpl) {
    suspend operator fun invoke(flowCollector: FlowCollector<*>) {
        viewModel.mutableProfileState.value = ProfileState.Loading
    }
}
