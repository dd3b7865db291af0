package com.zalvator.app.ui.profile.viewmodel

import com.zalvator.model.model.profile.ProfileModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Any emission must be a ProfileModel, otherwise the cast throws ClassCastException inside
 * collect.
 */
class CustomFieldsSuccessCollector<T>(private val viewModel: ProfileViewModelImpl) :
    FlowCollector<T> {
    /**
     * Collects the value emitted by this flow and suspends until all processing of this value
     * by the [FlowCollector] completes.
     *
     * @param value the emitted value.
     */
    override suspend fun emit(value: T) {
        viewModel.mutableProfile.postValue(value as ProfileModel)
    }
}
