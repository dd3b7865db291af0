/*
 * Stores, watches and deletes GuideModel entries by GuideType. subscribeGuideByType is the only
 * member that does not suspend, and its nullable element lets collectors receive an absent guide.
 */
package com.zalvator.repository

import com.zalvator.data.data.local.guide.GuideType
import com.zalvator.model.model.guide.GuideModel
import kotlinx.coroutines.flow.Flow

interface GuideRepository {
    suspend fun insertGuide(item: GuideModel): Flow<Unit>
    fun subscribeGuideByType(request: GuideType): Flow<GuideModel?>
    suspend fun deleteByType(request: GuideType): Flow<Unit>
    suspend fun deleteAll(): Flow<Unit>
}
