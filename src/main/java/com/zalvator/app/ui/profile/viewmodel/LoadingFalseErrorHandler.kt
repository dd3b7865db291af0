/*
 * On any error, posts false to the view model's logging-out flag, whatever the error is.
 */
package com.zalvator.app.ui.profile.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class LoadingFalseErrorHandler(
    private val impl: ProfileViewModelImpl
) {
    suspend operator fun invoke(
        collector: FlowCollector<Unit>,
        e: Throwable
    ) {
        impl.mutableLoggingOut.postValue(false)
    }
}
