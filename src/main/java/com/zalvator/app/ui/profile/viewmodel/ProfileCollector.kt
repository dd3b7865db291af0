/*
 * For each emitted profile, sends an identify call when both userId and email are present, then
 * publishes the profile and sets the state to Success.
 */
package com.zalvator.app.ui.profile.viewmodel

import com.zalvator.model.model.profile.ProfileModel
import kotlinx.coroutines.flow.FlowCollector

class ProfileCollector<T>(private val viewModel: ProfileViewModelImpl) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as ProfileModel).let {
            // A missing userId or email skips only the identify call. The profile is still
            // published below.
            it.userId?.let { userId ->
                it.email?.let { email ->
                    viewModel.sendIdentify(
                        userId,
                        listOf(Pair("email", email), Pair("phone_number", it.phoneNo))
                    )
                }
            }
            // Publishing happens after identify, whatever the identify branch decided.
            viewModel.mutableProfile.postValue(it)
            viewModel.mutableProfileState.value = ProfileState.Success(it)
        }
    }
}
