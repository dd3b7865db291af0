/*
 * Takes no input and returns the config repository's loyalty club banner flow unchanged; its items
 * are nullable, so collectors must handle null.
 */
package com.zalvator.domain.usecase.common.config

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.loyalty.personalization.NNClubBannerModel
import com.zalvator.repository.FirebaseConfigRepository

import kotlinx.coroutines.flow.Flow

class GetNNClubBannerUseCase(
    private val repository: FirebaseConfigRepository,
) : UseCase2<Unit, NNClubBannerModel?>() {

    override suspend fun execute(parameters: Unit): Flow<NNClubBannerModel?> {
        return repository.getNNClubBanner()
    }

}
