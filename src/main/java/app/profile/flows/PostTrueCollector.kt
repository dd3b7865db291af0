/*
 * Turns each Unit emission into a logout event by posting true to mutableLogoutEvent, ignoring the
 * emitted value.
 */
package app.profile.flows

import com.zalvator.app.ui.profile.viewmodel.ProfileViewModelImpl

import kotlinx.coroutines.flow.FlowCollector

class PostTrueCollector(
    private val viewModel: ProfileViewModelImpl
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.mutableLogoutEvent.postValue(true)
    }
}
