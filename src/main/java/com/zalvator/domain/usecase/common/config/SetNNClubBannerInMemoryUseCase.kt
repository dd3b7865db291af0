/*
 * Stores a banner model, or null, in the in-memory data source and then reports completion with a
 * single Unit.
 */
package com.zalvator.domain.usecase.common.config

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.loyalty.personalization.NNClubBannerModel
import com.zalvator.repository.common.memory.NNClubBannerInMemoryDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SetNNClubBannerInMemoryUseCase(
    private val dataSource: NNClubBannerInMemoryDataSource
): UseCase2<NNClubBannerModel?, Unit>() {

    override suspend fun execute(parameters: NNClubBannerModel?): Flow<Unit> {
        // The write happens as soon as execute is called, before the flow is returned, so it takes
        // effect even if the flow is never collected.
        dataSource.set(parameters)
        return flowOf(Unit)
    }
}
