/*
 * Posts only a successful email validation to the view model's validateEmail result; every other
 * emitted value is dropped, so failures need a separate path.
 */
package com.zalvator.app.ui.profile.viewmodel

import com.zalvator.model.model.tools.EmailValidationModel
import kotlinx.coroutines.flow.FlowCollector

internal class EmailValidationCollector(
    private val impl: ProfileViewModelImpl
) : FlowCollector<EmailValidationModel> {
    override suspend fun emit(value: EmailValidationModel) {
        if (value == EmailValidationModel.Success) {
            impl.mutableValidateEmailResult.postValue(value)
        }
    }
}
