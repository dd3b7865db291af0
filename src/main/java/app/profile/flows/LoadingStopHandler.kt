/*
 * Posts false to the view model's mutableLoggingOut to end the logging-out state.
 */
package app.profile.flows

import com.zalvator.app.ui.profile.viewmodel.ProfileViewModelImpl

class LoadingStopHandler(
    private val viewModel: ProfileViewModelImpl
) {
    operator fun invoke() {
        viewModel.mutableLoggingOut.postValue(false)
    }
}
