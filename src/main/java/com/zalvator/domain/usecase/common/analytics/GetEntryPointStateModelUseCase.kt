/*
 * Looks up the stored entry-point state for a given entry point type and emits it as one value,
 * which may be null.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.data.data.remote.common.analytics.EntryPointType
import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.repository.AnalyticsRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetEntryPointStateModelUseCase(
    private val repository: AnalyticsRepository
) : UseCase2<EntryPointType, EntryPointStateModel?>() {

    override suspend fun execute(entryPointType: EntryPointType): Flow<EntryPointStateModel?> = flow {
        // Inside flow, the lookup happens on each collection rather than when execute is called; a
        // null result is still emitted, not skipped.
        entryPointType
            .let { repository.getEntryPointStateModel(it) }
            .run { emit(this) }
    }
}
