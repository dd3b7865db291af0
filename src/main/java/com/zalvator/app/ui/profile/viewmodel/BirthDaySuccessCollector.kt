package com.zalvator.app.ui.profile.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Ignores the emitted value; any emission only marks the profile as saved.
 */
class BirthDaySuccessCollector<T>(private val viewModel: ProfileViewModelImpl) :
    FlowCollector<T> {
    /**
     * Collects the value emitted by this flow and suspends until all processing of this value
     * by the [FlowCollector] completes.
     *
     * @param value the emitted value.
     */
    override suspend fun emit(value: T) {
        viewModel.mutableSavedProfile.postValue(true)
    }
}
