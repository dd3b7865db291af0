package com.zalvator.app.ui.profile.viewmodel

import com.zalvator.model.model.profile.ProfileModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Posts the new profile, marks it saved, then reconnects the UGC user.
 */
class ProfileImageSuccessCollector<T>(private val viewModel: ProfileViewModelImpl) :
    FlowCollector<T> {
    /**
     * Collects the value emitted by this flow and suspends until all processing of this value
     * by the [FlowCollector] completes.
     *
     * @param value the emitted value.
     */
    override suspend fun emit(value: T) {
        with(viewModel) {
            mutableProfile.postValue(value as ProfileModel)
            mutableSavedProfile.postValue(true)
            connectUGCUser()
        }
    }
}
