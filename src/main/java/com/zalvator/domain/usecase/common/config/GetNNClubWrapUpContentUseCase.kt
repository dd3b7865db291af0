/*
 * Takes no input and passes through the config repository's flow of club wrap-up content; items
 * are nullable, so collectors must handle null.
 */
package com.zalvator.domain.usecase.common.config

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.loyalty.personalization.NNClubWrapUpContentModel
import com.zalvator.repository.FirebaseConfigRepository

import kotlinx.coroutines.flow.Flow

class GetNNClubWrapUpContentUseCase(
    private val repository: FirebaseConfigRepository,
) : UseCase2<Unit, NNClubWrapUpContentModel?>() {

    override suspend fun execute(parameters: Unit): Flow<NNClubWrapUpContentModel?> {
        return repository.getNNClubWrapUpContent()
    }

}
