/*
 * Runs the GrowthBook attribute update lazily: nothing happens until the returned flow is
 * collected, and then it emits one Unit.
 */
package com.zalvator.domain.usecase.tools

import com.zalvator.data.data.remote.featuretoggle.GrowthBookDataSource
import com.zalvator.domain.usecase.UseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GrowthBookUpdateAttributeUseCase(
    private val growthBookDataSource: GrowthBookDataSource,
) : UseCase<Unit, Unit>() {
    override fun checkRequest(request: Unit) {

    }

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<Unit> {
        return flow {
            growthBookDataSource.updateAttribute()
            // Reached only if updateAttribute returns normally; a thrown exception goes to the
            // collector instead.
            emit(Unit)
        }
    }
}
