/*
 * Handles one non-null profile. It publishes the profile, then runs the connection-management
 * flow, keyed by the scope's class name, and routes each non-null result to
 * ConnectOrPostSendBirdIdCollector. The loading view is hidden when that flow ends.
 */
package com.zalvator.app.ui.chat.viewmodel

import com.zalvator.model.model.profile.ProfileModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion

class AddConnectionUseCaseFlatMap(
    private val impl: ChatViewModelImpl,
    private val scope: CoroutineScope,
    private val isInstaller: Boolean,
) : suspend (FlowCollector<Unit>, ProfileModel) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, profile: ProfileModel) {
        impl.mutableProfile.postValue(profile)
        // collect suspends until the management flow finishes, so the Unit below is emitted only
        // afterwards.
        impl.addConnectionManagementUseCase.execute(scope::class.java.name)
            .filterNotNull()
            .onCompletion(PostFalseOnCompletion(impl))
            .catch(PostFalseOnFailure(impl))
            .collect(ConnectOrPostSendBirdIdCollector(impl, isInstaller, profile))
        collector.emitAll(flowOf(Unit))
    }
}
