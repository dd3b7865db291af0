/*
 * Handles a successful name update. It posts the returned ProfileModel to the profile LiveData and
 * logs "Name Change Saved" with the old and new names. Then it calls connectUGCUser.
 */
package com.zalvator.app.ui.profile.viewmodel

import com.zalvator.model.model.profile.ProfileModel
import kotlinx.coroutines.flow.FlowCollector

class NameSuccessCollector<T>(
    private val viewModel: ProfileViewModelImpl,
    private val previousName: String,
    private val name:String
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        with(viewModel){
            // The cast throws ClassCastException if the emitted value is not a ProfileModel.
            mutableProfile.postValue(value as ProfileModel)
            val params = listOf(
                "previous_name" to previousName,
                "name" to name
            )
            sendEvent("Name Change Saved", params)
            connectUGCUser()
        }
    }
}
