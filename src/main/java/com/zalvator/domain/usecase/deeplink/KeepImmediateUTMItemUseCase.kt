/*
 * Hands a UTM model to the repository's keep-immediate call, then returns a one-element Unit flow.
 */
package com.zalvator.domain.usecase.deeplink

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.deeplink.DeepLinkUTMModel
import com.zalvator.repository.DeepLinkRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class KeepImmediateUTMItemUseCase (
    private val repository: DeepLinkRepository
): UseCase2<DeepLinkUTMModel, Unit>() {
    override suspend fun execute(parameters: DeepLinkUTMModel): Flow<Unit> {
        // This runs eagerly inside execute, before anything collects the returned flow.
        repository.keepImmediateUTM(parameters)
        return flowOf(Unit)
    }

}
