/*
 * On a style error, posts a default ProfileStyleModel so observers stop seeing the previously
 * loaded style.
 */
package com.zalvator.app.ui.profile.viewmodel

import com.zalvator.model.model.profile.ProfileStyleModel
import kotlinx.coroutines.flow.FlowCollector

class EmptyStyleLambda(private val viewModel: ProfileViewModelImpl) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<*>,
        error: Throwable
    ) {
        // Clear style when error
        viewModel.mutableStyle.postValue(ProfileStyleModel())
    }
}
