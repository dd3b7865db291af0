/*
 * Reads the stored UTM item and keeps it only while it is within a fourteen-day window. Otherwise
 * it clears stored UTM data. It emits the item paired with the current time, or a pair of nulls.
 */
package com.zalvator.domain.usecase.deeplink

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.deeplink.DeepLinkProductUTMModel
import com.zalvator.repository.DeepLinkRepository
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class GetUTMItemUseCase(
    private val repository: DeepLinkRepository
) : UseCase2<Unit, Pair<DeepLinkProductUTMModel?, Long?>>() {

    /**
     * 14 days × 24 = 336 hours.
     */
    private val utmRetentionHours = TimeUnit.DAYS.toHours(14) // 14 days

    override suspend fun execute(parameters: Unit): Flow<Pair<DeepLinkProductUTMModel?, Long?>> {
        // Both the cutoff and the emitted timestamp come from this one reading, taken when execute
        // runs rather than when each value arrives.
        val timestamp = System.currentTimeMillis()
        // Cutoff is now minus 336 × 3,600,000 = 1,209,600,000 ms.
        val sinceTimestamp = timestamp - TimeUnit.HOURS.toMillis(utmRetentionHours)

        // transformLatest cancels an unfinished block when the repository emits a newer value.
        return repository.getUTMItem()
            .transformLatest { nullableUTMItem ->
                if (nullableUTMItem != null && nullableUTMItem.timeStamp > sinceTimestamp)
                    // The comparison is strict, so an item stamped exactly at the cutoff counts as
                    // expired.
                    emitAll(flowOf(nullableUTMItem to timestamp))
                else {
                    // A missing or expired item triggers the clear before the null pair is
                    // emitted.
                    repository.clearUTMData()
                    emitAll(flowOf( null to null))
                }
            }
    }
}
