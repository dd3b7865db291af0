/*
 * Declares a profile view model that checks a name through validateName and reports the result
 * later on invalidName.
 */
package com.zalvator.app.ui.questionnaire.viewmodel

import androidx.compose.runtime.internal.StabilityInferred

import com.zalvator.app.ui.base.BaseViewModel

import kotlinx.coroutines.flow.SharedFlow

@StabilityInferred(parameters = 0)
abstract class SetUserProfileViewModel: BaseViewModel() {

    abstract fun validateName(name: String)
    abstract val invalidName: SharedFlow<Boolean>

}
