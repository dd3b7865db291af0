/*
 * Handles email validation errors. When the error is an InvalidEmailException carrying data, that
 * data is posted to the same validateEmail result as successes. Any other error, or a null data,
 * posts nothing.
 */
package com.zalvator.app.ui.profile.viewmodel

import com.zalvator.domain.common.exception.InvalidEmailException
import com.zalvator.model.model.tools.EmailValidationModel
import kotlinx.coroutines.flow.FlowCollector

internal class EmailValidationErrorHandler(
    private val impl: ProfileViewModelImpl
) {
    suspend operator fun invoke(
        collector: FlowCollector<EmailValidationModel>,
        caughtError: Throwable
    ) {
        val exception = caughtError as? InvalidEmailException
        exception?.data?.let { data -> impl.mutableValidateEmailResult.postValue(data) }
    }
}
