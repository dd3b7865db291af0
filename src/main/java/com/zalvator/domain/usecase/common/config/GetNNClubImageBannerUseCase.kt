/*
 * Takes no input and returns the repository's image banner flow as is; unlike its sibling use
 * cases, its item type is non-null.
 */
package com.zalvator.domain.usecase.common.config

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.loyalty.personalization.NNClubImageBannerModel
import com.zalvator.repository.FirebaseConfigRepository

import kotlinx.coroutines.flow.Flow

class GetNNClubImageBannerUseCase(
    private val repository: FirebaseConfigRepository,
) : UseCase2<Unit, NNClubImageBannerModel>() {

    override suspend fun execute(parameters: Unit): Flow<NNClubImageBannerModel> {
        return repository.getZalvaTorClubImageBanner()
    }

}
