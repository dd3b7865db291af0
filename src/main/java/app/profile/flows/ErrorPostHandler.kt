/*
 * Posts any throwable it receives to the profile view model's error holder.
 */
package app.profile.flows

import com.zalvator.app.ui.profile.viewmodel.ProfileViewModelImpl

class ErrorPostHandler(
    private val viewModel: ProfileViewModelImpl
) {
    operator fun invoke(throwable: Throwable) {
        viewModel.error.postValue(throwable)
    }
}
