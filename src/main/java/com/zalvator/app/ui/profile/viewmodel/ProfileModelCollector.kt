package com.zalvator.app.ui.profile.viewmodel

import com.zalvator.model.model.profile.ProfileModel
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileModelCollector(
    private val impl: ProfileViewModelImpl
) : FlowCollector<ProfileModel> {
    /**
     * sendIdentify runs before the profile is posted; phone number may be null.
     */
    override suspend fun emit(value: ProfileModel) {
        // identify the user only when both user id and email are known
        value.userId?.let { uid ->
            value.email?.let { email ->
                impl.sendIdentify(uid, listOf("email" to email, "phone_number" to value.phoneNo))
            }
        }
        // The profile is posted even when identify was skipped.
        impl.mutableProfile.postValue(value)
    }
}
