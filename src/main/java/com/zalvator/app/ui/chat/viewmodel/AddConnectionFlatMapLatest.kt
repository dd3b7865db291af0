/*
 * Turns each Unit trigger into connection setup driven by the profile. It re-reads the profile
 * flow and drops null profiles. Each profile goes to AddConnectionUseCaseFlatMap, and the previous
 * profile's work is cancelled when a newer one arrives.
 */
package com.zalvator.app.ui.chat.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

class AddConnectionFlatMapLatest(
    private val impl: ChatViewModelImpl,
    private val scope: CoroutineScope,
    private val isInstaller: Boolean,
) : suspend (FlowCollector<Unit>, Unit) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Unit>, value: Unit) {
        collector.emitAll(
            impl.profileUseCase.execute(Unit)
                .filterNotNull()
                .catch(PostFalseOnCatch(impl))
                .transformLatest(AddConnectionUseCaseFlatMap(impl, scope, isInstaller))
        )
    }
}
