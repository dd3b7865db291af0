package com.zalvator.app.ui.profile.viewmodel

import com.zalvator.model.model.profile.ProfileModel
import kotlinx.coroutines.flow.FlowCollector

class EmailSuccessCollector<T>(private val viewModel: ProfileViewModelImpl) : FlowCollector<T> {
    /**
     * Collects the value emitted by this flow and suspends until all processing of this value
     * by the [FlowCollector] completes.
     *
     * @param value the emitted value.
     */
    override suspend fun emit(value: T) {
        // Profile is posted before the success flag, so observers of the flag can read the updated
        // profile.
        with(viewModel) {
            mutableProfile.postValue(value as ProfileModel)
            mutableUpdateProfileSuccess.postValue(true)
        }
    }
}
