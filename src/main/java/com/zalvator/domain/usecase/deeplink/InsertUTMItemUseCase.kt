/*
 * Passes a product UTM model to the repository's insert call and returns that flow unchanged; the
 * Unit result type comes from the call.
 */
package com.zalvator.domain.usecase.deeplink

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.deeplink.DeepLinkProductUTMModel
import com.zalvator.repository.DeepLinkRepository
import kotlinx.coroutines.flow.Flow

class InsertUTMItemUseCase(
    private val repository: DeepLinkRepository
) : UseCase2<DeepLinkProductUTMModel, Unit>() {
    override suspend fun execute(parameters: DeepLinkProductUTMModel) = repository.insertUTM(parameters)
}
