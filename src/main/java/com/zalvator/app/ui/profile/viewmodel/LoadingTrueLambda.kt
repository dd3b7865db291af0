/*
 * Posts true to the view model's logging-out flag when invoked.
 */
package com.zalvator.app.ui.profile.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class LoadingTrueLambda(
    private val impl: ProfileViewModelImpl
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        impl.mutableLoggingOut.postValue(true)
    }
}
